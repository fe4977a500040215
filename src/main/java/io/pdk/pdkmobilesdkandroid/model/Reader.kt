/*
 * Pairs a reader's serial number with its organization; toReader copies both fields from
 * ReaderEntity.
 */
package io.pdk.pdkmobilesdkandroid.model

import io.pdk.pdkmobilesdkandroid.db.entity.ReaderEntity

data class Reader(
    val organizationId: String,
    val serialNumber: String
)

fun ReaderEntity.toReader() = Reader(organizationId, serialNumber)
