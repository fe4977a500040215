/*
 * Captures the generic type List<CountryObject> so that Gson can read a JSON array into that list
 * type.
 */
package com.zaldevex.residentportal.utilities

import com.google.gson.reflect.TypeToken
import com.zaldevex.residentportal.common.components.addressview.models.CountryObject

class CountryObjectListTypeToken : TypeToken<List<CountryObject>>()
