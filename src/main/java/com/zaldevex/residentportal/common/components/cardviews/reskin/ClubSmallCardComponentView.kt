/*
 * Fills a small card from a club: image with accessibility, name, and a created-on date that the
 * view model formats. A null club returns early. Failures in the main setter are reported as
 * non-fatal through FirebaseHelper, and image-setup failures are logged with printLoge.
 * Accessibility is applied with the true flag both when the image loads and when it fails.
 */
package com.zaldevex.residentportal.common.components.cardviews.reskin

import android.content.Context
import com.zaldevex.residentportal.common.OnGlideImageCallback
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.modules.clubs.model.Club
import com.zaldevex.residentportal.modules.clubs.viewmodel.ClubsViewModel
import com.zaldevex.residentportal.modules.entratamation.util.FirebaseHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.ClubAccessibilityHelper

class ClubSmallCardComponentView(context: Context) : SmallCardComponent(context) {



    fun setClubDataOnCard(club: Club?, viewModel: ClubsViewModel?) {
        try {
            if (club == null)
                return

            setImageClubWithAccessibility(club.imageUrlValue, club.nameValue)
            setTextViewTitle(club.nameValue)
            // A null view model passes null to the description.
            setTextViewDescription(viewModel?.getCreatedOnDateString(club.createdOnValue))
        } catch (e: Exception) {
            // Reported as non-fatal, so binding failures are recorded without crashing the list.
            FirebaseHelper.throwNonFatalException(e)
        }
    }

    private fun setImageClubWithAccessibility(strImageUrl: String?, clubName: String?) {
        try {
            if (context != null) {
                // The load is started only while a context is attached.
                setImageSmallCardComponent(strImageUrl, object : OnGlideImageCallback {
                    override fun onResourceReady() {
                        setAccessibility(clubName)
                    }

                    // The same call as on success, so a failed image gets the same true flag,
                    // unlike the large club card.
                    override fun onLoadFailed() {
                        setAccessibility(clubName)
                    }

                    override fun onLoadCleared() {

                    }
                })
            }
        } catch (e: Exception) {
            printLoge(this, e.message.toString())
        }
    }

    /**
     * Always passes true for the small banner. The method is public, so it can also be called from
     * outside the load callback.
     */
    fun setAccessibility(clubName: String?) {
        ClubAccessibilityHelper.setAccessibilityToListItem(
            smallImageViewBanner,
            true,
            clubName
        )
    }


}
