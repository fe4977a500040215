package com.bratelor.core.restclient.internal.gson.converterfactory

import com.bratelor.core.util.EnumUtil
import retrofit2.Converter

internal class EnumNameConverter : Converter<Enum<*>, String> {

    companion object {

        // This converter is stateless, so a single instance is shared.
        val instance = EnumNameConverter()
    }

    override fun convert(value: Enum<*>): String? {
        // Prefers the `@SerializedName` value and falls back to the enum name.
        return EnumUtil.getSerializedNameOrName(value)
    }
}
