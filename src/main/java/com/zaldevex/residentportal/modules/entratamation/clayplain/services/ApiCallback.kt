package com.zaldevex.residentportal.modules.entratamation.clayplain.services

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** A Retrofit callback that reports a 2xx body to onSuccess and anything else to onError. */
abstract class ApiCallback<T> : Callback<T> {
    abstract fun onSuccess(data: T?)
    abstract fun onError(message: String?)

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.isSuccessful) onSuccess(response.body()) else onError("${response.code()} ${response.message()}")
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        onError(t.message)
    }
}
