/*
 * Runs one authentication transaction. The constructor creates an ID and an ephemeral key pair and
 * builds device data. getAuthenticationRequestParameters encrypts that data for the directory
 * server, and startChallenge checks the ACS signed content before it hands a TransactionContext to
 * ChallengeController on the UI thread. The result callback forwards each outcome to the caller's
 * ChallengeStatusReceiver and then calls close(), which nulls every field and the static instance.
 * After close, getAuthenticationRequestParameters returns null, and for MessageVersion.V2_2_0 both
 * getProgressView and startChallenge throw.
 */
package com.brirara.android;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.brirara.ChallengeResultCallback;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.garmeza.threeds.core.AuthenticationRequestParameters;
import org.garmeza.threeds.core.ChallengeParameters;
import org.garmeza.threeds.core.ChallengeStatusReceiver;
import org.garmeza.threeds.core.CompletionEvent;
import org.garmeza.threeds.core.DirectoryServer;
import org.garmeza.threeds.core.ErrorMessage;
import org.garmeza.threeds.core.ProtocolErrorEvent;
import org.garmeza.threeds.core.RuntimeErrorEvent;
import org.garmeza.threeds.core.Transaction;
import org.garmeza.threeds.core.exceptions.InvalidInputException;
import org.garmeza.threeds.core.exceptions.SDKRuntimeException;
import org.garmeza.threeds.core.ui.UICustomizationType;

public final class TransactionImpl implements Transaction {

  private static final String TAG = TransactionImpl.class.getSimpleName();
  /**
   * Set only once startChallenge has verified the ACS content and cleared by close(), so
   * getInstance returns null before a challenge starts and after it ends.
   */
  private static TransactionImpl instance;

  private Context context;
  private String transactionId;
  private DirectoryServer directoryServer;
  private UsdkThreeDS2ServiceImpl service;
  /**
   * Ephemeral key pair from JoseHelper. The first part is JSON text that is sent as the SDK public
   * key and later compared with what the ACS echoes back. The second part is passed in when device
   * data is encrypted.
   */
  private ByteArrayPair encryptionKeys;
  private AcsSignedContent acsData;
  private MessageVersion messageVersion;
  private DeviceInfo2 deviceData;
  private ChallengeResultCallback resultCallback;

  /**
   * If set before the challenge's UI-thread step runs, this replaces the progress dialog's logo
   * resource ID; it is cleared after one use.
   */
  Integer progressPercent;
  /**
   * Same one-shot override, for the dialog image.
   */
  Bitmap progressImage;

  TransactionImpl() {}

  TransactionImpl(DirectoryServer directoryServer,
                  UsdkThreeDS2ServiceImpl service,
                  String messageVersion) {
    this.context = service.getContext();
    // A fresh random UUID for each transaction; it is also written to the runtime's C018 attribute
    // below.
    this.transactionId = UUID.randomUUID().toString();
    this.directoryServer = directoryServer;
    this.service = service;
    this.encryptionKeys = createEncryptionKeys();
    this.messageVersion = (MessageVersion) Utils.findEnumByValue(MessageVersion.class, messageVersion);

    ((Attribute)service.getSdkRuntime().getAttributes().get("C018")).value = new Attribute.Value(transactionId);
    ((Attribute)service.getSdkRuntime().getAttributes().get("C005")).value =
        new Attribute.Value(service.getLocale().getLanguage() + "-" + service.getLocale().getCountry());
    // Built only after both attributes are written on the same runtime. The locale attribute is
    // language, a hyphen, then country, e.g. en-US; with no country it becomes en-.
    deviceData = new DeviceInfo2.DeviceInfoBuilder(service.getSdkRuntime()).build();
  }

  /**
   * Returns the transaction last published by startChallenge, or null once close() has run.
   */
  public static TransactionImpl getInstance() {
    return instance;
  }

  @Override
  public void close() {
    // Clears the static handle unconditionally, even if another transaction set it, then drops
    // every reference. A null transactionId is what later calls test to detect a closed
    // transaction.
    instance = null;
    resultCallback = null;
    context = null;
    transactionId = null;
    directoryServer = null;
    service = null;
    encryptionKeys = null;
    acsData = null;
    messageVersion= null;
    deviceData = null;
    progressPercent = null;
    progressImage = null;
  }

