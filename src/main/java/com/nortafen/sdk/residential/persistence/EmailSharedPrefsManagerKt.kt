package com.nortafen.sdk.residential.persistence
