/*
 * Holds the SDK's server addresses. BASE_URL keeps a literal {nodeId} segment in its host, and the
 * two socket helpers put the token and id straight into the URL's query string.
 */
package io.pdk.pdkmobilesdkandroid.di

object NetworkSettings {
    const val NODE_ID_PATH = "nodeId"
    const val SYSTEM_ID_PATH = "systemId"
    const val IDENTITY_PROVIDER_URL = "https://accounts.vendor.example/api/"
    const val BASE_URL = "https://panel-{$NODE_ID_PATH}.vendor.example/api/"
    const val SYSTEM_BASE_URL = "https://systems.vendor.example/{$SYSTEM_ID_PATH}"

    fun getSystemSocketIOUrl(token: String, systemId: String) =
        "https://systems.vendor.example/?token=$token&$SYSTEM_ID_PATH=$systemId"

    fun getLegacySocketUrl(token: String, panelId: String) =
        "wss://panel-$panelId.vendor.example/socket.io/?token=$token&transport=websocket"
}
