/*
 * Lets the user pay either the total balance given to newInstance or an amount they type, then
 * reports that choice to a listener. newInstance stores the listener, the amount and a callback in
 * companion fields that every instance shares. onCreateView inflates the layout once, wires the
 * views through initUi and slides the screen in. Choosing a row or typing an amount updates the
 * estimated charges on a MakePaymentFragment if that fragment is in flMainDashboard. The info icon
 * fetches lease balance details once through the view model, keeps them, and shows them in a
 * dialog with an added total row.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnPaymentAmountSelectionClickListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentMakePaymentAmountSelectionBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.payments.ledger.common.model.BalanceDetailsItem
import com.zaldevex.residentportal.modules.payments.ledger.common.model.LeaseBalanceDetailsModel
import com.zaldevex.residentportal.modules.payments.ledger.common.view.DashboardBalanceDetailsDialogFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.MakePaymentFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.viewmodel.MakePaymentViewModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager

/**
 * Lets the user choose between paying the total balance and another amount.
 */
class PaymentAmountSelectionFragment : BaseFragment() {

    /**
     * Holds the inflated root so that when the view is created again, for example on return from
     * the back stack, the same binding and listeners are reused instead of being inflated a second
     * time.
     */
    var mView: View? = null
    lateinit var mBinder: FragmentMakePaymentAmountSelectionBinding
    /**
     * Stays null until the first fetch succeeds; after that the info icon opens the dialog without
     * sending another request.
     */
    private var mLeaseBalanceDetailsModel: LeaseBalanceDetailsModel? = null
    private var mViewModel: MakePaymentViewModel? = null

    /**
     * Filled the first time the dialog is shown and reused after that, so the rows are not
     * appended twice.
     */
    private val arrBalanceDetails: ArrayList<BalanceDetailsItem> = arrayListOf()

    companion object {

        // These live in the companion, so all instances share them and each newInstance call
        // overwrites them; isOtherAmountSelected also carries over from one instance to the next.
        private var callBackListener: OnPaymentAmountSelectionClickListener? = null
        private var mCallback: ((Any) -> Unit)? = null
        // False means the total balance is selected; the two row click handlers set it and the
        // save button reads it.
        private var isOtherAmountSelected = false
        private var totalAmount = ""

        // The amount is stored with toString, so a value of 125.5 becomes "125.5". Nothing is put
        // in an arguments Bundle, so these values exist only in the companion fields.
        fun newInstance(
            callBackListeners:
            OnPaymentAmountSelectionClickListener,
            paymentAmount: Any,
            callback: (Any) -> Unit
        ): PaymentAmountSelectionFragment {
            val fragment =
                PaymentAmountSelectionFragment()
            callBackListener = callBackListeners
            totalAmount = paymentAmount.toString()
            mCallback = callback
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only the first call inflates and wires the views; later calls return the view that was
        // kept.
        if (mView == null) {
            mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_make_payment_amount_selection, container, false)
            mView = mBinder.root
            // ViewModelProviders.of(this) scopes the view model to this fragment, not to the
            // activity.
            mViewModel = ViewModelProviders.of(this).get(MakePaymentViewModel::class.java)
            initUi()
            animateFragment()
        }
        return mView
    }

    private fun initUi() {
        // Adds the text watcher first; this needs mBinder, which onCreateView assigns before
        // calling initUi.
        setSaveButtonEnableOrDisable()
        mBinder.baseListFragmentTitle.setLabel(activity!!.resources.getString(R.string.paymentSelectAmount))
        mBinder.viewOtherAmount.setLabel(activity!!.resources.getString(R.string.autoPaymentsOtherAmount))
        // The label joins the localized total text, " - ", and totalAmount formatted for the
        // currency by the helper.
        mBinder.viewTotalBalance.setLabel(activity!!.resources.getString(R.string.totalAmount) + " - " + CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(totalAmount,context!!))
        setViews()
        // Back tells the listener the user cancelled, slides the screen out, and then invokes the
        // callback with true.
        mBinder.baseListFragmentTitle.backButtonView
            .setOnClickListener {
                callBackListener?.onCancel()
                navigateToBackFragment()
                mCallback?.invoke(true)
            }
        saveButtonOnClick()

        // The icon is shown only when the product permission allows the balance, but the click
        // handler below is attached in either case.
        if (ProductPermissionSetting.instance.isShowBalance) {
            mBinder.baseListFragmentTitle.showOrHideInfoIcon(true)
        }
        mBinder.baseListFragmentTitle.setAccessibilityForImage()
        mBinder.baseListFragmentTitle.imgInfoView?.setOnClickListener {

            // The first tap sends the request and the observer opens the dialog; later taps use
            // the stored model.
            if (mLeaseBalanceDetailsModel == null) {
                callGetLeaseBalanceDetailsAPI()
            } else {
                showBalanceDialog()
            }
        }

    }

