/*
 * Shows a feedback form for a maintenance request, with a title and message picked by a form type
 * passed in the arguments, and sends the typed text to a server through a view model. onCreateView
 * inflates the binding once, gets the view model and calls init, which attaches a text watcher
 * that asks the view model whether the current text should enable the submit button. Submitting
 * checks connectivity, builds a request through the view model and observes the LiveData it
 * returns. An error model shows an error banner, and a response model ends the hosting
 * BaseActivity's loading dialog with a success message. The binder, view and view model are set in
 * onCreateView, so the other methods that use them need it to have run first.
 */
package com.zaldevex.residentportal.modules.maintenance.phone.view

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentSubmitMaintenanceFeedbackBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.maintenance.phone.model.SubmitMaintenanceFeedbackResponseModel
import com.zaldevex.residentportal.modules.maintenance.phone.viewmodel.SubmitMaintenanceFeedbackViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.accessibilityutility.MaintenanceAccessibilityHelper
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

/**
 * As an OnDismissLoadingDialogListener, it goes back to the previous screen once the activity's
 * loading dialog is dismissed.
 */
class SubmitMaintenanceFeedbackFragment : BaseFragment(), OnDismissLoadingDialogListener {

    /**
     * Nullable and set in onCreateView; the text watcher dereferences it with !!, so it must be
     * set before any typing happens.
     */
    private var mViewModel: SubmitMaintenanceFeedbackViewModel? = null

    private lateinit var mBinder: FragmentSubmitMaintenanceFeedbackBinding

    /**
     * Cached root view: once set, onCreateView returns it as is, so inflation, view model lookup
     * and init run only once per fragment instance.
     */
    private var mView: View? = null

