package io.pdk.pdkmobilesdkandroid.model

/**
 * Enum class that represents the different possible events.
 */
public enum class HistoryEventType {

    /**
     * Event type when the panel is open.
     */
    OPEN_DEVICE_UNIKEY,

    /**
     * Opening event counterpart of OPEN_DEVICE_UNIKEY for WAVELYNX.
     */
    OPEN_DEVICE_WAVELYNX,

    /**
     * Opening event counterpart of OPEN_DEVICE_UNIKEY for TOKEN.
     */
    OPEN_DEVICE_TOKEN,

    /**
     * Event type when we accept the credentials.
     */
    ACCEPT_CREDENTIALS,

    /**
     * Event type when we get information about all credentials.
     */
    GLOBAL_CREDENTIALS,

    /**
     * Event type when we request the credentials.
     */
    REQUEST_CREDENTIALS,

    /**
     * Event type when we update the credentials.
     */
    UPDATED_CREDENTIALS,

    /**
     * Event type when we remove the credentials.
     */
    REMOVE_CREDENTIALS

}
