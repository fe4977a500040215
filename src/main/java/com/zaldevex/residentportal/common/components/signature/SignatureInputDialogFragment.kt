/*
 * Hosts a full-screen signature pad in a dialog and reports the outcome through one callback. show
 * stores the callback and then displays the dialog. Cancel reports (null, null). Save reports
 * either the drawn bitmap or, for an empty pad, a null bitmap with an error message, and both
 * buttons then dismiss. Every dismiss clears the canvas, so the pad is blank the next time this
 * instance is drawn on.
 */
package com.zaldevex.residentportal.common.components.signature

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.databinding.DialogFragmentSignatureInputBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment

class SignatureInputDialogFragment : BaseDialogFragment() {

    /**
     * Read once in onActivityCreated, so it must be set before the dialog is shown; a null or
     * blank value keeps the layout's own title.
     */
    var mTitle: String? = null
    private lateinit var mFragmentBinding: DialogFragmentSignatureInputBinding
    private var cCallback: ((Bitmap?, String?) -> Unit)? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_signature_input, container, false)
        return mFragmentBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, once the dialog window exists, so the layout fills the screen behind
        // a transparent background.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        with(mFragmentBinding) {
            if (!mTitle.isNullOrBlank()) {
                txtTitle.text = mTitle
            }

            btnCancel.setOnClickListener {
                signatureView.clearCanvas()
                cCallback?.invoke(null, null)
                dismiss()
            }
            btnSave.setOnClickListener {
                if (signatureView.isBitmapEmpty()) {
                    cCallback?.invoke(null, getString(R.string.errorSignatureViewEmpty))
                }
                else {
                    // The bitmap is read here, before dismiss clears the canvas.
                    cCallback?.invoke(signatureView.getSignatureBitmap(), null)
                }
                dismiss()
            }

            signatureView.setOnDetectEventListener { signDetected ->
                if (!signDetected) {
                    mFragmentBinding.btnSave.isEnabled = true
                }
                printLoge("#detected $signDetected")
            }
        }
    }

    fun show(cFragmentManager: FragmentManager?, callback: ((Bitmap?, String?) -> Unit)) {
        this.cCallback = callback
        // With a null manager nothing is shown, yet the callback is still replaced.
        cFragmentManager?.let { show(it, this::class.java.simpleName) }
    }

    override fun dismiss() {
        clearSignatureBitmap()
        super.dismiss()
    }


    /**
     * Like the other pad accessors below, this needs the binding from onCreateView and throws if
     * called earlier.
     */
    fun setSignatureEnabled(enabled: Boolean) {
        with(mFragmentBinding) {
            signatureView.setEnableSignature(enabled)
        }
    }

    fun getSignatureBitmap(): Bitmap? {
        return mFragmentBinding.signatureView.getSignatureBitmap()
    }

    fun setSignatureBitmap(bitmap: Bitmap) {
        mFragmentBinding.signatureView.setBitmap(bitmap)
    }

    fun clearSignatureBitmap() {
        mFragmentBinding.signatureView.clearCanvas()
    }

    fun isSignatureSet(): Boolean {
        return !mFragmentBinding.signatureView.isBitmapEmpty()
    }
}
