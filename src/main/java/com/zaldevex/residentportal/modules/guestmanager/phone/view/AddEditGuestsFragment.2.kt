package com.zaldevex.residentportal.modules.guestmanager.phone.view

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.databinding.FragmentAddEditGuestsHaBinding
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.guestmanager.GuestListConstants
import com.zaldevex.residentportal.repositories.guestmanager.model.GetGuestListResponseGuest
import com.zaldevex.residentportal.repositories.guestmanager.model.GetGuestListResponseSettings
import com.zaldevex.residentportal.utilities.PreferenceHelper

class AddEditGuestsFragment : BaseFragment(), OnBaseListFragmentClickListener {

    private lateinit var binding: FragmentAddEditGuestsHaBinding

    private var mEditGuestModel: GetGuestListResponseGuest? = null
    private var mIsFromEditCode = false


    companion object {
        private var guest = GuestListConstants()
    }


    private val phoneUtil = PhoneNumberUtil.getInstance()
    private var mSettings: GetGuestListResponseSettings? = null
    private var mIsNewGuest = true


    private var mScheduletype: String = ""
    private var mScheduleRepeat: String = ""
    private var mGuestType: String = ""
    private var mGender: String = ""


    /**
     * Reads the fragment arguments, sets up the guest settings and, when editing,
     * fills the form with the existing guest's data.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        arguments?.let { args ->

            if (args.containsKey("Guests_Settings")) {
                // The key must hold a non-null GetGuestListResponseSettings; a null or other value
                // throws here.
                mSettings = args.getSerializable("Guests_Settings") as GetGuestListResponseSettings
                mSettings?.guest_types?.let { types -> initGuestRelations(types) }
                mSettings?.frequency_types?.let { types -> initFrequencyTypes(types) }
                // Required fields are applied before allowed ones, with the false flag marking the
                // allowed pass.
                mSettings?.required_fields?.let { types -> showRequiredAndAllowedFields(types) }
                mSettings?.allowed_fields?.let { types -> showRequiredAndAllowedFields(types, false) }
            }

            if (args.containsKey("isFromEditDoorCodeScreen")) {
                mIsFromEditCode = args.getBoolean("isFromEditDoorCodeScreen")
            }

            setupTermsAndConditionView()

            // A guest counts as new exactly when no edit model is passed, so the edit branch below
            // runs whenever the model key is present.
            mIsNewGuest = !args.containsKey("request_and_response_model")

            if (isNewGuest()) {
                initActionbarView(getString(R.string.lblNewGuest))
            } else if (args.containsKey("request_and_response_model")) {

                initActionbarView(getString(R.string.lblEditGuest))

                mEditGuestModel =
                    args.getSerializable("request_and_response_model") as GetGuestListResponseGuest


                mEditGuestModel?.let { data ->

                    if (data.access_will_expire) {
                        data.frequency_type_id?.let {
                            mScheduletype = getGuestFrequencyFromId(it)
                        }

                        if (data.frequency_type_id != null && data.frequency != null) {
                            mScheduleRepeat =
                                getFrequencyTextFromId(data.frequency_type_id!!, data.frequency!!)
                        }
                    }

                    mGender = data.gender ?: ""

                    data.guest_type_id?.let {
                        mGuestType = getGuestTypeFromId(it)
                        binding.customGuestType.setData(data = getGuestTypeFromId(it))
                    }

                    binding.edtGuestName.edtBase?.setText(data.name)
                    // The normal state is set even if the name is empty.
                    binding.edtGuestName.setNormalState()

                    // An empty preferred name still resets the field state; a null one leaves the
                    // field untouched.
                    data.preferred_name?.let {
                        if (it.isNotEmpty()) {
                            binding.edtGuestPreferredName.edtBase?.setText(it)
                        }
                        binding.edtGuestPreferredName.setNormalState()
                    }

                    data.gender?.let { binding.customGuestGender.setData(data = it) }


                    data.phone?.let { p ->
                        if (p.isNotEmpty()) {
                            // The locale country code is only the fallback region; a number with a
                            // leading + keeps its own country.
                            try {
                                val number: Phonenumber.PhoneNumber =
                                    phoneUtil.parse(p, PreferenceHelper.getLocaleCountryCode())
                                // Only the national digits are shown, so "+1 415-555-0100" appears
                                // as 4155550100, without the country code or formatting.
                                binding.customGuestPhone.setPhoneNumberText(number.nationalNumber.toString())
                            } catch (e: NumberParseException) {
                                // On a parse failure the phone field is left blank and the form
                                // still loads.
                                System.err.println("NumberParseException was thrown: $e")
                            }
                        }
                    }

                    data.email?.let {
                        if (it.isNotEmpty()) {
                            binding.edtGuestEmail.edtBase?.setText(data.email)
                        }
                        binding.edtGuestEmail.setNormalState()
                    }

                    if (data.access_will_expire) {
                        binding.customAccessExpirationSelection.setOptionTwoSelected()
                    } else {
                        binding.customAccessExpirationSelection.setOptionOneSelected()
                    }
                    // This runs after the expiration option and both schedule strings are set, so
                    // it sees the final values for this guest.
                    setScheduledParameters()

                    if (data.is_key_approved) {
                        binding.customKeyAccessProvidedSelection.setOptionOneSelected()
                    } else {
                        binding.customKeyAccessProvidedSelection.setOptionTwoSelected()
                    }

                    if (data.can_pickup_parcel) {
                        binding.customCanPickupMailSelection.setOptionOneSelected()
                    } else {
                        binding.customCanPickupMailSelection.setOptionTwoSelected()
                    }

                    data.door_code?.let {
                        binding.customDoorsList.setDoorCode(it)
                    }

                    // A null door list changes neither option; an empty list selects option two.
                    data.door_list?.let {
                        if (it.isNotEmpty()) binding.customAssignDoorCodeEntry.setOptionOneSelected() else binding.customAssignDoorCodeEntry.setOptionTwoSelected()
                    }

                    // The placeholder is hidden only when an image URL is present. The image load
                    // is tied to the hosting activity.
                    data.image_url?.let { imgUrl ->
                        if (imgUrl.isNotEmpty()) {
                            Glide.with(requireActivity())
                                .load(imgUrl)
                                .into(binding.imgGuestAvatar)
                            binding.txtAddProfilePhoto.text =
                                getString(R.string.lblEditGuestProfilePhoto)
                            binding.imgvGuestAvatarPlaceholder.visibility = View.GONE
                        } else {
                            binding.txtAddProfilePhoto.text =
                                getString(R.string.lblAddGuestProfilePhoto)
                        }
                    }

                }
            }
        }

    }

}
