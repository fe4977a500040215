/*
 * Builds a callback that makes the payment scroll view reachable by accessibility services, hides
 * the flMakePayment container and its descendants from them, then calls
 * enableOrDisableAllComponent(1).
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import android.view.View

internal val RPMakePaymentFragment.onSubmitPaymentWithError: () -> Unit
    get() = {
        mBinder.incMakeAPayment.svMakePayment.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        mBinder.flMakePayment.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS

        enableOrDisableAllComponent(1)
    }
