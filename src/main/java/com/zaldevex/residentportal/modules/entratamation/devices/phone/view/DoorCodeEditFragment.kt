/*
 * Lets the user edit one door lock's nickname, door code and txtGooglePin value, and lists the
 * guests tied to that lock. Fragment arguments seed mDoorLock. A guest list request then returns a
 * GetGuestListSuccess whose selectedDoor replaces mDoorLock and fills the code fields. Every
 * result arrives on the one deviceListResponseLiveData, which two observers watch; each acts only
 * on the operation types it handles. The save button checks the fields, then sends changeDoorCode
 * and/or updateDeviceNickName, and a matching success result navigates back. onPause records the
 * live data's current value and detaches both observers, and onResume reattaches them and skips
 * that same value if it is delivered again.
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentChangeDoorCodeBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.common.setDeviceNickName
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel
import com.zaldevex.residentportal.modules.guestmanager.phone.view.AddEditGuestsFragment
import com.zaldevex.residentportal.modules.homeautomation.devices.viewmodel.DeviceListViewModelFactory
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.repositories.entratamation.devicelist.GetUserDoorCode
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Lock
import com.zaldevex.residentportal.repositories.guestmanager.model.GetGuestListResponseSettings
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

/**
 * The suppression covers the deprecated framework calls used below, such as ViewModelProviders.of,
 * getSerializable, fragmentManager and setTargetFragment.
 */
@Suppress("DEPRECATION")
class DoorCodeEditFragment : BaseFragment() {


    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before the
     * view exists.
     */
    private lateinit var binding: FragmentChangeDoorCodeBinding
    /**
     * Null until a guest list result or a GetSettings result arrives; passed to
     * AddEditGuestsFragment as is, even when null.
     */
    private var mGuestSettings: GetGuestListResponseSettings? = null
    /**
     * Only assigned when a guest list success arrives and the user has guest manager permission.
     */
    lateinit var mDoorCodeListAdapter: DoorCodeGuestListAdapter
    private lateinit var mViewModel: DeviceListViewModel
    /**
     * The lock being edited. Its door_code and google_pin are the baseline that save compares
     * typed values against. Its smart_device_id is sent with requests and matched against change
     * results.
     */
    private var mDoorLock: GetUserDoorCode? = null
    /**
     * Set true when guest views are hidden or the guest list arrives; hideLoading sets it back to
     * false.
     */
    private var isGuestLoadingCompleted = false
    private val mProductPermissionSetting = ProductPermissionSetting.getInstance()
    /**
     * Only set when the isSingle argument is true. On save the typed nickname is compared with its
     * device_nickname. When it is null the comparison never matches, so any non-empty nickname is
     * sent.
     */
    private var mSingleDoorLock: Lock? = null
    private var mDeviceNickName: String? = null
    /**
     * Set once a door code request is sent. The nickname success handler then leaves navigation to
     * the door code success.
     */
    private var isDCAPICalled = false
    private var isNNAPICalled = false
    private var isDCApiComplete = false
    private var isNNApiComplete = false
    /**
     * Null until the first pause, so the first onStart falls back to the loaded door code.
     */
    private var mTypedDoorCode: String? = null
    private var mTypedGooglePin: String? = null
    /**
     * Compared by identity, so the same error object delivered again does not repeat the
     * server-down navigation, while a new error object does.
     */
    private var mLastServerError: Any? = null
    /**
     * LiveData hands its current value to an observer as soon as it is attached, so both observers
     * drop an emission that is this exact object to avoid acting twice on a result seen before the
     * pause.
     */
    private var mValueAtPause: Any? = null


    companion object {
        /**
         * Returns a fragment with no arguments; onViewCreated then skips every argument branch and
         * mDoorLock stays null until a guest list result supplies selectedDoor.
         */
        fun getInstance() = DoorCodeEditFragment()
        val GUEST_DELETION_FRAGMENT = "delete_guest_fragment"
        /**
         * Request code given to the delete-guest dialog and checked in onDialogFragmentResult.
         */
        val DIALOG_FRAGMENT_CODE = 99
        val RESULT_DELETE_OK = 100
        val RESULT_DELETE_CANCEL = 0
    }


