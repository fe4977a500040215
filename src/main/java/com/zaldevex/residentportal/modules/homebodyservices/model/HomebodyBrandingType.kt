/*
 * Lists branding asset kinds, each with a key string that matches its constant name.
 */
package com.zaldevex.residentportal.modules.homebodyservices.model

enum class HomebodyBrandingType(val key: String) {
    LOGO_IMAGE_SVG("LOGO_IMAGE_SVG"),
    LOGO_IMAGE_PNG("LOGO_IMAGE_PNG"),
    FEATURE_IMAGE("FEATURE_IMAGE"),
    EMAIL_HEADER("EMAIL_HEADER"),
    EMAIL_FOOTER("EMAIL_FOOTER")
}
