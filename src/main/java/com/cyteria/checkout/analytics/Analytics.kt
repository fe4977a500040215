/*
 * Holds the fixed analytics names: user property keys and event types. Each enum constant keeps
 * its wire string in value, which is the form to send rather than the constant's own name.
 */
package com.cyteria.checkout.analytics

/**
 * Analytics event catalog and user properties.
 */
internal object Analytics {
    enum class UserProperty(val value: String) {
        DEVICE_TYPE("deviceType"),
        PMC_ID("widgetPmcId"),
    }

    /**
     * Each value is a lowercase snake_case string, unlike the camelCase keys in UserProperty.
     */
    enum class Events(val value: String) {
        SDK_APPLICATION_OPEN("sdk_application_open"),
        EMBED_START_BUTTON_LOAD("embed_start_button_load"),
        EMBED_START_BUTTON_CLICK("embed_start_button_click"),
        EMBED_START_BUTTON_TRIGGER("embed_start_button_trigger"),
        EMBED_START_BUTTON_KILL_CLICK("embed_start_button_kill_click"),
        EMBED_KILL_SWITCH_MODAL("embed_kill_switch_modal"),
        EMBED_INTERSTITIAL_BUTTON_LOAD("embed_interstitial_button_load"),
        EMBED_INTERSTITIAL_BUTTON_CLICK("embed_interstitial_button_click"),
        EMBED_INTERSTITIAL_CLOSE_BUTTON_CLICK("embed_interstitial_close_button_click"),
        SDK_PARTNER_IMPRESSION_LOG("sdk_partner_impression_log"),
    }
}
