/*
 * Sets the spoken labels for classifieds screens: the overflow or delete icon, list images, the
 * favorite toggle, the back and next buttons, plain images and generic buttons. Every method
 * returns without effect when its view is null. Labels come from string resources read through the
 * view's own context and are applied mostly through setContentDescriptionToView.
 */
package com.zaldevex.residentportal.utilities.accessibilityutility

import android.view.View
import android.widget.ImageView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.entratamation.BaseCircularComponent

object ClassifiedsAccessibilityHelper {

    /**
     * When isDeleteIconShown is true, the icon is read as the delete action. A false or null value
     * falls back to the shared three-dots description in AccessibilityHelper.
     */
    fun setAccessibilityForThreeDots(imageView: ImageView?, isDeleteIconShown: Boolean?) {
        if (imageView == null) return
        val ctx = imageView.context ?: return

        if (isDeleteIconShown == true) {
            setContentDescriptionToView(imageView, ctx.resources.getString(R.string.lblDeleteClassified))
        } else {
            AccessibilityHelper.setAccessibilityForThreeDots(ctx, imageView)
        }
    }

    /**
     * Set accessibility on a List Item View with the image success/failure and the respective Headline.
     */
    fun setAccessibilityToListItem(
        mView: ImageView?,
        imageLoadSuccess: Boolean?,
        eventName: String?
    ) {
        // Marks the image as important for accessibility and picks the image or no-image format
        // string. A false or null imageLoadSuccess gives the no-image text, and eventName is
        // inserted into the chosen format.
        if (mView == null) return
        with(mView) {
            setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
            contentDescription =
                if (imageLoadSuccess == true) {
                    resources.getString(R.string.formatClassifiedImageName, eventName)
                } else {
                    resources.getString(R.string.formatNoClassifiedImageName, eventName)
                }
        }
    }

    /*Method to set accessibility to toggleFavorite*/
    fun setAccessibilityToHeartView(toggleFavorite: View?) {
        if (toggleFavorite == null)
            return
        // A single label covers both adding and removing, since the text does not depend on the
        // toggle's current state.
        setContentDescriptionToView(
            toggleFavorite,
            toggleFavorite.context.getString(R.string.lblAddRemoveFavoriteAccessibility)
        )
        with(toggleFavorite) {
            context?.also {
                setContentDescriptionToView(
                    toggleFavorite,
                    it.getString(R.string.lblAddRemoveFavoriteAccessibility)
                )
            }
        }
    }

    /**
     * The announcement is set only when the view has a context.
     */
    fun setAccessibilityToBackButton(btnBack: BaseCircularComponent?) {
        if (btnBack == null)
            return

        with(btnBack) {
            context?.also {
                setContentDescriptionToView(
                    btnBack,
                    it.getString(R.string.btnBackAnnouncement)
                )
            }
        }
    }

    fun setAccessibilityToNextButton(btnNext: BaseCircularComponent?) {
        if (btnNext == null)
            return

        with(btnNext) {
            context?.also {
                setContentDescriptionToView(
                    btnNext,
                    it.getString(R.string.btnNextAnnouncement)
                )
            }
        }
    }

    /**
     * A null strDescription clears any existing description.
     */
    fun setAccessibilityToImage(imgView: ImageView?, strDescription: String?) {
        if (imgView == null)
            return
        imgView.contentDescription = strDescription
    }

    /**
     * Appends the localized word for "button" after a space. A null strAnnouncement appears as the
     * text "null" because of the string template.
     */
    fun setAccessibilityToButton(mView: View?, strAnnouncement: String?) {
        mView?.let {
            setContentDescriptionToView(
                it,
                "${strAnnouncement} ${it.context.getString(R.string.button)}"
            )
        }
    }
}
