/*
 * Builds and shows two bottom-anchored purchase dialogs over one inflated layout. The first lets
 * the shopper pick one value per attribute group, and the SKU whose spData matches sets the price,
 * spec text and stock cap. The second lets the shopper pick one quote entry, whose packageNum sets
 * both the starting quantity and the step. Both dialogs write the choice back into the passed
 * GoodsEntity (selectSkuId, selectNumber, selectPackageNum and, in the first, selectSkuCode), and
 * the callbacks read it from there. The type argument picks the action row, and the add, buy and
 * confirm buttons dismiss and call back only once a SKU id is set and the quantity is nonzero.
 */
package com.zaltevio.mall.module_base.shopping

import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zaltevio.mall.module_base.databinding.BaseDialogShopBinding
import com.zaltevio.mall.module_base.entity.AttributeValuesSkuEntity
import com.zaltevio.mall.module_base.entity.GoodsEntity
import com.zaltevio.mall.module_base.entity.ProductSkusEntity
import com.zaltevio.mall.module_base.imageload.load
import com.zaltevio.mall.module_base.imageload.loadRoundedCorners
import com.zaltevio.mall.module_base.utils.FlowLayoutManager
import com.zaltevio.mall.tool.extension.dimAmount
import com.zaltevio.mall.tool.extension.gravity
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.invokeInflateMethod
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.px
import com.zaltevio.mall.tool.extension.show
import com.zaltevio.mall.tool.extension.toast
import com.zaltevio.mall.tool.extension.transparentBackground
import com.zaltevio.mall.tool.extension.widthScale

/**
 * Shows the attribute-group dialog. The quantity starts at 1 with nothing chosen, and an in-stock
 * SKU is preselected if one exists. After that, each adapter toggle rebuilds the list of chosen
 * key/value pairs, and the SKU price, spec text and stock cap apply only while every group has a
 * value.
 */
