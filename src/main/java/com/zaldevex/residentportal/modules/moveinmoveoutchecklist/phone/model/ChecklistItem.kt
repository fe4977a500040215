/*
 * Models one move-in or move-out checklist entry that Gson fills from JSON through the
 * SerializedName fields, and exposes non-null views of those fields through the StringValue and
 * BooleanValue getters. The raw type id and option id strings are mapped once, lazily, to
 * AppConstants enum values. Each is-item predicate compares that pair against one expected
 * combination. isItemEnabled walks the predicates in a fixed chain and, for some item kinds,
 * defers to flags on the shared ProductPermissionSetting instance, while isItemCompleted combines
 * the completion fields with item-specific rules read from details.
 */
package com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseList
import com.zaldevex.residentportal.common.parseStringValue
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import java.io.Serializable
import java.util.Locale

/**
 * The checklist item.
 *
 */
class ChecklistItem : Serializable {

    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("checklist_id")
    @Expose
    var checklistId: String? = null

    /**
     * Raw type id as received; the rest of the class reads it only through itemTypeIdStringValue,
     * which feeds itemTypeIdEnumValue.
     */
    @SerializedName("item_type_id")
    @Expose
    var itemTypeId: String? = null

    /**
     * Computed on first access and cached by lazy, so it must not be read before itemTypeId is
     * set; later changes to itemTypeId are not reflected. The string goes through toIntOrNull, so
     * a blank or non-numeric id, or a number with no entry in mapChecklistItemIds, yields NONE and
     * matches none of the is-item predicates except those that test NONE.
     */
    val itemTypeIdEnumValue: AppConstants.ChecklistItemTypeId by lazy {
        AppConstants.ChecklistItemTypeId
            .mapChecklistItemIds[itemTypeIdStringValue.toIntOrNull()] ?: AppConstants.ChecklistItemTypeId.NONE
    }

    /**
     * Raw option id; it only narrows the meaning of the type id for MARK_COMPLETE, ACCEPT_PAYMENT
     * and INFORMATION_COLLECTED items.
     */
    @SerializedName("item_type_option_id")
    @Expose
    var itemTypeOptionId: String? = null

    /**
     * Cached the same way as itemTypeIdEnumValue; a value that does not parse or is not mapped
     * falls back to ChecklistItemOptionId.NONE.
     */
    val itemTypeOptionIdEnumValue: AppConstants.ChecklistItemOptionId by lazy {
        AppConstants.ChecklistItemOptionId
            .mapChecklistItemOptionIds[itemTypeOptionIdStringValue.toIntOrNull()] ?: AppConstants.ChecklistItemOptionId.NONE
    }

    @SerializedName("is_required")
    @Expose
    var isRequired: Boolean? = null

    @SerializedName("button_action_text")
    @Expose
    var buttonActionText: String? = null

    /**
     * Declared as Any because the payload may hold a JSON boolean or a string;
     * completedItemBooleanValue interprets both forms.
     */
    @SerializedName("completed_item")
    @Expose
    var completedItem: Any? = null

    /**
     * A non-blank value here counts as completion evidence in isItemCompleted, even when
     * completedItem is false.
     */
    @SerializedName("completed_on")
    @Expose
    var completedOn: String? = null

    /**
     * Supplies currentStatus and the pending-approval flag that isItemCompleted checks for
     * upload-document and inspection items.
     */
    @SerializedName("details")
    @Expose
    var details: Details? = null

    /**
     * Carries no SerializedName or Expose annotation, and nothing in this class reads or writes it
     * after initialisation.
     */
    var mWhereToNavigate = AppConstants.ChecklistNavigationId.NONE

    /**
     * Defaults to an empty list so a response without this key still leaves a list in place.
     */
    @SerializedName("balance_detail_summarized_charges")
    @Expose
    var balanceDetailSummarizedCharges = emptyList<SummarizedCharge>()

