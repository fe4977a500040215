/*
 * Shared base for the app's fragments: a coroutine scope on the main dispatcher, a screen-view
 * analytics event on every resume, a locale set on every create, and helpers for the action bar,
 * loading dialogs, tooltips, back-stack popping, toasts and error text. Only one tooltip is kept
 * at a time in mCurrentPopupTooltipPopupDialog: each show method removes the previous one before
 * storing the new one, and onPause removes it. Loading dialogs shown here are added to this
 * fragment's child fragment manager and returned so the caller can pass them to hideLoadingDialog.
 * hideLoader instead hands dismissal to a host BaseActivity. The empty open methods are hooks for
 * subclasses to fill in.
 */
package com.zaldevex.residentportal.modules.base

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.CallSuper
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity

import com.google.firebase.analytics.FirebaseAnalytics
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.getThemeColor
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.components.ActionBarView
import com.zaldevex.residentportal.common.components.CustomLoadingDialogFragment
import com.zaldevex.residentportal.common.components.PopupTooltipDialog
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.imagehelper.ImagePropertyModel
import com.zaldevex.residentportal.utilities.theme.ThemeHelper
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * Coroutines launched from this scope run on Dispatchers.Main, because that is the whole coroutine
 * context.
 */
@Keep
open class BaseFragment : Fragment(), CoroutineScope {

    /**
     * Subclasses override this to false to skip the screen_view event that onResume logs.
     */
    protected open val mTrackScreenView = true
    protected var mCurrentPopupTooltipPopupDialog: PopupTooltipDialog.PopupTooltipView? = null

    /** The status bar colour of the full-screen dialog fragments. */
    @get:JvmName("grayColorHashCode")
    protected val mGrayColorHashCode = "#737373"

    protected fun getMGrayColorHashCode() = mGrayColorHashCode

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override fun onResume() {
        super.onResume()
        try {
            // The screen name is the runtime subclass's simple name, and any exception from
            // analytics is swallowed so that resume still completes.
            if(mTrackScreenView) setCurrentScreen(javaClass.simpleName)
        }catch (e: Exception){  }
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireActivity is safe to call here because the fragment is attached by onCreate; this
        // runs again on every recreation.
        CommonUtilityHelper.setLocaleForWebView(requireActivity())
    }

    fun setBackGroundToView(view: View) {

        // Only a ConstraintLayout root gets the gradient; any other view is left unchanged.
        if (view is ConstraintLayout) {
            BackgroundHelper.drawBackgroundWithGradient(view)
        }
    }

    fun setDataOnActionBarView(
            actionBarView: ActionBarView,
            title: String?,
            shouldHideBackArrow: Boolean = false,
            strSubTitle: String = "",
            shouldShowPropertyAndUnitCombine: Boolean = true) {
        // Any exception ends the method silently, so the action bar can be left with the title set
        // but not the subtitle or arrow state.
        try {
            var strActionBarHeaderText: String? = CommonUtilityHelper?.getActionbarHeaderText(
                    shouldShowPropertyAndUnitCombine,
                    title)
            // A null header keeps whatever title the action bar already had.
            if (strActionBarHeaderText != null) {
                printLoge(
                        this,
                        "Action bar header is ->${CommonUtilityHelper?.getActionbarHeaderText(
                                shouldShowPropertyAndUnitCombine,
                                title)}")
                strActionBarHeaderText?.let {
                    actionBarView.setTitle(it)
                }
            }
            // The same variable is reused for the subtitle, which is set even when it is null.
            strActionBarHeaderText = CommonUtilityHelper?.getActionBarSubTitleText(
                    shouldShowPropertyAndUnitCombine,
                    strSubTitle,
                    context)
            printLoge(
                    this,
                    "Action bar subtitle is ->${CommonUtilityHelper?.getActionBarSubTitleText(
                            shouldShowPropertyAndUnitCombine,
                            strSubTitle,
                            context)}")

