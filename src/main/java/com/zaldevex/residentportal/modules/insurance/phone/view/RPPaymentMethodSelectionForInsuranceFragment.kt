/*
 * Shows the resident's saved payment methods for an insurance purchase and hands the chosen one
 * back to whoever opened the screen. newInstance stores the caller's callback in a companion
 * field, and onViewCreated sets up the list before loading. Loading checks connectivity, shows a
 * loading overlay and observes the view model's saved-methods LiveData. A tapped saved method is
 * converted to an InsurancePaymentInfoRequestModel, and the add-new button opens a payment-type
 * fragment whose result goes through the same sendBackSelectedPaymentMethod path. That path
 * invokes the shared callback and then navigates back.
 */
package com.zaldevex.residentportal.modules.insurance.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentRpPaymentMethodSelectionBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.insurance.phone.adapter.SavedPaymentMethodsAdapter
import com.zaldevex.residentportal.modules.insurance.phone.model.SavedPaymentMethodResponseModel
import com.zaldevex.residentportal.modules.insurance.phone.viewmodel.PaymentMethodSelectionForInsuranceViewModel
import com.zaldevex.residentportal.modules.wallet.model.InsurancePaymentInfoRequestModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

class RPPaymentMethodSelectionForInsuranceFragment : BaseFragment() {


