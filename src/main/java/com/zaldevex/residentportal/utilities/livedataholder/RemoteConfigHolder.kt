package com.zaldevex.residentportal.utilities.livedataholder

import com.zaldevex.residentportal.utilities.firebaseconfig.data.RemoteConfigModel

/**
 * The constructor is public, so getInstance is not the only way to get an object.
 * clearLiveDataHolderObject does not reset this holder.
 */
class RemoteConfigHolder {

    companion object {
        private var remoteConfigHolder: RemoteConfigHolder? = null
        fun getInstance(): RemoteConfigHolder =
            remoteConfigHolder ?: synchronized(this) {
                remoteConfigHolder ?: RemoteConfigHolder().also { remoteConfigHolder = it }
            }
    }

    var remoteConfigHelperModel: RemoteConfigModel? = null

}
