/*
 * Shows a member's name, with a period appended, beside either a photo loaded from a URL or, when
 * there is no usable URL or the load fails or is cleared, a badge of initials. setImageAndText is
 * the entry point: it stores the module, picks photo or initials, then sets the name text. A
 * load-token counter ties each image callback to the bind that started it, so a late callback from
 * an earlier bind is ignored. The stored module decides which accessibility helper labels the
 * image when a load succeeds or fails.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.request.transition.Transition
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.ItemMembersImageWithNameViewBinding
import com.zaldevex.residentportal.utilities.GlideImageCallbacks
import com.zaldevex.residentportal.utilities.GlideImageLoader
import com.zaldevex.residentportal.utilities.accessibilityutility.ClubAccessibilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.EventAccessibilityHelper

class MembersImageWithNameView @JvmOverloads constructor(
    context : Context, attrs : AttributeSet? = null, defStyleAttr : Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val binding : ItemMembersImageWithNameViewBinding =
        ItemMembersImageWithNameViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var mModuleName : AppConstants.Module? = null

    /**
     * Bumped on every bind. Each load captures the value, and a callback whose captured value no
     * longer matches does nothing.
     */
    private var mLoadToken : Int = 0

    init {
        // Width matches the parent and height wraps content, set once at construction.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
    }

    private fun getImageView() : AppCompatImageView? {
        return binding?.imgMemberImageWithText
    }

    private fun getTextView() : AppCompatTextView? {
        return binding?.txtMemberImageWithText
    }

    fun setImageAndText(strImageUrl : String?, strMemberName : String?, moduleName : AppConstants.Module?) {
        // A name failing isValidString returns early, leaving the previous image, initials and
        // text as they were.
        if (!strMemberName.isValidString()) {
            return
        }
        // Stored on the view rather than passed along, so the callbacks read it when they fire,
        // not when the load starts.
        mModuleName = moduleName
        // The trimmed name feeds initials and accessibility, while setText shows the untrimmed
        // name.
        setImageOrFirstAndLastName(strImageUrl, strMemberName?.trim())
        setText(strMemberName)
    }

    private fun setImageOrFirstAndLastName(strImageUrl : String?, strMemberName : String?) {
        // Incremented first so any load still in flight from an earlier bind becomes stale before
        // the new one starts.
        mLoadToken++
        getImageView()?.setVisibility(true)
        // Resets to the photo state. The initials badge stays hidden unless a fallback path shows
        // it.
        getIncludeView()?.setVisibility(false)
        if (strImageUrl != null && strImageUrl.isValidString()) {
            setImage(strImageUrl, strMemberName)
        } else {
            setFirstNameAndLastName(strMemberName)
        }
    }

    private fun setImage(strImageUrl : String, strMemberName : String?) {
        // Snapshot compared by every callback below. For example, a bind with token 3 followed by
        // a rebind (token 4) makes the token-3 callbacks return early.
        val token = mLoadToken
        try {
            GlideImageLoader().loadAndFetchBitmapImage(context, strImageUrl, object :
                GlideImageCallbacks {
                override fun onResourceReady(resource : Bitmap, transition : Transition<in Bitmap>?) {
                    // A stale callback must not overwrite the image or labels of a newer bind.
                    if (token != mLoadToken) return
                    when (mModuleName) {
                        AppConstants.Module.CLUBS -> {
                            ClubAccessibilityHelper.setAccessibilityToListItem(getImageView(), true, strMemberName)
                        }
                        AppConstants.Module.EVENTS -> {
                            EventAccessibilityHelper.setAccessibilityToListItem(getImageView(), true, strMemberName)
                        }
                        else -> {}
                    }
                    (getImageView() as ImageView).setImageBitmap(resource)
                }

                // A cleared load falls back to initials without calling either accessibility
                // helper.
                override fun onLoadCleared(placeholder : Drawable?) {
                    if (token != mLoadToken) return
                    setFirstNameAndLastName(strMemberName)
                }

                override fun onLoadFailed(errorDrawable : Drawable?) {
                    if (token != mLoadToken) return
                    // Failure labels the image with false before switching to initials, mirroring
                    // the true passed on success.
                    when (mModuleName) {
                        AppConstants.Module.CLUBS -> {
                            ClubAccessibilityHelper.setAccessibilityToListItem(getImageView(), false, strMemberName)
                        }
                        AppConstants.Module.EVENTS -> {
                            EventAccessibilityHelper.setAccessibilityToListItem(getImageView(), false, strMemberName)
                        }
                        else -> {}
                    }
                    setFirstNameAndLastName(strMemberName)
                }
            })
        } catch (e : Exception) {

        }
    }

    private fun setFirstNameAndLastName(strMemberName : String?) {
        getImageView()?.setVisibility(false)
        getIncludeView()?.setVisibility(true)
        // For example, "Jane Doe" yields "JD".
        getIncludeTextViewView()?.text = getFirstNameAndLastNamesFirstLetter(strMemberName)
    }

    private fun setText(strText : String?) {
        if (!strText.isValidString()) {
            return
        }

        // "Jane Doe" is displayed as "Jane Doe.".
        getTextView()?.text = "$strText."

    }

    private fun getIncludeRootView() : ConstraintLayout? {
        return binding?.viewUserNameMemberDialog?.clRootLayoutMemberUserName
    }

    private fun getIncludeView() : View? {
        return binding?.viewUserNameMemberDialog?.root
    }

    private fun getIncludeTextViewView() : TextView? {
        return binding?.viewUserNameMemberDialog?.txtContentMemberUserName
    }

    // Initials: first letter of the first word plus first letter of the rest,
    // or the second character of a single-word name in upper case.
    fun getFirstNameAndLastNamesFirstLetter(strMemberName : String?) : String {
        // Null, empty or whitespace-only names give an empty string, so the badge text is blank.
        if (strMemberName.isNullOrBlank()) return ""

        val nameList : MutableList<String>? = strMemberName.split(" ").toMutableList()

        // A leading space makes the first token empty, so the first letter is "" rather than a
        // crash on get(0).
        val strFirstLetterOfName = nameList?.first()?.takeIf { it.isNotBlank() }?.get(0)?.toString() ?: ""
        // Drops the first word so only the remaining words decide the second letter.
        nameList?.removeAt(0)

        // Trimming the join absorbs empty tokens from repeated spaces. For example, "Jane  Doe"
        // gives "Doe", so the second letter is "D".
        val strRemainingName = nameList?.joinToString(" ")?.trim()

        val strFirstLetterOfLastName = when {
            strRemainingName.isNullOrBlank() -> {
                // For a single word, the second character is used and uppercased: "jane" gives "j"
                // plus "A", that is "jA". A one-character name such as "J" gives just "J".
                strMemberName.takeIf { it.length > 1 }?.get(1)?.toString()?.uppercase() ?: ""
            }
            else -> strRemainingName[0].toString()
        }

        // Letters keep their original case except in the single-word branch. For example, "mary
        // ann" returns "ma".
        return "$strFirstLetterOfName$strFirstLetterOfLastName".trim()
    }
}
