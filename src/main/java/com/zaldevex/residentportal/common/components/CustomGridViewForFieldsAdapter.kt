/*
 * Shows a list of form field descriptors in a RecyclerView, drawing each row as one of three child
 * views picked by its viewFieldType: an expandable edit text, a drop-down, or a text with label.
 * Drop-down selections come back through OnBaseListPositionFragmentClickListener, and typed text
 * comes back through a TextWatcher. Both are forwarded to clickListener as field name, value and
 * position. The list passed to the constructor is changed in place by resetField and removeAt,
 * which then notify the adapter. getComponentList hands out that same list.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.ItemCustomGridViewForFieldsBinding

import java.util.ArrayList

class CustomGridViewForFieldsAdapter(

    var cContext: Context, private val cComponentArrayList: ArrayList<CustomGridViewForFields.Fields>,
    private val clickListener: ((
        strFieldName: Any, strFieldValue: Any,
        position: Any
    ) -> Unit)?,
    private val onFiledClickWhenNoData: ((strFieldName: String) -> Unit)?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), OnBaseListFragmentClickListener {

    /**
     * Called by the BaseDropDown set up in onBindViewHolder, which receives this adapter as its
     * listener. The tag is turned into a String before being forwarded.
     */
    override fun OnBaseListPositionFragmentClickListener(
        strTag: Any,
        any: Any,
        strPosition: Any
    ) {
        clickListener?.invoke(strTag.toString(), any, strPosition)
    }

    override fun OnBaseListFragmentClickListener(
        any: Any,
        srtPosition: Any
    ) {
    }

    override fun onDataSent(strTag: Any, strData: Any) {
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ItemCustomGridViewForFieldsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CustomGridViewForFieldsViewHolder(view)
    }

    override fun getItemCount(): Int = cComponentArrayList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val componentFields = cComponentArrayList[position]
        // The cast succeeds because onCreateViewHolder only ever creates
        // CustomGridViewForFieldsViewHolder.
        val mViewHolder = holder as CustomGridViewForFieldsViewHolder
        // Only the view matching viewFieldType is set VISIBLE here. Other views in the holder are
        // hidden first.
        mViewHolder.expandableEditText.visibility = View.GONE
        mViewHolder.dropDownView.visibility = View.GONE
        mViewHolder.txtWithLabel.visibility = View.GONE
        when (componentFields.viewFieldType) {
            AppConstants.ViewFieldType.EXPANDABLE_EDIT_TEXT.value -> {
                mViewHolder.expandableEditText.visibility = View.VISIBLE
                mViewHolder.expandableEditText.txtBaseHint?.text = componentFields.fieldName
                mViewHolder.expandableEditText.overScrollMode = View.OVER_SCROLL_ALWAYS
                mViewHolder.expandableEditText.hideOptionalView()
            }

            AppConstants.ViewFieldType.BASE_DROP_DOWN.value -> {
                mViewHolder.dropDownView.setNormalState()
                mViewHolder.dropDownView.visibility = View.VISIBLE
                mViewHolder.dropDownView.txtAutoCompleteTextView?.setText(
                    componentFields.fieldName)
                mViewHolder.dropDownView.txtDropDownLabel?.text = componentFields.fieldName
                // Drop-down fields must carry a non-null arrayList, or the !! throws a
                // NullPointerException during binding. The lambda reports the field name when the
                // drop-down is clicked while it has no data.
                mViewHolder.dropDownView.setData(componentFields.fieldName,
                    componentFields.arrayList!!, this, {
                        onFiledClickWhenNoData?.invoke(componentFields.fieldName)
                    })
                mViewHolder.dropDownView.setOptionalEnabled(componentFields.isOptional)

            }

            AppConstants.ViewFieldType.TEXT_WITH_LABEL.value -> {
                mViewHolder.txtWithLabel.visibility = View.VISIBLE
                mViewHolder.txtWithLabel.setData(
                    componentFields.fieldName, componentFields.fieldValueForSimpleText
                )
            }
        }

        // Holders are recycled, so the watcher attached during an earlier bind is removed first;
        // otherwise one EditText would collect watchers and fire clickListener several times per
        // keystroke.
        mViewHolder.textWatcher?.let { mViewHolder.expandableEditText.edtBase?.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The hint text, set from fieldName in the expandable branch, names the field. A
                // position of -1 tells typed text apart from drop-down selections, which pass a
                // real position.
                clickListener?.invoke(
                    mViewHolder.expandableEditText.txtBaseHint?.text!!, s.toString(), -1
                )
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
        mViewHolder.textWatcher = watcher
        mViewHolder.expandableEditText.edtBase?.addTextChangedListener(watcher)
    }

    /**
     * Holds the three child views of one row, plus the watcher currently attached to the edit text
     * so the next bind can detach it.
     */
    class CustomGridViewForFieldsViewHolder(private val binding: ItemCustomGridViewForFieldsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val dropDownView: BaseDropDown = binding.viewDropDown
        val expandableEditText: ExpandableEditText = binding.viewExpandableEditText
        val txtWithLabel: TextWithLabel = binding.viewTextWithLabel
        var textWatcher: TextWatcher? = null

    }

    /**
     * Swaps the matching descriptor for a new one carrying strList as its list and redraws that
     * row. indexOf compares with equals, and the field must be in the list: a missing field gives
     * -1, and ArrayList.set then throws IndexOutOfBoundsException.
     */
    fun resetField(field: CustomGridViewForFields.Fields, strList: ArrayList<String>) {
        val position = cComponentArrayList.indexOf(field)
        cComponentArrayList.set(position,
            CustomGridViewForFields.Fields(
                field.fieldName, field.viewFieldType, strList, field.isOptional
            )
        )
        // No payload-aware onBindViewHolder overload is present, so RecyclerView falls back to a
        // full rebind of the row.
        this.notifyItemChanged(position, cComponentArrayList)
    }

    fun removeAt(field: CustomGridViewForFields.Fields) {
        // The index is read before removal because remove drops the first equal element and shifts
        // later items down.
        val position = cComponentArrayList.indexOf(field)
        cComponentArrayList.remove(field)
        this.notifyItemRemoved(position)
        // Rebinds the rows after the removed one so their bound positions follow the shifted list.
        notifyItemRangeChanged(position, cComponentArrayList.size)
    }

    /**
     * Returns the live list rather than a copy, so changes made by the caller reach the adapter's
     * data without notifying it.
     */
    fun getComponentList(): ArrayList<CustomGridViewForFields.Fields> {
        return cComponentArrayList
    }

}