  @Override
  public void doChallenge(Activity currentActivity,
                          ChallengeParameters challengeParameters,
                          ChallengeStatusReceiver challengeStatusReceiver,
                          int timeOutInMinutes) {
    // Reads three color values from the activity theme and passes them as startChallenge's last
    // three arguments.
    startChallenge(currentActivity, challengeParameters, challengeStatusReceiver, timeOutInMinutes,
        UsdkUtils.getPrimaryColor(currentActivity),
        UsdkUtils.getTextColorPrimary(currentActivity),
        UsdkUtils.getStatusBarColor(currentActivity));
  }

  @Override
  public AuthenticationRequestParameters getAuthenticationRequestParameters() {

    // A null transactionId marks a closed transaction.
    if (transactionId == null) {
      return null;
    }

    String deviceData;
    try {
      // A serialization failure is reported as a generic SDK error, and no cause is attached.
      deviceData = this.deviceData.toString();
    } catch (Exception e) {
      throw new SDKRuntimeException(service.getContext().getString(R.string.formatting_device_data_error_msg),
          Error.GENERIC_SDK_ERROR.getCode(), null);
    }

    try {
      // Device data is encrypted for the directory server using its ID, key ID, public key bytes
      // and the second key part, while the first key part goes out as plain JSON text. Any
      // exception here, including one from a null directory server value, becomes a
      // device-information-encryption error.
      return new AuthenticationRequestParameters(
          transactionId,
          new JoseHelper().encryptForRecipient(
              deviceData,
              directoryServer.getId(),
              directoryServer.getPublicKeyId(),
              directoryServer.getDsPublicKey().getBytes(),
              encryptionKeys.getSecondPart()
          ),
          new String(encryptionKeys.getFirstPart()),
          service.getUniqueId(),
          "3DS_LOA_SDK_MSIG_020301_01103",
          this.messageVersion.getValue());
    } catch (Exception e) {
      LogInstrumentation.e(TAG, "Failed to encrypt device info!", e);
      throw new SDKRuntimeException(service.getContext().getString(R.string.encrypting_device_data_error_msg),
          Error.DEVICE_INFORMATION_ENCRYPTION_FAILURE.getCode(), null);
    }
  }

  @Override
  public ProgressDialog getProgressView(Activity currentActivity) {
    // For version 2.2.0, a closed transaction is rejected before any UI is built.
    if (messageVersion == MessageVersion.V2_2_0 && transactionId == null) {
      throw new SDKRuntimeException("Transaction has been closed", Error.GENERIC_SDK_ERROR.getCode(), null);
    }
    final UsdkProgressDialog progressDialog = UsdkProgressDialog.create(currentActivity, 0);

    // logo
    if (directoryServer.getDsLogo() != null) {
      // A DS logo bitmap takes precedence over the logo resource ID.
      progressDialog.setImage(directoryServer.getDsLogo());
    } else {
      progressDialog.setLogoResId(directoryServer.getDsLogoResourceId());
    }

    // Links the dialog back to this transaction; startChallenge unlinks it again.
    progressDialog.setTransaction(this);

    return progressDialog;
  }


  /**
   * Null until startChallenge passes verification, and null again after close().
   */
  public ChallengeResultCallback getResultCallback() {
    return resultCallback;
  }

