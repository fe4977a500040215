/*
 * Decides which variant of many screens to build and whether features are on, combining
 * compile-time constants, remote-config blocks from RemoteConfigHelper.removeConfigModel, payment
 * and ledger settings in LiveDataHolder, product permissions and the client id in
 * PreferenceHelper.CID. Most remote-config gates run one chain: the block is present, isEnable is
 * true, the minimum version is well formed and not above the built-in current version, the client
 * is not denied, sometimes the version is not excluded, and an allow-list is empty or names the
 * client. Fragment factories ask a gate and build the reskinned or older class. Nothing is cached,
 * so every read reflects the holders' current state.
 */
package com.zaldevex.residentportal.utilities.utilityhelper

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.zaldevex.residentportal.common.isNull
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseStringValue
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnOFACValidateListener
import com.zaldevex.residentportal.common.commonlistener.OnSuccessFailureListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.classifieds.phone.view.ClassifiedsDashboardFragment
import com.zaldevex.residentportal.modules.classifieds.phone.view.reskin.NewReSkinClassifiedsDashboardFragment
import com.zaldevex.residentportal.modules.clubs.phone.view.ClubsDashboardFragment
import com.zaldevex.residentportal.modules.clubs.phone.view.NewReSkinClubsDashboardFragment
import com.zaldevex.residentportal.modules.community.phone.view.CommunityDashboardFragment
import com.zaldevex.residentportal.modules.community.phone.view.reskin.NewReSkinCommunityDashboardFragment
import com.zaldevex.residentportal.modules.community.phone.view.reskin.RPCommunityAmenityFragment
import com.zaldevex.residentportal.modules.community.phone.view.reskin.ReSkinEventDashboardFragment
import com.zaldevex.residentportal.modules.events.phone.view.EventDashboardFragment
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.maintenance.phone.view.AddEditMaintenanceRequestFragment
import com.zaldevex.residentportal.modules.maintenance.phone.view.RPAddEditMaintenanceRequestFragment
import com.zaldevex.residentportal.modules.maintenance.tablet.view.AddEditMaintenanceRequestTabletFragment
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model.ChecklistItem
import com.zaldevex.residentportal.modules.notificationsettings.phone.view.NotificationSettingFragment
import com.zaldevex.residentportal.modules.notificationsettings.phone.view.reskin.RPNotificationSettingFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.PaymentMethodSelectionFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.PaymentsDisableFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.RPPaymentMethodSelectionFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.RPPaymentsDisableFragment
import com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.view.AddEditMonthlyPaymentFragment
import com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.view.NewAutoPaymentDashboardFragment
import com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.view.RPAddEditMonthlyPaymentFragment
import com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.view.RPNewAutoPaymentDashboardFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.MakeOneTapPaymentFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.MakeOneTapPaymentWithTransferMateFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.MakePaymentFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.MakePaymentStripeInvoiceFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.RPMakePaymentFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.RPMakePaymentStripeInvoiceFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.RPSelectPaymentTypeForInsuranceFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.RPSelectPaymentTypeFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.SelectPaymentTypeForInsuranceFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.SelectPaymentTypeFragment
import com.zaldevex.residentportal.modules.payments.model.StandardModel
import com.zaldevex.residentportal.modules.payments.view.AutoPaymentFragment
import com.zaldevex.residentportal.modules.payments.view.RPAutoPaymentFragment
import com.zaldevex.residentportal.modules.reservableamenties.view.reskin.AmenityDashboardFragment
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment
import com.zaldevex.residentportal.modules.wallet.view.EditECheckPaymentMethodFragment
import com.zaldevex.residentportal.modules.wallet.view.EditPadPaymentMethodFragment
import com.zaldevex.residentportal.modules.wallet.view.RPAddEditPaymentMethodFragment
import com.zaldevex.residentportal.modules.wallet.view.RPEditECheckPaymentMethodFragment
import com.zaldevex.residentportal.modules.wallet.view.RPEditPadPaymentMethodFragment
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.firebaseconfig.RemoteConfigHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

import org.threeten.bp.LocalDate

/**
 * The only stored state is the private constants. Every property below is a computed getter, so
 * reading one twice can give different answers once remote config or payment settings change.
 * Screen properties also return a fresh fragment on each read. Callers need no initialisation
 * order of their own, but any remote-config gate read while removeConfigModel is null comes back
 * false.
 */
object FeatureFlagHelper {
    /**
     * Compile-time switch returned as-is by isEnableBACSDirectDebitCard. While it is false, that
     * property reports the BACS direct debit card option as off, with no remote or server input.
     */
    private val enableBACSDirectDebitCard = false
    /**
     * Returned unchanged by the isEnableOFACForCard property and, through it, by the
     * isEnableOFACForCard() function. No remote config takes part.
     */
    private val enableOFACForCard=true

    /**
     * Second operand of isEnableStripeCard. Even when the payment settings allow the card, it
     * stays off if this is false.
     */
    private val enableStripeCard=true

    /**
     * Sole source of isStoredStripePaymentMethodEnabled and of its
     * isStoredStripePaymentMethodEnabled() function form.
     */
    private val enableStoredStripePaymentMethod=true

    /**
     * Read directly by isPushNotificationEnabled, so changing it switches that property for every
     * client at once.
     */
    private val enablePushNotification=true

    /**
     * Backs the isEnableVehicleTypeDropdown property and the isEnableVehicleTypeDropdown()
     * function form.
     */
    private val enableVehicleTypeDropdown=true

    /**
     * Selects RPNotificationSettingFragment over NotificationSettingFragment in
     * notificationSettingFragment. Unlike the payment screens, this choice involves no remote
     * config.
     */
    private val isEnableReSkinNotificationSetting=true
    /**
     * While true, addEditMaintenanceRequestFragment never checks whether the device is a phone,
     * because the reskinned form is returned for both device kinds. Setting it to false brings
     * back the phone and tablet split.
     */
    private val isEnableReskinMaintenanceRequest=true ///reskin maintenance request screen
    /**
     * While true, getAmenityFragment returns RPCommunityAmenityFragment, and its
     * openedFromNotification argument is not forwarded anywhere.
     */
    private val isEnableReskinAmenity=true

    /**
     * Answer of isHomebodyBannerDisplayable for properties whose address resolves to Canada. Every
     * other region gets true.
     */
    private val isHomebodyBannerDisplayableForCanadaProperties = false

    /**
     * First operand of isMultiFactorAuthEnabled. While it is false, that property is false
     * whatever ProductPermissionSetting reports, and the permission is not even read because &&
     * short-circuits.
     */
    private val isMFAEnabled = false

    private val enableValueChunk1=true

    // True when current is below minimum, comparing dotted numeric segments; a missing segment counts as 0.
    private fun isVersionBelow(current: String, minimum: String): Boolean {
        // Each dotted segment is trimmed and parsed. Anything non-numeric, including the empty
        // segment produced by "5..1", becomes null.
        val cur = current.split(".").map { it.trim().toIntOrNull() }
        val min = minimum.split(".").map { it.trim().toIntOrNull() }
        // If any segment is null, the versions fall back to plain String ordering, character by
        // character. "5.67.2" against "5.x" compares '6' with 'x' and counts as below. "10.0"
        // against "9.a" also counts as below, because '1' sorts before '9'.
        if (null in cur || null in min) return current < minimum
        for (i in 0 until maxOf(cur.size, min.size)) {
            val c = cur.getOrNull(i) ?: 0
            val m = min.getOrNull(i) ?: 0
            // The first differing segment decides. "5.67.2" against "5.68.0" stops at 67 versus 68
            // and returns true. Against "5.100" it compares 67 with 100 numerically rather than as
            // text, so it is also true.
            if (c != m) return c < m
        }
        // Versions that are equal after padding, as in "5.67" against "5.67.0", are not below. A
        // minimum equal to the current version therefore keeps a feature on.
        return false
    }

    // The edit screens take the click callback typed in their own ways.
    private fun ((String, Any?) -> Unit?)?.forAny(): ((String, Any) -> Unit)? = this?.let { f -> { s: String, a: Any -> f(s, a); Unit } }
    /**
     * Same wrapper, but the second argument stays nullable. Both forms call the original function
     * and drop its Unit? result. A null callback stays null rather than becoming a no-op.
     */
    private fun ((String, Any?) -> Unit?)?.forAnyNullable(): ((String, Any?) -> Unit)? = this?.let { f -> { s: String, a: Any? -> f(s, a); Unit } }

