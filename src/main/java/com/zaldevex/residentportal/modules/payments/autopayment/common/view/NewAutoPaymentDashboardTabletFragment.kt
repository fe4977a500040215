/*
 * Hosts the tablet screen where a resident creates or edits an auto-payment. A child form is
 * swapped into the flNewAutoPaymentsDashboard container. onCreateView builds the view once and
 * calls initUi, which reads the arguments, sets up the action bar and requests the scheduled
 * charges total. Every outcome of that request ends in setViews. setViews reads the shared
 * settings from LiveDataHolder and works out which payment types are allowed. It then either opens
 * the edit form given in the arguments or builds the segment list and opens the new-payment form.
 * The child forms call back into the public methods to load payment methods and to write the
 * estimated amount and convenience fee into the included charges view.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.common.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.AutoPaymentEstimatedCharges
import com.zaldevex.residentportal.common.components.SegmentComponent.SegmentModel
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentNewAutoPaymentDashboardTabletBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.payments.autopayment.bimonthly.tablet.view.AddEditBimonthlyPaymentTabletFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.viewmodel.NewAutoPaymentDashboardTabletViewModel
import com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.model.AutoPaymentDashboardViewModel
import com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.model.MonthlyAutoPaymentRequestModel
import com.zaldevex.residentportal.modules.payments.autopayment.monthly.tablet.view.AddEditMonthlyPaymentTabletFragment
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.ScheduledChargeResponseModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.tablet.view.AddEditSplitAutoPaymentTabletFragment
import com.zaldevex.residentportal.modules.payments.model.BimonthlyModel
import com.zaldevex.residentportal.modules.payments.model.ScheduledPaymentsListWithSettingsResponseModel
import com.zaldevex.residentportal.modules.payments.model.StandardModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper

import java.io.Serializable
import java.util.ArrayList

/**
 * The fragment's own fields carry state between the API callback and the routing in setViews, so
 * setViews must only run after initUi has filled mEditFlow and mEditFlowModel.
 */
class NewAutoPaymentDashboardTabletFragment : BaseFragment() {

    private lateinit var mBinder: FragmentNewAutoPaymentDashboardTabletBinding
    private var mView: View? = null
    /**
     * A null value means the new-payment flow. Bundle.getInt falls back to 0 when the key is
     * absent, so this becomes non-null as soon as any arguments bundle exists.
     */
    private var mEditFlow: Int? = null
    /**
     * Holds the model of the payment being edited. setEditAutoPaymentFlow casts it to
     * StandardModel or BimonthlyModel to match mEditFlow.
     */
    private var mEditFlowModel: Any? = null
    private lateinit var mViewModel: NewAutoPaymentDashboardTabletViewModel
    private var mScheduledPaymentsListWithSettingsResponseModel: ScheduledPaymentsListWithSettingsResponseModel? =
        null
    /**
     * Both allowance flags stay false unless settings reach setViews, which limits the new flow to
     * the monthly form only.
     */
    private var mIsSplitPaymentAllowed = false
    private var mIsBiMonthlyPaymentAllowed = false
    /**
     * These segment labels and their selection state are handed to whichever child form is shown.
     * In the edit flow the list is still the empty one created here.
     */
    private var mArrPaymentTypes: ArrayList<SegmentModel> = ArrayList()
    /**
     * Nothing in this class assigns this flag, so it keeps its false value. It gates the default
     * amount text and the loader dismissal.
     */
    private var isMonthlyPaymentsEdit = false
    /**
     * Holds the total from ScheduledChargeResponseModel, formatted by currency code, and starts at
     * "0.0" before any response.
     */
    private var mStrEstimatedCharges: String = "0.0"
    private lateinit var autoPaymentDashboardViewModel: AutoPaymentDashboardViewModel

    companion object {
        /**
         * editModel is cast to Serializable before it is stored. Passing a non-Serializable object
         * throws a ClassCastException here rather than later.
         */
        fun newInstance(
            editModel: Any,
            editFlow: Int
        ): NewAutoPaymentDashboardTabletFragment {
            val fragment = NewAutoPaymentDashboardTabletFragment()
            val argument = Bundle()
            argument.putSerializable(SaveScheduledPaymentsRepository.KEY_EDIT_FLOW_MODEL, editModel as Serializable)
            argument.putInt(SaveScheduledPaymentsRepository.KEY_EDIT_FLOW, editFlow)
            fragment.arguments = argument
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is cached on the fragment. When the fragment comes back from the back stack,
        // the old view is returned with only an enter animation, and initUi and the API call do
        // not run again.
        if (mView == null) {
            mBinder = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_new_auto_payment_dashboard_tablet,
                container,
                false
            )
            mView = mBinder.root
            mBinder.newAutoPaymentsDashboardTabletBinders = this
            // Both view models are scoped to this fragment, so their LiveData survives
            // configuration changes tied to it.
            autoPaymentDashboardViewModel =
                ViewModelProviders.of(this).get(AutoPaymentDashboardViewModel::class.java)
            mViewModel =
                ViewModelProviders.of(this).get(NewAutoPaymentDashboardTabletViewModel::class.java)
            initUi()
        } else {
            activity?.let {
                AnimationManager.animateViewInFromLeft(
                    it,
                    mBinder.clRootLayout,
                    100L
                )
            }
        }
        return mView
    }

