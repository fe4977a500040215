/*
 * Shows the housing-agreement renewal screen: on each new view it reads arguments, sets up the
 * action bar, fetches the current renewal request and shows one of four panels (form, submitted,
 * accepted, rejected) based on the status the view model derives. Sending or cancelling a request
 * shows a processing dialog, and the outcome is stored in mIsRequestSubmittedSuccessfully before
 * that dialog is dismissed. When the dialog reports dismissal through onDismissLoadingDialog, a
 * successful outcome triggers a fresh fetch so the panel matches the new server state. The
 * binding, the view model and the form-valid flag are shared by all handlers, and every server
 * call is observed with the view's lifecycle owner.
 */
package com.zaldevex.residentportal.modules.requestrenewal.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.afterTextChangedListener
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentRequestRenewalBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.makepayment.view.ProcessingDialogFragment
import com.zaldevex.residentportal.modules.requestrenewal.phone.model.RenewalRequestDetailsModel
import com.zaldevex.residentportal.modules.requestrenewal.phone.viewmodel.RequestRenewalViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper

class RequestRenewalFragment : BaseFragment(), OnDismissLoadingDialogListener {
    /**
     * Stays null unless the arguments carry the hide-back-button flag set to true; it is never set
     * to false, so null and false act the same in the `== true` check.
     */
    private var mShouldHideBackArrow: Boolean? = null
    private var mViewModel: RequestRenewalViewModel? = null
    private var _binding: FragmentRequestRenewalBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the `!!` throws NullPointerException
     * whenever _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Recomputed on every text change in the form field and read by the send button to choose
     * between sending and showing the error state.
     */
    private var mIsFormValid = false
    /**
     * Null until a submit or cancel finishes; the two dismiss helpers set it to false or true just
     * before closing the dialog, and onDismissLoadingDialog reads it.
     */
    private var mIsRequestSubmittedSuccessfully: Boolean? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Because onDestroyView clears _binding, this block runs again for each new view
        // hierarchy, so the layout is re-inflated and the details are fetched again.
        if (_binding == null) {
            _binding = FragmentRequestRenewalBinding.inflate(inflater, container, false)
            // ViewModelProviders.of(this) is scoped to the fragment, so the same view model
            // instance comes back when the view is recreated while the fragment lives.
            mViewModel = ViewModelProviders.of(this).get(RequestRenewalViewModel::class.java)
            init()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun init() {
        // getArgs must run before initActionBar, which reads mShouldHideBackArrow; the fetch goes
        // last because its observer decides which panel is shown.
        getArgs()
        initActionBar()
        binding.txtMessageRequestRenewalForm.text =
            resources.getString(ReplaceLeaseAndRentHelper.renewalRequestFormVerbiageStringResourceId)
        callRequestRenewalDetailsAPI()
    }

    private fun getArgs() {
        // Does nothing if the fragment has no context or no arguments.
        context?.let {
            arguments?.let { bundle ->
                if (bundle.containsKey(AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON)) {
                    if (arguments?.getBoolean(AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON, false) == true) {
                        mShouldHideBackArrow = true
                    }
                }
            }
        }
    }

    private fun initActionBar() {
        if (mShouldHideBackArrow == true){
            // The hide is deferred by 10 ms on the root view's message queue instead of running
            // straight after setDataOnActionBarView.
            binding.root.postDelayed({
                binding.actionBarRequestRenewal.hideBackArrow()
            }, 10)
        }
        setDataOnActionBarView(
            binding.actionBarRequestRenewal,
            getString(R.string.renewalRequestDetails)
        )
        // The back arrow goes through onBackPress, which picks the navigation based on whether
        // this same arrow is visible.
        binding.actionBarRequestRenewal.imgActionBack.setOnClickListener {
            onBackPress()
        }
    }

    /**
     * Shows the empty form with its listeners attached and hides the three status panels.
     */
    private fun initRequestRenewalFormView() {
        setRequestRenewalFormViewVisibility(true)
        onRenewalDetailTextChangeListener()
        onSendRequestBtnClickListener()
        resetForm()

        setRequestRenewalAcceptedViewVisibility(false)
        setRequestRenewalRejectedViewVisibility(false)
        setRequestRenewalSubmittedViewVisibility(false)
    }

    private fun initRequestRenewalRejectedView(renewalRequestDetailsModel: RenewalRequestDetailsModel?) {
        // Each status panel falls back to the plain form when there is no details model to read
        // the request date from.
        if (renewalRequestDetailsModel == null) {
            initRequestRenewalFormView()
            return
        }

        setRequestRenewalRejectedViewVisibility(true)
        binding.txtMessageRequestRenewalRejected.text =
            getString(
                R.string.renewalRequestRejectedVerbaige,
                getDisplayedDate(renewalRequestDetailsModel.requestedOnValue)
            )

        binding.btnRequestRenewal.text =
            resources.getString(ReplaceLeaseAndRentHelper.requestAnotherHousingAgreementRenewalStringResourceId)

        // Reopens the form locally with cleared input; no server call happens until the user sends
        // again.
        binding.btnRequestRenewal.setOnClickListener {
            resetForm()
            setRequestRenewalRejectedViewVisibility(false)
            setRequestRenewalFormViewVisibility(true)
        }

        setRequestRenewalFormViewVisibility(false)
        setRequestRenewalSubmittedViewVisibility(false)
        setRequestRenewalAcceptedViewVisibility(false)
    }

    private fun initRequestRenewalSubmittedView(renewalRequestDetailsModel: RenewalRequestDetailsModel?) {
        if (renewalRequestDetailsModel == null) {
            initRequestRenewalFormView()
            return
        }

        setRequestRenewalSubmittedViewVisibility(true)
        binding.txtMessageRequestRenewalSubmitted.text =
            getString(
                R.string.renewalRequestSubmittedVerbaige,
                getDisplayedDate(renewalRequestDetailsModel.requestedOnValue)
            )

        binding.btnCancelRequestRenewal.setOnClickListener {
            // The lambda passed to showDialog is what calls cancelRequestRenewalAPI, so cancelling
            // always goes through this dialog.
            CancelRequestRenewalDialogFragment(binding.clRequestRenewal).showDialog(childFragmentManager) {
                cancelRequestRenewalAPI()
            }
        }
        setRequestRenewalFormViewVisibility(false)
        setRequestRenewalRejectedViewVisibility(false)
        setRequestRenewalAcceptedViewVisibility(false)
    }

    private fun initRequestRenewalAcceptedView(renewalRequestDetailsModel: RenewalRequestDetailsModel?) {
        if (renewalRequestDetailsModel == null) {
            initRequestRenewalFormView()
            return
        }

        setRequestRenewalAcceptedViewVisibility(true)
        binding.txtMessageRequestRenewalAccepted.text =
            getString(
                R.string.renewalRequestAcceptedVerbaige,
                getDisplayedDate(renewalRequestDetailsModel.requestedOnValue)
            )

        binding.btnViewRenewalOffer.setOnClickListener {
        }

        setRequestRenewalFormViewVisibility(false)
        setRequestRenewalRejectedViewVisibility(false)
        setRequestRenewalSubmittedViewVisibility(false)
    }

    /**
     * The form is set up first, so its listeners are attached whatever the status; the chosen
     * branch then shows its own panel and hides the rest. Example: status ACCEPTED shows the form,
     * then the accepted panel, and finally hides the form.
     */
    private fun showViewAccordingToStatus(renewalRequestDetailsModel: RenewalRequestDetailsModel?) {
        initRequestRenewalFormView()
        // If the view model is missing, status is null and the else branch leaves the form
        // showing.
        val status = mViewModel?.getRequestRenewalStatus(renewalRequestDetailsModel)

        when (status) {
            AppConstants.RequestRenewalStatus.OPEN -> {
                initRequestRenewalSubmittedView(renewalRequestDetailsModel)
            }
            AppConstants.RequestRenewalStatus.ACCEPTED -> {
                initRequestRenewalAcceptedView(renewalRequestDetailsModel)
            }
            AppConstants.RequestRenewalStatus.REJECTED -> {
                initRequestRenewalRejectedView(renewalRequestDetailsModel)
            }
            else -> {
                initRequestRenewalFormView()
            }
        }
    }

    private fun onRenewalDetailTextChangeListener() {
        // No listener is attached when edtBase is null. The error state is only cleared here when
        // the text becomes valid; it is set only when the send button is pressed.
        binding.edtRequestRenewalForm.edtBase?.afterTextChangedListener { editable ->
            mIsFormValid = mViewModel?.enableSendRequestButton(editable.toString()) == true
            if (mIsFormValid) {
                binding.edtRequestRenewalForm.removeError()
            }
        }
    }

    private fun onSendRequestBtnClickListener() {
        binding.btnSendRequestRenewal.setOnClickListener {
            // An invalid form marks the field as an error instead of sending anything.
            if (mIsFormValid) {
                sendRequestRenewalData()
            } else {
                binding.edtRequestRenewalForm.setErrorState()
            }
        }
    }

    private fun callRequestRenewalDetailsAPI() {
        // Returns without any UI change when the fragment is detached.
        if (activity == null) {
            return
        }

        context ?: return

        hideErrorBanner()

        // When offline, only an alert is shown; no loading dialog is started, so none needs
        // dismissing.
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            showLoadingDialog()

            mViewModel?.let {
                // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
                // the observer never touches a cleared binding.
                it.getRequestRenewalDetailsAPI().observe(viewLifecycleOwner) { response ->
                    val transaction = childFragmentManager.beginTransaction()
                    (activity as BaseActivity).dismissLoadingFragmentWithTransaction(transaction)
                    // The loader is dismissed before branching. An error uses the server message,
                    // or a generic one if none can be read; any other response type only dismisses
                    // the loader.
                    if (response is NetworkErrorModel) {
                        val strError =
                            getErrorMessage(response, false)
                                ?: getString(R.string.unableToConnectToServer)
                        showErrorBanner(strError)
                    } else if (response is RenewalRequestDetailsModel) {
                        showViewAccordingToStatus(response)
                    }
                }
            }
        } else {
            CommonUtilityHelper.displayAlert(
                requireContext(),
                getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * Public entry point, also called by the send button once the form is valid.
     */
    fun sendRequestRenewalData() {
        hideErrorBanner()

        if (activity == null) {
            return
        }

        context ?: return

        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            val strInputMessage = binding.edtRequestRenewalForm.textFromBaseEditText
            // When the text fails isValidString, it returns before any dialog is shown, so nothing
            // has to be dismissed.
            if (!strInputMessage.isValidString()) {
                return
            }

            val strLabel = getString(R.string.sendingYourRequest)
            showDialogSendingRequest(strLabel)

            mViewModel?.let {
                // The `?: ""` only matters if isValidString accepts null.
                it.sendRequestRenewalDetailsAPI(strInputMessage ?: "")
                    .observe(viewLifecycleOwner) { responseCode ->
                        if (responseCode is NetworkErrorModel) {
                            dismissDialogWhenErrorOccurred()
                            val strError =
                                getErrorMessage(responseCode, false)
                                    ?: getString(R.string.unableToConnectToServer)
                            showErrorBanner(strError)
                        } else {
                            // Only status 200 counts as success; any other code, for example 201,
                            // takes the error dismissal with no banner, and no refetch follows.
                            if (responseCode == 200) {
                                val successLabel = getString(R.string.requestSubmittedMessage)
                                dismissDialogRequestRenewalSuccess(successLabel)
                            } else {
                                dismissDialogWhenErrorOccurred()
                            }
                        }
                    }
            }
        } else {
            // Sets the outcome flag to false and asks the activity to close any processing dialog,
            // even though none was shown on this path.
            dismissDialogWhenErrorOccurred()
            CommonUtilityHelper.displayAlert(
                requireContext(),
                getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * Follows the same flow as sending, with cancel-specific labels; unlike sending, the offline
     * branch only shows the alert and leaves the outcome flag as it was.
     */
    private fun cancelRequestRenewalAPI() {

        if (activity == null) {
            return
        }

        context ?: return

        hideErrorBanner()

        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            val strLabel = getString(R.string.cancellingRequestRenewal)
            showDialogSendingRequest(strLabel)

            mViewModel?.let {
                it.cancelRequestRenewalDetailsAPI()
                    .observe(viewLifecycleOwner) { responseCode ->
                        if (responseCode is NetworkErrorModel) {
                            dismissDialogWhenErrorOccurred()
                            val strError =
                                getErrorMessage(responseCode, false)
                                    ?: getString(R.string.unableToConnectToServer)
                            showErrorBanner(strError)
                        } else {
                            if (responseCode == 200) {
                                val successLabel =
                                    getString(R.string.successfullyCancelledRequestRenewal)
                                dismissDialogRequestRenewalSuccess(successLabel)
                            } else {
                                dismissDialogWhenErrorOccurred()
                            }
                        }
                    }
            }
        } else {
            CommonUtilityHelper.displayAlert(
                requireContext(),
                getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    private fun getDisplayedDate(strDate: String?): String {
        // Gives an empty string when the view model is missing or returns null, so the status
        // messages still format.
        return mViewModel?.getDisplayedDate(strDate) ?: ""
    }

    private fun resetForm() {
        // Clears the text and returns the field to its normal style, removing any error styling
        // left from an earlier attempt.
        binding.edtRequestRenewalForm.edtBase?.text?.clear()
        binding.edtRequestRenewalForm.setNormalState()
    }

    private fun setRequestRenewalFormViewVisibility(isVisible: Boolean) {
        binding.svRequestRenewalForm.setVisibility(isVisible)
    }

    private fun setRequestRenewalRejectedViewVisibility(isVisible: Boolean) {
        binding.clChildRequestRenewalRejected.setVisibility(isVisible)
    }

    private fun setRequestRenewalSubmittedViewVisibility(isVisible: Boolean) {
        binding.clChildRequestRenewalSubmitted.setVisibility(isVisible)
    }

    private fun setRequestRenewalAcceptedViewVisibility(isVisible: Boolean) {
        binding.clChildRequestRenewalAccepted.setVisibility(isVisible)
    }

    fun showErrorBanner(strError: String) {
        binding.incErrorBannerRequestRenewalForm.showBanner(strError)
    }

    fun hideErrorBanner() {
        binding.incErrorBannerRequestRenewalForm.hideBanner()
    }

    private fun showDialogSendingRequest(strLabel: String) {
        // No dialog is shown when fragmentManager is null. The `as DashBoardActivity` cast throws
        // ClassCastException in any other host, and passing `this` supplies the
        // OnDismissLoadingDialogListener.
        fragmentManager?.let {
            val processingDialogFragment =
                ProcessingDialogFragment.getProcessingDialogFragmentInstance(
                    strLabel,
                    (activity as DashBoardActivity).rootLayout,
                    this
                )
            processingDialogFragment?.showProcessingDialogFragment(requireActivity().supportFragmentManager)
        }
    }

    /**
     * The loader is placed in this fragment's own container through childFragmentManager, and the
     * label defaults to the lookup text used by the details fetch.
     */
    private fun showLoadingDialog(label: String = getString(R.string.lookingForRequestRenewal)) {
        (activity as BaseActivity).showLoadingFragmentInContainer(
            progressBarType = AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            label,
            R.id.flLoaderContainerRequestRenewal,
            null,
            fragmentTransaction = childFragmentManager.beginTransaction(),
            childFragmentTransaction = childFragmentManager.beginTransaction()
        )
    }

    private fun dismissDialogWhenErrorOccurred() {
        // The flag must be set before dismissal so that onDismissLoadingDialog sees this outcome.
        mIsRequestSubmittedSuccessfully = false
        (activity as BaseActivity?)?.dismissProcessingDialogWhenErrorOccurred()
    }

    private fun dismissDialogRequestRenewalSuccess(strLable: String) {
        // Setting true here makes the later dismissal callback fetch the details again and redraw
        // the panel.
        mIsRequestSubmittedSuccessfully = true
        (activity as BaseActivity?)?.dismissLoadingDialogFragment(strLable)
    }

    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
        try {
            // Only a successful submit or cancel causes a refetch; any exception thrown during it
            // is caught and dropped.
            if (mIsRequestSubmittedSuccessfully == true) {
                callRequestRenewalDetailsAPI()
            }
        } catch (e: Exception) {
        }
    }

    fun onBackPress() {
        // With the arrow visible it navigates back within the activity; with it hidden,
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity.
        if (binding.actionBarRequestRenewal.isBackArrowVisible()) {
            (activity as? BaseActivity)?.navigateViewWithOutAnimation()
        } else {
            (activity as? BaseActivity)?.finishAffinity()
        }
    }
}
