/*
 * Shows a fixed list of saved payment methods, passed in at construction, as rows with a nickname,
 * a card image and the masked card number split into groups of four. A tap on a row hands that
 * row's payment method to onPaymentMethodSelected. The adapter has no update method, so showing a
 * different list needs a new adapter.
 */
package com.zaldevex.residentportal.modules.insurance.phone.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.databinding.ItemSelectPaymentMethodForInsuranceBinding
import com.zaldevex.residentportal.modules.insurance.phone.model.SavedPaymentMethodResponseModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

class SavedPaymentMethodsAdapter(
    private val paymentMethods: List<SavedPaymentMethodResponseModel> = listOf(),
    val onPaymentMethodSelected: (SavedPaymentMethodResponseModel) -> Unit
) : RecyclerView.Adapter<SavedPaymentMethodsAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binder = ItemSelectPaymentMethodForInsuranceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binder)
    }

    override fun getItemCount(): Int = paymentMethods.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(paymentMethods[position], onPaymentMethodSelected)
    }

    class MyViewHolder(private val binder: ItemSelectPaymentMethodForInsuranceBinding) :
        RecyclerView.ViewHolder(binder.root) {

        fun bind(
            paymentMethod: SavedPaymentMethodResponseModel,
            onPaymentMethodSelected: (SavedPaymentMethodResponseModel) -> Unit
        ) {
            // The drawable id depends on both the payment type and the card type, and the same id
            // feeds whichever image view is shown below.
            val cardImage = CommonUtilityHelper.getCardImageByPaymentMethodId(paymentMethod.paymentTypeId, paymentMethod.cardTypeIdValue)
            binder.txtCardName.text = paymentMethod.nickname
            // A missing cardInfo or masked number becomes an empty string, so the detail text is
            // left blank.
            binder.txtCardDetail.text = addSpacesEveryFourChars(paymentMethod.cardInfo?.maskedCardNumber ?: "")

            // Set card image based on paymentTypeId (8 is shown in the Amex image view)
            if (paymentMethod.paymentTypeId == 8) {
                // Both views are set on every bind, so a recycled row never keeps the image view
                // its earlier payment method used.
                binder.imgCardForAmex.isVisible = true
                binder.imgCard.isVisible = false
                binder.imgCardForAmex.setImageDrawable(ContextCompat.getDrawable(binder.root.context, cardImage))
            } else {
                binder.imgCardForAmex.isVisible = false
                binder.imgCard.isVisible = true
                binder.imgCard.setImageDrawable(ContextCompat.getDrawable(binder.root.context, cardImage))
            }

            binder.root.setOnClickListener {
                onPaymentMethodSelected(paymentMethod)
            }
        }

        private fun addSpacesEveryFourChars(input: String): String {
            // chunked splits from the start of the string. A 10-character input becomes groups of
            // 4, 4 and 2 joined by single spaces, and an empty input stays empty.
            return input.chunked(4).joinToString(" ")
        }
    }
}
