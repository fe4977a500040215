/*
 * Builds a compound view that inflates item_move_in_out_list and shows either its checked panel or
 * its unchecked panel, filled from strings the caller passes. Each constructor stores the context
 * and calls init, which inflates the layout, binds the child views through initUI and adds the
 * layout as a full-width child. After that, the public setters fill in text and switch visibility.
 * Most setters skip null or empty input and leave the current state unchanged. The exception is
 * the subtitle setter, which also acts on empty input.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setVisibility

class MoveInMoveOutCheckListComponent : RelativeLayout {

    /**
     * These view references stay null until initUI binds them. Every later access uses ?., so a
     * view that is not found turns its setter into a no-op.
     */
    private var txtBottomMessage: TextView? = null
    var clCheckedItem: ConstraintLayout? = null
    var clUnCheckedItem: ConstraintLayout? = null
    var txtAmountDue: TextView? = null
    var txtUnCheckedLabel: TextView? = null
    var txtDetail: TextView? = null
    var imgRightArrow: AppCompatImageView? = null
    var imgUnckedInfo: BaseImageView? = null
    var txtUnckedInfo: TextView? = null
    private var mtxtScheduleDateTime: TextView? = null

    var mTxtSubTitle: TextView? = null

    /**
     * This is set in every constructor before init runs. It is read only to resolve the disabled
     * background colour.
     */
    private var mContext: Context? = null

    constructor(cContext: Context) : super(cContext) {
        mContext = cContext
        init()
    }

    @JvmOverloads
    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        mContext = cContext
        init(cAttrs)
    }

    @JvmOverloads
    constructor(cContext: Context, cAttrs: AttributeSet, cDefStyleAttr: Int) : super(
        cContext,
        cAttrs,
        cDefStyleAttr
    ) {
        mContext = cContext
        init(
            cAttrs,
            cDefStyleAttr
        )
    }



    /**
     * Each child is looked up by id in the freshly inflated layout, not in this view, because the
     * layout has not been added yet when this runs.
     */
    private fun initUI(
        attributeProperties: TypedArray,
        view: View
    ) {
        clCheckedItem = view.findViewById(R.id.clCheckedItem)
        clUnCheckedItem = view.findViewById(R.id.clUnCheckedItem)
        txtUnCheckedLabel = view.findViewById(R.id.txtUnCheckedLabel)
        // The field is bound to the txtAmount id, even though its name differs.
        txtAmountDue = view.findViewById(R.id.txtAmount)
        txtUnckedInfo = view.findViewById(R.id.txtUnckedInfo)
        txtDetail = view.findViewById(R.id.txtDetail)
        imgRightArrow = view.findViewById(R.id.imgRightArrow)
        imgUnckedInfo = view.findViewById(R.id.imgUnckedInfo)
        mtxtScheduleDateTime = view.findViewById(R.id.txtScheduleDateAndTime)
        mTxtSubTitle = view.findViewById(R.id.txtSubTitle)
        txtBottomMessage = view.findViewById(R.id.txtBottomMessage)
    }

    /**
     * When the input is null or empty, the date-time view keeps its current text and visibility;
     * it is not hidden.
     */
    fun setScheduleData(strScheduleDateTime: String?) {
        if (!strScheduleDateTime.isNullOrEmpty()) {
            disableCheckedOrUnCheckedItemView(false)
            mtxtScheduleDateTime?.text = strScheduleDateTime
            mtxtScheduleDateTime?.visibility = View.VISIBLE
        }

    }

    /**
     * Only true has an effect: both panels get the same background colour. False leaves the
     * existing backgrounds as they are and restores nothing. If mContext is null, the colour is
     * not applied.
     */
    fun disableCheckedOrUnCheckedItemView(isDisable: Boolean) {
        if (isDisable) {
            mContext?.let {
                val color = ContextCompat.getColor(
                    it,
                    R.color.paymentsLedgerChargesBackground
                )
                clCheckedItem?.setBackgroundColor(color)
            }
            mContext?.let {
                val color = ContextCompat.getColor(
                    it,
                    R.color.paymentsLedgerChargesBackground
                )
                clUnCheckedItem?.setBackgroundColor(color)
            }
        }
    }


    /**
     * The view switches to the unchecked panel only for a non-empty title. Calling this with null
     * after a completed state keeps the checked panel showing.
     */
    fun setInCompleteData(strTitle: String?) {
        if(!strTitle.isNullOrEmpty()){
            txtUnCheckedLabel?.text=strTitle
            clCheckedItem?.visibility = View.GONE
            clUnCheckedItem?.visibility = View.VISIBLE
        }

    }

    /**
     * Unlike the other setters, empty input is not ignored here. It calls setVisibility(false) so
     * the subtitle view is turned off.
     */
    fun setIncompleteItemSubtitle(strSubtitle: String?){
        if(!strSubtitle.isNullOrEmpty()){
            mTxtSubTitle?.text=strSubtitle
            mTxtSubTitle?.setVisibility(true)
        }else{
            mTxtSubTitle?.setVisibility(false)
        }
    }

    /**
     * Both strings must be non-empty. For example, ("Inspection", "") changes nothing and leaves
     * whichever panel was showing.
     */
    fun setCompleteDataForChecklist(strTitle: String?, strDateTime: String?) {
        if (!strTitle.isNullOrEmpty() && !strDateTime.isNullOrEmpty()) {
            txtDetail?.text = strTitle
            mtxtScheduleDateTime?.text = strDateTime
            mtxtScheduleDateTime?.visibility = View.VISIBLE
            clCheckedItem?.visibility = View.VISIBLE
            clUnCheckedItem?.visibility = View.GONE
        }

    }

    fun setCompleteData(strTitle: String?, strDateTime: String?) {
        if (!strTitle.isNullOrEmpty() && !strDateTime.isNullOrEmpty()) {
            txtDetail?.text = strTitle

            mtxtScheduleDateTime?.text = strDateTime
            mtxtScheduleDateTime?.visibility = View.VISIBLE

            clCheckedItem?.visibility = View.VISIBLE
            clUnCheckedItem?.visibility = View.GONE
        }

    }

    /**
     * The info icon stays hidden until this is called. The callback is attached to the icon only,
     * not to the whole row.
     */
    fun showInfoImage(callback:OnClickListener) {

        imgUnckedInfo?.visibility = View.VISIBLE
        imgUnckedInfo?.setOnClickListener(callback)

    }

    fun getBottomMessageTextView(): TextView? {
        return txtBottomMessage
    }

    fun getAmountTextView(): TextView? {
        return txtAmountDue
    }

    /**
     * JvmName gives these property getters distinct JVM names. Without it, they would compile to
     * getBottomMessageTextView and getAmountTextView and clash with the explicit methods above.
     */
    @get:JvmName("bottomMessageTextView") val bottomMessageTextView get() = getBottomMessageTextView()
    @get:JvmName("amountTextView") val amountTextView get() = getAmountTextView()

    /**
     * This returns false without calling super, so neither this view nor its children add text to
     * the accessibility events it dispatches.
     */
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean {
        return false
    }

    /**
     * The layout is inflated with a null root, so its own root layout params are dropped. Size
     * then comes only from the MATCH_PARENT width and WRAP_CONTENT height passed to addView.
     */
    private fun init(attrs: AttributeSet?=null, defStyleAttr: Int?=null, defStyleRes: Int?=null) {
        val view = LayoutInflater.from(getContext())
            .inflate(R.layout.item_move_in_out_list, null)
        // The styled attributes are recycled right after initUI, so initUI must finish all reads
        // before returning.
        val array = context.obtainStyledAttributes(attrs, R.styleable.baseEditTextAttribute)
        initUI(array, view)
        array.recycle()
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