    /**
     * Left out of serialization. The permission singleton is read afresh on every isItemEnabled
     * call.
     */
    private val mProductPermissionSetting
        get() = ProductPermissionSetting.instance

    val idStringValue: String
        get() = id.parseStringValue()

    val titleStringValue: String
        get() = title.parseStringValue()

    val itemTypeIdStringValue: String
        get() = itemTypeId.parseStringValue()

    val itemTypeOptionIdStringValue: String
        get() = itemTypeOptionId.parseStringValue()

    /**
     * Fixes the JVM getter name so Java callers see getIsRequiredBooleanValue rather than the name
     * Kotlin gives to properties that start with is.
     */
    @get:JvmName("getIsRequiredBooleanValue")
    val isRequiredBooleanValue: Boolean
        get() = isRequired.parseBooleanReturnDefaultValueAsFalse()

    val buttonActionTextStringValue: String
        get() = buttonActionText.parseStringValue()

    val checkListIdStringValue: String
        get() = checklistId.parseStringValue()

    /**
     * Only two runtime types can give true; any other value, such as a JSON number that Gson reads
     * as a Double, or null, falls through the when and yields false.
     */
    val completedItemBooleanValue: Boolean
        get() {
            var isTheItemCompleted = false
            when (completedItem) {
                is Boolean -> {
                    isTheItemCompleted = completedItem.parseBooleanReturnDefaultValueAsFalse()
                }

                is String -> {
                    // Shadows the property with its non-null string form so the comparisons below
                    // need no null checks.
                    val completedItem = completedItem.parseStringValue()
                    // Both comparisons ignore case, so "TRUE", "Done" and "done" all count as
                    // completed, while "yes" or "1" do not.
                    if (completedItem.equals("true", true) ||
                        completedItem.equals("done", true)
                    ) {
                        isTheItemCompleted = true
                    }
                }
            }
            return isTheItemCompleted
        }

    /**
     * Reads the raw list through parseList, so callers can use this getter instead of touching the
     * raw field.
     */
    val balanceDetailsSummarizedCharges: List<SummarizedCharge>
        get() = balanceDetailSummarizedCharges.parseList()

    val completedOnStringValue: String
        get() = completedOn.parseStringValue()

    /**
     * Simply identify if the current item for checklist for which the status
     * is disabled or enabled, for Entrata permissions.
     *
     */
    fun isItemEnabled(): Boolean {
        // Item types not handled below stay disabled.
        var isEnable = false

        // The first matching branch wins. Because each predicate tests a distinct type and option
        // pair, at most one branch can match, and the order only affects which checks run before
        // the match.
        if (isItemMakeReadyComplete()) {
            isEnable = true
        } else if (isItemInspectionCompleted()) {
            // Inspection items depend on the inspection permission flag, which is read at call
            // time, so the result can change between calls if the setting changes.
            isEnable = mProductPermissionSetting.isInspection
        } else if (isItemMoveInStatementPrinted() ||
            isItemUtilityBilling() ||
            isItemDocumentPrintedSigned() ||
            isItemCustomAction() ||
            isItemFirstOrSecondMonthRentCollected() ||
            isItemMoveInFullOrSecondMonthRentBalance() ||
            isItemFirstMonthRentableItemRentCollected() ||
            isItemDepositCollected()
        ) {
            isEnable = true
        } else if (isItemMoveOutFullBalanceDue()) {
            // The move-out balance item needs both resident pay and one-time payment permissions;
            // if either is false, the item stays disabled.
            isEnable = mProductPermissionSetting.isResidentPay && mProductPermissionSetting.isOneTimePaymentAdd
        } else if (isItemWrittenResponse() || isItemGenerateMergeFieldDocument()) {
            isEnable = true
        } else if (isItemUploadDocument()) {
            // Upload-document items share the documents permission with sign-unsigned-documents
            // items below.
            isEnable = mProductPermissionSetting.isDocuments
        } else if (isItemUploadEntrataProfilePicture()) {
            isEnable = true
        } else if (isItemAssignableItems()) {
            isEnable = true
        } else if (isItemRentableItems()) {
            isEnable = mProductPermissionSetting.isRentableItems
        } else if (isItemContactInfo()) {
            isEnable = true
        } else if (isItemEmergencyContact()) {
            isEnable = mProductPermissionSetting.isEmergencyContacts
        } else if (isItemVehicleInfo()) {
            isEnable = mProductPermissionSetting.isVehicles
        } else if (isItemRentersInsurance()) {
            isEnable = mProductPermissionSetting.isResidentInsurance
        } else if (isItemKeysDistributed() ||
            isItemKeysReturned() ||
            isItemForwardingAddressCollected() ||
            isItemPetInfo()
        ) {
            isEnable = true
        } else if (isItemSignUnsignedDocs()) {
            isEnable = mProductPermissionSetting.isDocuments
        } else if (isItemTextOptIn() ||
            isItemWatchVideo() ||
            isItemPetScreening() ||
            isItemRefundAccountSetup() ||
            isSetUpAutoPay()
        ) {
            isEnable = true
        }
        // Any type or option pair not named in the chain, including NONE from an unparsable id,
        // returns false.
        return isEnable
    }

