/*
 * Backs the rentable-items and my-rented-items screens: it starts two list requests and turns
 * item, rent, deposit, status and date fields into display text. Each request method puts a new
 * LiveData into the inherited mutableResponse and returns it, so observers must attach to the
 * instance returned by that call. The formatting helpers share the rent and deposit rules;
 * getDepositPerMonthString and getRentAmountForPastRentedModule both reach
 * getRentAmountPerMonthVerbiage. Past rentals are filtered by end date against the property's
 * current time, grouped by item name, and then summarised by the date and count helpers.
 */
package com.zaldevex.residentportal.modules.renteditems.phone.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.renteditems.phone.model.AddOnItem
import com.zaldevex.residentportal.modules.renteditems.phone.model.Category
import com.zaldevex.residentportal.modules.renteditems.phone.model.PastRentedItemsModel
import com.zaldevex.residentportal.modules.renteditems.phone.model.RentableItem
import com.zaldevex.residentportal.modules.renteditems.phone.model.RentableItemModel
import com.zaldevex.residentportal.modules.renteditems.phone.model.RentedItem
import com.zaldevex.residentportal.repositories.renteditems.MyRentedItemsListRepository
import com.zaldevex.residentportal.repositories.renteditems.RentableItemListWithSettingsRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper

import org.threeten.bp.ZonedDateTime

open class RentableItemsModel(var mApp: Application) : BaseAndroidViewModel(mApp) {
    var myRentedItemlistWithSettingsResponse: Any? = null
    var myRentedListResponse: Any? = null

