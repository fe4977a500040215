/*
 * Lets the user edit the coverage choices of a renter insurance quote on a full-screen page inside
 * the dashboard activity. All state lives in an activity-scoped RenterInsuranceViewModel that
 * other screens share. Tapping a coverage row swaps a ListOptionFragment into the root layout, and
 * the picked value comes back through OnBaseListPositionFragmentClickListener. That value is
 * written to the view model by index and triggers a premium recalculation, whose result refreshes
 * the admin fee, premium and monthly total rows. The ID theft checkboxes update the view model and
 * recompute totals from its stored premium details without calling calculatePremiumUsingAPI.
 * initUi records default indexes and a quote snapshot; leaving without Save restores them, while
 * Save keeps the picks and passes the formatted monthly total to the callback given to
 * newInstance.
 */
package com.zaldevex.residentportal.modules.insurance.phone.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.DialogChangeConverageBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.insurance.phone.model.CalculateInsurancePremiumAWSResponseModel
import com.zaldevex.residentportal.modules.insurance.phone.model.calculateInsurancePremiumRequest.CalculateInsurancePremiumAWSRequestModel
import com.zaldevex.residentportal.modules.insurance.phone.model.newResponseModels.InsuranceQuoteDetails
import com.zaldevex.residentportal.modules.insurance.phone.model.newResponseModels.PremiumDetails
import com.zaldevex.residentportal.modules.insurance.phone.viewmodel.RenterInsuranceViewModel
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.ListOptionFragment
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.isNotNull
import com.zaldevex.residentportal.common.printLoge
import org.json.JSONObject

class ChangeCoverageFullScreenDialogFragment() : BaseFragment(), OnBaseListFragmentClickListener {
    /**
     * Assigned only in onCreateView on the first call, so nothing may touch it before the view is
     * first created.
     */
    private lateinit var binding: DialogChangeConverageBinding
    /**
     * Cached root view. When the view is requested again, the same root is returned and initUi is
     * not rerun, so listeners, default indexes and the quote snapshot are set up once per fragment
     * instance.
     */
    private var mView: View? = null
    /**
     * Scoped to the host activity, so values written here (coverage indexes, ID theft flags,
     * premium details) are visible to the other screens of that activity.
     */
    private var mViewModel: RenterInsuranceViewModel? = null

    /**
     * Taken at the end of initUi and put back into the view model by onBackPress when Save was not
     * pressed, then cleared.
     */
    private var tempInsuranceQuoteDetailsModel: InsuranceQuoteDetails? = null

    /**
     * Options shown in the liability picker, reloaded from the view model on every tap; a picked
     * string is turned back into an index by searching this list.
     */
    private var mLiabilityAmountList = arrayListOf<String>()
    /**
     * Index picked in this session; -1 means no pick yet, so Save leaves the view model's
     * liability value alone.
     */
    private var mSelectedIndexLiabilityAmountList: Int = -1

    /**
     * Reloaded on each deductible tap; unlike the other lists, a deductible pick is handled even
     * when this list is empty.
     */
    private var mDeductibleAmountList = arrayListOf<String>()
    /**
     * -1 until a deductible is picked; validateHurricaneAmount does nothing while this is -1.
     */
    private var mSelectedIndexDeductibleAmountList: Int = -1

    /**
     * Reloaded on each personal content tap and searched for the picked string.
     */
    private var mPersonalContentAmountList = arrayListOf<String>()
    /**
     * -1 until a personal content value is picked; Save skips it while -1.
     */
    private var mSelectedIndexPersonalContentList: Int = -1

    /**
     * Only filled when the property state code is FL, because the hurricane row gets a click
     * listener only in that case.
     */
    private var mHurricaneDeductibleAmountList = arrayListOf<String>()
    /**
     * -1 until a hurricane deductible is picked; validateHurricaneAmount also needs this set.
     */
    private var mSelectedIndexHurricaneDeductibleList: Int = -1

    /**
     * Live ID theft choice: AppConstants.THEFT_INDIVIDUAL_ID, AppConstants.THEFT_FAMILY_ID, or
     * empty for none.
     */
    private var mTheftId: String = ""

    /**
     * Last formatted monthly total written by setDataOnMonthlyTotal; Save hands this string to the
     * callback.
     */
    private var mFinalPremiumAmountMonthly: String = ""

    /**
     * Cleared whenever any option is picked from a list.
     */
    private var mSetDefaultCoverageAmount: Boolean = true

    /**
     * Set by Save before it calls onBackPress, so the restore branch there is skipped and the new
     * choices stay.
     */
    private var mIsButtonSaveClicked: Boolean = false