    /**
     * Inflates the data-binding layout without attaching it; the fragment manager adds the
     * returned root.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_change_door_code,
            container,
            false
        )
        return binding.root
    }

    /**
     * Arguments are read in order. A Lock builds mDoorLock, EditDoorModel then replaces it if
     * present, and NickName then overrides the nickname text. setObservers runs last because its
     * guest list request uses mDoorLock's smart_device_id.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BackgroundHelper.drawBackgroundWithGradient(binding.clRootLayout)
        // The view model is scoped to this fragment and built by a factory that receives the
        // application context.
        mViewModel =
            ViewModelProviders.of(this, DeviceListViewModelFactory(activity!!.applicationContext))
                .get(DeviceListViewModel::class.java)
        if (arguments != null && arguments?.getBoolean("isSingle") == true) {
            mSingleDoorLock = arguments?.getSerializable("doorLockObject") as Lock
            if (mSingleDoorLock != null) {
                if (mSingleDoorLock?.device_nickname != null) {
                    mSingleDoorLock?.device_nickname?.let { setNickName(it) }
                }
                if (mSingleDoorLock?.device_name != null) {
                    mSingleDoorLock?.device_name?.let { setDoorName(it) }
                }
                // Gives the screen a device id, name and nickname before the guest list result
                // supplies the full record. The meaning of each empty positional argument is set
                // by GetUserDoorCode.
                mDoorLock = GetUserDoorCode(
                    "",
                    mSingleDoorLock?.device_id.toString(),
                    "",
                    "",
                    mutableListOf(),
                    mSingleDoorLock?.device_name ?: "",
                    "",
                    mSingleDoorLock?.device_nickname ?: "",
                    ""
                )
            }
        }
        if (arguments != null) {
            // A missing isGooglePinUpdated key reads as false, so the second code field is hidden
            // unless the caller sets it.
            binding.txtGooglePin.visibility =
                if (arguments?.getBoolean("isGooglePinUpdated") == true) VISIBLE else GONE
        }
        if (arguments != null) {
            (arguments?.getSerializable("EditDoorModel") as GetUserDoorCode?)?.let { mDoorLock = it }
        }
        if (arguments != null) {
            val nickName = arguments?.getString("NickName")
            if (nickName != null) {
                mDeviceNickName = nickName
                setNickName(nickName)
            }
        }
        setDividerToRecyclerView()
        setObservers()
    }

    /**
     * Handles nickname results. Navigates back on success only when no door code request was sent,
     * because otherwise the door code observer closes the screen.
     */
    private fun setNickNameChangeObserver() {
        mViewModel.deviceListResponseLiveData.observe(viewLifecycleOwner) { getDeviceListOperation ->
            if (getDeviceListOperation === mValueAtPause) return@observe
            when (getDeviceListOperation) {
                is DeviceListViewModel.GetDeviceListOperation.UpdateNickNameSuccess -> {
                    val isSuccess = getDeviceListOperation.nickNameUpdated
                    if (isSuccess && !isDCAPICalled) {
                        onBackPressed()
                    }

                }
                is DeviceListViewModel.GetDeviceListOperation.GetServerError -> {
                    if (getDeviceListOperation !== mLastServerError) {
                        mLastServerError = getDeviceListOperation
                        (context as DashBoardActivity).shouldNavigateToServerDownScreen(
                            getDeviceListOperation.volleyError
                        )
                    }
                }
                is DeviceListViewModel.GetDeviceListOperation.GetAPIError -> {
                }
                else -> {}
            }
        }
    }


