/*
 * Supplies PendingCommandDequeBuilder instances for injection: get delegates to the static
 * newInstance, so every call builds a fresh builder with no dependencies, and create returns a new
 * factory.
 */
package com.nortafen.sdk.support.protocol.model.commands;

import dagger.internal.Factory;

/**
 * Dagger factory for PendingCommandDequeBuilder's @Inject constructor.
 */
public final class PendingCommandDequeBuilder_Factory implements Factory<PendingCommandDequeBuilder> {

  @Override
  public PendingCommandDequeBuilder get() {
    return newInstance();
  }

  public static PendingCommandDequeBuilder_Factory create() {
    return new PendingCommandDequeBuilder_Factory();
  }

  public static PendingCommandDequeBuilder newInstance() {
    return new PendingCommandDequeBuilder();
  }
}
