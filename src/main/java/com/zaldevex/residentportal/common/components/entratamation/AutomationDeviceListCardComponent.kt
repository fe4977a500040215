/*
 * Shows one smart trigger as a card: a "when" row with the trigger device's icon and its name with
 * the state word in bold, and a "take action" area for what the trigger does. Callers pass the
 * trigger through setSmartTrigger and the actions through setSceneActionView. The stored trigger
 * and action list are later read by the edit button, getSceneName and expandCard. No action or one
 * action fills a single-state row, and more than one fills a RecyclerView. shrinkCard and
 * expandCard switch between a compact row with a reorder arrow and the full card, and
 * setSelectedUI and setClearUI only change its opacity.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.databinding.ComponentAutomationCardBinding
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.common.onSingleClicked
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.devices.DeviceUtils
import com.zaldevex.residentportal.modules.entratamation.scenes.SceneUtils
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.adapter.AutomationDoorListDetailsAdapterNew
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.view.AddEditTriggeredAutomationFragment
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.viewmodel.SceneViewModel
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.repositories.entratamation.activity.Log
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.GetAllSmartTriggersModel
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.GetAllSmartTriggersModel.Response.Result.SmartTrigger
import com.zaldevex.residentportal.repositories.entratamation.scenes.models.GetDeviceData
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

class AutomationDeviceListCardComponent @JvmOverloads constructor(var cContext: Context, cAttributeSet: AttributeSet? = null, cDefStyleAttr: Int = 0) :
    ConstraintLayout(cContext, cAttributeSet, cDefStyleAttr) {

    /**
     * Inflating with attachToParent true adds the layout's views as children of this card. This
     * property initializer runs before the init block below, so the bindings exist when init wires
     * the listeners.
     */
    private val binding = ComponentAutomationCardBinding.inflate(context.getLayoutInflater(), this, true)
    /**
     * Replaced with a new adapter on every setActionsList call.
     */
    private var mAutomationDoorListDetailsAdapterNew: AutomationDoorListDetailsAdapterNew? = null
    /**
     * Null until setViewModel is called.
     */
    private var mViewModel: SceneViewModel? = null

    private var actionType: String = ""
    private var deviceType: String = ""
    private var mObject: String? = ""
    private var mCreatedOn: String? = ""
    private var isValidated: Boolean? = false
    private var mCommunityVendorTypeId: String? = ""
    private var mSmartDeviceId: String? = ""
    private var isScene: Boolean? = false
    /**
     * Set only by setSmartTrigger. getSceneName and the edit click read it, so calling either
     * first throws UninitializedPropertyAccessException.
     */
    private lateinit var mSmartTrigger: SmartTrigger
    /**
     * Replaced as a whole by setViewModel and empty by default.
     */
    var mDeviceListResponse: List<GetAllSmartTriggersModel.Response.Result.SmartTrigger> = listOf()

    private lateinit var mLog: Log
    /**
     * Kept by setSceneActionView so expandCard can rebuild the action area later. It is empty
     * until then, so expandCard called earlier takes its single-row branch.
     */
    private var actionList: List<SmartTrigger.Action> = listOf()
    init {
        init()
    }

    private fun init() {
        binding.apply {
            isFocusableInTouchMode = false

            // Collapses the multi-action view by hiding the list and this arrow and showing the
            // summary row in their place.
            imgDownUp.setOnClickListener {
                it.setHapticFeedback()
                rvActionList.visibility = View.GONE
                imgDownUp.visibility = View.GONE
                clSingleDeviceState.visibility = View.VISIBLE

            }

            // Reverses the collapse. The list's visibility is toggled rather than set, so after a
            // collapse (list GONE) a tap makes it VISIBLE again.
            clSingleDeviceState.setOnClickListener {
                it.setHapticFeedback()
                imgDownUp.visibility = View.VISIBLE
                clSingleDeviceState.visibility = View.GONE
                rvActionList.visibility = if (rvActionList.isVisible) GONE else VISIBLE
            }

            // Opens the edit screen for the stored trigger in EDIT mode inside flMainDashboard, so
            // setSmartTrigger must have run before the icon is tapped.
            imgEditAutomation.onSingleClicked {
                imgEditAutomation.setHapticFeedback()
                (cContext as DashBoardActivity).addFragment(
                    R.id.flMainDashboard,
                    AddEditTriggeredAutomationFragment.newInstance(
                        mSmartTrigger, EntratamationUtils.Companion.AutomationScreenMode.EDIT
                    ), true
                )
            }


            // Runs once at construction, so the arrow's colours follow the theme that is active
            // when the card is built.
            setReorderIconUI()
        }
    }

    /**
     * Dims the whole card to 75% opacity to mark it as selected. setClearUI restores full opacity,
     * and neither changes anything else.
     */
    fun setSelectedUI()  {
        binding.clRootLayout.alpha = 0.75f
    }
    fun setClearUI()  {
        binding.clRootLayout.alpha = 1.0f
    }

    /**
     * Stores the trigger and fills the "when" row. The icon comes from
     * getDeviceIconByDeviceTypeIdAndState and the text from getTextFromHtml. The text is written
     * to singleDeviceState's text view, the same view setSingleActionStateText writes. So
     * whichever of this and setSceneActionView runs last decides that text.
     */
    fun setSmartTrigger(mSmartTrigger: SmartTrigger) {
        this.mSmartTrigger = mSmartTrigger
        val deviceIconByDeviceTypeIdAndState = getDeviceIconByDeviceTypeIdAndState(cContext, mSmartTrigger)
        setWhenTriggerDeviceIcon(deviceIconByDeviceTypeIdAndState.deviceStateImg)
        setWhenTriggerDeviceText(getTextFromHtml(mSmartTrigger))
        printLoge("test ${deviceIconByDeviceTypeIdAndState.deviceStateText}")
    }

    /**
     * Stores the view model and trigger list. It does not redraw the card.
     */
    fun setViewModel(viewModel: SceneViewModel, deviceListResponse: List<SmartTrigger>) {
        this.mViewModel = viewModel
        this. mDeviceListResponse = deviceListResponse

    }

    /**
     * Returns the trigger's name as shown, and needs setSmartTrigger to have run first.
     */
    fun getSceneName() : String {
        return mSmartTrigger.triggerName
    }


    /**
     * Compact mode hides the separator, the state label, the collapse arrow, the state list and
     * the edit icon, and shows only the reorder arrow.
     */
    fun shrinkCard(contentDesc: String = "") {
        binding.apply {
            vwSeparator.visibility = View.GONE
            txtDeviceStateLable.visibility = View.GONE
            imgDownUp.visibility = View.GONE
            llDeviceStateList.visibility = View.GONE
        }
        binding.apply {
            imgEditAutomation.visibility = View.GONE
            imgUpAndDownArrow.visibility = View.VISIBLE
        }
        printLoge("Shrink Call")
    }

    /**
     * Undoes shrinkCard and then rebuilds the action area from the stored actionList. For example,
     * with 3 actions a fresh adapter is built by setActionsList. With 0 or 1 action the
     * single-state row and edit icon are shown and the reorder arrow is hidden.
     */
    fun expandCard(contentDesc: String = "") {
        binding.apply {
            vwSeparator.visibility = View.VISIBLE
            txtDeviceStateLable.visibility = View.VISIBLE
            imgDownUp.visibility = View.VISIBLE
            llDeviceStateList.visibility = View.VISIBLE
        }

        if (actionList.size > 1) {
            setActionsList(actionList)
        } else {
            binding.apply {
                singleDeviceState.visibility = View.VISIBLE
                imgEditAutomation.visibility = View.VISIBLE
                imgUpAndDownArrow.visibility = View.GONE
            }
        }
    }

    /**
     * The three branches cover every list size. The label uses the count both to pick the plural
     * form and as the format argument, so 2 actions picks the plural form for 2 and prints 2. For
     * 0 and 1 the single row is shown and both the list and the summary row are hidden.
     */
    fun setSceneActionView(actionList: List<SmartTrigger.Action>, mSmartTrigger: SmartTrigger) {
        this.actionList = actionList

        when {
            actionList.size == 0 -> {
                mSmartTrigger.run {
                    // With no actions, the notify-me icon and text are set only when the trigger
                    // has a notification message. Otherwise the single row keeps whatever it
                    // showed before.
                    if (!this.notificationMessage.isNullOrEmpty()) {
                        setNotifyMeActionState()
                    }
                }
                binding.txtTakeActionlbl?.text = resources.getQuantityString(R.plurals.take_no_of_action, actionList.size, actionList.size)
                binding.singleDeviceState?.visibility = View.VISIBLE
                binding.rvActionList?.visibility = View.GONE
                binding.clSingleDeviceState?.visibility = View.GONE
            }

            actionList.size > 1 -> {
                binding.txtTakeActionlbl?.text = resources.getQuantityString(R.plurals.take_no_of_action, actionList.size, actionList.size)
                setActionsList(actionList)
            }

            actionList.size == 1 -> {
                // Fills the single row from the only action's icon and text.
                setSingleDeviceActionState(actionList[0])
                binding.txtTakeActionlbl?.text = resources.getQuantityString(R.plurals.take_no_of_action, actionList.size, actionList.size)
                binding.singleDeviceState?.visibility = View.VISIBLE
                binding.rvActionList?.visibility = View.GONE
                binding.clSingleDeviceState?.visibility = View.GONE
            }
        }
    }

    /**
     * Icon and text come from SceneUtils for the action, not from this class's trigger-based
     * helpers.
     */
    private fun setSingleDeviceActionState(action: SmartTrigger.Action) {
        setDeviceIcon(SceneUtils.getDeviceIconByDeviceTypeIdAndState(cContext, action).deviceStateImg)
        setSingleActionStateText(SceneUtils.getTextFromHtml(action))
    }

    /**
     * Uses a fixed notify icon and wraps the plain label in a Spanned with no styling, to fit the
     * shared text setter.
     */
    private fun setNotifyMeActionState() {
        setDeviceIcon(R.drawable.ic_notify_me)
        setSingleActionStateText(SpannableString.valueOf(resources.getString(R.string.lblNotifyMe)))
    }

    private fun setSingleActionStateText(deviceState: Spanned) {
        binding.singleDeviceState.getDeviceStateTextView().text = deviceState
    }
    private fun setWhenTriggerDeviceText(deviceState: Spanned) {
        binding.singleDeviceState.getDeviceStateTextView().text = deviceState
    }
    /**
     * The icon is drawn at 80% of its view's width, tinted blue, on a transparent background.
     * invalidate then asks the card to redraw.
     */
    private fun setDeviceIcon(imgRes: Int) {
        binding.singleDeviceState?.getCustomImageIconView()?.setIcon(imgRes)
        binding.singleDeviceState?.getCustomImageIconView()?.changePercentageWidthOfIcon(width = 0.8F)
        binding.singleDeviceState?.getCustomImageIconView()?.setViewIconColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))
        binding.singleDeviceState?.getCustomImageIconView()?.setViewBackgroundColor(R.color.colorTransparent)
        invalidate()
    }

    /**
     * Applies the same icon styling as setDeviceIcon, but to the icon inside the "when" row
     * (txtMainDevice).
     */
    private fun setWhenTriggerDeviceIcon(imgRes: Int) {
        binding.txtMainDevice?.imgCustomIcon?.setIcon(imgRes)
        binding.txtMainDevice?.imgCustomIcon?.changePercentageWidthOfIcon(width = 0.8F)
        binding.txtMainDevice?.imgCustomIcon?.setViewIconColor(ContextCompat.getColor(context, R.color.colorBlueGeneric))
        binding.txtMainDevice?.imgCustomIcon?.setViewBackgroundColor(R.color.colorTransparent)
        invalidate()
    }

    /**
     * Each call creates a new vertical LinearLayoutManager and adapter over the given list, so
     * repeated expandCard calls never reuse stale items. It also hides the single row, shows the
     * edit icon and hides the reorder arrow.
     */
    fun setActionsList(actionList: List<SmartTrigger.Action>) {

        binding.apply {
            singleDeviceState?.visibility = View.GONE
            imgEditAutomation?.visibility = View.VISIBLE
            imgUpAndDownArrow?.visibility = View.GONE
            rvActionList?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            mAutomationDoorListDetailsAdapterNew = AutomationDoorListDetailsAdapterNew(actionList)
            rvActionList?.adapter =mAutomationDoorListDetailsAdapterNew
        }
    }

    /**
     * The tint is cleared first, so in light theme the arrow keeps its untinted icon. Only dark
     * theme reapplies a white tint.
     */
    private fun setReorderIconUI() {
        binding.imgUpAndDownArrow?.clearViewIconColor()
        binding.imgUpAndDownArrow.setViewBackgroundColor(R.color.colorDeviceDarkModeNormal)
        if (ThemeHelper.isDarkThemeEnabled())
            binding.imgUpAndDownArrow?.setViewIconColor(ContextCompat.getColor(context, R.color.colorWhite87))
    }

    /**
     * Maps the trigger's device type id to an icon and a sentence, and the state checks ignore
     * case. For example, type 1 with state "LOCKED" gives vector_lock and the locked string. That
     * string is then bolded inside the sentence built by getPreparedStateText.
     */
    fun getDeviceIconByDeviceTypeIdAndState(context: Context, mSmartTrigger: SmartTrigger): GetDeviceData {
        val data: GetDeviceData
        val state = mSmartTrigger.state
        when (mSmartTrigger.smartDeviceTypeId) {

            1 -> {
                val txtState = context.getString(if (state.equals("locked", true)) R.string.locked else R.string.unlocked)
                val drawable: Int = if (state.equals("locked", true)) {
                    R.drawable.vector_lock
                } else {
                    R.drawable.ic_door_unlocked
                }
                data = GetDeviceData(drawable, getPreparedStateText(context,mSmartTrigger,txtState))
            }

            3, 5 -> {
                val txtState = context.getString(if (state.equals("on", true)) R.string.txtOn else R.string.txtOff)
                val drawable: Int = if (state.equals("on", true)) {
                    R.drawable.ic_lightbulb_on
                } else {
                    R.drawable.ic_lightbulb_off
                }

                data =  GetDeviceData(drawable, getPreparedStateText(context,mSmartTrigger,txtState))
            }

            4 -> {
                val txtState = context.getString(if (state.equals("on", true)) R.string.txtOn else R.string.txtOff)
                val drawable: Int = if (state.equals("on", true)) {
                    R.drawable.ic_water_drop
                } else {
                    R.drawable.ic_water_drop_off
                }

                data =  GetDeviceData(drawable, getPreparedStateText(context,mSmartTrigger,txtState))
            }

            6 -> {
                val txtState = context.getString(if (state.equals("on", true)) R.string.txtOn else R.string.txtOff)
                val drawable: Int = if (state.equals("on", true)) {
                    R.drawable.vector_outlet
                } else {
                    R.drawable.vector_outlet_off
                }

                data =  GetDeviceData(drawable, getPreparedStateText(context,mSmartTrigger,txtState))
            }

            // This type is "on" only when the state is "open", and it reuses the On/Off strings.
            10 -> {
                val txtState = context.getString(if (state.equals("open", true)) R.string.txtOn else R.string.txtOff)
                val drawable: Int = if (state.equals("open", true)) {
                    R.drawable.ic_water_valve_on
                } else {
                    R.drawable.ic_water_valve_off
                }

                data =  GetDeviceData(drawable, getPreparedStateText(context,mSmartTrigger,txtState))
            }

            // These types share one icon whatever the state. Only the text follows the "on" check.
            2, 7, 8, 12, 18, 23 -> {
                val txtState = context.getString(if (state.equals("on", true)) R.string.txtOn else R.string.txtOff)
                val drawable: Int = R.drawable.ic_thermostat_off

                data =  GetDeviceData(drawable, getPreparedStateText(context,mSmartTrigger,txtState))
            }

            // Both state branches pick the same drawable, so only the text changes with the state.
            17 -> {
                val txtState = context.getString(if (state.equals("on", true)) R.string.txtOn else R.string.txtOff)
                val drawable =  if (state.equals("on", true)) {
                    R.drawable.ic_motion_sensor_normal
                } else {
                    R.drawable.ic_motion_sensor_normal
                }

                data =  GetDeviceData(drawable, getPreparedStateText(context,mSmartTrigger,txtState))
            }

            19, 20 -> {
                val txtState = context.getString(if (state.equals("on", true)) R.string.txtOn else R.string.txtOff)
                val drawable: Int = if (state.equals("on", true)) {
                    R.drawable.ic_ceiling_fan_on
                } else {
                    R.drawable.ic_ceiling_fan_off
                }

                data =  GetDeviceData(drawable, getPreparedStateText(context,mSmartTrigger,txtState))
            }

            // This type counts as on only when its state is "online".
            31 -> {
                val txtState = context.getString(if (state.equals("online", true)) R.string.txtOn else R.string.txtOff)
                val drawable: Int = if (state.equals("online", true)) {
                    R.drawable.ic_zwave_extender_on
                } else {
                    R.drawable.ic_zwave_extender_off
                }

                data =  GetDeviceData(drawable, getPreparedStateText(context,mSmartTrigger,txtState))
            }

            else -> {
                // Unknown types get the lightbulb icon and an empty state text, so the bold tag
                // wraps only a space.
                data =  GetDeviceData(R.drawable.ic_lightbulb_on, getPreparedStateText(context,mSmartTrigger,""))
            }
        }

        return data
    }

    private fun getPreparedStateText(context: Context, mTriggerDevice: SmartTrigger, mDeviceStateText: String): Spanned {
        // The cut is made at the first standalone word "is". When there is none, the whole trigger
        // name is kept. For example, "Front Door is locked" keeps "Front
        // Door ", which is lowercased, joined with lblIsTurned and the bold state, then passed to
        // makeFirstCharCapital.
        val isIndex = mTriggerDevice.triggerName.indexOf(" is ")
        val txtDeviceName = if (isIndex >= 0) mTriggerDevice.triggerName.substring(0, isIndex + 1) else mTriggerDevice.triggerName
        DeviceUtils.getDeviceTypeNameById(mTriggerDevice?.smartDeviceTypeId!!)
        val stringLiteral = context.getString(R.string.lblIsTurned)
        // The whole name is lowercased before joining. For example, "Front Door " becomes "front
        // door ", then lblIsTurned and "<b>locked </b>" are appended. HtmlCompat legacy mode turns
        // the b tag into a bold span.
        return HtmlCompat.fromHtml(SceneUtils.makeFirstCharCapital("${txtDeviceName.lowercase()} $stringLiteral <b>${mDeviceStateText.lowercase()} </b>"), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    // Bolds the state word inside the trigger name
    private fun getTextFromHtml(mSmartTrigger: SmartTrigger): Spanned {
        // Each branch picks the word expected inside the trigger name. Any value not listed falls
        // to the opposite word, for example type 2 with "idle" gives "on". Type 1 accepts "on" as
        // well as "locked".
        val state = when (mSmartTrigger.smartDeviceTypeId) {
            1 -> if (mSmartTrigger.state == "locked" || mSmartTrigger.state == "on")  "locked" else  "unlocked"

            2, 6, 7, 8 -> if (mSmartTrigger.state == "off")  "off" else  "on"

            3, 5 -> if (mSmartTrigger.state == "on")  "on" else  "off"

            4 -> if (mSmartTrigger.state == "triggered" || mSmartTrigger.state == "on") "triggered" else "not triggered"

            10 -> if (mSmartTrigger.state == "open" || mSmartTrigger.state == "on")  "open" else  "closed"

            12, 23 -> if (mSmartTrigger.state == "off")  "off" else  "on"

            31 -> if (mSmartTrigger.state == "online" || mSmartTrigger.state == "on")  "online" else  "offline"

            17 -> if (mSmartTrigger.state == "triggered" || mSmartTrigger.state == "on") "triggered" else "not triggered"

            18 -> if (mSmartTrigger.state == "off")  "off" else  "on"

            19, 20 -> if (mSmartTrigger.state == "on")  "on" else  "off"
            else -> ""
        }

        // The name is copied into a SpannableString so a style span can be attached without
        // changing the text.
        val text = SpannableString(mSmartTrigger.triggerName)

        // Only the first whole-word match is bolded. The comparisons above
        // are case-sensitive, unlike the equals(..., true) checks in
        // getDeviceIconByDeviceTypeIdAndState. For example, type 3 with "Lamp is on" bolds "on" at
        // indexes 8 to 10.
        val match = Regex("\\b${Regex.escape(state)}\\b").find(mSmartTrigger.triggerName)
        // When the state word is not in the name, the text stays plain. For example, type 3 with
        // state "off" and name "Lamp is on" gets no bold.
        if (match != null) {
            // match.range.last is inclusive, so adding 1 gives the exclusive end that setSpan
            // expects. EXCLUSIVE_EXCLUSIVE keeps the bold from spreading to text inserted at
            // either edge.
            text.setSpan(StyleSpan(Typeface.BOLD), match.range.first, match.range.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return text
    }

    fun setDeviceName() {
    }
}
