package com.zaldevex.residentportal.utilities

class PlaidErrorModel(
    var mErrorType: String? = "",
    var mErrorCode: String? = "",
    var mErrorDescription: String? = "",
    var mErrorHttpCode: String? = "",
    displayErrorMessage: String? = "",
    var mShouldLogApi: Boolean? = true,
    var mShouldShowDialog: Boolean? = true,
) {
    var mMessageToDisplay: String? = displayErrorMessage
    var new_relic_error_message: String? = ""
    var new_relic_stack_trace: String? = ""
    var new_relic_device_info: String? = ""
    var new_relic_component_stack_trace: String? = ""
}