            actionBarView.setSubTitle(strActionBarHeaderText)

            if (shouldHideBackArrow) {
                actionBarView.hideBackArrow()
            } else {
                actionBarView.showBackArrow()
            }

        } catch (e: Exception) {

        }
    }

    open fun showLoadingDialog(
            parentLayout: Int?,
            title: String?,
            tag: String?): CustomLoadingDialogFragment? {

        // If any argument is null, no dialog is created and null is returned, so callers must
        // handle a null result.
        if (parentLayout == null) return null
        if (title == null) return null
        if (tag == null) return null

        val dialogFragment = CustomLoadingDialogFragment.getCustomLoadingDialogInstance(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                title,
                false,
                null,
                tag,
                null)
        dialogFragment?.let {
            // parentLayout is a container id inside this fragment's view; commitAllowingStateLoss
            // lets the add happen even after the state has been saved.
            childFragmentManager.beginTransaction().add(parentLayout, it)
                    .commitAllowingStateLoss()
        }
        return dialogFragment
    }

    /**
     * Empty by default; only subclasses that handle image picking or permissions override these
     * hooks.
     */
    open fun dispatchShowPreview(data: HashMap<Uri, ArrayList<Bitmap>>) {}

    open fun dispatchShowPreviewMaintenance(data: HashSet<ImagePropertyModel>?) {}

    open fun dispatchShowPreviewProfile(imagePropertyModel: ImagePropertyModel) {}

    open fun dispatchShowErrorOnPermissionDenial(errorText: String) {}

    open fun hideImageInputButtons() {}

    open fun showImageInputButtons() {}

    open fun test(data: HashSet<ImagePropertyModel>) {}

    open fun hideLoadingDialog(
            dialogFragment: CustomLoadingDialogFragment?,
            strSuccess: String = "",
            dismissCallback: OnDismissLoadingDialogListener?) {
        // The base version ignores a null dialog and otherwise just dismisses it, allowing state
        // loss; strSuccess and dismissCallback are left for overrides.
        if (dialogFragment == null) return

        dialogFragment.dismissAllowingStateLoss()
    }

    fun showPhoneAddressLabelsTooltipDialog(
        anchorView: View, strSelectedText: String,
        callback: (String, Int) -> Unit) {

        // A value of -1 means no label matched, so no row gets the first background.
        var selectionPosition: Int = -1
        val lvPhoneAddressLabels = ListView(requireContext())
        val names = lvPhoneAddressLabels.resources.getStringArray(R.array.phone_address_label_array)
        // There is no break, so with duplicate labels the last matching index wins.
        for (i in names.indices) {
            if (names[i].toString() == strSelectedText) {
                selectionPosition = i
            }
        }

        lvPhoneAddressLabels.adapter = object : ArrayAdapter<String>(
            requireContext(),
            R.layout.item_tooltipview,
            R.id.txtPhonePopup,
            names) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                // Get the Item from ListView
                val view = super.getView(position, convertView, parent)
                val tv = view.findViewById(R.id.txtPhonePopup) as TextView

                // Change background color
                if (position == selectionPosition) {
                    tv.setBackground(
                        activity?.let {
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.shape_rounded_normal
                            )
                        })
                } else {
                    tv.setBackground(
                        activity?.let {
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.shape_rounded_selected
                            )
                        })
                }

                return view
            }
        }
        lvPhoneAddressLabels.divider = null
        lvPhoneAddressLabels.dividerHeight = 0
        // A click reports the row's displayed text and its index, for example ("Home", 0), but
        // does not close the tooltip itself.
        lvPhoneAddressLabels.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                view.isSelected = true

                val tvPhonePopup: TextView = view.findViewById(R.id.txtPhonePopup)

                callback(tvPhonePopup.text.toString(), position)
            }

        // The previous tooltip is removed first so that two tooltips never stay on screen.
        mCurrentPopupTooltipPopupDialog?.remove()
        mCurrentPopupTooltipPopupDialog = PopupTooltipDialog.on(requireActivity(), anchorView)
            .clickToHide(true)
            .autoHide(false, 0)
            .corner(30)
            .position(PopupTooltipDialog.Position.LEFT)
            .customView(lvPhoneAddressLabels)
            .color(ContextCompat.getColor(requireActivity(), R.color.colorBlueGeneric))
            .onDisplay(object : PopupTooltipDialog.ListenerDisplay {
                override fun onDisplay(view: View) {
                    view.requestFocus()
                }
            })
            .show()
        // Focus is enabled after show() so that the onDisplay requestFocus can take effect on the
        // popup.
        mCurrentPopupTooltipPopupDialog?.isFocusable = true
        mCurrentPopupTooltipPopupDialog?.isFocusableInTouchMode = true
        mCurrentPopupTooltipPopupDialog?.onFinishTemporaryDetach()
    }

    fun showSimpleTextInfoTooltipDialog(infoText: String, anchorView: View) {
        var colorBackground: Int = 0

        // In dark theme a fixed surface colour is used; otherwise the theme's white-background
        // attribute is resolved.
        colorBackground = if (ThemeHelper.isDarkThemeEnabled()) {
            ContextCompat.getColor(requireContext(), R.color.colorSurfaceOnDarkBackground)
        } else {
            getThemeColor(requireContext(), R.attr.colorBackgroundWhite)
        }

        // As with the label tooltip, the previous popup is removed before it is replaced.
        mCurrentPopupTooltipPopupDialog?.remove()
        mCurrentPopupTooltipPopupDialog = PopupTooltipDialog.on(requireActivity(), anchorView)
                .clickToHide(true)
                .autoHide(false, 0)
                .corner(30)
                .position(PopupTooltipDialog.Position.BOTTOM)
                .text(infoText)
                .color(colorBackground)
                .withShadow(false)
                .border(getThemeColor(requireContext(), R.attr.colorBorderGrey), 1f)
                .textColor(getThemeColor(requireContext(), R.attr.textColorBlackPrimary))
                .show()
        mCurrentPopupTooltipPopupDialog?.isFocusable = true
        mCurrentPopupTooltipPopupDialog?.isFocusableInTouchMode = true
    }

    fun dismissTooltipPopupDialog() {
        // The field is not cleared after removal, so a later call removes the same view again.
        if (mCurrentPopupTooltipPopupDialog != null && mCurrentPopupTooltipPopupDialog !== null) {
            mCurrentPopupTooltipPopupDialog?.remove()
        }
    }

    /** The dashboard's bottom navigation; other hosts have none. */
    fun hideBottomNavigation() {
        (activity as? DashBoardActivity)?.hideBottomNavigationOption(true)
    }

    fun showBottomNavigation() {
        (activity as? DashBoardActivity)?.hideBottomNavigationOption(false)
    }

    /** Pops the back stack down to and including the first of these entries (named by simple class name). */
    @JvmName("popFragmentsByName")
    fun popFragmentByName(fragmentNames: Array<String>) {
        // If the fragment is not attached to an activity, nothing is popped.
        val manager = activity?.supportFragmentManager ?: return
        // The array order decides the target, not the stack depth: with a stack [Home, List,
        // Detail] and names ["List", "Detail"], "List" matches first, and both List and Detail are
        // popped. If no name matches, nothing happens.
        fragmentNames.firstOrNull { name -> (0 until manager.backStackEntryCount).any { manager.getBackStackEntryAt(it).name == name } }
            ?.let { manager.popBackStack(it, FragmentManager.POP_BACK_STACK_INCLUSIVE) }
    }

    /**
     * The vararg overload also compiles to a String[] parameter, which is why the array version
     * carries a different JvmName.
     */
    fun popFragmentByName(vararg fragmentNames: String) = popFragmentByName(arrayOf(*fragmentNames))

    fun showShortToast(msg: String){
        // requireActivity throws if the fragment is detached when the toast is shown.
        Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show()
    }
    fun showLongToast(msg: String){
        Toast.makeText(requireActivity(), msg, Toast.LENGTH_LONG).show()
    }

    override fun onPause() {
        // The tooltip is dismissed before super.onPause so that it does not outlive the paused
        // screen.
        dismissTooltipPopupDialog()
        super.onPause()
    }

    /**
     * The lookup uses the fragment's simple class name as its tag. A null fragment, a missing
     * manager or no matching tag gives false, while an exception gives true.
     */
    fun isCurrentFragmentVisible(
            mFragment: Fragment?,
            mManager: FragmentManager? = activity?.supportFragmentManager?:null
    ): Boolean {
        var sEmpty = false
        if (mFragment == null) return sEmpty
        try {
            sEmpty =
                (mManager?.findFragmentByTag(mFragment.javaClass.simpleName)?.isVisible ?: sEmpty)
        } catch (e: Exception) {
            sEmpty = true
        }
        return sEmpty
    }

    /**
     * Intentionally a no-op in the base class.
     */
    fun setColorToComponentAccordingToBranding(anyObject: Any?) {
    }

    fun getErrorMessage(response: NetworkErrorModel?, shouldReturnFieldError: Boolean = false): String? {
        var errorMessage: String? = ""
        // The checks run in priority order: field message, then API message, then the non-API
        // error. A null response, or one where none of them passes isValidString, gives "".
        if (response == null) return ""
        if (response.strFieldMessage.isValidString()) {
            errorMessage = response.strFieldMessage
        } else if (response.strMessage.isValidString()) {
            errorMessage = response.strMessage
        } else if (response.strErrorMessageOtherThanApiError.isValidString()) {
            errorMessage = response.strErrorMessageOtherThanApiError
        }
        return errorMessage
    }

    /* analytics code*/
    private fun setCurrentScreen(screenName: String) {
        activity?.application?.let {
            // An event is logged only when the application is ApplicationClass and its
            // firebaseAnalytics is non-null.
            if (it is ApplicationClass) {
                it.firebaseAnalytics?.let { firebaseAnalytics ->
                    val bundle = Bundle()
                    bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                    // Because onResume passes javaClass.simpleName, SCREEN_NAME and SCREEN_CLASS
                    // carry the same value.
                    bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, javaClass.simpleName)
                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
                }
            }
        }
    }

    protected fun hideLoader(
            isElevatedDialog: Boolean?,
            errorOccurred: Boolean? = false,
            successText: Int? = null,
            successUpperText: Int? = null) {
        (activity as? BaseActivity)?.let {
            // The branches are checked top-down. For example, isElevatedDialog=true,
            // errorOccurred=false, successText set and successUpperText=null reaches the fourth
            // branch. A null isElevatedDialog skips the first two branches, and a null
            // errorOccurred on that path falls to the else. Nothing happens if the host is not a
            // BaseActivity.
            when {
                isElevatedDialog == false && errorOccurred == true -> {
                    it.dismissLoadingFragmentWhenErrorOccured()
                }
                isElevatedDialog == false -> {
                    // This passes a transaction from this fragment's child manager, which matches
                    // where showLoadingDialog adds its dialogs.
                    it.dismissLoadingFragmentWithTransaction(
                            childFragmentManager.beginTransaction())
                }
                errorOccurred == false && successText != null && successUpperText != null -> {
                    val textSuccess = it.getString(successText)
                    val textSuccessUpper = it.getString(successUpperText)
                    it.dismissLoadingDialogFragment(textSuccess, textSuccessUpper)
                }
                errorOccurred == false && successText != null -> {
                    val textSuccess = it.getString(successText)
                    it.dismissLoadingDialogFragment(textSuccess)
                }
                errorOccurred == false -> {
                    it.dismissLoadingDialogFragment()
                }
                else -> {
                    it.dismissProcessingDialogWhenErrorOccurred()
                }
            }
        }
    }


}
