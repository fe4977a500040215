/*
 * Shows one inbox message. It reads the Message passed in the arguments, fills the action bar,
 * author and date, then fetches the body by id through InboxViewModel and renders the HTML in a
 * WebView using a SecureWebViewClient. Deleting sends the message id to the view model; on success
 * the screen navigates back and reports the id and new unread count through a callback. Callbacks
 * are kept both in the companion, shared by every instance, and per instance, so onDestroy can
 * clear the shared ones only while they still belong to this fragment.
 */
package com.zaldevex.residentportal.modules.messages.phone.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnClickCommonListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentViewMessageBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.messages.phone.model.DeleteResponseModel
import com.zaldevex.residentportal.modules.messages.phone.model.Message
import com.zaldevex.residentportal.modules.messages.phone.model.MessageContent
import com.zaldevex.residentportal.modules.messages.phone.viewmodel.InboxViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.webviewclient.SecureWebViewClient
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

import java.util.ArrayList

class ViewMessageFragment : BaseFragment(), OnClickCommonListener {
    private var mViewModel: InboxViewModel? = null
    /**
     * The MIME type, encoding and history URL are the last three arguments to loadDataWithBaseURL,
     * which is called with a null base URL.
     */
    private val mMimeType = "text/html"
    private val mEncoding = "UTF-8"
    private val mHistoryUrl = "about:blank"
    private var mRootView: View? = null
    private var mBinder: FragmentViewMessageBinding? = null
    private var mMessageModel: Message? = null
    /**
     * Per-instance copies of the callbacks handed to newInstance. onDestroy compares these by
     * identity with the shared companion fields.
     */
    private var mOwnOnDelete: ((Int, Int) -> Unit)? = null
    private var mOwnOnBackPress: (() -> Unit)? = null

    companion object {

        /**
         * Shared by all instances, and each newInstance call overwrites them. onBackPress and the
         * delete observer invoke these fields, not the per-instance copies, so every live fragment
         * reports to the most recently supplied callbacks.
         */
        var mOnDelete: ((Int, Int) -> Unit)? = null
        var mOnBackPressClicked: (() -> Unit)? = null

        fun newInstance(
            message: Message,
            callback: (Int, Int) -> Unit,
            callbackOnBackPress: (() -> Unit)
        ): ViewMessageFragment {
            val messageFragment = ViewMessageFragment()
            val bundle = Bundle()
            // Stored under the key "message", which getArgumentFromIntent reads back. This
            // requires Message to be Serializable.
            bundle.putSerializable("message", message)
            messageFragment.arguments = bundle
            mOnDelete = callback
            mOnBackPressClicked = callbackOnBackPress
            messageFragment.mOwnOnDelete = callback
            messageFragment.mOwnOnBackPress = callbackOnBackPress
            return messageFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root view is inflated once per instance and reused afterwards. When the fragment
        // comes back from the back stack, initUi does not run again, so the content is not fetched
        // a second time.
        if (mRootView == null) {
            mBinder = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_view_message,
                container,
                false
            )
            mBinder?.mBinder = this
            // Scoped to this fragment, so each instance has its own InboxViewModel.
            mViewModel = ViewModelProviders.of(this).get(InboxViewModel::class.java)
            mRootView = mBinder?.root
            initUi()

        }
        return mRootView
    }

    override fun onDestroy() {
        // Identity checks leave the shared callbacks alone if a newer instance has already
        // replaced them.
        if (mOnDelete === mOwnOnDelete) mOnDelete = null
        if (mOnBackPressClicked === mOwnOnBackPress) mOnBackPressClicked = null
        super.onDestroy()
    }

    private fun initUi() {
        // The arguments must be read first, because initActionBar and showMessage both read
        // mMessageModel.
        getArgumentFromIntent()
        initActionBar()
        showMessage()
    }

    private fun initActionBar() {
        // A missing subject becomes an empty title.
        val subject = mMessageModel?.subject ?: ""
        setDataOnActionBarView(mBinder?.actionBarViewMessage!!, subject)
        mBinder?.actionBarViewMessage?.imgActionBack?.setOnClickListener {
            onBackPress()
        }
    }

    private fun getArgumentFromIntent() {
        arguments?.let {
            mMessageModel = it.getSerializable("message") as Message?
        }
    }

    /**
     * Navigation always happens. The back callback is skipped when the call comes from a
     * successful delete, because that path reports through mOnDelete instead.
     */
    fun onBackPress(isCameFromDeleteApi: Boolean = false) {
        (requireActivity() as BaseActivity).navigateViewWithOutAnimation()
        if (isCameFromDeleteApi.not())
            mOnBackPressClicked?.invoke()
    }

