/*
 * Builds a Panel from the id and name of a nested panel payload.
 */
@file:JvmName("PanelMessageKt")

package io.pdk.pdkmobilesdkandroid.internal.notification.model

import io.pdk.pdkmobilesdkandroid.model.Panel

internal fun PanelMessage.toPanel() = Panel(id, name)
