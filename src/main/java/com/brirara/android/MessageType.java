/*
 * Enumerates the message kinds, each bound to the short wire string that getValue returns. The
 * reserved-value hooks are left empty: an empty list and a null enum.
 */
package com.brirara.android;

import java.util.Collections;
import java.util.List;

/**
 * Values of the {@code messageType} field.
 */
enum MessageType implements ExtensibleEnum
{
    A_REQ("AReq"), A_RES("ARes"), C_REQ("CReq"), C_RES("CRes"), P_REQ("PReq"), P_RES("PRes"), R_REQ("RReq"),
    R_RES("RRes"), ERROR("Erro");

    private final String value;

    MessageType(final String value)
    {
        this.value = value;
    }

    public List<String> getReservedValues()
    {
        return Collections.emptyList();
    }

    /**
     * Returns null because this enum has no reserved fallback constant.
     */
    public ExtensibleEnum getReservedEnum()
    {
        return null;
    }

    public String getValue()
    {
        return value;
    }
}
