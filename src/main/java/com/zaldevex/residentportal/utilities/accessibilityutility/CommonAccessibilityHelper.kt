package com.zaldevex.residentportal.utilities.accessibilityutility

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.components.date_picker_dialog.DatePickerAdapterModel
import com.zaldevex.residentportal.databinding.ActivityDashBoardBinding
import com.zaldevex.residentportal.databinding.LayoutPhoneNumberBinding
import com.zaldevex.residentportal.databinding.LayoutSegmentWithTwoOptionsBinding
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/**
 * The TalkBack settings shared by every screen: what a view is announced as, whether it is read
 * at all, and headings.
 */
class CommonAccessibilityHelper {
    companion object {

        /** importance is one of View.IMPORTANT_FOR_ACCESSIBILITY_*; a null view is skipped. */
        fun setImportanceForAccessibilityToView(view: View?, importance: Int, contentDescription: String? = null) {
            view ?: return
            view.importantForAccessibility = importance
            if (contentDescription != null) view.contentDescription = contentDescription
        }

        fun setImportanceForAccessibilityNo(view: View?) =
            setImportanceForAccessibilityToView(view, View.IMPORTANT_FOR_ACCESSIBILITY_NO)

        fun setIsAccessibilityHeading(coreView: View?, isAccessibilityHeading: Boolean) {
            coreView?.let { ViewCompat.setAccessibilityHeading(it, isAccessibilityHeading) }
        }

        /** The view is read as description and announced as a button. */
        fun setAccessibilityForTextviewButton(view: View?, description: String?) {
            view ?: return
            view.contentDescription = description
            ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.className = Button::class.java.name
                }
            })
        }

        fun setAccessibilityForTabView(tab: TabLayout.Tab?, description: String?) {
            tab?.contentDescription = description
        }

        fun setAccessibilityForEdit(context: Context, view: View?) {
            view?.contentDescription = context.getString(R.string.edit)
        }

        fun setAccessibilityForDelete(context: Context, view: View?) {
            view?.contentDescription = context.getString(R.string.delete)
        }

        /** The loader's text is announced as soon as it shows. */
        fun setAnnouncemenetVerbiageForLoader(context: Context, textView: TextView?) {
            textView ?: return
            textView.contentDescription = textView.text
            textView.announceForAccessibility(textView.text)
        }

        /** The banner is read once, as the logo image; its inner layout is skipped. */
        fun setAccessibilityForRPLogo(context: Context, banner: View?, logoLayout: View?) {
            banner?.contentDescription = context.getString(R.string.logoImage)
            setImportanceForAccessibilityToView(logoLayout, View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
        }

        /** The expand icon is read as the item's title with its state, expanded or collapsed. */
        fun setAccessibilityForExpandableItem(view: View?, title: String?, isExpanded: Boolean) {
            view ?: return
            view.contentDescription = title
            view.accessibilityDelegate = object : View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.addAction(if (isExpanded) AccessibilityNodeInfo.AccessibilityAction.ACTION_COLLAPSE
                    else AccessibilityNodeInfo.AccessibilityAction.ACTION_EXPAND)
                }
            }
        }

        /** A row of the menu's expandable lists is read once, with the given description, as a button. */
        fun setAccessibilityForCustomExpandableListAdapter(listView: ExpandableListView?, label: TextView?, rowView: View?, contentDescription: String?) {
            listView?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            setImportanceForAccessibilityNo(label)
            setAccessibilityForTextviewButton(rowView, contentDescription)
        }

        /** The open drawer is read as the menu and its heading. */
        fun setAccessibilityForHamburgerMenu(context: Context, binder: ActivityDashBoardBinding) {
            binder.leftDrawer.contentDescription = context.getString(R.string.menu)
            setIsAccessibilityHeading(binder.leftDrawer, true)
        }

        fun setAccessibilityForHelp(context: Context, view: View?) = setAccessibilityForTextviewButton(view, context.getString(R.string.lblHelp))

        /** Each option is read with its state, selected or not selected. */
        fun setAccessibilityForSegmentWithTwoOptions(context: Context, binder: LayoutSegmentWithTwoOptionsBinding, isFirstOptionSelected: Boolean, isSecondOptionSelected: Boolean) {
            fun describe(option: TextView, isSelected: Boolean) {
                option.contentDescription = "${option.text}, " + context.getString(if (isSelected) R.string.selected else R.string.notSelected)
            }
            describe(binder.txtSegmentOption1, isFirstOptionSelected)
            describe(binder.txtSegmentOption2, isSecondOptionSelected)
        }

        /** A day is read as its full date, with "unavailable" when it can't be picked; blank cells are skipped. */
        fun setAccessibilityForDatePickerGridItems(binding: ViewBinding, model: DatePickerAdapterModel) {
            val cell = binding.root
            if (model.text.isBlank()) return setImportanceForAccessibilityNo(cell)
            val text = model.date?.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL)) ?: model.text
            cell.contentDescription = if (model.isDisabled) "$text, ${cell.context.getString(R.string.lblUnavailable)}" else text
        }

        /** The country code and the number are each read as one input, with their own hint and error. */
        fun setAccessibilityForPhoneNumberComponent(binder: LayoutPhoneNumberBinding) {
            AccessibilityHelper.setAccessibilityForCommonEditText(binder.edtCountryCode)
            AccessibilityHelper.setAccessibilityForCommonEditText(binder.edtPhoneNumber)
        }

        /** The time field is read as one input; the hidden helper text is skipped. */
        fun setAccessibilityForAccessTimeComponent(
            edtBase: EditText?, rlBaseEditText: View?, txtHiddenText: TextView?, rlOptionView: View?, txtBaseHint: TextView?, txtBaseError: TextView?,
        ) {
            setImportanceForAccessibilityNo(txtHiddenText)
            AccessibilityHelper.setAccessibilityForEditText(edtBase, txtBaseHint, txtBaseError)
        }
    }
}
