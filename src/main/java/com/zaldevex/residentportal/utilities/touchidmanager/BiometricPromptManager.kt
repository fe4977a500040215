/*
 * Shows an androidx BiometricPrompt tied to an AES/CBC cipher from the Android key store and
 * forwards its outcome to a BiometricAuthenticationListener. getBiometricPromptInstance must be
 * called first, because it stores the activity and listener in companion state that every other
 * method reads. It also clears that state when the activity is destroyed. showBiometricPrompt then
 * gets a fresh key through createKey and initialises the cipher with initCipher before calling
 * authenticate. isBiometricSupportAvailable checks only for a secure lock screen and enrolled
 * fingerprints. Many failures end silently with no callback. Only key-store problems reach the
 * listener, through onExceptionHandle.
 */
package com.zaldevex.residentportal.utilities.touchidmanager

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.app.KeyguardManager
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.login.view.BaseLoginFragment
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.util.concurrent.Executor
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey

/**
 * The constructor is private, so instances come only from getBiometricPromptInstance.
 */
class BiometricPromptManager private constructor() {

    //region Global Variables
    private var mBiometricPrompt: BiometricPrompt? = null
    /**
     * This is reset on every showBiometricPrompt call to the activity's main executor, so all
     * prompt callbacks arrive on the main thread.
     */
    private var mExecutor: Executor? = null
    /**
     * The store is loaded in createKey and initCipher, not at creation.
     */
    private var mKeyStore: KeyStore? = null
    private var mKeyGenerator: KeyGenerator? = null
    /**
     * The cipher is initialised for encryption with the stored key and then wrapped in mCriptoObj
     * for authenticate.
     */
    private var mCipher: Cipher? = null
    private var mCriptoObj: BiometricPrompt.CryptoObject? = null
    //endregion

    //region Companion Object
    companion object {
        /**
         * Created on the first getBiometricPromptInstance call and reused after that, since
         * nothing in this class clears it.
         */
        private var mInstance: BiometricPromptManager? = null

        /**
         * Listener and activity of the current caller
         */
        var mBiometricAuthenticationListener: BiometricAuthenticationListener? = null
        /**
         * The shared caller activity. When it is null, showBiometricPrompt and
         * isBiometricSupportAvailable return early.
         */
        var mActivity: FragmentActivity? = null

        /**
         * Global device [BiometricPromptManager]
         * @param [mActivity]
         */
        fun getBiometricPromptInstance(mActivity: FragmentActivity, mBiometricAuthenticationListener: BiometricAuthenticationListener): BiometricPromptManager? {
            if (mInstance == null) {
                synchronized(BiometricPromptManager::class) {
                    mInstance = BiometricPromptManager()
                }
            }
            // The listener is replaced on every call, so only the latest caller receives results.
            Companion.mBiometricAuthenticationListener = mBiometricAuthenticationListener
            // Identity comparison means that repeated calls with the same activity do not add
            // another observer.
            val isNewActivity = Companion.mActivity !== mActivity
            Companion.mActivity = mActivity
            // The observer is registered before any prompt is shown, so a destroyed activity's
            // references are dropped.
            if (isNewActivity) mActivity.lifecycle.addObserver(LifecycleEventObserver { source, event ->
                if (event == Lifecycle.Event.ON_DESTROY && Companion.mActivity === source) {
                    Companion.mActivity = null
                    Companion.mBiometricAuthenticationListener = null
                    // Dropping the prompt makes dismissFingerPrint a no-op after destruction.
                    mInstance?.mBiometricPrompt = null
                }
            })
            // This is non-null here because mInstance was assigned above and is never reset.
            return mInstance
        }
    }
    //endregion

    //region Public