    /**
     * This method is responsible to manage
     * UI from init point
     */
    private fun initUi() {
        // Shows the default amount until a child form calls setEstimatedCharges.
        if (!isMonthlyPaymentsEdit)
            mBinder.incEstimatedCharges.txtAutoPaymentsMonthlyEstimatedAmount!!.text =
                AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT

        // Only these two values are read from the arguments. A fragment created without
        // newInstance keeps mEditFlow null and gets the new-payment title.
        if (arguments != null) {
            mEditFlow = arguments?.getInt(SaveScheduledPaymentsRepository.KEY_EDIT_FLOW)
            mEditFlowModel = arguments?.getSerializable(SaveScheduledPaymentsRepository.KEY_EDIT_FLOW_MODEL)
        }

        setActionBar()
        setOnClickListenerToActionBarBackArrow()
        // The API call goes last because its observer calls setViews, which depends on mEditFlow
        // and mEditFlowModel read just above.
        callScheduledChargesTotalAPI()
    }

    /**
     * set action bar data
     */
    private fun setActionBar() {
        // The title depends only on whether mEditFlow is null, not on which edit flow it names.
        setDataOnActionBarView(
            mBinder.actionBarView, if (mEditFlow == null)
                getString(R.string.newAutoPaymentsActionBarTitle) else
                getString(R.string.editAutoPayment)
        )
    }

    /**
     * This method is responsible to set the views
     */
    private fun setViews() {
        // The shared holder's settings replace the local copy only when they are non-null.
        // Otherwise any earlier value stays.
        if (LiveDataHolder.getInstance()?.mScheduledPaymentsListWithSettingsResponseModel != null)
            mScheduledPaymentsListWithSettingsResponseModel =
                LiveDataHolder.getInstance()!!.mScheduledPaymentsListWithSettingsResponseModel

        if (mScheduledPaymentsListWithSettingsResponseModel != null) {
            // Each `as Boolean` cast requires settings and the flag to be non-null, because
            // casting null to Boolean throws. Split is offered only when roommates are allowed and
            // none has been created yet.
            mIsSplitPaymentAllowed = (mScheduledPaymentsListWithSettingsResponseModel!!.settings?.roommateAllowed as Boolean
                    && !(mScheduledPaymentsListWithSettingsResponseModel!!.settings?.roommateCreated as Boolean))

            // Bimonthly requires both allowed and createAllowed to be true.
            mIsBiMonthlyPaymentAllowed =
                (mScheduledPaymentsListWithSettingsResponseModel!!.settings?.bimonthly?.allowed as Boolean &&
                        (mScheduledPaymentsListWithSettingsResponseModel!!.settings?.bimonthly?.createAllowed as Boolean))
        }

        // An edit flow that opened a form ends here. Otherwise, including the split edit value,
        // the new-payment segments are built.
        if (setEditAutoPaymentFlow()) return else setNewAutoPaymentFlow()
    }

