/*
 * Names the layout variants of a detail screen, each paired with a fixed Int value.
 */
package com.zaldevex.residentportal.common.components

enum class DetailScreeViewType(val value: Int) {
    PaymentWithText(0), SingleButtonRight(1),

    EditOrDeleteTextButton(2), CenterButton(3),

    SingleButtonRightWithPaymentText(4), EditOrDeleteButtonWithPaymentText(5),

    EditDeleteButtonCenter(6),

    DeleteWithViewDocumentButton(7)

}