    // Getter forms that most callers use.
    fun getAutoPaymentFragment() = autoPaymentFragment
    /**
     * Like getAutoPaymentFragment, each call builds a new fragment, because the property behind it
     * has no backing field.
     */
    fun getAddEditMaintenanceRequestFragment() = addEditMaintenanceRequestFragment
    fun getCommunityFeedDashboardFragment() = communityFeedDashboardFragment
    fun getNotificationSettingFragment() = notificationSettingFragment
    fun getEventDashboardFragment() = eventDashboardFragment
    fun getClubDashboardFragment() = clubDashboardFragment
    fun getPaymentsDisableFragment() = paymentsDisableFragment
    fun getClassifiedsDashboardFragment() = classifiedsDashboardFragment
    /**
     * Kotlin resolves isEnableOFACForCard() to this function and isEnableOFACForCard without
     * parentheses to the property. On the JVM the property getter would also be named
     * isEnableOFACForCard(), so the property is renamed to isEnableOFACForCardFlag.
     */
    fun isEnableOFACForCard() = isEnableOFACForCard
    /**
     * True only when payment settings enable flex payments and the flexPayments remote-config gate
     * also passes.
     */
    fun isQuickLinkFlexVisible() = isQuickLinkFlexVisible
    fun isAmexBrandingBannerOnInsurancePageEnabled() = isAmexBrandingBannerOnInsurancePageEnabled
    fun isOFACNewValidationEnabled() = isOFACNewValidationEnabled
    fun isELIChatBotFeatureEnabled() = isELIChatBotFeatureEnabled
    /**
     * Also requires Cash App Pay to be enabled in the payment settings; remote config alone is not
     * enough.
     */
    fun isCashAppPayEnabled() = isCashAppPayEnabled
    /**
     * Pure date-window check with no remote config or payment settings involved.
     */
    fun isAmexBrandingBannerPeriodActive() = isAmexBrandingBannerPeriodActive
    fun isRewardPointsPaymentEnabled() = isRewardPointsPaymentEnabled
    fun isEnableVehicleTypeDropdown() = isEnableVehicleTypeDropdown
    /**
     * Decided by the chargesDueAutoPayment remote-config block alone, without any payment-settings
     * condition.
     */
    fun isChargesDueAutoPaymentEnabled() = isChargesDueAutoPaymentEnabled
    /**
     * False while the isMFAEnabled constant is false.
     */
    fun isMultiFactorAuthEnabled() = isMultiFactorAuthEnabled
    fun isLimitSavedPaymentEnabled() = isLimitSavedPaymentEnabled
    fun isTransferMateEnabled() = isTransferMateEnabled
    fun isStoredStripePaymentMethodEnabled() = isStoredStripePaymentMethodEnabled
    /**
     * Depends on ledger settings and the payment gateway provider, not on remote config.
     */
    fun isInvoicePayment() = isInvoicePayment
    fun isResidentPulseFeedBackEnabled() = isResidentPulseFeedBackEnabled
    fun isHomeBodyTransitionPromotionEnabled() = isHomeBodyTransitionPromotionEnabled
    /**
     * Always true, because the backing property has no condition.
     */
    fun isCanadaSeparateDebitCreditEnabled() = isCanadaSeparateDebitCreditEnabled
    val isThreeDSAuthenticationEnabled: Boolean @JvmName("isThreeDSAuthenticationEnabledFlag") get() = isThreeDSAuthenticationEnabled()
    /**
     * Same pattern for the recurring 3DS gate. The property delegates to
     * isRecurringThreeDSAuthenticationEnabled() and is renamed on the JVM for the same reason.
     */
    val isRecurringThreeDSAuthenticationEnabled: Boolean @JvmName("isRecurringThreeDSAuthenticationEnabledFlag") get() = isRecurringThreeDSAuthenticationEnabled()

    /**
     * Without this rename, the getter would compile to getCommunityFeedDashboardFragment(), the
     * same JVM signature as the explicit function above.
     */
    @get:JvmName("communityFeedDashboardFragment")
    val communityFeedDashboardFragment: BaseFragment
        get() = if (isValueChunk1Enabled()) {
            // Builds a fresh fragment on each read. The reskinned dashboard appears only when the
            // valueChunk1 remote-config block passes every check in isValueChunk1Enabled.
            NewReSkinCommunityDashboardFragment()
        }
        else {
            // Used whenever the gate is off, including before remote config has loaded or when the
            // gate's checks throw.
            CommunityDashboardFragment()
        }

    /**
     * Renamed for the same reason as communityFeedDashboardFragment:
     * getClassifiedsDashboardFragment() is declared explicitly.
     */
    @get:JvmName("classifiedsDashboardFragment")

    val classifiedsDashboardFragment: BaseFragment
        get() = if (isValueChunk1Enabled()) {
            // Classifieds use the same valueChunk1 gate as the community, event and club
            // dashboards, so all four switch together.
            NewReSkinClassifiedsDashboardFragment()
        }
        else {
            ClassifiedsDashboardFragment()
        }

    @get:JvmName("eventDashboardFragment")

    val eventDashboardFragment: BaseFragment
        get() = if (isValueChunk1Enabled()) {
            // Events use ReSkinEventDashboardFragment from the community reskin package rather
            // than a class from the events module.
            ReSkinEventDashboardFragment()
        }
        else {
            EventDashboardFragment()
        }

    @get:JvmName("clubDashboardFragment")

    val clubDashboardFragment: BaseFragment
        get() = if (isValueChunk1Enabled()) {
            // The club dashboard shares the valueChunk1 gate. The older ClubsDashboardFragment is
            // used otherwise.
            NewReSkinClubsDashboardFragment()
        }
        else {
            ClubsDashboardFragment()
        }

    /**
     * Reads the redesign.valueChunk1 block of remote config and returns true only after every
     * check passes. Any early return or caught exception leaves the result false. Unlike several
     * later gates, it does not consult excludedAppVersions.
     */
    private fun isValueChunk1Enabled(): Boolean {
        var finalResult = false
        try {
            // With no model at all, the flag is off. A model without redesign or valueChunk1 skips
            // the let block and also ends with false.
            if (isNull(RemoteConfigHelper.removeConfigModel)) return false
            // let is inline, so each return false inside it exits isValueChunk1Enabled itself, not
            // just the block.
            RemoteConfigHelper.removeConfigModel?.redesign?.valueChunk1?.let {
                var isEnable = parseBooleanReturnDefaultValueAsFalse(it.isEnable)
                if (!isEnable) return false
                var minimumAppVersion = parseStringValue(it.minimumSupportedAppVersion)
                // The minimum must pass isValidString and contain a dot. A value of "5" turns the
                // flag off even though 5.67.2 is not below it.
                if (!minimumAppVersion.isValidString()) return false
                if (!minimumAppVersion.contains(".")) return false
                // Built-in current version, also used by every other version check in this object.
                // Changing the app version means changing each copy.
                var currentAppVersion = "5.67.2"
                // Versions are compared numerically segment by segment, a missing segment counting
                // as 0. With minimum "5.68.0" the flag is off; with minimum "5.9" or "5.67.0" this
                // check passes.
                if (isVersionBelow(currentAppVersion, minimumAppVersion)) return false
                // The client id is compared in its string form, so list entries must match
                // CID.toString() exactly; for example "42" matches but " 42" does not.
                var clientId = PreferenceHelper.CID.toString()
                // A deny-list hit wins over everything that follows, including an allow-list that
                // names the same client.
                if (it.notSupportedClients.isNotEmpty()) {
                    if (it.notSupportedClients.contains(clientId)) {
                        return false
                    }
                }
                // An empty supportOnlySpecificClients admits all remaining clients; otherwise only
                // listed clients pass. With ["7","9"], client 12 gets false and client 9 gets
                // true.
                var isSpecificClientSupported = (it.supportOnlySpecificClients.isNotEmpty() && it.supportOnlySpecificClients.contains(clientId))
                if (it.supportOnlySpecificClients.isEmpty() || isSpecificClientSupported) {
                    finalResult = true
                }
            }
        } catch (e: Exception) {
        }
        // Holds true only when the allow-list step set it. Every other path, including a swallowed
        // exception, returns false.
        return finalResult
    }

    val isPushNotificationEnabled: Boolean
        get() = enablePushNotification

    /**
     * Renamed on the JVM so it does not clash with the isEnableVehicleTypeDropdown() function
     * declared earlier.
     */
    @get:JvmName("isEnableVehicleTypeDropdownFlag")

    val isEnableVehicleTypeDropdown: Boolean
        get() = enableVehicleTypeDropdown

    /**
     * This method return Make A payment fragment based on the TransferMate flag
     *
     * if isTransferMateEnabled returns true then it used to open MakeOneTapPaymentWithTransferMateFragment,
     * otherwise it open MakeOneTapPaymentFragment
     * */
    val  makeAPaymentFragment: BaseFragment
        get() =
            if(isTransferMateEnabled){
                // isTransferMateEnabled is evaluated on every read. This choice therefore depends
                // on the payment settings being Stripe with TransferMate enabled, as well as on
                // the transferMate remote-config block.
                MakeOneTapPaymentWithTransferMateFragment()
            }else{
                // Chosen whenever any TransferMate check fails, including before payment settings
                // or remote config are available.
                MakeOneTapPaymentFragment()
            }

    /**
     * This method return Make Payment  fragment based on the reskin payment flag
     *
     * if isEnableResKingPayment returns true then it used to open RPMakePaymentFragment
     * which is used for reskin of payment flow. otherwise it open Make Payment fragment for
     * older flow
     * */
    val makePaymentFragment: BaseFragment
        get() = if(FeatureFlagHelper.isEnableReskingPayment()){
             // isEnableReskingPayment re-runs the paymentRedesigned remote-config check on each
             // read. The FeatureFlagHelper prefix calls the same private function.
             RPMakePaymentFragment()
        }else{
            MakePaymentFragment()
        }


