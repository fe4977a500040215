/*
 * Reads a Double from a JSON number or numeric string. Both an empty string and JSON null give
 * null, so a missing value is never read as zero. Writing emits the number, or JSON null when it
 * is absent.
 */
package com.bratelor.core.restclient.internal.gson

import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

/**
 * For [Double] which CAN handle null and CAN be represented in the json data as an empty string
 */
internal class DoubleTypeAdapter : TypeAdapter<Number>() {

    @Throws(IOException::class)
    override fun read(reader: JsonReader): Number? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        try {
            val stringValue = reader.nextString()
            // The empty case is the only difference from the primitive adapter, which returns 0.0
            // here.
            return if (stringValue.isEmpty()) null else java.lang.Double.valueOf(stringValue)
        } catch (e: NumberFormatException) {
            // A non-numeric string such as "n/a" fails the parse and is raised as
            // JsonSyntaxException.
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
