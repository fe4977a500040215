package io.pdk.pdkmobilesdkandroid.network.rest.model

/**
 * Error body the server sends with a failed response.
 */
class ApiError(val message: String?)
