/*
 * Stores and reads back the user's email address under one fixed preference key through the
 * injected SharedPreferenceStore, so storeEmail overwrites any earlier value.
 */
package com.nortafen.sdk.residential.persistence

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EmailSharedPrefsManager @Inject constructor(userSharedPreferenceManager: SharedPreferenceStore) {
  private val sharedPreferenceStore = userSharedPreferenceManager

  fun storeEmail(emailAddress: String) {
    sharedPreferenceStore.setData(
      "com.nortafen.USER_EMAIL_PREF",
      emailAddress
    )
  }

  fun getEmail(): String? {
    return sharedPreferenceStore.getData("com.nortafen.USER_EMAIL_PREF")
  }
}
