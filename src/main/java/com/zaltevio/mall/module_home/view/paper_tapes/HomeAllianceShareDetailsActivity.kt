/*
 * Shows a product passed in through the intent, lets the user pick which of its images to share,
 * and saves those images plus a snapshot of the share card to the public Pictures folder. The init
 * method splits the comma-separated image list into adapter rows with the first one preselected.
 * It then calls setDetails, which fills the price, commission and name texts and, for type 1, asks
 * the view model for a converted link that is drawn as a QR code. Row clicks and "all" change each
 * row's isSelect flag, and setSelect recomputes the preview and count from that flag. The three
 * share buttons read the adapter's selected rows, ask for storage permission, and hand the URLs to
 * saveIcon, which downloads each image and only then calls saveBitmap.
 */
package com.zaltevio.mall.module_home.view.paper_tapes

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.os.Environment
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.entity.ShopGuideEntity
import com.zaltevio.mall.module_base.imageload.load
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.module_base.utils.DpUtils
import com.zaltevio.mall.module_base.utils.IconUtils
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_home.R
import com.zaltevio.mall.module_home.adapter.HomeShareDetailsAdapter
import com.zaltevio.mall.module_home.databinding.ActivityHomeAllianceShareDetailsBinding
import com.zaltevio.mall.module_home.entity.ShareDetailsEntity
import com.zaltevio.mall.module_home.view_model.DetailsViewModel
import com.zaltevio.mall.tool.controller.launcherRequestPermission
import com.zaltevio.mall.tool.extension.copy
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.show
import com.zaltevio.mall.tool.extension.toast
import com.uuzuche.lib_zxing.activity.CodeUtils
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * 描述：分享详情
 */
class HomeAllianceShareDetailsActivity : BaseActivityVM<ActivityHomeAllianceShareDetailsBinding>() {

    /**
     * Null when the extra is missing or is not a ShopGuideEntity; init then fills no details and
     * the list stays empty.
     */
    private val detailsData by lazy { intent.getSerializableExtra("data") as? ShopGuideEntity }
    /**
     * Defaults to 0 when the extra is absent, so such a launch takes the type-0 branch in
     * setDetails.
     */
    private val type by lazy { intent.getIntExtra("type", 0) }


    private val mViewModel by viewModels<DetailsViewModel>()

