/*
 * Builds a Panel from a deleted-panel payload, keeping only id and name.
 */
@file:JvmName("DeletePanelMessageKt")

package io.pdk.pdkmobilesdkandroid.internal.notification.model

import io.pdk.pdkmobilesdkandroid.model.Panel

internal fun DeletePanelMessage.toPanel() = Panel(id, name)
