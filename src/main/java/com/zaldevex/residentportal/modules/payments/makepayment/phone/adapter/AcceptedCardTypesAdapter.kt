/*
 * Shows one row per accepted card type: a card image, plus a Credit or Debit label when only one
 * of the two is allowed. onCreateViewHolder inflates the row, and onBindViewHolder reads the list
 * entry at the position. It picks the image through CommonUtilityHelper, sizes it by whether it is
 * the American Express drawable, and chooses the label from the two allowed flags. Finally it
 * passes the holder and the entry's ids to AutoPaymentAccessibility.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.modules.entratamation.util.getString
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.PaymentCardType
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AutoPaymentAccessibility
import com.zaldevex.residentportal.utilities.utilityhelper.LayoutParamsHelper

class AcceptedCardTypesAdapter(var cContext: Context, var cAcceptedCardPaymentIdList: List<PaymentCardType>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(cContext).inflate(R.layout.item_accepted_card_types, parent, false)
        return ViewHolder(view)
    }


    override fun getItemCount(): Int {
        return cAcceptedCardPaymentIdList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val cardImage = CommonUtilityHelper.getCardImageByPaymentMethodId(cAcceptedCardPaymentIdList[position].paymentMethodId, cAcceptedCardPaymentIdList[position].cardTypeId)

        // The American Express image is 60 wide by 40 high with a -40 left margin. Every other
        // image is 40 by 40 with a 40 right margin. Sizes go through
        // LayoutParamsHelper.getDimensionDisplayMatrix, but the margins are passed as raw values.
        if (cardImage == R.drawable.vector_american_express) {
            val layoutParams = LinearLayout.LayoutParams(
                LayoutParamsHelper.getDimensionDisplayMatrix(cContext, 60f),
                LayoutParamsHelper.getDimensionDisplayMatrix(cContext, 40f),
            )
            layoutParams.setMargins(-40, 0, 0, 0)
            (holder as ViewHolder).mCardImageView.layoutParams = layoutParams
        } else {
            val layoutParams = LinearLayout.LayoutParams(
                LayoutParamsHelper.getDimensionDisplayMatrix(cContext, 40f),
                LayoutParamsHelper.getDimensionDisplayMatrix(cContext, 40f),
            )
            layoutParams.setMargins(0, 0, 40, 0)
            (holder as ViewHolder).mCardImageView.layoutParams = layoutParams
        }

        holder.mCardImageView.setImageResource(cardImage)
        // This is reset on every bind because the else branch below hides the image. Without the
        // reset, a recycled holder that once showed a card with neither flag set would keep its
        // image hidden.
        holder.mCardImageView.visibility = VISIBLE


        // Branches are checked in order. For example, isCreditAllowed true and isDebitAllowed
        // false skips the first branch and shows the Credit label. Both true hides the label.
        when {
            cAcceptedCardPaymentIdList[position].isCreditAllowed && cAcceptedCardPaymentIdList[position].isDebitAllowed -> {
                // Both credit and debit are accepted, so no card-type label is shown
                holder.txtAcceptedCardTypes.visibility = GONE
            }

            cAcceptedCardPaymentIdList[position].isCreditAllowed -> {
                holder.txtAcceptedCardTypes.visibility = VISIBLE
                holder.txtAcceptedCardTypes.text = getString(R.string.lblCredit)
            }

            cAcceptedCardPaymentIdList[position].isDebitAllowed -> {
                holder.txtAcceptedCardTypes.visibility = VISIBLE
                holder.txtAcceptedCardTypes.text = getString(R.string.lblDebit)
            }

            else -> {
                // When neither credit nor debit is allowed, the row keeps its position in the list
                // but shows neither an image nor a label.
                holder.mCardImageView.visibility = GONE
                holder.txtAcceptedCardTypes.visibility = GONE
            }
        }
        AutoPaymentAccessibility.setAccessibilityForPaymentMethod(holder, cContext, cAcceptedCardPaymentIdList[position].paymentMethodId, cAcceptedCardPaymentIdList[position].cardTypeId)
    }

    /**
     * Looks up the image and label views once, when the holder is created, so each bind reuses
     * them.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mView: View

        val mCardImageView: ImageView

        val txtAcceptedCardTypes: TextView

        init {
            mView = itemView
            mCardImageView = mView.findViewById(R.id.imgAcceptedCardTypes)
            txtAcceptedCardTypes = mView.findViewById(R.id.txtAcceptedCardTypes)
        }
    }

}
