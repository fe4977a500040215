/*
 * Declares one Retrofit PUT that sends an FcmToken body; its leading slash makes the path resolve
 * from the host root.
 */
package com.nortafen.sdk.commercial.network.wallet

import com.nortafen.sdk.commercial.network.wallet.values.FcmToken
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.PUT

interface DeviceNotificationsClient {
  @PUT("/v1/devices/notifications/token")
  fun registerFcmToken(@Body token: FcmToken): Completable
}
