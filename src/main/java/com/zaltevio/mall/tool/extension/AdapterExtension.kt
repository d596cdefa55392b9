/*
 * Serializes list changes on a ListAdapter. Every edit is queued as a job that receives a
 * done-callback, and only the job at the head of the queue runs. Each editing job copies
 * currentList when it runs, changes the copy and submits it. The done-callback fires from
 * submitList's commit callback, removes the head and starts the next job. Because the queue is
 * shared, jobs from different adapters also wait on each other.
 */
package com.zaltevio.mall.tool.extension

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

// Queue of pending list jobs, shared by all adapters; each job gets a callback that starts the next one
val ListAdapter<*, *>.mSubmitList:MutableList<((()->Unit)->Unit)> by lazy {
	mutableListOf()
}

/**
 * The head job stays in the queue while it runs, so start sees a non-empty queue and only appends.
 * The job is removed only when its done-callback is called.
 */
private fun <T, VH : RecyclerView.ViewHolder>ListAdapter<T, VH>.doOnNext(){
	mSubmitList[0]{
		mSubmitList.removeAt(0)
		if (mSubmitList.isNotEmpty()){
			doOnNext()
		}
	}
}

private fun <T, VH : RecyclerView.ViewHolder>ListAdapter<T, VH>.start(block:(()->Unit)->Unit){
	// An empty queue means no job is running, so the new job starts at once; otherwise it waits
	// behind the running one.
	if (mSubmitList.isEmpty()){
		mSubmitList.add(block)
		doOnNext()
	}else{
		mSubmitList.add(block)
	}
}

fun <T, VH : RecyclerView.ViewHolder>ListAdapter<T, VH>.doOnJob(block: ()->Unit){
	start {
		block.invoke()
		// Nothing is submitted here, so the next job starts as soon as block returns.
		it()
	}
}

fun <T, VH : RecyclerView.ViewHolder>ListAdapter<T, VH>.setData(data: MutableList<T>,callback: Runnable?=null){
	start {
		submitList(data){
			// The queue advances before the caller's callback runs, so if the queue is empty, a
			// job queued from inside that callback starts at once.
			it()
			callback?.run()
		}
	}
}

fun <T, VH : RecyclerView.ViewHolder>ListAdapter<T, VH>.addData(data: Collection<T>,callback: Runnable?=null){
	start {
		val list=currentList.toMutableList()
		list.addAll(data)
		submitList(list){
			it()
			callback?.run()
		}
	}
}

/**
 * The copy is taken when the job runs, so changes from jobs queued ahead of this one are kept
 * when it submits.
 */
fun <T, VH : RecyclerView.ViewHolder>ListAdapter<T, VH>.addData(index:Int,data: Collection<T>,callback: Runnable?=null){
	start {
		val list=currentList.toMutableList()
		list.addAll(index,data)
		submitList(list){
			it()
			callback?.run()
		}
	}
}

fun <T, VH : RecyclerView.ViewHolder>ListAdapter<T, VH>.addData(data:T,callback: Runnable?=null){
	start {
		val list=currentList.toMutableList()
		list.add(data)
		submitList(list){
			it()
			callback?.run()
		}
	}
}

fun <T, VH : RecyclerView.ViewHolder>ListAdapter<T, VH>.addData(index:Int,data:T,callback: Runnable?=null){
	start {
		val list=currentList.toMutableList()
		list.add(index,data)
		submitList(list){
			it()
			callback?.run()
		}
	}
}

fun <T, VH : RecyclerView.ViewHolder>ListAdapter<T, VH>.remoteAt(index:Int,callback: Runnable?=null){
	start {
		val list=currentList.toMutableList()
		list.removeAt(index)
		submitList(list){
			it()
			callback?.run()
		}
	}
}

fun <T, VH : RecyclerView.ViewHolder>ListAdapter<T, VH>.remote(data: T,callback: Runnable?=null){
	start {
		val list=currentList.toMutableList()
		// If data is absent, the unchanged copy is still submitted, so the job and its callback
		// still complete.
		list.remove(data)
		submitList(list){
			it()
			callback?.run()
		}
	}
}

/**
 * This swaps the two items rather than shifting them: with [a, b, c], moveTo(0, 2) gives [c, b,
 * a].
 */
fun <T, VH : RecyclerView.ViewHolder>ListAdapter<T, VH>.moveTo(oldIndex:Int,newIndex:Int,callback: Runnable?=null){
	start {
		val list=currentList.toMutableList()
		val oldTm=list[oldIndex]
		val newTm=list[newIndex]
		list[oldIndex]=newTm
		list[newIndex]=oldTm
		submitList(list){
			it()
			callback?.run()
		}
	}
}

fun <T, VH : RecyclerView.ViewHolder>ListAdapter<T, VH>.replaceAt(index: Int,data:T,callback: Runnable?=null){
	start {
		val list=currentList.toMutableList()
		list[index]=data
		submitList(list){
			it()
			callback?.run()
		}
	}
}

fun <T, VH : RecyclerView.ViewHolder>ListAdapter<T, VH>.replace(old:T,data:T,callback: Runnable?=null){
	start {
		val list=currentList.toMutableList()
		// If old is absent, the callback is still called so the queue moves on.
		val oldIndex=list.indexOf(old)
		// In this case the caller's callback is not run.
		if (oldIndex<0){
			it()
			return@start
		}
		list[oldIndex]=data
		submitList(list){
			it()
			callback?.run()
		}
	}
}

fun <T, VH : RecyclerView.ViewHolder>ListAdapter<T, VH>.replaceWhich(which:(T)->Boolean,newItem:T,callback: Runnable?=null){
	start {
		val list=currentList.toMutableList()
		// When no item matches, only the done-callback is called and callback is skipped.
		list.withIndex().firstOrNull { which.invoke(it.value) }?.let { value ->
			list[value.index] = newItem
			submitList(list) {
				it()
				callback?.run()
			}
		} ?: it()
	}
}

fun <T, VH : RecyclerView.ViewHolder>ListAdapter<T, VH>.find(block:(T)->Boolean):IndexedValue<T>?{
	// This read is not queued, so it sees the last committed list, without edits still waiting in
	// the queue.
	return currentList.withIndex().firstOrNull { block.invoke(it.value) }
}

fun <T, VH : RecyclerView.ViewHolder>ListAdapter<T, VH>.findIndex(block:(T)->Boolean):Int{
	return find(block)?.index?:-1
}
