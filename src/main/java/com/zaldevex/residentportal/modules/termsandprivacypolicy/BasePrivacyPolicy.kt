/*
 * Common non-null view of a privacy policy's link, text and PDF fields, made Serializable for Java
 * serialization.
 */
package com.zaldevex.residentportal.modules.termsandprivacypolicy

import java.io.Serializable

interface BasePrivacyPolicy : Serializable {
     val externalUrlValue: String
     val displayTextValue: String
     val privacyPolicyOpenTextValue: String
     val privacyPolicyPdfValue: String
}
