package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import android.content.Intent
import com.pelleza.link.result.LinkExit
import com.pelleza.link.result.LinkSuccess
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.commonlistener.OnPaymentAmountSelectionClickListener
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.databinding.FragmentMakePaymentBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.makepayment.phone.viewmodel.MakePaymentViewModel
import com.zaldevex.residentportal.modules.payments.makepayment.view.ProcessingDialogFragment
import com.zaldevex.residentportal.modules.payments.model.LinkTokenResponseModel
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItem
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItemResponseModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.debouncehelper.ApiDebounceAndCacheHelper
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper

/**
 * Hosts the Plaid Link flow in two modes: relinking a saved payment method, or paying by IBT. The
 * Link callbacks pick the mode from mShouldMakePaymentUsingIBT.
 */
class MakePaymentFragment : BaseFragment(), OnBaseListFragmentClickListener, OnPaymentAmountSelectionClickListener, OnDismissLoadingDialogListener, PlaidHelper.LinkCallback {
    lateinit var mBinder: FragmentMakePaymentBinding
    private var mMakePaymentViewModel: MakePaymentViewModel? = null
    private var mPlaidHelper: PlaidHelper? = null
    private var mRelinkPaymentMethodId:String? = null
    /**
     * Only true selects the IBT path in the callbacks; null and false both fall through to the
     * relink handling.
     */
    private var mShouldMakePaymentUsingIBT:Boolean ? = null


    /**
     * Returns without doing anything when the fragment is detached or no payment method id is
     * given. The processing dialog is shown before the request starts.
     */
    private fun callRelinkOrMicroDepositTokenAPI(paymentMethodId:String?){
        if(activity == null){
            return
        }
        if(paymentMethodId == null){
            return
        }
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            val strProgressMsg = getString(R.string.loadingProgressDialog)
            // The host must be DashBoardActivity, or this cast throws.
            val rootlayout = (activity as DashBoardActivity).getRootLayout()
            ProcessingDialogFragment.getProcessingDialogFragmentInstance(strProgressMsg, rootlayout, this)?.showProcessingDialogFragment(requireActivity().supportFragmentManager)
            val apiCall = mMakePaymentViewModel?.callRelinkOrMicroDepositTokenAPI(paymentMethodId,"tag_relink")
            apiCall?.observe(this){
                // The dialog is dismissed on every result before branching, so a failed Link
                // launch below leaves no dialog on screen.
                dismissLoadingDialogWhenErrorOccured()
                hideErrorBanner()
                if (it is LinkTokenResponseModel){
                    try {
                        mPlaidHelper?.launchWithAuth(it.getLinkTokenString())
                    } catch (e: Exception) {
                        // A failed launch is only logged; no banner is shown.
                        e.message?.let { it1 -> printLoge(msgStr = it1) }
                    }
                }else if (it is NetworkErrorModel){
                    showErrorBanner(it.printableText)
                }
            }
        } else {
            //If no internet
            CommonUtilityHelper.displayAlert(requireContext(), getString(R.string.internetConnectionNotAvailable))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A null helper yields null, not false, so nothing is logged in that case.
        val bReturn = mPlaidHelper?.onActivityResult(requestCode, resultCode, data)
        if (bReturn == false){
            printLoge(msgStr = "myPlaidResultHandler Not handled")
        }
    }
    private fun callSaveCustomerPlaidItemForRelink(customerPlaidItem:CustomerPlaidItem?){
        if(activity == null){
            return
        }
        if(customerPlaidItem == null){
            return
        }
        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
            val strProgressMsg = getString(R.string.loadingProgressDialog)
            val rootlayout = (activity as DashBoardActivity).getRootLayout()
            ProcessingDialogFragment.getProcessingDialogFragmentInstance(strProgressMsg, rootlayout, this)?.showProcessingDialogFragment(requireActivity().supportFragmentManager)
            val apiCall = mMakePaymentViewModel?.savePlaidItemForRelink(customerPlaidItem)
            // Here the dialog is dismissed in each branch instead, because success closes it with
            // a confirmation message.
            apiCall?.observe(this){
                hideErrorBanner()
                if (it is NetworkErrorModel){
                    // On error mRelinkPaymentMethodId is kept and the relink banner stays visible.
                    dismissLoadingDialogWhenErrorOccured()
                    showErrorBanner(it.printableText)
                }else if (it is CustomerPlaidItemResponseModel){
                    (activity as BaseActivity).dismissLoadingDialogFragment(getString(R.string.lblAccountSuccessfullyRelinked))
                    mRelinkPaymentMethodId = null
                    hideRelinkErrorBanner()
                }else{
                    (activity as BaseActivity).dismissLoadingDialogFragment()
                    mRelinkPaymentMethodId = null
                    hideRelinkErrorBanner()
                }
            }
        } else {
            //If no internet
            CommonUtilityHelper.displayAlert(requireContext(), getString(R.string.internetConnectionNotAvailable))
        }
    }

    override fun onLinkSuccess(linkSuccess: LinkSuccess?, strTag: String?) {
        println("onLinkSuccess")
        if(mShouldMakePaymentUsingIBT == true){
            // The stored IBT payment id and the cached data are both cleared before moving to the
            // confirmation screen.
            clearIBTPaymentIdFromPreference()
            ApiDebounceAndCacheHelper.clearCacheDataAfterSuccessfulPayment()
            navigateToPaymentConfirmationScreenForIBTWorlfow()
        }else{
            // A null parse result makes the save call return early, so nothing is saved.
            callSaveCustomerPlaidItemForRelink(mMakePaymentViewModel?.parseRelinkedPlaidItemData(linkSuccess))
        }

    }

    override fun onLinkCancelled(cancelledReason: Any?, strTag: String?) {
        println("onLinkCancelled")
        if(mShouldMakePaymentUsingIBT == true){
            callCancelIBTPaymentApi()
        }
    }

    override fun onLinkExit(linkExit: LinkExit?, errorString: String?, strTag: String?) {
        if(mShouldMakePaymentUsingIBT == true){
            callCancelIBTPaymentApi()
        }
        // A blank or null error shows no banner, even after the IBT cancel above.
        if(!errorString.isNullOrBlank()){
            showErrorBanner(strError = errorString)
        }

    }


    private fun showRelinkErrorBanner(strMessage:String?) {
        if (strMessage.isValidString()) {
            mBinder.incMakeAPayment.relinkBanner.setRelinkAccountMessage(strMessage)
            mBinder.incMakeAPayment.relinkBanner.setVisibility(true)
        } else {
            mBinder.incMakeAPayment.relinkBanner.setTextRelinkAccountMessage(R.string.strRelinkAccountMessage)
            mBinder.incMakeAPayment.relinkBanner.setVisibility(true)
        }
    }

    private fun hideRelinkErrorBanner() {
        mBinder.incMakeAPayment.relinkBanner.setVisibility(false)
    }

}
