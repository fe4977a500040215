/*
 * Lets a resident write or edit the text response for one move-in/move-out checklist item and send
 * it to the server. The fragment arguments supply the checklist id, the item id, the title and any
 * existing text. A text watcher asks MoveInMoveOutViewModel whether the save button should be
 * enabled. Saving checks connectivity, shows a processing dialog, and observes the view model's
 * result. On an error it shows a banner, and on success it dismisses the dialog with a message.
 * When the dialog reports dismissal through OnDismissLoadingDialogListener, the fragment may mark
 * the checklist list for refresh and then navigates back.
 */
package com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.view

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.databinding.FragmentWrittenResponseMoveInMoveOutBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.viewModel.MoveInMoveOutViewModel
import com.zaldevex.residentportal.modules.payments.makepayment.view.ProcessingDialogFragment
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager

class MoveInMoveOutWrittenResponseFragment : BaseFragment(), OnDismissLoadingDialogListener {
    private val mViewModel: MoveInMoveOutViewModel by viewModels()
    private var mBinding: FragmentWrittenResponseMoveInMoveOutBinding? = null
    private var mWrittenResponseText = ""
    private var mCheckListId = ""
    private var mCheckListItemId = ""
    private var mCheckListTitle = ""
    private var mIsNavigatedFromCheckList = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // onDestroyView clears the binding, so each new view inflates again and rereads the
        // arguments. getArgument must run before init, because setDataToViews reads the fields
        // that getArgument fills.
        if (mBinding == null) {
            mBinding =
                FragmentWrittenResponseMoveInMoveOutBinding.inflate(inflater, container, false)
            getArgument()
            init()
        }
        return mBinding?.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // From here until the next onCreateView, every mBinding?. call in this fragment does
        // nothing.
        mBinding = null
    }


    fun init() {
        mBinding?.actionBar?.let { setDataOnActionBarView(it, getString(R.string.writtenResponse)) }
        mBinding?.actionBar?.imgActionBack?.setOnClickListener { onBackPress() }

        mBinding?.edtWrittenResponse?.edtBase?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The text is checked again after every edit. Enabling the button also hides the error
            // text under the field, while disabling it leaves that error text unchanged.
            override fun afterTextChanged(s: Editable?) {
                val shouldEnableSendFeedback =
                    mViewModel!!.shouldEnableSendResponseButton(s.toString())
                if (shouldEnableSendFeedback!!) {
                    enableOrDisableSendFeedbackButton(true)
                    mBinding?.edtWrittenResponse?.txtBaseError!!.visibility = View.GONE
                } else {
                    enableOrDisableSendFeedbackButton(false)
                }
            }
        })

        // Setting Values
        setDataToViews()


        // The watcher was added before setDataToViews ran, so prefilling the field there already
        // passed the prefilled text through the enable check.
        mBinding?.btnSave?.setOnClickListener { saveWrittenResponse() }
    }

    fun enableOrDisableSendFeedbackButton(isEnable: Boolean) {
        mBinding?.btnSave?.isEnabled = isEnable
    }


    fun setDataToViews() {
        // Any exception here is swallowed, which can leave the title set and the field empty.
        try {
            mBinding?.txtMessage?.text = mCheckListTitle
            // With no existing response, only the title is shown. The field stays empty and the
            // button keeps its layout default until the user types.
            if (!mWrittenResponseText.isValidString()) {
                return
            }
            mViewModel ?: return
            val dataText: String = mWrittenResponseText
            if (!dataText.isValidString()) {
                return
            }
            // This setText fires the watcher registered in init, so the save button state matches
            // the prefilled text.
            mBinding?.edtWrittenResponse?.edtBase?.setText(dataText)
            if (mBinding?.edtWrittenResponse != null) {
                mBinding?.edtWrittenResponse?.setFocusableHintTextSize()
                mBinding?.edtWrittenResponse?.setFocusViewState()
            }
        } catch (_: Exception) {
        }
    }

    fun saveWrittenResponse() {
        hideErrorBanner()
        // When offline, the view model is never called. Any processing dialog is dismissed and an
        // alert is shown instead.
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            showDialogSendingFeedbackMethod(getString(R.string.savingResponse))
            // The LiveData result is observed with the fragment as lifecycle owner. It is handled
            // as a NetworkErrorModel, the integer 200 for success, or anything else as a silent
            // failure.
            mViewModel?.sendWrittenResponse(
                mCheckListId,
                mCheckListItemId,
                mBinding?.edtWrittenResponse?.textFromBaseEditText
            )?.observe(this) { result ->
                if (result is NetworkErrorModel) {
                    dismissDialodWhenErrorOccured()
                    // Banner text is chosen in this order: strErrorMessageOtherThanApiError, then
                    // strFieldMessage, then strMessage. If all three are empty, the dialog closes
                    // with no banner.
                    if (!TextUtils.isEmpty(result.strErrorMessageOtherThanApiError)) {
                        showErrorBanner(result.strErrorMessageOtherThanApiError)
                    } else if (!TextUtils.isEmpty(result?.strFieldMessage)) {
                        showErrorBanner(result.strFieldMessage)
                    } else if (!TextUtils.isEmpty(result?.strMessage)) {
                        showErrorBanner(result.strMessage)
                    }
                } else if (result == 200) {
                    // Close the dialog
                    val msg = getString(R.string.checkListUpdated)
                    // The success message is handed to the activity's
                    // dismissLoadingDialogFragment.
                    dismissDialogFeedbackSuccessMethod(msg)
                } else {
                    dismissDialodWhenErrorOccured()
                }
            }
        } else {
            dismissDialodWhenErrorOccured()
            CommonUtilityHelper.displayAlert(requireContext(), getString(R.string.internetConnectionNotAvailable))
        }
    }

    // Error Banner methods
    fun showErrorBanner(strError: String?) {
        mBinding?.incErrorBanner?.showBanner(strError)
    }

    fun hideErrorBanner() {
        mBinding?.incErrorBanner?.hideBanner()
    }

    fun showDialogSendingFeedbackMethod(strLabel: String?) {
        // The host must be a DashBoardActivity for the cast to succeed, and strLabel must be
        // non-null. A null label leaves loadingFragment null and the !! throws. This fragment is
        // passed as the dismiss listener.
        if (fragmentManager != null) {
            val loadingFragment = strLabel?.let {
                ProcessingDialogFragment.getProcessingDialogFragmentInstance(
                    it,
                    (activity as DashBoardActivity).rootLayout,
                    this
                )
            }
            loadingFragment!!.showProcessingDialogFragment(requireActivity().supportFragmentManager)
        }
    }

    fun dismissDialogFeedbackSuccessMethod(strLable: String?) {
        // A null label returns without dismissing any dialog.
        if (strLable == null) {
            return
        }
        val baseActivity = activity as BaseActivity?
        baseActivity?.dismissLoadingDialogFragment(strLable)
    }

    fun dismissDialodWhenErrorOccured() {
        val baseActivity = activity as BaseActivity?
        baseActivity?.dismissProcessingDialogWhenErrorOccurred()
    }


    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
        // The refresh flag is set only when the arguments contained the checklist key. In that
        // case the checklist screen is expected to reload its data.
        if (mIsNavigatedFromCheckList) {
            MoveInMoveOutCheckListFragment.mShouldRefreshList = true // this flag Indicates for Refresh API Call
        }
        // Back navigation is posted 200 ms later on the Looper of the calling thread.
        Handler().postDelayed({ onBackPress() }, 200)
    }


    fun onBackPress() {
        (activity as BaseActivity?)?.navigateViewWithOutAnimation()
    }


    /**
     * A missing key leaves its field at the empty string or false. The mere presence of "navigated
     * from checklist" sets the flag, whatever its value.
     */
    private fun getArgument() {
        arguments?.let { args ->
            if (args.containsKey("navigated from checklist")) {
                mIsNavigatedFromCheckList = true // check where we are navigating(If From CheckList true else false)
            }
            if (args.containsKey("writtenResponse")) {
                mWrittenResponseText = args.getString("writtenResponse", "")
            }
            if (args.containsKey("checklistId")) {
                mCheckListId = args.getString("checklistId", "")
            }
            if(args.containsKey("checklistItemId")) {
                mCheckListItemId = args.getString("checklistItemId", "")
            }
            if (args.containsKey("checklistTitle")) {
                mCheckListTitle = args.getString("checklistTitle", "")
            }
        }
    }
}
