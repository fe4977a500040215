/*
 * Shows a bottom-sheet dialog that asks whether door PINs should be regenerated and lists the
 * other doors the change would affect. newInstance packs the door lists and the current door into
 * the arguments as JSON, and onCreate reads them back before any view exists. onViewCreated then
 * sets up the buttons, the theme colours and the door-name text, in that order. Each button passes
 * the user's choice to the callback from setOnPinsUpdatedListener and then dismisses the dialog.
 * Dismissal then calls the optional listener from setDismissListener.
 */
package com.zaldevex.residentportal.modules.entratamation.community.phone.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.databinding.CommunityDoorcodeRegenerationDialogBinding
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.community.phone.viewmodel.CommunityAccessViewModel
import com.zaldevex.residentportal.modules.entratamation.util.getWindowHeight
import com.zaldevex.residentportal.modules.homeautomation.devices.viewmodel.DeviceListViewModelFactory
import com.zaldevex.residentportal.repositories.entratamation.community.GeneralDoor
import com.zaldevex.residentportal.utilities.theme.ThemeHelper
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

private const val ARG_PARAM_DOOR_LIST = "doorList"
private const val ARG_PARAM_PIN = "pin"
private const val ARG_PARAM_IS_CYNEFEN = "isCynefen"
private const val ARG_PARAM_IS_SALTO = "isSalto"
private const val ARG_PARAM_IS_FROM_AMENITY = "isFromAmenity"
private const val ARG_AMENITY_ID = "amenityId"
private const val ARG_PARAM_UNFILTERED_LIST = "unfiltered_door_list"
private const val ARG_CURRENT_DOOR = "currentDoor"
private const val ARG_TRIGGER_MODE = "triggerMode"
private const val ARG_PARAM_DEVICE_LIST =  "argumentDeviceList"

class CommunityDoorCodeRegenerationDialogFragment : BottomSheetDialogFragment() {
    private val mGson: Gson = Gson()
    private var _binding: CommunityDoorcodeRegenerationDialogBinding? = null
    /**
     * Reading this before onCreateView has inflated the layout throws a NullPointerException from
     * the !!.
     */
    private val binding get() = _binding!!

    /**
     * This is lateinit, so setOnPinsUpdatedListener must be called before either button can be
     * tapped. Otherwise the tap throws UninitializedPropertyAccessException.
     */
    private lateinit var shouldRegeneratePin: (shouldRegeneratePin: Boolean) -> Unit
    lateinit var listner: (String, Boolean) -> Unit
    private var mDoorsList: List<GeneralDoor>? = null
    private var unfilteredDoorList: List<GeneralDoor>? = null
    private var mPin: Int = 0
    private var mGenCder: String = ""
    private var isCynefen: Boolean = false
    private var isSaltoKS: Boolean = false
    private var isSaltoSpace: Boolean = false
    private var mOtherDoorlist = ArrayList<String>()
    private var rootLayout: ConstraintLayout? = null
    private var fragmentDismissListener: (() -> Unit)? = null


    private var mIsFromSmartAmenity = false
    private var mAmenityId = ""
    private lateinit var currentDoor: GeneralDoor
    lateinit var mViewModel: CommunityAccessViewModel

    companion object {
        @JvmStatic
        fun newInstance(doorsList: List<GeneralDoor>?, unfilterDoorList: List<GeneralDoor>?, currentDoor: GeneralDoor, isCynefenPin: Boolean, amenityId: String = "", isFromSmartAmenity: Boolean
        ): CommunityDoorCodeRegenerationDialogFragment {
            val fragment = CommunityDoorCodeRegenerationDialogFragment()
            val args = Bundle()
            // The lists are stored as JSON strings, so the Bundle needs no Parcelable door type. A
            // null list becomes the JSON "null", which onCreate reads back as null.
            args.putString("doorList", fragment.mGson.toJson(doorsList))
            args.putString("unfiltered_door_list", fragment.mGson.toJson(unfilterDoorList))
            args.putBoolean("isCynefen", isCynefenPin)
            args.putBoolean("isFromAmenity", isFromSmartAmenity)
            args.putString("amenityId", amenityId)
            // onCreate parses this entry without a null check, so every instance must be built
            // through newInstance.
            args.putString("currentDoor", fragment.mGson.toJson(currentDoor))
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CommunityDoorcodeRegenerationDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The bottom-sheet container is looked up in the show listener, once the dialog's layout
        // is in place.
        dialog.setOnShowListener { setupRatio(it as BottomSheetDialog) }
        return dialog
    }

    private fun setupRatio(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        // The multiplication comes before the division, so integer math keeps precision. A 2000 px
        // window gives 2000 * 93 / 100 = 1860 px.
        layoutParams.height = requireActivity().getWindowHeight() * 93 / 100
        bottomSheet.layoutParams = layoutParams
        // Forcing the expanded state shows the full 93% height at once instead of a peeking,
        // half-open sheet.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        checkAndSetDarkModeView()
        setOtherDoorNames()
    }

    private fun setBackGroundGradientAndBlurView() {
        try {
            BackgroundHelper.drawBackgroundWithGradient(binding.rlParentLayout)
            binding.rlParentLayout?.background?.alpha = 144
        } catch (e: Exception) {

        }
    }

    fun setDismissListener(listener: () -> Unit) {
        fragmentDismissListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->

            bundle.getString("doorList")?.let {
                mDoorsList = mGson.fromJson(
                    it, object : TypeToken<List<GeneralDoor>?>() {}.type
                )
            }

            bundle.getString("unfiltered_door_list")?.let {
                unfilteredDoorList = mGson.fromJson(
                    it, object : TypeToken<List<GeneralDoor>?>() {}.type
                )
            }
            mPin = bundle.getInt("pin")
            isCynefen = bundle.getBoolean("isCynefen")
            mIsFromSmartAmenity = bundle.getBoolean("isFromAmenity", false)
            mAmenityId = bundle.getString("amenityId", "")
            // currentDoor is lateinit and is assigned only here, inside the arguments block.
            // initUI and setOtherDoorNames both read it later.
            currentDoor = mGson.fromJson(
                bundle.getString("currentDoor"), object : TypeToken<GeneralDoor>() {}.type
            )

            // These two flags are copied from the current door. They pick the instruction text in
            // initUI and the door-list branch in setOtherDoorNames.
            isSaltoKS = currentDoor.isSaltoKS
            isSaltoSpace = currentDoor.isSaltoSpace
        }

        // The ViewModel is scoped to this fragment, so it is not shared with the host activity.
        mViewModel = ViewModelProviders.of(
            this, DeviceListViewModelFactory(requireActivity().applicationContext)
        ).get(CommunityAccessViewModel::class.java)
    }

