/*
 * Renders one scene as a card with its name, device count, optional schedule row and schedule
 * switch, and turns taps into scene-view-model actions: running the scene, opening the edit screen
 * or toggling its schedule. The host should call setViewModel and setScene before the card can be
 * tapped, because the click and switch handlers read those lateinit fields when they fire, not
 * when they are registered. shrinkCard and expandCard swap the card between a reorder layout with
 * a drag handle and the normal layout with action buttons. Schedule display flows from setScene
 * through showScheduleGroup to setIsScheduled and setSceneDetails.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.databinding.ComponentSceneCardBinding
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.common.onSingleClicked
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.view.AddEditSceneFragment
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.viewmodel.SceneViewModel
import com.zaldevex.residentportal.modules.guestmanager.printLoge
import com.zaldevex.residentportal.repositories.entratamation.devicelist.GetDeviceListResult
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.Scene
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

class AutomationListComponent @JvmOverloads constructor(
    private val cContext: Context, attrs: AttributeSet? = null, cDefStyleAttr: Int = 0
) : ConstraintLayout(cContext, attrs, cDefStyleAttr) {

    private lateinit var mSceneObject: Scene
    private lateinit var mViewModel: SceneViewModel
    private lateinit var binding: ComponentSceneCardBinding
    /**
     * Cached device list used to fill in device nicknames before a run and handed to the edit
     * screen; it stays null unless setViewModel or an outside caller assigns it.
     */
    var mDeviceListResponse: GetDeviceListResult? = null

    init {
        init()
    }

    private fun init() {
        val inflater = LayoutInflater.from(context)
        // Inflates the card layout and attaches it to this view, so binding exists before any
        // other method touches it.
        binding = ComponentSceneCardBinding.inflate(inflater, this, true)
        isFocusableInTouchMode = false

        binding.imgSceneRun.setOnClickListener {
            it.setHapticFeedback()
            // Copies a nickname onto each scene device state by matching deviceId against every
            // device category; when several categories match, the later check wins, so fan beats
            // thermostat, switch, light and lock. With no device list every lookup is null and
            // nicknames stay as they were.
            for (sceneStates in mSceneObject.device_states) {
                val lockList =
                    mDeviceListResponse?.locks?.filter { it.device_id == sceneStates.deviceId }
                val lightList =
                    mDeviceListResponse?.lights?.filter { it.device_id == sceneStates.deviceId }
                val switchList =
                    mDeviceListResponse?.binary_switches?.filter { it.device_id == sceneStates.deviceId }
                val thermostatList =
                    mDeviceListResponse?.thermostats?.filter { it.device_id == sceneStates.deviceId }
                val fanList =
                    mDeviceListResponse?.fans?.filter { it.device_id == sceneStates.deviceId }
                if (!lockList.isNullOrEmpty()) {
                    sceneStates.nickName = lockList[0].device_nickname
                }
                if (!lightList.isNullOrEmpty()) {
                    sceneStates.nickName = lightList[0].device_nickname
                }
                if (!switchList.isNullOrEmpty()) {
                    sceneStates.nickName = switchList[0].device_nickname
                }
                if (!thermostatList.isNullOrEmpty()) {
                    sceneStates.nickName = thermostatList[0].device_nickname
                }
                if (!fanList.isNullOrEmpty()) {
                    sceneStates.nickName = fanList[0].device_nickname
                }
            }

            // Only posts an in-progress state carrying the updated scene; whatever observes
            // mSceneResponseLiveData is expected to perform the run.
            mViewModel.mSceneResponseLiveData.postValue(
                SceneViewModel.ScenesOperation.SceneExecutionInProgress(
                    mSceneObject
                )
            )
        }

        binding.imgEditScene?.onSingleClicked {
            binding.imgEditScene?.setHapticFeedback()
            val fragment = AddEditSceneFragment.newInstance(
                mSceneObject, mDeviceListResponse
            ) { }
            (cContext as DashBoardActivity).addFragment(R.id.flMainDashboard, fragment, true)
        }
        setReorderIconUI()
        setSwitchToggleListener()
    }

    private fun setReorderIconUI() {
        // Resets the drag-handle tint and background, then tints it white only in dark theme.
        binding.imgUpAndDown?.clearViewIconColor()
        binding.imgUpAndDown.setViewBackgroundColor(R.color.colorDeviceDarkModeNormal)
        if (ThemeHelper.isDarkThemeEnabled()) {
            binding.imgUpAndDown?.setViewIconColor(ContextCompat.getColor(context, R.color.colorWhite87))
        }
    }

    fun setSceneName(name: String) {
        binding.txtSceneName.text = EntratamationUtils.capitalizeName(name)
    }

    fun setScene(sceneData: Scene) {
        mSceneObject = sceneData
        sceneData.name?.let { setSceneName(it) }


        // When device_states is null the count view keeps its current visibility; otherwise a
        // count such as 3 picks the plural form of no_of_device and fills in 3, and 0 hides the
        // row.
        val devices = mSceneObject.device_states
        if (devices != null) {
            val large = devices.size
            if (large > 0) {
                binding.txtDeviceCount?.text = resources.getQuantityString(
                    R.plurals.no_of_device, large, large
                )
                binding.txtDeviceCount?.visibility = VISIBLE
            } else {
                binding.txtDeviceCount?.visibility = GONE
            }
        }

        binding.imgSceneRun.apply {
            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                this, context.getString(
                    R.string.strRunScene, mSceneObject.name
                ), context.getString(R.string.strExecute)
            )
        }
        binding.imgEditScene.apply {
            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                this, context.getString(
                    R.string.strEditScene, mSceneObject.name
                ), context.getString(R.string.edit)
            )
        }


        // The schedule row is hidden only when the scene is not scheduled and has neither a
        // scheduled time nor scheduled days; any one of the three shows it.
        if (!mSceneObject.is_scheduled) {
            if (mSceneObject.scheduled_time == null) {
                if (mSceneObject.scheduled_days == null) {
                    showScheduleGroup(false)
                } else {
                    showScheduleGroup(true)
                }
            } else {
                showScheduleGroup(true)
            }
        } else {
            showScheduleGroup(true)
        }
        if (mSceneObject.is_scheduled) {
            setOffStateAccessibility()
        } else {
            setOnStateAccessibility()
        }

    }

    fun setViewModel(
        viewModel: SceneViewModel,
        deviceListResult: GetDeviceListResult?
    ) {
        // Must run before any tap or before showScheduleGroup(true) with a time or days, since
        // those paths dereference mViewModel.
        mViewModel = viewModel
        mDeviceListResponse = deviceListResult
    }

    fun getSceneName(): String? {
        return mSceneObject.name
    }

    /**
     * Reorder layout: hides the run, edit and schedule views, shows the drag handle and adds a
     * long-click accessibility action labeled as reorder.
     */
    fun shrinkCard(contentDesc: String = "") {
        binding.imgEditScene.visibility = GONE
        binding.imgSceneRun.visibility = GONE
        binding.imgUpAndDown.visibility = VISIBLE
        binding.scheduleSceneGroup?.visibility = GONE
        ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {

            override fun onInitializeAccessibilityNodeInfo(
                host: View, info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(
                    AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                        AccessibilityNodeInfoCompat.ACTION_LONG_CLICK, context.getString(
                            R.string.strReorderScene
                        )
                    )
                )

            }

            override fun sendAccessibilityEvent(host: View, eventType: Int) {
                super.sendAccessibilityEvent(host, eventType)

            }
        })
    }

    /**
     * Normal layout: restores the run and edit buttons, hides the drag handle, hides the name text
     * from accessibility, and installs an empty delegate, which drops the reorder action added by
     * shrinkCard.
     */
    fun expandCard(contentDesc: String = "") {
        binding.imgEditScene.visibility = VISIBLE
        binding.imgSceneRun.visibility = VISIBLE
        binding.imgUpAndDown.visibility = GONE
        binding.txtSceneName.importantForAccessibility =
            IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {})
    }


    fun setSelectedUI() {
        // Dims the card to 75% opacity; setClearUI restores full opacity.
        binding.clRootLayout.alpha = 0.75f
    }

    fun setClearUI() {
        binding.clRootLayout.alpha = 1.0f
    }

    fun showScheduleGroup(visible: Boolean) {
        // Showing the row also syncs the switch and icon with is_scheduled and rebuilds the
        // details text, so it needs mSceneObject set first.
        if (visible) {
            binding.scheduleSceneGroup?.visibility = VISIBLE
            setIsScheduled(mSceneObject.is_scheduled)
            setSceneDetails()

        } else {
            binding.scheduleSceneGroup?.visibility = GONE
        }

    }

    fun setIsScheduled(isScheduled: Boolean) {
        if (isScheduled) {
            setScheduledOn()
        } else {
            setScheduledOff()
        }
    }

    fun setScheduledOn() {
        binding.switchIsScheduledScene?.setOnState()
        // The scheduled-on icon tint is parsed from the stored branding color string; the off
        // state uses a fixed calendar color instead.
        binding.imgScheduleIcon?.setColorFilter(
            Color.parseColor(PreferenceHelper.getBrandingThemeColorSecondary()),
            android.graphics.PorterDuff.Mode.SRC_IN
        )
    }

    fun setScheduledOff() {

        binding.switchIsScheduledScene?.setOffState()
        binding.imgScheduleIcon?.setColorFilter(
            ContextCompat.getColor(
                context, R.color.colorCalendarDark
            ), android.graphics.PorterDuff.Mode.SRC_IN
        )
    }


    private fun setSwitchToggleListener() {
        // The switch updates its own icon state right away and then asks the view model to
        // schedule or unschedule this scene id with the new flag.
        binding.switchIsScheduledScene?.setOnOffListener {
            printLoge("here is the flag-> $it")
            if (!it) {
                setScheduledOff()
            } else {
                setScheduledOn()
            }
            callScheduleSceneAPI(mSceneObject.id, it)
        }
    }

    fun setSceneDetails() {
        // With no scheduled time or days the matching part becomes an empty string, and the view
        // model is not consulted for that part.
        val timePerfect: String =
            mSceneObject.scheduled_time?.let { mViewModel.getFormattedDateForScene(it) } ?: ""
        // Days are sorted first so the formatter always receives them in ascending order, whatever
        // order the scene stored them in.
        val schedECSW = mSceneObject.scheduled_days?.sorted()
        val switchedDaysStr: String =
            if (schedECSW == null) "" else mViewModel.dateFormatter(schedECSW)

        val fullText =
            context.getString(R.string.sceneScheduledDetails, timePerfect, switchedDaysStr)
        val spannable = SpannableString(fullText)
        // Bolds the first timePerfect.length characters of the full string, e.g. 7 characters for
        // a 7-character time, so the bold lands on the time only when the format string begins
        // with it; an empty time gives a zero-length span.
        spannable.setSpan(
            StyleSpan(Typeface.BOLD), 0, timePerfect.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvScheduleDetails?.text = spannable
        // In dark theme both the details and schedule labels switch to the theme's primary text
        // color; light theme keeps the layout's colors.
        if (ThemeHelper.isDarkThemeEnabled()) {
            binding.tvScheduleDetails?.setTextColor(
                context.getThemeColor(
                    R.attr.textColorBlackPrimary
                )
            )
            binding.tvSchedule?.setTextColor(
                context.getThemeColor(
                    R.attr.textColorBlackPrimary
                )
            )
        }
    }


    private fun callScheduleSceneAPI(sceneId: Int, flag: Boolean) {
        printLoge("callSchedulescene api called")
        mViewModel.scheduleScene(sceneId, flag)
    }

    private fun setOnStateAccessibility() {
        // Builds a spoken label made of the scene name followed by the scene, schedule, on and
        // button strings, joined with spaces.
        val accessibilityText = StringBuilder()
        accessibilityText.append(binding.txtSceneName.text)
            .append(" ")
            .append(context.resources.getString(R.string.scene)).append(" ")
            .append(context.resources.getString(R.string.txtSchedule)).append(" ")
            .append(context.resources.getString(R.string.txtOn)).append(" ")
            .append(context.resources.getString(R.string.button))
        binding.switchIsScheduledScene?.setOnStateAccessibility(accessibilityText.toString())
    }

    private fun setOffStateAccessibility() {
        val accessibilityText = StringBuilder()
        // Same phrase as the on-state label but with the off string, applied to the switch's off
        // state.
        accessibilityText.append(binding.txtSceneName.text)
            .append(" ")
            .append(context.resources.getString(R.string.scene)).append(" ")
            .append(context.resources.getString(R.string.txtSchedule)).append(" ")
            .append(context.resources.getString(R.string.txtOff)).append(" ")
            .append(context.resources.getString(R.string.button))
        binding.switchIsScheduledScene?.setOffStateAccessibility(accessibilityText.toString())
    }
}
