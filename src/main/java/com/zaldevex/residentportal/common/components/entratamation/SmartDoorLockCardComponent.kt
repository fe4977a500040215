/*
 * Renders one door card in a list, with a lock icon button, the device name, a spinning progress
 * ring, a status text and a countdown button. setDeviceCard must run before any tap or observed
 * event, because every path reads the lateinit mDeviceInfo and casts it to GeneralDoor. A tap on
 * the door icon picks an unlock route from the door's flags. The API route records the door's
 * access point id, and the observer registered in setObserver compares each shared LiveData result
 * with that id, so only the tapped card reacts. A successful unlock starts the animation and the
 * countdown, and the countdown's finish callback stops the animation and returns the card to its
 * locked look.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.dialog.FragmentBMXBranding
import com.zaldevex.residentportal.databinding.ComponentNewDeviceCardBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.clayplain.viewmodel.ClayLoginViewModel
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.common.setDeviceNickName
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.entratamation.community.phone.listener.OnItemClickListener
import com.zaldevex.residentportal.modules.entratamation.community.phone.viewmodel.CommunityAccessViewModel
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel
import com.zaldevex.residentportal.modules.entratamation.util.AlertUtils
import com.zaldevex.residentportal.modules.entratamation.util.hideView
import com.zaldevex.residentportal.modules.entratamation.util.showView
import com.zaldevex.residentportal.repositories.entratamation.community.GeneralDoor
import com.zaldevex.residentportal.repositories.entratamation.community.SmartLockDoorModel
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.DevicesAccessibilityHelper

class SmartDoorLockCardComponent @JvmOverloads constructor(
    var cContext: Context,
    cAttributeSet: AttributeSet? = null,
    cDefStyleAttr: Int = 0
) : ConstraintLayout(cContext, cAttributeSet, cDefStyleAttr) {

    /**
     * attachToParent is true, so the inflated children are added straight into this
     * ConstraintLayout.
     */
    private val binding = ComponentNewDeviceCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set only by setDeviceCard. The observer checks isInitialized before reading it, but the
     * click handler relies on binding having happened.
     */
    private lateinit var mDeviceInfo: SmartLockDoorModel
    private var mOnItemClickListener: OnItemClickListener<Any>? = null
    private var mViewModel: DeviceListViewModel? = null
    private var rotationAnim: Animation? = null
    private var amenityId = ""
    private var isFromSmartAmenity = false
    /**
     * Access point id of the door whose API unlock is pending. It is set on tap and becomes "-"
     * after a matching success, so later success events for other cards do not re-animate this
     * one.
     */
    private var deviceAccessPointID = ""
    private var mCommunityAccessViewModel: CommunityAccessViewModel? = null
    /**
     * The view model already observed, so that rebinding with the same instance does not add a
     * second observer.
     */
    private var mObservedViewModel: CommunityAccessViewModel? = null

    /**
     * Blocks repeated API unlock taps while a request or animation runs. stopAnimation,
     * lockDevices and unhandled observer events clear it.
     */
    private var isItemClicked = false
    private var mClayLoginViewModel: ClayLoginViewModel? = null
    /**
     * Adapter position handed back through onItemClick. It stays -1 until the card is bound.
     */
    private var position = -1

    init {
        init()
    }

    /**
     * Initial setup of the card views and listeners
     */
    private fun init() {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        // INVISIBLE keeps relDevice's space in the layout while animContainer is shown instead.
        binding.relDevice?.visibility = View.INVISIBLE

        binding.animContainer?.visibility = View.VISIBLE

        lockDevice()

        binding.progressBar.visibility = View.GONE

        // Flags are tested in order: isSaltoKS, isSaltoSpace, isPdkDoor, then the plain API
        // unlock. Only the last branch checks isItemClicked, so PDK taps are not blocked by a
        // pending request.
        binding.imgCommunityDoor.setOnClickListener {
            it.setHapticFeedback()
            if (mClayLoginViewModel != null && (mDeviceInfo as GeneralDoor).isSaltoKS) {
                binding.imgDeviceIcon.setHapticFeedback()
                mClayLoginViewModel?.openLock()
            }

           else if (mCommunityAccessViewModel != null && (mDeviceInfo as GeneralDoor).isSaltoSpace) {
               binding.imgDeviceIcon.setHapticFeedback()
               val saltoSpaceDigitalKey = PreferenceHelper.saltoSpaceDigitalKey
               // If no key is stored, the tap only gives haptic feedback and no unlock call is
               // made.
               if (saltoSpaceDigitalKey.isNotEmpty()) {
                   mClayLoginViewModel?.openSaltoSpaceDoorLock(saltoSpaceDigitalKey)
               }

            } else if (mCommunityAccessViewModel != null && (mDeviceInfo as GeneralDoor).isPdkDoor) {
                binding.imgDeviceIcon.setHapticFeedback()
                isItemClicked = true
                unlockCommunityDoorPDK(mDeviceInfo as GeneralDoor)
            } else if (mCommunityAccessViewModel != null && !isItemClicked) {
                binding.imgDeviceIcon.setHapticFeedback()
                isItemClicked = true
                // The id is recorded before the request so the observer can tell this card's
                // result apart from other cards' results.
                deviceAccessPointID = (mDeviceInfo as GeneralDoor).access_point_id ?: ""
                unlockCommunityDoorByAPI(mDeviceInfo as GeneralDoor)
            }
        }
        /**
         * This listener is necessary to perform further action based on the events called after countdown is finished
         */
        binding.idButtonOrange.setSendListener(object : CountDownTextView.ISendListener {
            // Runs when the countdown ends. reSet prepares the button for the next start before it
            // is hidden and the lock icon returns.
            override fun onFinishCountDown() {
                stopAnimation()
                binding.idButtonOrange.reSet()
                binding.idButtonOrange.visibility = View.GONE
                lockDevice()
            }

            override fun onSend(view: View?) {}

            override fun onTickCountDown(i: Long){

            }
        })
    }

    /**
     * Binds the card to the given device info, view models and click listener
     */
    fun setDeviceCard(
        mDeviceInfo: SmartLockDoorModel,
        mViewModel: DeviceListViewModel,
        isFromSmartAmenity: Boolean,
        amenityId: String,
        mCommunityAccessViewModel: CommunityAccessViewModel,
        mClayLoginViewModel: ClayLoginViewModel?,
        mOnItemClickListener: OnItemClickListener<Any>?,
        position: Int
    ) {
        this.mDeviceInfo = mDeviceInfo
        this.mViewModel = mViewModel
        this.isFromSmartAmenity = isFromSmartAmenity
        this.amenityId = amenityId
        this.mCommunityAccessViewModel = mCommunityAccessViewModel
        this.mClayLoginViewModel = mClayLoginViewModel

        // Registration happens before setCard, and setObserver returns early when this view model
        // is already observed.
        setObserver()
        setCard()

        // The countdown gets one extra unit. For example, an access_duration of 10 sets 11.
        // Durations of 4 or less leave the button's current time unchanged.
        if((this.mDeviceInfo as GeneralDoor).access_duration > 4) {
            binding.idButtonOrange.setTime((mDeviceInfo as GeneralDoor).access_duration + 1)
        }

        this.mOnItemClickListener = mOnItemClickListener
        this.position = position

        // Applies only to amenity cards. starAnimation is cleared after use, so rebinding the same
        // door, for example while scrolling, does not restart the countdown.
        if(this.mDeviceInfo is GeneralDoor && isFromSmartAmenity){
            val door = this.mDeviceInfo as GeneralDoor
            if(door.isPdkDoor && door.starAnimation) {
                startPDKAnimation()
                door.starAnimation = false
            }
        }

    }


    /**
     * Shows the device name and sets the accessibility actions of the card
     */
    private fun setCard() {
        // mViewModel is always non-null after setDeviceCard, because that parameter is
        // non-nullable.
        if (mViewModel != null) {
            // The name is set before lockDevice, because setAccessibility builds its announcements
            // from the current txtDeviceName text.
            setDeviceName(mDeviceInfo.getDeviceName(), mDeviceInfo.getDeviceNickName())
            lockDevice()
            // This replaces the announcement that lockDevice just set on relDeviceDetails with an
            // empty one.
            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                binding.relDeviceDetails,
                "",
                resources.getString(R.string.navigate_to_details_screen)
            )
        }

        if (isFromSmartAmenity) {
            // Amenity cards keep the name vertically centred until startAnimation moves it.
            shouldAlignDeviceNameToCenter(true)
        }
    }

    /**
     * Shows the lock icon and switches every accessibility announcement to the locked wording.
     */
    private fun lockDevice() {
        binding.imgCommunityDoor?.setIcon(R.drawable.vector_lock)
        binding.imgCommunityDoor?.setViewIconColor(
            ContextCompat.getColor(context, R.color.colorBlueGeneric)
        )
        binding.imgCommunityDoor?.setViewBackgroundColor(R.color.colorTransparentBorder)
        setAccessibility(true)
    }

    private fun unlockDevice() {
        binding.imgCommunityDoor?.setIcon(R.drawable.ic_door_unlocked)
        binding.imgCommunityDoor?.setViewIconColor(
            ContextCompat.getColor(context, R.color.colorBlueGeneric)
        )
        binding.imgCommunityDoor?.setViewBackgroundColor(R.color.colorTransparentBorder)
        setAccessibility(false)
    }

    /**
     * Missing access point or vendor ids are sent as empty strings.
     */
    private fun unlockCommunityDoorByAPI(mDeviceInfo: GeneralDoor) {
        mCommunityAccessViewModel?.unlockCommunityDoors(
            mDeviceInfo.access_point_id ?: "",
            mDeviceInfo.vendor_id ?: "",
            mDeviceInfo.vendor_type_id
        )
    }

    /**
     * A loader replaces the icon. A vendor_id already in the stored redeemed list is reported with
     * a final flag of true. Otherwise the PDK invite id is first stored in tag (0 when there is no
     * view model) and the flag is false.
     */
    private fun unlockCommunityDoorPDK(mDeviceInfo: GeneralDoor) {
        binding.progressBarPdkLoader?.showView()
        binding.imgCommunityDoor.setIcon(0)
        if(PreferenceHelper.pdkAlreadyRedeemDevicesList.contains((this.mDeviceInfo as GeneralDoor).vendor_id)) {
            mOnItemClickListener?.onItemClick(this.mDeviceInfo,position,false, true)
        }
        else{
            (this.mDeviceInfo as GeneralDoor).tag = mCommunityAccessViewModel?.getPDKInviteID(mDeviceInfo) ?: 0
            mOnItemClickListener?.onItemClick(this.mDeviceInfo,position,false,false)
        }
    }

    /**
     * Used on bind when starAnimation is set. It hides the loader shown by unlockCommunityDoorPDK,
     * then gives the same visuals as an API unlock success.
     */
    private fun startPDKAnimation() {
        binding.progressBarPdkLoader?.hideView()
        binding.idButtonOrange.visibility = View.VISIBLE
        binding.imgCommunityDoor.setIcon(0)
        startAnimation()
        binding.idButtonOrange.start()
    }


    private fun setObserver() {
        // The comparison is by identity, so only the same view model instance counts as already
        // observed.
        if (mObservedViewModel === mCommunityAccessViewModel) return
        mObservedViewModel = mCommunityAccessViewModel
        // The observer is tied to the lifecycle of cContext, and the communityDoorsLiveData it
        // watches is shared by every card bound to this view model.
        mCommunityAccessViewModel?.communityDoorsLiveData?.observe(cContext as LifecycleOwner) {
            when (it) {
                is CommunityAccessViewModel.GetCommunityDoorsOperation.SetAdapterClickable -> {

                }
                is CommunityAccessViewModel.GetCommunityDoorsOperation.UnlockCommunityDoorsSuccess -> {
                    // For example, a tap on the door with id A sets deviceAccessPointID to A. The
                    // success event then reaches every card, but only the card whose own id is A
                    // passes this test.
                    if (::mDeviceInfo.isInitialized && (mDeviceInfo as GeneralDoor).access_point_id ?: "" == deviceAccessPointID) {
                        binding.idButtonOrange.visibility = View.VISIBLE
                        binding.imgCommunityDoor.setIcon(0)
                        startAnimation()
                        binding.idButtonOrange.start()
                        // Clears the match so a repeated success event does not start the
                        // animation and countdown again for this card.
                        deviceAccessPointID = "-"

                        // Only for vendor_type_id 2 is the branding dialog shown.
                        if((mDeviceInfo as GeneralDoor).vendor_type_id == 2){
                            var bmxDialog = FragmentBMXBranding.newInstance()
                            val fm = (context as BaseActivity).supportFragmentManager
                            val ft = fm.beginTransaction()
                            // An existing branding fragment that is not visible is removed and
                            // then shown again. If none exists, or it is visible, the new
                            // bmxDialog instance is shown instead.
                            val prev = fm.findFragmentByTag("bmx_branding_dialog")
                            if (prev != null && !prev.isVisible) {
                                ft.remove(prev)
                            }
                            if (prev != null && !prev.isVisible) {
                                ft.addToBackStack(null)
                                (prev as FragmentBMXBranding).showDialog(
                                    ft,
                                    "bmx_branding_dialog",
                                    (context as BaseActivity)
                                )
                            } else {
                                ft.addToBackStack(null)
                                bmxDialog?.showDialog(
                                    ft,
                                    "bmx_branding_dialog",
                                    (context as BaseActivity)
                                )
                            }
                        }
                    }
                }

                is CommunityAccessViewModel.GetCommunityDoorsOperation.GetServerError -> {
                    // Resets the card only when its door matches the pending request, then hands
                    // the error to the dashboard, so the context must be a DashBoardActivity.
                    lockDevices()
                    (context as DashBoardActivity).shouldNavigateToServerDownScreen(it.volleyError)
                }
                is CommunityAccessViewModel.GetCommunityDoorsOperation.GetAPIError -> {
                    lockDevices()
                    // The schedule alert appears only on the tapped card, and only when the error
                    // message contains the given text.
                    if (::mDeviceInfo.isInitialized && (mDeviceInfo as GeneralDoor).access_point_id ?: "" == deviceAccessPointID &&
                        (it.message ?: "").contains("Unable to Access the Door")) {
                        AlertUtils.showCommunityDoorScheduleTimeErrorAlert(context)
                    }
                }

                is CommunityAccessViewModel.GetCommunityDoorsOperation.UnlockCommunityDoorByBluetooth -> {

                }

                else -> {
                    // Any other operation re-enables taps without changing the icon.
                    isItemClicked = false
                }
            }
        }
    }


    private fun lockDevices() {
        // Only the card whose access point id matches the pending request is unlocked for taps and
        // shown as locked again.
        if (context != null && ::mDeviceInfo.isInitialized && (mDeviceInfo as GeneralDoor).access_point_id ?: "" == deviceAccessPointID) {
            isItemClicked = false
            lockDevice()
        }
    }

    /**
     * Making the Accessibility for the UI
     */
    @SuppressLint("ResourceAsColor")
    fun setAccessibility(deviceStatus: Boolean = false) {
        // true selects the locked wording, with "unlock" as the double-tap action. false selects
        // the unlocked wording, with "lock" as the action. The root layout gets the same text as a
        // plain description.
        if (deviceStatus) {
            val lockAccessibility =
                binding.txtDeviceName.text.toString() + " " + context.getString(R.string.button) + " " + context.getString(
                    R.string.locked
                )
            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                binding.imgCommunityDoor,
                lockAccessibility,
                context.getString(R.string.txtUnlock)
            )
            DevicesAccessibilityHelper.setContentDescriptionOnly(
                binding.clRootLayout,
                binding.txtDeviceName.text.toString() + " " + context.getString(R.string.button) + " " + context.getString(
                    R.string.locked
                )
            )
            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                binding.relDeviceDetails,
                lockAccessibility,
                resources.getString(R.string.navigate_to_details_screen)
            )
        } else {
            val unLockAccessibility =
                binding.txtDeviceName.text.toString() + " " + context.getString(R.string.button) + " " + context.getString(
                    R.string.unlocked
                )
            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                binding.imgCommunityDoor,
                unLockAccessibility,
                context.getString(R.string.txtLock)
            )
            DevicesAccessibilityHelper.setDoubleTapToCustomAnnouncement(
                binding.relDeviceDetails,
                binding.txtDeviceName.text.toString() + " " + context.getString(R.string.button) + " " + context.getString(
                    R.string.unlocked
                ),
                resources.getString(R.string.navigate_to_details_screen)
            )

            DevicesAccessibilityHelper.setContentDescriptionOnly(
                binding.clRootLayout,
                binding.txtDeviceName.text.toString() + " " + context.getString(R.string.button) + " " + context.getString(
                    R.string.unlocked
                )
            )
        }
    }

    /**
     * Shows the preferred name of the device, or its default name when there is none
     */
    private fun setDeviceName(deviceName: String, preferredName: String) {
        // setDeviceNickName chooses between the preferred name and the default name, and the
        // result is capitalized before display.
        binding.txtDeviceName?.text =
            EntratamationUtils.capitalizeName(setDeviceNickName(preferredName, deviceName))
    }


    /**
     * fillAfter keeps the rotation's last frame after it ends. The status text slides up showing
     * the open string.
     */
    fun startAnimation() {
        binding.progressBar.visibility = View.VISIBLE
        rotationAnim = AnimationUtils.loadAnimation(context, R.anim.rotation)
        rotationAnim?.fillAfter = true
        binding.progressBar.startAnimation(rotationAnim)

        binding.txtDeviceStatus.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_up))
        binding.txtDeviceStatus.visibility = View.VISIBLE
        binding.txtDeviceStatus.setText(R.string.open)

        // On amenity cards the name leaves the vertical centre while the status text is visible.
        // It is centred again when the rotation ends.
        if(isFromSmartAmenity) {
            shouldAlignDeviceNameToCenter(false)
            rotationAnim?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation) {}

                override fun onAnimationStart(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    shouldAlignDeviceNameToCenter(true)
                }
            })
        }
    }

    /**
     * Also clears isItemClicked, so the door accepts a new tap once the countdown has finished.
     */
    fun stopAnimation() {
        isItemClicked = false
        rotationAnim?.cancel()
        binding.progressBar.clearAnimation()
        binding.progressBar.visibility = View.GONE

        binding.txtDeviceStatus.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_down))
        binding.txtDeviceStatus.visibility = View.GONE
    }

    /**
     * The cast requires txtDeviceName's parent to be a RelativeLayout. Reassigning layoutParams
     * makes the rule change take effect.
     */
    private fun shouldAlignDeviceNameToCenter(shouldAlignDeviceNameToCenter: Boolean = true) {
        (binding.txtDeviceName.layoutParams as RelativeLayout.LayoutParams).also {
            if (shouldAlignDeviceNameToCenter) {
                it.addRule(RelativeLayout.CENTER_VERTICAL)
            } else {
                it.removeRule(RelativeLayout.CENTER_VERTICAL)
            }
            binding.txtDeviceName.layoutParams = it
        }
    }
}
