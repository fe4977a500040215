/*
 * Footer card that fills the parent's width and inflates its layout into itself when constructed.
 * Owners reach its progress bar through getProgressBar.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.work.ListenableWorker
import com.zaldevex.residentportal.databinding.ComponentActivityLogFooterCardBinding
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater

class ActivityLogsFooterCardComponent @JvmOverloads constructor(
    cContext: Context, cAttributeSet: AttributeSet? = null, cDefStyleAttr: Int = 0
) : ConstraintLayout(cContext, cAttributeSet, cDefStyleAttr) {
    /**
     * Keeps the constructor's context; inflation uses the view's own context.
     */
    var cContext: Context = cContext
    private var _binding: ComponentActivityLogFooterCardBinding? = null
    /**
     * Throws if read while _binding is null; init assigns it during construction, before any
     * caller can reach it.
     */
    private val binding get() = _binding!!

    init {
        init()
    }

    private fun init() {
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // attachToRoot is true, so the inflated layout becomes children of this component.
        _binding = ComponentActivityLogFooterCardBinding.inflate(
            context.getLayoutInflater(),
            this,
            true
        )
    }

    fun getProgressBar(): BaseProgressBar = binding.progressBar

    fun setOnErrorClickListener() {
        ListenableWorker.Result.retry()
    }

}
