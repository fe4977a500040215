/*
 * Untyped result callbacks for data, success, error, failure, validation error and cancel; one
 * onSuccess passes two values plus tag.
 */
package com.zaldevex.residentportal.common.commonlistener

interface OnSuccessFailureListener {
    fun sendData(any: Any?)

    fun onSuccess(any1: Any?, any2: Any?, strTag: String = "")
    fun onSuccess(any: Any?)
    fun onError(any: Any?)
    fun onFailure(any: Any?)
    fun onValidationError(any: Any?)
    fun onCancel(any: Any?)
}
