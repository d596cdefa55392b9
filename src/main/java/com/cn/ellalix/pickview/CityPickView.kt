/*
 * Loads a three-level region tree from a bundled JSON asset, parses it with Gson, and shows it in
 * a bottom options-picker dialog. Only the asset read and parse run on the IO dispatcher through
 * flowOn. The picker is built in the caller's coroutine context. The tree is flattened into
 * parallel index-aligned lists, and step decides how many levels the picker shows. On selection,
 * the listener resolves the chosen indices against those same lists. It then passes block the
 * deepest entity it found and the joined names.
 */
package com.cn.ellalix.pickview

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zaltevio.mall.tool.extension.screenWidth
import com.zaltevio.mall.tool.extension.write2StringFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal suspend fun cityPickView(context: Context, step: Int, block: (CityEntity, String) -> Unit) {
    flow {
        emit(context.assets.open("province_new.json"))
    }.flatMapConcat {
        it.write2StringFlow()
    }.map {
        Gson().fromJson<List<CityEntity>>(it, object : TypeToken<List<CityEntity>>() {}.type)
    }.flowOn(Dispatchers.IO).collect { list ->
        val provinceList = ArrayList<CityEntity>()
        // cityList[i] holds province i's cities, and a null child list becomes empty so indices
        // stay aligned with provinceList.
        val cityList = ArrayList<List<CityEntity>>()
        // townList[i][j] holds the towns of city j in province i, and each entry is kept as a
        // nullable list.
        val townList = ArrayList<List<List<CityEntity>?>>()
        list.forEach { it ->
            provinceList.add(it)
            cityList.add(it.list ?: ArrayList())
            val areaList = ArrayList<List<CityEntity>?>()
            it.list?.forEach { c ->
                areaList.add(c.list)
            }
            townList.add(areaList)
        }
        val builder = OptionsPickerBuilder(context, object : OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                //返回的分别是三个级别的选中位置
                val province = provinceList.getOrNull(options1)
                // getOrNull chains give null instead of throwing when a level is short, so a
                // province with no cities gives city = null.
                val city = cityList.getOrNull(options1)?.getOrNull(option2)
                val town = townList.getOrNull(options1)?.getOrNull(option2)?.getOrNull(options3)
                // Names are joined with no separator, so step 2 with province "A" and city "B"
                // gives "AB".
                val cityName = when (step) {
                    1 -> {
                        "${province?.name ?: ""}"
                    }
                    2 -> "${province?.name ?: ""}${city?.name ?: ""}"
                    3 -> "${province?.name ?: ""}${city?.name ?: ""}${town?.name ?: ""}"
                    else -> ""
                }
                // 选中的最深一级，缺失时退回上一级
                val data = when (step) {
                    1 -> {
                        province
                    }
                    2 -> city ?: province
                    3 -> town ?: city ?: province
                    else -> null
                }
                block(data!!, cityName)
            }
        })
                .isDialog(true)
                .build<CityEntity>()
        // The picker receives only as many levels as step asks for, and any other step value sets
        // no data.
        when (step) {
            1 -> builder.setPicker(provinceList)
            2 -> builder.setPicker(provinceList, cityList)
            3 -> builder.setPicker(provinceList, cityList, townList)
        }
        builder.show()
        val dia = builder.dialog
        // Zero side margins let the picker content span the dialog window's width.
        val params = builder.dialogContainerLayout.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = 0
        params.rightMargin = 0
        builder.dialogContainerLayout.layoutParams = params
        dia?.window?.attributes?.apply {
            //背景变暗程度
            dimAmount = 0.3f
            width = (screenWidth * 0.8f).toInt()
            // The window fills the screen width, sits at the bottom, and takes its height from the
            // content.
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
        }?.let {
            // The changed attributes are assigned back to the window so that they take effect.
            dia?.window?.attributes = it
        }
    }
}
