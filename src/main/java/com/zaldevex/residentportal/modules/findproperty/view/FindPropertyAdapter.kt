/*
 * Shows properties in a RecyclerView with at most one highlighted row. Each bind fills the name,
 * takes the address from the hosting fragment's view model, and styles the row from the shared
 * mSelectedRowPosition and the model's isPropertySelected and isPropertyChecked flags. A click
 * moves mSelectedRowPosition, flags the model, rebinds every row with notifyDataSetChanged so the
 * old highlight is cleared, and then notifies OnFindPropertyListener. updateFindPropertyList and
 * clearData replace the list and reset the selection to -1.
 */
package com.zaldevex.residentportal.modules.findproperty.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.common.setGradientDrawableStrokeColorAndWidth
import com.zaldevex.residentportal.common.commonlistener.OnFindPropertyListener
import com.zaldevex.residentportal.databinding.ItemFindPropertyBinding
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.modules.findproperty.model.FindPropertyModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper

class FindPropertyAdapter(
    private val context: Context,
    private var findPropertyModelsList: ArrayList<FindPropertyModel>? = null,
    private var onFindPropertyListener: OnFindPropertyListener,
    private var fragment: Fragment
) : RecyclerView.Adapter<FindPropertyAdapter.FindPropertyViewHolder>() {

    /**
     * Index of the highlighted row, where -1 means none is tracked yet; every bind reads it to
     * decide which single row keeps the highlight.
     */
    private var mSelectedRowPosition = -1

    //binding the item page
    inner class FindPropertyViewHolder(private val itemBinding: ItemFindPropertyBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val binding = itemBinding
        private var rootLayout = itemBinding.layoutItemSelectPropertyLease.clRootLayout

        init {
            val context = itemBinding.root.context
            // A new holder starts in the unselected colours, so a row looks unselected until a
            // bind selects it.
            setColorToComponentAccordingToBranding(context, false)
        }

        //setting color to component according to branding
        fun setColorToComponentAccordingToBranding(context: Context, isSelected: Boolean) {
            // Selected rows get dark grey text and the themed divider stroke, other rows get light
            // grey text and the segment border stroke, both with stroke width 1; if an exception
            // is thrown here, the row keeps whatever colours it already had.
            try {
                var textColorEnabled: Int
                var strokeColor: Int
                if (isSelected) {
                    textColorEnabled =
                        ResourcesCompat.getColor(context.resources, R.color.textColorGrayDark, null)
                    strokeColor = context.getThemeColor(R.attr.colorDividerGrey)
                } else {
                    textColorEnabled =
                        ResourcesCompat.getColor(context.resources, R.color.textColorGrayLight, null)
                    strokeColor = ResourcesCompat.getColor(context.resources, R.color.segmentedBtnBorder, null)
                }
                binding.layoutItemSelectPropertyLease.txtPropertyLeaseName.setTextColor(
                    textColorEnabled
                )
                binding.layoutItemSelectPropertyLease.txtAddressStatus.setTextColor(
                    textColorEnabled
                )
                rootLayout?.run {
                    setGradientDrawableStrokeColorAndWidth(this, 1, strokeColor)
                }
            } catch (e: Exception) {

            }

        }
    }

    //setting data and passing value to the item view
    override fun onBindViewHolder(holder: FindPropertyViewHolder, position: Int) {
        // Together with getItemViewType returning the position, this keeps a holder from being
        // reused for another row.
        holder.setIsRecyclable(false)
        // getting data from the list according to position
        val model = findPropertyModelsList!![position]
        //setting data in the textview
        holder.binding.layoutItemSelectPropertyLease.txtPropertyLeaseName.text =
            model.nameValue
        // getting address for fragment
        var address: String
        // Any host that is not FindNearByPropertyFragment is cast to FindYourPropertyFragment, so
        // the adapter has to be created with one of these two fragments.
        when (fragment) {
            is FindNearByPropertyFragment -> {
                val fragment: FindNearByPropertyFragment = fragment as FindNearByPropertyFragment
                address = fragment.findNearByPropertyViewModel.getAddress(model)
            }
            else -> {
                val fragment: FindYourPropertyFragment = (fragment as FindYourPropertyFragment)
                address = fragment.findPropertyViewModel.getAddress(model)
            }
        }

        holder.binding.layoutItemSelectPropertyLease.txtAddressStatus.text = address

        //setting selection style
        if (model.isPropertySelected && ((mSelectedRowPosition == position) || (mSelectedRowPosition == -1))) {
            if (mSelectedRowPosition == -1) {
                mSelectedRowPosition = position
                findPropertyModelsList!![position].isPropertySelected = true
                onFindPropertyListener.onFindPropertyListener(model, findPropertyModelsList!!)
            }
            setItemViewStyle(context, holder, true, model)
            // Records that the checkmark is already shown, so a later bind makes it visible
            // directly instead of replaying the scale animation.
            model.isPropertyChecked = true
        }

        //resetting selection style
        if ((mSelectedRowPosition != position) && (model.isPropertySelected)) {
            setItemViewStyle(context, holder, false)
            model.isPropertySelected =
                false

            model.isPropertyChecked = false
        }

        //on select item in the list
        holder.itemView.setOnClickListener {
            // Only the index and the new model's flag change here; the old row is cleared when
            // notifyDataSetChanged rebinds it. The listener is called on every click, even when
            // the row is already selected.
            if (mSelectedRowPosition != position) {
                mSelectedRowPosition = position
                findPropertyModelsList!![position].isPropertySelected = true
                notifyDataSetChanged()
            }
            onFindPropertyListener.onFindPropertyListener(model, findPropertyModelsList!!)

        }
        // A tap on the name text runs the same selection logic as a tap on the row.
        holder.binding.layoutItemSelectPropertyLease.txtPropertyLeaseName.setOnClickListener {
            if (mSelectedRowPosition != position) {
                mSelectedRowPosition = position
                findPropertyModelsList!![position].isPropertySelected =
                    true
                notifyDataSetChanged()
            }
            onFindPropertyListener.onFindPropertyListener(model, findPropertyModelsList!!)
        }

        AccessibilityHelper.setAccessibilityForFindYourPropertyAdapter(context, holder)

    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return findPropertyModelsList?.size ?: 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FindPropertyViewHolder {
        val context = parent.context
        val binding: ItemFindPropertyBinding =
            ItemFindPropertyBinding.inflate(context.getLayoutInflater(), parent, false)
        return FindPropertyViewHolder(binding)
    }

    /**
     * IDs follow the position, so they point at different models after the list is replaced.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * The contents of data are copied into the adapter's own list. The reset index lets the first
     * flagged model in the new data become the selection when it is bound.
     */
    fun updateFindPropertyList(data: ArrayList<FindPropertyModel>) {
        if (findPropertyModelsList == null) {
            findPropertyModelsList =
                ArrayList()
        }
        findPropertyModelsList!!.clear()
        findPropertyModelsList!!.addAll(data)
        mSelectedRowPosition = -1
        notifyDataSetChanged()
    }

    /**
     * Leaves an empty, non-null list with no tracked selection.
     */
    fun clearData() {
        if (findPropertyModelsList == null) {
            findPropertyModelsList =
                ArrayList()
        }
        findPropertyModelsList!!.clear()
        mSelectedRowPosition = -1
        notifyDataSetChanged()
    }

    private fun setItemViewStyle(
        context: Context,
        holder: FindPropertyViewHolder,
        isSelected: Boolean,
        propertyModel: FindPropertyModel? = null
    ) {
        holder.setColorToComponentAccordingToBranding(context, isSelected)
        val imgChkSelector =
            holder.binding.layoutItemSelectPropertyLease.imgChkSelector
        // A model is passed only when selecting. The checkmark is scale-animated in the first time
        // and simply made visible after that.
        propertyModel?.run {
            if (!this.isPropertyChecked) {
                CommonUtilityHelper.setScaleAnimationForCircleImageSelector(context, imgChkSelector, true)
            } else
                imgChkSelector.visibility = View.VISIBLE
        }

        // Deselected rows run the scale animation with false.
        if (!isSelected) CommonUtilityHelper.setScaleAnimationForCircleImageSelector(
            context,
            imgChkSelector,
            false
        )
    }
}
