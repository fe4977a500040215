/*
 * Constants shared by the compatibility module.
 */
@file:JvmName("CommonCompatibilityModuleKt")

package com.nortafen.sdk.common.dagger

/**
 * Qualifier name linking the compatibility OkHttpClient, Retrofit and client.
 */
internal const val COMPATIBILITY_CLIENT = "COMPATIBILITY CLIENT"

internal const val TIMEOUT = 30L
