/*
 * Shows a paged list of earnings records for either a day (type 0) or a month (type 1), with the
 * mode read from the launching intent. init builds the date picker and starts the first load. The
 * picker, pull-to-refresh and load-more listeners all lead into earnings, which asks
 * EarningsViewModel for one page. mPageNo, type and nextDate are shared state: when mPageNo is 0
 * the adapter content is replaced and any other page is appended, while the nextDate from each
 * response is the date that the next load-more sends.
 */
package com.zaltevio.mall.module_mine.view.earnings

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.cn.ellalix.pickview.setContentViewShapeBackground
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.utils.LogUtil
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.R
import com.zaltevio.mall.module_mine.adapter.MineEarningsDetailsListAdapter
import com.zaltevio.mall.module_mine.databinding.ActivityMineEarningsDetailsListBinding
import com.zaltevio.mall.module_mine.view_model.EarningsViewModel
import com.zaltevio.mall.tool.extension.formatDateString
import com.zaltevio.mall.tool.extension.onClick
import java.util.Calendar
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 *    描述：(收益管理)详细记录
 */

class MineEarningsDetailsListActivity : BaseActivityVM<ActivityMineEarningsDetailsListBinding>() {

    //列表适配器
    private val mAdapter by lazy { MineEarningsDetailsListAdapter() }

    /**
     * Supplies the paged earnings flow that earnings collects.
     */
    private val mViewModel by viewModels<EarningsViewModel>()

    /**
     * 类型(0:日 1:月)
     */
    var type = 0 // 类型(0:日 1:月)

    //分页（从0开始）
    private var mPageNo = 1

    //每页加载个数
    private var mPageSize = 10

