/*
 * Receives the stages of a lock upgrade, from the image download result through integer progress
 * to success or a LockUpgradeFailedResult, plus lock disconnection.
 */
package com.nortafen.sdk.residential

import com.nortafen.sdk.support.protocol.callback.model.LockUpgradeFailedResult

interface UpgradeListener {
    fun onUpgradeImageDownloaded(result: Boolean)

    fun onLockDisconnection()

    fun onLockUpgradeSuccess()

    fun onLockUpgradeFailed(result: LockUpgradeFailedResult)

    fun onLockUpgradeBegan()

    fun onLockUpgradeProgress(progress: Int)

    fun onLockUpgradeComplete()
}
