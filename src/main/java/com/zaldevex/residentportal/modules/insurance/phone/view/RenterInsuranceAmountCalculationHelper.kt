/*
 * Works out renter insurance premium figures and reports them to a caller through a callback
 * interface. A Builder collects the fragment, the RenterInsuranceViewModel and the callback, and
 * buildParameter copies them into a new helper through the private constructor.
 * calculatePremiumAmount then reads the ID theft selection and the quote's premium details from
 * the view model. It calls onCalculationSuccess with them, or onCalculationError when no view
 * model was set.
 */
package com.zaldevex.residentportal.modules.insurance.phone.view

import androidx.fragment.app.Fragment

import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.modules.insurance.phone.model.newResponseModels.PremiumDetails
import com.zaldevex.residentportal.modules.insurance.phone.viewmodel.RenterInsuranceViewModel

class RenterInsuranceAmountCalculationHelper private constructor() {

    /**
     * Used only as a guard: calculation stops while the fragment has no activity.
     */
    private var mFragmentInstance: Fragment? = null
    private var mViewModel: RenterInsuranceViewModel? = null
    private var mCallback: PremiumAmountCalculationCallBack? = null

    /**
     * Calculates the premium amount and reports it through the callback.
     */
    fun calculatePremiumAmount() {

        // With no fragment or no attached activity, neither callback method is called.
        mFragmentInstance?.activity ?: return

        mViewModel?.let { mViewModel ->
            //ID theft premium is reported only when ID theft is selected
            val basePremiumAmount = if (mViewModel.isIdTheftSelected) {
                mViewModel.idTheftPremiumAmount
            } else {
                0.0
            }

            mCallback?.let {
                // The total comes from the quote model; a null anywhere along the chain passes
                // null as premiumAmount.
                val premiumDetails: PremiumDetails? =
                    mViewModel.mGetInsuranceQuoteDetailsModel?.insuranceQuoteDetailsModel?.premiumDetails
                // The ID theft amount travels in the strTag parameter as a string, not in
                // premiumAmount.
                it.onCalculationSuccess(
                    premiumDetails?.totalPremium,
                    "$basePremiumAmount"
                )
            }
        } ?: run {
            //ViewModel is null
            mCallback?.onCalculationError("","")
        }
    }

    /**
     * Both methods default strTag to an empty string for callers that pass only one argument.
     */
    interface PremiumAmountCalculationCallBack {
        fun onCalculationSuccess(premiumAmount: String?, strTag: String? ="")
        fun onCalculationError(error: String?, strTag: String? ="")
    }

    /**
     * Its fields mirror the helper's, and each setter returns the builder for chaining.
     */
    class Builder {

        private var mFragmentInstance: Fragment? = null
        private var mViewModel: RenterInsuranceViewModel? = null
        private var mCallback: PremiumAmountCalculationCallBack? = null

        /**
         * Sets the fragment instance to the builder
         *
         * @param fragment
         */
        fun setFragment(fragment: Fragment): Builder {
            mFragmentInstance = fragment
            return this
        }

        /**
         * Sets a callback
         *
         * @param callback the callback to be invoked with the calculation result
         */
        fun setCallBack(callback: PremiumAmountCalculationCallBack): Builder {
            mCallback = callback
            return this
        }

        /**
         * Sets the view model to the builder
         *
         * @param viewModel
         */
        fun setViewModel(viewModel: RenterInsuranceViewModel?): Builder {
            // Unlike the other setters it accepts null; a null view model makes the calculation
            // report an error.
            mViewModel = viewModel
            return this
        }

        /**
         * Missing parts are only logged and a helper is built anyway; a null field then leads to
         * the early return, the error callback, or no report at all.
         */
        fun buildParameter(): RenterInsuranceAmountCalculationHelper {

            if (mFragmentInstance == null) {
                printLoge(
                    this,
                    "Fragment instance is required to use Plaid.",
                    CLASS_TAG
                )
            }

            if (mViewModel == null) {
                printLoge(
                    this,
                    "Fragment instance is required to use Plaid.",
                    CLASS_TAG
                )
            }

            if (mCallback == null) {
                printLoge(
                    this,
                    "Fragment instance is required to use Plaid.",
                    CLASS_TAG
                )
            }

            // The builder can assign the helper's private fields directly because it is nested
            // inside that class.
            val estel = RenterInsuranceAmountCalculationHelper()
            estel.mFragmentInstance = mFragmentInstance
            estel.mViewModel = mViewModel
            estel.mCallback = mCallback

            return estel
        }
    }

    companion object {
        /**
         * Tag passed to printLoge for the builder's messages.
         */
        const val CLASS_TAG = "RenterInsuranceAmountCalculationHelper"
    }
}