  /**
   * The checks run in order: closed state, then argument validation, which throws, then the ACS
   * content checks, which report through runtimeError and return early. Only when all of them pass
   * does the method publish the static instance and schedule the UI. The last three Integers are
   * stored on the context only when no theme has been chosen.
   */
  void startChallenge(final Activity currentActivity,
                      ChallengeParameters challengeParameters,
                      final ChallengeStatusReceiver challengeStatusReceiver,
                      int timeOutInMinutes,
                      Integer timeoutMinutes,
                      Integer retryCount,
                      Integer resendCount) {

    if (messageVersion == MessageVersion.V2_2_0 && transactionId == null) {
      throw new SDKRuntimeException("Transaction has been closed", Error.GENERIC_SDK_ERROR.getCode(), null);
    }
    // Throws InvalidInputException synchronously, before any callback exists.
    validateChallengeInputs(currentActivity, challengeParameters, challengeStatusReceiver, timeOutInMinutes);

    // Absolute deadline in epoch milliseconds: a 5-minute timeout at time t gives t + 300000.
    long timeout = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(timeOutInMinutes);

    try {
      service.getConfigParameters().getParamValue("com.brirara.demo.demo_group", "acs_signed_content_verifying_key");
      // Verifies the signature against the directory server's CA certificates, then parses the
      // verified JSON.
      acsData = AcsSignedContent.parse(currentActivity, verifyAcsSignedContent(challengeParameters.getAcsSignedContent(), directoryServer));
      // The ACS must echo back the SDK ephemeral public key sent in the authentication request.
      // The comparison ignores key order and spacing.
      if (!jsonMapsEqual(acsData.getSdkEphemPubKey(), new String(encryptionKeys.getFirstPart()))) {
        LogInstrumentation.d(TAG, "Incorrect SdkEphemPubKey received: " + acsData.getSdkEphemPubKey());
        LogInstrumentation.d(TAG, "Incorrect Public Key received: " + new String(encryptionKeys.getFirstPart()));
        // Reported through the receiver instead of thrown, and instance stays unset.
        challengeStatusReceiver.runtimeError(new RuntimeErrorEvent(Error.GENERIC_SDK_ERROR.getCode(), currentActivity.getString(R.string.invlid_payload_parameter, "sdkEphemPubKey")));
        return;
      }
    } catch (Exception e) {
      LogInstrumentation.e(TAG, "AcsSignedContent#verifyAndBuild failed", e);
      // Any failure above, including a null key string reaching jsonMapsEqual, ends the challenge
      // the same way and passes on the exception message.
      challengeStatusReceiver.runtimeError(new RuntimeErrorEvent(Error.GENERIC_SDK_ERROR.getCode(), e.getMessage()));
      return;
    }

    // Published only after verification succeeds; close() clears it again.
    instance = this;

    // Each outcome notifies the receiver first and then calls close(). The order matters because
    // the events read transactionId and messageVersion, which close() sets to null.
    resultCallback = new ChallengeResultCallback() {
      @Override
      public void onCompleted(ResultInfo resultInfo) {
        challengeStatusReceiver.completed(new CompletionEvent(transactionId, resultInfo.status.getValue()));
        close();
      }

      @Override
      public void onRuntimeError(ResultInfo resultInfo) {
        // The transaction ID here comes from the result info.
        challengeStatusReceiver.runtimeError(new RuntimeErrorEvent(resultInfo.transactionId,resultInfo.errorDescription));
        close();
      }

      @Override
      public void onProtocolError(ResultInfo resultInfo) {
        // Built from the result fields plus this transaction's message version.
        ErrorMessage errorMessage = new ErrorMessage(resultInfo.transactionId, resultInfo.errorComponent.getHumanReadableValue(), resultInfo.errorDescription,
            resultInfo.errorDetail, resultInfo.messageType.getValue(), messageVersion.getValue());

        challengeStatusReceiver.protocolError(new ProtocolErrorEvent(transactionId, errorMessage));

        close();
      }

      @Override
      public void cancelled() {
        challengeStatusReceiver.cancelled();
        close();
      }

      @Override
      public void onTimeout() {
        challengeStatusReceiver.timedout();
        close();
      }
    };
    // This local variable shadows the Android Context field, so the night-mode check below uses
    // this.context explicitly.
    final TransactionContext context = new TransactionContext();
    context.setChallengeParameters(challengeParameters);
    context.setThreeDsServerTransId(transactionId);
    context.setChallengeTimeout(timeout);
    context.setEncrypter(encryptionKeys);
    context.setSdkKeys(acsData.getAcsEphemPubKey());
    context.setAcsKeys(acsData.getAcsUrl());
    context.setProtocolVersion(messageVersion);
    context.setDeviceInfo(service.getBridgingMessageExtensionVersion());
    //setting default challenge ui configuration
    if (context.getUiCustomization() == null && service.getUiCustomizations() != null) {
      // Applied only when the new context has no customization yet and the service has a
      // customization map.
      context.setUiCustomization(service.getUiCustomizations().get(UICustomizationType.DEFAULT));
      context.setUiType(UICustomizationType.DEFAULT);
    }
    //setting dark challenge ui configuration, if required
    if ((this.context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
        == Configuration.UI_MODE_NIGHT_YES && service.getUiCustomizations() != null) {

      // In night mode, the dark customization replaces the default only if one is registered;
      // otherwise the default stays.
      if (service.getUiCustomizations().get(UICustomizationType.DARK) != null) {
        context.setUiCustomization(service.getUiCustomizations().get(UICustomizationType.DARK));
        context.setUiType(UICustomizationType.DARK);
      }
    }

    // The three extra values are applied only when no customization or no theme was chosen above.
    if (context.getUiCustomization() == null || context.getUiCustomization().getTheme() == null) {
      context.setTimeoutMinutes(timeoutMinutes);
      context.setRetryCount(retryCount);
      context.setResendCount(resendCount);
    }
    service.getConfigParameters().getParamValue("com.brirara.demo.demo_group", "screen_protection_key");
    context.setChallengeRequested(true);
    // If this is called on the UI thread, the runnable runs at once; otherwise it is posted to the
    // UI thread.
    currentActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        final UsdkProgressDialog progressDialog = (UsdkProgressDialog)getProgressView(currentActivity);
        // detach the transaction from the dialog
        progressDialog.setTransaction(null);
        // One-shot overrides: applied if present, then cleared so that a later challenge starts
        // with the directory server logo.
        if (progressPercent != null) {
          progressDialog.setLogoResId(progressPercent);
        }
        if (progressImage != null) {
          progressDialog.setImage(progressImage);
        }
        progressPercent = null;
        progressImage = null;
        // The controller receives the prepared context and takes over the dialog.
        final ChallengeController challengeController = new ChallengeController(currentActivity, context);
        challengeController.startChallenge(progressDialog);
      }
    });
  }

  /**
   * Generates the key pair for this transaction. Any failure becomes SDKRuntimeException with the
   * device-information-encryption code and the cause attached.
   */
  private ByteArrayPair createEncryptionKeys() {
    try {
      return new JoseHelper().generateEphemeralKeyPair();
    } catch (Exception e) {
      throw new SDKRuntimeException(Error.DEVICE_INFORMATION_ENCRYPTION_FAILURE.getDescription(),
          Error.DEVICE_INFORMATION_ENCRYPTION_FAILURE.getCode(), e);
    }
  }

  /**
   * Each check throws InvalidInputException at the first failure. TextUtils.isEmpty rejects both
   * null and "", so an empty string fails just like null. The timeout must be at least 5 minutes:
   * 4 fails and 5 passes.
   */
  private void validateChallengeInputs(Activity currentActivity, ChallengeParameters challengeParameters, ChallengeStatusReceiver challengeStatusReceiver, int timeOutInMinutes) {

    if (currentActivity == null) {
      throw new InvalidInputException("'currentActivity' parameter can not be null", null);
    }
    if (challengeParameters == null) {
      throw new InvalidInputException("'challengeParameters' parameter can not be null", null);
    }
    if (challengeStatusReceiver == null) {
      throw new InvalidInputException("'challengeStatusReceiver' parameter can not be null", null);
    }
    if (TextUtils.isEmpty(challengeParameters.get3DSServerTransactionID())) {
      throw new InvalidInputException("'threeDSServerTransactionID' challenge parameter can not be null", null);
    }
    if (TextUtils.isEmpty(challengeParameters.getAcsRefNumber())) {
      throw new InvalidInputException("'acsRefNumber' challenge parameter can not be null", null);
    }
    if (TextUtils.isEmpty(challengeParameters.getAcsSignedContent())) {
      throw new InvalidInputException("'acsSignedContent' challenge parameter can not be null", null);
    }
    if (TextUtils.isEmpty(challengeParameters.getAcsTransactionID())) {
      throw new InvalidInputException("'acsTransactionID' challenge parameter can not be null", null);
    }
    if (timeOutInMinutes < 5) {
      throw new InvalidInputException("Timeout interval of less than 5 minutes", null);
    }
  }

  /**
   * Parses both JSON strings into string maps and compares them, so field order and spacing don't
   * matter: {"a":"1","b":"2"} equals {"b":"2","a":"1"}. A null first argument parses to null and
   * throws NullPointerException, which startChallenge catches.
   */
  private boolean jsonMapsEqual(String sdkEphemPubKey, String publicKey) {

    Gson gson = UsdkUtils.getGson();
    Type mapType = new TypeToken<Map<String, String>>(){}.getType();
    Map<String, String> firstMap = gson.fromJson(sdkEphemPubKey, mapType);
    Map<String, String> secondMap = gson.fromJson(publicKey, mapType);

    return firstMap.equals(secondMap);
  }

  /**
   * Tries each CA certificate in order and returns the first non-null verified JSON. Failures are
   * logged and the last one is kept as the cause. If the list is empty, or every attempt throws or
   * returns null, a RuntimeException is thrown; its cause is the placeholder exception when no
   * attempt threw.
   */
  String verifyAcsSignedContent(String acsSignedContent, DirectoryServer directoryServer) {

    Exception exception = new Exception("Failed to parse the signature");
    for(String cert : directoryServer.getCaCertificatesPem()) {
      try {
        String json = new JoseHelper().verifySignature(acsSignedContent, cert.getBytes());
        if (json != null) {
          return json;
        }
      } catch (Exception e) {
        exception = e;
        LogInstrumentation.d(TAG, "AcsSignedContent#verifyAndBuild failed", e);
      }
    }

    throw new RuntimeException("Failed to parse the signature", exception);
  }
}
