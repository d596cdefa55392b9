/*
 * Builds the mall home screen from three view-model requests: promotion slots (carousel, waist
 * banner, two side images, invite image), a zone grid, and a category list that drives a pager of
 * HomeChildFragment pages. Both the in-content tab strip and the pinned copy shown while scrolling
 * read the shared mPageHome list and bind to the same vpHome, so they always show one selection.
 * Whether commonNavigator is null tells recommendCategoryList if the tabs still have to be built
 * or only refreshed. Banner and zone clicks go to the two startType overloads, which pick a
 * destination from a numeric type. init must run before getData's results arrive, and
 * pull-to-refresh repeats getData.
 */
package com.zaltevio.mall.module_home

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.adapter.CommPageAdapter
import com.zaltevio.mall.module_base.custom_view.SimpleThickPagerTitleView
import com.zaltevio.mall.module_base.entity.HoneBannerEntity
import com.zaltevio.mall.module_base.imageload.load
import com.zaltevio.mall.module_base.imageload.loadRoundedCorners
import com.zaltevio.mall.module_base.imageload.loadRoundedCornersTransform
import com.zaltevio.mall.module_base.manager.BannerManager
import com.zaltevio.mall.module_base.meber.changeGlobalMemberEntityWithReplaceWDZB
import com.zaltevio.mall.module_base.utils.BaseTabCreateUtils
import com.zaltevio.mall.module_base.view.BaseFragmentVM
import com.zaltevio.mall.module_base.view.startWebView
import com.zaltevio.mall.module_home.adapter.HomeBlastAdapter
import com.zaltevio.mall.module_home.adapter.HomePrefectureAdapter
import com.zaltevio.mall.module_home.databinding.FragmentNewHomeBinding
import com.zaltevio.mall.module_home.view.HomeClearanceActivity
import com.zaltevio.mall.module_home.view.SelfDetailsActivity
import com.zaltevio.mall.module_home.view.classify.ClassifyDetailsActivity
import com.zaltevio.mall.module_home.view.home_fragment.HomeChildFragment
import com.zaltevio.mall.module_home.view.paper_tapes.HomePeopleExclusiveActivity
import com.zaltevio.mall.module_home.view.prefecture.HomeBeerSkittlesActivity
import com.zaltevio.mall.module_home.view.prefecture.HomePaintLifeActivity
import com.zaltevio.mall.module_home.view.prefecture.HomeTidePrefectureActivity
import com.zaltevio.mall.module_home.view.search.HomeSearchActivity
import com.zaltevio.mall.module_home.view.shop_guide.HomeConsociationActivity
import com.zaltevio.mall.module_home.view_model.NewHomeViewModel
import com.zaltevio.mall.tool.controller.launcherRequestPermission
import com.zaltevio.mall.tool.extension.getPx
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.show
import com.zaltevio.mall.tool.extension.startActivity
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class NewHomeFragment : BaseFragmentVM<FragmentNewHomeBinding>() {

    /**
     * Page index applied to vpHome when the pager is first built, and reset to 0 after every
     * category reload, so a refresh always returns to the first tab.
     */
    private var pagerIndex = 0
    /**
     * Fragment-scoped view model; each of the four requests in this class comes from a flow it
     * returns.
     */
    private val mViewModel: NewHomeViewModel by viewModels()

    /**
     * Created once in initPager; later reloads swap its pages with setNewFragments instead of
     * building a new adapter.
     */
    private var mHomepageAp: CommPageAdapter? = null
    /**
     * Category list read by both navigators' getCount and getTitleView and by the fragment
     * builders; null until the first recommendCategoryList result, then cleared and refilled in
     * place so the navigators keep reading the same list.
     */
    private var mPageHome: MutableList<HoneBannerEntity>? = null


    override fun init() {
        // Pads the top bar by the status bar height so its content starts below the status bar in
        // the immersive layout.
        vb.llTop.setPadding(0, ImmersionBar.getStatusBarHeight(requireActivity()), 0, 0)

        // Four columns, so for example eight zones lay out as two rows of four.
        vb.rvPrefecture.layoutManager = GridLayoutManager(context, 4)
        vb.rvPrefecture.adapter = mPrefectureAdapter

        // First access of the lazy mBlastAdapter, so the adapter is created here with the mBlast
        // list.
        mBlastAdapter.setNewInstance(mBlast)

        // Only pull-to-refresh is enabled; the load-more gesture is switched off.
        vb.refresh.setEnableLoadMore(false)


        // Starts the first load after the views are configured, because the result callbacks write
        // into these views and adapters.
        getData()
    }

    override fun initViewEvent() {
        super.initViewEvent()

        // Pull-to-refresh reruns all three loads; the spinner is ended only in waistBannerList's
        // completion, so it stops when that request ends whatever the other two are doing.
        vb.refresh.setOnRefreshListener {
            getData()
        }

        // Two independent checks per scroll event: the pinned tab copy appears once tabHome's
        // on-screen top passes above the 44dp bar plus the status bar, and the top bar turns
        // opaque once the banner has nearly scrolled away.
        vb.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val location = IntArray(2)
            vb.tabHome.getLocationOnScreen(location)
            val y = location[1]
            val rect = Rect()
            vb.banner.getHitRect(rect)
            // Example: with getPx(44) = 132 and a 72px status bar the threshold is 204, so tabHome
            // at y = 200 shows llHomeTop and at y = 210 hides it.
            if (y < getPx(44) + ImmersionBar.getStatusBarHeight(requireActivity())) {
                vb.llHomeTop.visibility = View.VISIBLE
            } else {
                vb.llHomeTop.visibility = View.GONE
            }

            // Example: a 600px banner with getPx(44) = 132 keeps the bar transparent while scrollY
            // < 468 and dark from 468 on.
            if (scrollY < vb.banner.height - getPx(44)) {
                vb.llTop.setBackgroundColor(Color.TRANSPARENT)
            } else {
                vb.llTop.setBackgroundColor(Color.parseColor("#3D3D3D"))
            }
        })

        vb.vpHome.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Asks for a new layout pass each time a page is selected, so vpHome is measured
                // again with the newly selected page.
                vb.vpHome.requestLayout()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        // Zone clicks branch on the item's type: 1 and 2 open zone screens with zoneId and
        // titleName, 3 resolves a link after a location permission request, 4 opens
        // HomeConsociationActivity without extras, and any other type does nothing.
        mPrefectureAdapter.setOnItemClickListener { _, _, i ->
            if (mPrefectureAdapter.data[i].type == 1) {    //潮张专区
                startActivity<HomeTidePrefectureActivity> {
                    putExtra("zoneId", mPrefectureAdapter.data[i].id)
                    putExtra("titleName", mPrefectureAdapter.data[i].name)
                }
            } else if (mPrefectureAdapter.data[i].type == 2) { //啤酒保龄球
                startActivity<HomeBeerSkittlesActivity> {
                    putExtra("zoneId", mPrefectureAdapter.data[i].id)
                    putExtra("titleName", mPrefectureAdapter.data[i].name)
                }
            } else if (mPrefectureAdapter.data[i].type == 3) { //艺码
                // A null parameter makes the click do nothing; Gson returns null for empty input,
                // which the check below catches, and throws on malformed JSON.
                mPrefectureAdapter.data[i].parameter?.let { parameter ->
                    val bannerEntity =
                        Gson().fromJson(parameter, HoneBannerEntity::class.java)

                    if (bannerEntity != null) {

                        // Both coarse and fine location are requested together; the callback gets
                        // a single granted flag.
                        mLauncherRequestPermission.launch(
                            arrayOf(
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            )
                        ) {

                            // Only on grant is the link resolved; name and id must both be present
                            // in the parsed entity, because the non-null assertions throw
                            // otherwise.
                            if (it) {
                                yiMaTurnLink(bannerEntity.name!!, bannerEntity.id!!)//艺码
                            }
                        }
                    }
                }
            } else if (mPrefectureAdapter.data[i].type == 4) {
                startActivity<HomeConsociationActivity> {

                }
            }
        }

        // Tapping the top bar opens the search screen.
        vb.llTop.onClick {
            startActivity<HomeSearchActivity>()
        }
    }

    /**
     * Zone grid adapter; its whole data set is replaced by each zoneList result.
     */
    val mPrefectureAdapter: HomePrefectureAdapter by lazy { HomePrefectureAdapter() }

    var mBlast = mutableListOf("推荐", "美食")
    private val mBlastAdapter: HomeBlastAdapter by lazy { HomeBlastAdapter() }

    /**
     * Created as a field initializer, so the launcher exists during construction, before any zone
     * click can use it.
     */
    private val mLauncherRequestPermission = launcherRequestPermission(this)

    /**
     * Navigator for the in-content tabHome strip; non-null once initPager has run, which switches
     * recommendCategoryList to its refresh branch.
     */
    var commonNavigator: CommonNavigator? = null

    /**
     * Navigator for the pinned tabHomeTop strip, built and refreshed together with
     * commonNavigator.
     */
    var commonTopNavigator: CommonNavigator? = null


    /**
     * Page list owned by mHomepageAp; built by appending in initPager, then cleared and rebuilt on
     * each later category load, one HomeChildFragment per category.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()

    /**
     * 艺码
     */
    fun yiMaTurnLink(name: String, id: String) {
        // Resolves a link for the id with the loading dialog shown for the request's duration; a
        // null result opens nothing, otherwise a web view opens with name as its title.
        collectFlowResultInScope(mViewModel.yiMaTurnLink(id).onStart {
            mLoading.show()
        }.onCompletion {
            mLoading.dismiss()
        }) {
            if (it != null) {
                activity?.startWebView(title = name, url = it)
            }
        }
    }

    /**
     * Starts the three loads one after another; each has its own loading show and dismiss pair and
     * its own result callback.
     */
    private fun getData() {
        waistBannerList()
        zoneList()
        recommendCategoryList()
    }

    /**
     * 腰部推广位
     */
    private fun waistBannerList() {
        // Each slot field of the result is applied only when present and non-empty, so a missing
        // field leaves that view with whatever a previous load put there.
        collectFlowResultInScope(mViewModel.waistBannerList().onStart {
            mLoading.show()
        }.onCompletion {
            mLoading.dismiss()
            // Runs on success or failure, so the pull-to-refresh spinner always stops.
            vb.refresh.finishRefresh()
        }) { holdResult ->

            holdResult.sydb?.let {
                // Carousel click: an item with a null or empty parameter goes to startType with
                // its own fields, missing ones passed as empty strings; otherwise the parameter
                // JSON is parsed and the entity overload is used.
                BannerManager.instance.initHomeDetailsBanner(vb.banner, it) { position ->
                    if (it[position].parameter.isNullOrEmpty()) {
                        startType(
                            it[position].type,
                            it[position].id ?: "",
                            it[position].name ?: "",
                            it[position].icon ?: "",
                            it[position].url ?: ""
                        )
                    } else {
                        val banner =
                            Gson().fromJson(it[position].parameter, HoneBannerEntity::class.java)
                        if (banner != null) {
                            startType(it[position].type, banner)
                        }
                    }
                }
            }

            holdResult.yfzc?.let {
                // The waist banner row is shown for a non-empty list; nothing in this class hides
                // it again.
                if (it.size > 0) {
                    vb.llWaistBanner.show()
                    vb.waistBanner.loadRoundedCorners(it[0].bg, getPx(8))
                    vb.waistBanner.onClick {
                        // it is the list captured when the listener was set, so this checks that
                        // list, not a newer result.
                        if (it.size > 0) {
                            // Unlike the carousel, only a present but empty parameter takes the
                            // flat-field path; a null parameter reaches the else branch, where
                            // Gson returns null for null input and the click does nothing, and a
                            // null id makes the assertion throw.
                            if (it[0].parameter != null && it[0].parameter!!.isEmpty()) {
                                startType(
                                    it[0].type,
                                    it[0].id!!,
                                    it[0].name ?: "",
                                    it[0].icon ?: "",
                                    it[0].url ?: ""
                                )
                            } else {
                                val banners =
                                    Gson().fromJson(it[0].parameter, HoneBannerEntity::class.java)
                                if (banners != null) {
                                    startType(it[0].type, banners)
                                }
                            }
                        }
                    }
                }
            }

            holdResult.yfys?.let {
                if (it.size > 0) {
                    // Same click rule as the waist banner; only the first entry is shown and used.
                    vb.ivOne.loadRoundedCornersTransform(it[0].bg, getPx(8))
                    vb.ivOne.onClick {
                        if (it[0].parameter != null && it[0].parameter!!.isEmpty()) {
                            startType(
                                it[0].type,
                                it[0].id!!,
                                it[0].name ?: "",
                                it[0].icon ?: "",
                                it[0].url ?: ""
                            )
                        } else {
                            val banners =
                                Gson().fromJson(it[0].parameter, HoneBannerEntity::class.java)
                            if (banners != null) {
                                startType(it[0].type, banners)
                            }
                        }
                    }
                }
            }

            holdResult.yfyx?.let {
                if (it.size > 0) {
                    // Second side image, with the same display and click rule as ivOne.
                    vb.ivTwo.loadRoundedCornersTransform(it[0].bg, getPx(8))
                    vb.ivTwo.onClick {
                        if (it[0].parameter != null && it[0].parameter!!.isEmpty()) {
                            startType(
                                it[0].type,
                                it[0].id!!,
                                it[0].name ?: "",
                                it[0].icon ?: "",
                                it[0].url ?: ""
                            )
                        } else {
                            val banners =
                                Gson().fromJson(it[0].parameter, HoneBannerEntity::class.java)
                            if (banners != null) {
                                startType(it[0].type, banners)
                            }
                        }
                    }
                }
            }

            holdResult.yfzb?.let {
                if (it.size > 0) {
                    // Invite image is shown for a non-empty list and uses ShareFriendBannerClick
                    // as its click handler instead of startType.
                    vb.ivInvite.show()
                    vb.ivInvite.load(it[0].bg)
                    vb.ivInvite.onClick(ShareFriendBannerClick)
                }
            }

            holdResult.wdzb?.let {
                if (it.size > 0) {
                    // Only the first wdzb entry is handed to
                    // changeGlobalMemberEntityWithReplaceWDZB; later entries are ignored.
                    changeGlobalMemberEntityWithReplaceWDZB(it[0])
                }
            }
        }
    }

    /**
     * Maps a slot type to a destination from flat fields: 1 passes id as id, 3 and 6 pass it as
     * zoneId, 4 as id with name, 5 as goodsId, and 2 opens url in a web view titled name; any
     * other type does nothing. Example: type 4, id "12", name "Tea" opens ClassifyDetailsActivity
     * with both extras.
     */
    fun startType(type: Int, id: String, name: String, icon: String, url: String = "") {
        when (type) {
            1 -> {
                //专场
                startActivity<HomeClearanceActivity> {

                    putExtra("id", id)
                }
            }
            2 -> {
                //JUMP_WEB_VIEW

                activity?.startWebView(title = name, url = url)
            }
            3 -> {
                //潮张生活
                startActivity<HomePaintLifeActivity> {
                    putExtra("zoneId", id)
                    putExtra("name", name)
                    putExtra("icon", icon)
                }
            }
            4 -> {
                //分类
                startActivity<ClassifyDetailsActivity> {
                    putExtra("id", id)
                    putExtra("name", name)
                }
            }
            5 -> {
                startActivity<SelfDetailsActivity> {
                    putExtra("goodsId", id)
                }
            }
            6 -> {
                //潮人专属
                startActivity<HomePeopleExclusiveActivity> {
                    putExtra("zoneId", id)
                }
            }
        }
    }

    /**
     * Same 1 to 6 mapping from a parsed entity, except type 2 uses entity.id as the web view url;
     * nullable entity fields are put as extras even when null.
     */
    fun startType(type: Int, entity: HoneBannerEntity) {
        when (type) {
            1 -> {
                //专场
                startActivity<HomeClearanceActivity> {

                    putExtra("id", entity.id)
                }
            }
            2 -> {
                //JUMP_WEB_VIEW

                activity?.startWebView(title = entity.name ?: "", url = entity.id ?: "")
            }
            3 -> {
                //潮张生活
                startActivity<HomePaintLifeActivity> {
                    putExtra("zoneId", entity.id)
                    putExtra("name", entity.name)
                    putExtra("icon", entity.icon)
                }
            }
            4 -> {
                //分类
                startActivity<ClassifyDetailsActivity> {
                    putExtra("id", entity.id)
                    putExtra("name", entity.name)
                }
            }
            5 -> {
                startActivity<SelfDetailsActivity> {
                    putExtra("goodsId", entity.id)
                }
            }
            6 -> {
                //潮人专属
                startActivity<HomePeopleExclusiveActivity> {
                    putExtra("zoneId", entity.id)
                }
            }
            // Type 7 branches again on the entity's own type field: 1 opens the zone screen with
            // zoneId, any other value opens HomeConsociationActivity.
            7->{
                if(entity.type == 1){
                    startActivity<HomeTidePrefectureActivity> {
                        putExtra("zoneId",entity.id)
                    }
                }else{
                    startActivity<HomeConsociationActivity>{

                    }
                }
            }
        }
    }

    private fun recommendCategoryList() {
        // The first result builds the tabs and pager; later results refresh them in place.
        collectFlowResultInScope(mViewModel.recommendCategoryList().onStart {
            mLoading.show()
        }.onCompletion {
            mLoading.dismiss()
        }) { holdResult ->

            if (commonNavigator != null) {

                // Cleared and refilled rather than reassigned, so both navigator adapters keep
                // reading the same list object.
                mPageHome?.clear()

                holdResult?.let { mPageHome?.addAll(it) }
                fragments.clear()

                mPageHome?.let {
                    for (element in it) fragments.add(
                        HomeChildFragment(
                            status = element.id ?: ""
                        )
                    )
                }
                // Navigators are notified first so they re-read getCount and titles from the
                // refilled mPageHome, then the adapter gets the matching new pages.
                commonNavigator?.notifyDataSetChanged()
                commonTopNavigator?.notifyDataSetChanged()
                mHomepageAp?.setNewFragments(fragments)
                // Example: after refreshing while on tab 3, the pager returns to tab 0.
                pagerIndex = 0
                vb.vpHome.currentItem = pagerIndex
            }else{
                // Stores the result list itself; initPager must come after this because the
                // navigators and fragment builder read mPageHome.
                mPageHome = holdResult
                initPager()
            }
        }
    }

    /**
     * Builds both tab strips first, then one page per category, then the adapter; binding both
     * strips to vpHome forwards page scroll events to each, and title clicks set currentItem, so
     * the two strips stay in step. Appends to fragments, so it expects that list empty.
     */
    private fun initPager() {

        setHomeTab(
            requireContext(), vb.tabHome, false,
            object : BaseTabCreateUtils.onTitleClickListener {
                override fun onTitleClick(index: Int) {
                    vb.vpHome.currentItem = index
                }

            })

        setHomeTopTab(
            requireContext(), vb.tabHomeTop, false, object : BaseTabCreateUtils.onTitleClickListener {
                override fun onTitleClick(index: Int) {
                    vb.vpHome.currentItem = index
                }

            })

        mPageHome?.let {
            for (element in it) fragments.add(
                HomeChildFragment(
                    status = element.id ?: ""
                )
            )
        }

        // Uses childFragmentManager because the pages are nested inside this fragment.
        mHomepageAp = CommPageAdapter(
            childFragmentManager, fragments
        )
        //viewPage适配器
        vb.vpHome.adapter = mHomepageAp
        //tb绑定viewPage
        ViewPagerHelper.bind(vb.tabHome, vb.vpHome)
        ViewPagerHelper.bind(vb.tabHomeTop, vb.vpHome)
        vb.vpHome.currentItem = pagerIndex
    }

    /**
     * Creates commonNavigator, stores it in the field as well as returning it, and installs it on
     * the given indicator; title clicks are forwarded to listener with the tab index.
     */
    fun setHomeTab(
        context: Context, magicIndicator: MagicIndicator, isAdjust: Boolean,
        listener: BaseTabCreateUtils.onTitleClickListener?
    ): CommonNavigator? {
        commonNavigator = CommonNavigator(context)
        commonNavigator!!.isSkimOver = true
        // getCount returns 0 while mPageHome is null, so getTitleView and its non-null assertion
        // are only reached when the list exists.
        commonNavigator?.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mPageHome?.size ?: 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimpleThickPagerTitleView(context)
                simplePagerTitleView.text = mPageHome!![index].name
                // Selected titles use size 15 and unselected 13, both bold, with separate normal
                // and selected colors.
                simplePagerTitleView.setmSelectedSize(15)
                simplePagerTitleView.setmNormalSize(13)
                simplePagerTitleView.normalColor = Color.parseColor("#878787");
                simplePagerTitleView.selectedColor = Color.parseColor("#232220");
                simplePagerTitleView.setmSelectTypeface(Typeface.DEFAULT_BOLD)
                simplePagerTitleView.setmNormalTypeface(Typeface.DEFAULT_BOLD)
                simplePagerTitleView.setOnClickListener {
                    listener?.onTitleClick(index);
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // Fixed-width mode: the line is always 41dp wide and 3dp high with 3dp rounded
                // ends, drawn 5dp from the bottom, its two ends moved with different
                // interpolators.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY;
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 41.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.yOffset = UIUtil.dip2px(context, 5.0).toFloat()
                indicator.setColors(Color.parseColor("#FF5A5F"))
                return indicator
            }
        }
        magicIndicator.setNavigator(commonNavigator)
        return commonNavigator
    }

    /**
     * Same construction as setHomeTab but for the pinned strip, stored in commonTopNavigator.
     */
    fun setHomeTopTab(
        context: Context, magicIndicator: MagicIndicator, isAdjust: Boolean,
        listener: BaseTabCreateUtils.onTitleClickListener?
    ): CommonNavigator? {
        commonTopNavigator = CommonNavigator(context)
        commonTopNavigator!!.isSkimOver = true
        commonTopNavigator?.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Same null guard as the other navigator; both report one tab per category.
                return mPageHome?.size ?: 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimpleThickPagerTitleView(context)
                simplePagerTitleView.text = mPageHome!![index].name
                simplePagerTitleView.setmSelectedSize(15)
                simplePagerTitleView.setmNormalSize(13)
                simplePagerTitleView.normalColor = Color.parseColor("#878787");
                simplePagerTitleView.selectedColor = Color.parseColor("#232220");
                simplePagerTitleView.setmSelectTypeface(Typeface.DEFAULT_BOLD)
                simplePagerTitleView.setmNormalTypeface(Typeface.DEFAULT_BOLD)
                simplePagerTitleView.setOnClickListener {
                    listener?.onTitleClick(index);
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY;
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 41.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.yOffset = UIUtil.dip2px(context, 5.0).toFloat()
                indicator.setColors(Color.parseColor("#FF5A5F"))
                return indicator
            }
        }
        // Installed on the pinned strip; initPager then binds it to the same vpHome.
        magicIndicator.setNavigator(commonTopNavigator)
        return commonTopNavigator
    }

    /**
     * 特卖专区
     */
    private fun zoneList() {
        // Loads the zone grid with the loading dialog shown; the result replaces the adapter's
        // data as a whole.
        collectFlowResultInScope(mViewModel.zoneList().onStart {
            mLoading.show()
        }.onCompletion {
            mLoading.dismiss()
        }) {
            mPrefectureAdapter.setNewInstance(it)
        }
    }

}
