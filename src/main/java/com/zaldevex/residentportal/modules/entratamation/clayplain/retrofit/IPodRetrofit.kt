/*
 * Declares one Retrofit endpoint that posts a pod guest's string fields and returns the raw
 * response body unparsed.
 */
package com.zaldevex.residentportal.modules.entratamation.clayplain.retrofit

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface IPodRetrofit {

    @POST("pods/guests")
    fun registerPodGuest(@Body params: HashMap<String, String>): Call<ResponseBody>

}
