package com.nortafen.sdk.residential.network.scheduling