fun Context.showShopDialog(
    bean: GoodsEntity,
    type: Int,
    skuId: String = "",
    block_add: () -> Unit = {},
    block_buy: () -> Unit = {},
    block_modify: () -> Unit = {},
    block_dismiss: () -> Unit = {},
) {
    // Inflates the view binding before the dialog exists, so the same views are both the content
    // view and the targets of the wiring below.
    val binding = BaseDialogShopBinding::class.java.invokeInflateMethod(LayoutInflater.from(this))
    val dialog = Dialog(this)
    dialog.setContentView(binding.root)
    dialog.run {
        transparentBackground()
        dimAmount(0.5f)
        widthScale(1f)
        gravity(Gravity.BOTTOM)
    }

    // A type outside 0..2 changes no visibility here.
    when (type) {
        0 -> binding.llBuyShop.show()
        1 -> binding.tvAdd.show()
        2 -> {
            binding.tvNumberTip.hide()
            binding.llNumber.hide()
            binding.llConfirm.show()
        }
    }

    // These are reset on every open because the bean belongs to the caller and may still hold an
    // earlier selection.
    bean.selectNumber = 1 //选中的数量
    bean.selectSkuId = "" //选中的规格Id

    binding.ivSubtract.isSelected = false
    binding.ivAdd.isSelected = true

    /**
     * 请选择商品规格
     */
    var stock_normal = bean.stock
    // Collects the group names joined by spaces, so groups "Color" and "Size" give "Color Size".
    // This text is shown after the choose prompt whenever the selection is incomplete.
    var price_normal = ""
    bean.selectPackageNum = 1
    /**
     *  初始化规格分组一级 数据和选中
     */
    bean.productAttributeValues?.let {
        // Also clears every value's isSelect, so only the preselection below marks anything.
        for (i in 0 until it.size) {
            price_normal =
                if (price_normal.isEmpty()) it[i].name.toString() else "$price_normal ${it[i].name}"
            it[i].attributeValues?.forEach {
                it.isSelect = false
            }
        }
    }
    /**
     *  选中的json规格内容
     */
    val attributeValuesList = mutableListOf<AttributeValuesSkuEntity>()

    /**
     * 选中sku
     */
    var skuContent: ProductSkusEntity? = null
    // Becomes true only when one of the two passes below finds an in-stock SKU.
    var isDefaultSku = false

    /**
     *  type为2修改时匹配传入的skuId，type为0时匹配默认规格，且需有库存
     */
    val productSkus = bean.productSkus
    if (productSkus != null) {
        // The labeled run acts as a break: return@break_while leaves the loop at the first match.
        // Type 1 can never match in this pass.
        run break_while@{
            for (i in 0 until productSkus.size) {
                if (((skuId.isNotEmpty() && skuId == productSkus[i].id && type == 2)
                            || (productSkus[i].isDefault == 1 && type == 0))
                    && productSkus[i].stock > 0
                ) {
                    isDefaultSku = true
                    skuContent = productSkus[i]
                    return@break_while
                }
            }
        }
        /**
         * 遍历找不到id，找有库存的那个
         */
        if (!isDefaultSku) {
            // Fallback pass that takes the first SKU with positive stock for any type, so type 1
            // always ends up here. Stocks [0, 3, 5] pick index 1.
            run break_for_labe@{
                for (position in 0 until productSkus.size) {
                    if (productSkus[position].stock > 0) {
                        isDefaultSku = true
                        skuContent = productSkus[position]
                        return@break_for_labe
                    }
                }
            }
        }
    }
    /**
     *  选中id相同 and 获取对应规格选项
     */
    val selectedSku = skuContent
    // If no SKU has stock, this block is skipped and selectSkuId stays empty. The action buttons
    // then show the choose-spec toast until a full, matching selection is made.
    if (isDefaultSku && selectedSku != null) {
        bean.selectSkuId = selectedSku.id
        bean.selectSkuCode = selectedSku.skuCode
        binding.tvMoney.text = selectedSku.price
        binding.tvOriginalPrice.text = selectedSku.originalPrice
        //显示默认选中信息
        val list = Gson().fromJson<List<AttributeValuesSkuEntity>?>(selectedSku.spData, object : TypeToken<List<AttributeValuesSkuEntity>>() {}.type)
        if (list != null) {
            var content = ""
            for (i in 0 until list.size) {
                content = if (content.isEmpty()) list[i].value.toString() else "$content ${list[i].value}"
            }
            binding.tvSpecification.text = content
            attributeValuesList.addAll(list)
        }
        //规格分组有默认数据，选上
        bean.productAttributeValues?.let {
            // For each group, finds the pair whose key equals the group name and marks the first
            // value with the same text as selected. Both breaks stop at the first match.
            it.forEach { productAttributeEntity ->
                for (attributeValuesSkuEntity in attributeValuesList) {
                    if (attributeValuesSkuEntity.key == productAttributeEntity.name) {
                        for (index in productAttributeEntity.attributeValues?.indices!!) {
                            if (attributeValuesSkuEntity.value == productAttributeEntity.attributeValues!![index].value) {
                                productAttributeEntity.attributeValues!![index].isSelect = true
                                break
                            }
                        }
                        break
                    }
                }
            }
        }
        //规格选中图
        binding.ivIcon.loadRoundedCorners(selectedSku.pic, 8.px)
        binding.ivSubtract.isSelected = false
        // Since the quantity starts at 1, plus is enabled only when more than one unit is in
        // stock.
        binding.ivAdd.isSelected = selectedSku.stock > 1
        binding.tvNumber.text = "1"
        stock_normal = selectedSku.stock
    }
    // Runs on every open, after the SKU branch above.
    binding.tvOriginalPrice.text = bean.originalPrice
    //价格样式
    binding.tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
    binding.tvOriginalPrice.paint.isAntiAlias = true //抗锯齿

    /**
     * 选中规格二级
     */
    val baseShopAdapter = BaseShopAdapter(object : BaseShopAdapter.Callback {
        // content is the group name, childContent the toggled value and isSelect its new state.
        override fun onShopChildClick(content: String, childContent: String, isSelect: Boolean, position: Int) {
            //改变选中状态
            if (isSelect) {
                //添加选项 清空重复数据
                var mark = false
                // Keeps one pair per group: picking another value in the same group overwrites
                // that pair instead of adding a second one.
                for (i in attributeValuesList) {
                    if (i.key == content) {
                        i.value = childContent
                        mark = true
                        break
                    }
                }
                if (!mark) {
                    attributeValuesList.add(AttributeValuesSkuEntity().apply {
                        this.key = content
                        value = childContent
                    })
                }
                //是否选完规格
                if (attributeValuesList.size != bean.productAttributeValues?.size
                ) {
                    // Runs while some group still lacks a value, for example 1 chosen out of 2
                    // groups. It restores product-level price, prompt and stock, clears
                    // selectSkuId and returns before any SKU lookup.
                    binding.tvMoney.text = bean.price
                    binding.tvOriginalPrice.text = bean.originalPrice
                    //价格样式
                    binding.tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    binding.tvOriginalPrice.paint.isAntiAlias = true //抗锯齿
                    binding.tvSpecification.text = "请选择 $price_normal"
                    stock_normal = bean.stock
                    bean.selectSkuId = ""
                    return
                }
                // Every SKU is tested against the chosen pairs with compareList, so when several
                // match, the values of the last match remain.
                bean.productSkus?.forEach {
                    //每种组合的规格
                    val tempAttributeValuesSkuList: List<AttributeValuesSkuEntity>? =
                        Gson().fromJson(it.spData, object : TypeToken<List<AttributeValuesSkuEntity>>() {}.type)
                    //与已选规格组合一致的sku
                    tempAttributeValuesSkuList?.let { tempList ->
                        if (attributeValuesList.compareList(tempList)) {
                            Log.e("showShopDialog", it.price ?: "")
                            bean.selectSkuId = it.id
                            bean.selectSkuCode = it.skuCode
                            binding.tvMoney.text = it.price
                            binding.tvOriginalPrice.text = it.originalPrice
                            //显示选中信息
                            var content = ""
                            attributeValuesList.forEach { content = if (content.isEmpty()) it.value.toString() else "$content ${it.value}" }
                            //规格选中图
                            binding.ivIcon.loadRoundedCorners(it.pic, 8.px)
                            binding.tvSpecification.text = content
                            binding.ivSubtract.isSelected = false
                            // Resets the quantity from the matched SKU's stock. Stock 0 gives 0
                            // with plus greyed, and the action buttons then show the no-stock
                            // toast. Stock 1 gives 1 with plus greyed, and more gives 1 with plus
                            // enabled.
                            when {
                                it.stock < 1 -> {
                                    binding.tvNumber.text = "0"
                                    binding.ivAdd.isSelected = false
                                    bean.selectNumber = 0
                                }
                                it.stock == 1 -> {
                                    binding.tvNumber.text = "1"
                                    binding.ivAdd.isSelected = false
                                    bean.selectNumber = 1
                                }
                                else -> {
                                    binding.tvNumber.text = "1"
                                    binding.ivAdd.isSelected = true
                                    bean.selectNumber = 1
                                }
                            }
                            // The plus handler captures this var, so the new value caps later
                            // increments.
                            stock_normal = it.stock
                        }
                    }
                }

            }
            //规格组里面去除另一选中项
            else {
                //移除取消选中的项
                var index = attributeValuesList.size - 1
                // Walks backwards so that removals do not shift entries not yet visited. index is
                // decremented as it is read, so index + 1 is the slot just read: with size 3 it
                // reads 2, index becomes 1, and slot 2 is removed.
                while (index >= 0) {
                    val temp = attributeValuesList[index--]
                    val key = temp.key
                    val value = temp.value

                    if (key == content && value == childContent) {
                        attributeValuesList.removeAt(index + 1)
                    }
                }

                // A deselection leaves its group empty, so product-level price, prompt and stock
                // come back and selectSkuId is cleared.
                binding.tvMoney.text = bean.price
                binding.tvOriginalPrice.text = bean.originalPrice
                //价格样式
                binding.tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvOriginalPrice.paint.isAntiAlias = true //抗锯齿
                binding.tvSpecification.text = "请选择 $price_normal"
                stock_normal = bean.stock
                bean.selectSkuId = ""
            }
        }

    })

    binding.recycler.layoutManager = LinearLayoutManager(dialog.context)
    binding.recycler.adapter = baseShopAdapter
    // Called after preselection, so the adapter receives groups whose isSelect flags are already
    // set.
    baseShopAdapter.setNewInstance(bean.productAttributeValues)

    // Runs when the dialog is dismissed.
    dialog.setOnDismissListener { block_dismiss.invoke() }

    //减
    binding.llSubtract.onClick {
        // The floor is 1, and at 1 only the minus icon is greyed. A quantity of 0 from an
        // out-of-stock SKU stays at 0.
        if (bean.selectNumber > 1) {
            bean.selectNumber = bean.selectNumber - 1
            binding.tvNumber.text = "${bean.selectNumber}"
            binding.ivAdd.isSelected = true
            if (bean.selectNumber == 1) {
                binding.ivSubtract.isSelected = false
            }
        } else {
            binding.ivSubtract.isSelected = false
        }
    }
    //加
    binding.llAdd.onClick {
        // The ceiling is stock_normal, and reaching it greys plus. With stock 3, a click at 2 goes
        // to 3 and disables plus.
        if (bean.selectNumber < stock_normal) {
            bean.selectNumber = bean.selectNumber + 1
            binding.ivSubtract.isSelected = true
            if (bean.selectNumber == stock_normal) {
                binding.ivAdd.isSelected = false
            }
            binding.tvNumber.text = "${bean.selectNumber}"
        } else {
            binding.ivAdd.isSelected = false
        }
    }
    //添加
    binding.tvAddShop.onClick {
        // Add, buy and confirm share this guard. An empty SKU id shows the choose-spec toast, a
        // zero quantity shows the no-stock toast, and otherwise the dialog is dismissed before the
        // callback runs.
        if (bean.selectSkuId.isNullOrEmpty()) {
            dialog.context.toast("请选择规格")
        } else if (bean.selectNumber == 0) {
            dialog.context.toast("该规格暂无库存~")
        } else {
            dialog.dismiss()
            block_add.invoke()
        }
    }
    //购买
    binding.tvBuy.onClick {
        if (bean.selectSkuId.isNullOrEmpty()) {
            dialog.context.toast("请选择规格")
        } else if (bean.selectNumber == 0) {
            dialog.context.toast("该规格暂无库存~")
        } else {
            dialog.dismiss()
            block_buy.invoke()
        }
    }
    //确定
    binding.tvConfirm.onClick {
        if (bean.selectSkuId.isNullOrEmpty()) {
            dialog.context.toast("请选择规格")
        } else if (bean.selectNumber == 0) {
            dialog.context.toast("该规格暂无库存~")
        } else {
            dialog.dismiss()
            block_modify.invoke()
        }
    }
    // Closes with no action callback; only block_dismiss runs, through the dismiss listener.
    binding.llDelete.onClick {
        dialog.dismiss()
    }

    dialog.show()
}

