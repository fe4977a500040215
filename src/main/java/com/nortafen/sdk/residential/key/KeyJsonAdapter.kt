/*
 * Converts Key objects to and from JSON objects with Moshi, handing each field to a per-type
 * adapter built once from the Moshi instance passed in. Reading matches the object's names against
 * a fixed option table and holds each value in a local. Unknown names are skipped, and a JSON null
 * or a missing value for id, updatableKeyInfo, hardware or message throws. Whether validTo was
 * seen picks how Key is built: if it was seen, Key's constructor is called directly; if not, a
 * reflected default-argument constructor is called with a bit mask. Writing always emits all eight
 * names in a fixed order.
 */
package com.nortafen.sdk.residential.key

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KeyJsonAdapter(moshi: Moshi) : JsonAdapter<Key>() {

    /**
     * selectName returns the index of a name in this list, so the branches in fromJson depend on
     * this order; reordering the names without renumbering those branches would send values to the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "updatableKeyInfo",
        "keyRecipient",
        "keyOwner",
        "hardware",
        "permission",
        "message",
        "validTo"
    )

    /**
     * One string adapter serves id, message and validTo.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )
    private val updatableKeyInfoAdapter: JsonAdapter<UpdatableKeyInfo> = moshi.adapter(
        UpdatableKeyInfo::class.java,
        emptySet(),
        "updatableKeyInfo"
    )
    /**
     * Shared by keyRecipient and keyOwner.
     */
    private val userAdapter: JsonAdapter<User> = moshi.adapter(
        User::class.java,
        emptySet(),
        "keyRecipient"
    )
    private val hardwareAdapter: JsonAdapter<Hardware> = moshi.adapter(
        Hardware::class.java,
        emptySet(),
        "hardware"
    )
    private val permissionAdapter: JsonAdapter<Permission> = moshi.adapter(
        Permission::class.java,
        emptySet(),
        "permission"
    )

    /**
     * Filled on the first read that lacks validTo, then reused. Two threads may each look it up,
     * and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<Key>? = null

    override fun fromJson(reader: JsonReader): Key {

        // Starts with every bit set, and only reading validTo clears one. A set bit asks the
        // synthetic constructor to use the declared default for that parameter position.
        var mask = -1
        reader.beginObject()

        var id: String? = null

        var updatableKeyInfo: UpdatableKeyInfo? = null
        var keyRecipient: User? = null
        var keyOwner: User? = null
        var hardware: Hardware? = null
        var permission: Permission? = null
        var message: String? = null
        var validTo: String? = null

        while (reader.hasNext()) {

            when (reader.selectName(options)) {
                0 ->
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                1 ->
                    updatableKeyInfo = updatableKeyInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "updatableKeyInfo",
                        "updatableKeyInfo",
                        reader
                    )
                // keyRecipient, keyOwner and permission accept JSON null, and they stay null when
                // absent.
                2 ->
                    keyRecipient = userAdapter.fromJson(reader)
                3 ->
                    keyOwner = userAdapter.fromJson(reader)
                4 ->
                    hardware = hardwareAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hardware",
                        "hardware",
                        reader
                    )
                5 ->
                    permission = permissionAdapter.fromJson(reader)
                6 ->
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "message",
                        "message",
                        reader
                    )
                7 -> {
                    validTo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "validTo",
                        "validTo",
                        reader
                    )
                    // 0xffffff7f is -129 as an Int, which is every bit except bit 7. Bit 7 is
                    // validTo's position, the eighth constructor parameter, so a present validTo
                    // is never replaced by a default.
                    mask = 0xffffff7f.toInt()
                }
                -1 -> {
                    // Unknown names and their values are dropped, whatever their shape.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This path runs only after validTo was read as non-null, so the throw for validTo below
        // cannot fire in practice. The missing required fields still raise missingProperty before
        // Key is built.
        return if (mask == 0xffffff7f.toInt()) {
            Key(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                updatableKeyInfo = updatableKeyInfo ?: throw Util.missingProperty(
                    "updatableKeyInfo",
                    "updatableKeyInfo",
                    reader
                ),
                keyRecipient = keyRecipient,
                keyOwner = keyOwner,
                hardware = hardware ?: throw Util.missingProperty("hardware", "hardware", reader),
                permission = permission,
                message = message ?: throw Util.missingProperty("message", "message", reader),
                validTo = validTo ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
            )
        } else {
            // Parameter types are the eight Key fields plus an Int mask and the marker type. The
            // lookup fails at run time if Key's declared parameters ever change.
            val localConstructor = constructorRef ?: Key::class.java.getDeclaredConstructor(
                String::class.java,
                UpdatableKeyInfo::class.java,
                User::class.java,
                User::class.java,
                Hardware::class.java,
                Permission::class.java,
                String::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // validTo is null on this path, and the mask, still -1, lets every position that has a
            // declared default in Key take it. The trailing null fills the marker slot.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                updatableKeyInfo ?: throw Util.missingProperty(
                    "updatableKeyInfo",
                    "updatableKeyInfo",
                    reader
                ),
                keyRecipient,
                keyOwner,
                hardware ?: throw Util.missingProperty("hardware", "hardware", reader),
                permission,
                message ?: throw Util.missingProperty("message", "message", reader),
                validTo,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Key?) {
        // Null Key values are refused here rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("updatableKeyInfo")
        updatableKeyInfoAdapter.toJson(writer, value.updatableKeyInfo)
        writer.name("keyRecipient")
        userAdapter.toJson(writer, value.keyRecipient)
        writer.name("keyOwner")
        userAdapter.toJson(writer, value.keyOwner)
        writer.name("hardware")
        hardwareAdapter.toJson(writer, value.hardware)
        writer.name("permission")
        permissionAdapter.toJson(writer, value.permission)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("validTo")
        stringAdapter.toJson(writer, value.validTo)
        writer.endObject()
    }

    /**
     * Capacity 25 fits the fixed text "GeneratedJsonAdapter(Key)" exactly.
     */
    override fun toString(): String {
        return buildString(25) {
            append("GeneratedJsonAdapter(").append("Key").append(")")
        }
    }
}
