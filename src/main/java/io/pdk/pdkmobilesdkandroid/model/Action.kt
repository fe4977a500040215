/*
 * Closed set of actions: start a migration or delete a credential.
 */
package io.pdk.pdkmobilesdkandroid.model

sealed interface Action {
    object StartMigration : Action
    class DeleteCredential(val credential: io.pdk.pdkmobilesdkandroid.model.DeleteCredential) : Action
}
