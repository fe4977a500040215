/*
 * Groups one GetNewDeviceListResult with one value of each of five types from the community
 * package. Every property is read-only and declared non-nullable, so a caller constructing it in
 * Kotlin must supply all six values.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

import com.zaldevex.residentportal.repositories.entratamation.community.Cynefen
import com.zaldevex.residentportal.repositories.entratamation.community.Elnorel
import com.zaldevex.residentportal.repositories.entratamation.community.Pdk
import com.zaldevex.residentportal.repositories.entratamation.community.SaltoKS
import com.zaldevex.residentportal.repositories.entratamation.community.SaltoSpace

data class SmartAmenityDeviceListResult(
      val devices: GetNewDeviceListResult ,
      val elnorel: Elnorel ,
      val cynefen: Cynefen ,
      val salto_ks: SaltoKS ,
      val pdk: Pdk ,
      val salto_space: SaltoSpace
)
