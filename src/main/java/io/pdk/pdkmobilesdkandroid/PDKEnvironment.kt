/*
 * Deployment environments, each carrying a lookup string, grouped so that BETA counts as
 * production.
 */
package io.pdk.pdkmobilesdkandroid

enum class PDKEnvironment(internal val value: String) {
    PRODUCTION("production"),
    TEST("test"),
    BETA("beta");

    val group: EnvironmentGroup
        get() {
            return when (this) {
                PRODUCTION -> EnvironmentGroup.PRODUCTION
                TEST -> EnvironmentGroup.TEST
                BETA -> EnvironmentGroup.PRODUCTION
            }
        }

    companion object {
        /**
         * `single` throws if no entry has the given value, e.g. "staging".
         */
        fun getByValue(value: String): PDKEnvironment = PDKEnvironment.entries.single { it.value == value }
    }
}
