package com.zaldevex.residentportal.modules.guestmanager.phone.view

import android.os.Bundle
import android.view.View
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.databinding.FragmentAddEditGuestsHaBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.repositories.guestmanager.model.GetGuestListResponseGuest
import com.zaldevex.residentportal.utilities.imagehelper.ImagePropertyModel
import java.util.LinkedHashMap

class AddEditGuestsFragment : BaseFragment(), OnBaseListFragmentClickListener {
    companion object {
        // Guards against opening the photo picker twice before it reports back
        private var isProfilePhotoClicked: Boolean = false

        /**
         * The flag lives in the companion, so every instance of this fragment shares it.
         */
        fun setProfilePhotoClicked(clicked: Boolean){
            isProfilePhotoClicked = clicked
        }
    }

    private lateinit var binding: FragmentAddEditGuestsHaBinding
    private lateinit var dailyFrequencies: LinkedHashMap<String, Int>
    private lateinit var weeklyFrequencies: LinkedHashMap<String, Int>
    private lateinit var monthlyFrequencies: LinkedHashMap<String, Int>
    private lateinit var weekdayOfMonthFrequencies: LinkedHashMap<String, Int>
    private var mEditGuestModel: GetGuestListResponseGuest? = null
    private lateinit var mImagePropertyModel: ImagePropertyModel

    /**
     * Opens the photo picker at most once; isProfilePhotoClicked is cleared only by the picker's
     * callback, so further taps do nothing until a photo is delivered.
     */
    private fun openImagePickFragment() {
        if (!isProfilePhotoClicked) {
            isProfilePhotoClicked = true
            val bundle = Bundle()
            // Edit extras are sent only when editing an existing guest; a new guest gets an empty
            // bundle.
            mEditGuestModel?.let {
                bundle.putBoolean("is_edit_guest", true)
                it.image_url?.let { it1 -> bundle.putString("guest_image_url", it1) }
                // mImagePropertyModel is set only after a first pick, and reading an uninitialized
                // lateinit throws.
                if (::mImagePropertyModel.isInitialized) {
                    // The earlier pick's uri is passed on only if its bitmap can still be loaded.
                    if (mImagePropertyModel.getBitmap(context?.contentResolver) != null) {
                        bundle.putParcelable("guest_picked_image", mImagePropertyModel.uri)
                    }
                }
            }

            val addEditGuestProfileFragment = AddGuestProfilePhotoFragment { imgPropertyModel ->
                setProfilePhotoClicked(false)
                mImagePropertyModel = imgPropertyModel

                val bitmap = imgPropertyModel.getBitmap(context?.contentResolver)
                bitmap?.let {
                    binding?.imgGuestAvatar?.setImageBitmap(it)
                    binding?.imgGuestAvatar?.postInvalidate()
                }
                // The placeholder is hidden even when the bitmap could not be loaded.
                binding?.imgvGuestAvatarPlaceholder?.visibility = View.GONE
                binding?.txtAddProfilePhoto?.text = getString(R.string.lblEditGuestProfilePhoto)
            }
            addEditGuestProfileFragment.arguments = bundle
            (requireActivity() as BaseActivity).addFragment(
                R.id.flMainDashboard,
                addEditGuestProfileFragment,
                true
            )
        }
    }


    private fun showAccessTimeViews() {
        binding.customAccessStartTime?.visibility = View.VISIBLE
        binding.customAccessEndTime?.visibility = View.VISIBLE
        binding.edtGuestAccessStartDate?.visibility = View.VISIBLE
        binding.edtGuestAccessEndDate?.visibility = View.VISIBLE

    }

    private fun clearAccessTimeViews() {
        // Text is cleared before the hint is adjusted, so the hint is positioned for an empty
        // field.
        binding?.customAccessStartTime?.edtBase?.setText(null)
        binding?.customAccessEndTime?.edtBase?.setText(null)
        binding.customAccessStartTime?.let {
            it.adjustHintPosition()
        }
        binding.customAccessEndTime?.let {
            it.adjustHintPosition()
        }

        binding.edtGuestAccessStartDate?.setNormalState()
        binding.edtGuestAccessEndDate?.setNormalState()

        binding.edtGuestAccessStartDate?.clearData()
        binding.edtGuestAccessEndDate?.clearData()

        binding.customAccessEndTime?.txtBaseError?.visibility = View.GONE
        binding.customAccessStartTime?.txtBaseError?.visibility = View.GONE
        binding.edtGuestAccessStartDate?.txtBaseError?.visibility = View.GONE
        binding.edtGuestAccessEndDate?.txtBaseError?.visibility = View.GONE
        binding.customAccessStartTime?.setNormalState()
        binding.customAccessEndTime?.setNormalState()

    }

    private fun hideAccessTimeViews() {
        binding.customAccessStartTime?.visibility = View.GONE
        binding.customAccessEndTime?.visibility = View.GONE
        binding.edtGuestAccessStartDate?.visibility = View.GONE
        binding.edtGuestAccessEndDate?.visibility = View.GONE
    }

    /**
     * Reverse lookup: returns the first key, in insertion order, whose value matches. With {"A"→1,
     * "B"→1} and value 1 it returns "A". A null map or no match gives "".
     */
    private fun getKeyfromLinkedMap(
        linkedMap: LinkedHashMap<String, Int>?,
        value: Int
    ): String {
        var key = ""
        linkedMap?.let { linkedMapData ->
            for (k in linkedMapData.keys) {
                if (linkedMap.get(k) == value) {
                    key = k
                    break
                }
            }
        }
        return key
    }

    /**
     * Only schedule types 1 to 4 map to text; any other gives "". The chosen map must already be
     * initialized, or this throws.
     */
    private fun getFrequencyTextFromId(scheduleType: Int, frequency: Int): String {
        return when (scheduleType) {
            1 -> getKeyfromLinkedMap(dailyFrequencies, frequency)
            2 -> getKeyfromLinkedMap(weeklyFrequencies, frequency)
            3 -> getKeyfromLinkedMap(monthlyFrequencies, frequency)
            4 -> getKeyfromLinkedMap(weekdayOfMonthFrequencies, frequency)
            else -> ""
        }
    }

}
