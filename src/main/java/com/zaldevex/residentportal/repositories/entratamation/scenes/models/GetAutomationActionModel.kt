/*
 * Holds a nested response (a status code, a request id, a result with a device list, a resident
 * token and a flag, and an error) and lets the whole tree be written to and rebuilt from an
 * Android Parcel. Each level writes its own fields in a fixed order and hands its nested objects
 * to their own writeToParcel, while each CREATOR reads them back in that same order. The reads are
 * by position, so every writeToParcel and createFromParcel pair must stay in step; one field out
 * of place shifts every later read.
 */
package com.zaldevex.residentportal.repositories.entratamation.scenes.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.model.SmartDeviceModel

data class GetAutomationActionModel(
        val response: Response) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes no header of its own, only the nested response, so createFromParcel can read a
        // Response straight from the same position.
        response.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetAutomationActionModel> {
        override fun createFromParcel(parcel: Parcel): GetAutomationActionModel {
            // Consumes exactly what Response.writeToParcel wrote, starting at the parcel's current
            // position.
            return GetAutomationActionModel(Response.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<GetAutomationActionModel?> {
            return arrayOfNulls(size)
        }
    }


    data class Response(
            val code: Int,
            val requestId: String,
            val result: Result,
            val error: ActionError) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flag: Int) {
            parcel.apply {
                writeInt(code)
                writeString(requestId)
                // Result and error are written inline with no null marker, so both must be
                // non-null for the reader to find them.
                result.writeToParcel(parcel, flag)
                error.writeToParcel(parcel, flag)

            }
        }

        companion object CREATOR : Parcelable.Creator<Response> {

            override fun createFromParcel(p: Parcel): Response {
                return with(p) {
                    Response(
                            readInt(),
                            readString()!!,
                            Result.CREATOR.createFromParcel(p),
                            ActionError.CREATOR.createFromParcel(p)
                    )
                }
            }

            override fun newArray(size: Int): Array<Response?> {
                return arrayOfNulls(size)
            }
        }


        data class Result(
                @SerializedName("actionable_device_list")
                val actionableDeviceList: List<ActionableDevice>,
                val residentToken: String,
                val status: Boolean) : Parcelable {


            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flag: Int) {

                with(parcel) {
                    // The count goes first so the reader knows how many device records follow; for
                    // two devices this writes 2, then two records of five fields each.
                    writeInt(actionableDeviceList.size)
                    actionableDeviceList.forEach {
                        it.writeToParcel(parcel, flag)
                    }
                    writeString(residentToken)
                    // Stored as 1 or 0 because it is read back with readInt() != 0, so any
                    // non-zero value reads as true.
                    writeInt(if (status) 1 else 0)
                }
            }

            companion object CREATOR : Parcelable.Creator<Result> {
                override fun createFromParcel(p: Parcel): Result {
                    return with(p) {
                        // Here let passes the parcel as it, and the list must be read before the
                        // token because it was written first.
                        val actionableDeviceList = let {
                            val size = it.readInt()
                            // Sized to the count read, then filled with one ActionableDevice per
                            // slot, so a count of 0 gives an empty list.
                            ArrayList<ActionableDevice>(size).apply {
                                for (i in 0 until size) {
                                    add(ActionableDevice.CREATOR.createFromParcel(it))
                                }
                            }
                        }
                        Result(
                                actionableDeviceList,
                                readString()!!,
                                readInt() != 0)
                    }
                }

                override fun newArray(size: Int): Array<Result?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Every parameter has a default, so Kotlin also gives this class a no-argument
             * constructor; smart_device_type_id defaults to -1 rather than 0.
             */
            data class ActionableDevice(
                    @SerializedName("id")
                    var id: Int = 0,
                    @SerializedName("device_name")
                    var device_name: String = "",
                    @SerializedName("device_nick_name")
                    var device_nick_name: String = "",
                    @SerializedName("is_action_added")
                    var is_action_added: Boolean = false,
                    @SerializedName("smart_device_type_id")
                    var smart_device_type_id: Int = -1
            ) : Parcelable, SmartDeviceModel {
                /**
                 * Through SmartDeviceModel only the name, id and type id are exposed; the nickname
                 * and is_action_added are not.
                 */
                override fun getDeviceName(): String = device_name
                override fun getDeviceId(): Int = id
                override fun getSmartDeviceTypeId(): Int = smart_device_type_id
                override fun describeContents() = 0

                /**
                 * Writes five values in order: id, name, nickname, the flag as 1 or 0, then the
                 * type id. createFromParcel reads them back in that same order.
                 */
                override fun writeToParcel(parcel: Parcel, flag: Int) {
                    parcel.apply {
                        writeInt(id)
                        writeString(device_name)
                        writeString(device_nick_name)
                        writeInt(if (is_action_added) 1 else 0)
                        writeInt(smart_device_type_id)
                    }
                }

                companion object CREATOR : Parcelable.Creator<ActionableDevice> {
                    override fun createFromParcel(parcel: Parcel): ActionableDevice {
                        return ActionableDevice(
                                parcel.readInt(),
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readInt() != 0,
                                parcel.readInt()
                        )
                    }

                    override fun newArray(size: Int): Array<ActionableDevice?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        data class ActionError(
                val code: Int,
                val message: String) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(code)
                parcel.writeString(message)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ActionError> {
                override fun createFromParcel(parcel: Parcel): ActionError {
                    // Reads the code and then the message, the order writeToParcel used; !! throws
                    // on a null message.
                    return ActionError(parcel.readInt(), parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<ActionError?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
