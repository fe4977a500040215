/*
 * A RelativeLayout that inflates an inspection location card holding a title and a RecyclerView of
 * problems, plus a nested adapter that binds each ProblemModel to an InspectionItem row. The
 * constructors inflate the layout and find the child views; setData must run after that to set the
 * title and attach the rows. The adapter keeps the caller's problem list and writes pass/fail
 * state and notes straight into it. It then hands the whole list to the save callback on every
 * bind, on note focus loss and on each toggle. Attachment taps send a "locationId->problemId" key
 * to the image callback.
 */
package com.zaldevex.residentportal.common.components

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.modules.inspection.model.InspectionLocationModel
import com.zaldevex.residentportal.modules.inspection.model.ProblemModel
import com.zaldevex.residentportal.modules.inspection.viewmodel.InspectionViewModel
import com.zaldevex.residentportal.utilities.PreferenceHelper

class InspectionLocation : RelativeLayout {

    /**
     * Found by id in the inflated layout during construction; every use dereferences it with !!,
     * so a missing id in the layout throws.
     */
    var txtInspectionTitle: BackButtonWithText? =null
    var rvInspectionProblem: RecyclerView? =null
    var clRootLayout: ConstraintLayout? =null
    /**
     * Save callback kept from setData and passed to each new adapter; setData assigns it just
     * before reading it with !!.
     */
    var mCallSaveAPI : ((List<ProblemModel>) -> Unit)? = null


    /**
     * Every constructor calls initUIOfBaseEditText, so the child views exist before any setter can
     * run.
     */
    constructor(cContext: Context) : super(cContext) {
        initUIOfBaseEditText()
    }

    constructor(cContext: Context, attrs: AttributeSet) : super(cContext, attrs) {
        initUIOfBaseEditText(attrs)
    }

    constructor(cContext: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        cContext,
        attrs,
        defStyleAttr
    ) {
        initUIOfBaseEditText(attrs, defStyleAttr)
    }

