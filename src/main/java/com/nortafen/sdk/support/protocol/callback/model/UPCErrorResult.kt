/*
 * Error report with an optional command type and a result code widened to Int.
 */
package com.nortafen.sdk.support.protocol.callback.model

class UPCErrorResult(val commandType: Byte?, val resultCode: Int)
