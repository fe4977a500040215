/*
 * Shows amenities sorted by name in a RecyclerView. Each row shows a title, rate, description,
 * image and an availability summary. setNewAmenitiesList replaces both the amenity list and the
 * reservation list, then rebinds every row. ViewHolder.bind fills a row from one amenity and from
 * the shared reservation list, which the reservation button hands to AvailabilityListFragment. The
 * availability area shows one of four states: the amenity's error message, blocked until move-in,
 * available 24 hours, or per-day rows built from BlockedHoursDaysHelper text.
 */
package com.zaldevex.residentportal.modules.reservableamenties.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.transition.Transition
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setTextOrHide
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.databinding.ItemAmenitiesBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.reservableamenties.model.Amenity
import com.zaldevex.residentportal.modules.reservableamenties.model.Reservation
import com.zaldevex.residentportal.modules.reservableamenties.view.AvailabilityListFragment
import com.zaldevex.residentportal.modules.reservableamenties.viewmodel.ReservableAmenitiesOperationsViewModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.GlideImageCallbacks
import com.zaldevex.residentportal.utilities.GlideImageLoader
import com.zaldevex.residentportal.utilities.accessibilityutility.AmenityAccessibilityHelper
import com.zaldevex.residentportal.utilities.amenityhelper.BlockedHoursDaysHelper
import java.util.TreeSet

/**
 * mContext must be a BaseActivity, because the reservation button casts it to one and the click
 * throws ClassCastException otherwise.
 */
