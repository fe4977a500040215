/*
 * Builds the screen for adding a scene or editing one: a name field, a device list that
 * SceneViewModel builds from a device-list result, and an optional schedule made of a start time
 * and run days. newInstance stores the scene and the device list in the arguments as JSON, and
 * onCreate reads them back; a null scene means add mode. Save checks the name, the view model's
 * device states and the schedule, then calls updateScene. Results arrive as ScenesOperation values
 * through an observer that exists only between onResume and onPause; a success sends a local
 * broadcast, navigates back once and runs the optional callback.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.view

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.entratamation.AccessTimeComponent
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentAddEditSceneBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.common.onSingleClicked
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.adapter.EditSceneAdapter
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.viewmodel.SceneViewModel
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.viewmodel.SceneViewModel.ScenesOperation
import com.zaldevex.residentportal.modules.guestmanager.getMeridianFromTimeString
import com.zaldevex.residentportal.modules.guestmanager.getTimeStampFromDateFromHHMMSSFormat
import com.zaldevex.residentportal.modules.homeautomation.devices.viewmodel.DeviceListViewModelFactory
import com.zaldevex.residentportal.repositories.entratamation.devicelist.GetDeviceListResult
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.Scene
import com.zaldevex.residentportal.utilities.accessibilityutility.setAnnounceForAccessibilityDescription
import com.zaldevex.residentportal.utilities.theme.ThemeHelper
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

class AddEditSceneFragment : BaseFragment() {

    private lateinit var mViewModel: SceneViewModel
    /**
     * Null while adding a scene. When editing, it is parsed from the "argumentScene" JSON, and its
     * id, name, is_scheduled, scheduled_time and scheduled_days fill the form.
     */
    private var mCurrentScene: Scene? = null
    /**
     * Parsed from the "deviceList" argument. When it is null, the device list is not built and the
     * Save button is hidden, so a save always has this result to pass to updateScene.
     */
    private var mDeviceListResponse: GetDeviceListResult? = null
    private var binding: FragmentAddEditSceneBinding? = null
    private val mGson = Gson()
    /**
     * Invoked from onDestroyView each time the view is torn down, but only if
     * setFragmentDestroyListener supplied one.
     */
    private var frgamentDestroyListener: (() -> Unit)? = null
    /**
     * Runs after every edit or delete result from the view model, and after a confirmed
     * delete-dialog result.
     */
    private lateinit var callback: () -> Unit
    /**
     * Guard read by onBackPressed. This class only ever sets it to true, so navigation happens
     * once per fragment instance even if several success results arrive.
     */
    var isBackButtonClicked = false
    private val TAG = "AddEditSceneFragment"
    /**
     * Tag for the delete confirmation dialog. Any dialog already shown under this tag is removed
     * before a new one is added.
     */
    private val M_SCENE_DELETION_FRAGMENT = "scene_deletion_fragment"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAddEditSceneBinding.inflate(inflater, container, false)
        // The root starts as important for accessibility. The blank-name branch of Save later
        // marks it and the inner containers as not important.
        binding?.sceneRootLayout?.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        return binding?.root
    }

    /**
     * Navigates away at most once. The first call flips the flag and passes the root layout to the
     * host's navigateViewWithAnimation; every later call does nothing. It needs a BaseActivity
     * host and a live binding, because both are force-cast or force-unwrapped.
     */
    fun onBackPressed() {
        if (!isBackButtonClicked) {
            isBackButtonClicked = !isBackButtonClicked
            (activity as BaseActivity).navigateViewWithAnimation(
                requireContext(), binding?.sceneRootLayout!!
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both arguments hold Gson JSON. newInstance writes "null" for a missing scene, which Gson
        // parses back to null, so add mode keeps mCurrentScene null.
        arguments?.let {
            val sceneString = it.getString("argumentScene")
            if (sceneString != null) {
                mCurrentScene = mGson.fromJson(sceneString, Scene::class.java)
            }
            val deviceListRawString = it.getString("deviceList")
            if (deviceListRawString != null) {
                mDeviceListResponse =
                    mGson.fromJson(deviceListRawString, GetDeviceListResult::class.java)
            }
        }
        // The view model is scoped to this fragment rather than its view, so it survives view
        // recreation. It is built by DeviceListViewModelFactory with the application context.
        mViewModel = ViewModelProviders.of(
            this, DeviceListViewModelFactory(
                requireActivity().applicationContext
            )
        ).get(SceneViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // The observer is added on every resume and removed on pause, so results are handled only
        // while resumed. A newly added LiveData observer also receives the latest stored value, so
        // the last result is delivered again after a resume.
        setObserver()
    }

    override fun onPause() {
        super.onPause()
        mViewModel.mSceneResponseLiveData.removeObservers(viewLifecycleOwner)
    }

    fun setFragmentDestroyListener(changeListener: () -> Unit) {
        this.frgamentDestroyListener = changeListener
    }

    /**
     * Routes each ScenesOperation. Both success cases broadcast and go back only when
     * result.success is non-null. Both error cases always re-enable Save. Operations not listed
     * are ignored.
     */
    private fun setObserver() {
        mViewModel.mSceneResponseLiveData.observe(viewLifecycleOwner) { output ->
            when (output) {
                is ScenesOperation.EditSceneSuccess -> {
                    output.result?.apply {
                        success?.let {
                            sendBroadCast()
                            onBackPressed()
                        }
                    }
                    // Save was disabled when the request started. A null success, or a null
                    // result, re-enables it for another try. For example, a result with success
                    // set broadcasts, goes back and runs the callback; a result with success null
                    // only re-enables the button, and the callback still runs.
                    if (output.result?.success == null) binding?.btnSaveScene?.isEnabled = true
                    invokeCallback()
                }
                is ScenesOperation.GetServerError -> {
                    binding?.btnSaveScene?.isEnabled = true
                    showError(getString(R.string.unableToConnectToServer))
                    (context as DashBoardActivity).shouldNavigateToServerDownScreen(output.volleyError)
                }
                is ScenesOperation.GetAPIError -> {
                    binding?.btnSaveScene?.isEnabled = true
                    showError(output.message)
                }
                is ScenesOperation.DeleteSceneSuccess -> {
                    // Unlike EditSceneSuccess, the result is used without a null check, and the
                    // Save button is left as it is.
                    output.result.apply {
                        success?.let {
                            sendBroadCast()
                            onBackPressed()
                        }
                    }
                    invokeCallback()
                }
                is ScenesOperation.CBChangeListener -> {
                    // Recomputes the empty-device-list error from the view model's current
                    // deviceStateList.
                    checkAndSetDeviceListingError()
                }
                else -> Unit
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Runs after initViews so the adapter is bound to the newly inflated RecyclerView. When
        // there is no device-list result, it hides Save instead.
        getDeviceList(mCurrentScene)
    }

    private fun initViews() {
        binding?.apply {
            setColors()
            // In add mode the bar shows the add title. In edit mode the name field is first filled
            // with the scene name and focused, then the edit title is used.
            val actionBarText: String = if (mCurrentScene == null) {
                getString(R.string.add_scene_actionbar_text)
            } else {
                mCurrentScene?.name?.let {
                    binding?.edtSceneName?.edtBase?.setText(it)
                    binding?.edtSceneName?.edtBase?.requestFocus()
                }
                getString(R.string.edit_scene_actionbar_text)
            }
            setDataOnActionBarView(actionBarView, actionBarText)
            actionBarView.imgActionBack.onSingleClicked {
                onBackPressed()
            }
            // Each run-day checkbox toggle recomputes whether the run-days error should show.
            setRunDaysCheckListener()
            // The delete button is shown only in edit mode, because an unsaved scene has nothing
            // to delete.
            btnSceneCancel.visibility = if (mCurrentScene == null) View.GONE else View.VISIBLE
            btnSceneCancel.setOnClickListener {
                it.setHapticFeedback(true)
                // An earlier dialog with the same tag is removed, and the transaction goes on the
                // back stack before the dialog is shown. The target fragment and
                // DIALOG_FRAGMENT_CODE tie the dialog to onDialogFragmentResult. This requires
                // fragmentManager to be non-null.
                val fragmentTransaction = fragmentManager!!.beginTransaction()
                val previous = fragmentManager!!.findFragmentByTag(M_SCENE_DELETION_FRAGMENT)
                if (previous != null) fragmentTransaction.remove(previous)
                fragmentTransaction.addToBackStack(null)
                val dialog = DeleteSceneDialogFragment.getInstance(mCurrentScene)
                dialog.setTargetFragment(this@AddEditSceneFragment, DIALOG_FRAGMENT_CODE)
                dialog.showDialog(fragmentTransaction, M_SCENE_DELETION_FRAGMENT, activity)
            }
            btnSaveScene.setOnClickListener { button ->
                button.setHapticFeedback(true)
                // The device-list error is refreshed first. updateScene is then called only if the
                // name is not blank, deviceStateList is not empty and validateSchedule passes. The
                // schedule feedback further down runs whatever the outcome.
                val sceneName = edtSceneName.edtBase?.text.toString()
                checkAndSetDeviceListingError()
                if (sceneName.isNotBlank()) {
                    if (mViewModel.deviceStateList.isNotEmpty() && validateSchedule()) {
                        // Disabled so a second tap cannot submit again; the observer re-enables it
                        // after an error or a null success.
                        button.isEnabled = false
                        // Add mode passes a null id and edit mode passes the current scene's id.
                        // Both calls send the same switch state, time string, selected days and
                        // device-list result.
                        if (mCurrentScene == null) {
                            mViewModel.updateScene(
                                id = null,
                                sceneName = sceneName,
                                isScheduleEnabled(),
                                getTime(),
                                getSelectedDays(),
                                mDeviceListResponse
                            )

                        } else {
                            mViewModel.updateScene(
                                id = mCurrentScene!!.id,
                                sceneName = sceneName,
                                isScheduleEnabled(),
                                getTime(),
                                getSelectedDays(),
                                mDeviceListResponse
                            )
                        }
                    }
                } else {
                    // For a blank name, the containers are marked not important for accessibility,
                    // the field shows its error with a "required" description, the scroll view is
                    // sent to the top, and the name field takes focus and sends a focus event.
                    sceneRootLayout.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    nsvLayout.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    listEditSceneList.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    llDevicesList.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    edtSceneName.showErrorMessage()
                    edtSceneName.setAnnounceForAccessibilityDescription(
                        resources.getString(R.string.hint_scene_name) + " " + resources.getString(
                            R.string.fieldIsRequired
                        )
                    )
                    // post queues the scroll on the view's message queue instead of running it
                    // during this click handler.
                    nsvLayout.post { nsvLayout.smoothScrollTo(0, 0) }
                    nsvLayout.clearFocus()
                    edtSceneName.requestFocus()
                    edtSceneName.isFocusableInTouchMode = true
                    edtSceneName.sendAccessibilityEvent(
                        AccessibilityEvent.TYPE_VIEW_FOCUSED
                    )
                }
                // Runs after every Save tap, and only while the switch is on. Example: with the
                // switch on, no days checked and an invalid time, the run-days error shows, the
                // time field enters its error state, and no update is sent because
                // validateSchedule is false.
                binding?.incScheduleSceneLayout?.apply {
                    if (isScheduleEnabled()) {
                        if (getSelectedDays().isEmpty()) {
                            txtRunDaysError.visibility = View.VISIBLE
                        } else {
                            txtRunDaysError.visibility = View.GONE
                        }
                        if (isValidTime()) {
                            customAccessStartTime.setNormalState()
                        } else {
                            customAccessStartTime.setErrorState()
                        }
                    }
                }
            }
            edtSceneName.setOnTextValidationListener {

            }
        }
        // Called last so the scene name set above is already in the field when the switch's
        // accessibility text is built.
        initSchedulingUi()
    }

    private fun initSchedulingUi() {
        // A scheduled scene gets the text built with R.string.txtOff through
        // setOffStateAccessibility; any other scene gets the txtOn text. The switch listener below
        // keeps the same pairing.
        if (mCurrentScene != null && mCurrentScene!!.is_scheduled) {
            setOffStateAccessibility()
        } else {
            setOnStateAccessibility()
        }
        binding?.incScheduleSceneLayout?.apply {
            // Add mode starts with the schedule off and hidden. Edit mode follows is_scheduled and
            // fills in the time and days even when the schedule is off, so they reappear if the
            // switch is turned on.
            if (mCurrentScene == null) {
                switchScheduleOnOff.setOffState()
                hideSchedule()
            } else {
                if (mCurrentScene != null && mCurrentScene!!.is_scheduled) {
                    switchScheduleOnOff.setOnState()
                    showSchedule()
                } else {
                    switchScheduleOnOff.setOffState()
                    hideSchedule()
                }
                setStartTime(mCurrentScene?.scheduled_time)
                setDays(mCurrentScene?.scheduled_days)
            }
            // Turning the switch on shows the fields, marks the time as required and resets the
            // time field when it has no text. Turning it off hides them, drops the requirement and
            // clears the time error, while keeping the checked days and the time in the form.
            switchScheduleOnOff.setOnOffListener { isOn ->
                if (isOn) {
                    showSchedule()
                    setOffStateAccessibility()
                    customAccessStartTime.setIsFieldRequired(true)
                    if (customAccessStartTime.timeString.orEmpty().isEmpty()) {
                        customAccessStartTime.resetEditText()
                    }
                } else {
                    hideSchedule()
                    setOnStateAccessibility()
                    customAccessStartTime.setIsFieldRequired(false)
                    customAccessStartTime.setNormalState()
                }
            }
            // The labels default to pure black. checkAndSetDarkModeCheckBox runs after these calls
            // so that, in dark theme, the theme colour replaces this value.
            checkBoxSunday.txtLabel?.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.textColorPureBlack)
            )
            checkBoxMonday.txtLabel?.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.textColorPureBlack)
            )
            checkBoxTuesday.txtLabel?.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.textColorPureBlack)
            )
            checkBoxWedenesday.txtLabel?.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.textColorPureBlack)
            )
            checkBoxThursday.txtLabel?.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.textColorPureBlack)
            )
            checkBoxFriday.txtLabel?.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.textColorPureBlack)
            )
            checkBoxSaturday.txtLabel?.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.textColorPureBlack)
            )
            checkAndSetDarkModeCheckBox()
        }
    }

    /**
     * The run-days error is not shown here. It becomes visible only through the checkbox listener
     * or a Save tap, while hideSchedule hides it along with the other fields.
     */
    private fun showSchedule() {
        binding?.incScheduleSceneLayout?.apply {
            customAccessStartTime.visibility = View.VISIBLE
            txtLabelSceneRunDays.visibility = View.VISIBLE
            checkBoxSunday.visibility = View.VISIBLE
            checkBoxMonday.visibility = View.VISIBLE
            checkBoxTuesday.visibility = View.VISIBLE
            checkBoxWedenesday.visibility = View.VISIBLE
            checkBoxThursday.visibility = View.VISIBLE
            checkBoxFriday.visibility = View.VISIBLE
            checkBoxSaturday.visibility = View.VISIBLE
        }
    }

    private fun hideSchedule() {
        binding?.incScheduleSceneLayout?.apply {
            customAccessStartTime.visibility = View.GONE
            txtLabelSceneRunDays.visibility = View.GONE
            txtRunDaysError.visibility = View.GONE
            checkBoxSunday.visibility = View.GONE
            checkBoxMonday.visibility = View.GONE
            checkBoxTuesday.visibility = View.GONE
            checkBoxWedenesday.visibility = View.GONE
            checkBoxThursday.visibility = View.GONE
            checkBoxFriday.visibility = View.GONE
            checkBoxSaturday.visibility = View.GONE
        }
    }

    private fun setColors() {
        binding?.let { bind ->
            BackgroundHelper.drawBackgroundWithGradient(bind.sceneRootLayout)
        }
    }

    private fun getDeviceList(currentScene: Scene?) {
        if (mDeviceListResponse != null) {
            // formatResult turns the scene and the device-list result into the adapter's rows. The
            // adapter also receives mViewModel itself, and Save later reads deviceStateList from
            // that same view model.
            val deviceList = mViewModel.formatResult(
                currentScene, mDeviceListResponse!!
            )
            val deviceListingAdapter = EditSceneAdapter(deviceList, mViewModel)
            binding?.listEditSceneList?.layoutManager =
                LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            val dividerItemDecoration: DividerItemDecoration =
                DividerItemDecoration(binding?.listEditSceneList?.context, RecyclerView.VERTICAL)
            val drawable = ContextCompat.getDrawable(
                requireActivity(), R.drawable.vertical_divider_grid_layout
            )
            // The custom divider drawable is applied only if it resolves; otherwise the decoration
            // keeps its default divider.
            drawable?.let {
                dividerItemDecoration.setDrawable(it as Drawable)
            }
            binding?.listEditSceneList?.addItemDecoration(dividerItemDecoration)
            binding?.listEditSceneList?.adapter = deviceListingAdapter
        }

        if (mDeviceListResponse == null) {
            binding?.btnSaveScene?.visibility = View.GONE
        }
    }

    /**
     * Handles the result of the delete scene dialog.
     * @param requestCode
     * @param resultCode can handle the dialog response.
     */
    fun onDialogFragmentResult(requestCode: Int, resultCode: Int) {
        // Acts only on request code 99 (DIALOG_FRAGMENT_CODE) combined with result 100
        // (RESULT_DELETE_OK). RESULT_DELETE_CANCEL (0), or any other pair, does nothing.
        if (requestCode == DIALOG_FRAGMENT_CODE && resultCode == RESULT_DELETE_OK) {
            onBackPressed()
            invokeCallback()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the superclass teardown, once each time the view is destroyed.
        frgamentDestroyListener?.invoke()
    }

    private fun setStartTime(scheduleTime: String?) {
        binding?.incScheduleSceneLayout?.apply {
            // The text before the first "-" is used as the time; if there is no "-", the whole
            // string is kept. A null or empty value leaves the time field as it is.
            if (scheduleTime != null && scheduleTime.isNotEmpty()) {
                setMeridianWithTime("${scheduleTime.substringBefore("-")}", customAccessStartTime)
                customAccessStartTime.setNormalState()
            }
        }
    }

    private fun setMeridianWithTime(scheduledTime: String?, customAccessStartTime: AccessTimeComponent?) {
        scheduledTime?.let {
            // A meridian equal to R.string.am, ignoring case, selects AM, and any other non-null
            // value selects PM. The meridian and the time text are each applied only when their
            // helper returns non-null.
            val meridian: String? = getMeridianFromTimeString(it)
            if (meridian != null) {
                if (meridian.equals(getString(R.string.am), ignoreCase = true)) {
                    customAccessStartTime?.setAmMeridian()
                } else {
                    customAccessStartTime?.setPmMeridian()
                }
            }
            val timeOnly: String? = getTimeStampFromDateFromHHMMSSFormat(it)
            if (timeOnly != null) {
                customAccessStartTime?.setText(timeOnly)
            }
        }
    }

    private fun validateSchedule(): Boolean {
        // True whenever scheduling is off. When it is on, it needs both a valid time and at least
        // one day. For example, switch on with a valid time but no days gives false; switch off
        // with an empty time gives true.
        return (!isScheduleEnabled()) || (isValidTime() && getSelectedDays().isNotEmpty())
    }

    private fun setOnStateAccessibility() {
        // Joins the name field's text with the scene, schedule, on and button strings, separated
        // by spaces, and passes the result to the switch as its accessibility text.
        StringBuilder().apply {
            var announceText = ""
            append(binding?.edtSceneName?.edtBase?.text)
                .append(" ").append(resources.getString(R.string.scene)).append(" ")
                .append(resources.getString(R.string.txtSchedule)).append(" ")
                .append(resources.getString(R.string.txtOn)).append(" ")
                .append(resources.getString(R.string.button))
            announceText = toString()
            binding?.incScheduleSceneLayout?.let { schedule ->
                schedule.switchScheduleOnOff?.setOnStateAccessibility(announceText)
            }
        }
    }

    private fun setOffStateAccessibility() {
        // Same as setOnStateAccessibility, except it uses the txtOff string and the switch's
        // setOffStateAccessibility.
        StringBuilder().apply {
            var announceText = ""
            append(binding?.edtSceneName?.edtBase?.text)
                .append(" ").append(resources.getString(R.string.scene)).append(" ")
                .append(resources.getString(R.string.txtSchedule)).append(" ")
                .append(resources.getString(R.string.txtOff)).append(" ")
                .append(resources.getString(R.string.button))
            announceText = toString()
            binding?.incScheduleSceneLayout?.let { schedule ->
                schedule.switchScheduleOnOff?.setOffStateAccessibility(announceText)
            }
        }
    }

    private fun getSelectedDays(): List<Int> {
        // Collects checked days in Sunday-to-Saturday order as AppConstants.WeekDays values. The
        // list is empty when no box is checked or the schedule layout is missing.
        val selectedDays: ArrayList<Int> = ArrayList()
        binding?.incScheduleSceneLayout?.apply {
            if (checkBoxSunday.chkID?.isChecked == true) selectedDays.add(AppConstants.WeekDays.Sunday.value)
            if (checkBoxMonday.chkID?.isChecked == true) selectedDays.add(AppConstants.WeekDays.Monday.value)
            if (checkBoxTuesday.chkID?.isChecked == true) selectedDays.add(AppConstants.WeekDays.Tuesday.value)
            if (checkBoxWedenesday.chkID?.isChecked == true) selectedDays.add(AppConstants.WeekDays.Wednesday.value)
            if (checkBoxThursday.chkID?.isChecked == true) selectedDays.add(AppConstants.WeekDays.Thursday.value)
            if (checkBoxFriday.chkID?.isChecked == true) selectedDays.add(AppConstants.WeekDays.Friday.value)
            if (checkBoxSaturday.chkID?.isChecked == true) selectedDays.add(AppConstants.WeekDays.Saturday.value)
        }
        return selectedDays
    }

    fun isScheduleEnabled(): Boolean {
        // Returns false when the schedule layout or the switch is missing. Save passes this value
        // to updateScene as the schedule flag.
        return binding?.incScheduleSceneLayout?.switchScheduleOnOff?.getIsScheduled() ?: false
    }

    fun getTime(): String {
        // Returns an empty string when there is no time component or it holds no time string.
        return binding?.incScheduleSceneLayout?.customAccessStartTime?.timeString ?: ""
    }

    fun isValidTime(): Boolean {
        // A missing time component counts as invalid, so an enabled schedule then fails
        // validateSchedule.
        return binding?.incScheduleSceneLayout?.customAccessStartTime?.isValid ?: false
    }

    private fun setDays(scheduleDays: List<Int>?) {
        binding?.incScheduleSceneLayout?.apply {
            // A null or empty list leaves every box unchanged. Values outside 0 to 6 are ignored,
            // and boxes are only ever checked here, never unchecked.
            if (scheduleDays != null && scheduleDays.isNotEmpty()) {
                // Days are indexed from 0 (Sunday) to 6 (Saturday)
                scheduleDays.forEach { day ->
                    when (day) {
                        0 -> checkBoxSunday.chkID?.setChecked(true)
                        1 -> checkBoxMonday.chkID?.setChecked(true)
                        2 -> checkBoxTuesday.chkID?.setChecked(true)
                        3 -> checkBoxWedenesday.chkID?.setChecked(
                            true
                        )
                        4 -> checkBoxThursday.chkID?.setChecked(
                            true
                        )
                        5 -> checkBoxFriday.chkID?.setChecked(true)
                        6 -> checkBoxSaturday.chkID?.setChecked(
                            true
                        )
                    }
                }
            }
        }
    }

    private fun setRunDaysCheckListener() {
        binding?.incScheduleSceneLayout?.apply {
            // One listener is shared by all seven checkboxes. Each toggle recomputes the whole
            // selection, so the error shows only once no day is left checked.
            val onCheckedListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                txtRunDaysError.visibility = if (getSelectedDays().isEmpty()) View.VISIBLE else View.GONE
            }
            checkBoxSunday.checkBoxView.setOnCheckedChangeListener(onCheckedListener)
            checkBoxMonday.checkBoxView.setOnCheckedChangeListener(onCheckedListener)
            checkBoxTuesday.checkBoxView.setOnCheckedChangeListener(onCheckedListener)
            checkBoxWedenesday.checkBoxView.setOnCheckedChangeListener(onCheckedListener)
            checkBoxThursday.checkBoxView.setOnCheckedChangeListener(onCheckedListener)
            checkBoxFriday.checkBoxView.setOnCheckedChangeListener(onCheckedListener)
            checkBoxSaturday.checkBoxView.setOnCheckedChangeListener(onCheckedListener)
        }
    }

    private fun checkAndSetDarkModeCheckBox() {
        // Only dark theme changes the colour; in light theme the labels keep the pure black set in
        // initSchedulingUi.
        if (ThemeHelper.isDarkThemeEnabled()) {
            binding?.incScheduleSceneLayout?.apply {
                checkBoxSunday.txtLabel?.setTextColor(requireContext().getThemeColor(R.attr.textColorBlackPrimary))
                checkBoxMonday.txtLabel?.setTextColor(requireContext().getThemeColor(R.attr.textColorBlackPrimary))
                checkBoxTuesday.txtLabel?.setTextColor(requireContext().getThemeColor(R.attr.textColorBlackPrimary))
                checkBoxWedenesday.txtLabel?.setTextColor(requireContext().getThemeColor(R.attr.textColorBlackPrimary))
                checkBoxThursday.txtLabel?.setTextColor(requireContext().getThemeColor(R.attr.textColorBlackPrimary))
                checkBoxFriday.txtLabel?.setTextColor(requireContext().getThemeColor(R.attr.textColorBlackPrimary))
                checkBoxSaturday.txtLabel?.setTextColor(requireContext().getThemeColor(R.attr.textColorBlackPrimary))
            }
        }
    }

    private fun checkAndSetDeviceListingError() {
        // Visible when the view model holds zero device states, which is the same condition that
        // blocks Save.
        binding?.txtDeviceListingError?.visibility =
            if (mViewModel.deviceStateList.size == 0) View.VISIBLE else View.GONE
    }

    private fun showError(message: String?) {
    }

    private fun sendBroadCast() {
        // An in-process LocalBroadcastManager broadcast with "api_call" set to true, sent only
        // after a successful edit or delete.
        val intent = Intent("com.zaldevex.residentportal.broadcast")
        intent.putExtra("api_call", true)
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    private fun invokeCallback() {
        // The isInitialized check guards the lateinit property; reading it before assignment would
        // throw UninitializedPropertyAccessException.
        if (::callback.isInitialized) callback()
    }

    companion object {
        /**
         * RESULT_DELETE_OK and RESULT_DELETE_CANCEL are the delete dialog's result codes, and
         * DIALOG_FRAGMENT_CODE is the request code set with setTargetFragment.
         */
        const val RESULT_DELETE_OK = 100
        const val RESULT_DELETE_CANCEL = 0
        const val DIALOG_FRAGMENT_CODE = 99

        @JvmStatic
        fun newInstance(
            currentScene: Scene? = null,
            deviceListResponse: GetDeviceListResult?,
            callback: () -> Unit,
        ) =
            AddEditSceneFragment().apply {
                arguments = Bundle().apply {
                    // Gson writes the string "null" for a null scene or device list, and onCreate
                    // parses that back to null.
                    val sceneString = mGson.toJson(currentScene)
                    putString("argumentScene", sceneString)
                    val deviceListString = mGson.toJson(deviceListResponse)
                    putString("deviceList", deviceListString)
                }
                // Only newInstance assigns callback, and it is not stored in arguments, so a
                // fragment built any other way skips the callback.
                this.callback = callback
            }
    }
}
