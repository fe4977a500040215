/*
 * Runs the phone side of the lock exchange against a ReaderStandIn lock under Robolectric.
 * phoneWithSecret builds a machine through DefaultProtocolMachineFactory over proxies. Its store
 * proxy looks secrets up in storedSecrets and removes a lock's entry when the clear is subscribed
 * to. The callback manager posts through a main-looper Handler, so tests idle that looper before
 * reading unlocked. The last two tests call the delegate implementations directly and feed their
 * receive buffer by hand.
 */
package com.nortafen.sdk.support.protocol.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.nortafen.sdk.common.rxadapter.Notification;
import com.nortafen.sdk.residential.key.Hardware;
import com.nortafen.sdk.residential.persistence.SdkDataStore;
import com.nortafen.sdk.support.crypto.Secret;
import com.nortafen.sdk.support.protocol.callback.BaseCallback;
import com.nortafen.sdk.support.protocol.callback.LockActionSuccessCallback;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;
import com.nortafen.sdk.support.protocol.delegate.CryptoDelegate;
import com.nortafen.sdk.support.protocol.delegate.DataDelegate;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.DeviceConnectionProtocolMachineDelegateImpl;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.PendingSettings;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.ServerProtocolMachineDelegateImpl;
import com.nortafen.sdk.support.protocol.model.certificate.UniKeyCertificate;
import com.nortafen.sdk.support.protocol.model.certificate.constant.CertFieldTypes;
import com.nortafen.sdk.support.protocol.model.commands.CommandValue;
import com.nortafen.sdk.support.protocol.model.commands.PendingCommandDequeBuilder;
import com.nortafen.sdk.support.protocol2.CertificateProtocol;
import com.nortafen.sdk.support.protocol2.Packet;
import com.nortafen.sdk.support.util.IdCodec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

import io.reactivex.Maybe;
import io.reactivex.Single;
import kotlin.Triple;
import standin.reader.ReaderStandIn;

/** A phone with a shared secret stored for a lock opens it through the device session's challenge-response. */
@RunWith(RobolectricTestRunner.class)
public class ReaderUnlockExchangeTest {

    private final UUID phoneId = UUID.randomUUID();
    private final UUID lockId = UUID.randomUUID();
    /**
     * Base64 secrets keyed by lock id. Removal of an entry is how a test sees that the secret was
     * cleared.
     */
    private final Map<UUID, String> storedSecrets = new HashMap<>();
    /**
     * Filled by the unlock callback, once for each successful unlock.
     */
    private final List<HardwareInfo> unlocked = new ArrayList<>();

