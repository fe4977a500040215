/*
 * Shows one community door's access code, lets the user regenerate it through a dialog, and offers
 * removal of Salto KS credentials. onCreate decodes the Gson JSON arguments written by newInstance
 * into currentDoor and the two door lists, then derives mPin and the type flags. onViewCreated
 * runs init, setData and setupObserver in that order. init creates mViewModel, which setupObserver
 * needs. A successful regeneration calls updatePin, the view model posts
 * UpdateCommunityPinSuccess, and the observer stores generated_pin in mPin. Going back hands the
 * caller mPin and whether it differs from the door's stored code, so setOnUpdatePinListener must
 * be called before the user can leave.
 */
package com.zaldevex.residentportal.modules.entratamation.community.phone.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.isNotNull
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentEditCommunityPinLayBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.common.onSingleClicked
import com.zaldevex.residentportal.modules.entratamation.community.phone.viewmodel.CommunityAccessViewModel
import com.zaldevex.residentportal.modules.homeautomation.devices.viewmodel.DeviceListViewModelFactory
import com.zaldevex.residentportal.repositories.entratamation.community.GeneralDoor
import com.zaldevex.residentportal.utilities.PreferenceHelper

/**
 * Argument keys; newInstance and onCreate spell the same keys as literals, so a renamed key must
 * change in all three places.
 */
private const val ARG_PARAM_DOOR_LIST = "doorList"
private const val ARG_PARAM_PIN = "pin"
private const val ARG_PARAM_IS_CYNEFEN = "isCynefen"
private const val ARG_PARAM_CURRENT_DOOR = "currentDoor"
private const val ARG_PARAM_IS_SALTO_KS = "isSaltoKS"
private const val ARG_PARAM_IS_SALTO_SPACE = "isSaltoSpace"
private const val ARG_PARAM_UNFILTERED_LIST = "unfiltered_door_list"

class EditCommunityDoorPinFragment : BaseFragment() {
    /**
     * Holds the inflated view binding; set in onCreateView, and every later use goes through safe
     * calls.
     */
    private var binding: FragmentEditCommunityPinLayBinding? = null
    /**
     * Created in init, so setupObserver must run after init or this lateinit access throws.
     */
    lateinit var mViewModel: CommunityAccessViewModel
    private var mDoorsList: MutableList<GeneralDoor>? = null
    private var mUnFilteredDoorList: MutableList<GeneralDoor>? = null
    /**
     * Decoded from the "currentDoor" argument in onCreate; if that argument is missing, the first
     * read throws UninitializedPropertyAccessException.
     */
    lateinit var currentDoor: GeneralDoor
    /**
     * Code shown to the user. onCreate derives it from currentDoor.access_code, the success
     * observer replaces it with generated_pin, and back navigation reports it.
     */
    private var mPin = ""
    /**
     * Only isCynefen comes from the arguments; the Salto flags are copied from currentDoor in
     * onCreate.
     */
    private var isCynefen = false
    private val mGson = Gson()
    private var isSaltoKS = false
    private var isSaltoSpace = false