    /**
     * Show BiometricPrompt dialog
     */
    fun showBiometricPrompt() {
        try {
            // The main executor makes the prompt's callbacks run on the UI thread.
            mExecutor = if (mActivity != null) ContextCompat.getMainExecutor(mActivity!!) else null
            if (mActivity == null || mExecutor == null) return

            // The title embeds the app name, and the negative button text is set because this
            // prompt allows no device-credential fallback.
            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(mActivity!!.getString(R.string.touchIdTitle, mActivity!!.getString(R.string.app_name)))
                .setNegativeButtonText(mActivity!!.getString(R.string.cancel))
                .build()

            // Each setup step returns silently on failure, so the listener is not told.
            mKeyStore = providesKeystore()
            if (mKeyStore == null) return
            mKeyGenerator = providesKeyGenerator()
            if (mKeyGenerator == null) return
            // A new key is generated under the alias androidRpm on every call, before the cipher
            // is set up.
            createKey()

            // initCipher must follow createKey because it loads the key by the same alias.
            if (!(mKeyStore != null && initCipher())) return

            if (mCipher != null) {
                // The CryptoObject binds the authentication to this cipher instance.
                mCriptoObj = BiometricPrompt.CryptoObject(mCipher!!)
            }

            // Skip showing the prompt again when its dialog fragment is already present
            var promptInstance: Fragment? = null
            // The fragment tag searched for depends on whether the device runs Android P or newer.
            promptInstance =
                if (CommonUtilityHelper.isPhoneVersionGreaterThanOrEqualToProvidedVersion(Build.VERSION_CODES.P)) {
                    mActivity?.supportFragmentManager?.findFragmentByTag("BiometricFragment")
                }else {
                    mActivity?.supportFragmentManager?.findFragmentByTag("FingerprintDialogFragment")
                }

            if(promptInstance != null) {
                // An added or visible dialog means a prompt is already active, so a second
                // authenticate is skipped.
                if (promptInstance.isVisible || promptInstance.isAdded) {
                    printLogd(
                        this@BiometricPromptManager,
                        "Fragment is not null os version is so returning${Build.VERSION.SDK_INT}"
                    )
                    return
                }
            }

            val biometricPrompt = BiometricPrompt(mActivity!!, mExecutor!!, object :
                BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    // An empty error text is passed on as an empty string.
                    val errorMessage = if (errString.isEmpty()) "" else errString.toString()
                    // Errors reach the listener only while the app is in the foreground. In the
                    // background only the login fragment's dialog flag is reset.
                    if (!CommonUtilityHelper.isAppIsInBackground(mActivity!!)) {
                        mBiometricAuthenticationListener?.onAuthenticationError(errorMessage, errorCode)
                    }else{
                        BaseLoginFragment.isFingerprintDialogVisible = false
                    }
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    // Only success is reported; the result's CryptoObject is not passed on.
                    mBiometricAuthenticationListener?.onAuthenticationSucceeded(true)
                }

                // This fires for a non-matching fingerprint while the prompt stays open, so it is
                // not a final outcome.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    // Authentication failed i.e. wrong fingerprint
                    mBiometricAuthenticationListener?.onAuthenticationFailed()
                }
            })

            // The prompt is kept so dismissFingerPrint can cancel it later.
            mBiometricPrompt = biometricPrompt
            // authenticate runs only with a crypto object. An IllegalStateException is swallowed,
            // and the caller then gets no callback.
            if (mCriptoObj != null) {
                try {
                    biometricPrompt.authenticate(promptInfo, mCriptoObj!!)
                } catch (e: IllegalStateException) {
                }
            }
        }catch (e:Exception) {
        }
    }

    /**
     * To check if biometric authentication is supported in device OS or not
     * @return true in case biometric supported else false
     */
    fun isBiometricSupportAvailable(): Boolean {
        // The result stays false if any check fails or any exception is thrown.
        var isSupport = false
        try {

            if (mActivity == null) return false

            var fingerprintManager: FingerprintManager? = null
            if (mActivity != null) {
                fingerprintManager = mActivity!!.getSystemService(FingerprintManager::class.java)
            }
            // A missing FingerprintManager service means there is no support.
            if (fingerprintManager == null) return false

            var devicePasscode: KeyguardManager? = null
            if (mActivity != null) {
                devicePasscode = mActivity!!.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?
            }
            if (devicePasscode == null) return false
            val packageManager = mActivity!!.packageManager

            //Password enable --> Password Check, no Password no fingerprint
            if (!devicePasscode.isKeyguardSecure) return false

            //Fingerprint support check OS dependent
            isSupport = if (packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
                fingerprintManager.hasEnrolledFingerprints()
            } else {
                //No fingerprint support in the Hardware
                false
            }
        }catch (e:Exception) {
        }
        return isSupport
    }
    //endregion

    //region Private
    /**
     * To get the Android key store instance
     */
    private fun providesKeystore(): KeyStore? {
        // The returned store is not yet loaded; callers load it before use.
        return try {
            KeyStore.getInstance("AndroidKeyStore")
        } catch (e: KeyStoreException) {
            null
        }
    }

    /**
     * To get key store generator instance
     */
    private fun providesKeyGenerator(): KeyGenerator? {
        return try {
            // createKey later replaces this generator with a new instance.
            KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        } catch (e: NoSuchAlgorithmException) {
            null
        } catch (e: NoSuchProviderException) {
            null
        }
    }

    /**
     * Returns true only when the cipher is built, the key is found and init succeeds.
     * Cipher-creation failures return false quietly, while key-store failures also report
     * biometricErrorException to the listener.
     */
    private fun initCipher(): Boolean {
        try {
            mCipher = Cipher.getInstance(
                KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7
            )
        } catch (e: IllegalStateException) {
            return false
        } catch (e: NoSuchAlgorithmException) {
            return false
        } catch (e: NoSuchPaddingException) {
            return false
        }
        return try {
            // AndroidKeyStore must be loaded with a null parameter before getKey.
            mKeyStore?.load(null)
            // The alias must match the one createKey generates.
            val key = mKeyStore?.getKey("androidRpm", null) as SecretKey?
            if (key != null) {
                // Encrypt mode needs no supplied IV, because CBC init creates one. The key's
                // user-authentication requirement is met through the prompt's CryptoObject.
                mCipher?.init(Cipher.ENCRYPT_MODE, key)
                true
            } else {
                // A missing key, for example after createKey failed, gives false with no listener
                // call.
                false
            }
        } catch (e: KeyPermanentlyInvalidatedException) {
            // KeyPermanentlyInvalidatedException is caught before InvalidKeyException, its parent,
            // though both are reported the same way.
            if (mBiometricAuthenticationListener != null) {
                mBiometricAuthenticationListener!!.onExceptionHandle(mActivity!!.getString(R.string.biometricErrorException))
            }
            false
        } catch (e: KeyStoreException) {
            if (mBiometricAuthenticationListener != null) {
                mBiometricAuthenticationListener!!.onExceptionHandle(mActivity!!.getString(R.string.biometricErrorException))
            }
            false
        } catch (e: CertificateException) {
            if (mBiometricAuthenticationListener != null) {
                mBiometricAuthenticationListener!!.onExceptionHandle(mActivity!!.getString(R.string.biometricErrorException))
            }
            false
        } catch (e: UnrecoverableKeyException) {
            if (mBiometricAuthenticationListener != null) {
                mBiometricAuthenticationListener!!.onExceptionHandle(mActivity!!.getString(R.string.biometricErrorException))
            }
            false
        } catch (e: IOException) {
            if (mBiometricAuthenticationListener != null) {
                mBiometricAuthenticationListener!!.onExceptionHandle(mActivity!!.getString(R.string.biometricErrorException))
            }
            false
        } catch (e: NoSuchAlgorithmException) {
            if (mBiometricAuthenticationListener != null) {
                mBiometricAuthenticationListener!!.onExceptionHandle(mActivity!!.getString(R.string.biometricErrorException))
            }
            false
        } catch (e: InvalidKeyException) {
            if (mBiometricAuthenticationListener != null) {
                mBiometricAuthenticationListener!!.onExceptionHandle(mActivity!!.getString(R.string.biometricErrorException))
            }
            false
        }catch (e:Exception) {
            false
        }
    }


    /**
     * Creates the AES key in the Android key store used by the biometric cipher
     */
    private fun createKey() {
        try {
            // The store is loaded before key generation, as with initCipher.
            mKeyStore?.load(null)
            // The key can encrypt and decrypt with CBC and PKCS7. Because it requires user
            // authentication, it can only be used through a successful biometric prompt.
            val builder =
                KeyGenParameterSpec.Builder(
                    "androidRpm", KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)

            // Replaces the generator created in showBiometricPrompt. Failures are reported to the
            // listener, and initCipher may then find no key.
            mKeyGenerator=KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES,"AndroidKeyStore")
            // The generator must be initialised with the spec before generateKey.
            mKeyGenerator!!.init(builder.build())
            // The key is kept only in the key store; initCipher fetches it by alias, so the return
            // value is not needed.
            mKeyGenerator!!.generateKey()
        } catch (e:Exception) {
            // A failure is reported only while an activity is present to resolve the message.
            mActivity?.let { mBiometricAuthenticationListener?.onExceptionHandle(it.getString(R.string.biometricErrorException)) }
        }
    }
    //endregion



    /**
     * To dismiss the displayed biometric authentication dialog
     */
    fun dismissFingerPrint() {
        // Does nothing when no prompt has been shown or after the activity was destroyed.
        if (mBiometricPrompt != null) mBiometricPrompt!!.cancelAuthentication()
    }
}