    private val mAdapter by lazy { HomeShareDetailsAdapter() }

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this).titleBar(vb.titleBar).statusBarDarkFont(true, 0.3f).init()
    }

    /**
     * Built as a field during construction, so it already exists when any click handler launches
     * it.
     */
    private val mLauncherRequestPermission = launcherRequestPermission(this)


    /**
     * Must run before the first setSelect, because it sets the initial state: exactly the first
     * row is selected and shown, the preview image is loaded from it and the count reads "1".
     */
    override fun init() {
        vb.tvOriginalPrice.paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG) //中间横线
        vb.tvOriginalPrice.paint.setAntiAlias(true)
        val list = arrayListOf<ShareDetailsEntity>()
        detailsData?.apply {
            // An empty imageList still splits into one empty string, giving a single row whose url
            // is "".
            val data = imageList?.split(",")?.toMutableList()
            data?.forEachIndexed { index, s ->
                val entity = ShareDetailsEntity()
                entity.url = data[index]
                if (index == 0) {
                    entity.isShow = true
                    entity.isSelect = true
                    vb.ivShareIcon.load(data[index])
                    vb.tvSelectNumber.text = "1"
                }
                list.add(entity)
            }
            // Runs after the rows are built; the adapter only receives them at the end of init.
            setDetails(this)
        }

        vb.recycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        vb.recycler.adapter = mAdapter
        mAdapter.setNewInstance(list)
    }

    private fun setDetails(goods: ShopGuideEntity?) {
        goods?.apply {
            // Missing values fall back to "0" (or "" for the original price) in the labels, but
            // the copyable text below uses the raw values.
            vb.tvTicketMoney.text = couponPrice ?: "0"
            vb.tvOriginalPrice.text = "原价：${price ?: ""}"
            vb.tvSalesVolume.text = "销量 ${sales ?: "0"}"
            vb.tvContent.text = "$skuName" + "\n" +
                    "原价：￥$price" + "\n" +
                    "售卖价：￥$couponPrice" + "\n"
            // Only levels 1 to 3 set the text; a null member or any other level leaves
            // tvCommission as laid out, while the row below is still made visible.
            when (mGlobalMemberEntity?.level?.memLevelId) {
                // 1:一级 2:二级 3:三级
                1 -> {
                    vb.tvCommission.text = "分享商品给别人购买，预计可赚${firstLevelCommission ?: "0"}"
                }
                2 -> {
                    vb.tvCommission.text = "分享商品给别人购买，预计可赚${secondLevelCommission ?: "0"}"
                }
                3 -> {
                    vb.tvCommission.text = "分享商品给别人购买，预计可赚${thirdLevelCommission ?: "0"}"
                }
            }
            vb.llCommission.show()
            when (this@HomeAllianceShareDetailsActivity.type) {
                //商品类型 0:淘宝 1:京东 2:拼多多
                0 -> {
                    vb.tvShopName.setTagImageStart(this@HomeAllianceShareDetailsActivity, R.drawable.img_home_label_tb, " ${skuName}", 27, 13)
                }
                1 -> {
                    // Only the type-1 branch starts a network request; a null skuId or coupon link
                    // is sent as an empty string.
                    jdTurnLink(skuId ?: "", couponLink ?: "")
                    vb.tvShopName.setTagImageStart(this@HomeAllianceShareDetailsActivity, R.drawable.img_home_label_jd, " ${skuName}", 27, 13)
                }
                2 -> {
                    vb.tvShopName.setTagImageStart(this@HomeAllianceShareDetailsActivity, R.drawable.img_home_label_pdd, " ${skuName}", 27, 13)
                }
            }
        }
    }

    /**
     * The loading dialog wraps the whole request. On success, a non-empty string is encoded as a
     * 188dp × 188dp QR bitmap; an empty or null result leaves ivCode unchanged.
     */
    private fun jdTurnLink(skuId: String, couponUrl: String) {
        mViewModel.jdTurnLink(skuId, couponUrl).onStart { mLoading.show() }
                .onCompletion { mLoading.dismiss() }
                .collectFlowResultInScope(
                        onSuccessful = {
                            if (!it.isNullOrEmpty()) vb.ivCode.setImageBitmap(
                                    CodeUtils.createImage(
                                            it,
                                            DpUtils.dip2px(this, 188f),
                                            DpUtils.dip2px(this, 188f),
                                            null
                                    )
                            )
                        }
                )
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.tvCopyContent.onClick {
            copy(vb.tvContent.text.toString())
            toast("复制文案成功~")
        }
        // Marks every row selected and then lets setSelect pick the first one as preview and
        // update the count.
        vb.tvAll.onClick {
            mAdapter.data.forEach {
                it.isSelect = true
            }
            setSelect()
        }

        // Toggles one row; setSelect then recounts and moves the preview to the first
        // still-selected row.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.data[position].isSelect = !mAdapter.data[position].isSelect
            setSelect()
        }
        //分享文案到微信
        vb.llWechat.onClick {
            // URLs are gathered in adapter order, and a null url is passed on as "".
            val list = arrayListOf<String>()
            for (index in 0 until mAdapter.data.count()) {
                if (mAdapter.data[index].isSelect) list.add(mAdapter.data[index].url ?: "")
            }
            if (list.size < 1) {
                toast("请选择商品图")
                return@onClick
            }
            // Saving starts only in the callback after the permissions are granted.
            mLauncherRequestPermission.launch(
                    arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
            ) {
                // Passes false, so no success toast is shown after the card snapshot is written;
                // the Moments button does the same.
                saveIcon(list, false)
            }
        }
        //分享文案到朋友圈
        vb.llPyq.onClick {
            val list = arrayListOf<String>()
            for (index in 0 until mAdapter.data.count()) {
                if (mAdapter.data[index].isSelect) {
                    list.add(mAdapter.data[index].url ?: "")
                }
            }
            if (list.size < 1) {
                toast("请选择商品图")
                return@onClick
            }
            //请求权限
            mLauncherRequestPermission.launch(
                    arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
            ) {
                saveIcon(list, false)
            }
        }

        //下载图片
        vb.llDownloadPic.onClick {
            val list = arrayListOf<String>()
            for (index in 0 until mAdapter.data.count()) {
                if (mAdapter.data[index].isSelect) list.add(mAdapter.data[index].url ?: "")
            }
            if (list.size < 1) {
                toast("请选择商品图")
                return@onClick
            }
            mLauncherRequestPermission.launch(
                    arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
            ) {
                // Only this button passes true and gets the success toast.
                saveIcon(list, true)
            }

        }
    }

    //保存选中的图片
    fun saveIcon(url: List<String>, isShow: Boolean) {
        // Downloads the images one after another on the IO dispatcher and emits the list once. If
        // any download throws, catch shows its message and nothing reaches onEach, so saveBitmap
        // is skipped. Because flowOn sits above onEach, saveBitmap runs on lifecycleScope's
        // dispatcher, where it may read views.
        flow { emit(url.map { save(it) }) }
            .flowOn(Dispatchers.IO)
            .catch {
                it.message?.let { message -> toast(message) }
            }
            .onStart { }
            .onCompletion { }
            .onEach {
                saveBitmap(isShow)
            }
            .launchIn(lifecycleScope)
    }

    //保存单个图片 通过网络保存
    // Returns once the picture is written; a failure reaches saveIcon's catch.
    suspend fun save(url: String): File? {
        // Opens the URL, decodes the stream into a bitmap and closes the stream, then writes a
        // JPEG at quality 100 named by the current millisecond into the public Pictures directory.
        return flow { emit(url) }
                .map { URL(it).openStream() }
                .map { stream -> stream.use { BitmapFactory.decodeStream(it) } }
                .map { image ->
                    flow {
                        val file = File(
                                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                                "${System.currentTimeMillis()}.jpg"
                        )
                        file.outputStream().use { image.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                        emit(file)
                    }.first()
                }
                .flowOn(Dispatchers.IO)
                .first()
    }


    /**
     * A null snapshot of llShare ends the method silently, with no loading dialog or toast.
     */
    private fun saveBitmap(isShow: Boolean) {
        IconUtils.createViewBitmap(vb.llShare)?.let { bitmap ->
            flow { emit(bitmap) }
                .map { image ->
                    flow {
                        val file = File(
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                            "${System.currentTimeMillis()}.jpg"
                        )
                        file.outputStream().use { image.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                        emit(file)
                    }
                }
                .flowOn(Dispatchers.IO)
                .catch {
                    it.message?.let { message -> toast(message) }
                }
                .onStart { mLoading.show() }
                .onCompletion { mLoading.dismiss() }
                .onEach {
                    // The success toast depends on isShow and is placed in the block passed to
                    // collectInScope.
                    collectInScope(it) {
                        if (isShow) {
                            toast("文案图片保存至手机相册成功")
                        }
                    }
                }
                .launchIn(lifecycleScope)
        }
    }

    //设置选中
    private fun setSelect() {

        // Counts selected rows; the count also tells whether the current row is the first selected
        // one.
        var tmpIndex = 0

        // Example: selections [false, true, true] give isShow only to index 1, load index 1's url
        // as the preview, and set the count to "2". With nothing selected, every isShow is false,
        // the count is "0" and the preview keeps its previous image.
        for (index in mAdapter.data.indices) {
            if (mAdapter.data[index].isSelect) {
                if (tmpIndex == 0) {
                    mAdapter.data[index].isShow = true
                    vb.ivShareIcon.load(mAdapter.data[index].url)
                } else {
                    mAdapter.data[index].isShow = false
                }
                tmpIndex += 1
            } else {
                mAdapter.data[index].isShow = false
            }
        }

        vb.tvSelectNumber.text = tmpIndex.toString()
        // Refreshes every row, since isShow can change on rows other than the one clicked.
        mAdapter.notifyDataSetChanged()

    }
}
