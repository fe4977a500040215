package com.cyteria.checkout.analytics

/**
 * @property value The typed flag value.
 * @property variationIndex The variation index of the evaluation.
 */
data class LDFlagEvaluation(
    val value: Any,
    val variationIndex: Int,
)
