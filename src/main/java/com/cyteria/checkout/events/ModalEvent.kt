package com.cyteria.checkout.events

/**
 * Event message from Flex Checkout modal
 * 
 * @property type Type of event (from enum)
 * @property data Additional event data
 */
data class ModalEvent(
    val type: ModalEventType,
    val data: ModalEventData = ModalEventData()
)