    private fun initUI() {
        if (ThemeHelper.isDarkThemeEnabled()) {
            binding.btnRegeneratePins.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
        // The callback runs before dismiss, so the host gets the choice before the dismiss
        // listener fires in onDismiss.
        binding.btnRegeneratePins?.setOnClickListener {
            shouldRegeneratePin(true)
            dismiss()
        }
        binding.btnDialogCancel?.setOnClickListener {
            shouldRegeneratePin(false)
            dismiss()
        }

        // For Salto KS or Salto Space doors, the layout's default instruction text is replaced.
        if (isSaltoKS || isSaltoSpace) {
            setDoorPinRegenerationInstructionForSaltoKS()
        }

    }

    override fun onResume() {
        super.onResume()
        // stretch the dialog window to fill the screen
        val window = dialog?.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun showDialog(fragmentTransition: FragmentTransaction, strTag: String, activity: FragmentActivity?) {
        // The host must be a DashBoardActivity with a non-null rootLayout. Any other activity, or
        // null, makes the !! throw before show is reached.
        rootLayout = (activity as? DashBoardActivity)?.rootLayout!!
        show(fragmentTransition, strTag)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        fragmentDismissListener?.invoke()
    }

    override fun getTheme(): Int = R.style.ManageDialogFragmentTheme

    override fun onDestroyView() {
        dialog?.setDismissMessage(null)
        super.onDestroyView()
    }

    private fun setOtherDoorNames() {
        var filteredList: List<GeneralDoor>? = null
        // Order matters: a Cynefen door takes the Cynefen branch even if it is also flagged Salto
        // Space. Everything not Cynefen or Salto Space falls through to the BMX filter.
        if (isCynefen) {
            // For example, if the current door is the Cynefen door "Lobby" and the list holds
            // Cynefen doors "Lobby" and "Gym", only "Gym" is kept.
            filteredList = unfilteredDoorList?.filter {
                (it.isCynefen && it.device_name != currentDoor.device_name)
            }
        } else if (isSaltoSpace) {
            // Unlike the other two branches, this one does not leave out the current door. A Salto
            // Space door with opening_mode 8 is listed even when it is the current one.
            filteredList = unfilteredDoorList?.filter {
                (it.isSaltoSpace && it.opening_mode == 8)
            }
        } else {
            filteredList = unfilteredDoorList?.filter {
                (it.isBMXDoor && it.device_name != currentDoor.device_name)
            }
        }
        // When the filter gives null or no doors, txtDoorlist keeps whatever text the layout gave
        // it.
        if (!filteredList.isNullOrEmpty()) {
            val strDoorsName = StringBuilder()

            for (item in filteredList!!) {
                // Doors with a null device_name are skipped. Every name ends with a newline, so
                // ["Gym", "Pool"] gives "Gym\nPool\n".
                item.device_name?.let {
                    strDoorsName.append("$it\n")
                }
            }
            binding.txtDoorlist.text = strDoorsName

        }
        // This runs after the filtered list, so for Salto KS doors the door's own
        // saltoDoorsNameList replaces any text set above.
        if (isSaltoKS) {
            val strDoorsName = StringBuilder()

            // A null list becomes empty, so the text is cleared to "", and null names inside the
            // list are skipped.
            for (item in currentDoor.saltoDoorsNameList.orEmpty()) {
                item?.let {
                    strDoorsName.append("$it\n")
                }
            }
            binding.txtDoorlist.text = strDoorsName

        }
    }

    private fun checkAndSetDarkModeView() {
        if (ThemeHelper.isDarkThemeEnabled()) {
            binding.txtViewGuestDialogueHeader.setTextColor(requireContext().getThemeColor(R.attr.textColorBlackPrimary))
        }
    }

    /**
     * Call this before the dialog is shown, since both buttons call the stored function without
     * checking it.
     */
    fun setOnPinsUpdatedListener(listener: (Boolean) -> Unit) {
        this.shouldRegeneratePin = listener
    }

    /**
     * This is not a framework override. The host has to call it to close the sheet on back
     * navigation.
     */
    fun onBackPressed() {
        dismiss()
    }


    /**
     * initUI calls this only for Salto doors. Because it uses binding, it may only run after
     * onCreateView.
     */
    fun setDoorPinRegenerationInstructionForSaltoKS() {
        binding.txtlblDoorPinRegenerationInstruction?.text = getString(R.string.lblDoorPinRegenerationInstructionForSalto)
    }
}
