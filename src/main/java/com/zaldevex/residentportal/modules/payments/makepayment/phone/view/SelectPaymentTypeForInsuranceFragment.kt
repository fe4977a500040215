/*
 * Shows the insurance payment-type picker: a horizontal strip of accepted card types and a
 * vertical list with credit card and bank account (ACH) rows. init builds both lists in that
 * order. A tap on a row maps its label to a payment method type and opens
 * AddEditPaymentMethodForInsuranceFragment. That fragment's result is stored in
 * mInsurancePaymentInfoModel, and onBackPress passes it to the callback held in the companion
 * object before navigating back. newInstance sets that static callback and onDestroy clears it, so
 * only the most recent caller's callback is held.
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
import androidx.recyclerview.widget.RecyclerView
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
import com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodForInsuranceFragment
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

class SelectPaymentTypeForInsuranceFragment : BaseFragment(), OnSuccessFailureListener {
    /**
     * Stays null until the first onCreateView and is kept afterwards, so a recreated view reuses
     * the same binding and init does not run again.
     */
    private var binding: FragmentSelectPaymentTypeForInsuranceBinding? = null
    private var mViewModel: SelectPaymentTypeViewModel? = null
    private val mAvailablePaymentTypesList = arrayListOf<PaymentCardType>()
    private var mSelectPaymentTypeList = arrayListOf<SelectPaymentTypesModel>()
    private var mAcceptedCardTypesLayoutManager: LinearLayoutManager? = null
    private var mSelectPaymentTypesLayoutManager: LinearLayoutManager? = null
    /**
     * Stays -1 until a row is chosen, then holds the PAYMENT_METHOD_TYPE value passed to
     * navigateToCard.
     */
    private var mPaymentMethodType = -1
    /**
     * Set only by the add/edit fragment's callback; while it is non-null, onBackPress forwards it
     * to mCallback.
     */
    private var mInsurancePaymentInfoModel: InsurancePaymentInfoRequestModel? = null

    companion object {
        /**
         * Static, so every instance shares it, and each newInstance call replaces the previous
         * caller's callback.
         */
        private var mCallback: ((Any) -> Unit)? = null
        private var mIsNavigatedFromInsuranceModule: Boolean = false

        /**
         * this method is used to instantiate of this class
         */
        fun newInstance(callback: ((Any) -> Unit)): SelectPaymentTypeForInsuranceFragment {
            mCallback = callback
            return SelectPaymentTypeForInsuranceFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returning to this fragment reuses the existing view and lists instead of inflating again
        // and re-running init.
        if (binding == null) {
            binding = FragmentSelectPaymentTypeForInsuranceBinding.inflate(
                inflater,
                container,
                false
            )
            mViewModel =
                ViewModelProviders.of(this).get(SelectPaymentTypeViewModel::class.java)
            init()
        }
        return binding?.root
    }

    /**
     * Clears the shared navigation flag and callback when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Resetting the static fields here keeps a destroyed fragment's callback and flag from
        // carrying over into a later instance.
        mIsNavigatedFromInsuranceModule = false
        mCallback = null
    }

    /**
     * this method is used to initialize views
     */
    fun init() {
        initActionBar()
        showAcceptedCardTypesForInsuranceModule()
        binding?.backButtonSelectPaymentType?.hideAndShowBackButton(false)
        binding?.backButtonSelectPaymentType?.backButtonView?.setOnClickListener {
            onBackPress()
        }
    }

    /**
     * this function is used to init action bar
     */
    private fun initActionBar() {
        binding?.abSelectPaymentType?.visibility = View.VISIBLE
        binding?.abSelectPaymentType?.let {
            setDataOnActionBarView(
                it, resources.getString(R.string.selectPaymentType)
            )
        }
        binding?.abSelectPaymentType?.imgActionBack?.setOnClickListener {
            onBackPress()
        }
    }

    /**
     * this function is used to navigate to add card fragment
     */
    private fun navigateToAddNewPaymentMethodForm(strPaymentType: String) {
        // Labels are compared with localized string resources, so the adapter must pass exactly
        // the text getString returns; any other label does nothing.
        if (strPaymentType.isValidString()) {
            when (strPaymentType) {
                getString(R.string.bankAccountACH) -> {
                    mPaymentMethodType = AppConstants.PAYMENT_METHOD_TYPE.BANK_ACCOUNT_ACH.value
                    navigateToCard(
                         mPaymentMethodType)
                }

                getString(R.string.creditCard) -> {
                    mPaymentMethodType = AppConstants.PAYMENT_METHOD_TYPE.CREDIT_OR_DEBIT_CARD.value
                    navigateToCard(
                       mPaymentMethodType)
                }

                else -> {

                }
            }
        }
    }

    fun onBackPress() {
        // After the add form returns a model, a back press first delivers that model to the caller
        // and then leaves the screen. With no model, it only navigates. The host must be a
        // BaseActivity for this cast.
        if (mInsurancePaymentInfoModel != null) {
            mCallback?.invoke(mInsurancePaymentInfoModel!!)
        }
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }

    override fun onSuccess(any: Any?, any1: Any?, strTag: String) {

    }

    override fun onSuccess(any: Any?) {
        // The caller receives "" first. onBackPress may then call it a second time with the stored
        // model if one exists.
        mCallback?.invoke("")
        onBackPress()
    }

    override fun onValidationError(any: Any?) {

    }

    override fun onCancel(any: Any?) {

    }

    override fun onError(any: Any?) {

    }

    override fun onFailure(any: Any?) {

    }

    override fun sendData(any: Any?) {
    }

    fun navigateToCard(
        paymentType: Int?
    ) {
        // fragment stays null when paymentType is null, so no navigation happens. The host must be
        // a DashBoardActivity for the cast below.
        var fragment: AddEditPaymentMethodForInsuranceFragment? = null
        if (paymentType != null) {
            fragment = AddEditPaymentMethodForInsuranceFragment.newInstance(
                paymentType
            ) { data ->
                if (data is InsurancePaymentInfoRequestModel) {
                    mInsurancePaymentInfoModel = data
                    onBackPress()
                }
            }
        }

        if (fragment != null) {
            (activity as DashBoardActivity).redirectToParticularFragment(fragment)
        }
    }

    /**
     * this method is used to prepare and show the list of accepted card types in a horizontal list
     */
    private fun showAcceptedCardTypesForInsuranceModule() {
        // Clearing first keeps the strip from gaining duplicate entries if this runs more than
        // once.
        mAvailablePaymentTypesList.clear()

        // The layout manager is created and attached only on the first call. Later calls reuse it
        // and only replace the adapter.
        if (mAcceptedCardTypesLayoutManager == null) {
            mAcceptedCardTypesLayoutManager = LinearLayoutManager(
                context, RecyclerView.HORIZONTAL, false
            )
            binding?.rvAcceptedCardTypes?.layoutManager = mAcceptedCardTypesLayoutManager
        }

        mAvailablePaymentTypesList.add(PaymentCardType(6))
        mAvailablePaymentTypesList.add(PaymentCardType(5))
        mAvailablePaymentTypesList.add(PaymentCardType(7))
        mAvailablePaymentTypesList.add(PaymentCardType(7, 11))
        mAvailablePaymentTypesList.add(PaymentCardType(7, 17))
        // The last card type is added only while this feature flag is on, so the strip shows five
        // or six entries.
        if (FeatureFlagHelper.isAmexBrandingBannerOnInsurancePageEnabled()) {
            mAvailablePaymentTypesList.add(PaymentCardType(8))
        }
        binding?.rvAcceptedCardTypes?.adapter =
            AcceptedCardTypesAdapter(
                requireContext(), mAvailablePaymentTypesList
            )

        // The selectable list is always built right after the accepted-types strip; init relies on
        // this chain to fill both lists.
        prepareListOfAcceptedCardTypesForInsuranceModule()
    }

    /**
     * this function is used to prepare the list of selectable payment types
     */
    private fun prepareListOfAcceptedCardTypesForInsuranceModule() {
        // Rows are ordered credit card, then bank account. Their labels are the same strings
        // navigateToAddNewPaymentMethodForm matches on. Only the credit card row is given the
        // extra true argument.
        mSelectPaymentTypeList.clear()
        mSelectPaymentTypeList.add(
            SelectPaymentTypesModel(
                "",
                getString(R.string.creditCard),
                5,
                true
            )
        )
        mSelectPaymentTypeList.add(
            SelectPaymentTypesModel(
                "",
                getString(R.string.bankAccountACH),
                4
            )
        )
        setAdapterToAvailablePaymentTypesList()
    }

    /**
     * this function is used to set the list of available payment types adapter
     */
    private fun setAdapterToAvailablePaymentTypesList() {
        // The divider decoration is added only together with the first layout manager, so repeated
        // calls do not stack dividers.
        if (mSelectPaymentTypesLayoutManager == null) {
            mSelectPaymentTypesLayoutManager = LinearLayoutManager(activity)
            binding?.rvSelectPaymentTypes?.layoutManager = mSelectPaymentTypesLayoutManager

            context?.let {
                val dividerItemDecoration = DividerItemDecoration(
                    it, DividerItemDecoration.VERTICAL
                )
                ContextCompat.getDrawable(
                    it,
                    R.drawable.shape_divider_with_eight_height_transparent
                )?.let { drawable ->
                    dividerItemDecoration.setDrawable(
                        drawable
                    )
                }

                binding?.rvSelectPaymentTypes?.addItemDecoration(
                    dividerItemDecoration
                )
            }
        }
        // With an empty list no adapter is set. A null context also leaves the adapter null. Each
        // row tap sends its label to navigateToAddNewPaymentMethodForm.
        if (mSelectPaymentTypeList.isNotEmpty()) {
            binding?.rvSelectPaymentTypes?.isNestedScrollingEnabled = false
            binding?.rvSelectPaymentTypes?.adapter = context?.let {
                SelectPaymentTypesAdapterForInsurance(
                    it,
                    mSelectPaymentTypeList
                ) { strPaymentType ->
                    navigateToAddNewPaymentMethodForm(strPaymentType)
                }
            }
        }
    }
}
