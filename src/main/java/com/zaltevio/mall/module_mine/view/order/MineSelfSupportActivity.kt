/*
 * Shows an order screen with five tabs bound to a view pager whose pages come from
 * MineSelfSupportAp, which is given the LifeCountdownTimer created in init. The first page shown
 * is the "position" intent extra plus one. Tab clicks set the pager page, and ViewPagerHelper.bind
 * keeps the indicator in step with swipes. A search field shows its clear icon only while it holds
 * text. Its enter or send action hides the keyboard when there is text, or shows a toast when it
 * is empty.
 */
package com.zaltevio.mall.module_mine.view.order

import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.utils.BaseTabCreateUtils
import com.zaltevio.mall.module_base.utils.LifeCountdownTimer
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.adapter.MineSelfSupportAp
import com.zaltevio.mall.module_mine.databinding.ActivityMineSelfSupportBinding
import com.zaltevio.mall.tool.extension.getPx
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.show
import com.zaltevio.mall.tool.extension.toast

import net.lucode.hackware.magicindicator.ViewPagerHelper

class MineSelfSupportActivity : BaseActivityVM<ActivityMineSelfSupportBinding>() {
    /**
     * The order of these titles fixes the pager index that each tab click selects.
     */
    var tabArr = arrayOf("全部", "待付款", "待发货", "待收货", "已完成")
    private var pagerIndex = 0

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this).titleBar(vb.title).statusBarDarkFont(true, 0.3f).init()
    }

    /**
     * Null until init runs; init creates it before the adapter, which takes it through !!.
     */
    var mDjs: LifeCountdownTimer? = null
    override fun init() {
        mDjs = LifeCountdownTimer(this, 1000)
        // The extra is shifted by one tab: a missing extra or 0 opens page 1 (the second tab), and
        // 3 opens page 4 (the last of the five).
        pagerIndex = intent.getIntExtra("position", 0) + 1
        BaseTabCreateUtils.setCommTab(
            this,
            vb.tabOrder,
            listOf(*tabArr),
            true,
            15,
            13,
            Typeface.DEFAULT,
            Typeface.DEFAULT,
            Color.parseColor("#878787"),
            Color.parseColor("#232220"),
            3.0,
            54.0,
            1.0,
            1.0,
            Color.parseColor("#E6BA8D"),
            getPx(2),
            getPx(2),
            object : BaseTabCreateUtils.onTitleClickListener {
                // The index is the tab's position in tabArr, which is also used as the pager page.
                override fun onTitleClick(index: Int) {
                    vb.vpOrder.currentItem = index
                }
            },

            )

        // The adapter gets the same timer this activity created, so its pages share one timer.
        val ap = MineSelfSupportAp(supportFragmentManager, mDjs!!)
        mViewBinding.vpOrder.adapter = ap

        ViewPagerHelper.bind(mViewBinding.tabOrder, mViewBinding.vpOrder)
        // This is set after bind, so the indicator also sees the starting page change.
        mViewBinding.vpOrder.currentItem = pagerIndex

    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.ivBack.onClick {
            finish()
        }
        vb.ivDelete.setOnClickListener {
            vb.etSearch.setText("")
        }
        vb.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // This also runs after the delete icon clears the field with setText(""), so the
                // icon hides itself again.
                if (vb.etSearch.getText().toString().length == 0) {
                    vb.ivDelete.hide()
                } else {
                    vb.ivDelete.show()
                }
            }
        })
        vb.etSearch.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(
                v: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {

                // 只处理回车键或发送动作
                if (event?.keyCode != KeyEvent.KEYCODE_ENTER && actionId != EditorInfo.IME_ACTION_SEND) {
                    // Returning false leaves other keys and actions to the default handling.
                    return false
                }
                // Enter fires both ACTION_DOWN and ACTION_UP. The work runs only on UP, so it
                // happens once per press. A send action with a null event runs it as well.
                if (event == null || event.action == KeyEvent.ACTION_UP) {
                    // With non-empty text, the keyboard is hidden using the window token of the
                    // focused view.
                    if (!v?.text.isNullOrEmpty()) {
                        val imm =
                            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(
                            currentFocus?.windowToken,
                            InputMethodManager.HIDE_NOT_ALWAYS
                        )
                        var str = vb.etSearch.text.toString().length
                    } else {
                        // Empty text leaves the keyboard open and only shows the prompt.
                        toast("请输入要搜索的内容")
                    }

                }

                // Returning true consumes the key down event, the key up event and the send
                // action, so the default editor handling does not run for any of them.
                return true
            }
        })
    }
}
