package com.bratelor.core.util

/**
 * Warning message for features that are still under development.
 */
const val EARLY_RELEASE_WARNING: String = "This feature is unstable and is under active development. It should only be used in feature branches for early integration."
