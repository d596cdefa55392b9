/*
 * A profile screen showing three horizontal rows of text tiles plus the member's name and invite
 * code. Each time it resumes, and on pull-to-refresh, it asks MineViewModel for member info, saves
 * the result in the global mGlobalMemberEntity, and then fills the header from it. The label lists
 * serve as both adapter data and click routing. Listeners look up the tapped label by position and
 * open an activity chosen by that text. A loading indicator is shown in init and is dismissed only
 * when a fetch completes.
 */
package com.zaltevio.mall.module_mine

import android.content.Intent
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaltevio.mall.module_base.imageload.loadOld
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.module_base.utils.HorizontalItemDecoration
import com.zaltevio.mall.module_base.view.BaseFragmentVM
import com.zaltevio.mall.module_mine.adapter.MineAdapter
import com.zaltevio.mall.module_mine.databinding.FragmentMineBinding
import com.zaltevio.mall.module_mine.view.order.NewMineOrderActivity
import com.zaltevio.mall.module_mine.view.order.MineSelfRefundSupportActivity
import com.zaltevio.mall.module_mine.view.order.NewMineSelfSupportActivity
import com.zaltevio.mall.module_mine.view.setting.MineAboutUsActivity
import com.zaltevio.mall.module_mine.view.setting.MineContactServiceActivity
import com.zaltevio.mall.module_mine.view.setting.MineSettingActivity
import com.zaltevio.mall.module_mine.view_model.MineViewModel
import com.zaltevio.mall.tool.extension.copy
import com.zaltevio.mall.tool.extension.px
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

@Deprecated("")
class MineFragment : BaseFragmentVM<FragmentMineBinding>() {
    /**
     * Each row has its own adapter instance, so a click listener on one row never sees another
     * row's positions.
     */
    private val mMyOrderAdapter: MineAdapter by lazy { MineAdapter() }
    private val mAllOrderAdapter: MineAdapter by lazy { MineAdapter() }
    private val mMyServiceAdapter: MineAdapter by lazy { MineAdapter() }

    /**
     * Click listeners compare these exact strings and read them by index, so renaming or
     * reordering a label changes which screen opens and which position extra is sent.
     */
    private val mMyOrderList = mutableListOf("待付款", "待发货", "待收货", "完成", "退货")
    private val mAllOrderList = mutableListOf("全部订单")
    private val mMyServiceList = mutableListOf("关于平台", "官方客服", "设置")
    /**
     * ViewModelProvider(this) scopes the view model to this fragment rather than its activity.
     */
    private val mViewModel: MineViewModel by lazy { ViewModelProvider(this)[MineViewModel::class.java] }

    override fun init() {
        vb.recyclerOrder.apply layout@{
            layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
            adapter = mMyOrderAdapter
            addItemDecoration(HorizontalItemDecoration(23.px))
        }

        vb.recyclerMemberCenter.apply layout@{
            layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
            adapter = mAllOrderAdapter
            addItemDecoration(HorizontalItemDecoration(23.px))
        }

        vb.recyclerMyServe.apply layout@{
            layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
            adapter = mMyServiceAdapter
            addItemDecoration(HorizontalItemDecoration(23.px))
        }
        // Adapter positions equal list indices, which the click listeners below rely on.
        mMyOrderAdapter.setNewInstance(mMyOrderList)
        mAllOrderAdapter.setNewInstance(mAllOrderList)
        mMyServiceAdapter.setNewInstance(mMyServiceList)

        // Nothing here dismisses it; only onCompletion in getUserInfo does.
        mLoading.show()
    }

    override fun onResume() {
        super.onResume()
        Log.e("1234", "onResume")
        // Refetching on every resume refreshes the header after returning from any screen opened
        // here.
        getUserInfo()
    }

    private fun getUserInfo() {
        // onCompletion runs whether the flow ends normally or with an error, so the loading
        // indicator and the refresh spinner clear either way.
        mViewModel.memberInfo()
            .onStart {
            }.onCompletion {
                mLoading.dismiss()
                vb.refresh.isRefreshing = false
            }.collectFlowResultInScope {
                // The global is written before initUserInfo, which reads it back instead of taking
                // the result as an argument.
                mGlobalMemberEntity = it
                initUserInfo()
            }
    }
    private fun initUserInfo() {
        val memberEntity = mGlobalMemberEntity
        // The avatar is always the bundled drawable and does not come from member data.
        vb.ivIcon.loadOld(R.drawable.img_mine_icon)
        if(memberEntity?.nickname.isNullOrEmpty()){
            // Mask the middle digits of the phone number
            memberEntity?.phone?.let { phone ->
                vb.tvName.text = buildString {
                    // Indices 3 to 6 are masked, so "12345678901" becomes "123****8901" and
                    // "12345" becomes "123**". With no member or no phone, tvName keeps its
                    // previous text.
                    val startIndex = 3
                    val endIndex = 7
                    for ((index, char) in phone.withIndex()) {
                        if (index in startIndex until endIndex) {
                            append('*')
                        } else {
                            append(char)
                        }
                    }
                }
            }
        }else{
            vb.tvName.text = memberEntity?.nickname
        }
        // A null member or invite code makes this read "邀请口令：null", since Kotlin string
        // concatenation renders null as text.
        vb.tvCommand.text = "邀请口令：" + memberEntity?.inviteCode
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.refresh.setOnRefreshListener { getUserInfo() }
        //我的订单按钮点击
        mMyOrderAdapter.run {

            setOnItemClickListener { adapter, view, position ->
                // "退货" opens the after-sale orders, as on the new mine page.
                val intent = Intent(activity, if (mMyOrderList[position] == "退货") MineSelfRefundSupportActivity::class.java else NewMineSelfSupportActivity::class.java)
                // Positions 1 to 3 are sent as position + 1, and position 0 is sent unchanged.
                // For example, "待收货" at index 2 opens with position 3.
                if(position != 1 && position != 2 && position != 3){
                    // Index 4, "退货", is also sent unchanged as 4, so both "待收货" and "退货" send 4
                    // and differ only in the activity class.
                    intent.putExtra("position", position)
                }else {
                    intent.putExtra("position", position+1)
                }

                startActivity(intent)
            }

        }

        mAllOrderAdapter.run {

            // The list has one label, so in practice every tap here opens the order screen.
            setOnItemClickListener { _, _, position ->
                if(mAllOrderList[position] == "全部订单"){
                    val intent = Intent(activity, NewMineOrderActivity::class.java)
                    startActivity(intent)
                }
            }

        }

        mMyServiceAdapter.run {

            // A label matching none of the three strings does nothing.
            setOnItemClickListener { _, _, position ->
                if(mMyServiceList[position] == "关于平台"){
                    var intent = Intent(activity, MineAboutUsActivity::class.java)
                    startActivity(intent)
                }else if(mMyServiceList[position] == "官方客服"){
                    var intent = Intent(activity, MineContactServiceActivity::class.java)
                    startActivity(intent)
                }else if(mMyServiceList[position] == "设置"){
                    var intent = Intent(activity, MineSettingActivity::class.java)
                    startActivity(intent)
                }

            }

        }
        vb.tvCopy.onClick {
            // The copied text includes the "邀请口令：" prefix, not only the code.
            requireContext().copy(vb.tvCommand.text.toString())
            toast("复制成功")
        }
        vb.tvAllOrder.onClick {
                val intent = Intent(activity, NewMineSelfSupportActivity::class.java)
                // A value of -1 differs from every position the order tiles send, which are 0, 2,
                // 3 and 4.
                intent.putExtra("position", -1)
                startActivity(intent)

        }
    }
}
