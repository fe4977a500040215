package com.zaldevex.residentportal.modules.payments.autopayment.monthly.tablet.view

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.common.commonlistener.OnPaymentMethodClickListener
import com.zaldevex.residentportal.common.components.SegmentComponent
import com.zaldevex.residentportal.common.components.SegmentWithThreeOption
import com.zaldevex.residentportal.common.components.SegmentWithTwoOption
import com.zaldevex.residentportal.databinding.FragmentMonthlyTabletBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.payments.autopayment.bimonthly.tablet.view.AddEditBimonthlyPaymentTabletFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.NewAutoPaymentDashboardTabletFragment
import com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.model.MonthlyAutoPaymentViewModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.tablet.view.AddEditSplitAutoPaymentTabletFragment
import com.zaldevex.residentportal.modules.payments.model.ScheduledPaymentsListWithSettingsResponseModel
import com.zaldevex.residentportal.modules.payments.model.StandardModel
import com.zaldevex.residentportal.repositories.autopaymentrepository.SaveScheduledPaymentsRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

/**
 * Tablet screen for adding or editing a monthly auto payment; onClick is shared by the payment
 * type and payment amount segments and switches screens or amount modes by the tapped label.
 */
class AddEditMonthlyPaymentTabletFragment : BaseFragment(), OnClickCommonListener, OnPaymentMethodClickListener,
        OnBaseListFragmentClickListener {

    /**
     *  view binder of fragment
     */
    private lateinit var mBinder: FragmentMonthlyTabletBinding

    /**
     *  running number prefixed to the section labels
     */
    private var mIntSequenceNumber = 0

    /**
     *  instance variable of type ScheduledPaymentsListWithSettingsResponseModel as mScheduledPaymentsListWithSettingsResponseModel
     */
    private var mScheduledPaymentsListWithSettingsResponseModel: ScheduledPaymentsListWithSettingsResponseModel? = null

    /**
     *  view model of the monthly auto payment screen
     */
    private var mViewModel: MonthlyAutoPaymentViewModel? = null

    /**
     *  instance variable of type StandardModel as monthlyPaymentModel
     */
    private var monthlyPaymentModel: StandardModel? = null

    /**
     *  instance variable of type String estimated charges as mStrEstimatedCharges
     */
    private var mStrEstimatedCharges = ""

    /**
     * instance variable of type nullable Boolean as isPaymentAmountSelected
     */
    private var isPaymentAmountSelected: Boolean? = null

    /**
     * instance variable of type nullable Boolean as isMonthlyPaymentsEdit
     */
    private var isMonthlyPaymentsEdit: Boolean? = null

    /**
     * available payment types shown in the payment type segments
     */
    private var mArrPaymentTypes: ArrayList<SegmentComponent.SegmentModel>? = null

    /**
     * Reads the fragment arguments and the cached scheduled payments with settings
     */
    private fun getArg() {
        if (LiveDataHolder.getInstance() != null && LiveDataHolder.getInstance().mScheduledPaymentsListWithSettingsResponseModel != null) {
            mScheduledPaymentsListWithSettingsResponseModel = LiveDataHolder.getInstance().mScheduledPaymentsListWithSettingsResponseModel
        }
        if (arguments != null) {
            // Cast to a nullable type, so a missing standard model stays null instead of throwing.
            monthlyPaymentModel = arguments?.getSerializable(SaveScheduledPaymentsRepository.PARAMS_STANDARD) as StandardModel?
            mArrPaymentTypes = arguments?.getSerializable(SaveScheduledPaymentsRepository.KEY_PAYMENT_TYPE_LIST) as ArrayList<SegmentComponent.SegmentModel>
            // Bundle.getBoolean returns false for a missing key, so a missing flag means add mode;
            // a null arguments bundle leaves the flag null.
            isMonthlyPaymentsEdit = arguments?.getBoolean(SaveScheduledPaymentsRepository.IS_EDIT_MONTHLY_PAYMENT)
        }
    }

    /**
     * Creates the view model and sets up the labels, estimated charges, payment amount segments
     * and, when not editing, the payment type segments and payment day
     */
    private fun init() {
        // Scoped to this fragment, so the view model lasts as long as this fragment.
        mViewModel = ViewModelProviders.of(this).get(MonthlyAutoPaymentViewModel::class.java)
        setPaymentTermsAndConditionOnClick()
        setView()
        setEstimatedChargesTotal()
        setPaymentAmountSegmentedTwoButtons()
        editAutoPaymentAPICall()
        // Edit mode hides the payment type section, so switching to another payment type is only
        // offered while adding.
        if (!isMonthlyPaymentsEdit!!) {
            // Numbered after the four labels set in setView, so on first init this label reads 5.
            mBinder.incPaymentType.findViewById<TextView>(R.id.txtChoosePaymentTypeLabel)?.text = "${++mIntSequenceNumber}${activity?.resources?.getString(R.string.choosePaymentType)}"
            getSchedulePaymentSetting()
            setPaymentTypeSegmentedButtons()
            setPaymentDay("")
            setPaymentTypeSegmentedThreeButtons()
        } else {
            mBinder.incPaymentType.visibility = View.GONE
        }
    }


    /**
     * setEstimatedChargesTotal()
     * Method use for to set whole month total charges in estimated charges
     * get in schedule charger response its having properties which consists of total amount of payment
     */
    private fun setEstimatedChargesTotal() {
        if (LiveDataHolder.getInstance() != null) {
            // Requires the schedule charge response to be cached with a String total; the !! and
            // the cast throw otherwise.
            mStrEstimatedCharges = LiveDataHolder.getInstance().mScheduledChargeResponseModel!!.total as String
            mBinder.viewEstimatedCharges?.findViewById<TextView>(R.id.txtEstimatedMonthlyChargesValue)?.text = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(mStrEstimatedCharges, context!!)
        }
    }

    /**
     * setEstimatedMonthlyPayments()
     * method using for set estimated monthly payment
     * @param strAmount : initialize the string value of amount
     */
    private fun setEstimatedMonthlyPayments(strAmount: String) {
        // The dashboard is looked up by its class simple name as the tag. If no fragment is found
        // under that tag, the amount is dropped.
        val fragment = fragmentManager?.findFragmentByTag(NewAutoPaymentDashboardTabletFragment().javaClass.simpleName)
        if (fragment is NewAutoPaymentDashboardTabletFragment) {
            fragment.setEstimatedCharges(strAmount)
        }
    }

    /**
     * setPaymentTypeSegmentedButtons()
     * Shows the payment type segments for two or three available payment types;
     * with a single payment type the payment type section is hidden
     */
    private fun setPaymentTypeSegmentedButtons() {
        // A null list leaves the section as laid out, and sizes other than 1 to 3 (for example 0
        // or 4) change nothing.
        mArrPaymentTypes?.let { arrPayments ->

            when (arrPayments.size) {
                // A single payment type leaves nothing to choose, so the section is hidden.
                1 -> {
                    mBinder.incPaymentType.visibility = View.GONE
                }
                2 -> {
                    // Segment order follows list order, and index 0 starts selected.
                    val segments: SegmentWithTwoOption? = mBinder.incPaymentType.findViewById(R.id.segTwoOption)
                    segments?.visibility = View.VISIBLE
                    segments?.setValues(activity!! as Context, this)
                    segments?.setTextToFirstSegmentText(arrPayments[0].strLabel)
                    segments?.setTextToSecondSegmentText(arrPayments[1].strLabel)
                    segments?.setSegmentedOptionOneSelectedState()
                }
                3 -> {
                    mBinder.incPaymentType.findViewById<SegmentWithThreeOption>(R.id.segThreeButtons)?.visibility = View.VISIBLE
                    mBinder.incPaymentType.findViewById<SegmentWithThreeOption>(R.id.segThreeButtons)?.setValues(activity!! as Context, this)
                    mBinder.incPaymentType.findViewById<SegmentWithThreeOption>(R.id.segThreeButtons)?.setTextToFirstSegmentText(arrPayments[0].strLabel)
                    mBinder.incPaymentType.findViewById<SegmentWithThreeOption>(R.id.segThreeButtons)?.setTextToSecondSegmentText(arrPayments[1].strLabel)
                    mBinder.incPaymentType.findViewById<SegmentWithThreeOption>(R.id.segThreeButtons)?.setTextToThirdSegmentText(arrPayments[2].strLabel)
                    mBinder.incPaymentType.findViewById<SegmentWithThreeOption>(R.id.segThreeButtons)?.setSegmentedOptionOneSelectedState()
                }
            }
        }
    }

    /**
     * setView()
     * Set the title and icons and sequence numbers of the view
     */
    private fun setView() {
        mBinder.viewStartMonth.setRightIcon(R.drawable.vector_arrow_down_sm)
        mBinder.viewEndMonth.setRightIcon(R.drawable.vector_arrow_down_sm)
        // Labels are numbered in screen order; this method hands out 1 to 4 when the counter
        // starts at 0.
        mBinder.txtFirstPaymentAmountLabel.text = "${++mIntSequenceNumber}${activity?.resources?.getString(R.string.choosePaymentAmount)}"
        mBinder.txtFirstPaymentMethodLabel.text = "${++mIntSequenceNumber}${activity?.resources?.getString(R.string.choosePaymentMethod)}"
        mBinder.txtFirstPaymentDayLabel.text = "${++mIntSequenceNumber}${activity?.resources?.getString(R.string.choosePaymentDay)}"
        mBinder.txtPaymentStartEndMonthsLabel.text = "${++mIntSequenceNumber}${activity?.resources?.getString(R.string.choosePaymentStartAndEndMonths)}"
    }

    /**
     * implement the onClickCommon listener and onPaymentMethodClickListener
     * overridden and implemented with obj and strTag object as a parameter
     *
     * @param obj    :  initiate the value of object type of parameter
     * @param strTag :  initiate the value of string parameter
     */
    override fun onClick(obj: Any?, strTag: String?) {
        // Matches on the segment's visible text, so the segment labels must equal these string
        // resources exactly.
        when {
            obj == getString(R.string.monthly) -> {
                // monthly is the current screen, nothing to do
            }
            obj == getString(R.string.biMonthly) -> {
                if (mArrPaymentTypes != null && !mArrPaymentTypes!!.isEmpty()) {
                    // Selection flags are set on the list that is handed to the next screen. With
                    // two types bimonthly is the second entry; with three it is the middle one.
                    if (mArrPaymentTypes!!.size == 2) {
                        mArrPaymentTypes!![0].setSelected(false)
                        mArrPaymentTypes!![1].setSelected(true)
                    } else if (mArrPaymentTypes!!.size == 3) {
                        mArrPaymentTypes!![0].setSelected(false)
                        mArrPaymentTypes!![1].setSelected(true)
                        mArrPaymentTypes!![2].setSelected(false)
                    }
                    // Needs the cached scheduled payments model, because the !! throws without it;
                    // a null bimonthly setting is passed through as is.
                    val fragment = AddEditBimonthlyPaymentTabletFragment().newInstance(mScheduledPaymentsListWithSettingsResponseModel!!.settings?.bimonthly, mArrPaymentTypes)
                    if (fragment != null) {
                        (activity as BaseActivity).replaceFragment(R.id.flNewAutoPaymentsDashboard, fragment, true)
                    }
                }
            }
            obj == getString(R.string.roommateSplit) -> {
                // mark roommate split as the selected payment type before switching screens
                if (mArrPaymentTypes != null && !mArrPaymentTypes!!.isEmpty()) {
                    // With two types the other entry is at index 1 whatever it is; with three,
                    // roommate split is the last.
                    if (mArrPaymentTypes!!.size == 2) {
                        mArrPaymentTypes!![0].setSelected(false)
                        mArrPaymentTypes!![1].setSelected(true)
                    } else if (mArrPaymentTypes!!.size == 3) {
                        mArrPaymentTypes!![0].setSelected(false)
                        mArrPaymentTypes!![1].setSelected(false)
                        mArrPaymentTypes!![2].setSelected(true)
                    }
                    val fragment = AddEditSplitAutoPaymentTabletFragment.newInstance(mArrPaymentTypes)
                    if (fragment != null) {
                        (activity as BaseActivity).replaceFragment(R.id.flNewAutoPaymentsDashboard, fragment, true)
                    }
                }
            }
            // Both amount choices reveal the amount options and note and clear
            // isPaymentAmountSelected; only total balance passes true.
            obj == getString(R.string.totalBalance) -> {
                mBinder.llPaymentAmountOption.visibility = View.VISIBLE
                mBinder.txtPaymentNote.visibility = View.VISIBLE
                isPaymentAmountSelected = false
                setPaymentAmountData(getString(R.string.totalBalance), true)
            }
            obj == getString(R.string.autoPaymentsOtherAmount) -> {
                mBinder.llPaymentAmountOption.visibility = View.VISIBLE
                mBinder.txtPaymentNote.visibility = View.VISIBLE
                isPaymentAmountSelected = false
                setPaymentAmountData(getString(R.string.autoPaymentsOtherAmount), false)
            }
        }
    }
}
