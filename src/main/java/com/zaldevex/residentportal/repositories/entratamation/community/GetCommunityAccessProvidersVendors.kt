/*
 * Gathers each access vendor's settings under one object. Gson's SerializedName maps JSON keys
 * such as smart_rent and salto_ks onto camelCase properties.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

import com.google.gson.annotations.SerializedName

data class GetCommunityAccessProvidersVendors(
    val cynefen: GetCommunityAccessProvidersSettingsCynefen,
    val elnorel: GetCommunityAccessProvidersSettings,
    val stratis: GetCommunityAccessProvidersSettings,
    @SerializedName("smart_rent")
    val smartrent: GetCommunityAccessProvidersSettings?,
    @SerializedName("salto_ks")
    val saltoKs: SaltoKsClay,
    @SerializedName("pdk")
    val pdk: PDKDetails,
    @SerializedName("comelit")
    val comelit: ComelitDetail,
    @SerializedName("salto_space")
    val saltoSpace: SaltoSpaceDetail,
)
