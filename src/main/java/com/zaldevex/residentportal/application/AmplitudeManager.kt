package com.zaldevex.residentportal.application

import android.os.Bundle

/**
 * The product-analytics events of the CMS adverts. No Amplitude SDK is in the build, so each event
 * goes to the app's analytics (ApplicationClass.getFirebaseAnalytics); with none set up nothing is
 * sent.
 */
object AmplitudeManager {
    private const val EVENT_AD_VIEWED = "ad_viewed"
    private const val EVENT_AD_CLICKED = "ad_clicked"

    fun trackAdViewed(adId: String, adName: String, adSlug: String) =
        track(EVENT_AD_VIEWED, adParams(adId, adName, adSlug))

    fun trackAdClicked(adId: String, adName: String, adSlug: String, clickUrl: String?) =
        track(EVENT_AD_CLICKED, adParams(adId, adName, adSlug).apply { putString("click_url", clickUrl) })

    private fun adParams(adId: String, adName: String, adSlug: String) = Bundle().apply {
        putString("ad_id", adId)
        putString("ad_name", adName)
        putString("ad_slug", adSlug)
    }

    private fun track(event: String, params: Bundle) {
        ApplicationClass.getInstance()?.firebaseAnalytics?.logEvent(event, params)
    }
}
