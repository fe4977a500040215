/*
 * Reads a Float from a JSON number or numeric string. An empty string and JSON null both give
 * null. Writing emits the number, or JSON null when it is absent.
 */
package com.bratelor.core.restclient.internal.gson

import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

/**
 * For [Float] which CAN handle null and CAN be represented in the json data as an empty string
 */
internal class FloatTypeAdapter : TypeAdapter<Number>() {

    @Throws(IOException::class)
    override fun read(reader: JsonReader): Number? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        try {
            val stringValue = reader.nextString()
            // Unlike FloatPrimitiveTypeAdapter, an empty string gives null here rather than 0.0f.
            return if (stringValue.isEmpty()) null else java.lang.Float.valueOf(stringValue)
        } catch (e: NumberFormatException) {
            // Non-numeric text is raised as JsonSyntaxException, so Gson reports it like any other
            // malformed value.
            throw JsonSyntaxException(e)
        }
    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter, number: Number?) {
        if (number == null || writer.value(number) == null) {
            writer.nullValue()
        }
    }

}
