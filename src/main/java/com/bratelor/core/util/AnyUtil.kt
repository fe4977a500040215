/*
 * Deep-copies values: copyIfPossible recurses into lists, maps and sets, keeps enums, null and
 * other iterables as they are, and passes any other object to copyViaConstructor. That function
 * rebuilds the object through its primary constructor from recursively copied property values.
 * verifySerializable separately round-trips a Serializable value through bytes.
 */
@file:JvmName("AnyUtil")

package com.bratelor.core.util

import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.isAccessible
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

fun <T> T.copyIfPossible(): T {
    // Lists and maps keep their mutability: a mutable source gets the freshly mapped collection,
    // and any other source goes through toImmutableList or toImmutableMap. Sets always come back
    // from toSet.
    return when (this) {
        is Enum<*> -> this
        is List<*> -> map { it.copyIfPossible() }
            .let { if (this is MutableList<*>) it else it.toImmutableList() } as T
        is Map<*, *> -> map { it.key.copyIfPossible() to it.value.copyIfPossible() }
            .toMap()
            .let { if (this is MutableMap<*, *>) it else it.toImmutableMap() } as T
        is Set<*> -> map { it.copyIfPossible() }.toSet() as T
        is Iterable<*> -> this
        null -> this
        else -> copyViaConstructor()
    }
}

/**
 * Copies this instance by calling its primary constructor with copies of the matching property values.
 * Returns this instance itself when such a copy isn't possible.
 */
private fun <T> T.copyViaConstructor(): T {
    val kClass = this!!::class
    val memberProperties = try {
        kClass.memberProperties
    } catch (e: KotlinReflectionInternalError) {
        // Reflection fails for some classes; return them uncopied
        return this
    }
    val primaryConstructor = kClass.primaryConstructor ?: return this
    // A constructor with no parameters would rebuild nothing, so the instance is kept.
    if (primaryConstructor.parameters.isEmpty()) return this

    primaryConstructor.isAccessible = true

    val constructorParameters = primaryConstructor.parameters
    val parameterNames = constructorParameters.map { it.name }
    val memberPropertiesSubset = memberProperties
        .filter { parameterNames.contains(it.name) }
    val args = memberPropertiesSubset.map {
        val kParameter = constructorParameters.first { ctorParam -> ctorParam.name == it.name }
        val getter = it.getter as KProperty1.Getter<T, *>
        getter.isAccessible = true
        kParameter to getter(this).copyIfPossible()
    }.toMap()

    // A copy is made only when every constructor parameter found a same-named property. For class
    // P(x: Int, y: Int) that exposes only x, the sizes 2 and 1 differ, so the original is
    // returned.
    return if (constructorParameters.size == memberPropertiesSubset.size) {
        try {
            primaryConstructor.callBy(args) as T
        } catch (e: InvocationTargetException) {
            throw IllegalStateException("Instance of ${kClass.qualifiedName} is not correctly constructed. ${e.targetException.message}", e)
        }
    } else {
        this
    }
}

internal fun <T> T.verifySerializable(): T {
    val serializable = this as? Serializable ?: return this
    return try {
        // The result is the deserialized copy, not the receiver, and any failure marks the type as
        // not serializable.
        serializable.serializeToBytes().deserializeFromBytes<Serializable>() as T
    } catch (e: Exception) {
        throw IllegalStateException("Instance of ${serializable.javaClass.simpleName} is not properly Serializable.", e)
    }
}
