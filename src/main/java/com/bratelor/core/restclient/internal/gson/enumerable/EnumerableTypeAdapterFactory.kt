/*
 * Reads and writes enum classes annotated with Enumerable as strings. Each adapter builds two
 * lookup maps between constants and their serialized names once and checks the configured default.
 * On read it matches the JSON string against those names in declaration order, and on write it
 * emits the constant's name.
 */
package com.bratelor.core.restclient.internal.gson.enumerable

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable.MatchingStrategy
import com.bratelor.core.util.EnumUtil

/**
 * Creates type adapters for enum classes annotated with [Enumerable].
 */
internal class EnumerableTypeAdapterFactory : TypeAdapterFactory {

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val enumerable = type.rawType.annotations.firstOrNull { it is Enumerable } as Enumerable?
            ?: return null

        val isEnum = type.rawType.isEnum
        // An annotated non-enum class fails here with IllegalStateException when Gson first asks
        // for its adapter.
        check(isEnum) { "The Enumerable annotation is only valid for enum classes." }

        @Suppress("UNCHECKED_CAST")
        return EnumerableTypeAdapter(type.rawType, enumerable).nullSafe() as TypeAdapter<T>
    }

    private class EnumerableTypeAdapter(type: Class<*>, private val enumerable: Enumerable) : TypeAdapter<Enum<*>>() {

        private val keyToValue: Map<String, Any>
        private val valueToKey: Map<Enum<*>, String>
        private val defaultValue: Enum<*>?

        init {
            type.enumConstants!!.map { it as Enum<*> }.apply {
                valueToKey = associate { it to EnumUtil.getSerializedNameOrName(it) }
                // Constants that share one serialized name collapse to a single key, and the later
                // constant wins.
                keyToValue = valueToKey.map { it.value to it.key }.toMap()
                // The default is looked up among serialized names, ignoring case, rather than
                // among constant names.
                defaultValue = keyToValue.entries.firstOrNull {
                    it.key.equals(enumerable.defaultName, ignoreCase = true)
                }?.value as Enum<*>?
            }

            check(
                enumerable.defaultName.isEmpty() || defaultValue != null
            ) { "A non-empty value was supplied for 'defaultName' but no match was found. Either use an empty value to declare there is no default or supply a valid value." }
        }

        override fun read(`in`: JsonReader): Enum<*>? {
            val jsonKey = `in`.nextString()

            // The first entry in declaration order that matches wins: with STARTS_WITH and keys
            // "A" then "AB", the string "abc" maps to A. With no match, the default is returned,
            // which may be null.
            return keyToValue.entries.firstOrNull {
                with(enumerable) {
                    when (matchingStrategy) {
                        MatchingStrategy.CONTAINS -> jsonKey.contains(it.key, ignoreCase = true)
                        MatchingStrategy.EQUALS -> jsonKey.equals(it.key, ignoreCase = true)
                        MatchingStrategy.STARTS_WITH -> jsonKey.startsWith(it.key, ignoreCase = true)
                    }
                }
            }?.value as Enum<*>? ?: defaultValue
        }

        override fun write(out: JsonWriter, value: Enum<*>) {
            out.value(valueToKey[value])
        }
    }
}
