package com.zaldevex.residentportal.modules.base

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.databinding.ItemBaseLayoutListFragmentBinding
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.BaseListFragmentModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import java.util.Locale

/**
 * Extending RecyclerView.Adapter class and Implementing Filterable interface
 * And extends ViewHolder and passing the instance inside the generic type
 * Implement the three methods onCreateViewHolder() onBindViewHolder() getItemCount() because those are abstract methods
 *
 * holder.setIsRecyclable() - The recyclerViewItem is always recyclable by default.
 * This method can be used to avoid losing RecycledItem while scrolling because it will hold
 * IsRecyclable attribute for the item.
 *
 */
class BaseListAdapter(
    var cContext: Context,
    var cArrayList: ArrayList<BaseListFragmentModel>?,
    var cOnBaseListFragmentClickListener: OnBaseListFragmentClickListener,
    var cMapContactPreferencesHintLabel: HashMap<String, String>? = null,
) : RecyclerView.Adapter<BaseListAdapter.BaseListViewHolder>(), Filterable {

    /**
     * List currently shown, after filtering
     */
    private var mFilteredList: ArrayList<BaseListFragmentModel>?

    /**
     * Position of the selected row, -1 when none is selected
     */
    private var mSelectedRowPosition: Int

    /**
     * Creating Holder class for inflating Recycler View
     */
    class BaseListViewHolder(
        private val context: Context,
        binding: ItemBaseLayoutListFragmentBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        val txtBaseListItem: TextView = binding.txtBaseListItem
        val imgBaseListItem: ImageView = binding.imgBaseListItem
        val clRootLayout: ConstraintLayout = binding.clRootLayout
        val txtBaseListItemHint: TextView = binding.txtBaseListItemHint
    }

    /**
     * Starts with the full list and picks the first selected item as the selected row
     */
    init {
        // This shares the caller's list object rather than copying it, so isSelected changes made
        // here are seen by the caller until a filter result replaces it.
        this.mFilteredList = this.cArrayList ?: ArrayList()
        // indexOf(null) gives -1 when no item is selected; if several are flagged, only the first
        // counts.
        mSelectedRowPosition =
            mFilteredList!!.indexOf(mFilteredList!!.firstOrNull { it.isSelected })
    }

    /**
     * Inflating the LAYOUT using DataBinding
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseListViewHolder {
        val binding =
            ItemBaseLayoutListFragmentBinding.inflate(LayoutInflater.from(parent.context), parent,
                false)
        return BaseListViewHolder(cContext, binding)
    }

    /**
     * List items count
     */
    override fun getItemCount(): Int {
        // mFilteredList is never null here, since init and publishResults only assign non-null
        // lists.
        return if (this.mFilteredList!!.isNullOrEmpty()) 0 else this.mFilteredList!!.size
    }

    /**
     * Item View design here
     */
    private fun setItemViewStyle(
        context: Context,
        holder: BaseListViewHolder,
        isSelected: Boolean,
        isEnrolled: Boolean,
        layoutBackground: Drawable,
        txtColor: Int,
        baseListFragmentModel: BaseListFragmentModel? = null,
    ) {
        //For Base List
        if (baseListFragmentModel != null) {
            // The tick is animated in on every bind of a selected row and hidden for the rest.
            if (!baseListFragmentModel.isSelected) {
                holder.imgBaseListItem.visibility = View.GONE
            } else {
                AnimationManager.animateScaleMoveUp(context, holder.imgBaseListItem)
                holder.imgBaseListItem.visibility = View.VISIBLE
            }
        }

        if (!isSelected) {
            CommonUtilityHelper.setScaleAnimationForCircleImageSelector(context,
                holder.imgBaseListItem,
                false)
        }
    }

    /**
     * Setting data to inflated Layout
     */
    override fun onBindViewHolder(holder: BaseListViewHolder, position: Int) {
        // Each row keeps its own holder, so the hint made visible below is never carried over to a
        // row without a hint.
        holder.setIsRecyclable(false)
        val fallbackModel = mFilteredList!![position]
        val strLabel = mFilteredList!![position].strLabel
        if (!TextUtils.isEmpty(strLabel)) {
            holder.txtBaseListItem.text = strLabel
        }

        // Hints are looked up by label; a label with no entry keeps the layout's default hint
        // state.
        cMapContactPreferencesHintLabel?.let {
            if (it.containsKey(strLabel)) {
                val hintText = it[strLabel]
                holder.txtBaseListItemHint.visibility = View.VISIBLE
                holder.txtBaseListItemHint.text = hintText
            }
        }

        if (mSelectedRowPosition == position && fallbackModel.isSelected) {
            if (mSelectedRowPosition == -1 && position == 0) {
                this.mSelectedRowPosition = position
                mFilteredList!![position].isSelected = true
                cOnBaseListFragmentClickListener.OnBaseListFragmentClickListener(fallbackModel.strLabel,
                    position)
            }
            val layoutBackground =
                ContextCompat.getDrawable(cContext, R.drawable.select_property_background_selected)!!
            setItemViewStyle(cContext,
                holder,
                true,
                false,
                layoutBackground,
                ContextCompat.getColor(cContext, R.color.colorSelectPropertyTextDarkGrey),
                fallbackModel)
            fallbackModel.isItemChecked = true
        }
        // Any other row still flagged is cleared when bound, so after a full rebind only the row
        // at mSelectedRowPosition stays selected.
        if (mSelectedRowPosition != position && fallbackModel.isSelected) {
            val layoutBackground =
                ContextCompat.getDrawable(cContext, R.drawable.select_property_background_normal)!!
            setItemViewStyle(cContext,
                holder,
                false,
                false,
                layoutBackground,
                ContextCompat.getColor(cContext, R.color.colorSelectPropertyTextLightGrey))
            fallbackModel.isSelected = false
            fallbackModel.isItemChecked = false
        }

        /**
         * Passes the label of the clicked item and its position to the listener
         */
        holder.itemView.setOnClickListener {
            // A click on the selected row skips the refresh, but the listener is still told.
            if (mSelectedRowPosition != position) {
                this.mSelectedRowPosition = position
                mFilteredList!![position].isSelected = true
                notifyDataSetChanged()
            }
            // The position is an index into the filtered list, not into cArrayList.
            cOnBaseListFragmentClickListener.OnBaseListFragmentClickListener(fallbackModel.strLabel,
                position)
        }
    }

    /**
     * Return Filter on calling this Filterable Object
     */
    override fun getFilter(): Filter {
        return object : Filter() {

            /**
             * With no constraint the whole cArrayList is returned, otherwise the items
             * whose label starts with the constraint (ignoring case).
             * The list is assigned to the Filter.FilterResults().values
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // Filter runs this on a worker thread and publishResults on the main thread, so
                // cArrayList is read off the main thread.
                val results = FilterResults()
                val filteredList = ArrayList<BaseListFragmentModel>()
                // A null or empty constraint gives a new list holding every item of cArrayList.
                if (constraint == null || constraint.isEmpty()) {
                    filteredList.addAll(cArrayList ?: ArrayList())
                } else {
                    // Matching is a case-insensitive prefix test, and Locale.ROOT keeps the
                    // lowercasing the same on every device locale. For example, "ap" matches
                    // "Apartment" but not "Main Apartment".
                    val filterPattern: String = constraint.toString().lowercase(Locale.ROOT)
                    if (cArrayList != null) {
                        for (item in cArrayList!!) {
                            if (item.strLabel.isNotEmpty()) {
                                val stringLabelLowerCase = item.strLabel.lowercase(Locale.ROOT)
                                if (stringLabelLowerCase.startsWith(filterPattern)) {
                                    filteredList.add(item)
                                }
                            }
                        }
                    }
                }
                results.values = filteredList
                results.count = filteredList.size
                return results
            }

            /**
             * Filled results ArrayList assign to mFilteredList and notify with notifyDataSetChanged()
             */
            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // When the results are null, the shown list is left as it was.
                if (results != null && results.values != null) {
                    // mSelectedRowPosition is recomputed here as the index of the selected item (or,
                    // with none, the first flagged one) in the new filtered list, -1 when not shown.
                    val selectedItem = mFilteredList?.getOrNull(mSelectedRowPosition)
                    mFilteredList = results.values as ArrayList<BaseListFragmentModel>
                    mSelectedRowPosition =
                        mFilteredList!!.indexOf(selectedItem ?: mFilteredList!!.firstOrNull { it.isSelected })
                    notifyDataSetChanged()
                }
            }
        }
    }
}
