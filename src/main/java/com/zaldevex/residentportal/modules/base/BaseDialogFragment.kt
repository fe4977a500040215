/*
 * Base for dialog fragments that applies edge-to-edge handling once the view is created. When
 * mTrackScreenView is true, it also logs a Firebase screen_view event on each resume. That event
 * uses the concrete subclass's simple name as both screen name and screen class. It also keeps a
 * New Relic Trace in _nr_trace through _nr_setTrace.
 */
package com.zaldevex.residentportal.modules.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.tracing.Trace
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

abstract class BaseDialogFragment : DialogFragment(), TraceFieldInterface {

    override fun onResume() {
        super.onResume()
        // Any exception from analytics is swallowed so that resuming the dialog does not fail.
        try {
            if (mTrackScreenView) {
                val screenName = javaClass.simpleName
                setCurrentScreen(screenName)
            }
        } catch (ignored: Exception) {

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CommonUtilityHelper.setupEdgeToEdgeSupport(view)
    }

    private fun setCurrentScreen(screenName: String): Unit? {
        // It returns null and logs nothing when the fragment has no activity, the application is
        // not ApplicationClass, or firebaseAnalytics is null.
        val app = activity?.application as? ApplicationClass
        return app?.firebaseAnalytics?.let { analytics ->
            analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, this@BaseDialogFragment.javaClass.simpleName)
            })
        }
    }

    override fun _nr_setTrace(blockInfo: Trace?) {
        try {
            _nr_trace = blockInfo
        } catch (_: Exception) {
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Subclasses override this with false to stop screen-view logging.
     */
    protected open val mTrackScreenView: Boolean = true

    @JvmField
    var _nr_trace: Trace? = null
}
