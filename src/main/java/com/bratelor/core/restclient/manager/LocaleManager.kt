package com.bratelor.core.restclient.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import com.bratelor.core.util.ContextUtil
import com.bratelor.core.util.LocaleUtil
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.FlowableProcessor
import java.util.Locale
import timber.log.Timber

/**
 * Manages Changes to the user's locale.
 *
 * Notifies the SDK of Locale changes so that any cached data can be
 * invalidated. The default mechanism uses an Android system Broadcast to obtain
 * [Locale] change events.
 *
 * The SDK will make use of the system locale by default but clients
 * may override it using [setLocaleOverride].
 *
 * @property systemLocale SDK client system locale reported by Android.
 * @property overrideLocale Override SDK client locale, if not SDK will use [systemLocale].
 */
class LocaleManager(private var systemLocale: Locale,
                    private var overrideLocale: Locale? = null) {

    /**
     * BehaviorProcessor replays the latest locale to each new subscriber. Serializing keeps onNext
     * calls from the receiver and from setLocaleOverride ordered.
     */
    private val localeChangedProcessor: FlowableProcessor<Locale> =
            BehaviorProcessor.create<Locale>().toSerialized()

    /**
     * Default locale used by SDK.
     */
    val locale: Locale
        get() = overrideLocale ?: systemLocale

    private lateinit var sharedPreferences: SharedPreferences

    /**
     * A simple [Flowable] which can be used to listen to [Locale] changes within the SDK.
     * Let's us notify Activities and Fragments of locale changes.
     */
    val localeUpdates: Flowable<Locale> = localeChangedProcessor.onBackpressureBuffer().distinctUntilChanged()

    private var initialized = false

    // use SmartKit SharedPreferences to track locale changes
    private fun saveLocale(locale: Locale?) {
        sharedPreferences.edit()
                .putString(KEY_LOCALE, locale?.toLanguageTag())
                .apply()
    }

    /**
     * Initializes [LocaleManager]'s pipeline for receiving [Locale] changes.
     *
     * @param [context] Android system Context.
     */
    fun initialize(context: Context) {
        // Guards against registering a second broadcast receiver on repeated calls.
        if (initialized) return
        initialized = true

        // store locale with smartkit shared prefs since we can't listen for language changes on
        // the system shared prefs
        sharedPreferences = ContextUtil.getSmartKitSharedPreferences(context)

        // Runs before the receiver is registered, so the stored value is current before any
        // broadcast is handled.
        refreshLocale()

        context.registerReceiver(LocaleChangeManager(), IntentFilter(Intent.ACTION_LOCALE_CHANGED))
    }

    /**
     * Sets the [Locale] override for the SDK. The [locale] will be used by default instead
     * of the system Locale if it is provided.
     *
     * @param [locale] [Locale].
     */
    fun setLocaleOverride(locale: Locale?) {
        // Precondition: initialize must run first, since refreshLocale reads the lateinit
        // sharedPreferences.
        overrideLocale = locale
        Timber.d("Override Locale Changed: $overrideLocale")
        refreshLocale()
    }

    private fun refreshLocale() {
        val newLocale = locale
        // Comparing against the persisted tag, not memory, means a change made while the app was
        // not running is still emitted on the next initialize.
        val prevLocale = sharedPreferences.getString(KEY_LOCALE, null)?.let { Locale.forLanguageTag(it) }

        // try to initialize locale
        if (prevLocale == null) {
            // First run: store the locale without emitting, so subscribers see no change event.
            saveLocale(newLocale)
            return
        }

        if (prevLocale != newLocale) {
            saveLocale(newLocale)
            Timber.d("SmartKit Locale Changed: $newLocale")
            localeChangedProcessor.onNext(newLocale)
        }
    }

    /**
     * Default [Locale] change manager relying on Android system Broadcast.
     */
    inner class LocaleChangeManager : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // An override still wins. Updating systemLocale emits only when no override is set.
            systemLocale = LocaleUtil.getCurrentLocale()
            Timber.d("System Locale Changed: $systemLocale")
            refreshLocale()
        }
    }

    companion object {
        private const val KEY_LOCALE = "locale_manager_locale"
    }
}
