/*
 * Shared Boolean callback that ignores its argument and does nothing.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

internal object UnionPayDialogNoOpCallback : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {}
}
