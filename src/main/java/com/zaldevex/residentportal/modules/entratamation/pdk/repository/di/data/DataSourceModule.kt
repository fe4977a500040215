/*
 * Supplies the data sources beneath the repositories: one PDK library wrapper created on first
 * request and then reused, and a shared preferences wrapper created anew on each call.
 */
package com.zaldevex.residentportal.modules.entratamation.pdk.repository.di.data

import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.modules.entratamation.pdk.IPDKLibrary
import com.zaldevex.residentportal.modules.entratamation.pdk.library.PDKLibraryWrapper
import com.zaldevex.residentportal.modules.entratamation.pdk.library.SharedPreferencesWrapper

object DataSourceModule {
    private var ipdkLibrary: IPDKLibrary? = null

    fun providePDKLibrary(): IPDKLibrary? {
        if (ipdkLibrary == null) {
            // Throws if ApplicationClass has no instance yet; the field then stays null, so a
            // later call tries again.
            ipdkLibrary = PDKLibraryWrapper(
                ApplicationClass.getInstance()?.applicationContext!!
            )
        }
        return ipdkLibrary
    }

    fun provideSharedPreferences(): SharedPreferencesWrapper? {
        return ApplicationClass.getInstance()?.let { SharedPreferencesWrapper(it) }
    }


}
