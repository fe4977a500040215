/*
 * Dagger scope: bindings marked with it are cached per UserComponent instance.
 */
package com.elnorel.sdk.core.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class UserScope
