// Stand-in for the Salto JustIN Mobile SDK's exception (no registry serves it).
package com.oblevex.justinmobile.sdk.exceptions

class JustinException(message: String) : Exception(message)
