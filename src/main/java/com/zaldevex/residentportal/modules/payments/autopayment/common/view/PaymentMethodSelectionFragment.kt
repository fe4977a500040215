/*
 * Shows the resident's saved payment methods as a list the user can pick from, and hands the
 * chosen one back to the screen that opened it. newInstance stores the caller's callback, tag,
 * amount and origin flags in companion-object fields. init then loads payment types and methods
 * through PaymentMethodSelectionViewModel, filters and shows them, and sets the add-new button
 * from the returned settings and available types. Picking a method reports it and goes back,
 * except that a pending eCheck starts a micro-deposit link session, and an edit starts a relink
 * session, both through PlaidHelper. When such a session succeeds or exits, the result is saved as
 * a CustomerPlaidItem and the list is fetched again. Add, edit, wallet and delete flows swap child
 * screens into the same containers and show loading dialogs there.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.common.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelleza.link.result.LinkExit
import com.pelleza.link.result.LinkSuccess
import com.pelleza.link.event.LinkEvent
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.commonlistener.OnPaymentMethodClickListener
import com.zaldevex.residentportal.common.commonlistener.OnSuccessFailureListener
import com.zaldevex.residentportal.common.components.CommonDialogFragment
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentPaymentMethodSelectionBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.autopayment.common.adapter.PaymentMethodSelectionPhoneAdapter
import com.zaldevex.residentportal.modules.payments.autopayment.common.viewmodel.PaymentMethodSelectionViewModel
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.SelectPaymentTypeFragment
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
import com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment
import com.zaldevex.residentportal.modules.wallet.view.EditECheckPaymentMethodFragment
import com.zaldevex.residentportal.modules.wallet.view.EditPadPaymentMethodFragment
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper
import java.io.Serializable

/**
 * A list screen that is also the listener for list-row actions, loading-dialog dismissal,
 * add-method results and link-session callbacks. mRelinkPaymentMethod and plaidPaymentId decide
 * which link flow a callback belongs to: a non-null mRelinkPaymentMethod means relink, and a
 * non-blank plaidPaymentId means micro-deposit confirmation.
 */
