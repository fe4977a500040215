/*
 * Provides a heart-shaped favourite toggle for one door, with optional "add" and "remove" labels.
 * The host passes in the door, the view model and a lifecycle owner. Setting the door updates the
 * checkbox silently. A user toggle goes through mOnCheckedChangeListener, which animates the
 * labels, sends an add/remove request and writes the new flag back onto the door. Results come
 * back through the view model's LiveData and are logged, or routed to the server-down screen.
 */
package com.zaldevex.residentportal.common.components.entratamation

import android.animation.Animator
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.LayoutFavouriteDoorBinding
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.community.phone.viewmodel.CommunityAccessViewModel
import com.zaldevex.residentportal.network.entratamation.AccessPointsFavouriteDoor
import com.zaldevex.residentportal.repositories.entratamation.community.GeneralDoor
import timber.log.Timber

class FavouriteDoorComponent @JvmOverloads constructor(val cContext: Context, cAttributeSet: AttributeSet? = null, cDefStyleAttr: Int = 0) : ConstraintLayout(cContext, cAttributeSet, cDefStyleAttr) {

    private val TAG = "FavouriteDoorComponent"

    private var TEXT_SIZE: Float = 0f
    private var mColorStateList: ColorStateList? = null
    private var BgEnableResId: Int = 0

    /**
     * Requests are sent only when this is set, and the observer in setObserver is registered only
     * if it is set before setLifecycleOwner is called.
     */
    private var mViewModel: CommunityAccessViewModel? = null
    /**
     * Read once from the favouriteShowText attribute in checkAttrs, before init() runs, so it
     * cannot change after construction.
     */
    private var showHideTextView: Boolean = false

    /**
     * Its access_point_id is both the key checked in AnimationRunningEvent.mClickEventMap and the
     * id sent in the request.
     */
    private var mCurrentDoor: GeneralDoor? = null

    private var lifecycleOwner: LifecycleOwner? = null

    private val binding = LayoutFavouriteDoorBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        checkAttrs(cAttributeSet)
        init()
    }

    fun setViewModel(viewModel: CommunityAccessViewModel) {
        mViewModel = viewModel
    }

    /**
     * Syncs the checkbox to the door's stored flag without firing the listener, so binding a door
     * never sends a request.
     */
    fun setDoor(door: GeneralDoor) {
        mCurrentDoor = door
        setCheckWithoutAction(door.is_favorite_access_point)
    }

    /**
     * Registers the observer right away, so call setViewModel first; each call adds one more
     * observer.
     */
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        setObserver()
    }

    /**
     * The listener stays attached, so this goes through the full toggle path, request included,
     * when the value actually changes.
     */
    fun setCheckWithAction(isChecked: Boolean) {
        binding.checkBoxAddFavourite.isChecked = isChecked
    }

    /**
     * The listener is detached while the state changes and attached again afterwards. Without
     * that, changing the state here would send a request and could recurse when called from the
     * listener itself.
     */
    fun setCheckWithoutAction(isChecked: Boolean) {
        binding.checkBoxAddFavourite.setOnCheckedChangeListener(null)
        binding.checkBoxAddFavourite.isChecked = isChecked
        if (showHideTextView) {
            if (isChecked) {
                binding.txtRemoveViewFavourite.visibility = View.VISIBLE
                binding.txtViewFavourite.visibility = View.GONE
            } else {
                binding.txtRemoveViewFavourite.visibility = View.GONE
                binding.txtViewFavourite.visibility = View.VISIBLE
            }
        }
        binding.checkBoxAddFavourite.setOnCheckedChangeListener(mOnCheckedChangeListener)
    }

    fun getCheckBoxAddFavourite(): CheckBox {
        return binding.checkBoxAddFavourite
    }

    fun setBackgroundResource() {
        binding.checkBoxAddFavourite.setButtonDrawable(R.drawable.device_detail_selector)
    }

    /**
     * Runs the same steps as setCheckWithoutAction; it does not touch the button drawable.
     */
    fun setCheckWithoutIcon(isChecked: Boolean) {
        binding.checkBoxAddFavourite.setOnCheckedChangeListener(null)
        binding.checkBoxAddFavourite.isChecked = isChecked
        if (showHideTextView) {
            if (isChecked) {
                binding.txtRemoveViewFavourite.visibility = View.VISIBLE
                binding.txtViewFavourite.visibility = View.GONE
            } else {
                binding.txtRemoveViewFavourite.visibility = View.GONE
                binding.txtViewFavourite.visibility = View.VISIBLE
            }
        }
        binding.checkBoxAddFavourite.setOnCheckedChangeListener(mOnCheckedChangeListener)
    }

    fun disableFavoriteBtnClick() {
        binding.checkBoxAddFavourite.isEnabled = false
    }

    /**
     * Each attribute has a fallback: black text colour, a transparent background and labels
     * hidden. The typed array must be recycled after the reads.
     */
    private fun checkAttrs(attrs: AttributeSet?) {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                14f, Resources.getSystem().displayMetrics)
        //Extract attributes from context to variables
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.FavouriteDoorComponent)
        mColorStateList = attributes.getColorStateList(R.styleable.FavouriteDoorComponent_favouritetextColor)
        if (mColorStateList == null) {
            mColorStateList = ColorStateList.valueOf(Color.BLACK)
        }
        BgEnableResId = attributes.getResourceId(R.styleable.FavouriteDoorComponent_backgroundDrawable, android.R.color.transparent)
        showHideTextView = attributes.getBoolean(R.styleable.FavouriteDoorComponent_favouriteShowText, false)
        //Recycle the typed array
        attributes.recycle()
    }

    private fun init() {
        // With labels disabled, both stay hidden, and the listener's animation branch is skipped
        // as well.
        if (!showHideTextView) {
            binding.txtViewFavourite.visibility = View.GONE
            binding.txtRemoveViewFavourite.visibility = View.GONE
        }
        if (showHideTextView) {
            binding.txtViewFavourite.text = context?.getString(R.string.lblAddToFavourite)
        }
        //Set background on the constraint layout used as the button
        binding.constraintLayoutAddFavourite.setBackgroundResource(BgEnableResId)

        // The whole layout acts as the button. performClick toggles the checkbox, which fires the
        // checked-change listener.
        binding.constraintLayoutAddFavourite.setOnClickListener {
            binding.checkBoxAddFavourite.performClick()
        }
        binding.checkBoxAddFavourite.setOnCheckedChangeListener(mOnCheckedChangeListener)
    }

    private fun setObserver() {
        // Both must be present; if either is missing, nothing is observed and no request results
        // are handled here.
        if (lifecycleOwner != null && mViewModel != null) {
            mViewModel?.let {
                // Nothing is logged here for the other operation types on the shared LiveData.
                it.communityDoorsLiveData?.observe(lifecycleOwner!!, {
                    when (it) {
                        is CommunityAccessViewModel.GetCommunityDoorsOperation.GetAddRemoveCommunityFavouriteDoorSuccess -> {
                            it?.let {
                                Timber.tag(TAG).i(it.result.message)
                            }
                        }
                        is CommunityAccessViewModel.GetCommunityDoorsOperation.GetAddRemoveCommunityFavouriteDoorAPIError -> {
                            Timber.tag(TAG).e(it.message ?: "")
                        }
                        is CommunityAccessViewModel.GetCommunityDoorsOperation.GetServerError -> {
                            (context as DashBoardActivity).shouldNavigateToServerDownScreen(it.volleyError)
                        }
                        else -> {}
                    }
                })
            }
        }
    }

    /**
     * Handles every user-driven toggle, in this order: revert if a click is pending; otherwise set
     * the drawable, animate the labels, send the request, then update the door and notify the view
     * model.
     */
    val mOnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        // While a click event is pending for this door, revert the change
        if (AnimationRunningEvent.mClickEventMap.containsKey(mCurrentDoor?.access_point_id))
        {
            // Example: the user checks the box while a click is pending, so isChecked is true. The
            // unfilled heart is shown and the state is reverted to false without running this
            // listener again.
            if (isChecked) {
                binding.checkBoxAddFavourite.setButtonDrawable(R.drawable.ic_heart_unfilled)
            } else {
                binding.checkBoxAddFavourite.setButtonDrawable(R.drawable.ic_heart_filled)
            }
            setCheckWithoutAction(!isChecked)
            return@OnCheckedChangeListener
        }

        // Puts back the selector drawable, which the revert branch may have replaced with a fixed
        // heart.
        setBackgroundResource()
        if (showHideTextView) {
            if (isChecked) {
                binding.txtViewFavourite.visibility = View.VISIBLE
                // Fades the add label out over 200 ms. When the fade ends, it swaps visibility and
                // fades the remove label in to full alpha. The else branch mirrors this in the
                // other direction.
                binding.txtViewFavourite.animate().setInterpolator(LinearInterpolator())
                        .setListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) { }

                            override fun onAnimationEnd(animation: Animator) {
                                binding.txtViewFavourite.visibility = View.GONE
                                binding.txtRemoveViewFavourite.visibility = View.VISIBLE
                                // The listener is cleared so that this fade-in does not run the
                                // swap callback again.
                                binding.txtRemoveViewFavourite.animate().setListener(null).setDuration(200).alpha(1F)
                            }

                            override fun onAnimationCancel(animation: Animator) { }

                            override fun onAnimationRepeat(animation: Animator) { }
                        })
                        .setDuration(200).alpha(0F)
            } else {
                binding.txtRemoveViewFavourite.visibility = View.VISIBLE
                binding.txtRemoveViewFavourite.animate().setInterpolator(LinearInterpolator())
                        .setListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) { }

                            override fun onAnimationEnd(animation: Animator) {
                                binding.txtRemoveViewFavourite.visibility = View.GONE
                                binding.txtViewFavourite.visibility = View.VISIBLE
                                binding.txtViewFavourite.animate().setListener(null).setDuration(200).alpha(1F)
                            }

                            override fun onAnimationCancel(animation: Animator) { }

                            override fun onAnimationRepeat(animation: Animator) { }
                        })
                        .setDuration(200).alpha(0F)
            }
        }
        // The request goes out before the door's flag is updated below.
        addOrRemoveFromFavourite(isChecked)

        if (mViewModel != null) {
            // Keeps the door object in step with the checkbox, so a later setDoor with the same
            // object restores this state.
            mCurrentDoor?.let { it.is_favorite_access_point = isChecked }
            mViewModel?.let { it.callFavoriteDoorChangeListener(mCurrentDoor!!) }
        }
    }

    init {
        // Attached here because the listener above is only initialized after the first init block.
        binding.checkBoxAddFavourite.setOnCheckedChangeListener(mOnCheckedChangeListener)
    }

    /**
     * Wraps the single toggle in a one-entry list for addRemoveCommunityDoor. With no door set,
     * the entry uses the fallback id and vendor type given below. Nothing is sent without a view
     * model.
     */
    private fun addOrRemoveFromFavourite(isFavourite: Boolean) {
        val favouriteList = mutableListOf<AccessPointsFavouriteDoor>()
        val accessPointsFavouriteDoor = AccessPointsFavouriteDoor(mCurrentDoor?.access_point_id ?: "", isFavourite, mCurrentDoor?.vendor_type_id
                ?: 0)
        favouriteList.add(accessPointsFavouriteDoor)
        mViewModel?.let {
            it.addRemoveCommunityDoor(favouriteList)
        }
    }
}
