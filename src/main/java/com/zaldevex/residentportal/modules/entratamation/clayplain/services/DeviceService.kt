/*
 * Wraps each device endpoint so it runs only after the authenticator reports success, then routes
 * the result to a single registered listener. Every public call passes an AuthCallback to
 * authenticator.execute, and that callback's onSuccess builds the request body, enqueues the Call,
 * and maps success and failure to listener methods. The listener is shared state set through
 * setMKeyActivationServiceListener. Results that arrive while it is null are dropped. Every
 * failure except the device list reports through onMKeyResponseError.
 */
package com.zaldevex.residentportal.modules.entratamation.clayplain.services

import com.zaldevex.residentportal.modules.entratamation.clayplain.models.APIListResponse
import com.zaldevex.residentportal.modules.entratamation.clayplain.models.Device
import com.zaldevex.residentportal.modules.entratamation.clayplain.retrofit.IDeviceRetrofit
import com.zaldevex.residentportal.modules.entratamation.hiltclay.listeners.IDeviceServiceListener

class DeviceService(private val retrofit: IDeviceRetrofit, private val authenticator: IOIDAuthenticator) :
    IDeviceService {

    /**
     * Read when each response arrives, not when the call is made, so replacing it while a request
     * is in flight sends the result to the new listener.
     */
    private var deviceServiceListener: IDeviceServiceListener? = null
    /**
     * Shared by getMobileKey and getDevice, so onDevice cannot tell which of the two produced the
     * Device; both errors go to onMKeyResponseError and the message is ignored.
     */
    val deviceCallback = object : ApiCallback<Device>() {
        override fun onSuccess(data: Device?) {
            deviceServiceListener?.onDevice(data)
        }

        override fun onError(message: String?) {
            deviceServiceListener?.onMKeyResponseError()
        }
    }

    override fun registerDevice(deviceName: String, deviceUid: String, publicKey: String) {
        // Nothing is sent until the authenticator invokes onSuccess; if it never does, no request
        // is made from this method.
        authenticator.execute(object : AuthCallback() {
            override fun onSuccess() {
                val params: java.util.HashMap<String, String> =
                    java.util.HashMap<String, String>().apply {
                        // These three keys are the field names sent in the request body.
                        put("device_uid", deviceUid)
                        put("device_name", deviceName)
                        put("public_key", publicKey)
                    }

                retrofit.registerDevice(params).enqueue(object : ApiCallback<Device>() {
                    override fun onSuccess(data: Device?) {
                        deviceServiceListener?.onDeviceRegistered(data)
                    }

                    override fun onError(message: String?) {
                        deviceServiceListener?.onMKeyResponseError()
                    }
                })
            }
        })
    }

    override fun putDeviceCertificate(userId: String, publicKey: String) {
        authenticator.execute(object : AuthCallback() {
            override fun onSuccess() {
                val params: java.util.HashMap<String, String> =
                    java.util.HashMap<String, String>().apply {
                        // Only the public key goes in the body; the userId travels in the path.
                        put("public_key", publicKey)
                    }

                retrofit.putDeviceCertificate(userId, params).enqueue(object : ApiCallback<Device>() {
                    override fun onSuccess(data: Device?) {
                        deviceServiceListener?.onDeviceCertificateUpdated(data)
                    }

                    override fun onError(message: String?) {
                        deviceServiceListener?.onMKeyResponseError()
                    }
                })
            }
        })
    }

    override fun getMobileKey(userId: String) {
        authenticator.execute(object : AuthCallback() {
            override fun onSuccess() {
                // The value passed as userId fills the deviceId path segment of the mkey endpoint.
                retrofit.getMobileKey(userId).enqueue(deviceCallback)
            }
        })
    }

    override fun getDeviceList(odataFilter: String) {
        authenticator.execute(object : AuthCallback() {
            override fun onSuccess() {
                retrofit.getDeviceList(odataFilter)
                    .enqueue(object : ApiCallback<APIListResponse<Device>>() {
                        override fun onSuccess(data: APIListResponse<Device>?) {
                            // If data is null, onDeviceList receives null rather than an error
                            // callback.
                            deviceServiceListener?.onDeviceList(data?.list)
                        }

                        override fun onError(message: String?) {
                            deviceServiceListener?.onGetDeviceListError()
                        }
                    })
            }
        })
    }

    override fun getDevice(deviceId: String) {
        authenticator.execute(object : AuthCallback() {
            override fun onSuccess() {
                retrofit.getDevice(deviceId)
                    .enqueue(deviceCallback)
            }
        })
    }

    /**
     * The public entry point for the private setter below.
     */
    override fun setMKeyActivationServiceListener(deviceServiceListener: IDeviceServiceListener) {
        setDeviceServiceListener(deviceServiceListener)
    }

    /**
     * The listener also becomes the authenticator's delegate.
     */
    private fun setDeviceServiceListener(deviceServiceListener: IDeviceServiceListener?) {
        this.deviceServiceListener = deviceServiceListener
        authenticator.setAuthenticationDelegate(deviceServiceListener)
    }

}
