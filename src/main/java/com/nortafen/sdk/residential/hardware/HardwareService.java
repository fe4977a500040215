/*
 * Configures enrollment for one interaction mode. setInteractionMode queues that mode's command in
 * the PendingCommandsBuilder, with a condition that inspects the connected hardware's certificate.
 * It then fetches the session authentication and registers an EnrollListenerCallbackAdapter built
 * from that value with the callback manager. The adapter this class registered is kept in
 * listenerCallbackAdapter, and only replaceListener and deregisterListener swap or clear it.
 */
package com.nortafen.sdk.residential.hardware;

import com.squareup.moshi.Moshi;
import com.nortafen.sdk.residential.hardware.network.HardwareClient;
import com.nortafen.sdk.residential.hardware.protocol.EnrollListenerCallbackAdapter;
import com.nortafen.sdk.residential.hardware.protocol.ListenerCallbackAdapter;
import com.nortafen.sdk.residential.key.LegacyKeyStore;
import com.nortafen.sdk.residential.persistence.SdkDataStore;
import com.nortafen.sdk.support.logging.Unilog;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;
import com.nortafen.sdk.support.protocol.model.certificate.HardwarePublicCertificate;
import com.nortafen.sdk.support.protocol.model.commands.CommandValue;
import com.nortafen.sdk.support.protocol.model.commands.PendingCommandsBuilder;

import javax.inject.Inject;

/**
 * Sets up the enrollment commands and the listener that handles their responses.
 */
public class HardwareService {

  private final SdkDataStore sdkDataStore;

  private final HardwareClient hardwareClient;

  private final LegacyKeyStore legacyKeyStore;

  private final UniKeyProtocolCallbackManager callbackManager;

  private final Moshi moshi;

  /**
   * The adapter this class currently has registered with callbackManager, or null; it is not final
   * because each enrollment replaces it.
   */
  private ListenerCallbackAdapter listenerCallbackAdapter;

  private final PendingCommandsBuilder pendingCommandsBuilder;

  @SuppressWarnings("unused")
  @Inject
  HardwareService(
      SdkDataStore sdkDataStore,
      HardwareClient hardwareClient,
      UniKeyProtocolCallbackManager callbackManager,
      PendingCommandsBuilder pendingCommandsBuilder,
      LegacyKeyStore legacyKeyStore,
      Moshi moshi) {

    this.callbackManager = callbackManager;
    this.hardwareClient = hardwareClient;
    this.pendingCommandsBuilder = pendingCommandsBuilder;
    this.legacyKeyStore = legacyKeyStore;
    this.moshi = moshi;
    this.sdkDataStore = sdkDataStore;
  }

  /**
   * Only the data store and hardware client are checked here; the other injected dependencies are
   * not tested for null.
   */
  private void requireInitialized() throws IllegalStateException {
    if (sdkDataStore == null || hardwareClient == null) {
      throw new IllegalStateException();
    }
  }

  // Removes existing ListenerCallbackAdapter (if set)
  // and adds the passed in adapter.
  private void replaceListener(ListenerCallbackAdapter callbackAdapter) {
    // Unregistering first stops the previous mode's adapter from still receiving callbacks
    // alongside the new one.
    if (null != listenerCallbackAdapter) {
      this.listenerCallbackAdapter.unregister(this.callbackManager);
    }
    this.listenerCallbackAdapter = callbackAdapter;
    callbackAdapter.register(this.callbackManager);
  }

  /**
   * Unregisters the current listener from the callback manager.
   */
  public void deregisterListener() {
    // Does nothing to the callback manager when no listener is set.
    if (null != listenerCallbackAdapter) {
      listenerCallbackAdapter.unregister(callbackManager);
    }
    listenerCallbackAdapter = null;
  }

  /**
   * Synchronized so that concurrent calls do not interleave their command setup; reorderCommands
   * is unboxed, so passing null throws a NullPointerException.
   */
  public synchronized void setInteractionMode(EnrollInteractionMode mode, Boolean reorderCommands) {

    requireInitialized();

    // The condition given to mode.command is true for a certificate whose product descriptor
    // starts with "RPU", or, when the descriptor is empty, for one whose hardware type is 3 or 19.
    CommandValue.CommandShouldCancelCondition checkForRpu = connectionInfo -> {

      HardwarePublicCertificate certificate = new HardwarePublicCertificate(
          connectionInfo.getClientPublicCertificate()
      );

      if (certificate.getProductDescriptor().isEmpty()) {
        // Without a product descriptor, check the hardware type instead
        int hardwareType = certificate.getHardwareType();
        return hardwareType == 3 || hardwareType == 19;
      } else {
        return certificate.getProductDescriptor().startsWith("RPU");
      }
    };

    // Both branches pass the same command built from mode and checkForRpu; only the builder method
    // that receives it differs.
    if (reorderCommands) {
      pendingCommandsBuilder.setTargetCommands(
          mode.command(checkForRpu)
      );
    } else {
      pendingCommandsBuilder.setCommands(
          mode.command(checkForRpu)
      );
    }

    // A session authentication value swaps in a new enroll adapter; an error, or completion with
    // no value, throws IllegalStateException from the callback, and the current listener is left
    // as it was.
    sdkDataStore.getSessionAuthentication().subscribe(
        auth -> {
          Unilog.d("getting SessionAuthentication for enrollment");
          replaceListener(
              new EnrollListenerCallbackAdapter(
                  mode,
                  auth,
                  hardwareClient,
                  sdkDataStore,
                  legacyKeyStore,
                  moshi
              )
          );
        },
        e -> {
          throw new IllegalStateException(e);
        },
        () -> {
          throw new IllegalStateException();
        }
    );
  }
}