    // <editor-fold defaultstate="collapsed" desc="Item type is/are availability checker">
    fun isItemMakeReadyComplete(): Boolean {
        // The MARK_COMPLETE and ACCEPT_PAYMENT predicates need both enums to match. An item of
        // type MARK_COMPLETE whose option parses to NONE matches none of them and ends up
        // disabled.
        return itemTypeIdEnumValue == AppConstants.ChecklistItemTypeId.MARK_COMPLETE &&
                itemTypeOptionIdEnumValue == AppConstants.ChecklistItemOptionId.MAKE_READY_COMPLETE
    }

    fun isItemInspectionCompleted(): Boolean {
        return itemTypeIdEnumValue == AppConstants.ChecklistItemTypeId.MARK_COMPLETE &&
                itemTypeOptionIdEnumValue == AppConstants.ChecklistItemOptionId.START_INSPECTION
    }

    fun isItemMoveInStatementPrinted(): Boolean {
        return itemTypeIdEnumValue == AppConstants.ChecklistItemTypeId.MARK_COMPLETE &&
                itemTypeOptionIdEnumValue == AppConstants.ChecklistItemOptionId.MOVE_IN_STATEMENT_PRINTED
    }

    fun isItemUtilityBilling(): Boolean {
        return itemTypeIdEnumValue == AppConstants.ChecklistItemTypeId.MARK_COMPLETE &&
                itemTypeOptionIdEnumValue == AppConstants.ChecklistItemOptionId.UTILITY_BILLING
    }

    fun isItemDocumentPrintedSigned(): Boolean {
        return itemTypeIdEnumValue == AppConstants.ChecklistItemTypeId.MARK_COMPLETE &&
                itemTypeOptionIdEnumValue == AppConstants.ChecklistItemOptionId.DOCUMENTS_PRINTED_AND_SIGNED
    }

    fun isItemCustomAction(): Boolean {
        return itemTypeIdEnumValue == AppConstants.ChecklistItemTypeId.MARK_COMPLETE &&
                itemTypeOptionIdEnumValue == AppConstants.ChecklistItemOptionId.CUSTOM_ACTION
    }

    fun isItemFirstOrSecondMonthRentCollected(): Boolean {
        return itemTypeIdEnumValue == AppConstants.ChecklistItemTypeId.ACCEPT_PAYMENT &&
                itemTypeOptionIdEnumValue == AppConstants.ChecklistItemOptionId.FIRST_MONTHS_RENT_COLLECTED_OR_WITH_2ND_MONTH_OF_RENT
    }

