/*
 * Holds a gateway command's type, numeric status and new-command flag, sorts the status into
 * failure, success or in progress, and is passed between Android components as a Parcelable.
 */
package com.nortafen.sdk.residential.network.common.model

import android.os.Parcel
import android.os.Parcelable
import com.nortafen.sdk.residential.hardware.command.GatewayCommandType

data class GatewayCommand(
    val type: GatewayCommandType,
    val status: Int,
    private val isNewCommandIssued: Boolean) : Parcelable {

  /**
   * Writes the type name, then the status, then the flag as 1 or 0, which is the order
   * createFromParcel reads back.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(type.name)
    out.writeInt(status)
    out.writeInt(if (isNewCommandIssued) 1 else 0)
  }

  override fun describeContents() = 0

  fun isFailure() = (status == 6 || status == 0) && !isNewCommandIssued

  /**
   * Status 0 with a new command issued is not a failure, so it counts as in progress.
   */
  fun isInProgress() = !isFailure() && !isSuccess()

  fun isSuccess() = status == 5

  class Creator : Parcelable.Creator<GatewayCommand> {
    override fun createFromParcel(parcel: Parcel): GatewayCommand {
      return GatewayCommand(
          GatewayCommandType.valueOf(parcel.readString()!!),
          parcel.readInt(),
          parcel.readInt()!=0)
    }

    override fun newArray(size: Int): Array<GatewayCommand?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GatewayCommand> = Creator()
  }
}
