/*
 * Root Dagger graph, cached per component instance under @Singleton, built from AppContextModule
 * and MoshiModule. AuthComponent and UserComponent depend on it and can inject only the three
 * bindings exposed here.
 */
package com.elnorel.sdk.core.di

import android.content.Context
import android.content.SharedPreferences
import com.elnorel.sdk.core.module.AppContextModule
import com.elnorel.sdk.core.module.ApplicationContext
import com.elnorel.sdk.core.module.MoshiModule
import com.squareup.moshi.Moshi
import dagger.Component
import javax.inject.Singleton

@Component(modules = [AppContextModule::class, MoshiModule::class])
@Singleton
interface AppComponent {
    /**
     * The getter carries the qualifier so Dagger resolves the qualified Context binding.
     */
    @get:ApplicationContext
    val context: Context

    val sharedPreferences: SharedPreferences

    val moshi: Moshi
}
