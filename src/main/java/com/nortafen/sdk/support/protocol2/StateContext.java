package com.nortafen.sdk.support.protocol2;

/**
 * KeyPresentMachine implements this and forwards each call to its current state.
 */
public interface StateContext extends StateIdProvider {

  Packet getPacket();

  void notifyEvent(int event);

  void notifyEventPair(int section, int event);

  void setPacket(Packet packet);

  void start();

  void handleCode(int code);

  void handleCodePair(int code, int section);

  void resume();

  void activate();

  void stop();

  void finish();
}
