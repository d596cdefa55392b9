/*
 * Renders each ClassifyEntity as a titled section holding a three-column grid of its
 * productCategories. Tapping a grid cell opens ClassifyDetailsActivity for that sub-category.
 */
package com.zaltevio.mall.module_home.adapter

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.zaltevio.mall.module_base.adapter.BaseHolder
import com.zaltevio.mall.module_base.adapter.NewBaseAdapter
import com.zaltevio.mall.module_home.databinding.AdapterHomeSearchRightTopBinding
import com.zaltevio.mall.module_home.entity.ClassifyEntity
import com.zaltevio.mall.module_home.view.classify.ClassifyDetailsActivity

class HomeSearchRightTopAdapter : NewBaseAdapter<ClassifyEntity, AdapterHomeSearchRightTopBinding>() {

    override fun convert(holder: BaseHolder<AdapterHomeSearchRightTopBinding>, vb: AdapterHomeSearchRightTopBinding, item: ClassifyEntity) {

        // A new inner adapter and layout manager are made on every bind, so a recycled section
        // shows only this item's categories.
        val newAdapter = HomeSearchRightAdapter()
        vb.rvRight.layoutManager = GridLayoutManager(context, 3)
        vb.rvRight.adapter = newAdapter
        newAdapter.setNewInstance(item.productCategories)

        // The listener reads newAdapter.data at the tapped position, so it sends the id and name
        // of the cell that was tapped.
        newAdapter.setOnItemClickListener { _, _, position ->
            context.startActivity(Intent(context, ClassifyDetailsActivity::class.java).apply {
                putExtra("id", newAdapter.data[position].id)
                putExtra("name",newAdapter.data[position].name)
            })
        }

        vb.tvTitle.text = item.name
    }
}