    /**
     * If the drawable lookup returns null, the decorator keeps its default divider.
     */
    private fun setDividerToRecyclerView() {
        val itemDecorator =
            DividerItemDecoration(binding.listGuests.context, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(
            activity!!,
            R.drawable.shape_divider_with_eight_height_transparent
        )?.let {
            itemDecorator.setDrawable(
                it
            )
        }
        binding.listGuests.addItemDecoration(itemDecorator)

    }

    /**
     * Runs again each time the screen becomes visible, such as on return from the add-guest
     * screen, so the field limits, the click listener and the field values are applied again.
     */
    override fun onStart() {
        super.onStart()
        binding.txtDoorCode.setInputLength(4)
        binding.txtGooglePin.setInputLength(4)
        binding.txtDoorCode.setFieldRequired(true)
        binding.txtGooglePin.setFieldRequired(false)
        binding.btnSaveDoorCode.setOnClickListener { view ->
            view.setHapticFeedback(true)
            // These flags are read before the checks below set any errors, so they reflect errors
            // shown before this click, not ones this click adds.
            val isNickNameValid = binding.edtNickname.isErrorShowing()
            val isDCVaild = binding.txtDoorCode.isErrorShowing()
            val isPCVaild = binding.txtGooglePin.isErrorShowing()
            val isAnyFieldInValid = isNickNameValid || isDCVaild || isPCVaild
            // The nickname is trimmed, so text made only of spaces counts as empty.
            val nickName = binding.edtNickname.getEdtBase()?.text?.trim().toString()
            val doorCode = binding.txtDoorCode.getText()
            val googlePin = binding.txtGooglePin.getText()
            val nickNameEmpty = nickName.isNullOrEmpty() || nickName.isBlank()
            val doorCodeEmpty = doorCode.isNullOrEmpty() || doorCode.isBlank()
            val pinCodeEmpty = googlePin.isNullOrEmpty() || googlePin.isBlank()

            // Writes the trimmed empty value back, so spaces are cleared from the field before the
            // error shows.
            if (nickNameEmpty) {
                binding.edtNickname.getEdtBase()?.setText(nickName)
            }
            // Errors are raised only for fields the user can see.
            if (binding.edtNickname.visibility == VISIBLE) {
                if (nickNameEmpty) {
                    binding.edtNickname.showErrorMessage()
                }
            }
        if (binding.txtDoorCode.visibility == VISIBLE) {
            if (doorCodeEmpty) {
                binding.txtDoorCode.setError(resources.getString(R.string.baseEditTextError))
            }
        }
            if (binding.txtGooglePin.visibility == VISIBLE) {
                if (pinCodeEmpty) {
                    binding.txtGooglePin.setError(resources.getString(R.string.baseEditTextError))
                }
            }
        if (!isAnyFieldInValid) {
            // Sends a code request only when something changed. Example: loaded 1234 and 5678,
            // typed 1234 and 5678, no request is sent, but the nickname check below still runs.
            if (!(doorCode == mDoorLock?.door_code && googlePin == mDoorLock?.google_pin)) {
                //checking is door code and google pin is valid or not
                if (binding.txtDoorCode.isValidCode() && binding.txtGooglePin.isValidCode()) {
                    // True when the typed second code differs from the loaded one.
                    val gPinUpdated: Boolean =
                        binding.txtGooglePin.getText() != mDoorLock?.google_pin
                    if (!(doorCode == mDoorLock?.door_code && googlePin == mDoorLock?.google_pin)
                    ) {
                        isDCAPICalled = true
                        showLoading(resources.getString(R.string.loadingProgressDialog))
                        // Example: loaded 1234, typed 1234, second code changed from 5678 to 9999.
                        // Then dcUpdated is "", googlePin is "9999" and gPinUpdated is true.
                        val dcUpdated =
                            if (doorCode.isNotEmpty() && doorCode != mDoorLock?.door_code) {
                                doorCode // have to send this
                            } else {
                                ""
                            }
                        // smart_device_id is what the success observer later compares against the
                        // returned deviceId.
                        mViewModel.changeDoorCode(
                            mDoorLock?.smart_device_id,
                            dcUpdated, googlePin, gPinUpdated
                        )
                    }
                } else {
                    // When a code fails isValidCode, only an empty door code gets the error text
                    // here.
                    if (doorCode.isNullOrEmpty() || doorCode.isBlank()) {
                        binding.txtDoorCode.setError(resources.getString(R.string.baseEditTextError))
                    }
                }
            }

                // The nickname request does not depend on the code branch above, so one click can
                // send both requests, and each shows the loading view.
                if (!(mSingleDoorLock?.device_nickname == nickName)) {
                    if (!nickName.isNullOrEmpty()) {
                        // A null device id sends lock id 0.
                        val lockId = mDoorLock?.smart_device_id?.toInt() ?: 0
                        isNNAPICalled = true
                        showLoading(resources.getString(R.string.loadingProgressDialog))
                        mViewModel.updateDeviceNickName(lockId, nickName)
                    }
                }
        }
        }
        // A door code typed before the last pause wins over the loaded one. The second code is
        // restored only if a typed value was captured.
        if (mDoorLock != null) {
            initData(mDoorLock!!)
            if (mDoorLock?.door_code != null) {
                (mTypedDoorCode ?: mDoorLock?.door_code)?.let { binding.txtDoorCode.setDoorCode(it) }
                mTypedGooglePin?.let { binding.txtGooglePin.setDoorCode(it) }
            }
        }
    }

    /**
     * onPause removes both observers. The hasObservers check stops a second registration on the
     * first resume, when onViewCreated has already attached them.
     */
    override fun onResume() {
        super.onResume()
        if (!mViewModel.deviceListResponseLiveData.hasObservers()) {
            setupChangeDoorCodeObserver()
            setNickNameChangeObserver()
        }
    }


    /**
     * Loading shown here is hidden by the guest list success, API error or door code error
     * handlers.
     */
    private fun setObservers() {
        showLoading(resources.getString(R.string.loadingProgressDialog))
        checkForGuestManager()
        //for door code
        setupChangeDoorCodeObserver()
        setNickNameChangeObserver()


    }

    /**
     * The guest list request is sent even without guest manager permission, because its result
     * also refreshes mDoorLock and the code fields.
     */
    private fun checkForGuestManager() {
        getGuestListForDoor()
        if (!mProductPermissionSetting?.isGuestManager!!) {
            hideGuestManagerView()
        }
    }

    /**
     * Marks loading complete because no guest list will be shown.
     */
    private fun hideGuestManagerView() {
        binding.btnAddGuest.visibility = GONE
        binding.rlGuestList.visibility = GONE
        binding.listGuests.visibility = GONE
        isGuestLoadingCompleted = true
    }

    /**
     * Called from onStart, so the button listener and texts are set again each time the screen
     * starts.
     */
    private fun initData(doorLock: GetUserDoorCode) {
        setDoorName(doorLock.device_name)
        initActionBarView(setDeviceNickName(doorLock.nickName, doorLock.device_name))

        binding.btnAddGuest.setOnClickListener {
            it.setHapticFeedback(true)
            val addEditGuestFragment =
                AddEditGuestsFragment.newInstance(
                    shouldCreateGuest = true,
                    settings = mGuestSettings,
                    isFromEditCode = true
                )
            (activity as DashBoardActivity).redirectToParticularFragment(
                addEditGuestFragment
            )
            // Clears the nickname and door code fields after asking for the add-guest screen; the
            // second code field is not cleared.
            clearTextFields()
        }
        setNickName(doorLock.nickName)
    }

    private fun setDoorName(device_name: String?) {
        // A null name shows as empty text.
        binding.txtDoorName.text = EntratamationUtils.capitalizeName(device_name ?: "")
    }

    /**
     * An empty or null nickname leaves the field as it is; otherwise the field is filled and takes
     * focus.
     */
    private fun setNickName(nickName: String?) {
        if (!TextUtils.isEmpty(nickName)) {
            binding.edtNickname.getEdtBase()?.setText(nickName)
            binding.edtNickname.getEdtBase()?.requestFocus()
        }
    }

    /**
     * The title is the edit label followed by the given name, passed through capitalizeName.
     */
    fun initActionBarView(doorName: String) {
        setDataOnActionBarView(
            binding.actionBarView,
            EntratamationUtils.capitalizeName("${getString(R.string.txtEdit)} $doorName")
        )
        binding.actionBarView.setBackArrowListener { onBackPressed() }

    }

    /**
     * Does nothing when the activity is null or not a BaseActivity.
     */
    fun onBackPressed() {
        (activity as? BaseActivity)?.navigateViewWithOutAnimation()
    }

    private fun getGuestListForDoor() {
        // Without a view model no request is sent.
        if (::mViewModel.isInitialized) {
            mViewModel.getCustomerGuestList(mDoorLock?.smart_device_id)
        }
    }

    /**
     * Handles code change, guest list, settings and error results from the shared live data.
     */
    private fun setupChangeDoorCodeObserver() {
        mViewModel.deviceListResponseLiveData.observe(viewLifecycleOwner) { getDeviceListOperation ->
            if (getDeviceListOperation === mValueAtPause) return@observe
            if (getDeviceListOperation is DeviceListViewModel.GetDeviceListOperation.ChangeDoorCodeSuccess) {
                val isSuccess = getDeviceListOperation?.changeDoorCodeState
                // Only a result for this lock counts. Example: deviceId 42 becomes "42" and is
                // matched against smart_device_id "42".
                if (isSuccess != null && isSuccess.deviceId.toString() == mDoorLock?.smart_device_id) {
                    if (isSuccess.success) {
                        onBackPressed()
                        hideLoading()
                    }

                }
            } else if (getDeviceListOperation is DeviceListViewModel.GetDeviceListOperation.GetAPIError) {
                getDeviceListOperation.message
                hideLoading()
            } else if (getDeviceListOperation is DeviceListViewModel.GetDeviceListOperation.GetGuestListSuccess) {
                // The adapter is built only with guest manager permission and a non-null guest
                // list.
                if (mProductPermissionSetting?.isGuestManager!! && getDeviceListOperation != null) {
                    getDeviceListOperation.guestList?.let {
                        mGuestSettings = it.settings
                        // The adapter gets the lock id (0 if missing) and a delete callback. The
                        // callback opens DeleteGuestDialogueFragment targeted at this fragment,
                        // and its result comes back through onDialogFragmentResult.
                        mDoorCodeListAdapter = DoorCodeGuestListAdapter(
                            it, mDoorLock?.smart_device_id?.toInt() ?: 0
                        ) { guestId, lockId ->
                            val transaction = fragmentManager!!.beginTransaction()
                            val deleteGuestDialogueFragment =
                                DeleteGuestDialogueFragment.getInstance(
                                    guestId,
                                    lockId
                                )
                            deleteGuestDialogueFragment.setTargetFragment(
                                this,
                                DIALOG_FRAGMENT_CODE
                            )
                            deleteGuestDialogueFragment.showDialog(
                                transaction,
                                GUEST_DELETION_FRAGMENT,
                                activity
                            )
                        }
                        binding.listGuests.layoutManager =
                            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                        binding.listGuests.adapter = mDoorCodeListAdapter
                    }
                }
                // selectedDoor becomes the new mDoorLock, so its codes become the baseline for
                // save comparisons and are written into the fields.
                getDeviceListOperation?.selectedDoor?.let {
                    mDoorLock = it
                    it.door_code?.let { doorCode -> binding.txtDoorCode.setDoorCode(doorCode) }
                    it.google_pin?.let { googlePin -> binding.txtGooglePin.setDoorCode(googlePin) }
                }
                isGuestLoadingCompleted = true
                hideLoading()
                // With no guest list, adding guests is turned off.
                if (getDeviceListOperation.guestList == null) {
                    binding.btnAddGuest.isEnabled = false
                }
            } else if (getDeviceListOperation is DeviceListViewModel.GetDeviceListOperation.GetSettings) {
                mGuestSettings = getDeviceListOperation?.settings
            } else if (getDeviceListOperation is DeviceListViewModel.GetDeviceListOperation.GetUserDoorCodeError) {
                hideLoading()
                // The error banner appears only when the door code field already has text.
                if (binding.txtDoorCode.getText()?.isNotEmpty() == true) {
                    showErrorBanner(getDeviceListOperation.message.toString())
                }
            } else if (getDeviceListOperation is DeviceListViewModel.GetDeviceListOperation.GetServerError) {
                if (getDeviceListOperation !== mLastServerError) {
                    mLastServerError = getDeviceListOperation
                    (context as DashBoardActivity).shouldNavigateToServerDownScreen(
                        getDeviceListOperation.volleyError
                    )
                }
            }
        }
    }

    /**
     * Reloads the guest list only for the delete dialog's OK result; any other result leaves the
     * list as it is.
     */
    fun onDialogFragmentResult(requestCode: Int, resultCode: Int) {
        if (requestCode == DIALOG_FRAGMENT_CODE && resultCode == RESULT_DELETE_OK) {
            getGuestListForDoor()
        }
    }

    /**
     * Shows determinate progress inside the flGetGuestList container and makes that container
     * visible.
     */
    private fun showLoading(message: String) {
        (activity as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            message,
            R.id.flGetGuestList
        )
        binding.flGetGuestList.visibility = VISIBLE
    }

    /**
     * Always ends with the flag false and the container hidden; the activity's loading dialog is
     * dismissed only when it is a BaseActivity.
     */
    private fun hideLoading() {
        if (isGuestLoadingCompleted) {
            isGuestLoadingCompleted = false
        }
        binding.flGetGuestList.visibility = GONE
        (activity as? BaseActivity)?.onDismissLoadingDialog()

    }

    override fun onPause() {
        super.onPause()
        // The typed codes are kept so that onStart, which runs again when this screen returns
        // from the add-guest screen, refills the fields with what the user entered instead of the
        // last loaded values.
        mTypedDoorCode = binding.txtDoorCode.getText()

        mTypedGooglePin = binding.txtGooglePin.getText()
        // Both observers were attached through setObservers or onResume; this removes every
        // observer this view lifecycle has on the shared live data.
        mValueAtPause = mViewModel.deviceListResponseLiveData.value
        mViewModel.deviceListResponseLiveData.removeObservers(viewLifecycleOwner)
    }

    /**
     * Resets the nickname and door code inputs through their clearData.
     */
    private fun clearTextFields() {
        binding.edtNickname.clearData()
        binding.txtDoorCode.clearData()
    }

    /**
     * The banner hides itself 5000 ms after each call through a callback posted on the banner
     * view.
     */
    private fun showErrorBanner(error: String) {
        binding.viewErrorBannerDoorCode.clRootLayoutErrorBanner?.visibility = VISIBLE
        binding.viewErrorBannerDoorCode.txtErrorLabel.text = error

        binding.viewErrorBannerDoorCode.clRootLayoutErrorBanner?.postDelayed({
            hideErrorBanner()

        }, 5000)
    }

    private fun hideErrorBanner() {
        binding.viewErrorBannerDoorCode.clRootLayoutErrorBanner?.visibility = GONE
    }

}