    companion object {
        /**
         * The form type is stored under FEEDBACK_FORM_TYPE and read back by
         * setFeedbackFromAccordingToType, so this factory is the expected way to create the
         * fragment.
         */
        fun newInstance(feedbackFormType: Int): SubmitMaintenanceFeedbackFragment {
            val fragment = SubmitMaintenanceFeedbackFragment()
            val bundle = Bundle()
            bundle.putInt(AppConstants.FEEDBACK_FORM_TYPE, feedbackFormType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (mView == null) {
            mBinder = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_submit_maintenance_feedback,
                container,
                false
            )
            // Gives the layout's data binding a reference to this fragment, so the layout can
            // reach its public methods.
            mBinder.maintenancefeedbackBinder = this@SubmitMaintenanceFeedbackFragment
            mView = mBinder.root
            // Scoped to this fragment, so the same view model instance is returned while the
            // fragment's ViewModelStore lives.
            mViewModel =
                ViewModelProviders.of(this@SubmitMaintenanceFeedbackFragment)
                    .get(SubmitMaintenanceFeedbackViewModel::class.java)
            // Runs after mBinder and mViewModel are assigned, because init and the watcher it adds
            // read both.
            init()
        }
        return mView
    }

    /*This Init method sets up accessibility, the background and the feedback text watcher.*/
    fun init() {
        MaintenanceAccessibilityHelper.setAccessibilityForRPLogo(
            requireContext(),
            mBinder.incBannerView.rlBanner,
            mBinder.incBannerView.llLayout!!
        )
        BackgroundHelper.drawBackgroundWithGradient(mBinder.clFeedback)
        mBinder.edtFeedback.edtBase!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Re-evaluated after every edit. When the view model accepts the text, the button
                // is enabled and any shown field error is hidden. Otherwise the button is only
                // disabled and the error text keeps its visibility.
                if (mViewModel!!.enableSubmitFeedbackButton(s.toString())) {
                    enableOrDisableSubmitFeedbackButton(true)
                    mBinder.edtFeedback.txtBaseError!!.visibility = View.GONE
                } else {
                    enableOrDisableSubmitFeedbackButton(false)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // Applied last, after the watcher is attached, so the labels are set on the already bound
        // views.
        setFeedbackFromAccordingToType()
    }

    /*This method is used to set a label for feedback form according to type.*/
    private fun setFeedbackFromAccordingToType() {
        // Throws if the fragment has no arguments. A type matching neither constant leaves the
        // title and message as the layout defines them.
        val feedbackFormType = arguments!!.getInt(AppConstants.FEEDBACK_FORM_TYPE)
        if (feedbackFormType == AppConstants.FeedbackFormTye.POSITIVE_FEEDBACK.value) {
            setTitleAndMessageTextLabel(
                getString(R.string.submitMaintenanceFeedbackThankYouLbl), getString(
                    R.string.submitMaintenanceFeedbackThankYouMessage
                )
            )
        } else if (feedbackFormType == AppConstants.FeedbackFormTye.NEGATIVE_FEEDBACK.value) {
            setTitleAndMessageTextLabel(
                getString(R.string.submitMaintenanceFeedbackImproveLbl), getString(
                    R.string.submitMaintenanceFeedbackImproveMessage
                )
            )
        }
    }

    /*This method is used to set title and message text.*/
    private fun setTitleAndMessageTextLabel(strTitle: String, strMessage: String) {
        mBinder.txtTitle.text = strTitle
        mBinder.txtMessage.text = strMessage
    }

    /*This Method is used to enable or disable "Submit Maintenance Feedback" button.*/
    fun enableOrDisableSubmitFeedbackButton(mIsEnable: Boolean) {
        mBinder.btnSubmitMaintenanceFeedback.isEnabled = mIsEnable
    }

    /*This method is used to submit Maintenance feedback to the Server.*/
    fun submitMaintenanceFeedback() {
        // Needs the fragment to be attached, since activity!! throws otherwise.
        if (ConnectivityManager.isNetworkAvailable(activity!!)) {
            showDialogSendingFeedbackMethod(getString(R.string.sendingFeedback))
            // With no view model, nothing is sent and the result is never observed.
            mViewModel?.let {
                val mSubmitMaintenanceFeedbackRequestModel =
                    it.getSubmitMaintenanceFeedbackRequestModel(
                        "0",
                        "0",
                        mBinder.edtFeedback.textFromBaseEditText
                    )
                // Each call returns a LiveData that is observed with this fragment as lifecycle
                // owner, so updates stop once the fragment's lifecycle is destroyed.
                it.submitMaintenanceFeedback(mSubmitMaintenanceFeedbackRequestModel)
                    .observe(this@SubmitMaintenanceFeedbackFragment, Observer {
                        if (it is NetworkErrorModel) {
                            dismissDialodWhenErrorOccured()
                            // Error text is chosen in priority order: the non-API message, then
                            // the field message, then the general message. If all three are empty,
                            // the dialog is still dismissed but no banner appears.
                            if (!TextUtils.isEmpty(it.strErrorMessageOtherThanApiError)) {
                                showErrorBanner(it.strErrorMessageOtherThanApiError!!)
                            } else if (!TextUtils.isEmpty(it.strFieldMessage)) {
                                showErrorBanner(it.strFieldMessage!!)
                            } else if (!TextUtils.isEmpty(it.strMessage)) {
                                showErrorBanner(it.strMessage!!)
                            }
                        } else if (it is SubmitMaintenanceFeedbackResponseModel) {
                            // Success hands the message to BaseActivity, which dismisses the
                            // loading dialog; that dismissal leads to onDismissLoadingDialog and
                            // back navigation.
                            dismissDialogFeedbackSuccessMethod(getString(R.string.feedbackSuccessMessage))
                        } else {
                            // Any other emitted value, including null, is handled like an error
                            // that has no banner text.
                            dismissDialodWhenErrorOccured()
                        }
                    })
            }
        } else {
            // Without a network, nothing is sent; the processing dialog is dismissed and an alert
            // reports that the connection is unavailable.
            dismissDialodWhenErrorOccured()
            CommonUtilityHelper.displayAlert(
                activity!!,
                getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /*This Method shows a short toast on login click.*/
    fun onLoginClick() {
        Toast.makeText(requireContext(), "onLoginClick", Toast.LENGTH_SHORT).show()
    }

    /*This method is used to show error banner.*/
    fun showErrorBanner(strError: String) {
        try {
            // Any exception thrown while showing the banner is caught and ignored, so a banner
            // failure does not end the error handling.
            mBinder.incErrorBanner.showBanner(strError)
        } catch (e: Exception) {

        }
    }


    /*This method currently shows no processing dialog.*/
    fun showDialogSendingFeedbackMethod(strLabel: String) {
    }

    /*This method is used to show success and dismiss Dialog.*/
    fun dismissDialogFeedbackSuccessMethod(strLable: String) {
        (activity as BaseActivity).dismissLoadingDialogFragment(strLable)
    }

    /*This method is used to dismiss Processing Dialog when any Error occurred.*/
    fun dismissDialodWhenErrorOccured() {
        (activity as BaseActivity).dismissProcessingDialogWhenErrorOccurred()
    }

    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
        // Posts to the Looper of the current thread and waits 200 ms after the dismissal callback
        // before navigating back.
        Handler().postDelayed({
            onBackPress()
        }, 200)
    }

    /*This method is used to navigate user to back from current screen*/
    fun onBackPress() {
        (activity as BaseActivity).navigateViewWithAnimation(
            requireContext(),
            mBinder.clFeedback
        )
    }

}
