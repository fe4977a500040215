package com.zaldevex.residentportal.common.components.payment

/**
* to see screen type.
* */
enum class AutoPaymentViewType {
    /**
     * Selects which auto payment screen to show: active, paused or stopped.
     */
    ACTIVE, PAUSE, STOP
}
