/*
 * Shows a paged list of circle posts for the category given by status (its id and parent) and
 * handles the share, save and copy actions that the adapter raises through its Callback and
 * picture-click interfaces. lazyInit and the refresh layout's two listeners all call getData,
 * which sends the page held in mPageNo and then either replaces or appends the adapter's data. The
 * action handlers read the tapped entry from mAdapter.data by position and request storage
 * permissions through mLauncherRequestPermission before any image is written. saveIcon turns each
 * comma-separated image URL into a file through save and then shows either a tips dialog or a
 * toast.
 */
package com.zaltevio.mall.module_circle

import android.Manifest
import android.view.Gravity
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrevex.imagezoom.util.ImageZoom
import com.zaltevio.mall.module_base.databinding.DialogBaseShareBinding
import com.zaltevio.mall.module_base.databinding.DialogShareTipsBinding
import com.zaltevio.mall.module_base.imageload.loadUrlAsBitmap
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.module_base.nine_grid.OnItemPictureClickListener
import com.zaltevio.mall.module_base.router.PageRoute
import com.zaltevio.mall.module_base.utils.ShareMoreIconUtils
import com.zaltevio.mall.module_base.view.BaseLazyFragmentVM
import com.zaltevio.mall.module_circle.adapter.CircleDetailsAdapter
import com.zaltevio.mall.module_circle.databinding.FragmentCircleDetailsBinding
import com.zaltevio.mall.module_circle.entity.CircleChildEntity
import com.zaltevio.mall.module_circle.view_model.CircleViewModel
import com.zaltevio.mall.tool.controller.LauncherRequestPermission
import com.zaltevio.mall.tool.controller.launcherRequestPermission
import com.zaltevio.mall.tool.extension.asBitmap
import com.zaltevio.mall.tool.extension.asInputStream
import com.zaltevio.mall.tool.extension.copy
import com.zaltevio.mall.tool.extension.dialog
import com.zaltevio.mall.tool.extension.dimAmount
import com.zaltevio.mall.tool.extension.gravity
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.save2File
import com.zaltevio.mall.tool.extension.toast
import com.zaltevio.mall.tool.extension.transparentBackground
import com.zaltevio.mall.tool.extension.widthScale
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * @Description: 发圈详情
 */
