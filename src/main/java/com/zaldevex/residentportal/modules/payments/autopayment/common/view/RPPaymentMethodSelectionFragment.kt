/*
 * Shows the resident's saved payment methods for a calling payment flow and returns the chosen one
 * through a static callback. newInstance puts the amount, tag, listener and flow flags in
 * companion fields that every instance reads. onCreateView inflates and runs init only once; init
 * loads the list through the view model, filters it for the flow and binds an adapter that calls
 * back into the listener methods below. A tap either hands the method back and navigates away, or,
 * for a bank account pending manual verification, fetches a link token and opens Plaid. The Plaid
 * callbacks save a plaid item, and closing that loading dialog reloads the list.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.common.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.pelleza.link.event.LinkEvent
import com.pelleza.link.result.LinkExit
import com.pelleza.link.result.LinkSuccess
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.commonlistener.OnPaymentMethodClickListener
import com.zaldevex.residentportal.common.commonlistener.OnSuccessFailureListener
import com.zaldevex.residentportal.common.components.CommonDialogFragment
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentRpPaymentMethodSelectionBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.util.FirebaseHelper
import com.zaldevex.residentportal.modules.payments.autopayment.common.adapter.PaymentMethodSelectionPhoneAdapter
import com.zaldevex.residentportal.modules.payments.autopayment.common.viewmodel.PaymentMethodSelectionViewModel
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.RPSelectPaymentTypeFragment
import com.zaldevex.residentportal.modules.payments.makepayment.view.ProcessingDialogFragment
import com.zaldevex.residentportal.modules.payments.model.LinkTokenResponseModel
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItem
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItemResponseModel
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentAccountListResponse
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodType
import com.zaldevex.residentportal.modules.wallet.model.SepaAndRefundSettings
import com.zaldevex.residentportal.modules.wallet.phone.view.OfacAccountHolderVerificationDialog
import com.zaldevex.residentportal.modules.wallet.view.RPAddEditPaymentMethodFragment
import com.zaldevex.residentportal.modules.wallet.view.RPEditECheckPaymentMethodFragment
import com.zaldevex.residentportal.modules.wallet.view.RPEditPadPaymentMethodFragment
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

import java.net.HttpURLConnection

/**
 * Implements four listener interfaces so that the list adapter, the child add and edit fragments,
 * the loading dialog and PlaidHelper can all call back into this one instance.
 */
