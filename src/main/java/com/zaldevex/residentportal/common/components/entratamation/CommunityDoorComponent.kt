/*
 * Renders one community door as a tappable card and drives its unlock flow. The host binds it with
 * setCurrentDoor, setViewModel and the list setters. A tap on the icon passes the click guards,
 * then unlockCommunityDoor picks Cynefen Bluetooth, Salto KS, PDK, Salto Space or a server request
 * from the door's flags. Results arrive through communityDoorsLiveData, which every card sharing
 * the view model observes, so each card matches on access_point_id and the request id kept in the
 * door's tag. Success or error starts the status text and the countdown button. When the countdown
 * ends, the animation stops and the icon relocks.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.content.Context
import android.os.CancellationSignal
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.cynefen.sdk.onair.model.CynefenAccessPoint
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.dialog.FragmentBMXBranding
import com.zaldevex.residentportal.databinding.ComponentNewDeviceCardBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.bmx.util.OnBluetoothHandleCallbackListener
import com.zaldevex.residentportal.modules.entratamation.clayplain.ClayDoorComponent
import com.zaldevex.residentportal.modules.entratamation.clayplain.viewmodel.ClayLoginViewModel
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.community.phone.adapter.CircleCompletionAnimation
import com.zaldevex.residentportal.modules.entratamation.community.phone.listener.OnItemClickListener
import com.zaldevex.residentportal.modules.entratamation.community.phone.view.CommunityDeviceDetailsFragment
import com.zaldevex.residentportal.modules.entratamation.community.phone.viewmodel.CommunityAccessViewModel
import com.zaldevex.residentportal.modules.entratamation.core.OnRequestPermissionCallback
import com.zaldevex.residentportal.modules.entratamation.cynefen.CynefenProcesses
import com.zaldevex.residentportal.modules.entratamation.dashboard.HomeAutomationDashboardFragment
import com.zaldevex.residentportal.modules.entratamation.util.AlertUtils
import com.zaldevex.residentportal.modules.entratamation.util.hideView
import com.zaldevex.residentportal.modules.entratamation.util.showView
import com.zaldevex.residentportal.repositories.entratamation.community.GeneralDoor
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper

/**
 * Top-level constant. The unlock-success branch shows the BMX branding dialog when vendor_type_id
 * equals 2, the same value.
 */
const val BMX_BRANDING_VENDOR_ID = 2

/**
 * `CommunityDoorComponent` is a custom view component extending `ConstraintLayout` that represents
 * a community door. It provides functionality for unlocking the door, displaying its status, and
 * handling user interactions such as clicks. The component also integrates
 * Bluetooth functionality for Cynefen, Salto KS and PDK door types.
 *
 * Key features:
 * - Handles animations for locking and unlocking the door.
 * - Integrates with `CommunityAccessViewModel` for door operations.
 * - Supports Cynefen, PDK, Comelit, and other door types.
 * - Provides callbacks for item clicks and Bluetooth permission requests.
 *
 * @constructor Creates an instance of `CommunityDoorComponent`.
 * @param cContext The context in which the view is running.
 * @param cAttrs The attributes of the XML tag that is inflating the view.
 * @param cDefStyle The default style to apply to this view.
 * @param onRequestPermissionCallback Callback for handling Bluetooth permission requests.
 * @param onItemClickListener Listener for handling item clicks.
 */
