/*
 * Dagger module that, given an Application, supplies a singleton private shared preferences file
 * and the application context under the ApplicationContext qualifier.
 */
package com.elnorel.sdk.core.module

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Module which provides the application [Context] and [SharedPreferences] for main app component
 */

@Module
class AppContextModule(private val app: Application) {

    @Provides
    @Singleton
    fun sharedPreferences(): SharedPreferences {
        return app.getSharedPreferences("elnorel.settings", Context.MODE_PRIVATE)
    }

    @Provides
    @Singleton
    @ApplicationContext
    fun applicationContext(): Context {
        // Returns the application-wide context rather than the Application object itself.
        return app.applicationContext
    }
}
