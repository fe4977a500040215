/*
 * Button style values; height stays null unless a caller sets it.
 */
package com.cyteria.checkout.types

data class ButtonStyles(
    val height: Float? = null
)