    private UniKeyDefaultProtocolMachine phoneWithSecret(byte[] secret) {
        storedSecrets.put(lockId, Base64.encodeToString(secret, Base64.NO_WRAP));
        // Only getMobileDeviceUUID gets an answer; every other DataDelegate call returns null.
        DataDelegate data = (DataDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{DataDelegate.class},
                (proxy, method, args) -> method.getName().equals("getMobileDeviceUUID") ? phoneId : null);
        SdkDataStore store = (SdkDataStore) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{SdkDataStore.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getSharedSecretBetweenLockAndMobileDeviceMaybe":
                            String stored = storedSecrets.get(args[0]);
                            // A lock with no entry gives an empty Maybe, meaning no secret, rather
                            // than null.
                            return stored == null ? Maybe.empty() : Maybe.just(stored);
                        case "getClearSharedSecretBetweenLockAndMobileDeviceSingle":
                            // fromCallable defers the removal, so the entry goes only when the
                            // clear is actually subscribed to.
                            return Single.fromCallable(() -> {
                                storedSecrets.remove(args[0]);
                                return Notification.INSTANCE;
                            });
                        default:
                            return null;
                    }
                });
        LockActionSuccessCallback onUnlock = unlocked::add;
        UniKeyProtocolCallbackManager callbacks = new UniKeyProtocolCallbackManager(
                new Handler(Looper.getMainLooper()), Collections.<BaseCallback<?>>singleton(onUnlock));
        PendingCommandDequeBuilder commands = new PendingCommandDequeBuilder();
        commands.setCommands(new CommandValue((byte) 16));
        CryptoDelegate crypto = new CryptoDelegate();
        return DefaultProtocolMachineFactory.newProtocolMachine(data, crypto, callbacks, commands,
                new Secret.Builder(data, crypto, store), store);
    }

    private ReaderStandIn lock(byte[] secret) {
        // The version triple and battery value are what HardwareInfo reports below, as "1.4.2" and
        // 87.
        return new ReaderStandIn(lockId, secret, new Triple<>(1, 4, 2), 87);
    }

    @Test
    public void storedSecretOpensTheLock() {
        byte[] secret = new byte[32];
        secret[0] = 7;
        ReaderStandIn lock = lock(secret);

        // unlock returns at once, but the success callback reaches unlocked only after the main
        // looper is idled.
        assertTrue(lock.unlock(phoneWithSecret(secret)));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ReaderStandIn.UNLOCKED, lock.getBoltState());
        assertEquals(Collections.singletonList(phoneId), lock.getOpenedBy());
        assertEquals(1, unlocked.size());
        HardwareInfo info = unlocked.get(0);
        assertEquals(lockId, info.getLockId());
        assertEquals("1.4.2", info.getDeviceVersion());
        assertEquals(Hardware.LockState.Locked, info.getLockState());
        assertEquals(87, info.getBatteryLevel());
    }

    @Test
    public void refusedProofClearsTheStoredSecret() {
        byte[] lockSecret = new byte[32];
        lockSecret[0] = 7;
        ReaderStandIn lock = lock(lockSecret);

        // The phone's secret differs from the lock's in the first byte, so its proof fails and the
        // bolt stays locked.
        assertFalse(lock.unlock(phoneWithSecret(new byte[32])));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ReaderStandIn.LOCKED, lock.getBoltState());
        assertTrue(unlocked.isEmpty());
        // A refused proof ends with the clear subscribed to, which removes this lock's entry.
        assertNull(storedSecrets.get(lockId));
    }

    @Test
    public void eachConnectionLooksUpTheLockIdItReceived() {
        List<Object> asked = new ArrayList<>();
        SdkDataStore store = (SdkDataStore) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{SdkDataStore.class}, (proxy, method, args) -> {
                    // Records the first argument of every store call, whatever the method.
                    asked.add(args[0]);
                    // Every call answers with the same Base64 text, so each lookup finds a secret.
                    return Maybe.just("AA==");
                });
        MessageBuffer.ReceiveBuffer channel = new MessageBuffer.ReceiveBuffer();
        // Only the receive buffer and the store are given; the remaining dependencies are null.
        DeviceConnectionProtocolMachineDelegateImpl phone = new DeviceConnectionProtocolMachineDelegateImpl(
                null, null, channel, null, null, new Secret.Builder(null, null, store), store);
        Packet session = (Packet) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{Packet.class}, (proxy, method, args) -> null);
        UUID otherLock = UUID.randomUUID();
        // Two connections in turn. Each receives its own lock id on the channel before the
        // dispatch looks up the secret.
        for (UUID lock : new UUID[]{lockId, otherLock}) {
            phone.onConnect();
            channel.storeReceived(IdCodec.toBytes(lock));
            phone.writeLockUUID();
            phone.dispatchByLockUUID(session);
        }
        // Had the first connection's id been kept, the second lookup would ask for lockId again.
        assertEquals(Arrays.asList(lockId, otherLock), asked);
    }

    @Test
    public void rejectedFirmwareCertificateIsNotReadWithTheNextOne() {
        DataDelegate data = (DataDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{DataDelegate.class}, (proxy, method, args) -> method.getName().equals("getMobileDeviceUUID")
                        ? phoneId : method.getName().equals("getPendingSettings") ? new PendingSettings() : null);
        SdkDataStore store = (SdkDataStore) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{SdkDataStore.class}, (proxy, method, args) -> Single.just(Notification.INSTANCE));
        PendingCommandDequeBuilder commands = new PendingCommandDequeBuilder();
        commands.setCommands(new CommandValue((byte) 0));
        MessageBuffer.ReceiveBuffer channel = new MessageBuffer.ReceiveBuffer();
        ServerProtocolMachineDelegateImpl phone = new ServerProtocolMachineDelegateImpl(data, new CryptoDelegate(),
                channel, null, commands.build(), null, store);
        CertificateProtocol machine = (CertificateProtocol) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{CertificateProtocol.class}, (proxy, method, args) -> method.getReturnType() == int.class ? 3 : null);

        // Puts a type-112 certificate holding id, or no hardware id when id is null, on the
        // channel, then has the delegate take it through writeCertificate.
        Consumer<UUID> receive = id -> {
            UniKeyCertificate cert = new UniKeyCertificate();
            cert.putData(CertFieldTypes.CERT_FIELD_TYPE_CERTIFICATE_TYPE, (byte) 112);
            if (id != null) cert.putData(CertFieldTypes.CERT_FIELD_TYPE_UNIKEY_HARDWARE_UUID, IdCodec.encode(id));
            channel.storeReceived(cert.asByteArray());
            phone.writeCertificate(machine);
        };
        receive.accept(lockId);
        phone.processDIQCertificate();
        // Unsigned, so it fails verification and is rejected.
        receive.accept(UUID.randomUUID());
        // The second certificate carries a random id and goes to firmware processing, where it is
        // rejected.
        phone.processFirmwareCertificate(machine);
        receive.accept(null);
        // This third certificate carries no id of its own.
        phone.processDIQCertificate();
        // Had the rejected certificate's id been kept for the next one, the client id would now be
        // that random id instead of lockId.
        assertEquals(lockId, phone.getClientId());
    }
}
