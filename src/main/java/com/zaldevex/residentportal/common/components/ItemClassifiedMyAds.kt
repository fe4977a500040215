/*
 * Renders one of the user's own classified ads with title, description, date, image, edit and
 * delete buttons, and a pending-approval label. setData runs each setter in turn when the
 * classified is not null. The image is loaded through Glide with a bearer token taken from
 * LiveDataHolder, and the image view's accessibility is updated first before the load and again
 * when the load succeeds or fails. The edit and delete buttons send the classified and an action
 * string back through the callback given to setData.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setTextWithLimit
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.ItemClassifiedMyAdsBinding
import com.zaldevex.residentportal.modules.classifieds.phone.model.Classified
import com.zaldevex.residentportal.modules.classifieds.phone.viewmodel.ClassifiedViewModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.ClassifiedsAccessibilityHelper
import com.zaldevex.residentportal.utilities.glidehelper.GlideApp
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

class ItemClassifiedMyAds : RelativeLayout {

    /**
     * The binding is not nullable because every constructor inflates it, attached to this view,
     * before any method can run.
     */
    private val binding: ItemClassifiedMyAdsBinding
    private var mContext: Context? = null

    constructor(cContext: Context) : super(cContext) {
        mContext = cContext
        binding =
            ItemClassifiedMyAdsBinding.inflate(LayoutInflater.from(cContext), this, true)
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        mContext = cContext
        binding =
            ItemClassifiedMyAdsBinding.inflate(LayoutInflater.from(cContext), this, true)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(
        cContext,
        cAttrs,
        cDefStyleAttr
    ) {
        mContext = cContext
        binding =
            ItemClassifiedMyAdsBinding.inflate(LayoutInflater.from(cContext), this, true)
    }

    fun setData(
        classified: Classified?,
        viewModel: ClassifiedViewModel?,
        onOptionClick: (Classified?, String?) -> Unit
    ) {
        // A null classified leaves every field as it was, so the card keeps the previous ad's
        // content.
        classified?.let {
            setTitle(classified.titleOrEmpty)
            setDescription(classified.descriptionOrEmpty)
            initEditDeleteBtn(classified, onOptionClick)
            setDate(classified, viewModel)
            setImage(classified)
            setStatus(classified)
        }
    }

    /**
     * An empty or null title is skipped, so the earlier title stays in place.
     */
    private fun setTitle(strTitle: String?) {
        if (!CommonUtilityHelper.isStringNullOrEmpty(strTitle)) {
            binding.txtMyAdsTitle?.text = strTitle
        }
    }

    private fun setDescription(strDesc: String) {
        if (!CommonUtilityHelper.isStringNullOrEmpty(strDesc)) {
            // Only non-empty descriptions are trimmed and passed to setTextWithLimit; empty ones
            // leave the old text.
            binding.txtMyAdsDescription?.setTextWithLimit(strDesc.trim())
        }
    }

    private fun setDate(classified: Classified?, viewModel: ClassifiedViewModel?) {
        // With no view model the date label is left unchanged, because the display date comes only
        // from the view model.
        if (viewModel == null) return

        val classifiedDisplayDateForMyAds = viewModel.getClassifiedDisplayDateForMyAds(classified)
        binding.txtMyAdsDate?.text = classifiedDisplayDateForMyAds
    }

    private fun setImage(classified: Classified?) {
        try {
            // A null, empty or whitespace-only URL goes to the else branch, which shows the
            // placeholder.
            if (classified?.defaultImageUrl?.isNotBlank() == true) {
                // The image is marked as loaded before the request starts; the listener below then
                // sets the final state.
                ClassifiedsAccessibilityHelper.setAccessibilityToListItem(
                    binding.imgMyAds,
                    true,
                    (classified?.titleOrEmpty).toString()
                )
                val imageLoadUrl = classified.defaultImageUrl
                // The image endpoint requires the signed-in user's token
                val mAuthToken: String? = LiveDataHolder.getInstance().mAuthToken
                // The token is read each time an image is bound, so a token that has changed since
                // the last bind is used.
                val headers = LazyHeaders.Builder().addHeader("Authorization", "Bearer $mAuthToken")
                    .build()
                val glideUrl = GlideUrl(imageLoadUrl, headers)
                // If the stored context is null, no request is made and the image view keeps its
                // current drawable.
                mContext?.let {
                    GlideApp.with(it)
                        .load(glideUrl)
                        .placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder)
                        .listener(object : RequestListener<Drawable?> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable?>,
                                isFirstResource: Boolean
                            ): Boolean {
                                ClassifiedsAccessibilityHelper.setAccessibilityToListItem(
                                    binding.imgMyAds,
                                    false,
                                    (classified?.titleOrEmpty).toString()
                                )
                                // Returning false lets Glide go on to show the error drawable;
                                // returning true would stop it.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable?>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                ClassifiedsAccessibilityHelper.setAccessibilityToListItem(
                                    binding.imgMyAds,
                                    true,
                                    (classified?.titleOrEmpty).toString()
                                )
                                // Returning false lets Glide put the resource into the image view
                                // itself.
                                return false
                            }
                        })
                        .into(binding.imgMyAds)
                }
            } else {
                // Clearing cancels any request still pending on this view, so a late result cannot
                // replace the placeholder.
                mContext?.let { GlideApp.with(it).clear(binding.imgMyAds) }
                binding.imgMyAds.setImageResource(R.drawable.ic_placeholder)
                ClassifiedsAccessibilityHelper.setAccessibilityToListItem(
                    binding.imgMyAds,
                    true,
                    (classified?.titleOrEmpty).toString()
                )
            }
        } catch (e: Exception) {
            // Any exception during image setup is caught and its stack trace printed, and the rest
            // of the card is still shown.
            println(e.printStackTrace())
        }
    }

    private fun initEditDeleteBtn(
        classified: Classified?,
        onOptionClick: ((Classified?, String?) -> Unit)?
    ) {
        // If either value is null, the buttons keep any listeners set by an earlier call.
        if (onOptionClick == null) return
        if (classified == null) return

        binding.btnEdit?.setOnClickListener {
            // Edit and delete share one callback and are told apart by the action string taken
            // from MY_ADS_ACTION_BUTTONS.
            onOptionClick(classified, AppConstants.MY_ADS_ACTION_BUTTONS.EDIT.value)
        }
        binding.btnDelete?.setOnClickListener {
            onOptionClick(classified, AppConstants.MY_ADS_ACTION_BUTTONS.DELETE.value)
        }
    }

    fun setStatus(classified: Classified?) {
        // This shows the label for ads awaiting approval and hides it for all other ads.
        if (classified != null && classified.awaitingApprovalValue) {
            binding.txtStatus?.visibility = VISIBLE
            binding.txtStatus?.text = context.getString(R.string.lblPendingPropertyApproval)
        } else {
            // GONE, rather than INVISIBLE, frees the label's space for ads that are not awaiting
            // approval.
            binding.txtStatus?.visibility = GONE
        }
    }
}
