/*
 * A RelativeLayout that inflates a layout holding a RecyclerView and shows a list of Fields in a
 * two-column grid through CustomGridViewForFieldsAdapter. setFieldsInGridView must run first:
 * until then mAdapter is null, so the per-field methods do nothing and getData returns "". Each
 * per-field method finds a field by fieldName in the adapter's list, takes its position, and asks
 * the RecyclerView for the view holder bound there. It then reaches the child views through the
 * row's data binding. If a row is not currently bound, these methods find no view and do nothing.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.ItemCustomGridViewForFieldsBinding
import com.zaldevex.residentportal.databinding.LayoutForCustomGridviewForFieldsBinding
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

class CustomGridViewForFields : RelativeLayout {
    /**
     * Stays null until setFieldsInGridView runs, and each later call replaces it with a new
     * adapter.
     */
    private var mAdapter: CustomGridViewForFieldsAdapter? = null
    private lateinit var mBinder: LayoutForCustomGridviewForFieldsBinding

    constructor(cContext: Context) : super(cContext) {
        init(null, null)
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        init(cAttrs, null)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(
        cContext,
        cAttrs,
        cDefStyleAttr
    ) {
        init(cAttrs, cDefStyleAttr)
    }

    private fun init(attrs: AttributeSet?, defStyleAttr: Int?) {
        // The layout is inflated with no parent and attachToRoot false, then added explicitly
        // below. Its size therefore comes from relativeParams (full width, wrapped height), not
        // from the layout's root attributes.
        mBinder = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_for_custom_gridview_for_fields,
            null,
            false
        )
        val relativeParams = RelativeLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        addView(mBinder.root, relativeParams)
    }


    fun setFieldsInGridView(
        cComponentArrayList: ArrayList<Fields>,
        clickListener: ((strTag: Any, item: Any, strPosition: Any) -> Unit)? = null,
        onFieldClickWhenNoData: ((strInterfaceAction: String) -> Unit)? = null
    ) {
        // Two columns per row. The item decoration is added only once to the same
        // RecyclerView.
        mBinder.rvFields.layoutManager = GridLayoutManager(context,2)
        if (mBinder.rvFields.itemDecorationCount == 0)
            mBinder.rvFields.addItemDecoration(CommonUtilityHelper.getGridItemDecoration())
        // Each nullable callback is wrapped in a non-null lambda that forwards with ?.invoke, so
        // passing null makes that callback a no-op. The adapter parameter name
        // onFiledClickWhenNoData is used as it stands.
        mAdapter =
            CustomGridViewForFieldsAdapter(
                context,
                cComponentArrayList,
                clickListener = { strTag, item, strPosition ->
                    clickListener?.invoke(strTag, item, strPosition)
                },
                onFiledClickWhenNoData = { strInterfaceAction ->
                    onFieldClickWhenNoData?.invoke(strInterfaceAction)
                },
            )
        mBinder.rvFields.adapter = mAdapter
    }

    /**
     * fieldName is the lookup key for every per-field method. viewFieldType is compared against
     * AppConstants.ViewFieldType values. If two entries share a name, only the first one is
     * reachable.
     */
    data class Fields(
        var fieldName: String,
        var viewFieldType: Int,
        var arrayList: ArrayList<String>? = null,
        var isOptional: Boolean = false,
        var fieldValueForSimpleText: String = ""
    )



    fun resetField(field: Fields, strList: ArrayList<String>) {
        /**
         * Clears the drop-down's disabled state before the adapter swaps the list; enableField
         * only acts on BASE_DROP_DOWN fields.
         */
        enableField(field.fieldName, field.viewFieldType)
        mAdapter?.resetField(field, strList)
    }

    fun removeItem(field: Fields) {
        mAdapter?.removeAt(field)
    }

    fun getViewFromFieldName(strFiledName: String): View? {
        // Example: for a list [A, B, C], looking up "C" gives index 2, and the holder bound at
        // adapter position 2 is returned.
        val item = mAdapter?.getComponentList()?.firstOrNull { it.fieldName == strFiledName }
        if (item != null) {
            val index: Int? = mAdapter?.getComponentList()?.indexOf(item)
            if (index != null) {
                val relativeLayout =
                    mBinder.rvFields.findViewHolderForAdapterPosition(index)?.itemView
                return relativeLayout
            }
        }
        return null
    }

    /**
     * Returns "" when no view is found or the type is not handled. TEXT_WITH_LABEL reads the value
     * text of the text-with-label view.
     */
    fun getData(strFiledName: String, viewType: Int): String? {
        val mView = getViewFromFieldName(strFiledName)
        if (mView != null) {
            // The !! throws if the row view was not created through data binding.
            val binder = DataBindingUtil.getBinding<ItemCustomGridViewForFieldsBinding>(mView)!!
            // The branch follows the caller's viewType, not the stored Fields.viewFieldType, so a
            // mismatched type reads the wrong child view.
            return if (viewType == AppConstants.ViewFieldType.BASE_DROP_DOWN.value) {
                binder.viewDropDown.getdata()
            } else if (viewType == AppConstants.ViewFieldType.EXPANDABLE_EDIT_TEXT.value) {
                binder.viewExpandableEditText.getTextFromBaseEditText()
            } else if (viewType == AppConstants.ViewFieldType.TEXT_WITH_LABEL.value) {
                binder.viewTextWithLabel.getData()
            } else
                return ""
        }
        return ""
    }

    fun hideField(strFiledName: String) {
        val mView = getViewFromFieldName(strFiledName)
        if (mView != null) {
            // INVISIBLE keeps the grid cell's space, so the other cells do not shift.
            mView.visibility = INVISIBLE
        }

    }

    fun disableField(strFiledName: String, viewFieldType: Int) {
        // Only drop-down fields can be disabled; any other type is ignored.
        if (viewFieldType == AppConstants.ViewFieldType.BASE_DROP_DOWN.value) {
            val mView = getViewFromFieldName(strFiledName)
            if (mView != null) {
                val binder = DataBindingUtil.getBinding<ItemCustomGridViewForFieldsBinding>(mView)!!
                binder.viewDropDown.setDisableView(true)
            }
        }
    }

    fun enableField(strFiledName: String, viewFieldType: Int) {
        if (viewFieldType == AppConstants.ViewFieldType.BASE_DROP_DOWN.value) {
            val mView = getViewFromFieldName(strFiledName)
            if (mView != null) {
                val binder = DataBindingUtil.getBinding<ItemCustomGridViewForFieldsBinding>(mView)!!
                binder.viewDropDown.setDisableView(false)
            }
        }
    }

    fun showField(strFiledName: String) {
        val mView = getViewFromFieldName(strFiledName)
        if (mView != null) {
            mView.visibility = VISIBLE
        }

    }

    fun setDropDownViewSelection(field: Fields, strText: String) {
        getViewFromFieldName(field.fieldName)?.let {
            // This does not check viewFieldType and always goes through the row's viewDropDown.
            val binder = DataBindingUtil.getBinding<ItemCustomGridViewForFieldsBinding>(it)!!
            binder.viewDropDown.setSelection(strText)
        }
    }

    fun getFiledModelFromFieldName(strFiledName: String):Fields?{
        // This reads only the adapter's model list, so it finds the field even when its row is not
        // on screen.
        mAdapter?.let {
            val mField = it.getComponentList()?.firstOrNull { it.fieldName == strFiledName }
            if(mField != null)
                return mField
        }
        return null
    }

}
