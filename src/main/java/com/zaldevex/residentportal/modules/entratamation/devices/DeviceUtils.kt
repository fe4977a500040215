/*
 * Maps free-text device names, raw job states and numeric type ids to device-type strings, icon
 * resource ids and localized labels, and holds the command, capability and component name strings
 * used to control appliances. Localized labels come from getStringFromResourceId, which reads
 * through the global application instance, so that instance must exist before any localized enum
 * or lookup is first used. Oven data starts from CookingMode display names and flows through
 * ovenCookingModeMap, ovenTempConfigurations and ovenCookingModeBroilValues into
 * getOvenTemperatureArray. These maps are shared mutable state that the setters can replace.
 * Dishwasher state passes through getDishwasherCycleMode to a localized label, then through
 * getDishwasherJobState to a progress word.
 */
package com.zaldevex.residentportal.modules.entratamation.devices

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils

class DeviceUtils {

    companion object {
        /**
         * Component names. SAMSUNG_OVEN_COMPONENT_MAIN below holds the same "main" text, so either
         * constant addresses the same component.
         */
        const val SAMSUNG_COMPONENT_MAIN = "main"
        const val SAMSUNG_COMPONENT_COOLER = "cooler"
        const val SAMSUNG_COMPONENT_FREEZER = "freezer"


        //Samsung Refrigerator Constants
        const val SAMSUNG_REFRIGERATOR_SET_RAPID_COOLING = "setRapidCooling"
        const val SAMSUNG_REFRIGERATOR_SET_RAPID_FREEZING = "setRapidFreezing"
        const val SAMSUNG_REFRIGERATOR_REFRIGERATION = "refrigeration"

        /**
         * Command and capability name strings for the refrigerator. Each constant is only raw text
         * passed on by callers, and no method in this object reads it.
         */
        const val SAMSUNG_REFRIGERATOR_SET_LOCK_STATE = "setLockState"
        const val SAMSUNG_REFRIGERATOR_STATE = "thermostatCoolingSetpoint"
        const val SAMSUNG_REFRIGERATOR_SET_COOLING_SET_POINT = "setCoolingSetpoint"


        //Samsung Dish washer Constants
        const val SAMSUNG_DISHWASHER_API_CAPABILITY_KIDS_LOCK = "samsungce.kidsLock"

        //Samsung Oven Constants
        const val SAMSUNG_OVEN_API_CAPABILITY_OVEN_STATE = "ovenOperatingState"
        const val SAMSUNG_OVEN_API_COMMAND_OVEN_STATE = "setMachineState"
        const val SAMSUNG_OVEN_API_CAPABILITY_OVEN_CYCLE = "samsungce.washerCycle"
        const val SAMSUNG_OVEN_REMOTE_CONTROL_STATUS_ENABLED = "remoteControlStatus"

        // Samsung Microwave Constants
        const val SAMSUNG_MICROWAVE_KIDS_LOCK_CAPABILITY = "samsungce.kidsLock"
        const val SAMSUNG_MICROWAVE_SETPOWERLEVEL = "setPowerLevel"
        const val SAMSUNG_OVEN_COMPONENT_MAIN = "main"
        const val SAMSUNG_MICROWAVE_SETOVENMODE = "setOvenMode"
        const val SAMSUNG_MICROWAVE_COOKDEFINEDRECIPE = "cookDefinedRecipe"
        const val SAMSUNG_MICROWAVE_SETOVENSETPOINT = "setOvenSetpoint"
        const val SAMSUNG_MICROWAVE_SETOPERATIONTIME = "setOperationTime"
        const val SAMSUNG_MICROWAVE_SAMSUNGCE_DEFINEDRECIPE = "samsungce.definedRecipe"
        const val SAMSUNG_MICROWAVE_SAMSUNGCE_MICROWAVEPOWER = "samsungce.microwavePower"
        const val SAMSUNG_MICROWAVE_OVENSETPOINT = "ovenSetpoint"
        const val SAMSUNG_MICROWAVE_SAMSUNGCE_OVENMODE = "samsungce.ovenMode"
        const val SAMSUNG_MICROWAVE_SAMSUNGCE_OVENOPERATINGSTATE = "samsungce.ovenOperatingState"
        /**
         * Argument values for the kids-lock and start commands, as opposed to the command names
         * above them.
         */
        const val SAMSUNG_MICROWAVE_KIDS_LOCK = "lock"
        const val SAMSUNG_MICROWAVE_KIDS_UNLOCK = "unlock"
        const val SAMSUNG_MICROWAVE_START_COMMAND = "start"


        /**
         * Each test is a case-insensitive substring test, and the first match wins, so the order
         * matters. "Dishwasher" is tested before "Washer" because "dishwasher" contains "washer".
         * A name such as "Washer Dryer" returns DRYER. "Over the Range Microwave" contains "Range"
         * and returns OVEN before the microwave test is reached. Names that match nothing return
         * ERROR.
         */
        fun getDeviceType(action: String): String {
            if (action.contains(
                    other = "Dryer",
                    ignoreCase = true
                )
            ) return DeviceConstants.Companion.SAMSUNG_DEVICE_TYPE.DRYER.value
            else if (action.contains(other = "Dishwasher", ignoreCase = true)) return DeviceConstants.Companion.SAMSUNG_DEVICE_TYPE.DISHWASHER.value
            else if (action.contains(other = "Washer", ignoreCase = true)) return DeviceConstants.Companion.SAMSUNG_DEVICE_TYPE.WASHING_MACHINE.value
            else if (action.contains(
                    other = "Refrigerator",
                    ignoreCase = true
                )
            ) return DeviceConstants.Companion.SAMSUNG_DEVICE_TYPE.REFRIGERATOR.value
            else if (action.contains(other = "Oven", ignoreCase = true) || action.contains(
                    other = "Range",
                    ignoreCase = true
                )
            ) return DeviceConstants.Companion.SAMSUNG_DEVICE_TYPE.OVEN.value
            else if (action.contains(
                    other = DeviceConstants.Companion.SAMSUNG_DEVICE_TYPE.HOOD_LIGHT.value,
                    ignoreCase = true
                )
            ) return DeviceConstants.Companion.SAMSUNG_DEVICE_TYPE.HOOD_LIGHT.value
            else if (action.contains(
                    other = DeviceConstants.Companion.SAMSUNG_DEVICE_TYPE.HOOD_FAN.value,
                    ignoreCase = true
                )
            ) return DeviceConstants.Companion.SAMSUNG_DEVICE_TYPE.HOOD_FAN.value
            else if (action.contains(
                    other = DeviceConstants.Companion.SAMSUNG_DEVICE_TYPE.MICROWAVE.value,
                    ignoreCase = true
                )
            ) return DeviceConstants.Companion.SAMSUNG_DEVICE_TYPE.MICROWAVE.value
            else return DeviceConstants.Companion.SAMSUNG_DEVICE_TYPE.ERROR.value
        }

        /**
         * Uses the same test order as getDeviceType but returns a drawable id, and falls back to
         * DEFAULT. The hood and microwave tests match on SAMSUNG_DEVICE_TYPE values, so changing
         * either method's order or match text makes icons disagree with the types.
         */
        fun getDeviceIconByDeviceType(action: String): Int {
            if (action.contains(
                    other = "Dryer",
                    ignoreCase = true
                )
            ) return DeviceConstants.Companion.SAMSUNG_DEVICE_ICON_BY_DEVICE_TYPE.DRYER.value
            else if (action.contains(
                    other = "Dishwasher",
                    ignoreCase = true
                )
            ) return DeviceConstants.Companion.SAMSUNG_DEVICE_ICON_BY_DEVICE_TYPE.DISHWASHER.value
            else if (action.contains(
                    other = "Washer",
                    ignoreCase = true
                )
            ) return DeviceConstants.Companion.SAMSUNG_DEVICE_ICON_BY_DEVICE_TYPE.WASHING_MACHINE.value
            else if (action.contains(
                    other = "Refrigerator",
                    ignoreCase = true
                )
            ) return DeviceConstants.Companion.SAMSUNG_DEVICE_ICON_BY_DEVICE_TYPE.REFRIGERATOR.value
            else if (action.contains(other = "Oven", ignoreCase = true) || action.contains(
                    other = "Range",
                    ignoreCase = true
                )
            ) return DeviceConstants.Companion.SAMSUNG_DEVICE_ICON_BY_DEVICE_TYPE.OVEN.value
            else if (action.contains(
                    other = DeviceConstants.Companion.SAMSUNG_DEVICE_TYPE.HOOD_LIGHT.value,
                    ignoreCase = true
                )
            ) return DeviceConstants.Companion.SAMSUNG_DEVICE_ICON_BY_DEVICE_TYPE.HOOD_LIGHT.value
            else if (action.contains(
                    other = DeviceConstants.Companion.SAMSUNG_DEVICE_TYPE.HOOD_FAN.value,
                    ignoreCase = true
                )
            ) return DeviceConstants.Companion.SAMSUNG_DEVICE_ICON_BY_DEVICE_TYPE.HOOD_FAN.value
            else if (action.contains(
                    other = DeviceConstants.Companion.SAMSUNG_DEVICE_TYPE.MICROWAVE.value,
                    ignoreCase = true
                )
            ) return DeviceConstants.Companion.SAMSUNG_DEVICE_ICON_BY_DEVICE_TYPE.MICROWAVE.value
            else return DeviceConstants.Companion.SAMSUNG_DEVICE_ICON_BY_DEVICE_TYPE.DEFAULT.value
        }

        /**
         * Each value is a localized string read once, when the enum is first touched. A later
         * locale change does not update it, and touching the enum before the application instance
         * exists fails.
         */
        enum class DishWasherCycle(val value: String) {
            Normal(getStringFromResourceId(R.string.samsung_dishwasher_cycle_label_Normal)),
            Auto(getStringFromResourceId(R.string.samsung_dishwasher_cycle_label_auto)),
            Heavy(getStringFromResourceId(R.string.samsung_dishwasher_cycle_label_Heavy)),
            Delicate(getStringFromResourceId(R.string.samsung_dishwasher_cycle_label_Delicate)),
            Express60(getStringFromResourceId(R.string.samsung_dishwasher_cycle_label_Express)),
            RinseOnly(getStringFromResourceId(R.string.samsung_dishwasher_cycle_label_Rinse_only)),
            SelfClean(getStringFromResourceId(R.string.samsung_dishwasher_cycle_label_Self)),
        }

        /**
         * The first fifteen entries are the labels that getDishwasherCycleMode returns for job
         * states. LowerRack through Sanitize are option labels that neither dishwasher method here
         * ever produces or compares.
         */
        enum class DishWasherWashOptions(val value: String) {
            None(getStringFromResourceId(R.string.samsung_dishwasher_cycle_label_None)),
            DelayWash(getStringFromResourceId(R.string.samsung_dishwasher_cycle_label_DelayWash)),
            WeightSensing(getStringFromResourceId(R.string.samsung_dishwasher_cycle_label_WeightSensing)),
            PreWash(getStringFromResourceId(R.string.samsung_dishwasher_cycle_label_PreWash)),
            Wash(getStringFromResourceId(R.string.samsung_dishwasher_cycle_label_Wash)),
            Rinse(getStringFromResourceId(R.string.samsung_dishwasher_cycle_label_Rinse)),
            Spin(getStringFromResourceId(R.string.samsung_dishwasher_cycle_label_Spin)),
            Sud(getStringFromResourceId(R.string.samsung_dishwasher_cycle_label_Sud)),
            Drying(getStringFromResourceId(R.string.samsung_dishwasher_cycle_label_Drying)),
            AirWash(getStringFromResourceId(R.string.samsung_dishwasher_cycle_label_AirWash)),
            Cooling(getStringFromResourceId(R.string.samsung_dishwasher_cycle_label_Cooling)),
            WrinklePrevent(getStringFromResourceId(R.string.samsung_dishwasher_cycle_label_WrinklePrevent)),
            Finish(getStringFromResourceId(R.string.samsung_dishwasher_cycle_label_Finish)),
            WaitEnd(getStringFromResourceId(R.string.samsung_dishwasher_cycle_label_WaitEnd)),
            PreDrain(getStringFromResourceId(R.string.samsung_dishwasher_cycle_label_PreDrain)),
            LowerRack(getStringFromResourceId(R.string.samsung_dishwasher_cycle_options_label_rack)),
            ZoneBooster(getStringFromResourceId(R.string.samsung_dishwasher_cycle_options_label_zone)),
            SpeedBooster(getStringFromResourceId(R.string.samsung_dishwasher_cycle_options_label_speed)),
            HiTemp(getStringFromResourceId(R.string.samsung_dishwasher_cycle_options_label_hi_temp)),
            Sanitize(getStringFromResourceId(R.string.samsung_dishwasher_cycle_options_label_sanitize)),
        }

        /**
         * Compares the raw job state to fixed lowercase keys, ignoring case, and needs a
         * whole-string match. For example, "PreWash" returns the localized PreWash label, while
         * "pre wash" or any unknown state falls through to the None label, the same result that
         * "none" gives.
         */
        fun getDishwasherCycleMode(jobState: String): String {
            if (jobState.equals(other = "none", ignoreCase = true))
                return DishWasherWashOptions.None.value
            if (jobState.equals(other = "wash", ignoreCase = true))
                return DishWasherWashOptions.Wash.value
            if (jobState.equals(other = "delaywash", ignoreCase = true))
                return DishWasherWashOptions.DelayWash.value
            if (jobState.equals(other = "weightsensing", ignoreCase = true))
                return DishWasherWashOptions.WeightSensing.value
            if (jobState.equals(other = "prewash", ignoreCase = true))
                return DishWasherWashOptions.PreWash.value
            if (jobState.equals(other = "rinse", ignoreCase = true))
                return DishWasherWashOptions.Rinse.value
            if (jobState.equals(other = "spin", ignoreCase = true))
                return DishWasherWashOptions.Spin.value
            if (jobState.equals(other = "sud", ignoreCase = true))
                return DishWasherWashOptions.Sud.value
            if (jobState.equals(other = "drying", ignoreCase = true))
                return DishWasherWashOptions.Drying.value
            if (jobState.equals(other = "airwash", ignoreCase = true))
                return DishWasherWashOptions.AirWash.value
            if (jobState.equals(other = "cooling", ignoreCase = true))
                return DishWasherWashOptions.Cooling.value
            if (jobState.equals(other = "wrinkleprevent", ignoreCase = true))
                return DishWasherWashOptions.WrinklePrevent.value
            if (jobState.equals(other = "finish", ignoreCase = true))
                return DishWasherWashOptions.Finish.value
            if (jobState.equals(other = "waitend", ignoreCase = true))
                return DishWasherWashOptions.WaitEnd.value
            if (jobState.equals(other = "predrain", ignoreCase = true))
                return DishWasherWashOptions.PreDrain.value
            else
                return DishWasherWashOptions.None.value
        }

        /**
         * The !! throws when ApplicationClass.instance is null, so every localized enum and every
         * label lookup in this object depends on that instance being set first.
         */
        fun getStringFromResourceId(resourceId: Int): String {
            return ApplicationClass.instance!!.getString(resourceId)
        }

        /**
         * Expects a localized label as produced by getDishwasherCycleMode, not a raw state,
         * because it compares against the enum's localized values. For example, raw "finish"
         * becomes the Finish label, and that label yields "Complete". Anything not listed,
         * including None, Wash and unknown text, yields "Washing". The chosen word always passes
         * through EntratamationUtils.capitalizeName before it is returned.
         */
        fun getDishwasherJobState(jobState: String): String {
            var retVal = ""
            if (jobState.equals(other = DishWasherWashOptions.Rinse.value, ignoreCase = true)) {

                retVal = "Rinsing"
            } else if (jobState.equals(other = DishWasherWashOptions.Drying.value, ignoreCase = true)) {

                retVal = "Drying"
            } else if (jobState.equals(other = DishWasherWashOptions.Finish.value, ignoreCase = true)) {

                retVal = "Complete"
            } else if (jobState.equals(other = DishWasherWashOptions.PreWash.value, ignoreCase = true)) {

                retVal = "PreWash"
            } else if (jobState.equals(other = DishWasherWashOptions.PreDrain.value, ignoreCase = true)) {

                retVal = "PreDrain"
            } else {

                retVal = "Washing"
            }

            return EntratamationUtils.capitalizeName(name = retVal)

        }

        const val OVEN_TIME_EXPIRED = "oven_tme_expired"
        const val SAMSUNG_MICROWAVE_FROM_MICROWAVE = "samsung_microwave_from_microwave"
        const val SAMSUNG_MICROWAVE_FROM_BACKGROUND = "samsung_microwave_background"

        /**
         * The values are display names. They serve as keys in ovenCookingModeMap and
         * ovenTempConfigurations and are compared case-sensitively in getOvenTemperatureArray, so
         * renaming one breaks those lookups.
         */
        enum class CookingMode(val value: String) {
            ConvectionBake("Convection Bake"),
            ConvectionRoast("Convection Roast"),
            Bake("Bake"),
            Broil("Broil"),
            Dehydrate("Dehydrate")
        }

        /**
         * Lowercase state strings. "start" sits next to the run, stop and pause states even though
         * SAMSUNG_MICROWAVE_START_COMMAND holds the same text.
         */
        enum class OvenState(val value: String) {
            RUN("run"),
            STOP("stop"),
            PAUSE("pause"),
            START("start")
        }

        /**
         * An inclusive temperature range that getOvenTemperatureArray walks in steps of 25. The
         * fields are var, so an entry held in the shared map can be changed in place.
         */
        data class OvenTempConfig(var min: Int = 0, var max: Int = 0)

        /**
         * Attribute names as they appear in refrigerator events. The value text, not the entry
         * name, is what must match the event data.
         */
        enum class RefrigeratorEventAttributes(val value: String) {
            RapidFreezing("rapidFreezing"),
            RapidCooling("rapidCooling"),
            Contact("contact"),
            CoolingSetpoint("coolingSetpoint"),
            MaximumSetpoint("maximumSetpoint"),
            waterFilterUsage("waterFilterUsage"),
            MinimumSetpoint("minimumSetpoint"),
            Temperature("temperature")
        }

        enum class OvenJobState(val value: String) {
            Ready("ready"),
            Preheat("preheat"),
            Cleaning("cleaning"),
            Cooking("cooking"),
            Cooling("cooling"),
            Draining("draining"),
            Rinsing("rinsing")
        }

        /**
         * Ready shares its "ready" text with OvenJobState.Ready, so a value of "ready" alone does
         * not show which enum it came from.
         */
        enum class MachineState(val value: String) {
            Ready("ready"),
            Running("running"),
            stop("stop")
        }

        /**
         * "Low" and "High" are both the entries that getOvenTemperatureArray offers for Broil and
         * the keys of ovenCookingModeBroilValues, so the two must stay in step.
         */
        enum class OvenBroilLevel(val value: String) {
            LOW("Low"),
            HIGH("High")
        }

        @JvmField var ovenCookingModeBroilValues = hashMapOf<String, Int>(
            OvenBroilLevel.LOW.value to 61442,
            OvenBroilLevel.HIGH.value to 61441
        )

        /**
         * Returns the shared map itself, not a copy, so a caller that edits the result changes
         * what every later caller sees.
         */
        fun getOvenCookingModeBroilValues(): HashMap<String, Int> {
            return ovenCookingModeBroilValues
        }

        /**
         * The parameter shadows the property, so this refers to the companion's field, and the
         * whole map is replaced rather than merged.
         */
        fun setOvenCookingModeBroilValues(
            ovenCookingModeBroilValues: HashMap<String, Int>
        ) {
            this.ovenCookingModeBroilValues = ovenCookingModeBroilValues
        }

        /*
        * key = display mode string
        * value = oven mode of the Samsung API
        * */
        @JvmField var ovenCookingModeMap = linkedMapOf<String, String>(
            CookingMode.ConvectionBake.value to "ConvectionBake",
            CookingMode.ConvectionRoast.value to "ConvectionRoast",
            CookingMode.Bake.value to "Bake", CookingMode.Broil.value to "Broil",
            CookingMode.Dehydrate.value to "Dehydrate"
        )

        /**
         * A linked map keeps insertion order, so iteration yields ConvectionBake, ConvectionRoast,
         * Bake, Broil, Dehydrate. That order holds only until a caller supplies a different map.
         */
        fun getOvenCookingModeMap(): LinkedHashMap<String, String> {
            return ovenCookingModeMap
        }

        /**
         * Replaces the whole map. Any map passed here must still use CookingMode display names as
         * keys for the other lookups to match.
         */
        fun setOvenCookingModeMap(ovenCookingModeMap: LinkedHashMap<String, String>) {
            this.ovenCookingModeMap = ovenCookingModeMap
        }

        /**
         * Broil has no entry because it uses broil levels instead of degrees. A mode missing from
         * this map produces an empty temperature list.
         */
        private var ovenTempConfigurations = hashMapOf<String, OvenTempConfig>(
            CookingMode.ConvectionBake.value to OvenTempConfig(
                min = 175, max = 550
            ),
            CookingMode.ConvectionRoast.value to OvenTempConfig(
                min = 175, max = 550
            ),
            CookingMode.Bake.value to OvenTempConfig(
                min = 175, max = 550
            ),
            CookingMode.Dehydrate.value to OvenTempConfig(
                min = 100, max = 225
            )
        )

        /**
         * Returns the live map, so editing its entries changes the ranges that
         * getOvenTemperatureArray uses.
         */
        fun getOvenTempConfigurations(): HashMap<String, OvenTempConfig> {
            return ovenTempConfigurations
        }

        fun setOvenTempConfigurations(ovenTempConfigurations: HashMap<String, OvenTempConfig>) {
            this.ovenTempConfigurations = ovenTempConfigurations
        }

        /**
         * Placed between the number and the unit in each temperature label. A caller can swap it
         * through setDegreesymbol.
         */
        private var degreesymbol = 176.toChar()


        fun getDegreesymbol(): Char {
            return degreesymbol
        }

        fun setDegreesymbol(degreesymbol: Char) {
            this.degreesymbol = degreesymbol
        }

        /**
         * Fixed unit suffix with no setter, so every generated label is in this one unit.
         */
        private val measumentUnit = "F"

        /**
         * Broil returns ["Low", "High"]. Other modes look up their range and return an empty list
         * when no range is found.
         */
        fun getOvenTemperatureArray(cookingMode: String): ArrayList<String> {

            val temperatureArray = ArrayList<String>()
            if (cookingMode == CookingMode.Broil.value) {
                temperatureArray.add(OvenBroilLevel.LOW.value)
                temperatureArray.add(OvenBroilLevel.HIGH.value)
            } else {
                val tempconfig = getOvenTempConfigurations()[cookingMode]
                if (tempconfig != null) {
                    // The range includes both ends and steps by 25 from min. Bake gives 175, 200,
                    // up to 550, which is (550-175)/25+1 = 16 labels, and Dehydrate gives 6 labels
                    // from 100 to 225. If max-min is not a multiple of 25, max itself is skipped.
                    // If min is greater than max, no labels are added.
                    for (i in tempconfig.min..tempconfig.max step 25) {
                        temperatureArray.add("$i${getDegreesymbol()}$measumentUnit")
                    }
                }
            }
            return temperatureArray
        }

        /**
         * Maps a numeric device type id to a localized label. Ids 2, 7, 8, 12, 18 and 23 all give
         * the thermostat label, and any id not listed, such as 9, returns an empty string.
         */
        fun getDeviceTypeNameById(cDeviceTypeId: Int): String {
            var deviceType = ""
            when (cDeviceTypeId) {
                1 -> deviceType = getStringFromResourceId(R.string.lblDoorLock)
                2, 12, 8, 23, 18 -> deviceType = getStringFromResourceId(R.string.lblThermostat)
                3 -> deviceType = getStringFromResourceId(R.string.lblDimmerLight)
                4 -> deviceType = getStringFromResourceId(R.string.lblWaterSensor)
                5 -> deviceType = getStringFromResourceId(R.string.lblLightSwitch)
                6 -> deviceType = getStringFromResourceId(R.string.lblWallOutlet)
                7 -> deviceType = getStringFromResourceId(R.string.lblThermostat)
                10 -> deviceType = getStringFromResourceId(R.string.lblWaterValve)
                17 -> deviceType = getStringFromResourceId(R.string.lblMotionSensor)
                19 -> deviceType = getStringFromResourceId(R.string.lblFanSwitch)
                20 -> deviceType = getStringFromResourceId(R.string.lblDimmerFan)
                31 -> deviceType = getStringFromResourceId(R.string.lblRangeExtender)
            }
            return deviceType
        }


    }


}
