/*
 * Receives the favourite toggle's clicks as either an add or a remove.
 */
package com.zaldevex.residentportal.common.components

interface ReSkinFavoriteToggleButtonCallback {
    fun onAddFavourite()
    fun onRemoveFavourite()
}
