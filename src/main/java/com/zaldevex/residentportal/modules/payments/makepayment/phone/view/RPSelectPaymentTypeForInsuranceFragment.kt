/*
 * Shows the insurance payment-type screen: a horizontal row of accepted card types and a vertical
 * list with two choices, credit card and bank account ACH. init sets up the action bar and then
 * both lists in a chain, from showAcceptedCardTypesForInsuranceModule through
 * prepareListOfAcceptedCardTypesForInsuranceModule to setAdapterToAvailablePaymentTypesList.
 * Tapping a choice maps its label to a payment method type and pushes
 * RPAddEditPaymentMethodForInsuranceFragment through DashBoardActivity. When that form returns an
 * InsurancePaymentInfoRequestModel, the model is kept, and onBackPress hands it to the callback
 * stored in the companion before navigating back.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnSuccessFailureListener
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentSelectPaymentTypeForInsuranceBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.PaymentCardType
import com.zaldevex.residentportal.modules.payments.makepayment.model.SelectPaymentTypesModel
import com.zaldevex.residentportal.modules.payments.makepayment.phone.adapter.AcceptedCardTypesAdapter
import com.zaldevex.residentportal.modules.payments.makepayment.phone.adapter.SelectPaymentTypesAdapterForInsurance
import com.zaldevex.residentportal.modules.payments.makepayment.phone.viewmodel.SelectPaymentTypeViewModel
import com.zaldevex.residentportal.modules.wallet.model.InsurancePaymentInfoRequestModel
import com.zaldevex.residentportal.modules.wallet.view.RPAddEditPaymentMethodForInsuranceFragment
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

/**
 * This class is responsible for displaying available payment types i.e. Credit Card and Bank Account ACH
 * and accepted card types.
 * User can add either a credit or debit card or a bank account.
 */
class RPSelectPaymentTypeForInsuranceFragment : BaseFragment(), OnSuccessFailureListener {


    /*
    * Companion Object (An object that belongs to a class,similar to static object in Java.)
    * You can call properties and functions of companion object without creating any instance of class
    * */

    companion object {
        /**
         * Held in the companion, so it is shared by every instance. Each newInstance call replaces
         * it, and onDestroy of any instance sets it back to null.
         */
        private var mCallback: ((Any?) -> Unit)? = null
        private var mIsNavigatedFromInsuranceModule: Boolean = false

        /**
         * The callback must be supplied here because the fragment is created with no arguments. It
         * is later called with either an empty string or an InsurancePaymentInfoRequestModel.
         */
        fun newInstance(callback: (Any?) -> Unit): RPSelectPaymentTypeForInsuranceFragment {
            this.mCallback = callback
            return RPSelectPaymentTypeForInsuranceFragment()
        }
    }

    /**
     * Kept across onCreateView calls; when it is non-null, the existing root is returned without
     * re-inflating, so init runs only once per fragment instance.
     */
    private var binding: FragmentSelectPaymentTypeForInsuranceBinding? = null
    private lateinit var mViewModel: SelectPaymentTypeViewModel
    private val mAvailablePaymentTypesList = ArrayList<PaymentCardType>()
    private var mSelectPaymentTypeList = ArrayList<SelectPaymentTypesModel>()
    private var mAcceptedCardTypesLayoutManager: LinearLayoutManager? = null
    private var mSelectPaymentTypesLayoutManager: LinearLayoutManager? = null

    /**
     * Set only by the result of the add-payment form; while it is null, onBackPress navigates back
     * without calling the callback.
     */
    private var mInsurancePaymentInfoModel: InsurancePaymentInfoRequestModel? = null
    /**
     * Stays -1 until a payment type label is matched, then holds the value of BANK_ACCOUNT_ACH or
     * CREDIT_OR_DEBIT_CARD.
     */
    private var mPaymentMethodType = -1


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {


        if (binding == null) {
            binding =
                    FragmentSelectPaymentTypeForInsuranceBinding.inflate(
                            inflater,
                            container,
                            false
                    )

            mViewModel = ViewModelProviders.of(this).get(SelectPaymentTypeViewModel::class.java)

            init()
        }
        return binding?.root
    }



