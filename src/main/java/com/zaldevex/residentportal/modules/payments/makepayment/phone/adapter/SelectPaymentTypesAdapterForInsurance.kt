/*
 * Shows the payment types offered for insurance as a list, picking each row's view from the item's
 * payment type id. getItemViewType returns that id, so onCreateViewHolder and onBindViewHolder
 * branch on the same value: id 4 gets an eCheck row, any other id a card row. The holder casts in
 * onBindViewHolder only hold because both methods use this same test. Tapping a row passes that
 * item's card name to the callback given to the constructor.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.common.EcheckPaymentTypeView
import com.zaldevex.residentportal.common.components.CardPaymentTypeView
import com.zaldevex.residentportal.modules.payments.makepayment.model.SelectPaymentTypesModel
import com.zaldevex.residentportal.utilities.accessibilityutility.AutoPaymentAccessibilityHelper

class SelectPaymentTypesAdapterForInsurance(
        private var cContext: Context,
        private var cSelectPaymentTypeList: ArrayList<SelectPaymentTypesModel>,
        private var cOnCardTypeOnClick: ((String)-> Unit)
) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * RecyclerView passes in here whatever getItemViewType returned, which is the raw payment type
     * id, not a fixed set of row kinds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        // Payment type 4 is shown as an eCheck row, everything else as a card row
        return if (viewType == 4)
        {
            EcheckViewHolder(EcheckPaymentTypeView(cContext))
        }
        else
        {
            CardViewHolder(CardPaymentTypeView(cContext))
        }

    }

    override fun getItemCount(): Int
    {
        return cSelectPaymentTypeList.size
    }

    /**
     * Each distinct id becomes its own view type, so a list with ids 1, 2 and 4 keeps three
     * separate recycle pools, though ids 1 and 2 both get card rows.
     */
    override fun getItemViewType(position: Int): Int
    {
        return cSelectPaymentTypeList[position].cPaymentTypeId
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        val selectPaymentTypesModel = cSelectPaymentTypeList[position]
        // This reads the same id that created the holder, which keeps the cast below matched to
        // the holder's real class.
        val viewType = getItemViewType(position)
        if (viewType == 4)
        {
            // Accessibility details are set here only for eCheck rows; card rows skip this call.
            AutoPaymentAccessibilityHelper.setAccessibilityPaymentMethod(4,
                holder,
                selectPaymentTypesModel,
                true,
                "")
            (holder as EcheckViewHolder).setDetails(selectPaymentTypesModel, true, cOnCardTypeOnClick)

        } else
        {
            (holder as CardViewHolder).setDetails(selectPaymentTypesModel, true, cOnCardTypeOnClick)
        }


    }

    inner class CardViewHolder(var mView: View) : RecyclerView.ViewHolder(mView)
    {
        var item: CardPaymentTypeView = mView as CardPaymentTypeView

        /**
         * The click listener is set again on every bind and replaces the previous one, so a
         * recycled row reports its current item's card name.
         */
        fun setDetails(selectPaymentTypesModel: SelectPaymentTypesModel, isNavigateFromWallet: Boolean, cOnCardTypeOnClick: ((String) -> Unit)) {
            item.setCardName(selectPaymentTypesModel.cCardName)
            item.setCardImage(256)
            item.hideOrShowTxtCardDetail(false)
            mView.setOnClickListener {
                cOnCardTypeOnClick(selectPaymentTypesModel.cCardName)
            }
        }
    }

    inner class EcheckViewHolder(var mView: View) : RecyclerView.ViewHolder(mView)
    {
        var item: EcheckPaymentTypeView = mView as EcheckPaymentTypeView

        /**
         * Same steps as the card holder, but the image is set with 4 instead of 256.
         */
        fun setDetails(selectPaymentTypesModel: SelectPaymentTypesModel, isNavigateFromWallet: Boolean, cOnCardTypeOnClick: ((String) -> Unit)) {
            item.setCardName(selectPaymentTypesModel.cCardName)
            item.setCardImage(4)
            item.hideOrShowTxtCardDetail(false)
            mView.setOnClickListener {
                cOnCardTypeOnClick(selectPaymentTypesModel.cCardName)
            }
        }
    }

}
