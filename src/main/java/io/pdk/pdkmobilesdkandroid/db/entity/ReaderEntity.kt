/*
 * Holds a reader's serial number and organization id, built from a network response or a model,
 * with its table and column names as constants.
 */
package io.pdk.pdkmobilesdkandroid.db.entity

import io.pdk.pdkmobilesdkandroid.model.Reader
import io.pdk.pdkmobilesdkandroid.network.rest.response.ReaderResponse

data class ReaderEntity(
    val serialNumber: String,
    val organizationId: String
) {
    /**
     * Both constructors uppercase the serial number, so "ab12" from either source becomes "AB12"
     * and the resulting entities compare equal.
     */
    constructor(readerResponse: ReaderResponse) : this(readerResponse.id.uppercase(), readerResponse.ouId)
    constructor(reader: Reader) : this(reader.serialNumber.uppercase(), reader.organizationId)

    companion object {
        const val TABLE_NAME = "reader"
        const val SERIAL_NUMBER_COLUMN = "serialNumber"
        const val ORGANIZATION_ID_COLUMN = "organizationId"
    }
}
