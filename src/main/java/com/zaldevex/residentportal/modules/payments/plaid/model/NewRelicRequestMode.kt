package com.zaldevex.residentportal.modules.payments.plaid.model

/***
 * New relic model to send information for each new relic crashes and errors.
 */
class NewRelicRequestMode {
    var error_message: String = ""
    var stack_trace: String = ""
    var component_stack_trace: String = ""
    var device_info: String = ""
}
