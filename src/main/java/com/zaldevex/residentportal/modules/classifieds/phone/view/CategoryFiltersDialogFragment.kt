/*
 * Shows a full-screen dialog where the user ticks classified categories to filter by. showDialog
 * stores the result callback and shows the fragment. onCreateDialog builds a transparent window,
 * and onCreateView inflates the binding and runs init to wire the list, buttons and background.
 * Two sets record how each category's checked state changed since the dialog opened: Apply reports
 * the checked categories and Cancel uses the sets to undo the changes. While the dialog is open,
 * the parent view is shrunk and blurred, and onDismiss reverses both.
 */
package com.zaldevex.residentportal.modules.classifieds.phone.view

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.databinding.DialogFragmentClassifiedsFilterBinding
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.modules.classifieds.phone.adapter.CategoryFilterListAdapter
import com.zaldevex.residentportal.modules.classifieds.phone.adapter.CategoryItemCallback
import com.zaldevex.residentportal.modules.classifieds.phone.model.ClassifiedCategory
import com.zaldevex.residentportal.modules.classifieds.phone.model.Settings
import com.zaldevex.residentportal.utilities.accessibilityutility.setContentDescriptionOnly
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

class CategoryFiltersDialogFragment(
    private val cParentLayout: View? = null,
    private val cSettingsModel: Settings? = null
) : BaseDialogFragment() {

    // region: Vars
    private var binding: DialogFragmentClassifiedsFilterBinding? = null
    private var mListAdapter: CategoryFilterListAdapter? = null
    /**
     * The list is copied, but its elements are the same objects held by cSettingsModel. Their
     * isChecked flags are what Apply and Cancel later read and restore.
     */
    private val mDataList = cSettingsModel?.classifiedCategoriesOrEmpty?.toMutableList()
    private var mOnApplyFiltersClick: ((HashSet<ClassifiedCategory>) -> Unit)? = null
    private val mSetSelectedCategories = HashSet<ClassifiedCategory>()
    private val mSetUnselectedCategories = HashSet<ClassifiedCategory>()
    private var mBlurHandler: Handler? = null
    // endregion

    // region: Listeners
    private val mCategoryItemCallback = object : CategoryItemCallback {
        // Checking an item that was unchecked earlier in this session only cancels that change;
        // otherwise the item counts as newly selected. Example: an item that starts checked is
        // unchecked (it goes into the unselected set) and then checked again (it is removed),
        // leaving both sets empty.
        override fun onCheckItem(model: ClassifiedCategory) {
            if (!mSetUnselectedCategories.remove(model)) {
                mSetSelectedCategories.add(model)
            }
            enableDisableBtnApplyFilter()
        }

        // This mirrors onCheckItem, so an item never sits in both sets.
        override fun onUnCheckItem(model: ClassifiedCategory) {
            if (!mSetSelectedCategories.remove(model)) {
                mSetUnselectedCategories.add(model)
            }
            enableDisableBtnApplyFilter()
        }
    }
    // endregion

    // region: Life Cycle
    override fun onStart() {
        super.onStart()
        // The parent shrinks here and grows back in onDismiss.
        cParentLayout?.let { AnimationManager.shrinkAnimation(it) }
    }
    // endregion

    // region: LifeCycle: onCreateDialog
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This is placeholder content; DialogFragment later sets the view returned by onCreateView
        // as the dialog's content.
        val mainLayout = RelativeLayout(activity)
        mainLayout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(mainLayout)
        // The transparent background lets the gradient root and the blurred parent show through.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        dialog.window?.setWindowAnimations(R.style.styleAnimationWindowSlideUpDown)
        return dialog
    }
