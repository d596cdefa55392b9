/*
 * Shows a share page for one product and lets the user pick which of its images to share or save.
 * init reads either a goods entity or a circle entity from the intent, depending on the type
 * extra. It turns the product's comma-separated image URLs into selectable adapter items and fills
 * in prices, copy text, a product link and a QR code of that link. Taps on items or on the
 * select-all view change isSelect, and setSelect then rebuilds the preview, the count and isShow.
 * The chat, timeline and download views collect the selected URLs and request storage permissions.
 * They then either pass the URLs to ShareUtils with a capture of llShare, or download each image
 * before saving that capture.
 */
package com.zaltevio.mall.module_home.view.paper_tapes

import android.Manifest
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.view.LayoutInflater
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.databinding.DialogShareTipsBinding
import com.zaltevio.mall.module_base.entity.CircleDetailsEntity
import com.zaltevio.mall.module_base.entity.GoodsEntity
import com.zaltevio.mall.module_base.imageload.load
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.module_base.utils.DpUtils
import com.zaltevio.mall.module_base.utils.IconUtils
import com.zaltevio.mall.module_base.utils.ShareMoreIconUtils
import com.zaltevio.mall.module_base.utils.ShareUtils
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_home.R
import com.zaltevio.mall.module_home.adapter.HomeShareDetailsAdapter
import com.zaltevio.mall.module_home.databinding.ActivityHomeShareDetailsBinding
import com.zaltevio.mall.module_home.entity.ShareDetailsEntity
import com.zaltevio.mall.tool.controller.launcherRequestPermission
import com.zaltevio.mall.tool.extension.copy
import com.zaltevio.mall.tool.extension.dimAmount
import com.zaltevio.mall.tool.extension.getCompatDrawable
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.invokeInflateMethod
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.save2File
import com.zaltevio.mall.tool.extension.show
import com.zaltevio.mall.tool.extension.toast
import com.zaltevio.mall.tool.extension.transparentBackground
import com.zaltevio.mall.tool.extension.widthScale
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.uuzuche.lib_zxing.activity.CodeUtils
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class HomeShareDetailsActivity :
    BaseActivityVM<ActivityHomeShareDetailsBinding>() {
    /**
     * Null when the extra is missing or holds another type; it is only read when type is 0.
     */
    private val detailsData: GoodsEntity? by lazy {
        intent.getSerializableExtra("detailsData") as? GoodsEntity
    }
    /**
     * Read in init when type is not 0; a null value skips the whole circle branch and leaves the
     * item list empty.
     */
    private val circleDetailsData: CircleDetailsEntity? by lazy {
        intent.getSerializableExtra("circleDetailsData") as? CircleDetailsEntity
    }
    /**
     * A missing extra yields 0, which selects the goods branch in init.
     */
    private val type: Int by lazy {
        intent.getIntExtra("type", 0)
    }
    /**
     * Its data list is the one selection state that setSelect and the three share handlers read
     * and change.
     */
    private val mAdapter by lazy {
        HomeShareDetailsAdapter()
    }
    /**
     * Created during construction, so it exists before any click handler calls launch.
     */
    private val mLauncherRequestPermission =
        launcherRequestPermission(this)

    override fun initTitleBar() {
        super.initTitleBar()
        // Pads the titleBar view below the status bar and asks for dark status-bar icons; the
        // library uses 0.3 to darken the bar where dark icons are unsupported.
        ImmersionBar.with(this)
            .titleBar(
                vb.titleBar
            ).statusBarDarkFont(
                true,
                0.3f
            ).init()
    }

    override fun init() {
        // Assigning flags replaces every other paint flag, anti-aliasing included, so the next
        // line turns anti-aliasing back on.
        vb.tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        vb.tvOriginalPrice.paint.isAntiAlias = true

        val list = ArrayList<ShareDetailsEntity>()
        // Both branches build the same item list; only the source of the image string and of the
        // goods entity differs.
        if (type == 0) {
            detailsData?.let {
                // For a pic of "a.jpg,b.jpg" this yields two items, the first marked selected and
                // shown, the preview loaded from a.jpg and the counter set to 1, the same state
                // setSelect would compute.
                val urls = it.pic?.split(",")?.toMutableList()
                urls?.let { data ->
                    for (i in data.indices) {
                        val entity = ShareDetailsEntity().apply {
                            url = data[i]
                        }
                        if (i == 0) {
                            entity.isShow = true
                            entity.isSelect = true
                            vb.ivShareIcon.load(
                                data[i]
                            )
                            vb.tvSelectNumber.text = "1"
                        }
                        list.add(entity)
                    }
                }
                // Runs even when pic is null, so the text fields and QR code are still filled
                // without any image items.
                setDetails(it)
            }
        } else {
            circleDetailsData?.let {
                val urls = it.shareGoods?.images?.split(",")?.toMutableList()
                urls?.let { data ->
                    for (i in data.indices) {
                        val entity = ShareDetailsEntity().apply {
                            url = data[i]
                        }
                        if (i == 0) {
                            entity.isShow = true
                            entity.isSelect = true
                            vb.ivShareIcon.load(
                                data[i]
                            )
                            vb.tvSelectNumber.text = "1"
                        }
                        list.add(entity)
                    }
                }
                // Must come before the next step: setDetails writes tvContent, and the circle's
                // orgContent then replaces it when shareGoods is present.
                setDetails(it.productVO)
                it.shareGoods?.let { data ->
                    vb.tvContent.text = data.orgContent ?: ""
                }
            }
        }

        // Empty when no member is loaded; tvCopyInvite copies this text as it stands.
        vb.tvInviteCode.text = mGlobalMemberEntity?.inviteCode ?: ""

        vb.recycler.layoutManager =
            LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        vb.recycler.adapter = mAdapter

        // Items reach the adapter only after all are built, so the first item is already selected
        // when it is first drawn.
        mAdapter.setNewInstance(list)
    }

    private fun setDetails(it: GoodsEntity?) {
        // A null goods entity leaves every field, the QR code included, untouched.
        it?.let { data ->
            vb.tvShopName.setTagImageStart(
                this,
                R.drawable.img_home_hei_chang,
                " " + data.name,
                27,
                13
            )
            vb.tvTicketMoney.text = data.price ?: "0"
            vb.tvOriginalPrice.text = "原价：${data.originalPrice ?: ""}"
            vb.tvSalesVolume.text = "销量 ${data.sale ?: "0"}"

            vb.tvContent.text = "${data.name}\n原价：￥${data.originalPrice}\n售卖价：￥${data.price}\n"
            // Built from the member's h5 product path plus type 0 and the product id; the QR code
            // below encodes this view's text, so both show the same URL.
            vb.tvLink.text =
                "${mGlobalMemberEntity?.h5ProductPath}?type=0&id=${data.id}"

            if (data.commissionType == 0) {
                vb.llCommission.hide()
            } else {
                // Levels 1 to 3 pick the matching commission amount, falling back to "0"; any
                // other or missing level still shows the row, with whatever text it already had.
                when (mGlobalMemberEntity?.level?.memLevelId) {
                    1 -> {
                        vb.tvCommission.text =
                            "分享商品给别人购买，预计可赚${data.levelOneCommissionAmount ?: "0"}"
                    }
                    2 -> {
                        vb.tvCommission.text =
                            "分享商品给别人购买，预计可赚${data.levelTwoCommissionAmount ?: "0"}"
                    }
                    3 -> {
                        vb.tvCommission.text =
                            "分享商品给别人购买，预计可赚${data.levelThreeCommissionAmount ?: "0"}"
                    }
                    else -> {

                    }
                }
                vb.llCommission.show()
            }

            // Encodes the link as a 188 dp square QR image with the base logo drawn into it.
            val bitmap =
                CodeUtils.createImage(
                    vb.tvLink.text.toString(),
                    DpUtils.dip2px(
                        this,
                        188f
                    ),
                    DpUtils.dip2px(
                        this,
                        188f
                    ), ShareMoreIconUtils.drawableToBitmap(
                        getCompatDrawable(com.zaltevio.mall.module_base.R.drawable.ic_base_logo)
                    )
                )
            vb.ivCode.setImageBitmap(bitmap)
        }
    }

    override fun initViewEvent() {
        super.initViewEvent()
        // Copies the view's current text, so for a circle entity it is the orgContent written in
        // init.
        vb.tvCopyContent.onClick {
            copy(vb.tvContent.text.toString())
            toast("复制文案成功~")
        }
        vb.tvCopyInvite.onClick {
            copy(vb.tvInviteCode.text.toString())
            toast("复制成功~")
        }
        vb.tvCopyLink.onClick {
            copy(vb.tvLink.text.toString())
            toast("复制成功~")
        }
        // Only sets isSelect, so tapping again does not clear the selection.
        vb.tvAll.onClick {
            mAdapter.data.forEach {
                it.isSelect = true
            }
            setSelect()
        }
        // Toggles one item; setSelect then recomputes which selected item is previewed.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data[position].isSelect = !mAdapter.data[position].isSelect
            setSelect()
        }
        vb.llWechat.onClick {
            // Keeps adapter order; a selected item with a null url adds an empty string.
            val list = ArrayList<String>()
            for (i in 0 until mAdapter.data.size) {
                if (mAdapter.data[i].isSelect) {
                    list.add(mAdapter.data[i].url ?: "")
                }
            }
            // With nothing selected, no permission request is made.
            if (list.size < 1) {
                toast("请选择商品图")
                return@onClick
            }
            mLauncherRequestPermission.launch(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ) {
                if (it) {
                    // The llShare capture is drawn inside the permission callback, so it reflects
                    // the screen after the request returns.
                    ShareUtils.shareImage(
                        this@HomeShareDetailsActivity,
                        list,
                        vb.llShare.drawToBitmap(),
                        SendMessageToWX.Req.WXSceneSession
                    )
                } else {
                    toast("权限申请失败")
                }
            }

        }
        // Same as the chat handler except that the scene is the timeline.
        vb.llPyq.onClick {
            val list = ArrayList<String>()
            for (i in 0 until mAdapter.data.size) {
                if (mAdapter.data[i].isSelect) {
                    list.add(mAdapter.data[i].url ?: "")
                }
            }
            if (list.size < 1) {
                toast("请选择商品图")
                return@onClick
            }
            mLauncherRequestPermission.launch(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ) {
                if (it) {
                    ShareUtils.shareImage(
                        this@HomeShareDetailsActivity,
                        list,
                        vb.llShare.drawToBitmap(),
                        SendMessageToWX.Req.WXSceneTimeline
                    )
                } else {
                    toast("权限申请失败")
                }
            }
        }
        vb.llDownloadPic.onClick {
            val list = ArrayList<String>()
            for (i in 0 until mAdapter.data.size) {
                if (mAdapter.data[i].isSelect) {
                    list.add(mAdapter.data[i].url ?: "")
                }
            }
            if (list.size < 1) {
                toast("请选择商品图")
                return@onClick
            }
            mLauncherRequestPermission.launch(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ) {
                // The grant result is passed on as isShow, so saving runs either way: a grant ends
                // with the saved card opened in imageBrowse, a refusal with a toast.
                saveIcon(list, it)
            }
        }
    }

    /**
     * The first selected item in adapter order is previewed and marked isShow, and all others lose
     * isShow. For selections false, true, true the second item is shown and the count is 2; with
     * none selected the count is 0 and ivShareIcon keeps its last image.
     */
    private fun setSelect() {
        var selectNumber = 0
        for (i in 0 until mAdapter.data.size) {
            if (mAdapter.data[i].isSelect) {
                if (selectNumber == 0) {
                    mAdapter.data[i].isShow = true
                    vb.ivShareIcon.load(
                        mAdapter.data[i].url
                    )
                } else {
                    mAdapter.data[i].isShow = false
                }
                selectNumber += 1
            } else {
                mAdapter.data[i].isShow = false
            }
        }
        vb.tvSelectNumber.text = selectNumber.toString()
        // Any item's isShow may have changed, so the whole list is redrawn.
        mAdapter.notifyDataSetChanged()
    }

    fun saveIcon(url: List<String>, isShow: Boolean) {
        // mapNotNull drops files that save returns as null; even an empty list is emitted, so the
        // llShare capture is still saved. Downloads run on IO, while onEach runs in the
        // lifecycleScope context.
        flow {
            // Each image is written before the next; a failed one ends the batch at the catch
            // below, before saveBitmap runs.
            emit(url.mapNotNull { save(it) })
        }
            .flowOn(Dispatchers.IO)
            .catch {
                // A failure whose exception has no message ends the batch without any toast.
                it.message?.let { message -> toast(message) }
            }
            .onStart {
            }
            .onCompletion {
            }
            .onEach {
                // Runs once, after the list is emitted, so the llShare capture is saved after the
                // images.
                saveBitmap(isShow)
            }
            .launchIn(lifecycleScope) // 绑定当前生命周期
    }

    /**
     * Downloads one image into the gallery and returns its file; a failure in opening the stream
     * or decoding reaches the caller.
     */
    private suspend fun save(url: String): File? {
        // Each step runs on IO because of the flowOn below; first() takes the single value and
        // rethrows any failure into saveIcon.
        return flow {
            emit(URL(url))
        }
            .map {
                it.openStream()
            }
            .map {
                BitmapFactory.decodeStream(it)
            }
            .map {
                // save2File returns a flow here, so first() waits for its first file.
                it.save2File().first()
            }
            .flowOn(Dispatchers.IO)
            .first()
    }

    /**
     * When createViewBitmap gives null, nothing is shown, saved or reported.
     */
    private fun saveBitmap(isShow: Boolean) {
        val llShare = vb.llShare
        IconUtils.createViewBitmap(llShare)?.let { bitmap ->
            flow {
                emit(bitmap)
            }
                .map {
                    // Produces a flow of the saved file rather than the file itself; onEach below
                    // collects it.
                    it.save2File()
                }
                .flowOn(Dispatchers.IO)
                .catch {
                    it.message?.let { message -> toast(message) }
                }
                .onStart {
                    // The loading view stays up until completion, which also runs after an error
                    // caught above.
                    mLoading.show()
                }
                .onCompletion {
                    mLoading.dismiss()
                }
                .onEach {
                    // When isShow is true, the saved file is opened in imageBrowse; when false,
                    // only a toast is shown.
                    it.collectInScope { file ->
                        if (isShow) {
                            imageBrowse(
                                this,
                                file
                            )
                        } else {
                            toast("保存成功~")
                        }
                    }
                }.launchIn(lifecycleScope) // 绑定当前生命周期
        }
    }

    /**
     * Sets up the dialog from showSaveResult with a transparent background, 0.3 dim and 85 percent
     * width. Cancel only dismisses; submit calls startWXActivity with the dialog's context, then
     * dismisses.
     */
    private val shareTipsSetup: Dialog.(binding: DialogShareTipsBinding) -> Unit = { binding ->
        transparentBackground()
        dimAmount(0.3f)
        widthScale(0.85f)

        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.tvSubmit.setOnClickListener {
            ShareMoreIconUtils.startWXActivity(context)
            dismiss()
        }

    }

    /**
     * Emits the given bitmap once and completes.
     */
    private fun bitmapFlow(mBitmap: Bitmap) = flow { emit(mBitmap) }

    /**
     * When isShow is true, the share tips dialog is shown; when false, only a toast is shown.
     */
    private fun showSaveResult(isShow: Boolean) {
        if (isShow) {
            // Share tips dialog built from the inflated view binding
            val binding = DialogShareTipsBinding::class.java.invokeInflateMethod(LayoutInflater.from(this))
            val dialog = Dialog(this)
            dialog.setContentView(binding.root)
            shareTipsSetup(dialog, binding)
            dialog.show()
        } else {
            toast("保存成功")
        }
    }

    /**
     * Unlike saveIcon, null results stay in the list, and the empty catch ends the flow without
     * emitting when any download fails.
     */
    private fun iconsFlow(url: List<String>) = flow {
        emit(url.map { save(it) })
    }.catch { }

    /**
     * Completes without emitting any list.
     */
    private fun emptyIconsFlow() = flow<List<File>> { }
}
