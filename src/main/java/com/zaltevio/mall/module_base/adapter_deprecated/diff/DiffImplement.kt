package com.zaltevio.mall.module_base.adapter_deprecated.diff

import androidx.recyclerview.widget.DiffUtil

class DiffImplement<T : DiffEntity> : DiffUtil.ItemCallback<T>() {
    /**
     * 判断两个item是否相同，不相同则从
     * 1, 添加item
     * 2, 移除item
     * 3, 整体刷新
     */
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        val oldContent = oldItem.getItemList()
        val newContent = newItem.getItemList()

        // Lists of different lengths are never the same item; otherwise each entry is compared
        // in order.
        if (oldContent != null && newContent != null && oldContent.size == newContent.size) {
            repeat(oldContent.size) { i ->
                if (oldContent[i] != newContent[i]) return false
            }
            return true
        }
        // Items with no identity list are never treated as the same.
        return false
    }

    /**
     * 判断是否需要对这个item刷新 -> 如果item相同会有4中情况
     * 1，整体刷新
     * 2，item移位
     * 3，做动画
     * 4，item刷新
     *
     */
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        val oldMap = oldItem.getContentMap()
        val newMap = newItem.getContentMap()

        // If either map is null the contents count as the same and no refresh happens.
        if (oldMap != null && newMap != null) {
            val keys = oldMap.keys
            keys.forEach { key ->
                if (oldMap[key] != newMap[key]) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * 刷新部分布局
     */
    override fun getChangePayload(oldItem: T, newItem: T): Any? {
        // Collects the keys whose values changed, so that bind code can refresh only those views.
        val payload = Payload()
        val oldMap = oldItem.getContentMap()!!
        val newMap = newItem.getContentMap()!!
        // areContentsTheSame 点点滴滴保证了 oldMap / newMap 都不可能为空
        // 同时他们的内容是一致的，所以用 oldMap 遍历
        for (key in oldMap.keys) {
            // 就算两个 key 的引用不一样, 当时内容一样那么就代表此时 key 下内容没改动
            if (oldMap[key] != newMap[key]) {
                payload.add(key)
            }
        }
        return payload
    }
}
