/*
 * Declares one public string key, "samsung_device", which any importer can use.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung

const val ARG_SAMSUNG_DEVICE_SERVICE = "samsung_device"
