/*
 * Reads a Double from a JSON number or numeric string. An empty string becomes 0.0 and JSON null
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
 * For [Double] which can handle null and reads an empty string in the json data as 0.0
 */
internal class DoublePrimitiveTypeAdapter : TypeAdapter<Number>() {

    @Throws(IOException::class)
    override fun read(reader: JsonReader): Number? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        try {
            // nextString also takes a number token as its text, so 2.5 and "2.5" both give 2.5.
            val stringValue = reader.nextString()
            return if (stringValue.isEmpty()) 0.0 else java.lang.Double.valueOf(stringValue)
        } catch (e: NumberFormatException) {
            // Text such as "abc" is reported to Gson as a syntax error.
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
