package com.zaldevex.residentportal.modules.maintenance.phone.view

import android.content.Context
import android.view.View
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentRpAddEditMaintenanceRequestBinding
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.maintenance.model.MaintenaceDayAndTime
import com.zaldevex.residentportal.modules.maintenance.model.MaintenanceRequest
import com.zaldevex.residentportal.modules.maintenance.phone.model.ContactPreferenceModel
import com.zaldevex.residentportal.modules.maintenance.phone.model.Settings
import com.zaldevex.residentportal.modules.maintenance.viewmodel.RequestMaintenanceViewModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.imagehelper.ImagePropertyModel
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import java.util.Locale

class RPAddEditMaintenanceRequestFragment : BaseFragment(),
        OnBaseListFragmentClickListener,
        OnClickCommonListener,
        OnDismissLoadingDialogListener {

    private lateinit var mBinder: FragmentRpAddEditMaintenanceRequestBinding
    private lateinit var mContext: Context
    private var mMaintenanceSettings: Settings? = null
    private var mSubmitMaintenanceRequestModel: MaintenanceRequest? = null
    private var mMaintenanceDateAndTimeModel: MaintenaceDayAndTime? = null
    private var selectedContactPreferenceRecord: ContactPreferenceModel? = null
    private var mViewModel: RequestMaintenanceViewModel? = null
    /**
     * Nullable, so a null location id is skipped when the request is built.
     */
    private var mLocationId: String? = ""
    private var mPriorityId: String = ""
    private var mCategoryId: String = ""
    private var mProblemId: String = ""
    /**
     * Permission to enter starts as true and is always sent, whether or not its control is shown.
     */
    private var mIsPermissionToEnter: Boolean = true
    private var mHasPet: Boolean = true
    private var mArrImageByteArray: ArrayList<ByteArray>? = null
    private var mRespondRequestTypeId: String = ""
    private var mPropertyUnitMaintenanceLocationId: String = ""

    private fun showErrorBanner(strErrorMessage: String) {
        CommonUtilityHelper.scrollListToTop(mBinder.svRequestMaintenance)
        // Asking the parent to focus the banner after scrolling keeps it on screen when the error
        // is shown.
        mBinder.viewErrorBanner.parent.requestChildFocus(mBinder.viewErrorBanner, mBinder.viewErrorBanner)
        mBinder.viewErrorBanner.setData(strErrorMessage)
    }

    private fun hideErrorBanner() {
        mBinder.viewErrorBanner.showOrHideBanner(false)

    }

    /** Method for prepare model for Submit maintenance request */
    private fun prepareSubmitMaintenanceRequestModel() {
        hideErrorBanner()

        // A new model is built on every call, so nothing from a previous submit attempt carries
        // over.
        mSubmitMaintenanceRequestModel = MaintenanceRequest()
        mSubmitMaintenanceRequestModel?.setUnitNumber(PreferenceHelper.getUnitNumber())
        mSubmitMaintenanceRequestModel?.setCreatedOn(mViewModel?.getCurrentFormattedDateTime())

        // Each field is copied only while its view is visible, so a hidden field keeps the default
        // of the fresh model instead of a leftover id from an earlier choice.
        if (mBinder.viewPropblem.visibility == View.VISIBLE)
            mSubmitMaintenanceRequestModel?.setProblemId(mProblemId)

        // Set Location id
        if (mBinder.viewIssueLocation.visibility == View.VISIBLE)
            mLocationId?.let { mSubmitMaintenanceRequestModel?.setLocationId(it) }

        // Set Category id
        if (mBinder.viewCategory.visibility == View.VISIBLE)
            mSubmitMaintenanceRequestModel?.setCategoryId(mCategoryId)

        mSubmitMaintenanceRequestModel?.setRespondRequestTypeId(mRespondRequestTypeId)

        mSubmitMaintenanceRequestModel?.setRequestTypeName("")

        // Set Priority id
        if (mBinder.viewPriority.visibility == View.VISIBLE)
            mSubmitMaintenanceRequestModel?.setPriorityId(mPriorityId)

        // Set Description
        if (mBinder.viewDescription.visibility == View.VISIBLE)
            mSubmitMaintenanceRequestModel!!.setProblemDescription(mBinder.viewDescription.getTextFromBaseEditText(true))

        // Set entry notes
        if (mBinder.viewEntryNote.visibility == View.VISIBLE)
            mSubmitMaintenanceRequestModel?.setEntryNotes(mBinder.viewEntryNote.getTextFromBaseEditText(true))

        // Has pet or not
        if (mBinder.viewPetSegment.visibility == View.VISIBLE)
            mSubmitMaintenanceRequestModel?.setHasPet(mHasPet)

        // Set Date and time
        mMaintenanceDateAndTimeModel?.let {
            // The day and time are sent only once a date model exists; the time is taken from the
            // view and lower-cased with the default locale.
            mSubmitMaintenanceRequestModel?.setRequestedDay(mMaintenanceDateAndTimeModel?.getFormattedDateToSendInApi())
            // Setting time in lower case character
            mSubmitMaintenanceRequestModel?.setRequestedTime(mBinder.viewRequestTime.getData().lowercase(Locale.getDefault()))
        }

        // Is permission to Enter our not
        mSubmitMaintenanceRequestModel?.setPermissionToEnter(mIsPermissionToEnter)

        // Set customer id
        selectedContactPreferenceRecord?.let { record ->
            mSubmitMaintenanceRequestModel?.setCustomerId(record.getCustomerIdStringValue())

            // Update email or phone number according to the respond request type
            when (mRespondRequestTypeId) {
                /**
                 * Only the respond type chosen decides whether email or phone is filled; any other
                 * type sets neither.
                 */
                AppConstants.RESPOND_REQUEST_TYPE_ID.EMAIL.value -> {
                    mSubmitMaintenanceRequestModel?.setEmail(record.getEmailAddressStringValue())
                }

                /**
                 * The phone number is read from the view, and its type id comes from the first
                 * record number whose text matches it exactly; no match gives a null type id.
                 */
                AppConstants.RESPOND_REQUEST_TYPE_ID.PHONE_NUMBER.value -> {
                    mSubmitMaintenanceRequestModel?.setPhoneNumber(mBinder.viewContactPreference.getData())
                    val id = mSubmitMaintenanceRequestModel?.let {
                        record.getPhoneNumbersListValue()?.firstOrNull { phoneNumberModel ->
                            mBinder.viewContactPreference.getData() == phoneNumberModel.getPhoneNumberStringValue()
                        }?.getPhoneNumberTypeIdStringValue()
                    }
                    mSubmitMaintenanceRequestModel?.setPhoneNumberTypeId(id)
                }
            }
        }

        // Alarm code
        mSubmitMaintenanceRequestModel?.setAlarmCode(mBinder.viewAlarmCode.getTextFromBaseEditText(true))

        // Property Unit Certain location
        mSubmitMaintenanceRequestModel?.setPropertyUnitMaintenanceLocationId(mPropertyUnitMaintenanceLocationId)
        printLoge(this@RPAddEditMaintenanceRequestFragment, "------------->$mSubmitMaintenanceRequestModel")
    }

    override fun onSaveClick(obj: Any?) {
        enableTalkBackForThisScreen()
        // Only an Int payload is handled, read as the number of selected images.
        if (obj is Int) {

            printLoge(this@RPAddEditMaintenanceRequestFragment,
                    "size of array in app ----> ${LiveDataHolder.getInstance().mInspectionImagesData.size}")

            printLoge(this@RPAddEditMaintenanceRequestFragment, "size of array received --> $obj")

            setDataOnImagesView(obj)
        }
    }

    /** Method to set data on view - mBinder.viewAddImages
     * @param imageCount: Number of selected images */
    private fun setDataOnImagesView(imageCount: Int) {

        // For example, 0 resets the field to its prompt, 1 shows "1" with the singular label, and
        // 3 shows "3" with the plural label. Negative counts also fall to the plural branch.
        when (imageCount) {
            0 -> {  // If size is zero
                mBinder.viewAddImages.resetView(getString(R.string.lblSelectOne))
            }

            1 -> {  // If only 1 image is selected
                mBinder.viewAddImages.setSelectedOptionText("$imageCount ${mContext.getString(R.string.MaintenanceSingleImagesLable)}")
            }

            else -> {  // If more than 1 image is selected
                mBinder.viewAddImages.setSelectedOptionText("$imageCount ${mContext.getString(R.string.MaintenanceMultipleImagesLable)}")
            }
        }
    }

    override fun onClickWithTag(strTag: String, obj: Any?) {
        // Only events tagged with this fragment's simple class name carry the selected image set.
        if (strTag == this@RPAddEditMaintenanceRequestFragment.javaClass.simpleName) {
            // The list is replaced on every matching call, so images from an earlier selection are
            // dropped, and an empty set leaves an empty list. A null obj or one that is not a
            // HashSet throws here.
            mArrImageByteArray =  ArrayList<ByteArray>()
            (obj as HashSet<ImagePropertyModel>).apply {
                if (this.isNotEmpty()) {
                    this.forEach {
                        mArrImageByteArray?.addAll(it.getByteArrayList(context?.contentResolver))
                    }

                }
            }

        }
    }

    /** Method to show or hide the location type and location name fields according to the
     * maintenance settings. Nothing is changed if there are no settings. */
    private fun showOrHideLocationTypeAnLocationNameField() {
        // With null settings the current visibility of both fields is left as it is.
        if (mMaintenanceSettings != null) {
            if (mMaintenanceSettings!!.getHideMaintenanceLocation()) {
                mBinder.viewIssueLocation.visibility = View.GONE
                mBinder.viewIssueLocationType.visibility = View.GONE
            } else {
                mBinder.viewIssueLocation.visibility = View.VISIBLE
                mBinder.viewIssueLocationType.visibility = View.VISIBLE
            }
        }
    }
}
