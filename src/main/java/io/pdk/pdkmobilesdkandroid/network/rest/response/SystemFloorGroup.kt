/*
 * Plain data holder that pairs a SystemReaderPort with an allowed flag and an active rule id.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.response

class SystemFloorGroup(
        val readerPort: SystemReaderPort,
        val allowed: Boolean,
        val activeRuleId: String
)
