/*
 * Builds the single shared Gson instance for the REST client. It carries lenient number and
 * boolean readers, a DateTime converter and a chain of type adapter factories. Gson checks
 * registered adapters and factories in the order they were added, ahead of its built-in ones, so
 * this order decides which factory claims a type first. Factories that call getDelegateAdapter
 * pass the work on to whatever would have been chosen after them.
 */
package com.bratelor.core.restclient.internal.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.bratelor.core.restclient.internal.gson.copytochild.CopyToChildTypeAdapterFactory
import com.bratelor.core.restclient.internal.gson.enumerable.EnumerableTypeAdapterFactory
import com.bratelor.core.restclient.internal.gson.polymorphic.PolymorphicTypeAdapterFactory
import com.bratelor.core.restclient.internal.gson.wrappedkeys.RulesConditionWrappedKeysTypeAdapterFactory
import com.bratelor.core.restclient.internal.gson.wrappedkeys.WrappedKeysContainerTypeAdapterFactory
import com.bratelor.core.restclient.internal.gson.wrappedkeys.WrappedKeysTypeAdapterFactory
import org.joda.time.DateTime

internal object GsonCreator {
    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Int::class.java, IntTypeAdapter())
        .registerTypeAdapter(Int::class.javaObjectType, IntegerTypeAdapter())
        .registerTypeAdapter(Float::class.java, FloatPrimitiveTypeAdapter())
        .registerTypeAdapter(Float::class.javaObjectType, FloatTypeAdapter())
        .registerTypeAdapter(Double::class.java, DoublePrimitiveTypeAdapter())
        .registerTypeAdapter(Double::class.javaObjectType, DoubleTypeAdapter())
        .registerTypeAdapter(Boolean::class.java, BooleanTypeDeserializer())
        .registerTypeAdapter(Boolean::class.javaObjectType, BooleanTypeDeserializer())
        .registerTypeAdapter(DateTime::class.java, DateTimeTypeConverter())
        .registerTypeAdapterFactory(EnumerableTypeAdapterFactory())
        .registerTypeAdapterFactory(ImmutableListTypeAdapterFactory())
        .registerTypeAdapterFactory(ImmutableMapTypeAdapterFactory())
        .registerTypeAdapterFactory(CopyToChildTypeAdapterFactory())
        .registerTypeAdapterFactory(WrappedKeysTypeAdapterFactory())
        .registerTypeAdapterFactory(RulesConditionWrappedKeysTypeAdapterFactory())
        .registerTypeAdapterFactory(WrappedKeysContainerTypeAdapterFactory())
        .registerTypeAdapterFactory(PolymorphicTypeAdapterFactory())
        .create()
}
