/*
 * Door listed under Person; activeRuleId is a Long here, whereas SystemDoor keeps it as a String.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.response

class Door(
    val id: String,
    val name: String,
    val allowed: Boolean,
    val created: String?,
    val readerId: String?,
    val type: String,
    val publicIcon: String?,
    val activeRuleId: Long,
    val readerSerialNumber: String?
)
