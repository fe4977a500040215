/*
 * Dagger graph under @OAuthScope that yields OAuthResult from AuthModule, drawing shared bindings
 * from AppComponent's exposed members.
 */
package com.elnorel.sdk.core.di

import com.elnorel.sdk.core.module.AuthModule
import com.elnorel.sdk.core.rest.OAuthResult
import dagger.Component

@OAuthScope
@Component(modules = [AuthModule::class], dependencies = [AppComponent::class])
interface AuthComponent {
    val authData : OAuthResult
}
