package com.zaldevex.residentportal.modules.maintenance.phone.view

import android.text.TextUtils
import android.view.View
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.databinding.FragmentRpAddEditMaintenanceRequestBinding
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.maintenance.phone.model.Problem
import com.zaldevex.residentportal.modules.maintenance.phone.model.Settings
import com.zaldevex.residentportal.modules.maintenance.viewmodel.RequestMaintenanceViewModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

/**
 * Screen for adding or editing a maintenance request. Each field's visibility is driven by
 * mMaintenanceSettings, and most helpers here require it to be set before they run.
 */
class RPAddEditMaintenanceRequestFragment : BaseFragment(),
    OnBaseListFragmentClickListener,
    OnClickCommonListener, OnDismissLoadingDialogListener {

    private lateinit var mBinder : FragmentRpAddEditMaintenanceRequestBinding

    private var mMaintenanceSettings :Settings? = null

    private var mViewModel: RequestMaintenanceViewModel? = null

    /**
     * Starts true and is only cleared here, when the settings do not show the permission-to-enter
     * section.
     */
    private var mIsPermissionToEnter = true




    /**
     * Throws if mMaintenanceSettings is null. A null or empty category hides the category field.
     */
    private fun showOrHideCategotyField(){
        if (mMaintenanceSettings!!.category == null || mMaintenanceSettings!!.category?.isEmpty() == true ) {
            mBinder.viewCategory.visibility = View.GONE
        }else {
            mBinder.viewCategory.visibility = View.VISIBLE
        }
    }

    private fun showOrHidePriorityField(){
        mMaintenanceSettings?.let {
            if (it.hideMaintenancePriority) {
                mBinder.viewPriority.visibility = View.GONE
            }else {
                mBinder.viewPriority.visibility = View.VISIBLE
            }
        }
    }

    /**
     * This only ever hides the field. Call it after showPriorityField so that a problem which
     * disallows priority gets the final say.
     */
    private fun showOrHidePriorityFieldIfNotAllowedToSelectForSelectedProblem(problem: Problem) {
        if (!problem.allowPrioritySelect){
            mBinder.viewPriority.visibility = View.GONE
        }
    }

    private fun HidePriorityFieldIfNotAllowedToSelectForSelectedProblem() {
        mBinder.viewPriority.visibility = View.GONE
    }
    private fun hidePriorityField() {
        mBinder.viewPriority.visibility = View.GONE
    }

    private fun hideProblemField() {
        mBinder.viewPropblem.visibility = View.GONE
    }

    private fun HideCategoryField() {
        mBinder.viewCategory.visibility = View.GONE
    }

    private fun showProblemField() {
        mBinder.viewPropblem.visibility = View.VISIBLE
    }

    /**
     * The field is made visible first, then the settings may hide it again. With null settings it
     * stays visible.
     */
    private fun showPriorityField() {
        mBinder.viewPriority.visibility = View.VISIBLE
        showOrHidePriorityField()
    }

    private fun showOrHidePermissionToEnterField(){
        // Null settings or a null permissionToEnter fall to the else branch, which hides the whole
        // section.
        if (mMaintenanceSettings?.permissionToEnter != null && mMaintenanceSettings!!.permissionToEnter!!.show) {
            showOrHidePermissionToEnterCheckBoxField()
            showOrHidePermissionToEnterToggleField()
            showCustomTextAtTopIfPermissionToEnterIsTrue()
        }else {
            mBinder.viewIAgree.visibility = View.GONE
            mBinder.viewYesNoSegment.visibility = View.GONE
            mBinder.txtCustomText.visibility = View.GONE
            mBinder.txtDoYouAgree.visibility = View.GONE
            mIsPermissionToEnter = false
        }
    }



    /**
     * When agreement is required, the box is checked and disabled, so the user cannot opt out.
     */
    private fun showOrHidePermissionToEnterCheckBoxField(){
        if (mMaintenanceSettings?.permissionToEnter != null && mMaintenanceSettings!!.permissionToEnter!!.requireAgreement) {
            mBinder.viewIAgree.visibility = View.VISIBLE
            mBinder.viewIAgree.setIsRequired(true)
            mBinder.viewIAgree.setCheckBoxText(getDynamicUnitTextForAcceptAgreementCheckBox())
            // Agreement is mandatory: keep the box checked and locked
            mBinder.viewIAgree.getCheckBoxView()?.isChecked = true
            mBinder.viewIAgree.getCheckBoxView()?.isEnabled = false
        }else {
            mBinder.viewIAgree.visibility = View.GONE
        }
    }

    /**
     * The yes/no toggle appears only when a response is required and agreement is not. Every other
     * case also hides the requested-day field, and a later showOrHideRequestedDayField call can
     * make it visible again.
     */
    private fun showOrHidePermissionToEnterToggleField(){
        if (mMaintenanceSettings?.permissionToEnter != null && mMaintenanceSettings!!.permissionToEnter!!.requireResponse) {
            if (mMaintenanceSettings?.permissionToEnter != null && !mMaintenanceSettings!!.permissionToEnter!!.requireAgreement){
                mBinder.viewYesNoSegment.visibility = View.VISIBLE
                mBinder.txtDoYouAgree.visibility = View.VISIBLE
                mBinder.txtDoYouAgree.text = getDynamicUnitTextForAcceptAgreementLabel()
            }else {
                mBinder.viewYesNoSegment.visibility = View.GONE
                mBinder.txtDoYouAgree.visibility = View.GONE
                mBinder.viewRequestDay.visibility = View.GONE
            }
        }else {
            mBinder.viewYesNoSegment.visibility = View.GONE
            mBinder.txtDoYouAgree.visibility = View.GONE
            mBinder.viewRequestDay.visibility = View.GONE
        }
    }



    /**
     * Relies on the caller having checked that permissionToEnter is non-null. When agreement is
     * required but the text is empty, the view's visibility is left as it was.
     */
    private fun showCustomTextAtTopIfPermissionToEnterIsTrue() {
        if (mMaintenanceSettings!!.permissionToEnter!!.requireAgreement) {
            if (!TextUtils.isEmpty(getCustomTextToShowAtTopOfTheScreen())) {
                mBinder.txtCustomText.visibility = View.VISIBLE
                mBinder.txtCustomText.text = getCustomTextToShowAtTopOfTheScreen()
            }
        }else {
            mBinder.txtCustomText.visibility = View.GONE
        }
    }

    /**
     * The pet toggle follows the same showEntryNotes flag as the entry note field, so the two
     * always show or hide together.
     */
    private fun showOrHidePetToggleField(){
        if (!mMaintenanceSettings!!.showEntryNotes) {
            mBinder.viewPetSegment.visibility = View.GONE
            mBinder.txtDoYouHaveAnimal.visibility = View.GONE
        }else {
            mBinder.viewPetSegment.visibility = View.VISIBLE
            mBinder.txtDoYouHaveAnimal.visibility = View.VISIBLE
        }
    }

    private fun showOrHideEntryNoteField() {
        if (!mMaintenanceSettings!!.showEntryNotes) {
            mBinder.viewEntryNote.visibility = View.GONE
        }else {
            mBinder.viewEntryNote.visibility = View.VISIBLE
        }
    }

    private fun showOrHideAddImagesField() {
        if (!mMaintenanceSettings!!.allowAttachments) {
            mBinder.viewAddImages.visibility = View.GONE
        }else {
            mBinder.viewAddImages.visibility = View.VISIBLE
        }
    }

    /**
     * The view model decides this from allowRequestScheduling. With no view model the field stays
     * visible.
     */
    private fun showOrHideRequestedDayField() {
        mViewModel?.let {
            if (it.returnTrueIfNeedToHideRequestedDayField(mMaintenanceSettings?.allowRequestScheduling)) {
                mBinder.viewRequestDay.visibility = View.GONE
            }else {
                mBinder.viewRequestDay.visibility = View.VISIBLE
            }
        } ?:run {
            mBinder.viewRequestDay.visibility = View.VISIBLE
        }
    }

    private fun hideCategoryField() {
        mBinder.viewCategory.visibility = View.GONE
    }

    private fun hideLocationField() {
        mBinder.viewIssueLocation.visibility = View.GONE
    }

    private fun hideContactPreferencesField() {
        mBinder.viewContactPreference.visibility = View.GONE
    }

    /**
     * With no view model the alarm code field is hidden, the opposite default to the requested-day
     * field.
     */
    private fun showOrHideAlarmCodeField() {
        mViewModel?.let {
            if (it.returnTrueIfNeedToShowAlarmCode(mMaintenanceSettings)) {
                mBinder.viewAlarmCode.visibility = View.VISIBLE
            }else {
                mBinder.viewAlarmCode.visibility = View.GONE
            }
        } ?:run {
            mBinder.viewAlarmCode.visibility = View.GONE
        }
    }

    private fun showOrHideRequestTimeField() {
        // Unlike the requested-day field, this reads the scheduling flag directly and throws if
        // the settings are null.
        if (!mMaintenanceSettings!!.allowRequestScheduling) {
            mBinder.viewRequestTime.visibility = View.GONE
        }else {
            mBinder.viewRequestTime.visibility = View.VISIBLE
        }
    }

    /**
     * Yields empty input when the settings or customText are missing. The result is converted from
     * HTML and is assumed non-null.
     */
    private fun getCustomTextToShowAtTopOfTheScreen(): String {
        var strCustomText = ""
        if (mMaintenanceSettings != null) {
            strCustomText = if (!TextUtils.isEmpty(mMaintenanceSettings!!.customText)) {
                mMaintenanceSettings!!.customText.toString()
            } else {
                ""
            }
        }
        return CommonUtilityHelper.getStringFromHtmlText(strCustomText)!!
    }

}