    /**
     * This method return Make Payment  fragment based on the reskin payment flag
     *
     * if isEnableResKingPayment returns true then it used to open RPMakePaymentFragment
     * which is used for reskin of payment flow. otherwise it open Make Payment fragment for
     * older flow
     * */
    fun getMakePaymentFragment(
        checkListItem: ChecklistItem?,
        backpressCallback: () -> Unit
    ): BaseFragment =
        if(isEnableReskingPayment()){
            // Both variants get the checklist item and back-press callback unchanged; only the
            // class differs.
            RPMakePaymentFragment.newInstance(
                checkListItem,
                backpressCallback
            )
        }else{
          MakePaymentFragment.newInstance(
                checkListItem,
                backpressCallback
            )
        }

    /**
     * This method return  stripe invoice payment fragment based on the reskin payment flag
     *
     * if isEnableResKingPayment returns true then it used to open RPMakePaymentStripeInvoiceFragment
     * which is used for reskin of payment flow. otherwise it open  MakePaymentStripeInvoiceFragment
     * fragment for older flow
     * */
    val makePaymentStripeInvoiceFragment: BaseFragment
        get() = if(FeatureFlagHelper.isEnableReskingPayment()){
            // Stripe invoice screens follow the same paymentRedesigned gate as the other payment
            // screens.
            RPMakePaymentStripeInvoiceFragment()
        }else{
            MakePaymentStripeInvoiceFragment()
        }


    /**
     * This method return selectPaymentTypeFragment fragment based on the reskin payment flag
     *
     * if isEnableResKingPayment returns true then it used to open RPSelectPaymentTypeFragment
     * which is used for reskin of payment flow. otherwise it open  SelectPaymentTypeFragment
     * fragment for older flow
     *
     * select Payment Type Fragment
     *
     * @param isNavigatedFrom decides from where select payment type fragment got called
     * @param strPaymentAmount
     * @param onSuccessFailureListener
     */


    fun getSelectPaymentTypeFragment (
        isNavigatedFrom: Int,
        strPaymentAmount: String = "1.00",
        onSuccessFailureListener: OnSuccessFailureListener? = null,
        shouldResetFragmentInCaseErrorReceivedDuringAddingPaymentMethod: Boolean = false,
        isNavigatedFromAmenityPayment: Boolean = false,
        isNavigatedFromProposedSplitPaymentFragment:Boolean = false,
        isNavigatedFromOneTapPaymentFlow:Boolean = false
    ): BaseFragment =
        if(isEnableReskingPayment()){
            // Arguments are passed by position, so both getInstance functions must keep this
            // parameter order. strPaymentAmount becomes "1.00" when the caller gives none.
            RPSelectPaymentTypeFragment.getInstance(
                isNavigatedFrom                                              ,
                strPaymentAmount                                              ,
                onSuccessFailureListener                                      ,
                shouldResetFragmentInCaseErrorReceivedDuringAddingPaymentMethod ,
                isNavigatedFromAmenityPayment                                 ,
                isNavigatedFromProposedSplitPaymentFragment                   ,
                isNavigatedFromOneTapPaymentFlow)
        }else{
            // The older screen receives the same seven arguments in the same order.
            SelectPaymentTypeFragment.getInstance(
                isNavigatedFrom                                              ,
                strPaymentAmount                                              ,
                onSuccessFailureListener                                      ,
                shouldResetFragmentInCaseErrorReceivedDuringAddingPaymentMethod ,
                isNavigatedFromAmenityPayment                                 ,
                isNavigatedFromProposedSplitPaymentFragment                   ,
                isNavigatedFromOneTapPaymentFlow)
        }


    /**
     * This method return payment Method Selection Fragment based on the reskin payment flag
     *
     * if isEnableResKingPayment returns true then it used to open RPPaymentMethodSelectionFragment
     * which is used for reskin of payment flow. otherwise it open  PaymentMethodSelectionFragment
     * fragment for older flow
     *
     * Select Payment Method Fragment
     *
     * @param strAmount
     * @param callBackListener
     * @param strTag
     */
    fun getPaymentMethodSelectionFragment (
        strAmount: String,
        callBackListener: OnBaseListFragmentClickListener,
        strTag: String,
        isMoneyGramRequired:Boolean = false,
        shouldShowAddNewPaymentMethod:Boolean =true,
        isNavigatedFromAutoPaymentFragment:Boolean = false,
        isNavigatedFromAmenityPaymentFragment:Boolean = false,
        isNavigatedFromProposedSplitPaymentFragment:Boolean = false,
        isNavigatedFromEventPaymentFragment:Boolean = false,
        isChargesDueAutoFragment:Boolean = false,
        onBackButtonClick: (() -> Unit)? = null
    ): BaseFragment =
        if(isEnableReskingPayment()){
            // The reskinned screen also receives isChargesDueAutoFragment, placed before
            // onBackButtonClick. The older screen takes ten arguments and never sees that flag.
            RPPaymentMethodSelectionFragment.newInstance(
                strAmount,
                callBackListener,
                strTag,
                isMoneyGramRequired,
                shouldShowAddNewPaymentMethod,
                isNavigatedFromAutoPaymentFragment,
                isNavigatedFromAmenityPaymentFragment,
                isNavigatedFromProposedSplitPaymentFragment,
                isNavigatedFromEventPaymentFragment,
                isChargesDueAutoFragment,
                onBackButtonClick
                )
        }else{
            // This is a positional call. Any parameter added to or reordered in
            // PaymentMethodSelectionFragment.newInstance must be mirrored here.
            PaymentMethodSelectionFragment.newInstance(
                strAmount,
                callBackListener,
                strTag,
                isMoneyGramRequired,
                shouldShowAddNewPaymentMethod,
                isNavigatedFromAutoPaymentFragment,
                isNavigatedFromAmenityPaymentFragment,
                isNavigatedFromProposedSplitPaymentFragment,
                isNavigatedFromEventPaymentFragment,
                onBackButtonClick
                )
        }

    /**
     * This method return PaymentDisableFragment  based on the reskin payment flag
     *
     * if isEnableResKingPayment returns true then it used to open RPPaymentsDisableFragment
     * which is used for reskin of payment flow. otherwise it open  PaymentsDisableFragment
     * fragment for older flow
     *
     * Payment Disable Fragment
     */
    @get:JvmName("paymentsDisableFragment")
    val paymentsDisableFragment: BaseFragment
        get() = if(FeatureFlagHelper.isEnableReskingPayment()){
            // Both disable screens are built with no arguments.
            RPPaymentsDisableFragment()
        }else{
            PaymentsDisableFragment()
        }


    /**
     * This method return SelectPaymentTypeForInsuranceFragment  based on the reskin payment flag
     *
     * if isEnableResKingPayment returns true then it used to open RPSelectPaymentTypeForInsuranceFragment
     * which is used for reskin of payment flow. otherwise it open  SelectPaymentTypeForInsuranceFragment
     * fragment for older flow
     *
     * Select Payment Type For Insurance Fragment
     *
     * @param callback
     */
    fun getSelectPaymentTypeForInsuranceFragment(
        callback: (paymentType: Any) -> Unit
    ): BaseFragment =
        if(isEnableReskingPayment()){
            // The reskinned screen may report a null payment type. The wrapper forwards only
            // non-null values, so callback is simply not invoked in that case and never sees null.
            RPSelectPaymentTypeForInsuranceFragment.newInstance { it?.let(callback) }
        }else{
           // The older screen takes the callback as given.
           SelectPaymentTypeForInsuranceFragment.newInstance(callback)
        }


    /**
     * This method return the auto payment dashboard fragment based on the reskin payment flag
     *
     * if isEnableResKingPayment returns true then it used to open RPNewAutoPaymentDashboardFragment
     * which is used for reskin of payment flow. otherwise it open  NewAutoPaymentDashboardFragment
     * fragment for older flow
     */
    fun getNewAutoPaymentDashboardFragment(
        editModel: Any? = null,
        editFlow: Int? = null,
        isCameFromProposeSplit: Boolean = false,
        isCameFromPaymentConfirmation: Boolean = false,
        isNavigatedFromAlertsScreen: Boolean = false
    ): BaseFragment =
        if(isEnableReskingPayment()){
            // editModel is untyped (Any?) and passed through as is. With all defaults, both
            // screens get a null model, a null flow and every navigation flag false.
            RPNewAutoPaymentDashboardFragment.newInstance(
                editModel,
                editFlow,
                isCameFromProposeSplit,
                isCameFromPaymentConfirmation,
                isNavigatedFromAlertsScreen)
        }else{
            NewAutoPaymentDashboardFragment.newInstance(
                editModel,
                editFlow,
                isCameFromProposeSplit,
                isCameFromPaymentConfirmation,
                isNavigatedFromAlertsScreen)
        }


