/*
 * Loads region and logistics lists from JSON files in the app assets with Gson, and reshapes the
 * region tree into three nested lists indexed by province, city and district. getCityEntity and
 * getCityEntityById both call getJson, so each call rereads and reparses the asset file. Lookup by
 * id walks the same tree depth first and joins ancestor names into one label.
 */
package com.zaltevio.mall.module_base.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zaltevio.mall.module_base.entity.CityEntity
import com.zaltevio.mall.module_base.entity.LogisticsEntity
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

//读取JSON数据
object ProvinceUtils {

    //获取json数据
    fun getJson(context: Context): List<CityEntity> {
        //将json数据变成字符串
        val stringBuilder = StringBuilder()
        try {
            //获取assets资源管理器
            val assetManager = context.assets
            //通过管理器打开文件并读取
            val bf = BufferedReader(
                InputStreamReader(
                    assetManager.open("new_city.json")
                )
            )
            while (true) {
                // Lines are appended without their line breaks, which JSON parsing tolerates; an
                // IOException is only printed, so parsing goes on with whatever text was read.
                val line = bf.readLine() ?: break
                stringBuilder.append(line)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return Gson().fromJson(
            stringBuilder.toString(),
            object : TypeToken<List<CityEntity>>() {}.type
        )
    }

    //获取json数据
    fun getLogistics(context: Context): List<LogisticsEntity> {
        //将json数据变成字符串
        val stringBuilder = StringBuilder()
        try {
            //获取assets资源管理器
            val assetManager = context.assets
            //通过管理器打开文件并读取
            val bf = BufferedReader(
                InputStreamReader(
                    assetManager.open("logistics.json")
                )
            )
            while (true) {
                val line = bf.readLine() ?: break
                stringBuilder.append(line)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return Gson().fromJson(
            stringBuilder.toString(),
            object : TypeToken<List<LogisticsEntity>>() {}.type
        )
    }

    //获取省市区
    fun getCityEntity(
        context: Context,
        success: (options1Items: List<CityEntity>,
                  options2Items: List<List<CityEntity>>,
                  options3Items: List<List<List<CityEntity>>>) -> Unit
    ) {
        val options1Items: MutableList<CityEntity> = ArrayList()
        val options2Items: MutableList<MutableList<CityEntity>> = ArrayList()
        val options3Items: MutableList<MutableList<MutableList<CityEntity>>> = ArrayList()
        val list = getJson(context)
        for (i in list.indices) {
            //遍历所有省份
            options1Items.add(list[i])
            val options2cityEntities: MutableList<CityEntity> = ArrayList()
            val options3cityEntities: MutableList<MutableList<CityEntity>> = ArrayList()
            // Assumes every province has a children list; the cast keeps a reference to that same
            // list rather than a copy.
            val options2: MutableList<CityEntity> = list[i].children as MutableList<CityEntity>
            for (j in options2.indices) {
                //遍历该省份所有市
                options2cityEntities.add(options2[j])
                val options3: MutableList<CityEntity>? = options2[j].children
                // An empty list is stored for a city without districts so that options3Items[i][j]
                // always lines up with options2Items[i][j].
                if (options3 == null || options3.isEmpty()) {
                    options3cityEntities.add(ArrayList<CityEntity>())//添加一个空集合给对应的城市不显示
                } else {
                    options3cityEntities.add(options2[j].children as MutableList<CityEntity>)//该城市对应所有区/县
                }
            }
            options2Items.add(options2cityEntities)
            options3Items.add(options3cityEntities)
        }
        // The lists reach the callback synchronously on the calling thread, before getCityEntity
        // returns.
        success.invoke(options1Items, options2Items, options3Items)
    }

    //根据id获取省市区信息
    fun getCityEntityById(context: Context,id: String?): CityEntity {
        return if(id == null)
            CityEntity()
        else
            getCityEntityById(id,getJson(context))
    }

    private fun getCityEntityById(id: String,list: List<CityEntity>): CityEntity {
        var cityEntity = CityEntity()
        for(i in list){
            // A direct match returns the stored entity itself, carrying only its own name.
            if(i?.id == id){
                cityEntity = i
                return cityEntity
            }else if(i.children.isNullOrEmpty())
                continue
            i.children?.let {
                // Recursion searches the subtree; a result with id "-1" means not found, and
                // return@let then moves on to the next sibling.
                getCityEntityById(id,i.children!!).let { cityEntityById ->
                    if(cityEntityById.id == "-1")
                        return@let
                    // Each level adds its own name in front, so district C under city B under
                    // province A comes back named "A B C" with C's id.
                    cityEntity.name = i.name + " " + cityEntityById.name
                    cityEntity.id = cityEntityById.id
                    return cityEntity
                }
            }
        }
        // The "-1" id marks a miss for the level above; the public overload returns it unchanged.
        return CityEntity().apply {
            this.id = "-1"
        }
    }
}
