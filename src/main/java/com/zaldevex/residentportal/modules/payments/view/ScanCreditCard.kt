/*
 * Holds an optional scanned card result and card image bitmap behind plain getters and setters.
 */
package com.zaldevex.residentportal.modules.payments.view

import android.graphics.Bitmap
import io.card.payment.CreditCard
import java.io.Serializable

class ScanCreditCard : Serializable {
    @Transient
    internal var creditCard: CreditCard? = null
    @Transient
    internal var scanCard: Bitmap? = null

    fun getCreditCard(): CreditCard? {
        return creditCard
    }

    fun setCreditCard(creditCard: CreditCard?) {
        this.creditCard = creditCard
    }

    fun getScanCard(): Bitmap? {
        return scanCard
    }

    fun setScanCard(scanCard: Bitmap?) {
        this.scanCard = scanCard
    }
}
