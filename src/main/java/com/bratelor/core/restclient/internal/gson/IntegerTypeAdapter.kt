/*
 * Boxed Integer counterpart of IntTypeAdapter, with the same lenient parsing except that an empty
 * string maps to null instead of 0.
 */
package com.bratelor.core.restclient.internal.gson

import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class IntegerTypeAdapter : TypeAdapter<Number>() {

    override fun read(reader: JsonReader): Number? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        try {
            val value = reader.nextString()
            // For example "" gives null and "12.5" truncates to 12.
            return if ("" == value) null else value.toDouble().toInt()
        } catch (e: NumberFormatException) {
            // Malformed text such as "abc" is rethrown as JsonSyntaxException, so Gson reports it
            // like any other parse error.
            throw JsonSyntaxException(e)
        }

    }

    override fun write(writer: JsonWriter, number: Number?) {
        if (number == null || writer.value(number) == null) {
            writer.nullValue()
        }
    }

}
