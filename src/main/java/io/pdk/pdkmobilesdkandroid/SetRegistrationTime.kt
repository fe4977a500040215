/*
 * Writes the given time into the shared mutable registration-time reference.
 */
package io.pdk.pdkmobilesdkandroid

import kotlin.jvm.internal.Ref

fun setRegistrationTime(
    registrationTime: Ref.ObjectRef<Long>,
    time: Long
) {
    registrationTime.element = time
}
