/*
 * Returns the builder unchanged, so the logOnDebug calls add no logging.
 */
@file:JvmName("NetworkContainerKt")

package io.pdk.pdkmobilesdkandroid.di

import okhttp3.OkHttpClient

fun OkHttpClient.Builder.logOnDebug(): OkHttpClient.Builder = this
