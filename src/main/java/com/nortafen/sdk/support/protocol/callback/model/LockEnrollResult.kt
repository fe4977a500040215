/*
 * Holds the outcome of enrolling a lock and carries it between Android components as a Parcelable.
 * The companion's CREATOR rebuilds it through the nested Creator.
 */
package com.nortafen.sdk.support.protocol.callback.model

import android.os.Parcel
import android.os.Parcelable
import com.nortafen.sdk.support.protocol.model.certificate.HardwarePublicCertificate
import java.util.UUID

data class LockEnrollResult(
  val lockId: UUID,
  val deviceVersion: String,
  val deviceCert: String,
  val hardwareCert: HardwarePublicCertificate,
  val sessionCert: String,
  val secret: String) : Parcelable {

  override fun describeContents() = 0

  /**
   * Fields are written in the same order that createFromParcel reads them back. Changing one order
   * without the other puts values into the wrong properties.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeSerializable(lockId)
    out.writeString(deviceVersion)
    out.writeString(deviceCert)
    out.writeParcelable(hardwareCert, flags)
    out.writeString(sessionCert)
    out.writeString(secret)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<LockEnrollResult> = Creator()
  }

  class Creator : Parcelable.Creator<LockEnrollResult> {
    /**
     * Each !! throws if the parcel held null, because every property is non-null.
     */
    override fun createFromParcel(parcel: Parcel) = LockEnrollResult(
        parcel.readSerializable() as UUID,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable<HardwarePublicCertificate>(LockEnrollResult::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!)

    override fun newArray(size: Int) = arrayOfNulls<LockEnrollResult>(size)
  }
}
