/*
 * Captures the single GeneralDoor type as a TypeToken, for Gson's typed deserialization.
 */
package com.zaldevex.residentportal.modules.entratamation.community.phone.view

import com.google.gson.reflect.TypeToken
import com.zaldevex.residentportal.repositories.entratamation.community.GeneralDoor

class GeneralDoorTypeToken : TypeToken<GeneralDoor>()
