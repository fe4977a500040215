/*
 * Corner shapes for the split rent button: square, rounded or pill.
 */
package com.cyteria.checkout.types

enum class SplitRentButtonRadius {
    SQUARE, ROUNDED, PILL
}
