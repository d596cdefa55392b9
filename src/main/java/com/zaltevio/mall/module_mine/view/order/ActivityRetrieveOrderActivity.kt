/*
 * Lets the user type into a search field and, on Enter or IME send with non-empty text, hides the
 * keyboard and shows a result dialog. A text watcher shows the clear icon while the field has
 * text, and the clear icon empties the field, which makes the watcher hide the icon again. Three
 * private helpers each inflate a different dialog layout through invokeInflateMethod on its
 * binding class. Each applies the same transparent background, 0.3 dim and 0.74 width scale, so
 * every result dialog has the same frame.
 */
package com.zaltevio.mall.module_mine.view.order

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.databinding.ActivityMineRetrieveOrderBinding
import com.zaltevio.mall.module_mine.databinding.DialogMineRetrievErrorBinding
import com.zaltevio.mall.module_mine.databinding.DialogMineRetrievSucceedBinding
import com.zaltevio.mall.module_mine.databinding.DialogMineRetrievUnknownBinding
import com.zaltevio.mall.tool.extension.dimAmount
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.invokeInflateMethod
import com.zaltevio.mall.tool.extension.show
import com.zaltevio.mall.tool.extension.toast
import com.zaltevio.mall.tool.extension.transparentBackground
import com.zaltevio.mall.tool.extension.widthScale

/**
 * FileName: ActivityRetrieveOrderActivity
 * Description:找回订单
 */
class ActivityRetrieveOrderActivity : BaseActivityVM<ActivityMineRetrieveOrderBinding>() {
    override fun init() {

    }

    override fun initTitleBar() {
        super.initTitleBar()
        // Attaches ImmersionBar to the binding's title bar and asks for a dark status bar font,
        // passing 0.3f as ImmersionBar's status bar alpha.
        ImmersionBar.with(this).titleBar(vb.titleBar).statusBarDarkFont(true, 0.3f).init()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.ivDelete.setOnClickListener {
            // Setting empty text fires afterTextChanged, which hides this icon, so the click
            // handler does not hide it itself.
            vb.etSearch.setText("")
        }
        vb.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Reads the field, not s, after each edit; deleting the last character leaves it
                // empty and hides the icon, and typing one character shows it.
                if (vb.etSearch.text.toString().isEmpty()) {
                    vb.ivDelete.hide()
                } else {
                    vb.ivDelete.show()
                }
            }

        })
        // Returns true, consuming the event, whenever Enter or IME send matched, including the
        // key-down that does nothing, so the down half is not passed on; any other action returns
        // false.
        vb.etSearch.setOnEditorActionListener { v, actionId, event ->

            if ((null != event && KeyEvent.KEYCODE_ENTER == event.keyCode) || EditorInfo.IME_ACTION_SEND == actionId) {
                // The search runs only on key-up, so a physical Enter fires once, not on both down
                // and up. An IME send with a null event runs the search directly.
                if (event == null || event.action == KeyEvent.ACTION_UP) {
                    // v is the edited TextView; a null v counts as empty and takes the toast
                    // branch.
                    if (!v?.text.isNullOrEmpty()) {
                        val manager =
                            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        // Uses the focused view's window token; HIDE_NOT_ALWAYS asks the manager
                        // to hide the soft keyboard unless it was shown with SHOW_FORCED.
                        manager.hideSoftInputFromWindow(
                            currentFocus?.windowToken,
                            InputMethodManager.HIDE_NOT_ALWAYS
                        )
                        // Checks the binding field again; it is the same view as v, so this holds
                        // whenever the outer check passed.
                        if (vb.etSearch.text.toString().isNotEmpty()) {
                            retrieveOrderSucceed()
                        }
                    } else {
                        toast("请输入要搜索的内容")
                    }
                }

                return@setOnEditorActionListener true
            }
            false
        }
    }

    //找回订单成功
    private fun retrieveOrderSucceed() {
        // Each call inflates a new binding with the activity's inflater and builds a new Dialog;
        // no reference to either is kept.
        val dialogMineRetrievBinding = DialogMineRetrievSucceedBinding::class.java.invokeInflateMethod(
                LayoutInflater.from(this)
            )
        val dialog = Dialog(this)
        dialog.setContentView(dialogMineRetrievBinding.root)
        dialog.transparentBackground()
        dialog.dimAmount(0.3f)
        dialog.widthScale(0.74f)
        dialog.show()
    }

    //找回订单失败
    private fun retrieveOrderError() {
        // Same steps as the success helper, with the error layout.
        val dialogMineRetrievBinding =
            DialogMineRetrievErrorBinding::class.java.invokeInflateMethod(
                LayoutInflater.from(this)
            )
        val dialog = Dialog(this)
        dialog.setContentView(dialogMineRetrievBinding.root)
        dialog.transparentBackground()
        dialog.dimAmount(0.3f)
        dialog.widthScale(0.74f)
        dialog.show()
    }

    //状态未知订单
    private fun retrieveOrderUnknown() {
        // Same steps again, with the unknown-status layout.
        val dialogMineRetrievBinding =
            DialogMineRetrievUnknownBinding::class.java.invokeInflateMethod(
                LayoutInflater.from(this)
            )
        val dialog = Dialog(this)
        dialog.setContentView(dialogMineRetrievBinding.root)
        dialog.transparentBackground()
        dialog.dimAmount(0.3f)
        dialog.widthScale(0.74f)
        dialog.show()
    }
}
