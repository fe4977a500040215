/*
 * Subclassing TypeToken keeps List<GeneralDoor> at runtime, so Gson can deserialize typed lists.
 */
package com.zaldevex.residentportal.modules.entratamation.community.phone.view

import com.google.gson.reflect.TypeToken
import com.zaldevex.residentportal.repositories.entratamation.community.GeneralDoor

class GeneralDoorListTypeToken : TypeToken<List<GeneralDoor>>()
