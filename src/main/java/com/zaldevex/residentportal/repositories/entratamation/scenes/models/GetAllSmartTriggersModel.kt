/*
 * Models a response that lists smart triggers, maps JSON keys through Gson @SerializedName where
 * they differ from property names, and lets the whole tree travel in an Android Parcel. The
 * nesting runs from the root to Response, which holds a Result and a GetSmartTriggersError, then
 * Result to SmartTrigger to Action to DeviceState. Each level writes its fields in a fixed order,
 * and its private Parcel constructor reads them back in that same order, so both sides must change
 * together. Children are written inline by calling their own writeToParcel and read back through
 * their CREATOR, so no class name goes into the parcel.
 */
package com.zaldevex.residentportal.repositories.entratamation.scenes.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Root wrapper whose parcel form is exactly the Response's parcel form, with nothing written
 * before or after it.
 */
data class GetAllSmartTriggersModel(
    var response: Response
) : Parcelable {
    /**
     * error has no default value, so code that builds a Response directly must supply one, and
     * writeToParcel always writes it.
     */
    data class Response(
        var code: Int = 0,
        var requestId: String = "",
        var result: Result = Result(),
        var error: GetSmartTriggersError,
    ) : Parcelable {
        /**
         * In the parcel, the order is residentToken, then the trigger count, then each trigger
         * inline, then status as 1 or 0.
         */
        data class Result(
            var residentToken: String = "",
            @SerializedName("smart_triggers")
            var smartTriggers: List<SmartTrigger> = emptyList(),
            var status: Boolean = false
        ) : Parcelable {
            data class SmartTrigger(
                var action: List<Action> = emptyList(),
                var id: Int = 0,
                @SerializedName("notification_message")
                var notificationMessage: String = "",
                @SerializedName("order_num")
                var orderNum: Int = 0,
                @SerializedName("smart_device_id")
                var smartDeviceId: Int = 0,
                @SerializedName("smart_trigger_type_id")
                var smartTriggerTypeId: Int = 0,
                @SerializedName("smart_device_type_id")
                var smartDeviceTypeId: Int = 0,
                var state: String = "",
                @SerializedName("trigger_name")
                var triggerName: String = "",
                var shrinkCard: Boolean = false,
                var level: Int
            ) : Parcelable {
                /**
                 * The nested DeviceState sits in the parcel between actionName and id, so its
                 * layout is part of the Action's layout.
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
                    var smartDeviceTypeId: Int = 0
                ) : Parcelable {
                    /**
                     * lightLevel and desiredTemp need a presence flag in the parcel. The nullable
                     * strings lightOn and mode do not, because writeString and readString carry
                     * null directly.
                     */
                    data class DeviceState(
                        var command: String = "",
                        var deviceId: Int = 0,
                        var state: String = "",
                        val lightLevel: Int? = null,
                        val lightOn: String? = null,
                        val desiredTemp: Int? = null,
                        val mode: String? = null,
                        val fanOn: String = "",
                        val fanLevel: Int = 0,
                        val on: Boolean = false
                    ) : Parcelable {
                        // Nullable ints are preceded by a presence flag (0 = null, 1 = value follows)
                        private constructor(parcel: Parcel) : this(
                            parcel.readString()!!,
                            parcel.readInt(),
                            parcel.readString()!!,
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readString(),
                            parcel.readString()!!,
                            parcel.readInt(),
                            parcel.readInt() != 0
                        )

                        /**
                         * Example: with lightLevel null and desiredTemp 72, the order is command,
                         * deviceId, state, 0, lightOn, 1, 72, mode, fanOn, fanLevel, then on as 1
                         * or 0.
                         */
                        @SuppressLint("WriteParcelTest")
                        override fun writeToParcel(parcel: Parcel, flags: Int) {
                            parcel.writeString(command)
                            parcel.writeInt(deviceId)
                            parcel.writeString(state)
                            if (lightLevel == null) {
                                // Only the flag is written here, with no value after it, so the
                                // reader's flag check stops it from taking lightOn's slot as a
                                // level.
                                parcel.writeInt(0)
                            } else {
                                parcel.writeInt(1)
                                parcel.writeInt(lightLevel)
                            }
                            parcel.writeString(lightOn)
                            if (desiredTemp == null) {
                                parcel.writeInt(0)
                            } else {
                                parcel.writeInt(1)
                                parcel.writeInt(desiredTemp)
                            }
                            parcel.writeString(mode)
                            parcel.writeString(fanOn)
                            parcel.writeInt(fanLevel)
                            // on is stored as an int, and the constructor reads any non-zero value
                            // as true.
                            parcel.writeInt(if (on) 1 else 0)
                        }

                        /**
                         * Zero means the contents hold no file descriptors.
                         */
                        override fun describeContents(): Int {
                            return 0
                        }

                        /**
                         * Naming the companion CREATOR gives the class the static CREATOR field
                         * that Android's Parcel code looks up for Parcelable types.
                         */
                        companion object CREATOR : Parcelable.Creator<DeviceState> {
                            override fun createFromParcel(parcel: Parcel): DeviceState {
                                return DeviceState(parcel)
                            }

                            /**
                             * Returns an array of nulls of the requested size, which the platform
                             * fills with created objects.
                             */
                            override fun newArray(size: Int): Array<DeviceState?> {
                                return arrayOfNulls(size)
                            }
                        }

                    }

                    /**
                     * Reads in writeToParcel's order. The DeviceState read here consumes exactly
                     * the fields its writeToParcel wrote, which leaves the parcel positioned at
                     * id.
                     */
                    private constructor(parcel: Parcel) : this(
                        parcel.readString()!!,
                        DeviceState.CREATOR.createFromParcel(parcel),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt()
                    )

                    @SuppressLint("WriteParcelTest")
                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.run {
                            writeString(actionName)
                            // Calls writeToParcel directly instead of writeParcelable, so no type
                            // header is written. The constructor therefore reads it with
                            // DeviceState.CREATOR rather than readParcelable.
                            deviceState.writeToParcel(parcel, flags)
                            writeInt(id)
                            writeInt(smartDeviceId)
                            writeInt(smartDeviceTypeId)
                        }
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

                }

                /**
                 * Fields come back in writeToParcel's order. Each readString()!! throws a
                 * NullPointerException if a null string was stored at that slot.
                 */
                @SuppressLint("WriteParcelTest")
                private constructor(parcel: Parcel) : this(
                    arrayListOf<Action>().apply {
                        // The action count comes first. With 0, the loop adds nothing and reading
                        // moves straight on to id. A count that differs from the number of actions
                        // that follow would shift every later field.
                        val size = parcel.readInt()
                        for (i in 0 until size) {
                            add(Action.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt()
                )

                @SuppressLint("WriteParcelTest")
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.run {
                        // The constructor's loop depends on this count. For example, two actions
                        // give 2, then all of action one's fields, then all of action two's.
                        writeInt(action.size)
                        for (i in action) {
                            i.writeToParcel(parcel, flags)
                        }
                        writeInt(id)
                        writeString(notificationMessage)
                        writeInt(orderNum)
                        writeInt(smartDeviceId)
                        writeInt(smartTriggerTypeId)
                        writeInt(smartDeviceTypeId)
                        writeString(state)
                        writeString(triggerName)
                        // shrinkCard and level are the final two values, and they must stay in the
                        // same order as the constructor's last two reads.
                        writeInt(if (shrinkCard) 1 else 0)
                        writeInt(level)
                    }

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

            }

            /**
             * Reads residentToken, then a trigger count and that many triggers, then the status
             * flag, where any non-zero value means true.
             */
            @SuppressLint("WriteParcelTest")
            private constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                arrayListOf<SmartTrigger>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(SmartTrigger.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt() != 0

            )

            @SuppressLint("WriteParcelTest")
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.run {
                    writeString(residentToken)
                    // Uses the same count-then-items scheme as the action list, so an empty list
                    // writes just 0.
                    writeInt(smartTriggers.size)
                    for (i in smartTriggers) {
                        i.writeToParcel(parcel, flags)
                    }
                    writeInt(if (status) 1 else 0)
                }

            }

            /**
             * Zero means no file descriptors are present.
             */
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

        }

        /**
         * Reads code, then requestId, then the Result's fields, then the error's fields. Result
         * and error are each read through their own CREATOR, in the order writeToParcel emits
         * them.
         */
        @SuppressLint("WriteParcelTest")
        private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            Result.CREATOR.createFromParcel(parcel),
            GetSmartTriggersError.CREATOR.createFromParcel(parcel)
        )

        @SuppressLint("WriteParcelTest")
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(code)
            parcel.writeString(requestId)
            result.writeToParcel(parcel, flags)
            // error is written after result without any condition, so the reader always expects an
            // error code and message at the end of a Response.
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
    }

    /**
     * Parcel form is the int code followed by the message string. Reading throws if a null message
     * was written, because of readString()!!.
     */
    data class GetSmartTriggersError(val code: Int, val message: String) : Parcelable {
        private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!
        )

        @SuppressLint("WriteParcelTest")
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(code)
            parcel.writeString(message)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<GetSmartTriggersError> {
            override fun createFromParcel(parcel: Parcel): GetSmartTriggersError {
                return GetSmartTriggersError(parcel)
            }

            override fun newArray(size: Int): Array<GetSmartTriggersError?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Delegates fully to Response.CREATOR, since the root writes nothing of its own.
     */
    @SuppressLint("WriteParcelTest")
    private constructor(parcel: Parcel) : this(
        Response.CREATOR.createFromParcel(parcel)
    )

    @SuppressLint("WriteParcelTest")
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the Response is written. The constructor above must read back exactly this much and
        // no more.
        response.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Used whenever the root model is read back through Android's Parcelable machinery, for
     * example from a Bundle.
     */
    companion object CREATOR : Parcelable.Creator<GetAllSmartTriggersModel> {
        override fun createFromParcel(parcel: Parcel): GetAllSmartTriggersModel {
            return GetAllSmartTriggersModel(parcel)
        }

        override fun newArray(size: Int): Array<GetAllSmartTriggersModel?> {
            return arrayOfNulls(size)
        }
    }

}
