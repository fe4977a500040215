/*
 * Callbacks for events of a KeyPresentMachine2, each receiving the machine that raised it as the
 * first argument; most also carry two int values.
 */
package com.nortafen.sdk.support.protocol2;

public interface ProtocolEventListener {
    public void onStart(KeyPresentMachine2 machine);
    public void onCode(KeyPresentMachine2 machine, int code);
    public void onPair(KeyPresentMachine2 machine, int write1, int write2);
    /**
     * The only callback with a long argument, a lock id, passed together with a status.
     */
    public void onLockStatus(KeyPresentMachine2 machine, long lockId, int status);
    public void onResult(KeyPresentMachine2 machine, int write1, int write2);
    public void onStep(KeyPresentMachine2 machine, int write1, int write2);
    public void onSend(KeyPresentMachine2 machine, int write1, int write2);
    public void onKeySent(KeyPresentMachine2 machine, int write1, int write2);
    public void onEnter(KeyPresentMachine2 machine, int write1, int write2);
    public void onExit(KeyPresentMachine2 machine, int write1, int write2);
    public void onFinish(KeyPresentMachine2 machine, int write1, int write2);
}
