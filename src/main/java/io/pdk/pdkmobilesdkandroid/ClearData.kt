/*
 * Passes the request to clear stored data on to DataSourceContainer's clearData.
 */
package io.pdk.pdkmobilesdkandroid

import io.pdk.pdkmobilesdkandroid.di.DataSourceContainer

suspend fun PDKLibrary.clearData() {
    DataSourceContainer.clearData()
}
