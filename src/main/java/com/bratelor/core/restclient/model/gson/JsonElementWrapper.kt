package com.bratelor.core.restclient.model.gson

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import com.bratelor.core.restclient.internal.gson.JsonElementWrapperTypeAdapterFactory
import com.bratelor.core.restclient.util.JsonElementUtil
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * Wraps a [JsonElement] in a [Serializable] object.
 */
@JsonAdapter(JsonElementWrapperTypeAdapterFactory::class)
data class JsonElementWrapper(private var _jsonElement: JsonElement) : Serializable {

    //region Properties

    val jsonElement: JsonElement get() = _jsonElement

    companion object {
        private const val serialVersionUID = 1L
        private val gson: Gson by lazy { Gson() }
    }

    //endregion

    //region De/Serialization Methods

    @Throws(IOException::class)
    private fun readObject(aInputStream: ObjectInputStream) {
        // Must mirror writeObject: one UTF string holding the whole element, or an empty UTF string
        // followed by the text as a String object, parsed back with the shared Gson.
        val head = aInputStream.readUTF()
        val jsonString = if (head.isEmpty()) aInputStream.readObject() as String else head
        _jsonElement = JsonElementUtil.toJsonElement(jsonString, gson)
    }

    @Throws(IOException::class)
    private fun writeObject(aOutputStream: ObjectOutputStream) {
        // JsonElement isn't Serializable, so it travels as JSON text; writeUTF throws
        // UTFDataFormatException when the encoded text exceeds 65535 bytes, so longer text is
        // written as an empty UTF string followed by the text as a String object.
        val jsonString = JsonElementUtil.toJsonString(_jsonElement, gson)
        if (utfLength(jsonString) <= 0xFFFFL) {
            aOutputStream.writeUTF(jsonString)
        } else {
            aOutputStream.writeUTF("")
            aOutputStream.writeObject(jsonString)
        }
    }

    private fun utfLength(s: String): Long = s.fold(0L) { acc, c ->
        acc + when {
            c.code in 1..0x7F -> 1
            c.code <= 0x7FF -> 2
            else -> 3
        }
    }

    //endregion
}

fun JsonElement.wrap(): JsonElementWrapper = JsonElementWrapper(this)

fun String.toJsonElementWrapper(gson: Gson): JsonElementWrapper =
    JsonElementUtil.toJsonElement(this, gson).wrap()
