/*
 * Gson-filled container for a ledger response, holding the ledger entries, the scheduled charges
 * and the LedgerSettings that go with them. Both list getters pass through parseListValue, and
 * isScheduledChargesAvailable is true only when that result for scheduledCharges is non-empty.
 */
package com.zaldevex.residentportal.modules.payments.ledger.common.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseListValue
import java.io.Serializable

open class LedgerModel : Serializable {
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

    public val isScheduledChargesAvailable: Boolean
        get() {
            return !scheduledChargesArrayList.isEmpty()
        }
}