    /**
     * Date returned by the last response. Load-more sends it in place of a date built from the
     * clock.
     */
    private var nextDate = ""
    /**
     * Built once in initDate and reused by the calendar icon, so each show reopens the same
     * picker.
     */
    private var mAgePickView: TimePickerView? = null // 自定义日期控件

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this).titleBar(vb.titleBar).statusBarDarkFont(true, 0.3f).init()
    }

    override fun init() {
        // A missing extra falls back to 0, the day mode.
        type = intent.getIntExtra("type", 0)
        // The picker's six flags stand for year, month, day, hour, minute and second. Day mode
        // shows year, month and day, and month mode shows year and month only.
        var timeTypes = booleanArrayOf(true, true, false, false, false, false)
        when (type) {
            0 -> timeTypes = booleanArrayOf(true, true, true, false, false, false)
            1 -> timeTypes = booleanArrayOf(true, true, false, false, false, false)
        }
        initDate(timeTypes)
        //初始化列表
        vb.recycler.run {
            layoutManager = LinearLayoutManager(this@MineEarningsDetailsListActivity)
            adapter = mAdapter
            mAdapter.setEmptyView(com.zaltevio.mall.module_base.R.layout.base_layout_empty)
        }
    }

    private fun initDate(timeTypes: BooleanArray) {
        //控制时间范围
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        var selectedDate = Calendar.getInstance() //系统当前时间

        val startDate = Calendar.getInstance()
        // Calls Calendar.set(year, month, day), so the 1 is the second month, which sets the
        // earliest date the picker lets the user choose.
        startDate[2019, 1] = 23
        //时间选择器 ，自定义布局
        mAgePickView = TimePickerBuilder(
            this@MineEarningsDetailsListActivity,
            OnTimeSelectListener { date, v ->//选中事件回调

                LogUtil.e("getTime()", "choice date millis: " + date.time)
                // A picked date restarts paging at page 0 and clears the no-more-data state, so
                // its result replaces the list rather than appending to it.
                mPageNo = 0
                vb.refresh.resetNoMoreData()
                if (type == 0) {
                    earnings(date.formatDateString("yyyy-MM-dd"))
                } else {
                    // Month mode always sends the first day of the chosen month, whatever day the
                    // wheel shows.
                    earnings(date.formatDateString("yyyy-MM") + "-01")
                }
            })
            .setTimeSelectChangeListener { date -> LogUtil.e("pvTime", "onTimeSelectChanged") }
            .setLayoutRes(R.layout.pickerview_custom_time_one) { v ->
                //自定义布局中的控件初始化及事件处理
                val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
                val ivCancel = v.findViewById<TextView>(R.id.iv_cancel)
                tvFinish.setOnClickListener {

                    // The custom layout replaces the picker's own buttons, so the finish button
                    // must call returnData itself to fire the select listener before it closes the
                    // dialog.
                    mAgePickView?.returnData()
                    mAgePickView?.dismiss()
                }
                ivCancel.setOnClickListener { mAgePickView?.dismiss() }
            }
            .setType(timeTypes)
            .isDialog(true)
            .addOnCancelClickListener { view -> LogUtil.e("pvTime", "onCancelClickListener") }
            .setDate(selectedDate)
            .setRangDate(startDate, selectedDate)
            .setDividerColor(Color.parseColor("#efefef"))
            .setTextColorCenter(Color.parseColor("#333333"))
            .setTextColorOut(Color.parseColor("#999999"))
            .setContentTextSize(18)
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2f)
            .isAlphaGradient(false)
            .build()
            .setContentViewShapeBackground()
        // The picker is built as a dialog, so its container is stretched to full width and pinned
        // to the bottom edge.
        val mDialog = mAgePickView!!.dialog
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )
        params.leftMargin = 0
        params.rightMargin = 0
        mAgePickView!!.dialogContainerLayout.layoutParams = params

        mDialog.window?.let {
            it.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim)//修改动画样式
            it.setGravity(Gravity.BOTTOM)//改成Bottom,底部显示
            it.setDimAmount(0.3f) // 调节遮罩透明度
        }
        // The first load asks for the first day of the current month in both modes, and the
        // loading dialog shown here is closed in earnings' onCompletion.
        mPageNo = 0
        val currentDateString = System.currentTimeMillis().formatDateString("yyyy-MM")
        mLoading.show()
        earnings(currentDateString + "-01")
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.ivCalendar.onClick {
            mAgePickView?.show()
        }
        //下拉刷新
        vb.refresh.setOnRefreshListener {
            // A refresh goes back to page 0 and today's date ("yyyy-MM-dd" in day mode, "yyyy-MM-01"
            // in month mode), so its result replaces the list.
            mPageNo = 0
            earnings(
                if (type == 0) System.currentTimeMillis().formatDateString(
                    "yyyy-MM-dd"
                ) else System.currentTimeMillis().formatDateString("yyyy-MM") + "-01"
            )
        }

        //上拉加载
        vb.refresh.setOnLoadMoreListener {
            // Moves to the next page and asks for the date the previous response named.
            mPageNo++
            earnings(nextDate)
        }
    }


    private fun earnings(date: String) {
        // Sends type as a string together with the date and the current page, so mPageNo must be
        // set before each call.
        mViewModel.earningList(type.toString(), date, mPageNo, mPageSize)
            .onStart {

            }
            .onCompletion {
                // onCompletion runs on both normal and failed completion, so the loading dialog
                // and both refresh indicators are always stopped.
                mLoading.dismiss()
                vb.refresh.finishRefresh()
                vb.refresh.finishLoadMore()
            }
            .collectFlowResultInScope {
                if (it != null) {
                    // Page 0 means a first load, a picked date or a pull-to-refresh, so the adapter
                    // content is replaced instead of appended.
                    if (mPageNo == 0) {
                        mAdapter.setNewInstance(it.list)
                        // An empty first page blocks further load-more. A null list skips this
                        // check.
                        if (it.list != null && it.list!!.size == 0) {
                            vb.refresh.finishLoadMoreWithNoMoreData()
                        }
                    } else {
                        it.list?.let {
                            mAdapter.addData(it)
                            vb.refresh.finishLoadMore()
                            // On an appended page, fewer than 10 items marks the end of the data.
                            if (it.size < 10) {
                                vb.refresh.finishLoadMoreWithNoMoreData()
                            }
                        }
                    }
                    // Compares every non-null page with mPageSize. With mPageSize 10, a page of 7
                    // stops load-more and a page of 10 enables it.
                    it.list?.let {
                        if (it.size < mPageSize) {
                            vb.refresh.finishLoadMoreWithNoMoreData()
                        } else {
                            vb.refresh.setEnableLoadMore(true)
                        }

                    }

                    // The response's hasMoreData flag is applied after the size checks above.
                    if (it.hasMoreData) {
                        vb.refresh.setEnableLoadMore(true);
                    } else {
                        vb.refresh.finishLoadMoreWithNoMoreData();
                    }
                    // A missing nextDate is stored as an empty string, and the next load-more
                    // sends that value.
                    nextDate = it.nextDate ?: ""
                }

            }
    }

}