    private fun setViews() {
        mBinder.viewTotalBalance.visibility = View.VISIBLE

        // Choosing the total balance clears the other-amount flag, swaps the highlight between
        // rows, enables save and pushes totalAmount as the estimated charges.
        mBinder.viewTotalBalance.clTotalBalanceSelectionRoot!!.setOnClickListener {
            isOtherAmountSelected = false
            mBinder.viewOtherAmount.setNormalState()
            mBinder.viewTotalBalance.setFocusableStateMaxRequired()
            mBinder.btnSavePaymentAmount.visibility = View.VISIBLE
            mBinder.btnSavePaymentAmount.isEnabled = true
            val fragment: Fragment? = activity!!.supportFragmentManager.findFragmentById(R.id.flMainDashboard)
            if (fragment != null && fragment is MakePaymentFragment) {
                fragment.setEstimatedCharges(totalAmount)
            }
        }

        mBinder.viewOtherAmount.edtOtherAmount!!.disableViewBorder()
        // The Done action hides the keyboard and returns true to consume the event; other actions
        // return false so their default handling still runs.
        mBinder.viewOtherAmount.edtOtherAmount!!.edtBase!!.setOnEditorActionListener { _, actionId, _ ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                CommonUtilityHelper.hideKeyboard(activity!!, mBinder.viewOtherAmount.edtOtherAmount!!.edtBase!!)
                handled = true
            }
            handled
        }