    /**
     * This method return AddEditMonthlyPaymentFragment  based on the reskin payment flag
     *
     * if isEnableResKingPayment returns true then it used to open RPAddEditMonthlyPaymentFragment
     * which is used for reskin of payment flow. otherwise it open  AddEditMonthlyPaymentFragment
     * fragment for older flow
     *
     * Add Edit Monthly Payment Fragment
     * @param monthlyPaymentModel
     * @param isMonthlyPaymentEdit
     * @param isCameFromMakePaymentScreen
     * @param isNavigatedFromAlertsScreen
     */
    fun getAddEditMonthlyPaymentFragment(
        monthlyPaymentModel: StandardModel?= null,
        isMonthlyPaymentEdit:Boolean= false,
        isCameFromMakePaymentScreen:Boolean=false,
        isNavigatedFromAlertsScreen:Boolean=false
    ): BaseFragment =
        if(isEnableReskingPayment()){
            // The elvis to null forwards the model unchanged, null included. Both variants take
            // the same four arguments.
            RPAddEditMonthlyPaymentFragment.newInstance(monthlyPaymentModel?:null,
                isMonthlyPaymentEdit,
                isCameFromMakePaymentScreen,
                isNavigatedFromAlertsScreen)
        }else{
            AddEditMonthlyPaymentFragment.newInstance(monthlyPaymentModel?:null,
                isMonthlyPaymentEdit,
                isCameFromMakePaymentScreen,
                isNavigatedFromAlertsScreen)
        }

    /**
     * This method return AutoPaymentFragment  based on the reskin payment flag
     *
     * if isEnableResKingPayment returns true then it used to open RPAutoPaymentFragment
     * which is used for reskin of payment flow. otherwise it open  AutoPaymentFragment
     * fragment for older flow
     */
    @get:JvmName("autoPaymentFragment")
    val autoPaymentFragment: BaseFragment
        get() = if(FeatureFlagHelper.isEnableReskingPayment()){
            // Both variants are constructed with no arguments on each read.
            RPAutoPaymentFragment()
        }else{
            AutoPaymentFragment()
        }

    /**
     * This method finds the shown SelectPaymentTypeFragment based on the reskin payment flag
     * @param  activity
     *
     * if isEnableResKingPayment returns true then it looks up RPSelectPaymentTypeFragment
     * which is used for reskin of payment flow. otherwise it looks up  SelectPaymentTypeFragment
     * fragment for older flow
     */
    fun findSelectPaymentTypeFragmentByTag(activity: FragmentActivity?): Fragment? {
        // Looks up the tag equal to the simple class name of the variant the flag picks now, so
        // the fragment must have been added under that tag. A separate instance is built only to
        // read its class name. A fragment added under the other variant's name is not found.
        return if(isEnableReskingPayment()){
            return activity?.supportFragmentManager?.findFragmentByTag(RPSelectPaymentTypeFragment().javaClass.simpleName)
        }else{
            activity?.supportFragmentManager?.findFragmentByTag(SelectPaymentTypeFragment().javaClass.simpleName)
        }
    }


    /**
     * This method finds the shown AddEditPaymentMethodFragment based on the reskin payment flag
     * @param  activity
     *
     * if isEnableResKingPayment returns true then it looks up RPAddEditPaymentMethodFragment
     * which is used for reskin of payment flow. otherwise it looks up  AddEditPaymentMethodFragment
     * fragment for older flow
     */
    fun findAddEditPaymentMethodFragmentByTag(activity: FragmentActivity?): Fragment? {
        // Same tag rule as findSelectPaymentTypeFragmentByTag. A null activity or fragment manager
        // gives null.
        return if(isEnableReskingPayment()){
            return activity?.supportFragmentManager?.findFragmentByTag(RPAddEditPaymentMethodFragment().javaClass.simpleName)
        }else{
            activity?.supportFragmentManager?.findFragmentByTag(AddEditPaymentMethodFragment().javaClass.simpleName)
        }
    }

    /**
     * Both variants take the first nine arguments by position, so those must keep the same order
     * in both newInstance signatures. selectedPaymentType defaults to -1.
     */
    fun getAddEditPaymentMethodFragment(          /*Responsible for showing Add/Update payment method screen*/
        onSuccessFailureListener: OnSuccessFailureListener?,
        shouldResetFragmentInCaseOfErrorReceived: Boolean,
        isNavigatedFromMakePaymentOrAutoPayment: Boolean,
        isNavigatedFromAutoPayment: Boolean,
        mStrPaymentAmount: String,
        selectedPaymentType: Int = -1,
        isNavigatedFromInactiveAccountScreen:Boolean = false,
        isNavigatedFromRefundAccount:Boolean = false,
        plaidAccountVerification:Boolean = false,
        isNavigatedFromOFACInstructionDialog:Boolean = false,
        wantToUpdateOFAC:Boolean = false,
        isNavigatedFromAmenityPaymentFragment:Boolean = false,
        isNavigatedFromEventPaymentFragment:Boolean = false,
        ofacValidateListener: OnOFACValidateListener?= null
    ): BaseFragment =
        if(isEnableReskingPayment()){
            // Named arguments from isNavigatedFromOFACInstructionDialog onward allow this
            // signature to order its later parameters differently.
            RPAddEditPaymentMethodFragment.newInstance(
                onSuccessFailureListener,
                shouldResetFragmentInCaseOfErrorReceived,
                isNavigatedFromMakePaymentOrAutoPayment,
                isNavigatedFromAutoPayment,
                 mStrPaymentAmount ,
                selectedPaymentType          ,
                isNavigatedFromInactiveAccountScreen  ,
                isNavigatedFromRefundAccount     ,
                plaidAccountVerification    ,
                isNavigatedFromOFACInstructionDialog = isNavigatedFromOFACInstructionDialog,
                wantToUpdateOFAC = wantToUpdateOFAC           ,
                isNavigatedFromAmenityPaymentFragment = isNavigatedFromAmenityPaymentFragment,
                isNavigatedFromEventPaymentFragment = isNavigatedFromEventPaymentFragment,
                ofacValidateListener = ofacValidateListener

            )
        }else{
            // Here isNavigatedFromOFACInstructionDialog is the tenth positional argument, so the
            // older signature must keep it in that slot.
            AddEditPaymentMethodFragment.newInstance(
                onSuccessFailureListener,
                shouldResetFragmentInCaseOfErrorReceived,
                isNavigatedFromMakePaymentOrAutoPayment,
                isNavigatedFromAutoPayment,
                mStrPaymentAmount                     ,
                selectedPaymentType                  ,
                isNavigatedFromInactiveAccountScreen ,
                isNavigatedFromRefundAccount         ,
                plaidAccountVerification             ,
                isNavigatedFromOFACInstructionDialog ,
                wantToUpdateOFAC = wantToUpdateOFAC                     ,
                isNavigatedFromAmenityPaymentFragment = isNavigatedFromAmenityPaymentFragment ,
                isNavigatedFromEventPaymentFragment = isNavigatedFromEventPaymentFragment  ,
                ofacValidateListener = ofacValidateListener
            )
        }


    /**
     * This method return EditECheckPaymentMethodFragment based on the reskin payment flag
     *
     * if isEnableResKingPayment returns true then it used to open RPEditECheckPaymentMethodFragment
     * which is used for reskin of payment flow. otherwise it open  EditECheckPaymentMethodFragment
     * fragment for older flow
     */

    fun getEditECheckPaymentMethodFragment(
        shouldShowDeleteButton: Boolean?,
        tagNavigatedModuleName: String = "",
        onClick: ((strAction: String, anyData: Any?) -> Unit?)? = null
    ): BaseFragment
    = if(isEnableReskingPayment()){
        // The reskinned screen takes a callback whose data argument is Any, so forAny adapts
        // onClick. When onClick is null, the screen gets null.
        RPEditECheckPaymentMethodFragment.newInstance(shouldShowDeleteButton                                   ,
            tagNavigatedModuleName                        ,
            onClick.forAny()     )
    }else{
        // The older screen keeps the data argument nullable, hence forAnyNullable.
        EditECheckPaymentMethodFragment.newInstance(shouldShowDeleteButton,
        tagNavigatedModuleName ,
        onClick.forAnyNullable())
}

    /**
     * This method return the BACS Direct Debit edit fragment based on the reskin payment flag
     *
     * The eCheck edit screen is reused: if isEnableResKingPayment returns true then it used to open
     * RPEditECheckPaymentMethodFragment which is used for reskin of payment flow. otherwise it open
     * EditECheckPaymentMethodFragment fragment for older flow
     */

    fun getEditBacsDirectDebitPaymentMethodFragment(
        shouldShowDeleteButton: Boolean?,
        tagNavigatedModuleName: String = "",
        onClick: ((strAction: String, anyData: Any?) -> Unit?)? = null
    ): BaseFragment
    = if(isEnableReskingPayment()){
        // BACS direct debit methods reuse the eCheck edit screens with the same adapters. Nothing
        // in this function distinguishes the two method kinds.
        RPEditECheckPaymentMethodFragment.newInstance(shouldShowDeleteButton,
            tagNavigatedModuleName,
            onClick.forAny())
    }else{
        EditECheckPaymentMethodFragment.newInstance(shouldShowDeleteButton,
            tagNavigatedModuleName,
            onClick.forAnyNullable())
    }


