package com.nortafen.sdk.commercial.data.organization

import com.nortafen.sdk.commercial.network.admin.values.GetSoftwareUpdateResponse
import com.nortafen.sdk.common.sync.ParameterizedDataSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SoftwareUpdateSyncedDataSource @Inject constructor(
    private val getSoftwareUpdateResponsesDataSource: ParameterizedDataSource<GetSoftwareUpdateResponse, String?>
) {
    /**
     * Fetches the software update for the given reader on the io scheduler
     * and delivers it on the main thread.
     */
    fun getSoftwareUpdate(readerId: String): Single<GetSoftwareUpdateResponse> {
        // toSingle turns an empty Maybe into a NoSuchElementException, so a reader with no update
        // response fails this Single instead of completing.
        return getSoftwareUpdateResponsesDataSource[readerId]
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toSingle()
    }

}
