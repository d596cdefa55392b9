/*
 * Shows the classify label passed in the launching intent and lets the user change a selection
 * index through a PopShow popup. The activity registers itself as the popup's listener, and
 * onSelectClassify turns the chosen label into an index from 0 to 3. The back button sends that
 * index back to the caller as the activity result.
 */
package com.zaltevio.mall.module_mine.view.order

import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.adapter.CommPageAdapter
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.databinding.ActivityMineClassifyOrderBinding
import com.zaltevio.mall.module_mine.dialog.PopShow
import com.zaltevio.mall.tool.extension.onClick

@Deprecated("")
class MineClassifyOrderActivity : BaseActivityVM<ActivityMineClassifyOrderBinding>(),
    PopShow.OnSelectClassifyListener {

    var tabArr = arrayOf("全部", "已付款", "已结算", "已失效")

    private var mOrderListAp: CommPageAdapter? = null

    private var pagerIndex = 0

    private var selectIndex = 0

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    override fun init() {
        val classify = intent.getStringExtra("classify")
        // Defaults to 0 when the caller passes no index, which matches the first label in
        // onSelectClassify.
        selectIndex = intent.getIntExtra("selectIndex", 0)
        vb.tvClassifyOrder.text = classify
    }

    override fun initViewEvent() {
        super.initViewEvent()

        vb.ivBack.onClick {
            // Reuses the launching intent as the result, so its other extras go back too and only
            // selectIndex is overwritten.
            intent.putExtra("selectIndex", selectIndex)
            setResult(RESULT_OK, intent)
            finish()
        }

        vb.clOrder.onClick {
            // The current index is handed to the popup, and this activity receives the choice
            // through onSelectClassify.
            PopShow.getInstance().showSelectClassifyPop(this@MineClassifyOrderActivity,vb.titleBar,selectIndex,this@MineClassifyOrderActivity)
        }
    }

    override fun onSelectClassify(classify: String) {
        // Any label other than these four leaves selectIndex unchanged, yet the text below still
        // shows it.
        when(classify){
            "淘宝" -> selectIndex = 0
            "京东" -> selectIndex = 1
            "拼多多" -> selectIndex = 2
            "其它" -> selectIndex = 3
        }
        vb.tvClassifyOrder.text = classify
    }
}
