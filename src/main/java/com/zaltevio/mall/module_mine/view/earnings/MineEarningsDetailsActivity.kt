/*
 * Shows earnings details for either one day or one month, picked by the "type" intent extra. init
 * reads the mode, sets today's date label, builds a time picker dialog anchored to the bottom with
 * wheel columns that match the mode, and loads today's data. The calendar icon opens that picker.
 * Each confirmed pick rewrites the label and calls earnings. earnings asks EarningsViewModel for
 * that date's detail while a loading indicator shows, then fills the totals and the list adapter.
 */
package com.zaltevio.mall.module_mine.view.earnings

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.cn.ellalix.pickview.setContentViewShapeBackground
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.utils.LogUtil
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.R
import com.zaltevio.mall.module_mine.adapter.MineEarningsDetailsAdapter
import com.zaltevio.mall.module_mine.databinding.ActivityMineEarningsDetailsBinding
import com.zaltevio.mall.module_mine.view_model.EarningsViewModel
import com.zaltevio.mall.tool.extension.formatDateString
import com.zaltevio.mall.tool.extension.onClick
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import java.util.Calendar

class MineEarningsDetailsActivity : BaseActivityVM<ActivityMineEarningsDetailsBinding>() {

    /**
     * 0 means daily mode and 1 means monthly. Any other value leaves the label unset and keeps the
     * default year and month columns. The first load then uses the "yyyy-MM" form, and later picks
     * do nothing.
     */
    var type = 0
    private val mAdapter by lazy { MineEarningsDetailsAdapter() }

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    override fun init() {
        type = intent.getIntExtra("type", 0)
        // The six flags turn on the year, month, day, hour, minute and second wheels of the
        // picker, in that order.
        var types = booleanArrayOf(true, true, false, false, false, false)
        when (type) {
            0 -> {
                types = booleanArrayOf(true, true, true, false, false, false)
                vb.tvDate.text = System.currentTimeMillis().formatDateString("yyyy年MM月dd日")
            }
            1 -> {
                types = booleanArrayOf(true, true, false, false, false, false)
                vb.tvDate.text = System.currentTimeMillis().formatDateString("yyyy年MM月")
            }
        }
        initDate(types)
        vb.recycler.layoutManager = LinearLayoutManager(this);
        vb.recycler.adapter = mAdapter
    }

    /**
     * 日历选择
     */
    private fun initDate(types: BooleanArray) {
        val selectedDate: Calendar = Calendar.getInstance()
        val startDate: Calendar = Calendar.getInstance()
        // Calendar months count from zero, so this makes 23 February 2019 the earliest date the
        // picker allows. The range ends at the current moment.
        startDate[2019, 1] = 23
        // On confirm, the label gets the Chinese date format and the request gets the dashed form.
        // Daily mode sends "yyyy-MM-dd" and monthly mode sends "yyyy-MM".
        mAgePickView = TimePickerBuilder(this, OnTimeSelectListener { date, v ->
            LogUtil.e("getTime()", "choice date millis: " + date.time)
            when (type) {
                0 -> {
                    vb.tvDate.text = date.formatDateString("yyyy年MM月dd日")
                    earnings(date.formatDateString("yyyy-MM-dd"))
                }
                1 -> {
                    vb.tvDate.text = date.formatDateString("yyyy年MM月")
                    earnings(date.formatDateString("yyyy-MM"))
                }
            }
        })
            .setTimeSelectChangeListener { date ->
                LogUtil.e("pvTime", "onTimeSelectChanged")
            }
            .setLayoutRes(R.layout.pickerview_custom_time_one) { v ->
                val tvFinish = v.findViewById<View>(R.id.tv_finish) as TextView
                val ivCancel = v.findViewById<View>(R.id.iv_cancel) as TextView
                tvFinish.setOnClickListener {
                    // The custom layout replaces the default buttons, so returnData must be called
                    // here to pass the current wheel selection to the select listener before the
                    // dialog closes.
                    mAgePickView?.returnData()
                    mAgePickView?.dismiss()
                }
                ivCancel.setOnClickListener {
                    mAgePickView?.dismiss()
                }
            }
            .setType(types)
            .isDialog(true)
            .addOnCancelClickListener { view -> LogUtil.e("pvTime", "onCancelClickListener") }
            .setDate(selectedDate)
            .setRangDate(startDate, selectedDate)
            .setDividerColor(Color.parseColor("#efefef"))
            .setTextColorCenter(Color.parseColor("#333333"))
            .setTextColorOut(Color.parseColor("#999999"))
            .setContentTextSize(18)
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(false)
            .build().setContentViewShapeBackground() as TimePickerView
        // The dialog exists because isDialog(true) was set. mAgePickView was assigned in the
        // statement above, so it is not null here.
        val dialog = mAgePickView!!.dialog
        // These parameters make the picker content span the full width and sit at the bottom of
        // the dialog container.
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )
        params.leftMargin = 0
        params.rightMargin = 0
        mAgePickView!!.dialogContainerLayout.layoutParams = params
        val dialogWindow = dialog.window
        dialogWindow?.let {
            it.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim) //修改动画样式
            it.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
            it.setDimAmount(0.3f)
        }
        // The first request uses today's date in the same form that the picker later sends, so it
        // matches the label set in init.
        earnings(if (type == 0) System.currentTimeMillis().formatDateString("yyyy-MM-dd") else System.currentTimeMillis().formatDateString(
            "yyyy-MM"))
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.ivCalendar.onClick {
            mAgePickView?.show()
        }
    }

    private fun earnings(date: String) {
        // onCompletion runs whether the flow ends normally or with an error, so the loader is
        // always dismissed. A null result leaves the screen unchanged. Otherwise the label is
        // overwritten with the date string that comes back.
        mViewModel.earningDetail(date)
            .onStart {
                mLoading.show()
            }.onCompletion {
                mLoading.dismiss()
            }.collectFlowResultInScope {
                it?.run {
                    vb.tvDate.text = this.date
                    vb.tvEstimateMoney.text = this.amount
                    vb.tvNumber.text = this.count
                    mAdapter.setNewInstance(this.typeList)
                }
            }
    }

    /**
     * The view model is created on the first earnings call and is scoped to this activity through
     * ViewModelProvider.
     */
    private val mViewModel: EarningsViewModel by lazy {
        ViewModelProvider(this)[EarningsViewModel::class.java]
    }

    private var mAgePickView: TimePickerView? = null

}
