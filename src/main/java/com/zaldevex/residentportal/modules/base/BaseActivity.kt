package com.zaldevex.residentportal.modules.base

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.commonlistener.OnGpsPermissionListener
import com.zaldevex.residentportal.common.components.CustomLoadingDialogFragment
import com.zaldevex.residentportal.common.components.entratamation.MultiselectListOptionFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.ListOptionFragment
import com.zaldevex.residentportal.modules.payments.makepayment.view.ProcessingDialogFragment
import com.zaldevex.residentportal.utilities.PreferenceHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * Every activity of the app: coroutines on the main thread, fragment navigation, the loading
 * fragment shown inside a container, the list chooser and the status bar colour.
 */
open class BaseActivity : AppCompatActivity(), CoroutineScope, OnDismissLoadingDialogListener {

    companion object {
        const val MAKE_PAYMENT_FRAGMENT = "MakePaymentFragment"
        private const val LOADING_FRAGMENT_TAG = "CustomLoadingDialogFragment"

        /** The screen that is showing, as the screens record themselves. */
        @JvmField
        var mFragment: Fragment? = null

        fun setMFragment(fragment: Fragment?) {
            mFragment = fragment
        }
    }

    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onDestroy() {
        if (mFragment?.activity === this) mFragment = null
        job.cancel()
        super.onDestroy()
    }

    /** Only one loader shows at a time; a new one replaces the reference to the old. */
    private var mLoadingFragment: CustomLoadingDialogFragment? = null
    /** The listener the loader was shown for; it hears of the dismissal that follows a success text. */
    private var mLoadingListener: OnDismissLoadingDialogListener? = null
    var mOnGpsPermissionListener: OnGpsPermissionListener? = null

