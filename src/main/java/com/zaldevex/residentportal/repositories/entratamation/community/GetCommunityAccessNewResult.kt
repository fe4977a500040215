/*
 * Newer result: a nullable category list plus six non-null objects, each under its own field.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class GetCommunityAccessNewResult(
    val acess_point_categories: List<AccessPointCategory>?,
    val cynefen: Cynefen,
    val elnorel: Elnorel,
    val salto_ks: SaltoKS,
    val pdk: Pdk,
    val comelit: Comelit,
    val salto_space: SaltoSpace
)
