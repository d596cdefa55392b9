/*
 * Search entry screen that shows stored search history and server-provided hot keywords as two tag
 * lists, and hands the chosen term to HomeSearchGoodsActivity under the "content" extra. Hot words
 * are fetched once in init, while history is reread in onResume and after each add, delete or
 * clear, so setSearchHistory is the one place that syncs the history panel with HawkUtils. Every
 * path that starts a search then calls finish(), so going back from the results does not return to
 * this screen. Typed searches and hot-word taps also write the term to history, while history taps
 * only reuse it.
 */
package com.zaltevio.mall.module_home.view.search

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.utils.FlowLayoutManager
import com.zaltevio.mall.module_base.utils.HawkUtils
import com.zaltevio.mall.module_base.utils.tipDialog
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_home.adapter.HomeHistorySearchAdapter
import com.zaltevio.mall.module_home.adapter.HomeHostSearchAdapter
import com.zaltevio.mall.module_home.databinding.ActivityHomeSearchBinding
import com.zaltevio.mall.module_home.view_model.SearchViewModel
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.show
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Implements the adapter's Callback so a row's delete tap on the history list is routed to
 * onDeleteClick.
 */
class HomeSearchActivity : BaseActivityVM<ActivityHomeSearchBinding>(),
    HomeHistorySearchAdapter.Callback {
    /**
     * The view model is resolved lazily through ViewModelProvider scoped to this activity, so it
     * is created on first use in recommendSearchPage.
     */
    private val mViewModel: SearchViewModel by lazy {
        ViewModelProvider(this)[SearchViewModel::class.java]
    }
    private val mHomeHistorySearchAdapter by lazy { HomeHistorySearchAdapter(this) }
    private val mHomeHostSearchAdapter by lazy { HomeHostSearchAdapter() }

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(false, 0.3f)
            .init()
    }

    override fun init() {
        vb.rvHistory.layoutManager = FlowLayoutManager()
        vb.rvHistory.adapter = mHomeHistorySearchAdapter
        vb.rvHost.layoutManager = FlowLayoutManager()
        vb.rvHost.adapter = mHomeHostSearchAdapter

        // Hot words load only when the screen is created, unlike history, which is refreshed on
        // every onResume.
        recommendSearchPage()
    }

    override fun onResume() {
        super.onResume()
        //查询写入的搜索记录
        setSearchHistory()
    }

    /**
     * 查询写入的搜索记录
     */
    private fun setSearchHistory() {
        // The history block is hidden when there is nothing stored, so its header and clear-all
        // button never show over an empty list. The store is read a second time below to fill the
        // adapter.
        if (HawkUtils.getFindSearchHistory().size > 0) {
            vb.llHistory.show()
        } else {
            vb.llHistory.hide()
        }
        mHomeHistorySearchAdapter.setNewInstance(HawkUtils.getFindSearchHistory())
    }

    /**
     * 热门搜索词
     */
    private fun recommendSearchPage() {
        // Requests page 1 with 10 records. onCompletion runs on success, failure or cancellation,
        // so the loading dialog is dismissed on every outcome.
        mViewModel.recommendSearchPage(1, 10)
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {
                // If the result or its records are null, the hot block keeps its current
                // visibility, and the adapter is still given null below.
                it?.records?.let { data ->
                    if (data.size > 0) {
                        vb.llHot.show()
                    } else {
                        vb.llHot.hide()
                    }
                }
                mHomeHostSearchAdapter.setNewInstance(it?.records)
            }
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.ivBack.setOnClickListener { finish() }
        vb.llDelete.setOnClickListener {
            // The block runs only on confirmation. It clears the store and then calls
            // setSearchHistory, so the now-empty history block is hidden.
            tipDialog(
                content = "是否删除全部的历史记录",
                submit = "确定",
                isCancelGone = true,
                block = {
                    HawkUtils.clearFindSearchHistory()
                    setSearchHistory()
                }
            ).show()
        }
        // Setting empty text fires afterTextChanged, which hides this clear icon again.
        vb.ivDelete.setOnClickListener { vb.etSearch.setText("") }
        vb.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The clear icon is visible exactly when the field has text, for example after
                // typing "a" it shows, and after deleting it, it hides.
                if (vb.etSearch.text.toString().isEmpty()) {
                    vb.ivDelete.hide()
                } else {
                    vb.ivDelete.show()
                }
            }
        })
        vb.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { p0, p1, p2 ->
            if (p2?.keyCode == KeyEvent.KEYCODE_ENTER || p1 == EditorInfo.IME_ACTION_SEND) {
                // Both the key-down and key-up events arrive here, so any key event other than a
                // key-up is consumed and ignored; otherwise one Enter press would store the history
                // entry and open the results screen twice. A null event, as sent by an IME action,
                // goes on to the search.
                if (p2 != null && p2.action != KeyEvent.ACTION_UP) {
                    return@OnEditorActionListener true
                }
                if (p0?.text.isNullOrEmpty()) {
                    toast("请输入要搜索的内容")
                } else {
                    //隐藏软键盘
                    (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                        currentFocus?.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                    val searchContent = vb.etSearch.text.toString()
                    if (searchContent.isNotEmpty()) {
                        HawkUtils.putFindSearchHistory(searchContent)
                        setSearchHistory()
                        startActivity(Intent(this, HomeSearchGoodsActivity::class.java).apply {
                            putExtra("content", searchContent)
                        })
                        finish()
                    }
                }
                return@OnEditorActionListener true
            }
            // Returning false for any other action or key leaves it to the EditText's default
            // handling.
            false
        })

        // This only records which entry was pressed; returning false lets the long press carry on
        // to the adapter's own handling. setDeleteHistoryPos marks that row and redraws the list.
        mHomeHistorySearchAdapter.setOnItemLongClickListener { _, _, position ->
            mHomeHistorySearchAdapter.setDeleteHistoryPos(position)
            // Returning false here lets the adapter's own long-press handling run as well.
            false
        }
        mHomeHistorySearchAdapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, HomeSearchGoodsActivity::class.java).apply {
                // History items are plain strings passed as-is. Tapping one does not write it to
                // history again.
                putExtra("content", mHomeHistorySearchAdapter.data[position])
            })
            finish()
        }

        //关键字
        mHomeHostSearchAdapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, HomeSearchGoodsActivity::class.java).apply {
                // keyword may be null. The screen still opens with a null extra, and the let below
                // then stores nothing.
                putExtra("content", mHomeHostSearchAdapter.data[position].keyword)
            })
            // History is written after starting the results screen; setSearchHistory below
            // refreshes the list before this screen finishes.
            mHomeHostSearchAdapter.data[position].keyword?.let { HawkUtils.putFindSearchHistory(it) }
            //查询写入的搜索记录
            setSearchHistory()
            finish()
        }

        // Unlike the keyboard action, this button does not hide the soft keyboard or refresh the
        // history list before finishing.
        vb.tvSearch.onClick {
            val searchContent = vb.etSearch.text.toString()
            if (searchContent.isNotEmpty()) {
                startActivity(Intent(this@HomeSearchActivity, HomeSearchGoodsActivity::class.java).apply {
                    putExtra("content", searchContent)
                })
                HawkUtils.putFindSearchHistory(searchContent)
                finish()
            } else {
                toast("请输入要搜索的内容")
            }
        }
    }

    /**
     * 单个删除
     */
    override fun onDeleteClick(position: Int) {
        // Deletes by the string value at that row, not by index, then rebinds the adapter and
        // hides the block if the last entry went.
        HawkUtils.deleteFindSearchHistory(mHomeHistorySearchAdapter.data[position])
        setSearchHistory()
    }
}
