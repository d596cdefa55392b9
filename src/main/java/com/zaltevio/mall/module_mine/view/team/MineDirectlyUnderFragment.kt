/*
 * Shows a paged team-member list that can be sorted and filtered by level, plus a detail dialog
 * for a tapped member. Each trigger ends in getData: first init, pull-to-refresh, load-more, the
 * sort headers and the level chips. getData sends mPageNo, mPageSize, type, level, sortField and
 * sortType to the view model, then replaces or appends adapter rows based on the page number the
 * response reports. Sort and level handlers change these shared fields and reset mPageNo to 1
 * before reloading. Tapping a row fetches its detail through teamDetail, and a non-null result
 * opens dialogDirectly.
 */
package com.zaltevio.mall.module_mine.view.team

import android.app.Dialog
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaltevio.mall.module_base.R as BaseR
import com.zaltevio.mall.module_base.imageload.load
import com.zaltevio.mall.module_base.imageload.loadCircle
import com.zaltevio.mall.module_base.view.BaseFragmentVM
import com.zaltevio.mall.module_mine.R
import com.zaltevio.mall.module_mine.adapter.MineDirectlyUnderAdapter
import com.zaltevio.mall.module_mine.databinding.DialogDirectlyUnderBinding
import com.zaltevio.mall.module_mine.databinding.FragmentMineDirectlyUnderBinding
import com.zaltevio.mall.module_mine.entity.DirectlyUnderEntity
import com.zaltevio.mall.module_mine.view_model.DirectlyUnderViewModel
import com.zaltevio.mall.tool.drawable.enum_.GradientAngle
import com.zaltevio.mall.tool.drawable.gradientDrawable
import com.zaltevio.mall.tool.extension.copy
import com.zaltevio.mall.tool.extension.dimAmount
import com.zaltevio.mall.tool.extension.getPx
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.invokeInflateMethod
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.show
import com.zaltevio.mall.tool.extension.toast
import com.zaltevio.mall.tool.extension.transparentBackground
import com.zaltevio.mall.tool.extension.widthScale
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * type is never changed here and is passed as-is as the third argument of every memberTeam
 * request.
 */
class MineDirectlyUnderFragment(val type: Int = 0) : BaseFragmentVM<FragmentMineDirectlyUnderBinding>() {

    // 筛选
    private var typeFiltrate: Int = 0

    // 团队人数
    private var typeTeamMember: Int = 0

    // 时间
    private var typeTime: Int = 0

    override fun init() {

        vb.recycler.layoutManager = LinearLayoutManager(requireContext())
        // mAdapter is lazy, so reading it here before its declaration still creates it on first
        // access.
        vb.recycler.adapter = mAdapter
        // Shown whenever the adapter holds no rows, for example after a first page with no
        // records.
        mAdapter.setEmptyView(BaseR.layout.base_layout_empty)

        // The loader is shown by the caller, not in getData's onStart, so refresh and load-more
        // reload without the loader.
        mLoading.show()
        getData()
    }

    private val mAdapter: MineDirectlyUnderAdapter by lazy { MineDirectlyUnderAdapter() }
    private val mViewModel: DirectlyUnderViewModel by lazy {
        ViewModelProvider(this)[DirectlyUnderViewModel::class.java]
    }

    /**
     * Page numbers start at 1: refresh, sort and level changes reset this to 1, and load-more
     * raises it before the request.
     */
    private var mPageNo: Int = 1
    private var mPageSize: Int = 10
    /**
     * An empty string sends no sort; setTime and setTeamMember overwrite both fields together, so
     * only one sort is active at a time.
     */
    private var sortField: String = ""// 排序字段（创建时间(create_time) 总人数(total)）
    private var sortType: String ="" // 排序字段（desc降序，asc升序）
    /**
     * Default -1 requests all levels; the level chips set 0, 1 or 2 before reloading.
     */
    private var level: Int = -1 //等级（默认-1总部 0区域经理，1董事，2社长）

    private fun getData() {
        // Local to each call and set only when a result reaches the collector, so onCompletion can
        // tell a failed page from a loaded one.
        var loaded = false
        mViewModel.memberTeam(mPageNo, mPageSize, type, level, sortField, sortType)
            .onStart {

            }.onCompletion {
                // Runs on success or failure, so the loading indicator and the refresh header
                // never stay stuck. A page after the first that did not load finishes the footer
                // and steps mPageNo back so the same page is requested again.
                mLoading.dismiss()
                vb.refresh.finishRefresh()
                // Example: load-more raises mPageNo to 3, and the request fails, so it drops back
                // to 2. The next load-more asks for 3 again instead of skipping it.
                if (!loaded && mPageNo > 1) {
                    mPageNo--
                    vb.refresh.finishLoadMore(false)
                }
            }
            .collectFlowResultInScope {
                loaded = true
                // The choice uses the page number from the response, not mPageNo, so a first page
                // always replaces the list and later pages append.
                if (it.current == 1) {
                    mAdapter.setNewInstance(it.records)
                } else {
                    mAdapter.addData(it.records)
                    vb.refresh.finishLoadMore()
                }

                // Example: with size 10, a page of 7 records means the server has nothing more, so
                // the footer stops offering load-more.
                if (it.records.size < it.size) {
                    vb.refresh.finishLoadMoreWithNoMoreData()
                }

                // Load-more is turned off for an empty list so the footer does not appear under
                // the empty view.
                if (mAdapter.data.size == 0) {
                    vb.refresh.setEnableLoadMore(false)
                } else {
                    vb.refresh.setEnableLoadMore(true)
                }
            }
    }

