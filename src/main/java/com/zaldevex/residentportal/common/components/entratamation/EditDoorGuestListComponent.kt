/*
 * Row view for one guest's access to one door. setCustomerGuest stores the guest, the guest
 * settings and the door id, and shows the name and code. Three buttons then act on that stored
 * state. Delete reports the guest id and door id through the callback given to
 * setDeleteAccessCallback. View schedule opens a dialog through the hosting activity's fragment
 * manager. Edit copies the guest into a GetGuestListResponseGuest and hands a new
 * AddEditGuestsFragment to the activity. The casts in the click handlers require the view to be
 * created with a DashBoardActivity context; any other context throws ClassCastException on tap.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.zaldevex.residentportal.databinding.DoorGuestListItemRowBinding
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.ViewGuestScheduleDialogueFragment
import com.zaldevex.residentportal.modules.guestmanager.setPreferredGuestName
import com.zaldevex.residentportal.modules.guestmanager.phone.view.AddEditGuestsFragment
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Guest
import com.zaldevex.residentportal.repositories.guestmanager.model.GetGuestListResponseGuest
import com.zaldevex.residentportal.repositories.guestmanager.model.GetGuestListResponseSettings

/**
 * Component that represents the guests and full list.
 */
class EditDoorGuestListComponent @JvmOverloads constructor(var cContext: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(cContext, attributeSet, defStyleAttr) {

    // Data Binding instance
    private val binding =
        DoorGuestListItemRowBinding.inflate(LayoutInflater.from(context), this, true)

    //    View Tags
    private val M_VIEW_SCHEDULE_FRAGMENT = "view_guest_fragment"
    /**
     * Any fragment found under this tag is removed in the same transaction that shows the schedule
     * dialog.
     */
    private val M_SCENE_DELETION_FRAGMENT = "delete_guest_fragment"

    // Custom Variables
    private var mCurrentGuest: Guest? = null
    /**
     * Stays null until setCustomerGuest, and the schedule and edit buttons pass it on as it is.
     */
    private var mGuestSettings: GetGuestListResponseSettings? = null
    /**
     * Remains 0 until setCustomerGuest and is sent as the second argument of the delete callback.
     */
    private var mDoorId = 0
    /**
     * Must be assigned through setDeleteAccessCallback before a delete tap on a bound row,
     * otherwise reading it throws UninitializedPropertyAccessException.
     */
    lateinit var mOnDeleteAccessCallback: (Int, Int) -> Unit

    /**
     * Wires the three click listeners once, from the init block, and they read the fields at tap
     * time rather than capturing values.
     */
    private fun init() {

        this.layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Reports the guest id and door id, the callback's order; taps before setCustomerGuest are ignored.
        binding.btnDeleteGuest.setOnClickListener {
            if (mCurrentGuest != null) {
                // The non-null assertion is needed because a mutable property cannot be smart cast
                // after the null check.
                mOnDeleteAccessCallback.invoke(mCurrentGuest!!.id, mDoorId)
            }
        }
        binding.btnViewSchedule.setOnClickListener {
            (cContext as DashBoardActivity).supportFragmentManager.apply {
                this.beginTransaction().apply {
                    findFragmentByTag(M_SCENE_DELETION_FRAGMENT)?.let { this.remove(it) }
                    // Adds the transaction to the back stack, so pressing Back reverses it,
                    // including the removal above.
                    this.addToBackStack(null)
                    // The open transaction and the tag are handed to showDialog, and this code
                    // never commits the transaction itself.
                    ViewGuestScheduleDialogueFragment.getInstance(
                        mCurrentGuest,
                        mGuestSettings
                    ).showDialog(
                        this,
                        M_VIEW_SCHEDULE_FRAGMENT,
                        cContext as DashBoardActivity
                    )
                }
            }

        }
        binding.btnEditGuest.setOnClickListener {
            // With no guest bound, the editor still opens, but with a default, empty guest object.
            val guestData = GetGuestListResponseGuest()
            // Copies the guest field by field, and the guest's doorCode lands in door_code.
            mCurrentGuest?.run {
                guestData.access_will_expire = this.access_will_expire
                guestData.can_pickup_parcel = this.can_pickup_parcel
                guestData.door_code = this.doorCode
                guestData.email = this.email
                guestData.end_date = this.end_date
                guestData.end_time = this.end_time
                guestData.frequency = this.frequency
                guestData.frequency_type_id = this.frequency_type_id
                guestData.guest_type_id = this.guest_type_id
                guestData.id = this.id
                guestData.image_url = this.image_url
                guestData.is_key_approved = this.is_key_approved
                guestData.name = this.name
                guestData.phone = this.phone
                guestData.start_date = this.start_date
                guestData.start_time = this.start_time
                guestData.gender = this.gender
                guestData.preferred_name = this.preferred_name
                guestData.week_days = this.week_days
                guestData.month_days = this.month_days
                guestData.door_list = this.door_list
            }
            // This uses the view's context, which is the same object as cContext passed to the
            // super constructor.
            AddEditGuestsFragment.newInstance(
                guestData,
                false, mGuestSettings, true
            ).also {
                (context as DashBoardActivity).redirectToParticularFragment(it)
            }
        }
    }

    /**
     * The init block sits below binding and the field declarations, so they are already
     * initialized when the listeners are wired.
     */
    init {
        init()
    }

    fun setCustomerGuest(
        customerGuest: Guest,
        guestSettings: GetGuestListResponseSettings,
        doorId: Int
    ) {
        mCurrentGuest = customerGuest
        mGuestSettings = guestSettings
        // The door id is stored after the text is updated, but nothing reads it until a delete
        // tap.
        setGuestName(customerGuest.name, customerGuest.preferred_name)
        setGuestCode(customerGuest.doorCode)
        mDoorId = doorId
    }

    private fun setGuestName(name: String?, nickName: String?) {
        // A null name leaves whatever text the view already showed, which matters if the row is
        // reused for another guest.
        name?.let {
            binding.txtGuestName.text = nickName.setPreferredGuestName(it)
        }
    }

    private fun setGuestCode(code: String?) {
        // A null code likewise keeps the previous code text.
        code?.let {
            binding.txtGuestCode.text = it
        }
    }

    /**
     * Replaces any earlier callback, and only the latest one receives delete taps.
     */
    fun setDeleteAccessCallback(onDeleteAccessCallback: (Int, Int) -> Unit) {
        mOnDeleteAccessCallback = onDeleteAccessCallback
    }

}
