package com.bratelor.core.manager.sse

import java.io.Serializable

/**
 * Defines the policy the SSE connection should follow in respect to the lifecycle of the host
 * application or process.
 */
sealed class SseLifecyclePolicy : Serializable {

    /**
     * Being sealed, its variants are fixed at compile time, so a when over AlwaysEnabled,
     * ForegroundOnly and Mixed needs no else branch.
     */
    sealed class PerProcess : SseLifecyclePolicy() {
        /**
         * Indicates that the SSE connection should always be enabled for the processes in the white
         * list, regardless of whether the application is in the foreground or not.
         *
         * @param processNameWhitelist A list of the names of the processes for which the SSE
         * connection should be always enabled; empty by default.
         */
        data class AlwaysEnabled(
            val processNameWhitelist: List<String> = emptyList()
        ) : PerProcess()

        /**
         * Indicates that the SSE connection should only be enabled when the application is in the
         * foreground.
         *
         * @param processNameWhitelist A list of the names of the processes for which the SSE
         * connection should be enabled only in the foreground; empty by default.
         */
        data class ForegroundOnly(
            val processNameWhitelist: List<String> = emptyList()
        ) : PerProcess()

        /**
         * Defines two white lists for processes, indicating that the SSE connection should always
         * be enabled for the always enabled processes, or when the app is in the foreground for the
         * foreground-only processes.
         *
         * @param alwaysEnabledProcessNameWhiteList A non-empty list of the name of the processes
         * for which the connection should always be enabled.
         * @param foregroundProcessNameWhiteList A non-empty list of the name of the processes for
         * which the connection should be enabled ONLY when the applications is in the foreground.
         */
        data class Mixed(
            val alwaysEnabledProcessNameWhiteList: List<String>,
            val foregroundProcessNameWhiteList: List<String>
        ) : PerProcess() {
            /**
             * Runs on every construction, including copy(), so an invalid Mixed fails at once with
             * IllegalArgumentException instead of later.
             */
            init {
                // Unlike AlwaysEnabled and ForegroundOnly, whose lists default to empty, Mixed
                // rejects an empty list. The checks run in this order, so if both lists are empty
                // the message names the always-enabled one.
                require(alwaysEnabledProcessNameWhiteList.isNotEmpty()) {
                    "alwaysEnabledProcessNameWhiteList must contain at least one process name."
                }
                require(foregroundProcessNameWhiteList.isNotEmpty()) {
                    "foregroundProcessNameWhiteList must contain at least one process name."
                }
            }
        }
    }

    /**
     * Specifies that the SSE connection should never be enabled.
     */
    object Disabled : SseLifecyclePolicy() {
        // Keeps the singleton instance after deserialization.
        private fun readResolve(): Any = Disabled
    }
}
