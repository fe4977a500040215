package com.cyteria.checkout.configuration

import com.cyteria.checkout.types.ButtonStyles
import com.cyteria.checkout.types.SplitRentButtonColor
import com.cyteria.checkout.types.SplitRentButtonRadius
import com.cyteria.checkout.types.SplitRentButtonVariant

/**
 * Configuration for the Split Rent button
 */
data class SplitRentButtonConfig(
    val styles: ButtonStyles? = null,
    val variant: SplitRentButtonVariant? = null,
    val radius: SplitRentButtonRadius? = null,
    val color: SplitRentButtonColor? = null
)
