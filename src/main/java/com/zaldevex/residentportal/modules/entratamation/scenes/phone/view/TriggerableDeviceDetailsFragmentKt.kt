/*
 * Declares two private string keys, usable only inside this file.
 */
@file:JvmName("TriggerableDeviceDetailsFragmentKt")

package com.zaldevex.residentportal.modules.entratamation.scenes.phone.view

/**
 * the arguments
 * */
private const val ARG_PARAM_DEVICE = "device"
private const val ARG_TRIGGER_MODE = "triggerMode"
