/*
 * Shows a screen for adding, editing or deleting an optional note on a one-tap payment. The
 * arguments stored by newInstance are read in onViewCreated before the UI is set up. In edit mode
 * with an existing note, the header changes, the note is prefilled and the delete button is shown.
 * Save and delete pass their result to the listener given through
 * setOneTapPaymentNoteClickListener, and every button then leaves through the host's navigation.
 * The host's status bar is gray while the screen lives and is reset to branding on destroy.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view.oneTapPayment

import android.os.Bundle
import android.text.InputType
import android.view.View

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.databinding.FragmentOneTapPaymentAddNoteBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseBindingFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity

/**
 * The host activity must be a DashBoardActivity that is also a BaseActivity, because the lifecycle
 * methods cast to both.
 */
class OneTapPaymentAddNoteFragment : BaseBindingFragment<FragmentOneTapPaymentAddNoteBinding>() {



    companion object {
        const val ARGS_KEY_IS_ACTION_EDIT = "is_action_edit"
        const val ARGS_KEY_PAYMENT_NOTE = "payment_note"
        /**
         * Both arguments are optional. A null note keeps the screen in add mode even when
         * isActionEdit is true.
         */
        fun newInstance(isActionEdit: Boolean = false, paymentNote: String? = null): OneTapPaymentAddNoteFragment {
            val fragment = OneTapPaymentAddNoteFragment()
            val args = Bundle().apply {
                putBoolean(ARGS_KEY_IS_ACTION_EDIT, isActionEdit)
                putString(ARGS_KEY_PAYMENT_NOTE, paymentNote)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private var isActionEdit = false
    private var paymentNote: String? = null

    /**
     * Kept only in a field, not in arguments, so it is lost if the fragment is recreated. While it
     * is null, save and delete only close the screen.
     */
    private var onClickClickListener: OneTapPaymentNoteClickListener? = null

    fun setOneTapPaymentNoteClickListener(onClickListener: OneTapPaymentNoteClickListener) {
        onClickClickListener = onClickListener
    }

    override fun getLayoutResource() = R.layout.fragment_one_tap_payment_add_note

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).setStatusBarColor(getMGrayColorHashCode())
        (activity as DashBoardActivity).hideBottomNavigationOption(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initUi, because initUi reads the two fields that this call fills in.
        getArgument()
        initUi()
    }

    private fun getArgument() {
        arguments?.run {
            isActionEdit = getBoolean(ARGS_KEY_IS_ACTION_EDIT, false)
            paymentNote = getString(ARGS_KEY_PAYMENT_NOTE)
        }
    }

    private fun initUi() {
        // If the binding is not ready, all setup is skipped, including the click handlers.
        if (isBindingInitialized()) {
            binding.run {
                // Both conditions must hold. An edit request whose note fails isValidString keeps
                // the add header and leaves delete hidden.
                if (isActionEdit && paymentNote.isValidString()) {
                    txtHeaderAddNote.text = getString(R.string.lblEditPaymentNote)
                    etPaymentNote.setText(paymentNote)
                    btnDeleteNote.setVisibility(true)
                }
                // The note is optional, so saving with an empty field is allowed.
                etPaymentNote.setIsFieldOptional(true)
                etPaymentNote.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
                handleClickEvent()
            }
        }
    }

    private fun handleClickEvent() {
        binding?.run {
            btnDeleteNote.setOnClickListener {
                // The field is cleared before the listener is told of the deletion.
                etPaymentNote.resetField()
                onClickClickListener?.onPaymentNoteDeleted()
                onBackPress()
            }
            btnSavePaymentNote.setOnClickListener {
                // Passes whatever getTextFromBaseEditText(true) returns, which the listener
                // accepts as nullable.
                onClickClickListener?.onPaymentNoteSaved(etPaymentNote.getTextFromBaseEditText(true))
                onBackPress()
            }
            btnCancelPaymentNote.setOnClickListener {
                onBackPress()
            }
        }
    }

    /**
     * Navigates only while attached to a context. All three buttons end here.
     */
    fun onBackPress() {
        if (context != null) {
            (activity as BaseActivity).navigateViewWithOutAnimation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (activity as BaseActivity).applyColorToStatusBarAccordingToBranding()
    }
}
