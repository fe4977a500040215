/*
 * Empty FileProvider subclass inheriting all its file-sharing behaviour unchanged.
 */
package com.zaldevex.residentportal.common

import androidx.core.content.FileProvider

class GenericFileProvider : FileProvider()
