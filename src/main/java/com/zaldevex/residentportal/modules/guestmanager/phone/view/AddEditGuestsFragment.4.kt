package com.zaldevex.residentportal.modules.guestmanager.phone.view

import android.text.method.LinkMovementMethod
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.databinding.FragmentAddEditGuestsHaBinding
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.guestmanager.GuestListConstants
import com.zaldevex.residentportal.repositories.guestmanager.model.GetGuestListResponseFrequencyType
import com.zaldevex.residentportal.repositories.guestmanager.model.GetGuestListResponseGuest
import com.zaldevex.residentportal.repositories.guestmanager.model.GetGuestListResponseGuestType
import com.zaldevex.residentportal.repositories.guestmanager.model.GetGuestListResponseSettings
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap

class AddEditGuestsFragment : BaseFragment(), OnBaseListFragmentClickListener {

    private lateinit var binding: FragmentAddEditGuestsHaBinding
    private var mEditGuestModel: GetGuestListResponseGuest? = null
    private var mSettings: GetGuestListResponseSettings? = null
    private var mScheduletype: String = ""
    private var mScheduleRepeat: String = ""
    private var mScheduleAllowed: String = ""


    companion object {
        private var guest: GuestListConstants = GuestListConstants()
        /**
         * Shared by every instance of this fragment. Once filled, these lookups keep their content
         * for the life of the process.
         */
        private var guestTypes: LinkedHashMap<String?, Int?>? = null
        private var guestTypesList: ArrayList<String> = arrayListOf()
        private var scheduleTypes: LinkedHashMap<String?, Int?>? = null
        private var scheduleTypesList: ArrayList<String>? = arrayListOf()
    }

    private fun setupCustomExpirationClick() {
            // context!! throws if the fragment is not attached when this is set up.
            binding.customAccessExpirationSelection?.setValues(
                context!!,
                object : OnClickCommonListener {
                    override fun onClick(obj: Any?, strTag: String?) {
                        val access = obj.toString()
                        // The choice is matched against the localized label text, so the selector
                        // must offer exactly these resource strings.
                        binding.customGuestScheduleType?.setVisibility(if (access == getString(R.string.lblSchedule)) View.VISIBLE else View.GONE)
                        if (access == getString(R.string.lblNoExpiration)) {
                            mScheduletype = ""
                            mScheduleRepeat = ""
                            mScheduleAllowed = ""
                            binding.customGuestScheduleType?.clearData()
                            binding.customGuestScheduleAllowed?.clearData()
                            binding.customGuestScheduleRepeat?.clearData()
                            binding.customGuestScheduleType?.setVisibility(View.GONE)
                            binding.customGuestScheduleAllowed?.setVisibility(View.GONE)
                            binding.customGuestScheduleRepeat?.setVisibility(View.GONE)
                            hideAccessTimeViews()
                        } else {
                            if (!isNewGuest()) {
                                mEditGuestModel?.let { guest ->
                                    if (guest.access_will_expire) {
                                        guest.frequency_type_id?.let {
                                            mScheduletype = getGuestFrequencyFromId(it)
                                        }
                                        val typeId = guest.frequency_type_id
                                        val frequency = guest.frequency
                                        // The repeat text needs both the type id and the
                                        // frequency. If either is null, the previous value stays.
                                        if (typeId != null && frequency != null) {
                                            mScheduleRepeat =
                                                getFrequencyTextFromId(typeId, frequency)
                                        }
                                    }
                                }
                                setScheduledParameters()
                            } else {
                                mScheduletype = ""
                                mScheduleRepeat = ""
                                mScheduleAllowed = ""
                                clearAccessTimeViews()
                            }
                        }

                        // Runs after every branch, so the save state reflects the values just set
                        // or cleared.
                        validateSaveButton()
                    }

                    override fun onItemSelected(obj: Any?) {}
                    override fun onCancelClick(obj: Any?) {}
                    override fun onDeleteClick(obj: Any?) {}
                    override fun onSaveClick(obj: Any?) {}
                    override fun onItemClick(obj: Any?) {}
                    override fun onClickWithTag(strTag: String, obj: Any?) {}
                }
            )
    }

