package com.zaldevex.residentportal.common.components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.bumptech.glide.request.transition.Transition
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.EmLayoutActionBarBinding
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

class EMActionBarView : RelativeLayout {

  var mProfileData: CustomerProfileResponseModel? = null
  lateinit var actionbarBinder: EmLayoutActionBarBinding

  constructor(cContext: Context) : super(cContext) {
    init()
  }

  constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
    init(cAttrs)
  }

  constructor(
    cContext: Context,
    cAttrs: AttributeSet,
    cDefStyleAttr: Int
  ) : super(cContext, cAttrs, cDefStyleAttr) {
    init(cAttrs, cDefStyleAttr)
  }

  val imgActionBack by lazy { actionbarBinder.imgActionBack }

  private val mProductPermissionSetting by lazy { ProductPermissionSetting.getInstance() }

  fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
    // Inflated with no parent and added below with explicit params, so the layout's own root
    // layout params are replaced by full width and wrap-content height.
    actionbarBinder = DataBindingUtil.inflate(
      LayoutInflater.from(context), R.layout.em_layout_action_bar, null, false
    )
    setAlphaToView()
    addView(actionbarBinder.root, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

    // on click of image open drawer
    actionbarBinder.llImageContainer.setOnClickListener {
      try {
        // checking context is not null and it is of Dashboard Activity only
        if (context != null && context is DashBoardActivity) {
          (context as DashBoardActivity).openHamburgerWhenActionBarUserImageClicked()
        }

      } catch (ex: Exception) {
        ex.printStackTrace()
      }
    }

    setProfileImageOrUserName()
    // The bell shows only when messages are permitted and the server is not down.
    showOrHideBell((mProductPermissionSetting.isMessages && !mProductPermissionSetting.isServerDown))
    // Outside DashBoardActivity the cast gives null, so the bell click does nothing and the red
    // dot is never observed.
    handleBellClick(context as? DashBoardActivity)
    shouldShowRedDot(context as? DashBoardActivity)
    AccessibilityHelper.setAccessibilityForActionBar(
      context, actionbarBinder.imgActionBack, actionbarBinder.llImageContainer
    )
  }

  fun setProfileImageOrUserName() {
    try {
      // While the server is down, the avatar and initials are left as they are.
      if (!ProductPermissionSetting.getInstance().isServerDown) {
        mProfileData = LiveDataHolder.getInstance().mProfileResponseModel

        if (mProfileData != null) {
          val strProfileImageUrl = mProfileData?.imageUrl

          // profile image is set
          if (!strProfileImageUrl.isNullOrEmpty()) {
            setImageOnView(strProfileImageUrl.toString())
          } else {

            // no profile image, show users initials
            if (!mProfileData?.firstName.isNullOrEmpty() && !mProfileData?.lastName.isNullOrEmpty()) {
              showFirstLetterOfFirstNameAndLastName(
                mProfileData?.firstName!!, mProfileData?.lastName!!
              )
            }

          }

        }
      }
    } catch (e: Exception) {
    }
  }

  private fun showFirstLetterOfFirstNameAndLastName(strFirstName: String, strLastName: String) {
    actionbarBinder.viewUserName.imgBackground.setBorderWidth(2)
    actionbarBinder.viewUserName.imgBackground.setBorderColor(
      ContextCompat.getColor(context, R.color.white)
    )
    actionbarBinder.viewUserName.root.visibility = View.VISIBLE
    actionbarBinder.imgAvatar.visibility = View.GONE

    // Callers pass only non-empty names, so [0] exists. For example, "ann" and "lee" give "AL".
    val firstLetter = strFirstName[0].toString().uppercase()
    val secondLetter = strLastName[0].toString().uppercase()
    val strViewContent = firstLetter + secondLetter
    actionbarBinder.viewUserName.txtContent.apply {
      text = strViewContent
    }
  }

  fun setTitle(strTitle: String?) {
    // A null title leaves the current title unchanged. Otherwise the same trimmed text goes to
    // both the label and its content description.
    if (strTitle == null) return
    actionbarBinder.txtTitle.apply {
      text = strTitle.trim()
      contentDescription = strTitle.trim()
      CommonAccessibilityHelper.setIsAccessibilityHeading(this, true)
    }
  }

  fun setBackArrowListener(listener: () -> Unit) {
    actionbarBinder.imgActionBack.setOnClickListener { listener() }
  }

  fun setBackground() {
    val presentColor = PreferenceHelper.getBrandingThemeColorPrimary()
    val modifiedColor = "#E6${presentColor!!.substring(1)}"
  }

  fun showBackArrow() {
    actionbarBinder.imgActionBack.visibility = View.VISIBLE
    actionbarBinder.txtTitle.typeface =
      FontUtils.getInterMediumTypeFace(context)
  }

  fun hideBackArrow() {
    // INVISIBLE keeps the arrow's space, so the title does not shift. isBackArrowVisible reports
    // false in this state.
    actionbarBinder.imgActionBack.visibility = View.INVISIBLE
    actionbarBinder.txtTitle.typeface =
      FontUtils.getInterBoldTypeFace(context)
  }

  private fun setImageOnView(strImageUrl: String) {
    GlideImageLoader().loadAndFetchBitmapImage(
      context, strImageUrl, object : GlideImageCallbacks {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
          // no code here
        }

        override fun onLoadCleared(placeholder: Drawable?) {
          // no code here
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
          // Reads mProfileData when the failure arrives, which may differ from the profile that
          // started the load.
          if (!mProfileData?.firstName.isNullOrEmpty() && !mProfileData?.lastName.isNullOrEmpty()) {
            showFirstLetterOfFirstNameAndLastName(mProfileData?.firstName!!, mProfileData?.lastName!!)
          }
        }
      })

    // The swap runs right after the load is started, not when it finishes; if the load fails,
    // onLoadFailed hides the avatar again and falls back to initials.
    if (actionbarBinder.imgAvatar.visibility != View.VISIBLE) {
      actionbarBinder.viewUserName.root.visibility = View.GONE
      actionbarBinder.imgAvatar.visibility = View.VISIBLE
    }
  }

  fun setPaddingToRootLayout() {
    // The 24 is raw pixels, not dp, so the inset varies with screen density.
    actionbarBinder.clActionBar.setPadding(
      24,
      actionbarBinder.clActionBar.paddingTop,
      actionbarBinder.clActionBar.paddingRight,
      actionbarBinder.clActionBar.paddingBottom
    )
  }

  @get:JvmName("isBackArrowVisibleValue") val isBackArrowVisible get() = isBackArrowVisible()
  fun isBackArrowVisible(): Boolean = (actionbarBinder.imgActionBack.visibility == View.VISIBLE)

  private fun showOrHideBell(boolShouldVisible: Boolean) {

    actionbarBinder.rlBellLayout?.let {
      it.visibility = if (boolShouldVisible) {
        View.VISIBLE
      } else {
        View.GONE
      }
    }
  }

  private fun shouldShowRedDot(activity: DashBoardActivity?) {
    if (activity == null) return
    // The observer is bound to the activity's lifecycle, so it stops delivering when the activity
    // is destroyed.
    activity.mCurrentMessageCount?.observe(activity, Observer {
      actionbarBinder.txtDot.apply {
        // Zero or a negative count hides the dot. Counts above 99 show AppConstants.BUBBLE_CONST
        // instead of the number, so 150 never shows "150".
        visibility = if (it > 0) {
          View.VISIBLE
        } else {
          View.GONE
        }
        text = it.toString()
        if (it > 99) {
          actionbarBinder.txtDot.text = AppConstants.BUBBLE_CONST
        }
      }
    })
  }

  private fun handleBellClick(activity: DashBoardActivity?) {
    try {
      actionbarBinder.rlBellLayout.setOnClickListener {
        activity?.navigateToMessageModule(AppConstants.FromWhereItNavigate.ACTION_BAR)
      }
    } catch (e: Exception) {
    }
  }

  private fun setAlphaToView() {
  }
}