    /**
     * Inflates the card without a parent, reads the baseEditTextAttribute styled attributes, hands
     * them to initUI, recycles them, then adds the card as the only child.
     */
    @SuppressLint("Recycle")
    private fun initUIOfBaseEditText(
        attrs: AttributeSet? = null,
        defStyleAttr: Int? = null,
        defStyleRes: Int? = null
    ) {
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.layout_inspection_items, null)
        val attrsArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.baseEditTextAttribute
        )
        initUI(attrsArray, contentView)
        // The TypedArray must not be read after recycle, so any attribute reads belong inside
        // initUI.
        attrsArray.recycle()

        // The card was inflated with no parent, so its layout params are set here: full width,
        // height wrapping the rows.
        addView(
            contentView, LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        )
    }


    private fun initUI(attributeProperties: TypedArray, view: View) {
        this.txtInspectionTitle = view.findViewById(R.id.txtInspectionTitle)
        this.rvInspectionProblem = view.findViewById(R.id.rvInspectionProblem)
        this.clRootLayout= view.findViewById(R.id.clRootLayout);
    }

    /**
     * Throws if the title view was not found, because the field is dereferenced with !!.
     */
    fun setInspectionTitle(strTitle: String) {
        this.txtInspectionTitle!!.setLabel(strTitle)
    }

    /**
     * The adapter is replaced on every setData, while the layout manager is created once and
     * reused.
     */
    private var mAdapter: InspectionComponentAdapter? = null
    private var mLayoutManager : LinearLayoutManager? = null

    /**
     * Binds one location: stores the save callback, sets the title and builds a new adapter over
     * the location's problems. Calling it twice keeps the same layout manager but swaps in a fresh
     * adapter.
     */
    fun setData(
        inspectionLocations: InspectionLocationModel,
        rootLayout: View,
        supportFragmentManager: FragmentManager,
        callSaveAPI: (List<ProblemModel>) -> Unit,
        cOpenImageFragment: (String) -> Unit,
        cViewModel: InspectionViewModel? = null
    ) {
        this .mCallSaveAPI = callSaveAPI
        // Creating the layout manager only once keeps repeated setData calls from replacing it on
        // the RecyclerView.
        if (this.mLayoutManager == null) {
            this.mLayoutManager = LinearLayoutManager(context)
            rvInspectionProblem!!.layoutManager = this.mLayoutManager
        }
        // Throws a NullPointerException when the location has no name.
        setInspectionTitle(inspectionLocations.name!!)

            // The adapter holds the location's own problem list, so edits to ProblemModel fields
            // made by the rows land in the caller's model.
            this.mAdapter = InspectionComponentAdapter(
                context,
                inspectionLocations.problems,
                this,
                rootLayout,
                supportFragmentManager,
                cOpenImageFragment,
                mCallSaveAPI!!,
                inspectionLocations.id,
                inspectionLocations.propertyUnitMaintenanceLocationIdValue,
                cViewModel
            )
            rvInspectionProblem!!.adapter = this.mAdapter

    }

    /**
     * Binds problems to InspectionItem rows and wires their listeners; the ids passed in are used
     * only to build the attachment key.
     */
    class InspectionComponentAdapter(
        var cContext: Context,
        private val inspectionProblemList: List<ProblemModel>,
        private val cNotificationSettingComponent: InspectionLocation,
        private val cRootLayout: View,
        private val cSupportFragmentManager: FragmentManager,
        var cOpenImageFragment: (String) -> Unit,
        var mCallSaveAPIs: (List<ProblemModel>) -> Unit,
        var inspectionId: String?,
        var propertyUnitMaintenanceLocationId: String?,
        var cViewModel: InspectionViewModel? = null
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Each row is a new InspectionItem built in code; viewType is ignored because there is
            // one row type.
            return ViewHolder(InspectionItem(cContext))
        }

        override fun getItemCount(): Int {
            return inspectionProblemList.size
        }

        /**
         * The cast holds because onCreateViewHolder always supplies an InspectionItem.
         */
        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            var mItem: InspectionItem = view as InspectionItem
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // A non-recyclable holder is not reused for another position, so listeners that
            // capture position stay tied to their row.
            holder.setIsRecyclable(false);
            val viewHolder = holder as ViewHolder


            viewHolder.mItem.setProblemHeader(inspectionProblemList[position].name)
            // Uses the maintenance location id when isValidString accepts it, else the inspection
            // id, joined to the problem id by "->"; location "L7" and problem "12" give "L7->12".
            // A null inspection id gives "null->12" through string concatenation.
            viewHolder.mItem.attachmentClickListener.setOnClickListener {

                if (isValidString(propertyUnitMaintenanceLocationId)) {
                    cOpenImageFragment.invoke(propertyUnitMaintenanceLocationId + "->" + inspectionProblemList[position].idStringValue)
                } else {
                    cOpenImageFragment.invoke(inspectionId + "->" + inspectionProblemList[position].idStringValue)
                }
            }

            // With photos required, the optional label is hidden, and the error state shows only
            // when the model asks for it and the count is zero. A count that does not parse as an
            // integer counts as zero.
            if (PreferenceHelper.requirePhotoForFailedResidentInspections) {
                viewHolder.mItem.attachmentClickListener.hideOptionalText()
                val attachments = inspectionProblemList.getOrNull(position)?.attachmentModel
                val imageCount = attachments?.count?.toIntOrNull() ?: 0
                viewHolder.mItem.attachmentClickListener.mCanShowError = attachments?.shouldShowError
                if (attachments?.shouldShowError == true && imageCount == 0)
                    // The error state is applied 70 ms later through the view's message queue
                    // instead of during this bind.
                    viewHolder.mItem.attachmentClickListener.postDelayed({
                        viewHolder.mItem.attachmentClickListener.setErrorState()
                    }, 70)
                else {
                    // Otherwise the button goes back to its default text and shows the count, such
                    // as "3".
                    viewHolder.mItem.attachmentClickListener.setDefaultState(viewHolder.mItem.attachmentClickListener.context.getString(R.string.addPhotos))
                    viewHolder.mItem.attachmentClickListener.setTitle(viewHolder.mItem.attachmentClickListener.context.getString(R.string.photo))
                    viewHolder.mItem.setImageCount(imageCount.toString())
                }
            } else {
                // Without the preference, the optional label shows only when a view model exists
                // and reports that photos are not required; any exception from that check is
                // swallowed.
                try {
                    if(cViewModel != null){
                        if(!cViewModel!!.returnTrueIfPhotoRequired()) {
                            viewHolder.mItem.attachmentClickListener.showOptionalText(cContext.getString(R.string.maintenanceOptionalLabel))
                        }
                    }
                } catch (_: Exception) {

                }
            }




            // The whole list is sent to the save callback on every bind, so scrolling a row into
            // view also triggers a save.
            mCallSaveAPIs.invoke(inspectionProblemList)
            // The item's own focus handler runs first so its UI still reacts; on losing focus the
            // note text is copied into this position's problem and the list is saved again.
            viewHolder.mItem.noteTextChangeListener.edtBase!!.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    val viewHolder =
                        holder as InspectionComponentAdapter.ViewHolder
                    viewHolder.mItem.noteTextChangeListener.onFocusChange(v,hasFocus)
                    if (!hasFocus) {
                        inspectionProblemList[position].notes =
                            viewHolder.mItem.noteTextChangeListener.edtBase?.text.toString()
                        mCallSaveAPIs.invoke(inspectionProblemList)
                    }
                }

            // Touching Pass makes it focusable and requests focus for it; returning false leaves
            // the touch unconsumed so normal click handling still runs.
            viewHolder.mItem.baseSegmentInspection!!.txtInspectionPass!!.setOnTouchListener { _, _ ->
                val viewHolder = holder as InspectionComponentAdapter.ViewHolder

                viewHolder.mItem.baseSegmentInspection!!.txtInspectionPass!!.requestFocus()
                viewHolder.mItem.baseSegmentInspection!!.txtInspectionPass!!.isFocusable = true
                viewHolder.mItem.baseSegmentInspection!!.txtInspectionPass!!.isFocusableInTouchMode =
                    true
                viewHolder.mItem.baseSegmentInspection!!.txtInspectionPass!!.isClickable = true

                false
            }

            // Same handling as Pass, for the Fail segment.
            viewHolder.mItem.baseSegmentInspection!!.txtInspectionFail!!.setOnTouchListener { _, _ ->
                val viewHolder = holder as InspectionComponentAdapter.ViewHolder

                viewHolder.mItem.baseSegmentInspection!!.txtInspectionFail!!.requestFocus()
                viewHolder.mItem.baseSegmentInspection!!.txtInspectionFail!!.isFocusable = true
                viewHolder.mItem.baseSegmentInspection!!.txtInspectionFail!!.isFocusableInTouchMode =
                    true
                viewHolder.mItem.baseSegmentInspection!!.txtInspectionFail!!.isClickable = true
                false
            }

            // A null isFailed leaves the default look and skips the save. True restores the failed
            // look with the stored notes and cancel background; false restores the passed look.
            // The assignments write back the value just tested.
            if (inspectionProblemList[position].isFailed != null) {
                if (inspectionProblemList[position].isFailed == true) {
                    inspectionProblemList[position].isFailed = true
                    viewHolder.mItem.setInspectionFailClickListener()
                    viewHolder.mItem.setNoteTextChangeListener(inspectionProblemList[position].notes.toString())
                    viewHolder.mItem.baseSegmentInspection?.setCancelButtonBackground()

                } else {
                    inspectionProblemList[position].isFailed = false
                    viewHolder.mItem.setInspectionPassClickListener()
                }
                mCallSaveAPIs.invoke(inspectionProblemList)
            }
            // The attachment id count is shown first and then replaced by the model's count when
            // that is not "0"; two ids and a count of "5" show 5. Any exception, such as a null
            // count reaching !!, is swallowed.
            try {
                if (inspectionProblemList[position].attachmentIds != null) {
                    if (inspectionProblemList[position].attachmentIds!!.isNotEmpty()) {
                        viewHolder.mItem.setImageCount(inspectionProblemList[position].attachmentIds!!.size.toString())
                    }
                }

                if (inspectionProblemList[position].attachmentModel != null) {

                        if (inspectionProblemList[position].attachmentModel!!.count != "0") {
                            viewHolder.mItem.setImageCount(inspectionProblemList[position].attachmentModel!!.count!!)
                        }
                }
            } catch (_: Exception) {

            }

            // The add note/photo button toggles by its current text. When it reads the
            // addNotePhoto string, the row turns failed with the cancel background; otherwise it
            // turns passed with the add-note background. Each switch updates isFailed and saves
            // the list.
            if (viewHolder.mItem.baseSegmentInspection != null) {
                if (viewHolder.mItem.baseSegmentInspection!!.txtAddNotePhoto != null) {
                    viewHolder.mItem.baseSegmentInspection!!.txtAddNotePhoto!!.setOnClickListener {
                        val viewHolder = holder as InspectionComponentAdapter.ViewHolder
                        val srCustomView = viewHolder.mItem.baseSegmentInspection?.txtAddNotePhoto?.text
                            ?.toString()



                                // Without a view model the button's tap changes nothing.
                                if(cViewModel != null){
                                    if (srCustomView.equals(cContext.getString(R.string.addNotePhoto))) {
                                        viewHolder.mItem.setInspectionFailClickListener()
                                        inspectionProblemList[position].isFailed = true
                                        mCallSaveAPIs.invoke(inspectionProblemList)
                                        viewHolder.mItem.baseSegmentInspection?.setCancelButtonBackground()
                                    } else {
                                        viewHolder.mItem.setInspectionPassClickListener()
                                        inspectionProblemList[position].isFailed = false
                                        mCallSaveAPIs.invoke(inspectionProblemList)
                                        viewHolder.mItem.baseSegmentInspection?.setAddNoteButtonBackground()
                                    }
                                }



                    }
                }
            }



        }


    }
}
