/*
 * Holds a Wavelynx record (kmd, cp, device uid, optional organization id) built from a
 * WavelynxResponse, with its table and column names as constants.
 */
package io.pdk.pdkmobilesdkandroid.db.entity

import io.pdk.pdkmobilesdkandroid.network.rest.response.WavelynxResponse

data class WavelynxEntity(
    val id: Long,
    val kmd: String,
    val cp: String,
    val deviceUid: String,
    val organizationId: String?
) {
    /**
     * Both secondary constructors pass 0L as id and copy kmd, cp and deviceUid unchanged. They
     * differ only in organizationId.
     */
    constructor(wavelynx: WavelynxResponse, organizationId: String) : this(
        0L,
        wavelynx.kmd,
        wavelynx.cp,
        wavelynx.deviceUid,
        organizationId
    )

    /**
     * Leaves organizationId null because the response alone carries no organization.
     */
    constructor(wavelynx: WavelynxResponse) : this(
        0L,
        wavelynx.kmd,
        wavelynx.cp,
        wavelynx.deviceUid,
        null
    )

    companion object {
        const val TABLE_NAME = "wavelynx"
        const val ID_COLUMN = "id"
        const val KMD_COLUMN = "kmd"
        const val CP_COLUMN = "cp"
        const val DEVICE_UID_COLUMN = "deviceUid"
        const val ORGANIZATION_ID_COLUMN = "organizationId"
    }
}
