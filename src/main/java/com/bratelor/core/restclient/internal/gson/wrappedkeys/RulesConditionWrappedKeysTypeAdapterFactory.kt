/*
 * Supplies the base factory with the WrappedKeys carried by a class's RulesConditionWrappedKeys
 * annotation.
 */
package com.bratelor.core.restclient.internal.gson.wrappedkeys

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal class RulesConditionWrappedKeysTypeAdapterFactory : WrappedKeysTypeAdapterFactory() {

    /**
     * Yields null when the raw class lacks the annotation.
     */
    override fun <T : Any?> getWrappedKeys(gson: Gson, type: TypeToken<T>): WrappedKeys? =
        (type.rawType.annotations.firstOrNull { it is RulesConditionWrappedKeys }
            as? RulesConditionWrappedKeys)?.wrappedKeys
}
