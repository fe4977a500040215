/*
 * Builds a tablet-only summary that shows the user's own share and each roommate's share as cells
 * of a grid, with the combined total in a labelled field. Construction inflates the bound layout
 * once and attaches it, and setRoommatesData must then be called to fill the RecyclerView and the
 * total. That method puts an entry for the user in front of the roommates list, picks a two- or
 * three-column GridLayoutManager from the list size, and hands the list to
 * RoommatesDetailsAdapter. The adapter's view type only records where the last cell sits, and the
 * span lookup turns it into a column span so the final row is filled.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.LayoutProposedSplitAutoPaymentRoommatesTabletBinding
import com.zaldevex.residentportal.modules.payments.model.RoomatePaymentModel
import com.zaldevex.residentportal.modules.payments.model.SplitModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

/**
 * this layout to show your amount and roommates amount layout only for tablets
 */
class LayoutRoommatesDetailsTablet : RelativeLayout{

    /**
     * Set by init, which every constructor calls, so it is ready before setRoommatesData runs.
     */
    private lateinit var mBinder : LayoutProposedSplitAutoPaymentRoommatesTabletBinding

    /**
     * Replaced on each setRoommatesData call.
     */
    private var mLayoutManager: GridLayoutManager?=null


    constructor(cContext: Context):super(cContext){
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet):super(cContext, cAttrs){
        init(cAttrs = cAttrs)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr:Int):super(cContext, cAttrs, cDefStyleAttr){
        init(cAttrs = cAttrs,cDefStyleAttr=cDefStyleAttr)
    }

    private fun init(cAttrs: AttributeSet? = null, cDefStyleAttr:Int? = null){
        // Inflated against this view without attaching, then added below with full width and
        // wrapped height.
        mBinder = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_proposed_split_auto_payment_roommates_tablet,this,false)
        addView(mBinder.root, LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT)
        )
    }

    /**
     * set roommates data in grid layout
     */
    fun setRoommatesData(splitModel: SplitModel) {
        val roommatesDetailsList = arrayListOf<RoomatePaymentModel>()

        // Entry for the user: the label string goes in nameFirst, and null split amounts become
        // empty strings.
        val roommatePaymentModel = RoomatePaymentModel()
        roommatePaymentModel.nameFirst = context.getString(R.string.autoPaymentYourAmountLabel)
        roommatePaymentModel.paymentAmount = splitModel.paymentAmount ?: ""
        roommatePaymentModel.paymentAmountRate = splitModel.paymentAmountRate ?: ""
        roommatesDetailsList.add(roommatePaymentModel)

        // Roommates follow the user's entry in their original order, so the user is always at
        // position 0.
        roommatesDetailsList.addAll(splitModel.roomatePayments)

        // Example: the user plus one roommate gives size 2 and two equal columns; the user plus
        // three roommates gives size 4 and three columns.
        mLayoutManager= if (roommatesDetailsList.size== AppConstants.VALUE_TWO) GridLayoutManager(context,AppConstants.VALUE_TWO) else GridLayoutManager(context,AppConstants.VALUE_THREE)

        val gridAdapter = RoommatesDetailsAdapter(roommatesDetailsList,context)
        mBinder.rvRoommate.adapter = gridAdapter

        // Spans are only customised for the three-column grid; in the two-column case every cell
        // keeps the default span of one.
        if (roommatesDetailsList.size != AppConstants.VALUE_TWO){
            mLayoutManager!!.spanSizeLookup = object :
                GridLayoutManager.SpanSizeLookup(){
                override fun getSpanSize(position: Int): Int {

                    // The view type is 0 for every cell but the last, and for the last cell it is
                    // the list size modulo three.
                    val holderType = gridAdapter.getItemViewType(position)

                    // Size 4 gives the last cell type 1 and span 3, so it takes a full row after a
                    // row of three. Size 5 gives type 2 and span 2, which fills the second row
                    // after one single-span cell. Sizes 3 and 6 give type 0 and span 1, so their
                    // rows are already full.
                    return when (holderType) {
                        0 -> AppConstants.VALUE_ONE
                        AppConstants.VALUE_ONE -> AppConstants.VALUE_THREE
                        AppConstants.VALUE_THREE -> AppConstants.VALUE_THREE
                        else -> {
                            AppConstants.VALUE_TWO
                        }
                    }
                }
            }
        }

        // Assigned after the span lookup has been attached to the manager.
        mBinder.rvRoommate.layoutManager = mLayoutManager

        // own amount plus every roommate's amount
        var totalEstimatedAmount:Double? = splitModel.paymentAmount?.toDouble()
        // A roommate without a paymentAmount adds nothing to the total.
        // The loop is skipped when the user's own amount is null.
        if (totalEstimatedAmount != null) {
            for (roommate in splitModel.roomatePayments) {
                totalEstimatedAmount = totalEstimatedAmount!! + (roommate.paymentAmount?.toDouble() ?: 0.0)
            }
        }
        // The Double is turned back into a string such as 800.0 before currency formatting.
        mBinder.txtWithLabelEstimatedMonthlyRentTablet.setValue(CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(totalEstimatedAmount.toString(),context))
        mBinder.txtWithLabelEstimatedMonthlyRentTablet.setTypeFace()
        mBinder.txtWithLabelEstimatedMonthlyRentTablet.setTextColor(ContextCompat.getColor(context,R.color.white))

    }

    /**
     * Every position uses the same TextWithLabel cell; view types exist only to drive the span
     * lookup in setRoommatesData.
     */
    class RoommatesDetailsAdapter(var roomatePayments: MutableList<RoomatePaymentModel>, var context: Context) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView: View = TextWithLabel(parent.context)
            return RoommatesDetailsViewHolder(itemView)
        }


        override fun getItemCount(): Int {
            return roomatePayments.size
        }


        override fun getItemViewType(position: Int): Int {
            // With two entries the type is simply the position, 0 or 1, and no span lookup reads
            // it.
            return if (roomatePayments.size == AppConstants.VALUE_TWO) position
            else {
                if (position == roomatePayments.size - AppConstants.VALUE_ONE) roomatePayments.size % AppConstants.VALUE_THREE
                else 0
            }

        }

        /**
         * Binds the first and last name joined by a space, together with the formatted amount,
         * then styles the cell with white text and a single ellipsized label line.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // An amount that is null or cannot be formatted is shown as an empty string.
            val formattedAmount = roomatePayments[position].paymentAmount?.let {
                CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(it,context)
            } ?: ""
            (holder as RoommatesDetailsViewHolder).item.setData(
                roomatePayments[position].nameFirst + " " + roomatePayments[position].nameLast, formattedAmount)
            val roommatesHolder = holder as RoommatesDetailsViewHolder
            roommatesHolder.item.setTypeFace()
            roommatesHolder.item.setSingleLineAndEcllipseEndToLabel()
            roommatesHolder.item.setTextColor(ContextCompat.getColor(context,R.color.white))

            // The first cell, the user's own amount, gets a different background from all roommate
            // cells.
            if (position == 0) roommatesHolder.item.getRootLayoutId().setBackgroundResource(R.drawable.shape_background_white_with_padding)
            else roommatesHolder.item.getRootLayoutId().setBackgroundResource(R.drawable.shape_background_white_bottom_and_right_line)
        }

        /**
         * Casts the view to TextWithLabel, so it holds only views created by onCreateViewHolder.
         */
        class RoommatesDetailsViewHolder(var view: View) : RecyclerView.ViewHolder(view) {
            var item= view as TextWithLabel
        }
    }
}
