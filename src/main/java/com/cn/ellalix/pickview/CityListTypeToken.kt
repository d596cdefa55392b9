/*
 * Gives Gson a reified type token for parsing a CityEntity list.
 */
package com.cn.ellalix.pickview

import com.google.gson.reflect.TypeToken

class CityListTypeToken : TypeToken<List<CityEntity>>()
