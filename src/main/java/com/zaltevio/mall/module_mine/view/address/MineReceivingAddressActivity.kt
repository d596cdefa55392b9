/*
 * Shows the user's receiving addresses as a paged, pull-to-refresh list and lets them add, edit,
 * delete or mark one as default. All loading goes through getData, which reads the shared page
 * counter mPageNo. onResume, refresh and setting a default reset mPageNo to 1 before calling
 * getData, and load-more increments it. Row taps reach this activity through the adapter Callback.
 * When launched with type 1, tapping an address returns it to the caller and closes the screen.
 */
package com.zaltevio.mall.module_mine.view.address

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.adapter.MineAddressAdapter
import com.zaltevio.mall.module_mine.databinding.ActivityMineReceivingAddressBinding
import com.zaltevio.mall.module_mine.view_model.AddressViewModel
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * @description: 收货地址
 */
class MineReceivingAddressActivity : BaseActivityVM<ActivityMineReceivingAddressBinding>(), MineAddressAdapter.Callback {
    private val mViewModel by viewModels<AddressViewModel>()

    //页码
    private var mPageNo = 1

    //每页条数
    private var mPageSize = 10
    private val mAdapter by lazy { MineAddressAdapter(this) }
    /**
     * Read once from the launching intent. A missing extra gives 0, and only 1 makes
     * onAddressClick return a result.
     */
    private val type by lazy { intent.getIntExtra("type", 0) }
    override fun initTitleBar() {
        super.initTitleBar()

        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    override fun init() {
        vb.recycler.layoutManager = LinearLayoutManager(this)
        vb.recycler.adapter = mAdapter
        mAdapter.setEmptyView(com.zaltevio.mall.module_base.R.layout.base_layout_empty)

    }

    override fun onResume() {
        super.onResume()
        // getData's onStart does nothing, so the loader is shown here; onCompletion in getData
        // dismisses it.
        mLoading.show()
        mPageNo = 1
        getData()
    }

    override fun initViewEvent() {
        super.initViewEvent()

        vb.llAdd.onClick {
            val intent = Intent(this@MineReceivingAddressActivity, MineNewAddOrEditAddressActivity::class.java)
            // Type 0 is sent without an address, while onEditClick sends type 1 together with the
            // row's data.
            intent.putExtra("type", 0)
            startActivity(intent)
        }

        vb.refresh.setOnRefreshListener {
            mPageNo = 1
            getData()
        }

        vb.refresh.setOnLoadMoreListener {
            // The page is incremented before fetching; getData undoes this if the request does not
            // succeed.
            mPageNo++
            getData()
        }

    }

    //编辑地址
    override fun onEditClick(position: Int) {
        val intent = Intent(this, MineNewAddOrEditAddressActivity::class.java)
        intent.putExtra("type", 1)
        intent.putExtra("data", mAdapter.data[position])
        startActivity(intent)
    }

    //删除地址
    override fun onDeleteClick(position: Int) {

        deleteAddress(position)
    }

    //设置默认地址
    override fun onDefaultClick(position: Int) {

        defaultAddress(position)
    }

    override fun onAddressClick(position: Int) {

        if (type == 1) {
            setResult(Activity.RESULT_OK, Intent().putExtra("data", mAdapter.data[position]))
            finish()
        }
    }


    /**
     * Reloads page mPageNo; a response with current == 1 replaces the list, any other page
     * appends. onResume resets mPageNo to 1 before calling this, so returning from the edit
     * screen reloads the list from the first page.
     */
    private fun getData() {
        // Set only by onSuccessful. For example, if page 3 fails, onCompletion moves mPageNo back
        // to 2, so the next load-more asks for page 3 again.
        var loaded = false
        mViewModel.addressList(mPageNo, mPageSize).onStart {

        }.onCompletion {
            mLoading.dismiss()
            vb.refresh.finishRefresh()
            if (!loaded && mPageNo > 1) {
                mPageNo--
                vb.refresh.finishLoadMore(false)
            }
        }.collectFlowResultInScope(onSuccessful = {
            loaded = true

            if (it.current == 1) {
                mAdapter.setNewInstance(it.records)
            } else {
                mAdapter.addData(it.records)
                vb.refresh.finishLoadMore()
            }

            if (it.records.size < it.size) {
                vb.refresh.finishLoadMoreWithNoMoreData()
            }

            if (mAdapter.data.size == 0) {

                // Load-more is turned off while the list is empty, leaving only the empty view.
                vb.refresh.setEnableLoadMore(false)
            } else vb.refresh.setEnableLoadMore(true)

        })

    }

    private fun deleteAddress(position: Int) {
        val map = linkedMapOf<String, String>()
        // A linked map keeps insertion order for signLinkedEncrypt. A null id is sent as an empty
        // string.
        map["id"] = mAdapter.data[position].id ?: ""
        mViewModel.deleteAddress(signLinkedEncrypt(map)).onStart {
            mLoading.show()

        }.onCompletion {
            mLoading.dismiss()
        }.collectFlowResultInScope(onSuccessful = {
            mAdapter.data.removeAt(position)
            mAdapter.notifyItemRemoved(position)
            toast("删除成功")
        })
    }

    private fun defaultAddress(position: Int) {
        val map = linkedMapOf<String, String>()
        map["id"] = mAdapter.data[position].id ?: ""
        mViewModel.defaultAddress(signLinkedEncrypt(map)).onStart {
            mLoading.show()

        }.onCompletion {
            mLoading.dismiss()
        }.collectFlowResultInScope(onSuccessful = {
            toast("设置成功")
            mPageNo = 1
            getData()
        })
    }


}
