/*
 * Turns an authorization redirect into an activated mobile key and shows its progress. On create,
 * the activity inflates the layout, gets a ClayLoginViewModel through DeviceListViewModelFactory,
 * and tints the progress drawable. It then passes the AuthorizationResponse and
 * AuthorizationException from the launching intent to the view model's exchangeToken, and observes
 * the activation state. Each state sets the bar to 30, 50 or 80 and swaps the message. ACTIVATED
 * stores the authorised flag and finishes after 1.5 seconds with result 1003. ERROR shows the
 * retry and try-later buttons, and retry repeats the exchange with the same intent.
 */
package com.zaldevex.residentportal.modules.entratamation.salto

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.databinding.ActivitySaltoConnectionBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.entratamation.clayplain.enums.ClayMKActivationState
import com.zaldevex.residentportal.modules.entratamation.clayplain.viewmodel.ClayLoginViewModel
import com.zaldevex.residentportal.modules.entratamation.clayplain.viewmodel.ClayLoginViewModel.ClayLoginState
import com.zaldevex.residentportal.modules.homeautomation.devices.viewmodel.DeviceListViewModelFactory
import com.zaldevex.residentportal.utilities.PreferenceHelper
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse

class SaltoConnectionActivity : BaseActivity() {

    lateinit var binding: ActivitySaltoConnectionBinding

    var mClayViewModel: ClayLoginViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySaltoConnectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The view model must be assigned before initView and regObservers run, because
        // regObservers dereferences it with !! and exchangeToken silently does nothing while it is
        // null.
        mClayViewModel = ViewModelProviders.of(
            this,
            DeviceListViewModelFactory(
                applicationContext
            )
        ).get(ClayLoginViewModel::class.java)

        setProgressTheme()
        initView()
        // Observers are attached after the exchange has started, but LiveData delivers its latest
        // value to a new observer once the activity is started, so an early state change is still
        // shown.
        regObservers()
    }

    private fun initView() {
        binding.pbSalto.progress = 10

        binding.txtMessage1.text = getString(R.string.getting_user_devices)

        val intent = getIntent()
        exchangeToken(intent)

        //buttons
        binding.btnTryLater.setOnClickListener { tryLater() }
        binding.btnRetry.setOnClickListener { retry() }
    }

    private fun exchangeToken(intent_data: Intent) {
        // Both objects are parsed from the same intent, so one call covers a redirect that carries
        // either a success or an error.
        mClayViewModel?.exchangeToken(
            AuthorizationResponse.fromIntent(intent_data),
            AuthorizationException.fromIntent(intent_data)
        )
    }

    private fun regObservers() {

        //Activation state
        mClayViewModel!!.getClayActivationState().observe(this) { state: ClayMKActivationState? ->
            when (state) {
                ClayMKActivationState.REGISTERING -> {
                    binding.pbSalto.progress = 30
                    binding.txtMessage1.text = getString(R.string.registering_device)
                }

                ClayMKActivationState.DOWNLOADING -> {
                    binding.pbSalto.progress = 50
                    binding.txtMessage1.text = getString(R.string.downloading_mobile_key)
                }

                ClayMKActivationState.ACTIVATED -> {
                    binding.pbSalto.progress = 80
                    binding.txtMessage1.text = getString(R.string.mobile_key_active)

                    //consider this the place we actually authorize salto access
                    PreferenceHelper.setIsSaltoKSAuthorised(true)

                    //update page
                    val handler = Handler(Looper.getMainLooper())
                    // The runnable runs on the main looper after 1500 ms, so the 80% "mobile key
                    // active" message stays visible before the bar reaches 100 and the activity
                    // closes.
                    handler.postDelayed({

                        binding.pbSalto.progress = 100

                        //return with result
                        val data = Intent()
                        data.putExtra("REFRESH_PAGE", true)
                        // This is the only place that sets a result, so the caller sees 1003 with
                        // REFRESH_PAGE true only after activation.
                        setResult(1003, data)
                        finish()

                    }, 1500)
                }

                ClayMKActivationState.ERROR -> {
                    // The bar is hidden, not reset; retry restores its visibility and the 10%
                    // starting value.
                    binding.pbSalto.visibility = View.INVISIBLE
                    binding.txtMessage1.text = getString(R.string.activation_state_error)
                    binding.txtMessage2.text = getString(R.string.retry_now_or_activate_later)
                    binding.txtMessage2.visibility = View.VISIBLE
                    binding.btnRetry.visibility = View.VISIBLE
                    binding.btnTryLater.visibility = View.VISIBLE
                }

                else -> {}
            }
        }

        mClayViewModel!!.getLoginLiveData().observe(this) { state: ClayLoginState? ->
            when (state) {
                ClayLoginState.LOGIN_SUCCESS -> {}

                ClayLoginState.TOKEN_PROCESS_START -> {}
                else -> {}
            }
        }
    }


    private fun setProgressTheme() {
        // The progress layer of salto_progress_bg must be a ScaleDrawable with id progress, or the
        // casts throw, and Color.parseColor throws if the stored branding color is not a parsable
        // color string.
        val ob = resources.getDrawable(R.drawable.salto_progress_bg, null) as LayerDrawable
        (ob.findDrawableByLayerId(R.id.progress) as ScaleDrawable).setTint(
            Color.parseColor(
                PreferenceHelper.getBrandingThemeColorPrimary()
            )
        )
        binding.pbSalto.progressDrawable = ob
    }

    private fun retry() {
        //set screen to original state
        binding.pbSalto.visibility = View.VISIBLE
        binding.pbSalto.progress = 10
        binding.txtMessage1.text = getString(R.string.getting_user_devices)
        binding.txtMessage2.visibility = View.INVISIBLE
        binding.btnRetry.visibility = View.INVISIBLE
        binding.btnTryLater.visibility = View.INVISIBLE

        //retry clay
        val intent = getIntent()
        // getIntent still returns the original redirect, so retrying resends the same
        // authorization response to the view model.
        exchangeToken(intent)
    }

    private fun tryLater() {
        // Finishing without setResult returns the default canceled result, so the caller does not
        // get REFRESH_PAGE.
        finish()
    }
}
