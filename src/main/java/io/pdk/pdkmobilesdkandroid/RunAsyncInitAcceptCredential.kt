/*
 * Runs the library component's credential acceptance step and reports success once it returns.
 */
package io.pdk.pdkmobilesdkandroid

internal class RunAsyncInitAcceptCredential(
    private val library: PDKLibrary
) {

    /**
     * An exception thrown by run() propagates rather than becoming a failed Result.
     */
    suspend fun execute(): Result<Unit> {
        library.component.acceptCredentialUtil.run()
        return Result.success(Unit)
    }
}
