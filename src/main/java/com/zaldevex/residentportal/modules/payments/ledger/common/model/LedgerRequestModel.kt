/*
 * Paging parameters as strings; both lateinit, so assign before reading.
 */
package com.zaldevex.residentportal.modules.payments.ledger.common.model

class LedgerRequestModel {
    public lateinit var items_per_page: String
    public lateinit var page: String
}
