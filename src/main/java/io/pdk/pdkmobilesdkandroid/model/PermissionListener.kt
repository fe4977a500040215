/*
 * Function type for callbacks that receive a PermissionState and return nothing.
 */
package io.pdk.pdkmobilesdkandroid.model

typealias PermissionListener = ((PermissionState) -> Unit)
