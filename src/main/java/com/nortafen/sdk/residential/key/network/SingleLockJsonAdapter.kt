/*
 * Converts SingleLock objects to and from JSON objects with Moshi, handing each property to a
 * per-type adapter that is built once when the adapter is created. Reading walks the object's keys
 * against a fixed option table, keeps each value in a local variable, and records in a bitmask
 * which of four properties with constructor defaults actually appeared. After the object closes,
 * required values are checked. Then either the primary constructor or a reflective default-filling
 * constructor builds the result; the reflective one is looked up once and cached. Writing emits
 * every property name in a fixed order and rejects a null SingleLock.
 */
package com.nortafen.sdk.residential.key.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Keeps no per-call state apart from the cached constructor, so one instance can serve repeated
 * reads and writes.
 */
class SingleLockJsonAdapter(moshi: Moshi) : JsonAdapter<SingleLock>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, so
     * reordering this list means renumbering every branch there. The last entry, "permissions", is
     * the JSON key for the networkPermissions property.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "name", "brand", "status", "boltState", "boltStateTime", "upgradeStatus",
                    "firmwareVersion", "upgradeVersion", "batteryLevel", "batteryChargeStatus", "mainPowerStatus",
                    "deviceCertToken", "timeOffset", "hardwareType", "sequenceNumber", "lastHistorySequenceNumber",
                    "stats", "features", "permissions")

    /**
     * Used for properties that must not be null: fromJson follows each read through this adapter
     * with a null check that throws.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * Requests the same String adapter as stringAdapter. The only difference is in fromJson, which
     * accepts a null result from this one without throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "boltState")

    /**
     * Uses the boxed Integer type, so a JSON null comes back as null and is stored unchanged for
     * batteryLevel and batteryChargeStatus.
     */
    private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "batteryLevel")

    /**
     * Uses the primitive int type. fromJson still checks its result, so a JSON null becomes an
     * unexpected-null error naming the property instead of a failure later during construction.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "mainPowerStatus")

    /**
     * timeOffset is required, so a null from this adapter is rejected in fromJson.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "timeOffset")

    /**
     * Shared by sequenceNumber and lastHistorySequenceNumber, and both are null-checked after each
     * read.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "sequenceNumber")

    /**
     * Stats is required: a JSON null for "stats" fails during reading and never reaches the
     * constructor.
     */
    private val statsAdapter: JsonAdapter<Stats> = moshi.adapter(Stats::class.java,
            emptySet(), "stats")

    /**
     * A parameterized List<FeatureJson> type lets Moshi convert each element with the FeatureJson
     * adapter.
     */
    private val listOfFeatureJsonAdapter: JsonAdapter<List<FeatureJson>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FeatureJson::class.java),
                    emptySet(), "features")

    /**
     * Reads and writes the list stored in networkPermissions, which travels under the JSON key
     * "permissions".
     */
    private val listOfNetworkPermissionAdapter: JsonAdapter<List<NetworkPermission>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, NetworkPermission::class.java),
                    emptySet(), "networkPermissions")

    /**
     * Cached reflective constructor, used only when some defaulted property was absent. Volatile
     * makes a stored value visible to other threads. Concurrent first calls may each perform the
     * lookup, and whichever equivalent result is stored last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<SingleLock>? = null

    /**
     * Reads one JSON object into a SingleLock. Keys may come in any order, unknown keys are
     * skipped, and a repeated key overwrites the earlier value. A JSON null for a non-nullable
     * property throws at once, while an absent required property is only detected after the whole
     * object has been read.
     */
    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): SingleLock {
        // Each bit cleared here marks a property with a default value that was present in the JSON
        var mask = -1
        var id: String? = null
        var name: String? = null
        var brand: String? = null
        var status: String? = null
        var boltState: String? = null
        var boltStateTime: String? = null
        var upgradeStatus: String? = null
        var firmwareVersion: String? = null
        var upgradeVersion: String? = null
        var batteryLevel: Int? = null
        var batteryChargeStatus: Int? = null
        // Starts at 0 rather than null so the default-filling path can pass an int when the key is
        // absent, because reflection cannot pass null for a primitive int parameter. The
        // constructor then ignores the 0 since bit 0x800 is still set.
        var mainPowerStatus: Int? = 0
        var deviceCertToken: String? = null
        var timeOffset: Double? = null
        var hardwareType: Int? = null
        var sequenceNumber: Long? = null
        var lastHistorySequenceNumber: Long? = null
        var stats: Stats? = null
        var features: List<FeatureJson>? = null
        var networkPermissions: List<NetworkPermission>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the name is not in options. selectName leaves that name
            // unconsumed, so it must be skipped before its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    brand = stringAdapter.fromJson(reader)
                    if (brand == null) {
                        throw Util.unexpectedNull("brand", "brand", reader)
                    }
                }
                3 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                4 -> {
                    boltState = nullableStringAdapter.fromJson(reader)
                    // Clears bit 4, matching boltState's place as the fifth constructor parameter,
                    // whether the value read was a string or null. An explicit JSON null therefore
                    // replaces the default with null.
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    boltStateTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    upgradeStatus = stringAdapter.fromJson(reader)
                    if (upgradeStatus == null) {
                        throw Util.unexpectedNull("upgradeStatus", "upgradeStatus", reader)
                    }
                }
                7 -> {
                    firmwareVersion = stringAdapter.fromJson(reader)
                    if (firmwareVersion == null) {
                        throw Util.unexpectedNull("firmwareVersion", "firmwareVersion", reader)
                    }
                }
                8 -> {
                    upgradeVersion = stringAdapter.fromJson(reader)
                    if (upgradeVersion == null) {
                        throw Util.unexpectedNull("upgradeVersion", "upgradeVersion", reader)
                    }
                    // The bit is cleared only after the null check passes, so a cleared 0x100
                    // guarantees that upgradeVersion holds a non-null String, which the cast in
                    // the direct-constructor path relies on.
                    mask = mask and 0x100.inv()
                }
                // These nullable properties leave the mask untouched, so when their key is absent
                // both construction paths pass null for them.
                9 -> batteryLevel = nullableIntAdapter.fromJson(reader)
                10 -> batteryChargeStatus = nullableIntAdapter.fromJson(reader)
                11 -> {
                    mainPowerStatus = intAdapter.fromJson(reader)
                    if (mainPowerStatus == null) {
                        throw Util.unexpectedNull("mainPowerStatus", "mainPowerStatus", reader)
                    }
                    // Clears bit 11 (0x800), the position of mainPowerStatus as the twelfth
                    // constructor parameter, and only after a non-null value was read.
                    mask = mask and 0x800.inv()
                }
                // deviceCertToken accepts null and sets no mask bit, so an absent key and an
                // explicit null end up the same.
                12 -> deviceCertToken = nullableStringAdapter.fromJson(reader)
                13 -> {
                    timeOffset = doubleAdapter.fromJson(reader)
                    if (timeOffset == null) {
                        throw Util.unexpectedNull("timeOffset", "timeOffset", reader)
                    }
                }
                14 -> {
                    hardwareType = intAdapter.fromJson(reader)
                    if (hardwareType == null) {
                        throw Util.unexpectedNull("hardwareType", "hardwareType", reader)
                    }
                }
                15 -> {
                    sequenceNumber = longAdapter.fromJson(reader)
                    if (sequenceNumber == null) {
                        throw Util.unexpectedNull("sequenceNumber", "sequenceNumber", reader)
                    }
                }
                16 -> {
                    lastHistorySequenceNumber = longAdapter.fromJson(reader)
                    if (lastHistorySequenceNumber == null) {
                        throw Util.unexpectedNull("lastHistorySequenceNumber", "lastHistorySequenceNumber", reader)
                    }
                }
                17 -> {
                    stats = statsAdapter.fromJson(reader)
                    if (stats == null) {
                        throw Util.unexpectedNull("stats", "stats", reader)
                    }
                }
                18 -> {
                    features = listOfFeatureJsonAdapter.fromJson(reader)
                    if (features == null) {
                        throw Util.unexpectedNull("features", "features", reader)
                    }
                }
                19 -> {
                    // The error names the property networkPermissions together with its JSON key
                    // "permissions".
                    networkPermissions = listOfNetworkPermissionAdapter.fromJson(reader)
                    if (networkPermissions == null) {
                        throw Util.unexpectedNull("networkPermissions", "permissions", reader)
                    }
                }
            }
        }
        reader.endObject()
        // All properties with defaults were present, so the primary constructor can be used directly
        if (mask == -2353) {
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            if (name == null) {
                throw Util.missingProperty("name", "name", reader)
            }
            if (brand == null) {
                throw Util.missingProperty("brand", "brand", reader)
            }
            if (status == null) {
                throw Util.missingProperty("status", "status", reader)
            }
            if (upgradeStatus == null) {
                throw Util.missingProperty("upgradeStatus", "upgradeStatus", reader)
            }
            if (firmwareVersion == null) {
                throw Util.missingProperty("firmwareVersion", "firmwareVersion", reader)
            }
            // Neither cast can fail here: each bit is cleared only after a non-null value was
            // stored, and the mask check above proves both bits were cleared.
            val upgradeVersionValue = upgradeVersion as String
            val mainPowerStatusValue = mainPowerStatus as Int
            val timeOffsetValue = timeOffset ?: throw
            Util.missingProperty("timeOffset", "timeOffset", reader)
            val hardwareTypeValue = hardwareType ?: throw
            Util.missingProperty("hardwareType", "hardwareType", reader)
            val sequenceNumberValue = sequenceNumber ?: throw
            Util.missingProperty("sequenceNumber", "sequenceNumber", reader)
            val lastHistorySequenceNumberValue = lastHistorySequenceNumber ?: throw
            Util.missingProperty("lastHistorySequenceNumber", "lastHistorySequenceNumber", reader)
            if (stats == null) {
                throw Util.missingProperty("stats", "stats", reader)
            }
            if (features == null) {
                throw Util.missingProperty("features", "features", reader)
            }
            if (networkPermissions == null) {
                throw Util.missingProperty("networkPermissions", "permissions", reader)
            }
            // Arguments follow the constructor's declared parameter order, and that order also
            // fixes the bit positions used in the mask.
            return SingleLock(
                    id,
                    name,
                    brand,
                    status,
                    boltState,
                    boltStateTime,
                    upgradeStatus,
                    firmwareVersion,
                    upgradeVersionValue,
                    batteryLevel,
                    batteryChargeStatus,
                    mainPowerStatusValue,
                    deviceCertToken,
                    timeOffsetValue,
                    hardwareTypeValue,
                    sequenceNumberValue,
                    lastHistorySequenceNumberValue,
                    stats,
                    features,
                    networkPermissions
            )
        } else {
            // Synthetic constructor that fills in defaults for the properties whose mask bits are still set
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SingleLock> = this.constructorRef
                    ?: SingleLock::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaObjectType,
                            Int::class.javaObjectType,
                            Int::class.javaPrimitiveType,
                            String::class.java,
                            Double::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Stats::class.java,
                            List::class.java,
                            List::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

            // Passes every property followed by the mask and a null marker. For each set bit, the
            // constructor ignores the given argument and applies the declared default. For
            // example, with only upgradeVersion absent the mask is -2353 or 0x100, which is -2097,
            // so upgradeVersion gets its default while the other three defaulted properties take
            // the values read. Required properties are still checked here.
            return localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    name ?: throw Util.missingProperty("name", "name", reader),
                    brand ?: throw Util.missingProperty("brand", "brand", reader),
                    status ?: throw Util.missingProperty("status", "status", reader),
                    boltState,
                    boltStateTime,
                    upgradeStatus ?: throw Util.missingProperty("upgradeStatus", "upgradeStatus", reader),
                    firmwareVersion ?: throw Util.missingProperty("firmwareVersion", "firmwareVersion", reader),
                    upgradeVersion,
                    batteryLevel,
                    batteryChargeStatus,
                    mainPowerStatus,
                    deviceCertToken,
                    timeOffset ?: throw Util.missingProperty("timeOffset", "timeOffset", reader),
                    hardwareType ?: throw Util.missingProperty("hardwareType", "hardwareType", reader),
                    sequenceNumber ?: throw Util.missingProperty("sequenceNumber", "sequenceNumber", reader),
                    lastHistorySequenceNumber ?: throw
                    Util.missingProperty("lastHistorySequenceNumber", "lastHistorySequenceNumber", reader),
                    stats ?: throw Util.missingProperty("stats", "stats", reader),
                    features ?: throw Util.missingProperty("features", "features", reader),
                    networkPermissions ?: throw Util.missingProperty("networkPermissions", "permissions", reader),
                    mask,
                null)
        }
    }

    /**
     * Writes each property name in the same order as options. Whether a null nullable value and
     * its name appear in the output depends on the writer's null-serialization setting.
     */
    override fun toJson(writer: JsonWriter, value_: SingleLock?) {
        // Throws before beginObject, so nothing reaches the writer when value_ is null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("brand")
        stringAdapter.toJson(writer, value_.brand)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("boltState")
        nullableStringAdapter.toJson(writer, value_.boltState)
        writer.name("boltStateTime")
        nullableStringAdapter.toJson(writer, value_.boltStateTime)
        writer.name("upgradeStatus")
        stringAdapter.toJson(writer, value_.upgradeStatus)
        writer.name("firmwareVersion")
        stringAdapter.toJson(writer, value_.firmwareVersion)
        writer.name("upgradeVersion")
        stringAdapter.toJson(writer, value_.upgradeVersion)
        writer.name("batteryLevel")
        nullableIntAdapter.toJson(writer, value_.batteryLevel)
        writer.name("batteryChargeStatus")
        nullableIntAdapter.toJson(writer, value_.batteryChargeStatus)
        writer.name("mainPowerStatus")
        intAdapter.toJson(writer, value_.mainPowerStatus)
        writer.name("deviceCertToken")
        nullableStringAdapter.toJson(writer, value_.deviceCertToken)
        writer.name("timeOffset")
        doubleAdapter.toJson(writer, value_.timeOffset)
        writer.name("hardwareType")
        intAdapter.toJson(writer, value_.hardwareType)
        writer.name("sequenceNumber")
        longAdapter.toJson(writer, value_.sequenceNumber)
        writer.name("lastHistorySequenceNumber")
        longAdapter.toJson(writer, value_.lastHistorySequenceNumber)
        writer.name("stats")
        statsAdapter.toJson(writer, value_.stats)
        writer.name("features")
        listOfFeatureJsonAdapter.toJson(writer, value_.features)
        // Uses the key "permissions", the same one fromJson maps to networkPermissions, so a
        // written object reads back into the same property.
        writer.name("permissions")
        listOfNetworkPermissionAdapter.toJson(writer, value_.networkPermissions)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming SingleLock; it reflects no state of the adapter.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("SingleLock").append(')')
    }
}
