/*
 * Shows a form for sending a message to the office, with a contact reason, a subject, a message
 * body, a response preference and, only for a notice to vacate, a move-out reason and date. When
 * the view is first created it loads contact settings and then the customer profile through
 * InboxViewModel, filling the lists that the reason pickers and the response-preference screen
 * show. Picks come back through the list-fragment callbacks and the preference lambda, which store
 * them in the m* fields and show or hide the dependent inputs. The send button runs
 * validateFields, builds either a SendMessagePropertyModel or a RequestRenewalModel from those
 * fields, and posts it. The outcome is recorded in mIsErrorOccurred and mStrError, which
 * onDismissLoadingDialog reads once the processing dialog closes.
 */
package com.zaldevex.residentportal.modules.messages.phone.view

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.components.date_picker_dialog.DatePickerDialogFragment
import com.zaldevex.residentportal.common.isStringNullOrEmpty
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setTextOrHide
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentMessagePropertyBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.messages.phone.model.RequestRenewalModel
import com.zaldevex.residentportal.modules.messages.phone.model.SendMessagePropertyModel
import com.zaldevex.residentportal.modules.messages.phone.viewmodel.InboxViewModel
import com.zaldevex.residentportal.modules.officeinfo.model.ContactInfoWithSettingsModel
import com.zaldevex.residentportal.modules.officeinfo.model.ContactReason
import com.zaldevex.residentportal.modules.officeinfo.model.MoveOutReason
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.BaseListFragmentModel
import com.zaldevex.residentportal.modules.payments.makepayment.view.ProcessingDialogFragment
import com.zaldevex.residentportal.modules.profile.model.CustomerProfileResponseModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.LogEventsOnFirebaseHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.CommonAccessibilityHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeFormatHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.phonenumberhelper.PhoneNumberPatterns
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper
import java.util.Locale

/**
 * Acts as the listener for the shared list picker, receiving picks in
 * OnBaseListPositionFragmentClickListener, and for the processing dialog, receiving its close in
 * onDismissLoadingDialog.
 */
