/*
 * Lets the user type a notification message of up to 300 characters, save it to the
 * activity-scoped SceneViewModel, or delete it. The screen mode is stored in the arguments by
 * newInstance and read back in onCreate, and setBtnView uses it to decide whether the delete
 * button shows. Whatever notifyMeMessage holds is pushed into the text field while the view
 * observes it. Saving a non-blank message stores it and pops this screen together with
 * EMListOptionFragment, while a blank one only puts the field into its error state. When the view
 * is destroyed, an optional callback assigned from outside is run.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.view

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.FragmentNotifyMeBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils.Companion.AutomationScreenMode
import com.zaldevex.residentportal.modules.entratamation.common.onSingleClicked
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.viewmodel.SceneViewModel

/**
 * Bundle key written by newInstance and read by onCreate, so both sides must use this same string.
 */
private const val ARG_TRIGGER_MODE = "triggerMode"

class NotifyMeFragment : BaseFragment() {

    private lateinit var binding: FragmentNotifyMeBinding
    /**
     * activityViewModels hands back the instance owned by the host activity, so other fragments
     * that request it the same way share the saved message.
     */
    private val mViewModel: SceneViewModel by activityViewModels()
    /**
     * Optional callback, invoked from onDestroyView only if a caller assigned it, because reading
     * an unset lateinit property throws.
     */
    lateinit var frgamentDestroyListener: () -> Unit
    /**
     * Stays OTHER when no arguments bundle is present, and setBtnView treats OTHER the same way as
     * EDIT.
     */
    private var automationScreenMode: AutomationScreenMode = AutomationScreenMode.OTHER
    val TAG = "NotifyMeFragment"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_notify_me,
            container,
            false
        )
        // The binding only exists once the view is inflated
        binding.flMessageProperty.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast assumes newInstance stored a mode under this key.
            val triggerMode = it.getSerializable(ARG_TRIGGER_MODE) as AutomationScreenMode
            automationScreenMode = triggerMode
        }

    }

    override fun onPause() {
        super.onPause()
        // Stops pushing notifyMeMessage into the field once the screen is paused.
        mViewModel.notifyMeMessage.removeObservers(viewLifecycleOwner)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // Caps typed input at 300 characters, and no filter is set when edtBase is null.
        binding.edtMessage.edtBase?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(300))

        // LiveData delivers its latest value to a new observer, so a message already held in the
        // view model fills the field as soon as the view is created.
        mViewModel.notifyMeMessage.observe(viewLifecycleOwner) {
            binding.edtMessage.edtBase?.requestFocus()
            binding.edtMessage.edtBase?.setText(it)
        }

        binding.imgBack.onSingleClicked {
            onBackPressed()
        }
        setBtnView(automationScreenMode)

        binding.btnSaveMessage.setOnClickListener {
            it.setHapticFeedback(true)
            val msg = binding.edtMessage.edtBase?.text.toString()
            // Blank text, whether empty or only spaces such as "  ", fails isNotBlank, so nothing
            // is saved and the field shows its error state instead.
            msg.takeIf { it.isNotBlank() }?.let {
                mViewModel.notifyMeSave(it)
                // Removes both the option list screen and this screen by their class names.
                popFragmentByName(
                    arrayOf(
                        EMListOptionFragment::class.simpleName!!,
                        NotifyMeFragment::class.simpleName!!
                    )
                )
            } ?: binding.edtMessage.setErrorState()

        }

        binding.btnDeleteAction.setOnClickListener {
            // Deletion drops the trigger-able device with this fixed id, clears the stored message
            // by saving an empty string and pops only this screen.
            mViewModel.removeTriggerAbleDeviceById(98677333)
            mViewModel.notifyMeSave("")
            popFragmentByName(arrayOf(NotifyMeFragment::class.simpleName!!))
        }
    }

    fun onBackPressed() {
        (activity as BaseActivity).navigateViewWithAnimation(requireContext(), binding.clParentNotifyMe)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::frgamentDestroyListener.isInitialized) {
            frgamentDestroyListener.invoke()
        }
    }

    /**
     * Only ADD hides the delete button, while EDIT and every other mode show it.
     */
    private fun setBtnView(automationScreenMode: AutomationScreenMode) {
        when (automationScreenMode) {
            AutomationScreenMode.EDIT -> {
                binding.btnDeleteAction.visibility = View.VISIBLE
            }

            AutomationScreenMode.ADD -> {
                binding.btnDeleteAction.visibility = View.GONE
            }

            else -> {
                binding.btnDeleteAction.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(automationScreenMode: AutomationScreenMode = AutomationScreenMode.OTHER): NotifyMeFragment {
            val fragment = NotifyMeFragment()
            val args = Bundle()
            args.putSerializable(ARG_TRIGGER_MODE, automationScreenMode)
            fragment.arguments = args
            return fragment
        }
    }
}
