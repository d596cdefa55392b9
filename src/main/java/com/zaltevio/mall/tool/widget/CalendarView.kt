/*
 * Shows one month as a seven-column grid of day cells and lets the user pick a single day,
 * optionally limited to a range. Every change to the month, selection, range or enabled state
 * calls refresh. Refresh rebuilds the whole cell list: header cells, trailing days of the previous
 * month, the shown month's days, then leading days of the next month. It hands that list to a
 * ListAdapter that diffs it against the last one. Only cells of the shown month get click
 * listeners; a click writes the day into the selection, notifies the date listener and refreshes
 * again.
 */
package com.zaltevio.mall.tool.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zaltevio.mall.tool.extension.*
import java.util.Calendar

class CalendarView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    private var mTitleTextColor = Color.parseColor("#66282639")
    private var mUnableTextColor = Color.parseColor("#1f282639")
    private var mTextColor = Color.parseColor("#282639")
    private var mTextSize = 15f
    private var mElseTextColor = Color.parseColor("#666666")
    private var mSelectedTextColor = Color.parseColor("#FFFFFF")
    /**
     * Oval fill drawn behind the selected day only; one instance is shared by every selected cell.
     */
    private var mSelectedBackground: GradientDrawable = buildGradientDrawable {
        shape = GradientDrawable.OVAL
        solidColor = Color.parseColor("#7265E3")
    }
    /**
     * While false, cells from neighbouring months keep their place in the grid but show no text.
     */
    private var isShowElse = false

    /**
     * Month being displayed; it is assigned in init before refresh reads it.
     */
    private var mCurrentCalendar: Calendar
    /**
     * Null until a day is clicked or set. A click mutates this instance in place, so the date
     * listener receives this same object and later clicks change it.
     */
    private var mSelectedCalendar: Calendar? = null

    /**
     * Bounds for selectable days; days before min or after max are marked unable, and null leaves
     * that side open.
     */
    private var mMinSelectedCalendar: Calendar? = null
    private var mMaxSelectedCalendar: Calendar? = null

    private var mOnDateChangeListener: ((Calendar) -> Unit)? = null
    private var mOnMonthChangeListener: ((Calendar) -> Unit)? = null

    /**
     * Click handler for clickable cells of the shown month: copies the clicked date into the
     * selection, fires the date listener, then rebuilds so the highlight moves.
     */
    private val mCalendarAdapter = CalendarAdapter { year, month, dayOfMonth ->
        if (mSelectedCalendar == null)
            mSelectedCalendar = Calendar.getInstance()
        mSelectedCalendar?.year = year
        mSelectedCalendar?.month = month
        mSelectedCalendar?.dayOfMonth = dayOfMonth
        mOnDateChangeListener?.invoke(mSelectedCalendar!!)
        refresh()
    }

    init {
        mCurrentCalendar = Calendar.getInstance()
        // Seven columns, so each row of the list is one week.
        layoutManager = GridLayoutManager(context, 7)
        adapter = mCalendarAdapter
        refresh()
    }

    /**
     * isUnable depends on isEnabled, so the list is rebuilt to grey out or restore the days.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        refresh()
    }

    fun setOnDateChangeListener(block: (Calendar) -> Unit) {
        mOnDateChangeListener = block
    }

    fun setOnMonthChangeListener(block: (Calendar) -> Unit) {
        mOnMonthChangeListener = block
    }

    /**
     * Turns the view on and drops any selection before applying the new bounds; setEnabled already
     * refreshes, so the list is rebuilt twice here.
     */
    fun setSelectedRange(min: Calendar, max: Calendar) {
        setEnabled(true)
        mSelectedCalendar = null
        mMinSelectedCalendar = min
        mMaxSelectedCalendar = max
        refresh()
    }

    /**
     * The listener gets the view's own calendar object, not a copy.
     */
    fun nextMonth() {
        mCurrentCalendar = mCurrentCalendar.nextMonth
        mOnMonthChangeListener?.invoke(mCurrentCalendar)
        refresh()
    }

    fun lastMonth() {
        mCurrentCalendar = mCurrentCalendar.lastMonth
        mOnMonthChangeListener?.invoke(mCurrentCalendar)
        refresh()
    }

    fun setCurrentCalendar(calendar: Calendar) {
        // Cloned so later changes to the caller's calendar don't move the displayed month.
        mCurrentCalendar = calendar.clone() as Calendar
        refresh()
    }

    fun setSelectedCalendar(calendar: Calendar) {
        // Stored as given, without a copy, so clicks later mutate the caller's calendar.
        mSelectedCalendar = calendar
        refresh()
    }

    private fun refresh() {
        // submitList diffs against the previous list using CalendarItemCallback, so only cells
        // whose flags changed are rebound.
        mCalendarAdapter.submitList(getDate())
    }

    /**
     * Order matters because the grid fills row by row: headers come first, then the previous-month
     * tail pads the first week before day one.
     */
    private fun getDate(): List<CalendarEntity> {
        val list = arrayListOf<CalendarEntity>()
        list.addAll(getTitleList())
        list.addAll(getLastElseList())
        list.addAll(getCurrentList())
        list.addAll(getNextElseList())
        return list
    }

    private fun getTitleList(): List<CalendarEntity> {
        return listOf("日", "一", "二", "三", "四", "五", "六").map {
            CalendarEntity(text = it, isTitle = true)
        }
    }

    private fun getLastElseList(): List<CalendarEntity> {
        val last = mCurrentCalendar.lastMonth
        // Number of padding cells before day one. Example: with dayOfWeekByMonthFirst 4 and a
        // previous-month maxDayOfMonth of 30, min is 30 - 3 + 1 = 28, giving cells 28, 29 and 30.
        val dayOfWeek = mCurrentCalendar.dayOfWeekByMonthFirst - 1
        val max = last.maxDayOfMonth
        val min = max - dayOfWeek + 1
        val list = arrayListOf<CalendarEntity>()
        var i = min
        while (i <= max) {
            list.add(
                CalendarEntity(
                    year = last.year,
                    month = last.month,
                    dayOfMonth = i,
                    text = i.toString(),
                    isElse = true
                )
            )
            i += 1
        }
        return list
    }

    private fun getCurrentList(): List<CalendarEntity> {
        // One scratch calendar is reused for every day to compare against the selection and the
        // bounds.
        val temp = Calendar.getInstance()
        val min = mCurrentCalendar.minDayOfMonth
        val max = mCurrentCalendar.maxDayOfMonth
        val list = arrayListOf<CalendarEntity>()
        var i = min
        while (i <= max) {
            temp.year = mCurrentCalendar.year
            temp.month = mCurrentCalendar.month
            temp.dayOfMonth = i
            // Only the results -1, 0 and 1 are tested: 0 against the selection marks the day
            // selected, and -1 against min or 1 against max marks it out of range.
            val isSelected = if (mSelectedCalendar != null) {
                temp.compareDay(mSelectedCalendar!!) == 0
            } else false
            val minSelected = if (mMinSelectedCalendar != null) {
                temp.compareDay(mMinSelectedCalendar!!) == -1
            } else false
            val maxSelected = if (mMaxSelectedCalendar != null) {
                temp.compareDay(mMaxSelectedCalendar!!) == 1
            } else false
            list.add(
                CalendarEntity(
                    year = mCurrentCalendar.year,
                    month = mCurrentCalendar.month,
                    dayOfMonth = i,
                    text = i.toString(),
                    isCurrent = true,
                    isUnable = !this.isEnabled || (minSelected || maxSelected),
                    isSelected = isSelected
                )
            )
            i += 1
        }
        return list
    }

    private fun getNextElseList(): List<CalendarEntity> {
        val next = mCurrentCalendar.nextMonth
        val min = next.minDayOfMonth
        // fills the grid up to six weeks of seven days
        val max = 42 - mCurrentCalendar.maxDayOfMonth -
                mCurrentCalendar.dayOfWeekByMonthFirst
        // Next-month days run from next.minDayOfMonth up to max. Example: dayOfWeekByMonthFirst 4
        // and a 31-day month give max 42 - 31 - 4 = 7.
        val list = arrayListOf<CalendarEntity>()
        var i = min
        while (i <= max) {
            list.add(
                CalendarEntity(
                    year = next.year,
                    month = next.month,
                    dayOfMonth = i,
                    text = i.toString(),
                    isElse = true
                )
            )
            i += 1
        }
        return list
    }

    /**
     * One grid cell; each builder above sets exactly one of isTitle, isElse and isCurrent. Header
     * cells keep the date fields at -1.
     */
    data class CalendarEntity(
        val year: Int = -1,
        val month: Int = -1,
        val dayOfMonth: Int = -1,
        val text: String,
        val isTitle: Boolean = false,
        val isElse: Boolean = false,
        val isCurrent: Boolean = false,
        var isSelected: Boolean = false,
        var isUnable: Boolean = false
    )

    /**
     * Inner so it can read the view's text colour and size when creating cells.
     */
    inner class CalendarAdapter(val itemClickListener: (year: Int, month: Int, dayOfMonth: Int) -> Unit) :
        ListAdapter<CalendarEntity, CalendarViewHolder>(CalendarItemCallback()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder {
            val view = TextView(parent.context)
            view.setTextColor(mTextColor)
            view.gravity = Gravity.CENTER
            view.setTextSize(mTextSize)
            // Side of a square cell in pixels: the larger of the width of "31" and the font's line
            // height, plus 40, so the widest day number fits. setTextSize(float) takes sp.
            val size =
                view.paint.measureText("31").toInt().coerceAtLeast(view.paint.fontMetricsInt.bottom - view.paint.fontMetricsInt.top) + 40
            view.layoutParams = LayoutParams(size, size)
            return CalendarViewHolder(view, itemClickListener)
        }

        override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
            holder.onBind(getItem(holder.layoutPosition))
        }
    }

    inner class CalendarItemCallback : DiffUtil.ItemCallback<CalendarEntity>() {
        /**
         * Cells are matched by date and text. Header cells all share date -1, so their text tells
         * them apart, and padding cells differ from current-month cells by month.
         */
        override fun areItemsTheSame(oldItem: CalendarEntity, newItem: CalendarEntity): Boolean {
            return oldItem.year == newItem.year &&
                    oldItem.month == newItem.month &&
                    oldItem.dayOfMonth == newItem.dayOfMonth &&
                    oldItem.text == newItem.text
        }

        /**
         * Only the flags that change appearance are compared, since matched items already share
         * their text.
         */
        override fun areContentsTheSame(oldItem: CalendarEntity, newItem: CalendarEntity): Boolean {
            return oldItem.isSelected == newItem.isSelected &&
                    oldItem.isUnable == newItem.isUnable &&
                    oldItem.isCurrent == newItem.isCurrent &&
                    oldItem.isElse == newItem.isElse &&
                    oldItem.isTitle == newItem.isTitle
        }
    }

    inner class CalendarViewHolder(
        itemView: View,
        private val itemClickListener: (year: Int, month: Int, dayOfMonth: Int) -> Unit
    ) : ViewHolder(itemView) {

        /**
         * Every cell is created as a TextView in onCreateViewHolder, so the cast holds.
         */
        private val mRootView by lazy { itemView as TextView }

        fun onBind(item: CalendarEntity) {
            // Views are recycled, so any listener from a previous item is cleared before deciding
            // whether this one is clickable.
            mRootView.setOnClickListener(null)
            if (item.isTitle) {
                mRootView.text = item.text
                mRootView.setTextColor(mTitleTextColor)
                mRootView.background = null
            }

            if (item.isElse) {
                mRootView.text = if (isShowElse) item.text else null
                mRootView.setTextColor(mElseTextColor)
                mRootView.background = null
            }

            if (item.isCurrent) {
                mRootView.text = item.text
                // Unable days keep the cleared listener and cannot be clicked unless they are also
                // selected.
                if (item.isUnable) {
                    mRootView.setTextColor(mUnableTextColor)
                    mRootView.background = null
                } else {
                    mRootView.setTextColor(mTextColor)
                    mRootView.background = null
                    mRootView.setOnClickListener {
                        // Checked again at click time, because the enabled state can change after
                        // binding.
                        if (!this@CalendarView.isEnabled) return@setOnClickListener
                        itemClickListener(item.year, item.month, item.dayOfMonth)
                    }
                }

                // Runs after the unable branch and overrides its colour, background and listener,
                // so a selected day is highlighted and clickable even when marked unable.
                if (item.isSelected) {
                    mRootView.setTextColor(mSelectedTextColor)
                    mRootView.background = mSelectedBackground
                    mRootView.setOnClickListener {
                        if (!this@CalendarView.isEnabled) return@setOnClickListener
                        itemClickListener(item.year, item.month, item.dayOfMonth)
                    }
                }
            }
        }
    }
}