    private fun teamDetail(id: String) {
        // Unlike getData, this flow shows and hides the loader itself.
        mViewModel.teamDetail(id)
            .onStart {
                mLoading.show()
            }.onCompletion {
                mLoading.dismiss()
            }
            .collectFlowResultInScope {
                // A null detail shows nothing, and the loader is still dismissed by onCompletion.
                if (it != null) {
                    dialogDirectly(it)
                }
            }
    }

    override fun initViewEvent() {
        super.initViewEvent()

        vb.refresh.setOnRefreshListener {
            // Pull-to-refresh always starts over at page 1 with the current level and sort.
            mPageNo = 1
            getData()
        }
        vb.refresh.setOnLoadMoreListener {
            // Raised before the request; getData's onCompletion lowers it again if this page does
            // not load.
            mPageNo++
            getData()
        }

        vb.llTime.onClick { // 时间
            setTime()
        }

        vb.llTeamMember.onClick { // 团队人数
            setTeamMember()
        }

        vb.llFiltrate.onClick { // 筛选
            setFiltrate()
        }

        vb.tvAll.onClick { // 总部方向
            // level is set before setPresident because that call reloads with it. If the chip is
            // already selected, setPresident returns early and the value stays unchanged.
            level = -1
            setPresident(this)
        }
        vb.tvManager.onClick {
            level = 0
            setPresident(this)
        }
        vb.tvDirector.onClick {
            level = 1
            setPresident(this)
        }
        vb.tvPresident.onClick {
            level = 2
            setPresident(this)
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val entity = mAdapter.data[position]
            // A member without an id is requested with an empty string.
            teamDetail(entity.id ?: "")
        }
    }

    // 时间
    private fun setTime() {
        // Turns the team-member header back to white and unselected, since only one sort column is
        // shown as active.
        vb.tvTeamMember.setTextColor(Color.parseColor("#FFFFFF"))
        vb.ivTeamMember.setImageResource(R.drawable.img_mine_directly_unselect)

        // Example: first tap gives create_time desc, second gives asc, third clears the sort and
        // resets typeTime to 0.
        when (typeTime) {
            0 -> {
                sortField = "create_time"
                sortType = "desc"
                vb.tvTime.setTextColor(Color.parseColor("#FFE6C3"))
                vb.ivTime.setImageResource(R.drawable.img_mine_directly_select_down)
                typeTime++
            }
            1 -> {
                sortField = "create_time"
                sortType = "asc"
                vb.tvTime.setTextColor(Color.parseColor("#FFE6C3"))
                vb.ivTime.setImageResource(R.drawable.img_mine_directly_select_up)
                typeTime++
            }
            else -> {
                sortField = ""
                sortType = ""
                vb.tvTime.setTextColor(Color.parseColor("#FFFFFF"))
                vb.ivTime.setImageResource(R.drawable.img_mine_directly_unselect)
                typeTime = 0
            }
        }
        mLoading.show()
        // A new sort starts at page 1 so the appended pages follow one order.
        mPageNo = 1
        getData()
    }

    // 团队人数
    private fun setTeamMember() {
        vb.tvTime.setTextColor(Color.parseColor("#FFFFFF"))
        vb.ivTime.setImageResource(R.drawable.img_mine_directly_unselect)

        when (typeTeamMember) {
            0 -> {
                sortField = "total"
                sortType = "desc"
                vb.tvTeamMember.setTextColor(Color.parseColor("#FFE6C3"))
                vb.ivTeamMember.setImageResource(R.drawable.img_mine_directly_select_down)
                typeTeamMember++
            }
            1 -> {
                sortField = "total"
                sortType = "asc"
                vb.tvTeamMember.setTextColor(Color.parseColor("#FFE6C3"))
                vb.ivTeamMember.setImageResource(R.drawable.img_mine_directly_select_up)
                typeTeamMember++
            }
            else -> {
                sortField = ""
                sortType = ""
                vb.tvTeamMember.setTextColor(Color.parseColor("#FFFFFF"))
                vb.ivTeamMember.setImageResource(R.drawable.img_mine_directly_unselect)
                typeTeamMember = 0
            }
        }
        mLoading.show()
        mPageNo = 1
        getData()
    }

