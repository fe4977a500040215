/*
 * A custom action bar that inflates a data-bound layout into a RelativeLayout and shows a title,
 * subtitle, back arrow, profile avatar or initials, a message bell with a count badge, a cancel
 * button and an icon that opens another app. Every constructor calls init, which builds the view
 * and wires the avatar, bell and badge. When the context is a DashBoardActivity, clicks are
 * forwarded to it and its message count is observed; with any other context those parts stay
 * inert. mProfileData holds the profile last read, so the image-load failure callback can fall
 * back to initials.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.bumptech.glide.request.transition.Transition
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isApplicationInstalled
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.LayoutActionBarBinding
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.profile.model.CustomerProfileResponseModel
import com.zaldevex.residentportal.utilities.GlideImageCallbacks
import com.zaldevex.residentportal.utilities.GlideImageLoader
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AccessibilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.CommonAccessibilityHelper
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

class ActionBarView : RelativeLayout {
    /**
     * Assigned in init, which each constructor calls first, so the members below read it without
     * null checks.
     */
    lateinit var actionbarBinder: LayoutActionBarBinding
    /**
     * Set by setProfileImageOrUserName; onLoadFailed reads it again later to build the initials
     * fallback.
     */
    var mProfileData: CustomerProfileResponseModel? = null
    /**
     * Lazy, so the binding is read only on first access, which comes after init has assigned it.
     */
    val imgActionBack: AppCompatImageView by lazy {
        actionbarBinder.imgActionBack
    }
    private val mProductPermissionSetting by lazy {
        ProductPermissionSetting.getInstance()
    }

    constructor(cContext: Context) : super(cContext) {
        init(null, null)
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        init(cAttrs, null)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(
        cContext,
        cAttrs,
        cDefStyleAttr
    ) {
        init(cAttrs, cDefStyleAttr)
    }

    /**
     * Inflates with a null parent and attachToRoot false, then adds the root itself at full width
     * and wrapped height, so the steps that follow can reach the bound views.
     */
    fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {

        actionbarBinder = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_action_bar,
            null,
            false
        )

        setAlphaToView()

        addView(actionbarBinder.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        actionbarBinder.llImageContainer.setOnClickListener {
            try {
                // Only a context that is itself a DashBoardActivity matches; any other context
                // makes the click do nothing.
                if(context is DashBoardActivity){
                    (context as DashBoardActivity).openHamburgerWhenActionBarUserImageClicked()
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        setProfileImageOrUserName()

        // The bell is shown only when messages are permitted and the server is not marked down.
        if (mProductPermissionSetting.isMessages && !mProductPermissionSetting.isServerDown)
            showOrHideBell(true)
        else
            showOrHideBell(false)

        // Both calls get null when the context is not a DashBoardActivity; then the bell click
        // does nothing and no badge observer is registered.
        handleBellClick(context as? DashBoardActivity)

        shouldShowRedDot(context as? DashBoardActivity)

        AccessibilityHelper.setAccessibilityForActionBar(context, actionbarBinder.imgActionBack, actionbarBinder.llImageContainer)
    }

    /**
     * The profile is read once from LiveDataHolder; an image URL takes precedence, initials are
     * used only when both names are non-empty, and otherwise the view is left as it was. Any
     * exception is swallowed.
     */
    fun setProfileImageOrUserName() {
        try {
            if (!ProductPermissionSetting.getInstance().isServerDown) {

                mProfileData = LiveDataHolder.getInstance()?.mProfileResponseModel

                mProfileData?.let { profileData ->
                    if (!TextUtils.isEmpty(profileData.imageUrl)) {
                        setImageOnView(profileData.imageUrl.toString())
                    } else if (!TextUtils.isEmpty(profileData.firstName) && !TextUtils.isEmpty(profileData.lastName)) {
                        showFirstLetterOfFirstNameAndLastName(profileData.firstName.toString(), profileData.lastName.toString())
                    }
                }
            }
        } catch (ignore: Exception) {
        }
    }

    /**
     * Both names must be non-empty, or get(0) throws. Example: "jane" and "doe" show "JD"; the
     * avatar image is hidden while the initials view shows.
     */
    private fun showFirstLetterOfFirstNameAndLastName(firstName: String, lastName: String) {
        actionbarBinder.viewUserName.imgBackground.setBorderWidth(2)
        actionbarBinder.viewUserName.imgBackground.setBorderColor(ContextCompat.getColor(context, R.color.white))
        actionbarBinder.viewUserName.root.visibility = View.VISIBLE
        actionbarBinder.imgAvatar.visibility = View.GONE
        val con = ("" + firstName.get(0).toString()
                .uppercase() + lastName.get(0).toString().uppercase())
        actionbarBinder.viewUserName.txtContent.setText(con)
    }

    /**
     * A null title leaves the current one in place; the trimmed text serves as both text and
     * content description, so screen readers hear the same words.
     */
    fun setTitle(strTitle: String?) {
        if (strTitle == null)
            return
        actionbarBinder.txtTitle.text = strTitle.trim()
        actionbarBinder.txtTitle.contentDescription = strTitle.trim()
        CommonAccessibilityHelper.setIsAccessibilityHeading(actionbarBinder.txtTitle, true)
    }

    /** An empty or null subtitle hides the subtitle line. */
    fun setSubTitle(strSubTitle: String?) {
        actionbarBinder.txtSubTitle?.text = strSubTitle
        // A whitespace-only subtitle is hidden as well, although its text is still assigned.
        actionbarBinder.txtSubTitle?.visibility = if (strSubTitle.isNullOrBlank()) GONE else VISIBLE
    }

    /**
     * Replaces any earlier click listener on the back image.
     */
    fun setBackArrowListener(listener: () -> Unit) {
        actionbarBinder.imgActionBack.setOnClickListener {
            listener()
        }
    }

    private fun setAlphaToView() {
        actionbarBinder.clActionBar.background = ContextCompat.getDrawable(context, R.color.status_bar_color)
    }

    fun setBackground() {

        var alphaValue = "E6"
        // Throws if the preference returns null.
        val brandingThemeColorPrimary = PreferenceHelper.getBrandingThemeColorPrimary()!!
        // Drops the first character, so "#1A2B3C" becomes "1A2B3C" and newColor becomes
        // "#E61A2B3C".
        val color = brandingThemeColorPrimary.substring(1);
        val newColor = "#$alphaValue$color"

        // Uses the same status_bar_color resource as setAlphaToView.
        actionbarBinder.clActionBar
            .setBackgroundColor(ContextCompat.getColor(context, R.color.status_bar_color))

    }

    fun showBackArrow() {
        // The visible arrow pairs with a medium title font, the hidden arrow with bold.
        actionbarBinder.imgActionBack.visibility = VISIBLE
        actionbarBinder.txtTitle.typeface = FontUtils.getInterMediumTypeFace(context)
    }

    fun hideBackArrow() {
        // INVISIBLE keeps the arrow's space, so the title does not shift.
        actionbarBinder.imgActionBack.visibility = INVISIBLE
        actionbarBinder.txtTitle.typeface = FontUtils.getInterBoldTypeFace(context)
    }

    /**
     * The swap to the avatar below runs right after the load starts, not in a callback; if the
     * load fails, onLoadFailed switches back to initials using mProfileData.
     */
    private fun setImageOnView(strImageUrl: String) {
        GlideImageLoader().loadAndFetchBitmapImage(context, strImageUrl, object : GlideImageCallbacks {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {

                if (!TextUtils.isEmpty(mProfileData?.firstName) && !TextUtils.isEmpty(mProfileData?.lastName)) {
                    showFirstLetterOfFirstNameAndLastName(mProfileData?.firstName!!, mProfileData?.lastName!!)

                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
        // Swaps only when the avatar is currently hidden.
        if (!actionbarBinder.imgAvatar.isVisible) {
            actionbarBinder.viewUserName.root.visibility = View.GONE
            actionbarBinder.imgAvatar.visibility = View.VISIBLE
        }
    }

    /**
     * The left padding of 24 is in raw pixels; the other three sides keep their current values.
     */
    fun setPaddingToRootLayout() {
        actionbarBinder.clActionBar.setPadding(
            24,
            actionbarBinder.clActionBar.paddingTop,
            actionbarBinder.clActionBar.paddingRight,
            actionbarBinder.clActionBar.paddingBottom
        )
    }

    /**
     * The JvmName keeps this property's getter from clashing on the JVM with the function of the
     * same name below.
     */
    @get:JvmName("isBackArrowVisibleValue") val isBackArrowVisible get() = isBackArrowVisible()
    fun isBackArrowVisible(): Boolean {
        return actionbarBinder.imgActionBack.isVisible
    }

    private fun showOrHideBell(isVisible: Boolean) {
        actionbarBinder.rlBellLayout?.isVisible = isVisible
    }

    private fun shouldShowRedDot(activity: DashBoardActivity?) {
        // Observed on the activity's lifecycle. Example: 0 hides the badge, 5 shows "5", and 150
        // shows AppConstants.BUBBLE_CONST in place of the number.
        activity?.mCurrentMessageCount?.observe(activity as LifecycleOwner, Observer { number ->
            actionbarBinder.txtDot.isVisible = number > 0
            actionbarBinder.txtDot.text = number.toString()
            if (number > 99) {
                actionbarBinder.txtDot.text = AppConstants.BUBBLE_CONST
            }
        })
    }

    private fun handleBellClick(activity: DashBoardActivity?) {
        try {
            // The listener is set even when activity is null, in which case a click does nothing.
            actionbarBinder.rlBellLayout.setOnClickListener {
                activity?.navigateToMessageModule(AppConstants.FromWhereItNavigate.ACTION_BAR)
            }
        }catch (e: Exception){

        }
    }

    fun showOrHideHomebodyIcon(shouldShowHomebodyIcon: Boolean?) {
        // Null leaves both the icon's visibility and its listener untouched; true or false sets
        // the visibility and installs the listener either way.
        if(shouldShowHomebodyIcon != null){
            try {

                actionbarBinder.imgHBLogo?.setVisibility(shouldShowHomebodyIcon)

                actionbarBinder.imgHBLogo?.setOnClickListener {
                    // If the package is installed, its launch intent is started with
                    // isNavigatedFromRP set to true, and nothing happens when no launch intent
                    // exists; otherwise its store page opens with ACTION_VIEW.
                    if (context.isApplicationInstalled("com.homebody")) {
                        val launchIntentForPackage = context.packageManager.getLaunchIntentForPackage(
                            "com.homebody")
                        if (launchIntentForPackage != null) {
                            launchIntentForPackage.putExtra("isNavigatedFromRP", true)
                            context.startActivity(launchIntentForPackage)
                        }
                    } else {
                        val uri: Uri = Uri.parse("https://play.google.com/store/apps/details?id=com.homebody&amp;hl=en&amp;gl=US")
                        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                        context.startActivity(goToMarket)
                    }
                }
            } catch (ignore: Exception) {

            }
        }
    }

    fun showCancelButton(show: Boolean) {
        actionbarBinder.txtViewCancel.isVisible = show
    }

    fun setCancelButtonListener(mOnClickListener: OnClickListener) {
        try {
            // Setting a cancel listener always hides the bell; it does not show the cancel button,
            // which needs showCancelButton.
            showOrHideBell(false)
            actionbarBinder.txtViewCancel.setOnClickListener(mOnClickListener)
        } catch (ignore: Exception) {

        }
    }

    /**
     * A listener set on the returned container replaces the one installed in init.
     */
    fun getllImageContainer(): LinearLayout {
        return actionbarBinder.llImageContainer
    }


}
