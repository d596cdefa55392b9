/*
 * Holds fragment lifecycle helpers: a one-time callback on the first resume, plus add and show
 * helpers that go through the activity's supportFragmentManager or a fragment's
 * childFragmentManager to private FragmentManager extensions. Adding puts the given fragments into
 * one container in a single transaction, showing and resuming only the one at showIndex and
 * capping the rest at the given state. Showing requires a fragment that is already added, reveals
 * it, hides every other fragment the manager holds, and commits.
 */
package com.zaltevio.mall.tool.extension

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

fun Fragment.addOnFirstResumeListener(block: () -> Unit) {
    //这里省略了观察者的移除
    lifecycle.addObserver(object : LifecycleEventObserver {
        /**
         * 标记是否是首次执行
         */
        var isFirst = true
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // The observer is never removed, so it keeps getting every event; isFirst alone makes
            // later ON_RESUME events, such as returning from another screen, do nothing.
            if (event == Lifecycle.Event.ON_RESUME && isFirst) {
                //首次执行代码块
                block()
                //设置标记为非首次
                isFirst = false
            }
        }
    })
}

/**
 * 只添加
 */
fun FragmentActivity.addFragment(@IdRes containerViewId: Int, showIndex: Int = -1, fragments: Array<Fragment>, state: Lifecycle.State = Lifecycle.State.INITIALIZED) =
    supportFragmentManager.addFragment(containerViewId, showIndex, fragments.toMutableList(), state)

fun Fragment.addFragment(@IdRes containerViewId: Int, showIndex: Int = -1, fragments: Array<Fragment>, state: Lifecycle.State = Lifecycle.State.INITIALIZED) =
    childFragmentManager.addFragment(containerViewId, showIndex, fragments.toMutableList(), state)

private fun FragmentManager.addFragment(@IdRes containerViewId: Int, showIndex: Int = -1, fragments: List<Fragment>, state: Lifecycle.State = Lifecycle.State.INITIALIZED) {
    //开启事务
    val transaction = beginTransaction()
    // With the default showIndex of -1 no index matches, so every fragment is added hidden and
    // capped at state, which is INITIALIZED by default.
    fragments.forEachIndexed { index, fragment ->
        transaction.add(containerViewId, fragment)
        //判断是否进行显示隐藏
        if (index == showIndex) {
            transaction.show(fragment).setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
        } else {
            transaction.hide(fragment).setMaxLifecycle(fragment, state)
        }
    }
    //提交事务
    transaction.commit()
}

fun FragmentActivity.showFragment(fragment: Fragment, state: Lifecycle.State = Lifecycle.State.RESUMED) =
    supportFragmentManager.showFragment(fragment, state)

fun Fragment.showFragment(fragment: Fragment, state: Lifecycle.State = Lifecycle.State.RESUMED) =
    childFragmentManager.showFragment(fragment, state)

private fun FragmentManager.showFragment(fragment: Fragment, state: Lifecycle.State = Lifecycle.State.RESUMED) {
    //判断对象是否添加到容器里
    if (!fragment.isAdded) {
        throw RuntimeException("$fragment must be add")
    }
    //开启事务
    val transaction = beginTransaction()
    // fragments here is the manager's own list, not a parameter, so every added fragment other
    // than the target is hidden; hidden ones keep whatever max lifecycle they already had.
    fragments.forEach {
        //如果对象集合中需要显示的对象和遍历对象一致就显示否则一律隐藏
        if (it == fragment) {
            transaction.show(it).setMaxLifecycle(it, state)
        } else {
            transaction.hide(it)
        }
    }
    //提交事务
    transaction.commit()
}
