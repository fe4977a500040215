package com.cyteria.checkout.events

/**
 * Modal event types, each identified by two formats:
 * - a string value like "MODAL_PAYMENT_COMPLETED"
 * - a path-based value like "payment-completed"
 */
enum class ModalEventType(val value: String, val path: String) {
    /**
     * Values and paths must stay unique, since lookups return the first match.
     */
    ONBOARDING_COMPLETED("MODAL_ONBOARDING_COMPLETED", "onboarding-completed"),
    PAYMENT_COMPLETED("MODAL_PAYMENT_COMPLETED", "payment-completed");

    companion object {
        /**
         * Find ModalEventType by event value (e.g., "MODAL_PAYMENT_COMPLETED")
         */
        fun fromValue(value: String): ModalEventType? {
            // Exact, case-sensitive match; an unknown value gives null.
            return entries.find { it.value == value }
        }

        /**
         * Find ModalEventType by event path (e.g., "payment-completed")
         */
        fun fromPath(path: String): ModalEventType? {
            // Exact, case-sensitive match; an unknown path gives null.
            return entries.find { it.path == path }
        }
    }
}
