/*
 * Shows a tablet screen for a proposed split auto-payment, built from a SplitModel held in the
 * fragment arguments, where the user picks a payment method and can open the payment terms dialog.
 * onCreateView inflates the data-bound layout once and runs init, which gets the view model and
 * then fills the action bar, roommate view, payment day, begin and end dates, starts the
 * payment-method fetch and sets up the terms view. The fetch shows a loader in the list's
 * container and observes LiveData from the view model. On a list result it may preselect the first
 * method once, then binds a two-column grid adapter. The terms dialog reports back through
 * onAcceptTermsConditionBtnClick.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.split.tablet.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnAcceptTermsConditionBtnClick
import com.zaldevex.residentportal.common.commonlistener.OnPaymentMethodClickListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentProposedSplitAutoPaymentTabletBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.autopayment.common.adapter.PaymentMethodSelectionTabletAdapter
import com.zaldevex.residentportal.modules.payments.autopayment.split.phone.viewmodel.ProposedSplitAutoPaymentViewModel
import com.zaldevex.residentportal.modules.payments.model.SplitModel
import com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyDialogFragment
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

class ProposedSplitAutoPaymentTabletFragment : BaseFragment(),
    OnAcceptTermsConditionBtnClick, OnPaymentMethodClickListener {

    companion object {
        /**
         * The model is kept in the fragment's arguments, so each instance keeps its own and gets
         * it back when recreated. init() dereferences it with !!, so the fragment must come from
         * getInstance.
         */
        fun getInstance(splitModel: SplitModel): ProposedSplitAutoPaymentTabletFragment {
            val fragment = ProposedSplitAutoPaymentTabletFragment()
            fragment.arguments = Bundle().apply { putSerializable("split_argument", splitModel) }
            return fragment
        }
    }

    /**
     * Re-read from the arguments on every access rather than cached, so it is null when there are
     * no arguments or no "split_argument" entry.
     */
    private val mSplitModel: SplitModel?
        get() = arguments?.getSerializable("split_argument") as SplitModel?

    private var mViewModel: ProposedSplitAutoPaymentViewModel? = null
    /**
     * Caches the root view so that later onCreateView calls on the same instance return it
     * unchanged and init does not run a second time.
     */
    private var mView: View? = null
    lateinit var mBinder: FragmentProposedSplitAutoPaymentTabletBinding
    private var  mPaymentAmount : String = ""

    /**
     * Set true only when setLastPaymentMethodUsed preselects a method, and reset to false on every
     * list result before that check.
     */
    private var mIsPaymentMethodValidated = false
    private var mLayoutManager: GridLayoutManager? = null
    private var mPaymentMethodResponseModel: PaymentMethodResponseModel? = null
    /**
     * Limits the last-used preselection to the first list result this instance receives.
     */
    private var mIsUserCameFirstTimeInThisScreen = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation, binding and init happen only while mView is null, so views and listeners are
        // not rebuilt when the fragment's view is recreated.
        if (mView == null) {
            mBinder = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_proposed_split_auto_payment_tablet,
                container,
                false
            )
            mView = mBinder.root
            // Exposes the fragment to the layout's binding variable so layout expressions can call
            // its public methods.
            mBinder.mBinder = this
            init()
        }


        return mView
    }


    fun init() {
        // The view model is scoped to this fragment and must exist before the init steps below,
        // which all reach it through mViewModel.
        mViewModel = ViewModelProviders.of(this).get(ProposedSplitAutoPaymentViewModel::class.java)

        initActionBar()
        initRoommateDetails()
        initPaymentDayText()
        initPaymentBeginText()
        initPaymentEndText()
        initPaymentMethod()
        initTermsAndConditionView()
    }

    /**
     * This method is used to initialze action bar to set its data
     */
    private fun initActionBar() {
        setDataOnActionBarView(
            mBinder.actionBarProposedSplitAutoPaymentTablet,
            getString(R.string.proposedSplitAutoPayment)
        )
        mBinder.actionBarProposedSplitAutoPaymentTablet.imgActionBack.setOnClickListener {
            onBackPress()
        }
    }

    /**
     * This method is used to set roommate information
     */
    private fun initRoommateDetails() {
        // Stores the amount before initPaymentMethod runs, because that step passes mPaymentAmount
        // to the fetch, so this call must stay ahead of it in init.
        mPaymentAmount = mSplitModel!!.paymentAmount.toString()
        mBinder.layoutRoommateDetailsView.setRoommatesData(mSplitModel!!)
    }

    /**
     * This method is used to initialize split payment day
     */
    private fun initPaymentDayText() {
        // startDate is parsed with the given ISO-like pattern, and the !! throws if startDate is
        // null.
        val strDay = mViewModel?.getDayFromDateTime(mSplitModel?.startDate!!, "yyyy-MM-dd'T'HH:mm:ss")
        if (strDay.isNullOrEmpty().not()) {
            // The day string is parsed to an int and used as an index into suffixes, so a day of
            // "5" uses suffixes[5] and gives "5", that suffix, then the lowercased month text.
            val suffix = AppConstants.suffixes[Integer.parseInt(strDay!!)]
            setPaymentDay(strDay + suffix + " " + getString(R.string.ofEachMonth).lowercase())
        }
    }

    private fun setPaymentDay(strDay: String) {
        mBinder.txtWithLabelPaymentDay.setValue(strDay)
        mBinder.txtWithLabelPaymentDay.setValueFontSize(12f)
    }

    /**
     * This method is used to initialize starting date for split payment
     */
    private fun initPaymentBeginText() {
        // Converts startDate from the yyyy-MM-dd'T'HH:mm:ss form to the MMM dd, yyyy form, and the
        // trailing !! throws if the view model or its result is null.
        mBinder.txtWithLabelPaymentsBegin.setValue(mViewModel?.getFormattedDate(mSplitModel?.startDate!!, "yyyy-MM-dd'T'HH:mm:ss", "MMM dd, yyyy")!!)
        mBinder.txtWithLabelPaymentsBegin.setValueFontSize(12f)
    }

    /**
     * This method is used to initialize end date for split payment
     */
    private fun initPaymentEndText() {
        // An empty endDate shows the ongoing label. "1" and "0" select fixed cancel labels. Any
        // other value is read as a timestamp through toLong, which throws NumberFormatException if
        // it is not numeric. A null endDate throws at the !!.
        if (!TextUtils.isEmpty(mSplitModel?.endDate!!)) {
            if (mSplitModel?.endDate!! == "1") {
                setPaymentEnd(getString(R.string.whenCancelOrMoveOut))
            } else if (mSplitModel?.endDate!! == "0") {
                setPaymentEnd(getString(R.string.whenICancel))
            } else {
                setPaymentEnd(
                    mViewModel?.getDateFromTimeStamp(
                        mSplitModel?.endDate!!.toLong(),
                        "MMM dd, yyyy"
                    ).toString()
                )
            }
        } else {
            setPaymentEnd(getString(R.string.ongoing))
        }
    }

    private fun setPaymentEnd(strEnd: String) {
        mBinder.txtWithLabelPaymentsEnd.setValue(strEnd)
        mBinder.txtWithLabelPaymentsEnd.setValueFontSize(12f)
    }

    /**
     * This method is used to initialize user payment method
     */
    private fun initPaymentMethod() {
        // Relies on mPaymentAmount, which initRoommateDetails has already filled.
        fetchPaymentMethods(mPaymentAmount)
    }

    /**
     * This method is used to initialize terms and condition checkbox
     */
    private fun initTermsAndConditionView() {
        // The terms view starts with its disclaimer hidden and its note and checkbox disabled.
        mBinder.incContainerProposedSplitAutopayment.viewTermsAndCondtions.hideDisclaimerView()
        mBinder.incContainerProposedSplitAutopayment.viewTermsAndCondtions.disableTermsAndConditionNote()
        mBinder.incContainerProposedSplitAutopayment.viewTermsAndCondtions.disableCheckBoxView()
        mBinder.incContainerProposedSplitAutopayment.viewTermsAndCondtions
            .chkEnablePaymentsTermsAndCondition
            .setOnClickListener {
                validateAllFields()
            }
        // The dialog opens only while the fragment has a view and a fragment manager. It receives
        // this fragment as its accept listener. The activity cast throws ClassCastException unless
        // the host is a DashBoardActivity.
        mBinder.incContainerProposedSplitAutopayment.viewTermsAndCondtions.txtPaymentsTermsAndConditionView!!.setOnClickListener {
            view?.let {
                fragmentManager?.let { it1 ->
                    TermsAndPrivacyPolicyDialogFragment
                        .getInstructionDialogFragmentInstance(
                            (activity as DashBoardActivity)
                                .rootLayout as View, this,
                            AppConstants.TERMTYPE.PAYMENT.value
                        )!!
                        .showTermsAndConditionDialog(activity!!.supportFragmentManager)
                }
            }
        }
    }

    /**
     * The checkbox is set checked whatever isAccepted holds, and validation then runs again.
     */
    override fun onAcceptTermsConditionBtnClick(isAccepted: Boolean) {
        mBinder.incContainerProposedSplitAutopayment.viewTermsAndCondtions
            .chkEnablePaymentsTermsAndCondition.isChecked = true
        validateAllFields()
    }

    fun validateAllFields() {
    }

    private fun fetchPaymentMethods(strAmount: String) {
        // When offline, only an alert is shown and the payment-method list keeps its current
        // state.
        if (ConnectivityManager.isNetworkAvailable(context!!)) {
            showPaymentMethodLoader()
            mViewModel
                ?.fetchAvailablePaymentTypesAndPaymentMethod(strAmount)
                ?.let {
                    // The fragment is the lifecycle owner, so emissions are delivered only while
                    // it is at least started.
                    it.observe(this) { any ->
                        (activity as BaseActivity).dismissLoadingFragment()
                        mBinder.incContainerProposedSplitAutopayment.incPaymentMethodProposedSplit.rvPaymentMethod.visibility =
                            View.VISIBLE
                        when (any) {
                            is NetworkErrorModel -> {
                                mBinder.incContainerProposedSplitAutopayment.incPaymentMethodProposedSplit.rvPaymentMethod.visibility =
                                    View.GONE
                                when (any.intErrorCode) {
                                    -1 -> {
                                    }
                                }
                            }
                            is MutableList<*> -> {
                                mIsPaymentMethodValidated = false
                                // The list is cast without a check, so each element is assumed to
                                // be a PaymentMethodResponseModel.
                                val arrPaymentMethod = any as List<PaymentMethodResponseModel>
                                // The adapter's selected position is shared through the class
                                // rather than one adapter instance, so it is reset to -1 (nothing
                                // selected) before any preselection.
                                PaymentMethodSelectionTabletAdapter.mPreviousSelectedPosition = -1
                                val arrHardCodedWalletModel = setLastPaymentMethodUsed(arrPaymentMethod)
                                setPaymentMethodAdapter(arrHardCodedWalletModel)
                            }
                        }
                    }
                }
        } else {
            CommonUtilityHelper.displayAlert(
                context!!,
                getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * This method is used to set payment method used last
     */
    fun setLastPaymentMethodUsed(arrPaymentMethod: List<PaymentMethodResponseModel>): List<PaymentMethodResponseModel> {
        // With the first result [A, B] where A.lastUsed is non-empty, A is marked selected,
        // becomes the chosen method and sets the shared position to 0. Later results return the
        // list unchanged, and the position stays at -1 from the reset in fetchPaymentMethods.
        if (mIsUserCameFirstTimeInThisScreen) {
                if (arrPaymentMethod.isNotEmpty() && !TextUtils.isEmpty(
                        arrPaymentMethod[0].lastUsed)
                ) {
                arrPaymentMethod[0].isSelected = true
                mPaymentMethodResponseModel = arrPaymentMethod[0]
                mIsPaymentMethodValidated = true
                PaymentMethodSelectionTabletAdapter.mPreviousSelectedPosition = 0
            }
            mIsUserCameFirstTimeInThisScreen = false
        }
        return arrPaymentMethod
    }
    private fun setPaymentMethodAdapter(arrPaymentMethod: List<PaymentMethodResponseModel>) {
        // The layout manager and item decoration are attached only once, so repeated results do
        // not stack decorations on the RecyclerView.
        if (mLayoutManager == null) {
            mLayoutManager = GridLayoutManager(activity, 2)
            mBinder.incContainerProposedSplitAutopayment.incPaymentMethodProposedSplit.rvPaymentMethod.layoutManager =
                mLayoutManager!!
            mBinder.incContainerProposedSplitAutopayment.incPaymentMethodProposedSplit.rvPaymentMethod.addItemDecoration(
                CommonUtilityHelper.getGridItemDecoration()
            )
        }


        val availablePaymentTypesModel = LiveDataHolder.instance.availablePaymentTypesModel
        if (availablePaymentTypesModel != null && !CommonUtilityHelper.isCardTypeAvailable(availablePaymentTypesModel)) {
            LiveDataHolder.instance.availablePaymentTypesModel?.let {
                CommonUtilityHelper.isEcheckAvailable(it)
            }
        }
        // A new adapter is built for every list result, with this fragment as its
        // OnPaymentMethodClickListener.
        mBinder.incContainerProposedSplitAutopayment.incPaymentMethodProposedSplit.rvPaymentMethod.adapter =
            PaymentMethodSelectionTabletAdapter(
                getActivity()!!, arrPaymentMethod,
                this,
                AppConstants.MAKE_PAYMENT, true
            )
    }

    fun showPaymentMethodLoader() {
       // The list is hidden and its frame brought to front so the determinate loader is drawn
       // inside flPaymentMethod in place of the list.
       mBinder.incContainerProposedSplitAutopayment.incPaymentMethodProposedSplit.rvPaymentMethod.visibility = View.GONE

        mBinder.incContainerProposedSplitAutopayment.incPaymentMethodProposedSplit.flPaymentMethod.bringToFront()
        (getActivity() as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            getString(R.string.walletFindingPaymentMethods),  mBinder.incContainerProposedSplitAutopayment.incPaymentMethodProposedSplit.flPaymentMethod.id)
    }

    /**
     * This method is used to handle on back pressed
     */
    fun onBackPress() {
        (activity as BaseActivity).navigateViewWithAnimation(context!!, mBinder.clRootProposedSplitAutoPaymentTablet)
    }

    /**
     * Returns the currency-formatted amount only after init has created the view model, and
     * otherwise returns the input string unchanged.
     */
    fun getFormattedBalanceInUsLocale(balance: String):String{

        if(mViewModel!=null)
            return CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(balance,context!!)


        return balance

    }


    /**
     * This method is used to handle on click of save auto payment
     */
    fun onSaveAutoPaymentClick() {

    }

    override fun onAddNewPaymentMethodClick(any: Any?) {

    }

    /**
     * This method is used to handle on click of edit terms of payment
     */
    fun onEditTermsOfPaymentClick() {

    }

    override fun onPaymentMethodDelete(any: Any) {

    }

    override fun onPaymentMethodClicked(any: Any) {

    }

    override fun onPaymentMethodSelected(any: Any) {

    }

    override fun onPaymentMethodEdit(any: Any) {

    }
}
