/*
 * Pairs a connection state with an id that may be null.
 */
package io.pdk.pdkmobilesdkandroid.model

class CloudNodeConnection(val id: String?,val state: ConnectionState)
