/*
 * Backs the renter insurance screens. It starts repository calls for quote details, premium
 * calculation, master policy checks, the policy list with settings, and enrollment. Nothing here
 * assigns the cached response fields, so callers must store the parsed responses in them. Nearly
 * every other method reads those cached models to build cards, formatted amounts, selectable limit
 * lists, dates and flags, and most turn exceptions into an empty or default result. Enrollment
 * runs in order: choose limits and id theft, call prepareAdditionalInsuredModel, set
 * paymentDetails and coverageStartDate, then pass prepareFinalizeEnrollAPIRequest to
 * callEnrollInsuranceAPI.
 */
package com.zaldevex.residentportal.modules.insurance.phone.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.isNotNull
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.parseStringValue
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.constants.AppConstants.AlertHeader
import com.zaldevex.residentportal.constants.AppConstants.InsurancePolicyViewType
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.insurance.phone.model.AddInsuredPeopleModel
import com.zaldevex.residentportal.modules.insurance.phone.model.CheckEnrollToMasterPolicyModel
import com.zaldevex.residentportal.modules.insurance.phone.model.CurrentInsurancePolicyModel
import com.zaldevex.residentportal.modules.insurance.phone.model.CurrentPolicyModel
import com.zaldevex.residentportal.modules.insurance.phone.model.EndorsementsItemsModel
import com.zaldevex.residentportal.modules.insurance.phone.model.ExpiredPolicyModel
import com.zaldevex.residentportal.modules.insurance.phone.model.GetInsuranceQuoteDetailsModel
import com.zaldevex.residentportal.modules.insurance.phone.model.InsuranceListWithSettingsModel
import com.zaldevex.residentportal.modules.insurance.phone.model.OptionModel
import com.zaldevex.residentportal.modules.insurance.phone.model.PolicyOccupantsCustomerDetailsModel
import com.zaldevex.residentportal.modules.insurance.phone.model.SaveCustomPolicyRequestModel
import com.zaldevex.residentportal.modules.insurance.phone.model.easyenrollrequest.AdditionalInsuredEasyEnroll
import com.zaldevex.residentportal.modules.insurance.phone.model.easyenrollrequest.EasyEnrollRequestModel
import com.zaldevex.residentportal.modules.insurance.phone.model.easyenrollrequest.PaymentDetailCreditType
import com.zaldevex.residentportal.modules.insurance.phone.model.easyenrollrequest.PaymentDetailSavingType
import com.zaldevex.residentportal.modules.insurance.phone.model.easyenrollrequest.PolicyEnrollModel
import com.zaldevex.residentportal.modules.insurance.phone.model.newResponseModels.PremiumDetails
import com.zaldevex.residentportal.modules.insurance.phone.view.AddEditCustomPolicyInsuranceFragment
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.wallet.model.InsurancePaymentInfoRequestModel
import com.zaldevex.residentportal.network.DataPart
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.repositories.insurance.CalculateInsurancePremiumAWSRepository
import com.zaldevex.residentportal.repositories.insurance.CheckEnrollToMasterPolicyRepository
import com.zaldevex.residentportal.repositories.insurance.EnrollMasterPolicyRepository
import com.zaldevex.residentportal.repositories.insurance.GetInsuranceQuoteDetailsRepository
import com.zaldevex.residentportal.repositories.insurance.InsuranceEnrollPolicyRepository
import com.zaldevex.residentportal.repositories.insurance.InsuranceListWithSettingsRepository
import com.zaldevex.residentportal.repositories.insurance.SaveCustomPolicyInsuranceRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.CurrencyFormatterHelper

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.math.roundToInt

import org.json.JSONObject
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * Holds the cached responses and the user's enrollment choices for the life of the view model, so
 * every screen that shares this instance sees the same quote, selections and payment state.
 */
class RenterInsuranceViewModel(val mApp: Application) : BaseAndroidViewModel(mApp) {

    /**
     * Parsed quote response, stored by callers after getInsuranceQuoteDetailsRepository answers.
     * While it is null, most quote getters below return their empty or zero fallback.
     */
    var mGetInsuranceQuoteDetailsModel: GetInsuranceQuoteDetailsModel? = null
    /**
     * Filled only through getOccupantInsuranceList, which clears it before getOccupantsList
     * appends.
     */
    private var mOccupantInsuranceList = arrayListOf<PolicyOccupantsCustomerDetailsModel>()
    /**
     * Master policy flags. The predicates compare against it with == true or == false, so a null
     * model makes every master policy check false.
     */
    var mCheckEnrollToMasterPolicyModel : CheckEnrollToMasterPolicyModel? = null
    /**
     * Policy list and settings response. It drives card building, the RI contract checks and the
     * policy status.
     */
    var mInsuranceListWithSettingsModel: InsuranceListWithSettingsModel? = null
    /**
     * Starts as an empty request model rather than null, so preparePaymentMethodObject reaches its
     * type check. Without a matching paymentType, that check yields null.
     */
    var paymentDetails: InsurancePaymentInfoRequestModel? = InsurancePaymentInfoRequestModel()
    /**
     * Read through getFormatedCoverageStartDate when the enroll request is built, so set it before
     * calling prepareFinalizeEnrollAPIRequest.
     */
    var coverageStartDate: LocalDate? = null
    /**
     * Decides whether the id theft fields of the enroll request are filled or sent as null.
     */
    var isIdTheftSelected: Boolean = false
    var idTheftChangeCoverageSelected: String = ""
    private var insuredPeopleFinalList = arrayListOf<AdditionalInsuredEasyEnroll>()

    /**
     * Raw strings copied from the matched endorsement by setIdTheftCoverageAmount.
     * getIdTheftPremiumAmount and getIdTheftAdminFee parse them, giving 0.0 for blank or
     * non-numeric text.
     */
    var idTheftPremiumAmount: String? = ""
    var idTheftAdminFee: String? = ""
    var inputSSNs: MutableList<String> = mutableListOf()

    /**
     * Name of the last id theft endorsement passed to setIdTheftCoverageAmount.
     * getSelectedIdTheftEndorsement matches selected endorsements against it, and
     * resetSelectedIDTheftCoveragePlan clears it.
     */
    private var mTheftId: String = ""

    /**
     * True only when the quote enables array enrollment and the endorsement from
     * getSelectedIdTheftEndorsement has the individual endorsement type id. Both sides are trimmed
     * before they are compared.
     */
    fun canShowSocialSecurityNumberField(): Boolean {
        val insuranceQuoteDetails = mGetInsuranceQuoteDetailsModel?.insuranceQuoteDetailsModel
        if (insuranceQuoteDetails != null && insuranceQuoteDetails.isArrayEnrollmentEnabled) {
            val individualEndorsementId = insuranceQuoteDetails.idOfTheIndividualEndorsement
            // When nothing is selected, an empty model is compared instead, so the check below
            // needs no null branch.
            val selectedEndorsement = getSelectedIdTheftEndorsement() ?: EndorsementsItemsModel()
            // SSN is only asked for the individual id theft endorsement
            if (selectedEndorsement.endorsementTypeId.parseStringValue().trim() == individualEndorsementId.trim()) {
                return true
            }
        }
        return false
    }

    /**
     * Clears all id theft state held here, including mTheftId, so getSelectedIdTheftEndorsement
     * returns null until a plan is chosen again. The isSelected flags on the quote's endorsements
     * are left as they are.
     */
    fun resetSelectedIDTheftCoveragePlan() {
        isIdTheftSelected = false
        idTheftChangeCoverageSelected = ""
        idTheftAdminFee = ""
        idTheftPremiumAmount = ""
        mTheftId = ""
    }

