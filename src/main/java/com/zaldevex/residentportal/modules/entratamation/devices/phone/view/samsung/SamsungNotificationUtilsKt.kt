/*
 * Declares one public string key, "is_from_microwave", which any importer can use.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung

const val IS_FROM_MICROWAVE = "is_from_microwave"
