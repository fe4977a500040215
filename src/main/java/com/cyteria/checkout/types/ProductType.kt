/*
 * Two product kinds, RENT and PAYMENT, for checkout code to branch on.
 */
package com.cyteria.checkout.types

enum class ProductType {
    RENT, PAYMENT
}
