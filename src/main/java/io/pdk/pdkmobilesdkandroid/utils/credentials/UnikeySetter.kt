/*
 * Adapts the unikey ref into a (Long) -> Unit callback that overwrites it.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import kotlin.jvm.internal.Ref

internal class UnikeySetter(
    private val unikey: Ref.LongRef
) : (Long) -> Unit { override fun invoke(p1: Long) { unikey.element = p1 } }
