/*
 * Hosts the app's five bottom tabs (home, classify, circle, shopping trolley, mine), each backed
 * by a lazily built fragment from PageRoute. A tab click goes through selector, which moves the
 * isSelected highlight, and then through showFragment, which hides the previous fragment and shows
 * or adds the new one. mCurrentFragment is the state the two share. Startup and each new intent
 * report the push registration ID and run the rider login. A back press exits only when it follows
 * the previous one within a second.
 */
package com.zaltevio.mall.heicang

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.provider.Settings
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.heicang.databinding.ActivityMainBinding
import com.zaltevio.mall.heicang.module_view.MainViewModel
import com.zaltevio.mall.jpush_library.TagAliasOperatorHelper
import com.zaltevio.mall.module_base.manager.ClassifyManager
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.module_base.router.PageRoute
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.tool.controller.ExitHelper
import com.zaltevio.mall.tool.extension.toast
import com.zaltevio.mall.tool.extension.onClick
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class MainActivity : BaseActivityVM<ActivityMainBinding>() {

    /**
     * Each fragment is created on first use, so tabs never opened never build a fragment.
     */
    private val mHomeFragment by lazy { PageRoute.homeFragment() }
    private val mMineFragment by lazy { PageRoute.mineFragment() }
    private val mClassifyFragment by lazy { PageRoute.classifyFragment() }
    private val mShoppingTrolleyFragment by lazy { PageRoute.shoppingTrolleyFragment() }
    private val mCircleFragment by lazy { PageRoute.circleFragment() }

    private val mViewModel by viewModels<MainViewModel>()

    /**
     * Holds the fragment showFragment last displayed, so the next switch knows which one to hide.
     */
    private var mCurrentFragment:Fragment? = null

    override fun init() {
        mViewBinding.tvHome.performClick()
        // Records the same selection and current fragment that the home handler sets through
        // selector, so later tab switches hide the home fragment.
        vb.tvHome.isSelected = true
        mCurrentFragment=mHomeFragment
        initPhotoError()
        memberUpdate()
        knightLogin()
    }

    override fun initNewIntent() {
        memberUpdate()
        knightLogin()
    }

    //上报推送注册ID
    private fun memberUpdate() {
        val mMap = linkedMapOf<String,Any>()
        // The ID is put into a linked map so key order stays stable for signLinkedEncrypt; the
        // empty callbacks mean the result is ignored.
        mMap["registrationId"] = TagAliasOperatorHelper.getRegistrationID(this)
        mViewModel.memberUpdate(signLinkedEncrypt(mMap))
                .onStart { }
                .onCompletion { }
                .collectFlowResultInScope {}
    }
    //骑手登陆
    private fun knightLogin() {
        val mMap = linkedMapOf<String,Any>()
        // With no global member, an empty phone string is still signed and sent.
        mMap["phone"] = mGlobalMemberEntity?.phone ?: ""
        mViewModel.knightLogin(signLinkedEncrypt(mMap))
                .onStart { }
                .onCompletion { }
                .collectFlowResultInScope {}
    }

    private fun initPhotoError() {
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure();
    }

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this).statusBarDarkFont(false, 0.3f).init()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val index = intent?.getIntExtra("type", -1)
        // Only type 3 (PageRoute.startMainActivity(3)) switches tabs, to the shopping cart. A
        // missing extra reads as -1 and leaves the current tab as it is.
        if (index == 3) mViewBinding.clShopping.performClick()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        // Home and mine use light status-bar text; classify, shopping and circle use dark text.
        vb.tvHome.onClick {
            selector(this, mHomeFragment)
            ImmersionBar.with(this@MainActivity).statusBarDarkFont(false, 0.3f).init()
        }
        vb.tvMine.onClick {
            ImmersionBar.with(this@MainActivity).statusBarDarkFont(false, 0.3f).init()
            selector(this, mMineFragment)
        }
        vb.tvClassify.onClick {
            selector(this, mClassifyFragment)
            // The refresh runs on every classify click, even when selector returns early because
            // the tab is already selected.
            ClassifyManager.instance.refreshClassify()
            ImmersionBar.with(this@MainActivity).statusBarDarkFont(true, 0.3f).init()
        }
        vb.clShopping.onClick {
            ImmersionBar.with(this@MainActivity).statusBarDarkFont(true, 0.3f).init()
            // Passes tvShopping, not the clicked container, so the highlight lands on the view
            // that selector clears.
            selector(vb.tvShopping, mShoppingTrolleyFragment)
        }
        vb.tvCircle.onClick {
            ImmersionBar.with(this@MainActivity).statusBarDarkFont(true, 0.3f).init()
            selector(this,mCircleFragment)
        }
    }

    private fun initClickListener() {

        // Opens the notification settings page with different extras for each API range; below
        // GINGERBREAD the intent carries only the raw action.
        var intent = Intent()
        //开关
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS";
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, applicationInfo.uid);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                intent.putExtra("app_package", packageName);
                intent.putExtra("app_uid",applicationInfo.uid);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.fromParts("package", packageName, null));
            }
            startActivity(intent)
        } catch (e: Exception) {
            // If startActivity throws, the same intent is sent again with the action switched to
            // the app-details page.
            e.printStackTrace();
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
            intent.putExtra("package", packageName)
            startActivity(intent)
        }
    }

    private var firstClick: Long = 0

    override fun onBackPressed() {
        val secondClick = System.currentTimeMillis()
        // With 0 as the start value, the first press always shows the toast. Example: a press at
        // 5000 ms is stored, and a press at 5600 ms (gap 600) exits. A press at 6200 ms (gap 1200)
        // is stored again and shows the toast.
        if (secondClick - firstClick < 1000) {
            ExitHelper.exit()
        } else {
            firstClick = secondClick
            toast("再按一次退出应用")
        }
    }

    private fun selector(view: View, fragment: Fragment) {
        // Re-clicking the active tab does nothing, which avoids an empty fragment transaction.
        if (view.isSelected) return
        mViewBinding.tvHome.isSelected = false
        mViewBinding.tvMine.isSelected = false
        mViewBinding.tvClassify.isSelected = false
        mViewBinding.tvShopping.isSelected = false
        mViewBinding.tvCircle.isSelected=false
        view.isSelected = true
        showFragment(fragment)
    }

    private fun showFragment(fragment: Fragment) {
        // Only the previous fragment is hidden, so the others stay added but hidden and keep their
        // state.
        if (fragment.isVisible) return
        val beginTransaction = supportFragmentManager.beginTransaction()
        mCurrentFragment?.let {
            beginTransaction.hide(it)
        }
        if (fragment.isAdded) {
            beginTransaction.show(fragment)
        } else {
            beginTransaction.add(R.id.main_fragment, fragment)
        }
        // commitNow applies the change right away, so isAdded and isVisible are already current on
        // the next click.
        beginTransaction.commitNow()
        mCurrentFragment = fragment

    }


}
