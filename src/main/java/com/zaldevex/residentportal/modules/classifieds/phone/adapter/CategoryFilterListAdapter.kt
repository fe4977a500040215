/*
 * Shows a checkable list of classified categories and keeps each category's isChecked flag in step
 * with its checkbox. Callers load data through updateListItems. Binding writes checkbox changes
 * straight onto the shared category objects and reports them through the callback. isFilterApplied
 * reads those same flags back.
 */
package com.zaldevex.residentportal.modules.classifieds.phone.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.common.components.BaseCheckBox
import com.zaldevex.residentportal.databinding.ItemFilterCategoryBinding
import com.zaldevex.residentportal.modules.classifieds.phone.model.ClassifiedCategory
import com.zaldevex.residentportal.modules.entratamation.core.BindingViewHolder
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater

class CategoryFilterListAdapter(
    private val cContext: Context?,
    private val cCategoryItemCallback: CategoryItemCallback?
) : RecyclerView.Adapter<CategoryFilterListAdapter.ViewHolder>() {

    private var mCategoryList: ArrayList<ClassifiedCategory> = arrayListOf()

    /**
     * Returning the position makes every row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int = position
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFilterCategoryBinding.inflate(parent.context.getLayoutInflater(), parent, false)
        return ViewHolder(binding.root)
    }

    override fun getItemCount(): Int = mCategoryList.size

    override fun getItemId(position: Int): Long = mCategoryList[position].hashCode().toLong()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = mCategoryList[position]
        holder.view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        holder.mItemTitle.text = data.nameOrEmpty
        // Clearing the listener first stops the isChecked assignment below from firing a listener
        // left by an earlier bind of this holder. That listener would change another category and
        // send a false callback.
        holder.mItemCheckbox.setOnCheckedChangeListener(null)
        holder.mItemCheckbox.isChecked = data.isChecked
        holder.mItemCheckbox.setOnCheckedChangeListener { _, isChecked ->
            data.isChecked = isChecked
            if (isChecked) {
                cCategoryItemCallback?.onCheckItem(data)
            } else {
                cCategoryItemCallback?.onUnCheckItem(data)
            }
        }
    }

    /**
     * Copies the element references into the adapter's own list, so later changes to the caller's
     * list don't show here. Checked flags the user sets are still seen on the caller's objects. A
     * null list gives an empty one.
     */
    fun updateListItems(list: ArrayList<ClassifiedCategory>?) {
        mCategoryList.clear()
        mCategoryList.addAll(list.orEmpty())
        notifyDataSetChanged()
    }

    /**
     * True once any category is checked; an empty list gives false.
     */
    fun isFilterApplied(): Boolean? {
        return mCategoryList.any { it.isChecked }
    }

    inner class ViewHolder(val view: View) : BindingViewHolder<ItemFilterCategoryBinding>(view) {
        val mItemTitle: AppCompatTextView = binding.txtLabel
        val mItemCheckbox: BaseCheckBox = binding.checkBox
    }
}
