/*
 * A Retrofit endpoint that loads one device profile, with the id put into the path, and emits it
 * once as a Single.
 */
package com.bratelor.core.restclient.internal.device.profile

import com.bratelor.core.restclient.model.device.profile.DeviceProfile
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

internal interface DeviceProfileService {

    @GET("/deviceprofiles/{deviceProfileId}")
    fun getDeviceProfile(@Path("deviceProfileId") deviceProfileId: String): Single<DeviceProfile>

}
