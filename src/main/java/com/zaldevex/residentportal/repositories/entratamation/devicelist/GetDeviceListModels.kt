/*
 * Holds the shared "off" string constant, named for thermostats, for this package.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

const val THERMOSTATE_OFF = "off"
