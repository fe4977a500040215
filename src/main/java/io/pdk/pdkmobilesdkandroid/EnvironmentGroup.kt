/*
 * Coarse split of environments; PDKEnvironment maps each of its entries onto one of these.
 */
package io.pdk.pdkmobilesdkandroid

enum class EnvironmentGroup {
    PRODUCTION,
    TEST
}
