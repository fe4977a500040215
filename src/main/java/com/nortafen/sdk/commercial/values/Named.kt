/*
 * Declares the nullable name that NameComparator compares items by.
 */
package com.nortafen.sdk.commercial.values

interface Named {
    val name: String?
}
