/*
 * Maps an added-reader payload to the Reader model.
 */
@file:JvmName("AddReaderMessageKt")

package io.pdk.pdkmobilesdkandroid.internal.notification.model

import io.pdk.pdkmobilesdkandroid.model.Reader

/**
 * Organization id is passed first and reader id second.
 */
internal fun AddReaderMessage.toReader() = Reader(ouId, readerId)
