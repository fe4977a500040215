/*
 * An Exception that carries an integer code and passes its message to Exception.
 */
package io.pdk.pdkmobilesdkandroid.model.error

class NetworkException(val code: Int, message: String) : Exception(message) {

}