    private fun setupProfilePhotoClick() {
        binding.imgGuestAvatar.setOnClickListener {
            openImagePickFragment()
        }
        binding.txtAddProfilePhoto.setOnClickListener {
            openImagePickFragment()
        }
    }

    private fun initGuestRelations(cGuestTypes: java.util.ArrayList<GetGuestListResponseGuestType>) {
        val compareById = { o1: GetGuestListResponseGuestType, o2: GetGuestListResponseGuestType ->
            compareValues(o1.id, o2.id)
        }
        // Sorts the caller's list in place. compareValues puts null ids first, so the map iterates
        // by ascending id.
        Collections.sort(cGuestTypes, compareById)
        // Filled only on the first call. Any later list is still sorted but otherwise ignored, and
        // guestTypesList is never cleared.
        if (guestTypes == null) {
            guestTypes = LinkedHashMap()
            for (gr in cGuestTypes) {
                guestTypes?.put(gr.name, gr.id)
                // A null name still becomes a map key but is left out of the list, so positions in
                // guestTypesList can differ from the map's order.
                gr.name?.let { guestTypesList.add(it) }
            }
        }
    }

    private fun initFrequencyTypes(list: java.util.ArrayList<GetGuestListResponseFrequencyType>) {
        val compareById = { o1: GetGuestListResponseFrequencyType, o2: GetGuestListResponseFrequencyType ->
            compareValues(o1.id, o2.id)
        }
        Collections.sort(list, compareById)
        if (scheduleTypes == null) {
            scheduleTypes = LinkedHashMap()
            for (gr in list) {
                scheduleTypes?.put(gr.name, gr.id)
                // Unlike guest types, a null name is kept here as "", so this list holds one entry
                // per frequency type.
                scheduleTypesList?.add(gr.name ?: "")
            }
        }
    }

    private fun setupTermsAndConditionView() {
        val checkAgreement = getString(R.string.lblCheckAgreementAddEditGuest)

        binding.checkGuestHasAccess.txtLabel?.text = checkAgreement
        binding.checkGuestHasAccess.setAccessibilityTextPostUpdate(checkAgreement)
        binding.checkGuestHasAccess.setIsRequired(true)

        val termsAndCond = getString(R.string.lblTermsAndConditions)
        binding.tvTermsAndCondition.text = termsAndCond

        binding.tvTermsAndCondition.setOnClickListener {
            // Taps do nothing until settings with terms text are present. fragmentManager!! throws
            // if the fragment is detached.
            if (arguments != null && mSettings != null) {
                mSettings?.let { it ->
                    it.terms_conditions_text?.let {
                        val termsAndCondDialogFragment =
                            GuestTermsAndConditionDialogFragment.getInstance(it)
                        termsAndCondDialogFragment.showDialog(
                            fragmentManager!!.beginTransaction(),
                            "Terms_and_condition_dialog_fragment", activity
                        )
                    }
                }
            }
        }

        // Lets link spans in the agreement label respond to taps.
        binding.checkGuestHasAccess.txtLabel?.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun preventPasting() {
        // Suppresses the text selection menu so nothing can be pasted into the date and time fields
        val actionCallBack = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false
            override fun onDestroyActionMode(mode: ActionMode?) {}
        }
        binding.edtGuestAccessStartDate.edtBase?.customSelectionActionModeCallback = actionCallBack
        binding.edtGuestAccessEndDate.edtBase?.customSelectionActionModeCallback = actionCallBack

        binding.customAccessStartTime.edtBase?.customSelectionActionModeCallback = actionCallBack
        binding.customAccessEndTime.edtBase?.customSelectionActionModeCallback = actionCallBack

        // Long press is also turned off, so selection cannot start from a long press on these
        // fields.
        binding.edtGuestAccessStartDate.edtBase?.isLongClickable = false
        binding.edtGuestAccessEndDate.edtBase?.isLongClickable = false

        binding.customAccessStartTime.edtBase?.isLongClickable = false
        binding.customAccessEndTime.edtBase?.isLongClickable = false
    }

}
