/*
 * Shows a full-screen, transparent, untitled dialog over a parent layout, with its own gradient
 * background dimmed and the parent blurred while it is open. Lifecycle calls pair up: onStart
 * shrinks the parent, and onDismiss restores the background alpha, removes the blur and grows the
 * parent back. onCreateView inflates the binding and gets the view model, then init fills in the
 * card image and wires the cancel and confirm buttons. Confirm dismisses the dialog and passes an
 * empty string to the callback.
 */
package com.zaldevex.residentportal.modules.payments.view

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.DialogFragmentCardSacnningBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.modules.wallet.viewmodel.AddNewPaymentMethodViewModel
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper
import io.card.payment.CreditCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A dialog fragment, which shows the credit card scan view.
 */
class CardScanningDialogFragment : BaseDialogFragment {

    /**
     * The view that is shrunk, blurred and restored. It is cast to ViewGroup when blurring and
     * unblurring, so any non-null value must be a ViewGroup or the cast throws.
     */
    var mParentLayout: View? = null
    private var binding: DialogFragmentCardSacnningBinding? = null
    private var mViewModel: AddNewPaymentMethodViewModel? = null
    /**
     * Only checked for null in init. It gates whether the card bitmap is shown.
     */
    val scanCreditCard: ScanCreditCard?
    val cardImageBitmap: Bitmap?
    val backpressCallback: (String) -> Unit

    /**
     * Stores the four arguments. Only mParentLayout stays reassignable; the other three are fixed
     * for the fragment's life.
     */
    constructor(
        mParentLayout: View?, scanCreditCard: ScanCreditCard?,
        cardImageBitmap: Bitmap?, backpressCallback: (String) -> Unit
    ) : super() {
        this.mParentLayout = mParentLayout
        this.scanCreditCard = scanCreditCard
        this.cardImageBitmap = cardImageBitmap
        this.backpressCallback = backpressCallback
    }

    /**
     * The framework re-creates fragments through a no-arg constructor. An instance built this way
     * has no parent to animate or blur, no card image, and a callback that does nothing.
     */
    constructor() : this(null, null, null, {})

    /**
     * Life cycle method, when fragment is being started, then shrink animation will be initiated.
     */
    override fun onStart() {
        // Runs on every start, so each return to the started state shrinks the parent again.
        super.onStart()

        /**
         * Initiating the shrink animation
         */
        mParentLayout?.let { AnimationManager.shrinkAnimation(it) }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Placeholder content for the dialog. DialogFragment replaces it with the view returned
        // from onCreateView.
        val layout = RelativeLayout(requireActivity())

        layout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val dialog = Dialog(requireContext())
        // Android requires window features to be requested before setContentView, so this order
        // must stay.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(layout)

        // A transparent window background leaves only the inflated layout's gradient visible.
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)

        )
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        dialog.window!!.setWindowAnimations(R.style.styleAnimationWindowSlideUpDown)

        return dialog
    }

    /**
     * Life cycle method call of onCreateView.
     * @param inflater : LayoutInflater object to inflate the layout.
     * @param container : A view group.
     * @param savedInstanceState : A Bundle object for its own viewmodel state.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DialogFragmentCardSacnningBinding.inflate(inflater, container, false)
        // The view model is scoped to this fragment, not to the activity.
        mViewModel = ViewModelProviders.of(this).get(AddNewPaymentMethodViewModel::class.java)
        // Must run after the binding is inflated, because init reaches binding!!.clRoot.
        init()
        return binding?.root
    }

    /**
     * Initialising all views and its operations.
     */
    fun init() {
        // Any exception is printed and swallowed. If the background step throws, the image and
        // button listeners are never set.
        try {
            setBackGroundGradientAndBlurView()
            if (scanCreditCard != null && scanCreditCard != null) {
                // The bitmap is shown only when scanCreditCard is non-null and the view model
                // reports the bitmap as non-null.
                if (mViewModel?.returnTrueIfBitmapIsNotNUll(cardImageBitmap) == true) {
                    if (cardImageBitmap != null) {
                        binding?.imgCard?.setImageBitmap(cardImageBitmap)
                    }
                }
            }
            if (backpressCallback != null && backpressCallback != null) {
                binding?.txtCancel?.setOnClickListener { dismiss() }
                // Confirm dismisses the dialog and passes an empty string to the callback. Cancel
                // only dismisses.
                binding?.btnConfirm?.setOnClickListener {
                    dismiss()
                    backpressCallback("")
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * To show the card scanning detected information fragment.
     * @param manager : A FragmentManager object for fragment attachment.
     */
    fun showDialog(manager: FragmentManager) {
        // Fragments shown through this method can be looked up in the manager under this tag.
        this.show(manager, "EventsFragment")
    }


    /**
     * Handles only request code 101. It decodes the captured image bytes into a Bitmap stored on a
     * new ScanCreditCard and reads the card.io scan result extra. A null data intent throws at
     * data!!; that error is caught and printed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            var scanCreditCard = ScanCreditCard()
            when (requestCode) {
                101 -> {
                    if (data!!.hasExtra("io.card.payment.capturedCardImage")) {
                        val card_image: ByteArray =
                            data.extras!!["io.card.payment.capturedCardImage"] as ByteArray
                        val bmp = BitmapFactoryInstrumentation.decodeByteArray(
                            card_image, 0,
                            card_image.size
                        )
                        scanCreditCard.setScanCard(bmp);

                    }
                    if (data.hasExtra("io.card.payment.scanResult")) {
                        val scanResult: CreditCard? =
                            data.getParcelableExtra("io.card.payment.scanResult")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * A private method for drawing the background gradient color and alpha, and blurring the parent layout.
     */
    private fun setBackGroundGradientAndBlurView() {
        // Uses binding!!, so this must run only after onCreateView has inflated the binding.
        BackgroundHelper.drawBackgroundWithGradient(
            binding!!.clRoot
        )

        //Set main view in alpha
        binding?.clRoot?.background?.alpha = 144

        if (activity != null && context != null && mParentLayout != null) {
            // This coroutine is not tied to the fragment's lifecycle. After the 100 ms delay,
            // context is checked again because the fragment may have detached in the meantime.
            CoroutineScope(Dispatchers.Main).launch {
                delay(100)

                context?.let {
                    BlurryView.with(it).radius(16).sampling(1).onto(mParentLayout as ViewGroup)
                }
            }
        }
    }

    /**
     * Called when the dialog is dismissed; resets the background alpha and removes the blur.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Uses the same guard as the blur step. With no parent layout, nothing is restored here.
        if (activity != null && context != null && mParentLayout != null) {
            if (binding != null) {

                //Reset back to original
                if (binding?.clRoot != null) {
                    // Sets alpha back to 255, fully opaque, undoing the 144 set when the dialog
                    // opened.
                    binding?.clRoot?.background?.alpha = 255
                }
            }

            BlurryView.removeView(mParentLayout as ViewGroup)

            /**
             * Initiating the grow animation after dismissal
             */
            AnimationManager.growAnimation(mParentLayout!!)
        }
    }
}
