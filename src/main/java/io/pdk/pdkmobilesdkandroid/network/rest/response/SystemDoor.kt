/*
 * Door within Holder.devices, tied to a required CloudNodeInfo; activeRuleId is a String here,
 * whereas Door keeps it as a Long.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.response

class SystemDoor (
    val id: String,
    val name: String,
    val created: String?,
    val type: String,
    val publicIcon: String?,
    val readerId: String?,
    val readerType: String?,
    val cloudNode: CloudNodeInfo,
    val allowed: Boolean,
    val activeRuleId: String
)