    /**
     * Clears the companion fields, so after this point the callback set through newInstance is
     * gone for all instances.
     */
    override fun onDestroy() {
        super.onDestroy()
        mIsNavigatedFromInsuranceModule = false
        mCallback = null
    }

    fun init() {


        initActionBar()

        //Show accepted card types
        showAcceptedCardTypesForInsuranceModule()
        binding?.backButtonSelectPaymentType?.hideAndShowBackButton(false)

        // Both this back button view and the action bar back icon call onBackPress.
        binding?.backButtonSelectPaymentType?.backButtonView?.setOnClickListener {
            onBackPress()
        }
    }


    /**
     * this method is used to initialize action bar
     */
    private fun initActionBar() {
        //Hide and show Action Bar
        binding?.abSelectPaymentType?.visibility = View.VISIBLE
        binding?.abSelectPaymentType?.let {
            setDataOnActionBarView(
                    actionBarView = it,
                    title = resources.getString(R.string.selectPaymentType)
            )
        }
        binding?.abSelectPaymentType?.imgActionBack?.setOnClickListener {
            onBackPress()
        }
    }


    /**
     * this method is used to navigate to add new payment method fragment
     */
    private fun navigateToAddNewPaymentMethodForm(strPaymentType: String?) {

        // Labels that fail isValidString, including null, are ignored.
        if (strPaymentType.isValidString().not()) {
            return
        }

        // The label is matched against the same localized strings used to build the list in
        // prepareListOfAcceptedCardTypesForInsuranceModule, so the two must stay in sync. A label
        // that matches neither leaves mPaymentMethodType unchanged and opens nothing.
        if (strPaymentType == getString(R.string.bankAccountACH)) {
            mPaymentMethodType = AppConstants.PAYMENT_METHOD_TYPE.BANK_ACCOUNT_ACH.value
            navigateToCard(mPaymentMethodType)

        } else if (strPaymentType == getString(R.string.creditCard)) {
            mPaymentMethodType = AppConstants.PAYMENT_METHOD_TYPE.CREDIT_OR_DEBIT_CARD.value
            navigateToCard(mPaymentMethodType)
        }

    }

    /**
     * Passes the saved model back first, then navigates; if no model has been saved yet, the
     * callback is skipped. The host activity must be a BaseActivity, or the cast throws.
     */
    fun onBackPress() {

        if (mInsurancePaymentInfoModel != null) {
            mCallback?.let {
                it(mInsurancePaymentInfoModel)
            }
        }
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }

    /**
     * The callback first receives an empty string; onBackPress then calls it a second time with
     * the saved model if one exists.
     */
    override fun onSuccess(any: Any?) {
        mCallback?.let {
            it("")
        }
        this.onBackPress()
    }

    /**
     * A null paymentType creates no fragment and does nothing.
     */
    fun navigateToCard(paymentType: Int?) {
        val fragment = paymentType?.let { type ->
            RPAddEditPaymentMethodForInsuranceFragment.newInstance(type) {

                // Only an InsurancePaymentInfoRequestModel is stored and closes this screen; any
                // other result is ignored and the screen stays open.
                if (it is InsurancePaymentInfoRequestModel) {
                    mInsurancePaymentInfoModel = it
                    onBackPress()
                }
            }
        }

        // The host must be a DashBoardActivity, or the cast throws.
        fragment?.let {
            (activity as DashBoardActivity).redirectToParticularFragment(it)
        }
    }


    /**
     * This and the remaining listener methods have empty bodies and ignore their arguments.
     */
    override fun onCancel(any: Any?) {

    }

    override fun onError(any: Any?) {

    }

    override fun onFailure(any: Any?) {

    }

    override fun onSuccess(any1: Any?, any2: Any?, strTag: String) {

    }

    override fun onValidationError(any: Any?) {

    }

    override fun sendData(any: Any?) {

    }


