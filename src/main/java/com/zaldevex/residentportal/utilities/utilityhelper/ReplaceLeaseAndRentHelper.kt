/*
 * Maps each piece of lease-and-rent wording to a string resource id, choosing one of two ids by
 * calling FeatureFlagHelper.replaceLeaseAndRent() at the moment of each access. When the flag is
 * on, the ids named with housing fee, housing agreement or item are chosen; otherwise the older
 * rent, lease or rentable ids are chosen. Every member except getSelectYourDynamicUnit returns a
 * bare Int id and leaves resolving it to the caller, and nothing is held here, so a flag change
 * shows up at the next read. Some entries are computed properties and some are functions, and the
 * five properties that are also offered as functions carry @get:JvmName so that their JVM getters
 * do not collide with those functions. getSelectYourDynamicUnit is the only member that needs a
 * Context, and it returns finished text.
 */
package com.zaldevex.residentportal.utilities.utilityhelper

import android.content.Context

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

/**
 * Holds no fields, so members need no setup and may be called in any order; each result depends
 * only on the flag's value at that moment.
 */
object ReplaceLeaseAndRentHelper {
    /**
     * Reads the flag on every call rather than caching it. A screen that stores the returned Int
     * keeps the wording chosen at that moment even if the flag changes later.
     */
    fun getMoneyGramCreateTextStringResourceId(): Int {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.moneygram_create_text_housing_fee
        } else {
            R.string.moneygramCreateText
        }
    }

    /**
     * Both ids in each entry are referenced in code whichever way the flag goes, so both must
     * exist in the string resources for the project to build.
     */
    fun getAvailableItemsStringResourceId(): Int {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.available_items
        } else {
            R.string.lblRentableItems
        }
    }
    val housingFeePerMonthStringResourceId: Int get() {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.housing_fee_per_month
        } else {
            R.string.reatPerMonth
        }
    }

    /**
     * Example: while the flag returns false, a read yields
     * R.string.lblSavingRentableItemPreference; once it returns true, the next read yields
     * R.string.saving_my_item_preference.
     */
    val savingMyItemPreferenceStringResourceId: Int get() {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.saving_my_item_preference
        } else {
            R.string.lblSavingRentableItemPreference
        }
    }

    /**
     * Separate from getNoItemsAvailableTextStringResourceId further down: the two pick different
     * id pairs, so swapping the calls changes the text in both flag states.
     */
    val noItemsAvailableStringResourceId: Int get() {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.no_items_available
        } else {
            R.string.lblNoMyRentedItemsFound
        }
    }

    /**
     * Separate from itemsHelpStringResourceId, which picks between items_help and
     * titleRentableItemsHelp; the two entries share no id in either branch.
     */
    val myItemsHelpStringResourceId: Int get() {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.my_items_help
        } else {
            R.string.lblRentableItemsHelp
        }
    }

    /**
     * Chooses the body wording for late payments, while titleAlertLateHousingFeeStringResourceId
     * chooses a matching title. Both read the same flag, so a title and body fetched together
     * agree unless the flag changes between the two reads.
     */
    val lateHousingFeePaymentsLateFeesStringResourceId: Int get() {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.late_housing_fee_payments_may_incur_late_fees
        } else {
            R.string.lateRentPaymentsMayIncurLateFees
        }
    }

    fun getHousingFeeChargesStringResourceId(): Int {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.housing_fee_charges
        } else {
            R.string.rentCharges
        }
    }


    fun getServiceOptionsChargesInfoHousingFeeStringResourceId(): Int {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.service_options_charges_Info_housing_fee
        } else {
            R.string.serviceOptionschargesInfor
        }
    }

    val titleAlertLateHousingFeeStringResourceId: Int get() {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.title_alert_late_housing_fee
        } else {
            R.string.titleAlertLateRent
        }
    }

    /**
     * Goes with getItemHistoryStringResourceId below. The two choose different ids (past_items
     * versus item_history when the flag is on), so a list heading and a history title stay
     * distinct.
     */
    val pastItemsStringResourceId: Int get() {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.past_items
        } else {
            R.string.pastRentalLbl
        }
    }

    fun getItemHistoryStringResourceId(): Int {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.item_history
        } else {
            R.string.rentalHistory
        }
    }

    /**
     * One of three reminder-setting entries (email, push notification, SMS). Each reads the same
     * flag on its own, so one flag value gives all three the same wording family.
     */
    val verbiageEmailHousingFeeRemindersSettingStringResourceId: Int get() {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.verbiage_email_housing_fee_reminders_setting
        } else {
            R.string.verbiageEmailRentRemindersSetting
        }
    }

    val verbiageHousingFeeReminderPushNotificationSettingStringResourceId: Int get() {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.verbiage_housing_fee_reminder_push_notification_setting
        } else {
            R.string.verbiageRentReminderPushNotificationSetting
        }
    }

    /**
     * When the flag is off, this entry uses R.string.verbiageSMSRentRemindersSettingNew rather
     * than the plain-named id its email and push siblings follow.
     */
    val verbiageSMSHousingFeeRemindersSettingStringResourceId: Int get() {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.verbiage_SMS_housing_fee_reminders_setting
        } else {
            R.string.verbiageSMSRentRemindersSettingNew
        }
    }

    /**
     * Goes with getPayHousingFeeWhileYouSleepTextStringResourceId: this entry picks the short
     * label id and that function picks the longer text id.
     */
    val payHousingFeeWhileYouSleepStringResourceId: Int get() {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.pay_housing_fee_while_you_sleep
        } else {
            R.string.lblPayRentWhileYouSleep
        }
    }

    fun getPayHousingFeeWhileYouSleepTextStringResourceId(): Int {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.pay_housing_fee_while_you_sleep_text
        } else {
            R.string.payRentWhileYouSleep
        }
    }

    /**
     * Renames the JVM getter to flexibleHousingFeeStringResourceId. Without this, the getter would
     * compile to getFlexibleHousingFeeStringResourceId() and clash with the function of that name
     * at the end of the object, and the code would not compile. Java callers therefore call
     * flexibleHousingFeeStringResourceId().
     */
    @get:JvmName("flexibleHousingFeeStringResourceId")
    val flexibleHousingFeeStringResourceId: Int get() {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.flexible_housing_fee
        } else {
            R.string.lblFlexibleRent
        }
    }

    val flexLearnMoreStringResourceId: Int get() {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.flex_learn_more
        } else {
            R.string.lblFlexLearnMore
        }
    }

    /**
     * Goes with the next entry. When the flag is off, both use the snake_case rent and points ids
     * rather than the lbl-prefixed style most other off-branch ids use.
     */
    val earnPointsByPayingYourHousingFeeOnTimeStringResourceId: Int get() {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.earn_points_by_paying_your_housing_fee_on_time
        } else {
            R.string.earn_points_by_paying_your_rent_on_time
        }
    }

    val withHomebodyRewardsYouCanEarnPointsEveryMonthHousingFeeStringResourceId: Int get() {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.with_homebody_rewards_you_can_earn_points_every_month_housing_fee
        } else {
            R.string.with_homebody_rewards_you_can_earn_points_every_month
        }
    }

    fun getHousingFeeRemindersStringResourceId(): Int {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.housing_fee_reminders
        } else {
            R.string.rent_reminders
        }
    }

    /**
     * Both branches point at insurance subtitle ids that differ only in naming style
     * (sub_insurance versus subInsurance).
     */
    fun getSubInsuranceStringResourceId(): Int {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.sub_insurance
        } else {
            R.string.subInsurance
        }
    }

    fun getSubOptionalItemsStringResourceId(): Int {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.sub_optional_items
        } else {
            R.string.subRentableItems
        }
    }

    fun getMyItemsStringResourceId(): Int {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.my_items
        } else {
            R.string.myRentedItems
        }
    }

    /**
     * Picks the longer explanatory text for an empty list, as opposed to the short
     * noItemsAvailableStringResourceId.
     */
    fun getNoItemsAvailableTextStringResourceId(): Int {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.no_items_available_text
        } else {
            R.string.lblNoRentedItemFound
        }
    }

    val itemsHelpStringResourceId: Int get() {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.items_help
        } else {
            R.string.titleRentableItemsHelp
        }
    }


    /**
     * Distinct from getFindingItemsStringResourceId: this one picks finding_your_items or
     * findingYourRentedItems, and that one picks finding_items or findingRentableItems.
     */
    val findingYourItemsStringResourceId: Int get() {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.finding_your_items
        } else {
            R.string.findingYourRentedItems
        }
    }

    fun getFindingItemsStringResourceId(): Int {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.finding_items
        } else {
            R.string.findingRentableItems
        }
    }


    fun getInsuranceExpiredMessageStringResourceId(): Int {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.insurance_expired_message
        } else {
            R.string.rentInsuranceExpiredMessage
        }
    }

    /**
     * If a caller fills placeholders in this format string, both ids receive the same arguments,
     * because the caller cannot tell which one was chosen. Their placeholders therefore need to
     * agree; the same holds for formatNoImageNameStringResourceId.
     */
    val formatImageNameStringResourceId: Int get() {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.format_image_name
        } else {
            R.string.formatRentableImageName
        }
    }

    val formatNoImageNameStringResourceId: Int get() {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.format_no_image_name
        } else {
            R.string.formatNoRentableImageName
        }
    }

    /**
     * Goes with myItemsTwoOfTwoStringResourceId; the two supply step labels in a sequence and
     * switch together on the same flag.
     */
    val itemsOneOfTwoStringResourceId: Int get() {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.items_one_of_two
        } else {
            R.string.lblRentableItemsOneOfTwo
        }
    }

    val myItemsTwoOfTwoStringResourceId: Int get() {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.my_items_two_of_two
        } else {
            R.string.myRentedItemsTwoOfTwo
        }
    }

    /**
     * Renamed so that the JVM getter does not collide with getInsuranceStringResourceId() at the
     * end of the object. Java sees this getter as insuranceStringResourceId().
     */
    @get:JvmName("insuranceStringResourceId")
    val insuranceStringResourceId: Int get() {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.insurance
        } else {
            R.string.lblRenterInsurance
        }
    }

    fun getFullyCoverageDescriptionStringResourceId(): Int {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.fully_coverage_description
        } else {
            R.string.lblFullyCoverageDescritption
        }
    }

    /**
     * When the flag is on, this uses R.string.change_coverage_instruction_2, which keeps the same
     * trailing 2 as the off-branch id R.string.changeCoverageInstruction2.
     */
    val changeCoverageInstructionStringResourceId: Int get() {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.change_coverage_instruction_2
        } else {
            R.string.changeCoverageInstruction2
        }
    }

    val policyNotIncludedStringResourceId: Int get() {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.policy_not_included
        } else {
            R.string.PolicyNotIncluded
        }
    }

    fun getIdTheftTermsAndConditionStringResourceId(): Int {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.id_theft_terms_and_condition
        } else {
            R.string.lblIdTheftTermsAndCondition
        }
    }

    val viewInformationDocumentStringResourceId: Int get() {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.view_information_document
        } else {
            R.string.lblViewRentalInformationDocument
        }
    }

    /**
     * The two ids chosen here are the same ones getSelectYourDynamicUnit passes as its string
     * resource, so this label and that text follow the same branch.
     */
    val selectHousingAgreementStringResourceId: Int get() {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.select_housing_agreement
        } else {
            R.string.selectLease
        }
    }

    /**
     * Renamed so the JVM getter does not clash with
     * getPaymentsTermsAndConditionNoteStringResourceId(). Its service-fee variant,
     * paymentsTermsAndConditionNoteServiceFeesStringResourceId, has no function twin and so needs
     * no rename.
     */
    @get:JvmName("paymentsTermsAndConditionNoteStringResourceId")
    val paymentsTermsAndConditionNoteStringResourceId: Int get() {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.payments_terms_and_condition_note
        } else {
            R.string.paymentsTermsAndConditionNote
        }
    }

    /**
     * A basic noun entry: when the flag is on it picks R.string.housing_agreement, and when it is
     * off it picks R.string.lease.
     */
    fun getHousingAgreementStringResourceId(): Int {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.housing_agreement
        } else {
            R.string.lease
        }
    }

    fun getSubDocumentsStringResourceId(): Int {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.sub_documents
        } else {
            R.string.subDocuments
        }
    }

    val alertActionTitleSignHousingAgreementStringResourceId: Int get() {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.alert_action_title_sign_housing_agreement
        } else {
            R.string.alertActionTitleSignlease
        }
    }

    val yourHousingAgreementDocumentIsReadyToSignStringResourceId: Int get() {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.your_housing_agreement_document_is_ready_to_sign
        } else {
            R.string.yourLeaseDocumentIsReadyToSign
        }
    }

    fun getNewPaymentMethodCreditCardInstructionServiceFeeStringResourceId(): Int {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.new_payment_method_credit_card_instruction_service_fee
        } else {
            R.string.newPaymentMethodCreditCardInstructionServiceFee
        }
    }

    val paymentsTermsAndConditionNoteServiceFeesStringResourceId: Int get() {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.payments_terms_and_condition_note_service_fees
        } else {
            R.string.paymentsTermsAndConditionNoteServiceFees
        }
    }

    /**
     * Goes with requestAnotherHousingAgreementTransferStringResourceId: this entry picks the
     * feature name, and that one picks the follow-up request wording.
     */
    val housingAgreementTransferStringResourceId: Int get() {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.housing_agreement_transfer
        } else {
            R.string.leaseTransfer
        }
    }

    /**
     * Unlike the other members, this returns resolved text rather than an id, so the result is
     * fixed at the time of the call and must be fetched again after a flag change.
     */
    fun getSelectYourDynamicUnit(context: Context): String {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            // Each branch passes a plurals id and the string id from
            // selectHousingAgreementStringResourceId's matching branch, with the same trailing
            // false, true arguments, so only the resource ids differ. orEmpty turns a null result
            // into an empty string, so callers never receive null.
            CommonUtilityHelper.getDynamicUnitText(
                context, R.plurals.format_select_your_dynamic_unit_housing_agreement,
                R.string.select_housing_agreement,
                false, true
            ).orEmpty()
        }else {
            CommonUtilityHelper.getDynamicUnitText(
                context, R.plurals.formatSelectYourDynamicUnitLease,
                R.string.selectLease, false, true
            ).orEmpty()
        }
    }

    val requestAnotherHousingAgreementTransferStringResourceId: Int get() {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.request_another_housing_agreement_transfer
        } else {
            R.string.requestAnotherLeaseTransfer
        }
    }

    /**
     * Options, details title, description, header, start label and end label form a set that
     * switches together on the same flag.
     */
    fun getHousingAgreementOptionsStringResourceId(): Int {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.housing_agreement_options
        } else {
            R.string.leaseOptions
        }
    }

    fun getHousingAgreementDetailsTitleStringResourceId(): Int {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.housing_agreement_details_title
        } else {
            R.string.leaseDetailsTitle
        }
    }

    fun getHousingAgreementDetailsDescriptionStringResourceId(): Int {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.housing_agreement_details_description
        } else {
            R.string.leaseDetailsDescription
        }
    }

    val housingAgreementDetailsHeaderStringResourceId: Int get() {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.housing_agreement_details_header
        } else {
            R.string.leaseDetailsHeader
        }
    }

    val housingAgreementStartLabelStringResourceId: Int get() {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.housing_agreement_start_label
        } else {
            R.string.leaseStartLabel
        }
    }

    val housingAgreementEndLabelStringResourceId: Int get() {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.housing_agreement_end_label
        } else {
            R.string.leaseEndLabel
        }
    }
    /**
     * When the flag is off, this picks R.string.subRequestRenewal, an id without lease in its
     * name, unlike its neighbours.
     */
    fun getHousingAgreementRequestRenewalStringResourceId(): Int {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.housing_agreement_request_renewal
        } else {
            R.string.subRequestRenewal
        }
    }

    /**
     * Picks the repeat-request wording, as opposed to
     * getHousingAgreementRequestRenewalStringResourceId above, which picks the first-request
     * label.
     */
    val requestAnotherHousingAgreementRenewalStringResourceId: Int get() {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.request_another_housing_agreement_renewal
        } else {
            R.string.requestAnotherLeaseRenewal
        }
    }

    /**
     * Both branch ids keep the spelling verbaige / Verbaige as declared in the resources, so they
     * must be referenced exactly as written.
     */
    val renewalRequestFormVerbiageStringResourceId: Int get() {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.renewal_request_form_verbaige
        } else {
            R.string.renewalRequestFormVerbaige
        }
    }

    /**
     * When the flag is off, this picks R.string.policy_advantage2; the numbered suffix appears
     * only in that branch.
     */
    fun getPolicyAdvantageHousingAgreementStringResourceId(): Int {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.policy_advantage_housing_agreement
        } else {
            R.string.policy_advantage2
        }
    }

    fun getPolicyExpireInstructionStringResourceId(): Int {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.policy_expire_instruction
        } else {
            R.string.policyExpireInstruction
        }
    }

    fun getYourUninsuredInstructionStringResourceId(): Int {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.your_uninsured_instruction
        } else {
            R.string.yourUninsuredInstruction
        }
    }

    /**
     * Renamed so the JVM getter does not clash with
     * getAdditionalInsuredInformationStringResourceId().
     */
    @get:JvmName("additionalInsuredInformationStringResourceId")
    val additionalInsuredInformationStringResourceId: Int get() {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.additional_insured_information
        } else {
            R.string.lblAdditionalInsuredInformation
        }
    }

    /**
     * When the flag is on, this uses select_the_other_agreement_holders, replacing the
     * leaseholders wording of the off branch.
     */
    val selectTheOtherAgreementHoldersStringResourceId: Int get() {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.select_the_other_agreement_holders
        } else {
            R.string.select_the_other_leaseholders
        }
    }

    val masterPolicyVerbiageStringResourceId: Int get() {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.master_policy_verbiage
        } else {
            R.string.lblMasterPolicyVerbiage
        }
    }

    val ourRecordsIndicateThatASuccessfulStringResourceId: Int get() {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.our_records_indicate_that_A_successful
        } else {
            R.string.lblOurRecordsIndicateThatASuccessful
        }
    }

    /**
     * Renamed so the JVM getter does not clash with getDuplicatePaymentMessageStringResourceId().
     * The plural-case variant below is a plain function and has no such twin.
     */
    @get:JvmName("duplicatePaymentMessageStringResourceId")
    val duplicatePaymentMessageStringResourceId: Int get() {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.duplicate_payment_message
        } else {
            R.string.lblDuplicatePaymentMessage
        }
    }

    /**
     * Picks the message used when there is more than one duplicate payment; the single-payment
     * message comes from duplicatePaymentMessageStringResourceId.
     */
    fun getMultipleDuplicatePaymentMessageStringResourceId(): Int {
        return if (FeatureFlagHelper.replaceLeaseAndRent()) {
            R.string.multiple_duplicate_payment_message
        } else {
            R.string.lblMultipleDuplicatePaymentMessage
        }
    }

    // Function forms still called by a few screens.
    fun getFlexibleHousingFeeStringResourceId() = flexibleHousingFeeStringResourceId
    fun getInsuranceStringResourceId() = insuranceStringResourceId
    fun getPaymentsTermsAndConditionNoteStringResourceId() = paymentsTermsAndConditionNoteStringResourceId
    fun getAdditionalInsuredInformationStringResourceId() = additionalInsuredInformationStringResourceId
    fun getDuplicatePaymentMessageStringResourceId() = duplicatePaymentMessageStringResourceId
}