    // 筛选
    private fun setFiltrate() {
        // Only toggles the panel's visibility and look; nothing is reloaded here.
        when(typeFiltrate) {
            0 -> {
                vb.tvFiltrate.setTextColor(Color.parseColor("#FFE6C3"))
                vb.ivFiltrate.setImageResource(R.drawable.img_mine_filtrate_select)
                typeFiltrate = 1
                vb.llTypeFiltrate.show()
            }
            1 -> {
                vb.tvFiltrate.setTextColor(Color.parseColor("#FFFFFF"))
                vb.ivFiltrate.setImageResource(R.drawable.img_mine_filtrate_unselect)
                typeFiltrate = 0
                vb.llTypeFiltrate.hide()
            }
        }
    }

    // 总部方向
    private fun setPresident(view: TextView) {
        // Tapping the chip that is already selected does nothing, which avoids a duplicate reload.
        if (view.isSelected) return

        // All four chips go back to grey and unselected first, so exactly one chip ends up
        // highlighted below.
        vb.tvAll.background = gradientDrawable(
            solidColor = Color.parseColor("#F0F0F0"),
            cornersRadius = getPx(18).toFloat(),
        )
        vb.tvManager.background = gradientDrawable(
            solidColor = Color.parseColor("#F0F0F0"),
            cornersRadius = getPx(18).toFloat(),
        )
        vb.tvDirector.background = gradientDrawable(
            solidColor = Color.parseColor("#F0F0F0"),
            cornersRadius = getPx(18).toFloat(),
        )
        vb.tvPresident.background = gradientDrawable(
            solidColor = Color.parseColor("#F0F0F0"),
            cornersRadius = getPx(18).toFloat(),
        )
        vb.tvAll.setTextColor(Color.parseColor("#666666"))
        vb.tvManager.setTextColor(Color.parseColor("#666666"))
        vb.tvDirector.setTextColor(Color.parseColor("#666666"))
        vb.tvPresident.setTextColor(Color.parseColor("#666666"))
        vb.tvAll.isSelected = false
        vb.tvManager.isSelected = false
        vb.tvDirector.isSelected = false
        vb.tvPresident.isSelected = false

        // The tapped chip gets the vertical gradient, white text and the selected flag, which the
        // early return above checks next time.
        view.background = gradientDrawable(
            cornersRadius = getPx(18).toFloat(),
            gradientAngle = GradientAngle.TOP_BOTTOM,
            gradientStartColor = Color.parseColor("#E3B589"),
            gradientEndColor = Color.parseColor("#F1D5AD")
        )
        view.setTextColor(Color.parseColor("#FFFFFF"))
        view.isSelected = true

        mLoading.show()
        mPageNo = 1
        getData()
    }

    private fun dialogDirectly(item: DirectlyUnderEntity) {
        val context = requireContext()
        // Builds the dialog's layout binding from the fragment context's inflater; a new dialog is
        // made on each detail result.
        val view = DialogDirectlyUnderBinding::class.java.invokeInflateMethod(LayoutInflater.from(context))
        val dialog = Dialog(context)
        dialog.setContentView(view.root)
        dialog.transparentBackground()
        dialog.dimAmount(0.3f)
        dialog.widthScale(0.74f)

        view.apply {
            tvName.text = item.nickname
            ivIcon.loadCircle(item.icon)
            ivLeve.load(item.levelIcon)
            // A null wechat shows a placeholder text, and a null parentPhone shows a fallback two
            // lines down.
            tvInviteCode.text = item.wechat ?: "暂未关联微信号"
            tvWechatCode.text = item.inviteCode
            tvRegisterTime.text = item.createTime
            tvPhone.text = item.parentPhone ?: "无"
            tvToday.text = item.today
            tvMonthMoney.text = item.month
            tvTotalMoney.text = item.total
            tvTotalFans.text = item.count
            tvLastTime.text = item.lastBuyTime
            tvLastLogin.text = item.lastLoginTime
            tvCopyInvite.onClick {
                // Copies only when inviteCode is non-null; otherwise the tap does nothing and
                // shows no toast.
                item.inviteCode?.let {
                    requireContext().copy(it)
                    toast("复制成功")
                }
            }
            tvWechatCopy.onClick {
                // Null and empty both count as having no WeChat id, so the same prompt is shown
                // instead of copying.
                if (item.wechat.isNullOrEmpty()) {
                    toast("暂未关联微信号")
                } else {
                    requireContext().copy(item.wechat?:"")
                    toast("复制成功")
                }
            }
        }

        dialog.show()
    }
}
