/*
 * Specializes BasicCache for Serializable values, stored as SerializableUtil's encoded strings.
 * The decode cast to T is unchecked, so a wrong stored type fails only where the value is used.
 */
package com.bratelor.core.manager.util

import android.content.Context

import com.bratelor.core.util.SerializableUtil

import java.io.Serializable

internal class SerializableCache<T : Serializable>(
    context: Context,
    cacheName: String,
    cacheVersion: Int
) : BasicCache<T>(
    context,
    cacheName,
    cacheVersion,
    objectToStringConverter = { SerializableUtil.serializeToEncodedString(it) },
    stringToObjectConverter = { SerializableUtil.deserializeFromEncodedString(it) as T }
)