    /**
     * Opens the edit screen for a PAD method, passing the method model itself, with the same
     * reskin switch as the other wallet screens.
     */
    fun getEditPadPaymentMethodFragment(
        paymentMethod: PaymentMethodResponseModel,
        tagNavigatedModuleName: String = "",
        onClick: ((strAction: String, anyData: Any?) -> Unit?)? = null
    ): BaseFragment =
        if(isEnableReskingPayment()) {
            // The reskinned PAD screen accepts onClick in its original type, so no adapter is
            // applied.
            RPEditPadPaymentMethodFragment.newInstance(
            paymentMethod,
            tagNavigatedModuleName,
            onClick)
    }else{
        // The older PAD screen expects the non-null Any form, hence forAny.
        EditPadPaymentMethodFragment.newInstance(paymentMethod,tagNavigatedModuleName,onClick.forAny())
    }


    /**
     * Same chain as isValueChunk1Enabled, but against redesign.paymentRedesigned. It drives every
     * payment and wallet screen choice above. Like valueChunk1, it does not check
     * excludedAppVersions. For example, minimum "5.60" with empty deny and allow lists gives true
     * for any client.
     */
    private fun isEnableReskingPayment(): Boolean {
        var finalResult = false
        try {
            if (isNull(RemoteConfigHelper.removeConfigModel)) return false
            RemoteConfigHelper.removeConfigModel?.redesign?.paymentRedesigned?.let {
                var isEnable = parseBooleanReturnDefaultValueAsFalse(it.isEnable)
                if (!isEnable) return false
                var minimumAppVersion = parseStringValue(it.minimumSupportedAppVersion)
                if (!minimumAppVersion.isValidString()) return false
                if (!minimumAppVersion.contains(".")) return false
                var currentAppVersion = "5.67.2"
                // For example, minimum "5.67.3" compares 2 with 3 in the last segment, so the
                // reskinned payment screens are not used.
                if (isVersionBelow(currentAppVersion, minimumAppVersion)) return false
                var clientId = PreferenceHelper.CID.toString()
                if (it.notSupportedClients.isNotEmpty()) {
                    if (it.notSupportedClients.contains(clientId)) {
                        return false
                    }
                }
                var isSpecificClientSupported = (it.supportOnlySpecificClients.isNotEmpty() && it.supportOnlySpecificClients.contains(clientId))
                if (it.supportOnlySpecificClients.isEmpty() || isSpecificClientSupported) {
                    finalResult = true
                }
            }
        } catch (e: Exception) {
        }
        return finalResult
    }

    @get:JvmName("notificationSettingFragment")

    val notificationSettingFragment: BaseFragment
        get() = if(isEnableReSkinNotificationSetting) {
            // The choice is fixed by the isEnableReSkinNotificationSetting constant, so it never
            // changes at run time.
            RPNotificationSettingFragment()
        }else{
            NotificationSettingFragment()
        }

    /**
     * The JVM name differs from that of the isEnableOFACForCard() function, which returns this
     * value.
     */
    @get:JvmName("isEnableOFACForCardFlag")

    val isEnableOFACForCard: Boolean
        get() = enableOFACForCard

    /**
     * No JvmName is given here, because no function of this name is declared.
     */
    val isEnableBACSDirectDebitCard: Boolean
        get() = enableBACSDirectDebitCard

    //AutoPayment
    //Check if Stripe card should be enable
    val isEnableStripeCard: Boolean
        get() = LiveDataHolder.instance.paymentSettings?.transfermate?.isCardEnableBooleanValue?.not() ?: false && enableStripeCard

     //check if reward points should be visible or not
     val isRewardPointsPaymentEnabledSettingFlag: Boolean
        get() {
            // Reward-points setting from the payment settings; null settings give false. It is the
            // first condition of isRewardPointsPaymentEnabled.
            val paymentSettings = LiveDataHolder.instance.paymentSettings
            return paymentSettings?.getIsRewardPointsPaymentEnabledBooleanValue() ?: false
        }

    /**
     * TransferMate needs both payment settings and remote config. First
     * isEnabledTransferMateSettingFlag must hold: TransferMate enabled and a gateway provider of
     * "stripe" in any letter case. Then the transferMate block runs the usual chain plus
     * excludedAppVersions.
     */
    @get:JvmName("isTransferMateEnabledFlag")
    val isTransferMateEnabled: Boolean
        get() {
            var finalResult = false
            try {
                // Checked first, so remote config is not read at all when the payment-settings
                // condition fails; a false here returns immediately.
                if (!isEnabledTransferMateSettingFlag) return false

                if (isNull(RemoteConfigHelper.removeConfigModel)) return false
                RemoteConfigHelper.removeConfigModel?.transferMate?.let {
                    val isEnabled = parseBooleanReturnDefaultValueAsFalse(it.isEnable)
                    if (!isEnabled) return false
                    val minimumAppVersion = parseStringValue(it.minimumSupportedAppVersion)
                    if (!minimumAppVersion.isValidString()) return false
                    if (!minimumAppVersion.contains(".")) return false
                    var currentAppVersion = "5.67.2"
                    // With minimum "5.67", this check passes, since the padded third segment
                    // compares 2 with 0.
                    if (isVersionBelow(currentAppVersion, minimumAppVersion)) return false
                    val clientId = PreferenceHelper.CID.toString()
                    if (it.notSupportedClients.isNotEmpty()) {
                        if (it.notSupportedClients.contains(clientId)) {
                            return false
                        }
                    }
                    // Exact string match against the built-in version. ["5.67.2"] turns the
                    // feature off, while ["5.67"] or ["5.67.02"] does not.
                    if (it.excludedAppVersions.isNotEmpty()) {
                        if (it.excludedAppVersions.contains(currentAppVersion)) {
                            return false
                        }
                    }
                    val isSpecificClientSupported =
                        (it.supportOnlySpecificClients.isNotEmpty() && it.supportOnlySpecificClients.contains(
                            clientId
                        ))
                    if (it.supportOnlySpecificClients.isEmpty() || isSpecificClientSupported) {
                        finalResult = true
                    }
                }
            } catch (e: Exception) {
            }
            return finalResult
        }

    /**
     * Reward-points payments need both the payment-settings flag and the homebodyRewardsPoints
     * remote-config block. Failure of either, or an exception, yields false.
     */
    @get:JvmName("isRewardPointsPaymentEnabledFlag")
    val isRewardPointsPaymentEnabled: Boolean
        get() {
            var finalResult = false
            try {
                if (!isRewardPointsPaymentEnabledSettingFlag) return false

                if (isNull(RemoteConfigHelper.removeConfigModel)) return false
                // Runs the same chain as the TransferMate gate, including the excludedAppVersions
                // step.
                RemoteConfigHelper.removeConfigModel?.homebodyRewardsPoints?.let {
                    val isEnabled = parseBooleanReturnDefaultValueAsFalse(it.isEnable)
                    if (!isEnabled) return false
                    val minimumAppVersion = parseStringValue(it.minimumSupportedAppVersion)
                    if (!minimumAppVersion.isValidString()) return false
                    if (!minimumAppVersion.contains(".")) return false
                    var currentAppVersion = "5.67.2"
                    if (isVersionBelow(currentAppVersion, minimumAppVersion)) return false
                    val clientId = PreferenceHelper.CID.toString()
                    if (it.notSupportedClients.isNotEmpty()) {
                        if (it.notSupportedClients.contains(clientId)) {
                            return false
                        }
                    }
                    if (it.excludedAppVersions.isNotEmpty()) {
                        if (it.excludedAppVersions.contains(currentAppVersion)) {
                            return false
                        }
                    }
                    val isSpecificClientSupported =
                        (it.supportOnlySpecificClients.isNotEmpty() && it.supportOnlySpecificClients.contains(
                            clientId
                        ))
                    if (it.supportOnlySpecificClients.isEmpty() || isSpecificClientSupported) {
                        finalResult = true
                    }
                }
            } catch (e: Exception) {
            }
            return finalResult
        }

    //check if transfermate feature flag is enable or not
    private val isEnabledTransferMateSettingFlag: Boolean
        get() {
            val paymentSettings = LiveDataHolder.instance.paymentSettings
            // Null payment settings or a null TransferMate section give false. The provider is
            // lower-cased before comparing, so "Stripe" and "STRIPE" both match.
            return ( paymentSettings?.transfermate?.enableBooleanValue ?: false ) && ( paymentSettings?.getGatewayProviderStringValue()?.lowercase() == "stripe")
        }

    /**
     * Case-insensitive match of the stored country code against AppConstants.SPAIN_COUNTRY_CODE.
     */
    val isESCountryRegionCode: Boolean
        get() = PreferenceHelper.getCountryCode().equals(AppConstants.SPAIN_COUNTRY_CODE,true)

