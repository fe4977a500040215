/*
 * Lists phone numbers as single-choice rows for SMS notification settings and tracks which row is
 * selected. setDataList replaces the rows and clears the selection. During binding, if nothing is
 * selected yet, the first primary number that gets bound becomes selected. Tapping a row moves the
 * selection there and rebinds the old and new rows, so that only the selected row shows the
 * focused state. Callers read the choice through lastCheckedModel or getLastCheckedModel.
 * checkIsPrimaryViewEnable tells whether the chosen number is the primary one.
 */
package com.zaldevex.residentportal.modules.notificationsettings.phone.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.ItemPhoneNumberForSmsNotificationBinding
import com.zaldevex.residentportal.modules.entratamation.core.BindingViewHolder
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.modules.profile.model.PhoneNumberModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

class CheckablePhoneNumbersAdapter(private val context: Context) :
    RecyclerView.Adapter<CheckablePhoneNumbersAdapter.ItemPhoneNumberSMSNotificationViewHolder>() {

    private val dataList: ArrayList<PhoneNumberModel> = arrayListOf()
    /**
     * Stays NO_POSITION until a primary number is bound or the user taps a row, and setDataList
     * resets it.
     */
    private var lastCheckedPosition: Int = RecyclerView.NO_POSITION

    //---------------------------------------------------------------------------------------------------------
    fun setDataList(refinedList: List<PhoneNumberModel>) {
        this.dataList.clear()
        this.dataList.addAll(refinedList)
        // The selection is reset with the data, so a position from the old list never points at a
        // different number in the new one.
        lastCheckedPosition = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }
    //---------------------------------------------------------------------------------------------------------

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemPhoneNumberSMSNotificationViewHolder =
        ItemPhoneNumberSMSNotificationViewHolder(
            ItemPhoneNumberForSmsNotificationBinding.inflate(
                getLayoutInflater(parent.context), parent, false
            ).root
        )

    //---------------------------------------------------------------------------------------------------------
    override fun onBindViewHolder(
        holder: ItemPhoneNumberSMSNotificationViewHolder,
        position: Int
    ) {
        // getOrNull makes a position outside the list bind nothing instead of throwing.
        dataList.getOrNull(position)?.let { holder.bind(it) }
    }

    //---------------------------------------------------------------------------------------------------------
    override fun getItemCount(): Int = dataList.size

    //---------------------------------------------------------------------------------------------------------
    fun checkIsPrimaryViewEnable(): Boolean {
        // While nothing is selected, lastCheckedPosition is NO_POSITION (-1), so getOrNull gives
        // null and the result is false.
        val model = dataList.getOrNull(lastCheckedPosition)
        return model?.parseIsPrimary() ?: false
    }

    //---------------------------------------------------------------------------------------------------------
    @get:JvmName("lastCheckedModel") val lastCheckedModel get() = getLastCheckedModel()

    /**
     * The lastCheckedModel property above delegates here. Its getter is renamed on the JVM because
     * its default name, getLastCheckedModel, would clash with this function.
     */
    fun getLastCheckedModel(): PhoneNumberModel? {
        return dataList.getOrNull(lastCheckedPosition)
    }

    //---------------------------------------------------------------------------------------------------------
    inner class ItemPhoneNumberSMSNotificationViewHolder(view: View) :
        BindingViewHolder<ItemPhoneNumberForSmsNotificationBinding>(view) {

        fun bind(phoneNumberModel: PhoneNumberModel) {
            val adapterContext = this@CheckablePhoneNumbersAdapter.context
            binding.animatedCheckView.apply {
                setTitleAndDescription(
                    if (phoneNumberModel.parseIsPrimary()) adapterContext.getString(R.string.primaryNumber) else adapterContext.getString(
                        R.string.secondaryNumber
                    ),
                    phoneNumberModel.parseFormattedPhoneNumber()
                )
                setTextType(CommonUtilityHelper.getLabelFromPhoneType(adapterContext, phoneNumberModel.parsedPhoneNumberTypeId()))
                // For example, take rows [secondary, primary, secondary] with no selection. Row 0
                // binds unfocused. Row 1 sets lastCheckedPosition to 1 and binds focused. Row 2
                // then takes the else branch and stays unfocused, since 2 != 1.
                if (lastCheckedPosition == RecyclerView.NO_POSITION) {
                    if (phoneNumberModel.parseIsPrimary()) {
                        lastCheckedPosition = adapterPosition
                        setComponentOnFocusState(true)
                    } else {
                        setComponentOnFocusState(false)
                    }
                } else {
                    setComponentOnFocusState(adapterPosition == lastCheckedPosition)
                }
                // The old position is saved before it is overwritten, so both the previously
                // selected row and the tapped row are rebound and redraw their focus state.
                getTextsWithAnimRootView().setOnClickListener {
                    val checkedInfo = lastCheckedPosition
                    lastCheckedPosition = adapterPosition
                    notifyItemChanged(checkedInfo)
                    notifyItemChanged(lastCheckedPosition)
                }
            }

        }
    }


}