    /**
     * Each repository call assigns a new LiveData to the shared mutableResponse and returns it. An
     * earlier caller keeps observing its own instance, while the field always points to the latest
     * request.
     */
    fun getInsuranceQuoteDetailsRepository(): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        GetInsuranceQuoteDetailsRepository(getApplication<Application>(), "get", mutableResponse).requestApi()
        return mutableResponse
    }

    /**
     * The JSON body is passed through unchanged; the caller builds it.
     */
    fun getCalculateInsurancePremiumAWSRepository(cCustomParamObject: JSONObject): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        CalculateInsurancePremiumAWSRepository(getApplication<Application>(), cCustomParamObject, "post", mutableResponse).requestApi()
        return mutableResponse
    }

    fun checkEnrollToMasterPolicyRepository(): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        CheckEnrollToMasterPolicyRepository(getApplication<Application>(), "get", mutableResponse).requestApi()
        return mutableResponse
    }

    fun insuranceListWithSettingsRepository(): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        InsuranceListWithSettingsRepository(getApplication<Application>(), "get", mutableResponse).requestApi()
        return mutableResponse
    }

    /**
     * Unlike the other repository calls, this one takes no method string and no body.
     */
    fun enrollMasterPolicy() : MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        EnrollMasterPolicyRepository(getApplication<Application>(), mutableResponse).requestApi()
        return mutableResponse
    }


    /**
     * False both when the list is empty and when the model or the list is null.
     */
    fun returnTrueIfCurrentPolicyAvailable(): Boolean {
       return !mInsuranceListWithSettingsModel?.currentPolicyList.isNullOrEmpty()
    }

    /**
     * Builds the card list in display order. The increase-coverage card comes first. With the RI
     * contract on, an optional partially-covered card follows, then at most one enroll or master
     * policy card, then one card per current policy. With the RI contract off, only a
     * get-renter-insurance card can follow.
     */
    fun getAllAvailableInsuranceCard(): ArrayList<CurrentInsurancePolicyModel> {
        val currentInsurancePolicyList = arrayListOf<CurrentInsurancePolicyModel>()
        try {
            // Built first but added only in the RI contract branch, after the enroll or master
            // policy card.
            val listOfCurrentPolicy = getCurrentInsuranceList()

            // Added only when the personal content amount parses to a value above 0.0.
            if (mInsuranceListWithSettingsModel?.increaseCoverageCardDetailsModel?.showUpdateCoverageCard == true) {
                val increaseCoverageCardDetailsModel = CurrentInsurancePolicyModel()
                val personalContentDetailsModel = mInsuranceListWithSettingsModel?.increaseCoverageCardDetailsModel
                personalContentDetailsModel?.getPersonalContentDouble()?.let {
                    if (personalContentDetailsModel?.getPersonalContentDouble() != null && it > 0.0) {
                        // A blank amount gives an empty string here, because the elvis fallback
                        // applies only to null.
                        increaseCoverageCardDetailsModel.mPersonalContent = getFormattedAmountBasedOnCurrencyCode(
                            personalContentDetailsModel.personalContent
                        ) ?: "$0.00"
                        increaseCoverageCardDetailsModel.mRedirectionLink = personalContentDetailsModel.redirectionLink ?: ""
                        increaseCoverageCardDetailsModel.viewTypeId = InsurancePolicyViewType.COVERAGE_POLICY.value
                        currentInsurancePolicyList.add(increaseCoverageCardDetailsModel)
                    }
                }
            }

            when {
                // The two outer branches exclude each other, so with the RI contract on, the get
                // renter insurance card is never added.
                returnTrueIfRIContractEnableInListWithSettingsAPI() -> {
                    val policyStatus = getPolicyCardStatus()

                    val policyIfMpPartialCovered = CurrentInsurancePolicyModel()
                    // Needs POLICY_ABOUT_TO_EXPIRE, which getPolicyCardStatus returns only when
                    // the opt-in flag is false. So neither master policy branch below can follow
                    // this card; only the easy enroll card can.
                    if (policyStatus == AlertHeader.POLICY_ABOUT_TO_EXPIRE && returnTrueIfShowMpPartialCoveredCardTrue()) {
                        policyIfMpPartialCovered.mRedirectionLink = mInsuranceListWithSettingsModel?.increaseCoverageCardDetailsModel?.redirectionLink ?: ""
                        policyIfMpPartialCovered.viewTypeId = InsurancePolicyViewType.YOU_ARE_PARTIALLY_COVERED.value
                        currentInsurancePolicyList.add(policyIfMpPartialCovered)
                    }

                    when {
                        returnTrueIfShowEasyEnrollAvailableForCurrentPolicy() -> {
                            val easyEnrollInsurancePolicy = getEasyEnrollPolicyCard()
                            easyEnrollInsurancePolicy?.let { currentInsurancePolicyList.add(it) }
                        }
                        // Chosen for a resident who is not insured; the NOT_INSURED header and the
                        // formatted master policy fee go on the card.
                        returnTrueIfWeCanShowMasterPolicyCard() -> {
                            val masterPolicyInsuranceCard = CurrentInsurancePolicyModel()
                            masterPolicyInsuranceCard.viewTypeId = InsurancePolicyViewType.MASTER_POLICY.value
                            masterPolicyInsuranceCard.mAlertHeaderType = AlertHeader.NOT_INSURED
                            masterPolicyInsuranceCard.mMasterPolicyFee = getFormattedAmountBasedOnCurrencyCode(mCheckEnrollToMasterPolicyModel?.masterPolicyFee) ?: "$0.00"
                            currentInsurancePolicyList.add(masterPolicyInsuranceCard)
                        }
                        // Same card type, but with the about-to-expire header, for an insured
                        // resident whose policy is ending.
                        returnTrueIfWeCanShowMasterPolicyCardWithPolicyAboutToExpireLabel() -> {
                            val masterPolicyInsuranceCardWithAboutToExpireLabel = CurrentInsurancePolicyModel()
                            masterPolicyInsuranceCardWithAboutToExpireLabel.viewTypeId = InsurancePolicyViewType.MASTER_POLICY.value
                            masterPolicyInsuranceCardWithAboutToExpireLabel.mAlertHeaderType = AlertHeader.POLICY_ABOUT_TO_EXPIRE
                            masterPolicyInsuranceCardWithAboutToExpireLabel.mMasterPolicyFee = getFormattedAmountBasedOnCurrencyCode(mCheckEnrollToMasterPolicyModel?.masterPolicyFee) ?: "$0.00"
                            currentInsurancePolicyList.add(masterPolicyInsuranceCardWithAboutToExpireLabel)
                        }

                    }

                    if (listOfCurrentPolicy.isNotEmpty()) {
                        currentInsurancePolicyList.addAll(listOfCurrentPolicy)
                    }

                }
                // Reached only when the RI contract is off, enforcement standard is off and a
                // redirection link exists. Even then nothing is added while the quote model is
                // null.
                shouldShowGetRenterInsuranceCard() -> {
                    val getRenterPolicyEnroll = CurrentInsurancePolicyModel()
                    mGetInsuranceQuoteDetailsModel?.let {
                        getRenterPolicyEnroll.viewTypeId = InsurancePolicyViewType.GET_RENTER_INSURANCE_LINK.value
                        getRenterPolicyEnroll.mGetInsuranceQuoteDetailsModel = mGetInsuranceQuoteDetailsModel
                        getRenterPolicyEnroll.mRedirectionLink = mInsuranceListWithSettingsModel?.increaseCoverageCardDetailsModel?.redirectionLink ?: ""
                        getRenterPolicyEnroll.mLatestPolicyEndDate = getPolicyAboutToExpireDate()
                        getRenterPolicyEnroll.mAlertHeaderType = getPolicyCardStatus()
                        currentInsurancePolicyList.add(getRenterPolicyEnroll)
                    }

                }

            }

        } catch (e: Exception) {
        }
        // Cards added before an exception are still returned, because the list is declared outside
        // the try.
        return currentInsurancePolicyList
    }

    /**
     * Offers the opt-in master policy to a resident who is not insured, has no insured lease and
     * has no active master policy, but only when opt-in is shown. Any null model along the chain
     * makes this false.
     */
    fun returnTrueIfWeCanShowMasterPolicyCard(): Boolean {
        return mInsuranceListWithSettingsModel?.policyExpirationDetailsModel?.isResidentInsured == false
                && mInsuranceListWithSettingsModel?.isLeaseInsured == false
                && mCheckEnrollToMasterPolicyModel?.isActiveMasterPolicy == false
                && mCheckEnrollToMasterPolicyModel?.isShowOptinMasterPolicy == true
    }

    /**
     * Same as the check above but for an insured resident whose policy is about to expire. The two
     * differ in isResidentInsured, so they never both hold.
     */
    fun returnTrueIfWeCanShowMasterPolicyCardWithPolicyAboutToExpireLabel(): Boolean {
        return mInsuranceListWithSettingsModel?.policyExpirationDetailsModel?.isResidentInsured == true
                && mInsuranceListWithSettingsModel?.isLeaseInsured == false
                && mCheckEnrollToMasterPolicyModel?.isActiveMasterPolicy == false
                && mCheckEnrollToMasterPolicyModel?.isShowOptinMasterPolicy == true
                && mInsuranceListWithSettingsModel?.policyExpirationDetailsModel?.isPolicyAboutExpired == true
    }

    /**
     * Clears the list before filling it, so repeated calls do not pile up duplicates.
     */
    fun getOccupantInsuranceList(): ArrayList<PolicyOccupantsCustomerDetailsModel> {
        mOccupantInsuranceList = arrayListOf()
        getOccupantsList()
        return mOccupantInsuranceList
    }


    /**
     * Makes one CURRENT_POLICY card per policy. Each card holds a new settings model whose
     * currentPolicies contains just that policy, so the card can be rendered on its own.
     */
    fun getCurrentInsuranceList(): ArrayList<CurrentInsurancePolicyModel> {
        val currentInsurancePolicyList = arrayListOf<CurrentInsurancePolicyModel>()
        try {
            mInsuranceListWithSettingsModel?.let {
                it.currentPolicyList?.let { currentPolicyList ->
                    if (currentPolicyList.isNotEmpty()) {
                        currentPolicyList.forEach {  currentPolicyModel ->
                        val currentInsurancePolicyCard = CurrentInsurancePolicyModel()
                        currentInsurancePolicyCard.viewTypeId = InsurancePolicyViewType.CURRENT_POLICY.value
                        currentInsurancePolicyCard.mInsuranceListWithSettingsModel = InsuranceListWithSettingsModel()
                        // Reset Current Policy List
                        currentInsurancePolicyCard.mInsuranceListWithSettingsModel?.currentPolicies = listOf()

                        // Add current policy
                        currentInsurancePolicyCard.mInsuranceListWithSettingsModel?.currentPolicies = listOf(currentPolicyModel)
                        currentInsurancePolicyList.add(currentInsurancePolicyCard)

                    }
                }

                }
            }
        } catch (e: Exception) {

        }
        return currentInsurancePolicyList
    }

    /**
     * Appends each occupant to mOccupantInsuranceList without clearing it first, so two direct
     * calls double the entries. A null model or list, or an empty list, adds nothing.
     */
    fun getOccupantsList() {
        try {
            mInsuranceListWithSettingsModel?.let {
                it.policyOccupantsList?.let { policyOccupantsList ->
                    if (policyOccupantsList.isNotEmpty()) {
                        for (i in policyOccupantsList.indices) {
                            val currentInsurancePolicyCard = CurrentInsurancePolicyModel()
                            currentInsurancePolicyCard.viewTypeId = InsurancePolicyViewType.CURRENT_POLICY.value
                            currentInsurancePolicyCard.mInsuranceListWithSettingsModel = InsuranceListWithSettingsModel()
                            // Reset Policy Occupant List
                            currentInsurancePolicyCard.mInsuranceListWithSettingsModel?.policyOccupantsModel = listOf()

                            // Add Occupant List
                            currentInsurancePolicyCard.mInsuranceListWithSettingsModel?.policyOccupantsModel = listOf(policyOccupantsList[i])
                            mOccupantInsuranceList.add(policyOccupantsList[i])

                        }

                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Reads the policies back from a card built by getCurrentInsuranceList. A null card, model or
     * list, or an empty list, gives a new empty list.
     */
    fun getCurrentPolicyList(currentInsurancePolicyModel: CurrentInsurancePolicyModel?): List<CurrentPolicyModel> {
        try {
            currentInsurancePolicyModel?.mInsuranceListWithSettingsModel?.currentPolicyList?.let {
                if (it.isNotEmpty()) {
                    return it
                }
            }
        } catch (e: Exception) {
        }
        return arrayListOf()
    }

    /**
     * With only a start date, returns that date; with only an end date, returns the dash label
     * followed by that date; with both, returns start, dash, end. Each date is in MMM d, yyyy
     * form. If formatting the end date throws, the start part built so far is returned.
     */
    fun getCurrentPolicyCoverageDate(coverageStartStringValue: String?, coverageEndStringValue: String?): String {
        var currentPolicyCoverageFormattedDate = ""
        try {
            if (isValidString(coverageStartStringValue)) {
                val formattedCoverageStartDate =
                    DateTimeUtil.getFormattedDateTime(coverageStartStringValue.toString(), "MMM d, yyyy")
                currentPolicyCoverageFormattedDate = formattedCoverageStartDate.toString()
            }
            if (isValidString(coverageEndStringValue)) {
                val formattedCoverageEndDate =
                    DateTimeUtil.getFormattedDateTime(coverageEndStringValue.toString(), "MMM d, yyyy")
                currentPolicyCoverageFormattedDate =
                    currentPolicyCoverageFormattedDate + getString(R.string.labelSymbolDash) + formattedCoverageEndDate
            }
        } catch (e: Exception) {
        }
        return currentPolicyCoverageFormattedDate
    }

    /**
     * Blank or null input, and any exception from the formatter, give an empty string.
     */
    fun getFormattedAmountBasedOnCurrencyCode(strAmount: String?): String? {
        return try {
            if (isValidString(strAmount)) {
                CurrencyFormatterHelper().getFormattedAmountBasedOnCurrencyCode(strAmount.toString())
            } else ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Returns the response's expired list as it is when non-empty; otherwise returns a new empty
     * list.
     */
    fun getExpiredInsuranceList(): List<ExpiredPolicyModel> {
        return try {
            var expiredPolicyList = listOf<ExpiredPolicyModel>()
            mInsuranceListWithSettingsModel?.expiredPolicyList?.let {
                if (it.isNotEmpty()) {
                    expiredPolicyList = it
                }
            }
            expiredPolicyList
        } catch (e: Exception) {
            listOf()
        }
    }

    /**
     * Reads the flag from the product permission singleton. Any exception while reading counts as
     * disabled.
     */
    fun returnTrueIfRIContractEnableInProductPermission(): Boolean {
        return try {
            ProductPermissionSetting.getInstance().isResidentInsurance
        } catch (e: Exception) {
            false

        }
    }

    /**
     * The RI contract flag from the list-with-settings response; a null model gives false.
     */
    fun returnTrueIfRIContractEnableInListWithSettingsAPI(): Boolean {
        return mInsuranceListWithSettingsModel?.getIsRiContractEnabledBooleanValue() == true
    }

    fun returnTrueIfEnforcementStandardEnabled(): Boolean {
        return mGetInsuranceQuoteDetailsModel?.insuranceQuoteDetailsModel?.isEnforcementStandard == true
    }

    /**
     * Gives the same value as returnTrueIfEnforcementStandardEnabled.
     */
    fun returnTrueIfShowEasyEnrollAvailableForCurrentPolicy(): Boolean {
        return returnTrueIfEnforcementStandardEnabled()
    }

    /**
     * Null when the quote model is null, because let then yields null. Otherwise returns an
     * ENROLL_POLICY card carrying the quote, the card status and the formatted expiry date.
     */
    fun getEasyEnrollPolicyCard(): CurrentInsurancePolicyModel? {
        return try {
            val easyEnrollInsurancePolicy = CurrentInsurancePolicyModel()
            mGetInsuranceQuoteDetailsModel?.let {
                easyEnrollInsurancePolicy.viewTypeId = InsurancePolicyViewType.ENROLL_POLICY.value
                easyEnrollInsurancePolicy.mGetInsuranceQuoteDetailsModel = mGetInsuranceQuoteDetailsModel
                easyEnrollInsurancePolicy.mAlertHeaderType = getPolicyCardStatus()
                easyEnrollInsurancePolicy.mLatestPolicyEndDate = getPolicyAboutToExpireDate()
                easyEnrollInsurancePolicy
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Formats the value of the selected liability limit. Returns empty when there is no quote, no
     * selected value, or any exception, including the cast in getLiabilityLimitsModel failing on a
     * null list.
     */
    fun getLiabilityCoverageAmount(): String {
        return try {
            var liabilityAmount = ""
            mGetInsuranceQuoteDetailsModel ?: return liabilityAmount
            getLiabilityLimitsModel().let {
                liabilityAmount = it.value ?: ""
            }
            if (isValidString(liabilityAmount)) {
                liabilityAmount = CurrencyFormatterHelper().getFormattedAmountBasedOnCurrencyCode(liabilityAmount)
            }
            liabilityAmount
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Same path as getLiabilityCoverageAmount, reading the selected personal limit.
     */
    fun getPersonalCoverageAmount(): String {
        return try {
            var personalCoverageAmount = ""
            mGetInsuranceQuoteDetailsModel ?: return personalCoverageAmount
            getPersonalLimitsModel().let {
                personalCoverageAmount = it.value ?: ""
            }
            if (isValidString(personalCoverageAmount)) {
                personalCoverageAmount = CurrencyFormatterHelper().getFormattedAmountBasedOnCurrencyCode(personalCoverageAmount)
            }
            personalCoverageAmount
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Same path as getLiabilityCoverageAmount, reading the selected deductible limit.
     */
    fun getDeductibleCoverageAmount(): String {
        return try {
            var deductibleCoverageAmount = ""
            mGetInsuranceQuoteDetailsModel ?: return deductibleCoverageAmount
            getDeductibleLimitModel().let {
                deductibleCoverageAmount = it.value ?: ""
            }
            if (isValidString(deductibleCoverageAmount)) {
                deductibleCoverageAmount = CurrencyFormatterHelper().getFormattedAmountBasedOnCurrencyCode(deductibleCoverageAmount)
            }
            deductibleCoverageAmount
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Same path as getLiabilityCoverageAmount, reading the selected hurricane deductible limit.
     */
    fun getHurricaneDeductibleCoverageAmount(): String {
        return try {
            var hurricaneAmount = ""
            mGetInsuranceQuoteDetailsModel ?: return hurricaneAmount
            getHurricaneDeductibleLimitModel().let {
                hurricaneAmount = it.value ?: ""
            }
            if (isValidString(hurricaneAmount)) {
                hurricaneAmount = CurrencyFormatterHelper().getFormattedAmountBasedOnCurrencyCode(hurricaneAmount)
            }
            hurricaneAmount
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Returns the enrollment link from the settings response, which may itself be null; gives
     * empty when the model is null.
     */
    fun getPolicyLink(): String? {
        return try {
            var policyLink: String? = ""
            mInsuranceListWithSettingsModel?.let {
                policyLink = it.insurancePolicyEnrollmentLinkValue
            }
            policyLink
        } catch (e: Exception) {
            ""
        }

    }

    /**
     * Formats each option value in list order. Null or invalid values are skipped, so positions
     * here match the quote's list only when every value is valid. After an exception, the entries
     * added so far are returned.
     */
    fun getLiabilityCoverageAmountList(): ArrayList<String> {
        val liabilityAmountList = arrayListOf<String>()
        try {
            mGetInsuranceQuoteDetailsModel ?: return liabilityAmountList
            val liabilityList: List<OptionModel> = mGetInsuranceQuoteDetailsModel?.insuranceQuoteDetailsModel?.liabilityLimitsListValue.orEmpty()

            if (liabilityList.isEmpty()) {
                return liabilityAmountList
            }
            for (i in liabilityList.indices) {
                val liabilityModel = liabilityList[i]

                liabilityModel.value?.let {
                    if (isValidString(it)) {
                        val formattedAmount = CurrencyFormatterHelper().getFormattedAmountBasedOnCurrencyCode(it)
                        formattedAmount?.let {
                            liabilityAmountList.add(it)
                        }

                    }
                }
            }
        } catch (e: Exception) {
        }
        return liabilityAmountList
    }

    /**
     * Same formatting and skipping as getLiabilityCoverageAmountList, over the deductible options.
     */
    fun getDeductibleAmountList(): ArrayList<String> {
        val deductibleAmountList = arrayListOf<String>()
        try {
            mGetInsuranceQuoteDetailsModel ?: return deductibleAmountList
            val deductibleList = mGetInsuranceQuoteDetailsModel?.insuranceQuoteDetailsModel?.deductibleLimitsListValue

            if (deductibleList.isNullOrEmpty()) {
                return deductibleAmountList
            }

            for (i in deductibleList.indices) {
                val deductibleModel = deductibleList[i]

                deductibleModel.value?.let {
                    if (isValidString(it)) {
                        val formattedAmount = CurrencyFormatterHelper().getFormattedAmountBasedOnCurrencyCode(it)
                        formattedAmount?.let {
                            deductibleAmountList.add(it)
                        }

                    }
                }
            }
        } catch (e: Exception) {
        }
        return deductibleAmountList
    }

    /**
     * Same formatting and skipping as getLiabilityCoverageAmountList, over the personal content
     * options.
     */
    fun getPersonalContentAmountList(): ArrayList<String> {
        val personalContentAmountList = arrayListOf<String>()
        try {
            mGetInsuranceQuoteDetailsModel ?: return personalContentAmountList
            val personalContentList = mGetInsuranceQuoteDetailsModel?.insuranceQuoteDetailsModel?.personalLimitsListValue

            if (personalContentList.isNullOrEmpty()) {
                return personalContentAmountList
            }

            for (i in personalContentList.indices) {
                val personalContentModel = personalContentList[i]

                personalContentModel.value?.let {
                    if (isValidString(it)) {
                        val formattedAmount = CurrencyFormatterHelper().getFormattedAmountBasedOnCurrencyCode(it)
                        formattedAmount?.let {
                            personalContentAmountList.add(it)
                        }

                    }
                }
            }
        } catch (e: Exception) {
        }
        return personalContentAmountList
    }

    /**
     * Same formatting and skipping as getLiabilityCoverageAmountList, over the hurricane
     * deductible options.
     */
    fun getHurricaneAmountList(): ArrayList<String> {
        val hurricaneAmountList = arrayListOf<String>()
        try {
            mGetInsuranceQuoteDetailsModel ?: return hurricaneAmountList
            val hurricaneList = mGetInsuranceQuoteDetailsModel?.insuranceQuoteDetailsModel?.hurricaneDeductibleLimitsListValue

            if (hurricaneList.isNullOrEmpty()) {
                return hurricaneAmountList
            }

            for (i in hurricaneList.indices) {
                val hurricaneModel = hurricaneList[i]

                hurricaneModel.value?.let {
                    if (isValidString(it)) {
                        val formattedAmount = CurrencyFormatterHelper().getFormattedAmountBasedOnCurrencyCode(it)
                        formattedAmount?.let {
                            hurricaneAmountList.add(it)
                        }

                    }
                }
            }
        } catch (e: Exception) {
        }
        return hurricaneAmountList
    }

    /**
     * Passes the index to the quote model's selection method. A null index or a null quote does
     * nothing, and any exception is dropped.
     */
    fun setLiabilityAmount(selectedIndex: Int?) {
        try {
            mGetInsuranceQuoteDetailsModel ?: return
            selectedIndex?.let {
                mGetInsuranceQuoteDetailsModel?.insuranceQuoteDetailsModel?.selectLiabilityLimitsModel(it)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Same as setLiabilityAmount, selecting a deductible limit.
     */
    fun setDeductibleAmount(selectedIndex: Int?) {
        try {
            mGetInsuranceQuoteDetailsModel ?: return
            selectedIndex?.let {
                mGetInsuranceQuoteDetailsModel?.insuranceQuoteDetailsModel?.selectDeductibleLimitsModel(it)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Same as setLiabilityAmount, selecting a personal content limit.
     */
    fun setPersonalContentAmount(selectedIndex: Int?) {
        try {
            mGetInsuranceQuoteDetailsModel ?: return
            selectedIndex?.let {
                mGetInsuranceQuoteDetailsModel?.insuranceQuoteDetailsModel?.selectPersonalContentLimitsModel(it)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Same as setLiabilityAmount, selecting a hurricane deductible limit.
     */
    fun setHurricaneAmount(selectedIndex: Int?) {
        try {
            mGetInsuranceQuoteDetailsModel ?: return
            selectedIndex?.let {
                mGetInsuranceQuoteDetailsModel?.insuranceQuoteDetailsModel?.selectHurricaneDeductibleContentLimitsModel(it)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Normalizes the admin fee through Double, so "12" becomes "12.0". A blank fee gives "". A
     * non-numeric fee throws NumberFormatException, which also ends as "".
     */
    fun getAdminFee(): String {
        return try {
            mGetInsuranceQuoteDetailsModel ?: return ""
            var adminFee = ""
            mGetInsuranceQuoteDetailsModel?.insuranceQuoteDetailsModel?.premiumDetails?.let {
                val fee = it.adminFee ?: ""
                if (isValidString(fee)) {
                    adminFee = fee.toDouble().toString()
                }

            }
            adminFee
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * The quote's premium details, or null when the quote or its details model is null.
     */
    fun getPremiumDetailsModel(): PremiumDetails? {
        return try {
            mGetInsuranceQuoteDetailsModel ?: return null
            var premiumDetailsModel: PremiumDetails? = null
            mGetInsuranceQuoteDetailsModel?.insuranceQuoteDetailsModel?.let {
                premiumDetailsModel = it.premiumDetails
            }
            premiumDetailsModel
        } catch (e: Exception) {
            null
        }
    }


    /**
     * Premium text of the first endorsement named THEFT_INDIVIDUAL_ID. Empty when no such
     * endorsement exists or its premium is not a valid string.
     */
    fun getIndividualCoverageIdTheftAmount(): String {
        val individualPremium = ""
        try {
            mGetInsuranceQuoteDetailsModel ?: return individualPremium
            var individualEndorsementModel: EndorsementsItemsModel? = null
            mGetInsuranceQuoteDetailsModel?.insuranceQuoteDetailsModel?.let { model ->
                individualEndorsementModel = model.endorsementsListValue.firstOrNull { endorsement ->
                    endorsement.nameStringValue == AppConstants.THEFT_INDIVIDUAL_ID
                }
            }
            individualEndorsementModel?.let {
                val premiumAmount = it.premiumAmountValue
                if (isValidString(premiumAmount)) {
                    return premiumAmount
                }

            }

        } catch (e: Exception) {

        }
        return individualPremium
    }

    /**
     * Same lookup as the individual amount, using THEFT_FAMILY_ID.
     */
    fun getFamilyCoverageIdTheftAmount(): String {
        val familyPremium = ""
        try {
            mGetInsuranceQuoteDetailsModel ?: return familyPremium
            var familyEndorsementModel: EndorsementsItemsModel? = null
            mGetInsuranceQuoteDetailsModel?.insuranceQuoteDetailsModel?.let { model ->
                familyEndorsementModel = model.endorsementsListValue.firstOrNull { endorsement ->
                    endorsement.nameStringValue == AppConstants.THEFT_FAMILY_ID
                }
            }
            familyEndorsementModel?.let {
                val premiumAmount = it.premiumAmountValue
                if (isValidString(premiumAmount)) {
                    return premiumAmount
                }
            }

        } catch (e: Exception) {

        }
        return familyPremium
    }


    /**
     * Records the id even when it is blank, then copies the premium and admin fee strings from the
     * endorsement whose name equals it. Only that endorsement's isSelected is written; the other
     * id theft plan keeps its flag. isSelected defaults to true, and a null argument counts as
     * false.
     */
    fun setIdTheftCoverageAmount(idTheftId: String?, isSelected: Boolean? = true) {
        try {
            mTheftId = idTheftId ?: ""
            if (isValidString(idTheftId)) {
                mGetInsuranceQuoteDetailsModel ?: return
                mGetInsuranceQuoteDetailsModel?.insuranceQuoteDetailsModel?.let { model ->
                    model.endorsementsListValue.let { endorsementlist ->
                        if (endorsementlist.isNotEmpty()) {
                            for (i in endorsementlist.indices) {
                                val endorsementModel = endorsementlist[i]
                                endorsementModel.nameStringValue.let {
                                    // An id other than the two theft constants matches nothing
                                    // here, although it is still kept in mTheftId.
                                    if (isValidString(it) && (it == AppConstants.THEFT_INDIVIDUAL_ID || it == AppConstants.THEFT_FAMILY_ID)) {
                                        // Match id
                                        if (it == idTheftId) {
                                            idTheftPremiumAmount = endorsementModel.premiumAmountValue
                                            idTheftAdminFee = endorsementModel.adminFeeStringValue
                                            endorsementModel.isSelected = (isSelected == true)
                                        }
                                    }

                                }
                            }

                        }
                    }
                }

            }

        } catch (e: Exception) {

        }
    }

    /**
     * Returns the property's state code when it is a valid string, else empty. Both the water
     * damage premium and the enroll request read it.
     */
    fun getPropertyStateCode(): String {
        try {
            mGetInsuranceQuoteDetailsModel ?: return ""
            mGetInsuranceQuoteDetailsModel?.insuranceQuoteDetailsModel?.propertyDetails?.let {
                it.getStateCodeStringValue().let {
                    if (isValidString(it)) {
                        return it
                    }

                }
            }
        } catch (e: Exception) {

        }
        return ""
    }

    /**
     * Null or non-numeric text gives 0.0, so the nullable return never actually carries null.
     */
    fun getIdTheftPremiumAmount(): Double? {
        return try {
            idTheftPremiumAmount?.toDoubleOrNull() ?: 0.0
        } catch (e: Exception) {
            0.0
        }
    }

    fun getIdTheftAdminFee(): Double {
        return try {
            idTheftAdminFee?.toDoubleOrNull() ?: 0.0
        } catch (e: Exception) {
            0.0
        }
    }

    fun formatDecimalNumber(number: Double?): Double? {
        return try {
            val decimalFormat = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
            val roundNumber = decimalFormat.format(number)
            roundNumber.toDouble()
        } catch (e: Exception) {
            0.0
        }
    }

    /**
     * Returns carrier names in settings order, followed by the localized Other label. Other is
     * still added when settings are null, but nothing at all is returned when the
     * list-with-settings model is null.
     */
    fun getListOfPolicyProviders(): ArrayList<String> {
        val policyProviderList = arrayListOf<String>()
        try {
            mInsuranceListWithSettingsModel?.let { listWithSettingsModel ->
                listWithSettingsModel.settings?.let {
                    it.getInsuranceCarrierList()?.let { carrierList ->
                        carrierList.forEach { carrier ->
                            policyProviderList.add(carrier.nameStringValue)
                        }
                    }

                }
                // Add "Other Option" at last
                policyProviderList.add(getString(R.string.lblOther))
            }
        } catch (e: Exception) {
        }
        return policyProviderList
    }

    /**
     * Holds at most one part, under the PROOF_OF_INSURANCE key. Null or empty bytes give an empty
     * map, and a null MIME type is sent as an empty string.
     */
    fun getMultipartByteData(
        documentName: String?,
        byteArray: ByteArray?,
        mimetype: String?
    ): MutableMap<String, DataPart> {
        val params: MutableMap<String, DataPart> = HashMap()
        byteArray?.let {
            if (byteArray.isNotEmpty()) {
                val involveSoftwareKey: String = SaveCustomPolicyInsuranceRepository.PROOF_OF_INSURANCE
                val dataPart = DataPart(
                    documentName.toString(), byteArray,  mimetype ?: ""
                )
                params[involveSoftwareKey] = dataPart
            }
        }
        return params
    }

    /**
     * Sends the request JSON from getMultipartParams together with fileData in one multipart call
     * through the repository.
     */
    fun saveCustomPolicyApi(
        id: String?,
        requestData: SaveCustomPolicyRequestModel,
        fileData: Map<String, DataPart>
    ): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        SaveCustomPolicyInsuranceRepository(getApplication<Application>(), getMultipartParams(requestData), fileData, "multipartRequest", mutableResponse).requestApi()
        return mutableResponse
    }


    /**
     * Serializes the model with a default Gson, which leaves out null fields, and stores the
     * resulting JSONObject under the POLICY key.
     */
    fun getMultipartParams(modelRequest : SaveCustomPolicyRequestModel): MutableMap<Any, Any> {
        val params: MutableMap<Any, Any> = HashMap()
        val gson = Gson()
        val jsonString = gson.toJson(modelRequest)
        val jsonObject = JSONObject(jsonString)
        printLoge(this, "Multipart request param ----->$jsonObject")
        params[SaveCustomPolicyInsuranceRepository.POLICY] = jsonObject
        return params
    }
    /**
     * Parses the text with the helper's month-name-day-year formatter for the property locale,
     * rewrites it in outputPattern with Locale.US, and appends a midnight time. With the default
     * pattern the result has the shape yyyy-MM-ddT00:00:00. Blank input gives an empty string, but
     * a parse failure gives null.
     */
    fun getFormattedDateToSendInApi(inputData: String?, outputPattern: String = "yyyy-MM-dd"): String? {
        return try {

            if (!isValidString(inputData)) {
                return ""
            }
            val currentLocale = CommonUtilityHelper.propertyLocale
            val dateTimeHelper =
                (mApp.applicationContext as ApplicationClass).dateTimeHelper
            val dateFormatter: DateTimeFormatter? =
                dateTimeHelper.monthNameDayYearFormatter(currentLocale)
            val outputFormatter = dateTimeHelper.genericFormatter(outputPattern, Locale.US)
            val dateTimeInString = outputFormatter.format(dateFormatter?.parse(inputData))
            "${dateTimeInString}T00:00:00"
        } catch (e: Exception) {
            null
        }
    }

    /**
     * MMM d, yyyy form of the input; blank input or a formatting exception gives an empty string.
     */
    fun getFormattedDate(input: String?): String {
        return try {

            if (!isValidString(input)) {
                return ""
            }
            return DateTimeUtil.getFormattedDateTime(
                input.toString(),
                "MMM d, yyyy"
            ).toString()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Day of month without padding (pattern d); empty for blank input or on failure.
     */
    fun getDay(input: String?): String {
        return try {

            if (!isValidString(input)) {
                return ""
            }
            return DateTimeUtil.getFormattedDateTime(input.toString(), "d").toString()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Four-digit year (pattern yyyy); empty for blank input or on failure.
     */
    fun getYear(input: String?): String {
        return try {

            if (!isValidString(input)) {
                return ""
            }
            return DateTimeUtil.getFormattedDateTime(input.toString(), "yyyy").toString()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Two-digit month number (pattern MM); empty for blank input or on failure.
     */
    fun getMonth(input: String?): String {
        return try {

            if (!isValidString(input)) {
                return ""
            }
            return DateTimeUtil.getFormattedDateTime(input.toString(), "MM").toString()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Text containing a dot or comma has both removed, so "12.50" becomes "1250". Other text is
     * reformatted with two decimals, so "12" becomes "12.00". Null or non-numeric text in that
     * second branch throws, which gives "0.00".
     */
    fun getPlainAmount(amount: String?): String {
        return try {

            return if (!amount.isNullOrBlank() && (amount.contains(".") || amount.contains(","))) {
                amount.replace(".", "").replace(",", "")
            } else {
                DecimalFormat("0.00", DecimalFormatSymbols(Locale.US)).format(amount?.toDouble())
            }

        } catch (e: Exception) {
            "0.00"
        }
    }

    /**
     * Zero amounts written as "0", "0.0" or "0.00" become empty, and so does blank input. Any
     * other text, such as "0.000", is returned unchanged.
     */
    fun getValidAmount(inputtedText: String?): String? {
        if (!isValidString(inputtedText)) {
            return ""
        }
        return when (inputtedText) {
            "0.0" -> ""
            "0" -> ""
            "0.00" -> ""
            else -> inputtedText
        }
    }

    /**
     * Removes the logged-in customer, taken from PreferenceHelper.customerId, from the occupant
     * list. In the view details flow it also keeps only occupants attached to the given policy.
     */
    fun getListOfOccupants(
        policyOccupantsList: List<PolicyOccupantsCustomerDetailsModel>?,
        isViewDetailsFlow: Boolean = false,
        mCurrentPolicyModel: CurrentPolicyModel?
    ): ArrayList<PolicyOccupantsCustomerDetailsModel>? {
        try {
            policyOccupantsList?.let {
                if(isViewDetailsFlow) {
                    // Marks occupants whose id appears in the policy's occupantCustomerIds as
                    // checked. Each id goes through toInt and toString before the compare. The
                    // flag is set on the passed-in models and is not cleared here.
                    policyOccupantsList.forEach { policyOccupantsCustomerDetailsModel ->
                        mCurrentPolicyModel?.occupantCustomerIds?.forEach { intId ->
                            if (policyOccupantsCustomerDetailsModel.customerIdValue == intId.toInt().toString()) {
                                policyOccupantsCustomerDetailsModel.isChecked = true
                            }
                        }
                    }
                    // The cast relies on filter returning an ArrayList; if it did not, the catch
                    // would return null.
                    return it.filter { occupant ->
                        occupant.customerId != PreferenceHelper.customerId
                                && occupant.isChecked
                    } as ArrayList<PolicyOccupantsCustomerDetailsModel>
                }else {
                    // Outside the view details flow, every occupant except the logged-in customer
                    // is returned, checked or not.
                    return it.filter { occupant -> occupant.customerId != PreferenceHelper.customerId } as ArrayList<PolicyOccupantsCustomerDetailsModel>
                }

            }
            // Null only when the input list is null or an exception occurs.
            return null
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Joins the download proof URL, the id and the auth token held by LiveDataHolder as query
     * parameters.
     */
    fun getRequestUrl(id: String): String {
        return NetworkApis.getDownloadProofUrl() + "&id=" + id + "&auth_token=" + LiveDataHolder.getInstance().mAuthToken
    }

    /**
     * Drops the logged-in customer. Unlike getListOfOccupants, it never casts or marks anything,
     * and an empty input gives a new empty list.
     */
    fun getPolicyOccupantList(policyOccupantsCustomerDetailsModels : List<PolicyOccupantsCustomerDetailsModel>): List<PolicyOccupantsCustomerDetailsModel> {
        if(policyOccupantsCustomerDetailsModels.isEmpty()) {
            return listOf()
        }
        return policyOccupantsCustomerDetailsModels.filter { occupant -> occupant.customerId != PreferenceHelper.customerId }
    }
    /**
     * The FAQ document URL with the current auth token appended as a query parameter.
     */
    fun getMasterPolicyViewFaqDocumentUrl(): String {
        return NetworkApis.getMasterPolicyFaqDocumentUrl()  + "&auth_token=" + LiveDataHolder.getInstance().mAuthToken
    }

    /**
     * Shows the account holder name, a dash and the last four account characters, so an account
     * ending in 6789 gives "Name - 6789". Shorter numbers are shown whole, and a null model gives
     * an empty string.
     */
    fun getEcheckDisplayName(insurancePaymentInfoRequestModel : InsurancePaymentInfoRequestModel?): String {
        insurancePaymentInfoRequestModel ?: return ""
        return try {
            val accountNo = insurancePaymentInfoRequestModel.checkAccountNumber?: ""
            val accountDigits = accountNo.takeLast(4)
            "${insurancePaymentInfoRequestModel.checkNameOnAccount ?: ""} - $accountDigits"
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Same format for cards, using the last four characters of the masked card number.
     */
    fun getCardDisplayName(insurancePaymentInfoRequestModel : InsurancePaymentInfoRequestModel?): String {
        insurancePaymentInfoRequestModel ?: return ""
        return try {
            val cardNo = insurancePaymentInfoRequestModel.ccCardNumberMasked?: ""
            val cardDigits = cardNo.takeLast(4)
            "${insurancePaymentInfoRequestModel.ccNameOnCard ?: ""} - $cardDigits"
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Blank input gives INVALID_INPUT, and unparseable text gives INVALIDATE_DATE_FORMAT. Both
     * strings use the MMM dd, yyyy pattern. The result places the end date against the start:
     * SMALLER when before it, EQUAL on the same instant, GREATER when after.
     */
    fun compareStartDateEndDate(startDateString : String, endDateString: String): AddEditCustomPolicyInsuranceFragment.CompareDate {
        return try {
            if (!isValidString(startDateString) || !isValidString(endDateString)) {
                AddEditCustomPolicyInsuranceFragment.CompareDate.INVALID_INPUT
            }else {
                val sdf = SimpleDateFormat("MMM dd, yyyy")

                val startDate = sdf.parse(startDateString)
                val endDate = sdf.parse(endDateString)

                if (endDate.before(startDate)) {
                    AddEditCustomPolicyInsuranceFragment.CompareDate.SMALLER
                } else if (endDate == startDate) {
                    AddEditCustomPolicyInsuranceFragment.CompareDate.EQUAL
                } else if (endDate.after(startDate)) {
                    AddEditCustomPolicyInsuranceFragment.CompareDate.GREATER
                }else {
                    AddEditCustomPolicyInsuranceFragment.CompareDate.SMALLER
                }
            }
        } catch (e: Exception) {
            AddEditCustomPolicyInsuranceFragment.CompareDate.INVALIDATE_DATE_FORMAT
        }
    }

    /**
     * Builds the enroll request body from the cached quote plus the id theft, payment and
     * additional insured state held here. Call prepareAdditionalInsuredModel and set
     * paymentDetails and coverageStartDate before this, since they are read, not computed. Any
     * exception, including one from the limit getters' casts, yields an empty JSONObject rather
     * than a partial one.
     */
    fun prepareFinalizeEnrollAPIRequest(ssnList: List<String> = listOf()): JSONObject {
        return try {
            mGetInsuranceQuoteDetailsModel ?: return JSONObject()
            mGetInsuranceQuoteDetailsModel?.insuranceQuoteDetailsModel?.let { insuranceDetailModel ->
                val customerDetailsModel = insuranceDetailModel.customerDetails
                val premiumDetailsModel = insuranceDetailModel.premiumDetails
                val policyEnrollModel = PolicyEnrollModel()
                // Ids from preferences become null when missing or non-numeric, rather than
                // failing the request.
                policyEnrollModel.cid = PreferenceHelper.cID?.toIntOrNull()
                policyEnrollModel.customerId = PreferenceHelper.customerId?.toIntOrNull()
                policyEnrollModel.leaseId = PreferenceHelper.leaseId
                policyEnrollModel.applicantId = customerDetailsModel?.getApplicantIdStringValue()?.toIntOrNull()
                policyEnrollModel.applicationId = customerDetailsModel?.getApplicationIdStringValue()?.toIntOrNull()
                policyEnrollModel.propertyId = customerDetailsModel?.propertyId?.toIntOrNull()
                policyEnrollModel.propertyName = PreferenceHelper.propertyName
                policyEnrollModel.leadSourceTypeId = insuranceDetailModel.leadSourceTypeId?.toIntOrNull()
                // Both lead source fields receive the same quote value.
                policyEnrollModel.originalLeadSourceTypeId = insuranceDetailModel.leadSourceTypeId?.toIntOrNull()
                policyEnrollModel.isIdtheftSelected = isIdTheftSelected
                policyEnrollModel.stateCode = getPropertyStateCode()
                policyEnrollModel.city = customerDetailsModel?.customerAddressModel?.city
                policyEnrollModel.postalCode = customerDetailsModel?.customerAddressModel?.postalcode
                policyEnrollModel.streetAddress = customerDetailsModel?.customerAddressModel?.streetLine1
                // Empty when coverageStartDate was never set.
                policyEnrollModel.effectiveDate = getFormatedCoverageStartDate()
                // A non-numeric quote id is sent as -1.
                policyEnrollModel.quoteId = insuranceDetailModel.quoteIdStringValue.toIntOrNull() ?: -1
                policyEnrollModel.quoteHistoryId = insuranceDetailModel.quoteHistoryIdStringValue.toIntOrNull()
                policyEnrollModel.leadRentAmount = insuranceDetailModel.leadRentAmountStringValue.toDoubleOrNull()
                policyEnrollModel.carrierClassificationTypeId = insuranceDetailModel.propertyDetails?.getCarrierClassificationTypeIdStringValue()?.toIntOrNull()
                policyEnrollModel.insuranceCarrierId = insuranceDetailModel.propertyDetails?.getInsuranceCarrierIdStringValue()?.toIntOrNull()
                policyEnrollModel.policyFrequencyId = 4 // this is fix for us
                policyEnrollModel.premiumAmount = premiumDetailsModel?.premiumAmount?.toDoubleOrNull() ?: 0.0
                // getAdminFee returns text such as "12.0", which is parsed back here; empty text
                // becomes 0.0.
                policyEnrollModel.adminFee = getAdminFee().toDoubleOrNull() ?: 0.0
                policyEnrollModel.personalPremium = premiumDetailsModel?.personalPremium?.toDoubleOrNull() ?: 0.0

                policyEnrollModel.liabilityPremium = premiumDetailsModel?.liabilityPremium?.toDoubleOrNull() ?: 0.0
                policyEnrollModel.premiumTaxAmount = premiumDetailsModel?.premiumTaxAmount?.toDoubleOrNull() ?: 0.0
                policyEnrollModel.taxPremium = premiumDetailsModel?.taxPremium?.toDoubleOrNull() ?: 0.0
                policyEnrollModel.unitNumber = customerDetailsModel?.getUnitNumberStringValue()

                // Without id theft, the endorsement, amount and fee are null, and serializeNulls
                // below still writes them as explicit JSON nulls.
                if(isIdTheftSelected) {
                    policyEnrollModel.idTheftSelectedEndorsements = getSelectedIdTheftEndorsement()
                    policyEnrollModel.idTheftPremiumRate = 0.0
                    policyEnrollModel.idTheftPremiumAmount = getIdTheftPremiumAmount()
                    policyEnrollModel.idTheftAdminFee = getIdTheftAdminFee()
                }else {
                    policyEnrollModel.idTheftSelectedEndorsements = null
                    policyEnrollModel.idTheftPremiumRate = 0.0
                    policyEnrollModel.idTheftPremiumAmount = null
                    policyEnrollModel.idTheftAdminFee = null
                }
                // Each limit getter picks the first selected option, or a new OptionModel when
                // none is selected.
                policyEnrollModel.availableEndorsements = getAvailableEndorsementsJsonObject()
                policyEnrollModel.liabilityLimits = getLiabilityLimitsModel()
                policyEnrollModel.personalLimits = getPersonalLimitsModel()
                policyEnrollModel.deductibleLimit = getDeductibleLimitModel()
                policyEnrollModel.hurricaneDeductibleLimit = getHurricaneDeductibleLimitModel()
                policyEnrollModel.medicalPaymentLimitId = getMedicalPaymentLimitId()
                policyEnrollModel.personalContentLimitId = getPersonalLimitsId()

                // These writes change the cached quote's customer details, so the SSNs, effective
                // date and split name stay on it after the request is built.
                customerDetailsModel?.ssnData = ssnList
                customerDetailsModel?.effectiveDate = getFormatedCoverageStartDate()
                getCustomerFullName().let {
                    if(isValidString(it)) {
                        // Only the first two space-separated words are used. "Ann Lee" gives first
                        // name Ann and last name Lee; a single word leaves the last name empty,
                        // and any third word is dropped.
                        it.trim().split(" ").let { customerNameArray ->
                            customerDetailsModel?.customerNameFirst = customerNameArray.getOrNull(0) ?: ""
                            customerDetailsModel?.customerNameLast = customerNameArray.getOrNull(1) ?: ""
                        }

                    }
                }
                policyEnrollModel.customerDetails = customerDetailsModel
                //Prepare Final Model With Selected People
                policyEnrollModel.additionalInsureds = insuredPeopleFinalList.toList()
                // Prepare Payment Object
                policyEnrollModel.paymentDetails = preparePaymentMethodObject()
                // A quote without a product whose id is "1" sends all three credits as 0.0.
                getAllCreditValues().let {
                    policyEnrollModel.windstormConstructionCredit = it.first
                    policyEnrollModel.buildingCodeCreditFactor = it.second
                    policyEnrollModel.automaticSprinklerCredit = it.third
                }

                // getMonthlyStatePolicyFee yields "0.00" when the fee is missing, so this becomes
                // 0.0.
                policyEnrollModel.statePolicyFee = getMonthlyStatePolicyFee().toDoubleOrNull() ?: 0.0
                policyEnrollModel.figaPremium = insuranceDetailModel.premiumDetails?.figaPremium?.toDoubleOrNull() ?: 0.0
                policyEnrollModel.figaePremium = insuranceDetailModel.premiumDetails?.figaePremium?.toDoubleOrNull() ?: 0.0
                policyEnrollModel.nonHurricanePremium = premiumDetailsModel?.nonHurricanePremium?.toDoubleOrNull() ?: 0.0
                policyEnrollModel.waterDamagePremium = premiumDetailsModel?.waterDamagePremium?.toDoubleOrNull() ?: 0.0
                policyEnrollModel.isAllowedRealtimePayment = insuranceDetailModel.isAllowedRealtimePaymentBooleanValue

                val mRequestModel = EasyEnrollRequestModel()
                mRequestModel.policyDetails = policyEnrollModel

                // serializeNulls keeps null fields as explicit JSON nulls instead of leaving them
                // out, unlike the default Gson in getMultipartParams.
                val gson = GsonBuilder().serializeNulls().create()
                val jsonString = gson.toJson(mRequestModel)
                JSONObject(jsonString)
            } ?: JSONObject()
        } catch (e: Exception) {
            JSONObject()
        }
    }

    /**
     * Looks only at endorsements flagged isSelected. If the first of them is one of the id theft
     * endorsements, returns the selected one whose name equals mTheftId; otherwise returns null. A
     * match therefore needs mTheftId set through setIdTheftCoverageAmount.
     */
    fun getSelectedIdTheftEndorsement(): EndorsementsItemsModel? {
        return try {
            mGetInsuranceQuoteDetailsModel ?: return null
            var individualEndorsementModel: EndorsementsItemsModel? = null
            mGetInsuranceQuoteDetailsModel?.insuranceQuoteDetailsModel?.let { model ->
                model.endorsementsListValue.let { endorsementlist ->
                    if (endorsementlist.isNotEmpty()) {
                        val endorsementListFiltered = endorsementlist.filter {
                            it.isSelected == true
                        }

                        if (endorsementListFiltered.isNotEmpty()) {
                            // Take only 0 index
                            endorsementListFiltered[0].nameStringValue.let {
                                if (isValidString(it) &&
                                    (it == AppConstants.THEFT_INDIVIDUAL_ID || it == AppConstants.THEFT_FAMILY_ID)
                                ) {
                                    individualEndorsementModel = endorsementListFiltered.firstOrNull { endorsement ->
                                        endorsement.name == mTheftId
                                    }
                                }

                            }

                        }
                    }
                }
            }
            return individualEndorsementModel
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Maps every HO4 endorsement except the two id theft ones, keyed by the string form of its id.
     * When two share an id, associateBy keeps the later one.
     */
    fun getAvailableEndorsementsJsonObject(): Map<String, EndorsementsItemsModel> {
        return try {
            mGetInsuranceQuoteDetailsModel ?: return mapOf()
            var endorsementsMap: MutableMap<String, EndorsementsItemsModel> = mutableMapOf()
            mGetInsuranceQuoteDetailsModel?.insuranceQuoteDetailsModel?.let { model ->
                model.ho4EndorsementsListValue.let { endorsementsList ->
                    if (endorsementsList.isNotEmpty()) {
                        val endorsementsListFiltered = endorsementsList.filter {
                            it.name != AppConstants.THEFT_INDIVIDUAL_ID && it.name != AppConstants.THEFT_FAMILY_ID
                        }
                        endorsementsMap = endorsementsListFiltered.associateBy({ it.id.toString() }, { it }).toMutableMap()
                    }
                }
            }
            return endorsementsMap
        } catch (e: Exception) {
            mapOf()
        }
    }

    /**
     * Returns the first option flagged isSelected. A null list, an empty list or no selection
     * gives a new OptionModel, so callers never receive null.
     */
    private fun getLimitModel(limitsList: List<OptionModel>?): OptionModel {
        var limitsModel = OptionModel()
        try {
            limitsList?.let { liabilityModelList ->
                if (liabilityModelList.isNotEmpty()) {
                    val finalList = liabilityModelList.filter { it.isSelected == true }
                    if (finalList.isNotEmpty()) {
                        limitsModel = finalList[0]
                    }
                }
            }
            return limitsModel
        } catch (e: Exception) {
            printLoge(this, "Can't find Limits Model : ${e.message}")
            return limitsModel
        }
    }

    /**
     * Returns the index of the last option flagged isSelected, so selections at 1 and 3 give 3. A
     * null list, an empty list or no selection gives 0, which means index 0 also stands for
     * nothing chosen.
     */
    private fun getLimitModelIndex(limitsList: List<OptionModel>?): Int? {
        var index = 0
        try {
            if (limitsList.isNullOrEmpty()) {
                return index
            }
            for (i in limitsList.indices) {
                if (limitsList[i].isSelected == true) {
                    index = i
                }
            }

        } catch (e: Exception) {
            printLoge(this, "Can't find Limits model index : ${e.message}")
        }

        return index
    }

    /**
     * With no quote, returns a new OptionModel. With a quote but a null liability list, the
     * non-null cast throws before getLimitModel runs.
     */
    fun getLiabilityLimitsModel(): OptionModel {
        mGetInsuranceQuoteDetailsModel?.let { mInsuranceQuoteDetails ->
            return getLimitModel(mInsuranceQuoteDetails.insuranceQuoteDetailsModel?.liabilityLimitsListValue as List<OptionModel>)
        }
        return OptionModel()
    }

    /**
     * Same as getLiabilityLimitsModel, reading the personal limits.
     */
    fun getPersonalLimitsModel(): OptionModel {
        mGetInsuranceQuoteDetailsModel?.let { mInsuranceQuoteDetails ->
            return getLimitModel(mInsuranceQuoteDetails.insuranceQuoteDetailsModel?.personalLimitsListValue as List<OptionModel>)
        }
        return OptionModel()
    }

    /**
     * Same as getLiabilityLimitsModel, reading the deductible limits.
     */
    fun getDeductibleLimitModel(): OptionModel {
        mGetInsuranceQuoteDetailsModel?.let { mInsuranceQuoteDetails ->
            return getLimitModel(mInsuranceQuoteDetails.insuranceQuoteDetailsModel?.deductibleLimitsListValue as List<OptionModel>)
        }
        return OptionModel()
    }

    /**
     * Medical payment limit id of the product whose id prints as "1". first throws when no such
     * product exists; that case, a null map or a non-numeric id all give null.
     */
    fun getMedicalPaymentLimitId(): Int? {
        try {
            mGetInsuranceQuoteDetailsModel?.let {
                it.insuranceQuoteDetailsModel?.availableProductsMapValue?.let {
                    val productModel = it.values.first { product ->
                        product.id.toString() == "1"
                    }
                    if(isNotNull(productModel)) {
                        productModel.getMedicalPaymentLimitIdStringValue()?.let {
                            if(isValidString(it)) {
                                return it.toInt()
                            }
                        }
                    }
                }
            }
            return null
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Id text of the first selected personal limit, sent as personalContentLimitId. Empty when
     * nothing is selected or the id is not a valid string.
     */
    fun getPersonalLimitsId(): String {
        return try {
            var id = ""
            mGetInsuranceQuoteDetailsModel ?: return id
            mGetInsuranceQuoteDetailsModel?.insuranceQuoteDetailsModel?.personalLimitsListValue?.let { limitList ->
                if(limitList.isNotEmpty()) {
                    val selectedList = limitList.filter { it.isSelected == true }
                    if (selectedList.isNotEmpty()) {
                        selectedList[0].idStringValue.let {
                            if(isValidString(it)) {
                                id = it
                            }
                        }
                    }
                }

            }
            id
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Same as getLiabilityLimitsModel, reading the hurricane deductible limits.
     */
    fun getHurricaneDeductibleLimitModel(): OptionModel {
        mGetInsuranceQuoteDetailsModel?.let { mInsuranceQuoteDetails ->
            return getLimitModel(mInsuranceQuoteDetails.insuranceQuoteDetailsModel?.hurricaneDeductibleLimitsListValue as List<OptionModel>)
        }
        return OptionModel()
    }

    /**
     * All three credits default to 0.0 when the quote or product map is missing, it has no product
     * with id 1, or a value isn't numeric.
     */
    fun getAllCreditValues(): Triple<Double, Double, Double> {
        var windstormCredit = 0.0
        var buildingCredit = 0.0

        var automaticSprinklerCredit = 0.0
        mGetInsuranceQuoteDetailsModel ?: return Triple(0.0, 0.0, 0.0)
        mGetInsuranceQuoteDetailsModel?.insuranceQuoteDetailsModel?.availableProductsMapValue?.let {
            if (it.isNotEmpty()) {
                // Null when no product with id 1 is available, which leaves the credits at 0.0
                val productModel = it.values.firstOrNull { product ->
                    product.id.toString() == "1"
                }
                if(productModel != null) {
                    windstormCredit = productModel.windstormConstructionCreditValue?.toDoubleOrNull() ?: 0.0
                    buildingCredit = productModel.buildingCodeGradingValue?.toDoubleOrNull() ?: 0.0
                    automaticSprinklerCredit = productModel.automaticSprinklerCreditValue?.toDoubleOrNull() ?: 0.0
                }
            }
        }
        return Triple(windstormCredit, buildingCredit, automaticSprinklerCredit)
    }

    /**
     * Normalizes the state policy fee through Double, so "3" becomes "3.0". A missing or blank fee
     * gives "0.00", and non-numeric text throws into the same "0.00".
     */
    fun getMonthlyStatePolicyFee(): String {
        return try {
            mGetInsuranceQuoteDetailsModel ?: return "0.00"

            var stateFee = "0.00"
            mGetInsuranceQuoteDetailsModel?.insuranceQuoteDetailsModel?.premiumDetails?.let {
                val fee = it.statePolicyFee ?: ""
                if (isValidString(fee)) {
                    stateFee = fee.toDouble().toString()
                }
            }
            stateFee
        } catch (e: Exception) {
            "0.00"
        }
    }

    /**
     * Rounds to the nearest whole number with ties going up: 2.5 gives 3.0 and 2.4 gives 2.0. Null
     * gives 0.0, and so does NaN, which makes roundToInt throw.
     */
    fun formatWithIntAndReplaceToDouble(number: Double?): Double? {
        return try {
            number?.roundToInt()?.toDouble() ?: 0.0
        } catch (e: Exception) {
            0.0
        }
    }

    /**
     * Copies paymentDetails into a credit or a saving request type, depending on paymentType. Any
     * other type, a blank type or a null paymentDetails gives null. The credit branch parses
     * paymentTypeId to Int with 0 for non-numeric text; the saving branch passes it through
     * unchanged.
     */
    fun preparePaymentMethodObject(): Any? {
        return try {
            var paymentMethodObject : Any? = null
            paymentDetails?.let {
                if (isValidString(it.paymentType) && it.paymentType == AppConstants.PAYMENT_TYPE_CREDIT) {
                        val paymentDetailsCreditType = PaymentDetailCreditType()
                        paymentDetailsCreditType.let {  paymentDetailCredit ->
                            paymentDetailCredit.paymentType = paymentDetails?.paymentType
                            paymentDetailCredit.ccNameOnCard = paymentDetails?.ccNameOnCard
                            paymentDetailCredit.ccCardNumberMasked = paymentDetails?.ccCardNumberMasked
                            paymentDetailCredit.authToken = paymentDetails?.authToken
                            paymentDetailCredit.secureReferenceNumber = paymentDetails?.secureReferenceNumber
                            paymentDetailCredit.ccExpDateMonth = paymentDetails?.ccExpDateMonth
                            paymentDetailCredit.ccExpDateYear = paymentDetails?.ccExpDateYear
                            paymentDetailCredit.paymentTypeId = (paymentDetails?.paymentTypeId)?.toIntOrNull() ?: 0
                            paymentDetailCredit.encryptedPaymentAccountsKey = paymentDetails?.encryptedPaymentAccountsKey.parseStringValue()
                            paymentMethodObject = paymentDetailCredit
                        }
                    }else if(isValidString(it.paymentType) && it.paymentType == AppConstants.PAYMENT_TYPE_SAVING) {
                        val paymentDetailsSavingType = PaymentDetailSavingType()
                        paymentDetailsSavingType.let {  paymentDetailSaving ->
                            paymentDetailSaving.paymentType = paymentDetails?.paymentType
                            paymentDetailSaving.paymentTypeId = paymentDetails?.paymentTypeId
                            paymentDetailSaving.checkNameOnAccount = paymentDetails?.checkNameOnAccount
                            paymentDetailSaving.checkBankName = paymentDetails?.checkBankName
                            paymentDetailSaving.checkAccountTypeId = paymentDetails?.checkAccountTypeId
                            paymentDetailSaving.checkRoutingNumber = paymentDetails?.checkRoutingNumber
                            paymentDetailSaving.checkAccountNumber = paymentDetails?.checkAccountNumber
                            paymentDetailSaving.encryptedPaymentAccountsKey = paymentDetails?.encryptedPaymentAccountsKey.parseStringValue()
                            paymentMethodObject = paymentDetailSaving
                        }
                    }
            }
            paymentMethodObject
        } catch (e : Exception) {
            null
        }
    }

    /**
     * Posts the JSON built by prepareFinalizeEnrollAPIRequest. Like the other calls, it replaces
     * mutableResponse.
     */
    fun callEnrollInsuranceAPI(cCustomParamObject: JSONObject): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        InsuranceEnrollPolicyRepository(getApplication<Application>(), cCustomParamObject, "post", mutableResponse).requestApi()
        return mutableResponse
    }

    /**
     * Rebuilds the final list from scratch on each call, keeping only people flagged as newly
     * added. Rows built by getAdditionalInsured are flagged false, so they are never included. A
     * null or empty input leaves the list empty.
     */
    fun prepareAdditionalInsuredModel(insuredPeopleList: ArrayList<AddInsuredPeopleModel>?) {
        try {
            insuredPeopleFinalList = arrayListOf()
            insuredPeopleFinalList.clear()
            insuredPeopleList?.let {
                if(it.isNotEmpty()) {
                    it.indices.forEach { index ->
                        if(insuredPeopleList[index].mIsNewInsured) {
                            val enrollModel = AdditionalInsuredEasyEnroll()
                            enrollModel.isNewInsured = insuredPeopleList[index].mIsNewInsured
                            enrollModel.isSelected = insuredPeopleList[index].mIsSelected
                            enrollModel.nameFirst = insuredPeopleList[index].mFirstName
                            enrollModel.nameLast = insuredPeopleList[index].mLastName
                            insuredPeopleFinalList.add(enrollModel)
                        }
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Returns something other than NONE only when the RI contract is on and the master policy is
     * explicitly neither active nor offered. An insured resident whose policy is about to expire
     * gets POLICY_ABOUT_TO_EXPIRE; an uninsured resident, or missing expiration details, gets
     * NOT_INSURED. Every other case, including a null master policy model, gives NONE.
     */
    fun getPolicyCardStatus(): AlertHeader {
        if (returnTrueIfRIContractEnableInListWithSettingsAPI()) {
            // Master policy is neither active nor offered
            if (mCheckEnrollToMasterPolicyModel?.isActiveMasterPolicy == false && mCheckEnrollToMasterPolicyModel?.isShowOptinMasterPolicy == false) {
                if (mInsuranceListWithSettingsModel == null) return AlertHeader.NOT_INSURED
                if (mInsuranceListWithSettingsModel?.policyExpirationDetailsModel != null && mInsuranceListWithSettingsModel?.policyExpirationDetailsModel?.isResidentInsured == true) {
                    return if (mInsuranceListWithSettingsModel?.policyExpirationDetailsModel != null &&
                        mInsuranceListWithSettingsModel?.policyExpirationDetailsModel?.isPolicyAboutExpired == true
                    ) {
                        AlertHeader.POLICY_ABOUT_TO_EXPIRE
                    } else {
                        AlertHeader.NONE
                    }
                } else {
                    return AlertHeader.NOT_INSURED
                }
            }
        }
        return AlertHeader.NONE
    }

    private fun returnTrueIfShowMpPartialCoveredCardTrue(): Boolean {
        return mInsuranceListWithSettingsModel?.showMpPartialCoveredCard == true
    }

    /**
     * True only when both lists are present and empty; a null list gives false.
     */
    fun returnTrueIfNavigateToAddPolicyScreen(): Boolean {
        return mInsuranceListWithSettingsModel?.currentPolicyList != null
                && mInsuranceListWithSettingsModel?.currentPolicyList?.isEmpty() == true
                && mInsuranceListWithSettingsModel?.expiredPolicyList != null
                && mInsuranceListWithSettingsModel?.expiredPolicyList?.isEmpty() == true
    }

    /**
     * Turns the quote's existing additional insureds into rows marked not new, unselected, and
     * neither editable nor deletable, with mPosition set to each row's index.
     */
    fun getAdditionalInsured(): ArrayList<AddInsuredPeopleModel> {
        val insuredPeopleList = arrayListOf<AddInsuredPeopleModel>()
        try {
            mGetInsuranceQuoteDetailsModel ?: return arrayListOf()
            mGetInsuranceQuoteDetailsModel?.insuranceQuoteDetailsModel?.let { insuranceDetailsModel->
                if(insuranceDetailsModel.additionalInsuredsListValue.isNotEmpty()) {

                    for (i in insuranceDetailsModel.additionalInsuredsListValue.indices) {
                        val mModel = AddInsuredPeopleModel()
                        mModel.mIsNewInsured = false
                        mModel.mPosition = i
                        mModel.mFirstName = insuranceDetailsModel.additionalInsuredsListValue[i].getFirstNameStringValue()
                        mModel.mLastName = insuranceDetailsModel.additionalInsuredsListValue[i].getLastNameStringValue()
                        mModel.mIsSelected = false
                        mModel.mShouldDelete = false
                        mModel.mShouldEdit = false
                        insuredPeopleList.add(mModel)

                    }
                }
            }

        } catch (e: Exception) {
        }
        return insuredPeopleList

    }
    /**
     * Formats the latest policy end date from the expiration details through the date helper; a
     * null result becomes empty.
     */
    fun getPolicyAboutToExpireDate(): String {
        return DateTimeUtil.getFormattedDateTime(mInsuranceListWithSettingsModel?.policyExpirationDetailsModel?.latestPolicyEndDate.toString(), "MMM d, yyyy", "MM/dd/yyyy") ?: ""
    }

    /**
     * Accepts a file when its MIME type is in the first list; otherwise accepts it when its name
     * ends with a listed extension. The extension check is case-sensitive, so a name ending in
     * .PDF with an unlisted MIME type is rejected.
     */
    fun isMimeTypeSupported(mMimeType: String?, mDocumentName: String?): Boolean {

        var isNamedType = false

        if (isValidString(mMimeType)) {
            printLoge(this, "------  block 1 ")
            val mimeTypeList: List<String> = listOf(
                ".pdf",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "application/vnd.ms-excel",
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "text/plain",
                "application/pdf"
            )
            if (mimeTypeList.contains(mMimeType)) {
                printLoge(this, "------ Mime type match or not in block 1 - " + mimeTypeList.contains(mMimeType))
                isNamedType = true
            }
        }
        if (!isNamedType && isValidString(mDocumentName)) {
            val mTypeList: List<String> = listOf(".pdf", ".txt", ".doc", ".docx", ".xls", ".xlsx")
            printLoge(this, "------  block 2 ")

            for (mString in mTypeList) {
                if (mDocumentName != null && mDocumentName.endsWith(mString)) {
                    isNamedType = true
                    printLoge(this, "------ Document extension matched in block 2 $mDocumentName")
                    break
                }
            }
        }
        return isNamedType

    }

    /**
     * Index of the selected deductible limit via getLimitModelIndex; 0 when the quote is null.
     */
    fun getDefaultSelectedDeductibleIndex(): Int? {
        mGetInsuranceQuoteDetailsModel?.let { mInsuranceQuoteDetails ->
            return getLimitModelIndex(mInsuranceQuoteDetails.insuranceQuoteDetailsModel?.deductibleLimitsListValue as List<OptionModel>)
        }
        return 0
    }

    /**
     * Index of the selected personal limit via getLimitModelIndex; 0 when the quote is null.
     */
    fun getDefaultSelectedPersonalIndex(): Int? {
        mGetInsuranceQuoteDetailsModel?.let { mInsuranceQuoteDetails ->
            return getLimitModelIndex(mInsuranceQuoteDetails.insuranceQuoteDetailsModel?.personalLimitsListValue as List<OptionModel>)
        }
        return 0
    }

    /**
     * Index of the selected hurricane deductible limit via getLimitModelIndex; 0 when the quote is
     * null.
     */
    fun getDefaultSelectedHurricaneIndex(): Int? {
        mGetInsuranceQuoteDetailsModel?.let { mInsuranceQuoteDetails ->
            return getLimitModelIndex(mInsuranceQuoteDetails.insuranceQuoteDetailsModel?.hurricaneDeductibleLimitsListValue as List<OptionModel>)
        }
        return 0
    }

    /**
     * Index of the selected liability limit via getLimitModelIndex; 0 when the quote is null.
     */
    fun getDefaultSelectedLiabilityIndex(): Int? {
        mGetInsuranceQuoteDetailsModel?.let { mInsuranceQuoteDetails ->
            return getLimitModelIndex(mInsuranceQuoteDetails.insuranceQuoteDetailsModel?.liabilityLimitsListValue as List<OptionModel>)
        }
        return 0
    }

    /**
     * Adds whichever of the three premiums are non-null, so 10.0, null and 2.5 give 12.5; all null
     * give 0.0.
     */
    fun getPremiumAmount(mFinalPersonalPremiumAmount: Double?, mFinalLiabilityPremium: Double?, mFinalEarthQuakePremiumAmount: Double?): Double {
        return try {
            var premiumAmount = 0.0
            mFinalPersonalPremiumAmount?.let { personalPremium ->
                premiumAmount += personalPremium
            }
            mFinalLiabilityPremium?.let { liabilityPremium ->
                premiumAmount += liabilityPremium
            }
            mFinalEarthQuakePremiumAmount?.let { earthQuakePremiumAmount ->
                premiumAmount += earthQuakePremiumAmount
            }
            premiumAmount
        } catch (e: Exception) {
            0.0
        }

    }

    /**
     * True when easy enroll is unavailable and a redirection link exists; any exception gives
     * false.
     */
    fun shouldShowGetRenterInsuranceCard(): Boolean {
        try {
            val redirectionLink = getRedirectionLink()
            return !returnTrueIfShowEasyEnrollAvailableForCurrentPolicy() && isValidString(redirectionLink)
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * True when any occupant is neither insured nor verified. A null model or list makes the !!
     * throw, which gives false.
     */
    fun shouldShowRedDotOnOccupantsTab(): Boolean {
        return try {
            var occupantsWithoutRenterInsuranceList = mInsuranceListWithSettingsModel?.policyOccupantsList?.toMutableList()!!
            if (occupantsWithoutRenterInsuranceList.isNotEmpty()) {
                occupantsWithoutRenterInsuranceList.any {
                    !it.insuredValue && !it.isVerifiedValue
                }
            }else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }

    fun getRedirectionLink(): String {
        return mInsuranceListWithSettingsModel?.increaseCoverageCardDetailsModel?.redirectionLink ?: ""
    }

    /**
     * First name from the quote's customer details; empty when the quote, the details or the name
     * is missing.
     */
    val customerName: String get() {
        return try {
            var customerName = ""
            mGetInsuranceQuoteDetailsModel ?: return customerName
            mGetInsuranceQuoteDetailsModel?.insuranceQuoteDetailsModel?.customerDetails?.let {
                customerName = it.getCustomerFirstNameStringValue() ?: ""
                return customerName
            }
            customerName
        } catch (e: Exception) {
            ""
        }

    }

    /**
     * Property name from the quote's property details; empty when any part is missing.
     */
    val propertyName: String get() {
        try {
            var propertyName = ""
            mGetInsuranceQuoteDetailsModel ?: return propertyName
            mGetInsuranceQuoteDetailsModel?.insuranceQuoteDetailsModel?.propertyDetails?.let {
                propertyName = it.getPropertyNameStringValue() ?: ""
                return propertyName
            }
            return propertyName
        } catch (e: Exception) {
            return ""
        }

    }

    /**
     * Effective date text from the quote's customer details, returned unformatted; empty when
     * missing.
     */
    fun getEffectiveDate(): String {
        return try {
            var effectiveDate = ""
            mGetInsuranceQuoteDetailsModel ?: return effectiveDate
            mGetInsuranceQuoteDetailsModel?.insuranceQuoteDetailsModel?.customerDetails?.let {
                effectiveDate = it.getEffectiveDateStringValue() ?: ""
                return effectiveDate
            }
            effectiveDate
        } catch (e: Exception) {
            ""
        }

    }

    /**
     * Email address from the quote's customer details; empty when the quote or details are
     * missing.
     */
    val emailAddress: String get() {
        return try {
            var emailAddress = ""
            mGetInsuranceQuoteDetailsModel ?: return emailAddress
            mGetInsuranceQuoteDetailsModel?.insuranceQuoteDetailsModel?.customerDetails?.let {
                emailAddress = it.getEmailAddressStringValue()
                return emailAddress
            }
            emailAddress
        } catch (e: Exception) {
            ""
        }

    }

    /**
     * Each read also stores the name in PreferenceHelper.renterInsuranceProductName, even when it
     * is empty, so reading this property has a side effect.
     */
    val productName: String get() {
        return try {
            var productName = ""
            mInsuranceListWithSettingsModel ?: return productName
            mInsuranceListWithSettingsModel?.settings?.let {
                productName = it.getProductNameStringValue() ?: ""
            }
            PreferenceHelper.renterInsuranceProductName = productName
            productName
        } catch (e: Exception) {
            ""
        }

    }

    /**
     * True when the current policy list exists and none of its policies has a valid
     * insurancePolicyId, so an empty list gives true. A null model or list gives false.
     */
    fun returnTrueIfPolicyNotThroughHomebody(): Boolean {
        try {
            mInsuranceListWithSettingsModel ?: return false
            val filterList = mInsuranceListWithSettingsModel?.currentPolicyList?.filter {
                isValidString(it.insurancePolicyIdStringValue)
            } ?: return false
            return filterList.isEmpty()
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Returns a fixed "1.25" for properties whose state code equals STATE_CODE_FL, and "0.00"
     * otherwise.
     */
    fun getWaterDamagePremiumAmount(): String {
        val state = getPropertyStateCode()
        if (isValidString(state) && state == AppConstants.STATE_CODE_FL) {
            return "1.25"
        }
        return "0.00"
    }

    /**
     * Lease start date text from the quote's customer details; empty when missing.
     */
    val leaseStartDate: String get() {
        return try {
            var leaseStartDate = ""
            mGetInsuranceQuoteDetailsModel ?: return leaseStartDate
            mGetInsuranceQuoteDetailsModel?.insuranceQuoteDetailsModel?.customerDetails?.let {
                leaseStartDate = it.getLeaseStartDateStringValue() ?: ""
            }
            leaseStartDate
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Uses the quote's full name when valid, else the profile's legal name, else empty.
     * prepareFinalizeEnrollAPIRequest splits this value into first and last name.
     */
    fun getCustomerFullName(): String {
        return try {
            var userName = mGetInsuranceQuoteDetailsModel?.insuranceQuoteDetailsModel?.customerDetails?.getCustomerFirstAndLastNameStringValue() ?: ""
            if(isValidString(userName)) {
                return userName
            }else {
                userName = ""
                LiveDataHolder.getInstance().mProfileResponseModel?.let { profileModel ->
                    profileModel.userLegalName?.let {
                        userName = it
                    }

                }
            }
            userName
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Formats coverageStartDate as MM/dd/yyyy; empty when the helper returns null.
     */
    private fun getFormatedCoverageStartDate(): String {
        return DateTimeUtil.formatDateTime(coverageStartDate, "MM/dd/yyyy") ?: ""
    }

    /**
     * Same check as returnTrueIfRIContractEnableInListWithSettingsAPI.
     */
    fun shouldShowHomebodyBannerAndLogo(): Boolean {
        return  mInsuranceListWithSettingsModel != null && mInsuranceListWithSettingsModel?.getIsRiContractEnabledBooleanValue() == true

    }
    /**
     * True only when isContentEnabled is explicitly false, so a null master policy model hides the
     * button.
     */
    fun shouldShowAddPolicyButton(): Boolean {
        return mCheckEnrollToMasterPolicyModel?.isContentEnabled == false
    }

    fun returnTrueIfHurricaneAmountGreaterThanDeductibleAmount(mSelectedIndexDeductibleAmountList: Int, mSelectedIndexHurricaneDeductibleList: Int): Boolean {
        return false
    }

}
