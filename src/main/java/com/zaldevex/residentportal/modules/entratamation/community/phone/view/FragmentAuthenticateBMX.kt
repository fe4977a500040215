/*
 * Declares only a private argument key naming a BMX user.
 */
package com.zaldevex.residentportal.modules.entratamation.community.phone.view

private const val ARG_PARAM_USER = "bmxUser"