    @get:JvmName("isInvoicePaymentFlag")
    val isInvoicePayment: Boolean
        get() {

            var finalResult = false
            try {
                // Requires the ledger settings to report the invoice workflow. Null anywhere in
                // that chain leaves the result false.
                if (LiveDataHolder.instance.mLedgerResponseModel?.settings?.isInvoiceWorkflowAvailable == true) {
                    // The gateway provider must then be Stripe, ignoring case. A null provider or
                    // null settings compare as not equal through Kotlin's nullable String.equals.
                    finalResult = LiveDataHolder.instance.paymentSettings?.gatewayProvider?.lowercase().equals("stripe")
                }
            } catch (e: Exception) {
            }
            return finalResult
        }

    /**
     * The [replaceLeaseAndRent] defines whether the rent and lease language need to be replaced or not
     *
     * */
    fun replaceLeaseAndRent(): Boolean =
        LiveDataHolder.instance.mProductPermissions?.productPermissions?.residentPortal?.replaceLeaseAndRent ?: false

    @get:JvmName("isStoredStripePaymentMethodEnabledFlag")

    val isStoredStripePaymentMethodEnabled:Boolean
        get() = enableStoredStripePaymentMethod

    @get:JvmName("addEditMaintenanceRequestFragment")
    val addEditMaintenanceRequestFragment: BaseFragment
        get() =
            if(isEnableReskinMaintenanceRequest) {
                // The reskinned maintenance form is returned on phones and tablets alike while the
                // constant is true.
                RPAddEditMaintenanceRequestFragment()
            }else{
                // Reached only when the reskin constant is false.
                // CommonUtilityHelper.isDevicePhone then picks between the phone and tablet forms.
                if (CommonUtilityHelper.isDevicePhone()) {
                    AddEditMaintenanceRequestFragment()
                } else {
                    AddEditMaintenanceRequestTabletFragment()
                }
            }

    /**
     * openedFromNotification reaches only the older AmenityDashboardFragment. The reskinned
     * amenity screen is built without it.
     */
    fun getAmenityFragment(openedFromNotification : Boolean = false):BaseFragment {
        return if(isEnableReskinAmenity) {
            RPCommunityAmenityFragment()
        }else{
            AmenityDashboardFragment.getInstance(openedFromNotification)
        }
    }

    /**
     * Resident pulse feedback follows the full chain on residentPulseFeedback, excludedAppVersions
     * included.
     */
    @get:JvmName("isResidentPulseFeedBackEnabledFlag")
    val isResidentPulseFeedBackEnabled: Boolean
        get() {
            var finalResult = false
            try {
                if (isNull(RemoteConfigHelper.removeConfigModel)) return false
                // For example, with isEnable true, minimum "5.67.2", empty excludedAppVersions and
                // supportOnlySpecificClients ["3"], client 3 gets true and client 4 gets false.
                RemoteConfigHelper.removeConfigModel?.residentPulseFeedback?.let {
                    var isEnable = parseBooleanReturnDefaultValueAsFalse(it.isEnable)
                    if (!isEnable) return false
                    var minimumAppVersion = parseStringValue(it.minimumSupportedAppVersion)
                    if (!minimumAppVersion.isValidString()) return false
                    if (!minimumAppVersion.contains(".")) return false
                    var currentAppVersion = "5.67.2"
                    if (isVersionBelow(currentAppVersion, minimumAppVersion)) return false
                    var clientId = PreferenceHelper.CID.toString()
                    if (it.notSupportedClients.isNotEmpty()) {
                        if (it.notSupportedClients.contains(clientId)) {
                            return false
                        }
                    }
                    if (it.excludedAppVersions.isNotEmpty()) {
                        if (it.excludedAppVersions.contains(currentAppVersion)) {
                            return false
                        }
                    }
                    var isSpecificClientSupported = (it.supportOnlySpecificClients.isNotEmpty() && it.supportOnlySpecificClients.contains(clientId))
                    if (it.supportOnlySpecificClients.isEmpty() || isSpecificClientSupported) {
                        finalResult = true
                    }
                }
            } catch (e: Exception) {
            }
            return finalResult
        }

    val isHomebodyBannerDisplayable: Boolean
        get() = if (isCanadaCountryRegionCode) {
            // Properties in Canada take this constant, which is false, so the banner is hidden
            // there. Every other region, including an unresolved one, gets true.
            isHomebodyBannerDisplayableForCanadaProperties
        } else {
            true
        }

    val isCanadaCountryRegionCode: Boolean
        get() {
            // The country comes from the user's property addresses in the property association
            // response. A null response passes null to the helper.
            val countryCode = CommonUtilityHelper.getCountryCodeFromPropertyAddress(LiveDataHolder.instance.mPropertyAssociationResponseModel?.userProperties)
            // Null or blank codes count as not Canada, as does any code the helper does not
            // recognise as Canadian.
            if (!countryCode.isNullOrBlank()) {
                if (CommonUtilityHelper.returnTrueIfCountryCodeIsCanada(countryCode)) {
                    return true
                }
            }
            return false
        }

    @get:JvmName("isELIChatBotFeatureEnabledFlag")
    val isELIChatBotFeatureEnabled: Boolean
        get() {
            try {
                // Two sources must agree: the eliChatBotRemoteConfig gate and the chat-bot product
                // permission. An exception from either reports false.
                val isELIChatBotFeatureEnabledInRemoteConfig = this.isELIChatBotFeatureEnabledInRemoteConfig
                val isELIChatBotFeatureEnabledInPermissionsSettings = ProductPermissionSetting.instance.isChatBotEnabled
                if (isELIChatBotFeatureEnabledInRemoteConfig && isELIChatBotFeatureEnabledInPermissionsSettings) {
                    return true
                }
            } catch (e: Exception) {
            }
            return false
        }

    /**
     * Full chain on eliChatBotRemoteConfig, excludedAppVersions included. It is private, so
     * callers see only the combined result above.
     */
    private val isELIChatBotFeatureEnabledInRemoteConfig: Boolean
    get() {
        var finalResult = false
        try {
            if (isNull(RemoteConfigHelper.removeConfigModel)) return false
            RemoteConfigHelper.removeConfigModel?.eliChatBotRemoteConfig?.let {
                val isEnable = parseBooleanReturnDefaultValueAsFalse(it.isEnable)
                if (!isEnable) return false
                val minimumAppVersion = parseStringValue(it.minimumSupportedAppVersion)
                if (!minimumAppVersion.isValidString()) return false
                if (!minimumAppVersion.contains(".")) return false
                val currentAppVersion = "5.67.2"
                if (isVersionBelow(currentAppVersion, minimumAppVersion)) return false
                val clientId = PreferenceHelper.CID.toString()
                if (it.notSupportedClients.isNotEmpty()) {
                    if (it.notSupportedClients.contains(clientId)) {
                        return false
                    }
                }
                if (it.excludedAppVersions.isNotEmpty()) {
                    if (it.excludedAppVersions.contains(currentAppVersion)) {
                        return false
                    }
                }
                val isSpecificClientSupported=(it.supportOnlySpecificClients.isNotEmpty() && it.supportOnlySpecificClients.contains(clientId))
                if (it.supportOnlySpecificClients.isEmpty() || isSpecificClientSupported) {
                    finalResult = true
                }
            }
        } catch (e: Exception) {
        }
        return finalResult
    }


    /**
     * Public function form of the 3DS gate on threeDSAuthRemoteConfig, running the full chain with
     * excludedAppVersions. The isThreeDSAuthenticationEnabled property simply calls it.
     */
    fun isThreeDSAuthenticationEnabled(): Boolean {
        var finalResult = false
        try {
            if (isNull(RemoteConfigHelper.removeConfigModel)) return false
            RemoteConfigHelper.removeConfigModel?.threeDSAuthRemoteConfig?.let {
                var isEnable = parseBooleanReturnDefaultValueAsFalse(it.isEnable)
                if (!isEnable) return false
                var minimumAppVersion = parseStringValue(it.minimumSupportedAppVersion)
                if (!minimumAppVersion.isValidString()) return false
                if (!minimumAppVersion.contains(".")) return false
                var currentAppVersion = "5.67.2"
                if (isVersionBelow(currentAppVersion, minimumAppVersion)) return false
                var clientId = PreferenceHelper.CID.toString()
                if (it.notSupportedClients.isNotEmpty()) {
                    if (it.notSupportedClients.contains(clientId)) {
                        return false
                    }
                }
                if (it.excludedAppVersions.isNotEmpty()) {
                    if (it.excludedAppVersions.contains(currentAppVersion)) {
                        return false
                    }
                }
                var isSpecificClientSupported = (it.supportOnlySpecificClients.isNotEmpty() && it.supportOnlySpecificClients.contains(clientId))
                if (it.supportOnlySpecificClients.isEmpty() || isSpecificClientSupported) {
                    finalResult = true
                }
            }
        } catch (e: Exception) {
        }
        return finalResult
    }