class ReservableAmenitiesListAdapter(
    val mContext: Context, private val mOnClickCommonListener: OnClickCommonListener,
    private val viewModel: ReservableAmenitiesOperationsViewModel,
) :
    RecyclerView.Adapter<ReservableAmenitiesListAdapter.ViewHolder>() {

    /**
     * Holds the rows in display order; every position-based callback below indexes into this list.
     */
    private val mAmenitiesList: ArrayList<Amenity> = ArrayList()
    /**
     * Reservations for all amenities, passed unchanged to the availability screen of whichever
     * amenity is tapped.
     */
    private val mReservationsList: ArrayList<Reservation> = ArrayList()

    /**
     * Copies the elements of both input lists, so later changes to the caller's lists do not show
     * until this is called again.
     */
    fun setNewAmenitiesList(dataList: List<Amenity>, reservations: List<Reservation>) {
        mAmenitiesList.clear()
        mAmenitiesList.addAll(dataList)
        // sortBy is stable, so amenities with the same name keep their input order; lists of zero
        // or one item skip sorting.
        if (mAmenitiesList.size > 1) {
            mAmenitiesList.sortBy { it.amenityName }
        }
        mReservationsList.clear()
        mReservationsList.addAll(reservations)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemAmenitiesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(amenity: Amenity) {
            // The listener captures this amenity and the adapter's reservation list object at bind
            // time, and each rebind replaces it.
            binding.btnMakeReservation.setOnClickListener {
               (mContext as BaseActivity).replaceFragment(R.id.flMainDashboard,
                   AvailabilityListFragment.newInstance(amenity, mReservationsList), true)
            }
            setAmenityTitle(amenity.amenityName)
            setAmenityRate(amenity.rate)
            setAmenityDescription(amenity.description)
            setAmenityImage(amenity.imageUrl)
            setReservationAvailabilityDetails(amenity)
            setAccessibility(binding)
        }

        /**
         * Holders are reused, so the button and container are first reset to visible, enabled and
         * empty; otherwise a row once hidden by an error would stay hidden for the next amenity.
         */
        private fun setReservationAvailabilityDetails(amenity: Amenity?) {
            if (amenity == null) return
            val reservationAvailabilityText = StringBuilder()
            binding.btnMakeReservation.setVisibility(true)
            binding.btnMakeReservation.isEnabled = true
            binding.llDescriptionContainer.setVisibility(true)
            binding.llDescriptionContainer.removeAllViews()
            // The TreeSet drops duplicate block days; here it is only checked for emptiness.
            val blockDays: TreeSet<Int> = TreeSet(amenity.blockDays)
            // The branches are tested in priority order, so an error message wins over the move-in
            // rule. For example, a non-blank error hides the button and day rows and shows only
            // that message, whatever the blocked days or hours are.
            if(amenity.errorMessage.isNotBlank()) {
                binding.btnMakeReservation.setVisibility(false)
                binding.llDescriptionContainer.setVisibility(false)
                reservationAvailabilityText.append(amenity.errorMessage)
            } else if (!amenity.futureAllowed && CommonUtilityHelper.isLeaseStatusFuture()) {
                binding.btnMakeReservation.isEnabled = false
                reservationAvailabilityText.append(mContext.getString(R.string.lblAvailableAfterMovein))
            } else if (blockDays.isEmpty() && amenity.blockHours.isEmpty()) {
                reservationAvailabilityText.append(mContext.getString(R.string.lblAvailable24Hours))
            } else {
                reservationAvailabilityText.append(mContext.getString(R.string.lblAvailable))
                //showing only if there are available time segments on particular days
                val blockedHoursDaysHelper = BlockedHoursDaysHelper(amenity)
                // day rows are rebuilt for the amenity bound on every bind
                if (binding.llDescriptionContainer.childCount <= 0) {
                    val availabilityText: String = blockedHoursDaysHelper.finalAvailabilityDescription
                    // Splits the helper text into lines and drops blank ones, so a trailing
                    // newline adds no empty row.
                    val availabilityDescription = availabilityText.split("\n").filter { it.isNotBlank() }
                    for (item in availabilityDescription) {
                        val itemView = LayoutInflater.from(mContext)
                            .inflate(R.layout.layout_day_time_segments, null, false)
                        // Each line must contain the three-tab separator, or the [1] lookup below
                        // throws; for example "Monday\t\t\t9:00 AM - 5:00 PM" gives day "Monday"
                        // and segments "9:00 AM - 5:00 PM".
                        itemView.findViewById<AppCompatTextView>(R.id.txtDay).text =
                            item.split("\t\t\t")[0]
                        itemView.findViewById<AppCompatTextView>(R.id.txtTimeSegments).text =
                            item.split("\t\t\t")[1]
                        AmenityAccessibilityHelper.setAccessibilityForAvailabilityDescriptionItem(itemView,
                            item)
                        binding.llDescriptionContainer.addView(itemView)
                    }
                }
            }
            // Set after the branches so the label matches whichever state was chosen above.
            binding.txtReservationAvailability.text = reservationAvailabilityText.toString()
        }

        private fun setAmenityDescription(description: String?) {
            binding.txtReservationDetails.setTextOrHide(description)
        }

        private fun setAmenityRate(rate: String?) {
            // Null, blank and the exact string "0" hide the rate; a value such as "0.00" still
            // goes to the currency formatter.
            if (rate.isNullOrBlank() || rate == "0") {
                binding.txtReservationRate.setVisibility(false)
            } else {
                val formattedRate = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    rate,
                    mContext
                )
                binding.txtReservationRate.setTextOrHide(formattedRate) { it == "0" }
            }
        }

        private fun setAmenityTitle(title: String) {
            binding.txtReservationTitle.setTextOrHide(title)
        }

        /**
         * The image view is made visible again for non-blank URLs because a reused holder may have
         * hidden it.
         */
        private fun setAmenityImage(url: String?) {
            if (url.isNullOrBlank()) {
                binding.imgvAmenityImage.setVisibility(false)
            } else {
                binding.imgvAmenityImage.setVisibility(true)
                setImageDataToView(url)
            }
        }

        /**
         * The load runs through callbacks: success sets the bitmap, failure hides the image view,
         * and clearing leaves the view unchanged. Only exceptions thrown while starting the load
         * are caught, and they are logged rather than rethrown.
         */
        private fun setImageDataToView(url: String?) {
            try {
                GlideImageLoader()
                    .loadAndFetchBitmapImage(
                        mContext,
                        url,
                        object : GlideImageCallbacks {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?,
                            ) {
                                binding.imgvAmenityImage?.setImageBitmap(resource)
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                binding.imgvAmenityImage.setVisibility(false)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        },
                        R.drawable.ic_placeholder
                    )
            } catch (e: Exception) {
                printLoge(this,e.message.toString())
            }

        }
        private fun setAccessibility(binding: ItemAmenitiesBinding) {
            AmenityAccessibilityHelper.setAccessibilityForAmenityItem(binding)
        }


    }

    /**
     * Inflates views from xml file
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // Inflated with attachToParent false because RecyclerView adds the row view itself.
        val binding =
            DataBindingUtil.inflate<ItemAmenitiesBinding>(
                LayoutInflater.from(mContext),
                R.layout.item_amenities,
                parent,
                false
            )

        return ViewHolder(binding)
    }

    /**
     * Returns count of data
     */
    override fun getItemCount(): Int {
        return mAmenitiesList.size
    }

    /**
     * Returns the hash code of the amenity as item id
     */
    override fun getItemId(position: Int): Long {
        // Ids come from Amenity.hashCode, so two amenities with equal hash codes get the same id.
        return mAmenitiesList[position].hashCode().toLong()
    }

    /**
     * Handles onBindView
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int ) {
        holder.bind(mAmenitiesList[position])
    }

    /**
     * Returns the position as view type
     */
    override fun getItemViewType(position: Int): Int {
        // Every position is its own view type, so a holder is only reused for the same position.
        return position
    }

}
