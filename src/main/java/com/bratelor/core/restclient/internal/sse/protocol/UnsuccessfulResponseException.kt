/*
 * An IOException that carries the status code of a failed stream response.
 */
package com.bratelor.core.restclient.internal.sse.protocol

import java.io.IOException

class UnsuccessfulResponseException(val code: Int) : IOException("Unsuccessful response code received from stream: $code")
