/*
 * Reads a Float from a JSON number or numeric string. An empty string becomes 0.0f and JSON null
 * stays null. Writing emits the number, or JSON null when it is absent.
 */
package com.bratelor.core.restclient.internal.gson

import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

/**
 * For [Float] which can handle null and reads an empty string in the json data as 0.0
 */
internal class FloatPrimitiveTypeAdapter : TypeAdapter<Number>() {

    @Throws(IOException::class)
    override fun read(reader: JsonReader): Number? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        try {
            val stringValue = reader.nextString()
            // Float.valueOf rounds to float precision, so "0.1" is stored as the nearest float,
            // not the nearest double.
            return if (stringValue.isEmpty()) 0.0f else java.lang.Float.valueOf(stringValue)
        } catch (e: NumberFormatException) {
            // Text that Float.valueOf cannot parse is raised as JsonSyntaxException.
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
