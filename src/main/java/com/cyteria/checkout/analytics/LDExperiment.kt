package com.cyteria.checkout.analytics

/**
 * Parameters for a LaunchDarkly experiment.
 *
 * @property key LaunchDarkly feature flag key for the experiment
 * @property controlValue The control variant value (e.g. "default", "control")
 * @property variantValues Non-control variants the caller wants to observe.
 */
data class LDExperiment(
    val key: String,
    val controlValue: String,
    val variantValues: Map<String, String> = emptyMap(),
)
