/*
 * Builds the member profile screen: three grids of labelled tiles that are filled once in init,
 * and a header that is refreshed from member info each time the fragment resumes or is pulled to
 * refresh. getUserInfo collects MineViewModel.memberInfo() and stores the result in the shared
 * mGlobalMemberEntity, and initUserInfo reads that global to fill the avatar, level progress,
 * earnings, name and invite code. When the flow finishes, it dismisses the loading dialog shown in
 * init and stops the refresh spinner. Tile clicks are dispatched by comparing the label at the
 * tapped position, so each list's text and the matching comparisons must change together.
 */
package com.zaltevio.mall.module_mine.view

import android.content.Intent
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.imageload.load
import com.zaltevio.mall.module_base.imageload.loadCircle
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.module_base.retrofit.httpUrl
import com.zaltevio.mall.module_base.view.BaseFragmentVM
import com.zaltevio.mall.module_base.view.startWebView
import com.zaltevio.mall.module_mine.R
import com.zaltevio.mall.module_mine.adapter.MineAdapter
import com.zaltevio.mall.module_mine.databinding.FragmentNewMineBinding
import com.zaltevio.mall.module_mine.view.earnings.MineMyEarningsActivity
import com.zaltevio.mall.module_mine.view.equity.MineEquityDetailsActivity
import com.zaltevio.mall.module_mine.view.message.MineMessageActivity
import com.zaltevio.mall.module_mine.view.order.ActivityRetrieveOrderActivity
import com.zaltevio.mall.module_mine.view.order.MineAllOrderActivity
import com.zaltevio.mall.module_mine.view.order.MineSelfRefundSupportActivity
import com.zaltevio.mall.module_mine.view.order.NewMineSelfSupportActivity
import com.zaltevio.mall.module_mine.view.serve.MineMyCollectActivity
import com.zaltevio.mall.module_mine.view.serve.NewMineContactServiceActivity
import com.zaltevio.mall.module_mine.view.setting.ExclusiveTutorActivity
import com.zaltevio.mall.module_mine.view.setting.MineAboutUsActivity
import com.zaltevio.mall.module_mine.view.setting.MineNewSettingActivity
import com.zaltevio.mall.module_mine.view.setting.WeChatSettingActivity
import com.zaltevio.mall.module_mine.view.share.ActivityShareFriendActivity
import com.zaltevio.mall.module_mine.view.smart_transition.MineSmartTransitionActivity
import com.zaltevio.mall.module_mine.view.team.MineMyTeamActivity
import com.zaltevio.mall.module_mine.view.withdraw_deposit.MineWithdrawDepositActivity
import com.zaltevio.mall.module_mine.view_model.MineViewModel
import com.zaltevio.mall.tool.controller.LauncherStartActivityForResult
import com.zaltevio.mall.tool.controller.launcherStartActivityForResult
import com.zaltevio.mall.tool.extension.copy
import com.zaltevio.mall.tool.extension.getPriceDecimals
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.show
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class NewMineFragment : BaseFragmentVM<FragmentNewMineBinding>() {

    /**
     * 我的订单
     */
    private val mMyOrderList = mutableListOf("待付款","待发货","待收货","已完成", "退款售后")
    /**
     * Four entries in a five-column grid leave the last cell of the row empty; the order of labels
     * matters only for layout, because clicks match on text.
     */
    private val mMemberList = mutableListOf("其它订单", "我的团队", "分享好友", "专属导师")
    /**
     * Seven labels in a five-column grid wrap to two rows of five and two.
     */
    private val mMyServiceList =
        mutableListOf("商学院", "官方客服", "我的收藏", "我的足迹", "常见问题", "隐私协议", "关于我们")
    /**
     * One adapter per grid; each is created on first use in init, and its click listener is
     * attached later in initViewEvent.
     */
    private val mMyOrderAdapter: MineAdapter by lazy { MineAdapter() }
    private val mMemberAdapter: MineAdapter by lazy { MineAdapter() }
    private val mServiceAdapter: MineAdapter by lazy { MineAdapter() }

    /**
     * Scoped to this fragment, so the same MineViewModel survives while the fragment does and is
     * not shared with other screens.
     */
    private val mViewModel: MineViewModel by lazy { ViewModelProvider(this).get(MineViewModel::class.java) }
    private val mLauncherStartActivityForResult = launcherStartActivityForResult(this)

    /**
     * Makes the status bar transparent and lets ImmersionBar fit vb.titleBar below it; false
     * requests light status bar icons, and 0.3f is the fallback alpha ImmersionBar uses where dark
     * icons cannot be set.
     */
    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar
            .with(this)
            .transparentStatusBar()
            .titleBar(vb.titleBar)
            .statusBarDarkFont(false, 0.3f)
            .init()
    }

    /**
     * Runs once to build static content: all three grids use five columns, and each adapter
     * receives its label list. The loading dialog shown here is dismissed only in getUserInfo's
     * onCompletion.
     */
    override fun init() {
        vb.forbidSeek.setTouch(false)
        vb.recyclerOrder.layoutManager = GridLayoutManager(context, 5)
        vb.recyclerOrder.adapter = mMyOrderAdapter
        vb.rvMember.layoutManager = GridLayoutManager(context, 5)
        vb.rvMember.adapter = mMemberAdapter
        vb.rvService.layoutManager = GridLayoutManager(context, 5)
        vb.rvService.adapter = mServiceAdapter
        mMyOrderAdapter.setNewInstance(mMyOrderList)
        mMemberAdapter.setNewInstance(mMemberList)
        mServiceAdapter.setNewInstance(mMyServiceList)
        mLoading.show()
    }

    /**
     * Reloads member info every time the fragment becomes visible again, so changes made in
     * activities opened from here show up on return.
     */
    override fun onResume() {
        super.onResume()
        Log.e("1234", "onResume")
        getUserInfo()
    }

    /**
     * onCompletion runs whether the flow ends normally or with an error, so the loading dialog and
     * refresh spinner are cleared in both cases. Only a delivered result updates the header.
     */
    private fun getUserInfo(){
        mViewModel.memberInfo().onStart {
        }.onCompletion {
            mLoading.dismiss()
            vb.refresh.isRefreshing = false
        }.collectFlowResultInScope {
            // Must be assigned before initUserInfo, which reads the global rather than taking the
            // entity as a parameter.
            mGlobalMemberEntity = it
            initUserInfo()
        }
    }

    /**
     * Every access is null-safe, so a null entity leaves most views untouched, while the avatar
     * and level icon loaders still receive null.
     */
    private fun initUserInfo() {
        val memberEntity = mGlobalMemberEntity
        vb.ivIcon.loadCircle(memberEntity?.icon)
        vb.ivLeve.load(memberEntity?.level?.icon)
        memberEntity?.level?.let {
            vb.forbidSeek.setProgress(it.teamActualCount)
            vb.forbidSeek.setMax( it.teamTargetCount)
            vb.tvUpgrade.text = "升级等级"
            // Shows actual over target, for example 3 and 10 give "3/10".
            vb.tvNumbersPeople.text = "${it.teamActualCount}/${it.teamTargetCount}"
            // Levels 1 and 2 pick their own background; any other id, including 0 or an unexpected
            // value, is treated as the top tier: the label is replaced and the bar is forced to a
            // full 100 of 100.
            when (it.memLevelId) {
                1 -> {
                    vb.ivInterests.setImageResource(R.drawable.bg_mine_rights_interests)
                }
                2 -> {
                    vb.ivInterests.setImageResource(R.drawable.bg_mine_rights_interests_two)
                }
                else -> {
                    vb.tvUpgrade.text = "总裁"
                    vb.ivInterests.setImageResource(R.drawable.bg_mine_rights_interests_one)
                    vb.forbidSeek.setProgress(100)
                    vb.forbidSeek.setMax(100)
                    vb.forbidSeek.setProgress(100)
                    vb.forbidSeek.setMax(100)
                }
            }

        }
        // There is no else branch, so the banner keeps whatever visibility and image it had when a
        // later response carries no wdzb.
        memberEntity?.wdzb?.let { wdzb ->
            vb.ivInvite.show()
            vb.ivInvite.load(wdzb.bg)
        }

        if (memberEntity?.hasNotReadMsg == true) {
            vb.ivMessage.show()
        } else {
            vb.ivMessage.hide()
        }

        memberEntity?.earnings?.let { earnings ->
            vb.tvWithdraw.text = earnings.withdraw.toString().getPriceDecimals(21, 15)
            vb.tvTotal.text = earnings.total.toString().getPriceDecimals(13, 10)
            vb.tvPrepare.text = earnings.prepare.toString().getPriceDecimals(13, 10)
            vb.tvMonth.text = earnings.month.toString().getPriceDecimals(13, 10)
        }

        // With no nickname, indices 3 to 6 of the phone are replaced, so "13800001234" becomes
        // "138****1234"; a phone of four characters or fewer is shown unchanged. If the phone is
        // also null, tvName keeps its previous text.
        if (memberEntity?.nickname.isNullOrEmpty()){
            // 手机号中间四位打码
            memberEntity?.phone?.let { phone ->
                vb.tvName.text = buildString {
                    phone.forEachIndexed { i, c -> append(if (i in 3 until 7) '*' else c) }
                }
            }
        }else{
            vb.tvName.text = memberEntity?.nickname
        }

        // A null entity or inviteCode is rendered by the string template as the literal text
        // "null".
        vb.tvCommand.text = "邀请口令：${memberEntity?.inviteCode}"
    }

    override fun initViewEvent() {
        super.initViewEvent()
        // Pull to refresh reuses the same load path; the spinner is stopped in getUserInfo's
        // onCompletion.
        vb.refresh.setOnRefreshListener {
            getUserInfo()
        }
        // 邀请有礼
        vb.ivInvite.onClick {
            val intent = Intent(activity, ActivityShareFriendActivity::class.java)
            startActivity(intent)
        }
        // 权益
        vb.clRightsInterests.onClick {
            val intent = Intent(activity, MineEquityDetailsActivity::class.java)
            startActivity(intent)
        }
        // 收益
        vb.clEarnings.onClick {
            val intent = Intent(activity, MineMyEarningsActivity::class.java)
            startActivity(intent)
        }

        // 设置
        vb.ivSetting.onClick {
            var intent = Intent(activity, MineNewSettingActivity::class.java)
            startActivity(intent)
        }
        // Tapping the avatar opens the same settings screen as the gear icon.
        vb.ivIcon.onClick {
            var intent = Intent(activity, MineNewSettingActivity::class.java)
            startActivity(intent)
        }
        // 消息
        vb.clMessage.onClick {
            var intent = Intent(activity, MineMessageActivity::class.java)
            startActivity(intent)
        }

        // 微信设置
        vb.tvWechat.onClick {
            var intent = Intent(activity, WeChatSettingActivity::class.java)
            startActivity(intent)
        }

        // 提现
        vb.tvWithdrawDeposit.onClick {
            var intent = Intent(activity, MineWithdrawDepositActivity::class.java)
            startActivity(intent)
        }

        // The refund label goes to its own screen, and every other tile opens
        // NewMineSelfSupportActivity with a "position" extra. Position 0 is sent as 0, while 1, 2
        // and 3 are shifted up by one, so the values sent are 0, 2, 3 and 4. For example, tapping
        // the second tile sends 2.
        mMyOrderAdapter.setOnItemClickListener { adapter, view, position ->
            if (mMyOrderList[position] == "退款售后"){
                var intent = Intent(activity, MineSelfRefundSupportActivity::class.java)
                startActivity(intent)
            }else{
                val intent = Intent(activity, NewMineSelfSupportActivity::class.java)
                if (position == 1 || position == 2 || position == 3){
                    intent.putExtra("position", position+1)
                }else{
                    intent.putExtra("position", position)
                }
                startActivity(intent)
            }
        }

        // Matches on label text; a label with no matching branch does nothing when tapped.
        mMemberAdapter.setOnItemClickListener { adapter, view, position ->
            if (mMemberList[position] == "其它订单"){
                var intent = Intent(activity, MineAllOrderActivity::class.java)
                startActivity(intent)
            }else if (mMemberList[position] == "我的团队"){
                var intent = Intent(activity, MineMyTeamActivity::class.java)
                startActivity(intent)
            }else if (mMemberList[position] == "分享好友"){
                val intent = Intent(activity, ActivityShareFriendActivity::class.java)
                startActivity(intent)
            }else if (mMemberList[position] == "专属导师"){
                var intent = Intent(activity, ExclusiveTutorActivity::class.java)
                startActivity(intent)
            }
        }

        // Collection and footprints open the same activity, told apart by the "type" extra, 0 or
        // 1. The web entries open in-app pages: the privacy page uses a fixed address, and the
        // others append a hash route to httpUrl.webUrl.
        mServiceAdapter.setOnItemClickListener { adapter, view, position ->
            if (mMyServiceList[position] == "我的收藏"){
                var intent = Intent(activity, MineMyCollectActivity::class.java)
                intent.putExtra("type", 0)
                startActivity(intent)
            }else if (mMyServiceList[position] == "我的足迹"){
                var intent = Intent(activity, MineMyCollectActivity::class.java)
                intent.putExtra("type", 1)
                startActivity(intent)
            }else if (mMyServiceList[position] == "官方客服"){
                val intent = Intent(activity, NewMineContactServiceActivity::class.java)
                startActivity(intent)
            }else if (mMyServiceList[position] == "关于我们"){
                val intent = Intent(activity, MineAboutUsActivity::class.java)
                startActivity(intent)
            }else if (mMyServiceList[position] == "找回订单"){
                val intent = Intent(activity, ActivityRetrieveOrderActivity::class.java)
                startActivity(intent)
            }else if (mMyServiceList[position] == "智能转链"){
                val intent = Intent(activity, MineSmartTransitionActivity::class.java)
                startActivity(intent)
            }else if (mMyServiceList[position] == "隐私协议"){
                activity?.startWebView("隐私协议", "http://wap.mall.example/#/privacyprotocols")
            }else if (mMyServiceList[position] == "商学院"){
                activity?.startWebView("商学院", httpUrl.webUrl + "#/schoolOfBusiness")
            }else if (mMyServiceList[position] == "常见问题"){
                activity?.startWebView("常见问题", httpUrl.webUrl + "#/question")
            }
        }

        // 复制
        vb.tvCopy.onClick {
            // Copies the full displayed text, including the "邀请口令：" prefix, not just the code.
            requireContext().copy(vb.tvCommand.text.toString())
            toast("复制成功")
        }

        // 全部订单
        vb.tvAllOrder.onClick {
            val intent = Intent(activity, NewMineSelfSupportActivity::class.java)
            // -1 is the value used for the all-orders entry, distinct from the 0 to 4 sent by the
            // order tiles.
            intent.putExtra("position", -1)
            startActivity(intent)
        }
    }
}
