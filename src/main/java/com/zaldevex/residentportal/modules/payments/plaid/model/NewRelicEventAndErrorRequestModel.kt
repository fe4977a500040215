package com.zaldevex.residentportal.modules.payments.plaid.model

/***
 * New relic model to send information for each new relic plaid event and plaid error event.
 */
class NewRelicEventAndErrorRequestModel {
    /** New Relic Error Type **/
    var error_type: String = ""
    /** New Relic Error Code **/
    var error_code: String = ""
    /** New Relic Error Message **/
    var error_message: String = ""
    /** New Relic Request id **/
    var request_id: String = ""
    /** New Relic Link Session id **/
    var link_session_id: String = ""
    /** New Relic Mfa type **/
    var mfa_type: String = ""
    /** New Relic Event name **/
    var event: String = ""
    /** New Relic View name **/
    var view_name: String = ""
    /** New Relic Time stamp **/
    var timestamp: String = ""
    /** New Relic Exit status **/
    var exit_status: String = ""
    /** New Relic Institution search query **/
    var institution_search_query: String = ""
    /** New Relic Url **/
    var url: String = ""
    /** New Relic Device info **/
    var device_info: String = ""
    /** New Relic App version **/
    var appVersion: String = ""
    /** New Relic User agent **/
    var userAgent: String = ""
    /** New Relic Platform **/
    var platform: String = ""
    /** New Relic Vendor **/
    var vendor: String = ""
}
