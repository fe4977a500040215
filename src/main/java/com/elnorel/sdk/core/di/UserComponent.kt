/*
 * Dagger graph under @UserScope, built from NetModule and OkHttpClientModule on top of
 * AppComponent.
 */
package com.elnorel.sdk.core.di

import com.elnorel.sdk.core.module.NetModule
import com.elnorel.sdk.core.module.OkHttpClientModule
import dagger.Component
import javax.inject.Named
import retrofit2.Retrofit

@UserScope
@Component(modules = [NetModule::class, OkHttpClientModule::class], dependencies = [AppComponent::class])
interface UserComponent {
    @get:Named(value = "default")
    val retrofit: Retrofit

    @get:Named(value = "json_api")
    val retrofitJsonAPI: Retrofit
}