class MessagePropertyFragment:BaseFragment(),OnBaseListFragmentClickListener,
    OnDismissLoadingDialogListener {

    var mBinder: FragmentMessagePropertyBinding? = null
    /**
     * Filled once in the init block from the application instance; it stays null if
     * ApplicationClass.instance is null.
     */
    var mDateTimeFormatHelper: DateTimeFormatHelper?

    private var mExpectedDatePickerDialogFragmentDialog: DatePickerDialogFragment? = null

    /**
     * Scoped to this fragment, so it is recreated only when the fragment itself is.
     */
    private var mViewModel: InboxViewModel? = null
    /**
     * Cached root view; onCreateView returns it unchanged on later calls instead of inflating
     * again.
     */
    private var mView: View? = null

    /**
     * Names shown in the contact-reason picker, a filtered copy of mContactReasonArrayList that
     * leaves out the renewal reason unless the settings allow it.
     */
    private var mContactReasonStringArrayList = ArrayList<String>()
    /**
     * Names shown in the move-out picker, in the same order as mMoveOutReasonList, so a picker
     * position indexes both lists.
     */
    private var mMoveOutReasonStringArrayList = ArrayList<String>()
    /**
     * Email and phone entries built from the profile and handed to ResponsePreferenceFragment.
     */
    private var mReasonPreferenceArrayList = ArrayList<BaseListFragmentModel>()

    /**
     * Read from the subject field inside validateFields, so it is current only after validation
     * has run.
     */
    private var mEnteredSubject: String = ""
    private var mEnteredMessage: String = ""
    private var mContactReasonArrayList: List<ContactReason> = emptyList()
    private var mContactReasonString: String = ""
    /**
     * Stays -1 until a contact reason is picked; validateFields stops a send while no reason name
     * is stored.
     */
    private var mContactReasonId: Int = -1
    private var mMoveOutReasonList: List<MoveOutReason> = emptyList()
    private var mMoveOutReasonString: String = ""
    private var mMoveOutReasonId: Int = -1
    private var mIsNoticeToVacate: Boolean = false
    private var mIsRequestRenewal: Boolean = false
    private var mIsBackArrowHidden: Boolean = false
    /**
     * Stays -1 until a response preference is picked; the preference callback sets 1 for email and
     * 2 for phone.
     */
    private var mResponseRequestType: Int = -1
    private var mResponsePhoneNumberType: Int = -1
    /**
     * Set by the preference callback; validateFields requires it unless a renewal is being
     * requested.
     */
    private var mIsResponsePreferenceCorrect: Boolean = false
    /**
     * Holds the picked date in yyyy-MM-dd form for the request, while the field on screen shows a
     * month-name date.
     */
    var mExpectedMoveOutDateString = ""

    private var mStrError: String = ""
    /**
     * Written by the send observers before the processing dialog is dismissed, and read by
     * onDismissLoadingDialog to choose between the banner and leaving the form.
     */
    private var mIsErrorOccurred: Boolean = false
    private var mResponsePreferenceString: String = ""
    private var mCustomerProfileResponseModel: CustomerProfileResponseModel? = null

    init {
        mDateTimeFormatHelper = ApplicationClass.instance?.dateTimeHelper
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only the first call inflates, binds, and runs init and getArgs; later calls, such as
        // when the fragment is shown again from the back stack, reuse the view and do not fetch
        // again.
        if (mView == null) {
            mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_message_property, container, false)
            mView = mBinder?.root
            mBinder?.mBinder = this
            // The view model must exist before init, because init ends with
            // fetchContactInfoWithSettingsData, which calls it.
            mViewModel = ViewModelProviders.of(this).get(InboxViewModel::class.java)
            init()
            // Runs after init so the action bar already holds its title before the back arrow may
            // be hidden.
            getArgs()
        }

        return mView
    }

    private fun getArgs() {
        val arguments = arguments
        // When the flag is present and true, the arrow is hidden and onBackPress finishes the
        // whole task instead of navigating back.
        if (arguments != null && arguments.containsKey(AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON)) {
            if (arguments.getBoolean(AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON, false)) {
                mIsBackArrowHidden = true
                mBinder?.actionBarMessageProperty?.hideBackArrow()
            }
        }
    }

    /*
    init methods
     */
    fun init() {
        // The order matters only at the end: the notice-to-vacate fields start hidden, and the
        // fetch runs last, once every field and listener is in place.
        initActionBar()
        initContactReason()
        initMoveOutReason()
        initExpectedMoveOutDate()
        initSubject()
        initMessages()
        initResponsePreference()
        initSendMessageButton()
        // Move-out reason and date stay hidden until a notice-to-vacate reason is picked.
        showOrHideNoticeToVacateField(false)
        fetchContactInfoWithSettingsData()
    }

    private fun initActionBar() {
        //set data to action bar view
        mBinder?.actionBarMessageProperty?.let {
            setDataOnActionBarView(it, getString(R.string.newMessage))
        }
        mBinder?.actionBarMessageProperty?.imgActionBack?.setOnClickListener {
            // Routed through onBackPress so the hidden-arrow and accessibility rules apply to this
            // button too.
            onBackPress()
        }

    }

    /**
    *init contact reason
     * **/

    private fun initContactReason() {
        mBinder?.edtContactReason?.setOnClickListener {
            // Any exception in this block, such as the cast of activity to BaseActivity failing,
            // is swallowed, and the tap then does nothing.
            try {
                // The field is made unclickable before the picker opens; the delayed post below
                // makes it clickable again.
                mBinder?.edtContactReason?.setClickable(false)
                mBinder?.svChildMessageProperty?.let {
                    // While the picker covers flMessageProperty, the form below is hidden from
                    // accessibility services and the overlay container is exposed; each path that
                    // returns from the picker sets the form back to
                    // IMPORTANT_FOR_ACCESSIBILITY_YES.
                    enableOrDisableAccessibility(it, View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
                }
                mBinder?.flMessageProperty?.let {
                    enableOrDisableAccessibility(it, View.IMPORTANT_FOR_ACCESSIBILITY_YES)
                }
                // re-enable the field after a short delay to avoid double taps
                Handler().postDelayed({ mBinder?.edtContactReason?.setClickable(true) }, 3000)
                (activity as BaseActivity).showListFragment(R.id.flMessageProperty,
                    mContactReasonStringArrayList,
                    AppConstants.CONTACTREASON, getString(R.string.selectContactReason),
                    this, false)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * init move out reason
     * **/

    private fun initMoveOutReason() {
        // Same overlay flow as the contact reason, but with no click guard and no try block.
        mBinder?.edtMoveOutReason?.setOnClickListener {
            mBinder?.svChildMessageProperty?.let {
                enableOrDisableAccessibility(it, View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
            }
            mBinder?.flMessageProperty?.let {
                // The picked name and position come back in
                // OnBaseListPositionFragmentClickListener under the MOVEOUTREASON tag.
                enableOrDisableAccessibility(it, View.IMPORTANT_FOR_ACCESSIBILITY_YES)
            }
            (activity as BaseActivity).showListFragment(R.id.flMessageProperty,
                mMoveOutReasonStringArrayList,
                AppConstants.MOVEOUTREASON, getString(R.string.selectMoveOutReason),
                this, false)
        }
    }

    /**
     * init expected move out date
     * **/

    private fun initExpectedMoveOutDate() {
        mBinder?.edtExpectedMoveOutDate?.setRightIcon(R.drawable.vector_calendar_blank)
        // Built once and reused on every tap; it blocks both past days and today, in the time zone
        // given by DateTimeUtil.
        mExpectedDatePickerDialogFragmentDialog = DatePickerDialogFragment.Builder()
            .setTimeZone(DateTimeUtil.getZoneIdFromApi())
            .isPastDatesDisabled(true)
            .isCurrentDateDisabled(true)
            .build()
        mBinder?.edtExpectedMoveOutDate?.setOnClickListener {
            val fragmentManager = fragmentManager
            if (fragmentManager != null) {
                // A fresh transaction is opened on each tap, so removing the old picker and
                // showing the new one are committed together.
                val transaction = fragmentManager.beginTransaction()
                if (transaction != null) {
                    // Any picker already tagged "dialog_instruction_label" is removed before the
                    // new one is shown under the same tag.
                    val prev = fragmentManager.findFragmentByTag("dialog_instruction_label")
                    if (prev != null) {
                        transaction.remove(prev)
                    }
                    // Adding to the back stack lets a back press close the picker instead of
                    // leaving the form.
                    transaction.addToBackStack(null)
                    mExpectedDatePickerDialogFragmentDialog?.show(transaction,
                        "dialog_instruction_label",
                        mBinder?.clParentMessageProperty){
                            selectedDate->

                        if (context == null){
                            // The callback can fire after the fragment is detached; with no
                            // context nothing is written.
                            return@show
                        }

                        // A null pick leaves both the shown text and the stored date unchanged.
                        val selectedDate = selectedDate ?: return@show
                        val dateMDY = mDateTimeFormatHelper?.monthNameDayYearFormatter(Locale.US)?.format(selectedDate)
                        // Holds the yyyy-MM-dd form that is sent as moveOutDate.
                        val mmDDYYYY = mDateTimeFormatHelper?.genericFormatter("yyyy-MM-dd", Locale.US)?.format(selectedDate)

                        if (!dateMDY.isStringNullOrEmpty()){
                            // The field text and the stored string are set separately, so one can
                            // change without the other if one formatter result is empty.
                            mBinder?.edtExpectedMoveOutDate?.setData(dateMDY.toString())
                        }

                        if (!mmDDYYYY.isStringNullOrEmpty()){
                            mExpectedMoveOutDateString = mmDDYYYY.toString()
                        }

                    }

                }
            }
        }

    }

    /**
     * init subject
     * **/

    private fun initSubject() {
        mBinder?.edtSubject?.capitalizedSentence = true
        // Input is capped at AppConstants.FIFTY characters.
        mBinder?.edtSubject?.setEnteredTextLimit(AppConstants.FIFTY)
        mBinder?.edtSubject?.edtBase?.setOnFocusChangeListener { v, hasFocus ->
            mBinder?.edtSubject?.onFocusChange(v, hasFocus)
            if (!hasFocus){
                // Leaving the subject empty shows its error as soon as focus leaves, before any
                // send attempt.
                if (mBinder?.edtSubject?.edtBase?.length() == 0){
                    mBinder?.edtSubject?.showErrorMessage()
                }

            }

        }

    }

    /**
     * init messages
     * **/

    private fun initMessages() {
        mBinder?.edtMessage?.setTextLimit(1000)
        // Both the hard limit and the running counter use 1000 so the counter matches the cap.
        mBinder?.edtMessage?.initRunningCharacterCounter(1000)
        mBinder?.edtMessage?.setCallback {
            // A true value hides the custom text, message label, contact reason and subject; false
            // makes all four visible again, including a subject that a renewal pick had hidden.
            if (it){
                mBinder?.txtCustomText?.visibility = View.GONE
                mBinder?.txtMessage?.visibility = View.GONE
                mBinder?.edtContactReason?.visibility = View.GONE
                mBinder?.edtSubject?.visibility = View.GONE
            }else{
                mBinder?.txtCustomText?.visibility = View.VISIBLE
                mBinder?.txtMessage?.visibility = View.VISIBLE
                mBinder?.edtContactReason?.visibility = View.VISIBLE
                mBinder?.edtSubject?.visibility = View.VISIBLE
            }
        }
        mBinder?.edtMessage?.edtBase?.setOnFocusChangeListener { v, hasFocus ->
            mBinder?.edtMessage?.onFocusChange(v, hasFocus)
            // Gaining focus clears the error; losing focus with empty text sets it again.
            if (hasFocus){
             mBinder?.edtMessage?.removeError()
            }else{
                if (mBinder?.edtMessage?.edtBase?.length() == 0){
                    mBinder?.edtMessage?.setErrorState()
                }

            }

        }

    }

    /**
     * init response preference
     ***/

    private fun initResponsePreference() {
        mBinder?.edtResponsePreference?.setOnClickListener {
            mBinder?.svChildMessageProperty?.let {
                enableOrDisableAccessibility(it, View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
            }
            mBinder?.flMessageProperty?.let {
                enableOrDisableAccessibility(it, View.IMPORTANT_FOR_ACCESSIBILITY_YES)
            }
            (activity as BaseActivity).replaceFragment(R.id.flMessageProperty,getSelectResponsePreferenceFragment(),true)

        }
    }

    /**
     * send message button
     ***/

    private fun initSendMessageButton() {
        mBinder?.btnSendMessage?.setOnClickListener {
            // validateFields also reads the subject and message into fields, so it must run before
            // either prepare method.
            if (!validateFields()){
                return@setOnClickListener
            }

            // A renewal request goes to its own endpoint with only the message and customer id;
            // every other reason sends the full message model.
            if (mIsRequestRenewal){
                sendRequestRenewalData(prepareRequestRenewalData())
            }else{
                sendMessageData(prepareMessageData())
            }

        }
    }

    private fun fetchContactInfoWithSettingsData() {
        // Nothing happens, not even the loading screen, when the fragment has no activity or
        // context.
        if (activity != null && context != null){
            if (ConnectivityManager.isNetworkAvailable(activity)){
                (activity as BaseActivity).showLoadingFragmentInContainer(
                    AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                    getString(R.string.loadingProgressDialog),
                    R.id.flMessageProperty,
                    null,
                    childFragmentManager.beginTransaction(),
                    null,
                    childFragmentManager.beginTransaction())

                // The loading screen shown above stays up through this call and is dismissed only
                // in the profile observer, so it covers both requests.
                mViewModel?.fetchContactInfoWithSettingsData()?.observe(this,Observer{
                    // The contact-reason names are rebuilt on each emission; the move-out names
                    // below are appended without clearing.
                    mContactReasonStringArrayList.clear()  //getting list of contact reason name
                    if (it is ContactInfoWithSettingsModel){
                        mContactReasonArrayList = it.settings?.contactReasonList ?: emptyList()
                        for (contactReason in mContactReasonArrayList){
                            // The renewal reason is matched by its localized label or the
                            // constant, ignoring case, and is offered only when
                            // allowRenewalRequestValue is true; a null settings object also drops
                            // it.
                            if (contactReason.name.equals(getString(R.string.requestRenewal),true)
                                || contactReason.name.equals(AppConstants.REQUEST_RENEWAL,true)){
                                if (it.settings?.allowRenewalRequestValue == true){
                                    mContactReasonStringArrayList.add(contactReason.name)
                                }
                            }else {
                                mContactReasonStringArrayList.add(contactReason.name)
                            }
                        }

                        //getting list of move out reason
                        mMoveOutReasonList = it.settings?.moveOutReasonList ?: emptyList()
                        for (moveOutReason in mMoveOutReasonList){
                            mMoveOutReasonStringArrayList.add(moveOutReason.name)
                        }
                        showCustomText(it)
                    }

                    // Runs for every emission, even when the result is not a
                    // ContactInfoWithSettingsModel, so the profile is still loaded and the loading
                    // screen still closed.
                    fetchCustomerProfileData()
                })
            }else{
                (activity as BaseActivity).dismissLoadingFragment()
                CommonUtilityHelper.displayAlert(activity,resources.getString(R.string.internetConnectionNotAvailable))
            }
        }
    }

    private fun fetchCustomerProfileData(){
        if (activity != null && context != null){
            if (ConnectivityManager.isNetworkAvailable(activity)){
                mViewModel?.fetchCustomerProfileData()?.observe(this,Observer{
                    (activity as? BaseActivity)?.dismissLoadingFragment()
                    if (it is CustomerProfileResponseModel){
                        processProfileResponse(it)
                    }
                })
            }else{
                (activity as? BaseActivity)?.dismissLoadingFragment()
                CommonUtilityHelper.displayAlert(activity,resources.getString(R.string.internetConnectionNotAvailable))
            }
        }
    }

    private fun processProfileResponse(customerProfileResponseModel: CustomerProfileResponseModel?) {

        // A null model leaves the previous preference list as it was.
        if (customerProfileResponseModel == null){
            return
        }

        mCustomerProfileResponseModel = customerProfileResponseModel

        //prepare email and phone numbers and set to the reason preference list
        mReasonPreferenceArrayList.clear()

        // The email entry comes first, followed by one entry per phone number in profile order.
        if (customerProfileResponseModel.emailAddress.isValidString()){
            val countryModel = BaseListFragmentModel(customerProfileResponseModel.emailAddress,false,false,getString(R.string.loginEmailHint))
            mReasonPreferenceArrayList.add(countryModel)
        }

        val getPhoneNumbers = customerProfileResponseModel.newPhoneNumberList
        if (getPhoneNumbers != null && getPhoneNumbers.isNotEmpty()){
            val listOfPhoneNumbers = getPhoneNumbers.map {
                val label = CommonUtilityHelper.getLabelFromPhoneType(context,it.parsedPhoneNumberTypeId())
                // Each phone entry is labelled with its type and whether it is the primary number.
                val fullLabel = if (it.parseIsPrimary()) getString(R.string.formatPrimaryPhoneAndType,label) else getString(R.string.formatSecondaryPhoneAndType,label)
               // The entry carries the phone type id so the preference callback can send it as
               // responsePhoneNumberType; a null formatted number becomes an empty string.
               return@map BaseListFragmentModel(it.parseFormattedPhoneNumber().orEmpty(),false,false,fullLabel,it.parsedPhoneNumberTypeId())
            }
            mReasonPreferenceArrayList.addAll(listOfPhoneNumbers)
        }

    }

    /*
    click handler methods
     */

    fun onBackPress() {
        // With the back arrow hidden this form is the root screen, so the whole task is finished
        // instead of navigating back.
        if (mIsBackArrowHidden){
            activity?.finishAffinity()
        }else{
            mBinder?.svChildMessageProperty?.let {
                // Restores the form's accessibility in case an overlay had hidden it.
                enableOrDisableAccessibility(it, View.IMPORTANT_FOR_ACCESSIBILITY_YES)
            }
            activity?.let {
                (activity as BaseActivity).navigateViewWithOutAnimation()
            }
        }
    }

    private fun validatePhoneNumber(strData: String?): Boolean {
        if (!TextUtils.isEmpty(strData)){
                // Only length is checked: a string of ten or more characters passes, so a
                // nine-character string fails, and an empty or null one fails before the length
                // test.
                if (strData!!.length >= 10) {
                return true
            }
        }
        return false
    }

    private fun validateEmail(strData: String?): Boolean {
        // Returns true when either ValidationHelper check passes for the given text.
        if (ValidationHelper.isEmailAddressValid(strData) || ValidationHelper.isInputTextFieldEmpty(strData)) {
            return true
        }
        return false
    }
    /**
     * method to validate fields
    **/
    private fun validateFields(): Boolean {
        // Every check runs without stopping early so all invalid fields show their errors at once;
        // the result is false if any check fails.
        var isDataValid: Boolean = true

        // Any banner left from an earlier failed send is cleared before the new checks.
        hideErrorBanner()
        // The reason is checked through its stored name, which only a picker selection sets.
        if (TextUtils.isEmpty(mContactReasonString)) {
            isDataValid = false
            mBinder?.edtContactReason?.setErrorState()

        }

        val edtSubject = mBinder?.edtSubject
        // Subject is required only while visible; a renewal pick hides it, so renewals skip this
        // check.
        if (edtSubject != null && edtSubject.visibility == View.VISIBLE ){
            mEnteredSubject = edtSubject.textFromBaseEditText ?: ""
            if (TextUtils.isEmpty(mEnteredSubject)) {
                isDataValid = false
                mBinder?.edtSubject?.handleValidation()
            }

        }

        val edtMoveOutReason = mBinder?.edtMoveOutReason
        // Move-out reason and date are visible only for a notice to vacate, so only that reason
        // requires them.
        if (edtMoveOutReason != null && edtMoveOutReason.visibility == View.VISIBLE){
            if (TextUtils.isEmpty(mMoveOutReasonString)) {
                isDataValid = false
                edtMoveOutReason.setErrorState()
            }

        }

        val edtExpectedMoveOutDate = mBinder?.edtExpectedMoveOutDate
        if (edtExpectedMoveOutDate != null && edtExpectedMoveOutDate.visibility == View.VISIBLE){
            if (TextUtils.isEmpty(mExpectedMoveOutDateString)) {
                isDataValid = false
                edtExpectedMoveOutDate.setErrorState()
            } else if (mExpectedMoveOutDateString.contains("_")){
                isDataValid = false
                edtExpectedMoveOutDate.setErrorState()
            }

        }

        // The message is required for every reason, including a renewal request.
        mEnteredMessage = mBinder?.edtMessage?.textFromBaseEditText ?: ""
        if (TextUtils.isEmpty(mEnteredMessage)) {
            isDataValid = false
            mBinder?.edtMessage?.setErrorState()

        }

        // Example: with a renewal picked and a message entered, the subject, move-out and
        // preference checks are all skipped and the result is true.
        if (!mIsResponsePreferenceCorrect && !mIsRequestRenewal){
            isDataValid = false
            mBinder?.edtResponsePreference?.setErrorState()

        }

        return isDataValid

    }

    /*called when data is sent back from the base list fragment
    * and restores accessibility of the form
    * */
    override fun onDataSent(strTag: Any, strData: Any) {
        // Restores the form's accessibility hidden when the picker opened.
        mBinder?.svChildMessageProperty?.let {
            enableOrDisableAccessibility(it, View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        }
    }

    override fun OnBaseListPositionFragmentClickListener(
        strTag: Any,
        any: Any,
        strPosition: Any,
    ) {

        // Base list Fragment calls this method when a item
        // is selected from base list Fragment
        if (activity == null || context == null || !isVisible){
            // Picks that arrive while the fragment is detached or not visible are ignored, and the
            // form's accessibility is then not restored here.
            return
        }

        mBinder?.svChildMessageProperty?.let {
            enableOrDisableAccessibility(it, View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        }

        when (strTag) {
            AppConstants.CONTACTREASON -> {
                val itemSelected = any as String
                // The picked name is stored first because validateFields checks this string, not
                // the id.
                mContactReasonString = itemSelected
                // The chosen name is matched in mContactReasonArrayList to look up the id of the
                // chosen reason.
                mContactReasonId = (mContactReasonArrayList.first { it.name == itemSelected }.id).toInt()
                mBinder?.edtContactReason?.setData(itemSelected)
                // Any earlier move-out reason and date are cleared on every reason pick, so
                // nothing stale is sent after switching reasons.
                mMoveOutReasonString = ""
                mBinder?.edtMoveOutReason?.resetView()
                mExpectedMoveOutDateString = ""
                mBinder?.edtExpectedMoveOutDate?.resetView()
                // Notice to vacate is matched by its localized label or the constant, ignoring
                // case, as the renewal reason is below.
                if (itemSelected.equals(getString(R.string.noticeToVacateLbl),true) || itemSelected.equals(AppConstants.NOTICE_TO_VACATE,true)) {
                    showOrHideNoticeToVacateField(true)
                    mIsNoticeToVacate = true
                } else {
                    showOrHideNoticeToVacateField(false)
                    mIsNoticeToVacate = false
                }
                if (itemSelected.equals(getString(R.string.requestRenewal),true) || itemSelected.equals(AppConstants.REQUEST_RENEWAL,true)) {
                    mIsRequestRenewal = true
                    // Note the inverted name: passing true hides the subject and response
                    // preference fields.
                    showOrHideRequestRenewalField(true)
                } else {
                    // The move-out values are cleared again here, and the date field is reset
                    // again below, for every non-renewal pick.
                    mMoveOutReasonString = ""
                    mExpectedMoveOutDateString = ""
                    mIsRequestRenewal = false
                    showOrHideRequestRenewalField(false)
                    mBinder?.edtExpectedMoveOutDate?.resetView()
                }
            }

            AppConstants.MOVEOUTREASON -> {
                val itemSelected = any as String
                mMoveOutReasonString = itemSelected
                // strPosition must be an Int index into the picker list, which only lines up with
                // mMoveOutReasonList because the names were added in the same order.
                mMoveOutReasonId = mMoveOutReasonList[strPosition as Int].id.toInt()
                mBinder?.edtMoveOutReason?.setData(itemSelected)
            }

        }

    }

    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {
    }

    /**
     * method to show or hide the field of notice to vacate
     ***/
    private fun showOrHideNoticeToVacateField(isShow:Boolean){
        if (isShow){
            mBinder?.edtMoveOutReason?.visibility = View.VISIBLE
            mBinder?.edtExpectedMoveOutDate?.visibility = View.VISIBLE
        }else{
            mBinder?.edtMoveOutReason?.visibility = View.GONE
            mBinder?.edtExpectedMoveOutDate?.visibility = View.GONE

        }

    }

    //creates a SendMessagePropertyModel and fill String data into it
    private fun prepareMessageData(): SendMessagePropertyModel {
        // Reads only stored fields, so validateFields must have run first to fill mEnteredSubject
        // and mEnteredMessage.
        val sendMessagePropertyModel = SendMessagePropertyModel()
        sendMessagePropertyModel.contactReasonId = mContactReasonId
        sendMessagePropertyModel.message = mEnteredMessage
        sendMessagePropertyModel.subject = mEnteredSubject
        sendMessagePropertyModel.responseRequestType = mResponseRequestType
        sendMessagePropertyModel.isNoticeToVacate = mIsNoticeToVacate

        // The callback sets 1 for an email pick, so the email branch sends the address and blanks
        // both phone fields.
        if (mResponseRequestType == AppConstants.VALUE_ONE/*only email*/){
            sendMessagePropertyModel.responseEmailAddress = mResponsePreferenceString
            sendMessagePropertyModel.responsePhoneNumber = ""
            sendMessagePropertyModel.responsePhoneNumberType = ""

        }else if(mResponseRequestType == AppConstants.VALUE_TWO/*only sms*/){
            sendMessagePropertyModel.responseEmailAddress = ""
            sendMessagePropertyModel.responsePhoneNumberType = mResponsePhoneNumberType.toString()
            sendMessagePropertyModel.responsePhoneNumber = mResponsePreferenceString

        }

        // Move-out reason and date are added only for a notice to vacate, so other reasons never
        // send them.
        if (mIsNoticeToVacate){
            sendMessagePropertyModel.moveOutReasonId = mMoveOutReasonId
            sendMessagePropertyModel.moveOutDate = mExpectedMoveOutDateString

        }

        return sendMessagePropertyModel

    }

    //sends the message data to the server and shows the result
    private fun sendMessageData(sendMessagePropertyModel: SendMessagePropertyModel) {

        if (ConnectivityManager.isNetworkAvailable(activity)){
            // The processing dialog is shown before the request; every branch of the observer
            // below ends by dismissing it.
            showDialogVerifyingPaymentMethod(getString(R.string.sendingYourMessage))
            mViewModel?.sendMessage(sendMessagePropertyModel)?.observe(this,Observer{
                when {
                    // A plain 200 result counts as success; the flag is cleared before the
                    // dismissal so onDismissLoadingDialog sees the final state.
                    it == 200 -> {
                        mIsErrorOccurred = false
                        dismissDialogVerifiedPaymentMethod(getString(R.string.messageSuccessfullySent))
                    }

                    it is NetworkErrorModel -> {
                        mIsErrorOccurred = true
                        // strMessage takes priority over strFieldMessage; if both are empty,
                        // mStrError keeps its previous value.
                        if (!TextUtils.isEmpty(it.strMessage)){
                            mStrError = it.strMessage
                        }else if (!TextUtils.isEmpty(it.strFieldMessage)){
                            mStrError = it.strFieldMessage
                        }
                        (activity as BaseActivity).dismissProcessingDialogWhenErrorOccurred()
                    }

                    else -> {
                        mIsErrorOccurred = true
                        // Any other result, such as a different code or a null value, is shown as
                        // a connection error.
                        mStrError = getString(R.string.unableToConnectToServer)
                        (activity as BaseActivity).dismissProcessingDialogWhenErrorOccurred()
                    }
                }
            })
        }else{
            (activity as BaseActivity).dismissLoadingFragment()
            // Without a network no request is made, and the processing dialog was never shown.
            CommonUtilityHelper.displayAlert(activity,resources.getString(R.string.internetConnectionNotAvailable))
        }

    }

    /*
   show dialog methods
    */
    private fun showDialogVerifyingPaymentMethod(strLabel: String?) {
        if (fragmentManager != null) {
            val activity = activity
            if (activity != null) {
                // A null label returns before any dialog is created.
                if (strLabel == null) {
                    return
                }

                // The activity must be a DashBoardActivity here, and this fragment is passed as
                // the third argument, matching its role as OnDismissLoadingDialogListener.
                val processingDialogFragment = ProcessingDialogFragment.getProcessingDialogFragmentInstance(
                    strLabel,
                    (activity as DashBoardActivity).rootLayout,
                    this
                )

                processingDialogFragment?.showProcessingDialogFragment(activity.supportFragmentManager)

            }
        }
    }

    private fun dismissDialogVerifiedPaymentMethod(strLable: String?) {
        // A null label skips the dismissal.
        if (null != strLable) {
            (activity as BaseActivity).dismissLoadingDialogFragment(strLable)
        }
    }

    /*close and dismiss loading dialog
    overriding methods */
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
        // On error the form stays as filled in and only the banner is shown, so the user can
        // retry.
        if (mIsErrorOccurred){
            showErrorBanner(mStrError)
        }else{
            if (mIsBackArrowHidden){
                // When this form is the root screen, success replaces it with a new instance
                // carrying the same flag, which gives an empty form with the back arrow still
                // hidden.
                val fragment = MessagePropertyFragment()
                val bundle = Bundle()
                bundle.putBoolean(AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON, true)
                fragment.arguments = bundle
                if (activity != null) {
                    (activity as DashBoardActivity).replaceFragment(R.id.flMainDashboard,fragment,false)
                }
            }else{
                // Otherwise success leaves the form through the normal back path.
                onBackPress()
            }
        }

    }

    fun showErrorBanner(strError: String?) {
        // Scrolls to the top first so the banner at the top is in view.
        mBinder?.svChildMessageProperty?.smoothScrollTo(0,0)
        mBinder?.incErrorBanner?.showBanner(strError)
    }

    private fun hideErrorBanner() {
        mBinder?.incErrorBanner?.hideBanner()
    }

    /*creates and initializes Select Response Preference Fragment object
     * implemented method called after selecting item from list and set data in Response Preference textField*/
    private fun getSelectResponsePreferenceFragment(): ResponsePreferenceFragment {

        // Called on each tap of the preference field, so the lambda captures the current
        // mReasonPreferenceArrayList.
        return ResponsePreferenceFragment.newInstance(mReasonPreferenceArrayList) { selectedPreference, type, phoneNumberType ->
            mBinder?.edtResponsePreference?.setData(selectedPreference)
            // The raw, unformatted value is stored and sent, while the field shows the formatted
            // form for phone numbers.
            mResponsePreferenceString = selectedPreference
            // The phone type is stored for every pick but only used when the request type is
            // phone.
            mResponsePhoneNumberType = phoneNumberType

            mBinder?.svChildMessageProperty?.let {
                enableOrDisableAccessibility(it, View.IMPORTANT_FOR_ACCESSIBILITY_YES)
            }

            if (type == AppConstants.PHONENUMBER) {
                // The display is reformatted when PhoneNumberPatterns.format returns non-null;
                // validation below still uses the raw string.
                PhoneNumberPatterns.format(selectedPreference, "(###) ###-####")?.let {
                    mBinder?.edtResponsePreference?.setData(it)
                }
                mIsResponsePreferenceCorrect = validatePhoneNumber(selectedPreference)
                mResponseRequestType = 2
            } else if (type == AppConstants.EMAIL) {
                mIsResponsePreferenceCorrect = validateEmail(selectedPreference)
                mResponseRequestType = 1
            } else {
                // For an entry of any other type the pick is accepted as valid, and the request
                // type is then set from the email check, then the phone check; if neither passes,
                // mResponseRequestType keeps its previous value.
                mIsResponsePreferenceCorrect = true
                if (validateEmail(selectedPreference)) {
                    mResponseRequestType = 1
                } else if (validatePhoneNumber(selectedPreference)) {
                    mResponseRequestType = 2
                    PhoneNumberPatterns.format(selectedPreference, "(###) ###-####")?.let {
                        mBinder?.edtResponsePreference?.setData(it)
                    }
                }
            }

        }
    }

    private fun enableOrDisableAccessibility(view: View, importanceForAccessibility: Int?) {
        // A null importance returns without calling the helper.
        CommonAccessibilityHelper.setImportanceForAccessibilityToView(view, importanceForAccessibility ?: return)
    }

    /**
     * show or hide field rewlated to request renewal
     ***/

    private fun showOrHideRequestRenewalField(isHide: Boolean) {
        // true hides, false shows the subject and response preference fields.
        if (isHide) {
            mBinder?.edtSubject?.visibility = View.GONE
            mBinder?.edtResponsePreference?.visibility = View.GONE
        } else {
            mBinder?.edtSubject?.visibility = View.VISIBLE
            mBinder?.edtResponsePreference?.visibility = View.VISIBLE
        }
    }

    /**
     * creates a Request Page Detail Renewal Model and fill String data into it
     * **/
    private fun prepareRequestRenewalData(): RequestRenewalModel {
        var requestRenewalModel = RequestRenewalModel()
        // Only the message and the stored customer id are sent; subject, reason and response
        // preference are not part of a renewal.
        requestRenewalModel.renewalRequest = mEnteredMessage
        requestRenewalModel.customerId = PreferenceHelper.getCustomerId()
        return requestRenewalModel
    }

    /**
     * to send renewal data
     * **/
    private fun sendRequestRenewalData(requestRenewalModel: RequestRenewalModel) {
        if (ConnectivityManager.isNetworkAvailable(activity)){
            showDialogVerifyingPaymentMethod(getString(R.string.sendingYourMessage))
            // Follows the same result handling as sendMessageData, with the analytics event logged
            // only on success.
            mViewModel?.sendrequestRenewal(requestRenewalModel)?.observe(this,Observer{
                when {
                    it == 200 -> {
                        // Logged before the dismissal; logEvent swallows its own errors, so a
                        // logging failure cannot stop the success path.
                        logEvent()
                        mIsErrorOccurred = false
                        dismissDialogVerifiedPaymentMethod(getString(R.string.messageSuccessfullySent))
                    }

                    it is NetworkErrorModel -> {
                        mIsErrorOccurred = true
                        // strMessage takes priority over strFieldMessage; if both are empty,
                        // mStrError keeps its previous value.
                        if (!TextUtils.isEmpty(it.strMessage)){
                            mStrError = it.strMessage
                        }else if (!TextUtils.isEmpty(it.strFieldMessage)){
                            mStrError = it.strFieldMessage
                        }
                        (activity as BaseActivity).dismissProcessingDialogWhenErrorOccurred()
                    }

                    else -> {
                        mIsErrorOccurred = true
                        // Any other result is shown as a connection error.
                        mStrError = getString(R.string.unableToConnectToServer)
                        (activity as BaseActivity).dismissProcessingDialogWhenErrorOccurred()
                    }
                }
            })
        }else{
            (activity as BaseActivity).dismissLoadingFragment()
            CommonUtilityHelper.displayAlert(activity,resources.getString(R.string.internetConnectionNotAvailable))
        }
    }

    private fun showCustomText(contactInfoWithSettingsModel: ContactInfoWithSettingsModel?){
        if (contactInfoWithSettingsModel != null){
            try{
                // The settings' custom text is converted from HTML and shown, or the view is
                // hidden when there is no text; any exception leaves the view unchanged.
                mBinder?.txtCustomText?.setTextOrHide(CommonUtilityHelper.getStringFromHtmlText(contactInfoWithSettingsModel.settings?.customText))
            }catch (e: Exception){ }
        }
    }

    /**
     * scrolls the message form to the bottom
     * **/
    fun scrollToBottom(){
        // Posted so the scroll runs after the pending layout pass, when the view's full height is
        // known.
        mBinder?.svChildMessageProperty?.post {
            mBinder?.svChildMessageProperty?.fullScroll(View.FOCUS_DOWN)
        }
    }

    private fun logEvent(){
        try {
            // Any exception, including a failed cast to BaseActivity, is swallowed.
            LogEventsOnFirebaseHelper.logEventOnFirebase(
                (activity as BaseActivity).application, LogEventsOnFirebaseHelper.mRpMessageProperty)
        }catch (e: Exception){
        }
    }



}
