/*
 * Lists payment days, showing each model's label converted through CommonUtilityHelper, and tracks
 * the tapped row in mSelectedRowPosition alongside each model's isSelected flag. A tap records the
 * position, marks that model selected, rebinds all rows and reports the label and position to the
 * listener. During the rebind, the tapped row animates its image in and is marked isItemChecked.
 * Any other bound row still flagged selected is animated out and has both flags cleared. Each
 * holder is marked non-recyclable when bound.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.common.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.databinding.ItemBaseLayoutListFragmentBinding
import com.zaldevex.residentportal.modules.entratamation.core.BindingViewHolder
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.BaseListFragmentModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager

class PaymentDayAdapterPhone(
    var cContext: Context,
    var cArrayList: ArrayList<BaseListFragmentModel>?,
    var cOnBaseListFragmentClickListener: OnBaseListFragmentClickListener
) : RecyclerView.Adapter<PaymentDayAdapterPhone.BaseListViewHolder>() {

    /**
     * The value -1 means no row has been tapped yet, so it matches no valid position.
     */
    private var mSelectedRowPosition: Int = -1

    class BaseListViewHolder(view: View) :
        BindingViewHolder<ItemBaseLayoutListFragmentBinding>(view) {
        var clRootLayout: ConstraintLayout? = null
        var txtBaseListItem: TextView? = this.binding.txtBaseListItem
        var imgBaseListItem: ImageView? = this.binding.imgBaseListItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseListViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.item_base_layout_list_fragment,
            parent,
            false
        )
        return BaseListViewHolder(v)
    }

    override fun getItemCount(): Int {
        // The !! throws if the list is null. Every other access to cArrayList makes the same
        // assumption.
        return cArrayList!!.size
    }

    /**
     * Only isSelected and the model change the result. When a model is given, its own isSelected
     * flag decides whether the image scales out or moves up and becomes visible. A false
     * isSelected also runs the circle-selector scale animation. For example, the selected call
     * passes true with a model, so it runs only the move-up; the deselect call passes false with
     * no model, so it runs only the selector animation.
     */
    private fun setItemViewStyle(
        context: Context?,
        holder: BaseListViewHolder,
        isSelected: Boolean,
        isEnrolled: Boolean,
        layoutBackground: Drawable?,
        txtColor: Int,
        baseListFragmentModel: BaseListFragmentModel? = null
    ) {

        if (baseListFragmentModel != null) {
            if (!baseListFragmentModel.isSelected) {
                AnimationManager.animateScaleDownToViewInVisible(context, holder.imgBaseListItem!!)
            } else {
                AnimationManager.animateScaleMoveUp(context, holder.imgBaseListItem!!)
                holder.imgBaseListItem!!.visibility = View.VISIBLE
            }
        }

        if (!isSelected) {
            CommonUtilityHelper.setScaleAnimationForCircleImageSelector(
                context ?: holder.itemView.context, holder.imgBaseListItem!!, false
            )
        }
    }


    override fun onBindViewHolder(holder: BaseListViewHolder, position: Int) {
        holder.setIsRecyclable(false)
        val baseListFragmentModel = cArrayList!![position]
        val strPaymentDay = cArrayList!![position].strLabel

        // The displayed text is the helper's conversion of strLabel, not the raw label.
        holder.txtBaseListItem!!.text =
            CommonUtilityHelper.getPaymentDayFrom293031ToConvertedString(
                cContext, strPaymentDay, false
            )

        // This branch needs both conditions: the row is the tapped position and its model is still
        // flagged selected.
        if (mSelectedRowPosition == position && baseListFragmentModel.isSelected) {
            if (mSelectedRowPosition == -1 && position == 0) {
                mSelectedRowPosition = position
                cArrayList!![position].isSelected = true
                cOnBaseListFragmentClickListener.OnBaseListFragmentClickListener(
                    baseListFragmentModel.strLabel,
                    position
                )
            }

            val background = ContextCompat.getDrawable(
                cContext, R.drawable.select_property_background_selected
            )!!

            setItemViewStyle(
                cContext,
                holder,
                true,
                false,
                background,
                ContextCompat.getColor(cContext, R.color.colorSelectPropertyTextDarkGrey),
                baseListFragmentModel
            )
            baseListFragmentModel.isItemChecked = true
        }


        // A model that arrives already flagged selected while mSelectedRowPosition is -1 also
        // lands here, so its flags are cleared on the first bind.
        if (mSelectedRowPosition != position && baseListFragmentModel.isSelected) {
            val background = ContextCompat.getDrawable(
                cContext,
                R.drawable.select_property_background_normal
            )!!
            setItemViewStyle(
                cContext,
                holder,
                false,
                false,
                background,
                ContextCompat.getColor(cContext, R.color.colorSelectPropertyTextLightGrey)
            )
            baseListFragmentModel.isSelected = false
            baseListFragmentModel.isItemChecked = false
        }

        // The click handler captures the position and model from this bind. Tapping the
        // already-selected row skips the rebind but still notifies the listener.
        holder.itemView.setOnClickListener {
            if (mSelectedRowPosition != position) {
                mSelectedRowPosition = position
                cArrayList!![position].isSelected = true
                // This full rebind is what runs the select and deselect branches above for every
                // visible row.
                notifyDataSetChanged()
            }
            cOnBaseListFragmentClickListener.OnBaseListFragmentClickListener(
                baseListFragmentModel.strLabel,
                position
            )
        }
    }
}
