/*
 * Reads a view's styled attributes and applies them to the view as a shape background, a selected
 * flag, state-based text colors, a state-based image, a state-based background and a compound
 * button drawable. Every step reads from one shared TypedArray that is obtained lazily on first
 * use, so init must run exactly once. The steps run in a fixed order, and the shape background set
 * first is replaced later if a state background list is built. A color counts as unset when it is
 * transparent, and a drawable counts as unset when it is null. A state list is applied only when
 * it has at least two entries.
 */
package com.zaltevio.mall.tool.drawable.widget

import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import com.zaltevio.mall.tool.R
import com.zaltevio.mall.tool.drawable.colorStateList
import com.zaltevio.mall.tool.drawable.gradientDrawable
import com.zaltevio.mall.tool.drawable.stateListDrawable
import com.zaltevio.mall.tool.drawable.enum_.GradientAngle
import com.zaltevio.mall.tool.drawable.enum_.GradientType
import com.zaltevio.mall.tool.drawable.enum_.Shape
import com.zaltevio.mall.tool.drawable.enum_.State

/**
 * Takes the view to style and the attribute set it was inflated with. The view's runtime type
 * decides which steps apply: TextView for text colors, ImageView for image sources, CompoundButton
 * for the checked states.
 */
class Offer(private val view: View, private val attrs: AttributeSet) {
    /**
     * The lazy delegate caches this instance after the first read, and init recycles it at the
     * end. Reading it again after init would use a recycled array, so init must not be called a
     * second time.
     */
    private val mTypedArray: TypedArray by lazy {
        view.context.obtainStyledAttributes(attrs, R.styleable.Drawable)
    }


    /**
     * Runs every attribute step and then releases the TypedArray. The order matters because
     * setStateListDrawable runs after setGradientDrawable. If it builds a list, it overwrites the
     * background that setGradientDrawable assigned.
     */
    fun init() {
        setGradientDrawable()
        setSelected()
        setTextColor()
        setImageResource()
        setStateListDrawable()
        // Recycling must come last, because every step above reads from this same array.
        mTypedArray.recycle()
    }

