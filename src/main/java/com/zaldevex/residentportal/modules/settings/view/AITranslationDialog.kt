/*
 * Shows a slide-up dialog offering language settings or a start action for one property note, plus
 * a close button. onCreateDialog builds a title-less, transparent window about 95% of the screen
 * wide. onCreateView inflates the binding, and onViewCreated wires the buttons to it. The two
 * action buttons forward the note, its list position and the dialog to the callback. They do
 * nothing when either constructor argument is null.
 */
package com.zaldevex.residentportal.modules.settings.view

import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout

import androidx.fragment.app.DialogFragment

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.DialogAiTranslationBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.modules.maintenance.phone.model.PropertyNote

import kotlin.math.roundToInt

/**
 * A dialog the system rebuilds (on a rotation) has no note and no callback, so only its close
 * button acts.
 */
class AITranslationDialog(
    val propertyNoteWithPosition: Pair<PropertyNote, Int>? = null,
    val callback: AiTranslationCallback? = null
): BaseDialogFragment() {

    private var mBinding: DialogAiTranslationBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // 0.95 is turned back into the integer 95 for getWidth, which divides by 100 again; on a
        // 1080-pixel-wide screen the width comes out as 1026 pixels.
        val dialogMinWidth = (95 / 100.0f)

        // A null from getWidth falls back to a wrap-content width.
        val width = getWidth(dialogMinWidth.times(100).roundToInt()) ?: ViewGroup.LayoutParams.WRAP_CONTENT

        val dialog = Dialog(requireContext())
        val container = RelativeLayout(activity)
        val dialogWindowWidth = width
        val dialogWindowHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        val layoutParams = ViewGroup.LayoutParams(dialogWindowWidth, dialogWindowHeight)
        container.layoutParams = layoutParams
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // requestWindowFeature has to run before content is set, or Android throws.
        dialog.setContentView(container)
        // The transparent background removes the default window frame so only the inflated
        // layout's own background shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(dialogWindowWidth, dialogWindowHeight)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        dialog.window?.setWindowAnimations(R.style.styleAnimationWindowSlideUpDown)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DialogAiTranslationBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun getTheme(): Int {
        return R.style.ManageDialogFragmentTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding?.btnLanguageSettings?.setOnClickListener {
            propertyNoteWithPosition?.let { callback?.onLanguageSettingsClick(it.first, it.second, this) }
        }

        mBinding?.btnStart?.setOnClickListener {
            propertyNoteWithPosition?.let { callback?.onStartClick(it.first, it.second, this) }
        }

        mBinding?.imgViewCloseDialog?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Implementers receive the dialog so they can dismiss it themselves; the action buttons never
     * dismiss it.
     */
    interface AiTranslationCallback {
        fun onLanguageSettingsClick(propertyNote: PropertyNote, position: Int, dialogFragment: DialogFragment)
        fun onStartClick(propertyNote: PropertyNote, position: Int, dialogFragment: DialogFragment)
    }

    /**
     * Reads the system display metrics, which describe the whole screen rather than this window.
     * The Rect only reproduces that width, so the result is screen width times the percentage,
     * rounded.
     */
    private fun getWidth(percentage: Int): Int? {
        val value = percentage / 100.0f
        try {
            val display = Resources.getSystem().displayMetrics
            val rect = Rect(0, 0, display.widthPixels, display.heightPixels)
            return (rect.width() * value).roundToInt()
        } catch (e: Exception) {
        }
        // Reached only when reading the metrics throws.
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding releases its references to the inflated views.
        mBinding = null
    }
}
