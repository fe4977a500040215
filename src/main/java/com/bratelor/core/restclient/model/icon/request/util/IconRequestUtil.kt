/*
 * Builds the image URL for an icon request against the production client base address. The display
 * scale becomes a text token in a query that every kind of icon shares. The request's data subtype
 * then picks the path, and for actions, badges and scenes its enum fields become path or query
 * tokens. JvmName lets Java callers reach the extension as the static
 * IconRequestUtil.toUrl(request).
 */
@file:JvmName("IconRequestUtil")

package com.bratelor.core.restclient.model.icon.request.util

import com.bratelor.core.restclient.configuration.DnsConfigs
import com.bratelor.core.restclient.model.icon.request.IconRequest

/**
 * Read once when this file's class is initialized. Each path is appended directly after it, so the
 * base must end with a slash.
 */
val baseUrl: String = DnsConfigs.production.clientUrl

fun IconRequest.toUrl() :String {
    // This exhaustive when has no else branch, so a new DisplaySize constant fails to compile
    // until it gets a token here.
    val displaySize = when (displaySize) {
        IconRequest.DisplaySize.SCALE_1X -> "1x"
        IconRequest.DisplaySize.SCALE_1_5X -> "1.5x"
        IconRequest.DisplaySize.SCALE_2X -> "2x"
        IconRequest.DisplaySize.SCALE_3X -> "3x"
        IconRequest.DisplaySize.SCALE_4X -> "4x"
    }
    // The content type is fixed to PNG, and every branch places this query after its own path and
    // parameters.
    val query = "contentType=png&displaySize=$displaySize"
    // Example: an Action with PLAY and NIGHT at SCALE_2X gives baseUrl +
    // icons/actions/play?actionTheme=night&contentType=png&displaySize=2x.
    return when (data) {
        is IconRequest.Data.Action -> {
            val action = when (data.type) {
                IconRequest.Data.Action.Type.DISCONNECTED -> "disconnected"
                IconRequest.Data.Action.Type.PAUSE -> "pause"
                IconRequest.Data.Action.Type.PLAY -> "play"
                IconRequest.Data.Action.Type.PLAY_PAUSE -> "playpause"
                IconRequest.Data.Action.Type.POWER_OFF -> "power_off"
                IconRequest.Data.Action.Type.POWER_ON -> "power_on"
                IconRequest.Data.Action.Type.PROGRESS -> "progress"
                IconRequest.Data.Action.Type.PUSH -> "push"
                IconRequest.Data.Action.Type.STOP -> "stop"
                IconRequest.Data.Action.Type.SWITCH_OFF -> "switch_off"
                IconRequest.Data.Action.Type.SWITCH_ON -> "switch_on"
            }
            val theme = when(data.theme) {
                IconRequest.Data.Action.Theme.DAY -> "day"
                IconRequest.Data.Action.Theme.NIGHT -> "night"
            }
            "${baseUrl}icons/actions/$action?actionTheme=$theme&$query"
        }
        is IconRequest.Data.Badge -> {
            // Type and state form two path segments, so a WIFI badge that is ON yields
            // icons/badges/wifi/on.
            val type = when (data.type) {
                IconRequest.Data.Badge.Type.IR -> "ir"
                IconRequest.Data.Badge.Type.LEFT -> "left"
                IconRequest.Data.Badge.Type.RIGHT -> "right"
                IconRequest.Data.Badge.Type.WIFI -> "wifi"
            }
            val state = when (data.state) {
                IconRequest.Data.Badge.State.OFF -> "off"
                IconRequest.Data.Badge.State.ON -> "on"
            }
            "${baseUrl}icons/badges/$type/$state?$query"
        }
        is IconRequest.Data.Capability -> {
            "${baseUrl}icons/capabilities/${data.capabilityId}/${data.attributeName}?$query"
        }
        is IconRequest.Data.OcfDevice ->
            "${baseUrl}icons/ocfDeviceType/${data.ocfDeviceType}?$query"
        is IconRequest.Data.Scene -> {
            val type = when (data.type) {
                IconRequest.Data.Scene.Type.CLEANING -> "cleaning"
                IconRequest.Data.Scene.Type.DINING -> "dining"
                IconRequest.Data.Scene.Type.IN -> "in"
                IconRequest.Data.Scene.Type.MORNING -> "morning"
                IconRequest.Data.Scene.Type.MOVIE -> "movie"
                IconRequest.Data.Scene.Type.NIGHT -> "night"
                IconRequest.Data.Scene.Type.OUT -> "out"
                IconRequest.Data.Scene.Type.RAIN -> "rain"
                IconRequest.Data.Scene.Type.STAR -> "star"
                IconRequest.Data.Scene.Type.TRAVEL -> "travel"
            }
            "${baseUrl}icons/scenes/$type?$query"
        }
    }
}
