package com.zaldevex.residentportal.modules.login.view

import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.FragmentLockoutLayoutBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment

/**
 * Shown after too many failed sign-ins. "lockout_time" (ms) is how long the account stays locked,
 * counted down on the screen as m:ss under the server's "lockout_message" (if any); when it has run
 * out the form is shown again.
 */
class LockoutScreenFragment : BaseFragment() {

    private var mBinding: FragmentLockoutLayoutBinding? = null
    private var mTimer: CountDownTimer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentLockoutLayoutBinding.inflate(inflater, container, false)
        if (arguments?.containsKey("lockout_end") != true) {
            mTimerFinish = false
            arguments?.putLong("lockout_end", SystemClock.elapsedRealtime() + (arguments?.getLong("lockout_time") ?: 0L).coerceAtLeast(0L))
        }
        val lockoutTime = ((arguments?.getLong("lockout_end") ?: 0L) - SystemClock.elapsedRealtime()).coerceAtLeast(0L)
        mBinding?.root?.findViewById<TextView>(R.id.txtUserLoginLockout)?.text =
            arguments?.getString("lockout_message").takeUnless { it.isNullOrBlank() } ?: getString(R.string.lblAccountLocked)
        mTimer = object : CountDownTimer(lockoutTime, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                mBinding?.root?.findViewById<TextView>(R.id.txtTryLoggingLockout)?.text =
                    getString(R.string.formatTryLoggingInAgain, String.format("%d:%02d", seconds / 60, seconds % 60))
            }

            override fun onFinish() {
                mTimerFinish = true
                if (isAdded) onBackPress()
            }
        }.start()
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mTimer?.cancel()
        mBinding = null
    }

    fun onBackPress() {
        context?.let { (activity as BaseActivity).navigateViewWithOutAnimation() }
    }

    companion object {
        /** True once the last lockout has run out; ResetPasswordFragment then skips this screen on back. */
        var mTimerFinish = false
    }
}
