/*
 * Shows a full-screen dialog where a resident writes a message to the seller of a classified ad,
 * can attach their email and phone, and sends it through the activity-scoped ClassifiedViewModel.
 * onCreateDialog builds a transparent, title-less window, and onCreateView inflates the binding,
 * gets the view model, fills the views in init and then registers observers. A send click
 * validates the message, copies the chosen contact details onto the Classified and calls the view
 * model. Its progress LiveData shows a loading fragment, and when progress turns false the dialog
 * closes. While the dialog is open, the parent layout is shrunk and blurred, and onDismiss
 * reverses both.
 */
package com.zaldevex.residentportal.modules.classifieds.phone.view

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.common.components.FavoriteToggleButtonCallback
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.DialogFragmentClassifiedsMessageToSellerBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.modules.classifieds.phone.adapter.ClassifiedsAttachmentsPagerAdapter
import com.zaldevex.residentportal.modules.classifieds.phone.model.Classified
import com.zaldevex.residentportal.modules.classifieds.phone.viewmodel.ClassifiedViewModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.ClassifiedsAccessibilityHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

/**
 * cParentLayout is the screen behind the dialog that gets shrunk and blurred. cClassified supplies
 * the ad data and also receives the favorite flag and chosen contact details. cBackpressCallback
 * gets cClassified whenever dismissDialog runs.
 */