    /**
     * Segments selection , for creating new payment
     */
    private fun setNewAutoPaymentFlow() {
        // The list is rebuilt on every call so repeated setViews calls do not duplicate segments.
        // Monthly is always added first.
        mArrPaymentTypes = ArrayList()
        mArrPaymentTypes.add(SegmentModel(getString(R.string.monthly), false))
        // For example, with bimonthly and split both disallowed, the list holds just an unselected
        // Monthly and the monthly form opens without a back-stack entry.
        if ((!mIsBiMonthlyPaymentAllowed) && (!mIsSplitPaymentAllowed)) {
            (activity as BaseActivity).replaceFragment(
                R.id.flNewAutoPaymentsDashboard,
                AddEditMonthlyPaymentTabletFragment.newInstance(mArrPaymentTypes),
                false
            )
        } else {
            if (mIsBiMonthlyPaymentAllowed) {
                mArrPaymentTypes.add(SegmentModel(getString(R.string.biMonthly), false))
            }
            if (mIsSplitPaymentAllowed) {
                mArrPaymentTypes.add(
                    SegmentModel(
                        getString(R.string.newAutoPaymentsTabRoommateSplit),
                        false
                    )
                )
            }

            // Labels are matched by their localized strings. Monthly sits at index 0, so the first
            // pass marks it selected, opens the monthly form and breaks.
            for (i in 0 until mArrPaymentTypes.size) {
                if (mArrPaymentTypes[i]?.strLabel == getString(R.string.monthly)) {
                    mArrPaymentTypes[i]?.isSelected = true

                    (activity as BaseActivity).replaceFragment(
                        R.id.flNewAutoPaymentsDashboard,
                        AddEditMonthlyPaymentTabletFragment.newInstance(mArrPaymentTypes),
                        false
                    )
                    break
                } else if (mArrPaymentTypes[i]?.strLabel == getString(R.string.biMonthly)) {
                    mArrPaymentTypes[i]?.isSelected = true
                    (activity as BaseActivity).replaceFragment(
                        R.id.flNewAutoPaymentsDashboard,
                        AddEditBimonthlyPaymentTabletFragment().newInstance(
                            mScheduledPaymentsListWithSettingsResponseModel!!.settings?.bimonthly,
                            mArrPaymentTypes
                        ),
                        false
                    )

                    break
                } else if (mArrPaymentTypes[i]?.strLabel == getString(R.string.newAutoPaymentsTabRoommateSplit)) {
                    mArrPaymentTypes[i]?.isSelected = true
                    // The split form's factory can return null, in which case nothing is shown.
                    // When it is non-null, it is the only form here added to the back stack.
                    val fragment = AddEditSplitAutoPaymentTabletFragment.newInstance(mArrPaymentTypes)
                    fragment?.let {
                        (activity as BaseActivity).replaceFragment(
                            R.id.flNewAutoPaymentsDashboard,
                            it,
                            true
                        )
                    }
                    break
                }
            }
        }
    }

    /**
     * This method to set edit flow data
     */
    private fun setEditAutoPaymentFlow(): Boolean {
        // Returns true only when an edit form was placed in the container, so setViews stops. The
        // split edit value does nothing and returns false.
        if (mEditFlow != null) {
            when (mEditFlow) {
                // mEditFlowModel must be a StandardModel here. A different type fails the cast
                // with a ClassCastException.
                AppConstants.EditFlow.MONTHLY_EDIT_FLOW.value -> {
                    (activity as BaseActivity).replaceFragment(
                        R.id.flNewAutoPaymentsDashboard,
                        AddEditMonthlyPaymentTabletFragment.newInstance(mArrPaymentTypes,
                            mEditFlowModel as StandardModel, true),
                        false
                    )
                    return true
                }
                // This branch receives the edit model as BimonthlyModel and passes true as the
                // edit marker, in the same way as the monthly branch.
                AppConstants.EditFlow.BI_MONTHLY_EDIT_FLOW.value -> {
                    (activity as BaseActivity).replaceFragment(
                        R.id.flNewAutoPaymentsDashboard,
                        AddEditBimonthlyPaymentTabletFragment().newInstance(
                            mEditFlowModel as BimonthlyModel,
                            mArrPaymentTypes, true
                        ),
                        false
                    )
                    return true
                }
                AppConstants.EditFlow.SPLIT_EDIT_FLOW.value -> {
                }
            }
        }

        return false
    }

    /**
     * Child forms use this to reach the included estimated-charges component. It needs mBinder,
     * which is set on the first onCreateView.
     */
    fun getEstimatedChargeView(): AutoPaymentEstimatedCharges {
        return mBinder.incEstimatedCharges
    }


    /**
     * Gives Java callers a getter named estimatedChargeView that returns the same binding as
     * getEstimatedChargeView.
     */
    val estimatedChargeView: AutoPaymentEstimatedCharges @JvmName("estimatedChargeView") get() = getEstimatedChargeView()

    /**
     * This method is responsible to set on click Listener To Action Bar Back Arrow
     */
    private fun setOnClickListenerToActionBarBackArrow() {
        // The back arrow delegates to onBackPress, which pops this fragment with the root layout
        // animation.
        mBinder.actionBarView.imgActionBack.setOnClickListener {
            onBackPress()
        }
    }