    /**
     * Same chain against recurringThreeDSAuthRemoteConfig, so one-off and recurring 3DS can be
     * switched independently.
     */
    fun isRecurringThreeDSAuthenticationEnabled(): Boolean {
        var finalResult = false
        try {
            if (isNull(RemoteConfigHelper.removeConfigModel)) return false
            RemoteConfigHelper.removeConfigModel?.recurringThreeDSAuthRemoteConfig?.let {
                var isEnable = parseBooleanReturnDefaultValueAsFalse(it.isEnable)
                if (!isEnable) return false
                var minimumAppVersion = parseStringValue(it.minimumSupportedAppVersion)
                if (!minimumAppVersion.isValidString()) return false
                if (!minimumAppVersion.contains(".")) return false
                var currentAppVersion = "5.67.2"
                if (isVersionBelow(currentAppVersion, minimumAppVersion)) return false
                var clientId = PreferenceHelper.CID.toString()
                if (it.notSupportedClients.isNotEmpty()) {
                    if (it.notSupportedClients.contains(clientId)) {
                        return false
                    }
                }
                if (it.excludedAppVersions.isNotEmpty()) {
                    if (it.excludedAppVersions.contains(currentAppVersion)) {
                        return false
                    }
                }
                var isSpecificClientSupported = (it.supportOnlySpecificClients.isNotEmpty() && it.supportOnlySpecificClients.contains(clientId))
                if (it.supportOnlySpecificClients.isEmpty() || isSpecificClientSupported) {
                    finalResult = true
                }
            }
        } catch (e: Exception) {
        }
        return finalResult
    }

    /**
     * The Stripe card gate uses different rules. isFeatureEnabledForAll takes the place of
     * isEnable, and specificSupportedClients acts as an allow-list only when the feature is not on
     * for all. The version checks still come first, and printLoge marks which step decided.
     */
    fun isStripeCardEnabled():Boolean
    {
        var finalResult = false
        try
        {
            if(isNull(RemoteConfigHelper.removeConfigModel))return false
            RemoteConfigHelper.removeConfigModel?.run {
                // Every stripePayment access here is a safe call. Missing lists are handled by
                // isNullOrEmpty and the == true comparisons below.
                var isFeatureEnabledForAll = parseBooleanReturnDefaultValueAsFalse(stripePayment?.isFeatureEnabledForAll);
                var minimumAppVersion = parseStringValue(stripePayment?.minimumSupportedAppVersion)
                if(!minimumAppVersion.isValidString())return false
                if(!minimumAppVersion.contains("."))return false
                var currentAppVersion = "5.67.2"
                // The version gate runs before either list is read, so a minimum that is too high
                // disables Stripe cards even for allow-listed clients.
                if(isVersionBelow(currentAppVersion, minimumAppVersion)) return false
                var clientId = PreferenceHelper.CID.toString()

                // When enabled for all, a client listed in notSupportedClients gets false. With
                // list ["8"], client 8 gets false here and client 9 gets true at the next step.
                if(isFeatureEnabledForAll) //FeatureIsEnabledFlagForAll
                {
                    if(!stripePayment?.notSupportedClients.isNullOrEmpty()){
                        if(stripePayment?.notSupportedClients?.contains(clientId) == true)
                        {
                            printLoge("---------------Step1")
                            return false //IsClient Is notSupported
                        }
                    }
                }

                // When enabled for all, any client not denied above gets true, and
                // specificSupportedClients is ignored.
                if(isFeatureEnabledForAll) {
                    printLoge("---------------Step2")
                    return true
                }

                // When not enabled for all, the result is true only if specificSupportedClients
                // names the client; ["8"] lets client 8 in and nobody else.
                if(!isFeatureEnabledForAll) //FeatureIsDisabledFlagForAll
                {
                    if(!stripePayment?.specificSupportedClients.isNullOrEmpty()){
                        if(stripePayment?.specificSupportedClients?.contains(clientId) == true)
                        {
                            printLoge("---------------Step3")
                            return true
                        }
                    }
                }
                printLoge("---------------Step4")

                finalResult=false
            }
        }
        catch (e: Exception) {
        }
        // Also false when a swallowed exception interrupts the checks.
        return finalResult

    }


    /**
     * Refactored OFAC validation gate on refactoredOFAC, running the full chain with
     * excludedAppVersions. The isOFACNewValidationEnabled() function returns this property.
     */
    @get:JvmName("isOFACNewValidationEnabledFlag")
    val isOFACNewValidationEnabled: Boolean
        get() {
        var finalResult = false
        try {
            if (isNull(RemoteConfigHelper.removeConfigModel)) return false
            RemoteConfigHelper.removeConfigModel?.refactoredOFAC?.let {
                var isEnable = parseBooleanReturnDefaultValueAsFalse(it.isEnable)
                if (!isEnable) return false
                var minimumAppVersion = parseStringValue(it.minimumSupportedAppVersion)
                if (!minimumAppVersion.isValidString()) return false
                if (!minimumAppVersion.contains(".")) return false
                var currentAppVersion = "5.67.2"
                if (isVersionBelow(currentAppVersion, minimumAppVersion)) return false
                var clientId = PreferenceHelper.CID.toString()
                if (it.notSupportedClients.isNotEmpty()) {
                    if (it.notSupportedClients.contains(clientId)) {
                        return false
                    }
                }
                if (it.excludedAppVersions.isNotEmpty()) {
                    if (it.excludedAppVersions.contains(currentAppVersion)) {
                        return false
                    }
                }
                var isSpecificClientSupported = (it.supportOnlySpecificClients.isNotEmpty() && it.supportOnlySpecificClients.contains(clientId))
                if (it.supportOnlySpecificClients.isEmpty() || isSpecificClientSupported) {
                    finalResult = true
                }
            }
        } catch (e: Exception) {
        }
        return finalResult
    }


    @get:JvmName("isChargesDueAutoPaymentEnabledFlag")
    val isChargesDueAutoPaymentEnabled: Boolean
        get() {
            // There is no try/catch and no isEnable field. The block's isFeatureEnabledForAll and
            // specificSupportedClients decide, much like isStripeCardEnabled. return@let leaves
            // only the lambda, whose value becomes the getter's result. A missing block gives
            // false through the elvis.
            return RemoteConfigHelper.removeConfigModel?.chargesDueAutoPayment?.let {
                val isFeatureEnabledForAll = parseBooleanReturnDefaultValueAsFalse(it.isFeatureEnabledForAll)
                val minimumAppVersion = parseStringValue(it.minimumSupportedAppVersion)
                if (!minimumAppVersion.isValidString()) return@let false
                if (!minimumAppVersion.contains(".")) return@let false
                val currentAppVersion = "5.67.2"
                // A minimum that is too high makes the lambda, and thus the getter, return false.
                if (isVersionBelow(currentAppVersion, minimumAppVersion)) return@let false
                val clientId = PreferenceHelper.CID.toString()
                // Enabled for all and not denied gives true. With notSupportedClients ["5"],
                // client 6 gets true here. Client 5 falls through to the next line, which is false
                // because the feature is enabled for all.
                if (isFeatureEnabledForAll && it.notSupportedClients.contains(clientId).not()) return@let true
                // Not enabled for all gives true only for clients in specificSupportedClients.
                // There is no excludedAppVersions step in this gate.
                return@let isFeatureEnabledForAll.not() && it.specificSupportedClients.contains(clientId)
            } ?: false
        }

    /**
     * Banner gate on homebodyBanner with the full chain. It reads only remote config;
     * isHomebodyBannerDisplayable handles the Canada rule separately.
     */
    val isHomeBodyBannerEnabled: Boolean
    get() {
        var finalResult = false
        try {
            if (isNull(RemoteConfigHelper.removeConfigModel)) return false
            RemoteConfigHelper.removeConfigModel?.homebodyBanner?.let {
                var isEnable = parseBooleanReturnDefaultValueAsFalse(it.isEnable)
                if (!isEnable) return false
                var minimumAppVersion = parseStringValue(it.minimumSupportedAppVersion)
                if (!minimumAppVersion.isValidString()) return false
                if (!minimumAppVersion.contains(".")) return false
                var currentAppVersion = "5.67.2"
                if (isVersionBelow(currentAppVersion, minimumAppVersion)) return false
                var clientId = PreferenceHelper.CID.toString()
                if (it.notSupportedClients.isNotEmpty()) {
                    if (it.notSupportedClients.contains(clientId)) {
                        return false
                    }
                }
                if (it.excludedAppVersions.isNotEmpty()) {
                    if (it.excludedAppVersions.contains(currentAppVersion)) {
                        return false
                    }
                }
                var isSpecificClientSupported = (it.supportOnlySpecificClients.isNotEmpty() && it.supportOnlySpecificClients.contains(clientId))
                if (it.supportOnlySpecificClients.isEmpty() || isSpecificClientSupported) {
                    finalResult = true
                }
            }
        } catch (e: Exception) {
        }
        return finalResult
    }

