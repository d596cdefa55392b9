/*
 * Shows a shopping cart whose rows live only in the adapter's data list, and keeps a running total
 * and a count of the selected rows. Resuming the screen or pulling to refresh reloads the whole
 * list. The adapter's callbacks for select, quantity change, sku change and delete each send a
 * signed, insertion-ordered map through the view model. The matching local row is changed only
 * inside the block that collects that request's result, and then settleAccounts recomputes the
 * totals. The isRun flag lets onSelectClick set the select-all checkbox without its listener
 * overwriting the selection of each row.
 */
package com.zaltevio.mall.module_shop_trolley

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.router.PageRoute
import com.zaltevio.mall.module_base.shopping.showShopDialog
import com.zaltevio.mall.module_base.utils.newTipDialog
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.view.BaseFragmentVM
import com.zaltevio.mall.module_shop_trolley.adapter.AdapterShoppingTrolley
import com.zaltevio.mall.module_shop_trolley.databinding.FragmentShoppingTrolleyBinding
import com.zaltevio.mall.module_shop_trolley.view_model.ShoppingTrolleyViewModel
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.show
import com.zaltevio.mall.tool.extension.toStringAndAppendCharByEach
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import java.math.BigDecimal

/**
 *购物车
 */
class ShoppingTrolleyFragment : BaseFragmentVM<FragmentShoppingTrolleyBinding>(), AdapterShoppingTrolley.Callback {

    private val mViewModel: ShoppingTrolleyViewModel by viewModels()
    /**
     * Every method reads selection, quantity and skuId from this adapter's data by position, so it
     * must hold the same rows, in the same order, as the list on screen.
     */
    internal val mAdapter by lazy { AdapterShoppingTrolley(this) }