    private fun showMessage() {
        mMessageModel?.let {
            // The author is written only when non-empty; otherwise the layout's existing text
            // stays.
            if (TextUtils.isEmpty(it.sender).not()) mBinder?.txtAuthorName?.text = it.sender
            if (TextUtils.isEmpty(it.createdOn).not()) {
                // Formats createdOn with the pattern "MMM dd, hh:mm a", for example "Jan 07, 09:05
                // AM". The result is written only if the formatter returns a non-empty string.
                val messageTime = DateTimeUtil.getFormattedDateTime(
                    it.createdOn,
                    "MMM dd, hh:mm a"
                )
                if (TextUtils.isEmpty(messageTime).not()) {
                    mBinder?.txtDateAndTime?.text = messageTime
                }
            }

            // The content request uses the string idValue, while deletion uses the integer id.
            getMessageContent(it.idValue)
        }
    }

    /**
     * Registered on each SecureWebViewClient in setupWebView. Both callbacks have empty bodies, so
     * prevented loads and finished loads change nothing on screen.
     */
    private val onLoadedListener = object : SecureWebViewClient.OnResultListener {
        override fun onPreventedLoading(reason: String) {
        }

        override fun onLoaded(url: String?) {}
    }

    private fun setupWebView(secureWebViewClient: SecureWebViewClient?, data: String?) {
        secureWebViewClient?.setOnLoaderListener(onLoadedListener)
        secureWebViewClient?.let {
            mBinder?.webViewMessage?.webViewClient = it
        }
        mBinder?.webViewMessage?.setPadding(0, 0, 0, 0)
        // setInitialScale takes a percentage. Overview mode and the wide viewport make the page
        // fit the view width, and the zoom settings allow pinch zooming.
        mBinder?.webViewMessage?.setInitialScale(2)
        mBinder?.webViewMessage?.settings?.loadWithOverviewMode = true
        mBinder?.webViewMessage?.settings?.useWideViewPort = true
        mBinder?.webViewMessage?.settings?.minimumFontSize = 24
        mBinder?.webViewMessage?.settings?.setSupportZoom(true)
        mBinder?.webViewMessage?.settings?.builtInZoomControls = true

        data?.let {
            // The content is handed to the client before the WebView loads it. Both steps happen
            // only when data is non-null.
            secureWebViewClient?.setContentForLoading(it, mBinder?.webViewMessage!!)
        }
        data?.let { mBinder?.webViewMessage?.loadDataWithBaseURL(null, data, mMimeType, mEncoding, mHistoryUrl) }

        //Setting dark theme
        if (ThemeHelper.isDarkThemeEnabled())
            ThemeHelper.setDarkModeToWebView(mBinder?.webViewMessage?.settings)
    }


    fun onReplyClicked() {
        (activity as BaseActivity).replaceFragment(
            R.id.flMainDashboard,
            MessagePropertyFragment(),
            true
        )
    }

    /**
     * The delete API takes a list of ids; here it always holds this single message's id.
     */
    fun onDeleteMessageClicked() {
        mMessageModel?.let { message ->
            if (TextUtils.isEmpty(message.id.toString()).not()) {
                val listForAPI = ArrayList<Int>()
                listForAPI.add(message.id)
                // Without a network, an alert is shown instead and no loader appears.
                if (ConnectivityManager.isNetworkAvailable(activity)) {
                    // show pop up
                    showLoadingDialogWithLable(getString(R.string.deletingMessages))
                    // Observed with the fragment as lifecycle owner. Each click starts a new
                    // request and a new observation.
                    mViewModel?.deleteMessagesData(listForAPI)?.observe(this) {
                        if (it is DeleteResponseModel) {
                            // Navigates away without firing the back callback, then passes the
                            // deleted id and the unreadCount from the response so the caller can
                            // update its list.
                            onBackPress(true)
                            mOnDelete?.invoke(mMessageModel?.id!!, it.unreadCount)

                        } else if (it is NetworkErrorModel) {
                            // Error text is chosen in order: field message, general message, then
                            // a non-API error. Only the first non-empty one is shown, and nothing
                            // is shown if all three are empty.
                            if (TextUtils.isEmpty(it.strFieldMessage).not()) {
                                it.strFieldMessage?.let { error ->
                                    showErrorBanner(error)
                                }
                            } else if (TextUtils.isEmpty(it.strMessage).not()) {
                                it.strMessage?.let { error ->
                                    showErrorBanner(error)
                                }
                            } else if (TextUtils.isEmpty(it.strErrorMessageOtherThanApiError)
                                    .not()
                            ) {
                                it.strErrorMessageOtherThanApiError?.let { error ->
                                    showErrorBanner(error)
                                }
                            }
                        }
                        (activity as BaseActivity).dismissLoadingFragment()
                    }
                } else {
                    CommonUtilityHelper.displayAlert(
                        activity!!,
                        resources.getString(R.string.internetConnectionNotAvailable)
                    )
                }
            }
        }
    }