    /**
     * 配置GradientDrawable参数
     */
    private fun setGradientDrawable() {
        val shapeValue =
                mTypedArray.getInt(R.styleable.Drawable_offer_shape, 0)
        val solidColor =
                mTypedArray.getColor(R.styleable.Drawable_offer_solidColor, Color.TRANSPARENT)
        val strokeWidth =
                mTypedArray.getDimension(R.styleable.Drawable_offer_strokeWidth, 0f)
        val strokeColor =
                mTypedArray.getColor(R.styleable.Drawable_offer_strokeColor, Color.TRANSPARENT)
        val strokeDashWidth =
                mTypedArray.getDimension(R.styleable.Drawable_offer_strokeDashWidth, 0f)
        val strokeDashGap =
                mTypedArray.getDimension(R.styleable.Drawable_offer_strokeDashGap, 0f)
        val cornersRadius =
                mTypedArray.getDimension(R.styleable.Drawable_offer_cornersRadius, 0f)
        // Each corner falls back to the shared cornersRadius. For example, with cornersRadius 8px
        // and only cornersTopRadius set to 4px, the top corner gets 4px and the left, right and
        // bottom corners get 8px.
        val cornersLeftRadius =
                mTypedArray.getDimension(R.styleable.Drawable_offer_cornersLeftRadius, cornersRadius)
        val cornersTopRadius =
                mTypedArray.getDimension(R.styleable.Drawable_offer_cornersTopRadius, cornersRadius)
        val cornersRightRadius =
                mTypedArray.getDimension(R.styleable.Drawable_offer_cornersRightRadius, cornersRadius)
        val cornersBottomRadius =
                mTypedArray.getDimension(R.styleable.Drawable_offer_cornersBottomRadius, cornersRadius)
        val gradientStartColor =
                mTypedArray.getColor(R.styleable.Drawable_offer_gradientStartColor, Color.TRANSPARENT)
        val gradientCenterColor =
                mTypedArray.getColor(R.styleable.Drawable_offer_gradientCenterColor, Color.TRANSPARENT)
        val gradientEndColor =
                mTypedArray.getColor(R.styleable.Drawable_offer_gradientEndColor, Color.TRANSPARENT)
        val gradientTypeValue =
                mTypedArray.getInt(R.styleable.Drawable_offer_gradientType, 0)
        // The fallback index 6 maps to TOP_BOTTOM below, which is the same value the else branch
        // uses.
        val gradientAngleValue =
                mTypedArray.getInt(R.styleable.Drawable_offer_gradientAngle, 6)
        val gradientCenterX =
                mTypedArray.getFloat(R.styleable.Drawable_offer_gradientCenterX, 0.5f)
        val gradientCenterY =
                mTypedArray.getFloat(R.styleable.Drawable_offer_gradientCenterY, 0.5f)
        val gradientRadius =
                mTypedArray.getDimension(R.styleable.Drawable_offer_gradientRadius, 100f)
        val gradientUseLevel =
                mTypedArray.getBoolean(R.styleable.Drawable_offer_gradientUseLevel, false)
        // && binds tighter than ||, so the background is built in three cases: a solid color is
        // set, both the gradient start and end colors are set, or a stroke color is set together
        // with a non-zero stroke width. A stroke color with width 0 and nothing else leaves the
        // background untouched. A gradient with only a start color does the same.
        if ((solidColor != Color.TRANSPARENT || (gradientStartColor != Color.TRANSPARENT && gradientEndColor != Color.TRANSPARENT)) || (strokeColor != Color.TRANSPARENT) && (strokeWidth != 0f)) {
            // strokeWidth is truncated to an Int when passed, so 1.5px becomes 1. Unknown shape,
            // type and angle indices fall back through the else branches.
            view.background = gradientDrawable(
                    shape = when (shapeValue) {
                        0 -> Shape.RECTANGLE
                        1 -> Shape.OVAL
                        2 -> Shape.LINE
                        3 -> Shape.RING
                        else -> Shape.RECTANGLE
                    },
                    solidColor = solidColor,
                    strokeWidth = strokeWidth.toInt(),
                    strokeColor = strokeColor,
                    strokeDashWidth = strokeDashWidth,
                    strokeDashGap = strokeDashGap,
                    cornersRadius = cornersRadius,
                    cornersLeftRadius = cornersLeftRadius,
                    cornersTopRadius = cornersTopRadius,
                    cornersRightRadius = cornersRightRadius,
                    cornersBottomRadius = cornersBottomRadius,
                    gradientStartColor = gradientStartColor,
                    gradientCenterColor = gradientCenterColor,
                    gradientEndColor = gradientEndColor,
                    gradientType = when (gradientTypeValue) {
                        0 -> GradientType.LINEAR_GRADIENT
                        1 -> GradientType.SWEEP_GRADIENT
                        2 -> GradientType.RADIAL_GRADIENT
                        else -> GradientType.LINEAR_GRADIENT
                    },
                    gradientAngle = when (gradientAngleValue) {
                        0 -> GradientAngle.LEFT_RIGHT
                        1 -> GradientAngle.BL_TR
                        2 -> GradientAngle.BOTTOM_TOP
                        3 -> GradientAngle.BR_TL
                        4 -> GradientAngle.RIGHT_LEFT
                        5 -> GradientAngle.TR_BL
                        6 -> GradientAngle.TOP_BOTTOM
                        7 -> GradientAngle.TL_BR
                        else -> GradientAngle.TOP_BOTTOM
                    },
                    gradientCenterX = gradientCenterX,
                    gradientCenterY = gradientCenterY,
                    gradientRadius = gradientRadius,
                    gradientUseLevel = gradientUseLevel)
        }
    }

    /**
     * 设置selected
     */
    private fun setSelected() {
        // This only ever turns selection on. When the attribute is false or absent, the view's
        // existing selected state is left as it is.
        if (mTypedArray.getBoolean(R.styleable.Drawable_selected, false)) {
            view.isSelected = true
        }
    }

