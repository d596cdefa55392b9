/*
 * State attributes for the specs in stateListDrawable and colorStateList; a negated id matches
 * when that state is off.
 */
package com.zaltevio.mall.tool.drawable.enum_

/**
 * Des: 状态属性
 **/
@Suppress("unused")
enum class State(
    internal val value: Int
) {
    STATE_SELECTED(android.R.attr.state_selected),
    UN_STATE_SELECTED(-android.R.attr.state_selected),

    STATE_FOCUSED(android.R.attr.state_focused),
    UN_STATE_FOCUSED(-android.R.attr.state_focused),

    STATE_PRESSED(android.R.attr.state_pressed),
    UN_STATE_PRESSED(-android.R.attr.state_pressed),

    STATE_CHECKED(android.R.attr.state_checked),
    UN_STATE_CHECKED(-android.R.attr.state_checked),

    STATE_ENABLED(android.R.attr.state_enabled),
    UN_STATE_ENABLED(-android.R.attr.state_enabled),

    /**
     * Never used as an id: both builders turn it into an empty spec, which matches every state.
     */
    DEFAULT_STATE(-1)
}
