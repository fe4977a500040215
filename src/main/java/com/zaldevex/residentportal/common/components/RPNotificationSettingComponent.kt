/*
 * Binds one notification group. setData stores the list, save callback, view model and link
 * action, fills a RecyclerView with the shared NotificationSettingComponent adapter, and sets the
 * switch from the list's values. A tap on the switch does one of three things: it turns the group
 * off if the switch shows on, opens the terms dialog for the SMS group, or turns the group on.
 * saveGroup updates the view, then hands the view model's JSON for the whole group to the save
 * callback. This component is the dialog's accept listener, so acceptance comes back through
 * onAcceptTermsConditionBtnClick and finishes the turn-on. setData must run first, because the
 * other methods read mList[0].
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnAcceptTermsConditionBtnClick
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.LayoutRpNotificationSettingBinding
import com.zaldevex.residentportal.modules.notificationsettings.phone.model.NotificationSettingModel
import com.zaldevex.residentportal.modules.notificationsettings.phone.viewmodel.NotificationSettingsViewModel
import com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyDialogFragment
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils
import org.json.JSONArray

/**
 * Reskinned notification group (see NotificationSettingComponent): the group switch, its item
 * rows, and for the SMS group a description whose "learn more" link runs onLinkTextClick. Turning
 * the SMS group on needs the terms to be accepted first.
 */
class RPNotificationSettingComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), OnAcceptTermsConditionBtnClick {

    private val binding = LayoutRpNotificationSettingBinding.inflate(LayoutInflater.from(context), this, true)
    private var mCallSaveAPI: ((JSONArray, Boolean) -> Unit)? = null
    private var mViewModel: NotificationSettingsViewModel? = null
    private var mList: List<NotificationSettingModel> = emptyList()
    private var mOnLinkTextClick: (() -> Unit)? = null

    fun setData(
        list: List<NotificationSettingModel>, rootLayout: View, sFManager: FragmentManager,
        viewModel: NotificationSettingsViewModel?, callSaveAPI: (JSONArray, Boolean) -> Unit,
        onLinkTextClick: () -> Unit, onInfoClick: () -> Unit
    ) {
        // An empty list leaves everything unset and the switch without a listener. It also guards
        // the list[0] reads below.
        if (list.isEmpty()) return
        mList = list
        mCallSaveAPI = callSaveAPI
        mViewModel = viewModel
        mOnLinkTextClick = onLinkTextClick
        binding.txtWithSwitchId.setLabel(list[0].group)
        binding.rvNotificationSetting.layoutManager = LinearLayoutManager(context)
        binding.rvNotificationSetting.adapter = NotificationSettingComponent.NotificationSettingComponentAdapter(
            context, list, rootLayout, sFManager, viewModel, callSaveAPI)
        // The group shows as on if any item other than the IS_BLOCK_EMAIL_INVOICE key is true. If
        // that key is the only true one, the group stays off.
        showGroupState(list.any { it.value && it.key != AppConstants.IS_BLOCK_EMAIL_INVOICE })
        binding.txtWithSwitchId.getSwitchView().setOnClickListener {
            when {
                // This check comes before the SMS test, so turning the SMS group off needs no
                // terms.
                binding.txtWithSwitchId.isOnSwitchViewVisible() -> saveGroup(false)
                viewModel?.returnTrueIfGroupIsSmsSettings(list[0].groupId) == true ->
                    TermsAndPrivacyPolicyDialogFragment.getInstructionDialogFragmentInstance(
                        rootLayout, this, AppConstants.TERMTYPE.NOTIFICATION_SETTINGS.value)?.showTermsAndConditionDialog(sFManager)
                else -> saveGroup(true)
            }
            // Runs right after the branch, so the text follows the switch's new state. When the
            // terms dialog opens, the switch is unchanged, and acceptance refreshes the text
            // again.
            setLearnMore(onLinkTextClick)
        }
        binding.incGenericBannerView.setOnClickListener { onInfoClick() }
        setLearnMore(onLinkTextClick)
    }

    private fun showGroupState(isOn: Boolean) {
        binding.rvNotificationSetting.visibility = if (isOn) View.VISIBLE else View.GONE
        binding.txtWithSwitchId.enableOrDisableSwitch(isOn, mList[0].title)
    }

    private fun saveGroup(isOn: Boolean, isSmsTerms: Boolean = false) {
        showGroupState(isOn)
        // Without a view model an empty JSONArray is still sent, so the callback fires either way.
        // isSmsTerms is true only on the terms-acceptance path.
        mCallSaveAPI?.invoke(mViewModel?.getNotificationJSONArrayForGroup(mList, isOn) ?: JSONArray(), isSmsTerms)
    }

    override fun onAcceptTermsConditionBtnClick(isAccepted: Boolean) {
        // A decline does nothing, so the SMS group stays off.
        if (isAccepted) {
            saveGroup(true, true)
            mOnLinkTextClick?.let { setLearnMore(it) }
        }
    }

    /** Only the SMS group ("3") has the description; its wording follows the switch. */
    private fun setLearnMore(onLinkTextClick: () -> Unit) {
        val isSms = mList[0].groupId == SMS_GROUP_ID
        binding.tvLearnMoreDiscription.visibility = if (isSms) View.VISIBLE else View.GONE
        if (!isSms) return
        val learnMore = context.getString(R.string.learnMore)
        val description = context.getString(if (binding.txtWithSwitchId.isOnSwitchViewVisible())
            R.string.lblSMSTextNotificationsLearnMoreOnStatus else R.string.lblSMSTextNotificationsLearnMoreOffStatus)
        // lastIndexOf puts the link on the final occurrence of the learn-more string in the
        // description.
        val start = description.lastIndexOf(learnMore)
        val bold = FontUtils.setCustomFontTypeSpan(context, description, start, start + learnMore.length, R.font.inter_bold)
        binding.tvLearnMoreDiscription.text =
            FontUtils.setCustomClickableSpan(context, bold, start, start + learnMore.length, R.color.systemBlue) { onLinkTextClick() }
        binding.tvLearnMoreDiscription.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the tap highlight that LinkMovementMethod would otherwise
        // paint.
        binding.tvLearnMoreDiscription.highlightColor = Color.TRANSPARENT
    }

    companion object {
        private const val SMS_GROUP_ID = "3"
    }
}
