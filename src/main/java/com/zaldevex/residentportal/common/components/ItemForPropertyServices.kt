/*
 * A RelativeLayout card for one property service Setting. Its layout is inflated at construction,
 * and setDocumentListData then fills the title, the option-count text and a remote image, using
 * values taken from PropertyServicesViewModel. The image arrives through GlideImageLoader, whose
 * callbacks either show the image view with the bitmap or hide it when loading fails. The same
 * title-based accessibility setup on the image view is applied after each data bind and again
 * whenever the view dispatches an accessibility event. The binding exists only once init has run,
 * and both constructors call it before anything else can touch the view.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.Transition
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isStringNullOrEmpty
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.databinding.ItemForAvailableServicesBinding
import com.zaldevex.residentportal.modules.porpertyservices.phone.model.Setting
import com.zaldevex.residentportal.modules.porpertyservices.viewmodel.PropertyServicesViewModel
import com.zaldevex.residentportal.utilities.GlideImageCallbacks
import com.zaldevex.residentportal.utilities.GlideImageLoader
import com.zaldevex.residentportal.utilities.accessibilityutility.PropertyServicesAccessibilityHelper
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

@Suppress("SENSELESS_COMPARISON")
class ItemForPropertyServices : RelativeLayout {
    constructor(cContext: Context) : super(cContext) { init() }
    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) { init(attrs = cAttrs) }
    /**
     * Inflates with this as the parent only to resolve layout params, with attachToRoot false,
     * then adds the root explicitly at MATCH_PARENT in both directions so the inflated content
     * fills the whole card.
     */
    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        binding = ItemForAvailableServicesBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
    /**
     * lateinit: any read before init runs throws UninitializedPropertyAccessException, which is
     * why each constructor calls init in its body.
     */
    private lateinit var binding : ItemForAvailableServicesBinding
    /**
     * The JvmName keeps the property's JVM getter from clashing with the explicit
     * getSeeDetailsButtonView function, which has the same default getter signature.
     */
    @get:JvmName("seeDetailsButtonView") val seeDetailsButtonView get() = getSeeDetailsButtonView()
    fun getSeeDetailsButtonView() = binding.btnPropertyServicesSeeDetails

    /**
     * Binds nothing unless both the setting and the view model are non-null. It then runs title,
     * options, image and button setup in that order, and the image step also refreshes the
     * accessibility label from the setting's parsed name.
     */
    fun setDocumentListData(propertySetting: Setting?, viewModel: PropertyServicesViewModel?) {
        if (propertySetting == null) return
        viewModel?: return
        setTitle(propertySetting = propertySetting, viewModel=viewModel);
        setOptions(propertySetting = propertySetting, viewModel=viewModel);
        setImage(propertySetting = propertySetting, viewModel=viewModel);
        setSeeDetailsButton(propertySetting = propertySetting, viewModel=viewModel);
    }
    private fun setSeeDetailsButton(propertySetting: Setting?, viewModel: PropertyServicesViewModel) {
    }
    private fun setOptions(propertySetting: Setting?, viewModel: PropertyServicesViewModel) {
        propertySetting?: return;
        viewModel?: return
        binding.txtPropertyServicesPrice.text = getOptionsText(setting = propertySetting)
    }

    /**
     * A null setting yields an empty string. Otherwise optionsCount must be non-null, or the !!
     * throws. For example, a count of 3 calls getQuantityString with quantity 3 and format
     * argument 3, so the locale's plural rule picks the form; a count of 0 or below yields an
     * empty string.
     */
    private fun getOptionsText(setting: Setting?): String {
        return if (setting != null && setting.optionsCount!! > 0)
            resources.getQuantityString(
                R.plurals.formatOptionsText,
                setting.optionsCount!!,
                setting.optionsCount
            )
        else
            ""
    }

    /**
     * A null or blank title from the view model hides the title view; any other value is written
     * as the text.
     */
    private fun setTitle(propertySetting: Setting?, viewModel: PropertyServicesViewModel) {
        if (propertySetting == null) return
        viewModel?: return
        val title = viewModel.getTitle(propertySetting)
        if (title == null || title.isBlank())
            binding.txtPropertyServicesTitle.visibility = View.GONE
        else
            binding.txtPropertyServicesTitle.text = title
    }
    private fun setDescription(propertySetting: Setting?, viewModel: PropertyServicesViewModel) {
        if (propertySetting == null) return
        viewModel?: return
        try {
            val description = propertySetting.parseDescription()
            val isValid = description.isNotBlank()
            if (isValid)
                binding.txtDescription.text = viewModel.getHtmlDescription(description)
            else
                binding.txtDescription.visibility = View.GONE
        } catch (e: Exception) {
        }
    }
    /**
     * A null or blank URL hides the image view, and any other URL is handed to the async loader.
     * The accessibility helper runs in both cases, using the setting's parsed name rather than the
     * view-model title.
     */
    private fun setImage(propertySetting: Setting?, viewModel: PropertyServicesViewModel) {
        if (propertySetting == null) return
        viewModel?: return
        val imageURL = viewModel.getImageURL(propertySetting)
        if (imageURL == null || imageURL.isBlank()) {
            binding.ivPropertyServicesImage.visibility = View.GONE
        }else{
            setImageDataToView(imageUrl = imageURL)
        }
        //added accessibility property services details item
        val title = propertySetting.parseName()
        PropertyServicesAccessibilityHelper.setAccessibilityToPropertyServiceItem(title, binding.ivPropertyServicesImage)
    }

    private fun setImageDataToView(imageUrl: String?) {
        if (imageUrl.isStringNullOrEmpty()) return
        context ?: return
        val displayMetrics: DisplayMetrics? = context?.resources?.displayMetrics
        // Converts 8 dp to whole pixels for the current screen density, so a density of 2.0 gives
        // 16 px.
        val radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, displayMetrics).toInt()
        val requestOptions = RequestOptions().transform(RoundedCorners(radius))
        Glide.with(context).load(R.drawable.img_splash_screen).apply(requestOptions)
        val mDataImgView = binding.ivPropertyServicesImage
        try {
            context?.let {
                // The loader reports back through the callbacks below, and
                // R.drawable.ic_placeholder is passed to it as the placeholder resource.
                GlideImageLoader().loadAndFetchBitmapImage(context, imageUrl,
                    object : GlideImageCallbacks {
                        // On success, the image view is made visible before the bitmap is set,
                        // which undoes any earlier hide.
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            setVisibility(mDataImgView, true)
                            mDataImgView.setImageBitmap(resource)
                        }

                        // A failed load hides the image view, so the card collapses to its text
                        // content.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            setVisibility(mDataImgView, false)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    }, R.drawable.ic_placeholder)
            }
        } catch (e: Exception) {
            // Only exceptions thrown while the load is being started are caught here; failures
            // reported later arrive through onLoadFailed.
            printLoge(this, e.message.toString())
        }

    }

    @get:JvmName("imageView") val imageView get() = getImageView()
    fun getImageView(): ImageView = binding.ivPropertyServicesImage

    /**
     * On each dispatched accessibility event, reads the title text currently shown and reapplies
     * the helper to the image view, then returns true to report the event as handled.
     */
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        val title = binding.txtPropertyServicesTitle.text.toString()
        PropertyServicesAccessibilityHelper.setAccessibilityToPropertyServiceItem(title, binding.ivPropertyServicesImage)
        return true
    }

}
