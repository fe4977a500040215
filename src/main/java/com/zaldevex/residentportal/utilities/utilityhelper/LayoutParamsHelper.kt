/*
 * Builds LayoutParams for views created in code, for RelativeLayout or LinearLayout parents. Most
 * builders take margins in dp as Float and pass each one through getDimensionDisplayMatrix, which
 * scales it to pixels before setMargins. The RelativeLayout builders differ only in the
 * positioning rules they attach, and some of those rules point at a sibling's id. The LinearLayout
 * builders span the parent's width. Every call returns a new params object and nothing is shared,
 * so calls can come in any order.
 */
package com.zaldevex.residentportal.utilities.utilityhelper

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout

import com.zaldevex.residentportal.common.toPx

object LayoutParamsHelper {
    /**
     * Gives wrap-content params with dp margins, centred in the parent and pinned to its right
     * edge; getPasswordLayoutParams differs only by leaving out ALIGN_PARENT_RIGHT.
     */
    fun getRightOptionLayoutParams(mContext: Context, left: Float, top: Float, right: Float, bottom: Float): RelativeLayout.LayoutParams {
        val underTitleLinearLayout = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        underTitleLinearLayout.setMargins(getDimensionDisplayMatrix(mContext, left), getDimensionDisplayMatrix(mContext, top), getDimensionDisplayMatrix(mContext, right), getDimensionDisplayMatrix(mContext, bottom))
        underTitleLinearLayout.addRule(RelativeLayout.RIGHT_OF)
        underTitleLinearLayout.addRule(RelativeLayout.CENTER_IN_PARENT)
        underTitleLinearLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        return underTitleLinearLayout
    }

    fun getPasswordLayoutParams(mContext: Context, left: Float, top: Float, right: Float, bottom: Float): RelativeLayout.LayoutParams {
        val underTitleLinearLayout = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        underTitleLinearLayout.setMargins(getDimensionDisplayMatrix(mContext, left), getDimensionDisplayMatrix(mContext, top), getDimensionDisplayMatrix(mContext, right), getDimensionDisplayMatrix(mContext, bottom))
        underTitleLinearLayout.addRule(RelativeLayout.RIGHT_OF)
        underTitleLinearLayout.addRule(RelativeLayout.CENTER_IN_PARENT)
        return underTitleLinearLayout
    }

    /**
     * Anchors the view to the parent's top; with the default arguments all four margins convert to
     * 0 px.
     */
    fun getOptionalTextLayoutParams(context: Context, left: Float = 0f, top: Float = 0f, right: Float = 0f, bottom: Float = 0f): RelativeLayout.LayoutParams {
        val underTitleLinearLayout = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        underTitleLinearLayout.addRule(RelativeLayout.RIGHT_OF)
        underTitleLinearLayout.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        underTitleLinearLayout.setMargins(getDimensionDisplayMatrix(context, left), getDimensionDisplayMatrix(context, top), getDimensionDisplayMatrix(context, right), getDimensionDisplayMatrix(context, bottom))
        return underTitleLinearLayout
    }

    /**
     * The BELOW rule uses previousView's id, so that view needs an id and must be a sibling in the
     * same RelativeLayout.
     */
    fun getPasswordShowHideTextLayoutParams(context: Context, previousView: View, left: Float = 0f, top: Float = 0f, right: Float = 0f, bottom: Float = 0f): RelativeLayout.LayoutParams {
        val underTitleLinearLayout = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        underTitleLinearLayout.addRule(RelativeLayout.RIGHT_OF)
        underTitleLinearLayout.addRule(RelativeLayout.BELOW, previousView.id)
        underTitleLinearLayout.setMargins(getDimensionDisplayMatrix(context, left), getDimensionDisplayMatrix(context, top), getDimensionDisplayMatrix(context, right), getDimensionDisplayMatrix(context, bottom))
        return underTitleLinearLayout
    }

    /**
     * The context is nullable here, but getDimensionDisplayMatrix dereferences it, so a null
     * context throws even when every margin is 0.
     */
    fun getLinearLayoutParams(mContext: Context?, left: Float = 0f, top: Float = 0f, right: Float = 0f, bottom: Float = 0f): LinearLayout.LayoutParams {
        val underTitleLinearLayout = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        underTitleLinearLayout.setMargins(getDimensionDisplayMatrix(mContext, left), getDimensionDisplayMatrix(mContext, top), getDimensionDisplayMatrix(mContext, right), getDimensionDisplayMatrix(mContext, bottom))
        return underTitleLinearLayout
    }

    /**
     * The width is MATCH_PARENT, but LEFT_OF rlRightView's id limits the view to the space left of
     * that sibling.
     */
    fun getTextInputLayoutParams(rlRightView: RelativeLayout, mContext: Context, left: Float = 0f, top: Float = 0f, right: Float = 0f, bottom: Float = 0f): RelativeLayout.LayoutParams {
        val underTitleLinearLayout = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        underTitleLinearLayout.addRule(RelativeLayout.LEFT_OF, rlRightView.id)
        underTitleLinearLayout.setMargins(getDimensionDisplayMatrix(mContext, left), getDimensionDisplayMatrix(mContext, top), getDimensionDisplayMatrix(mContext, right), getDimensionDisplayMatrix(mContext, bottom))
        return underTitleLinearLayout
    }

    /**
     * Multiplies dp by the display density, then truncates to Int: 16f at density 2.75 gives 44
     * px, and 10f gives 27.5, which becomes 27. A null mContext throws NullPointerException at the
     * !! operator.
     */
    fun getDimensionDisplayMatrix(mContext: Context?, dimensionDisplayMatrix: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dimensionDisplayMatrix, mContext!!.resources.displayMetrics).toInt()
    }

    fun getSimpleMarginParams(context: Context): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            setMargins(0, 8, 0, 16.toPx(context))
        }
    }

    /**
     * Returns RadioGroup.LayoutParams, a subclass of LinearLayout.LayoutParams, so it matches the
     * declared return type.
     */
    fun getRadioGroupMarginParams(context: Context): LinearLayout.LayoutParams {
        return RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(0, 8, 0, 16.toPx(context))
        }
    }

    /**
     * Uses a fixed height of 72, converted with toPx, in place of wrap-content.
     */
    fun getExtraFieldLayoutParams(context: Context): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 72.toPx(context)).apply {
            setMargins(0, 8, 0, 16.toPx(context))
        }
    }

    /**
     * Each nullable argument falls back on its own: a null height gives WRAP_CONTENT and a null
     * margin gives 0. For example, height 1 and marginTop 8 with no marginBottom give a full-width
     * divider with no bottom margin.
     */
    fun getDividerMarginParams(context: Context, height: Int?, marginTop: Int? = null, marginBottom: Int? = null): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height?.let { it.toPx(context) } ?: LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            setMargins(0, marginTop?.let { it.toPx(context) } ?: 0, 0, marginBottom?.let { it.toPx(context) } ?: 0)
        }
    }

    fun getNoMarginParams(context: Context): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            setMargins(0, 0, 0, 0)
        }
    }
}
