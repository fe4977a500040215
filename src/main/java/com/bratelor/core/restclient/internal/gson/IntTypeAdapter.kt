/*
 * Reads primitive int values leniently: numbers and numeric strings are both accepted, an empty
 * string becomes 0, and JSON null yields null.
 */
package com.bratelor.core.restclient.internal.gson

import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class IntTypeAdapter : TypeAdapter<Number>() {

    override fun read(reader: JsonReader): Number? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        try {
            val value = reader.nextString()
            return if ("" == value) 0 else value.toDouble().toInt()
        } catch (e: NumberFormatException) {
            throw JsonSyntaxException(e)
        }

    }

    override fun write(writer: JsonWriter, number: Number?) {
        if (number == null || writer.value(number) == null) {
            writer.nullValue()
        }
    }

}