    /**
     * This method is responsible to fetch the available payment types and payment methods
     */
    fun fetchAvailablePaymentTypesAndPaymentMethod(
        loaderViewId: Int,
        strAmount: String,
        fragment: Fragment?
    ) {
        // The loader goes into the container id the caller passes in, and the observer below
        // dismisses it on every result.
        if (ConnectivityManager.isNetworkAvailable(context)) {
            (activity as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                context?.resources?.getString(R.string.walletFindingPaymentMethods) ?: "",
                loaderViewId,
                null,
                childFragmentManager.beginTransaction()
            )

            // The observer uses this fragment as its lifecycle owner, and each call attaches a new
            // observer to the returned LiveData.
            mViewModel.fetchAvailablePaymentTypesAndPaymentMethod(strAmount)
                .observe(this, Observer {
                    (activity as BaseActivity).dismissLoadingFragment()
                    if (it is NetworkErrorModel) {
                        // No error code is handled specially, so every network error falls through
                        // to the alert below.
                        when (it.intErrorCode) {

                        }
                        // A blank printable text is replaced by the generic unable-to-connect
                        // message.
                        CommonUtilityHelper.displayAlert(
                            context,
                            it.printableText.ifBlank { context?.resources?.getString(R.string.unableToConnectToServer) ?: "" }
                        )
                    } else if (it is List<*>) {
                        // filterIsInstance keeps only PaymentMethodResponseModel items. A list of
                        // other types gives an empty adapter list.
                        val arrAvailablePaymentMethods = it.filterIsInstance<PaymentMethodResponseModel>()
                        // Only the three known form types receive the list. Any other fragment,
                        // including null, gets the loader dismissed and nothing else.
                        if (fragment is AddEditBimonthlyPaymentTabletFragment) {
                            fragment.setPaymentMethodAdapter(arrAvailablePaymentMethods)
                        } else if (fragment is AddEditSplitAutoPaymentTabletFragment) {
                            fragment.setPaymentMethodAdapter(arrAvailablePaymentMethods)
                        } else if (fragment is AddEditMonthlyPaymentTabletFragment) {
                            fragment.setPaymentMethodAdapter(arrAvailablePaymentMethods)
                        }
                    }
                })
        } else {
            CommonUtilityHelper.displayAlert(
                context,
                context?.resources?.getString(R.string.internetConnectionNotAvailable) ?: ""
            )
        }
    }

    /**
     * This method is to handle on back press
     */
    fun onBackPress() {
        (activity as BaseActivity).navigateViewWithAnimationPopBackInclusive(
            context!!,
            mBinder.clRootLayout,
            false
        )
    }

    /**
     * Call Scheduled Charges Total API
     */
    private fun callScheduledChargesTotalAPI() {
        // Offline, only an alert is shown and setViews never runs, so no child form fills the
        // container.
        if (ConnectivityManager.isNetworkAvailable(activity)) {
            (activity as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                resources.getString(R.string.paymentLookingUpYourBalance),
                R.id.flNewAutoPaymentsDashboard,
                null,
                childFragmentManager.beginTransaction()
            )

            // The request is built with default values and nothing is set on it before it is sent.
            val autoPaymentRequestModel = MonthlyAutoPaymentRequestModel()

            autoPaymentDashboardViewModel.requestAPICall(autoPaymentRequestModel)
                .observe(this@NewAutoPaymentDashboardTabletFragment, Observer {
                    // The loader shown above is dismissed only when isMonthlyPaymentsEdit is
                    // false.
                    if (!isMonthlyPaymentsEdit)
                        (activity as BaseActivity).dismissLoadingFragment()

                    // An error still leads to setViews, so the forms open with whatever settings
                    // LiveDataHolder already holds.
                    if (it is NetworkErrorModel) {
                        setViews()
                    } else if (it is ScheduledChargeResponseModel) {
                        // The check is on the model's string form, not on total. If that string is
                        // empty, setViews is not called and no form is shown.
                        if (!ValidationHelper.isInputTextFieldEmpty(it.toString())) {
                            // Hides the dot progress on the estimated-charges component once a
                            // total has arrived.
                            mBinder.incEstimatedCharges.getpbarEstimatedPaymentAmountDotProgress()?.visibility =
                                View.GONE
                            mStrEstimatedCharges =
                                CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                                    it.total, context
                                )
                            // The response is kept in the shared holder so other code reading
                            // LiveDataHolder sees the same charges.
                            LiveDataHolder.getInstance()?.mScheduledChargeResponseModel = it
                            setViews()
                        }
                    } else {
                        // Any other result type also goes on to routing, so the screen is not left
                        // empty.
                        setViews()
                    }

                })
        } else {
            CommonUtilityHelper.displayAlert(
                activity,
                resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * Sets the estimated charges text
     */
    fun setEstimatedCharges(estimatedCharges: String) {
        // The text view is dereferenced with !!, so the included layout must provide it.
        mBinder.incEstimatedCharges.txtAutoPaymentsMonthlyEstimatedAmount!!.text =
            estimatedCharges
    }

    /**
     * Sets the convenience fee verbiage followed by the fee
     */
    fun setConvenienveFee(strConvenienveFee: String) {
        // The fee verbiage is built from the convenienveFee string and then the fee is appended.
        // With a null context the left side is null, and Kotlin's nullable plus writes the word
        // null before the fee.
        mBinder.incEstimatedCharges?.estimatedPaymentAmountCovFee?.text =
            this@NewAutoPaymentDashboardTabletFragment.context?.getString(R.string.convenienveFee)?.let {
                CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
                    context,
                    it
                )
            } + strConvenienveFee
    }
}