    /**
     * Assigns a fresh MutableLiveData to mutableResponse before building the repository, so each
     * call gets its own response holder; the same instance is passed to the repository and
     * returned, and the caller observes what the repository posts into it.
     */
    fun callRentableListWithSettingsAPI(): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        RentableItemListWithSettingsRepository(
            getApplication<Application>(),
            null,
            "get",
            mutableResponse
        ).requestApi()
        return mutableResponse
    }

    fun isStringNullOrBlank(imageUrl: String?): Boolean {
        return imageUrl.isNullOrBlank()
    }

    /**
     * The add-on count is used as the available quantity, but only when the item tracks inventory;
     * a null item or one without inventory gets the unlimited text. For example, 0 add-ons gives
     * currentlyUnavailable, 3 gives onlyItemsAvailable with 3, and 7 gives itemAvailable with 7.
     */
    fun getRentableItemsAvailableVerbaige(mRentableItem: RentableItem?): String {
        var currentlyAvailable: String = getString(R.string.unlimitedItemsAvailable)
        if (mRentableItem != null && mRentableItem.hasInventory) {
            val count = mRentableItem.addOnItems.size
            currentlyAvailable = if (count == 0) {
                getString(R.string.currentlyUnavailable)
            } else if (count < 5) {
                getStringWithFormat(R.string.onlyItemsAvailable, count)
            } else {
                getStringWithFormat(R.string.itemAvailable, count)
            }
        }
        return currentlyAvailable
    }

    fun getConvertedCurrency(strPrice: String?): String {
        return CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(strPrice, null)
    }


    /**
     * Builds a rent part, then a deposit part, each only for a non-blank value whose text is not
     * exactly "0". The deposit uses depositWithoutDash when no rent text was produced and deposit
     * when rent text is present. For example, rent "0" with deposit "25" gives only the
     * depositWithoutDash string. A null item returns an empty string.
     */
    fun getRentableRentAmountAndDepositVerbaige(mRentableItem: RentableItem?): String {
        var rentAmountAndDepositAmountString = ""
        mRentableItem?.let { item ->
            item.getMinimumRentAmountStringValue()?.let { rent ->
                if (!rent.isBlank()
                    && (item.getMinimumRentAmountStringValue() != "0")
                ) {
                    rentAmountAndDepositAmountString =
                        getStringWithFormat(
                            ReplaceLeaseAndRentHelper.housingFeePerMonthStringResourceId,
                            getConvertedCurrency(item.getMinimumRentAmountStringValue())
                        )
                }
            }
            item.getDepositAmountStringValue()?.let { depositAmount ->
                if (!depositAmount.isBlank()) {
                    if (item.getDepositAmountStringValue() != "0" && rentAmountAndDepositAmountString.isBlank())
                        rentAmountAndDepositAmountString += getStringWithFormat(
                            R.string.depositWithoutDash,
                            getConvertedCurrency(item.getDepositAmountStringValue())
                        )
                    else if (item.getDepositAmountStringValue() != "0") rentAmountAndDepositAmountString += getStringWithFormat(
                        R.string.deposit,
                        getConvertedCurrency(item.getDepositAmountStringValue())
                    )
                }
            }

        }
        return rentAmountAndDepositAmountString
    }

    /**
     * Follows the same pattern as callRentableListWithSettingsAPI, but uses the rented-items
     * repository; it also replaces mutableResponse, so only the most recent request's LiveData is
     * held there.
     */
    fun callMyRentedItemsListAPI(): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        MyRentedItemsListRepository(
            getApplication<Application>(),
            null,
            "get",
            mutableResponse
        ).requestApi()
        return mutableResponse
    }

    /**
     * Changes the given items in place and returns the same list. The first category with a
     * matching id supplies the name, and an item with no match gets a null categoryName.
     */
    fun applyMyRentedItemsWithCategoryName(
        rentedItems: ArrayList<RentedItem>,
        categories: List<Category>
    ): ArrayList<RentedItem> {
        rentedItems.forEach { item ->
            val category = categories.firstOrNull { it.id == item.categoryId }
            item.categoryName = category?.name
        }
        return rentedItems
    }

    /**
     * The rent part is left empty when the rate text is null, blank or exactly "0"; otherwise it
     * is the currency-formatted monthly fee.
     */
    fun getRentAmountPerMonthVerbiage(rentedItem: RentedItem?): String {
        var rentAmountAndDepositAmountString = if (!rentedItem?.rateAmountStringValue.isNullOrBlank()
            && (rentedItem?.rateAmountStringValue
                ?: "0") != "0"
        ) {
            getStringWithFormat(
                ReplaceLeaseAndRentHelper.housingFeePerMonthStringResourceId,
                getConvertedCurrency(rentedItem?.rateAmountStringValue)
            )
        } else {
            ""
        }
        // For a present item, the deposit is added whenever its double value is not exactly 0.0.
        if (rentedItem != null && rentedItem.depositAmountDoubleValue != 0.0) {
            if (rentedItem?.depositAmountDoubleValue != 0.0) {
                rentAmountAndDepositAmountString += if (rentAmountAndDepositAmountString.isBlank()) getStringWithFormat(
                    R.string.depositWithoutDash,
                    getConvertedCurrency(rentedItem?.depositAmount.toString())
                ) else getStringWithFormat(
                    R.string.deposit,
                    getConvertedCurrency(rentedItem?.depositAmount.toString())
                )
            }
        }
        return rentAmountAndDepositAmountString
    }

    /**
     * The add-on name is appended only when the category is non-null, so a null category returns
     * an empty string even if an add-on name is given. For example, "Bikes" with "B-12" gives
     * "Bikes | B-12", and "Bikes" with a blank add-on gives "Bikes".
     */
    fun getCategoryNumberString(category: String?, addOnName: String?): String {
        val stringBuilder = category?.let { StringBuilder(it) }
        if (addOnName != null && !addOnName.isBlank()) {
            stringBuilder?.append(" | ")
            stringBuilder?.append(addOnName)
        }
        return stringBuilder?.toString() ?: ""
    }

    /**
     * Gives the same text as getRentAmountPerMonthVerbiage, so rent and deposit appear together
     * here as well.
     */
    fun getDepositPerMonthString(rentedItem: RentedItem?): String {
        return getRentAmountPerMonthVerbiage(rentedItem)
    }

    /**
     * Id 1 gets the pending-approval resource text, id 4 and null give an empty string, and every
     * other id goes through getStatusFromId. An id outside 1 to 6, such as 9, also ends as an
     * empty string.
     */
    fun getStatusString(statusId: Int?): String {
        var statusString = ""
        statusId?.let {
            if (statusId == 1) {
                statusString = getString(R.string.lblPendingApproval)
            } else if (statusId != 1 && statusId != 4) {
                statusString = getStatusFromId(statusId);
            }
        }
        return statusString
    }

    /**
     * Maps ids 1 through 6 to LeaseStatus values and any other id to an empty string;
     * getStatusString never passes 1 or 4 here, so only 2, 3, 5 and 6 can produce text through
     * that path.
     */
    fun getStatusFromId(statusId: Int?): String {
        var status = ""
        if (statusId == null) {
            return status
        }
        status = when (statusId) {
            1 -> AppConstants.LeaseStatus.APPLICANT.value
            2 -> AppConstants.LeaseStatus.CANCELLED.value
            3 -> AppConstants.LeaseStatus.FUTURE.value
            4 -> AppConstants.LeaseStatus.CURRENT.value
            5 -> AppConstants.LeaseStatus.NOTICE.value
            6 -> AppConstants.LeaseStatus.PAST.value
            else -> ""
        }
        return status
    }

    /**
     * Returns false only when the item tracks inventory and has no add-on items; a null item is
     * treated as enabled.
     */
    fun setSeeDetailsButtonEnabledOrDisabled(rentedItems: RentableItem?): Boolean {
        return rentedItems == null || !rentedItems.hasInventory || rentedItems.addOnItems.size > 0
    }

    fun getRateAmountIsAvailable(addOnItem: AddOnItem?): Boolean? {
        if (addOnItem == null) {
            return false
        } else if (addOnItem.getRateAmountStringValue().isNullOrBlank() && addOnItem.getDepositAmountStringValue().isNullOrBlank()) {
            return false
        } else if (!addOnItem.getRateAmountStringValue().isNullOrBlank()) {
            return addOnItem.getRateAmountStringValue().toDouble() > 0.0
        } else if (!addOnItem.getDepositAmountStringValue().isNullOrBlank()) {
            return addOnItem.getDepositAmountStringValue().toDouble() > 0.0
        }
        return false
    }

    fun returnTrueIfRentableItemIsNullOrEmpty(rentableItem: List<RentableItem>?): Boolean {
        return rentableItem.isNullOrEmpty()
    }

    fun returnTrueIfRentedItemIsNullOrEmpty(myRentedItems: List<RentedItem>?): Boolean {
        return myRentedItems.isNullOrEmpty()
    }

    /**
     * Keeps items whose end date is before the property's current time and merges them by rentable
     * item name, ignoring case. The first item with a name creates a model; later ones widen its
     * start and end range and add their dates to listOfDates. A null list or null response gives
     * an empty result. Any parse or cast failure stops the loop, and the items merged before it
     * are returned.
     */
    fun clubAndGetSamePastRentedItems(
        listAllOfRentedItems: List<RentedItem>?,
        myRentedItemsResponse: RentableItemModel?
    ): java.util.ArrayList<PastRentedItemsModel> {
        val clubbedRentedItems = ArrayList<PastRentedItemsModel>()
        listAllOfRentedItems?.let {
            myRentedItemsResponse?.let {
                try {
                    val currentDate = DateTimeUtil.getCurrentPropertyDateTime()
                    // If dateTimeHelper is null, the formatter is null and the first parse throws,
                    // which the catch below turns into an empty result.
                    val dateTimeFormat =
                        (mApp as ApplicationClass).dateTimeHelper?.genericFormatter("yyyy-MM-dd'T'HH:mm:ssXXX")
                    val pastRentedItemsList =
                        listAllOfRentedItems.filter { item ->
                            currentDate.isAfter(
                                ZonedDateTime.parse(
                                    item.endDateStringValue,
                                    dateTimeFormat
                                )
                            )
                        }
                    // The lookup below runs before this item is added, so a second item with the
                    // same name joins the first model and no duplicate entry is created.
                    pastRentedItemsList?.forEach { rentedItem ->
                        val pastRentedItemResult: PastRentedItemsModel? = PastRentedItemsModel()
                        val startDate =
                            ZonedDateTime.parse(rentedItem.startDateStringValue, dateTimeFormat)
                        val endDate =
                            ZonedDateTime.parse(rentedItem.endDateStringValue, dateTimeFormat)
                        val startDateStringValue = getDisplayDate(rentedItem.startDateStringValue)
                        val endDateStringValue = getDisplayDate(rentedItem.endDateStringValue)
                        val existingPastModel =
                            clubbedRentedItems.firstOrNull {
                                it?.rentedItemModel?.rentableItemNameStringValue.equals(
                                    rentedItem.rentableItemNameStringValue,
                                    true
                                )
                            };
                        // Links the grouped entry to the matching rentable item from the settings
                        // response by id; it stays null when none matches.
                        val rentableItemModel = myRentedItemsResponse.rentableItems?.firstOrNull {
                            it?.id == rentedItem.rentableItemIdStringValue
                        }
                        //condition for first entity
                        if (existingPastModel == null) {
                            pastRentedItemResult?.rentedItemModel = rentedItem
                            pastRentedItemResult?.startDate =
                                ZonedDateTime.parse(rentedItem.startDateStringValue, dateTimeFormat)
                            pastRentedItemResult?.endDate =
                                ZonedDateTime.parse(rentedItem.endDateStringValue, dateTimeFormat)
                            pastRentedItemResult?.displayStartDate = startDateStringValue
                            pastRentedItemResult?.displayEndDate = endDateStringValue
                            pastRentedItemResult?.rentableItemModel = rentableItemModel
                            // Each Triple holds the raw start string, which sortListByDates sorts
                            // on, plus the display start and display end.
                            pastRentedItemResult?.listOfDates?.add(
                                Triple(
                                    rentedItem.startDateStringValue,
                                    startDateStringValue,
                                    endDateStringValue
                                )
                            )
                            pastRentedItemResult?.let { clubbedRentedItems.add(it) }
                        }
                        //condition for adding data into existing entity
                        if (existingPastModel != null) {

                            // For example, an existing range of the 1st to the 31st of one month,
                            // merged with a rental of the whole previous month, moves only the
                            // start earlier; the end stays because the new end is not later.
                            if (startDate.isBefore(existingPastModel.startDate)) {
                                existingPastModel.startDate = startDate
                                existingPastModel.displayStartDate = startDateStringValue
                            }
                            if (endDate.isAfter(existingPastModel.endDate)) {
                                existingPastModel.endDate = endDate
                                existingPastModel.displayEndDate = endDateStringValue
                            }
                            existingPastModel.listOfDates?.add(
                                Triple(
                                    rentedItem.startDateStringValue,
                                    startDateStringValue,
                                    endDateStringValue
                                )
                            )
                        }

                    }
                } catch (exception: Exception) {
                }
            }
        }
        return clubbedRentedItems
    }

    /**
     * Invalid input or any formatting failure gives an empty string, so callers always receive
     * text.
     */
    fun getDisplayDate(dateValue: String): String {
        if (!dateValue.isValidString()) {
            return ""
        }
        return try {
            DateTimeUtil.getFormattedDateTime(
                dateValue,
                "MMM d, yyyy"
            ).toString()
        } catch (ex: Exception) {
            ""
        }
    }

    /**
     * Only the exact text "0" for both rate and deposit gives the free label; every other
     * combination, including blank values, goes to the shared rent and deposit text.
     */
    fun getRentAmountForPastRentedModule(rentedItemModel: RentedItem?): CharSequence? {
        if (rentedItemModel == null) return ""
        try {
            if (rentedItemModel.rateAmountStringValue == "0"
                && rentedItemModel.depositAmountStringValue == "0"
            )
                return getString(R.string.freeRentableItemLabel)
            else
                return getRentAmountPerMonthVerbiage(rentedItemModel);
        } catch (ex: Exception) {
        }
        return ""
    }

    /**
     * More than one merged rental gives a count, for example 3 gives "3 " followed by the
     * past-items label. A single rental whose display start and end match, ignoring case, shows
     * one date; otherwise it shows "start - end". A null model or empty list gives an empty
     * string.
     */
    fun getEitherDateOrPastRentalItemCount(rentedItemModel: PastRentedItemsModel?): String {
        if (rentedItemModel == null) return ""
        return try {
            if (rentedItemModel.listOfDates.isNullOrEmpty()) ""
            else if (rentedItemModel.listOfDates.size > 1)
                "${rentedItemModel.listOfDates.size} ${getString(ReplaceLeaseAndRentHelper.pastItemsStringResourceId)}"
            else if (rentedItemModel.listOfDates.size == 1
                && rentedItemModel.listOfDates[0].second.equals(
                    rentedItemModel.listOfDates[0].third,
                    true
                )
            ) rentedItemModel.listOfDates[0].second
            else if (rentedItemModel.listOfDates.size == 1)
                "${rentedItemModel.listOfDates[0].second} - ${rentedItemModel.listOfDates[0].third}"
            else ""
        } catch (ex: Exception) {
            ""
        }
    }

    /**
     * Sorts by the raw start string in descending order, using text order and not parsed dates. It
     * returns a new list, and null or empty input gives an empty ArrayList.
     */
    fun sortListByDates(listOfDates: ArrayList<Triple<String, String, String>>?): List<Triple<String, String, String>>? {
        return try {
            listOfDates?.let {
                if (it.isNotEmpty())
                    it.sortedByDescending { items -> items.first }
                else
                    ArrayList()
            } ?: ArrayList()
        } catch (ex: Exception) {
            ArrayList()
        }
    }

    /**
     * Keeps items whose end is after the property's current time, the opposite filter to the
     * past-items grouping. Unlike that grouping, one unparsable end date discards the whole result
     * and returns an empty list.
     */
    fun getCurrentRentableItemList(listOfRentableItems: ArrayList<RentedItem>): List<RentedItem> {
        return try {
            val currentDate = DateTimeUtil.getCurrentPropertyDateTime()
            val dateTimeFormat =
                (mApp as ApplicationClass).dateTimeHelper?.genericFormatter("yyyy-MM-dd'T'HH:mm:ssXXX")
            val currentRentedItems = listOfRentableItems.filter { item ->
                ZonedDateTime.parse(item.endDateStringValue, dateTimeFormat).isAfter(currentDate)
            }
            return currentRentedItems
        } catch (ex: Exception) {
            return ArrayList<RentedItem>()
        }
    }
}
