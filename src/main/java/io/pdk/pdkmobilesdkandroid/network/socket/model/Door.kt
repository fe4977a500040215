/*
 * Holds a door's id, name, numeric connection, port and partition numbers.
 */
package io.pdk.pdkmobilesdkandroid.network.socket.model

data class Door(
    val id: String,
    val name: String,
    val connection: Int,
    val port: Int,
    val partitions: List<Int>
)
