/*
 * Binds each guest from a mutable list into a guest card for a RecyclerView. Each card gets its
 * name, door code, access flags, a relation and phone line, and a door sub-list, built from the
 * guest and the shared settings. setViewModel must be called before the first bind, because
 * binding reads the lateinit settings to resolve guest type names; the view model is handed to
 * each card only when one is set. The fields mGuest and mRelationAndPhoneNumber are overwritten at
 * the start of every bind. The delete panel's state is kept per guest in shouldShowDeleteCardView,
 * so a recycled card restores the right panel.
 */
package com.zaldevex.residentportal.modules.guestmanager.phone.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.BaseImageView
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView
import com.zaldevex.residentportal.common.components.entratamation.GuestListCardComponent
import com.zaldevex.residentportal.modules.entratamation.common.setHapticFeedback
import com.zaldevex.residentportal.modules.guestmanager.getGridItemDecoration
import com.zaldevex.residentportal.modules.guestmanager.phone.viewmodel.GuestListViewModel
import com.zaldevex.residentportal.repositories.guestmanager.model.GetGuestListResponseGuest
import com.zaldevex.residentportal.repositories.guestmanager.model.GetGuestListResponseSettings
import com.zaldevex.residentportal.utilities.phonenumberhelper.PhoneNumberPatterns

/**
 * The list is held by reference, so clearDataList empties the caller's own list too.
 */
class GuestListAdapter(var mGuestList: ArrayList<GetGuestListResponseGuest>) :
    RecyclerView.Adapter<GuestListAdapter.ViewHolder>() {
    private var mViewModel: GuestListViewModel? = null
    private lateinit var mRelationAndPhoneNumber: String
    private lateinit var mGuest: GetGuestListResponseGuest
    /**
     * Set only through setViewModel; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mGuestListSettings: GetGuestListResponseSettings

    fun clearDataList(){
        mGuestList.clear()
        notifyDataSetChanged()
    }
    fun setViewModel(
        mViewModel: GuestListViewModel,
        mGuestSettings: GetGuestListResponseSettings
    ) {
        this.mViewModel = mViewModel
        this.mGuestListSettings = mGuestSettings

    }

    override fun getItemCount(): Int {
        return mGuestList.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = GuestListCardComponent(parent.context)
        // The decoration is added once, when the card is created, so rebinding a recycled card
        // does not stack more decorations on its door list.
        view.recycleViewDoorList.addItemDecoration(getGridItemDecoration())
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val view = holder.mView
        mGuest = mGuestList[position]
        // Reset so that text from the previously bound guest never carries into this card.
        mRelationAndPhoneNumber = ""


        // Flags the guest and swaps the card for its delete panel; INVISIBLE keeps the card's
        // space in the layout.
        view.findViewById<BaseImageView>(R.id.imgDelete).setOnClickListener {
            it.setHapticFeedback(true)
            var guest = mGuestList[position]
            guest.shouldShowDeleteCardView = true

            view.getDeleteView()?.root?.visibility = View.VISIBLE
            view.getContraintLayoutItemGuest()?.visibility = View.INVISIBLE
        }
        // Clears the flag and restores the card, removing the delete panel from the layout with
        // GONE.
        view.findViewById<MidSmallMiniButtonView>(R.id.btnCancelDeleteEchcek)
            .setOnClickListener {
                var guest = mGuestList[position]
                guest.shouldShowDeleteCardView = false
                view.getContraintLayoutItemGuest()?.visibility = View.VISIBLE
                view.getDeleteView()?.root?.visibility = View.GONE
            }

        mViewModel?.let { view.setViewModel(it, mGuestListSettings, mGuest) }

        /**
         *        Loading shouldShowDeleteCardView to know if view should be shown or not.
         */

        mGuest.shouldShowDeleteCardView?.let { view.setDeleteViewVisibility(it) }


        /**
         *        Loading GuestCard data with respect to Business Logic.
         */

        mGuest.name?.let { view.setGuestName(it); view.setGuestCardAccessibility(it) }
        // Runs after the plain name, so a non-null preferred_name wins for both the label and the
        // accessibility text.
        mGuest.preferred_name?.let { view.setGuestName(it); view.setGuestCardAccessibility(it) }

        mGuest.door_code?.let { view.setDoorCode(it) }

        view.setIsKeyApproved(mGuest.is_key_approved)
        view.setIsPickUpAllowed(mGuest.can_pickup_parcel)



        // The line starts with the guest type name; an id with no match in the settings leaves it
        // empty.
        mGuest.guest_type_id?.let {
            mRelationAndPhoneNumber =
                getGuestTypeNameFromTypeId(it) ?: ""
        }
        // With type Friend and a phone, the line becomes "Friend - " followed by the number
        // formatted to the (###) ###-#### pattern; with no type name, the formatted number stands
        // alone with no dash.
        mGuest.phone?.let {
            mRelationAndPhoneNumber = if (!TextUtils.isEmpty(mRelationAndPhoneNumber)) {
                "${mRelationAndPhoneNumber} - ${
                    PhoneNumberPatterns.format(
                        it,
                        "(###) ###-####"
                    )
                }"
            } else {
                "${mRelationAndPhoneNumber}${
                    PhoneNumberPatterns.format(
                        it,
                        "(###) ###-####"
                    )
                }"
            }
        }
        view.setRelationAndPhoneNumber(
            mRelationAndPhoneNumber
        )

        // True when the guest may pick up parcels or has an approved key; false only when neither
        // holds.
        var shouldShowAllowedAccessNotAllowedComponent: Boolean =
            mGuest.can_pickup_parcel || mGuest.is_key_approved

        view.setAllowedAccessComponent(shouldShowAllowedAccessNotAllowedComponent)

        // setAllowedAccessTimeFrame runs first, and its result feeds the card's accessibility
        // text.
        view.setGuestCardAccessibility(mGuest, view.setAllowedAccessTimeFrame(mGuest))

        // A null or empty door list hides the label and the list explicitly, since a card recycled
        // from a guest with doors would otherwise still show them.
        if (mGuest.door_list?.isNotEmpty() != true) {
            view.setDoorAccessTxtVisibility(false)
            view.recycleViewDoorList.visibility = View.GONE
        }
        mGuest.door_list?.let {
            if (it.isNotEmpty()) {
                view.setDoorAccessTxtVisibility(true)
                view.recycleViewDoorList.visibility = View.VISIBLE
                view.setDoorList(it)
            }
        }


    }

    /**
     * The cast relies on onCreateViewHolder always building a GuestListCardComponent.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mView = view as GuestListCardComponent
    }


    /**
     * Returns the name of the guest_types entry with this id, or null when none matches.
     */
    fun getGuestTypeNameFromTypeId(typeId: Int?): String? {
        // The first match wins when ids repeat; a null typeId matches entries whose id is null.
        return mGuestListSettings.guest_types?.filter { it?.id == typeId }?.firstOrNull()?.name
    }


}
