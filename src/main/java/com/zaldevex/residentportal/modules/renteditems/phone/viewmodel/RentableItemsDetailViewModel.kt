/*
 * Backs a rentable-item detail screen by holding the selected item, turning rent and deposit
 * amounts into display text, and building the JSON body for saving a rental. One builder writes a
 * single rent_items entry with only the item id. The other writes one entry per add-on, pairing
 * the item id with that add-on's id. callRentableSaveAPI posts such a body and returns a fresh
 * LiveData for the response. Three predicates sort an item by its inventory flag and add-on list.
 */
package com.zaldevex.residentportal.modules.renteditems.phone.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.modules.renteditems.phone.model.AddOnItem
import com.zaldevex.residentportal.modules.renteditems.phone.model.RentableItem
import com.zaldevex.residentportal.repositories.renteditems.RentableItemsSaveRepository

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class RentableItemsDetailViewModel(application: Application) : RentableItemsModel(application) {
    /**
     * Callers set this before reading the no-argument verbiage methods or the button name, which
     * pass it on unchanged, null included.
     */
    var mRentableItem: RentableItem? = null
    val RENTABLE_ITEM_ID : String = "rentable_item_id"
    val RENTABLE_ADD_ON_ID : String = "rentable_add_on_id"
    val RENT_ITEMS : String = "rent_items"

    fun getRentableRentAmountAndDepositVerbaige(): String {
        return getRentableRentAmountAndDepositVerbaige(mRentableItem)
    }

    fun getRentableItemsAvailableVerbaige(): String {
        return getRentableItemsAvailableVerbaige(mRentableItem)
    }

    /**
     * The JvmName gives this getter a JVM name apart from getButtonName, which would otherwise
     * clash with the property's default getter.
     */
    @get:JvmName("buttonName") val buttonName get() = getButtonName()
    /**
     * With a null item the text ends in "null", since adding a null String? to a String appends
     * that word.
     */
    fun getButtonName() = getString(R.string.add) + mRentableItem?.name

    fun callRentableSaveAPI(jsonObject: JSONObject): MutableLiveData<Any?> {
        // Replaces the shared mutableResponse with a new LiveData on each call, so the returned
        // object carries only this request's response.
        mutableResponse = MutableLiveData()
        RentableItemsSaveRepository(getApplication(), jsonObject, "post", mutableResponse).requestApi()
        return mutableResponse
    }
    fun getRentableRentAmountAndDepositVerbaigeForPerticularRentableItem(addOnItem: AddOnItem?) : String{
        var charges = ""
        addOnItem?.let {
            // Any exception in formatting is swallowed, and whatever text was built so far is
            // returned, possibly empty.
            try {
                // Only the literal "0" is treated as no rent, so "0.00" would still be shown.
                if (!addOnItem?.getRateAmountStringValue().isNullOrBlank() && addOnItem?.getRateAmountStringValue() != "0") {
                    charges = StringBuilder().append(charges).append(getStringWithFormat(R.string.rent, getConvertedCurrency(addOnItem?.getRateAmountStringValue()))).toString()
                }
                if (!addOnItem?.getDepositAmountStringValue().isNullOrBlank()) {
                    // The deposit takes the dash-less format when it is the first part, and the
                    // dashed one when appended after rent. For example, rate "0" with deposit "50"
                    // gives only the dash-less deposit text.
                    if (addOnItem?.getDepositAmountStringValue() != "0" && charges.isBlank()) {
                        charges = StringBuilder().append(charges).append(getStringWithFormat(R.string.depositWithoutDash, getConvertedCurrency(addOnItem?.getDepositAmountStringValue().toString()))).toString()
                    } else if (addOnItem?.getDepositAmountStringValue() != "0") {
                        charges = StringBuilder().append(charges).append(getStringWithFormat(R.string.deposit, getConvertedCurrency(addOnItem?.getDepositAmountStringValue().toString()))).toString()
                    }
                }
            } catch (e: Exception) {

            }
        }
        return charges
    }

    @Throws(JSONException::class)
    fun getRentableItemJSONObjectWhenHasInventoryIsFalse(rentableItemId: String?): JSONObject? {
        // A null or blank id returns null rather than a body with an empty entry.
        if ( rentableItemId.isNullOrBlank()) {
            return null
        }
        val jSONArray = JSONArray()
        val jSONObject = JSONObject()
        jSONObject.put(RENTABLE_ITEM_ID, rentableItemId)
        jSONArray.put(jSONObject)

        val jSONObjectSequence = JSONObject()
        jSONObjectSequence.put(RENT_ITEMS, jSONArray)

        return jSONObjectSequence
    }

    @Throws(JSONException::class)
    fun getRentableItemJSONObjectWhenHasInventoryIsTrue(addOnItemList: List<AddOnItem>?, rentableItemId: String?): JSONObject? {
        // Two add-ons with ids 4 and 7 give two rent_items entries, both holding the item id, with
        // add-on ids "4" and "7".
        if (addOnItemList.isNullOrEmpty() || rentableItemId.isNullOrBlank()) {
            return null
        }
        val jSONArray = JSONArray()
        for (rentableAddonItem in addOnItemList) {
            val jSONObject = JSONObject()
            jSONObject.put(RENTABLE_ITEM_ID, rentableItemId)
            jSONObject.put(RENTABLE_ADD_ON_ID, rentableAddonItem.id.toString())
            jSONArray.put(jSONObject)
        }
        val jSONObject = JSONObject()
        jSONObject.put(RENT_ITEMS, jSONArray)

        return jSONObject
    }

    fun returnTrueIfAddOnItemIsNotNullAndHasInventoryTrue(mRentableItem: RentableItem?) : Boolean {
        if ( mRentableItem != null && !mRentableItem?.addOnItems.isNullOrEmpty() && mRentableItem?.hasInventory == true) {
            return true
        }
        return false
    }

    fun returnTrueIfHasInventoryAndAddItemEmpty(mRentableItem: RentableItem?) : Boolean {
        // The !! is reached only after the null check succeeds.
        if(mRentableItem != null && mRentableItem?.addOnItems.isNullOrEmpty() && mRentableItem!!.hasInventory){
            return true
        }
        return false
    }

    fun returnTrueIfHasInventoryFalse(mRentableItem: RentableItem?) : Boolean {
        // A null item returns false, since null == false does not hold.
        if(mRentableItem?.hasInventory == false){
            return true
        }
        return false
    }
}
