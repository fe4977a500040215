/*
 * Maps the environment stored in preferences to base URLs for the system, identity-provider and
 * legacy endpoints. Each getter re-reads preferences.environment, so a changed environment applies
 * on the next read without rebuilding this object. Each when has no else branch, so adding an
 * environment value stops compilation until every URL handles it.
 */
package io.pdk.pdkmobilesdkandroid.di

import io.pdk.pdkmobilesdkandroid.PDKEnvironment
import io.pdk.pdkmobilesdkandroid.internal.preferences.AppSharedPreferences

internal class ServerConfiguration(val preferences: AppSharedPreferences) {

    val systemBaseUrl: String
        get() = when (preferences.environment) {
            PDKEnvironment.PRODUCTION -> "https://systems.vendor.example/"
            PDKEnvironment.TEST -> "https://testsystems.vendor.example/"
            PDKEnvironment.BETA -> "https://betasystems.vendor.example/"
        }

    fun getSystemSocketIOUrl(token: String, systemId: String): String {
        // Values are inserted as given, with no encoding. For example, token abc and systemId 7
        // yield systemBaseUrl followed by ?token=abc&systemId=7.
        return systemBaseUrl + "?token=" + token + "&systemId=" + systemId
    }

    val identityProviderUrl: String
        get() = when (preferences.environment) {
            // Unlike the system and legacy bases, these identity-provider URLs have no trailing
            // slash.
            PDKEnvironment.PRODUCTION -> "https://accounts.vendor.example"
            PDKEnvironment.TEST -> "https://testaccounts.vendor.example"
            PDKEnvironment.BETA -> "https://betaaccounts.vendor.example"
        }

    val legacyBaseUrl: String
        get() = when (preferences.environment) {
            PDKEnvironment.PRODUCTION -> "https://vendor.example/proxypass/"
            PDKEnvironment.TEST -> "https://test.vendor.example/proxypass/"
            PDKEnvironment.BETA -> "https://beta.vendor.example/proxypass/"
        }

}
