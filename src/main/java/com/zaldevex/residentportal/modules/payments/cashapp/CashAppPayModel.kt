/*
 * Exposes the account, method, creator and updater values of a Cash App payment as nullable
 * strings.
 */
package com.zaldevex.residentportal.modules.payments.cashapp

interface CashAppPayModel {
    fun getCustomerPaymentAccountIdValue(): String?
    fun getPaymentMethodIdentifierValue(): String?
    fun getCreatedByNameValue(): String?
    fun getUpdatedByNameValue(): String?
}