// endregion

    // region: LifeCycle: onCreateView
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentClassifiedsFilterBinding.inflate(inflater, container, false)

        // init has to run after binding is assigned, because every step it calls reads binding.
        init()
        return binding?.root
    }
    // endregion

    // region: Methods
    fun init() {
        // Set Background Gradient
        setBackGroundGradientAndBlurView()

        initRecyclerView()
        initSaveButton()
        initCancelTextView()
        setAccessibility()
        // This must come after initRecyclerView, because the state is taken from mListAdapter.
        enableDisableBtnApplyFilter()
    }

    private fun initRecyclerView() {
        if (binding == null || activity == null) return
        binding?.rvCategories?.let { rvCategories ->
            rvCategories.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            mListAdapter = CategoryFilterListAdapter(requireContext(), mCategoryItemCallback)
            rvCategories.adapter = mListAdapter

            setDataToCategoryListView()
        }
    }

    private fun setDataToCategoryListView() {
        val binding = binding ?: return

        // A null or empty list shows the "no categories" text and clears the adapter.
        if (!mDataList.isNullOrEmpty()) {
            binding.rvCategories?.setVisibility(true)
            binding.txtNoCategoriesFound?.setVisibility(false)
            mListAdapter?.updateListItems(ArrayList(mDataList))
        } else {
            binding.rvCategories?.setVisibility(false)
            binding.txtNoCategoriesFound?.setVisibility(true)
            mListAdapter?.updateListItems(arrayListOf())
        }
    }

    private fun initSaveButton() {
        val binding= binding?:return
        // The button starts disabled; the enableDisableBtnApplyFilter call at the end of init then
        // sets its real state.
        binding.btnApplyFilters.isEnabled = false
        binding.btnApplyFilters?.setOnClickListener {
            // The categories are read from the settings model, whose items share their flags with
            // mDataList. With no settings model, the callback receives an empty set. The HashSet
            // is a fresh copy owned by the caller.
            val list =
                cSettingsModel?.classifiedCategoriesOrEmpty?.filter { it.isChecked } ?: emptyList()
            mOnApplyFiltersClick?.invoke(HashSet(list))
            dismissAllowingStateLoss()
        }
    }

    private fun initCancelTextView() {
        binding?.txtCancel?.setOnClickListener {
            // Newly selected items are unchecked and newly unselected ones are checked again,
            // which restores the flags the dialog opened with.
            cSettingsModel?.classifiedCategoriesOrEmpty?.forEach {
                if (mSetSelectedCategories.contains(it)) {
                    it.isChecked = false
                }
                if (mSetUnselectedCategories.contains(it)) {
                    it.isChecked = true
                }
            }

            dismissAllowingStateLoss()
        }
    }

    fun showDialog(manager: FragmentManager?, onApplyFiltersClick: ((HashSet<ClassifiedCategory>) -> Unit)?) {
        // The callback is stored even when manager is null, but then nothing is shown.
        mOnApplyFiltersClick = onApplyFiltersClick
        manager?.let {
            show(it, this.javaClass.simpleName)
        }
    }

    private fun setBackGroundGradientAndBlurView() {
        if (activity == null || context == null) return
        binding?.let {
            val background = it.clRootContainer
            BackgroundHelper.drawBackgroundWithGradient(background)
            // An alpha of 144 out of 255 makes the gradient partly see-through over the blurred
            // parent; onDismiss sets it back to 255.
            background.background.alpha = 144

            // A Handler created without a Looper uses the current thread's Looper. The blur is
            // posted 100 ms later, and onDismiss cancels it if it is still pending.
            mBlurHandler = Handler()
            mBlurHandler?.postDelayed({
                // The fragment may have been detached during the delay, so attachment is checked
                // again.
                if (activity == null || context == null || cParentLayout == null) return@postDelayed
                BlurryView.with(requireContext())
                    .radius(16)
                    .sampling(1)
                    .onto(cParentLayout as ViewGroup)
            }, 100)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This drops a blur that has not run yet, so it cannot be applied after the dialog closes.
        mBlurHandler?.removeCallbacksAndMessages(null)
        if (activity == null || context == null) return
        binding?.let {
            it.clRootContainer.background.alpha = 255
            cParentLayout?.let { parent ->
                BlurryView.removeView(parent as ViewGroup)
                AnimationManager.growAnimation(parent)
            }
        }
        super.onDismiss(dialog)
    }

    private fun setAccessibility() {
        // The spoken label is the Cancel text followed by the localized word for button.
        binding?.txtCancel?.setContentDescriptionOnly("${binding?.txtCancel?.text} ${resources.getString(R.string.button)}")
    }

    private fun enableDisableBtnApplyFilter() {
        // The enabled state follows the adapter's own check of whether a filter is applied. With
        // no adapter yet, the button stays disabled.
        binding?.btnApplyFilters?.isEnabled = mListAdapter?.isFilterApplied()?:false
    }
    // endregion
}
