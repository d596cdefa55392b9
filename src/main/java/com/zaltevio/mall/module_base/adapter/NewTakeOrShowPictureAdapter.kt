/*
 * Drives a picture grid whose entries are image URLs plus a "default" placeholder that shows the
 * take-picture button. onBind picks the look per entry and routes clicks to the two registered
 * callbacks or to deletePic. deletePic and addPicture edit the list through multiAction, keeping
 * the placeholder present while there is room and the total within max.
 */
package com.zaltevio.mall.module_base.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zaltevio.mall.module_base.R
import com.zaltevio.mall.module_base.adapter_deprecated.SingleAdapter
import com.zaltevio.mall.module_base.adapter_deprecated.ViewHolder
import com.zaltevio.mall.module_base.databinding.AdapterNewTakeOrShowPictureBinding
import com.zaltevio.mall.module_base.imageload.loadRoundedCorners
import com.zaltevio.mall.tool.extension.px
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.show

class NewTakeOrShowPictureAdapter :
    SingleAdapter<String, AdapterNewTakeOrShowPictureBinding>(object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean =
            oldItem == newItem

        /**
         * Items are equal only when their strings are equal, so an equal pair never needs a
         * content refresh.
         */
        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = true
    }) {

    private var onPictureCallback: ((Int, List<String>) -> Unit)? = null
    fun onPictureCallback(block: (Int, List<String>) -> Unit) {
        onPictureCallback = block
    }

    private var onTakePictureCallback: (() -> Unit)? = null
    fun onTakePictureCallback(block: () -> Unit) {
        onTakePictureCallback = block
    }

    // "default" is the placeholder item that shows the take-picture button
    override fun getType(position: Int): Int = if (currentList[position] != "default") 1 else 0

    // Upper bound on entries; addPicture trims against it and lastCount subtracts from it.
    private var max = 9
    fun setMax(max: Int) {
        this.max = max
    }

    private var isShow = true
    fun isShow(isShow: Boolean) {
        this.isShow = isShow
    }

    override fun onBind(holder: ViewHolder<AdapterNewTakeOrShowPictureBinding>, item: String) {
        if (item == "default") {
            holder.viewBinding.tvDelete.hide()
            holder.viewBinding.ivShow.setImageResource(R.drawable.img_new_release_take_picture)
            holder.viewBinding.ivShow.onClick {
                onTakePictureCallback?.invoke()
            }
        } else {
            // isShow controls only the delete label; the picture stays clickable either way.
            if (isShow) {
                holder.viewBinding.tvDelete.show()
            } else {
                holder.viewBinding.tvDelete.hide()
            }

            holder.viewBinding.ivShow.onClick {
                // layoutPosition is read when the click happens, not at bind time, so the index
                // reflects earlier deletions.
                onPictureCallback?.invoke(holder.layoutPosition, data)
            }
            holder.viewBinding.ivShow.loadRoundedCorners(item, 8.px)
            holder.viewBinding.tvDelete.setOnClickListener {
                deletePic(holder.layoutPosition)
            }
        }
    }

    // Removing from a full list brings the placeholder back: with 9 URLs and no placeholder,
    // deleting one leaves 8 URLs plus "default".
    fun deletePic(position: Int) = multiAction({
        it.removeAt(position)
        if (it.none { it == "default" }) {
            it.add("default")
        }
    }, null)

    val urlList: List<String>
        get() = currentList.filter { it != "default" }

    // Slots still free, e.g. max 9 with 3 URLs gives 6.
    val lastCount: Int
        get() = max - urlList.size

    fun addPicture(url: List<String>?) {
        if (url == null) return
        multiAction({ list ->
            list.addAll(0, url)
            // New URLs go in front, so the placeholder sits last and is the entry dropped: 8 URLs
            // plus placeholder, add 1, gives 10, then trimming leaves 9 URLs.
            if (list.size > max) {
                list.removeAt(list.lastIndex)
            }
        }, null)
    }

    // Resets the grid to the take-picture button alone.
    fun setDefaultData() {
        setData(listOf("default"))
    }
}
