/*
 * Fills the shared large card from an event and wires its action text to one of two callbacks.
 * Title, description, image, date-time and location go straight to the base-class setters. Whether
 * `rateDetailsObject` is present decides the rest: with it, the total amount is shown as a
 * currency price and the action reads "buy pass"; without it, the action reads "RSVP".
 */
package com.zaldevex.residentportal.common.components.cardviews.reskin

import android.content.Context
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.modules.events.phone.model.EventModel

class EventLargeCardComponentView(context: Context) : LargeCardComponentView(context) {


    /**
     * Each call replaces the action's click listener. Setters skip values that fail
     * `isValidString`, so a recycled card can keep text from an earlier event.
     */
    fun setEventDataOnCard(
        eventModel: EventModel?,
        onClickOfRSVP: () -> Unit,
        onClickOfBuyPass: () -> Unit
    ) {
        setTextViewTitle(eventModel?.nameValue)
        setTextViewDescription(eventModel?.descriptionValue)
        setImageLargeCardComponent(eventModel?.imageUrlValue)
        setTextViewDateTime(eventModel?.dateTimeValue)
        setTextViewLocation(eventModel?.locationValue)
        // Paid events offer "buy pass"; otherwise (or without an action view) fall back to RSVP
        eventModel?.rateDetailsObject?.let { rateDetailModel ->
            setTextViewPriceAmountBasedOnCurrency(rateDetailModel.totalAmountDoubleValue.toString())
            setTextViewActionText(context?.resources?.getString(R.string.lblBuyPass))
            getTextViewAction()?.setOnClickListener {
                onClickOfBuyPass()
            }
        } ?: run {
            setTextViewActionText(context?.resources?.getString(R.string.lblRSVP))
            getTextViewAction()?.setOnClickListener {
                // With a null `eventModel` the card still shows RSVP, but tapping it does nothing.
                eventModel?.let {
                    onClickOfRSVP()
                }

            }
        }


    }


}