    fun isItemMoveInFullOrSecondMonthRentBalance(): Boolean {
        return itemTypeIdEnumValue == AppConstants.ChecklistItemTypeId.ACCEPT_PAYMENT &&
                itemTypeOptionIdEnumValue == AppConstants.ChecklistItemOptionId.MOVE_IN_FULL_BALANCE_OR_WITH_2ND_MONTH_OF_RENT
    }

    fun isItemFirstMonthRentableItemRentCollected(): Boolean {
        return itemTypeIdEnumValue == AppConstants.ChecklistItemTypeId.ACCEPT_PAYMENT &&
                itemTypeOptionIdEnumValue == AppConstants.ChecklistItemOptionId.FIRST_MONTHS_RENTABLE_ITEM_RENT_COLLECTED
    }

    fun isItemDepositCollected(): Boolean {
        return itemTypeIdEnumValue == AppConstants.ChecklistItemTypeId.ACCEPT_PAYMENT &&
                itemTypeOptionIdEnumValue == AppConstants.ChecklistItemOptionId.DEPOSIT_COLLECTED
    }

    fun isItemMoveOutFullBalanceDue(): Boolean {
        return itemTypeIdEnumValue == AppConstants.ChecklistItemTypeId.ACCEPT_PAYMENT &&
                itemTypeOptionIdEnumValue == AppConstants.ChecklistItemOptionId.MOVE_OUT_FULL_BALANCE_DUE
    }

    /**
     * Type-only predicates ignore the option id, so any option value, including NONE, matches as
     * long as the type matches.
     */
    fun isItemWrittenResponse(): Boolean {
        return itemTypeIdEnumValue == AppConstants.ChecklistItemTypeId.WRITTEN_RESPONSE
    }

    fun isItemGenerateMergeFieldDocument(): Boolean {
        return itemTypeIdEnumValue == AppConstants.ChecklistItemTypeId.GENERATE_MERGE_FIELD_DOCUMENT
    }

    fun isItemUploadDocument(): Boolean {
        return itemTypeIdEnumValue == AppConstants.ChecklistItemTypeId.UPLOAD_DOCUMENT
    }

    fun isItemUploadEntrataProfilePicture(): Boolean {
        return itemTypeIdEnumValue == AppConstants.ChecklistItemTypeId.UPLOAD_ENTRATA_PROFILE_PICTURE
    }

    fun isItemAssignableItems(): Boolean {
        return itemTypeIdEnumValue == AppConstants.ChecklistItemTypeId.ASSIGNABLE_ITEMS
    }

    fun isItemRentableItems(): Boolean {
        return itemTypeIdEnumValue == AppConstants.ChecklistItemTypeId.RENTABLE_ITEMS
    }

    fun isItemContactInfo(): Boolean {
        return itemTypeIdEnumValue == AppConstants.ChecklistItemTypeId.INFORMATION_COLLECTED &&
                itemTypeOptionIdEnumValue == AppConstants.ChecklistItemOptionId.CONTACT_INFORMATION
    }

    fun isItemEmergencyContact(): Boolean {
        return itemTypeIdEnumValue == AppConstants.ChecklistItemTypeId.INFORMATION_COLLECTED &&
                itemTypeOptionIdEnumValue == AppConstants.ChecklistItemOptionId.EMERGENCY_CONTACT
    }

    fun isItemVehicleInfo(): Boolean {
        return itemTypeIdEnumValue == AppConstants.ChecklistItemTypeId.INFORMATION_COLLECTED &&
                itemTypeOptionIdEnumValue == AppConstants.ChecklistItemOptionId.VEHICLE_INFORMATION
    }

    fun isItemRentersInsurance(): Boolean {
        return itemTypeIdEnumValue == AppConstants.ChecklistItemTypeId.INFORMATION_COLLECTED &&
                itemTypeOptionIdEnumValue == AppConstants.ChecklistItemOptionId.RENTERS_INSURANCE
    }

