/*
 * Starts the library component's system connection with sync and returns that call's result
 * unchanged.
 */
package io.pdk.pdkmobilesdkandroid

internal class RunAsyncInitSystemConnection(
    private val library: PDKLibrary
) {

    suspend fun execute() = library.component
        .systemConnectionUtil
        .startSystemConnectionWithSync()
}