    /**
     * Promotion gate on homebodyPromotion with the same full chain. The
     * isHomeBodyTransitionPromotionEnabled() function returns this property.
     */
    @get:JvmName("isHomeBodyTransitionPromotionEnabledFlag")
    val isHomeBodyTransitionPromotionEnabled: Boolean
        get() {
            var finalResult = false
            try {
                if (isNull(RemoteConfigHelper.removeConfigModel)) return false
                RemoteConfigHelper.removeConfigModel?.homebodyPromotion?.let {
                    var isEnable = parseBooleanReturnDefaultValueAsFalse(it.isEnable)
                    if (!isEnable) return false
                    var minimumAppVersion = parseStringValue(it.minimumSupportedAppVersion)
                    if (!minimumAppVersion.isValidString()) return false
                    if (!minimumAppVersion.contains(".")) return false
                    var currentAppVersion = "5.67.2"
                    if (isVersionBelow(currentAppVersion, minimumAppVersion)) return false
                    var clientId = PreferenceHelper.CID.toString()
                    if (it.notSupportedClients.isNotEmpty()) {
                        if (it.notSupportedClients.contains(clientId)) {
                            return false
                        }
                    }
                    if (it.excludedAppVersions.isNotEmpty()) {
                        if (it.excludedAppVersions.contains(currentAppVersion)) {
                            return false
                        }
                    }
                    var isSpecificClientSupported = (it.supportOnlySpecificClients.isNotEmpty() && it.supportOnlySpecificClients.contains(clientId))
                    if (it.supportOnlySpecificClients.isEmpty() || isSpecificClientSupported) {
                        finalResult = true
                    }
                }
            } catch (e: Exception) {
            }
            return finalResult
        }
    /**
     * Remote-config half of Cash App Pay, on the cashAppPay block. It is private and is combined
     * with payment settings in isCashAppPayEnabled.
     */
    private val isCashAppPayFeatureFlagEnabled: Boolean
        get() {
            var finalResult = false
            try {
                if (isNull(RemoteConfigHelper.removeConfigModel)) return false
                RemoteConfigHelper.removeConfigModel?.cashAppPay?.let {
                    var isEnable = parseBooleanReturnDefaultValueAsFalse(it.isEnable)
                    if (!isEnable) return false
                    var minimumAppVersion = parseStringValue(it.minimumSupportedAppVersion)
                    if (!minimumAppVersion.isValidString()) return false
                    if (!minimumAppVersion.contains(".")) return false
                    var currentAppVersion = "5.67.2"
                    if (isVersionBelow(currentAppVersion, minimumAppVersion)) return false
                    var clientId = PreferenceHelper.CID.toString()
                    if (it.notSupportedClients.isNotEmpty()) {
                        if (it.notSupportedClients.contains(clientId)) {
                            return false
                        }
                    }
                    if (it.excludedAppVersions.isNotEmpty()) {
                        if (it.excludedAppVersions.contains(currentAppVersion)) {
                            return false
                        }
                    }
                    var isSpecificClientSupported = (it.supportOnlySpecificClients.isNotEmpty() && it.supportOnlySpecificClients.contains(clientId))
                    if (it.supportOnlySpecificClients.isEmpty() || isSpecificClientSupported) {
                        finalResult = true
                    }
                }
            } catch (e: Exception) {
            }
            return finalResult
        }
    /**
     * Remote-config half of flex payments, on the flexPayments block. isQuickLinkFlexVisible adds
     * the payment-settings condition.
     */
    private val isFlexPaymentsFeatureFlagEnabled: Boolean
        get() {
            var finalResult = false
            try {
                if (isNull(RemoteConfigHelper.removeConfigModel)) return false
                RemoteConfigHelper.removeConfigModel?.flexPayments?.let {
                    var isEnable = parseBooleanReturnDefaultValueAsFalse(it.isEnable)
                    if (!isEnable) return false
                    var minimumAppVersion = parseStringValue(it.minimumSupportedAppVersion)
                    if (!minimumAppVersion.isValidString()) return false
                    if (!minimumAppVersion.contains(".")) return false
                    var currentAppVersion = "5.67.2"
                    if (isVersionBelow(currentAppVersion, minimumAppVersion)) return false
                    var clientId = PreferenceHelper.CID.toString()
                    if (it.notSupportedClients.isNotEmpty()) {
                        if (it.notSupportedClients.contains(clientId)) {
                            return false
                        }
                    }
                    if (it.excludedAppVersions.isNotEmpty()) {
                        if (it.excludedAppVersions.contains(currentAppVersion)) {
                            return false
                        }
                    }
                    var isSpecificClientSupported = (it.supportOnlySpecificClients.isNotEmpty() && it.supportOnlySpecificClients.contains(clientId))
                    if (it.supportOnlySpecificClients.isEmpty() || isSpecificClientSupported) {
                        finalResult = true
                    }
                }
            } catch (e: Exception) {
            }
            return finalResult
        }
    @get:JvmName("isCashAppPayEnabledFlag")
    val isCashAppPayEnabled: Boolean
        get() {
            val paymentSettings = LiveDataHolder.instance.paymentSettings
            // && short-circuits, so the remote-config gate is read only when payment settings
            // enable Cash App Pay. Null settings count as disabled.
            if ((paymentSettings?.getCashAppPayEnabled() == true) && isCashAppPayFeatureFlagEnabled) {
                return true
            }
            return false
        }

    @get:JvmName("isQuickLinkFlexVisibleFlag")

    val isQuickLinkFlexVisible: Boolean
        get() {
            val paymentSettings = LiveDataHolder.instance.paymentSettings
            // flexPaymentEnabled must be exactly true. Null or false hides the quick link without
            // consulting remote config.
            if ((paymentSettings?.flexPaymentEnabled == true) && isFlexPaymentsFeatureFlagEnabled) {
                return true
            }
            return false
        }

    /**
     * Controls the banner on the insurance page through the amexBrandingBanner block with the full
     * chain. It is separate from the date window in isAmexBrandingBannerPeriodActive, and this
     * code does not combine the two.
     */
    @get:JvmName("isAmexBrandingBannerOnInsurancePageEnabledFlag")
    val isAmexBrandingBannerOnInsurancePageEnabled: Boolean
        get() {
            var finalResult = false
            try {
                if (isNull(RemoteConfigHelper.removeConfigModel)) return false
                RemoteConfigHelper.removeConfigModel?.amexBrandingBanner?.let {
                    val isEnable = parseBooleanReturnDefaultValueAsFalse(it.isEnable)
                    if (!isEnable) return false
                    val minimumAppVersion = parseStringValue(it.minimumSupportedAppVersion)
                    if (!minimumAppVersion.isValidString()) return false
                    if (!minimumAppVersion.contains(".")) return false
                    val currentAppVersion = "5.67.2"
                    if (isVersionBelow(currentAppVersion, minimumAppVersion)) return false
                    val clientId = PreferenceHelper.CID.toString()
                    if (it.notSupportedClients.isNotEmpty()) {
                        if (it.notSupportedClients.contains(clientId)) {
                            return false
                        }
                    }
                    if (it.excludedAppVersions.isNotEmpty()) {
                        if (it.excludedAppVersions.contains(currentAppVersion)) {
                            return false
                        }
                    }
                    val isSpecificClientSupported =
                        (it.supportOnlySpecificClients.isNotEmpty() && it.supportOnlySpecificClients.contains(
                            clientId
                        ))
                    if (it.supportOnlySpecificClients.isEmpty() || isSpecificClientSupported) {
                        finalResult = true
                    }
                }
            } catch (e: Exception) {
            }
            return finalResult
        }


        /**
         * Renamed so the JVM getter does not clash with the isAmexBrandingBannerPeriodActive()
         * function.
         */
        @get:JvmName("isAmexBrandingBannerPeriodActiveFlag")
        val isAmexBrandingBannerPeriodActive: Boolean
        get() = try {
                // Uses the device's current date in its default zone. The window includes the
                // start date and excludes the end date, so the day before the end is the last
                // active day.
                val today = LocalDate.now()
                val startDate = LocalDate.of(2026, 8, 1)   // Aug 1, 2026
                val endDate   = LocalDate.of(2026, 11, 1)
                !today.isBefore(startDate) && today.isBefore(endDate)
            } catch (e: Exception) {
                // If date handling throws, the banner period is treated as active rather than
                // inactive.
                true
            }

    @get:JvmName("isMultiFactorAuthEnabledFlag")
    val isMultiFactorAuthEnabled: Boolean
        get() = isMFAEnabled && isMultiFactorAuthenticationEnabledInProductPermissions


    /**
     * Reads the MFA permission held by ProductPermissionSetting's shared instance. It is public on
     * its own, so callers can read the permission even while the constant keeps
     * isMultiFactorAuthEnabled false.
     */
    val isMultiFactorAuthenticationEnabledInProductPermissions: Boolean
    get() {
        return ProductPermissionSetting.instance.isMFAEnabled
    }

    /**
     * Fixed to true with no inputs, so isCanadaSeparateDebitCreditEnabled() always returns true.
     */
    @get:JvmName("isCanadaSeparateDebitCreditEnabledFlag")

    val isCanadaSeparateDebitCreditEnabled:Boolean
        get() = true

    /**
     * Also fixed to true; the isLimitSavedPaymentEnabled() function returns it unchanged.
     */
    @get:JvmName("isLimitSavedPaymentEnabledFlag")

    val isLimitSavedPaymentEnabled:Boolean
        get() = true

        }
