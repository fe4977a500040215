/*
 * Carries one optional token between Android components as a Parcelable. The Parcel constructor
 * and CREATOR rebuild the object from what writeToParcel wrote.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.model

import android.os.Parcel
import android.os.Parcelable

data class PayNearMeOrderDetails(val secureSmartToken: String? = null): Parcelable {

    /**
     * Reads fields in the exact order writeToParcel writes them. A new field must go in both
     * places at the same position, or the values shift.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        parcel.writeString(secureSmartToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to unparcel the class, so this name must stay.
     */
    companion object CREATOR : Parcelable.Creator<PayNearMeOrderDetails> {
        override fun createFromParcel(parcel: Parcel): PayNearMeOrderDetails {
            return PayNearMeOrderDetails(parcel)
        }

        override fun newArray(size: Int): Array<PayNearMeOrderDetails?> {
            return arrayOfNulls(size)
        }
    }




}