    /**
     * Liability index in the view model when the screen opened (0 if the view model is missing);
     * onBackPress writes it back when the user leaves without saving.
     */
    private var mSelectedDefaultIndexLiabilityAmountList: Int = -1

    /**
     * Deductible index when the screen opened, restored by onBackPress without Save.
     */
    private var mSelectedDefaultIndexDeductibleAmountList: Int = -1

    /**
     * Personal content index when the screen opened, restored by onBackPress without Save.
     */
    private var mSelectedDefaultIndexPersonalContentList: Int = -1

    /**
     * Hurricane index when the screen opened, restored by onBackPress without Save even for non-FL
     * properties, where it is still read from the view model.
     */
    private var mSelectedDefaultIndexHurricaneDeductibleList: Int = -1

    /**
     * ID theft selection when the screen opened; onBackPress compares it with mTheftId to decide
     * whether to reset the view model.
     */
    private var selectedDefaultIdTheft: String = ""

    /**
     * Casts the host to both BaseActivity and DashBoardActivity outside any try block, so the host
     * must be a DashBoardActivity or creation fails with ClassCastException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).setStatusBarColor(mGrayColorHashCode)
        (activity as DashBoardActivity).hideBottomNavigationOption(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (mView == null) {
            binding = DialogChangeConverageBinding.inflate(inflater, container, false)
            // ViewModelProviders.of(requireActivity()) gives the activity-wide instance rather
            // than one owned by this fragment.
            mViewModel = ViewModelProviders.of(requireActivity()).get(RenterInsuranceViewModel::class.java)
            mView = binding.root
            // Must run after binding and mViewModel are set, because every setup method reads
            // both.
            initUi()
        }
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Builds the two ID theft checkboxes. Each is labelled with its formatted amount and shown
     * only if the view model has that amount; the whole section is hidden when neither exists. The
     * listeners keep at most one box checked and push each change into the view model.
     */
    private fun setDataOnIdTheftProtection() {

        try {

            // Both fields start from the same view model value: mTheftId follows later clicks,
            // while selectedDefaultIdTheft stays fixed for onBackPress.
            mTheftId = mViewModel?.idTheftChangeCoverageSelected ?: ""

            selectedDefaultIdTheft = mViewModel?.idTheftChangeCoverageSelected ?: ""

            val individualCoverage = mViewModel?.getIndividualCoverageIdTheftAmount()
            val familyCoverage = mViewModel?.getFamilyCoverageIdTheftAmount()

            var showIdTheftProtection = false
            if (individualCoverage.isValidString()) {
                showIdTheftProtection = true
                val individualCoverageAmount = mViewModel?.getFormattedAmountBasedOnCurrencyCode(individualCoverage)
                context?.getString(R.string.individualCoverage, individualCoverageAmount)?.let {
                    binding.chkIndividualCoverage.setData(
                        it,
                        mTheftId.isValidString() && mTheftId == AppConstants.THEFT_INDIVIDUAL_ID
                    )
                }

            }

            if (familyCoverage.isValidString()) {
                showIdTheftProtection = true
                val familyCoverageAmount = mViewModel?.getFormattedAmountBasedOnCurrencyCode(familyCoverage)

                context?.getString(R.string.familyCoverage, familyCoverageAmount)?.let {
                    binding.chkFamilyCoverage.setData(
                        it,
                        mTheftId.isValidString() && mTheftId == AppConstants.THEFT_FAMILY_ID
                    )
                }
            }
            // Neither amount is available, so the label and both checkboxes are hidden.
            if (!showIdTheftProtection) {
                binding.txtLabelTheftIdProtection.visibility = View.GONE
                binding.chkIndividualCoverage.visibility = View.GONE
                binding.chkFamilyCoverage.visibility = View.GONE
            }

            // Individual and family coverage are mutually exclusive
            binding.chkIndividualCoverage.chkID?.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // Unchecking the family box below fires its listener with isChecked false;
                    // that branch does nothing because this box is already checked, so the new
                    // selection is not cleared.
                    mViewModel?.isIdTheftSelected = true
                    mTheftId = AppConstants.THEFT_INDIVIDUAL_ID
                    mViewModel?.idTheftChangeCoverageSelected = mTheftId
                    binding.chkFamilyCoverage.chkID?.isChecked = false
                    mViewModel?.setIdTheftCoverageAmount(mTheftId)
                    // Totals come from the premium details already held by the view model; no
                    // premium request is sent here.
                    mViewModel?.getPremiumDetailsModel()?.let { premiumDetailsModel ->
                        updatePolicyAmountDetails(premiumDetailsModel)
                    }
                } else {
                    // Clears the selection only when the other box is also unchecked. If chkID is
                    // null, the comparison is false and nothing is cleared.
                    if (binding.chkFamilyCoverage.chkID?.isChecked == false) {
                        mViewModel?.isIdTheftSelected = false
                        mTheftId = ""
                        mViewModel?.idTheftChangeCoverageSelected = ""
                        binding.chkIndividualCoverage.chkID?.isChecked = false
                        mViewModel?.setIdTheftCoverageAmount(mTheftId, false)
                        mViewModel?.getPremiumDetailsModel()?.let { premiumDetailsModel ->
                            updatePolicyAmountDetails(premiumDetailsModel)
                        }
                    }

                }
            }
            // Mirror of the individual listener with the family id; checking here unchecks the
            // individual box, whose listener then does nothing because this box stays checked.
            binding.chkFamilyCoverage.chkID?.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    mViewModel?.isIdTheftSelected = true
                    mTheftId = AppConstants.THEFT_FAMILY_ID
                    mViewModel?.idTheftChangeCoverageSelected = mTheftId
                    binding.chkIndividualCoverage.chkID?.isChecked = false
                    mViewModel?.setIdTheftCoverageAmount(mTheftId)
                    mViewModel?.getPremiumDetailsModel()?.let { premiumDetailsModel ->
                        updatePolicyAmountDetails(premiumDetailsModel)
                    }
                } else {
                    // Runs only when both boxes end up unchecked, leaving no ID theft selection.
                    if (binding.chkIndividualCoverage.chkID?.isChecked == false) {
                        mViewModel?.isIdTheftSelected = false
                        mTheftId = ""
                        mViewModel?.idTheftChangeCoverageSelected = ""
                        binding.chkFamilyCoverage.chkID?.isChecked = false
                        mViewModel?.setIdTheftCoverageAmount(mTheftId, false)
                        mViewModel?.getPremiumDetailsModel()?.let { premiumDetailsModel ->
                            updatePolicyAmountDetails(premiumDetailsModel)
                        }
                    }
                }
            }

        } catch (e: Exception) {
        }
    }

    /**
     * Records the default deductible index, shows the current amount and makes the row open a
     * picker tagged RENTER_INSURANCE_DEDUCTIBLE_LIST.
     */
    private fun setDeductibleAmount() {
        try {
            // Read before any pick, so it reflects the view model's state when the screen opened.
            mSelectedDefaultIndexDeductibleAmountList = mViewModel?.getDefaultSelectedDeductibleIndex() ?: 0

            val deductibleCoverageAmount = mViewModel?.getDeductibleCoverageAmount()
            // When the amount is missing, the row keeps whatever text the layout gives it.
            if (deductibleCoverageAmount.isValidString() && deductibleCoverageAmount != null) {
                binding.viewDeductible.setData(deductibleCoverageAmount)
            }

            binding.viewDeductible.setOnClickListener {
                try {
                    // The list is fetched again on each tap; an empty result opens no picker.
                    mDeductibleAmountList = mViewModel?.getDeductibleAmountList() ?: arrayListOf()
                    // The picker replaces content in llChangeCoverageRootLayout with this fragment
                    // as its listener; the tag is what routes the picked value in
                    // OnBaseListPositionFragmentClickListener.
                    if (mDeductibleAmountList.isNotEmpty()) {
                        (activity as BaseActivity).replaceFragment(
                            R.id.llChangeCoverageRootLayout,
                            ListOptionFragment.newInstance(
                                mDeductibleAmountList,
                                getString(R.string.selectDeductible),
                                false,
                                this,
                                AppConstants.RENTER_INSURANCE_DEDUCTIBLE_LIST

                            ),
                            true
                        )
                    }
                } catch (npe: NullPointerException) {
                    npe.printStackTrace()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

        } catch (e: Exception) {
        }
    }

    /**
     * Same pattern as setDeductibleAmount for personal content, with tag
     * RENTER_INSURANCE_PERSONAL_LIST.
     */
    private fun setPersonalContentAmount() {
        try {
            mSelectedDefaultIndexPersonalContentList = mViewModel?.getDefaultSelectedPersonalIndex() ?: 0

            val personalCoverageAmount = mViewModel?.getPersonalCoverageAmount()

            if (personalCoverageAmount.isValidString() && personalCoverageAmount != null) {
                binding.viewPersonalContent.setData(personalCoverageAmount)
            }

            binding.viewPersonalContent.setOnClickListener {
                try {
                    mPersonalContentAmountList = mViewModel?.getPersonalContentAmountList() ?: arrayListOf()
                    if (mPersonalContentAmountList.isNotEmpty()) {
                        // Of the four pickers, only this one makes the container visible before
                        // replacing its content.
                        binding.llChangeCoverageRootLayout.visibility = View.VISIBLE
                        (activity as BaseActivity).replaceFragment(
                            R.id.llChangeCoverageRootLayout,
                            ListOptionFragment.newInstance(
                                mPersonalContentAmountList,
                                getString(R.string.selectPersonalContent),
                                false,
                                this,
                                AppConstants.RENTER_INSURANCE_PERSONAL_LIST

                            ),
                            true
                        )
                    }

                } catch (npe: NullPointerException) {
                    npe.printStackTrace()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Shows the hurricane deductible row only for the FL state code. The comparison passes
     * ignoreCase false, so "fl" does not match and hides the row. Any other valid code hides it,
     * and an invalid code leaves the row as the layout defines it.
     */
    private fun setHurricaneDeductibleAmount() {
        try {
            // Recorded before the state check, so it exists for onBackPress even when the row is
            // hidden.
            mSelectedDefaultIndexHurricaneDeductibleList = mViewModel?.getDefaultSelectedHurricaneIndex() ?: 0

            val propertyStateCode = mViewModel?.getPropertyStateCode()

            if (propertyStateCode.isValidString()) {
                when {
                    propertyStateCode.equals(AppConstants.STATE_CODE_FL, false) -> {

                        val hurricaneDeductibleCoverageAmount = mViewModel?.getHurricaneDeductibleCoverageAmount()

                        if (hurricaneDeductibleCoverageAmount.isValidString()) {

                            if (hurricaneDeductibleCoverageAmount != null) {
                                binding.viewHurricaneDeductible.setData(hurricaneDeductibleCoverageAmount)
                            }


                        } else {

                            // FL property without a hurricane amount: the row is hidden, although
                            // the click listener below is still attached.
                            binding.viewHurricaneDeductible.visibility = View.GONE
                        }

                        binding.viewHurricaneDeductible.setOnClickListener {
                            try {
                                mHurricaneDeductibleAmountList = mViewModel?.getHurricaneAmountList() ?: arrayListOf()

                                if (mHurricaneDeductibleAmountList.isNotEmpty()) {

                                    (activity as BaseActivity).replaceFragment(
                                        R.id.llChangeCoverageRootLayout,
                                        ListOptionFragment.newInstance(
                                            mHurricaneDeductibleAmountList,
                                            getString(R.string.selectHurricaneDeductible),
                                            false,
                                            this,
                                            AppConstants.RENTER_INSURANCE_HURRICANE_LIST
                                        ),
                                        true
                                    )

                                }
                            } catch (npe: NullPointerException) {
                                npe.printStackTrace()
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        }

                    }
                    else -> {
                        binding.viewHurricaneDeductible.visibility = View.GONE

                    }
                }
            }

        } catch (e: Exception) {

        }
    }


    /**
     * Same pattern as setDeductibleAmount for liability, with tag RENTER_INSURANCE_LIABILITY_LIST.
     */
    private fun setLiabilityAmount() {
        try {
            mSelectedDefaultIndexLiabilityAmountList = mViewModel?.getDefaultSelectedLiabilityIndex() ?: 0

            val liabilityCoverageAmount = mViewModel?.getLiabilityCoverageAmount()

            if (liabilityCoverageAmount.isValidString() && liabilityCoverageAmount != null) {
                binding.viewLiability.setData(liabilityCoverageAmount)
            }

            binding.viewLiability.setOnClickListener {
                try {
                    mLiabilityAmountList = mViewModel?.getLiabilityCoverageAmountList() ?: arrayListOf()
                    if (mLiabilityAmountList.isNotEmpty()) {
                        (activity as BaseActivity).replaceFragment(
                            R.id.llChangeCoverageRootLayout,
                            ListOptionFragment.newInstance(
                                mLiabilityAmountList,
                                getString(R.string.selectLiablity),
                                false,
                                this,
                                AppConstants.RENTER_INSURANCE_LIABILITY_LIST
                            ),
                            true
                        )
                    }
                } catch (npe: NullPointerException) {
                    npe.printStackTrace()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

        } catch (e: Exception) {
        }
    }

    /**
     * Redraws the breakdown rows from a premium model; null does nothing. Admin fee and premium
     * rows change only for valid strings. The monthly total is first set from totalPremium and,
     * when an ID theft premium applies, set again to their sum. A non-numeric totalPremium or ID
     * theft amount throws inside the try, leaving rows drawn up to that point.
     */
    private fun updatePolicyAmountDetails(premiumDetailsModel: PremiumDetails?) {
        premiumDetailsModel?.let { premiumDetails ->
            try {
                setDataOnAdminFee(premiumDetails.adminFee.orEmpty())
                setDataOnPremiumAmountNew(premiumDetails.premiumAmount.orEmpty())
                setDataOnMonthlyTotal(premiumDetails.totalPremium.orEmpty())

                // The view model's ID theft premium counts only while its isIdTheftSelected flag
                // is true.
                val idTheftPremiumAmount = if (mViewModel?.isIdTheftSelected == true) {
                    mViewModel?.idTheftPremiumAmount.orEmpty()
                } else {
                    ""
                }

                // The monthly total includes the ID theft premium when one is selected
                if (idTheftPremiumAmount.isValidString() && !idTheftPremiumAmount.equals("0.0")) {
                    // Only the exact string "0.0" counts as no premium here; "0" or "0.00" still
                    // show the row and add zero to the total.
                    binding.viewIdTheft.visibility = View.VISIBLE
                    val formattedIdTheftAmount =
                        mViewModel?.getFormattedAmountBasedOnCurrencyCode(idTheftPremiumAmount)

                    // The label follows whichever checkbox is checked; with neither checked, the
                    // row is hidden.
                    if (binding.chkIndividualCoverage.chkID?.isChecked == true) {
                        binding.viewIdTheft.setData(getString(R.string.labelIdTheftIndividual), formattedIdTheftAmount)
                    } else if (binding.chkFamilyCoverage.chkID?.isChecked == true) {
                        binding.viewIdTheft.setData(getString(R.string.labelIdTheftFamily), formattedIdTheftAmount)
                    } else {
                        binding.viewIdTheft.visibility = View.GONE
                    }
                    // Example: totalPremium "12.50" and ID theft "1.25" give 13.75, which is then
                    // formatted for the currency. A null totalPremium counts as 0.0.
                    setDataOnMonthlyTotal(
                        (premiumDetails.totalPremium?.toDouble()
                            ?: 0.0).plus((idTheftPremiumAmount.toDouble())).toString()
                    )
                } else {
                    binding.viewIdTheft.visibility = View.GONE
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Formats the base premium for the view model's currency; invalid strings leave the row
     * unchanged.
     */
    private fun setDataOnPremiumAmountNew(amount: String) {
        try {

            if (amount.isValidString()) {
                val formattedPremiumAmount = mViewModel?.getFormattedAmountBasedOnCurrencyCode(amount)
                binding.viewPremiumAmount.setData(getString(R.string.premiumAmount), formattedPremiumAmount)
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Formats the admin fee the same way; invalid strings leave the row unchanged.
     */
    private fun setDataOnAdminFee(amount: String) {
        try {

            if (amount.isValidString()) {
                val formattedAdminFee = mViewModel?.getFormattedAmountBasedOnCurrencyCode(amount)
                binding.viewAdminFee.setData(getString(R.string.adminFee), formattedAdminFee)
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Applies the semi-bold font on every call, even for an invalid amount.
     * mFinalPremiumAmountMonthly changes only when the amount is valid and the view model exists,
     * so it keeps the last good value.
     */
    private fun setDataOnMonthlyTotal(amount: String) {
        try {
            binding.viewMonthlyTotal.changeFontToSemiBold()
            if (amount.isValidString()) {
                mViewModel?.let {
                    mFinalPremiumAmountMonthly =
                        it.getFormattedAmountBasedOnCurrencyCode(amount).orEmpty()
                    binding.viewMonthlyTotal.setData(getString(R.string.monthlyTotal), mFinalPremiumAmountMonthly)
                }

            }
        } catch (e: Exception) {
        }
    }


    /**
     * Setup order matters: each row setup records its default index before any pick, and the Save
     * listener is registered. Initial totals are drawn from the view model. The quote snapshot is
     * taken last, after the setup steps have written ID theft values back to the view model.
     */
    private fun initUi() {

        try {

            setLiabilityAmount()
            setPersonalContentAmount()
            setDeductibleAmount()
            setHurricaneDeductibleAmount()
            setDataOnIdTheftProtection()
            saveCoverageData()

            binding.apply {
                txtBottomInstruction.text =
                    resources.getString(ReplaceLeaseAndRentHelper.changeCoverageInstructionStringResourceId)
                btnCancel.setOnClickListener {
                    // Cancel takes the same path as leaving without saving, so every change made
                    // on this screen is undone.
                    onBackPress()
                }
            }


            mViewModel?.let {
                // First draw of the breakdown from the stored premium details, before any
                // recalculation.
                updatePolicyAmountDetails(it.getPremiumDetailsModel())
            }

            // Snapshot used to restore the quote when leaving without saving
            tempInsuranceQuoteDetailsModel =
                mViewModel?.mGetInsuranceQuoteDetailsModel?.copyOfInsuranceQuoteDetailsModel


        } catch (e: Exception) {
        }
    }

    /**
     * Shared exit path for Cancel, Save and any caller in the host. Without Save, it puts back the
     * quote snapshot, the four default indexes and, if changed, the ID theft choice, then
     * navigates away. Example: opened with individual and switched to family, it restores the
     * individual id with isIdTheftSelected true. Opened with none and switched to family, it sets
     * isIdTheftSelected false and passes an empty id.
     */
    fun onBackPress() {
        try {
            // Restore the values that were in place before the screen opened
            if (mIsButtonSaveClicked == false) {
                if (tempInsuranceQuoteDetailsModel != null) {
                    mViewModel?.mGetInsuranceQuoteDetailsModel?.insuranceQuoteDetailsModel =
                        tempInsuranceQuoteDetailsModel
                    // Cleared so a later call does not put the same snapshot back again.
                    tempInsuranceQuoteDetailsModel = null
                }
                // Each index was captured in the matching setup method; 0 is used when the view
                // model was missing at that time.
                mViewModel?.setDeductibleAmount(mSelectedDefaultIndexDeductibleAmountList)
                mViewModel?.setHurricaneAmount(mSelectedDefaultIndexHurricaneDeductibleList)
                mViewModel?.setPersonalContentAmount(mSelectedDefaultIndexPersonalContentList)
                mViewModel?.setLiabilityAmount(mSelectedDefaultIndexLiabilityAmountList)

                // ID theft is restored when it has changed since the screen opened, including back
                // to no selection.
                if (selectedDefaultIdTheft != mTheftId) {

                    mViewModel?.isIdTheftSelected = selectedDefaultIdTheft.isValidString()
                    mViewModel?.setIdTheftCoverageAmount(selectedDefaultIdTheft, selectedDefaultIdTheft.isValidString())
                    mViewModel?.idTheftChangeCoverageSelected = selectedDefaultIdTheft
                }
            }

            // Navigation runs only while the fragment is attached; the restore above runs either
            // way.
            if (context != null) {
                (activity as BaseActivity).navigateViewWithOutAnimation()
            }

        } catch (e: Exception) {
        }
    }

    /**
     * The callback is static, so it is dropped when the fragment is really destroyed. It is kept
     * across a configuration change so a recreated instance can still report back.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (activity?.isChangingConfigurations != true) backpressCallback = null

        // Returns the status bar and bottom navigation to their normal state, reversing what
        // onCreate changed.
        try {
            (activity as BaseActivity).applyColorToStatusBarAccordingToBranding()
            (activity as DashBoardActivity).hideBottomNavigationOption(false)
        } catch (e: Exception) {

        }
    }

    /**
     * Plain click callbacks are not used; picks arrive through the position callback below.
     */
    override fun OnBaseListFragmentClickListener(any: Any, srtPosition: Any) {

    }

    /**
     * Routes a picked value by the tag the picker was opened with. The string is mapped to an
     * index with indexOf, for example "$500" in ["$250","$500"] gives 1, and a string not in the
     * list gives -1. Each pick updates the row, writes the index to the view model and
     * recalculates the premium. Deductible and hurricane picks also check that the two amounts are
     * compatible.
     */
    override fun OnBaseListPositionFragmentClickListener(strTag: Any, strData: Any, strPosition: Any) {
        try {
            if (strTag == AppConstants.RENTER_INSURANCE_LIABILITY_LIST) {
                mSetDefaultCoverageAmount = false
                // A non-String value throws ClassCastException, which the outer catch absorbs, so
                // the pick is ignored.
                val data = strData as String

                if (data.isValidString() && mLiabilityAmountList.isNotEmpty()) {
                    mSelectedIndexLiabilityAmountList = mLiabilityAmountList.indexOf(data)
                    binding.viewLiability.setData(data)
                    mViewModel?.setLiabilityAmount(mSelectedIndexLiabilityAmountList)
                    calculatePremiumUsingAPI()
                }
            } else if (strTag == AppConstants.RENTER_INSURANCE_DEDUCTIBLE_LIST) {
                mSetDefaultCoverageAmount = false
                val data = strData as String
                if (data.isValidString()) {
                    mSelectedIndexDeductibleAmountList = mDeductibleAmountList.indexOf(data)
                    binding.viewDeductible.setData(data)
                    mViewModel?.setDeductibleAmount(mSelectedIndexDeductibleAmountList)
                    calculatePremiumUsingAPI()
                    // Runs after the index is stored, because validateHurricaneAmount reads
                    // mSelectedIndexDeductibleAmountList.
                    validateHurricaneAmount()


                }
            } else if (strTag == AppConstants.RENTER_INSURANCE_PERSONAL_LIST) {
                mSetDefaultCoverageAmount = false
                val data = strData as String
                if (data.isValidString() && mPersonalContentAmountList.isNotEmpty()) {
                    mSelectedIndexPersonalContentList = mPersonalContentAmountList.indexOf(data)
                    binding.viewPersonalContent.setData(data)
                    mViewModel?.setPersonalContentAmount(mSelectedIndexPersonalContentList)
                    calculatePremiumUsingAPI()
                }
            } else if (strTag == AppConstants.RENTER_INSURANCE_HURRICANE_LIST) {
                mSetDefaultCoverageAmount = false
                val data = strData as String
                if (data.isValidString() && mHurricaneDeductibleAmountList.isNotEmpty()) {
                    mSelectedIndexHurricaneDeductibleList = mHurricaneDeductibleAmountList.indexOf(data)
                    binding.viewHurricaneDeductible.setData(data)
                    mViewModel?.setHurricaneAmount(mSelectedIndexHurricaneDeductibleList)
                    calculatePremiumUsingAPI()
                    // Runs after the new hurricane index is stored, because
                    // validateHurricaneAmount reads it.
                    validateHurricaneAmount()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Builds the premium request body from the view model's current quote and limit choices. It
     * returns an empty JSONObject when there is no quote or any step throws. Limit ids are parsed
     * as doubles and then truncated, so "3.0" becomes 3, and a missing or non-numeric id becomes
     * -1.
     */
    private fun prepareModelForCalculateInsurancePremiumAWSRequest(): JSONObject {
        try {
            val insuranceQuoteDetailsModel =
                mViewModel?.mGetInsuranceQuoteDetailsModel?.insuranceQuoteDetailsModel

            if (insuranceQuoteDetailsModel != null) {
                val calculateInsurancePremiumAWSRequestModel = CalculateInsurancePremiumAWSRequestModel()

                calculateInsurancePremiumAWSRequestModel.adminFee = mViewModel?.getAdminFee()

                calculateInsurancePremiumAWSRequestModel.billingFrequency =
                    insuranceQuoteDetailsModel.billingFrequency?.toInt() ?: -1

                calculateInsurancePremiumAWSRequestModel.deductibleLimitId =
                    mViewModel?.getDeductibleLimitModel()?.idStringValue?.toDoubleOrNull()?.toInt() ?: -1

                calculateInsurancePremiumAWSRequestModel.effectiveDate = insuranceQuoteDetailsModel.effectiveDate

                // The employee id and the hurricane deductible limit id are always sent as null.
                calculateInsurancePremiumAWSRequestModel.employeeId = null

                calculateInsurancePremiumAWSRequestModel.enhancementEndorsementId = insuranceQuoteDetailsModel.enhancementEndorsementId?.toInt() ?: -1

                calculateInsurancePremiumAWSRequestModel.hurricaneDeductibleLimitId = null

                calculateInsurancePremiumAWSRequestModel.liabilityLimitId = mViewModel?.getLiabilityLimitsModel()?.idStringValue?.toDoubleOrNull()?.toInt() ?: -1

                calculateInsurancePremiumAWSRequestModel.personalContentLimitId = mViewModel?.getPersonalLimitsModel()?.idStringValue?.toDoubleOrNull()?.toInt() ?: -1

                // Falls back to -1 when no property id is stored in preferences.
                calculateInsurancePremiumAWSRequestModel.propertyId = PreferenceHelper.propertyId ?: -1

                // Only endorsements marked selected are sent; a missing endorsement list results
                // in an empty id list.
                val selectedHo4Endorsements = insuranceQuoteDetailsModel.ho4Endorsements?.filter { ho4Endorsement ->
                    ho4Endorsement.isSelected == true
                }

                val selectedMandatoryEndorsementIds = arrayListOf<Int>()

                selectedHo4Endorsements?.forEach { item ->
                    if (item.id.isNotNull()) {
                        // Endorsements whose id is null are skipped; the rest are converted to
                        // Int.
                        selectedMandatoryEndorsementIds.add(item.id!!.toInt())
                    }
                }
                calculateInsurancePremiumAWSRequestModel.selectedEndorsements = selectedMandatoryEndorsementIds

                // The auth token travels inside the request body.
                calculateInsurancePremiumAWSRequestModel.token = LiveDataHolder.instance.mAuthToken

                // serializeNulls keeps null fields in the JSON as explicit nulls instead of
                // dropping them.
                val model =
                    GsonBuilder().serializeNulls().create().toJson(calculateInsurancePremiumAWSRequestModel)
                return JSONObject(model)
            }
        } catch (e: Exception) {

        }
        return JSONObject()
    }

    /**
     * Needs network access; offline it only shows an alert, and the row and view model keep the
     * value already picked. Online it shows the loader and observes the view model's LiveData with
     * the view lifecycle, so updates stop when the view is destroyed.
     */
    private fun calculatePremiumUsingAPI() {

        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            showLoader()
            mViewModel?.getCalculateInsurancePremiumAWSRepository(
                prepareModelForCalculateInsurancePremiumAWSRequest()
            )?.observe(viewLifecycleOwner) {
                // Hidden for both success and error results, before either is handled.
                hideLoader()
                when (it) {
                    is CalculateInsurancePremiumAWSResponseModel -> {
                        // Stores the new breakdown in the quote. Save keeps it, while leaving
                        // without Save replaces the whole quote with the snapshot.
                        mViewModel?.mGetInsuranceQuoteDetailsModel?.insuranceQuoteDetailsModel?.premiumDetails = it.result
                        updatePolicyAmountDetails(it.result)
                    }
                    is NetworkErrorModel -> {
                        // Errors are only logged; the rows keep their previous amounts.
                        printLoge(this, getErrorMessage(it, false) ?: getString(R.string.someErrorOccured))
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
     * The loader overlay stays visible until the observer receives a result.
     */
    private fun showLoader() {
        binding.loadingPanel.visibility = View.VISIBLE
    }

    private fun hideLoader() {
        binding.loadingPanel.visibility = View.GONE
    }


    /**
     * No data is expected through this callback.
     */
    override fun onDataSent(strTag: Any, strData: Any) {

    }


    /**
     * Registers Save. Indexes picked in this session (not -1) are written to the view model. The
     * flag is set before onBackPress so that call skips the restore and only navigates, and the
     * last formatted monthly total is then passed to the callback.
     */
    private fun saveCoverageData() {
        try {
            binding.btnSaveChanges.setOnClickListener {
                mIsButtonSaveClicked = true
                if (mSelectedIndexLiabilityAmountList != -1) {
                    mViewModel?.setLiabilityAmount(mSelectedIndexLiabilityAmountList)
                }

                if (mSelectedIndexDeductibleAmountList != -1) {
                    mViewModel?.setDeductibleAmount(mSelectedIndexDeductibleAmountList)

                }
                if (mSelectedIndexPersonalContentList != -1) {
                    mViewModel?.setPersonalContentAmount(mSelectedIndexPersonalContentList)
                }

                if (mSelectedIndexHurricaneDeductibleList != -1) {
                    mViewModel?.setHurricaneAmount(mSelectedIndexHurricaneDeductibleList)
                }
                onBackPress()
                // The callback is null if no instance was created through newInstance, or after a
                // real destroy cleared it.
                backpressCallback?.invoke(mFinalPremiumAmountMonthly)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Checks the hurricane and deductible choices together only after both were picked in this
     * session. When the view model reports false, a red label appears and Save is disabled;
     * otherwise the label is hidden and Save is enabled. With no view model, null is not equal to
     * false, so the else branch runs.
     */
    private fun validateHurricaneAmount() {
        try {
            if (mSelectedIndexDeductibleAmountList != -1) {
                if (mSelectedIndexHurricaneDeductibleList != -1) {
                    if (mViewModel?.returnTrueIfHurricaneAmountGreaterThanDeductibleAmount(
                            mSelectedIndexDeductibleAmountList,
                            mSelectedIndexHurricaneDeductibleList
                        ) == false
                    ) {
                        binding.txtValidationLabel.visibility = View.VISIBLE
                        context?.let { context ->
                            binding.txtValidationLabel.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.colorRed
                                )
                            )
                        }
                        // Save stays disabled until a later deductible or hurricane pick passes
                        // the check; Cancel and back are still available.
                        binding.btnSaveChanges.isEnabled = false

                    } else {
                        binding.txtValidationLabel.visibility = View.GONE
                        binding.btnSaveChanges.isEnabled = true
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The callback is held statically, so a newer newInstance call replaces the one an earlier
     * instance would use.
     */
    companion object {
        private var backpressCallback: ((monthlyTotalFormattedAmount: String) -> Unit)? = null
        /**
         * No arguments bundle is set; everything the screen shows comes from the shared view
         * model.
         */
        fun newInstance(backPressCallback: ((monthlyTotalFormattedAmount: String) -> Unit)): ChangeCoverageFullScreenDialogFragment {
            this.backpressCallback = backPressCallback
            return ChangeCoverageFullScreenDialogFragment()
        }

    }

}
