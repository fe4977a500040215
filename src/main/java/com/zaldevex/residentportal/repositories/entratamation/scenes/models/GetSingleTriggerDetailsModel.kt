/*
 * Holds the parsed reply for one smart trigger's details as a tree of data classes. Response wraps
 * a code, a request id, a Result and an error; Result wraps a SmartTrigger with its list of Action
 * entries, and each Action carries a DeviceState. @SerializedName maps snake_case JSON keys onto
 * fields for Gson. Every level also implements Parcelable by hand, so the whole tree can pass
 * through one Parcel. Each writeToParcel writes its own fields and hands the same Parcel to its
 * children, and each Parcel constructor reads back in exactly that order, so a class's writer and
 * reader must always change together.
 */
package com.zaldevex.residentportal.repositories.entratamation.scenes.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Top of the tree, holding only the Response, so its parcel form is the Response's parcel form
 * with nothing added in front.
 */
data class GetSingleTriggerDetailsModel(
    var response: Response
) : Parcelable {
    /**
     * Reads the Response straight from the current parcel position, because writeToParcel writes
     * it inline rather than through writeParcelable, so no class name or null marker comes before
     * it.
     */
    constructor(parcel: Parcel) : this(
        Response.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        response.writeToParcel(parcel, flags)
    }

    /**
     * Zero means the parcel carries no file descriptors, and every nested class returns the same.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework can find it by reflection when it rebuilds this type
     * from a Parcel, for example from a Bundle extra.
     */
    companion object CREATOR : Parcelable.Creator<GetSingleTriggerDetailsModel> {
        override fun createFromParcel(parcel: Parcel): GetSingleTriggerDetailsModel {
            return GetSingleTriggerDetailsModel(parcel)
        }

        override fun newArray(size: Int): Array<GetSingleTriggerDetailsModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * error has no default value, so unlike the other fields it must be passed whenever a Response
     * is built in code.
     */
    data class Response(
        var code: Int = 0,
        var requestId: String = "",
        var result: Result = Result(),
        var error: GetTriggerError,
    ) : Parcelable {
        /**
         * Reads in the order code, requestId, result, error, mirroring writeToParcel;
         * readString()!! throws if requestId was written as null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            Result.CREATOR.createFromParcel(parcel),
            GetTriggerError.CREATOR.createFromParcel(parcel)
        )

        /**
         * error is written after result, so a reader must fully consume Result, including every
         * action, before it reaches the error fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(code)
            parcel.writeString(requestId)
            result.writeToParcel(parcel, flags)
            error.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Response> {
            override fun createFromParcel(parcel: Parcel): Response {
                return Response(parcel)
            }

            override fun newArray(size: Int): Array<Response?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Both fields are read-only and have no defaults.
         */
        data class GetTriggerError(
            val code: Int,
            val message: String
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readString()!!
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(code)
                parcel.writeString(message)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<GetTriggerError> {
                override fun createFromParcel(parcel: Parcel): GetTriggerError {
                    return GetTriggerError(parcel)
                }

                override fun newArray(size: Int): Array<GetTriggerError?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Of this class's fields, only smart_trigger is renamed from its JSON key.
         */
        data class Result(
            var residentToken: String = "",
            @SerializedName("smart_trigger")
            var smartTrigger: SmartTrigger = SmartTrigger(),
            var status: Boolean = false
        ) : Parcelable {
            /**
             * status comes back true for any nonzero int, while writeToParcel only ever writes 1
             * or 0.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                SmartTrigger.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(residentToken)
                smartTrigger.writeToParcel(parcel, flags)
                parcel.writeInt(if (status) 1 else 0)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Result> {
                override fun createFromParcel(parcel: Parcel): Result {
                    return Result(parcel)
                }

                override fun newArray(size: Int): Array<Result?> {
                    return arrayOfNulls(size)
                }
            }

            data class SmartTrigger(

                var actions: List<Action> = emptyList(),
                var id: Int = 0,
                @SerializedName("notification_message")
                var notificationMessage: String = "",
                @SerializedName("smart_device_id")
                var smartDeviceId: Int = 0,
                @SerializedName("smart_trigger_type_id")
                var smartTriggerTypeId: Int = 0,
                @SerializedName("trigger_name")
                var triggerName: String = ""
            ) : Parcelable {
                /**
                 * The action list is read first because writeToParcel puts its length and entries
                 * ahead of the scalar fields; the MutableList built here fills the List parameter.
                 */
                constructor(parcel: Parcel) : this(
                    mutableListOf<Action>().apply {
                        // The count prefix tells the loop how many Action records follow. With 2
                        // actions the parcel holds 2 and then two full Action records; with 0 the
                        // loop is skipped and the list stays empty.
                        val size = parcel.readInt()
                        for (i in 0 until size) {
                            add(Action.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!
                )

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(actions.size)
                    actions.forEach { action ->
                        action.writeToParcel(parcel, flags)
                    }
                    // The scalar fields follow the last action, so a count that doesn't match the
                    // records written would shift every read after it.
                    parcel.writeInt(id)
                    parcel.writeString(notificationMessage)
                    parcel.writeInt(smartDeviceId)
                    parcel.writeInt(smartTriggerTypeId)
                    parcel.writeString(triggerName)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<SmartTrigger> {
                    override fun createFromParcel(parcel: Parcel): SmartTrigger {
                        return SmartTrigger(parcel)
                    }

                    override fun newArray(size: Int): Array<SmartTrigger?> {
                        return arrayOfNulls(size)
                    }
                }

                /**
                 * device_nickname is the only nullable field in the tree; every other string is
                 * read back with !!.
                 */
                data class Action(
                    @SerializedName("action_name")
                    var actionName: String = "",
                    @SerializedName("device_state")
                    var deviceState: DeviceState = DeviceState(),
                    var id: Int = 0,
                    @SerializedName("smart_device_id")
                    var smartDeviceId: Int = 0,
                    @SerializedName("smart_device_type_id")
                    var smart_device_type_id: Int = 0,
                    @SerializedName("device_name")
                    var device_name:String,
                    @SerializedName("device_nickname")
                    var device_nickname:String?
                ):Parcelable{
                    /**
                     * Reads actionName, deviceState, id, smartDeviceId, smart_device_type_id,
                     * device_name and device_nickname in the order writeToParcel writes them. The
                     * last read has no !!, so a null nickname survives the round trip.
                     */
                    constructor(parcel: Parcel) : this(
                        parcel.readString()!!,
                        DeviceState.CREATOR.createFromParcel(parcel),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()
                        )

                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(actionName)
                        deviceState.writeToParcel(parcel, flags)
                        parcel.writeInt(id)
                        parcel.writeInt(smartDeviceId)
                        parcel.writeInt(smart_device_type_id)
                        parcel.writeString(device_name)
                        // writeString accepts null and writes a marker that readString turns back
                        // into null.
                        parcel.writeString(device_nickname)
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    companion object CREATOR : Parcelable.Creator<Action> {
                        override fun createFromParcel(parcel: Parcel): Action {
                            return Action(parcel)
                        }

                        override fun newArray(size: Int): Array<Action?> {
                            return arrayOfNulls(size)
                        }
                    }

                    /**
                     * mode defaults to "off", while the other strings default to empty; locked and
                     * on travel through the parcel as ints.
                     */
                    data class DeviceState(
                        var command: String = "",
                        var deviceId: Int = 0,
                        var level: String = "",
                        var lightOn: String = "",
                        var locked: Boolean = false,
                        var slider_value: Int = 0,
                        var on: Boolean = false,
                        var mode: String = "off",
                    ) : Parcelable {
                        /**
                         * Reads eight values in the order command, deviceId, level, lightOn,
                         * locked, slider_value, on, mode; both Boolean reads treat any nonzero int
                         * as true.
                         */
                        constructor(parcel: Parcel) : this(
                            parcel.readString()!!,
                            parcel.readInt(),
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readInt() != 0,
                            parcel.readInt(),
                            parcel.readInt() != 0,
                            parcel.readString()!!,
                        )

                        /**
                         * Booleans are written as 1 or 0. For example, locked=true and on=false
                         * writes 1, then slider_value, then 0.
                         */
                        override fun writeToParcel(parcel: Parcel, flags: Int) {
                            parcel.writeString(command)
                            parcel.writeInt(deviceId)
                            parcel.writeString(level)
                            parcel.writeString(lightOn)
                            parcel.writeInt(if (locked) 1 else 0)
                            parcel.writeInt(slider_value)
                            parcel.writeInt(if (on) 1 else 0)
                            parcel.writeString(mode)
                        }

                        override fun describeContents(): Int {
                            return 0
                        }

                        companion object CREATOR : Parcelable.Creator<DeviceState> {
                            override fun createFromParcel(parcel: Parcel): DeviceState {
                                return DeviceState(parcel)
                            }

                            override fun newArray(size: Int): Array<DeviceState?> {
                                return arrayOfNulls(size)
                            }
                        }
                    }
                }
            }
        }
    }
}