    /**
     * 设置textColor
     */
    private fun setTextColor() {
        // Each text color counts as set only when it is not transparent. An attribute given an
        // explicit transparent color therefore cannot be told apart from one that was never given.
        val textColorList = mutableListOf<Pair<State, Int>>()
        if (view is TextView) {
            val enableTextColor =
                    mTypedArray.getColor(R.styleable.Drawable_offer_enable_textColor, Color.TRANSPARENT)
            val focusedTextColor =
                    mTypedArray.getColor(R.styleable.Drawable_offer_focused_textColor, Color.TRANSPARENT)
            val pressedTextColor =
                    mTypedArray.getColor(R.styleable.Drawable_offer_pressed_textColor, Color.TRANSPARENT)
            val selectedTextColor =
                    mTypedArray.getColor(R.styleable.Drawable_offer_selected_textColor, Color.TRANSPARENT)
            // The checked colors stay transparent unless the view is a CompoundButton. That means
            // they are skipped for plain TextViews even if the attributes are present.
            var checkedTextColor = Color.TRANSPARENT
            val unEnableTextColor =
                    mTypedArray.getColor(R.styleable.Drawable_offer_un_enable_textColor, Color.TRANSPARENT)
            val unFocusedTextColor =
                    mTypedArray.getColor(R.styleable.Drawable_offer_un_focused_textColor, Color.TRANSPARENT)
            val unPressedTextColor =
                    mTypedArray.getColor(R.styleable.Drawable_offer_un_pressed_textColor, Color.TRANSPARENT)
            val unSelectedTextColor =
                    mTypedArray.getColor(R.styleable.Drawable_offer_un_selected_textColor, Color.TRANSPARENT)
            var unCheckedTextColor = Color.TRANSPARENT
            val defaultTextColor =
                    mTypedArray.getColor(R.styleable.Drawable_offer_default_textColor, Color.TRANSPARENT)
            if (view is CompoundButton) {
                checkedTextColor =
                        mTypedArray.getColor(R.styleable.Drawable_offer_checked_textColor, Color.TRANSPARENT)
                unCheckedTextColor =
                        mTypedArray.getColor(R.styleable.Drawable_offer_un_checked_textColor, Color.TRANSPARENT)
            }
            // Pairs are added in a fixed order: the positive states (enabled last, as it matches
            // whenever the others do), then the negated ones, then the default. That order is the
            // order passed to colorStateList.
            if (focusedTextColor != Color.TRANSPARENT) {
                textColorList.add(State.STATE_FOCUSED to focusedTextColor)
            }
            if (pressedTextColor != Color.TRANSPARENT) {
                textColorList.add(State.STATE_PRESSED to pressedTextColor)
            }
            if (selectedTextColor != Color.TRANSPARENT) {
                textColorList.add(State.STATE_SELECTED to selectedTextColor)
            }
            if (checkedTextColor != Color.TRANSPARENT) {
                textColorList.add(State.STATE_CHECKED to checkedTextColor)
            }
            if (enableTextColor != Color.TRANSPARENT) {
                textColorList.add(State.STATE_ENABLED to enableTextColor)
            }
            if (unEnableTextColor != Color.TRANSPARENT) {
                textColorList.add(State.UN_STATE_ENABLED to unEnableTextColor)
            }
            if (unFocusedTextColor != Color.TRANSPARENT) {
                textColorList.add(State.UN_STATE_FOCUSED to unFocusedTextColor)
            }
            if (unPressedTextColor != Color.TRANSPARENT) {
                textColorList.add(State.UN_STATE_PRESSED to unPressedTextColor)
            }
            if (unSelectedTextColor != Color.TRANSPARENT) {
                textColorList.add(State.UN_STATE_SELECTED to unSelectedTextColor)
            }
            if (unCheckedTextColor != Color.TRANSPARENT) {
                textColorList.add(State.UN_STATE_CHECKED to unCheckedTextColor)
            }
            if (defaultTextColor != Color.TRANSPARENT) {
                textColorList.add(State.DEFAULT_STATE to defaultTextColor)
            }
            // A single color is not applied. For example, setting only a pressed color gives a
            // list of size 1, and the view keeps its existing text color. Adding a default color
            // raises the size to 2, and then both colors are applied.
            if (textColorList.size > 1) {
                view.setTextColor(colorStateList(*textColorList.toTypedArray()))
            }
        }
    }

    /**
     * This applies to ImageView only. The image is swapped only when both the selected source and
     * the unselected source are given, because those are the only two possible entries and the
     * size must exceed 1.
     */
    private fun setImageResource() {
        val stateList = mutableListOf<Pair<State, Drawable>>()
        if (view is ImageView) {
            // getDrawable returns null when the attribute is absent, and null is what marks a
            // source as unset here.
            val selected = mTypedArray.getDrawable(R.styleable.Drawable_offer_selected_src)
            val unSelected = mTypedArray.getDrawable(R.styleable.Drawable_offer_un_selected_src)
            if (selected != null) {
                stateList.add(State.STATE_SELECTED to selected)
            }
            if (unSelected != null) {
                stateList.add(State.UN_STATE_SELECTED to unSelected)
            }
            if (stateList.size > 1) {
                view.setImageDrawable(stateListDrawable(*stateList.toTypedArray()))
            }
        }
    }

