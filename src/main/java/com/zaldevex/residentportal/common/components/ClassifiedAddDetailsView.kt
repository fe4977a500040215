/*
 * Shows one classified ad's detail card: an image pager, amount, seller, description and
 * owner-specific buttons, filled from a Classified and a ClassifiedAddDetailsViewModel.
 * setClassifiedView is the entry point. It sets up and wires the pager first, then fills the text
 * fields, then picks which buttons fit the ad's owner and the calling screen. Only the arrow
 * buttons move the pager. The page-change listener stores the selected page in mViewPagerPosition,
 * which the arrow handlers and dot indicators read. showAndInitMessageSellerView separately wires
 * the message form and reports its input through a callback, while the getters let callers attach
 * their own handlers to the edit, delete, favorite and phone-option views.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.afterTextChangedListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.ItemFilterCategoryBinding
import com.zaldevex.residentportal.databinding.LayoutClassifiedAddDetailsViewItemBinding
import com.zaldevex.residentportal.modules.classifieds.phone.adapter.ClassifiedsAttachmentsPagerAdapter
import com.zaldevex.residentportal.modules.classifieds.phone.model.Classified
import com.zaldevex.residentportal.modules.classifieds.phone.model.ClassifiedAttachment
import com.zaldevex.residentportal.modules.classifieds.phone.viewmodel.ClassifiedAddDetailsViewModel
import com.zaldevex.residentportal.utilities.accessibilityutility.ClassifiedsAccessibilityHelper

class ClassifiedAddDetailsView : RelativeLayout {

    /**
     * Set in init by every constructor; all other members reach child views through it.
     */
    var mBinder: LayoutClassifiedAddDetailsViewItemBinding? = null
    /**
     * Number of high-resolution image URLs, recorded in setUpViewPagerView before the arrow
     * handlers that compare against it are installed.
     */
    var mListSizeCount: Int = 0
    /**
     * Page last reported by onPageSelected; arrow clicks step from this value, so it must track
     * the pager's current item.
     */
    var mViewPagerPosition : Int = 0
    /**
     * Page whose dot is highlighted when indicators are rebuilt; nothing in this class changes it
     * from 0.
     */
    var mCurrentIndex : Int = 0

    constructor(cContext: Context) : super(cContext) {
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        init(cAttrs)
    }

    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(cContext, cAttrs, cDefStyleAttr) {
        init(cAttrs, cDefStyleAttr)
    }

    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int? = null) {
        // The last argument true attaches the inflated layout to this view, so its views become
        // children of this RelativeLayout.
        mBinder = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_classified_add_details_view_item,
            this,
            true
        )
        // Passes this view to the layout as its binding variable so layout expressions can reach
        // its members.
        mBinder?.mBinder = this
    }

    /**
     * Installs arrow handlers that step the pager one page and hide the arrow that would lead past
     * an end. With three images, a right click at position 1 moves to page 2 and hides the right
     * arrow, since 1 equals 3 - 2. A left click at position 1 moves to page 0 and hides the left
     * arrow. Each click shows the opposite arrow again.
     */
    private fun clickLeftRightArrow() {
        try {
            // A single image has nowhere to step, so the dots and both arrows are hidden; the
            // handlers are still installed below.
            if (mListSizeCount == 1) {
                mBinder?.llViewPagerDots?.visibility =  View.GONE
                mBinder?.imgLeftArrow?.visibility = View.GONE
                mBinder?.imgRightArrow?.visibility = View.GONE
            }
            mBinder?.let {
                mBinder?.imgLeftArrow?.setOnClickListener {
                    if (mViewPagerPosition == 1) {
                        mBinder?.imgLeftArrow?.visibility = View.GONE
                    }
                    mBinder?.imgRightArrow?.visibility = View.VISIBLE
                    mBinder?.viewPager?.currentItem = mViewPagerPosition - 1
                }
            }
            mBinder?.let {
                mBinder?.imgRightArrow?.setOnClickListener {
                    if (mViewPagerPosition == mListSizeCount - 2) {
                        mBinder?.imgRightArrow?.visibility = View.GONE
                    }
                    mBinder?.imgLeftArrow?.visibility = View.VISIBLE
                    mBinder?.viewPager?.currentItem = mViewPagerPosition + 1
                }
            }
        } catch (ex: Exception) {

        }
    }

    /**
     * Does nothing when classifiedData is null. isCameFrom defaults to an empty string, which
     * never matches the my-ad screen, so the favorite toggle keeps its layout visibility.
     */
    fun setClassifiedView(classifiedData: Classified?, viewModel: ClassifiedAddDetailsViewModel?, isCameFrom : String?  = "") {
        classifiedData?.let {
            try {
                // Runs first because it sets mListSizeCount and the page listener that later arrow
                // clicks depend on; a throw in any step skips every step after it.
                setUpViewPagerView(viewModel, it)
                setAmount(it.amountOrEmpty, viewModel)
                setSeller(it.customerNameOrEmpty, viewModel)
                setDescription(it.descriptionOrEmpty, viewModel)
                setDataForOwnedByUser(it, viewModel)
                setFavoriteData(viewModel, isCameFrom)
            } catch (ex: Exception) {
            }
        }
    }

    private fun setUpViewPagerView(viewModel: ClassifiedAddDetailsViewModel?, classifiedData: Classified) {
        viewModel?.let { clAddDetailsVm ->
            val hashSetUrl = classifiedData.highResImageAttachmentUrlSet
            // Recorded before any branch so that clickLeftRightArrow sees the current count.
            mListSizeCount = hashSetUrl.size
            // The pager is shown only when the view model check on the URL set passes and the set
            // itself is non-empty; every other case hides the whole attachment area.
            if (clAddDetailsVm.isHashSetNullOrEmpty(hashSetUrl)) {
                if (hashSetUrl.isNullOrEmpty()) {
                    disableAttachementView()
                    return
                } else {
                    // One image: show the pager alone, with no dots or arrows.
                    if (hashSetUrl.size == 1) {
                        mBinder?.viewPager?.visibility = View.VISIBLE
                        mBinder?.llViewPagerDots?.visibility = View.GONE
                        mBinder?.imgLeftArrow?.visibility = View.GONE
                        mBinder?.imgRightArrow?.visibility = View.GONE
                    } else {
                        clickLeftRightArrow()
                        mBinder?.viewPager?.visibility = View.VISIBLE
                        mBinder?.llViewPagerDots?.visibility =  View.VISIBLE
                        ClassifiedsAccessibilityHelper.setAccessibilityToBackButton(mBinder?.imgLeftArrow)
                        ClassifiedsAccessibilityHelper.setAccessibilityToNextButton(mBinder?.imgRightArrow)
                    }
                    // Keeps one page on each side of the current one alive.
                    mBinder?.viewPager?.offscreenPageLimit = 1
                    mBinder?.viewPager?.adapter =
                        ClassifiedsAttachmentsPagerAdapter(context, hashSetUrl, classifiedData)
                    // Swiping is disabled; pages change only through the arrow buttons
                    mBinder?.viewPager?.setOnTouchListener { _, _ ->
                        return@setOnTouchListener true
                    }
                    // The dots are counted from the attachment list, not from the URL set that
                    // feeds the pager.
                    addPageIndicators(classifiedData.classifiedAttachments)
                    mBinder?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {
                        }

                        override fun onPageSelected(position: Int) {
                            // Keeps the shared position in step with the pager so the arrow
                            // handlers and dots stay correct.
                            mViewPagerPosition = position
                            updatePageIndicator(mViewPagerPosition)
                        }

                        override fun onPageScrollStateChanged(state: Int) {}
                    })
                }
            }else{
                disableAttachementView()
            }
        }
    }

    /**
     * Hides the pager, dots and both arrows together; used when there is no image to show.
     */
    private fun disableAttachementView() {
        mBinder?.viewPager?.visibility = View.GONE
        mBinder?.llViewPagerDots?.visibility = View.GONE
        mBinder?.imgLeftArrow?.visibility = View.GONE
        mBinder?.imgRightArrow?.visibility = View.GONE
    }

    private fun setFavoriteData(
        viewModel: ClassifiedAddDetailsViewModel?,
        isCameFrom: String?
    ) {
       // Only hides the toggle and never makes it visible, so in every other case the layout's own
       // visibility stands.
       if(viewModel != null && returnTrueIfNavigatedFromMyAdScreen(viewModel, isCameFrom)){
           mBinder?.toggleFavorite?.visibility = View.GONE
       }
    }

    /**
     * True only when isCameFrom is non-blank, the view model is present and reports it non-empty,
     * and it equals AppConstants.MY_AD_CHILD_FRAGMENT; a null or blank value short-circuits to
     * false.
     */
    private fun returnTrueIfNavigatedFromMyAdScreen(
        viewModel: ClassifiedAddDetailsViewModel?,
        isCameFrom: String?
    ) = !isCameFrom.isNullOrBlank() && viewModel != null && !viewModel.isStringNullOrEmpty(
        isCameFrom
    ) && isCameFrom.equals(AppConstants.MY_AD_CHILD_FRAGMENT)

    /**
     * Owners keep edit and delete but lose the message-seller section; others see the message
     * section with edit and delete hidden. A null or empty customer id changes nothing.
     */
    private fun setDataForOwnedByUser(
        classified: Classified?,
        viewModel: ClassifiedAddDetailsViewModel? ) {
        viewModel?.let { clAddDetailsVm ->
            classified?.let { cl ->
                cl.customerIdOrEmpty?.let { customerId ->
                    if (!clAddDetailsVm.isStringNullOrEmpty(customerId)) {
                        val isOwnedByCurrentUser = clAddDetailsVm.checkIfAdIsOwnedByUser(customerId)
                        if (isOwnedByCurrentUser) {
                            mBinder?.clViewMessageSeller?.visibility = View.GONE
                        } else {
                            mBinder?.clViewMessageSeller?.visibility = View.VISIBLE
                            mBinder?.btnEdit?.visibility = View.GONE
                            mBinder?.btnDelete?.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * JvmName gives the property getter the JVM name editView, so it does not clash with the
     * explicit getEditView function it delegates to; the same pattern holds for the other getters
     * below.
     */
    @get:JvmName("editView") val editView get() = getEditView()
    fun getEditView(): BaseButtonView? {
        return mBinder?.btnEdit
    }

    @get:JvmName("deleteView") val deleteView get() = getDeleteView()
    fun getDeleteView(): BaseButtonView? {
        return mBinder?.btnDelete
    }

    @get:JvmName("favoriteView") val favoriteView get() = getFavoriteView()
    fun getFavoriteView() : FavoriteToggleButton? {
        return mBinder?.toggleFavorite
    }

    /**
     * An empty description hides the text view; a non-empty one sets the text but leaves
     * visibility as it is.
     */
    private fun setDescription(description: String, viewModel: ClassifiedAddDetailsViewModel?) {
        viewModel?.let { clAddDetailsVm ->
            if (!clAddDetailsVm.isStringNullOrEmpty(description)) {
                mBinder?.txtDescription?.text = description
            } else {
                mBinder?.txtDescription?.visibility = View.GONE
            }
        }
    }

    /**
     * Unlike description and amount, both branches set visibility, so the seller line shows again
     * when a later ad has a seller.
     */
    private fun setSeller(customerName: String, viewModel: ClassifiedAddDetailsViewModel?) {
        viewModel?.let { clAddDetailsVm ->
            val seller = clAddDetailsVm.getSeller(customerName)
            if (!clAddDetailsVm.isStringNullOrEmpty(seller)) {
                mBinder?.txtSeller?.visibility = View.VISIBLE
                mBinder?.txtSeller?.text = seller
            } else {
                mBinder?.txtSeller?.visibility = View.GONE
            }
        }
    }

    private fun setAmount(amount: String, viewModel: ClassifiedAddDetailsViewModel?) {
        viewModel?.let { clAddDetailsVm ->
            try {
                // The view model formats the raw amount using the context; an exception here is
                // caught locally, so seller, description and later steps still run.
                val amt = clAddDetailsVm.getAmount(amount, context)
                if (!clAddDetailsVm.isStringNullOrEmpty(amt)) {
                    mBinder?.txtAmount?.text = amt
                } else {
                    mBinder?.txtAmount?.visibility = View.GONE
                }
            } catch (ex: Exception) {

            }
        }
    }

    /**
     * Rebuilds the dot row: it clears old dots, adds one per attachment, then highlights
     * mCurrentIndex. A null list leaves the row empty and skips highlighting.
     */
    fun addPageIndicators(classifiedAttachments: List<ClassifiedAttachment>?) {
        try {
            mBinder?.llViewPagerDots?.removeAllViews()
            classifiedAttachments?.let { classifiedAttachmentList ->
                for (i in classifiedAttachmentList.indices) {
                    val dots = ImageView(context)
                    dots.setImageResource(R.drawable.selecteditem_dot)
                    mBinder?.llViewPagerDots?.addView(dots)
                }
                updatePageIndicator(mCurrentIndex)
            }
        } catch (e: Exception) { }
    }

    /**
     * Restyles every dot: the one at position gets shape_nonselecteditem_dot and the rest get
     * selecteditem_dot; a null position gives every dot the latter. Each dot also gets the same
     * layout params, with 5-pixel side margins.
     */
    fun updatePageIndicator(position: Int?) {
        try {
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(5, 0, 5, 0)
            // Throws when the binding or dot row is missing; the catch below turns that into a
            // no-op.
            val childCount = mBinder?.llViewPagerDots?.childCount!!
            for (i in 0 until childCount) {
                val imageView = mBinder?.llViewPagerDots?.getChildAt(i) as ImageView
                imageView.layoutParams = params
                if (position == null || position != i) {
                    imageView.setImageResource(R.drawable.selecteditem_dot)
                } else {
                    imageView.setImageResource(R.drawable.shape_nonselecteditem_dot)
                }
            }
        } catch (ex: java.lang.Exception) {
        }
    }

    /**
     * Sets up the message form; when Send is clicked, the callback gets the typed message and the
     * two include flags.
     */
    fun showAndInitMessageSellerView(
        viewModel: ClassifiedAddDetailsViewModel?,
        onSendMessageBtnCallBack: ((message: String?, // message
                                    Boolean,          // has IncludeMyEmail
                                    Boolean)          // has IncludeMyCellPhone
        -> Unit)?

    ) {
        viewModel?.let { clAddDetailsVm ->
            if (!clAddDetailsVm.returnTrueIfPrimaryPhoneNumberIsAvailable()) {
                mBinder?.incIncludeMyCellPhone?.root?.visibility = View.GONE
            }
        }
        mBinder?.edtMessageToSeller?.setIsFieldRequired(true)
        // Send is enabled only while the message has non-whitespace text.
        mBinder?.edtMessageToSeller?.edtBase?.afterTextChangedListener { text ->
            mBinder?.btnSendMessage?.isEnabled = !text.isNullOrBlank()
        }

        mBinder?.incIncludeMyEmail?.txtLabel?.text = context.getString(R.string.lblIncludeMyEmail)
        mBinder?.incIncludeMyCellPhone?.txtLabel?.text =
            context.getString(R.string.lblIncludeMyPhoneNumber)
        mBinder?.btnSendMessage?.setOnClickListener {
            // A missing email checkbox counts as not checked.
            val hasIncludeMyEmail = mBinder?.incIncludeMyEmail?.checkBox?.isChecked ?: false
            // True only when the phone row exists, is visible and its checkbox is checked; a
            // checked box in a hidden row still reports false.
            val hasIncluceMyCellPhone = if (mBinder?.incIncludeMyCellPhone?.root != null &&
                mBinder?.incIncludeMyCellPhone?.root?.visibility == View.VISIBLE &&
                mBinder?.incIncludeMyCellPhone?.checkBox != null &&
                mBinder?.incIncludeMyCellPhone?.checkBox?.isChecked == true
            ) true else false

            onSendMessageBtnCallBack?.invoke(
                mBinder?.edtMessageToSeller?.textFromBaseEditText,
                hasIncludeMyEmail,
                hasIncluceMyCellPhone
            )

        }

    }

    @get:JvmName("includeMyCellPhone") val includeMyCellPhone get() = getIncludeMyCellPhone()
    /**
     * Exposes the phone-option binding so callers can read or change its row and checkbox.
     */
    fun getIncludeMyCellPhone(): ItemFilterCategoryBinding? {
        return mBinder?.incIncludeMyCellPhone
    }

}
