package com.brirara.android;

/**
 * A message that SimpleTask sends to the ACS without reading the reply: an ErrorMessage2.
 */
interface SimpleTaskParams {
}