    private fun showErrorBanner(error: String) {
        // A banner that is already visible keeps its text, so a second error arriving meanwhile is
        // not shown.
        if (mBinder?.viewErrorBanner?.visibility?.equals(View.VISIBLE)!!.not()) {
            mBinder?.viewErrorBanner?.showBanner(error)
        }
    }

    private fun hideErrorBanner() {
        // Hides the banner only if it is currently visible.
        if (mBinder?.viewErrorBanner?.visibility?.equals(View.VISIBLE)!!) {
            mBinder?.viewErrorBanner?.hideBanner()
        }
    }

    /**
     * Places a determinate-type loader inside the flLoader container, using transactions from the
     * child fragment manager.
     */
    fun showLoadingDialogWithLable(label: String) {
        (activity as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            label,
            mBinder?.flLoader?.id!!,
            null,
            childFragmentManager.beginTransaction(),null,childFragmentManager.beginTransaction()
        )
    }

    /**
     * Api call to get
     * message content as per message id
     */
    private fun getMessageContent(messageId: String?) {
        // A null or empty id returns before any loader is shown, so the WebView stays empty.
        if (CommonUtilityHelper.isStringNullOrEmpty(messageId)) {
            return
        }

        if (ConnectivityManager.isNetworkAvailable(activity)) {
            showLoadingDialogWithLable(getString(R.string.fetching_message_content))
            // The loader is dismissed before either result branch runs.
            mViewModel?.fetchMessageContentData(messageId!!)?.observe(this) {
                (activity as BaseActivity).dismissLoadingFragment()
                if (it is MessageContent) {
                    getUpdatedMessageContent(it.messageValue)
                } else if (it is NetworkErrorModel) {
                    if (TextUtils.isEmpty(it.strFieldMessage).not()) {
                        it.strFieldMessage?.let { error -> showErrorBanner(error) }
                    } else if (TextUtils.isEmpty(it.strMessage).not()) {
                        it.strMessage?.let { error -> showErrorBanner(error) }
                    } else if (TextUtils.isEmpty(it.strErrorMessageOtherThanApiError).not()) {
                        it.strErrorMessageOtherThanApiError?.let { error -> showErrorBanner(error) }
                    }
                }
            }
        } else {
            CommonUtilityHelper.displayAlert(
                activity,
                resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    private fun getUpdatedMessageContent(msg: String?) {

        // Half the WebView's current pixel width. For example, a width of 1080 gives 540 and the
        // meta tag becomes "width=540". Before layout the width is 0, giving "width=0".
        val halfWidth = mBinder?.webViewMessage?.width?.div(2)
        val pinchZoom =
            ("<meta name='viewport' content='shrink-to-fit=yes ,user-scalable=yes," + "width=" + halfWidth
                    + "'px>")

        // Matches only this exact viewport tag, which sets user-scalable=0, and replaces it with
        // pinchZoom so users can scale the page. A null msg makes contains return null, so the
        // else branch runs and setupWebView loads nothing.
        when (msg?.contains("<meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\" name=\"viewport\">")) {
            true -> {
                // Each load gets a new SecureWebViewClient, with the context set before it is
                // attached.
                setupWebView(SecureWebViewClient().also {
                    // Set context
                    it.setContext(requireContext())
                }, msg.replace("<meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\" name=\"viewport\">",pinchZoom ))
            }
            else -> {
                setupWebView(SecureWebViewClient().also {
                    // Set context
                    it.setContext(requireContext())
                },msg)
            }
        }
    }

    /**
     * Every OnClickCommonListener handler here has an empty body, so events delivered through this
     * interface do nothing on this screen.
     */
    override fun onItemClick(`object`: Any?) {
    }

    override fun onClick(`object`: Any?, strTag: String?) {
    }

    override fun onClickWithTag(strTag: String?, `object`: Any?) {
    }

    override fun onCancelClick(`object`: Any?) {
    }

    override fun onDeleteClick(`object`: Any?) {
    }

    override fun onSaveClick(`object`: Any?) {
    }

    override fun onItemSelected(`object`: Any?) {
    }
}