    private var mPageNo = 1
    private var mPageSize = 10
    /**
     * It is lazy, so the arguments bundle is read on first use in init; requireArguments throws if
     * the fragment was given no arguments.
     */
    private val isShowBack by lazy { requireArguments().getBoolean("isShowBack") }
    /**
     * It is set only by onSelectClick; when false, the checkbox listener's next call skips the
     * select-all loop and just sets it back to true.
     */
    private var isRun = true

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this).titleBar(vb.llTop).statusBarDarkFont(true, 0.3f)
            .init()
    }

    override fun init() {
        if (isShowBack) {
            vb.ivBack.show()
        } else {
            vb.ivBack.hide()
        }
        vb.recycler.layoutManager = LinearLayoutManager(requireContext())
        vb.recycler.adapter = mAdapter
        // Load-more is off, so there is no paging: every fetch replaces the whole list.
        vb.refreshLayout.setEnableLoadMore(false)
    }

    override fun onResume() {
        super.onResume()
        // The loader is shown here and not in getData's onStart, so pull-to-refresh shows only the
        // refresh indicator; onCompletion dismisses both either way.
        mLoading.show()
        // Because the fetch runs on every resume, the cart reloads whenever the user comes back to
        // this screen.
        getData()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.ivBack.onClick {
            requireActivity().finish()
        }
        vb.refreshLayout.apply {
            setOnRefreshListener {
                getData()
            }
        }
        vb.tvEdit.onClick {
            // The current label text is the only record of the mode, so the strings compared here
            // must match the ones set below.
            if (text.toString() == "编辑") {
                text = "完成"
                vb.llMoney.hide()
                vb.llDelete.show()
            } else {
                text = "编辑"
                vb.llMoney.show()
                vb.llDelete.hide()
            }
        }
        vb.tvDelete.onClick {
            val list = arrayListOf<String>()
            mAdapter.data.forEach { entity ->
                if (entity.isSelect) {
                    // A row with a null skuId still adds an entry, so it counts toward the size
                    // check below.
                    list.add(entity.skuId ?: "")
                }
            }
            if (list.size > 0) {
                requireContext().newTipDialog("确定要删除选中全部商品吗？") {
                    cartItemDeletes(list)
                }.show()
            } else {
                toast("请选择您要删除的商品")
            }
        }
        // The listener runs both for user taps and when code changes isChecked, including from
        // getData, onSelectClick and cartItemDeletes.
        vb.cbSelect.setOnCheckedChangeListener { _, isChecked ->
            if (isRun) {
                mAdapter.data.forEach { entity ->
                    entity.isSelect = isChecked
                }
                mAdapter.notifyDataSetChanged()
                settleAccounts()
            } else {
                isRun = true
            }
        }
        vb.tvSettleAccounts.onClick {
            var skuIds = ""
            mAdapter.data.forEach { entity ->
                if (entity.isSelect) {
                    // return@forEach moves on to the next row, so a selected first row without a
                    // skuId is left out; for example, selected ids a and b build "a,b".
                    skuIds = if (skuIds.isEmpty()) {
                        entity.skuId ?: return@forEach
                    } else {
                        "$skuIds,${entity.skuId}"
                    }
                }
            }
            // It runs even when nothing is selected, passing an empty skuIds string.
            orderGenerate(skuIds)
        }
    }

    /**
     * @des "订单生成确认页"
     */
    private fun orderGenerate(skuIds: String) {
        // linkedMapOf keeps insertion order, so signLinkedEncrypt receives the keys in the order
        // they are written here.
        val centerMap = linkedMapOf<String, Any>()
        centerMap["skuIds"] = skuIds
        centerMap["type"] = 1

        mViewModel.orderGenerate(signLinkedEncrypt(centerMap))
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {
                if (it != null) {
                    // The same skuIds string and type 1 that were sent are passed on to the
                    // confirm page.
                    PageRoute.startConfirmOrderActivity(it, skuIds, 1)
                }
            }
    }

    private fun getData() {
        mViewModel.productPage()
            .onStart {
            }
            .onCompletion {
                mLoading.dismiss()
                vb.refreshLayout.finishRefresh()
            }
            .collectFlowResultInScope { list ->
                vb.cbSelect.isChecked = false
                // This replaces the old rows, so selection flags now come from the entities that
                // were fetched; the checkbox was unchecked just before.
                mAdapter.setNewInstance(list)
                if (list.size > 0) {
                    vb.llEmpty.hide()
                } else {
                    vb.llEmpty.show()
                }
                settleAccounts()
            }
    }

    override fun onSelectClick(position: Int) {
        // The "select" payload asks the adapter for a partial rebind of this row only.
        mAdapter.data[position].isSelect = !mAdapter.data[position].isSelect
        mAdapter.notifyItemChanged(position, "select")

        var isSelect = true
        // The labelled run lets return@breaks leave forEach at the first unselected row; for
        // example, selections true, false, true stop at the second row with isSelect false.
        run breaks@{
            mAdapter.data.forEach { entity ->
                if (!entity.isSelect) {
                    isSelect = false
                    return@breaks
                }
            }
        }
        // When every row is selected, the listener below runs the select-all loop, which changes
        // nothing. When any row is not and the box is checked, isRun is false, so the listener's
        // next call skips the loop and only resets the flag to true.
        isRun = isSelect || !vb.cbSelect.isChecked
        vb.cbSelect.isChecked = isSelect
        settleAccounts()
    }

    fun settleAccounts() {
        var money = BigDecimal("0")
        // Despite its name, this counts selected rows and becomes the number shown on the settle
        // button.
        var skuId = 0
        mAdapter.data.forEach { entity ->
            if (entity.isSelect) {
                skuId++
                entity.productVO?.productSkus?.forEach {
                    // Only the sku whose id matches the row's skuId is priced; for example, price
                    // 12.50 and quantity 2 add 25.00. A selected row with no matching sku adds
                    // nothing but is still counted.
                    if (it.id == entity.skuId) {
                        val temp = BigDecimal(it.price).multiply(BigDecimal(entity.quantity))
                        money = money.add(temp)
                    }
                }
            }
        }
        // Converting to Double drops trailing zeros, so 25.00 shows as "25.0".
        vb.tvMoney.text = money.toDouble().toString()
        vb.tvSettleAccounts.text = "去结算($skuId)"
    }

    override fun onAddStockClick(position: Int) {
        cartItemUpdate(position, true)
    }

    override fun onSubtractStockClick(position: Int) {
        cartItemUpdate(position, false)
    }

    override fun onDeleteClick(position: Int) {
        cartItemDel(position)
    }

    override fun onSkuClick(position: Int) {
        // The loader is shown before the dialog opens and is dismissed by the dialog's last
        // callback.
        mLoading.show()
        mAdapter.data[position].productVO?.let {
            requireContext().showShopDialog(it, 2, mAdapter.data[position].skuId ?: "", {}, { }, {
                cartItemUpdateSku(position, it.selectSkuId ?: "")
            }, {
                mLoading.dismiss()
            })
        }
    }

    /**
     * @des "购物车修改sku"
     */
    private fun cartItemUpdateSku(position: Int, skuId: String) {
        val centerMap = linkedMapOf<String, Any>()
        // The old skuId is read before the local row changes; the row takes the new skuId only in
        // the result block below.
        centerMap["oldSkuId"] = mAdapter.data[position].skuId ?: ""
        centerMap["skuId"] = skuId
        centerMap["productId"] = mAdapter.data[position].productId ?: ""
        centerMap["id"] = mAdapter.data[position].id ?: ""
        centerMap["quantity"] = mAdapter.data[position].quantity

        mViewModel.cartItemUpdate(signLinkedEncrypt(centerMap))
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {
                mAdapter.data[position].skuId = skuId
                mAdapter.notifyItemChanged(position)
                settleAccounts()
            }
    }

    /**
     * @des "购物车修改"
     */
    private fun cartItemUpdate(position: Int, isAdd: Boolean) {
        val centerMap = linkedMapOf<String, Any>()
        centerMap["skuId"] = mAdapter.data[position].skuId ?: ""
        centerMap["productId"] = mAdapter.data[position].productId ?: ""
        centerMap["id"] = mAdapter.data[position].id ?: ""
        if (isAdd) {
            // The new count is sent first, for example 3 becomes 4, while the local quantity still
            // reads 3 until the result block applies the same step.
            centerMap["quantity"] = mAdapter.data[position].quantity + 1
        } else {
            centerMap["quantity"] = mAdapter.data[position].quantity - 1
        }

        mViewModel.cartItemUpdate(signLinkedEncrypt(centerMap))
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {
                if (isAdd) {
                    mAdapter.data[position].quantity += 1
                } else {
                    mAdapter.data[position].quantity -= 1
                }
                mAdapter.notifyItemChanged(position, "addOrSubtract")
                settleAccounts()
            }
    }

    /**
     * @des "购物车删除"
     */
    fun cartItemDeletes(skuIds: List<String>) {
        val centerMap = linkedMapOf<String, Any>()
        centerMap["skuIds"] = skuIds.toStringAndAppendCharByEach(",")

        mViewModel.cartItemDel(signLinkedEncrypt(centerMap))
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {
                toast("删除成功")
                // It walks from the end so that removeAt does not shift the indices still to be
                // visited; with rows 0 to 3 and rows 1 and 2 selected, removing 2 and then 1
                // leaves rows 0 and 3.
                for (i in mAdapter.data.size - 1 downTo 0) {
                    if (mAdapter.data[i].isSelect) {
                        mAdapter.data.removeAt(i)
                    }
                }

                if (mAdapter.data.size > 0) {
                    vb.llEmpty.hide()
                } else {
                    vb.llEmpty.show()
                }
                // A full refresh is used because any number of rows may have been removed.
                mAdapter.notifyDataSetChanged()
                // If the box was checked, unchecking it fires the listener, which clears isSelect
                // on the rows that remain.
                vb.cbSelect.isChecked = false
                settleAccounts()
            }
    }

    /**
     * @des "购物车删除"
     */
    private fun cartItemDel(position: Int) {
        val centerMap = linkedMapOf<String, Any>()
        centerMap["skuIds"] = mAdapter.data[position].skuId ?: ""

        mViewModel.cartItemDel(signLinkedEncrypt(centerMap))
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {
                toast("删除成功")
                // The position is the one given to cartItemDel when the request started, and the
                // row is removed at that position once the result arrives.
                mAdapter.data.removeAt(position)
                mAdapter.notifyItemRemoved(position)
                if (mAdapter.data.size > 0) {
                    vb.llEmpty.hide()
                } else {
                    vb.llEmpty.show()
                }
                settleAccounts()
            }
    }
}
