/*
 * Starts reader sync on the library component and returns that call's result unchanged.
 */
package io.pdk.pdkmobilesdkandroid

internal class RunAsyncInitSyncLegacyData(
    private val library: PDKLibrary
) {

    suspend fun execute() = library.component
        .syncLegacyData
        .syncReaders()
}
