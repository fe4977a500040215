package com.cyteria.checkout.analytics

/**
 * Experiment result containing the variant value along with control/experiment status.
 *
 * @property variantValue The raw variant string from the flag evaluation
 * @property isControl true when [variantValue] matches the control value
 * @property isLoaded Whether the variant was loaded
 */
data class LDExperimentVariant(
    val variantValue: String,
    val isControl: Boolean,
    val isLoaded: Boolean,
)
