/*
 * Shows one group of notification settings as a header switch above a list of per-item check rows,
 * and sends each change to a save callback. setData must run first: it stores the callback and
 * view model, builds the row adapter and sets the starting on/off state. Turning the whole group
 * on or off goes through enableGroup/disableGroup, and single rows go through the nested adapter.
 * In the SMS group, as the view model judges it, turning a group or row on first opens a terms
 * dialog. The save only happens after onAcceptTermsConditionBtnClick reports acceptance.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnAcceptTermsConditionBtnClick
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.LayoutNotificationSettingBinding
import com.zaldevex.residentportal.modules.notificationsettings.phone.model.NotificationSettingModel
import com.zaldevex.residentportal.modules.notificationsettings.phone.view.SavePaperDialogFragment
import com.zaldevex.residentportal.modules.notificationsettings.phone.viewmodel.NotificationSettingsViewModel
import com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyDialogFragment
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils
import org.json.JSONArray

class NotificationSettingComponent : RelativeLayout, OnAcceptTermsConditionBtnClick {
    private var binding: LayoutNotificationSettingBinding? = null
    /**
     * Save callback from setData, shared by the group switch and the terms-accept path; its second
     * argument is true only for saves made after SMS terms were accepted.
     */
    private var mCallSaveAPI: ((requestBody: JSONArray, saveForSmsTerms: Boolean) -> Unit)? = null
    private var mAdapter: NotificationSettingComponentAdapter? = null
    private var mLinearLayoutManager: LinearLayoutManager? = null
    private var mViewModel: NotificationSettingsViewModel? = null
    /**
     * Group list kept while the terms dialog is open, so that onAcceptTermsConditionBtnClick knows
     * which items to turn on.
     */
    private var mListItemForSMSSettings: List<NotificationSettingModel> = emptyList<NotificationSettingModel>()
    /**
     * Group id that decides whether the learn-more description under the switch is shown at all.
     */
    private val mSMSTextNotification = "3"
    private var mContext: Context? = null

    constructor(cContext: Context) : super(cContext) {
        this.mContext = cContext
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet,) : super(cContext, cAttrs) {
        this.mContext = cContext
        init(cAttrs)
    }

    private fun init(
        attrs: AttributeSet? = null,
        defStyleAttr: Int? = null,
    ) {
        val layoutInflater = LayoutInflater.from(context)
        binding = LayoutNotificationSettingBinding.inflate(layoutInflater, this, false)
        //Add the view into the layout
        addView(binding?.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Expects a non-empty list: the first item supplies the header label, the group id for the SMS
     * check and the model for the description. An empty list throws on list[0].
     */
    fun setData(list: List<NotificationSettingModel>, rootLayout: View, sFManager: FragmentManager, viewModel: NotificationSettingsViewModel?, callSaveAPI: (requestBody: JSONArray, saveForSmsTerms: Boolean) -> Unit,
    ) {
        binding?.txtWithSwitchId?.setLabel(list[0].group)
        mCallSaveAPI = callSaveAPI
        mViewModel = viewModel
        initRecyclerviewLayoutManager()

        setAdapterAndInitialStates(list, rootLayout, sFManager, callSaveAPI, list[0].group)
        // A click on the switch flips the group based on the switch's current visible state. The
        // description is then rebuilt so its text matches the new status.
        binding?.txtWithSwitchId?.getSwitchView()?.setOnClickListener(
            OnClickListener {
                if (binding?.txtWithSwitchId?.isOnSwitchViewVisible == true) {
                    disableGroup(list)
                } else {
                    enableGroup(list, rootLayout, sFManager)
                }
                setUpLearnMoreWithDiscription(list[0], rootLayout, sFManager, binding?.txtWithSwitchId?.isOnSwitchViewVisible == true)
            })
        setUpLearnMoreWithDiscription(list[0], rootLayout, sFManager, binding?.txtWithSwitchId?.isOnSwitchViewVisible == true)
    }

    /**
     * For the SMS group, nothing is shown or saved yet; the list is stashed and this view is
     * passed as the dialog's listener. Every other group is shown, switched on and saved at once
     * with saveForSmsTerms false.
     */
    private fun enableGroup(notificationSettingList: List<NotificationSettingModel>, rootLayout: View, supportFragmentManager: FragmentManager,) {
        if (mViewModel?.returnTrueIfGroupIsSmsSettings(notificationSettingList[0].groupId) == true) {
            mListItemForSMSSettings = notificationSettingList
            TermsAndPrivacyPolicyDialogFragment.getInstructionDialogFragmentInstance(rootLayout, this, AppConstants.TERMTYPE.NOTIFICATION_SETTINGS.value)!!
                .showTermsAndConditionDialog(supportFragmentManager)
        } else {
            hideOrShowRecyclerview(true)
            binding?.txtWithSwitchId?.enableOrDisableSwitch(true, notificationSettingList[0].title)
            mCallSaveAPI?.invoke(setNotificationKeyAndValue(notificationSettingList, true), false)
        }
    }

    /**
     * Turning a group off never asks for terms: it hides the rows, sets the switch off and saves
     * every item as false.
     */
    private fun disableGroup(notificationSettingList: List<NotificationSettingModel>) {
        hideOrShowRecyclerview(false)
        binding?.txtWithSwitchId?.enableOrDisableSwitch(false, notificationSettingList[0].title)
        mCallSaveAPI?.invoke(setNotificationKeyAndValue(notificationSettingList, false), false)
    }

    /**
     * The group counts as on when any item other than the email-invoice block key is true.
     * Example: [block-email-invoice=true, other=false] gives false, so the rows are hidden and the
     * switch starts off.
     */
    private fun setAdapterAndInitialStates(list: List<NotificationSettingModel>, rootLayout: View, supportFragmentManager: FragmentManager, callSaveAPI: (requestBody: JSONArray, saveForSmsTerms: Boolean) -> Unit, strGroup: String?,) {
        val isGroupOn = list.any { it.value && it.key != AppConstants.IS_BLOCK_EMAIL_INVOICE }
        mAdapter = NotificationSettingComponentAdapter(context, list, rootLayout, supportFragmentManager, mViewModel, callSaveAPI)
        binding?.rvNotificationSetting?.adapter = mAdapter
        hideOrShowRecyclerview(isGroupOn)
        binding!!.txtWithSwitchId.enableOrDisableSwitch(isGroupOn, strGroup ?: "")
    }

    /**
     * The null guard means repeated setData calls reuse one layout manager and add the divider
     * decoration only once, so dividers do not stack.
     */
    private fun initRecyclerviewLayoutManager() {
        if (mLinearLayoutManager == null) {
            mLinearLayoutManager = LinearLayoutManager(context)
            val myDivider = DividerItemDecoration(context!!, DividerItemDecoration.VERTICAL)
            myDivider.setDrawable(ContextCompat.getDrawable(context!!, R.drawable.shape_for_recyclerview_transparent_divider_for_vertical)!!)
            binding?.rvNotificationSetting?.addItemDecoration(myDivider)
            binding?.rvNotificationSetting?.layoutManager = mLinearLayoutManager
        }
    }

    private fun hideOrShowRecyclerview(isVisible: Boolean) {
        binding?.rvNotificationSetting?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Builds one CheckBoxWithTextview row per setting. Each row saves only itself, using a
     * single-item request from the view model.
     */
    class NotificationSettingComponentAdapter(var cContext: Context, private var cNotificationSettingList: List<NotificationSettingModel>, private var cRootLayout: View, private var cSupportFragmentManager: FragmentManager, private var cViewModel: NotificationSettingsViewModel?, private var cCallSaveAPI: ((requestBody: JSONArray, saveForSmsTerms: Boolean) -> Unit)) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), OnAcceptTermsConditionBtnClick {
        /**
         * Row and position waiting on the terms dialog, read back in
         * onAcceptTermsConditionBtnClick.
         */
        var mHolder: ViewHolder? = null
        var mPosition: Int? = 0
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val checkBoxWithTextview = CheckBoxWithTextview(cContext)
            return ViewHolder(checkBoxWithTextview)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Items are always created as ViewHolder in onCreateViewHolder
            holder as ViewHolder
            // The position is captured by the listeners below, so each click refers to the row
            // index bound here.
            holder.mItem.setDataForNotificationModule(cNotificationSettingList.get(position).title, cNotificationSettingList.get(position).value, cNotificationSettingList.get(position).key)
            // Tapping the row text opens a learn-more dialog that uses the view model's
            // description for this key, or an empty string without a view model.
            holder.mItem.getTextViewWithRightDrawable()?.setOnClickListener {
                printLoge("-----------" + cNotificationSettingList[position].group + "  " + cNotificationSettingList[position].key)
                val descriptionText = cViewModel?.getDescriptionText(cNotificationSettingList[position].key) ?: ""
                val learnMoreDialogFragment = SavePaperDialogFragment(cRootLayout, descriptionText, cNotificationSettingList[position])
                learnMoreDialogFragment.show(cSupportFragmentManager, cContext.getString(R.string.savePaper))
            }
            // Undo every check state change on this box
            holder.mItem.checkBoxView.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked -> holder.mItem.checkBoxView.isChecked = !isChecked })
            // The SMS check uses the first item's groupId, so the whole list is treated as one
            // group. Only a row that is currently unchecked in the SMS group waits for the terms
            // dialog; unchecking saves right away.
            holder.mItem.checkBoxView.setOnClickListener(View.OnClickListener {
                if (cViewModel?.returnTrueIfGroupIsSmsSettings(cNotificationSettingList[0].groupId) == true) {
                    if (!holder.mItem.isChecked) {
                        mHolder = holder
                        mPosition = position
                        TermsAndPrivacyPolicyDialogFragment.getInstructionDialogFragmentInstance(cRootLayout, this, AppConstants.TERMTYPE.NOTIFICATION_SETTINGS.value)!!
                            .showTermsAndConditionDialog(cSupportFragmentManager)
                    } else {
                        callSaveAPI(holder, position)
                    }
                } else {
                    callSaveAPI(holder, position)
                }
            })
            holder.mItem.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }

        /**
         * The requested value is the inverse of the row's isChecked. Example: an unchecked SMS row
         * asks for true, so saveForSmsTerms is also true, while unchecking sends false for both.
         * With no view model an empty JSONArray is still sent.
         */
        private fun callSaveAPI(holder: ViewHolder?, position: Int?) {
            if (holder == null) return
            if (position == null) return
            val requestBodyForSingleItem = cViewModel?.prepareRequestForSingleItem(!holder.mItem.isChecked, cNotificationSettingList[position].key) ?: JSONArray()

            if (cViewModel?.returnTrueIfGroupIsSmsSettings(cNotificationSettingList[position].groupId) == true) {
                cCallSaveAPI.invoke(requestBodyForSingleItem, !holder.mItem.isChecked)
            } else {
                cCallSaveAPI.invoke(requestBodyForSingleItem, false)
            }
        }

        override fun getItemCount(): Int {
            return cNotificationSettingList.size
        }

        /**
         * On decline, the pending row's box is forced unchecked and nothing is saved. mHolder
         * stays set until the next SMS request replaces it.
         */
        override fun onAcceptTermsConditionBtnClick(isAccepted: Boolean) {
            if (isAccepted) {
                callSaveAPI(mHolder, mPosition)
            } else {
                mHolder?.mItem?.chkID?.isChecked = false
            }
        }

        /**
         * The cast holds because onCreateViewHolder only ever creates CheckBoxWithTextview rows.
         */
        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            var mItem: CheckBoxWithTextview
            init {
                mItem = view as CheckBoxWithTextview
            }
        }
    }

    /**
     * Group-level accept: saves every stashed item as on with saveForSmsTerms true. A decline does
     * nothing, so the switch and rows stay as they were.
     */
    override fun onAcceptTermsConditionBtnClick(isAccepted: Boolean) {
        if (isAccepted) mCallSaveAPI?.invoke(setNotificationKeyAndValue(mListItemForSMSSettings, true), true)
    }

    /**
     * Builds the whole-group request through the view model; without one, an empty JSONArray is
     * sent.
     */
    private fun setNotificationKeyAndValue(listItem: List<NotificationSettingModel>, isChecked: Boolean): JSONArray {
        return mViewModel?.getNotificationJSONArrayForGroup(listItem, isChecked) ?: JSONArray()
    }

    /**
     * Only the group matching mSMSTextNotification gets a description; for others it is hidden and
     * the method returns before building any text.
     */
    private fun setUpLearnMoreWithDiscription(mNotificationSettingModel: NotificationSettingModel, rootLayout: View, sFManager: FragmentManager, mSwitchStatus: Boolean,) {
        binding?.tvLearnMoreDiscription?.visibility = if (mNotificationSettingModel.groupId == mSMSTextNotification) View.VISIBLE else View.GONE
        if (mNotificationSettingModel.groupId != mSMSTextNotification) return

        val mLearnMoreWord = mContext?.getString(R.string.learnMore) ?: ""
        // The on- or off-status wording follows mSwitchStatus; a missing context gives an empty
        // string.
        val mDescriptionWithLearnMore = (if (mSwitchStatus) mContext?.getString(R.string.lblSMSTextNotificationsLearnMoreOnStatus) else mContext?.getString(R.string.lblSMSTextNotificationsLearnMoreOffStatus)) ?: ""

        // Both spans cover the last occurrence of the learn-more word, so an earlier match inside
        // the sentence is left plain.
        var mSpannableString = FontUtils.setCustomFontTypeSpan(mContext, mDescriptionWithLearnMore, mDescriptionWithLearnMore.lastIndexOf(mLearnMoreWord), mDescriptionWithLearnMore.lastIndexOf(mLearnMoreWord).plus(mLearnMoreWord.length), R.font.inter_bold)
        mSpannableString = FontUtils.setCustomClickableSpan(mContext, mSpannableString, mDescriptionWithLearnMore.lastIndexOf(mLearnMoreWord).plus(0), mDescriptionWithLearnMore.lastIndexOf(mLearnMoreWord).plus(mLearnMoreWord.length), R.color.systemBlue,) {
            // The dialog gets a fresh model that carries only the SMS title, which is also used as
            // the fragment tag.
            val mSavePaperModel = NotificationSettingModel()
            mSavePaperModel.title = mContext?.getString(R.string.smsTextMessageNotifications) ?: ""
            SavePaperDialogFragment(rootLayout, mContext?.getString(R.string.lblSMSNotificationLearnMoreDialogMessage), mSavePaperModel).show(sFManager, mSavePaperModel.title)
        }

        binding?.tvLearnMoreDiscription?.text = mSpannableString
        // LinkMovementMethod lets the clickable span receive taps, and the transparent highlight
        // hides the tap-selection colour.
        binding?.tvLearnMoreDiscription?.movementMethod = LinkMovementMethod.getInstance()
        binding?.tvLearnMoreDiscription?.highlightColor = Color.TRANSPARENT
    }
}
