/*
 * Color choices for the split rent button: purple or white.
 */
package com.cyteria.checkout.types

enum class SplitRentButtonColor {
    PURPLE, WHITE
}
