// Stand-in for the Samsung Account service AIDL interface (com.msc.sa.aidl), which no registry serves.
package com.msc.sa.aidl;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ISAService extends IInterface {
    String registerCallback(String clientId, String clientSecret, String packageName, ISACallback callback) throws RemoteException;
    boolean requestAccessToken(int requestId, String registrationCode, Bundle data) throws RemoteException;
    boolean unregisterCallback(String registrationCode) throws RemoteException;

    abstract class Stub {
        private static final String DESCRIPTOR = "com.msc.sa.aidl.ISAService";

        /** The local service object behind the binder, or null when the service lives elsewhere. */
        public static ISAService asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof ISAService ? (ISAService) local : null;
        }
    }
}
