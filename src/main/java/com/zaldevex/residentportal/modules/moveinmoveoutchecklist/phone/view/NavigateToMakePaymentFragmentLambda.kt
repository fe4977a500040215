/*
 * A no-argument callback object that only this file can see. Invoking it does nothing.
 */
package com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.view

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

private object NavigateToMakePaymentFragmentLambda: Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}
}
