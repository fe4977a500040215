package com.zaldevex.residentportal.modules.maintenance.phone.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.databinding.ItemMaintenancePhoneNumberBinding
import com.zaldevex.residentportal.modules.officeinfo.model.PhoneNumber
import com.zaldevex.residentportal.utilities.phonenumberhelper.PhoneNumberHelper

/**
 * Lists office phone numbers and passes a tel Uri to the listener when a number is tapped.
 */
class PhoneNumberListAdapter(
    val mContext:Context,
    private val mOnClickCommonListener: OnClickCommonListener
    ) : RecyclerView.Adapter<PhoneNumberListAdapter.ViewHolder>() {
    private val mPhoneNumberList: ArrayList<PhoneNumber> = arrayListOf()

    /**
     * This function is used to fill contact list of adapter
     * @param dataList list of contacts
     */
    fun setNewContactsList(dataList: ArrayList<PhoneNumber>) {
        // Replaces the current contents rather than appending.
        mPhoneNumberList.clear()
        mPhoneNumberList.addAll(dataList)
        notifyDataSetChanged()
    }

    /**
     * Class to handle view holder of recycler view
     * @param binding binding of the item view
     */
    inner class ViewHolder(val binding: ItemMaintenancePhoneNumberBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Function to show the phone number item and handle click on it
         * @param phoneNumberModel phone number model object
         */
        fun bind(phoneNumberModel: PhoneNumber) {
            binding.txtPhoneType.text = phoneNumberModel.type
            // The shown text is phoneNumber formatted, and dialing uses phoneNumber. When
            // phoneNumber is null, a tap does nothing.
            binding.txtPhoneNumber.text =
                PhoneNumberHelper.getFormattedPhoneNumber(phoneNumberModel.phoneNumber)
            binding.txtPhoneNumber.setOnClickListener {
                phoneNumberModel.phoneNumber?.let { number ->
                    val uri = Uri.parse(mContext.getString(R.string.formatIntentDataTel, number))
                    mOnClickCommonListener.onItemClick(uri)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with the adapter's context, not the parent's.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(mContext),
            R.layout.item_maintenance_phone_number,
            parent,
            false
        ) as ItemMaintenancePhoneNumberBinding
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mPhoneNumberList.size
    }

    override fun getItemId(position: Int): Long {
        // The id is the item's hashCode, so items with equal hash codes share an id.
        return mPhoneNumberList[position].hashCode().toLong()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mPhoneNumberList[position])
    }

    override fun getItemViewType(position: Int): Int {
        // Each position has its own view type, so a holder is never reused for a different
        // position.
        return position
    }
}
