/*
 * Holds a single reset code string for a request body.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.request

class ResetCodeRequest(val resetCode: String)
