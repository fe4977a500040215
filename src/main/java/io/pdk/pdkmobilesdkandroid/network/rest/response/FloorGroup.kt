/*
 * Floor group entry under Person, pairing a ReaderPort with an allowed flag and a rule id.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.response

class FloorGroup(
    val readerPort: ReaderPort,
    val allowed: Boolean,
    val activeRuleId: Long
)