class RPPaymentMethodSelectionFragment : BaseFragment(), OnPaymentMethodClickListener,
    OnSuccessFailureListener, OnDismissLoadingDialogListener, PlaidHelper.LinkCallback {
    /**
     * Stays null until the first onCreateView, so every view access below uses safe calls; views
     * are set to hidden or shown rather than re-inflated.
     */
    private var mBinder: FragmentRpPaymentMethodSelectionBinding? = null
    private var paymentMethodSelectionViewModel: PaymentMethodSelectionViewModel? = null
    /**
     * Cached root view; while it is non-null, onCreateView skips inflation and init, so coming
     * back to this screen does not reload the list.
     */
    private var mView: View? = null
    private var mContext: Context? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * The filtered list the adapter shows; each successful fetch replaces it, and it is null until
     * the first list response arrives.
     */
    private var arrPaymentMethod: List<PaymentMethodResponseModel>? = null
    private var isAddNewClickedForMakeAPaymentFlow: Boolean = false
    /**
     * Last method chosen by a direct tap; onDestroy reports it to the caller when it is non-null.
     */
    private var mPaymentMethodSelectedCardDetail: PaymentMethodResponseModel? = null
    /**
     * Settings from the latest list response; hideOrShowAddNewPaymentMethod does nothing while
     * this is null.
     */
    private var mSettings: SepaAndRefundSettings? = null
    private var mPlaidHelper: PlaidHelper? = null
    /**
     * Set only by the edit path before a relink token is requested; while it is non-null,
     * onLinkSuccess treats the Plaid result as a relink.
     */
    private var mRelinkPaymentMethod: PaymentMethodResponseModel? = null
    /**
     * Id of the account sent through the micro-deposit flow; onLinkSuccess and onLinkExit only act
     * on micro-deposit results while it is not blank.
     */
    private var plaidPaymentId: String? = null

    /**
     * These values are static and are not put in the fragment's arguments, so every instance and
     * any fragment the system recreates sees whatever newInstance wrote last.
     */
    companion object {
        var mFragmentCallBack: OnBaseListFragmentClickListener? = null
        var mOnBackButtonClick: (() -> Unit)? = null
        var mStrTag: String = ""
        /**
         * Read by the fetch call and by onAddNewPaymentMethodClick, where it decides between
         * opening an edit fragment and going to the wallet dashboard.
         */
        private var isMoneyGramRequired: Boolean = false
        var mShouldShowAddNewPaymentMethod: Boolean = false
        var mStrPaymentAmount: String = ""
        var mIsNavigatedFromAutoPaymentFragment: Boolean = false
        var mIsNavigatedFromAmenityPaymentFragment: Boolean = false
        var mIsNavigatedFromEventPaymentFragment: Boolean = false
        var mIsChargesDueAutoFragment: Boolean = false
        private var mIsMoneyGramRequired: Boolean = false
        var mIsNavigatedFromProposedSplitPaymentFragment: Boolean = false
        /**
         * Writes every parameter to the companion fields and then returns a fragment with no
         * arguments. Calling it again reconfigures any instance that is still alive.
         * shouldShowAddNewPaymentMethod defaults to true here, although the field itself starts as
         * false.
         */
        fun newInstance(
            strAmount: String,
            callBackListener: OnBaseListFragmentClickListener,
            strTag: String,
            isMoneyGramRequired: Boolean = false,
            shouldShowAddNewPaymentMethod: Boolean = true,
            isNavigatedFromAutoPaymentFragment: Boolean = false,
            isNavigatedFromAmenityPaymentFragment: Boolean = false,
            isNavigatedFromProposedSplitPaymentFragment: Boolean = false,
            isNavigatedFromEventPaymentFragment: Boolean = false,
            isChargesDueAutoFragment: Boolean = false,
            onBackButtonClick: (() -> Unit)? = null
        ): RPPaymentMethodSelectionFragment {
            // The fragment itself carries no state; all of its configuration lives in the
            // companion fields set below.
            val fragment = RPPaymentMethodSelectionFragment()
            mFragmentCallBack = callBackListener
            mStrTag = strTag
            mStrPaymentAmount = strAmount
            // Inside the companion, this refers to the companion object, so the left side is the
            // private field and the right side is the parameter that shadows it.
            this.isMoneyGramRequired = isMoneyGramRequired
            mIsMoneyGramRequired = isMoneyGramRequired
            mShouldShowAddNewPaymentMethod = shouldShowAddNewPaymentMethod
            mOnBackButtonClick = onBackButtonClick
            mIsNavigatedFromAutoPaymentFragment = isNavigatedFromAutoPaymentFragment
            mIsNavigatedFromAmenityPaymentFragment = isNavigatedFromAmenityPaymentFragment
            mIsNavigatedFromProposedSplitPaymentFragment =
                isNavigatedFromProposedSplitPaymentFragment
            mIsNavigatedFromEventPaymentFragment = isNavigatedFromEventPaymentFragment
            mIsChargesDueAutoFragment = isChargesDueAutoFragment
            return fragment
        }
    }

    /**
     * Builds the view once and reuses it after that. Only the first call loads data and creates
     * the Plaid helper; later calls just replay the entry animation.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // First creation: bind the layout, keep its root, then animate and initialise.
        if (mView == null) {
            mBinder = DataBindingUtil.inflate(
                inflater, R.layout.fragment_rp_payment_method_selection, container, false
            )
            mView = mBinder?.root
            // mContext has to be set before animateFragment, which does nothing while mContext is
            // null.
            mContext = requireActivity()
            animateFragment()
            init()
        } else {
            // Returning to a cached view: mContext is refreshed and the content slides in from the
            // left over 300 ms, with no new fetch.
            mContext = requireActivity()
            mBinder?.let { binding ->
                binding.clPaymentMethodSelection?.let { constraintLayout ->
                    activity?.let { fragmentActivity ->
                        AnimationManager.animateViewInFromLeft(
                            fragmentActivity,
                            constraintLayout, 300L
                        )
                    }
                }
            }
        }
        return mView
    }

    /**
     * Initializing
     */
    private fun init() {
        // The flag in LiveDataHolder is set to true before any fetch starts; onDestroy sets it
        // back to false.
        setFragmentVisibility(true)
        // The view model is scoped to this fragment, so a recreated view reuses the same instance.
        paymentMethodSelectionViewModel =
            ViewModelProviders.of(this).get(PaymentMethodSelectionViewModel::class.java)
        mContext = requireActivity()
        // Only the starting state of the button; when the list response arrives,
        // setVisibilityOfAddNewPaymentMethod and hideOrShowAddNewPaymentMethod set it again.
        if (mShouldShowAddNewPaymentMethod) {
            mBinder?.btnAddNewPaymentMethod?.visibility = View.VISIBLE
            mBinder?.btnAddNewPaymentMethod?.isEnabled = true
        } else {
            mBinder?.btnAddNewPaymentMethod?.visibility = View.GONE
        }
        // The request starts here and its observer runs later. Because of that, the listeners
        // attached below and the Plaid helper created at the end exist before any result arrives.
        fetchAndSetPaymentMethod()
        addClickListenerToAddNewPaymentMethodView()
        addClickListenerToBackButtonView()
        // Runs after the visibility is set above, so it can only disable the button, never show
        // it.
        disableAddNewPaymentButton()
        // mPlaidHelper stays null until this line, and later uses go through safe calls.
        createPlaidInstance()
    }

    /**
     * Add click listener to back button view
     */
    private fun addClickListenerToBackButtonView() {
        mBinder?.txtSelectPaymentMethod?.backButtonView?.setOnClickListener {
            // The caller is told about the back press through a fixed tag text with an empty
            // payload, before the container navigates away.
            mFragmentCallBack?.onDataSent("back button arrow press", "")
            navigateToBackFragment()
        }
    }

    /**
     * Add click listener to add new payment method view
     */

    private fun addClickListenerToAddNewPaymentMethodView() {
        // Passes false, so the add flow opens without resetting. onError passes true when a child
        // asks for its fields to be cleared.
        mBinder?.btnAddNewPaymentMethod?.setOnClickListener {
            showAddNewPaymentMethodView(false)
        }
    }

    /**
     * Load Add Payment method Fragment
     */
    private fun loadAddPaymentMethodFragment(
        shouldResetFragmentInCaseErrorReceivedDuringAddingPaymentMethod: Boolean
    ) {
        (activity as BaseActivity).replaceFragment(
            mBinder?.clPaymentMethodSelection?.id!!,
            RPSelectPaymentTypeFragment.getInstance(
                if (mIsNavigatedFromAutoPaymentFragment) AppConstants.IS_NAVIGATED_FROM.AUTO_PAYMENT.value else AppConstants.IS_NAVIGATED_FROM.MAKE_PAYMENT.value,
                mStrPaymentAmount, this,
                shouldResetFragmentInCaseErrorReceivedDuringAddingPaymentMethod,
                mIsNavigatedFromAmenityPaymentFragment,
                mIsNavigatedFromProposedSplitPaymentFragment
            ),
            mIsNavigatedFromAmenityPaymentFragment
        )
    }

    /**
     * When edit card of add new card fragment loaded we need to change label from payment method to add new payment method
     */
    private fun changeHeaderTextInCaseAddEditPaymentMethodFragmentloaded() {
        mBinder?.txtSelectPaymentMethod?.setLabel(mContext!!.getString(R.string.addNewPaymentMethodLabel))
    }

    /**
     * Fetch Payment Method and show to user
     */
    private fun fetchAndSetPaymentMethod() {
        // When the view model is null the comparison with false fails, so the fetch goes ahead; it
        // stops only when the check actually returns false.
        if (paymentMethodSelectionViewModel?.returnTrueIfCurrentFragmentIsVisible("fetch payment method") == false) {
            return
        }
        // When the device is offline, only an alert is shown and the list views stay as they are.
        if (ConnectivityManager.isNetworkAvailable(mContext)) {
            (mContext as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                mContext!!.resources.getString(R.string.walletFindingPaymentMethods),
                R.id.flPaymentMethodSelection,
                null,
                fragmentTransaction = childFragmentManager.beginTransaction(),
                childFragmentTransaction = childFragmentManager.beginTransaction()
            )
            // Observed through viewLifecycleOwner. Each call to this method attaches another
            // observer to whatever LiveData the view model returns.
            paymentMethodSelectionViewModel?.fetchAvailablePaymentTypesAndPaymentMethod(
                mStrPaymentAmount, isMoneyGramRequired, mIsNavigatedFromAutoPaymentFragment,
                mIsNavigatedFromAmenityPaymentFragment, mIsNavigatedFromEventPaymentFragment
            )
                ?.observe(
                    viewLifecycleOwner, { response ->
                        try {
                            (activity as BaseActivity).dismissLoadingFragment()
                            // The button is set from the available payment types before the
                            // response is handled; for a list response,
                            // hideOrShowAddNewPaymentMethod may override it afterwards.
                            setVisibilityOfAddNewPaymentMethod()
                            // Three response shapes are handled: an error model and a bare HTTP
                            // 200 code both show the not-found text, and a
                            // PaymentAccountListResponse fills the list. Any other value only
                            // dismisses the loader.
                            if (response is NetworkErrorModel) {
                                hideRecyclerviewAndShowTextViewForPaymentMethodNotFound()
                            } else if (response is PaymentAccountListResponse) {
                                // bacsPaymentMethodList is used only when the screen was opened
                                // from auto payment and as the charges-due variant. In every other
                                // case the list without the flex account is used.
                                arrPaymentMethod =
                                    if (mIsNavigatedFromAutoPaymentFragment && mIsChargesDueAutoFragment) {
                                        response.bacsPaymentMethodList
                                    } else {
                                        response.paymentMethodListWithoutFlexAccount
                                    }
                                mSettings = response.settings
                                // In the split-payment and auto-payment flows, every CASH_APP_PAY
                                // entry is removed before the view model post-processes the list.
                                if (mIsNavigatedFromProposedSplitPaymentFragment || mIsNavigatedFromAutoPaymentFragment) {
                                    arrPaymentMethod =
                                        arrPaymentMethod?.filter { paymentMethodResponseModel: PaymentMethodResponseModel ->
                                            paymentMethodResponseModel.paymentMethodType != PaymentMethodType.CASH_APP_PAY
                                        }
                                }
                                // If the view model is null this assignment yields null, and the
                                // list is then treated as empty.
                                arrPaymentMethod =
                                    paymentMethodSelectionViewModel?.getPaymentMethodListForCashApp(
                                        arrPaymentMethod
                                    )
                                // A null or empty list shows the not-found text; only a list with
                                // entries makes the recycler visible and rebuilds the adapter.
                                if (arrPaymentMethod?.isNotEmpty() == true) {
                                    mBinder?.txtPaymentMethodNotFound?.visibility = View.GONE
                                    mBinder?.rvSelectPaymentMethod?.visibility = View.VISIBLE
                                    setAdapter()
                                } else {
                                    hideRecyclerviewAndShowTextViewForPaymentMethodNotFound()
                                }
                                // Called after mSettings is assigned, so the settings from this
                                // same response decide whether the add button shows.
                                hideOrShowAddNewPaymentMethod()
                            } else if (response == HttpURLConnection.HTTP_OK) {
                                hideRecyclerviewAndShowTextViewForPaymentMethodNotFound()
                            }
                        } catch (e: Exception) {
                            // An exception while updating the views is reported as non-fatal
                            // instead of crashing; the views keep whatever state they had reached.
                            FirebaseHelper.throwNonFatalException(e)
                        }
                    }
                )
        } else {
            CommonUtilityHelper.displayAlert(
                mContext!!,
                mContext!!.resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * Hides and disables the add button only when the available types model exists and neither
     * e-check nor card types are available. With no model loaded, the button is shown and enabled.
     */
    private fun setVisibilityOfAddNewPaymentMethod() {
        val dataModel = LiveDataHolder.getInstance().availablePaymentTypesModel
        if (dataModel != null && CommonUtilityHelper.isEcheckAvailable(dataModel).not() &&
            CommonUtilityHelper.isCardTypeAvailable(dataModel).not()
        ) {
            mBinder?.btnAddNewPaymentMethod?.visibility = View.GONE
            mBinder?.btnAddNewPaymentMethod?.isEnabled = false
        } else {
            mBinder?.btnAddNewPaymentMethod?.visibility = View.VISIBLE
            mBinder?.btnAddNewPaymentMethod?.isEnabled = true
        }
    }

    /**
     * Set Recyclerview adapter to show Payment method in RP Phone
     */
    private fun setAdapter() {
        // The layout manager and divider are attached only once. Each refresh after that just
        // swaps the adapter, so the divider decorations do not pile up.
        if (layoutManager == null) {
            layoutManager = LinearLayoutManager(activity)
            mBinder?.rvSelectPaymentMethod?.layoutManager = layoutManager
            val itemDecoration = DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL)
            // The drawable is force-unwrapped, so a null mContext or a missing drawable throws
            // here.
            itemDecoration.setDrawable(
                mContext?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.shape_for_recyclerview_transparent_divider_for_vertical
                    )
                }!!
            )
            mBinder?.rvSelectPaymentMethod?.addItemDecoration(itemDecoration)
        }
        // An empty refresh leaves the old adapter in place; the caller hides the recycler in that
        // case.
        if (!arrPaymentMethod.isNullOrEmpty() && mContext != null) {
            // The adapter gets this fragment as its click listener, which is how
            // onPaymentMethodSelected, onPaymentMethodEdit and the others are reached. The
            // convenience-fee decision is taken once per adapter.
            mBinder?.rvSelectPaymentMethod?.adapter = PaymentMethodSelectionPhoneAdapter(
                mContext!!,
                arrPaymentMethod!!, this, paymentMethodSelectionViewModel!!,
                shouldShowConvenienceFeeLabel()
            )
        }
    }

    /**
     * Selected Card detail send to MakePayment Screen
     */
    override fun onPaymentMethodSelected(any: Any) {
        // The cast throws when the adapter passes anything other than a
        // PaymentMethodResponseModel.
        val paymentMethod = any as PaymentMethodResponseModel
        // The method is stored before the micro-deposit check below. It is cleared again when the
        // micro-deposit path is taken, so onDestroy reports only a returned selection.
        mPaymentMethodSelectedCardDetail = paymentMethod
        var showAlertForMicroDeposit = false
        var paymentId = ""
        // The micro-deposit path is taken only when there is a view model, the type id is 4, bank
        // info and its verification status value are present, and the view model reports that the
        // status is pending manual verification.
        if (paymentMethodSelectionViewModel != null && paymentMethod.paymentTypeId != null) {
            if (mPaymentMethodSelectedCardDetail?.paymentTypeId?.toInt() == 4) {
                if (mPaymentMethodSelectedCardDetail?.bankInfo != null) {
                    val status =
                        mPaymentMethodSelectedCardDetail?.bankInfo?.plaidVerificationStatusValue
                    if (status != null) {
                        if (paymentMethodSelectionViewModel?.statusIsPendingManualVerification(
                                mPaymentMethodSelectedCardDetail?.bankInfo
                            )!!
                        ) {
                            showAlertForMicroDeposit = true
                            paymentId = "${mPaymentMethodSelectedCardDetail?.id}"
                        }
                    }
                }
            }
        }
        // Micro-deposit path: the id is stored so the Plaid callbacks can find it, and a token is
        // requested with the tag that onLinkExit checks for.
        if (showAlertForMicroDeposit) {
            plaidPaymentId = paymentId
            mPaymentMethodSelectedCardDetail = null
            if (paymentMethodSelectionViewModel?.isStringNullOrEmpty(paymentId) == true) {
                return
            }
            callRelinkOrMicroDepositTokenAPI(paymentId, "tag_microdeposit")
        } else {
            // Direct selection: the same model is reported now through onDataSent and again from
            // onDestroy through OnBaseListPositionFragmentClickListener, both under mStrTag.
            mPaymentMethodSelectedCardDetail = paymentMethod
            if (CommonUtilityHelper.isPropertyInternational()) {
                // For international properties, the postal code on the passed model itself is
                // blanked before it is handed back.
                mPaymentMethodSelectedCardDetail?.cardInfo?.postalCode = ""
            }
            mFragmentCallBack?.onDataSent(mStrTag, mPaymentMethodSelectedCardDetail!!)
            navigateToBackFragment()
        }
    }

    override fun onPaymentMethodDelete(any: Any) {

    }

    /**
     * A card goes to the OFAC instruction dialog when the feature flag is on. Every other method,
     * cards included when the flag is off, is stored for relink and sent through Plaid with the
     * tag_relink tag.
     */
    override fun onPaymentMethodEdit(any: Any) {
        if (any is PaymentMethodResponseModel) {
            if (any.isPaymentMethodTypeCard && FeatureFlagHelper.isEnableOFACForCard()) {
                showOFACInstructionDialog(any)
            } else {
                mRelinkPaymentMethod = any
                callRelinkOrMicroDepositTokenAPI(any.id, "tag_relink")
            }
        }
    }

    /**
     * Only acts on the ids 4 and 14 when isMoneyGramRequired is set; any other id leaves fragment
     * null and nothing happens. When the flag is clear, the resident is sent to the wallet
     * dashboard instead.
     */
    override fun onAddNewPaymentMethodClick(any: Any?) {
        try {
            if (isMoneyGramRequired) {
                // Each non-make-payment flow passes an empty callback name to the editor; only the
                // plain make-payment flow passes MakePaymentFragment.
                val typeOfCallBackName = if (mIsNavigatedFromAutoPaymentFragment ||
                    mIsNavigatedFromAmenityPaymentFragment ||
                    mIsNavigatedFromProposedSplitPaymentFragment ||
                    mIsNavigatedFromEventPaymentFragment
                ) {
                    ""
                } else {
                    "MakePaymentFragment"
                }
                if (any is PaymentMethodResponseModel) {
                    var fragment: Fragment? = null
                    when {
                        any.paymentTypeId?.toInt() == 4 -> { //Echeck
                            fragment =
                                RPEditECheckPaymentMethodFragment.newInstance(
                                    false,
                                    typeOfCallBackName
                                ) { _, paymentMethodRequest ->
                                    navigateToBackFragmentWithPaymentMethodObject(paymentMethodRequest)
                                }
                        }
                        any.paymentTypeId?.toInt() == 14 -> { //Pad
                            fragment =
                                RPEditPadPaymentMethodFragment.newInstance(
                                    any,
                                    typeOfCallBackName
                                ) { _, paymentMethodRequest ->
                                    navigateToBackFragmentWithPaymentMethodObject(paymentMethodRequest)
                                }
                        }
                    }
                    // The list, header and add button are hidden and taken out of the
                    // accessibility tree, so screen readers only reach the editor loaded into the
                    // container.
                    if (fragment != null) {
                        mBinder?.clPaymentMethodSelection?.visibility = View.VISIBLE
                        mBinder?.rvSelectPaymentMethod?.visibility = View.GONE
                        mBinder?.txtSelectPaymentMethod?.visibility = View.GONE
                        mBinder?.btnAddNewPaymentMethod?.visibility = View.GONE
                        mBinder?.txtSelectPaymentMethod?.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_NO
                        mBinder?.rvSelectPaymentMethod?.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_NO
                        mBinder?.btnAddNewPaymentMethod?.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_NO
                        mBinder?.txtPaymentMethodNotFound?.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_NO
                        mBinder?.clPaymentMethodSelection?.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                        // The editor reads the record from its arguments under the same key that
                        // navigateToAddEditPaymentMethodFragment uses.
                        val bundle = Bundle()
                        bundle.putSerializable(
                            "payment_method_record",
                            any
                        )
                        fragment.arguments = bundle
                        // The editor replaces the contents of clPaymentMethodSelection, and false
                        // is passed as the last flag to replaceFragment.
                        mBinder?.clPaymentMethodSelection?.let { constraintLayout ->
                            (activity as BaseActivity).replaceFragment(
                                constraintLayout.id,
                                fragment,
                                false
                            )
                        }
                    }
                }
            } else {
                navigateToWalletDashboard()
            }
        } catch (e: Exception) {
            println(e.printStackTrace())
        }
    }

    /**
     * Current Fragment is removed and  attach with [mFragmentCallBack] callback
     */
    private fun navigateToBackFragment() {
        // With a back lambda set, the container is first marked AUTO and then NO_HIDE_DESCENDANTS,
        // which hides its children from screen readers before the lambda runs. onBackPress runs
        // either way.
        if (mOnBackButtonClick != null) {
            mBinder?.clPaymentMethodSelection?.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
            mBinder?.clPaymentMethodSelection?.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            mOnBackButtonClick?.let { it() }
        }
        onBackPress()
    }

    /**
     * navigate to make a payment screen
     */
    private fun navigateToMakeAPaymentScreen() {
        // Does nothing when the visibility check fails or in the amenity flow; in the amenity
        // flow, onSuccess reloads the list instead. Any exception is swallowed.
        try {
            if (paymentMethodSelectionViewModel?.returnTrueIfCurrentFragmentIsVisible("fetch payment method") == false) {
                return
            }
            if (mIsNavigatedFromAmenityPaymentFragment) {
                return
            }
            mBinder?.flPaymentMethodSelection?.let { frameLayoutView ->
                context?.let { fragmentContext ->
                    (activity as BaseActivity).navigateViewWithAnimation(
                        fragmentContext,
                        frameLayoutView
                    )
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * destroy fragment
     */
    override fun onDestroy() {
        // The visibility flag is cleared before the selection is reported, so any code reached
        // from the callback sees this screen as gone.
        setFragmentVisibility(false)
        // This is sent only if a method was chosen through a direct selection.
        if (mFragmentCallBack != null && mPaymentMethodSelectedCardDetail != null) {
            mFragmentCallBack?.OnBaseListPositionFragmentClickListener(
                mStrTag, mPaymentMethodSelectedCardDetail!!, ""
            )
        }
        super.onDestroy()
    }

    /**
     * Fragment Animation
     */
    private fun animateFragment() {
        // Skipped while mContext is null; a null binding makes the force-unwrap throw.
        if (mContext != null) {
            AnimationManager.animateViewRightToLeft(
                mContext!!,
                mBinder?.clPaymentMethodSelection!!, 300L
            )
        }
    }

    /**
     * navigate to back fragment when backpressed or back arrow clicked
     */
    fun onBackPress() {
        (activity as BaseActivity).navigateViewWithAnimation(
            mContext!!,
            mBinder?.clPaymentMethodSelection!!
        )
    }

    /**
     * Ignored; the add flow reports through the one-argument overload below.
     */
    override fun onSuccess(any: Any?, any2: Any?, strTag: String) {
    }

    /**
     * Result from the add-payment child. In the amenity flow the list is reloaded; otherwise only
     * a result with a card available is forwarded. The navigation at the end runs even when any is
     * null.
     */
    override fun onSuccess(any: Any?) {
        if (any != null) {
            // The cast throws when the child reports anything other than a
            // NewPaymentMethodRequestAndResponseModel.
            var paymentMethod = any as NewPaymentMethodRequestAndResponseModel
            if (mIsNavigatedFromAmenityPaymentFragment) {
                fetchAndSetPaymentMethod()
            } else if (paymentMethod.isCardAvailable) {
                mFragmentCallBack?.onDataSent(AppConstants.SEND_PAYMENT_METHOD_OBJECT, any)
            }
        }
        navigateToMakeAPaymentScreen()
    }

    /**
     * Only the clearAllFields text has an effect: it reloads the add fragment with the reset flag
     * set. Every other error is ignored here.
     */
    override fun onError(any: Any?) {
        if (any is String) {
            if (any == "clearAllFields") {
                showAddNewPaymentMethodView(true)
            }
        }
    }

    override fun onCancel(any: Any?) {
        // A cancel is passed on as an empty tag with an empty payload.
        mFragmentCallBack?.onDataSent("", "")
    }

    override fun onFailure(any: Any?) {
    }

    override fun sendData(any: Any?) {
        // Forwards the child's request model to the caller unchanged, under
        // PAYMENT_METHOD_REQUEST_MODEL.
        if (any != null) {
            mFragmentCallBack?.onDataSent(AppConstants.PAYMENT_METHOD_REQUEST_MODEL, any)
        }
    }

    override fun onValidationError(any: Any?) {
        // Forwards only the value true, not the error payload, and only when that payload is
        // non-null.
        if (any != null) {
            mFragmentCallBack?.onDataSent(AppConstants.PAYMENT_METHOD_VALIDATION_ERROR, true)
        }
    }

    /**
     * Show add new payment method view
     */
    private fun showAddNewPaymentMethodView(
        shouldResetFragmentInCaseErrorReceivedDuringAddingPaymentMethod: Boolean
    ) {
        // True only when this screen was opened with the SEND_PAYMENT_METHOD_OBJECT tag.
        isAddNewClickedForMakeAPaymentFlow = mStrTag == AppConstants.SEND_PAYMENT_METHOD_OBJECT
        // Unlike the edit path, this leaves the header and add button visible and only removes
        // them from the accessibility tree.
        mBinder?.clPaymentMethodSelection?.visibility = android.view.View.VISIBLE
        mBinder?.rvSelectPaymentMethod?.visibility = android.view.View.GONE
        mBinder?.txtSelectPaymentMethod?.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        mBinder?.rvSelectPaymentMethod?.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        mBinder?.btnAddNewPaymentMethod?.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        mBinder?.txtPaymentMethodNotFound?.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        mBinder?.clPaymentMethodSelection?.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_AUTO

        loadAddPaymentMethodFragment(shouldResetFragmentInCaseErrorReceivedDuringAddingPaymentMethod)
    }

    /**
     * Disable Add new payment button in case when neither card nor echeck is available
     */
    private fun disableAddNewPaymentButton() {
        // Applies only when the available types model is loaded and the tag is
        // SEND_PAYMENT_METHOD_OBJECT. It disables the button but leaves it visible, and
        // setVisibilityOfAddNewPaymentMethod can enable it again once a response arrives.
        if (LiveDataHolder.getInstance()
                .availablePaymentTypesModel != null && mStrTag == AppConstants.SEND_PAYMENT_METHOD_OBJECT
        ) {
            val dataModel =
                LiveDataHolder.getInstance().availablePaymentTypesModel
            if (dataModel?.isCardOrEcheckAvailable()?.not()!!) {
                mBinder?.btnAddNewPaymentMethod?.isEnabled = false
            }
        }
    }

    /**
     * revert header text
     */
    private fun resetHeaderText() {
        mBinder?.txtSelectPaymentMethod?.setLabel(mContext!!.getString(R.string.selectPaymentMethod))
    }

    /**
     * Hide Recyclerview and show textview to user in case of payment method list is empty
     */
    private fun hideRecyclerviewAndShowTextViewForPaymentMethodNotFound() {
        // Shows the not-found text and hides the recycler; the old adapter stays attached.
        mBinder?.txtPaymentMethodNotFound?.visibility = View.VISIBLE
        mBinder?.rvSelectPaymentMethod?.visibility = View.GONE
    }

    override fun onStop() {
        if (LiveDataHolder.getInstance() != null) {
            // The convenience-fee hiding flag in LiveDataHolder is reset each time this fragment
            // stops, so a value set elsewhere lasts at most until then.
            LiveDataHolder.getInstance()?.mIsHideConvenienceFeesFromPaymentMethod = false
        }
        super.onStop()
    }

    private fun createPlaidInstance() {
        // The profile is read once, when the helper is built, and any of its fields may be null.
        val profileModel = LiveDataHolder.getInstance().mProfileResponseModel
        mPlaidHelper = PlaidHelper.Builder()
            .with(this)
            .setLinkCallback(this)
            .setCidAndCustomerId(PreferenceHelper.getCID(), PreferenceHelper.getCustomerId())
            .setProfileDetails(
                profileModel?.emailAddress,
                profileModel?.userLegalName,
                profileModel?.userPhoneNumber
            ).build()
    }

    /**
     * Requests a Plaid link token for either the relink flow or the micro-deposit flow. strTag is
     * handed to the Plaid helper and comes back in onLinkSuccess and onLinkExit, which use it to
     * pick a branch.
     */
    private fun callRelinkOrMicroDepositTokenAPI(
        paymentMethodId: String?,
        strTag: String = ""
    ) {
        // Nothing happens when the fragment is detached, the id is null, or the visibility check
        // fails.
        if (activity == null) {
            return
        }
        if (paymentMethodId == null) {
            return
        }
        if (paymentMethodSelectionViewModel?.returnTrueIfCurrentFragmentIsVisible("fetch payment method") == false) {
            return
        }
        val frameLayoutId = R.id.flPaymentMethodSelection
        // Any banner left from an earlier failure is cleared before the new attempt.
        hideErrorBanner()
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                resources.getString(R.string.loadingProgressDialog),
                R.id.flPaymentMethodSelection,
                null,
                fragmentTransaction = childFragmentManager.beginTransaction(),
                childFragmentTransaction = childFragmentManager.beginTransaction()
            )
            // The loader is dismissed for every response. A token opens Plaid, an error model
            // shows the banner, and any other value does nothing more.
            paymentMethodSelectionViewModel?.callRelinkOrMicroDepositTokenAPI(
                paymentMethodId,
                strTag
            )
                ?.observe(
                    viewLifecycleOwner, { data ->
                        (requireActivity() as BaseActivity).dismissLoadingFragment()
                        if (data is LinkTokenResponseModel)  // Response for Relink Or Microdeposit Token API
                        {
                            try {
                                // Open Plaid
                                mPlaidHelper?.launchWithAuth(data.getLinkTokenString(), strTag)
                            } catch (ex: Exception) {
                                // A failure to launch is only logged, so the resident sees the
                                // loader disappear without a message.
                                ex.message?.let { printLoge(this, it) }
                            }
                        } else if (data is NetworkErrorModel) {
                            showErrorBanner(data)
                        }
                    }
                )
        } else {
            CommonUtilityHelper.displayAlert(
                requireContext(),
                getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results go to the Plaid helper first; a result it does not handle is only logged.
        if (mPlaidHelper?.onActivityResult(requestCode, resultCode, data) == false) {
            printLoge(this, "mPlaidHelper Not handled")
        }
    }

    /**
     * Saves the Plaid item after a relink or a micro-deposit result. The loader is registered with
     * this fragment as its dismiss listener and with the SAVE_PAYMENT_METHOD_AFTER_RELINK tag, so
     * closing it leads to onDismissLoadingDialog and a list reload.
     */
    private fun callSaveCustomerPlaidItem(customerPlaidItem: CustomerPlaidItem?) {
        // Nothing happens when the fragment is detached, the item is null, or the visibility check
        // fails.
        if (activity == null) {
            return
        }
        if (customerPlaidItem == null) {
            return
        }
        if (paymentMethodSelectionViewModel?.returnTrueIfCurrentFragmentIsVisible("fetch payment method") == false) {
            return
        }
        val frameLayoutId = R.id.flPaymentMethodSelection
        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value,
                resources.getString(R.string.loadingProgressDialog),
                R.id.flPaymentMethodSelection,
                this@RPPaymentMethodSelectionFragment,
                childFragmentManager.beginTransaction(),
                "SAVE_PAYMENT_METHOD_AFTER_RELINK",
                childFragmentManager.beginTransaction()
            )
            // An error model shows the banner and keeps both flow markers. Any other response
            // dismisses the loader and clears them; only a CustomerPlaidItemResponseModel also
            // shows the success text.
            paymentMethodSelectionViewModel?.savePlaidItemForRelink(customerPlaidItem)
                ?.observe(
                    viewLifecycleOwner, { data ->
                        hideErrorBanner()
                        if (data is NetworkErrorModel) {
                            (requireActivity() as BaseActivity).dismissLoadingFragment()
                            showErrorBanner(data)
                        } else {
                            if (data is CustomerPlaidItemResponseModel) {
                                (requireActivity() as BaseActivity).dismissLoadingFragment(
                                    getString(R.string.paymentMethodAdded)
                                )
                            } else {
                                (requireActivity() as BaseActivity).dismissLoadingFragment()
                            }
                            if (mRelinkPaymentMethod != null) {
                                mRelinkPaymentMethod = null
                            }
                            // plaidPaymentId is cleared after any non-error save, so later Plaid
                            // results are no longer treated as micro-deposit.
                            if (plaidPaymentId.isNullOrBlank().not()) {
                                plaidPaymentId = null
                            }
                        }
                    }
                )
        } else {
            CommonUtilityHelper.displayAlert(
                requireContext(),
                getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * Picks the banner text in this order: an HTTP 500 code gets a fixed default text, then the
     * first non-blank of the other-than-API message, the field message and the message. For
     * example, code 400 with a blank first message and a field message Invalid shows Invalid. If
     * all three are blank, no banner is shown.
     */
    private fun showErrorBanner(errorModel: NetworkErrorModel?) {
        if (errorModel == null) {
            return
        }
        val message: String? = when {
            errorModel.intErrorCode.equals(HttpURLConnection.HTTP_INTERNAL_ERROR) -> {
                getString(R.string.lblRelinkErrorDefault)
            }
            errorModel.strErrorMessageOtherThanApiError?.isBlank() == false -> {
                errorModel.strErrorMessageOtherThanApiError
            }
            errorModel.strFieldMessage?.isBlank() == false -> {
                errorModel.strFieldMessage
            }
            errorModel.strMessage?.isBlank() == false -> {
                errorModel.strMessage
            }
            else -> {
                return
            }
        }

        // Calls the String overload, which passes the chosen text to the included banner view.
        showErrorBanner(message)
    }

    private fun showErrorBanner(errorMessage: String?) {
        mBinder?.incErrorBanner?.showBanner(errorMessage)
    }

    private fun hideErrorBanner() {
        mBinder?.incErrorBanner?.hideBanner()
    }

    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
        // While both the relink model and the micro-deposit id are set, the dismissal is ignored.
        // Otherwise only the save loader's tag triggers a reload.
        if (mRelinkPaymentMethod != null && plaidPaymentId.isNullOrBlank().not()) {
            return
        }
        if (strTag == "SAVE_PAYMENT_METHOD_AFTER_RELINK") {
            fetchAndSetPaymentMethod()
        }
    }

    override fun onLinkSuccess(linkSuccess: LinkSuccess?, strTag: String?) {
        // A pending relink takes priority over a micro-deposit. When the view model cannot parse
        // the Plaid result, the method returns without saving.
        if (mRelinkPaymentMethod != null) {
            (paymentMethodSelectionViewModel?.parseRelinkedPlaidItemData(linkSuccess)
                ?: return).let { customerPlaidItem ->
                callSaveCustomerPlaidItem(customerPlaidItem)
            }
        } else if (plaidPaymentId.isNullOrBlank().not()) {
            (paymentMethodSelectionViewModel?.parsePlaidItemData(linkSuccess)
                ?: return).let { customerPlaidItem ->
                customerPlaidItem.isConfirmMicroDeposit = true
                requireActivity().runOnUiThread {
                    callSaveCustomerPlaidItem(customerPlaidItem)
                }
            }
        }
    }

    override fun onLinkExit(linkExit: LinkExit?, errorString: String?, strTag: String?) {
        // A blank tag is ignored. A relink exit shows the Plaid error text only when a relink is
        // pending and the text is not blank.
        if (CommonUtilityHelper.isStringNullOrEmpty(strTag)) {
            return
        }
        if (strTag == "tag_relink") {
            if (mRelinkPaymentMethod != null) {
                printLoge(this, " ----> Tag is Relink ---->")
                if (errorString.isNullOrBlank().not()) {
                    showErrorBanner(errorString)
                }
            }
        } else if (strTag == "tag_microdeposit" && CommonUtilityHelper.isStringNullOrEmpty(
                plaidPaymentId
            )
                .not()
        ) {
            // A micro-deposit exit is acted on only when the view model reports too many
            // verification attempts. In that case an item is built by hand from the stored id with
            // a manually verified status and saved; every other exit does nothing.
            if (paymentMethodSelectionViewModel?.statusIsTooManyVerificationAttempts(linkExit) == true) { // for Link Exit status
                printLoge(this, " ----> Tag is micro deposit ---->")
                val customerPlaidItem = CustomerPlaidItem()
                customerPlaidItem.accountId = plaidPaymentId
                customerPlaidItem.isConfirmMicroDeposit = true
                customerPlaidItem.verificationMessage = AppConstants.TOO_MANY_VERIFICATION_ATTEMPTS
                customerPlaidItem.verificationStatus = AppConstants.PLAID_VERIFICATION_STATUS.MANUALLY_VERIFIED.value
                callSaveCustomerPlaidItem(customerPlaidItem)
            }
        }
    }

    private fun setFragmentVisibility(isVisible: Boolean) {
        try {
            // Any exception from LiveDataHolder is swallowed, so the flag may stay unchanged.
            LiveDataHolder.getInstance().isPaymentMethodFragmentVisible = isVisible
        } catch (ignored: Exception) {
        }
    }

    /**
     * Plaid events are ignored.
     */
    override fun onLinkEvent(event: LinkEvent, strTag: String?) {

    }

    /**
     * Plaid cancellations are ignored; the flow markers stay as they are.
     */
    override fun onLinkCancelled(cancelledReason: Any?, strTag: String?) {

    }

    //region------------------------ Show PlaidErrorPopup from Payment Method List.
    override fun onPaymentMethodClicked(any: Any) {
        // Shows the verification-problem popup for a bank method, and does nothing for a method
        // without bank info. Exceptions are swallowed.
        try {
            if (paymentMethodSelectionViewModel != null && any is PaymentMethodResponseModel) {
                // Built by string concatenation, so a null status becomes the text null before it
                // is mapped to popup texts.
                var plaidStatus: String = "" + any.bankInfo?.plaidVerificationStatus

                if (any.bankInfo != null) {
                    if (any.bankInfo?.plaidItemError != null) {
                        val errorCode = any.bankInfo?.plaidItemError?.errorCode
                        // A plaid item error code equal to TOO_MANY_VERIFICATION_ATTEMPTS
                        // overrides the reported status with ACCOUNT_CANNOT_BE_VERIFIED.
                        if (errorCode != null && errorCode == AppConstants.TOO_MANY_VERIFICATION_ATTEMPTS) {
                            plaidStatus =
                                AppConstants.PLAID_VERIFICATION_STATUS.ACCOUNT_CANNOT_BE_VERIFIED.value
                        }
                    }

                    // The title, description and both button labels all come from the view model
                    // and are keyed on that one status string.
                    val title = paymentMethodSelectionViewModel?.getPlaidErrorPopupTitle(plaidStatus)
                    val description = paymentMethodSelectionViewModel?.getPlaidErrorPopupDescription(plaidStatus)
                    val strTagForCancel =
                        paymentMethodSelectionViewModel?.getPlaidErrorPopupButtonCanacelLabel(plaidStatus)
                    val strTagForDone =
                        paymentMethodSelectionViewModel?.getPlaidErrorPopupButtonDoneLabel(plaidStatus)

                    val commonDialogFragment = CommonDialogFragment()
                    // The dialog is anchored to the selection layout found through the activity. A
                    // delete_plaid_card result starts deletion, and any other non-blank result
                    // goes back.
                    commonDialogFragment.showDialog(
                        childFragmentManager,
                        cParentLayout = activity?.findViewById<View>(R.id.clPaymentMethodSelection),
                        dialogTitle = title,
                        dialogDescription = description,
                        dialogCancelLabel = strTagForCancel,
                        dialogDoneButtonLabel = strTagForDone,
                        onClick = { message ->
                            if (isValidString(message)) {
                                if (message == "delete_plaid_card") {
                                    callDeletePaymentMethodApi(any) // Call Delete Payment method API.
                                } else {
                                    onBackPress()   // show payment method list.
                                }
                            }
                        }
                    )
                    // Deleted or obsolete accounts get only the cancel action; the done button is
                    // hidden after the dialog is shown.
                    if (plaidStatus == AppConstants.PLAID_VERIFICATION_STATUS.ACCOUNT_DELETED_OR_OBSOLETE_STATUS.value) {
                        commonDialogFragment.hideDoneButton()
                    }
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Call DeletePaymentMethodApi from paymentMethodList, it will delete payment method
     */

    fun callDeletePaymentMethodApi(paymentMethodId: PaymentMethodResponseModel?) {
        // A null model, or one whose idValue fails isValidString, is ignored. When offline, a
        // banner is shown instead of the alert used elsewhere.
        if (paymentMethodId != null) {
            try {
                if (!isValidString(paymentMethodId.idValue)) {
                    return
                }
                if (!ConnectivityManager.isNetworkAvailable(mContext)) {
                    showErrorBanner(resources.getString(R.string.internetConnectionNotAvailable))
                    return
                }
                // A method linked to an auto payment uses the processing dialog; any other method
                // uses the plain loader.
                if (paymentMethodSelectionViewModel?.returnTrueIfAutoPaymentConnectedToPaymentMethod(paymentMethodId) == true) {
                    showCustomLoadingDialog()
                } else {
                    showOnlyLoadingDialog(resources.getString(R.string.syncingUpdates))
                }
                // The auto-payment link is checked again when the response arrives, so the
                // dismissal matches how the view model answers at that moment.
                paymentMethodSelectionViewModel?.deletePaymentMethod(paymentMethodId.idValue ?: "")?.observe(viewLifecycleOwner) { data ->
                    val isConnectedPaymentMethod = paymentMethodSelectionViewModel?.returnTrueIfAutoPaymentConnectedToPaymentMethod(paymentMethodId)!!
                    // Linked and not an error: the processing dialog is closed as a success, which
                    // also reloads the list. Not linked: the plain loader is dismissed for any
                    // response.
                    if (isConnectedPaymentMethod) {
                        if (data !is NetworkErrorModel) dismissCustomLoadingDialog(true)
                    } else {
                        dismissLoadingDialog()
                    }
                    // For an unlinked method, the list is reloaded only when the text matches
                    // SUCCESS without regard to case. The refund account cached in LiveDataHolder
                    // is cleared for any String response.
                    if (data is String) {   // when getting response success
                        val response = data.toString().lowercase()
                        if (response == AppConstants.SUCCESS && !isConnectedPaymentMethod) {
                            fetchAndSetPaymentMethod()  // Fetch payment method List.
                        }
                        LiveDataHolder.getInstance().mRefundAccountResponseModel = null
                    } else if (data is NetworkErrorModel) {
                        // An error closes the processing dialog as a failure, in both the linked
                        // and the unlinked case.
                        dismissCustomLoadingDialog(false)
                    }
                }
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Loading dialog when executing any operation.
     */

    private fun showCustomLoadingDialog() {
        // Shown only when the deprecated fragmentManager and the binding are both present; it is
        // attached to the activity's manager with this fragment as its listener. Failures are
        // swallowed.
        try {
            val message = resources.getString(R.string.labelPaymentMethodAndAutoPaymentDeleted)
            fragmentManager?.let {
                mBinder?.flPaymentMethodSelection?.let { frameLayout ->
                    ProcessingDialogFragment.getProcessingDialogFragmentInstance(message, frameLayout, this)
                        ?.showProcessingDialogFragment(activity?.supportFragmentManager!!)
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Loading dialog when executing any operation.
     */

    private fun showOnlyLoadingDialog(strMessage: String) {
        // Shows the determinate loader inside flPaymentMethodSelection with the given text; a
        // context that is not a BaseActivity makes the cast throw, and that is swallowed.
        try {
            (mContext as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                strMessage, R.id.flPaymentMethodSelection,
                null,
                fragmentTransaction = childFragmentManager.beginTransaction(),
                childFragmentTransaction = childFragmentManager.beginTransaction()
            )
        } catch (ignored: Exception) {
        }
    }

    /**
     * On success the list reload starts before the dialog is dismissed with the combined deletion
     * text. On failure the activity's error dismissal is used instead.
     */
    private fun dismissCustomLoadingDialog(isSuccessfullyDeleted: Boolean) {
        try {
            if (isSuccessfullyDeleted) {
                fetchAndSetPaymentMethod()
                val paymentMethodString = getString(R.string.labelPaymentMethodAndAutoPaymentDeleted)
                (activity as BaseActivity).dismissLoadingDialogFragment(paymentMethodString)
            } else {
                (activity as BaseActivity).dismissProcessingDialogWhenErrorOccurred()
            }

        } catch (ignored: Exception) {
        }
    }

    /**
     * Dismiss the loading dialog.
     */

    private fun dismissLoadingDialog() {
        // Any failure while dismissing, including a detached activity, is swallowed.
        try {
            (activity as BaseActivity).dismissLoadingFragment()
        } catch (ignored: Exception) {
        }
    }
    //endregion-------------------------------------------------------------------------

    /*
    Whether the convenience fee label should be shown
     */
    private fun shouldShowConvenienceFeeLabel(): Boolean =
        paymentMethodSelectionViewModel?.shouldShowConvenienceFeeLabel(
            mIsNavigatedFromAutoPaymentFragment,
            mIsNavigatedFromProposedSplitPaymentFragment
        ) ?: false
    /*
    Hide Or Show Add New Payment Method According To Settings
     */

    private fun hideOrShowAddNewPaymentMethod() {
        // Without settings the button keeps what setVisibilityOfAddNewPaymentMethod set. With
        // settings present, only its visibility changes, not whether it is enabled.
        mSettings ?: return
        mBinder?.btnAddNewPaymentMethod?.let {
            // The event flow always hides the button; every other flow follows the settings.
            val showAddButton =
                if (mIsNavigatedFromEventPaymentFragment) {
                    false
                } else {
                    mSettings?.shouldShowAddButton() == true
                }
            it.visibility = if (showAddButton) View.VISIBLE else View.GONE
        }
    }

    /**
     * return data to back fragment when user click on edit card button
     */

    private fun navigateToBackFragmentWithPaymentMethodObject(paymentMethodRequest: Any?) {
        // A null request is ignored; anything else is sent to the caller as
        // SEND_PAYMENT_METHOD_OBJECT.
        paymentMethodRequest?.let {
            mFragmentCallBack?.onDataSent(AppConstants.SEND_PAYMENT_METHOD_OBJECT, paymentMethodRequest!!)
        }
    }

    /**
     * Navigate To Wallet Dashboard
     */
    private fun navigateToWalletDashboard() {
        // The safe cast sets the wallet flag only on a DashBoardActivity. The plain cast that
        // follows throws on any other activity, and the exception is caught and printed.
        try {
            (activity as? DashBoardActivity)?.mShouldNavigateToWalletScreen = true
            (activity as DashBoardActivity).navigateToPaymentModule { }
        } catch (e: Exception) {
            println(e.printStackTrace())
        }
    }

    /**
     * Reached only from the OFAC dialog, which passes true for both flags. When the editor
     * finishes, the list is reloaded.
     */
    private fun navigateToAddEditPaymentMethodFragment(
        any: Any,
        wantToUpdateOFAC: Boolean = false,
        isNavigatedFromOFACInstructionDialog: Boolean = false
    ) {
        // The editor gets the amenity and event flow flags, so it can tell which flow opened it.
        val addNewAndEditPaymentMethodFragment = RPAddEditPaymentMethodFragment.newInstance(
            null,
            false,
            false,
            false,
            "",
            isNavigatedFromOFACInstructionDialog = isNavigatedFromOFACInstructionDialog,
            wantToUpdateOFAC = wantToUpdateOFAC,
            isNavigatedFromAmenityPaymentFragment = mIsNavigatedFromAmenityPaymentFragment,
            isNavigatedFromEventPaymentFragment = mIsNavigatedFromEventPaymentFragment
        ) {
            fetchAndSetPaymentMethod()
        }
        // The record goes into the arguments under the same key used by the Echeck and PAD
        // editors; the cast throws when any is not a PaymentMethodResponseModel.
        val bundle = Bundle()
        bundle.putSerializable(
            "payment_method_record",
            any as PaymentMethodResponseModel
        )
        addNewAndEditPaymentMethodFragment.arguments = bundle
        (mContext as DashBoardActivity).navigateToEditPaymentMethodFragment(
            addNewAndEditPaymentMethodFragment
        )
    }

    /**
     * Show OFAC Instruction Dialog
     */
    private fun showOFACInstructionDialog(any: Any) {
        (activity as? BaseActivity)?.replaceFragment(
            R.id.flMainDashboard,
            OfacAccountHolderVerificationDialog
                .newInstance {
                    // Continuing from the dialog opens the editor with both OFAC flags set, for
                    // the card that was passed in.
                    navigateToAddEditPaymentMethodFragment(any, true, true)
                },
            true
        )
    }
}
