/*
 * Builds one Retrofit client for the device and pod APIs and hands out services that pair those
 * APIs with an OpenID authenticator. The constructor runs once, through the instance getter, and
 * fills the companion fields that the private getters read. Each read of deviceService or
 * podService builds a new service and authenticator.
 */
package com.zaldevex.residentportal.modules.entratamation.clayplain.clayappmodule

import android.os.Handler
import android.os.Looper

import com.zaldevex.residentportal.modules.entratamation.clayplain.retrofit.IDeviceRetrofit
import com.zaldevex.residentportal.modules.entratamation.clayplain.retrofit.IPodRetrofit
import com.zaldevex.residentportal.modules.entratamation.clayplain.retrofit.UAPInterceptor
import com.zaldevex.residentportal.modules.entratamation.clayplain.services.DeviceService
import com.zaldevex.residentportal.modules.entratamation.clayplain.services.IOIDAuthenticator
import com.zaldevex.residentportal.modules.entratamation.clayplain.services.OIDAuthenticator
import com.zaldevex.residentportal.modules.entratamation.clayplain.services.PodService
import com.zaldevex.residentportal.utilities.PreferenceHelper

import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitSingleton {

    init {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        //adding pub key hash
        val certificatePinner = CertificatePinner.Builder()
                .add("*.my-clay.com", "sha256/yVro9s/ZvGfUV1VIx86AsxBvVekxFKfpcqOhAjX02RM=")
                .build()
        // Each request goes through UAPInterceptor, which is given the shared preferences store,
        // and then through the logging interceptor, which logs nothing at level NONE. Matching
        // hosts must present a key whose hash equals the pin.
        val okHttpClient = OkHttpClient.Builder()
                .addInterceptor(UAPInterceptor(ClayAppModule.sharedPrefs))
                .addInterceptor(httpLoggingInterceptor)
                .certificatePinner(certificatePinner)
                .build()
        // BASE_URL is read once, when the companion is set up, so a later change to the stored API
        // URL does not reach this client.
        retrofit = Retrofit.Builder().baseUrl(BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        mIDeviceRetrofit = retrofit!!.create(IDeviceRetrofit::class.java)
        mIPodRetrofit = retrofit!!.create(IPodRetrofit::class.java)

    }

    private val deviceRetrofit: IDeviceRetrofit
        get() = mIDeviceRetrofit


    private val iPodRetrofit: IPodRetrofit
        get() = mIPodRetrofit

    private val authorizationService: IOIDAuthenticator
        get() {
            // The auth state is read again from ClayAppModule on each call, so every new service
            // gets the latest stored state, with a main-looper Handler.
            return OIDAuthenticator(ClayAppModule.authorizationService, ClayAppModule.authState, Handler(Looper.getMainLooper()))
        }

    val deviceService: DeviceService
        get() = DeviceService(deviceRetrofit, authorizationService)

    val podService: PodService
        get() = PodService(iPodRetrofit, authorizationService)

    companion object {
        private lateinit var mIDeviceRetrofit: IDeviceRetrofit
        private lateinit var mIPodRetrofit: IPodRetrofit
        @Volatile
        private var mInstance: RetrofitSingleton? = null
        private var retrofit: Retrofit? = null
        private val BASE_URL = PreferenceHelper.getSaltoApiUrl()
        val instance: RetrofitSingleton
            get() {
                // The volatile read skips the lock once the instance exists. The second check
                // inside synchronized keeps two threads from both constructing it.
                if (mInstance == null) {
                    synchronized(this) {
                        if (mInstance == null) {
                            mInstance = RetrofitSingleton()
                        }
                    }
                }
                return mInstance!!
            }
    }

}
