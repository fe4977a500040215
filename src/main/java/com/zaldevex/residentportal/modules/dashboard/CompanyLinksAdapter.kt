/*
 * Backs an ExpandableListView of company links: each LinkModel in cHeaderTitle is a group header,
 * and its ChildDocumentModel entries in cDataList are that group's rows. Group order comes from
 * cHeaderTitle, and each header is used as the key into cDataList, so every header must have an
 * entry there. Taps on rows, and arrow-driven expansion, go through the hosting DashBoardActivity,
 * which must be the Context passed in. Two focus flags are shared between the group and child
 * accessibility delegates, so the spoken text of one row depends on which kind of row held focus
 * before it.
 */
package com.zaldevex.residentportal.modules.dashboard

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.modules.login.model.companyLinks.ChildDocumentModel
import com.zaldevex.residentportal.modules.login.model.companyLinks.LinkModel
import com.zaldevex.residentportal.utilities.accessibilityutility.CommonAccessibilityHelper

/**
 * cHeaderTitle is typed nullable, but getGroupCount, getGroup, getChild and getChildrenCount
 * dereference it with !!, so a null list throws as soon as the list view queries the adapter.
 */
class CompanyLinksAdapter(
    private val cContext: Context,
    private val cHeaderTitle: List<LinkModel>?,
    private val cDataList: LinkedHashMap<LinkModel, List<ChildDocumentModel>>
) : BaseExpandableListAdapter() {

    /**
     * Set when a group header gains accessibility focus. A later non-first child reads and clears
     * it to append the outOfList text once.
     */
    private var mIsGroupListItemFocused = false
    /**
     * Mirror of the group flag. Set by a focused child, then read and cleared by the next
     * non-first group header.
     */
    private var mIsChildListItemFocused = false

    /**
     * Resolves the header at listPosition, then indexes its child list. A header missing from
     * cDataList throws through !!.
     */
    override fun getChild(listPosition: Int, expandedListPosition: Int): Any {
        return cDataList[cHeaderTitle!![listPosition]]!![expandedListPosition]
    }

    /**
     * Ids are only the index within a group, so children of different groups share ids.
     * hasStableIds returning false keeps the list from relying on them.
     */
    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
        return expandedListPosition.toLong()
    }

    @SuppressLint("SetTextI18n")
    override fun getChildView(
        listPosition: Int, expandedListPosition: Int,
        isLastChild: Boolean, convertView: View?, parent: ViewGroup
    ): View {
        // A recycled row is rebound rather than reinflated, so every view property set below must
        // be set on each call.
        var view = convertView
        val model = getChild(listPosition, expandedListPosition) as ChildDocumentModel
        if (view == null) {
            val layoutInflater =
                cContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = layoutInflater.inflate(R.layout.item_child_hamburger_menu, null)
        }
        val txtChildLabel = view!!.findViewById<TextView>(R.id.txtChildLabel)
        val ivRightIcon = view.findViewById<AppCompatImageView>(R.id.ivRightIcon)
        val childViewDivider = view.findViewById<View>(R.id.childViewDivider)
        txtChildLabel?.text = model.title
        // The listener is replaced on every bind, so a recycled row always reports its current
        // model. The cast fails if the Context is not DashBoardActivity.
        txtChildLabel?.setOnClickListener {
            (cContext as DashBoardActivity).onChildClickedOfCompanyLinks(model)
        }
        if (isLastChild) {
            childViewDivider?.visibility =
                View.GONE
        } else {
            childViewDivider?.visibility = View.GONE
        }
        // isBlank treats whitespace-only values as empty. The external-link icon appears only when
        // there is a real redirect value.
        if (!model.redirectURLValue.isBlank()) {
            ivRightIcon.visibility = View.VISIBLE
        } else {
            ivRightIcon.visibility = View.GONE
        }

        ivRightIcon.setColorFilter(ContextCompat.getColor(cContext, R.color.hamburgerTextColorRefresh))
        // The delegate is installed on every bind and captures this bind's positions and view. The
        // description is computed when focus arrives rather than ahead of time.
        ViewCompat.setAccessibilityDelegate(txtChildLabel, object : AccessibilityDelegateCompat() {
            override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
                if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    mIsChildListItemFocused = true
                    if (cDataList.isNotEmpty()) {

                        // This lookup avoids !! so a missing header or list just leaves the
                        // description unset instead of throwing inside an accessibility callback.
                        if (cHeaderTitle.isNullOrEmpty()) return

                        val list = cDataList[cHeaderTitle[listPosition]] ?: return

                        // For a group with 3 children, child 0 gets menuListContentDescription
                        // formatted with its title and 3. Child 2 gets its title plus outOfList
                        // only if a header was focused just before, otherwise only its title.
                        val contentDescription =
                            if (expandedListPosition == 0) {
                                String.format(
                                    cContext.getString(R.string.menuListContentDescription),
                                    list[expandedListPosition].titleValue,
                                    list.size
                                )
                            } else {
                                if (mIsGroupListItemFocused) {
                                    mIsGroupListItemFocused = false
                                    "${
                                        list[expandedListPosition].titleValue
                                    } ${cContext.getString(R.string.outOfList)}"
                                } else {
                                    list[expandedListPosition].titleValue
                                }
                            }
                        // The description goes to the shared helper together with the list view,
                        // label and row, which applies it to the focused row.
                        CommonAccessibilityHelper.setAccessibilityForCustomExpandableListAdapter(
                            (parent as ExpandableListView),
                            txtChildLabel!!,
                            view,
                            contentDescription
                        )
                        // The icon's label is set only when the row gains focus, so rows that are
                        // never focused keep whatever the icon had before.
                        ivRightIcon.contentDescription = cContext.getString(R.string.lblOpenInBrowser)
                    }
                }
            }
        })
        return view
    }

    /**
     * Throws through !! if the header has no entry in cDataList. An empty list gives 0 children.
     */
    override fun getChildrenCount(listPosition: Int): Int {
        return cDataList[cHeaderTitle!![listPosition]]!!.size
    }

    @SuppressLint("SetTextI18n")
    override fun getGroup(listPosition: Int): Any {
        return cHeaderTitle!![listPosition]
    }

    override fun getGroupCount(): Int {
        return cHeaderTitle!!.size
    }

    override fun getGroupId(listPosition: Int): Long {
        return listPosition.toLong()
    }

    override fun getGroupView(
        listPosition: Int, isExpanded: Boolean,
        convertView: View?, parent: ViewGroup
    ): View {
        var view = convertView
        // Group rows use their own layout, separate from child rows, and are rebound the same way.
        val model = getGroup(listPosition) as LinkModel
        if (view == null) {
            val layoutInflater =
                cContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = layoutInflater.inflate(R.layout.item_header_hamburger_menu, null)
        }
        val txtHeader = view!!.findViewById<TextView>(R.id.txtHeader)
        val ivLeftIcon = view.findViewById<ImageView>(R.id.ivLeftIcon)
        val ivRightIcon = view.findViewById<ImageView>(R.id.ivRightIcon)
        txtHeader?.text = model.title
        ivLeftIcon?.setImageDrawable(
            ContextCompat.getDrawable(
                cContext,
                R.drawable.vector_export_white
            )
        )
        // setPadding takes raw pixels, so this inset does not scale with screen density.
        ivLeftIcon?.setPadding(4, 4, 4, 4)


        // Groups with no children get no expand arrow, so they can only be opened through the
        // header click below.
        if (cDataList[cHeaderTitle!![listPosition]]!!.isEmpty()) {
            ivRightIcon?.visibility = View.GONE
        } else {
            ivRightIcon?.visibility = View.VISIBLE
        }
        // The arrow reflects the isExpanded state passed to this bind: up when open, down when
        // closed.
        val imageResourceId = if (isExpanded) R.drawable.vector_arrow_up else R.drawable.vector_arrow_down_sm
        ivRightIcon?.setImageResource(imageResourceId)
        ivLeftIcon!!.setColorFilter(ContextCompat.getColor(cContext, R.color.hamburgerTextColorRefresh))
        ivRightIcon.setColorFilter(ContextCompat.getColor(cContext, R.color.hamburgerTextColorRefresh))
        // Keeps only one group expanded at a time
        ivRightIcon?.setOnClickListener {
            // isExpanded is the value from this bind, so the tap toggles relative to what the row
            // was drawn with.
            if (isExpanded) {
                (parent as ExpandableListView).collapseGroup(listPosition)
            } else {
                // Say group 1 is open and mPrevExpandPosition is 1. Tapping group 3's arrow
                // collapses 1, expands 3 and stores 3. The value -1 means nothing is recorded, and
                // collapsing a group leaves the stored value unchanged.
                val mPrevExpandPosition: Int =
                    (cContext as DashBoardActivity).mPrevExpandPosition
                if (mPrevExpandPosition != -1) {
                    (parent as ExpandableListView).collapseGroup(
                        mPrevExpandPosition
                    )
                }
                (parent as ExpandableListView).expandGroup(listPosition, true)
                (cContext as DashBoardActivity).mPrevExpandPosition =
                    listPosition
            }
        }
        // A tap on the header body goes to the activity and does not expand or collapse the group.
        // Only the arrow does that.
        val cLHeaderHamburgerMenu = view?.findViewById<ConstraintLayout>(R.id.clHeaderHamburgerMenu)
        cLHeaderHamburgerMenu?.setOnClickListener {
            (cContext as DashBoardActivity).onGroupClickedOfCompanyLinks(model)
        }

        ViewCompat.setAccessibilityDelegate(
            txtHeader,
            object : AccessibilityDelegateCompat() {
                override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
                    if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                        mIsGroupListItemFocused = true
                        val model = cHeaderTitle!![listPosition] as LinkModel
                        // The first header announces its title and the number of groups. Other
                        // headers announce their title, with outOfList appended once if a child
                        // held focus just before.
                        val contentDescription =
                            if (listPosition == 0) {
                                String.format(
                                    cContext.getString(R.string.menuListContentDescription),
                                    model.titleValue,
                                    cHeaderTitle.size
                                )
                            } else {
                                if (mIsChildListItemFocused) {
                                    mIsChildListItemFocused = false
                                    "${model.titleValue} ${cContext.getString(R.string.outOfList)}"
                                } else {
                                    model.titleValue
                                }
                            }

                        CommonAccessibilityHelper.setAccessibilityForCustomExpandableListAdapter(
                            (parent as ExpandableListView),
                            txtHeader!!,
                            view,
                            contentDescription
                        )
                        // The arrow gets its own description built from the group title and this
                        // bind's expanded state.
                        CommonAccessibilityHelper.setAccessibilityForExpandableItem(
                            ivRightIcon,
                            model.titleValue,
                            isExpanded
                        )
                    }
                }
            })

        return view
    }

    /**
     * Returning false tells the list view that ids may change when data changes, which the
     * position-based ids here require.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * Every child reports itself as selectable, so the list view dispatches child clicks for all
     * of them in addition to the label listener.
     */
    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean {
        return true
    }

    override fun areAllItemsEnabled(): Boolean {
        return true
    }
}
