/*
 * Maps a lock result code to callbacks and reports whether it counted as an error. Codes 1 and 2
 * do nothing and 4 fires a command timeout. Code -16 also clears this client's stored shared
 * secret, and every listed error code fires a UPCErrorResult tagged with the current command type.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl.upc

import com.nortafen.sdk.residential.persistence.SdkDataStore
import com.nortafen.sdk.support.protocol.callback.CommandTimeoutCallback
import com.nortafen.sdk.support.protocol.callback.UPCErrorResultCallback
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager
import com.nortafen.sdk.support.protocol.callback.model.UPCErrorResult
import com.nortafen.sdk.support.protocol.model.ConnectionInfo

/**
 * toInt keeps the sign, so a byte of -16 reaches UPCErrorResult as -16.
 */
private fun fireErrorResult(callbackManager: UniKeyProtocolCallbackManager,
                            commandType: Byte?,
                            resultCode: Byte) {
  callbackManager.fireCallback(UPCErrorResultCallback::class.java,
      UPCErrorResult(commandType, resultCode.toInt()))
}

/**
 * Returns true if an error result has been reported for the resultCode.
 */
internal fun handleResultCode(connectionInfo: ConnectionInfo,
                              sdkDataStore: SdkDataStore,
                              callbackManager: UniKeyProtocolCallbackManager,
                              resultCode: Byte): Boolean {
  when (resultCode.toInt()) {
    1, 2 -> {
      // nothing to report
    }
    // A timeout is announced but not treated as an error result, so the function still returns
    // false.
    4 -> {
      callbackManager.fireCallback(CommandTimeoutCallback::class.java, Unit)
    }
    -16 -> {
      // Wipe out the shared secret held for this client
      sdkDataStore.getClearSharedSecretBetweenLockAndMobileDeviceSingle(connectionInfo.clientId)
          .subscribe()
      fireErrorResult(callbackManager, connectionInfo.singleByteCommand.type, resultCode)

      return true
    }
    -13, -11, -8, -3, -6, -10, -12, -5, -1, -15, -7, 3, -14, -4, -9, 0 -> {
      fireErrorResult(callbackManager, connectionInfo.singleByteCommand.type, resultCode)

      return true
    }
  }

  // Reached for 1, 2, 4 and any code not listed, such as 5.
  return false
}
