/*
 * Shows a two-column category browser: a left list of top-level categories and, on the right, the
 * sub-categories of whichever one is selected. The view model's flow loads the categories into the
 * left adapter, then setSelect picks the first one. Tapping a left item calls setSelect again,
 * which swaps the right list and scrolls back to the top. Registering with ClassifyManager lets
 * refreshClassify reload everything until onDestroy unregisters it.
 */
package com.zaltevio.mall.module_home.view.classify

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.imageload.loadRoundedCorners
import com.zaltevio.mall.module_base.manager.ClassifyManager
import com.zaltevio.mall.module_base.view.BaseFragmentVM
import com.zaltevio.mall.module_home.adapter.HomeSearchLeftAdapter
import com.zaltevio.mall.module_home.adapter.HomeSearchRightAdapter
import com.zaltevio.mall.module_home.adapter.HomeSearchRightTopAdapter
import com.zaltevio.mall.module_home.databinding.FragmentClassifySearchBinding
import com.zaltevio.mall.module_home.view.search.HomeSearchActivity
import com.zaltevio.mall.module_home.view_model.ClassifyViewModel
import com.zaltevio.mall.tool.extension.getPx
import com.zaltevio.mall.tool.extension.onClick
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class ClassifySearchFragment : BaseFragmentVM<FragmentClassifySearchBinding>(), ClassifyManager.ClassifyListener {

    /**
     * Scoped to this fragment through ViewModelProvider(this) and created only on first access.
     */
    private val mViewModel: ClassifyViewModel by lazy { ViewModelProvider(this)[ClassifyViewModel::class.java] }

    private val mLeftAdapter by lazy { HomeSearchLeftAdapter() }
    internal val mRightAdapter by lazy { HomeSearchRightAdapter() }
    private val mHomeSearchRightTopAdapter by lazy { HomeSearchRightTopAdapter() }

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(false, 0.3f)
            .init()
    }

    override fun init() {
        // The fragment stays a ClassifyManager listener from here until the matching unRegister in
        // onDestroy.
        ClassifyManager.instance.register(this)

        vb.rvLeft.layoutManager = LinearLayoutManager(requireContext())
        vb.rvLeft.adapter = mLeftAdapter

        vb.rvRight.layoutManager = LinearLayoutManager(this.requireContext(), LinearLayoutManager.VERTICAL, false)
        // The right column shows mHomeSearchRightTopAdapter, whose rows setSelect replaces on each
        // left selection.
        vb.rvRight.adapter = mHomeSearchRightTopAdapter
        vb.rvRight.isNestedScrollingEnabled = false
        productCategoryList()
    }

    override fun initViewEvent() {
        super.initViewEvent()

        mLeftAdapter.setOnItemClickListener { _, _, position ->
            setSelect(position)
        }

        mRightAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(activity, ClassifyDetailsActivity::class.java)
            // The tapped row's id and name go to ClassifyDetailsActivity under the keys "id" and
            // "name".
            intent.putExtra("id", mRightAdapter.data[position].id)
            intent.putExtra("name", mRightAdapter.data[position].name)
            startActivity(intent)
        }
        vb.llSearch.onClick {
            startActivity(Intent(activity, HomeSearchActivity::class.java).apply {
            })
        }
    }

    private fun productCategoryList() {
        // onCompletion runs on both normal and failed completion, so the loading dialog is
        // dismissed either way.
        mViewModel.productCategoryList()
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {
                mLeftAdapter.setNewInstance(it)
                // Selecting position 0 makes the right column match the new list at once.
                setSelect(0)
            }
    }

    /**
     * For example, tapping the third left item gives position 2: that row is highlighted and its
     * productCategories fill the right list.
     */
    private fun setSelect(position: Int) {
        vb.ivIcon.loadRoundedCorners("http://img.mall.example/1579723580667998208?w=1320&h=480", 8.getPx())
        mLeftAdapter.setSelectLeftPos(position)
        mHomeSearchRightTopAdapter.setNewInstance(mLeftAdapter.data[position].productCategories)
        vb.scrollView.smoothScrollTo(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        ClassifyManager.instance.unRegister(this)
    }

    override fun refreshClassify() {
        // A refresh reloads the whole list, so the selection goes back to the first category.
        productCategoryList()
    }
}
