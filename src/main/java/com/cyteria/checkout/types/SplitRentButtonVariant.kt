/*
 * Layout variants for the split rent button: default or list item.
 */
package com.cyteria.checkout.types

enum class SplitRentButtonVariant {
    DEFAULT, LIST_ITEM
}
