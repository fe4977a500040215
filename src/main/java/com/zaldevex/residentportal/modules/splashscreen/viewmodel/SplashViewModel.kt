/*
 * Splash screen view model that declares no members, inheriting everything from
 * BaseAndroidViewModel.
 */
package com.zaldevex.residentportal.modules.splashscreen.viewmodel

import android.app.Application
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel

class SplashViewModel(application: Application) : BaseAndroidViewModel(application)