@Suppress("DEPRECATION")
class CommunityDoorComponent @JvmOverloads constructor(
    private val cContext: Context,
    cAttrs: AttributeSet? = null,
    cDefStyle: Int = 0,
    private val onRequestPermissionCallback: OnRequestPermissionCallback? = null,
    private val onItemClickListener: OnItemClickListener<GeneralDoor>?,
) : ConstraintLayout(cContext, cAttrs, cDefStyle) {

    private val TAG: String = CommunityDoorComponent::class.java.simpleName

    /**
     * Door this card shows, set by setCurrentDoor. The tap handlers, the countdown callbacks and
     * both error branches of the observer read it without an isInitialized check, so it must be
     * set before the card is shown or any error is posted.
     */
    private lateinit var mCurrentDoor: GeneralDoor

    /**
     * Set by setViewModel. Unlock requests, door events and the observer all go through it, and
     * because it is lateinit, reading it before setViewModel throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mViewModel: CommunityAccessViewModel

    /**
     * Source of the position passed to onItemClickListener (indexOf, which gives -1 when the door
     * is absent) and of the list handed to the details screen.
     */
    private var allDoorLockList: List<GeneralDoor> = ArrayList()

    /**
     * Read only by navigateToDetailedView. setUnfilteredDoorList must run before the card can open
     * the details screen, or the lateinit read throws.
     */
    lateinit var unfilteredallDoorLockList: List<GeneralDoor>

    /**
     * Latest Cynefen lock list from setupCynefenObserver. While it is null, or holds no entry
     * named like the door, Cynefen doors unlock through the API.
     */
    private var mCynefenAccessPoints: ArrayList<CynefenAccessPoint>? = null

    private var isFromSmartAmenities: Boolean = false

    private var isFromFavourite: Boolean = false

    /**
     * True from a tap until a server result or a Bluetooth success. The Cynefen Bluetooth failure
     * callback falls back to the API only while it is still true, so a second failure callback
     * does not send another request.
     */
    private var isItemClicked = false

    private var rotationAnim: Animation? = null

    /**
     * Updated by SetAdapterClickable events. While it is false, taps on doors other than Salto KS
     * give haptic feedback but start no unlock.
     */
    private var isItemClickable = true

    /**
     * Recomputed on every icon tap from animationRunningEventMap and read only inside that
     * listener.
     */
    private var isDoorOpenable = true

    var list = arrayListOf<Int>()

    var requestId = ""

    /**
     * Needed for Salto KS and Salto Space unlocks and forwarded to the details screen; while it is
     * null, those unlocks do nothing.
     */
    private var mClayViewModel: ClayLoginViewModel? = null
    /**
     * Created on the first Salto KS unlock with the Clay view model present at that moment, then
     * reused for later taps.
     */
    private var mClayDoorComponent: ClayDoorComponent? = null

    /**
     * Inflated with attachToParent true, so the card layout becomes this view's child during
     * construction, before the init block runs.
     */
    private val binding: ComponentNewDeviceCardBinding = ComponentNewDeviceCardBinding.inflate(
        LayoutInflater.from(
            context
        ), this, true
    )

    private var rotateAnimation: Animation
    private var anotherrotateAnimation: Animation

    /**
     * Initializes the `CommunityDoorComponent` with the given context and optional listeners.
     * Sets up animations, observers, and other necessary configurations.
     *
     * @param cContext The context in which the component is used.
     * @param onItemClickListener Listener for handling item clicks.
     * @param onRequestPermissionCallback Callback for handling Bluetooth permission requests.
     */
    init {
        // Load animation for rotation
        val id = R.anim.view_rotate
        rotateAnimation = AnimationUtils.loadAnimation(cContext, id)

        // INVISIBLE keeps relDevice's space in the layout while animContainer is shown.
        binding.relDevice?.visibility = View.INVISIBLE
        binding.animContainer?.visibility = View.VISIBLE

        // Runs before any door is set. lockDevice touches only the binding and the theme, and its
        // accessibility text uses whatever device name the view holds at this point.
        lockDevice()
        // Casts the context to LifecycleOwner, so building this view from a context that is not
        // one throws ClassCastException here.
        setupCynefenObserver()

        val animationID = R.anim.view_rotate
        anotherrotateAnimation = AnimationUtils.loadAnimation(cContext, animationID)
        binding.progressBar.visibility = View.GONE

        // Icon tap. For doors that are not Salto KS, PDK or Comelit, the tap is dropped silently,
        // with no haptics, while any running animation targets the same access point or an earlier
        // tap for it is still pending in mClickEventMap.
        binding.imgCommunityDoor.setOnClickListener { v ->

            if (!mCurrentDoor.isSaltoKS &&
                !mCurrentDoor.isPdkDoor &&
                !mCurrentDoor.isComelitDoor
            ) {
                isDoorOpenable = true
                // animationRunningEventMap is keyed by request id, so the whole map is scanned and
                // each entry's access_point_id is compared with this door's, ignoring case. One
                // match is enough to block the tap.
                for (door in AnimationRunningEvent.animationRunningEventMap.values) {
                    if (door.access_point_id.equals(mCurrentDoor.access_point_id, true)) {
                        isDoorOpenable = false
                    }
                }
                if (!isDoorOpenable) {
                    // Ignore the click while this door is still animating.
                    return@setOnClickListener
                }
                // A pending entry is written below after each accepted tap and removed by
                // removeFromMap or stopAnimation.
                if (AnimationRunningEvent.mClickEventMap.containsKey(mCurrentDoor.access_point_id)) {
                    return@setOnClickListener
                }
            }
            v.setHapticFeedback()

            // A door without an access_point_id gets feedback but no unlock.
            if (mCurrentDoor.access_point_id != null) {

                // Salto KS taps bypass isItemClickable and are not recorded in mClickEventMap, so
                // each tap starts another unlock attempt.
                if (mCurrentDoor.isSaltoKS) {
                    showAnimation()

                } else if (isItemClickable) {

                    // Set before the unlock starts so the Cynefen Bluetooth failure callback can
                    // still fall back to the API.
                    isItemClicked = true
                    // Each accepted tap bumps the counter. The status slide-down compares the
                    // value it captured with this field, so only the newest tap's animation ends
                    // in the unlocked icon.
                    mCurrentCount++
                    mCurrentDoor.isAnimating =
                        true // mark it is already running an animation to prevent any more clicks.

                    showAnimation()

                    // Keyed by access_point_id, which is non-null in this branch; the entry blocks
                    // further taps until it is removed.
                    AnimationRunningEvent.mClickEventMap[mCurrentDoor.access_point_id ?: ""] =
                        mCurrentDoor
                }
            }
        }

        // Card tap opens the details screen unless an unlock for this door is pending.
        // unlockCommunityDoorByAPI clears this listener, and stopAnimation and the error branches
        // install mOnClickListener instead, which has no pending check.
        binding.clRootLayout?.setOnClickListener { v ->
            if (AnimationRunningEvent.mClickEventMap.containsKey(mCurrentDoor.access_point_id)) {
                // Do nothing if the item is clicked.
                return@setOnClickListener
            }

            navigateToDetailedView()
        }

        // Countdown button callbacks. The countdown length comes from setTime in setCurrentDoor,
        // the unlock-success branch, startPDKAnimation or the door API error branch.
        binding.idButtonOrange.setSendListener(object : CountDownTextView.ISendListener {
            override fun onFinishCountDown() {
                // Zeroed before stopAnimation, which removes the running-animation entry only when
                // isCountDownTime is 0 or less. In the reverse order, the door would stay blocked
                // against taps.
                mCurrentDoor.isCountDownTime = 0
                stopAnimation()
                binding.idButtonOrange.reSet()
                binding.idButtonOrange.visibility = View.GONE
                mCurrentDoor.isAnimating = false

                mViewModel.removeDoorEvent(mCurrentDoor.access_point_id ?: "")
                // lockDevice restores the locked icon and its accessibility text once the
                // countdown is over.
                lockDevice()
            }

            override fun onSend(view: View?) {}

            // Keeping isAnimating true on every tick makes setCurrentDoor skip its reset while the
            // countdown runs, so a rebound card keeps showing the unlock.
            override fun onTickCountDown(timeCount: Long) {
                mCurrentDoor.isCountDownTime = timeCount
                mCurrentDoor.isAnimating = true
            }

        })


        // Make Favorite button visible
        binding.favouriteDoorComponent.visibility = View.VISIBLE

    }


    /**
     * Listener for handling click events on the community door component.
     */
    val mOnClickListener: OnClickListener = OnClickListener {
        // Installed on the root after an unlock request ends. Unlike the init listener, it does
        // not consult mClickEventMap, so navigateToDetailedView's own checks are the only guard.
        navigateToDetailedView()
    }

    private fun makeFavoriteBtnVisible() {
        // Comelit doors lose only the add-favourite checkbox; other doors get the whole favourite
        // component shown.
        if (mCurrentDoor.isComelitDoor) {
            binding.favouriteDoorComponent.getCheckBoxAddFavourite()?.visibility = View.GONE
        } else {
            binding.favouriteDoorComponent.visibility = View.VISIBLE
        }
    }


    /**
     * Starts two timers of equal length: one clears the pending-click entry and the other calls
     * stopAnimation, so both are released together. BMX doors run for their access time in
     * seconds, and all other doors for 5000 ms.
     */
    private fun startTimeOutRemoveTimer() {
        try {
            // Example: a BMX door with access_duration 8 gives 8 * 1000 = 8000 ms. With
            // access_duration 0, the helper stores and returns 5, giving 5000 ms.
            val animationTimeInterval: Long =
                if (mCurrentDoor.isBMXDoor) setBXMAccessDurationTime() * 1000L else 5000

            object : CountDownTimer(animationTimeInterval, 1000) {
                override fun onTick(millisUntilFinished: Long) {

                }

                override fun onFinish() {
                    removeFromMap()

                }
            }.start()

            object : CountDownTimer(animationTimeInterval, 1000) {
                override fun onTick(millisUntilFinished: Long) {

                }

                override fun onFinish() {
                    stopAnimation()
                }
            }.start()
        } catch (e: java.lang.Exception) {
            // Any exception is swallowed; if it is thrown before the timers start, neither of them
            // runs.
            e.localizedMessage
        }
    }

    /**
     * Every card adds its own observer to the shared Cynefen LiveData, bound to the context's
     * lifecycle. Only lock-list successes are handled.
     */
    private fun setupCynefenObserver() {
        CynefenProcesses.cynefenAccessPoint.observe(context as LifecycleOwner) {
            when (it) {
                is CynefenProcesses.CynefenOperation.GetLockListSuccess -> {
                    if (mCynefenAccessPoints != null) {
                        mCynefenAccessPoints?.clear()
                    }
                    // The result replaces this card's list and must be an ArrayList for this cast
                    // to succeed.
                    mCynefenAccessPoints = it.result as ArrayList<CynefenAccessPoint>
                }
            }
        }
    }


    /**
     * Hands the view model, and the context as lifecycle owner, to the favourite component, then
     * registers this card's observer. Each call adds one more observer, so each event is handled
     * once per call.
     */
    fun setViewModel(mviewModel: CommunityAccessViewModel) {
        this.mViewModel = mviewModel
        binding.favouriteDoorComponent.setViewModel(mViewModel)
        binding.favouriteDoorComponent.setLifecycleOwner(cContext as LifecycleOwner)
        setObserver()

    }

    /**
     * Only stored here; it is read by the Salto KS and Salto Space unlocks and passed to the
     * details screen.
     */
    fun setClayViewModel(viewModel: ClayLoginViewModel) {
        this.mClayViewModel = viewModel
    }

    private fun setObserver() {
        if (::mViewModel.isInitialized) {
            // Every card that shares this view model receives every event, so each branch below
            // decides whether the event concerns this card.
            mViewModel.communityDoorsLiveData.observe(cContext as LifecycleOwner, Observer {
                when (it) {

                    is CommunityAccessViewModel.GetCommunityDoorsOperation.SetAdapterClickable -> {
                        isItemClickable = it.isClickable
                    }

                    is CommunityAccessViewModel.GetCommunityDoorsOperation.UnlockCommunityDoorsSuccess -> {
                        // The card acts only if its door matches the result's access point and its
                        // tag equals the request id stored when the request was sent, which picks
                        // out the card that sent this request.
                        if (::mCurrentDoor.isInitialized) {
                            isItemClicked = false
                            if (it.result.access_point_id == mCurrentDoor.access_point_id && mCurrentDoor.tag == it.result.requestId) {
                                binding.idButtonOrange.visibility = View.VISIBLE
                                binding.imgCommunityDoor.setIcon(0)
                                // Countdown length: an access_duration above 4 gives
                                // access_duration + 1, so 10 gives setTime(11); 4 or less gives
                                // setTime(6).
                                if (mCurrentDoor.access_duration > 4) {
                                    binding.idButtonOrange.setTime(mCurrentDoor.access_duration + 1)
                                } else {
                                    binding.idButtonOrange.setTime(6)
                                }

                                // Keyed by request id. While the entry is present, taps on any
                                // card for this access point are ignored, until stopAnimation runs
                                // after the countdown reaches zero.
                                AnimationRunningEvent.animationRunningEventMap[it.result.requestId] =
                                    mCurrentDoor

                                startAnimation()
                                binding.idButtonOrange.start()
                                // Zeroing the tag stops later events with the same request id from
                                // matching, and tells the GetAPIError branch that no request is
                                // pending.
                                mCurrentDoor.tag = 0    // reset tag

                                // A vendor_type_id of 2 also shows the branding dialog, looked up
                                // under the tag bmx_branding_dialog.
                                if (mCurrentDoor.vendor_type_id == 2) {

                                    val bmxBrandingDialog = FragmentBMXBranding.newInstance()
                                    val fragmentManager: FragmentManager =
                                        (context as BaseActivity).supportFragmentManager
                                    val ft: FragmentTransaction = fragmentManager.beginTransaction()
                                    val prev: Fragment? =
                                        fragmentManager.findFragmentByTag("bmx_branding_dialog")

                                    // Three cases. With no dialog under the tag, or a visible one,
                                    // a new instance is shown. An existing hidden one is removed
                                    // and the same instance is shown again in this transaction.
                                    // Both paths add the transaction to the back stack.
                                    if (prev != null && !prev.isVisible) ft.remove(prev)
                                    if (prev == null || prev.isVisible) {
                                        ft.addToBackStack(null)
                                        bmxBrandingDialog.showDialog(
                                            ft,
                                            "bmx_branding_dialog",
                                            context as BaseActivity
                                        )
                                    } else {
                                        ft.addToBackStack(null)
                                        (prev as FragmentBMXBranding).showDialog(
                                            ft,
                                            "bmx_branding_dialog",
                                            context as BaseActivity
                                        )
                                    }
                                }
                            }
                        }

                    }

                    is CommunityAccessViewModel.GetCommunityDoorsOperation.GetServerError -> {
                        // A server error carries no door or request id, so every observing card
                        // resets its animations, its door event and its card listener. Each card
                        // then passes the error to the DashBoardActivity context's
                        // shouldNavigateToServerDownScreen.
                        endViewAnimation()
                        finishCircleAnimation()

                        binding.txtDeviceStatus.startAnimation(
                            AnimationUtils.loadAnimation(
                                context,
                                R.anim.slide_down
                            )
                        )
                        binding.txtDeviceStatus.visibility = View.GONE
                        mViewModel.removeDoorEvent(mCurrentDoor.access_point_id ?: "")
                        binding.clRootLayout.setOnClickListener(mOnClickListener)
                        (context as DashBoardActivity).shouldNavigateToServerDownScreen(it.volleyError)
                    }

                    is CommunityAccessViewModel.GetCommunityDoorsOperation.GetAPIError -> {
                        // Like the server error, this branch resets every observing card, not only
                        // the one that sent the request.
                        endViewAnimation()
                        finishCircleAnimation()

                        binding.txtDeviceStatus.startAnimation(
                            AnimationUtils.loadAnimation(
                                context,
                                R.anim.slide_down
                            )
                        )
                        binding.txtDeviceStatus.visibility = View.GONE
                        mViewModel.removeDoorEvent(mCurrentDoor.access_point_id ?: "")
                        binding.clRootLayout.setOnClickListener(mOnClickListener)

                        val COMMUNITY_DOOR_SCHEDULED_TIME_ERROR = it.message ?: ""
                        // The schedule alert is shown only when the message contains this exact
                        // text, and only on the card that sent an unlock request (tag holds its
                        // request id); other API errors just reset the card.
                        if (mCurrentDoor.tag != 0 && COMMUNITY_DOOR_SCHEDULED_TIME_ERROR.contains("Unable to Access the Door")) {
                            AlertUtils.showCommunityDoorScheduleTimeErrorAlert(context)
                        }
                    }

                    is CommunityAccessViewModel.GetCommunityDoorsOperation.GetDoorAPIError -> {
                        // Door-specific failure. The result's requestId is converted with toInt
                        // before being compared with tag, and error must be non-null for the !!
                        // below.
                        val result = it.result
                        if (::mCurrentDoor.isInitialized) {
                            isItemClicked = false
                            if (mCurrentDoor.tag == it.result.requestId.toInt()) {
                                // setTime(2) gives a short countdown for the error text.
                                // Registering the door in the running map blocks taps on it until
                                // that countdown ends.
                                binding.idButtonOrange.setTime(2)
                                AnimationRunningEvent.animationRunningEventMap[result.requestId.toInt()] =
                                    mCurrentDoor
                                startAnimation(
                                    true,
                                    result.error!!.message
                                )
                                binding.idButtonOrange.start()
                                mCurrentDoor.tag = 0    // reset tag
                            }
                        }

                    }


                    is CommunityAccessViewModel.GetCommunityDoorsOperation.UnlockCommunityDoorByBluetooth -> {
                        // Matched by access point only, with no request id, so every card showing
                        // this door plays the engaging animation.
                        if (::mCurrentDoor.isInitialized) {
                            val accessPoint = it.accessPoint
                            if (accessPoint == mCurrentDoor.access_point_id) {
                                startEngagingAnimation()
                            }
                        }

                    }

                    is CommunityAccessViewModel.GetCommunityDoorsOperation.GetAddRemoveCommunityFavouriteDoorSuccess -> {}
                    is CommunityAccessViewModel.GetCommunityDoorsOperation.GetAddRemoveCommunityFavouriteDoorAPIError -> {}
                    else -> {}
                }
            })
        }
    }

    /**
     * Called from stopAnimationAdapter to replay a stored PDK outcome. The success path sizes the
     * countdown like the unlock-success branch; the error path keeps whatever time was last set.
     */
    private fun startPDKAnimation(hasError: Boolean? = false, errorMessage: String? = null) {
        binding.progressBarPdkLoader.hideView()
        if (hasError != true) {
            binding.idButtonOrange.visibility = View.VISIBLE
            binding.imgCommunityDoor.setIcon(0)
            if (mCurrentDoor.access_duration > 4) binding.idButtonOrange.setTime(mCurrentDoor.access_duration + 1) else binding.idButtonOrange.setTime(
                6
            )
        }
        // startAnimation also puts the door event in the view model and shows either the message
        // in the error colour or the spinner with the open text.
        startAnimation(hasError, errorMessage)
        binding.idButtonOrange.start()
        val tag = mCurrentDoor.tag
    }


    /**
     * A null name leaves the previous text, so a reused card can keep an older door's name.
     */
    private fun setLightName(text: String?) {
        if (text != null) {
            binding.txtDeviceName.text = text
        }
    }

    /**
     * Sets the current door data for the component.
     * @param generalDoor The `GeneralDoor` object representing the door.
     */
    fun setCurrentDoor(generalDoor: GeneralDoor) {
        this.mCurrentDoor = generalDoor

        setLightName(mCurrentDoor.device_name)
        // A door whose unlock is still animating keeps its status text and circle. Any other door
        // has them reset, and finishDoorStatusAnimation also marks it as not animating.
        if (!mCurrentDoor.isAnimating) {
            endViewAnimation()
            finishCircleAnimation()
            finishDoorStatusAnimation()
        }
        makeFavoriteBtnVisible()
        setOnFavoriteChangeListener()

        // Same sizing as after a successful unlock: access_duration 3 gives setTime(6), and 7
        // gives setTime(8).
        if (mCurrentDoor.access_duration > 4) binding.idButtonOrange.setTime(mCurrentDoor.access_duration + 1) else binding.idButtonOrange.setTime(
            6
        )

        binding.favouriteDoorComponent.setDoor(mCurrentDoor)

        shouldAlignDeviceNameToCenter(true)
        // Runs after layout, so the favourite component's visibility is final. When it is visible,
        // the details block gets a 4 dp start margin.
        binding.relDeviceDetails.post {
            if (binding.favouriteDoorComponent.visibility == View.VISIBLE) {
                // applyDimension returns a float that toInt truncates: at density 2.625, 4 dp is
                // 10.5 and becomes 10 px.
                val px = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    4.0f,
                    context.resources.displayMetrics
                ).toInt()
                val deviceDetailsLayoutParam =
                    binding.relDeviceDetails.layoutParams as LayoutParams
                deviceDetailsLayoutParam.marginStart = px
                binding.relDeviceDetails.layoutParams =
                    deviceDetailsLayoutParam
            }
        }
        if (mCurrentDoor.isSaltoKS) binding.favouriteDoorComponent.disableFavoriteBtnClick()
    }

    /**
     * Sets the full list of doors for the component.
     * @param generalDoor The list of `GeneralDoor` objects.
     */
    fun setAllDoorList(generalDoor: List<GeneralDoor>) {
        this.allDoorLockList = generalDoor
    }

    fun setUnfilteredDoorList(generalDoor: List<GeneralDoor>) {
        this.unfilteredallDoorLockList = generalDoor
    }

    /**
     * Indicates whether the navigation is from smart amenities.
     * @param isNavigatedFromSmartAmenities True if navigated from smart amenities.
     */
    fun isFromSmartAmenities(isNavigatedFromSmartAmenities: Boolean) {
        this.isFromSmartAmenities = isNavigatedFromSmartAmenities
    }

    /**
     * Indicates whether the navigation is from favourites.
     * @param isFromFavourite True if navigated from favourites.
     */
    fun isFromFavourite(isFromFavourite: Boolean) {
        this.isFromFavourite = isFromFavourite
    }

    /**
     * Stores and returns the BMX door access time in seconds.
     */
    private fun setBXMAccessDurationTime(): Int {
        val time = mCurrentDoor.access_duration
        // An access_duration of 0 is stored as 5, and any other value, 8 for example, is stored as
        // it is. The value read back from the preference is returned.
        PreferenceHelper.setBMXDoorAccessTime(if (time == 0) 5 else time)
        return PreferenceHelper.getBMXDoorAccessTime()
    }

    /**
     * Cancels the given signal 30 000 ms later on the main thread. The posted callback is never
     * removed, so it fires even after the unlock has finished.
     */
    private fun waitForSlowConnection(mcancellationSignal: CancellationSignal) {
        Handler(Looper.getMainLooper()).postDelayed({

            mcancellationSignal.cancel()

        }, 30000)
    }

    private fun unlockCommunityDoor(doorId: String) {

        // Branch order matters: a door with several type flags follows the first match, Cynefen
        // before Salto KS, PDK, Comelit and Salto Space.
        if (mCurrentDoor.isCynefen) {

            // One-pass Cynefen users always unlock through the API.
            if (HomeAutomationDashboardFragment.IS_ONE_PASS_CYNEFEN_USER) {
                unlockCommunityDoorByAPI(mCurrentDoor)

            } else {
                // Authenticates with the Cynefen SDK before the lock list is searched; that list
                // comes from the last lock-list success seen by setupCynefenObserver.
                CynefenProcesses.localAuthenticate(context)


                // The access point is found by its name, compared with device_name ignoring case.
                // A null list gives null, which the check below treats like no match.
                val selectedCynefenPoint =
                    mCynefenAccessPoints?.filter {
                        it.name.equals(
                            mCurrentDoor.device_name,
                            ignoreCase = true
                        )
                    }

                if (!selectedCynefenPoint.isNullOrEmpty()) {

                    // Without a permission callback the Cynefen door is unlocked through the API;
                    // every Bluetooth outcome except activation also falls back to the API.
                    if (onRequestPermissionCallback != null && selectedCynefenPoint.isNotEmpty()) {

                        onRequestPermissionCallback.onBluetoothRequest(object :

                            OnBluetoothHandleCallbackListener {

                            override fun onBluetoothPermissionDenied() {
                                unlockCommunityDoorByAPI(mCurrentDoor)
                            }

                            override fun onBluetoothOnFailed() {
                                unlockCommunityDoorByAPI(mCurrentDoor)
                            }

                            override fun onBluetoothOnActivated() {
                                if (selectedCynefenPoint.isNotEmpty()) {
                                    // Activation runs the Bluetooth unlock, whose own failure path
                                    // can still fall back to the API while isItemClicked is true.
                                    unlockByBluetoothCynefen(doorId)
                                } else {
                                    unlockCommunityDoorByAPI(mCurrentDoor)
                                }
                            }

                            override fun onBluetoothNotFound() {
                                unlockCommunityDoorByAPI(mCurrentDoor)
                            }

                            override fun onBluetoothPermissionDeniedPermanent(code: List<String>) {
                                unlockCommunityDoorByAPI(mCurrentDoor)
                            }

                        })

                    } else {
                        unlockCommunityDoorByAPI(mCurrentDoor)
                    }
                } else {
                    unlockCommunityDoorByAPI(mCurrentDoor)
                }

            }

        } else if (mCurrentDoor.isSaltoKS) {
            // Without the Clay view model, a Salto KS tap ends here; nothing else is done, not
            // even the API request.
            if (mClayViewModel == null) return
            if (mClayDoorComponent == null) {
                mClayDoorComponent =
                    ClayDoorComponent(cContext, mClayViewModel!!)
            }

            // With no permission callback, nothing is attempted. Each fallback to the API is
            // wrapped so that any Throwable it raises is discarded.
            onRequestPermissionCallback?.onBluetoothRequest(object :
                OnBluetoothHandleCallbackListener {

                override fun onBluetoothPermissionDenied() {
                    try {
                        unlockCommunityDoorByAPI(mCurrentDoor)
                    } catch (_: Throwable) {
                    }
                }

                override fun onBluetoothOnFailed() {
                    try {
                        unlockCommunityDoorByAPI(mCurrentDoor)
                    } catch (_: Throwable) {
                    }
                }

                override fun onBluetoothOnActivated() {
                    // When Bluetooth is on, the Clay component opens the lock; this path has no
                    // API fallback.
                    mClayDoorComponent?.openDoorLock()
                }

                override fun onBluetoothNotFound() {
                    try {
                        unlockCommunityDoorByAPI(mCurrentDoor)
                    } catch (_: Throwable) {
                    }
                }

                override fun onBluetoothPermissionDeniedPermanent(
                    code: List<String>,
                ) {
                    try {
                        unlockCommunityDoorByAPI(mCurrentDoor)
                    } catch (_: Throwable) {
                    }
                }

            })

        } else if (mCurrentDoor.isPdkDoor) {

            // PDK doors have no API fallback: any Bluetooth problem only clears the pending-click
            // entry so the door can be tapped again, and activation fetches an activation code.
            onRequestPermissionCallback?.onBluetoothRequest(object :

                OnBluetoothHandleCallbackListener {

                override fun onBluetoothPermissionDenied() {
                    removeFromMap()
                }

                override fun onBluetoothOnFailed() {
                    removeFromMap()
                }

                override fun onBluetoothOnActivated() {
                    getPDKActivationCode()
                }

                override fun onBluetoothNotFound() {
                    removeFromMap()
                }

                override fun onBluetoothPermissionDeniedPermanent(code: List<String>) {
                    removeFromMap()
                }

            })


        } else if (mCurrentDoor.isComelitDoor) {
            // Comelit doors are not unlocked from this component.

        } else if (mCurrentDoor.isSaltoSpace) {
            // Uses the stored digital key. An empty key, or no Clay view model, leaves the tap
            // without effect.
            val key = PreferenceHelper.getSaltoSpaceDigitalKey()
            if (key.isNotEmpty()) mClayViewModel?.openSaltoSpaceDoorLock(key)
        } else {
            // Every door with none of the flags above goes through the server request.
            unlockCommunityDoorByAPI(mCurrentDoor)
        }
    }


    /**
     * Frees this door's pending-click entry so its icon accepts taps again; does nothing when no
     * entry exists.
     */
    private fun removeFromMap() {
        if (AnimationRunningEvent.mClickEventMap.containsKey(mCurrentDoor.access_point_id)) {
            AnimationRunningEvent.mClickEventMap.remove(mCurrentDoor.access_point_id ?: "")
        }
    }

    /**
     * Shows the PDK loader, then hands the door to the host's click listener with its position in
     * allDoorLockList and a flag for whether its vendor_id is already in the redeemed PDK list.
     */
    private fun getPDKActivationCode() {

        binding.progressBarPdkLoader?.showView()
        val pdkDevicesList = PreferenceHelper.getPDKAlreadyRedeemDevicesList()
        if (pdkDevicesList.contains(mCurrentDoor.vendor_id)) {

            onItemClickListener?.onItemClick(
                mCurrentDoor,
                allDoorLockList.indexOf(mCurrentDoor),
                true,
                isFromFavourite
            )

        } else {

            // Not yet redeemed: the invite request id from the view model is kept in tag so the
            // matching result can be recognised.
            mCurrentDoor.tag = mViewModel.getPDKInviteID(mCurrentDoor)

            onItemClickListener?.onItemClick(
                mCurrentDoor,
                allDoorLockList.indexOf(mCurrentDoor),
                false,
                isFromFavourite
            )

        }

    }

    /**
     * Each call stores a new signal in the shared companion field and arms a 30 s cancel for it,
     * then asks the SDK to unlock by vendor_id with the shared pass id.
     */
    private fun unlockByBluetoothCynefen(doorId: String) {
        CynefenProcesses.localAuthenticate(context)

        cancellationSignal = CancellationSignal()
        waitForSlowConnection(cancellationSignal)

        CynefenProcesses.unlockAccessPoint(
            CynefenProcesses.CYNEFEN_PASS_ID,
            mCurrentDoor.vendor_id.toString(),
            cancellationSignal,
            {

                // Success is posted to the shared LiveData rather than handled here, so the
                // observer plays the engaging animation on each card for this access point.
                // postValue allows this from any thread.
                mViewModel.communityDoorsLiveData.postValue(
                    CommunityAccessViewModel.GetCommunityDoorsOperation.UnlockCommunityDoorByBluetooth(
                        mCurrentDoor.access_point_id ?: ""
                    )
                )

                isItemClicked = false


            }, {
                // On failure, the API is tried only if no earlier result has cleared
                // isItemClicked. The flag is then cleared, so this happens at most once per tap.
                if (isItemClicked) {
                    unlockCommunityDoorByAPI(mCurrentDoor)
                    isItemClicked = false
                }


            }
        )
    }


    private fun unlockCommunityDoorByAPI(door: GeneralDoor) {

        // The returned request id goes into tag; the observer matches results against it and
        // resets it to 0 once used.
        mCurrentDoor.tag = mViewModel.unlockCommunityDoors(
            door.access_point_id ?: "",
            door.vendor_id,
            door.vendor_type_id
        )
        // putDoorEvent records the request in the view model. removeDoorEvent is called when the
        // countdown, stopAnimation or an error branch ends it.
        mViewModel.putDoorEvent(mCurrentDoor.access_point_id ?: "")

        // Remove on click listener
        binding.clRootLayout.setOnClickListener(null)

    }

    /**
     * Hides the progress circle, then starts the unlock for doors that are not Stratis and have an
     * access point id.
     */
    private fun showAnimation() {
        binding.circle.visibility = View.GONE

        if (mCurrentDoor.isStratisDoor) {

            val accessPointId = mCurrentDoor.access_point_id

        } else {

            mCurrentDoor.access_point_id?.let {
                unlockCommunityDoor(it)
            }
        }

    }

    /**
     * Only stops the view animations on the circle and the icon; visibility and icons are left as
     * they are.
     */
    private fun endViewAnimation() {
        binding.circle.clearAnimation()
        binding.imgCommunityDoor.clearAnimation()

    }

    /**
     * Tap counter shared by the animation callbacks; see the icon tap listener.
     */
    private var mCurrentCount = 0


    /**
     * Called when the engaging circle finishes. While the door is still animating and the passed
     * count equals mCurrentCount, it arms the timeout timers and slides the status away; otherwise
     * it resets the card. The circle's angles are reset in both cases.
     */
    private fun startCountDownAnimation(count: Int) {
        if (mCurrentDoor.isAnimating) {
            if (mCurrentCount == count) {
                startTimeOutRemoveTimer()

                engageDoorStatusAnimation(mCurrentCount)
            }
        } else {
            finishCircleAnimation()
            finishDoorStatusAnimation()
        }

        binding.circle.resetAngles()
    }


    /**
     * The end of the slide-down turns the icon to the unlocked state only if no tap came in
     * meanwhile. Example: the slide starts with 3, a tap during it raises mCurrentCount to 4, and
     * the end callback sees 3 != 4 and skips unlockDevice.
     */
    private fun engageDoorStatusAnimation(countToBeTrack: Int) {
        val bottomDown: Animation =
            AnimationUtils.loadAnimation(context, R.anim.slide_down)
        bottomDown.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                if (countToBeTrack == mCurrentCount) {
                    unlockDevice()
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        binding.txtDeviceStatus.startAnimation(bottomDown)
    }


    /**
     * Also clears isAnimating, which lets the next setCurrentDoor reset the card. The view is set
     * GONE right after its slide-down starts.
     */
    internal fun finishDoorStatusAnimation() {
        binding.txtDeviceStatus.startAnimation(
            AnimationUtils.loadAnimation(
                context,
                R.anim.slide_down
            )
        )

        binding.txtDeviceStatus.visibility = View.GONE
        mCurrentDoor.isAnimating = false
    }


    /**
     * Plays the circle fill for 250 ms. When it ends, it runs startCountDownAnimation with the
     * count at that moment, then clears the circle and icon animations.
     */
    private fun startEngagingAnimation() {
        val animation = CircleCompletionAnimation(binding.circle)
        animation.duration = 250
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                startCountDownAnimation(mCurrentCount)
                endViewAnimation()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        binding.circle.startAnimation(animation)
    }

    /**
     * Completes the circle animation for the community door component.
     * Resets the view to its initial state and updates the UI elements.
     */
    fun finishCircleAnimation() {
        // Resets the icon to its resting look. The closing lockDevice call re-applies the locked
        // icon, the purple colour, the theme background and the accessibility text after the power
        // icon and disabled colour set in between.
        binding.imgCommunityDoor.hideContent()
        binding.imgCommunityDoor.showIcon()

        lockDevice()
        binding.imgCommunityDoor.setIcon(R.drawable.ic_power)

        binding.imgCommunityDoor.setViewIconColor(
            ContextCompat.getColor(
                context,
                R.color.purple
            )
        )
        binding.imgCommunityDoor.setViewBackgroundColor(R.color.disabledCommunityBackground)
        binding.imgCommunityDoor.visibility = View.VISIBLE
        binding.circle.setViewToStartPosition()
        binding.circle.visibility = View.GONE


        lockDevice()
    }


    /**
     * Locks the device and updates its UI representation.
     * Sets the door icon to a locked state and adjusts its background and color.
     */
    private fun lockDevice() {
        // Locked look. The background comes from the theme attribute newDeviceCardCircle, which
        // must resolve to a drawable: an unresolved attribute leaves resourceId 0, and getDrawable
        // then fails with Resources.NotFoundException.
        binding.imgCommunityDoor?.setIcon(R.drawable.new_image_icon)
        binding.imgCommunityDoor?.setViewIconColor(
            ContextCompat.getColor(
                context,
                R.color.purple
            )
        )
        binding.imgCommunityDoor?.setBackground(
            ContextCompat.getDrawable(
                context,
                TypedValue().apply {
                    context.theme.resolveAttribute(
                        R.attr.newDeviceCardCircle,
                        this,
                        true
                    )
                }.resourceId
            )
        )

        // The locked state uses the true branch, whose texts are txtOn and txtTurnOff.
        setAccessibility(true)
    }

    /**
     * Sets the accessibility properties of the community door component.
     * Updates content descriptions and accessibility announcements based on the door's open or closed state.
     *
     * @param deviceStatus Indicates whether the device is open (true) or closed (false). Defaults to false.
     */
    fun setAccessibility(deviceStatus: Boolean = false) {
        // Both texts are built from the device name currently shown, so calling this before
        // setCurrentDoor gives a description without this door's name. Example: the name Gate
        // gives Gate, a space, the button string, a space, then the on or off string.
        if (deviceStatus) {

            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                binding.imgCommunityDoor,
                (binding.txtDeviceName.text.toString() + " " + context.getString(R.string.button) + " " + context.getString(
                    R.string.txtOn
                )),
                (context.getString(R.string.txtTurnOff))
            )
            DevicesAccessibilityHelper.setContentDescriptionOnly(
                binding.clRootLayout,
                (binding.txtDeviceName.text.toString() + " " + context.getString(R.string.button) + " " + context.getString(
                    R.string.txtOn
                ))
            )
        } else {
            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                binding.imgCommunityDoor,
                (binding.txtDeviceName.text.toString() + " " + context.getString(R.string.button) + " " + context.getString(
                    R.string.txtOff
                )),
                (context.getString(R.string.txtTurnOn))
            )

            DevicesAccessibilityHelper.setContentDescriptionOnly(
                binding.clRootLayout,
                (binding.txtDeviceName.text.toString() + " " + context.getString(R.string.button) + " " + context.getString(
                    R.string.txtOff
                ))
            )
        }

    }

    /**
     * Shows the door icon in its unlocked state and updates the accessibility info accordingly.
     */
    private fun unlockDevice() {

        // Unlocked look: the same purple icon and theme background as lockDevice, plus a
        // transparent border colour and the false accessibility branch.
        binding.imgCommunityDoor?.setViewIconColor(
            ContextCompat.getColor(
                context,
                R.color.purple
            )
        )

        binding.imgCommunityDoor?.setBackground(
            ContextCompat.getDrawable(
                context,
                TypedValue().apply {
                    context.theme.resolveAttribute(
                        R.attr.newDeviceCardCircle,
                        this,
                        true
                    )
                }.resourceId
            )
        )

        binding.imgCommunityDoor?.setViewBackgroundColor(R.color.colorTransparentBorder)

        setAccessibility(false)
    }

    /**
     * Starts the animation for the community door component.
     * Updates the UI to reflect the current state of the door operation, including success or error states.
     *
     * @param hasError Indicates whether an error occurred during the operation. Defaults to false.
     * @param errorMessage An optional error message to display if an error occurred. Defaults to null.
     */
    fun startAnimation(
        hasError: Boolean? = false,
        errorMessage: String? = null
    ) {
        // Records the door event in the view model and takes the device name off vertical centre
        // to make room for the status text.
        mViewModel.putDoorEvent(mCurrentDoor.access_point_id ?: "")
        shouldAlignDeviceNameToCenter(false)

        binding.txtDeviceStatus.visibility = View.VISIBLE

        // hasError must not be null despite its type; !! throws NullPointerException for null.
        if (hasError!!) {
            binding.txtDeviceStatus.setTextColor(
                ContextCompat.getColor(
                    cContext,
                    R.color.logsError
                )
            )
            binding.txtDeviceStatus.text = errorMessage

        } else {

            binding.progressBar.visibility = View.VISIBLE
            rotationAnim = AnimationUtils.loadAnimation(context, R.anim.rotation)
            // fillAfter keeps the spinner at its last rotation when the animation ends, until
            // clearAnimation in stopAnimation or stopAnimationAdapter.
            rotationAnim?.fillAfter = true
            binding.progressBar.startAnimation(rotationAnim)
            binding.txtDeviceStatus.setTextColor(
                ContextCompat.getColor(
                    cContext,
                    R.color.colorBlueWalletCardScreen
                )
            )
            binding.txtDeviceStatus.setText(R.string.open)
        }


        // The status text slides up in both cases; the listener does nothing on any event.
        val bottomUp: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_up)
        bottomUp.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        binding.txtDeviceStatus.startAnimation(bottomUp)
    }

    /**
     * Stops the animation for the community door adapter.
     * Resets the UI elements and handles animations for different door types like PDK or error states.
     */
    fun stopAnimationAdapter() {
        // Clears the spinner, the PDK loader and the countdown button, then replays a stored PDK
        // outcome once. starAnimation starts the success animation for PDK doors, and
        // errorAnimation with a message starts the error animation for any door type; each flag is
        // cleared after use. With both set, the error text is the one left showing.
        rotationAnim?.cancel()
        binding.progressBar.clearAnimation()
        binding.progressBarPdkLoader.hideView()
        binding.progressBar.visibility = View.GONE
        binding.idButtonOrange.visibility = View.GONE

        if(mCurrentDoor.isPdkDoor){
            if (mCurrentDoor.starAnimation){
                startPDKAnimation()
                mCurrentDoor.starAnimation = false
            }
        }

        if (mCurrentDoor.errorAnimation) {
            if (!mCurrentDoor.errorMessage.isNullOrEmpty()) {
                startPDKAnimation(true, mCurrentDoor.errorMessage ?: "")
                mCurrentDoor.errorAnimation = false
                mCurrentDoor.errorMessage = ""
            }
        }
    }

    /**
     * Stops the animation for the community door component.
     * Restores the UI to its initial state and resets any animations or overlays.
     */
    fun stopAnimation() {
        // The running-event entry is removed only once the countdown has reached zero, so a stop
        // issued mid-countdown leaves the door blocked against new clicks. The entry is found by
        // door, since tag has already been reset when the result was taken.
        if (AnimationRunningEvent.animationRunningEventMap.containsValue(mCurrentDoor)) {
            if (mCurrentDoor.isCountDownTime <= 0) {
                AnimationRunningEvent.animationRunningEventMap.values.remove(mCurrentDoor)
            }
        }
        // Runs on every stop, even mid-countdown: the door event and the pending-click entry are
        // removed, and the spinner and button are hidden.
        mViewModel.removeDoorEvent(mCurrentDoor.access_point_id ?: "")
        rotationAnim?.cancel()
        binding.progressBar.clearAnimation()
        binding.progressBar.visibility = View.GONE
        binding.idButtonOrange.visibility = View.GONE

        val bottomDown: Animation =
            AnimationUtils.loadAnimation(context, R.anim.slide_down)
        bottomDown.setAnimationListener(
            object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                // Only when the slide-down ends is the text cleared and the name centred again.
                override fun onAnimationEnd(animation: Animation) {
                    binding.txtDeviceStatus.text = ""
                    binding.txtDeviceStatus.visibility = View.GONE

                    shouldAlignDeviceNameToCenter(true)
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })

        if (AnimationRunningEvent.mClickEventMap.containsKey(mCurrentDoor.access_point_id)) {
            AnimationRunningEvent.mClickEventMap.remove(mCurrentDoor.access_point_id ?: "")
        }

        binding.txtDeviceStatus.startAnimation(bottomDown)

        // Again set on click listener on device card view.
        binding.clRootLayout.setOnClickListener(mOnClickListener)
    }

    /**
     * Navigates to the detailed view of the selected community door.
     * Prepares the fragment with the current door data and transitions to the detailed view.
     */
    private fun navigateToDetailedView() {
        // Opens the details screen only when the countdown button is not running and the favourite
        // component is enabled. It needs unfilteredallDoorLockList to be set and a BaseActivity
        // context holding flMainDashboard.
        if (!binding.idButtonOrange.isProcessing() && binding.favouriteDoorComponent.isEnabled()) {
            binding.clRootLayout?.setHapticFeedback()

            val mCommunityDeviceDetailFragment =
                CommunityDeviceDetailsFragment.newInstance(
                    allDoorLockList,
                    unfilteredallDoorLockList,
                    mCurrentDoor,
                    isFromSmartAmenities,
                    "OTHER"
                )

            // The Clay view model is passed on only when present.
            if(mClayViewModel != null) {
                mCommunityDeviceDetailFragment.setClayViewModel(mClayViewModel!!)
            }

            (context as BaseActivity).replaceFragment(
                R.id.flMainDashboard,
                mCommunityDeviceDetailFragment,
                true
            )
        }
    }


    /**
     * Adjusts the vertical alignment of the device name within the parent layout.
     * @param shouldAlignDeviceNameToCenter Boolean indicating whether the device name should be vertically centered.
     */
    private fun shouldAlignDeviceNameToCenter(shouldAlignDeviceNameToCenter: Boolean = true) {
        // txtDeviceName must sit in a RelativeLayout for this cast to succeed; reassigning the
        // params makes the rule change take effect.
        val layoutParams = binding.txtDeviceName.layoutParams as RelativeLayout.LayoutParams
        if (shouldAlignDeviceNameToCenter) {
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
        } else {
            layoutParams.removeRule(RelativeLayout.CENTER_VERTICAL)
        }
        binding.txtDeviceName.layoutParams = layoutParams
    }

    private fun setOnFavoriteChangeListener() {
    }

    /**
     * Companion object containing static variables and methods.
     */
    companion object {
        /**
         * One signal is shared by every instance of this class; each new Cynefen Bluetooth unlock
         * replaces the reference without cancelling the previous signal.
         */
        private lateinit var cancellationSignal: CancellationSignal
    }
}
