/*
 * Lets a resident create or edit a triggered automation: one "when" trigger (a device plus a
 * trigger type), a list of device actions and an optional notify-me message. Selections made on
 * other screens in the same activity reach this fragment only through the LiveData streams of the
 * activity-scoped SceneViewModel; setObserver attaches those streams in onResume and onPause
 * detaches them. In EDIT mode the SmartTrigger passed in pre-fills the form, and two device lists
 * are fetched while the loader stays up until both replies are counted. On save,
 * getActionableDeviceState turns the collected action map into typed device-state requests, which
 * are sent as one SmartTriggerParamDetails. A successful save or delete sends a local broadcast
 * and leaves the screen.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.view

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentAddEditTriggeredAutomationBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.BackPressHandler
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils.Companion.AutomationScreenMode
import com.zaldevex.residentportal.modules.entratamation.common.onSingleClicked
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.devices.DeviceUtils
import com.zaldevex.residentportal.modules.entratamation.scenes.SceneUtils
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.adapter.AutomationActionListAdapter
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.model.SmartDeviceModel
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.model.SmartTriggerTypes
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.viewmodel.SceneViewModel
import com.zaldevex.residentportal.modules.entratamation.util.FirebaseHelper
import com.zaldevex.residentportal.modules.homeautomation.devices.viewmodel.DeviceListViewModelFactory
import com.zaldevex.residentportal.network.entratamation.SmartDeviceDoorLock
import com.zaldevex.residentportal.network.entratamation.SmartDeviceFanDimmer
import com.zaldevex.residentportal.network.entratamation.SmartDeviceFanSwitch
import com.zaldevex.residentportal.network.entratamation.SmartDeviceLightDimmer
import com.zaldevex.residentportal.network.entratamation.SmartDeviceSwitch
import com.zaldevex.residentportal.network.entratamation.SmartDeviceThermostatMode
import com.zaldevex.residentportal.network.entratamation.SmartDeviceWaterValve
import com.zaldevex.residentportal.network.entratamation.SmartTriggerParamDetails
import com.zaldevex.residentportal.network.entratamation.State
import com.zaldevex.residentportal.repositories.entratamation.devicelist.BinarySwitch
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Fans
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Light
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Lock
import com.zaldevex.residentportal.repositories.entratamation.devicelist.Thermostat
import com.zaldevex.residentportal.repositories.entratamation.devicelist.WaterValve
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.DeviceBaseListFragmentModel
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.GetAllSmartTriggersModel.Response.Result.SmartTrigger
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.GetAutomationActionModel
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.GetDeviceData
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper
import com.zaldevex.residentportal.modules.entratamation.core.showListFragmentDevice
import com.zaldevex.residentportal.modules.entratamation.core.showDeviceListFragment

class AddEditTriggeredAutomationFragment : BaseFragment() {

    /**
     * Besides naming the fragment, this value is passed to popFragmentByName, together with the
     * AddAutomationSceneFragment name, after a successful save.
     */
    val TAG = "AddEditTriggeredAutomationFragment"
    private lateinit var mViewModel: SceneViewModel
    /**
     * Set in onCreateView. Every view access goes through this nullable binding, so a call made
     * while no view is inflated is skipped instead of throwing.
     */
    private var binding: FragmentAddEditTriggeredAutomationBinding? = null
    private var automationActionListAdapter: AutomationActionListAdapter? = null
    /**
     * Device chosen as the trigger source. The selected-device observer sets it, and saving in ADD
     * mode requires it to be non-null.
     */
    private var smartDeviceModel: SmartDeviceModel? = null
    /**
     * Trigger type chosen for that device. Its id becomes smartTriggerTypeId when the automation
     * is saved.
     */
    private var smartTriggerTypes: SmartTriggerTypes? = null
    private var mSelectedWhenTriggeredDevice = ""
    private val deviceNameList = ArrayList<String>()
    /**
     * Request body for save. setExtraData builds it in EDIT mode; in ADD mode the first save
     * builds it. Later saves only refresh its message, state list and trigger type id.
     */
    private var smartTriggerParamDetails: SmartTriggerParamDetails? = null
    /**
     * Mirrors the action additions and removals that the view model reports, indexed by the same
     * positions the adapter uses.
     */
    private var actionList = ArrayList<DeviceBaseListFragmentModel>()
    private var automationScreenMode = AutomationScreenMode.ADD
    /**
     * Existing trigger read from the arguments. EDIT mode requires it, because onViewCreated
     * dereferences it with !!; in ADD mode it stays null.
     */
    private var smartTrigger: SmartTrigger? = null
    private var flag: Boolean = true
    /**
     * Read by hideLoading. It stays true unless setUserVisibleHint reports the fragment as hidden.
     */
    private var isFragmentVisible = true
    /**
     * Actions chosen for this automation, keyed by device id and kept in insertion order. The
     * addTriggerAbleDeviceMap observer replaces it as a whole, and save reads it to build the
     * state list; while it is empty, save is blocked.
     */
    private var triggerAbleDeviceMap = linkedMapOf<Int, SmartDeviceModel>()
    private val M_AUTOMATION_DELETION_FRAGMENT = "automation_deletion_fragment"
    /**
     * Notify-me text sent with the save request. The notifyMeMessage observer updates it, and
     * setExtraData pre-fills it from the trigger in EDIT mode.
     */
    private var notificationMe = ""
    /**
     * Guard for exitWithAnimation. Once it is true it is never reset, so this instance runs its
     * exit animation at most once.
     */
    private var isBackButtonClicked=false;

    companion object {
        /**
         * Result codes the delete dialog reports through onDialogFragmentResult. Only
         * RESULT_DELETE_OK together with DIALOG_FRAGMENT_CODE leads to the broadcast and the exit.
         */
        const val RESULT_DELETE_OK = 100
        const val RESULT_DELETE_CANCEL = 0
        const val DIALOG_FRAGMENT_CODE = 99

        @JvmStatic
        fun newInstance(
            smartTrigger: SmartTrigger?,
            automationScreenMode: AutomationScreenMode
        ): AddEditTriggeredAutomationFragment {
            // The two argument keys written here must match the ones onCreate reads. A null
            // trigger is stored as a null parcelable, so smartTrigger stays null.
            return AddEditTriggeredAutomationFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(
                        "trigger_screen_mode",
                        automationScreenMode
                    )
                    putParcelable(
                        "single_trigger_data",
                        smartTrigger
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentAddEditTriggeredAutomationBinding.inflate(inflater, container, false)
        return binding?.root
    }


    private fun exitWithAnimation() {

        // Run the exit animation only once.
        if (!isBackButtonClicked) {
            // The flag turns true before the animation starts, so a second back press during the
            // animation fails the guard and does nothing.
            isBackButtonClicked=!isBackButtonClicked

            // The cast assumes the host activity extends BaseActivity; the root layout is the view
            // that gets animated out.
            binding?.apply {
                (activity as BaseActivity).navigateViewWithAnimation(requireContext(), sceneRootLayout)


            }
        }


    }

    fun onBackPressed() {
        // Looks up whatever fragment sits in flFragmentContainer, the container where this screen
        // opens its pickers and its loader.
        val newFragment =
            requireActivity().supportFragmentManager.findFragmentById(R.id.flFragmentContainer)

        if (newFragment != null) {

            // A fragment in the container gets the back press first through BackPressHandler,
            // which receives exitWithAnimation as its callback. When the container is empty, the
            // screen exits directly.
            BackPressHandler.instance.onBackPress(newFragment) {
                exitWithAnimation()
            }
        } else {
            exitWithAnimation()

        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads the keys written by newInstance. If the mode is missing, the ADD default stays.
        arguments?.let {
            it.getSerializable("trigger_screen_mode")?.let {
                automationScreenMode = it as AutomationScreenMode
            }
            it.getParcelable<SmartTrigger>("single_trigger_data")
                ?.let(fun(it: SmartTrigger) {
                    smartTrigger = it
                })
        }
        // The view model is scoped to the activity. The device-picker and trigger-point fragments
        // therefore share this instance, and their selections arrive here through its LiveData.
        mViewModel = ViewModelProviders.of(
            requireActivity(),
            DeviceListViewModelFactory(
                requireActivity().applicationContext as Context
            )
        ).get(
            SceneViewModel::class.java
        )
        // Runs in onCreate, before setObserver attaches any observer in onResume.
        mViewModel.clearTriggerAbleValues()
    }

    override fun onResume() {
        super.onResume()
        flag = false
        // Observers are attached here and removed in onPause, so each resume registers exactly one
        // observer per stream. A LiveData that already holds a value delivers it again to the new
        // observer.
        setObserver()
    }

    override fun onPause() {
        super.onPause()
        // Removes the same eight streams that setObserver attaches, so observation happens only
        // while the fragment is resumed.
        mViewModel.mSceneResponseLiveData.removeObservers(viewLifecycleOwner)
        mViewModel.savedActionSmartDevice.removeObservers(viewLifecycleOwner)
        mViewModel.deleteActionDevice.removeObservers(viewLifecycleOwner)
        mViewModel.mSelectedTriggerAbleDeviceMutableLiveData.removeObservers(viewLifecycleOwner)
        mViewModel.mSelectedSmartTriggerTypes.removeObservers(viewLifecycleOwner)
        mViewModel.notifyMeMessage.removeObservers(viewLifecycleOwner)
        mViewModel.addTriggerAbleDeviceMap.removeObservers(viewLifecycleOwner)
        mViewModel.accessibility.removeObservers(viewLifecycleOwner)
    }

    /**
     * Single callback run from onDestroyView. Setting a new listener replaces the old one.
     */
    private var frgamentDestroyListener: (() -> Unit)? = null

    fun setFragmentDestroyListener(changeListener: () -> Unit) {
        frgamentDestroyListener = changeListener
    }

    /**
     * Every call creates a fresh adapter over the given list, so the rows shown always equal the
     * last list passed in. The view model and the screen mode are passed so rows can report edits
     * and deletions back.
     */
    private fun setTriggeredActionsAdapter(mSmartDeviceModelList: ArrayList<SmartDeviceModel>) {

        automationActionListAdapter = AutomationActionListAdapter(
            requireContext(),
            mViewModel,
            mSmartDeviceModelList,
            automationScreenMode
        )
        binding?.rvActionsList?.adapter = automationActionListAdapter

        binding?.rvActionsList?.apply {
            layoutManager = LinearLayoutManager(this@AddEditTriggeredAutomationFragment.context, RecyclerView.VERTICAL, false)
        }


        binding?.rvActionsList?.adapter?.notifyDataSetChanged()
        // Button visibility depends on the new adapter's item count, so this call must follow the
        // adapter swap.
        updateAddActionBtnVisibility()
    }

    private fun updateAddActionBtnVisibility() {
        binding?.let { binding ->
            if (automationActionListAdapter == null || automationActionListAdapter?.itemCount==0) {
                binding.apply {
                    btnLargeAddAction.visibility = View.VISIBLE
                    btnSmallAddAction.visibility = View.GONE
                    rvActionsList.visibility = View.GONE
                }

            } else {
                binding.apply {
                    btnLargeAddAction.visibility = View.GONE
                    btnSmallAddAction.visibility = View.VISIBLE
                    rvActionsList.visibility = View.VISIBLE
                }
            }
        }

    }

    /**
     * Counts finished replies to the two EDIT-mode requests issued in onViewCreated. The loader is
     * hidden once the count reaches 2.
     */
    private var count: Int = 0
    /**
     * Cleared once the EDIT loader has been hidden. From then on, every operation hides the loader
     * directly.
     */
    private var isFirstTime: Boolean = true
    /**
     * Actionable devices by id, taken from the actions reply. setActionableAdapterFromExtra
     * resolves the trigger's saved actions against this map.
     */
    private val actionAbleDeviceMap = HashMap<Int, SmartDeviceModel>()
    /**
     * Trigger-capable devices by id. EDIT mode uses it to name the trigger device on the
     * trigger-point screen.
     */
    private val triggerAbleDeviceHashMap = HashMap<Int, SmartDeviceModel>()
    private fun setObserver() {
        // One stream carries every ScenesOperation result. Each branch handles one kind, and the
        // loader check after the when runs for every kind.
        mViewModel.mSceneResponseLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is SceneViewModel.ScenesOperation.GetNewDeviceListSuccess -> {
                    it.newResult?.let {
                        for (result in it) {
                            val mItemName =
                                EntratamationUtils.capitalizeName(SceneUtils.getDeviceName(result))
                            deviceNameList.add(mItemName)
                        }
                    }
                }
                is SceneViewModel.ScenesOperation.GetServerError -> {
                    val strError = getString(R.string.unableToConnectToServer)
                    // The context cast on the next line assumes the host activity is a
                    // DashBoardActivity.
                    showErrorBanner(strError)
                    (context as DashBoardActivity).shouldNavigateToServerDownScreen(it.volleyError)
                }
                is SceneViewModel.ScenesOperation.GetAPIError -> {
                    printLoge("get api error -> ${it.message}")
                }
                is SceneViewModel.ScenesOperation.GetSmartTriggerDeleteSuccess -> {
                    // The delete counts as done only when the success field is non-null. Listeners
                    // are then told to reload, and the screen exits.
                    it.result.success?.let {
                        sendBroadCast()
                        onBackPressed()
                    }
                }

                is SceneViewModel.ScenesOperation.GetDeleteActionId -> {
                    // cPosition must be a valid index in actionList. The adapter is told the same
                    // position, so both lists stay aligned.
                    val cPosition = it.cPosition
                    actionList.apply {
                        removeAt(cPosition)
                    }
                    automationActionListAdapter?.notifyItemRemoved(cPosition)
                }
                is SceneViewModel.ScenesOperation.GetDeviceActionData -> {
                    // deviceData is cast to both DeviceBaseListFragmentModel and SmartDeviceModel,
                    // so the object must be both.
                    actionList.add(it.deviceData as DeviceBaseListFragmentModel)
                    automationActionListAdapter?.addAndNotify(it.deviceData as SmartDeviceModel)
                    updateAddActionBtnVisibility()
                }
                is SceneViewModel.ScenesOperation.GetDeviceTriggerPointSuccess -> {
                    it.result?.trigger_types?.let {
                        it.smart_trigger_types
                    }

                }
                is SceneViewModel.ScenesOperation.GetDeviceListForSmartTriggerActionsSuccess -> {
                    try {
                        // The count advances only when the payload is non-null. The map is then
                        // filled, and setActionableAdapterFromExtra runs again, now able to
                        // resolve the saved actions in EDIT mode. Any failure in this block is
                        // swallowed by the catch.
                        it.cActionableDevice?.let {
                            count++
                            it.forEach {
                                actionAbleDeviceMap[it.id] = it
                            }
                            setActionableAdapterFromExtra()
                        }
                    } catch (e: Throwable) {
                    }
                }
                is SceneViewModel.ScenesOperation.GetDeviceListForSmartTriggerActionsError -> {
                    printLoge((it.message ?: "GetDeviceListForSmartTriggerActionsError"))
                    // Error replies also advance the count, so a failed request still lets the
                    // EDIT loader be hidden once the other reply arrives.
                    count++

                }
                is SceneViewModel.ScenesOperation.GetTriggerAbleDeviceSuccess -> {
                    try {
                        // As with the actions reply, the count advances only for a non-null
                        // result, and the trigger-capable devices are indexed by id.
                        it.result?.let {triggerAbleDeviceResult->
                          count++
                            triggerAbleDeviceResult.trigger_device_list?.let{ triggerDeviceList ->
                                requireContext()?.let {
                                    triggerDeviceList.smart_devices?.forEach {
                                        triggerAbleDeviceHashMap[it.id] = it
                                    }
                                }
                            }
                        }
                    } catch (e: Throwable) {
                    }
                }
                is SceneViewModel.ScenesOperation.GetTriggerAbleDeviceError -> {
                    count++
                }
                is SceneViewModel.ScenesOperation.GetSingleSmartTriggerSuccess -> {
                }

                is SceneViewModel.ScenesOperation.GetSingleSmartTriggerError -> {
                }
                is SceneViewModel.ScenesOperation.GetAllSmartTriggerSuccess -> {
                }

                is SceneViewModel.ScenesOperation.GetAllSmartTriggerError -> {
                }

                is SceneViewModel.ScenesOperation.AddEditTriggerAutomationSceneSuccess -> {
                    it.result?.let {
                        printLoge(it.success)
                        // On save success, the view model's addEmptyOperation is called and the
                        // broadcast is sent before the back stack is popped back to
                        // AddAutomationSceneFragment.
                        mViewModel.addEmptyOperation()
                        sendBroadCast()
                        popFragmentByName(
                            AddAutomationSceneFragment::class.java.simpleName,
                            TAG
                        )

                    }
                }

                else -> {}
            }

            // Example: in EDIT mode the trigger reply raises count to 1 and the actions reply
            // raises it to 2. Only the second reply hides the loader and clears isFirstTime. Any
            // other kind arriving first leaves the loader up. In ADD mode every operation hides
            // it.
            if (automationScreenMode == AutomationScreenMode.EDIT && isFirstTime) {
                if (count == 2) {
                    hideLoading(); isFirstTime = false
                }
            } else {
                hideLoading()
            }
        })

        mViewModel.savedActionSmartDevice.observe(viewLifecycleOwner, Observer<SmartDeviceModel> {
            // An action saved from the picker is handed to the view model. The updated map then
            // returns through addTriggerAbleDeviceMap.
            mViewModel.addTriggerAbleDevice(it)
        })

        mViewModel.deleteActionDevice.observe(viewLifecycleOwner, Observer<SmartDeviceModel> {
            // Deletions take the same path: the view model removes the device and republishes the
            // map.
            mViewModel.removeTriggerAbleDevice(it)
        })

        // A non-empty message is wrapped as an ActionableDevice and added to the view model the
        // same way as a device action. An empty message only clears notificationMe here.
        mViewModel.notifyMeMessage.observe(viewLifecycleOwner, Observer<String> { notificationMessage ->
            if (notificationMessage.isNotEmpty()) {
                val notifyMeActionDeviceModel =
                    GetAutomationActionModel.Response.Result.ActionableDevice(
                        98677333,
                        notificationMessage,
                        resources.getString(R.string.lblNotifyMe),
                        false,
                        98677333
                    )
                notificationMe = notificationMessage
                mViewModel.addTriggerAbleDevice(notifyMeActionDeviceModel)
            } else {
                notificationMe = ""
            }
        })


        // The view model's map is the source for the action list. The adapter is rebuilt from its
        // values in map order, the map is kept for save, and the missing-action error is hidden
        // once the map is non-empty.
        mViewModel.addTriggerAbleDeviceMap.observe(
            viewLifecycleOwner,
            Observer<LinkedHashMap<Int, SmartDeviceModel>> {
            run {
                setTriggeredActionsAdapter(ArrayList(it.values))
                triggerAbleDeviceMap = it
                if (triggerAbleDeviceMap.size > 0) binding?.lblSelectActionError?.visibility =
                    View.GONE
            }
        })

        mViewModel.mSelectedTriggerAbleDeviceMutableLiveData.observe(
            viewLifecycleOwner,
            Observer { smartDeviceModel ->

                smartDeviceModel?.let {
                    // Picking the first device, or one with a different id, clears both the shown
                    // actions and the view model's list. Reselecting the same id keeps the chosen
                    // actions.
                    if (this.smartDeviceModel == null || (this.smartDeviceModel!!.getDeviceId() != smartDeviceModel.getDeviceId())) {
                        setTriggeredActionsAdapter(arrayListOf())
                        mViewModel.clearTriggerAbleDeviceList()
                    }
                    this.smartDeviceModel = it
                    setWhenTriggerAbleDeviceIcon(it)

                }
            })

        mViewModel.mSelectedSmartTriggerTypes.observe(viewLifecycleOwner, Observer { smartTriggerTypes ->
            smartTriggerTypes?.let {
                // The hint is reset to the default text before the new trigger text is applied.
                binding?.edtSelectWhenDevice?.setDefaultState(getString(R.string.strSelectADeviceTrigger))
                smartDeviceModel?.let { cDeviceModel ->
                    setWhenTriggerAbleDeviceIcon(cDeviceModel)
                }
                this.smartTriggerTypes = it
                // With a device, the text becomes "The <device> is <state>". Without one, the
                // trigger type name is shown as it is.
                if (smartDeviceModel != null) {
                    setWhenTriggerAbleDeviceState(it)
                } else {
                    setWhenTriggerAbleDeviceStateString(it.name)
                }
                val triggerState = it.state.state
                val triggerLevel = it.state.level
                val deviceTypeId = it.smart_device_type_id

                // A temporary SmartTrigger that carries only type, state and level, which is all
                // the icon lookup reads.
                val smartTrigger = SmartTrigger(
                    smartDeviceTypeId = deviceTypeId,
                    state = triggerState,
                    level = triggerLevel
                )

                val deviceData = getDeviceIconByDeviceTypeIdAndState(
                    requireContext(),
                    smartTrigger
                )
                // This state icon replaces the device icon set a few lines above, so the field
                // ends up showing the trigger state.
                binding?.edtSelectWhenDevice?.setLeftIcon(deviceData.deviceStateImg)
            }
        })
        mViewModel.accessibility.observe(viewLifecycleOwner, Observer {
            // True makes the form and its buttons reachable by accessibility services. False hides
            // them and their descendants.
            if (it) {
                enableAccessibility()
            } else {
                disableAccessibility()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the root layout itself reachable by accessibility services, even while the form
        // can be hidden through disableAccessibility.
        binding?.sceneRootLayout?.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        // initViews runs first, so the mode-based delete-button visibility set below overrides
        // whatever setBtnView set.
        initViews()
        if (automationScreenMode == AutomationScreenMode.EDIT) {
            // In EDIT mode this loader stays up until the count logic in setObserver sees both
            // replies.
            showLoading()
            mViewModel.getTriggerAbleDeviceList()
            // The !! requires a trigger whenever the screen opens in EDIT mode.
            mViewModel.getDeviceListForSmartTriggerActions(smartTrigger!!.smartDeviceId)
            binding?.btnDeleteAutomation?.visibility = View.VISIBLE
        } else {
            binding?.btnDeleteAutomation?.visibility = View.GONE
        }
        binding?.edtSelectWhenDevice?.overrideHintColor()
        // setExtraData runs right after the fetches start, so actionAbleDeviceMap may still be
        // empty. The saved actions are resolved again when the actions reply arrives.
        setExtraData()


    }

    /**
     * Pre-fills the form only in EDIT mode with a stored trigger. In ADD mode nothing happens.
     */
    private fun setExtraData() {
        smartTrigger?.let {
            if (automationScreenMode == AutomationScreenMode.EDIT) {

                notificationMe = it.notificationMessage
                // Carries the existing trigger id as a string, whereas a new ADD request carries
                // an empty id.
                smartTriggerParamDetails =
                    SmartTriggerParamDetails(
                        it.smartDeviceId,
                        it.id.toString(),
                        it.smartTriggerTypeId,
                        it.notificationMessage
                    )
                // Blank messages are not forwarded, so no notify-me entry is added for them.
                if (it.notificationMessage.isNotBlank()) {
                    mViewModel.notifyMeSave(it.notificationMessage)
                }
                setActionableAdapterFromExtra()

                // The stored trigger name is shown as it is; the part after " is " appears in
                // bold.
                setWhenTriggerAbleDeviceStateString(it.triggerName)

                val deviceData = getDeviceIconByDeviceTypeIdAndState(
                    requireContext(),
                    it
                )
                binding?.edtSelectWhenDevice?.setLeftIcon(deviceData.deviceStateImg)
            }
        }
    }

    private fun setWhenTriggerAbleDeviceIcon(smartDeviceModel: SmartDeviceModel?) {
        // The !! requires a non-null model; both callers check for null first.
        binding?.edtSelectWhenDevice?.setLeftIcon(SceneUtils.getDeviceIconById(smartDeviceModel?.getSmartDeviceTypeId()!!))
    }

    private fun setActionableAdapterFromExtra() {
        // Needs EDIT mode and a stored trigger. The !! on action requires that trigger to carry
        // action data.
        if (smartTrigger != null && automationScreenMode == AutomationScreenMode.EDIT) {
            val actionableDeviceList = SceneUtils.getActionableDeviceState(
                smartTrigger!!.action!!,
                actionAbleDeviceMap
            )
            // Only a non-empty result replaces the adapter; otherwise the current rows stay.
            if (!actionableDeviceList.isNullOrEmpty()) {
                setTriggeredActionsAdapter(actionableDeviceList)
                // Resolved actions are merged by device id, so an id already present is
                // overwritten. The map is then pushed to the view model, whose observer rebuilds
                // the list again.
                actionableDeviceList.forEach {
                    triggerAbleDeviceMap[it.getDeviceId()] = it
                }
                mViewModel.setAddTriggerAbleDeviceMap(triggerAbleDeviceMap)
            }

        }
    }


    /**
     * Only called when smartDeviceModel is non-null (see the trigger-type observer). The !! calls
     * also require a device name and a trigger name.
     */
    private fun setWhenTriggerAbleDeviceState(triggerAbleDeviceState: SmartTriggerTypes?) {
        val triggerStateOfDevice = triggerAbleDeviceState?.name
        smartTriggerTypes = triggerAbleDeviceState
        if (smartDeviceModel?.getDeviceName()?.isNotBlank()!! && triggerStateOfDevice?.isNotBlank()!!) {
            try {
                // Example: trigger name "Door is locked" with device "Front" splits into "Door "
                // and " locked", so the text becomes "The Front is locked". A name without "is"
                // throws an index error, which is reported to FirebaseHelper and leaves the text
                // unchanged.
                val state = triggerStateOfDevice!!.split("is")[1].trim().toString()
                setWhenTriggerAbleDeviceStateString(
                    "The ${smartDeviceModel?.getDeviceName()
                        ?: ""} is ${state}"
                )
            } catch (e: Throwable) {
                e.printStackTrace()
                FirebaseHelper.throwNonFatalException(e)
            }
        }


    }

    private fun setWhenTriggerAbleDeviceStateString(stringSpannable: String) {
        // A blank string is ignored, so the field keeps its previous hint.
        if (stringSpannable.isNotBlank()) {
            val spannableString = SpannableString(stringSpannable)
            // The bold span runs from just after the first standalone word "is" to the end. For
            // "The Lamp is on", " is " starts at 8, so characters 11 to 14 (" on") are bold. With
            // no " is ", the span starts at 1.
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                stringSpannable.indexOf(" is ").let { if (it >= 0) it + 3 else 1 },
                stringSpannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding?.edtSelectWhenDevice?.setSpannableHint(spannableString)
            // The hint colour is re-applied after the new hint is set.
            binding?.edtSelectWhenDevice?.overrideHintColor()
        }
    }

    private fun initViews() {
        binding?.apply {
            setColors()
            // The title follows the mode: ADD uses the add text, and every other mode uses the
            // edit text.
            val strActionBarTitle =
                if (automationScreenMode == AutomationScreenMode.ADD) getString(R.string.add_automation_actionbar_text) else getString(
                    R.string.edit_automation_actionbar_text
                )
            setDataOnActionBarView(actionBarView, strActionBarTitle)
            setBtnView(automationScreenMode)

            // Both the image back button and the action bar back image lead to onBackPressed. The
            // action bar's own arrow is hidden.
            imgBack.setOnClickListener{
                onBackPressed()
            }

            actionBarView.hideBackArrow()
            actionBarView.imgActionBack.onSingleClicked {
                onBackPressed()
            }

            btnLargeAddAction.setOnClickListener {
                it.setHapticFeedback(true)
                // In ADD mode, opening the action picker is blocked only when both the device and
                // the trigger type are missing. In EDIT mode it is blocked only when no trigger is
                // stored.
                if (((smartDeviceModel == null && smartTriggerTypes == null) && automationScreenMode == AutomationScreenMode.ADD) || (automationScreenMode == AutomationScreenMode.EDIT && smartTrigger == null)) {
                    edtSelectWhenDevice.setErrorState()
                } else {
                    onClickSelectAction()
                }
            }

            btnSmallAddAction.setOnClickListener {
                it.setHapticFeedback(true)
                if (((smartDeviceModel == null && smartTriggerTypes == null) && automationScreenMode == AutomationScreenMode.ADD) || (automationScreenMode == AutomationScreenMode.EDIT && smartTrigger == null)) {
                    edtSelectWhenDevice.setErrorState()
                } else {
                    onClickSelectAction()
                }
            }

            btnSaveAutomation.setOnClickListener {
                it.setHapticFeedback(true)

                // Evaluated as (either selection missing and ADD) or (EDIT and no trigger). Saving
                // in ADD mode therefore needs both the device and the trigger type.
                if ((smartDeviceModel == null || smartTriggerTypes == null) && automationScreenMode == AutomationScreenMode.ADD || (automationScreenMode == AutomationScreenMode.EDIT && smartTrigger == null)) {
                    edtSelectWhenDevice.setErrorState()
                    return@setOnClickListener
                }
                // An empty action map shows the inline error and stops the save.
                if (triggerAbleDeviceMap.isEmpty()) {

                    lblSelectActionError.visibility = View.VISIBLE

                    return@setOnClickListener
                }
                if (triggerAbleDeviceMap.isNotEmpty()) {

                    showLoading()

                    // The first save builds the request with an empty id. The !! calls rely on the
                    // ADD check above having passed.
                    if (smartTriggerParamDetails == null) {
                        val stateParamListList = getActionableDeviceState()
                        val id = smartDeviceModel!!.getDeviceId()
                        val smart_trigger_type_id = smartTriggerTypes!!.id!!
                        val notification_message = notificationMe
                        smartTriggerParamDetails = SmartTriggerParamDetails(
                            id,
                            "",
                            smart_trigger_type_id,
                            notification_message,
                            stateParamListList
                        )
                    } else {


                        // Later saves refresh the message and the states. The trigger type id
                        // changes only if a new type was chosen, and a null id becomes 0.
                        smartTriggerParamDetails?.notificationMessage = notificationMe
                        smartTriggerParamDetails?.stateList = getActionableDeviceState()
                        smartTriggerTypes?.let {
                            smartTriggerParamDetails?.smartTriggerTypeId = it.id ?: 0
                        }
                    }
                    // The reply arrives as AddEditTriggerAutomationSceneSuccess on
                    // mSceneResponseLiveData.
                    mViewModel.insertOrUpdateSmartTriggerAutomation(smartTriggerParamDetails!!)
                } else {
                    showErrorBannerIfNoActions(triggerAbleDeviceMap.size)
                }
            }

            edtSelectWhenDevice.setOnClickListener {
                onClickSelectDeviceTrigger()
            }

            btnDeleteAutomation.setOnClickListener {
                it?.setHapticFeedback(true)
                val fm = requireFragmentManager()
                val ft = fm.beginTransaction()
                // Any dialog already shown under the same tag is removed in this transaction, so
                // only one delete dialog exists.
                val prev = requireFragmentManager().findFragmentByTag(M_AUTOMATION_DELETION_FRAGMENT)
                prev?.let { fragment ->
                    ft.remove(fragment)
                }
                ft.addToBackStack(null)
                val fragment = DeleteAutomationDialogFragment
                    .getInstance(smartTrigger)
                // The target fragment and DIALOG_FRAGMENT_CODE let the dialog report back through
                // onDialogFragmentResult.
                fragment.setTargetFragment(this@AddEditTriggeredAutomationFragment, DIALOG_FRAGMENT_CODE)
                fragment.showDialog(ft, M_AUTOMATION_DELETION_FRAGMENT, activity)
            }
        }
    }


    private fun setColors() {
        binding?.let {
            BackgroundHelper.drawBackgroundWithGradient(
                it.sceneRootLayout
            )
        }

    }

    /**
     * Acts only on the delete request code with RESULT_DELETE_OK: listeners reload and the screen
     * exits. Any other combination is ignored.
     */
    fun onDialogFragmentResult(requestCode: Int, resultCode: Int) {
        if (requestCode == DIALOG_FRAGMENT_CODE && resultCode == RESULT_DELETE_OK) {
            sendBroadCast()
            onBackPressed()
        }
    }

    /**
     * Maps each chosen action to a typed state request by device type id. Types 31, 17 and 4, and
     * any unlisted type, give null and are dropped by filterNotNull. Each case casts the model, so
     * its class must match its type id or the cast throws.
     */
    private fun getActionableDeviceState(): List<com.zaldevex.residentportal.network.entratamation.State> {
        return triggerAbleDeviceMap.values.map { it ->
            when (it.getSmartDeviceTypeId()) {
                3, 5 -> {
                    it as Light
                    // Example: with the dimmer enabled and slider 40, level is 40. Without a
                    // dimmer, level is 100 when on and 0 when off. The same level fills both level
                    // arguments.
                    val level = if (it.device_state.dimmer_enabled) {
                        if (!it.device_state.dimmer_enabled) 0 else it.device_state.slider_value
                    } else if (it.device_state.on) 100 else 0
                    SmartDeviceLightDimmer("changeLightLevel", it.device_id, it.device_state.on, level, level)
                }
                31 -> {
                    null
                }
                1 -> {
                    it as Lock
                    // The command name and the 1/0 value both follow the locked flag.
                    SmartDeviceDoorLock(
                        if (it.device_state.locked) "lockDoor" else "unlockDoor",
                        it.device_id,
                        if (it.device_state.locked) 1 else 0
                    )
                }
                20 -> {
                    it as Fans
                    val id = it.device_id
                    // Example: type 20, on with dimmer_level 3, sends level 3 and dimmer 3. When
                    // off, both are 0.
                    val level = if (it.device_state.on) it.device_state.dimmer_level else 0
                    val on = if (it.device_state.on) it.device_state.on else it.device_state.on
                    val dimmer_level = if (it.device_state.on) it.device_state.dimmer_level else 0
                    SmartDeviceFanDimmer("changeLightLevel", id, level, on, on, dimmer_level)
                }
                19 -> {
                    it as Fans
                    val id = it.device_id
                    // Type 19 has no dimmer level. On sends level 99 and dimmer 1; off sends 0 and
                    // 0.
                    val level = if (it.device_state.on) 99 else 0
                    val on = if (it.device_state.on) it.device_state.on else it.device_state.on
                    val dimmer_level = if (it.device_state.on) 1 else 0
                    SmartDeviceFanSwitch("changeLightLevel", id, on, dimmer_level, on, level)
                }
                18, 2, 7, 8, 12, 23 -> {
                    it as Thermostat
                    val id = it.device_id
                    val state = it.device_state.mode
                    val temp = it.device_state.desired_temp
                    // Mode and desired temperature are sent as they are. displayTemp is 0 only for
                    // mode "off" and 1 for any other mode.
                    val displayTemp = if ("off" == it.device_state.mode) 0 else 1
                    SmartDeviceThermostatMode("changeThermoMode", id, temp, state, displayTemp)
                }
                17 -> {
                    // motion sensor
                    null
                }
                4 -> {
                    // leak sensor
                    null
                }
                6 -> {
                    it as BinarySwitch
                    val id = it.getDeviceId()
                    // On maps to 100 and "on"; off maps to 0 and "off".
                    val on = if (it.device_state.on) 100 else 0
                    val state = if (it.device_state.on) "on" else "off"
                    SmartDeviceSwitch("changeSwitchLevel", id, on, state )
                }
                10 -> {
                    it as WaterValve
                    val id = it.device_id
                    // Same mapping as the switch, sent as a water-valve request.
                    val on = if (it.device_state.on) 100 else 0
                    val state = if (it.device_state.on) "on" else "off"
                    SmartDeviceWaterValve("changeSwitchLevel", id, on, state )
                }
                else -> {
                    null
                }
            }

        }.filterNotNull()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The listener runs after the view has been torn down.
        frgamentDestroyListener?.invoke()

    }

    private fun setBtnView(automationScreenMode: AutomationScreenMode) {
        // ADD mode makes the delete button visible here, but onViewCreated later sets it to GONE
        // for ADD mode, and that later assignment decides.
        if (automationScreenMode == AutomationScreenMode.ADD) {
            binding?.btnDeleteAutomation?.visibility = View.VISIBLE
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Stores visibility for hideLoading; while it is false, hideLoading leaves the loader in
        // place.
        isFragmentVisible = isVisibleToUser
    }

    /**
     * The loader goes into flFragmentContainer, the same container onBackPressed inspects.
     */
    private fun showLoading() {
        (activity as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            getString(R.string.loading),
            R.id.flFragmentContainer
        )
    }

    private fun hideLoading() {
        if (isFragmentVisible) {
            (activity as BaseActivity).onDismissLoadingDialog()
        }
    }


    /**
     * ADD mode opens the device list to choose a trigger device. EDIT mode opens the trigger-point
     * screen for the stored device id, or 0 without a trigger.
     */
    private fun onClickSelectDeviceTrigger() {
        if (automationScreenMode == AutomationScreenMode.ADD) {
            (activity as BaseActivity).showListFragmentDevice(R.id.flFragmentContainer, AutomationScreenMode.ADD)
        } else if (automationScreenMode == AutomationScreenMode.EDIT) {
            var deviceName = ""
            if (smartTrigger != null) {
                // If the map lacks the device, because its reply has not arrived or failed, the
                // name is empty and the title is just a space plus the trigger label.
                deviceName = triggerAbleDeviceHashMap[smartTrigger?.smartDeviceId]?.getDeviceName()
                    ?: ""
                deviceName = deviceName + " ${getString(R.string.lblTrigger)}"
            }

            val deviceTriggerPointFragment = DeviceTriggerPointFragment.newInstance(
                smartTrigger?.smartDeviceId ?: 0,
                deviceName
            )
            (activity as BaseActivity).addFragment(
                R.id.flFragmentContainer,
                deviceTriggerPointFragment,
                true,
                true
            )
        }
    }


    private fun onClickSelectAction() {
        // In ADD mode there is no stored trigger, so 0 is passed as the device id.
        val smartDeviceId = smartTrigger?.smartDeviceId ?: 0
        (activity as BaseActivity).showDeviceListFragment(
            R.id.flFragmentContainer, "9004",
            getString(R.string.lblSelectAnAction),
            false,
            automationScreenMode,
            mSelectedWhenTriggeredDevice,
            smartDeviceId
        )
    }

    private fun showErrorBanner(strError: String) = binding?.incErrorBannerEvent?.showBanner(strError)

    /**
     * Hides the inline missing-action error when the count is positive. A count of zero or less
     * changes nothing.
     */
    private fun showErrorBannerIfNoActions(actionsCount: Int = 0) {
        if (actionsCount > 0)
            binding?.lblSelectActionError?.visibility =
                if (actionsCount > 0) View.GONE else View.VISIBLE
    }

    /**
     * Returns an icon and a formatted text for a trigger. The state string falls back to the level
     * when state is empty, e.g. state "" with level 1 gives "1". The observers and setExtraData
     * call this.
     */
    fun getDeviceIconByDeviceTypeIdAndState(
        context: Context,
        mSmartTrigger: SmartTrigger
    ): GetDeviceData {

        val mTriggerDeviceState = if (mSmartTrigger.state.isEmpty()) {
            mSmartTrigger.level.toString()
        } else {
            mSmartTrigger.state
        }

        return when (mSmartTrigger.smartDeviceTypeId) {

            // The valve counts as on for "open" in any case, or for level "1".
            10 -> { //10 Water Valve
                val getDeviceStateOfText = if (mTriggerDeviceState.equals(
                        "open",
                        true
                    ) or isLevelTrue(mTriggerDeviceState)
                ) {
                    context.getString(R.string.txtOn)
                } else {
                    context.getString(R.string.txtOff)
                }

                val mTmpResId = if (mTriggerDeviceState.equals(
                        "open",
                        true
                    ) or isLevelTrue(mTriggerDeviceState)
                ) {
                    R.drawable.ic_water_valve_on
                } else {
                    R.drawable.ic_water_valve_off
                }

                GetDeviceData(
                    mTmpResId,
                    getPreparedStateText(context, mSmartTrigger, getDeviceStateOfText)
                )
            }

            // The extender counts as on for "online" in any case, or for level "1".
            31 -> { //31    ZWave-Extender
                val getDeviceStateOfText = if (mTriggerDeviceState.equals(
                        "online",
                        true
                    ) or isLevelTrue(mTriggerDeviceState)
                ) {
                    context.getString(R.string.txtOn)
                } else {
                    context.getString(R.string.txtOff)
                }

                val mTmpResId =
                    if (mTriggerDeviceState.equals(
                            "online",
                            true
                        ) or isLevelTrue(mTriggerDeviceState)
                    ) {
                        R.drawable.ic_zwave_extender_on
                    } else {
                        R.drawable.ic_zwave_extender_off
                    }

                GetDeviceData(
                    mTmpResId,
                    getPreparedStateText(context, mSmartTrigger, getDeviceStateOfText)
                )
            }

            // Any state other than "unlocked" (case ignored) counts as locked, and level 1 forces
            // locked because level is read directly. Example: "unlocked" with level 1 is locked;
            // "Unlocked" with level 0 is unlocked.
            1 -> {//1    Door Lock
                val getDeviceStateOfText = if (!mTriggerDeviceState.equals(
                        "unlocked",
                        true
                    ) or isLevelTrue(mSmartTrigger.level.toString())
                ) {
                    context.getString(R.string.locked)
                } else {
                    context.getString(R.string.unlocked)
                }

                val mTmpResId = if (!mTriggerDeviceState.equals(
                        "unlocked",
                        true
                    ) or isLevelTrue(mSmartTrigger.level.toString())
                ) {
                    R.drawable.vector_lock
                } else {
                    R.drawable.ic_door_unlocked
                }

                GetDeviceData(
                    mTmpResId,
                    getPreparedStateText(context, mSmartTrigger, getDeviceStateOfText)
                )
            }

            // Type 3 counts as on for "on" or level 99, whereas type 5 below uses level 1.
            3 -> {//3    Light/Bulb Switch
                val getDeviceStateOfText = if (mTriggerDeviceState.equals(
                        "on",
                        true
                    ) or isLevelDimmer(mSmartTrigger.level.toString())
                ) {
                    context.getString(R.string.txtOn)
                } else {
                    context.getString(R.string.txtOff)
                }
                val mTmpResId = if (mTriggerDeviceState.equals(
                        "on",
                        true
                    ) or isLevelDimmer(mSmartTrigger.level.toString())
                ) {
                    R.drawable.ic_lightbulb_on
                } else {
                    R.drawable.ic_lightbulb_off
                }

                GetDeviceData(
                    mTmpResId,
                    getPreparedStateText(context, mSmartTrigger, getDeviceStateOfText)
                )
            }

            // Type 5 counts as on for "on" or level 1.
            5 -> {//5 BulbSwitch
                val getDeviceStateOfText = if (mTriggerDeviceState.equals(
                        "on",
                        true
                    ) or isLevelTrue(mSmartTrigger.level.toString())
                ) {
                    context.getString(R.string.txtOn)
                } else {
                    context.getString(R.string.txtOff)
                }
                val mTmpResId = if (mTriggerDeviceState.equals(
                        "on",
                        true
                    ) or isLevelTrue(mSmartTrigger.level.toString())
                ) {
                    R.drawable.ic_lightbulb_on
                } else {
                    R.drawable.ic_lightbulb_off
                }

                GetDeviceData(
                    mTmpResId,
                    getPreparedStateText(context, mSmartTrigger, getDeviceStateOfText)
                )
            }

            // The leak sensor counts as on for "triggered" or "1".
            4 -> { //4    Leak Sensor

                val getDeviceStateOfText = if (mTriggerDeviceState.equals(
                        "triggered",
                        true
                    ) or isLevelTrue(mTriggerDeviceState)
                ) {
                    context.getString(R.string.txtOn)
                } else {
                    context.getString(R.string.txtOff)
                }
                val mTmpResId = if (mTriggerDeviceState.equals(
                        "triggered",
                        true
                    ) or isLevelTrue(mTriggerDeviceState)
                ) {
                    R.drawable.ic_water_drop
                } else {
                    R.drawable.ic_water_drop_off
                }

                GetDeviceData(
                    mTmpResId,
                    getPreparedStateText(context, mSmartTrigger, getDeviceStateOfText)
                )
            }

            // The switch counts as on for "on" or "1" and picks the matching outlet icon.
            6 -> { //6   Remote Controlled Switch

                val getDeviceStateOfText = if (mTriggerDeviceState.equals(
                        "on",
                        true
                    ) or isLevelTrue(mTriggerDeviceState)
                ) {
                    context.getString(R.string.txtOn)
                } else {
                    context.getString(R.string.txtOff)
                }
                val mTmpResId = if (mTriggerDeviceState.equals(
                        "on",
                        true
                    ) or isLevelTrue(mTriggerDeviceState)
                ) {
                    R.drawable.vector_outlet
                } else {
                    R.drawable.vector_outlet_off
                }

                GetDeviceData(
                    mTmpResId,
                    getPreparedStateText(context, mSmartTrigger, getDeviceStateOfText)
                )
            }

            // The text follows "on" or "1", but the icon is always the thermostat-off drawable.
            12, 23, 2, 7, 8, 18 -> { //12    Heating Thermostat/heat cool/thermostat

                val getDeviceStateOfText = if (mTriggerDeviceState.equals(
                        "on",
                        true
                    ) or isLevelTrue(mTriggerDeviceState)
                ) {
                    context.getString(R.string.txtOn)
                } else {
                    context.getString(R.string.txtOff)
                }
                GetDeviceData(
                    R.drawable.ic_thermostat_off,
                    getPreparedStateText(context, mSmartTrigger, getDeviceStateOfText)
                )
            }

            // The text follows "on" or "1"; the motion-sensor icon never changes.
            17 -> { //17    Motion Sensor

                val getDeviceStateOfText = if (mTriggerDeviceState.equals(
                        "on",
                        true
                    ) or isLevelTrue(mTriggerDeviceState)
                ) {
                    context.getString(R.string.txtOn)
                } else {
                    context.getString(R.string.txtOff)
                }
                GetDeviceData(
                    R.drawable.ic_motion_sensor_normal,
                    getPreparedStateText(context, mSmartTrigger, getDeviceStateOfText)
                )
            }

            // Fans count as on for "1", "on" or "99", tested on the state string, which may be the
            // level, e.g. state "" with level 99.
            20, 19 -> { //20    Ceiling Fan/ Cieling light fan
                val getDeviceStateOfText =
                    if (mTriggerDeviceState == "1" || mTriggerDeviceState.equals(
                            "on",
                            true
                        ) || isLevelDimmer(mTriggerDeviceState)
                    ) {
                        context.getString(R.string.txtOn)
                    } else {
                        context.getString(R.string.txtOff)
                    }
                val mTmpResId = if (mTriggerDeviceState == "1" || mTriggerDeviceState.equals(
                        "on",
                        true
                    ) || isLevelDimmer(mTriggerDeviceState)
                ) {
                    R.drawable.ic_ceiling_fan_on
                } else {
                    R.drawable.ic_ceiling_fan_off
                }

                GetDeviceData(
                    mTmpResId,
                    getPreparedStateText(context, mSmartTrigger, getDeviceStateOfText)
                )
            }

            else -> {
                // Unlisted types get the bulb-on icon and an empty state word.
                GetDeviceData(
                    R.drawable.ic_lightbulb_on,
                    getPreparedStateText(context, mSmartTrigger, "")
                )
            }
        }
    }

    private fun isLevelTrue(mTriggerDeviceState: String) = mTriggerDeviceState.equals(
        "1",
        true
    )

    private fun isLevelDimmer(mTriggerDeviceState: String) = mTriggerDeviceState.equals(
        "99",
        true
    )


    /**
     * Builds HTML from the turn label, the lowercased state in bold, the "the" label and the
     * lowercased device type name. A null trigger looks up id 0, and a null name becomes empty.
     * Legacy-mode fromHtml turns the <b> tags into a bold span.
     */
    private fun getPreparedStateText(context: Context,  mDeviceState: SmartTrigger?, mDeviceStateText: String): Spanned {
        val deviceType = (DeviceUtils.getDeviceTypeNameById(mDeviceState?.smartDeviceTypeId ?: 0)?: "")
        val mStateText = "${context.getString(R.string.turn_lbl)}<b> ${mDeviceStateText.lowercase()} </b>${context.getString(R.string.the_lbl)}  ${deviceType.lowercase()}"
        return HtmlCompat.fromHtml(mStateText, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /**
     * Sent after a successful save or delete. LocalBroadcastManager delivers it only within this
     * app process, to receivers registered for this action, with api_call set to true.
     */
    private fun sendBroadCast() {
        LocalBroadcastManager.getInstance(requireContext())
            .sendBroadcast(
                Intent("com.zaldevex.residentportal.broadcast").apply {
                    this.putExtra(
                        "api_call",
                        true
                    )
                })
    }

    /**
     * Makes the scroll form and the button bar reachable by accessibility services again.
     */
    private fun enableAccessibility() {

        binding?.apply {
            nsvLayoutAddAutomation.importantForAccessibility=View.IMPORTANT_FOR_ACCESSIBILITY_YES
            llBtnView.importantForAccessibility=View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }

    }

    /**
     * Hides the form and button bar, including their children, from accessibility services.
     */
    private fun disableAccessibility() {

        binding?.apply {
            nsvLayoutAddAutomation.importantForAccessibility=View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            llBtnView.importantForAccessibility=View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS

        }

    }

}
