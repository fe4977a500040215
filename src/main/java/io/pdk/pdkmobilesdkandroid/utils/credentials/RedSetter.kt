/*
 * Adapts the red ref into a (Long) -> Unit callback that overwrites it.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import kotlin.jvm.internal.Ref

internal class RedSetter(
    private val red: Ref.LongRef
) : (Long) -> Unit { override fun invoke(p1: Long) { red.element = p1 } }