        // Enables save first, then turns it off again if the field still holds
        // AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT, so an untouched field cannot be saved.
        mBinder.viewOtherAmount.clOtherAmountRoot!!.setOnClickListener {
            mBinder.btnSavePaymentAmount.visibility = View.VISIBLE
            mBinder.btnSavePaymentAmount.isEnabled = true
            isOtherAmountSelected = true
            mBinder.viewTotalBalance.setNormalStateMaxPayment()
            // Passing 0 removes the background from the max-payment edit text while the other
            // amount is selected.
            mBinder.viewTotalBalance.edtMaxPaymentAmount!!.rlBaseEditText!!.setBackgroundResource(0)
            mBinder.viewOtherAmount.setFocusableState()
            val otherAmount = mBinder.viewOtherAmount.edtOtherAmount!!.edtBase!!.text.toString()

            if (!otherAmount.isNullOrEmpty() && otherAmount == AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT) {
                mBinder.btnSavePaymentAmount.isEnabled = false
            }
        }
    }

    private fun setSaveButtonEnableOrDisable() {
        mBinder.viewOtherAmount.edtOtherAmount!!.edtBase!!.addTextChangedListener(object : TextWatcher {

            // After each edit, the field text goes through getPlainAmount and is sent to
            // MakePaymentFragment as the estimated charges.
            override fun afterTextChanged(s: Editable) {
                val fragment: Fragment? = activity!!.supportFragmentManager.findFragmentById(R.id.flMainDashboard)
                if (fragment != null && fragment is MakePaymentFragment) {
                    fragment.setEstimatedCharges(CommonUtilityHelper.getPlainAmount(mBinder.viewOtherAmount.edtOtherAmount?.edtBase?.text.toString()))
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Save is enabled only when the text is not empty and not equal to the default amount
            // constant; this runs whichever row is selected.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val amtOther =
                    mBinder.viewOtherAmount.edtOtherAmount!!.edtBase!!.text.toString()
                mBinder.btnSavePaymentAmount.isEnabled =
                    !(amtOther.isEmpty() || amtOther == AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT)
            }
        })
    }

    // Slides this screen out and returns to the previous one
    fun navigateToBackFragment() {
        (activity as BaseActivity).navigateViewWithAnimation(context!!, mBinder.clRootLayout)
    }

    private fun saveButtonOnClick() {
        // When no listener is set, the click does nothing and the screen stays open.
        mBinder.btnSavePaymentAmount.setOnClickListener {
            if (callBackListener != null) {
                // Sends inputtedText when the other amount is selected, and the stored totalAmount
                // string otherwise.
                callBackListener!!.onPaymentAmountSelectionClickListener(isOtherAmountSelected,if (isOtherAmountSelected) {
                        mBinder.viewOtherAmount.edtOtherAmount!!.inputtedText
                    } else {
                        totalAmount
                    })
                navigateToBackFragment()
            }
        }
    }

    // onBackPress is pressed from fragment screen
    fun onBackPress() {
       navigateToBackFragment()
    }

    private fun animateFragment() {
        // Slides the root layout in from the right, passing 100 to AnimationManager.
        AnimationManager.animateViewInFromRight(activity!!, mBinder.clRootLayout,100)
    }


    /**
     * This method will call if API request for lease balance details
     */
    private fun callGetLeaseBalanceDetailsAPI() {
        // Returns early so that the activity!! calls below cannot fail after the fragment is
        // detached.
        if (activity == null) {
            return
        }

        if (ConnectivityManager.isNetworkAvailable(activity!!)) {
            val leaseId = PreferenceHelper.getLeaseId()
            // Without a stored lease id nothing happens: no loader is shown and no alert appears.
            if (leaseId != null) {
                showLoadingView(getString(R.string.loading))
                val mLeaseIds = leaseId
                // Every emission dismisses the loader, but only a LeaseBalanceDetailsModel result
                // is stored and shown; any other result just closes the loader.
                mViewModel?.requestLeaseBalanceDetailsAPICall(mLeaseIds)?.observe(this, androidx.lifecycle.Observer {
                    (activity as BaseActivity).dismissLoadingFragment()
                    if (it is LeaseBalanceDetailsModel) {
                        mLeaseBalanceDetailsModel = it
                        showBalanceDialog()
                    }
                })
            }
        } else {
            CommonUtilityHelper.displayAlert(
                activity,
                resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * Shows the lease balance details dialog
     */
    private fun showBalanceDialog() {
        // Builds the rows only once: the model's items, then a Total row. For example, a
        // totalStringValue of "1,250.00" becomes "1250.00" after the commas are removed, parses to
        // 1250.0, and is stored as "1250.0". If the total is null or empty, the row has no amount.
        if (arrBalanceDetails.isEmpty()) {
            mLeaseBalanceDetailsModel?.balanceDetailsItems?.let { arrBalanceDetails.addAll(it) }
            val balanceDetailsItem = BalanceDetailsItem()
            balanceDetailsItem.details = getString(R.string.paymentsDashboardBalancedetailsTotal)
            if (mLeaseBalanceDetailsModel?.totalStringValue != null && mLeaseBalanceDetailsModel?.totalStringValue!!.isNotEmpty()) {
                val str = mLeaseBalanceDetailsModel?.totalStringValue?.replace(",", "")
                balanceDetailsItem.amount = java.lang.Double.parseDouble(str!!).toString()
            }
            arrBalanceDetails.add(balanceDetailsItem)
        }
        // Removes any dialog already tagged dialog_instruction_label before the new one is added
        // to the back stack, so only one copy stays on screen.
        val ft = fragmentManager?.beginTransaction()
        val prev = fragmentManager?.findFragmentByTag("dialog_instruction_label")
        if (prev != null) {
            ft?.remove(prev)
        }
        ft?.addToBackStack(null)
        val dialogFragment = DashboardBalanceDetailsDialogFragment.newInstance(arrBalanceDetails)
        if (ft != null) {
            dialogFragment.showDialog(ft, "dialog_instruction_label", null, activity)
        }
    }

    /**
     * Method to trigger show loader while API sends request to backend
     */
    private fun showLoadingView(strMessage: String) {
        (activity!! as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            strMessage,
            R.id.flMakePaymentAmountSelection,
            null,
            childFragmentManager.beginTransaction(),
            childFragmentTransaction = childFragmentManager.beginTransaction())
    }
}
