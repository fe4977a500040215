/*
 * Getter returns a new lambda each time; invoking it yields 2.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

val PaymentConfirmationFragmentTotalApiCount: () -> Int
    get() = { 2 }
