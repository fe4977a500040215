package com.bratelor.core.util

import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * Deserializes data inside the [ByteArray] to [Serializable] type `T`.
 */
public fun <T: Serializable> ByteArray.deserializeFromBytes(): T {
    return ObjectInputStream(ByteArrayInputStream(this)).use { objectInputStream ->
        objectInputStream.readObject() as T
    }
}

/**
 * Decodes data inside the base64 encoded [String] to [Serializable] type `T`.
 */
public fun <T: Serializable> String.deserializeFromEncodedString(): T {
    return Base64.decode(this, Base64.DEFAULT).deserializeFromBytes()
}

/**
 * Serializes data inside [Serializable] to [ByteArray].
 */
public fun <T: Serializable> T.serializeToBytes(): ByteArray {
    val byteArrayOutputStream = ByteArrayOutputStream()
    ObjectOutputStream(byteArrayOutputStream).use { objectOutputStream ->
        objectOutputStream.writeObject(this)
    }
    return byteArrayOutputStream.toByteArray()
}

/**
 * Encodes data inside [Serializable] to base64 [String].
 */
public fun <T: Serializable> T.serializeToEncodedString(): String {
    return Base64.encodeToString(serializeToBytes(), Base64.DEFAULT)
}

object SerializableUtil {
    fun <T : Serializable> deserializeFromEncodedString(string: String): T = string.deserializeFromEncodedString()
    fun <T : Serializable> serializeToEncodedString(value: T) = value.serializeToEncodedString()
}
