/*
 * Lets the user either pay the total amount passed in or type another amount, then reports the
 * choice through a listener. newInstance stores the listener, total and callback in companion
 * fields that every instance reads. onCreateView builds the view once and wires the two selectable
 * rows, the save button and an info icon. Typing in the other-amount field updates the save button
 * and sends the plain amount to an RPMakePaymentFragment in flMainDashboard, while tapping the
 * total row sends the total. The info icon loads lease balance details on first use, caches them
 * and shows them in a dialog.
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
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnPaymentAmountSelectionClickListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentRpMakePaymentAmountSelectionBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.payments.ledger.common.model.BalanceDetailsItem
import com.zaldevex.residentportal.modules.payments.ledger.common.model.LeaseBalanceDetailsModel
import com.zaldevex.residentportal.modules.payments.ledger.common.view.DashboardBalanceDetailsDialogFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.RPMakePaymentFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.viewmodel.MakePaymentViewModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager

class RPPaymentAmountSelectionFragment : BaseFragment() {

    /**
     * These values live in the companion rather than in fragment arguments, so every instance
     * shares them and each newInstance call replaces them. newInstance never resets
     * isOtherAmountSelected, so it keeps whatever the last row tap set.
     */
    companion object {
        private var callBackListener: OnPaymentAmountSelectionClickListener? = null
        private var mCallback : ((Any) -> Unit)? = null
        private var isOtherAmountSelected: Boolean? = false
        private var totalAmount: String = ""

        fun  newInstance(callBackListeners: OnPaymentAmountSelectionClickListener,
                         paymentAmount: Any, callback: (Any) -> Unit): RPPaymentAmountSelectionFragment {

            val paymentAmountSelectionFragment = RPPaymentAmountSelectionFragment()
            callBackListener = callBackListeners
            // Kept as text through toString. The total row shows this string, reports it as the
            // estimated charge, and save returns it when the total is chosen.
            totalAmount = paymentAmount.toString()
            mCallback = callback
            return paymentAmountSelectionFragment
        }
    }

    lateinit var mBinder: FragmentRpMakePaymentAmountSelectionBinding
    /**
     * Cached root view. onCreateView inflates only while this is null, so a recreated view reuses
     * the same binding and listeners rather than adding another TextWatcher.
     */
    var mView : View? = null
    private var mViewModel: MakePaymentViewModel? = null
    private val arrBalanceDetails = arrayListOf<BalanceDetailsItem>()
    private var mLeaseBalanceDetailsModel : LeaseBalanceDetailsModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        if(mView == null){
            mBinder = DataBindingUtil.inflate(inflater,
                R.layout.fragment_rp_make_payment_amount_selection,
                container, false)
            mView = mBinder.root

            // The ViewModel is scoped to this fragment. It is used only for the lease balance
            // request behind the info icon.
            mViewModel = ViewModelProviders.of(this).get(MakePaymentViewModel::class.java)
            initUi()
            animateFragment()
        }
        return mView
    }

    private fun initUi() {
        // The watcher is registered before the rows are wired, so from the first keystroke the
        // save button's enabled state follows the other-amount text.
        setSaveButtonEnableOrDisable()
        mBinder.baseListFragmentTitle.setLabel(activity?.resources?.getString(R.string.paymentSelectAmount))
        mBinder.viewOtherAmount.setLabel(activity?.resources?.getString(R.string.autoPaymentsOtherAmount) ?: "")

        mBinder.viewTotalBalance.setLabel(requireActivity().resources.getString(R.string.totalAmount) + " - " +
                CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(totalAmount, requireContext()))

        setViews()

        // The header back button notifies onCancel, animates the screen out, then invokes the
        // callback with true. This differs from onBackPress, which only animates out.
        mBinder.baseListFragmentTitle.backButtonView.setOnClickListener {
            callBackListener?.onCancel()
            navigateToBackFragment()
            mCallback?.invoke(true)
        }
        saveButtonOnClick()

        // The info icon is shown only when the balance permission setting is on.
        if(ProductPermissionSetting.getInstance().isShowBalance)
        mBinder.baseListFragmentTitle.showOrHideInfoIcon(true)

        mBinder.baseListFragmentTitle.setAccessibilityForImage()

        mBinder.baseListFragmentTitle.imgInfoView?.setOnClickListener {
            // The first tap fetches the details. Later taps reuse the cached model. If a fetch
            // yields no model, the field stays null and the next tap requests again.
            if(mLeaseBalanceDetailsModel == null)
                callGetLeaseBalanceDetailsAPI()
            else
                showBalanceDialog()
        }

    }

    private fun setViews() {

        mBinder.viewTotalBalance.visibility = View.VISIBLE
        // Selecting the total row clears the other row's highlight and enables save whatever the
        // text field holds. It also pushes the full total to the payment screen as its estimated
        // charge.
        mBinder.viewTotalBalance.clTotalBalanceSelectionRoot!!.setOnClickListener {
            isOtherAmountSelected = false
            mBinder.viewOtherAmount.setNormalState()
            mBinder.viewTotalBalance.setFocusableStateMaxRequired()
            mBinder.btnSavePaymentAmount.visibility = View.VISIBLE
            mBinder.btnSavePaymentAmount.isEnabled = true
            val fragment = requireActivity().supportFragmentManager.findFragmentById(R.id.flMainDashboard)
            if(fragment is RPMakePaymentFragment) {
                fragment.setEstimatedCharges(totalAmount)
            }
        }

        mBinder.viewOtherAmount.edtOtherAmount!!.disableViewBorder()
        // Done only hides the keyboard and consumes the event. Other actions return false, so
        // their default handling still runs.
        mBinder.viewOtherAmount.edtOtherAmount!!.edtBase!!.setOnEditorActionListener { _, actionId, _ ->
            if( actionId == EditorInfo.IME_ACTION_DONE){
                CommonUtilityHelper.hideKeyboard(requireActivity(), mBinder.viewOtherAmount.edtOtherAmount!!.edtBase!!)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        // Save is enabled first, then switched off again when the field still holds the default
        // amount, matching the watcher's rule.
        mBinder.viewOtherAmount.clOtherAmountRoot!!.setOnClickListener {
            mBinder.btnSavePaymentAmount.visibility = View.VISIBLE
            mBinder.btnSavePaymentAmount.isEnabled = true
            isOtherAmountSelected = true
            mBinder.viewTotalBalance.setNormalStateMaxPayment()
            mBinder.viewTotalBalance.edtMaxPaymentAmount!!.rlBaseEditText!!.setBackgroundResource(0)
            mBinder.viewOtherAmount.setFocusableState()
            val inputToCheck = "${mBinder.viewOtherAmount.edtOtherAmount!!.edtBase!!.text}"
            if(inputToCheck.isNotEmpty()
                && inputToCheck == AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT) {
                mBinder.btnSavePaymentAmount.isEnabled = false
            }
        }
    }

    private fun setSaveButtonEnableOrDisable() {
        mBinder.viewOtherAmount.edtOtherAmount!!.edtBase!!.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val inputToCheck  = "${mBinder.viewOtherAmount.edtOtherAmount!!.edtBase!!.text}"
                // Save is enabled only for non-empty text that differs from the default amount.
                // For example, typing one digit into an empty field enables it, and clearing the
                // field disables it.
                mBinder.btnSavePaymentAmount.isEnabled = inputToCheck.isNotEmpty() && inputToCheck != AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT
            }

            // This runs on every edit, whichever row is selected. The typed text is converted with
            // getPlainAmount before it reaches the payment screen. If flMainDashboard holds any
            // other fragment, nothing is sent.
            override fun afterTextChanged(s: Editable?) {
                //Update to make payment UI custom edit text
                val fm = activity!!.supportFragmentManager
                val fragment = fm.findFragmentById(R.id.flMainDashboard)
                if(fragment != null && fragment is RPMakePaymentFragment) {
                    val leaseCharges = CommonUtilityHelper.getPlainAmount(
                        "${mBinder.viewOtherAmount.edtOtherAmount?.edtBase?.text}"
                    )
                    fragment.setEstimatedCharges(leaseCharges)
                }
            }
        })

    }

    fun navigateToBackFragment() {
        (activity as BaseActivity).navigateViewWithAnimation(requireContext(), mBinder.clRootLayout)
    }

    private fun saveButtonOnClick() {
        mBinder.btnSavePaymentAmount.setOnClickListener {
            // With no listener set, tapping save does nothing, not even navigating back.
            if(callBackListener != null){
                // Other amount returns the edit text's inputtedText. Otherwise it returns the
                // stored totalAmount string unchanged.
                val amount = if(isOtherAmountSelected!!) {
                    mBinder.viewOtherAmount.edtOtherAmount!!.inputtedText
                } else {
                    totalAmount
                }
                callBackListener ?.onPaymentAmountSelectionClickListener(isOtherAmountSelected!!, amount)
                navigateToBackFragment()
            }
        }
    }

    /**
     * Only plays the exit animation. It neither notifies onCancel nor invokes the callback.
     */
    fun onBackPress() {
        navigateToBackFragment()
    }

    private fun animateFragment() {
        AnimationManager.animateViewInFromRight(requireActivity(), mBinder.clRootLayout, 100)
    }

    private fun callGetLeaseBalanceDetailsAPI() {

        // Returns early when detached, since the network check and loading view both need the
        // activity.
        if(activity == null) {
            return
        }

        if(ConnectivityManager.isNetworkAvailable(activity!!)) {
            showLoadingView(getString(R.string.loading))
            // Nothing is requested without a stored lease id.
            PreferenceHelper.getLeaseId()?.let { leaseId ->
                mViewModel?.requestLeaseBalanceDetailsAPICall(leaseId)?.let { leaseBalanceDetailsModelLiveData ->
                    leaseBalanceDetailsModelLiveData.observe(viewLifecycleOwner) { objResponse ->

                        (activity as BaseActivity).dismissLoadingFragment()
                        if (objResponse is LeaseBalanceDetailsModel) {

                            mLeaseBalanceDetailsModel = objResponse
                            showBalanceDialog()
                        }
                    }
                }
            }
        } else {
            // When offline, an alert is shown and no request is made.
            CommonUtilityHelper.displayAlert(activity, resources.getString(R.string.internetConnectionNotAvailable))
        }
    }

    private fun showBalanceDialog() {

        // The list is built only once per instance: the model's items followed by one total row.
        // Reopening the dialog therefore does not duplicate rows.
        if(arrBalanceDetails.isEmpty()) {

            if(mLeaseBalanceDetailsModel?.balanceDetailsItems != null){
                arrBalanceDetails.addAll(mLeaseBalanceDetailsModel?.balanceDetailsItems!!)
            }

            val objBalanceDetailsItem = BalanceDetailsItem()
            objBalanceDetailsItem.details = getString(R.string.paymentsDashboardBalancedetailsTotal)

            if((mLeaseBalanceDetailsModel != null) && (mLeaseBalanceDetailsModel?.totalStringValue != null)
                && (mLeaseBalanceDetailsModel?.totalStringValue?.length!! > 0)) {

                // Commas are stripped before parsing. For example, "1,234.50" becomes "1234.50",
                // then 1234.5, stored as "1234.5".
                val dParsedDouble = mLeaseBalanceDetailsModel?.totalStringValue?.
                replace(",", "")
                    ?.toDouble()

                // When totalStringValue is null or empty, the total row keeps BalanceDetailsItem's
                // default amount.
                objBalanceDetailsItem.amount = dParsedDouble.toString()
            }

            // The total row is always appended last, even when the model has no items.
            arrBalanceDetails.add(objBalanceDetailsItem)

        }

        // Any dialog already showing under the same tag is removed in the same transaction before
        // the new one is added. The transaction is added to the back stack, so back pops the
        // dialog.
        val mFragmentManager = fragmentManager
        val mFragmentTransaction = mFragmentManager?.beginTransaction()
        val prev = mFragmentManager?.findFragmentByTag("dialog_instruction_label")
        if (prev != null && mFragmentTransaction != null) {
            mFragmentTransaction.remove(prev)
        }
        mFragmentTransaction?.addToBackStack(null)
        val objDashboardBalanceDetailsDialogFragment = DashboardBalanceDetailsDialogFragment.newInstance(arrBalanceDetails)
        if(mFragmentTransaction != null) {
            objDashboardBalanceDetailsDialogFragment.showDialog(mFragmentTransaction, "dialog_instruction_label", null,activity)
        }
    }

    /**
     * The loading view is placed in flMakePaymentAmountSelection through two separate child
     * fragment manager transactions. The response observer later dismisses it through the
     * activity.
     */
    private fun showLoadingView(strMessage: String) {
        (activity as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,  strMessage,
            R.id.flMakePaymentAmountSelection, null,
            childFragmentManager.beginTransaction(), null,
            childFragmentManager.beginTransaction()
        )
    }

}
