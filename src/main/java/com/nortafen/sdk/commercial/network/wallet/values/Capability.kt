/*
 * Pairs a capability type with its availability and makes the pair Parcelable by writing each
 * enum's constant name as a string. createFromParcel reads the names back in the same order with
 * valueOf. Reordering the writes or renaming a constant therefore breaks reading parcels written
 * before. Each enum's toString gives its lowercase serialized form, not the constant name.
 */
package com.nortafen.sdk.commercial.network.wallet.values

import android.os.Parcel
import android.os.Parcelable

data class Capability(val type: Type, val status: Availability) : Parcelable {

  companion object {
    @JvmField val CREATOR = Creator()
  }

  enum class Type(private val serializedName: String) {
    SOFTWARE_UPDATE("software_update"),
    SETTINGS("settings"),
    PAIR("pair"),
    CARD_DATA("card_data");

    override fun toString(): String = serializedName
  }

  enum class Availability(private val serializedName: String) {
    AVAILABLE("available"),
    UNAVAILABLE("unavailable");

    override fun toString(): String = serializedName
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(type.name)
    out.writeString(status.name)
  }

  class Creator : Parcelable.Creator<Capability> {
    override fun createFromParcel(parcel: Parcel): Capability {
      // The !! throws if a string read back is null, and valueOf throws on a name that matches no
      // constant.
      return Capability(Type.valueOf(parcel.readString()!!), Availability.valueOf(parcel.readString()
          !!))
    }

    override fun newArray(i: Int): Array<Capability?> {
      return arrayOfNulls(i)
    }
  }
}
