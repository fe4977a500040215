/*
 * Builds a Panel from a created-panel payload.
 */
@file:JvmName("CreatePanelMessageKt")

package io.pdk.pdkmobilesdkandroid.internal.notification.model

import io.pdk.pdkmobilesdkandroid.model.Panel

/**
 * The ou object is not carried over.
 */
internal fun CreatePanelMessage.toPanel() = Panel(id, name)