@ExperimentalCoroutinesApi
class CircleDetailsFragment(val status: CircleChildEntity = CircleChildEntity()) :
    BaseLazyFragmentVM<FragmentCircleDetailsBinding>(), OnItemPictureClickListener, CircleDetailsAdapter.Callback {
    /**
     * Set only in onShareClick, where it picks the entry for the routing branch; the dialog's
     * click handlers use the position parameter instead.
     */
    private var selectPosition = 0
    /**
     * Scoped to this fragment through ViewModelProvider(this), so the ViewModel lasts as long as
     * the fragment instance.
     */
    private val mViewModel: CircleViewModel by lazy { ViewModelProvider(this).get(CircleViewModel::class.java) }
    private val mAdapter: CircleDetailsAdapter by lazy { CircleDetailsAdapter(this, this) }
    private var mPageNo = 1
    private var mPageSize = 10

    /**
     * Created as a field initializer, so it exists from the moment the fragment is constructed and
     * is shared by every permission request below.
     */
    private val mLauncherRequestPermission = launcherRequestPermission(this)

    override fun init() {
        vb.recycler.layoutManager = LinearLayoutManager(requireContext())
        vb.recycler.adapter = mAdapter
        // The adapter shows this layout whenever its data list is empty, for example when the
        // first page returns no records.
        mAdapter.setEmptyView(com.zaltevio.mall.module_base.R.layout.base_layout_empty)
    }

    /**
     * mPageNo starts at 1, so the first visible load asks for page 1 behind the loading dialog.
     */
    override fun lazyInit() {
        mLoading.show()
        getData()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.refresh.setOnRefreshListener {
            mPageNo = 1
            getData()
        }
        vb.refresh.setOnLoadMoreListener {
            // mPageNo is incremented before the request and is rolled back in getData if the
            // request fails. A retry after a failure therefore asks for the same page.
            mPageNo++
            getData()
        }
    }

    private fun getData() {
        // Becomes true only if the result block below runs, and onCompletion reads it to decide
        // whether to undo a load-more increment.
        var loaded = false
        // A null id or parent is sent as an empty string.
        mViewModel
            .shareProductList(status.id ?: "", status.parent ?: "", mPageNo, mPageSize)
            .onStart { }
            .onCompletion {
                mLoading.dismiss()
                vb.refresh.finishRefresh()
                vb.refresh.finishLoadMore()
                // Runs after both success and failure, so it closes the refresh and load-more
                // indicators in either case. For example, a failed load-more that asked for page 3
                // leaves mPageNo at 2, while a failed refresh keeps it at 1 because of the mPageNo
                // > 1 check.
                if (!loaded && mPageNo > 1) mPageNo--
            }
            .collectFlowResultInScope {
                loaded = true
                // The choice follows the page number in the response, not mPageNo. A response with
                // current 1 replaces the list, and any other value appends its records.
                if (it.current == 1) {
                    mAdapter.setNewInstance(it.records)
                } else {
                    mAdapter.addData(it.records)
                    vb.refresh.finishLoadMore()
                }
                // With mPageSize 10, a page of 7 records ends loading with no more data. A full
                // page of 10 keeps load-more enabled, even if it was the last page, and the next
                // request then returns fewer records and ends it.
                if (it.records.size < mPageSize) {
                    vb.refresh.finishLoadMoreWithNoMoreData()
                } else {
                    vb.refresh.setEnableLoadMore(true)
                }
            }
    }

    override fun onItemPictureClick(
        itemPostion: Int,
        position: Int,
        url: String?,
        urlList: MutableList<String>?,
        imageView: ImageView?
    ) {
        // Opens the zoom viewer at the tapped picture's index within urlList; itemPostion, url and
        // imageView are not used.
        ImageZoom.show(requireContext(), position, urlList)
    }

    override fun onShareClick(position: Int) {
        selectPosition = position
        // True when the post has no productId. Such posts get the bottom share dialog, while
        // product posts go straight to the share-details page.
        val shareStatus = mAdapter.data[selectPosition].shareGoods?.productId.isNullOrEmpty()
        if (shareStatus) {
            requireContext().dialog<DialogBaseShareBinding> { vb ->
                transparentBackground()
                dimAmount(0.3f)
                widthScale(1f)
                gravity(Gravity.BOTTOM)
                // With these two options hidden, the dialog offers the WeChat, Moments and
                // download-picture actions.
                vb.llDownloadCopy.hide()
                vb.llAssistant.hide()
                vb.llWechat.onClick {
                    // The permission result arrives in the lambda, but dismiss() below runs right
                    // after launch, so the dialog closes before the user answers.
                    mLauncherRequestPermission.launch(
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        )
                    ) { granted ->
                        if (granted) {
                            // Copies orgContent, a newline and goodsPath, with goodsPath treated
                            // as empty when null. For example, "Hi" and "p" give "Hi\np". Nothing
                            // is copied when orgContent is null.
                            mAdapter.data[position].shareGoods?.orgContent?.let {
                                requireContext().copy(it + "\n" + (mAdapter.data[position].shareGoods?.goodsPath ?: ""))
                            }
                            // The images string is split on commas, so "a.jpg,b.jpg" gives two
                            // URLs; a null images value passes null to shareWX.
                            ShareMoreIconUtils.shareWX(requireContext(), mAdapter.data[position].shareGoods?.images?.split(",")?.toMutableList())
                            toast("复制文案成功~")
                        } else {
                            toast("请您给予储存权限")
                        }
                    }
                    dismiss()
                }
                vb.llPyq.onClick {
                    mLauncherRequestPermission.launch(
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        )
                    ) { granted ->
                        if (granted) {
                            mAdapter.data[position].shareGoods?.orgContent?.let {
                                requireContext().copy(it + "\n" + (mAdapter.data[position].shareGoods?.goodsPath ?: ""))
                            }
                            mAdapter.data[position].shareGoods?.images?.split(",")?.toMutableList()?.let {
                                // true makes saveIcon show the tips dialog after saving, and that
                                // dialog offers to open WeChat.
                                saveIcon(it, true)
                            }
                            toast("复制文案成功~")
                        } else {
                            toast("请您给予储存权限")
                        }
                    }
                    dismiss()
                }
                vb.llDownloadPic.onClick {
                    mLauncherRequestPermission.launch(
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        )
                    ) { granted ->
                        if (granted) {
                            mAdapter.data[position].shareGoods?.orgContent?.let {
                                requireContext().copy(it + "\n" + (mAdapter.data[position].shareGoods?.goodsPath ?: ""))
                            }
                            mAdapter.data[position].shareGoods?.images?.split(",")?.toMutableList()?.let {
                                // false makes saveIcon show a plain toast after saving instead of
                                // the dialog.
                                saveIcon(it, false)
                            }
                            toast("复制文案成功~")
                        } else {
                            toast("请您给予储存权限")
                        }
                    }
                    dismiss()
                }
            }.show()
        } else {
            // Passes the entry at selectPosition along with the value 1 to the share-details page.
            PageRoute.startShareDetailsActivity(mAdapter.data[selectPosition], 1)
        }
    }

    override fun onSaveClick(position: Int) {
        mLauncherRequestPermission.launch(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
        ) { granted ->
            if (granted) {
                // Saves only the pictures and copies no text, unlike the share dialog's actions.
                mAdapter.data[position].shareGoods?.images?.split(",")?.toMutableList()?.let {
                    saveIcon(it, false)
                }
            } else {
                toast("请您给予储存权限")
            }
        }
    }

    override fun onCopyClick(position: Int) {
        if (!mAdapter.data[position].shareGoods?.productId.isNullOrEmpty()) {
            // For product posts, builds a link from h5ProductPath, "?type=0" and the product id.
            // For example, path "P" and id "42" give "P?type=0&id=42".
            requireContext().copy(mGlobalMemberEntity?.h5ProductPath + "?type=0" + "&id=${mAdapter.data[position].shareGoods?.productId ?: ""}")
            toast("复制文案成功~")
        } else {
            // Non-product posts copy the same text as the share dialog. When orgContent is null,
            // nothing is copied and no toast is shown.
            mAdapter.data[position].shareGoods?.orgContent?.let {
                requireContext().copy(it + "\n" + (mAdapter.data[position].shareGoods?.goodsPath ?: ""))
                toast("复制文案成功~")
            }
        }
    }

    private fun shareIcon(url: String, type: Int = 0) {
        requireActivity().loadUrlAsBitmap(url, type, {
            mLoading.show()
        }, {
            mLoading.dismiss()
        })
    }

    private fun saveIcon(url: List<String>, isShow: Boolean) {
        // The mapped list is emitted once, after every image is saved, so onEach runs a single
        // time for the whole batch. It does not run once per image.
        flow {
            emit(url.map {
                save(it)
            })
        }.flowOn(Dispatchers.IO).catch {
            // A failure in any save call ends up here. The flow then completes without emitting,
            // so onEach never runs, and the message is toasted only when it is non-null.
            it.message?.let { message -> toast(message) }
        }.onStart {
            mLoading.show()
        }.onCompletion {
            // Runs after both success and failure, so the loading dialog always closes once it has
            // been shown.
            mLoading.dismiss()
        }.onEach {
            if (isShow) {
                requireContext().dialog<DialogShareTipsBinding> { vb ->
                    transparentBackground()
                    dimAmount(0.3f)
                    widthScale(0.85f)
                    vb.tvCancel.setOnClickListener { dismiss() }
                    vb.tvSubmit.setOnClickListener {
                        // The Submit button opens WeChat and closes the tips dialog, while Cancel
                        // only closes it.
                        ShareMoreIconUtils.startWXActivity(requireContext())
                        dismiss()
                    }
                }.show()
            } else {
                toast("保存图片成功")
            }
        }.launchIn(lifecycleScope)
    }

    // Returns once the picture is written; a failure reaches saveIcon's catch.
    private suspend fun save(url: String): File? {
        // Builds a one-element pipeline that turns the URL into an input stream, then a bitmap,
        // then a file. flowOn moves all three steps to the IO dispatcher, and the outer first()
        // returns the single result.
        return flow {
            emit(url)
        }.map {
            it.asInputStream()
        }.map {
            it.asBitmap()
        }.map {
            it.save2File().first()
        }.flowOn(Dispatchers.IO).first()
    }

    /**
     * Empty implementation: bill clicks from the adapter do nothing on this page.
     */
    override fun onBillClick(position: Int) {}
}