class PaymentMethodSelectionFragment : BaseFragment(), OnPaymentMethodClickListener,
    OnSuccessFailureListener, OnDismissLoadingDialogListener, PlaidHelper.LinkCallback {

    /**
     * Cached root view. onCreateView inflates and runs init only while this is null, so a
     * recreated view hierarchy reuses the same binding and does not fetch again.
     */
    private var mView: View? = null
    private var mBinder: FragmentPaymentMethodSelectionBinding? = null
    private var paymentMethodSelectionViewModel: PaymentMethodSelectionViewModel? = null
    private var mContext: Context? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * The methods currently shown. It is replaced on each successful fetch, after filtering by
     * origin, and is what setAdapter passes to the adapter.
     */
    private var arrPaymentMethod: List<PaymentMethodResponseModel>? = null
    /**
     * The selection to report back. onDestroy sends it through
     * OnBaseListPositionFragmentClickListener when it is non-null, so a pending method that only
     * starts verification must leave it null.
     */
    private var mPaymentMethodSelectedCardDetail: PaymentMethodResponseModel? = null
    private var isAddNewClickedForMakeAPaymentFlow: Boolean = false
    /**
     * Settings from the last successful list response. While it is null,
     * hideOrShowAddNewPaymentMethod leaves the add button as it is.
     */
    private var mSettings: SepaAndRefundSettings? = null

    /**
     * These values live in the companion object, so every instance shares them and they keep their
     * values after an instance is destroyed. Each newInstance call overwrites them for any
     * instance that is already showing.
     */
    companion object {
        private var isMoneyGramRequired: Boolean = false
        private var mIsMoneyGramRequired: Boolean = false
        var mStrTag: String = ""
        var mStrPaymentAmount: String = ""

        /**
         * Receives the selection, back presses and add-method results, keyed by mStrTag or by
         * AppConstants tags.
         */
        var mFragmentCallBack: OnBaseListFragmentClickListener? = null
        var mShouldShowAddNewPaymentMethod: Boolean = false
        var mIsNavigatedFromAutoPaymentFragment: Boolean = false
        var mIsNavigatedFromAmenityPaymentFragment: Boolean = false
        var mIsNavigatedFromEventPaymentFragment: Boolean = false
        var mIsNavigatedFromProposedSplitPaymentFragment: Boolean = false
        /**
         * Optional hook that navigateToBackFragment invokes before its own back animation.
         */
        var mOnBackButtonClick: (() -> Unit)? = null

        /**
         * Writes every argument into the shared companion fields rather than into a Bundle, so
         * callers must call this before the fragment is shown. shouldShowAddNewPaymentMethod
         * defaults to true here, although the field itself starts as false.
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
            onBackButtonClick: (() -> Unit)? = null
        ): PaymentMethodSelectionFragment {
            val paymentMethodFragment = PaymentMethodSelectionFragment()
            mFragmentCallBack = callBackListener
            mStrTag = strTag
            this.mStrPaymentAmount = strAmount
            this.mIsMoneyGramRequired = isMoneyGramRequired
            this.isMoneyGramRequired = isMoneyGramRequired
            this.mShouldShowAddNewPaymentMethod = shouldShowAddNewPaymentMethod
            this.mOnBackButtonClick = onBackButtonClick
            this.mIsNavigatedFromAutoPaymentFragment = isNavigatedFromAutoPaymentFragment
            this.mIsNavigatedFromAmenityPaymentFragment = isNavigatedFromAmenityPaymentFragment
            this.mIsNavigatedFromProposedSplitPaymentFragment = isNavigatedFromProposedSplitPaymentFragment
            this.mIsNavigatedFromEventPaymentFragment = isNavigatedFromEventPaymentFragment
            return paymentMethodFragment
        }

    }


    private var mRelinkPaymentMethod: PaymentMethodResponseModel? = null // This variable is used only when user Relink paymentMethod .
    /**
     * Built once in init and kept for the fragment's life, because it launches link sessions and
     * receives their activity results in onActivityResult.
     */
    private var mPlaidHelper: PlaidHelper? = null
    /**
     * Id of the eCheck method awaiting micro-deposit confirmation. It is set in
     * onPaymentMethodSelected and cleared once a save succeeds. onLinkSuccess and onLinkExit treat
     * a non-blank value as the sign that the micro-deposit flow is active.
     */
    private var plaidPaymentId: String? = null

    /**
     * The first call inflates the layout, plays the entry animation and runs init. Later calls on
     * the same instance return the cached view and only slide the container in from the left over
     * 300 ms.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (mView == null) {
            mBinder = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_payment_method_selection,
                container,
                false
            )
            mView = mBinder?.root
            animateFragment()
            init()
        } else {
            // A returning view skips init, so the list is not fetched again here; it is only
            // animated back in.
            mBinder?.clPaymentMethodSelection?.let {
                this.activity?.let { it1 ->
                    AnimationManager.animateViewInFromLeft(it1, it, 300)
                }
            }
        }
        return mView
    }

    /**
     * Wires the screen once per instance. The add button state set here is provisional: the fetch
     * result, disableAddNewPaymentButton and hideOrShowAddNewPaymentMethod can each change it
     * later.
     */
    private fun init() {
        // Raises the shared visibility flag before any fetch runs; onDestroy lowers it again.
        setFragmentVisibility(true)
        paymentMethodSelectionViewModel =
            ViewModelProviders.of(this).get(PaymentMethodSelectionViewModel::class.java)
        // Fails with a NullPointerException if the fragment is not attached. Later calls such as
        // the loading dialog and the alerts rely on mContext being this activity.
        mContext = this.activity!!
        // The starting visibility comes only from the caller's flag. The fetch callback may hide
        // or disable the button again.
        if (mShouldShowAddNewPaymentMethod) {
            mBinder?.btnAddNewPaymentMethod?.visibility = View.VISIBLE
            mBinder?.btnAddNewPaymentMethod?.isEnabled = true
        } else {
            mBinder?.btnAddNewPaymentMethod?.visibility = View.GONE
        }

        // Starts the asynchronous fetch; its observer runs after the remaining setup steps below.
        fetchAndSetPaymentMethod()
        addClickListenerToAddNewPaymentMethodView()
        addClickListenerToBackButtonView()
        // This runs synchronously, before the fetch result arrives, so it only sees whatever
        // payment types LiveDataHolder already holds.
        disableAddNewPaymentButton()
        createPlaidInstance() // Relink For ECheck Payment Method
    }


    /**
     * The back arrow first sends the text "back button arrow press" as the key to the caller, then
     * runs the same back path used after a selection.
     */
    private fun addClickListenerToBackButtonView() {
        mBinder?.txtSelectPaymentMethod?.backButtonView?.setOnClickListener {
            mFragmentCallBack?.onDataSent("back button arrow press", "")
            navigateToBackFragment()
        }
    }

    /**
     * The add-new button always opens the add flow without resetting it. Only
     * onError("clearAllFields") reopens it with the reset flag set.
     */
    private fun addClickListenerToAddNewPaymentMethodView() {
        mBinder?.btnAddNewPaymentMethod?.setOnClickListener {
            showAddNewPaymentMethodView(
                false
            )
        }
    }

    /**
     * Replaces the contents of clPaymentMethodSelection with SelectPaymentTypeFragment, passing
     * this fragment as its listener. The origin passed is AUTO_PAYMENT when opened from autopay,
     * and MAKE_PAYMENT in every other case, including amenity, split and event.
     */
    private fun loadAddPaymentMethodFragment(
        shouldResetFragmentInCaseErrorReceivedDuringAddingPaymentMethod: Boolean
    ) {
        val baseActivity = this.activity as BaseActivity
        baseActivity.replaceFragment(
            mBinder?.clPaymentMethodSelection?.id!!,
            SelectPaymentTypeFragment.getInstance(
                if (mIsNavigatedFromAutoPaymentFragment)
                    AppConstants.IS_NAVIGATED_FROM.AUTO_PAYMENT.value
                else
                    AppConstants.IS_NAVIGATED_FROM.MAKE_PAYMENT.value,
                mStrPaymentAmount,
                this,
                shouldResetFragmentInCaseErrorReceivedDuringAddingPaymentMethod,
                mIsNavigatedFromAmenityPaymentFragment,
                mIsNavigatedFromProposedSplitPaymentFragment
            ),
            false
        )
    }

    private fun changeHeaderTextInCaseAddEditPaymentMethodFragmentloaded() {
        mBinder?.txtSelectPaymentMethod?.setLabel(mContext!!.getString(R.string.addNewPaymentMethodLabel))
    }

    /**
     * Fetches payment types and methods and fills the list. It does nothing when the view model
     * reports the fragment as not visible, and shows an alert without fetching when there is no
     * network. It is also called again after a relink save, after a delete, and from the add/edit
     * callback.
     */
    private fun fetchAndSetPaymentMethod() {
        if (paymentMethodSelectionViewModel?.returnTrueIfCurrentFragmentIsVisible("fetch payment method") == false
        ) {
            return
        }

        // The loading view is placed in flPaymentMethodSelection and is dismissed as the first
        // step of the observer, whatever result arrives.
        if (ConnectivityManager.isNetworkAvailable(mContext)) {
            val flPaymentMethodSelectionId: Int = R.id.flPaymentMethodSelection
            (mContext as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                mContext!!.resources.getString(R.string.walletFindingPaymentMethods),
                flPaymentMethodSelectionId,
                null,
                this.childFragmentManager.beginTransaction(),
                childFragmentTransaction = this.childFragmentManager.beginTransaction(),
            )

            // The amount, the isMoneyGramRequired flag and the origin flags go to the view model,
            // which returns LiveData. The observer may be registered again on each call.
            paymentMethodSelectionViewModel?.fetchAvailablePaymentTypesAndPaymentMethod(
                mStrPaymentAmount,
                isMoneyGramRequired,
                mIsNavigatedFromAutoPaymentFragment,
                mIsNavigatedFromAmenityPaymentFragment,
                mIsNavigatedFromEventPaymentFragment
            )
                ?.observe(this) {
                    // Any exception thrown while the UI is being updated is caught here, so a
                    // failed update leaves the screen as it was.
                    try {
                        (activity as BaseActivity).dismissLoadingFragment()
                        // Runs for every result, including errors, so the button reflects the
                        // available payment types even when no list is returned.
                        setVisibilityOfAddNewPaymentMethod()
                        when (it) {
                            is NetworkErrorModel -> {
                                hideRecyclerviewAndShowTextViewForPaymentMethodNotFound()
                            }

                            is PaymentAccountListResponse -> {
                                // Only the list without flex accounts is shown. The settings are
                                // kept for hideOrShowAddNewPaymentMethod.
                                arrPaymentMethod = it.paymentMethodListWithoutFlexAccount
                                mSettings = it.settings
                                // Cash App Pay methods are removed for autopay and proposed split
                                // flows. For example, a list of [card, CASH_APP_PAY] from autopay
                                // becomes [card]; an empty result after filtering shows the "not
                                // found" text.
                                if (mIsNavigatedFromProposedSplitPaymentFragment ||
                                    mIsNavigatedFromAutoPaymentFragment
                                ) {
                                    arrPaymentMethod = arrPaymentMethod?.filter { paymentMethod -> paymentMethod.paymentMethodType != PaymentMethodType.CASH_APP_PAY }
                                }

                                // A null list and an empty list are handled the same way: the "not
                                // found" text is shown and the recycler is hidden.
                                arrPaymentMethod?.run {
                                    if (isNotEmpty()) {
                                        mBinder?.txtPaymentMethodNotFound?.visibility = View.GONE
                                        mBinder?.rvSelectPaymentMethod?.visibility = View.VISIBLE
                                        setAdapter()
                                    } else {
                                        hideRecyclerviewAndShowTextViewForPaymentMethodNotFound()
                                    }

                                } ?: hideRecyclerviewAndShowTextViewForPaymentMethodNotFound()
                                // This runs after setVisibilityOfAddNewPaymentMethod, so for a
                                // list response the settings decide the button's final visibility,
                                // but not whether it is enabled.
                                hideOrShowAddNewPaymentMethod()
                            }

                            // This branch matches only when the emitted value is the Int 200, and
                            // treats it as "no methods to show".
                            200 -> {
                                hideRecyclerviewAndShowTextViewForPaymentMethodNotFound()
                            }

                        }
                    } catch (e: Exception) {

                    }

                }
        } else {
            // When offline, no loading view is shown and the list stays in its previous state.
            CommonUtilityHelper.displayAlert(
                mContext!!,
                mContext!!.resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * Hides and disables the add button when the available types are known and include neither
     * eCheck nor card. If the types are unknown (null), only the caller's flag is checked, and the
     * button is re-enabled when that flag is true.
     */
    private fun setVisibilityOfAddNewPaymentMethod() {
        val availablePaymentTypesModel = LiveDataHolder.instance.availablePaymentTypesModel
        if (availablePaymentTypesModel != null
            && !CommonUtilityHelper.isEcheckAvailable(availablePaymentTypesModel)
            && !CommonUtilityHelper.isCardTypeAvailable(availablePaymentTypesModel)
        ) {
            mBinder?.btnAddNewPaymentMethod?.visibility = View.GONE
            mBinder?.btnAddNewPaymentMethod?.isEnabled = false
        } else if (mShouldShowAddNewPaymentMethod) {
            mBinder?.btnAddNewPaymentMethod?.visibility = View.VISIBLE
            mBinder?.btnAddNewPaymentMethod?.isEnabled = true
        }
    }

    /**
     * The layout manager and divider decoration are created only on the first call, so repeated
     * fetches do not stack decorations. A new adapter is built on every call from the current
     * list.
     */
    private fun setAdapter() {
        if (layoutManager == null) {
            layoutManager = LinearLayoutManager(this.activity)
            mBinder?.rvSelectPaymentMethod?.layoutManager = layoutManager
            val dividerItemDecoration =
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            val drawable = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.shape_for_recyclerview_transparent_divider_for_vertical
            )
            dividerItemDecoration.setDrawable(drawable!!)
            mBinder?.rvSelectPaymentMethod?.addItemDecoration(dividerItemDecoration)
        }
        // The adapter is skipped for an empty list or a missing context, in which case the
        // previous adapter, if any, stays attached.
        if (!arrPaymentMethod.isNullOrEmpty() && mContext != null && mBinder?.rvSelectPaymentMethod != null
        ) {
            mBinder?.rvSelectPaymentMethod?.adapter =
                PaymentMethodSelectionPhoneAdapter(
                    mContext!!,
                    arrPaymentMethod!!,
                    this,
                    paymentMethodSelectionViewModel!!,
                    shouldShowConvenienceFeeLabel()
                )
        }
    }

    /**
     * Called when a list row is chosen. A pending eCheck starts micro-deposit confirmation and
     * stays on this screen. Any other method is reported with mStrTag and the screen goes back;
     * onDestroy then reports the same object again through
     * OnBaseListPositionFragmentClickListener.
     */
    override fun onPaymentMethodSelected(any: Any) {
        // This is set before the pending check and cleared again for a method that only starts
        // verification, so onDestroy reports only a returned selection. A
        // non-PaymentMethodResponseModel argument throws here.
        mPaymentMethodSelectedCardDetail = any as PaymentMethodResponseModel?

        val paymentMethodObjectSafe = any ?: return
        // The pending check applies only when paymentTypeId is 4, bankInfo is present, its status
        // value is non-null, and the view model reports pending manual verification. Any other
        // method takes the normal selection path.
        var isPaymentMethodPending = false
        var tokenId: String = ""
        paymentMethodSelectionViewModel?.let {
            // If payment type id present
            paymentMethodObjectSafe.paymentTypeId?.let {
                // Check if payment type is eCheck
                if (mPaymentMethodSelectedCardDetail?.paymentTypeId?.toInt() == 4) {

                    // This local variable is only used to null-check the status value before the
                    // view model is asked.
                    var paymentVerificationStatus: String? = null
                    // Check if bankinfo is not null
                    val bankInfo = mPaymentMethodSelectedCardDetail?.bankInfo
                    bankInfo?.let {
                        // The get verification status value
                        paymentVerificationStatus = it.plaidVerificationStatusValue
                        paymentVerificationStatus?.let {
                            if (paymentMethodSelectionViewModel?.statusIsPendingManualVerification(
                                    mPaymentMethodSelectedCardDetail?.bankInfo
                                ) == true
                            ) {
                                isPaymentMethodPending = true
                                tokenId = mPaymentMethodSelectedCardDetail?.id.toString()
                            }
                        }
                    }
                }
            }
        }
        // On the pending path, the id is kept in plaidPaymentId before the token request, so the
        // link callbacks can recognise the micro-deposit flow.
        if (isPaymentMethodPending) {
            plaidPaymentId = tokenId
            mPaymentMethodSelectedCardDetail = null

            // Skip the token call when the id is empty
            paymentMethodSelectionViewModel?.isStringNullOrEmpty(tokenId)?.let {
                // An empty id ends the flow here. plaidPaymentId keeps that empty value, which the
                // link callbacks treat as "not in the micro-deposit flow".
                if (it) {
                    return
                }
            }

            // The "tag_microdeposit" tag travels through the token request and the link launch,
            // and comes back in onLinkExit to pick the micro-deposit branch.
            callRelinkOrMicroDepositTokenAPI(tokenId, "tag_microdeposit")
        } else {
            // On payment method selected
            this.mPaymentMethodSelectedCardDetail =
                paymentMethodObjectSafe
            if (CommonUtilityHelper.isPropertyInternational()) {
                // International properties send an empty postal code
                this.mPaymentMethodSelectedCardDetail?.cardInfo?.postalCode = ""
            }
            // Sends the selection under the caller's tag before leaving. This is the first of the
            // two reports; the second comes from onDestroy.
            if (mFragmentCallBack != null) {
                mPaymentMethodSelectedCardDetail?.let {
                    mFragmentCallBack?.onDataSent(mStrTag, it)
                }
            }
            // Leaves through the same path as the back arrow, so the optional back hook also runs
            // after a selection.
            this@PaymentMethodSelectionFragment.navigateToBackFragment()
        }
    }

    /**
     * Edits are handled as a relink request. For a card with the OFAC feature flag on, the OFAC
     * instruction dialog opens instead, and no link session is started. Arguments that are not
     * PaymentMethodResponseModel are ignored.
     */
    override fun onPaymentMethodEdit(any: Any) {
        // Call for relink
        (any as? PaymentMethodResponseModel)?.let {
            if (it.isPaymentMethodTypeCard && FeatureFlagHelper.isEnableOFACForCard()) {
                showOFACInstructionDialog(any)
            } else {
                // This field must be set before the token request: onLinkSuccess and
                // onDismissLoadingDialog check it to recognise the relink flow.
                mRelinkPaymentMethod = it
                callRelinkOrMicroDepositTokenAPI(it.id, "tag_relink")
            }
        }

    }

    /**
     * Called from the list's add action. With isMoneyGramRequired set, it opens an edit screen
     * chosen by paymentTypeId: 4 opens the eCheck editor and 14 opens the PAD editor; any other id
     * opens nothing. Without that flag, it goes to the wallet dashboard instead.
     */
    override fun onAddNewPaymentMethodClick(any: Any?) {
        try {
            if (isMoneyGramRequired) {

                // The origin text passed to the editors is empty for autopay, amenity, split and
                // event flows, and "MakePaymentFragment" otherwise.
                val makeAPaymentFragment =
                    if (mIsNavigatedFromAutoPaymentFragment || mIsNavigatedFromAmenityPaymentFragment
                        || mIsNavigatedFromProposedSplitPaymentFragment ||
                        mIsNavigatedFromEventPaymentFragment
                    ) "" else "MakePaymentFragment"

                // Both editors report their saved object through
                // navigateToBackFragmentWithPaymentMethodObject, which forwards it under
                // SEND_PAYMENT_METHOD_OBJECT. Their tag argument is not used.
                val fragment = when {
                    (any as? PaymentMethodResponseModel)?.paymentTypeId?.run { toInt() == 4 } == true -> {
                        EditECheckPaymentMethodFragment.newInstance(
                            false,
                            makeAPaymentFragment
                        ) { tag, paymentMethodObject ->
                            navigateToBackFragmentWithPaymentMethodObject(
                                paymentMethodObject
                            )
                        }


                    }
                    (any as? PaymentMethodResponseModel)?.paymentTypeId?.run { toInt() == 14 } == true -> {
                        EditPadPaymentMethodFragment.newInstance(
                            any,
                            makeAPaymentFragment
                        ) { tag, paymentMethodObject ->
                            navigateToBackFragmentWithPaymentMethodObject(
                                paymentMethodObject
                            )
                        }
                    }

                    else -> {
                        null
                    }

                }


                // The list, header and add button are hidden and removed from accessibility, so
                // only the container holding the editor is announced.
                fragment?.run {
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
                        View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    // The row is passed as a Serializable under "payment_method_record". A value
                    // that cannot be cast throws here, and the outer catch only prints the error.
                    this.arguments = Bundle().apply {
                        putSerializable(
                            "payment_method_record",
                            any as (Serializable?)
                        )
                    }

                    // The editor replaces the contents of clPaymentMethodSelection without being
                    // added to the back stack.
                    mBinder?.clPaymentMethodSelection?.run {
                        (this@PaymentMethodSelectionFragment.activity as BaseActivity).replaceFragment(
                            this.id, fragment, false
                        )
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
     * Invokes the caller's back hook, if one was given, and leaves the container hidden from
     * accessibility with its descendants. onBackPress runs in every case, with or without the
     * hook.
     */
    private fun navigateToBackFragment() {
        mOnBackButtonClick?.let {
            mBinder?.clPaymentMethodSelection?.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            mBinder?.clPaymentMethodSelection?.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            it.invoke()
        }
        onBackPress()
    }

    /**
     * Used after a successful add. It animates flPaymentMethodSelection away, skipping this when
     * the view model reports the fragment as not visible. Any exception is caught, so a missing
     * activity does nothing.
     */
    private fun navigateToMakeAPaymentScreen() {
        try {

            if (paymentMethodSelectionViewModel?.returnTrueIfCurrentFragmentIsVisible("fetch payment method") == false
            ) {
                return
            }


            mBinder?.flPaymentMethodSelection?.let {
                context?.let { context ->
                    (activity as BaseActivity).navigateViewWithAnimation(
                        context,
                        it
                    )
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Lowers the shared visibility flag. If a selection is still held, it is reported through
     * OnBaseListPositionFragmentClickListener with an empty third argument. A method left pending
     * verification has already been cleared, so it is not reported.
     */
    override fun onDestroy() {
        setFragmentVisibility(false)
        mFragmentCallBack?.let {
            if (mPaymentMethodSelectedCardDetail != null) {
                mFragmentCallBack?.OnBaseListPositionFragmentClickListener(
                    mStrTag,
                    mPaymentMethodSelectedCardDetail!!,
                    ""
                )
            }
        }
        super.onDestroy()
    }


    /**
     * Needs both a context and a bound container; it is only called from onCreateView right after
     * inflation.
     */
    private fun animateFragment() {
        AnimationManager.animateViewRightToLeft(context!!, mBinder?.clPaymentMethodSelection!!, 300)
    }

    /**
     * Animates the whole clPaymentMethodSelection container away through the activity. It assumes
     * mContext and the binding are set, which init guarantees.
     */
    fun onBackPress() {
        (this.activity as BaseActivity).navigateViewWithAnimation(
            mContext!!,
            mBinder?.clPaymentMethodSelection!!
        )
    }

    /**
     * A non-null result is cast to NewPaymentMethodRequestAndResponseModel, and any other type
     * throws here. It is forwarded only when isCardAvailableValue is true, but the screen moves on
     * in either case.
     */
    override fun onSuccess(any: Any?) {
        if (any != null && (any as NewPaymentMethodRequestAndResponseModel).isCardAvailableValue
        ) {
            mFragmentCallBack?.onDataSent(AppConstants.SEND_PAYMENT_METHOD_OBJECT, any)
        }
        this@PaymentMethodSelectionFragment.navigateToMakeAPaymentScreen()
    }

    /**
     * Only the string "clearAllFields" is handled: it reopens the add flow with the reset flag
     * set. Every other error value is ignored.
     */
    override fun onError(any: Any?) {
        if (any is String) {
            if (any == "clearAllFields") {
                this@PaymentMethodSelectionFragment.showAddNewPaymentMethodView(true)
            }
        }
    }

    /**
     * Forwards a non-null request model under PAYMENT_METHOD_REQUEST_MODEL; a null value sends
     * nothing.
     */
    override fun sendData(any: Any?) {
        any?.let {
            mFragmentCallBack?.onDataSent(AppConstants.PAYMENT_METHOD_REQUEST_MODEL, any)
        }
    }

    /**
     * For any non-null argument, the caller receives the Boolean true under
     * PAYMENT_METHOD_VALIDATION_ERROR, not the argument itself.
     */
    override fun onValidationError(any: Any?) {
        any?.let {
            mFragmentCallBack?.onDataSent(AppConstants.PAYMENT_METHOD_VALIDATION_ERROR, true)
        }
    }

    /**
     * The caller receives an empty key and an empty value, whatever argument is passed.
     */
    override fun onCancel(any: Any?) {
        mFragmentCallBack?.onDataSent("", "")
    }

    /**
     * Hides the list from view and from accessibility, and records whether the flow was opened
     * with the SEND_PAYMENT_METHOD_OBJECT tag, before loading the add screen into the container.
     */
    private fun showAddNewPaymentMethodView(
        shouldResetFragmentInCaseErrorReceivedDuringAddingPaymentMethod: Boolean
    ) {

        isAddNewClickedForMakeAPaymentFlow = mStrTag == AppConstants.SEND_PAYMENT_METHOD_OBJECT
        mBinder?.clPaymentMethodSelection?.visibility = View.VISIBLE
        mBinder?.rvSelectPaymentMethod?.visibility = View.GONE
        mBinder?.txtSelectPaymentMethod?.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        mBinder?.rvSelectPaymentMethod?.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        mBinder?.btnAddNewPaymentMethod?.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        mBinder?.txtPaymentMethodNotFound?.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        mBinder?.clPaymentMethodSelection?.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        loadAddPaymentMethodFragment(
            shouldResetFragmentInCaseErrorReceivedDuringAddingPaymentMethod
        )
    }


    /**
     * Applies only when the payment types are already known and the tag is
     * SEND_PAYMENT_METHOD_OBJECT. The button is disabled when neither card nor eCheck is
     * available, and it is never re-enabled here.
     */
    private fun disableAddNewPaymentButton() {

        if (LiveDataHolder.instance.availablePaymentTypesModel != null
            && mStrTag.equals(AppConstants.SEND_PAYMENT_METHOD_OBJECT)
        ) {
            if (!LiveDataHolder.instance.availablePaymentTypesModel?.isCardOrEcheckAvailable()!!
            ) {
                mBinder?.btnAddNewPaymentMethod?.isEnabled = false
            }
        }
    }

    /**
     * Sets the header back to the "select payment method" label.
     */
    private fun resetHeaderText() {
        mBinder?.txtSelectPaymentMethod?.setLabel(mContext!!.getString(R.string.selectPaymentMethod))

    }

    /**
     * Shows the "not found" text in place of the list. This is shared by the error, empty and 200
     * results.
     */
    private fun hideRecyclerviewAndShowTextViewForPaymentMethodNotFound() {
        mBinder?.txtPaymentMethodNotFound?.visibility = View.VISIBLE
        mBinder?.rvSelectPaymentMethod?.visibility = View.GONE
    }


    /**
     * Clears the shared flag for hiding convenience fees each time the fragment stops, so a later
     * screen starts with fees shown.
     */
    override fun onStop() {
        if (LiveDataHolder.instance != null) {
            LiveDataHolder.instance?.mIsHideConvenienceFeesFromPaymentMethod = false
        }
        super.onStop()
    }

    /**
     * CREATE_PLAID_INSTANCE
     */

    private fun createPlaidInstance() {
        // Profile fields may be null when no profile is loaded; they are passed on as they are.
        val profileDetails = LiveDataHolder.instance.mProfileResponseModel

        // The helper keeps this fragment both as host and as link callback, so session results
        // come back to onLinkSuccess, onLinkExit and the other callbacks.
        mPlaidHelper = PlaidHelper.Builder()
            .with(this)
            .setLinkCallback(this)
            .setCidAndCustomerId(PreferenceHelper.CID, PreferenceHelper.customerId)
            .setProfileDetails(
                profileDetails?.emailAddress,
                profileDetails?.userLegalName,
                profileDetails?.userPhoneNumber
            )
            .build()
    }

    /**
     * Requests a link token for a payment method and launches a link session with it, passing
     * strTag through so that the exit callback can tell relink from micro-deposit. It returns
     * without a request when detached, when the id is null, or when the view model reports the
     * fragment as not visible.
     */
    private fun callRelinkOrMicroDepositTokenAPI(paymentMethodId: String?, strTag: String = "") {

        if (activity == null) {
            return
        }

        if (paymentMethodId == null) {
            return
        }
        if (paymentMethodSelectionViewModel?.returnTrueIfCurrentFragmentIsVisible("fetch payment method") == false
        ) {
            return
        }

        val flPaymentMethodSelectionId: Int = R.id.flPaymentMethodSelection
        // Any earlier error banner is cleared before the new request, so only this request's
        // failure is shown.
        hideErrorBanner()
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            (requireActivity() as BaseActivity)
                .showLoadingFragmentInContainer(
                    AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                    resources.getString(R.string.loadingProgressDialog),
                    flPaymentMethodSelectionId,
                    null,
                    this@PaymentMethodSelectionFragment.childFragmentManager.beginTransaction(),
                    childFragmentTransaction = this@PaymentMethodSelectionFragment.childFragmentManager.beginTransaction()
                )

            // The loading view is dismissed before the result is handled. A token starts the
            // session, and a network error shows the banner; any other result only removes the
            // loader.
            paymentMethodSelectionViewModel?.callRelinkOrMicroDepositTokenAPI(
                paymentMethodId,
                strTag
            )
                ?.observe(this) { result ->
                    (requireActivity() as BaseActivity).dismissLoadingFragment()
                    when (result) {
                        is LinkTokenResponseModel -> {
                            try {
                                // A failure to launch is only logged, and the screen stays on the
                                // list.
                                mPlaidHelper?.launchWithAuth(result.linkTokenString, strTag)
                            } catch (e: Exception) {
                                e.message?.run { printLoge(this@PaymentMethodSelectionFragment, this) }
                            }
                        }
                        is NetworkErrorModel -> {
                            showErrorBanner(result)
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
     * Hands activity results to PlaidHelper so that link sessions can finish. A result the helper
     * does not claim is only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mPlaidHelper?.run {
            if (!onActivityResult(requestCode, resultCode, data)) {
                printLoge(this@PaymentMethodSelectionFragment, "mPlaidHelper Not handled")
            }
        }
    }


    /**
     * Saves the customer plaidItem data through the API
     */
    private fun callSaveCustomerPlaidItem(
        customerPlaidItem: CustomerPlaidItem?,
    ) {


        // Saves a CustomerPlaidItem after a relink or micro-deposit step. The loader is shown with
        // this fragment as its dismiss listener and the tag "SAVE_PAYMENT_METHOD_AFTER_RELINK", so
        // that onDismissLoadingDialog can refetch the list.
        if (activity == null || customerPlaidItem == null) {
            return
        }
        if (paymentMethodSelectionViewModel?.returnTrueIfCurrentFragmentIsVisible("fetch payment method") == false
        ) {
            return
        }
        val flPaymentMethodSelectionId: Int = R.id.flPaymentMethodSelection

        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
            (requireActivity() as BaseActivity)
                .showLoadingFragmentInContainer(
                    AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value,
                    resources.getString(R.string.loadingProgressDialog),
                    flPaymentMethodSelectionId,
                    this@PaymentMethodSelectionFragment,
                    this@PaymentMethodSelectionFragment.childFragmentManager.beginTransaction(),
                    "SAVE_PAYMENT_METHOD_AFTER_RELINK",
                    this@PaymentMethodSelectionFragment.childFragmentManager.beginTransaction()
                )
            // The banner is cleared for each response. On an error, the loader is dismissed and
            // the banner shown, while both flow markers are kept.
            paymentMethodSelectionViewModel?.savePlaidItemForRelink(customerPlaidItem)
                ?.observe(this) { response ->
                    hideErrorBanner()
                    if (response is NetworkErrorModel) {
                        (requireActivity() as BaseActivity).dismissLoadingFragment()
                        showErrorBanner(response)
                    } else {
                        // A CustomerPlaidItemResponseModel dismisses the loader with the "payment
                        // method added" message; any other non-error result dismisses it plainly.
                        if (response is CustomerPlaidItemResponseModel) {
                            (requireActivity() as BaseActivity)
                                .dismissLoadingFragment(getString(R.string.paymentMethodAdded))
                        } else {
                            (requireActivity() as BaseActivity).dismissLoadingFragment()
                        }
                        // After a non-error save, both flow markers are cleared. plaidPaymentId is
                        // cleared only when it is non-blank.
                        mRelinkPaymentMethod?.run {
                            mRelinkPaymentMethod = null
                        }
                        plaidPaymentId?.run {
                            if (!this.isBlank()) {
                                plaidPaymentId = null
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

    /**
     * Picks one message to show: a 500 code always gives the default relink error. Otherwise the
     * first non-blank of the other-than-API message, the field message and the plain message is
     * used. For example, code 400 with field message "a" and message "b" shows "a". If none is
     * set, no banner is shown.
     */
    private fun showErrorBanner(errorModel: NetworkErrorModel?) {
        if (errorModel == null) {
            return
        }
        val message = when {
            errorModel.intErrorCode == 500 -> {
                getString(R.string.lblRelinkErrorDefault)
            }

            !errorModel.strErrorMessageOtherThanApiError.isNullOrBlank() -> {
                errorModel.strErrorMessageOtherThanApiError
            }

            !errorModel.strFieldMessage.isNullOrBlank() -> {
                errorModel.strFieldMessage
            }

            !errorModel.strMessage.isNullOrBlank() -> {
                errorModel.strMessage
            }
            else -> return

        }
        showErrorBanner(message)
    }

    /**
     * Passes the text to the banner view as it is, including null.
     */
    private fun showErrorBanner(errorMessage: String?) {
        mBinder?.incErrorBanner?.showBanner(errorMessage)
    }

    private fun hideErrorBanner() {
        mBinder?.incErrorBanner?.hideBanner()
    }


    /**
     * Loader dismiss callback from
     * parent container
     */
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {

        // check if in relink flow
        if (mRelinkPaymentMethod != null) {
            // A pending micro deposit payment id skips the refresh
            if (!plaidPaymentId.isNullOrBlank()) {
                return
            }
        }

        // Only the loader from callSaveCustomerPlaidItem carries this tag, so other loaders
        // closing never trigger a refetch. A relink with a non-blank micro-deposit id returns
        // before this check.
        if (strTag == "SAVE_PAYMENT_METHOD_AFTER_RELINK") {
            fetchAndSetPaymentMethod()
        }
    }

    /**
     * Plaid Handling
     */
    override fun onLinkSuccess(linkSuccess: LinkSuccess?, strTag: String?) {
        // check if in relink flow
        if (mRelinkPaymentMethod != null) {
            // In the relink flow, the result is parsed with the relink parser and saved on the
            // current thread. If parsing gives null, nothing is saved and the relink marker stays
            // set.
            val customerPlaidItem =
                paymentMethodSelectionViewModel?.parseRelinkedPlaidItemData(linkSuccess)
            customerPlaidItem?.run {
                callSaveCustomerPlaidItem(this)
            }

            return
        }
        // Reached only outside the relink flow. A non-blank micro-deposit id means this success
        // confirms that method. The item is flagged as a micro-deposit confirmation and saved on
        // the UI thread.
        if (!this.plaidPaymentId.isNullOrBlank()) {
            val customerPlaidItem =
                paymentMethodSelectionViewModel?.parsePlaidItemData(linkSuccess)

            customerPlaidItem?.run {
                this.isConfirmMicroDeposit = true
                requireActivity().runOnUiThread {
                    callSaveCustomerPlaidItem(this)
                }
            }
        }
    }

    /**
     * Nothing is done here; outcomes are handled in onLinkExit and onLinkSuccess.
     */
    override fun onLinkEvent(it: LinkEvent, strTag: String?) {
        // Data is processed in onLinkExit
    }

    /**
     * Handles an exit by the tag given at launch. A relink exit shows the error string when both
     * the relink marker and a non-blank error are present. A micro-deposit exit is handled only
     * when the view model reports too many verification attempts.
     */
    override fun onLinkExit(linkExit: LinkExit?, errorString: String?, strTag: String?) {
        if (!CommonUtilityHelper.isStringNullOrEmpty(strTag)) {

            if (strTag == "tag_relink") {

                if (mRelinkPaymentMethod != null) {
                    printLoge(this, " ----> Tag is Relink ---->")
                    if (!errorString.isNullOrBlank()) {
                        showErrorBanner(errorString)
                    }
                }

            } else if (strTag == "tag_microdeposit") {

                if (!CommonUtilityHelper.isStringNullOrEmpty(plaidPaymentId)) {
                    if (paymentMethodSelectionViewModel?.statusIsTooManyVerificationAttempts(
                            linkExit
                        ) == true
                    ) {
                        printLoge(
                            this,
                            " ----> Tag is micro deposit ---->"
                        )
                        // After too many attempts, the method is saved with MANUALLY_VERIFIED
                        // status and the too-many-attempts message, built from the kept id alone,
                        // with no link result.
                        val customerPlaidItem = CustomerPlaidItem()
                        customerPlaidItem.accountId = plaidPaymentId
                        customerPlaidItem.isConfirmMicroDeposit = true
                        customerPlaidItem.verificationMessage =
                            AppConstants.TOO_MANY_VERIFICATION_ATTEMPTS
                        customerPlaidItem.verificationStatus =
                            AppConstants.PLAID_VERIFICATION_STATUS.MANUALLY_VERIFIED.value
                        callSaveCustomerPlaidItem(customerPlaidItem)
                    }

                }

            }

        }
    }

    /**
     * Plaid Cancelled
     */
    override fun onLinkCancelled(cancelledReason: Any?, strTag: String?) {

    }

    /**
     * Writes the shared flag read while this screen is open. A failure to write it is ignored.
     */
    private fun setFragmentVisibility(isVisible: Boolean) {
        try {
            LiveDataHolder.instance.isPaymentMethodFragmentVisible = isVisible
        } catch (e: Exception) {

        }
    }

    /**
     * A delete from the list does nothing here; deletion runs through the dialog in
     * onPaymentMethodClicked.
     */
    override fun onPaymentMethodDelete(any: Any) {
        // Manage to handle in case need
    }

    override fun onFailure(any: Any?) {
    }

    override fun onSuccess(any1: Any?, any2: Any?, strTag: String) {
    }

    /**
     * Shows a dialog for a method whose link state needs attention. The title, text and buttons
     * all come from the view model, chosen by verification status. The dialog appears only when
     * bankInfo is present, and only for PaymentMethodResponseModel arguments.
     */
    override fun onPaymentMethodClicked(any: Any) {
        // Call to Custom Alert Dialog
        try {
            paymentMethodSelectionViewModel?.let {
                if (any is PaymentMethodResponseModel) {

                    // A null status becomes the text "null" here. That only matters if bankInfo
                    // exists with no status.
                    var verificationStatus =
                        any.bankInfo?.plaidVerificationStatus.toString()
                    if (any.bankInfo != null) {
                        // An item error code equal to TOO_MANY_VERIFICATION_ATTEMPTS overrides the
                        // status with ACCOUNT_CANNOT_BE_VERIFIED, so the dialog uses that status's
                        // texts.
                        if (any.bankInfo?.plaidItemError != null
                            && any.bankInfo?.plaidItemError?.errorCode != null && any.bankInfo?.plaidItemError?.errorCode.equals(
                                AppConstants.TOO_MANY_VERIFICATION_ATTEMPTS
                            )
                        ) {
                            verificationStatus =
                                AppConstants.PLAID_VERIFICATION_STATUS.ACCOUNT_CANNOT_BE_VERIFIED.value
                        }
                        val title: String? = it.getPlaidErrorPopupTitle(verificationStatus)
                        val description: String? = it.getPlaidErrorPopupDescription(verificationStatus)
                        val btnLeftTitle: String? =
                            it.getPlaidErrorPopupButtonCanacelLabel(verificationStatus)
                        val btnRightTitle: String? =
                            it.getPlaidErrorPopupButtonDoneLabel(verificationStatus)

                        val commonDialogFragment = CommonDialogFragment()
                        commonDialogFragment.showDialog(
                            childFragmentManager,
                            activity?.findViewById(R.id.clPaymentMethodSelection),
                            title, description,
                            btnLeftTitle,
                            btnRightTitle
                        ) {
                            // The result "delete_plaid_card" deletes the method. Any other
                            // non-empty result takes the back animation, and an empty result does
                            // nothing.
                            if (isValidString(it)) {
                                if (it.equals("delete_plaid_card")) {
                                    // On DONE Click
                                    // Delete Payment method
                                    callDeletePaymentMethodApi(any)
                                } else {
                                    this.onBackPress()
                                }
                            }
                        }

                        // For a deleted or obsolete account, only the cancel button is left, so
                        // that status offers no delete option.
                        if (verificationStatus == AppConstants.PLAID_VERIFICATION_STATUS.ACCOUNT_DELETED_OR_OBSOLETE_STATUS.value) {
                            commonDialogFragment.hideDoneButton()
                        }
                    }
                }
            }
        } catch (ex: Exception) {

        }

    }

    /**
     * Deletes the given method and refreshes the list. The parameter holds the whole model, not an
     * id; the call needs a valid idValue and a network connection. Methods linked to autopay use
     * the processing dialog with an autopay message, and all others use the plain loader.
     */
    fun callDeletePaymentMethodApi(paymentMethodId: PaymentMethodResponseModel?) {
        paymentMethodId?.let {
            try {
                if (!isValidString(it.idValue)) {
                    return
                }

                if (ConnectivityManager.isNetworkAvailable(mContext)) {
                    if (paymentMethodSelectionViewModel?.returnTrueIfAutoPaymentConnectedToPaymentMethod(
                            it
                        ) == true
                    ) {
                        showCustomLoadingDialog()
                    } else {
                        showOnlyLoadingDialog(resources.getString(R.string.syncingUpdates))
                    }
                    // The autopay link is checked again when the response arrives. A method that
                    // has lost its autopay link in the meantime would be dismissed through the
                    // other path.
                    paymentMethodSelectionViewModel?.deletePaymentMethod(it.idValue!!)
                        ?.observe(this) { response ->

                            val isAutoPayConnected =
                                paymentMethodSelectionViewModel?.returnTrueIfAutoPaymentConnectedToPaymentMethod(
                                    paymentMethodId
                                )!!
                            // Autopay-linked deletes that succeed are finished by
                            // dismissCustomLoadingDialog(true), which also refetches the list.
                            // Failures are handled in the error branch below.
                            if (isAutoPayConnected) {
                                if (response !is NetworkErrorModel) {
                                    dismissCustomLoadingDialog(true)
                                }
                            } else {
                                dismissLoadingDialog()
                            }

                            when (response) {
                                is String -> {
                                    // A "success" string, compared in lowercase, refetches the
                                    // list here only for methods without autopay, so the list is
                                    // not fetched twice.
                                    if (response.toString()
                                            .lowercase() == AppConstants.SUCCESS && !isAutoPayConnected
                                    ) {
                                        fetchAndSetPaymentMethod()
                                    }
                                    // The cached refund account is cleared on every String
                                    // response, successful or not.
                                    LiveDataHolder.instance.mRefundAccountResponseModel = null
                                }
                                is NetworkErrorModel -> {
                                    // Every network error runs the processing dialog's error
                                    // dismissal, whether or not the method was linked to autopay.
                                    dismissCustomLoadingDialog(false)
                                }
                            }

                        }
                } else {
                    showErrorBanner(resources.getString(R.string.internetConnectionNotAvailable))
                }
            } catch (e: Exception) {

            }

        }
    }

    /**
     * Shows ProcessingDialogFragment on the activity's fragment manager, inside
     * flPaymentMethodSelection, with this fragment as listener. Nothing is shown when
     * fragmentManager is null, and exceptions are ignored.
     */
    private fun showCustomLoadingDialog() {
        try {
            val strMessage = resources.getString(R.string.labelPaymentMethodAndAutoPaymentDeleted)
            fragmentManager?.run {
                mBinder?.flPaymentMethodSelection?.run {
                    ProcessingDialogFragment.getProcessingDialogFragmentInstance(
                        strMessage,
                        this,
                        this@PaymentMethodSelectionFragment
                    )?.showProcessingDialogFragment(activity?.supportFragmentManager!!)
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * The same container loader that fetchAndSetPaymentMethod uses, but with a caller-given
     * message. Exceptions are ignored.
     */
    private fun showOnlyLoadingDialog(strMessage: String) {
        try {
            val flPaymentMethodSelectionId: Int = R.id.flPaymentMethodSelection

            (mContext as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                strMessage.toString(),
                flPaymentMethodSelectionId,
                null,
                this.childFragmentManager.beginTransaction(),
                childFragmentTransaction = this.childFragmentManager.beginTransaction(),
            )
        } catch (e: Exception) {

        }

    }

    /**
     * On success, the list is fetched again and the dialog closes with the deleted message. On
     * failure, the activity's error dismissal runs instead.
     */
    private fun dismissCustomLoadingDialog(isSuccessfullyDeleted: Boolean) {
        try {
            if (isSuccessfullyDeleted) {
                fetchAndSetPaymentMethod()
                (activity as BaseActivity).dismissLoadingDialogFragment(getString(R.string.labelPaymentMethodAndAutoPaymentDeleted))
            } else {
                (activity as BaseActivity).dismissProcessingDialogWhenErrorOccurred()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Exceptions, such as a missing activity, are ignored, so calling this without a loader on
     * screen is harmless.
     */
    private fun dismissLoadingDialog() {
        try {
            (activity as BaseActivity).dismissLoadingFragment()
        } catch (e: Exception) {

        }
    }

    /**
     * False when there is no view model; otherwise the view model decides, based on the autopay
     * and split flags.
     */
    private fun shouldShowConvenienceFeeLabel(): Boolean {

        return paymentMethodSelectionViewModel?.shouldShowConvenienceFeeLabel(
            mIsNavigatedFromAutoPaymentFragment,
            mIsNavigatedFromProposedSplitPaymentFragment
        ) ?: false
    }

    /**
     * Sets only visibility, not enabled state. The button shows when the settings allow it and the
     * screen was not opened from an event payment. For example, an event-payment origin hides it
     * even when shouldShowAddButton is true.
     */
    private fun hideOrShowAddNewPaymentMethod() {
        if (mSettings == null) {
            return
        }

        mBinder?.btnAddNewPaymentMethod?.run {
            visibility =
                if (!mIsNavigatedFromEventPaymentFragment && (mSettings?.shouldShowAddButton() == true)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

    /**
     * Forwards an edited or added method under SEND_PAYMENT_METHOD_OBJECT; a null object sends
     * nothing.
     */
    private fun navigateToBackFragmentWithPaymentMethodObject(paymentMethodObject: Any?) {
        paymentMethodObject?.let {
            mFragmentCallBack?.onDataSent(
                AppConstants.SEND_PAYMENT_METHOD_OBJECT,
                it
            )
        }
    }

    /**
     * Navigate to Payments Module
     */
    private fun navigateToWalletDashboard() {
        // Sets the wallet-navigation flag and opens the payments module. A host activity that is
        // not a DashBoardActivity fails the second cast, and the catch only prints the error.
        try {
            ((activity as? DashBoardActivity))?.mShouldNavigateToWalletScreen = true
            (activity as DashBoardActivity).navigateToPaymentModule {

            }

        } catch (e: Exception) {
            println(e.printStackTrace())
        }
    }

    /**
     * Opens the add/edit screen through DashBoardActivity, with the method under
     * "payment_method_record". Its completion callback refetches this list. A value that is not
     * PaymentMethodResponseModel throws at the cast.
     */
    private fun navigateToAddEditPaymentMethodFragment(
        any: Any?,
        wantToUpdateOFAC: Boolean = false,
        isNavigatedFromOFACInstructionDialog: Boolean = false
    ) {
        AddEditPaymentMethodFragment.newInstance(
            null,
            false,
            false,
            false,
            "",
            isNavigatedFromOFACInstructionDialog = isNavigatedFromOFACInstructionDialog,
            wantToUpdateOFAC = wantToUpdateOFAC,
            isNavigatedFromAmenityPaymentFragment = mIsNavigatedFromAmenityPaymentFragment,
            isNavigatedFromEventPaymentFragment = mIsNavigatedFromEventPaymentFragment

        ) { fetchAndSetPaymentMethod() }.apply {

            this.arguments = Bundle().apply {
                putSerializable(
                    "payment_method_record",
                    any as PaymentMethodResponseModel
                )
            }
            (this@PaymentMethodSelectionFragment.mContext as DashBoardActivity).navigateToEditPaymentMethodFragment(this)
        }
    }

    /**
     * Replaces flMainDashboard with the OFAC verification dialog and adds it to the back stack.
     * Continuing from the dialog opens the editor with both OFAC flags set; a host that is not a
     * BaseActivity shows nothing.
     */
    private fun showOFACInstructionDialog(any: Any) {
        (activity as? BaseActivity)?.run {
            this.replaceFragment(
                R.id.flMainDashboard,
                OfacAccountHolderVerificationDialog.newInstance {
                    navigateToAddEditPaymentMethodFragment(any, true, true)
                }, true
            )
        }
    }
}
