package com.nortafen.sdk.commercial.network.wallet

import com.nortafen.sdk.commercial.network.wallet.values.PostDeviceResponse
import com.squareup.moshi.Json
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Registers this device; called without authentication, since the response carries the device's
 * first authentication.
 */
interface DeviceRegistrationClient {
  @POST("/v1/devices")
  fun createDevice(@Body body: DeviceRegistrationRequest): Single<PostDeviceResponse>

  /**
   * The device's public certificate, to be signed by the server, and the Android id.
   */
  data class DeviceRegistrationRequest(
      @Json(name = "certificate")
      val certificate: String,
      @Json(name = "hardware_id")
      val hardwareId: String?
  )
}
