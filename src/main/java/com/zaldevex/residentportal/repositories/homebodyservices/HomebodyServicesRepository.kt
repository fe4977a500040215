/*
 * Provides homebody settings as flows that each emit exactly one Result and then complete. Both
 * getHomebodySettings overloads share one lazily built Retrofit service, which uses the
 * environment's base URL, a Gson converter and 30-second timeouts. The no-argument overload reads
 * cid and property id from PreferenceHelper, and the other overload takes them as parameters.
 * After that, both follow the same steps: validate the ids, make the call, map the status and body
 * to success or failure, and turn any thrown exception into a failure. convertToNetworkError lets
 * callers turn a failure's Throwable into a NetworkErrorModel.
 */
package com.zaldevex.residentportal.repositories.homebodyservices

import android.content.Context
import com.zaldevex.residentportal.common.isNull
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.homebodyservices.model.HomebodySettingsResponse
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.api.HomebodyServicesApi
import com.zaldevex.residentportal.utilities.PreferenceHelper
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Repository for Homebody Services API calls
 */
class HomebodyServicesRepository(
    private val context: Context
) {
    
    /**
     * The service is built on first access, which happens inside a flow's try block, so an
     * exception during construction is emitted as a failure. Kotlin's lazy then tries to build it
     * again on the next access.
     */
    private val api: HomebodyServicesApi by lazy {
        createRetrofitService()
    }
    
    /**
     * Get homebody settings using default PreferenceHelper values
     */
    fun getHomebodySettings(): Flow<Result<HomebodySettingsResponse>> = flow {
        try {
            // A missing or non-numeric stored CID becomes null here, so "42" gives 42 while "12a"
            // gives null.
            val cid = PreferenceHelper.getCID()?.toIntOrNull()
            val propertyId = PreferenceHelper.getPropertyId()
                        
            // Each missing value emits its own failure and ends the flow before any network call.
            if (cid.isNull()) {
                emit(Result.failure(IllegalArgumentException("Invalid CID")))
                return@flow
            }
            
            if (propertyId.isNull()) {
                emit(Result.failure(IllegalArgumentException("Invalid property ID")))
                return@flow
            }
            
            val response = api.getHomebodySettings(cid = cid, propertyId = propertyId)
            
            // Only the HTTP status decides success. A 2xx response with a null body still fails,
            // and a 404 response yields a message such as "HTTP 404: Not Found".
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    emit(Result.success(body))
                } else {
                    emit(Result.failure(Exception("Empty response body")))
                }
            } else {
                emit(Result.failure(Exception("HTTP ${response.code()}: ${response.message()}")))
            }

        } catch (e: Exception) {
            // Network, conversion and validation exceptions reach the collector as a failed Result
            // rather than being thrown.
            emit(Result.failure(e))
        }
    }
    
    /**
     * Get homebody settings with specific parameters
     */
    fun getHomebodySettings(
        cid: Int,
        propertyId: Int
    ): Flow<Result<HomebodySettingsResponse>> = flow {
        try {
            // Both ids must be positive, so cid=5 with propertyId=0 fails without making a
            // request.
            if (cid <= 0 || propertyId <= 0) {
                emit(Result.failure(IllegalArgumentException("Invalid CID or Property ID")))
                return@flow
            }
            
            
            val response = api.getHomebodySettings(
                cid = cid,
                propertyId = propertyId
            )
            
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    emit(Result.success(body))
                } else {
                    emit(Result.failure(Exception("Empty response body")))
                }
            } else {
                emit(Result.failure(Exception("HTTP ${response.code()}: ${response.message()}")))
            }
            
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }
    
    /**
     * Create Retrofit service with proper configuration
     */
    private fun createRetrofitService(): HomebodyServicesApi {
        val baseUrl = getHomebodyServicesBaseUrl()
        
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            // At level NONE the interceptor logs nothing.
            level = HttpLoggingInterceptor.Level.NONE
        }
        
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
        
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        
        return retrofit.create(HomebodyServicesApi::class.java)
    }
    
    /**
     * Get the base URL for Homebody Services API v2
     */
    private fun getHomebodyServicesBaseUrl(): String {
        // Only LIVE selects the live host. TRUNK, STAGE and any other environment use the stage
        // host, and each URL ends with the slash that Retrofit needs for a base URL with a path.
        return when (AppConstants.CURRENT_ENVIRONMENT) {
            AppConstants.AppEnvironment.TRUNK -> "https://api.portal-stage.example/homebody-services/v2/"
            AppConstants.AppEnvironment.STAGE -> "https://api.portal-stage.example/homebody-services/v2/"
            AppConstants.AppEnvironment.LIVE -> "https://api.portal-live.example/homebody-services/v2/"
            else -> "https://api.portal-stage.example/homebody-services/v2/"
        }
    }
    
    /**
     * Convert exception to NetworkErrorModel for consistent error handling
     */
    fun convertToNetworkError(exception: Throwable): NetworkErrorModel {
        // A null exception message falls back to the generic text. The error code is always 0 here.
        val errorMessage = exception.message ?: "Unknown error occurred"
        return NetworkErrorModel(null, 0, errorMessage)
    }
}
