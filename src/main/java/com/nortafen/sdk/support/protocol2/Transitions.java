/*
 * Holds the hooks that KeyPresentMachine's states call; only enterState receives the machine.
 */
package com.nortafen.sdk.support.protocol2;

public interface Transitions {

  void onActive();

  void enterState(StateContext session);

  void begin();

  void onCodePair();

  void onEventPair();

  void onCode();
}