class ClassifiedMessageToSellerDialogFragment(
    private val cParentLayout: View? = null,
    private var cClassified: Classified? = null,
    private var cBackpressCallback: ((Classified?) -> Unit)? = null,
) : BaseDialogFragment() {

    /**
     * Null until onCreateView, so helpers reach views through safe calls and do nothing when it is
     * absent.
     */
    private var binding: DialogFragmentClassifiedsMessageToSellerBinding? = null
    /**
     * Scoped to the activity, so its LiveData and API calls are shared with other fragments of the
     * same activity.
     */
    private var mViewModel: ClassifiedViewModel? = null

    override fun onStart() {
        super.onStart()
        // Runs on each start, and onDismiss calls growAnimation to restore the parent.
        cParentLayout?.let { AnimationManager.shrinkAnimation(it) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layout = RelativeLayout(activity)
        layout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(layout)
        // The transparent window background lets the gradient of clRootContainer and the blurred
        // parent show through.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        // Translucent status lets the full-screen window draw behind the status bar.
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        dialog.window?.setWindowAnimations(R.style.styleAnimationWindowSlideUpDown)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DialogFragmentClassifiedsMessageToSellerBinding.inflate(inflater, container, false)
        mViewModel = ViewModelProviders.of(
            requireActivity()
        ).get(ClassifiedViewModel::class.java)
        // init runs before initObservers, so views such as the favorite toggle are set up before
        // any observer updates them.
        init()
        initObservers()
        return binding?.root
    }

    private fun init() {
        setBackGroundGradientAndBlurView()
        initImageViewPager()
        initDefaultDataToViews()
        initSendMessageButton()
        initCloseButton()
        setAccessibility()
        hideImageAndDescription()
        // Both flags are checked on their own, so an ad can get both sets of changes. Either
        // branch is entered only when cClassified is non-null.
        if (cClassified?.isFromCommunityClassifiedSubTab == true) {
            setAdSellerCustomerName(context?.let { FontUtils.getInterItalicTypeFace(it) })
            setToggleFavorite()
            binding?.imgClose?.setVisibility(true)
            binding?.imgClose?.setOnClickListener { dismissDialog() }
        }
        if (cClassified?.isFromContactSeller == true) {
            setAdSellerCustomerName(context?.let { FontUtils.getInterItalicTypeFace(it) })
            binding?.vpImageSlider?.setVisibility(false)
            binding?.tlSliderDots?.setVisibility(false)
            binding?.txtAdDescription?.setVisibility(false)
            // Replaces the ad title that initDefaultDataToViews put in txtTitle, and setAdTitle
            // then shows that title in txtAdName.
            binding?.txtTitle?.setLabel(getString(R.string.contactSeller))
            setAdTitle()
            setAdPrice()
        }
        initEmailAndPhoneView()
    }

    /**
     * Only styles the price; its text comes from initDefaultDataToViews.
     */
    private fun setAdPrice() {
        binding?.txtAdPrice?.setTypeface(context?.let { FontUtils.getInterRegularTypeFace(it) })
        context?.let { binding?.txtAdPrice?.setTextColor(it.getThemeColor(R.attr.textColorBlackPrimary)) }
    }

    private fun setAdTitle() {
        binding?.txtAdName?.setVisibility(true)
        binding?.txtAdName?.text = cClassified?.titleOrEmpty
    }

    private fun setAdSellerCustomerName(typeFace: Typeface?) {
        // Callers reach this only when a flag on cClassified is true, so cClassified is non-null
        // and the !! holds. An empty name leaves txtAdSeller as it was.
        val isSellerNameExists: Boolean? = cClassified?.customerNameOrEmpty?.isNotEmpty()
        if (isSellerNameExists!!) {
            binding?.txtAdSeller?.setVisibility(true)
            binding?.txtAdSeller?.text =
                "${getString(R.string.lblSellerWithColon)} ${cClassified?.customerNameOrEmpty}"
            typeFace?.let { binding?.txtAdSeller?.setTypeface(it) }
        }
        hideImageAndDescription()
    }

    private fun hideImageAndDescription() {
        try {
            // Runs after initImageViewPager in init, so for ads opened from add-details it
            // overrides the slider visibility set there.
            if (cClassified?.isCameFromAddDetails == true) {
                binding?.txtAdPrice?.visibility = View.GONE
                binding?.txtAdDescription?.visibility = View.GONE
                binding?.vpImageSlider?.visibility = View.GONE
                binding?.tlSliderDots?.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

    private fun initObservers() {
        mViewModel?.mMessageToSellerProgressState?.observe(
            viewLifecycleOwner,
            { state: Boolean? ->
                if (state == null) return@observe
                // A null value is ignored. True shows the loading fragment, and false hides it and
                // closes the dialog.
                if (state) delegateShowLoadingDialog() else delegateHideLoadingDialog()
            }
        )
        mViewModel?.mSendMessageNetworkErrorState?.observe(
            viewLifecycleOwner,
            {
                // A non-null value is shown as banner text, and null clears the banner.
                if (it != null) {
                    binding?.incErrorBanner?.showBanner(it)
                } else {
                    binding?.incErrorBanner?.hideBanner()
                }
            })
        mViewModel?.mFavoriteState?.observe(viewLifecycleOwner, {
            // A value delivered before the fragment is RESUMED is dropped rather than applied
            // later.
            if (it != null && lifecycle.currentState == Lifecycle.State.RESUMED) {
                // Updating the ad keeps the object passed to cBackpressCallback in step with the
                // toggle.
                cClassified?.isFavorite = it.isFavoriteOrFalse
                setToggleFavorite()
            }
        })
    }

    private fun initImageViewPager() {
        binding?.let { binding ->
            val assetsList = cClassified?.highResImageAttachmentUrlSet
            // With one URL, the slider shows without dots. With, for example, three URLs, the dots
            // show three tabs linked by setupWithViewPager. With none, both are hidden.
            if (assetsList?.isNotEmpty() == true) {
                if (assetsList.size == 1) {
                    binding.vpImageSlider.setVisibility(true)
                    binding.tlSliderDots.setVisibility(false)
                } else {
                    binding.vpImageSlider.setVisibility(true)
                    binding.tlSliderDots.setVisibility(true)
                }
                // Keeps one neighbouring page on each side alive.
                binding.vpImageSlider.offscreenPageLimit = 1
                binding.vpImageSlider.adapter = ClassifiedsAttachmentsPagerAdapter(
                    requireContext(),
                    assetsList,
                    cClassified
                )
                binding.tlSliderDots.setupWithViewPager(binding.vpImageSlider)
            } else {
                binding.vpImageSlider.setVisibility(false)
                binding.tlSliderDots.setVisibility(false)
            }
        }
    }

    private fun initSendMessageButton() {
        binding?.btnSendMessage?.setOnClickListener {
            // An invalid message only gets the error state, and no request is sent.
            if (validateFields()) {
                // Must run before the API call because it writes includeEmail and includePhone
                // onto the cClassified that the call receives.
                getEmailAndPhoneNumber()
                mViewModel?.callSendMessageToSellerApi(
                    cClassified,
                    binding?.edtMessageToSeller?.textFromBaseEditText
                )
            }
        }
    }

    /**
     * Returns true when binding is null, so only a present but invalid message field blocks
     * sending.
     */
    fun validateFields(): Boolean {
        binding?.let { binding ->
            if (!binding.edtMessageToSeller.getIsEnteredFieldValid()) {
                binding.edtMessageToSeller.setErrorState()
                return false
            }
        }
        return true
    }

    private fun initCloseButton() {
        binding?.txtCancel?.let { txtCancel ->
            txtCancel.setOnClickListener { dismissDialog() }
        }
    }

    private fun initDefaultDataToViews() {
        // Skips filling when the fragment is not attached.
        if (activity == null || context == null) return
        binding?.txtTitle?.setLabel(cClassified?.titleOrEmpty)
        // A null amount leaves the price text null. Otherwise the amount is formatted for its
        // currency code.
        binding?.txtAdPrice?.text =
            cClassified?.amountOrEmpty?.let {
                CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    it,
                    context
                )
            }
        binding?.txtAdDescription?.text = cClassified?.descriptionOrEmpty
        // Marks the message as required, and validateFields checks this through
        // getIsEnteredFieldValid.
        binding?.edtMessageToSeller?.setIsFieldRequired(true)
        binding?.incIncludeMyEmail?.txtLabel?.text = getString(R.string.lblIncludeMyEmail)
        binding?.incIncludeMyCellPhone?.txtLabel?.text =
            getString(R.string.lblIncludeMyPhoneNumber)
    }

    fun showDialog(
        manager: FragmentManager?,
        onCallBack: ((Classified?) -> Unit)?
    ) {
        // Does nothing when manager is null. The fragment tag is the class's simple name, and a
        // non-null callback replaces the one given to the constructor.
        manager?.let {
            show(manager, javaClass.simpleName)
            onCallBack?.let {
                cBackpressCallback = onCallBack
            }
        }
    }

    private fun setBackGroundGradientAndBlurView() {
        if (activity == null || context == null) return
        binding?.clRootContainer?.let { clRootContainer ->
            BackgroundHelper.drawBackgroundWithGradient(clRootContainer)
            // 144 out of 255 leaves the gradient about 56% opaque. onDismiss sets it back to 255.
            clRootContainer.background.setAlpha(144)
            // The blur is posted 100 ms later, so attachment and the parent are checked again
            // inside the task. The blur uses radius 16 and sampling 1 on the parent view group.
            Handler().postDelayed({
                if (activity == null || context == null || cParentLayout == null) return@postDelayed
                BlurryView.with(requireContext())
                    .radius(16)
                    .sampling(1)
                    .onto(cParentLayout as ViewGroup)
            }, 100)
        }
    }

    /**
     * Puts the loading fragment, labelled with the sending message, into
     * flMessageToSellerContainer using this dialog's child fragment manager.
     */
    private fun delegateShowLoadingDialog() {
        if (binding == null || activity == null) return
        (requireActivity() as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            getString(R.string.lblSendingMessage),
            R.id.flMessageToSellerContainer,
            null,
            childFragmentManager.beginTransaction(),
            null,
            childFragmentManager.beginTransaction()
        )
    }

    private fun delegateHideLoadingDialog() {
        if (binding == null || activity == null) return
        // Progress turning false is treated as the end of sending. It sets the shared update flag,
        // removes the loading fragment and closes the dialog 100 ms later.
        ClassifiedAddDetailsFragment.isUpdatedAdDetails = true
        (requireActivity() as BaseActivity).dismissLoadingFragment()
        binding?.root?.postDelayed({ dismissDialog() }, 100)
    }

    private fun dismissDialog() {
        // The callback runs before dismissing, so it gets the ad with any favorite change and
        // contact details applied. dismissAllowingStateLoss lets this happen even after state has
        // been saved.
        if (cBackpressCallback != null) cBackpressCallback?.invoke(cClassified)
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        try {
            if (activity == null || context == null) return
            binding?.let {
                // The parent's blur is removed and it grows back, reversing onStart and
                // setBackGroundGradientAndBlurView.
                it.clRootContainer.background.setAlpha(255)
                cParentLayout?.let { parent ->
                    BlurryView.removeView(parent as ViewGroup)
                    AnimationManager.growAnimation(parent)
                }
            }
            super.onDismiss(dialog)
        } catch (e: Exception) {
        }
    }

    /**
     * The toggle only starts add or remove calls. The resulting state comes back through the
     * mFavoriteState observer, which calls this method again.
     */
    private fun setToggleFavorite() {
        if (cClassified == null) return
        binding?.toggleFavorite?.setVisibility(true)
        binding?.toggleFavorite?.setToggleFavorite(
            isFavorite = cClassified?.isFavoriteOrFalse,
            cFavoriteToggleButtonCallback = object : FavoriteToggleButtonCallback {
                override fun onAddFavourite() {
                    mViewModel?.callAddFavoriteApi(cClassified)
                }

                override fun onRemoveFavourite() {
                    mViewModel?.callRemoveFavoriteApi(cClassified)
                }
            }
        )
    }

    private fun setAccessibility() {
        // Gives the close image its spoken label for accessibility services.
        ClassifiedsAccessibilityHelper.setAccessibilityToButton(binding?.imgClose, getString(R.string.close))
    }

    private fun initEmailAndPhoneView() {
        mViewModel?.let {
            // With no primary phone, the phone row is hidden, and getEmailAndPhoneNumber then
            // never reads its checkbox.
            if (!it.returnTrueIfPrimaryPhoneNumberIsAvailable()) {
                binding?.incIncludeMyCellPhone?.root?.setVisibility(View.GONE)
            }
        }
    }

    private fun getEmailAndPhoneNumber() {
        mViewModel?.let {
            // An unchecked box leaves whatever includeEmail already held on the ad.
            if (binding?.incIncludeMyEmail?.checkBox?.isChecked() == true) {
                cClassified?.includeEmail = it.getEmailAddress()
            }
            // The phone is attached only when the row is visible and its box is checked.
            if (binding?.incIncludeMyCellPhone?.root?.visibility == View.VISIBLE) {
                if (binding?.incIncludeMyCellPhone?.checkBox?.isChecked() == true) {
                    cClassified?.includePhone = it.getPrimaryPhoneNumber()
                }
            }
        }
    }
}
