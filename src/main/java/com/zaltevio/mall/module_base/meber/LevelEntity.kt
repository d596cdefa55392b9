/*
 * Holds a member level id and icon with actual and target counts for three measures.
 */
package com.zaltevio.mall.module_base.meber

data class LevelEntity(
    var memLevelId: Int = 0,
    var icon: String? = null,
    var actual: Int = 0,
    var target: Int = 0,
    var childActualCount: Int = 0,
    var childTargetCount: Int = 0,
    var teamActualCount: Int = 0,
    var teamTargetCount: Int = 0
)
