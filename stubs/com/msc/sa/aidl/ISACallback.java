// Stand-in for the Samsung Account service AIDL callback (com.msc.sa.aidl), which no registry serves.
package com.msc.sa.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ISACallback extends IInterface {
    void onReceiveAccessToken(int requestId, boolean isSuccess, Bundle resultData) throws RemoteException;
    void onReceiveAuthCode(int requestId, boolean isSuccess, Bundle resultData) throws RemoteException;
    void onReceiveChecklistValidation(int requestId, boolean isSuccess, Bundle resultData) throws RemoteException;
    void onReceiveDisclaimerAgreement(int requestId, boolean isSuccess, Bundle resultData) throws RemoteException;
    void onReceivePasswordConfirmation(int requestId, boolean isSuccess, Bundle resultData) throws RemoteException;
    void onReceiveSCloudAccessToken(int requestId, boolean isSuccess, Bundle resultData) throws RemoteException;

    /**
     * Unlike AIDL-generated stubs, this one overrides no onTransact, so incoming binder
     * transactions never reach these callback methods.
     */
    abstract class Stub extends Binder implements ISACallback {
        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }
}
