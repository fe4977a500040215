/*
 * A card view that, as soon as it is constructed, inflates its loader layout through data binding,
 * adds it as a full-width child and starts Glide animating a raw resource in the layout's image.
 * All setup runs in init, so callers only place the view.
 */
package com.zaldevex.residentportal.common.components.progressbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.LayoutAiTranslationLoaderBinding

/**
 * Loader for page translation.
 */
class AiTranslationLoader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private var layoutBinding: LayoutAiTranslationLoaderBinding? = null

    init {
        // The layout is inflated with no parent and without attaching, so its root has no layout
        // params until addView below supplies them.
        layoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_ai_translation_loader,
            null,
            false
        )

        addView(
            layoutBinding?.root,
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
        )

        // Glide.with(this) ties the request to this view's host lifecycle; the let skips loading
        // when the binding or image is null.
        layoutBinding?.imgAiTranslationLoader?.let { imgLoader ->
            Glide.with(this)
                .load(R.raw.partial_rotation)
                .into(imgLoader)
        }
    }
}
