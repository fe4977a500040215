package com.zaldevex.residentportal.modules.feedback.view

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.databinding.FragmentFeedbackBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.feedback.model.SendFeedbackResponse
import com.zaldevex.residentportal.modules.feedback.viewmodel.FeedbackViewModel
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.payments.makepayment.view.ProcessingDialogFragment
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager

/*
    Class For perform operation related sending user feedback
 */
class FeedbackFragment : BaseFragment(), OnDismissLoadingDialogListener {

    /*
        Member variable for feedback view model
     */
    private var mViewModel: FeedbackViewModel? = null

    /*
        Member variable for binding
     */
    private var mBinding: FragmentFeedbackBinding? = null

    /**
     * Initialize the fragment view
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The view is built and init runs only while mBinding is null. onDestroyView clears it, so
        // a recreated view inflates and initializes again.
        if (mBinding == null) {
            mBinding = FragmentFeedbackBinding.inflate(inflater, container, false)
            mBinding?.feedbackBinder = this
            // The view model is scoped to this fragment, not to the activity.
            mViewModel = ViewModelProviders.of(this).get(FeedbackViewModel::class.java)
            init()
        }
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This drops the view references. The next onCreateView then inflates a fresh binding.
        mBinding = null
    }

    /* Description : Initialization of components */
    fun init() {
        // The same portal name fills both the action bar title and the message text.
        val strPortalName: String = ProductPermissionSetting.getInstance().mChangeResidentPortalTo ?: ""
        mBinding?.actionBarFeedback?.apply {
            setDataOnActionBarView(
                this,
                getString(R.string.residentPortalFeedback, strPortalName)
            )
        }
        mBinding?.let { fragmentsFeedbackBinding ->
            fragmentsFeedbackBinding.actionBarFeedback?.let { actionBarInfo ->
                actionBarInfo.imgActionBack?.let { imgAcationBack ->
                    imgAcationBack.setOnClickListener {
                        onBackPress()
                    }
                }
            }
        }

        mBinding?.txtMessage?.apply {
            text = getString(R.string.feedbackTitle, strPortalName)
        }
    }

    /*
     Method For Validate feedback form
 */
    private fun validateForm(): Boolean {

        var isFormValid: Boolean? = null

        mViewModel?.run {
            //Method For validate the feedback text
            isFormValid = validateFeedbackForm(mBinding?.edtFeedback?.textFromBaseEditText)
        }

        mBinding?.edtFeedback?.txtBaseError?.apply {
            setVisibility(this, isFormValid == false)
        }

        return isFormValid == true;
    }

    /*
        Method For api call which sends user feedback
     */
    fun sendFeedback() {

        // An invalid form returns before the banner is cleared or the network is checked.
        if (!validateForm())
            return

        // Any banner from an earlier attempt is cleared before the new one.
        hideErrorBanner()
        //Method For check internet connection
        if (!ConnectivityManager.isNetworkAvailable(requireContext())) {
            // The network check runs before the processing dialog is shown, so no request starts
            // while offline.
            dismissDialodWhenErrorOccured()
            CommonUtilityHelper.displayAlert(
                requireContext(),
                getString(R.string.internetConnectionNotAvailable)
            )
            return
        }
        val strSendingFeedbackLable: String =
            getString(R.string.sendingFeedback)
        showDialogSendingFeedbackMethod(strSendingFeedbackLable)
        if (mViewModel == null || mBinding?.edtFeedback == null) {
            return
        }
        mViewModel?.run {
            sendFeedback(mBinding?.edtFeedback?.textFromBaseEditText ?: "").observe(this@FeedbackFragment,
                { apiSingleResponse ->
                    if (apiSingleResponse is NetworkErrorModel) {
                        //Method For hide processing dialog
                        dismissDialodWhenErrorOccured()
                        // Banner text is chosen in this order: the non-API message, then the field
                        // message, then the general message. If all three are empty, the dialog
                        // still closes but no banner appears.
                        val objNetworkErrorModel: NetworkErrorModel =
                            apiSingleResponse
                        //Checking for the other type of error message other than api error
                        if (!TextUtils.isEmpty(
                                objNetworkErrorModel.strErrorMessageOtherThanApiError
                            )
                        ) {
                            showErrorBanner(objNetworkErrorModel.strErrorMessageOtherThanApiError)

                        } else if (!TextUtils.isEmpty(objNetworkErrorModel.strFieldMessage)) {
                            //Field level error message
                            showErrorBanner(objNetworkErrorModel.strFieldMessage)

                        } else if (!TextUtils.isEmpty(objNetworkErrorModel.strMessage)) {
                            showErrorBanner(objNetworkErrorModel.strMessage)

                        }
                    } else if (apiSingleResponse is SendFeedbackResponse) {
                        // On success the dialog is dismissed with this text. Leaving the screen
                        // then happens through onDismissLoadingDialog.
                        val strSuccessMessage: String =
                            getString(R.string.feedbackSuccessMessage)

                        //Method For display success message
                        dismissDialogFeedbackSuccessMethod(strSuccessMessage)
                    } else {
                        //Method For dismiss dialog when error occured
                        dismissDialodWhenErrorOccured()
                    }

                })
        }
    }

    /**
     * This shows every error text that comes back from the send request.
     */
    fun showErrorBanner(strError: String) {
        mBinding?.incErrorBanner?.showBanner(strError)
    }

    fun hideErrorBanner() {
        mBinding?.incErrorBanner?.hideBanner()
    }

    /*
       Description : Method For show processing dialog for sending feedback
   */
    private fun showDialogSendingFeedbackMethod(
        strSendingFeedbackLabel: String
    ) {

        // The host must be a DashBoardActivity, or the cast below throws. This fragment is passed
        // as the dismiss listener.
        if (fragmentManager != null) {
            //Method For returns processing dialog class fragment
            val processingDialogFragment = ProcessingDialogFragment.getProcessingDialogFragmentInstance(
                strSendingFeedbackLabel,
                (activity as DashBoardActivity).getRootLayout(),
                this
            )
            //Display the fragment
            processingDialogFragment!!.showProcessingDialogFragment(requireActivity().supportFragmentManager)
        }
    }

    /*
        Method For dismiss processing dialog and display success dialog after sendin feedback
     */
    private fun dismissDialogFeedbackSuccessMethod(strSuccessLevel: String) {

        (activity as BaseActivity?)?.run {
            //Method For dismiss dialog and set success message
            dismissLoadingDialogFragment(strSuccessLevel)
        }
    }


    /*
        Method For dismiss dialog whenever error occured
     */
    private fun dismissDialodWhenErrorOccured() {
        (activity as BaseActivity?)?.run {
            // Every non-success path ends here, and no success message is shown.
            dismissProcessingDialogWhenErrorOccurred()
        }
    }

    /**
     * Called when the loading dialog is dismissed
     */
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {

        //Go back after a short delay
        Handler().postDelayed({
            //method for to bacl action
            onBackPress()
        }, 200)
    }

    /*
        Fragment Back Click
     */
    fun onBackPress() {
        //method for to bacl action
        (activity as BaseActivity?)?.run {
            // This is reached from the back icon and 200 ms after the loading dialog is dismissed.
            navigateViewWithOutAnimation()
        }
    }

}