    /**
     * Back-stack tags for the regeneration and credential-deletion dialogs.
     */
    private val M_VIEW_RESET_PIN_FRAGMENT = "view_reset_pin_fragment"
    private val M_SALTO_KS_DELETION_FRAGMENT = "salto_ks_deletion_fragment"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEditCommunityPinLayBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init fills the field from mPin and builds the action bar from currentDoor, both set in
        // onCreate, and creates the view model that setupObserver observes.
        init()
        setData()
        setupObserver()
    }

    private fun init() {
        binding?.let {
            val regenerateText = getString(R.string.regenerate_text)
            it.edtRegenratePin.setBaseViewText(regenerateText)
            it.edtRegenratePin.edtBase!!.setText(mPin.toString())
            initActionBar()
            // The view model is scoped to this fragment, so it lives until the fragment itself is
            // destroyed.
            mViewModel = ViewModelProviders.of(
                this, DeviceListViewModelFactory(requireActivity().applicationContext)
            ).get(CommunityAccessViewModel::class.java)

            it.imgDown.setOnClickListener {
                onBackPressed()
            }

            // Regeneration entry point. The dialog gets both door lists and the current door, and
            // its status callback decides whether a new code is requested.
            it.edtRegenratePin.baseOptionView?.onSingleClicked {
                val fragmentManager = (context as DashBoardActivity).supportFragmentManager
                val transaction = fragmentManager.beginTransaction()
                transaction.addToBackStack(null)
                CommunityDoorCodeRegenerationDialogFragment.newInstance(
                        mDoorsList,
                        mUnFilteredDoorList,
                        currentDoor,
                        currentDoor.isCynefen,
                        "",
                        false
                ).let { dialog ->
                    dialog.setOnPinsUpdatedListener { status ->
                        if (status && !currentDoor.isSaltoKS){
                            // For non-KS doors the field first shows a local random code: four
                            // digits for BMX doors, six for others. updatePin sends no code
                            // itself, so the success observer later overwrites this text with the
                            // server's generated_pin.
                            it.edtRegenratePin.edtBase!!.setText(
                                    if (currentDoor.isBMXDoor)
                                        EntratamationUtils.generateFourDigitRandomNumber().toString()
                                    else
                                        EntratamationUtils.generateSixDigitRandomNumber().toString()
                            )
                            updatePin()
                        }else if(status && currentDoor.isSaltoKS){
                            // Salto KS doors skip the local placeholder and go straight to the
                            // server request.
                            updatePin()
                        }
                    }
                    // Salto Space doors outside opening mode 8 only show a hint instead of the dialog
                    if (currentDoor.isSaltoSpace && currentDoor.opening_mode != 8) {
                        // The listener is already attached, but returning here means the dialog is
                        // never shown, so it never reports a status.
                        it.tvSaltoSpacePinRegenration.text =
                                getString(R.string.saltoSpacePinRegenerationText)
                        return@onSingleClicked
                    }
                    // context must be a DashBoardActivity; any other host makes this cast throw.
                    dialog.showDialog(
                            transaction,
                            M_VIEW_RESET_PIN_FRAGMENT,
                            context as DashBoardActivity
                    )
                }
            }

            it.tvSaltoKSRemoveCredentialsBtn.onSingleClicked {
                val fragmentManager = parentFragmentManager
                val transaction = fragmentManager.beginTransaction()
                // Removes any copy of the deletion dialog still registered under the tag, in the
                // same transaction, before adding a new one, so two copies never stack.
                val fragment = fragmentManager.findFragmentByTag(M_SALTO_KS_DELETION_FRAGMENT)
                fragment?.let {
                    transaction.remove(it)
                }
                transaction.addToBackStack(null)
                DeleteSaltoKSCredentialDialogFragment.getInstance().apply {
                    // The target and DIALOG_FRAGMENT_CODE are what onDialogFragmentResult matches
                    // on when the dialog reports its outcome.
                    setTargetFragment(
                        this@EditCommunityDoorPinFragment,
                        DIALOG_FRAGMENT_CODE
                    )
                    showDialog(
                        transaction,
                        M_SALTO_KS_DELETION_FRAGMENT,
                        this@EditCommunityDoorPinFragment.activity as DashBoardActivity
                    )
                }
            }

            shouldShowRemoveSaltoKSCredentialsBtn()
        }
    }

    /**
     * Asks the view model to regenerate the current door's code. The request carries only the door
     * identifiers, with null ids sent as "0". The code check only gates whether the call is made
     * at all.
     */
    fun updatePin() {
        val code = getGeneratedPin()
        val the_list = when {
            // isCynefen is tested first, so when it is set the Salto flags have no effect here.
            isCynefen -> mDoorsList?.filter { !it.isBMXDoor }
            isSaltoKS -> mDoorsList?.filter { it.isSaltoKS }
            isSaltoSpace -> mDoorsList?.filter { it.isSaltoSpace }
            else -> mDoorsList?.filter { it.isBMXDoor }
        }
        val access_point_id = currentDoor.access_point_id ?: "0"
        val vendor_id = currentDoor.vendor_id ?: "0"
        val vendor_type_id =
            currentDoor.vendor_type_id
        // Salto KS doors always use "0", so the digit check passes for them regardless of mPin.
        // For example, mPin "12ab" on a non-KS door sends no request.
        val pin = if (currentDoor.isSaltoKS) "0" else code
        if (pin.isNotNull() && TextUtils.isDigitsOnly(pin))
            mViewModel.updateCommunityPin(access_point_id, vendor_id, vendor_type_id)
    }

    fun getGeneratedPin(): String {
        return mPin
    }

    fun onBackPressed() {
        // listner is lateinit; reaching this before setOnUpdatePinListener throws.
        listner(getGeneratedPin(), isDoorDoorUpdated())
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }

    /**
     * Compares the stored code as text, with "0" and "null" read as "" the same way mPin is set in
     * onCreate.
     */
    private fun isDoorDoorUpdated(): Boolean =
        (currentDoor.access_code.toString().takeUnless { it == "0" || it == "null" } ?: "") != getGeneratedPin()

    /**
     * Receives the final code and the changed flag when the user leaves the screen.
     */
    lateinit var listner: (pin: String, status: Boolean) -> Unit

    fun setOnUpdatePinListener(onCommunityPinChangedListener: (pin: String, status: Boolean) -> Unit) {
        listner = onCommunityPinChangedListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("currentDoor")?.let { door ->
                val type = object : TypeToken<GeneralDoor>() {}.type
                // The JSON is parsed with the GeneralDoor type token, then cast from Any.
                currentDoor = mGson.fromJson<Any>(door, type) as GeneralDoor
            }
            it.getString("doorList")?.let { list ->
                val type = object : TypeToken<List<GeneralDoor>>() {}.type
                mDoorsList = mGson.fromJson<List<GeneralDoor>>(list, type).toMutableList()
            }
            it.getString("unfiltered_door_list")?.let { list ->
                val type = object : TypeToken<List<GeneralDoor>>() {}.type
                mUnFilteredDoorList = mGson.fromJson<List<GeneralDoor>>(list, type).toMutableList()
            }
            // Collapses "0", "null" and null to "". access_code null becomes "null" via toString,
            // so the first test catches it. For example, "0" gives "", null gives "", and "4821"
            // stays "4821".
            mPin = if (currentDoor.access_code.toString() != "0") if (currentDoor.access_code != "null") if (currentDoor.access_code != null) currentDoor.access_code.toString() else "" else "" else ""
            // Only the Cynefen flag comes from the arguments; the Salto flags are taken from the
            // door itself.
            isCynefen = it.getBoolean("isCynefen")
            isSaltoKS = currentDoor.isSaltoKS
            isSaltoSpace = currentDoor.isSaltoSpace
        }

    }

    /**
     * Filters the unfiltered list by door type with the same precedence as updatePin, then sets
     * the header label.
     */
    private fun setData() {
        (when {
            // Same precedence as in updatePin: Cynefen first, then Salto KS, then Salto Space, and
            // BMX otherwise.
            isCynefen -> mUnFilteredDoorList?.let { it.filter { door -> door.isCynefen } }
            isSaltoKS -> mUnFilteredDoorList?.let { it.filter { door -> door.isSaltoKS } }
            isSaltoSpace -> mUnFilteredDoorList?.let { it.filter { door -> door.isSaltoSpace } }
            else -> mUnFilteredDoorList?.let { it.filter { door -> door.isBMXDoor } }
        })?.let {
            if (it.isNotEmpty()) {
                val description = StringBuilder()
                for (door in it) {
                    door.device_name?.let { name ->
                        description.append("$name\n")
                    }
                }
            }
        }

        val instructionsText = if (isCynefen)
            getString(R.string.cynefen_access_code_header_text)
        else
            getString(R.string.bmx_access_code_header_text).replace("\n", " ")
        // The label takes the door name, or "" when device_name is null.
        binding?.txtDeviceName?.text =
            getString(R.string.lblDoorNameSettings, currentDoor.device_name ?: "")
    }

    private fun initActionBar() {
        // A null unit number is shown as "".
        val unitNumber = PreferenceHelper.getUnitNumber()
        binding?.let {
            it.communityActionBarView.setBackground()
            setDataOnActionBarView(
                it.communityActionBarView, getString(R.string.lblDoorNameSettings, currentDoor.device_name ?: ""),
                false, unitNumber ?: "", true
            )
            // The action-bar back arrow follows the same path as imgDown, so the listener is also
            // notified from here.
            it.communityActionBarView.setBackArrowListener {
                onBackPressed()
            }
        }

    }

    private fun setupObserver() {
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so
        // later emissions never reach a stale binding.
        mViewModel.communityDoorsLiveData.observe(viewLifecycleOwner) { operation ->
            when (operation) {
                is CommunityAccessViewModel.GetCommunityDoorsOperation.UpdateCommunityPinSuccess -> {
                    // The server's code replaces mPin, and the field shows it with "0" and "null"
                    // blanked.
                    mPin = operation.result.generated_pin
                    binding?.edtRegenratePin?.edtBase?.setText(setBlankCodeIfUnavailable())
                }
                is CommunityAccessViewModel.GetCommunityDoorsOperation.GetServerError -> {
                    (context as DashBoardActivity).shouldNavigateToServerDownScreen(operation.volleyError)
                }
                else -> {}
            }
        }
    }

    /**
     * Shows a determinate progress overlay inside flUpdatePin and makes that container visible.
     */
    private fun showLoading() {
        (activity as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.getValue(),
                resources.getString(R.string.loading_device_list), R.id.flUpdatePin
        )
        binding?.flUpdatePin?.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        (activity as OnDismissLoadingDialogListener).onDismissLoadingDialog()
        binding?.flUpdatePin?.visibility = View.GONE
    }

    /**
     * "0" or "null" become ""; any other value, for example "482913", is shown as is.
     */
    private fun setBlankCodeIfUnavailable() = if (mPin != "0" && mPin != "null") mPin else ""

    private fun shouldShowRemoveSaltoKSCredentialsBtn() {
        binding?.tvSaltoKSRemoveCredentialsBtn?.hideRightArrow()
        binding?.tvSaltoKSRemoveCredentialsBtn?.setData(getString(R.string.lblSaltoRemoveCredentialsInstruction))

        // The button is visible only for Salto KS doors.
        binding?.tvSaltoKSRemoveCredentialsBtn?.setVisibility(currentDoor.isSaltoKS)
        // Disabled only when the stored authorisation reads false.
        if (PreferenceHelper.isSaltoKSAuthorised() == false) {
            binding?.tvSaltoKSRemoveCredentialsBtn?.disableField()
        }
    }

    /**
     * Handles the credential-deletion dialog's outcome, matched on DIALOG_FRAGMENT_CODE.
     */
    fun onDialogFragmentResult(
            requestCode: Int,
            resultCode: Int
    ) {
        when (requestCode) {
            DIALOG_FRAGMENT_CODE -> when (resultCode) {
                RESULT_DELETE_OK -> {
                    // On a confirmed delete, clears the stored KS authorisation, greys out the
                    // button, and pops back using this fragment's and
                    // CommunityDeviceDetailsFragment's simple names. Other request or result codes
                    // are ignored.
                    PreferenceHelper.clearIsSaltoKSAuthorised()
                    binding?.tvSaltoKSRemoveCredentialsBtn?.disableField()
                    popFragmentByName(
                        EditCommunityDoorPinFragment::class.simpleName!!,
                        CommunityDeviceDetailsFragment::class.simpleName!!
                    )
                }
                RESULT_DELETE_CANCEL -> return
            }
        }
    }

    companion object {
        const val DIALOG_FRAGMENT_CODE = 99
        const val RESULT_DELETE_OK = 100
        const val RESULT_DELETE_CANCEL = 0

        /**
         * Serializes the door and both lists to JSON strings for the arguments. The mGson used
         * here is the new fragment's own field.
         */
        @JvmStatic
        fun newInstance(
            currentDoor: GeneralDoor?,
            doorsList: List<GeneralDoor>?,
            mUnFilteredDoorList: List<GeneralDoor>?,
            pin: String,
            isCynefenPin: Boolean,
            isSaltoKS: Boolean,
            isSaltoSpace: Boolean
        ) =
            EditCommunityDoorPinFragment().apply {
                arguments = Bundle().apply {
                    putString("doorList", mGson.toJson(doorsList))
                    putString("pin", pin)
                    putBoolean("isCynefen", isCynefenPin)
                    putString("currentDoor", mGson.toJson(currentDoor))
                    putString("unfiltered_door_list", mGson.toJson(mUnFilteredDoorList))
                    putBoolean("isSaltoKS", isSaltoKS)
                    putBoolean("isSaltoSpace", isSaltoSpace)
                }
            }
    }

}