    /** The system image pickers; the picked uris go to the callback of the last openPhotoPicker, none when cancelled. */
    private var mPhotoPickerCallback: ((List<Uri>) -> Unit)? = null
    private val mPickPhoto = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { deliverPickedPhotos(listOf(it)) }
    }
    private val mPickPhotos = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        if (!uris.isNullOrEmpty()) deliverPickedPhotos(uris)
    }

    fun openPhotoPicker(isMultiSelect: Boolean, onPicked: (List<Uri>) -> Unit) {
        mPhotoPickerCallback = onPicked
        if (isMultiSelect) mPickPhotos.launch("image/*") else mPickPhoto.launch("image/*")
    }

    private fun deliverPickedPhotos(uris: List<Uri>) {
        mPhotoPickerCallback?.invoke(uris)
        mPhotoPickerCallback = null
    }

    fun showLoadingFragmentInContainer(
        progressBarType: Int,
        strTitle: String?,
        containerId: Int?,
        dismissListener: OnDismissLoadingDialogListener? = null,
        fragmentTransaction: FragmentTransaction? = null,
        strTag: String? = null,
        childFragmentTransaction: FragmentTransaction? = null,
        isSolidBackground: Boolean = false,
        // Other names callers give the transaction to add the loader with.
        fragmentManager: FragmentTransaction? = null,
        transaction: FragmentTransaction? = null,
        childFragmentManager: FragmentTransaction? = null,
    ) {
        if (containerId == null) return
        val loader = CustomLoadingDialogFragment.getCustomLoadingDialogInstance(
            progressBarType, strTitle ?: "", isSolidBackground, dismissListener, strTag ?: "", childFragmentTransaction
        ) ?: return
        mLoadingFragment = loader
        mLoadingListener = dismissListener
        (fragmentTransaction ?: transaction ?: fragmentManager ?: childFragmentManager ?: supportFragmentManager.beginTransaction())
            .add(containerId, loader, LOADING_FRAGMENT_TAG).commitAllowingStateLoss()
    }

    fun showLoadingFragmentInContainerWithBackground(progressBarType: Int, strTitle: String?, containerId: Int?) =
        showLoadingFragmentInContainer(progressBarType, strTitle, containerId, isSolidBackground = true)

    fun showLoadingFragmentWhenFragmentAddedInContainer(
        progressBarType: Int, strTitle: String?, containerId: Int?, fragmentTransaction: FragmentTransaction?,
    ) = showLoadingFragmentInContainer(progressBarType, strTitle, containerId, fragmentTransaction = fragmentTransaction)

    /** With a success text the tick mark plays first and the loader goes in onDismissLoadingDialog. */
    fun showLoadingDialogFragmentWhenFragmentAddedInContainer(
        progressBarType: Int, strTitle: String?, containerId: Int?, fragmentTransaction: FragmentTransaction?,
        dismissListener: OnDismissLoadingDialogListener?, fragment: Fragment?,
    ) = showLoadingFragmentInContainer(progressBarType, strTitle, containerId, dismissListener,
        fragmentTransaction ?: fragment?.childFragmentManager?.beginTransaction())

    fun dismissLoadingFragment(strSuccess: String = "", strSuccessUpperTitle: String? = null) {
        val loader = mLoadingFragment ?: return
        if (strSuccess.isEmpty()) removeLoader(null)
        else if (loader.view == null) onDismissLoadingDialog("", null)
        else loader.dismissDialog(strSuccess, strSuccessUpperTitle, this)
    }

    fun dismissLoadingDialogFragment(strSuccess: String = "", strSuccessUpperTitle: String? = null) =
        dismissLoadingFragment(strSuccess, strSuccessUpperTitle)

    fun dismissLoadingFragmentWithUpperTitle(strSuccess: String, strSuccessUpperTitle: String?) =
        dismissLoadingFragment(strSuccess, strSuccessUpperTitle)

    fun dismissLoadingFragmentWithTransaction(fragmentTransaction: FragmentTransaction?) = removeLoader(fragmentTransaction)

    fun dismissLoadingFragmentWhenErrorOccured() {
        mLoadingFragment?.dismissDialogWhenErrorOccured()
        removeLoader(null)
    }

    /** The loader goes, and the processing dialog it shows in closes (its listener hears of the dismissal, as after a success). */
    fun dismissProcessingDialogWhenErrorOccurred() {
        (mLoadingListener as? ProcessingDialogFragment)?.takeIf { it.isAdded }?.close()
        removeLoader(null)
    }

    override fun onDismissLoadingDialog(strTag: String, fragmentTransaction: FragmentTransaction?) {
        val listener = mLoadingListener
        removeLoader(null)
        if (listener !== this) listener?.onDismissLoadingDialog(strTag, fragmentTransaction)
    }

    private fun removeLoader(fragmentTransaction: FragmentTransaction?) {
        val loader = mLoadingFragment ?: return
        mLoadingFragment = null
        mLoadingListener = null
        if (!loader.isAdded) {
            // The add may still be pending; the loader goes once it has run.
            window.decorView.post {
                if (loader.isAdded) loader.parentFragmentManager.beginTransaction().remove(loader).commitAllowingStateLoss()
            }
            return
        }
        // The loader shown last may sit in another screen's manager than the caller's transaction.
        val transaction = fragmentTransaction?.takeIf { runCatching { it.remove(loader) }.isSuccess }
            ?: loader.parentFragmentManager.beginTransaction().remove(loader)
        transaction.commitAllowingStateLoss()
    }

    fun replaceFragment(
        containerId: Int,
        fragment: Fragment,
        addToBackStack: Boolean = false,
        isAnimate: Boolean? = false,
        fragmentManager: FragmentManager? = null,
    ) {
        val transaction = (fragmentManager ?: supportFragmentManager).beginTransaction()
        if (isAnimate == true) transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
        transaction.replace(containerId, fragment, fragment.javaClass.simpleName)
        if (addToBackStack) transaction.addToBackStack(fragment.javaClass.simpleName)
        transaction.commitAllowingStateLoss()
    }

    fun addFragment(containerId: Int, fragment: Fragment, addToBackStack: Boolean = false, isAnimate: Boolean = false) {
        val transaction = supportFragmentManager.beginTransaction()
        if (isAnimate) transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
        transaction.add(containerId, fragment, fragment.javaClass.simpleName)
        if (addToBackStack) transaction.addToBackStack(fragment.javaClass.simpleName)
        transaction.commitAllowingStateLoss()
    }

    fun addImagesFragment(containerId: Int, fragment: Fragment, addToBackStack: Boolean) =
        addFragment(containerId, fragment, addToBackStack)

    fun getFragmentByTag(tag: String): Fragment? = supportFragmentManager.findFragmentByTag(tag)

    /**
     * Without a fragment this is the animated back: the view slides out, then the back stack pops.
     * With one, the view slides out and the fragment replaces the container's content.
     */
    fun navigateViewWithAnimation(
        context: Context,
        view: View?,
        containerId: Int? = null,
        fragment: Fragment? = null,
        isFadeTransitionRequired: Boolean? = false,
        isFromBottomTransitionRequired: Boolean? = false,
    ) {
        view?.startAnimation(AnimationUtils.loadAnimation(context,
            if (isFadeTransitionRequired == true || isFromBottomTransitionRequired == true) android.R.anim.fade_out
            else android.R.anim.slide_out_right))
        if (fragment != null && containerId != null) replaceFragment(containerId, fragment, true, isFadeTransitionRequired)
        else navigateViewWithOutAnimation()
    }

    fun navigateViewWithOutAnimation() {
        if (supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.popBackStack()
    }

    fun popBackStack() = navigateViewWithOutAnimation()

    /** Pops every entry of the back stack, back to the first screen of the activity. */
    fun navigateViewWithAnimationPopBackInclusive(context: Context, view: View?, isAnimate: Boolean = true) {
        if (isAnimate) view?.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.slide_out_right))
        navigateViewWithOutAnimationPopBackInclusive()
    }

    fun navigateViewWithOutAnimationPopBackInclusive() {
        if (supportFragmentManager.backStackEntryCount > 0)
            supportFragmentManager.popBackStack(supportFragmentManager.getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /** Shows the list chooser over the container; the picked row goes back to mListener under strTag. */
    fun showListFragment(
        containerId: Int,
        list: ArrayList<String>?,
        strTag: String,
        strTitle: String?,
        mListener: OnBaseListFragmentClickListener,
        isShowSaveButton: Boolean = true,
        selectedText: String? = null,
        showSearch: Boolean = false,
    ) = addFragment(containerId, ListOptionFragment.newInstance(list ?: ArrayList(), strTitle ?: "", false, mListener, strTag,
        isShowSaveButton, selectedText = selectedText ?: "", isShowSearchBar = showSearch), true)

    /** The multi-select chooser; the picked rows go back to mListener under strTag, comma separated. */
    fun showMultiSelectFragment(
        containerId: Int,
        list: ArrayList<String>,
        strTag: String,
        strTitle: String?,
        mListener: OnBaseListFragmentClickListener,
        isPaymentDay: Boolean = false,
        preSelectedList: ArrayList<String>? = null,
        isShowSaveButton: Boolean = true,
    ) = addFragment(containerId, MultiselectListOptionFragment.newInstance(list, strTitle ?: "", isPaymentDay, mListener, strTag,
        isShowSaveButton, preSelectedList = preSelectedList), true)

    fun setOnGpsPermissionListener(listener: OnGpsPermissionListener) {
        mOnGpsPermissionListener = listener
    }

    /** The location settings dialog that FindNearByPropertyFragment opens (request code 1) tells whether location was turned on. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) mOnGpsPermissionListener?.onGpsPermissionListener(resultCode == RESULT_OK)
    }

    fun setStatusBarColor(colorHashCode: String) {
        window.statusBarColor = Color.parseColor(colorHashCode)
    }

    fun applyColorToStatusBarAccordingToBranding() {
        PreferenceHelper.getBrandingThemeColorPrimary()?.let { setStatusBarColor(it) }
    }
}
