/*
 * An empty Dagger module interface; including it adds no bindings.
 */
package com.nortafen.sdk.residential.dagger

import dagger.Module

@Module
interface UseCaseModule {
}