    /**
     * 配置StateListDrawable参数
     */
    private fun setStateListDrawable() {
        // This follows the same scheme as setTextColor, but with drawables, and it runs for any
        // view type. Entries are added in the same fixed order, with the positive states first,
        // then the negated ones, then the default. That order is the one passed to
        // stateListDrawable.
        val stateList = mutableListOf<Pair<State, Drawable>>()
        val enableBackground =
                mTypedArray.getDrawable(R.styleable.Drawable_offer_enable_background)
        val focusedBackground =
                mTypedArray.getDrawable(R.styleable.Drawable_offer_focused_background)
        val pressedBackground =
                mTypedArray.getDrawable(R.styleable.Drawable_offer_pressed_background)
        val selectedBackground =
                mTypedArray.getDrawable(R.styleable.Drawable_offer_selected_background)
        var checkedBackground: Drawable? = null
        val unEnableBackground =
                mTypedArray.getDrawable(R.styleable.Drawable_offer_un_enable_background)
        val unFocusedBackground =
                mTypedArray.getDrawable(R.styleable.Drawable_offer_un_focused_background)
        val unPressedBackground =
                mTypedArray.getDrawable(R.styleable.Drawable_offer_un_pressed_background)
        val unSelectedBackground =
                mTypedArray.getDrawable(R.styleable.Drawable_offer_un_selected_background)
        var unCheckedBackground: Drawable? = null
        val defaultBackground =
                mTypedArray.getDrawable(R.styleable.Drawable_offer_default_background)
        // As with the text colors, the checked and unchecked backgrounds are read only for
        // CompoundButton views. They stay null for every other view.
        if (view is CompoundButton) {
            checkedBackground =
                    mTypedArray.getDrawable(R.styleable.Drawable_offer_checked_background)
            unCheckedBackground =
                    mTypedArray.getDrawable(R.styleable.Drawable_offer_un_checked_background)
        }
        if (focusedBackground != null) {
            stateList.add(State.STATE_FOCUSED to focusedBackground)
        }
        if (pressedBackground != null) {
            stateList.add(State.STATE_PRESSED to pressedBackground)
        }
        if (selectedBackground != null) {
            stateList.add(State.STATE_SELECTED to selectedBackground)
        }
        if (checkedBackground != null) {
            stateList.add(State.STATE_CHECKED to checkedBackground)
        }
        if (enableBackground != null) {
            stateList.add(State.STATE_ENABLED to enableBackground)
        }
        if (unEnableBackground != null) {
            stateList.add(State.UN_STATE_ENABLED to unEnableBackground)
        }
        if (unFocusedBackground != null) {
            stateList.add(State.UN_STATE_FOCUSED to unFocusedBackground)
        }
        if (unPressedBackground != null) {
            stateList.add(State.UN_STATE_PRESSED to unPressedBackground)
        }
        if (unSelectedBackground != null) {
            stateList.add(State.UN_STATE_SELECTED to unSelectedBackground)
        }
        if (unCheckedBackground != null) {
            stateList.add(State.UN_STATE_CHECKED to unCheckedBackground)
        }
        if (defaultBackground != null) {
            stateList.add(State.DEFAULT_STATE to defaultBackground)
        }
        // When at least two backgrounds are given, this replaces any background set earlier by
        // setGradientDrawable. With one or none, the earlier background stays.
        if (stateList.size > 1) {
            view.background = stateListDrawable(*stateList.toTypedArray())
        }


        //checkbox另行配置
        if (view is CompoundButton) {
            // The button drawable is configured separately from the background list. It takes only
            // the checked and unchecked states.
            val checked = mTypedArray.getDrawable(R.styleable.Drawable_offer_checked_button)
            val unChecked = mTypedArray.getDrawable(R.styleable.Drawable_offer_un_checked_button)
            // Both drawables are required. If either one is missing, the button keeps its existing
            // drawable.
            if (checked != null && unChecked != null) {
                val list = mutableListOf<Pair<State, Drawable>>()
                list.add(State.STATE_CHECKED to checked)
                list.add(State.UN_STATE_CHECKED to unChecked)
                view.setButtonDrawable(stateListDrawable(*list.toTypedArray()))
            }
        }
    }

}
