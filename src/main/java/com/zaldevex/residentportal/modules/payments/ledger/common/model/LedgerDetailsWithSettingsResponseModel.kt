/*
 * Gson-filled container for a ledger response's entries, scheduled charges and settings, with the
 * same fields as LedgerModel but without its isScheduledChargesAvailable check. Both getters pass
 * the lists through parseListValue, and scheduled charges come back untyped as List<*>.
 */
package com.zaldevex.residentportal.modules.payments.ledger.common.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseListValue
import java.io.Serializable

class LedgerDetailsWithSettingsResponseModel : Serializable {
    @Expose
    @SerializedName("ledger")
    public var ledger: List<Ledger> = emptyList()
    @Expose
    @SerializedName("scheduled_charges")
    public var scheduledCharges: List<ScheduledCharge> = emptyList()
    @Expose
    @SerializedName("settings")
    public var settings: LedgerSettings? = null

    public val ledgerArrayList: List<Ledger>
        get() {
            return parseListValue(ledger) as List<Ledger>
        }

    public val scheduledChargesArrayList: List<*>
        get() {
            return parseListValue(scheduledCharges)
        }
}
