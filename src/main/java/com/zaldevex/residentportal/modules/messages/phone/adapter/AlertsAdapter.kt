/*
 * Backs a RecyclerView of alerts that can be swiped to delete, multi-selected with checkboxes,
 * acted on through a message button and searched by title. Two lists are kept: cItems is the full
 * source that the filter reads, and mAlertList is the displayed list that binding, selection and
 * deletion use. Each element's isSelected flag is the shared selection state, and the adapter
 * reports it to the fragment through showDeleteImageView, hideAllImageView, setAllItemChecked and
 * setAllItemUnChecked. A swipe delete records the model and its index in AlertsFragment's static
 * fields so addMessageWhenUndo can put it back. It also reports the remaining count through
 * mShowSuccessBanner.
 */
package com.zaldevex.residentportal.modules.messages.phone.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.BaseCheckBox
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.messages.phone.model.AlertsModel
import com.zaldevex.residentportal.modules.messages.phone.view.AlertsFragment
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.CommonAccessibilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.MessageAccessibilityHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils
import com.zaldevex.residentportal.utilities.swipeview.SwipeLayout

/**
 * cItems is the unfiltered source, and cOnMessageButtonClick receives the model whose action
 * button was tapped.
 */
class AlertsAdapter(
    var cFragment: AlertsFragment,
    var cItems: ArrayList<AlertsModel>,
    private val cOnMessageButtonClick: (alertModel: AlertsModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    Filterable {
    /**
     * Receives the number of displayed alerts left after a swipe delete; it is assigned through
     * setSuccessBannerCallback and does nothing while null.
     */
    var mShowSuccessBanner : ((Int) -> Unit) ?= null
    /**
     * Displayed list: it is filled by addAll and replaced wholesale by publishResults, so it is
     * never the same list object as cItems, though both hold the same model objects.
     */
    var mAlertList: ArrayList<AlertsModel>? = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val cView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_swipe_to_delete, parent, false)
        // Syncs the fragment's delete icon with the current selection whenever a row view is
        // created.
        showDeleteOption()
        return AlertViewHolder(cView)
    }

    override fun getItemCount(): Int {
        return mAlertList?.size ?: 0
    }

    /**
     * Both lists receive the same model objects, so an isSelected flag set through mAlertList is
     * also seen when removeDeletedItems filters cItems.
     */
    fun addAll(alert : List<AlertsModel>) {
        cItems.clear()
        mAlertList?.clear()
        mAlertList?.addAll(alert)
        cItems.addAll(alert)
        notifyDataSetChanged()

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Keeps this holder out of the recycle pool, so a row's listeners and swipe state, which
        // capture this bind's position, are not handed to another item.
        holder.setIsRecyclable(false)
        holder as AlertViewHolder
        holder.setAlertData(mAlertList?.get(position))
        if (AlertsFragment.isNeedToShowCheckbox) {
            holder.showCheckbox()
        } else {
            holder.hideCheckbox()
        }
        // Toggles the model's flag. Unchecking any row clears the fragment's select-all, while
        // checking one only sets select-all once every displayed item is selected; e.g. with 3
        // rows and 2 selected, checking the third makes all() true.
        holder.getCheckboxView().setOnClickListener {
            if (mAlertList?.get(position)?.isSelected!!) {
                mAlertList?.get(position)?.isSelected = false
                holder.getCheckboxView().isChecked =false
                cFragment.setAllItemUnChecked()
            } else {
                mAlertList?.get(position)?.isSelected = true
                holder.getCheckboxView().isChecked =true
                if (mAlertList?.all { it.isSelected } == true) {
                    cFragment.setAllItemChecked()
                }
            }
            showDeleteOption()
        }
        holder.getMessageButtonView().setOnClickListener {
            // Hands the clicked alert to the fragment's callback
            mAlertList?.get(position)?.also { cOnMessageButtonClick(it) }
        }
        // Labels the checkbox for accessibility with the alert title; an empty list or null title
        // skips it.
        try {
            val tempModel = mAlertList?.takeIf { it.size > 0 }?.get(position)
            tempModel?.title?.apply {
                MessageAccessibilityHelper.setAccessibilityForCheckbox(holder.getCheckboxView(), this)
            }
        }catch (ex: NullPointerException){}

        // The callback receives the holder's position at swipe time rather than this bind's
        // position. Only mAlertList loses the model here; cItems still holds it until
        // removeItemFromCItemWhenAlertIsDeleted runs.
        holder.setOnDeleteValue {
            //selected position
            val modelToBeDeleted = mAlertList?.get(it)
            if (modelToBeDeleted != null) {
                // The deleted model is appended, and its index is stored alongside it, so an undo
                // restores the most recent swipe at its old index.
                AlertsFragment.mSwipeDeletedAlertsModel.add(modelToBeDeleted)
            }
            AlertsFragment.mLastAlertDeletedPosition = it
            mAlertList?.remove(modelToBeDeleted)
            notifyDataSetChanged()

            mShowSuccessBanner?.invoke(mAlertList?.size ?: 0)

        }

        (holder.itemView as SwipeLayout).setItemState(2, false)
        // While checkboxes are shown, a full swipe from the right is turned off so a row cannot be
        // deleted by swiping during selection.
        if (AlertsFragment.isNeedToShowCheckbox) {
            (holder.itemView as SwipeLayout).setCanFullSwipeFromRight(false)
        } else {
            (holder.itemView as SwipeLayout).setCanFullSwipeFromRight(true)
        }
    }

    fun getTotalItemCount(): Int {
        return mAlertList?.size ?: 0
    }

    /**
     * Flags are set only on the displayed items, which are the same objects as in cItems, and then
     * every row is rebound.
     */
    fun checkedAllItemCheckbox() {
        setValueToSelectedItems(true)
        notifyDataSetChanged()
    }

    fun uncheckedAllItemCheckbox() {
        setValueToSelectedItems(false)
        notifyDataSetChanged()
    }

    fun setValueToSelectedItems(isSelected: Boolean) {
        mAlertList?.forEach {
            it.isSelected = isSelected
        }
    }

    /**
     * The JVM getter is renamed because the default name would clash with the getSelectedItemId
     * function below.
     */
    @get:JvmName("selectedItemId") val selectedItemId: ArrayList<Int> get() = getSelectedItemId()
    /**
     * Collects ids of selected displayed items in list order; it returns an empty list when
     * nothing is selected or mAlertList is null.
     */
    fun getSelectedItemId(): ArrayList<Int> {
        val selectedItemsId = arrayListOf<Int>()
        mAlertList?.forEach {
            if (it.isSelected) {
                selectedItemsId.add(it.id)
            }
        }
        return selectedItemsId
    }

    private fun showDeleteOption() {

        // Any single selected item is enough to show the delete icon; otherwise all of the
        // fragment's icons are hidden.
        if (mAlertList!!.any { it.isSelected }) {
            cFragment.showDeleteImageView()
        } else {
            cFragment.hideAllImageView()
        }
    }

    fun removeDeletedItems() {
       // Selected models are removed from both lists so a later empty search, which copies cItems,
       // does not bring them back.
       mAlertList?.filter { it.isSelected }?.let { mAlertList?.removeAll(it) }
       cItems.removeAll(cItems.filter { it.isSelected })
        notifyDataSetChanged()
    }

    /**
     * Removes one model by equality from both lists; null is ignored.
     */
    fun removeDismissedItems(alertsModel: AlertsModel?) {
        if(alertsModel != null){
            mAlertList?.remove(alertsModel)
            cItems.remove(alertsModel)
            notifyDataSetChanged()
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * An empty query returns a copy of all of cItems. Otherwise it keeps items whose
             * lowercased title contains the lowercased query, and blank titles never match. E.g.
             * "Pay" becomes "pay" and matches "Rent Payment Due".
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                val tempArr: ArrayList<AlertsModel> = arrayListOf()
                if (constraint.isNullOrEmpty()) {
                    filterResults.count = cItems.size
                    filterResults.values = ArrayList(cItems)
                } else {
                     val searchChar = constraint.toString().lowercase()
                        cItems.forEach {
                            val cTitle = it.title
                            if(cTitle.isNullOrBlank())
                            {
                                //Do nothing
                            }else if (cTitle.lowercase().contains(searchChar)) {
                                tempArr.add(it)
                            }
                    }
                    filterResults.count = tempArr.size
                    filterResults.values = tempArr
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // The result list becomes the displayed list. When it is empty, the fragment shows
                // its empty-state view and the adapter is not notified.
                mAlertList = results?.values as ArrayList<AlertsModel>
                if (mAlertList!!.isEmpty()) {
                    cFragment.hideRecyclerViewAndShowNoOpenRequestTextView(false)
                } else {
                    cFragment.showRecyclerViewAndShowNoOpenRequestTextView()
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Renamed for the same getter clash as selectedItemId.
     */
    @get:JvmName("filteredList") val filteredList: ArrayList<AlertsModel>? get() = getFilteredList()
    /**
     * Returns the live displayed list, not a copy, so changes made by callers affect what is
     * shown.
     */
    fun getFilteredList(): ArrayList<AlertsModel>? {
        return mAlertList
    }

    /**
     * Binds one alert row and forwards swipe clicks from its SwipeLayout root to the adapter
     * through onDelete.
     */
    class AlertViewHolder(view: View) : RecyclerView.ViewHolder(view),
        SwipeLayout.OnSwipeItemClickListener {
        var view = view
        val context = view.context
        var txtTitle: TextView? = null
        var txtDate: TextView? = null
        var txtDescription: TextView? = null
        var btnMessage: MidSmallMiniButtonView? = null
        var chkMessages: BaseCheckBox? = null
        var clItemMessages: ConstraintLayout? = null


        init {
            (this.view as SwipeLayout).setOnSwipeItemClickListener(this)
            txtTitle = this.view.findViewById(R.id.txtTitle)
            txtDate = this.view.findViewById(R.id.txtDate)
            txtDescription = this.view.findViewById(R.id.txtDescription)
            btnMessage = this.view.findViewById(R.id.btnMessage)
            chkMessages = this.view.findViewById(R.id.chkMessages)
            clItemMessages = this.view.findViewById(R.id.clItemMessages)
            setAccessibilityToView()
        }

        /**
         * Set on every bind by the adapter, and invoked with the holder's current position.
         */
        var onDelete: ((Int) -> Unit)? = null
        fun setOnDeleteValue(
            delete: (Int) -> (Unit)
        ) {
            this.onDelete = delete
        }

        fun getCheckboxView(): BaseCheckBox {
            return chkMessages!!
        }

        fun getMessageButtonView(): TextView {
            return btnMessage!! as TextView
        }

        private fun setAccessibilityToView() {
            // The root and container are left out of accessibility so each child is announced as
            // its own element.
            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
            clItemMessages?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
            txtTitle?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
            txtDate?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
            txtDescription?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
            btnMessage?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
            chkMessages?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        }

        private fun setButtonWhiteWithBorderBackground() {
            // Builds a rounded white background with a stroke in the secondary branding colour;
            // Color.parseColor throws IllegalArgumentException if that preference string is not a
            // parsable colour.
            val shape = GradientDrawable().apply {
                cornerRadius = CommonUtilityHelper.dpToPx(
                    context,
                    AppConstants.INT_32
                )
                setColor(ContextCompat.getColor(context, R.color.colorWhite))
                setStroke(
                    CommonUtilityHelper.dpToPx(context, AppConstants.INT_1).toInt(),
                    Color.parseColor(PreferenceHelper.getBrandingThemeColorSecondary())
                )
            }
            btnMessage?.background = shape
            btnMessage?.setTextColor(Color.parseColor(PreferenceHelper.getBrandingThemeColorSecondary()))
        }

        override fun onSwipeItemClick() {
            // adapterPosition is -1 when the holder is not bound to a position, for example while
            // it is being removed, and such swipes are ignored.
            if (adapterPosition >= 0) {
                onDelete?.invoke(adapterPosition)
            }
        }

        /**
         * Each bind resets the row background and makes the title bold before filling in the
         * fields.
         */
        fun setAlertData(alert: AlertsModel?) {
            clItemMessages?.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.textColorOnBlueButton
                )
            )
            setTypeFaceForTitleUnRead()
            if (alert?.title.isValidString()) {
                setTitle(alert?.title.toString())
            } else {
                // A missing title falls back to the default for alertTypeId and is written back
                // into the model, so the search filter can match it; if there is no default, the
                // title becomes "" and the text view is left untouched.
                val strTempTitle = CommonUtilityHelper.getDefaultAlertTitle(
                    context, alert?.alertTypeId
                )
                if (strTempTitle.isValidString()) {
                    alert?.title = strTempTitle
                    setTitle(strTempTitle)
                } else {
                    alert?.title = ""
                }
            }

            // A date that cannot be formatted clears the text; a missing date leaves it unchanged.
            if (alert?.date.isValidString()) {
                val cTempDate = DateTimeUtil.getFormattedDateTime(
                    alert?.date!!,
                    "MMM dd, hh:mm a"
                )
                if (cTempDate.isValidString()) {
                    setDate(cTempDate)
                } else {
                    setDate("")
                }
            }


            // Description fallback order is the HTML-stripped description, then the default
            // description, then the default title. The checkbox state is applied only in branches
            // that set a description.
            if (alert?.description.isValidString()) {
                var strDescription = CommonUtilityHelper.getStringFromHtmlText(alert?.description)
                    setDescription(strDescription)
                    enableOrDisableCheckbox(alert?.isSelected!!)
                }
            else {
                val strTempDescription = CommonUtilityHelper.getDefaultAlertDescription(
                    context, alert?.alertTypeId
                )
                if (strTempDescription.isValidString()) {
                    setDescription(strTempDescription)
                    enableOrDisableCheckbox(alert?.isSelected!!)
                } else {
                    val strTempTitle = CommonUtilityHelper.getDefaultAlertTitle(
                        context,
                        alert?.alertTypeId
                    )
                    if (strTempTitle.isValidString()) {
                        setDescription(strTempTitle)
                        enableOrDisableCheckbox(alert?.isSelected!!)
                    }
                }

            }



            // The button is shown when there is an action title or a default one; this method
            // never hides it.
            if (alert?.actionTitle.isValidString()) {
                var strButtonText = alert?.actionTitle
                    showButton()
                    setButtonText(strButtonText)
                }
            else {
                val strTempButtonText = CommonUtilityHelper.getDefaultAlertActionTitleButton(
                    context,
                    alert?.alertTypeId
                )
                if (strTempButtonText.isValidString())
                {
                    showButton()
                    setButtonText(strTempButtonText)
                }
            }
        }

        fun setTitle(strTitle: String?) {
            txtTitle?.text = strTitle
        }

        fun setDate(strDate: String?) {
            txtDate?.text = strDate
        }

        fun setDescription(strDescription: String?) {
            txtDescription?.text =  strDescription
        }

        /**
         * The accessibility label is the button text followed by the localized word for button.
         */
        fun setButtonText(strButtonText: String?) {
            btnMessage?.text = strButtonText
            CommonAccessibilityHelper.setAccessibilityForTextviewButton(
                btnMessage,
                "${btnMessage?.text} ${context.getString(R.string.button)}"
            )
        }


        fun setTypeFaceForTitleUnRead() {
            txtTitle?.typeface = FontUtils.getInterBoldTypeFace(context)
        }

        fun showButton() {
            btnMessage?.visibility = View.VISIBLE
        }

        fun hideButton() {
            btnMessage?.visibility = View.GONE
        }

        fun showCheckbox() {
            chkMessages?.visibility = View.VISIBLE
        }

        fun hideCheckbox() {
            chkMessages?.visibility = View.GONE
        }
        /**
         * Sets only the checked state and does not change visibility.
         */
        fun enableOrDisableCheckbox(isChecked: Boolean){
            chkMessages?.isChecked = isChecked
        }
    }
    fun setSuccessBannerCallback(setSuccessBannerCallback: (Int) -> Unit){
        mShowSuccessBanner = setSuccessBannerCallback
    }
    /**
     * Reinserts the last swiped model into the displayed list only, at the stored index. That
     * index must not exceed the list size, or add throws IndexOutOfBoundsException.
     */
    fun addMessageWhenUndo() {
        if (!AlertsFragment.mSwipeDeletedAlertsModel.isNullOrEmpty()
            && AlertsFragment.mLastAlertDeletedPosition != -1
        ){
            mAlertList?.add(AlertsFragment.mLastAlertDeletedPosition,AlertsFragment.mSwipeDeletedAlertsModel.last())
            notifyDataSetChanged()
        }
    }
    /**
     * Drops swipe-deleted models from the source list, which the swipe handler leaves untouched.
     */
    fun removeItemFromCItemWhenAlertIsDeleted(items: ArrayList<AlertsModel>?) {
        if (items != null) {
            cItems.removeAll(items)
        }
    }
}
