/*
 * Standalone Dagger graph over MoshiModule alone, separate from AppComponent, returning Moshi
 * through get().
 */
package com.elnorel.sdk.core.di

import com.elnorel.sdk.core.module.MoshiModule
import com.squareup.moshi.Moshi
import dagger.Component
import javax.inject.Singleton

@Component(modules = [MoshiModule::class])
@Singleton
interface MoshiComponent {
    fun get(): Moshi
}
