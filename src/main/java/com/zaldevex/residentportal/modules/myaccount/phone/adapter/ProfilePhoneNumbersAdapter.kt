/*
 * Shows a list of phone numbers in a RecyclerView, each row inflated from a data-bound layout.
 * setDataList replaces the backing list, putting primary numbers first, and triggers a full
 * refresh. onBindViewHolder then hands each model to ViewHolder.bind, which fills the row label,
 * the formatted number and an optional type label using the context given to the constructor.
 */
package com.zaldevex.residentportal.modules.myaccount.phone.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setInvisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.ItemCustomerPhoneNumberBinding
import com.zaldevex.residentportal.modules.profile.model.PhoneNumberModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

class ProfilePhoneNumbersAdapter(private val cContext: Context) : RecyclerView.Adapter<ProfilePhoneNumbersAdapter.ViewHolder>() {

    /**
     * The adapter's own list: the caller's items are copied in, so later changes to the caller's
     * list don't show until setDataList runs again.
     */
    private val dataList: ArrayList<PhoneNumberModel> = ArrayList()

    fun setDataList(value: List<PhoneNumberModel>) {
        dataList.clear()
        // sortedByDescending on a Boolean puts true before false, so primary numbers come first;
        // the sort is stable, so [B, A(primary), C] becomes [A, B, C].
        dataList.addAll(value.sortedByDescending { it.parseIsPrimary() })
        notifyDataSetChanged()
    }
    
    /**
     * Inner so it can read cContext for string resources.
     */
    inner class ViewHolder(private val viewBinding: ItemCustomerPhoneNumberBinding) : RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(phoneNumberModel: PhoneNumberModel) {
            viewBinding.apply {

                txtPhoneNumberLabel.text = getPhoneNumberLabel(phoneNumberModel.parseIsPrimary())

                // Only a number passing isValidString shows its formatted form and type label;
                // otherwise the no-number text is shown and the type label gets
                // setInvisibility(true).
                if (phoneNumberModel.parsePhoneNumber().isValidString()) {
                    txtPhoneNumber.text = phoneNumberModel.parseFormattedPhoneNumber()

                    if (phoneNumberModel.phoneTypeEnumValue() != null) {
                        txtPrimaryPhoneTypeLabel.setInvisibility(false)
                        txtPrimaryPhoneTypeLabel.text = getPhoneNumberTypeLabel(phoneNumberModel.phoneTypeEnumValue())
                    } else {
                        txtPrimaryPhoneTypeLabel.setInvisibility(true)
                    }

                } else {
                    txtPhoneNumber.text = cContext.getString(R.string.noNumberAdded)
                    txtPrimaryPhoneTypeLabel.setInvisibility(true)
                }
            }
        }

        private fun getPhoneNumberLabel(isPrimary: Boolean): String {
            return if (isPrimary) {
                cContext.getString(R.string.lblPrimaryPhoneNumber)
            } else {
                cContext.getString(R.string.signUpPhoneNumberHint)
            }
        }

        private fun getPhoneNumberTypeLabel(phoneTypeEnumValue: AppConstants.PhoneType?): String {
            // Gives an empty string for a null type, though bind only calls this after checking
            // the type is not null.
            return phoneTypeEnumValue?.let { CommonUtilityHelper.getLabelFromPhoneType(cContext, phoneTypeEnumValue.value) } ?: ""
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = DataBindingUtil.inflate<ItemCustomerPhoneNumberBinding>(LayoutInflater.from(parent.context), R.layout.item_customer_phone_number, parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // For a position outside dataList, getOrNull returns null and the holder is left unbound.
        holder.bind(dataList.getOrNull(position) ?: return)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

}