    fun isItemKeysDistributed(): Boolean {
        return itemTypeIdEnumValue == AppConstants.ChecklistItemTypeId.INFORMATION_COLLECTED &&
                itemTypeOptionIdEnumValue == AppConstants.ChecklistItemOptionId.KEYS_DISTRIBUTED
    }

    fun isItemKeysReturned(): Boolean {
        return itemTypeIdEnumValue == AppConstants.ChecklistItemTypeId.INFORMATION_COLLECTED &&
                itemTypeOptionIdEnumValue == AppConstants.ChecklistItemOptionId.KEYS_RETURNED
    }

    fun isItemForwardingAddressCollected(): Boolean {
        return itemTypeIdEnumValue == AppConstants.ChecklistItemTypeId.INFORMATION_COLLECTED &&
                itemTypeOptionIdEnumValue == AppConstants.ChecklistItemOptionId.FORWARDING_ADDRESS_COLLECTED
    }

    fun isItemPetInfo(): Boolean {
        return itemTypeIdEnumValue == AppConstants.ChecklistItemTypeId.INFORMATION_COLLECTED &&
                itemTypeOptionIdEnumValue == AppConstants.ChecklistItemOptionId.PET_INFORMATION
    }

    fun isItemSignUnsignedDocs(): Boolean {
        return itemTypeIdEnumValue == AppConstants.ChecklistItemTypeId.SIGN_UNSIGNED_DOCUMENTS
    }

    fun isItemTextOptIn(): Boolean {
        return itemTypeIdEnumValue == AppConstants.ChecklistItemTypeId.TEXT_OPT_IN
    }

    fun isItemWatchVideo(): Boolean {
        return itemTypeIdEnumValue == AppConstants.ChecklistItemTypeId.WATCH_VIDEO
    }

    fun isItemPetScreening(): Boolean {
        return itemTypeIdEnumValue == AppConstants.ChecklistItemTypeId.PET_SCREENING
    }

    /**
     * Refund account setup uses INFORMATION_COLLECTED with its own option, but isItemEnabled tests
     * it only in the last branch, after all other INFORMATION_COLLECTED options.
     */
    fun isItemRefundAccountSetup(): Boolean {
        return itemTypeIdEnumValue == AppConstants.ChecklistItemTypeId.INFORMATION_COLLECTED &&
                itemTypeOptionIdEnumValue == AppConstants.ChecklistItemOptionId.REFUND_ACCOUNT_SETUP
    }

    fun isSetUpAutoPay(): Boolean {
        return itemTypeIdEnumValue == AppConstants.ChecklistItemTypeId.SETUP_AUTO_PAY
    }

    /**
     * Identify if the checklist item is completed or not.
     *
     */
    fun isItemCompleted(): Boolean {
        // A non-blank completedOn is enough on its own. For example, completedOn set and
        // completedItem "no" still passes this first condition.
        val completed_on = completedOnStringValue
        val completed_item = completedItemBooleanValue
        // Missing details or a missing status defaults to "incomplete", which fails the
        // upload-document check below.
        val current_status =
            details?.currentStatus?.lowercase(Locale.getDefault()) ?: "incomplete"
        // With no details, pending approval is taken as false, so an inspection item with
        // completion evidence counts as completed.
        val pending_approval: Boolean = details?.pendingApprovalBooleanValue ?: false
        // Completion evidence is required first. Then upload-document items also need a status of
        // approved or done, and inspection items must not be pending approval. For example, an
        // upload item with completedOn set but status "Pending" returns false.
        return (completed_on.isNotBlank() || completed_item) &&
                if (isItemUploadDocument()) {
                    current_status.equals("approved", ignoreCase = true) ||
                            current_status.equals("done", ignoreCase = true)
                } else if (isItemInspectionCompleted()) {
                    // An inspection item passes only if it is not pending approval.
                    !pending_approval
                } else {
                    // All other item kinds are complete as soon as either completedOn or
                    // completedItem shows completion.
                    true
                }
    }
}
