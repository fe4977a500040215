/*
 * Feeds a two-level menu into an ExpandableListView: each key of the insertion-ordered map becomes
 * a group header, and the list stored under it becomes that group's children. Group order is fixed
 * when the adapter is built, by copying the map's keys into cHeaderTitle, and every position
 * lookup goes through that copy back into cDataList. Rows are recycled by keeping their view
 * binding in the view tag, and clicks are passed to the hosting DashBoardActivity, which the
 * context is cast to. Two focus flags, shared by the group and child accessibility delegates,
 * decide when a spoken description gets the outOfList text appended.
 */
package com.zaldevex.residentportal.modules.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView

import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.ItemChildHamburgerMenuBinding
import com.zaldevex.residentportal.databinding.ItemHeaderHamburgerMenuBinding
import com.zaldevex.residentportal.modules.login.model.productpermission.SecondaryMenu
import com.zaldevex.residentportal.utilities.accessibilityutility.CommonAccessibilityHelper
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils

import java.util.ArrayList
import java.util.LinkedHashMap

class CustomExpandableListAdapter(
    val cContext: Context,
    val cDataList: LinkedHashMap<SecondaryMenu, List<SecondaryMenu>>
) : BaseExpandableListAdapter() {
    /**
     * Snapshot of cDataList's keys in insertion order, filled once in init; group positions index
     * into it, so keys added to the map later never appear as groups.
     */
    val cHeaderTitle: List<SecondaryMenu>
    /**
     * Set whenever a group header gains accessibility focus; a child past index 0 reads it and
     * then clears it.
     */
    private var mIsGroupListItemFocused = false
    /**
     * Set whenever a child row gains accessibility focus; a later non-first group header reads it
     * and then clears it.
     */
    private var mIsChildListItemFocused = false

    override fun getChild(listPosition: Int, expandedListPosition: Int): Any {
        // Looks up the group's key first, then the child by index; because the key comes from the
        // map's own key set, the list is found unless the map is changed after construction.
        return this.cDataList[this.cHeaderTitle[listPosition]]!![expandedListPosition]
    }

    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
        // The id is only the index within its group, so children at the same index in different
        // groups get the same id.
        return expandedListPosition.toLong()
    }

    override fun getChildView(
        listPosition: Int, expandedListPosition: Int, isLastChild: Boolean,
        convertView: View?, parent: ViewGroup
    ): View {
        val inflater =
            cContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Reuses the binding stored in a recycled row's tag; when there is no row, or the tag is
        // not a child binding, a new row is inflated instead.
        val binding = convertView?.tag as? ItemChildHamburgerMenuBinding ?: ItemChildHamburgerMenuBinding.inflate(inflater, null, false)
        val expandedListText =
            (getChild(listPosition, expandedListPosition) as SecondaryMenu).getTitleValue(cContext)
        var convertViewTemp = convertView

        // Fresh rows store their binding in the tag so the next bind of that view can take the
        // cast above.
        if (convertViewTemp == null) {
            convertViewTemp = binding.root.apply {
                tag = binding
            }
        }

        binding.txtChildLabel.text = expandedListText
        // Hands the SecondaryMenu at this group and child position to the activity; the cast fails
        // if the adapter was built with any other context.
        binding.txtChildLabel.setOnClickListener {
            (cContext as DashBoardActivity).onChildClicked(this.cDataList[this.cHeaderTitle[listPosition]]!![expandedListPosition])
        }

        // The delegate is replaced on every bind so its closure captures this call's positions and
        // row.
        ViewCompat.setAccessibilityDelegate(
            binding.txtChildLabel,
            object : AccessibilityDelegateCompat() {
                override fun onPopulateAccessibilityEvent(
                    host: View,
                    event: AccessibilityEvent
                ) {
                    // Descriptions are built only when the label gains accessibility focus, not on
                    // other events.
                    if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                        mIsChildListItemFocused = true
                        var cdString = ""
                        if (cDataList.isNotEmpty()) {
                            if (cHeaderTitle.isNotEmpty()) {
                                this@CustomExpandableListAdapter.cDataList[this@CustomExpandableListAdapter.cHeaderTitle[listPosition]]?.let {
                                    // The first child announces its title with its group's child
                                    // count; for a group of 3 children the format gets (title, 3).
                                    if (expandedListPosition == 0) {
                                        cdString = String.format(
                                            cContext.getString(R.string.menuListContentDescription),
                                            it[expandedListPosition].getTitleValue(cContext),
                                            it.size
                                        )
                                    } else {
                                        // Trace: header focused sets the group flag; child 0
                                        // leaves it set; child 1 then reads title plus outOfList
                                        // and clears the flag; child 2 reads only its title.
                                        if (mIsGroupListItemFocused) {
                                            mIsGroupListItemFocused = false
                                            cdString =
                                                it[expandedListPosition].getTitleValue(cContext) + " " + cContext.getString(
                                                    R.string.outOfList
                                                )
                                        } else {
                                            cdString =
                                                it[expandedListPosition].getTitleValue(cContext)
                                        }
                                    }
                                    // The built text is handed to the helper together with the
                                    // list, the label and the row it sits in.
                                    CommonAccessibilityHelper.setAccessibilityForCustomExpandableListAdapter(
                                        parent as ExpandableListView,
                                        binding.txtChildLabel,
                                        convertViewTemp,
                                        cdString!!
                                    )
                                }
                            }
                        }
                    }
                }
            })
        return convertViewTemp!!
    }

    override fun getChildrenCount(listPosition: Int): Int {
        // A key whose list is empty yields 0, so that group expands to nothing.
        return (this.cDataList[this.cHeaderTitle[listPosition]]!!.size)
    }

    override fun getGroup(listPosition: Int): Any {
        return this.cHeaderTitle[listPosition]
    }

    override fun getGroupCount(): Int {
        return this.cHeaderTitle.size
    }

    override fun getGroupId(listPosition: Int): Long {
        return listPosition.toLong()
    }

    override fun getGroupView(
        listPosition: Int, isExpanded: Boolean,
        convertView: View?, parent: ViewGroup
    ): View {
        val inflater =
            cContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Same binding reuse as in getChildView, here with the header layout.
        val binding = convertView?.tag as? ItemHeaderHamburgerMenuBinding ?: ItemHeaderHamburgerMenuBinding.inflate(inflater, null, false)
        var convertViewTemp = convertView
        val listTitle = getGroup(listPosition) as SecondaryMenu
        if (convertViewTemp == null) {
            convertViewTemp = binding.root.apply {
                tag = binding
            }
        }
        binding.txtHeader.text = listTitle.getTitleValue(cContext)
        val headerData = cHeaderTitle[listPosition]
        // A header with a right icon id counts as an external redirection rather than an
        // expandable group.
        val isExternalRedirection: Boolean = (headerData.rightIconImageId != null)
        // A null imageId passes null to setImageDrawable, which clears any icon left on a recycled
        // row.
        binding.ivLeftIcon.setImageDrawable(listTitle.imageId?.let {
            ContextCompat.getDrawable(
                cContext,
                it
            )
        })
        binding.ivLeftIcon.setColorFilter(
            ContextCompat.getColor(
                cContext,
                R.color.hamburgerTextColorRefresh
            )
        )
        if (this@CustomExpandableListAdapter.cDataList[cHeaderTitle[listPosition]]!!.isEmpty()) {
            binding.ivRightIcon.visibility = View.GONE
        } else {
            binding.ivRightIcon.visibility = View.VISIBLE
        }
        // Arrow direction follows the expanded state the list passes in for this bind.
        binding.ivRightIcon.setImageResource(if (isExpanded) R.drawable.vector_arrow_up else R.drawable.vector_arrow_down_sm)
        // For external-redirection headers the configured right icon replaces the arrow and is
        // forced visible.
        if (isExternalRedirection) {
            binding.ivRightIcon.visibility = View.VISIBLE
            binding.ivRightIcon.setImageDrawable(headerData.rightIconImageId?.let {
                ContextCompat.getDrawable(
                    cContext, it
                )
            })
        }
        // An external header opens through the activity with its children attached; otherwise the
        // icon toggles expansion, and expanding first collapses the group recorded in the activity
        // so only one stays open, with a bold header marking the open one.
        binding.ivRightIcon.setOnClickListener {
            if (isExternalRedirection) {
                this.cHeaderTitle[listPosition]!!.children =
                    this.cDataList[this.cHeaderTitle[listPosition]].orEmpty()
                (this.cContext as DashBoardActivity).onGroupClicked(this.cHeaderTitle[listPosition]!!)
            } else {
                if (isExpanded) {
                    (parent as ExpandableListView).collapseGroup(listPosition)
                    (parent.getChildAt(
                        listPosition
                    ).tag as ItemHeaderHamburgerMenuBinding).txtHeader.typeface =
                        FontUtils.getInterRegularTypeFace(
                            cContext
                        )
                } else {
                    // Only one group stays expanded: collapse the previous one first
                    if ((cContext as DashBoardActivity).mPrevExpandPosition != -1) {
                        (parent as ExpandableListView).collapseGroup(cContext.mPrevExpandPosition)
                        (parent.getChildAt(
                            cContext.mPrevExpandPosition
                        ).tag as ItemHeaderHamburgerMenuBinding).txtHeader.typeface =
                            FontUtils.getInterRegularTypeFace(
                                this.cContext
                            )
                    }
                    (parent as ExpandableListView).expandGroup(listPosition, true)
                    // Saved on the activity so the next expansion knows which group to collapse;
                    // -1 means none is open.
                    cContext.mPrevExpandPosition = listPosition
                    binding.txtHeader.typeface =
                        FontUtils.getInterBoldTypeFace(
                            this.cContext
                        )
                }
            }
        }
        binding.ivRightIcon.setColorFilter(
            ContextCompat.getColor(
                cContext,
                R.color.hamburgerTextColorRefresh
            )
        )
        binding.ivRightIcon.visibility = View.GONE
        // A tap on the whole header copies its child list onto the menu item, an empty list when
        // the map holds none, before handing it to the activity.
        binding.clHeaderHamburgerMenu.setOnClickListener {
            this.cHeaderTitle[listPosition]!!.children =
                this.cDataList[this.cHeaderTitle[listPosition]].orEmpty()
            (this.cContext as DashBoardActivity).onGroupClicked(this.cHeaderTitle[listPosition]!!)
        }
        ViewCompat.setAccessibilityDelegate(
            binding.txtHeader,
            object : AccessibilityDelegateCompat() {
                override fun onPopulateAccessibilityEvent(
                    host: View, event: AccessibilityEvent
                ) {
                    if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                        // Lets the next non-first child know that focus came from a header.
                        mIsGroupListItemFocused = true
                        val menu: SecondaryMenu = cHeaderTitle[listPosition]
                        var cdString: String?
                        if (listPosition == 0) {
                            // The first header announces its title and the number of groups; with
                            // 5 groups the format gets (title, 5).
                            cdString = String.format(
                                cContext.getString(R.string.menuListContentDescription),
                                menu.getTitleValue(cContext), cHeaderTitle.size
                            )
                        } else {
                            // Coming back to a later header from a child appends outOfList once,
                            // then clears the flag.
                            if (mIsChildListItemFocused) {
                                mIsChildListItemFocused = false
                                cdString =
                                    menu.getTitleValue(cContext) + " " + cContext.getString(R.string.outOfList)
                            } else {
                                cdString = menu.getTitleValue(cContext)
                            }
                        }

                        CommonAccessibilityHelper.setAccessibilityForCustomExpandableListAdapter(
                            parent as ExpandableListView,
                            binding.txtHeader,
                            convertViewTemp,
                            cdString!!
                        )
                        // Describes the right icon's expandable state using isExpanded as captured
                        // when this row was bound.
                        CommonAccessibilityHelper.setAccessibilityForExpandableItem(
                            binding.ivRightIcon,
                            listTitle.getTitleValue(cContext),
                            isExpanded
                        )
                    }
                }
            })
        return convertViewTemp!!
    }

    override fun hasStableIds(): Boolean {
        // Group ids equal group positions, which hold as long as the key snapshot does not change.
        return true
    }

    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean {
        // Every child can be selected, whatever its position.
        return true
    }

    init {
        // Copying the keys into an ArrayList keeps the LinkedHashMap's insertion order and gives
        // index access for the position lookups.
        this.cHeaderTitle = ArrayList(cDataList.keys)
    }
}
