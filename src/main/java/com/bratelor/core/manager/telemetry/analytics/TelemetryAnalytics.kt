package com.bratelor.core.manager.telemetry.analytics

import com.bratelor.core.manager.telemetry.analytics.model.ScreenAnalytics
import com.bratelor.core.util.SetUtil

/**
 * A manager for accessing/using telemetry analytics functionality. This functionality includes scheduling analytics
 * to be persisted, stopped, and/or sent to the backend.
 */
public object TelemetryAnalytics {

    /**
     * Interface defining a way to analyze screen events for analytics.
     */
    public interface Analyzer {

        /**
         * Convert the screen and put it in the analytics database for later upload to the backend.
         */
        public fun analyze(screenAnalytics: ScreenAnalytics)

        /**
         * Convert the screen and upload directly to the backend.
         */
        public fun analyzeImmediately(screenAnalytics: ScreenAnalytics)
    }

    /**
     * Configuration to configure [TelemetryAnalytics].
     */
    public interface Configuration {

        /**
         * The client device id for this device.
         */
        public var clientDeviceId: String?
    }

    /**
     * Being a set, registering the same analyzer twice still notifies it only once per stopped
     * screen.
     */
    private val analyzers: MutableSet<Analyzer> = SetUtil.concurrentSetOf()

    /**
     * Register an analytics analyzer.
     */
    public operator fun plusAssign(analyzer: Analyzer) {
        analyzers.add(analyzer)
    }

    /**
     * Unregister an analytics analyzer.
     */
    public operator fun minusAssign(analyzer: Analyzer) {
        analyzers.remove(analyzer)
    }

    /**
     * Start a screen for analytics observation. You may stop any screen started by calling [stopScreen].
     *
     * @param screenName The name to identify the screen for corresponding analytics events.
     * @param category A category for this [ScreenAnalytics].
     *
     * @return The [ScreenAnalytics] object associated with the screen for analytics
     */
    public fun startScreen(
        screenName: String,
        category: ScreenAnalytics.Category
    ): ScreenAnalytics {
        // Nothing is reported here; analyzers see the screen only when one of the stop methods is
        // called.
        return ScreenAnalytics(
            screenName,
            category
        )
    }

    /**
     * Stop a screen that was started by [startScreen].
     *
     * @param screenAnalytics provided by [startScreen] indicating what [ScreenAnalytics] to stop
     */
    public fun stopScreen(screenAnalytics: ScreenAnalytics) {
        // A second stop throws IllegalStateException, so each screen reaches the analyzers at most
        // once across both stop methods.
        check(!screenAnalytics.isStopped) { "This screenAnalytics is already stopped." }
        screenAnalytics.stop()
        // With no analyzers registered, the stopped screen is dropped.
        analyzers.forEach { it.analyze(screenAnalytics) }
    }

    /**
     * Stop a screen that was started by [startScreen], then sends analytics immediately.
     *
     * @param screenAnalytics provided by [startScreen] indicating what [ScreenAnalytics] to stop
     */
    public fun stopScreenAnalyzeImmediately(screenAnalytics: ScreenAnalytics) {
        // Shares the stopped flag with stopScreen, so a screen stopped there cannot be sent
        // immediately afterwards.
        check(!screenAnalytics.isStopped) { "This screenAnalytics is already stopped." }
        screenAnalytics.stop()
        analyzers.forEach { it.analyzeImmediately(screenAnalytics) }
    }
}