/**
 * Returns false for a null receiver or a size mismatch. Otherwise it returns true when every
 * element of list2 has a hash code among the receiver's, so order is ignored and [a, b] matches
 * [b, a].
 */
fun <T> List<T>?.compareList(list2: List<T>): Boolean {
    val list1 = this ?: return false
    if (list1.size != list2.size) return false
    val set = hashSetOf<Int>()
    for (i in list1) {
        set.add(i.hashCode())
    }
    for (i in list2) {
        if (!set.contains(i.hashCode())) return false
    }
    return true
}

/**
 * Appends each value followed by c, then deletes the last character, so values x and y with ","
 * give "x,y". An empty collection gives "".
 */
fun Collection<AttributeValuesSkuEntity>.toStringAndAppendCharByEach(c: String): String {
    return if (isEmpty()) ""
    else {
        StringBuffer().run {
            for (limit in this@toStringAndAppendCharByEach) {
                append(limit.value).append(c)
            }
            deleteCharAt(length - 1).toString()
        }
    }
}

/**
 * Shows the quote-entry dialog, in which at most one entry is meant to be selected. The selected
 * entry's packageNum is both the starting quantity and the step, and the quantity has no stock
 * cap.
 */
fun Context.showXyShopDialog(
    bean: GoodsEntity,
    type: Int,
    skuId: String = "",
    block_add: () -> Unit = {},
    block_buy: () -> Unit = {},
    block_modify: () -> Unit = {},
    block_dismiss: () -> Unit = {},
) {
    val binding = BaseDialogShopBinding::class.java.invokeInflateMethod(LayoutInflater.from(this))
    val dialog = Dialog(this)
    dialog.setContentView(binding.root)
    dialog.run {
        transparentBackground()
        dimAmount(0.5f)
        widthScale(1f)
        gravity(Gravity.BOTTOM)
    }

    when (type) {
        0 -> binding.llBuyShop.show()
        1 -> binding.tvAdd.show()
        2 -> {
            binding.tvNumberTip.hide()
            binding.llNumber.hide()
            binding.llConfirm.show()
        }
    }

    // Only the first comma-separated image of pic is shown.
    bean.pic?.let { binding.ivIcon.load(it.split(",")[0]) }
    bean.selectSkuId = "" //选中的规格Id
    binding.ivSubtract.isSelected = false
    binding.ivAdd.isSelected = true

    // Clears every entry's flag before any preselection, so no stale choice from an earlier open
    // remains.
    bean.xySkuQuoteVOS?.let {
        for (entity in it) {
            entity.isSelect = false
        }
        // With a non-empty skuId, only type 2 marks the sku whose skuCode matches and takes its
        // id, price and package size. Without a skuId the first quote entry is preselected.
        if (skuId.isNotEmpty()) {
            it.forEachIndexed { index, xySkuQuoteEntity ->
                if (skuId == it[index].skuCode && type == 2) {
                    it[index].isSelect = true
                    bean.selectSkuId = it[index].skuCode
                    binding.tvMoney.text = it[index].quotePrice
                    bean.selectPackageNum = it[index].packageNum
                }
            }
        } else {
            // An empty list leaves selectSkuId empty, so the action buttons show the choose-spec
            // toast.
            if (it.size > 0) {
                it[0].isSelect = true
                bean.selectSkuId = it[0].skuCode
                binding.tvMoney.text = it[0].quotePrice
                bean.selectPackageNum = it[0].packageNum

            }
        }

    }
    // Quantity starts at one package. selectPackageNum follows the selected quote entry, including
    // the item clicks below.
    bean.selectNumber = bean.selectPackageNum
    binding.tvNumber.text = "${bean.selectNumber}"
    // Unlike the first dialog, selection here is handled by an item click listener rather than an
    // adapter callback.
    val yxShopAdapter = YxShopAdapter()
    val flowLayoutManager = FlowLayoutManager()
    binding.recycler.layoutManager = flowLayoutManager
    binding.recycler.adapter = yxShopAdapter
    yxShopAdapter.setNewInstance(bean.xySkuQuoteVOS)
    yxShopAdapter.setOnItemClickListener { adapter, view, position ->
        val b = !yxShopAdapter?.data?.get(position)?.isSelect!!
        // Flips the entry whose skuCode matches the clicked one and clears all others. Even when
        // the click deselects, the fields below still take the clicked entry's skuCode, price and
        // package size.
        yxShopAdapter.data.forEachIndexed { index, xySkuQuoteEntity ->
            if (xySkuQuoteEntity.skuCode == yxShopAdapter?.data?.get(position)?.skuCode)
                xySkuQuoteEntity.isSelect = !yxShopAdapter?.data?.get(position)?.isSelect!!
            else
                xySkuQuoteEntity.isSelect = false
        }
        binding.ivSubtract.isSelected = false
        binding.tvNumber.text = yxShopAdapter?.data?.get(position)?.packageNum.toString()
        binding.ivAdd.isSelected = true
        // Quantity restarts at one package of the clicked entry, and that package becomes the step
        // for plus and minus.
        bean.selectNumber = yxShopAdapter?.data?.get(position)?.packageNum!!
        bean.selectPackageNum = bean.selectNumber
        bean.selectSkuId = yxShopAdapter?.data?.get(position)?.skuCode
        binding.tvMoney.text = yxShopAdapter?.data?.get(position)?.quotePrice
        Log.e("showShopDialog", b.toString())
        // Redraws every chip, because more than one flag may have changed.
        yxShopAdapter.notifyDataSetChanged()
    }

    dialog.setOnDismissListener { block_dismiss.invoke() }

    //减
    binding.llSubtract.onClick {
        // Steps down one package with a floor of one package. With package 6 the quantity goes 18,
        // 12, 6, and at 6 minus is greyed.
        if (bean.selectNumber > bean.selectPackageNum) {
            bean.selectNumber -= bean.selectPackageNum
            binding.tvNumber.text = "${bean.selectNumber}"
            binding.ivAdd.isSelected = true
            if (bean.selectNumber == bean.selectPackageNum) {
                binding.ivSubtract.isSelected = false
            }
        } else {
            binding.ivSubtract.isSelected = false
        }
    }
    //加
    binding.llAdd.onClick {
        // Adds one package with no upper bound, so plus is never greyed in this dialog.
        bean.selectNumber = bean.selectNumber + bean.selectPackageNum
        binding.ivSubtract.isSelected = true
        binding.tvNumber.text = "${bean.selectNumber}"

    }
    //添加
    binding.tvAddShop.onClick {
        // Same guard as in the first dialog: an empty SKU id or a zero quantity shows a toast, and
        // otherwise the dialog is dismissed before the callback.
        if (bean.selectSkuId.isNullOrEmpty()) {
            dialog.context.toast("请选择规格")
        } else if (bean.selectNumber == 0) {
            dialog.context.toast("该规格暂无库存~")
        } else {
            dialog.dismiss()
            block_add.invoke()
        }
    }
    //购买
    binding.tvBuy.onClick {
        if (bean.selectSkuId.isNullOrEmpty()) {
            dialog.context.toast("请选择规格")
        } else if (bean.selectNumber == 0) {
            dialog.context.toast("该规格暂无库存~")
        } else {
            dialog.dismiss()
            block_buy.invoke()
        }
    }
    //确定
    binding.tvConfirm.onClick {
        if (bean.selectSkuId.isNullOrEmpty()) {
            dialog.context.toast("请选择规格")
        } else if (bean.selectNumber == 0) {
            dialog.context.toast("该规格暂无库存~")
        } else {
            dialog.dismiss()
            block_modify.invoke()
        }
    }
    binding.llDelete.onClick {
        dialog.dismiss()
    }

    dialog.show()
}
