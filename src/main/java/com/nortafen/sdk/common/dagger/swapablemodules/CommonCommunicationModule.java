/*
 * Dagger module that binds the PendingCommandsBuilder type to PendingCommandDequeBuilder, so
 * injecting the former yields the latter.
 */
package com.nortafen.sdk.common.dagger.swapablemodules;

import com.nortafen.sdk.support.protocol.model.commands.PendingCommandDequeBuilder;
import com.nortafen.sdk.support.protocol.model.commands.PendingCommandsBuilder;

import dagger.Binds;

@dagger.Module
public abstract class CommonCommunicationModule {

    @Binds
    abstract PendingCommandsBuilder bindsPendingCommands(PendingCommandDequeBuilder pendingCommandDequeBuilder);
}
