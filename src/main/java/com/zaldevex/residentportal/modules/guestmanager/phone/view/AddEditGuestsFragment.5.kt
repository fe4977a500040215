package com.zaldevex.residentportal.modules.guestmanager.phone.view

import android.content.Intent
import android.net.Uri
import android.view.View
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.databinding.FragmentAddEditGuestsHaBinding
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.guestmanager.GuestListConstants
import com.zaldevex.residentportal.modules.guestmanager.GuestListConstants.Companion.GUEST_VALIDATION_FIELDS
import com.zaldevex.residentportal.modules.guestmanager.phone.viewmodel.GuestListViewModel
import com.zaldevex.residentportal.modules.guestmanager.phone.viewmodel.GuestListViewModel.GetGuestListOperation.GetLocksListSuccess
import com.zaldevex.residentportal.modules.guestmanager.phone.viewmodel.GuestListViewModel.GetGuestListOperation.GetServerError
import com.zaldevex.residentportal.repositories.guestmanager.model.GetGuestListResponseGuest

class AddEditGuestsFragment : BaseFragment(), OnBaseListFragmentClickListener {

    private lateinit var binding: FragmentAddEditGuestsHaBinding
    private lateinit var mHAViewModel: GuestListViewModel

    private var SMS_REQUEST_CODE = 1111


    companion object {
        private var guest = GuestListConstants()
    }

    /**
     * Shows each field named in fieldsArray and marks it required or optional; names matching no
     * GUEST_VALIDATION_FIELDS value are only logged, and fields not listed keep their current
     * visibility.
     */
    private fun showRequiredAndAllowedFields(
        fieldsArray: ArrayList<String>,
        isRequiredField: Boolean
    ) {
        fieldsArray.forEach {
            printLoge(
                this, "Hey there field-> $it  $isRequiredField"
            )
            if (it == GUEST_VALIDATION_FIELDS.EMAIL.value) {
                binding.edtGuestEmail?.setFieldRequired(isRequiredField)
                binding.edtGuestEmail?.setVisibility(View.VISIBLE)
                if (!isRequiredField) {
                    binding.edtGuestEmail.showOptionalView()
                }
            } else if (it == GUEST_VALIDATION_FIELDS.PHONE.value) {
                binding.customGuestPhone?.setVisibility(View.VISIBLE)
                binding.customGuestPhone?.getPhoneNumberEditText()!!.setFieldRequired(isRequiredField)
                binding.customGuestPhone?.setOptionalTextVisibility(!isRequiredField)
            } else if (it == GUEST_VALIDATION_FIELDS.PREFERRED_NAME.value) {
                binding.edtGuestPreferredName?.setFieldRequired(isRequiredField)
                binding.edtGuestPreferredName?.setVisibility(View.VISIBLE)
                if (!isRequiredField)
                    binding.edtGuestPreferredName?.showOptionalView()
            } else if (it == GUEST_VALIDATION_FIELDS.GENDER.value) {
                // Gender and guest type take no required flag here; for them only the optional
                // label differs.
                binding.customGuestGender.setVisibility(View.VISIBLE)
                if (!isRequiredField) {
                    binding.customGuestGender?.showOptionalText(getString(R.string.lblOptional))
                }
            } else if (it == GUEST_VALIDATION_FIELDS.GUEST_TYPE.value) {
                binding.customGuestType.setVisibility(View.VISIBLE)
                if (!isRequiredField) {
                    binding.customGuestType?.showOptionalText(getString(R.string.lblOptional))
                }
            } else if (it == GUEST_VALIDATION_FIELDS.IS_KEY_APPROVE.value) {
                binding.txtIsKeyAccessLabel?.setVisibility(View.VISIBLE)
                binding.customKeyAccessProvidedSelection?.setVisibility(View.VISIBLE)
                // Only new guests get option two preselected, so an existing guest's saved choice
                // is not overwritten.
                if (isNewGuest())
                    binding.customKeyAccessProvidedSelection?.setOptionTwoSelected()
            } else if (it == GUEST_VALIDATION_FIELDS.CAN_PICKUP_PARCEL.value) {
                binding.txtCanPickupMailLabel?.setVisibility(View.VISIBLE)
                binding.customCanPickupMailSelection?.setVisibility(View.VISIBLE)
                if (isNewGuest())
                    binding.customCanPickupMailSelection?.setOptionTwoSelected()
            }
        }
    }

    private fun startSmsActivity(guest: GetGuestListResponseGuest) {

        try {
            val intent = Intent();
            intent.setType("vnd.android-dir/mms-sms");
            // The arguments fill the resource's placeholders in order (name, selected doors, door
            // code), so reordering them changes the message.
            val smsText = String.format(
                getString(R.string.txtGuestDoorCodeSMS),
                guest.getName(),
                binding.customDoorsList?.getSelectedDoorString(),
                guest.getDoor_code()
            )
            intent.putExtra(
                "sms_body",
                smsText
            );
            // With no phone number, a plain VIEW on "sms:" opens the messaging app with no
            // recipient; otherwise SENDTO on "smsto:" prefills the number. Both keep the body from
            // "sms_body".
            if (guest.getPhone().isNullOrEmpty()) {
                intent.setAction("android.intent.action.VIEW");
                var data: Uri = Uri.parse("sms:");
                intent.setData(data);
            } else {
                intent.setAction(Intent.ACTION_SENDTO);
                var data: Uri = Uri.parse("smsto:" + guest.getPhone());
                intent.setData(data);
            }
            startActivityForResult(intent, SMS_REQUEST_CODE)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Door-code controls appear only when the lock list is non-empty; other results except server
     * errors are ignored.
     */
    private fun setLocksObserver() {
        mHAViewModel.getGuestListResponseLiveData().observe(this, { result ->
            when (result) {
                is GetLocksListSuccess -> {
                    val lockList = result.result?.locks
                    if (!lockList.isNullOrEmpty()) {
                        binding.txtIsAssignDoorEntryCode?.setVisibility(View.VISIBLE)
                        binding.customAssignDoorCodeEntry?.setVisibility(View.VISIBLE)

                        // New guests default to assigning a door code; the door list's visibility
                        // then follows whichever option is selected.
                        if (isNewGuest())
                            binding.customAssignDoorCodeEntry?.setOptionOneSelected()

                        binding.customAssignDoorCodeEntry?.let { doorCodeEntry ->
                            if (doorCodeEntry.isFirstOptionSelected())
                                binding.customDoorsList?.setVisibility(View.VISIBLE)
                            else
                                binding.customDoorsList?.setVisibility(View.GONE)
                        }

                        // The adapter must be filled before saved doors are selected, or there
                        // would be no items to select.
                        binding.customDoorsList?.setInteriorDoorAdapter(lockList)

                        arguments?.let {
                            // When editing, a guest with saved doors forces the assign option on
                            // and shows those doors selected.
                            if (isNewGuest().not() && it.containsKey("request_and_response_model")) {
                                (it.getSerializable("request_and_response_model") as GetGuestListResponseGuest)?.let { selectedGuest ->
                                    val doorList = selectedGuest.getDoor_list()
                                    if (!doorList.isNullOrEmpty()) {
                                        binding.customAssignDoorCodeEntry?.setOptionOneSelected()
                                        binding.customDoorsList?.setVisibility(View.VISIBLE)
                                        binding.customDoorsList?.setSelectedInteriorDoors(doorList)
                                    }
                                }
                            }
                        }
                    }
                }
                is GetServerError -> {
                    (context as DashBoardActivity).shouldNavigateToServerDownScreen(result.volleyError)
                }
                else -> {

                }
            }
        })
    }
}
