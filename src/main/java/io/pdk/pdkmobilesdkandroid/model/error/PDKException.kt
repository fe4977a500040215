/*
 * An Exception tagged with an ExceptionType, which is UNKNOWN when the caller passes none.
 */
package io.pdk.pdkmobilesdkandroid.model.error

class PDKException(message: String, val type: ExceptionType = ExceptionType.UNKNOWN) :
    Exception(message) {

}
