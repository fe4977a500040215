package com.elnorel.sdk.core

/**
 * onFailure receives the exception that ended the asynchronous operation.
 */
@Keep
/**
 * Interface definition for a callback to be invoked after an asynchronous operation has completed.
 */
interface RequestCallBack {

    /**
     *  Callback when asynchronous operation succeed.
     */
    fun onSuccess()

    /**
     *  Callback when asynchronous operation failed.
     */
    fun onFailure(e: Exception)

}
