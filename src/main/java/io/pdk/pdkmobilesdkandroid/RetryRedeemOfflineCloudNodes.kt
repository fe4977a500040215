/*
 * Hands the retry of redeeming offline cloud nodes to the component's legacy helper.
 */
package io.pdk.pdkmobilesdkandroid

suspend fun PDKLibrary.retryRedeemOfflineCloudNodes() {
    component.legacyHelper.retryRedeemOfflineCloudNodes()
}
