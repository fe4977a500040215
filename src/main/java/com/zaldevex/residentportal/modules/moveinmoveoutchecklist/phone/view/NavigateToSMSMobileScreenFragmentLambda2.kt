/*
 * A private one-argument callback that takes a Boolean. invoke discards the value and returns Unit
 * without side effects.
 */
package com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.view

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

private object NavigateToSMSMobileScreenFragmentLambda2: Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {}
}