    private fun showAcceptedCardTypesForInsuranceModule() {

        // Clearing first keeps a repeated call from appending duplicate entries.
        mAvailablePaymentTypesList.clear()

        // The layout manager is created and attached only once per fragment instance.
        if (mAcceptedCardTypesLayoutManager == null) {
            mAcceptedCardTypesLayoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            binding?.rvAcceptedCardTypes?.layoutManager = mAcceptedCardTypesLayoutManager
        }


        // Each PaymentCardType is built from fixed constructor values, and the order of the list
        // below is the display order in the horizontal row.
        val visaType = PaymentCardType(6)

        val mastercardType =
                PaymentCardType(5)


        val americanExpressType =
                PaymentCardType(7)

        val dinersClubType =
                PaymentCardType(7, 11)

        val discoverType =
                PaymentCardType(7, 17)



        mAvailablePaymentTypesList.addAll(
                listOf(
                        visaType,
                        mastercardType,
                        americanExpressType,
                        dinersClubType,
                        discoverType
                )
        )

        //if flag is true, add Amex image view to the recycler view
        if (FeatureFlagHelper.isAmexBrandingBannerOnInsurancePageEnabled()) {

            // With the flag on, a sixth entry is appended after the five fixed ones, so it always
            // shows last.
            mAvailablePaymentTypesList.add(
                    PaymentCardType(
                            8
                    )
            )
        }


        // requireContext throws if the fragment is detached; here it runs from onCreateView
        // through init, when a context is available.
        binding?.rvAcceptedCardTypes?.adapter =
                AcceptedCardTypesAdapter(
                        requireContext(),
                        mAvailablePaymentTypesList
                )

        // Builds the second list only after the card row is set, continuing the setup chain
        // started by init.
        prepareListOfAcceptedCardTypesForInsuranceModule()

    }

    private fun prepareListOfAcceptedCardTypesForInsuranceModule() {

        // Cleared first so repeated calls do not duplicate the two choices.
        mSelectPaymentTypeList.clear()

        val creditCard = getString(R.string.creditCard)
        // Credit card is listed first and is the only entry given the extra true argument; bank
        // account uses the three-argument form.
        mSelectPaymentTypeList.add(
                SelectPaymentTypesModel(
                        "",
                        creditCard,
                        5, true
                )
        )


        val bankAccount = getString(R.string.bankAccountACH)
        mSelectPaymentTypeList.add(
                SelectPaymentTypesModel(
                        "",
                        bankAccount,
                        4
                )
        )

        setAdapterToAvailablePaymentTypesList()
    }
    private fun setAdapterToAvailablePaymentTypesList() {
        // The layout manager and divider are attached only once, because adding the decoration
        // again would stack a second divider between items.
        if (mSelectPaymentTypesLayoutManager == null) {
            mSelectPaymentTypesLayoutManager = LinearLayoutManager(activity)

            binding?.rvSelectPaymentTypes?.layoutManager = mSelectPaymentTypesLayoutManager
            context?.let {
                val divider = DividerItemDecoration(it, DividerItemDecoration.VERTICAL)
                val dividerDrawable = ContextCompat.getDrawable(
                        it,
                        R.drawable.shape_divider_with_eight_height_transparent
                )

                // If the drawable cannot be loaded, the divider keeps its default drawable.
                dividerDrawable?.let { drawable -> divider.setDrawable(drawable) }

                binding?.rvSelectPaymentTypes?.addItemDecoration(divider)
            }
        }


        // With an empty list, no adapter is set and the RecyclerView stays blank; as built here,
        // the list always has two entries.
        if (mSelectPaymentTypeList.isEmpty().not()) {

            binding?.rvSelectPaymentTypes?.isNestedScrollingEnabled = false

            // The adapter passes the tapped item's label back, and
            // navigateToAddNewPaymentMethodForm matches it to a payment type. If context is null,
            // the adapter is set to null.
            binding?.rvSelectPaymentTypes?.adapter = context?.let {
                SelectPaymentTypesAdapterForInsurance(
                        it,
                        mSelectPaymentTypeList
                ) { strTypeToAddForm ->
                    navigateToAddNewPaymentMethodForm(strTypeToAddForm)
                }
            }
        }
    }
}
