/*
 * Shows a full-screen dialog with instruction text supplied at creation, with one phrase from
 * string resources set in bold. newInstance stores the text in the fragment arguments under
 * "deviceDesc". onCreateView copies it into mDeviceDesc before the layout is inflated.
 * onViewCreated then builds the view model, wires both close controls to dismiss, and renders the
 * text with setInstructionDesc. showDialog takes a layout from the host dashboard activity before
 * showing the dialog.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.BaseButtonView
import com.zaldevex.residentportal.common.components.BaseImageView
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel
import com.zaldevex.residentportal.modules.homeautomation.devices.viewmodel.DeviceListViewModelFactory

import kotlin.jvm.JvmStatic

class SamsungDeviceInstructionDialogFragment : DialogFragment() {

    /**
     * Stays empty when the arguments lack "deviceDesc", and then the instruction view shows empty
     * text.
     */
    private var mDeviceDesc = ""
    lateinit var mViewModel: DeviceListViewModel
    private lateinit var rootLayout: ConstraintLayout

    /**
     * Runs before onViewCreated, so mDeviceDesc is filled before setInstructionDesc reads it.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        arguments?.getString("deviceDesc")?.let { mDeviceDesc = it }
        return inflater.inflate(
            R.layout.fragment_samsung_instruction_dialog,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to this fragment, and its factory gets the application context
        // rather than the activity.
        mViewModel = ViewModelProviders.of(
            this,
            DeviceListViewModelFactory(requireActivity().applicationContext)
        )
            .get(DeviceListViewModel::class.java)

        // Both the dismiss image and the close button only dismiss the dialog, and the ?. skips
        // wiring when a view is not found.
        requireView().findViewById<BaseImageView>(R.id.imgDismiss)?.setOnClickListener {
            dismiss()
        }

        requireView().findViewById<BaseButtonView>(R.id.btnClose)?.setOnClickListener {
            dismiss()
        }

        // Runs after the view exists, because it looks up the instruction view through
        // requireView.
        setInstructionDesc()
    }

    private fun setDeviceWiseDesc() {
        requireView().findViewById<TextView>(R.id.txtInstruction)?.text = mDeviceDesc

    }


    override fun onResume() {
        super.onResume()
        // Set in onResume because the dialog window exists by then, and it stretches the dialog to
        // fill the screen in both directions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun showDialog(
        fragmentTransition: FragmentTransaction,
        strTag: String,
        activity: FragmentActivity?
    ) {
        // Requires a DashBoardActivity with a non-null rootLayout, otherwise the !! throws and
        // show is never reached.
        rootLayout = (activity as? DashBoardActivity)?.rootLayout!!
        show(fragmentTransition, strTag)
    }

    override fun onDestroyView() {
        // Clears any stored dismiss message before the view is torn down.
        dialog?.setDismissMessage(null)
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(deviceDesc: String): SamsungDeviceInstructionDialogFragment {
            val fragment = SamsungDeviceInstructionDialogFragment()
            fragment.arguments = Bundle().apply {
                putString("deviceDesc", deviceDesc)
            }
            return fragment
        }
    }

    /**
     * Supplies the style the framework uses when it creates this dialog.
     */
    override fun getTheme(): Int {
        return R.style.ManageDialogFragmentTheme
    }

    /**
     * Any exception is logged instead of propagated, which leaves the instruction view unchanged.
     */
    private fun setInstructionDesc() {
        try {
            val desc = mDeviceDesc
            val spannable: Spannable = SpannableString(desc)
            val smartControlSpannable = requireContext().getString(R.string.strSmartControl)

            // Example: if the phrase starts at index 5 and is 13 characters long, the bold span
            // covers 5 up to 18, exclusive. If the phrase is absent, no span is added and the
            // plain text is shown.
            val start = desc.indexOf(smartControlSpannable)
            if (start >= 0) {
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD), start,
                    start + smartControlSpannable.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // The SPANNABLE buffer type keeps the bold span attached to the displayed text.
            requireView().findViewById<TextView>(R.id.txtInstruction)
                .setText(spannable, TextView.BufferType.SPANNABLE)


        } catch (ex: Exception) {
            printLoge(this, ex.localizedMessage)
        }
    }


}
