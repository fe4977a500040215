/*
 * Maps a WavelynxMessage to Wavelynx, passing all three fields in order.
 */
@file:JvmName("WavelynxMessageKt")

package io.pdk.pdkmobilesdkandroid.internal.notification.model

import io.pdk.pdkmobilesdkandroid.model.Wavelynx

internal fun WavelynxMessage.toWavelynx() = Wavelynx(cp, kmd, deviceUid)
