@file:JvmName("CompatibilityUpdateSchedulerKt")

package com.nortafen.sdk.common.compatibility.scheduling

// Tag for identifying worker
const val WORKER_TAG = "unikey://compatibility"
