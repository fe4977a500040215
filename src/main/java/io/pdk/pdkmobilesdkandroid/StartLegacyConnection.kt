/*
 * Starts the legacy connection with sync through the component's connection utility and returns
 * its Result.
 */
package io.pdk.pdkmobilesdkandroid

suspend fun PDKLibrary.startLegacyConnection(): Result<Unit> {
    return component.connectionUtil.startLegacyConnectionWithSync()
}
