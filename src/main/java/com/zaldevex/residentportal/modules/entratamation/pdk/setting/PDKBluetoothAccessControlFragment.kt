/*
 * A bottom-sheet dialog that shows a seek bar for the PDK Bluetooth range, reads the current value
 * from CommunityAccessViewModel and saves the user's choice through it. On view creation it
 * requests the range, and the observer copies the received value into progressValue and, once,
 * into the seek bar. Dragging the bar moves the phone and door icons and records the position; the
 * save button sends it only when PDK is enabled. A BluetoothUpdated event closes the sheet, and
 * progressValue is the state shared by the listener, the observer and the save button.
 */
package com.zaldevex.residentportal.modules.entratamation.pdk.setting

import android.app.Dialog
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.databinding.CommunityPdkBleRangeSettingDialogBinding
import com.zaldevex.residentportal.modules.entratamation.community.phone.viewmodel.CommunityAccessViewModel
import com.zaldevex.residentportal.modules.entratamation.pdk.ui.viewmodel.PdkDoorViewModel
import com.zaldevex.residentportal.modules.entratamation.util.FlowObserver
import com.zaldevex.residentportal.modules.entratamation.util.getWindowHeight
import com.zaldevex.residentportal.modules.homeautomation.devices.viewmodel.DeviceListViewModelFactory
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper
import kotlinx.coroutines.flow.onEach
import kotlin.math.abs

class PDKBluetoothAccessControlFragment : BottomSheetDialogFragment() {
    /**
     * Signed range: the observer writes the raw value from the view model and the seek bar
     * listener writes the negated position, so the save button uses its absolute value.
     */
    private var progressValue: Int = 0
    private lateinit var binding: CommunityPdkBleRangeSettingDialogBinding
    lateinit var mViewModel: CommunityAccessViewModel
    /**
     * True from onCreate until the first delayed seek-bar update runs, so later BluetoothValue
     * events change progressValue but do not move the bar again.
     */
    private var isFirstTime: Boolean = false
    companion object {
        fun newInstance(
        ): PDKBluetoothAccessControlFragment {
            return PDKBluetoothAccessControlFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment and built from the application context by
        // DeviceListViewModelFactory.
        mViewModel = ViewModelProviders.of(this, DeviceListViewModelFactory(requireActivity().applicationContext)).get(CommunityAccessViewModel::class.java)
        isFirstTime = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.community_pdk_ble_range_setting_dialog,
            container,
            false
        )
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The design_bottom_sheet view can only be looked up once the dialog is shown, so sizing
        // is done in the show listener.
        dialog.setOnShowListener {
            val mDialog = it as BottomSheetDialog
            setupRatio(mDialog)
        }
        return dialog
    }

    private fun setupRatio(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        context?.let {
            bottomSheet!!.background = ContextCompat.getDrawable(
                it,
                R.drawable.background_transparent
            )
        }
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        val layoutParams = bottomSheet.layoutParams
        // The sheet height is 93% of the window height, e.g. a 2000 px window gives 1860 px.
        layoutParams.height = requireActivity().getWindowHeight() * 93 / 100
        bottomSheet.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The sheet opens fully expanded and cannot be dragged to collapse it.
        behavior.isDraggable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result comes back as a BluetoothValue event, which the handler in setObserver
        // processes.
        mViewModel.getBluetoothRange()
        binding.seekBarBleRange.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Icons move on every change, including the programmatic one from the observer,
                // before the 50 check.
                onApplyClick(progress)
                // Only positions of 50 and above overwrite the stored value, kept negative: progress 70
                // stores -70. Below 50 the earlier value stays.
                if (progress >= 50)
                    progressValue = -progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        binding.btnDialogCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Tapping this button does not close the sheet; only the BluetoothUpdated event does.
        binding.btnBlePdkSetting.setOnClickListener {
            if (PreferenceHelper.isPDKEnabled()){
                printLogd("$progressValue")
                val absolutePoint = abs(progressValue)
                // Nothing is sent when PDK is off or the magnitude is under 50: progressValue -70
                // gives 70, so updateBluetoothRange(-70) is sent.
                if (absolutePoint >= 50)
                    mViewModel.updateBluetoothRange(-absolutePoint)
            }
        }

        if (ThemeHelper.isDarkThemeEnabled()){
            binding.btnBlePdkSetting.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.appCompatImageViewDoor.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.SRC_IN)
            binding.appCompatImageViewMobile.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.SRC_IN)
            binding.txtViewClosest.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray2))
            binding.txtViewFurthest.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray2))
        }
        setObserver()
    }

    fun setObserver() {
        val flow = mViewModel.eventsFlowBluetooth.onEach {
            when (it) {
                is PdkDoorViewModel.EventBluetooth.BluetoothValue -> {
                    printLogd(" PDK Bluetooth Range Value ${it.value}")
                    progressValue = it.value
                    if (isFirstTime) {
                        // The bar is set after 500 ms, and only if the fragment still has an
                        // activity. Setting progress fires onProgressChanged, which with a value
                        // of -80 sets progress 80 and stores -80 again.
                        binding.seekBarBleRange.postDelayed({
                            if (activity !=null){
                                binding.seekBarBleRange.progress = abs(progressValue)
                                isFirstTime = false
                            }
                        }, 500)
                    }
                }
                is PdkDoorViewModel.EventBluetooth.BluetoothUpdated -> {
                    printLogd("PDKBluetoothAccessControlFragment Successfully")
                    // Success closes the sheet, while a failure below is only logged and leaves it
                    // open for another try.
                    dismissAllowingStateLoss()
                }
                is PdkDoorViewModel.EventBluetooth.BluetoothUpdatedFailed -> {
                    printLogd("PDK Bluetooth Range Failure =${it.error?.message}")
                }
                else -> {}
            }
        }
        // Called at the end of onViewCreated, because the handlers use binding, which exists only
        // after onCreateView.
        FlowObserver(viewLifecycleOwner, flow)
    }

    // Shifts the phone and door icons by a margin derived from the selected range
    fun onApplyClick(value: Int) {
        // Margin is (100 - value) * 5 px on each icon: value 100 gives 0, value 60 gives 200,
        // value 0 gives 500.
        val position = 100 - value
        val set = ConstraintSet()
        // Cloning the current constraints means applyTo changes only the two margins set here.
        set.clone(binding.rlParentLayoutPDkSetting)
        set.setMargin(R.id.appCompatImageViewMobile, ConstraintSet.START, (position*5))
        set.setMargin(R.id.appCompatImageViewDoor, ConstraintSet.END, (position*5))
        set.applyTo(binding.rlParentLayoutPDkSetting)
    }
}