    /**
     * Assigned in initializeUI, so calls made before onViewCreated see null and the ?. chains skip
     * them.
     */
    private var viewModel: PaymentMethodSelectionForInsuranceViewModel? = null
    /**
     * Set in onCreateView; any read before that throws because it is lateinit.
     */
    private lateinit var viewBinder: FragmentRpPaymentMethodSelectionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        viewBinder =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_rp_payment_method_selection,
                container,
                false
            )
        return viewBinder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeUI()
    }

    override fun onDestroy() {
        // During a configuration change the callback is kept so the recreated fragment still
        // reports to the same caller; on any other destroy it is dropped, otherwise the companion
        // would keep holding the caller's lambda.
        if (activity?.isChangingConfigurations != true) {
            onPaymentMethodSelected = null
        }
        super.onDestroy()
    }

    private fun initializeUI() {
        // Scoped to this fragment, so the view model and its stored list survive configuration
        // changes.
        viewModel =
            ViewModelProviders
                .of(this)
                .get(PaymentMethodSelectionForInsuranceViewModel::class.java)

        viewBinder.rvSelectPaymentMethod.layoutManager = LinearLayoutManager(activity)
        val divider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // The divider drawable resource must resolve, or the !! throws while the screen is being
        // built.
        divider.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.shape_for_recyclerview_transparent_divider_for_vertical)!!)
        viewBinder.rvSelectPaymentMethod.addItemDecoration(divider)
        viewBinder.btnAddNewPaymentMethod.setOnClickListener {
            // The new-method flow casts its result to InsurancePaymentInfoRequestModel and reuses
            // sendBackSelectedPaymentMethod, so saved and new methods report through the same
            // callback.
            val paymentFragment = FeatureFlagHelper.getSelectPaymentTypeForInsuranceFragment {
                sendBackSelectedPaymentMethod(it as InsurancePaymentInfoRequestModel)
            }
            (activity as DashBoardActivity).redirectToParticularFragment(paymentFragment)
        }

        viewBinder.txtSelectPaymentMethod.backButtonView.setOnClickListener {
            onBackPress()
        }
        // Runs last, after the layout manager and listeners are ready, because the observer fills
        // the RecyclerView.
        getAllSavedPaymentMethodsFromAPI()
    }

    private fun getAllSavedPaymentMethodsFromAPI() {
        // Without a network only an alert is shown: no overlay and no request.
        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
            (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                requireActivity().resources.getString(R.string.walletFindingPaymentMethods),
                R.id.flPaymentMethodSelection, null, childFragmentManager.beginTransaction(),
                childFragmentTransaction = childFragmentManager.beginTransaction()
            )
            // Observed with viewLifecycleOwner so updates stop when the view is destroyed. Every
            // emission first dismisses the overlay, then the result type picks the UI: an error
            // model or a bare 200 shows the not-found text, and a list is stored in the view model
            // and shown unless empty.
            viewModel?.getAllSavedPaymentMethodsListFromAPI()?.observe(viewLifecycleOwner, Observer {
                // Any exception while updating views is swallowed, leaving the screen as it was at
                // that point.
                try {
                    (activity as BaseActivity).dismissLoadingFragment()
                    if (it is NetworkErrorModel) {
                        hideRecyclerviewAndShowPaymentMethodNotFoundText()
                    } else if (it is List<*>) {
                        // Unchecked cast: the elements are taken to be
                        // SavedPaymentMethodResponseModel.
                        viewModel?.setPaymentMethodsList(it as List<SavedPaymentMethodResponseModel>)
                        // Reads back the stored list, so an empty response shows the not-found
                        // text instead of an empty RecyclerView.
                        if (viewModel?.getPaymentMethodsList()?.isEmpty() == true) {
                            hideRecyclerviewAndShowPaymentMethodNotFoundText()

                        } else {
                            viewBinder.txtPaymentMethodNotFound.visibility = View.GONE
                            viewBinder.rvSelectPaymentMethod.visibility = View.VISIBLE
                            setAdapter()
                        }
                    } else if (it == 200) {
                        // A result equal to 200 with no list is treated the same as having no
                        // saved methods.
                        hideRecyclerviewAndShowPaymentMethodNotFoundText()
                    }
                } catch (e: Exception) {
                    // UI update failures are ignored
                }
            })
        } else {
            CommonUtilityHelper.displayAlert(
                requireContext(),
                requireContext().resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    private fun setAdapter() {
        // Falls back to an empty list when the view model is null, so the adapter never receives
        // null.
        viewBinder.rvSelectPaymentMethod.adapter = SavedPaymentMethodsAdapter(
            ((viewModel?.getPaymentMethodsList()) ?: emptyList())
        ) {
            //When the user selects any payment method
            //Get the model and report back to the calling fragment the payment type selected
            val paymentInfo =
                prepareInsurancePaymentInfoModel(it)
            sendBackSelectedPaymentMethod(paymentInfo)
        }
    }

    /**
     * Invokes the stored callback if one is set, then leaves the screen; if the callback was
     * already cleared, the selection is dropped but navigation still happens.
     */
    internal fun sendBackSelectedPaymentMethod(paymentMethod: InsurancePaymentInfoRequestModel) {
        onPaymentMethodSelected?.invoke(paymentMethod)
        onBackPress()
    }

    private fun prepareInsurancePaymentInfoModel(selectedPaymentMethod: SavedPaymentMethodResponseModel): InsurancePaymentInfoRequestModel {
        val paymentModel = InsurancePaymentInfoRequestModel()
        // A missing paymentTypeId maps through type 0, e.g. a null id gives
        // getPaymentTypeForInsurance(0) and a null paymentTypeId string.
        paymentModel.paymentType = CommonUtilityHelper.getPaymentTypeForInsurance(
            selectedPaymentMethod.paymentTypeId?.toInt() ?: 0
        )
        paymentModel.paymentTypeId = selectedPaymentMethod.paymentTypeId?.toString()
        // The card fields read from cardInfo stay null whenever cardInfo is null.
        paymentModel.cardTypeId = selectedPaymentMethod.cardTypeIdValue
        paymentModel.ccExpDateYear = selectedPaymentMethod.cardInfo?.expYearValue
        paymentModel.ccNameOnCard = selectedPaymentMethod.cardInfo?.nameOnCardValue
        paymentModel.ccCardNumberMasked = selectedPaymentMethod.cardInfo?.maskedCardNumberValue
        paymentModel.ccExpDateMonth = selectedPaymentMethod.cardInfo?.expMonthValue
        paymentModel.encryptedPaymentAccountsKey =
            selectedPaymentMethod.encryptedPaymentAccountsKey
        return paymentModel
    }

    private fun hideRecyclerviewAndShowPaymentMethodNotFoundText() {
        viewBinder.txtPaymentMethodNotFound.visibility = View.VISIBLE
        viewBinder.rvSelectPaymentMethod.visibility = View.GONE
    }

    /**
     * Uses the activity's own navigation rather than the fragment back stack, and does nothing
     * once detached because activity is then null.
     */
    fun onBackPress() {
        (activity as BaseActivity?)?.navigateViewWithOutAnimation()
    }

    companion object {
        /**
         * Held in the companion, so it is shared by every instance and is not saved with fragment
         * state. Each newInstance call replaces it, and it is cleared when the screen is destroyed.
         */
        var onPaymentMethodSelected: ((InsurancePaymentInfoRequestModel) -> Unit)? =
            null

        /**
         * The fragment carries no arguments; its only input is the callback stored before it is
         * returned.
         */
        fun newInstance(onPaymentMethodSelected: (InsurancePaymentInfoRequestModel) -> Unit): RPPaymentMethodSelectionForInsuranceFragment {
            val fragment = RPPaymentMethodSelectionForInsuranceFragment()
            Companion.onPaymentMethodSelected = onPaymentMethodSelected
            return fragment
        }
    }
}
