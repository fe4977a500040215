/*
 * Decides whether a string has the layout of an IBAN by testing it against one large regular
 * expression that joins a per-country pattern for each supported two-letter prefix with "|". Input
 * first has to pass the shared isValidString check, and then the whole string must fit a single
 * alternative, so the leading prefix picks the layout and fixes the total length. Only characters
 * and lengths are examined: the two digits right after the prefix accept any value, and the
 * capture groups are never read. The caller gets a plain Boolean and nothing is stored between
 * calls.
 */
package com.zaldevex.residentportal.utilities

import com.zaldevex.residentportal.common.isValidString
import java.util.regex.Pattern

/**
 * Has no fields, and each call compiles its own Pattern and Matcher, so calls share no state.
 * Trace for DE: it needs 2, then 8, then 10 digits, so "DE" plus 20 digits (22 characters) returns
 * true, while 19 or 21 digits after DE returns false. For GB the four bank letters must be A-Z, so
 * "GB00ABCD12345612345678" passes but the same string with "abcd" fails. Alternatives using
 * [A-Za-z0-9] accept either case in that position. BR totals 29 characters: prefix, 2+8+5+10
 * digits, one uppercase letter, then one letter or digit.
 */
object IBANValidator {

    // Function to check if the value is a valid IBAN
    fun returnTrueIfValidIBANNumber(strInput: String?): Boolean {

        // Check if the input is a valid string
        if (!strInput.isValidString()) {
            // A false from isValidString ends the call here, before any regex is built. The
            // strInput!! further down depends on this branch, because any input that gets past it
            // is dereferenced with no second null check. Everything after this point therefore
            // runs only on input this check accepted, and the answer comes solely from whether the
            // full string matches one alternative.
            return false
        }

        // Define the regex pattern for validating IBAN numbers from different countries
        val regex = "^AL(\\d{2})(\\d{8})([A-Za-z0-9]{16})$|" +
                "^DZ(\\d{2})(\\d{20})$|" +
                "^AD(\\d{2})(\\d{4})(\\d{4})([A-Za-z0-9]{12})$|" +
                "^AO(\\d{2})(\\d{21})$|" +
                "^AT(\\d{2})(\\d{5})(\\d{11})$|" +
                "^AZ(\\d{2})([A-Z]{4})([A-Za-z0-9]{20})$|" +
                "^BH(\\d{2})([A-Z]{4})([A-Za-z0-9]{14})$|" +
                "^BE(\\d{2})(\\d{3})(\\d{7})(\\d{2})$|" +
                "^BJ(\\d{2})([A-Z]{1}[0-9]{23})$|" +
                "^BA(\\d{2})(\\d{3})(\\d{3})(\\d{8})(\\d{2})$|" +
                "^BR(\\d{2})(\\d{8})(\\d{5})(\\d{10})([A-Z]{1})([A-Za-z0-9]{1})$|" +
                "^VG(\\d{2})([A-Z]{4})(\\d{16})$|" +
                "^BG(\\d{2})([A-Z]{4})(\\d{4})(\\d{2})([A-Za-z0-9]{8})$|" +
                "^BF(\\d{2})(\\d{23})$|" +
                "^BI(\\d{2})(\\d{12})$|" +
                "^BY(\\d{2})([A-Za-z0-9]{4})(\\d{4})([A-Za-z0-9]{16})$|" +
                "^CM(\\d{2})(\\d{23})$|" +
                "^CV(\\d{2})(\\d{21})$|" +
                "^CF(\\d{2})(\\d{5})(\\d{5})(\\d{11})(\\d{2})$|" +
                "^TD(\\d{2})(\\d{5})(\\d{5})(\\d{11})(\\d{2})$|" +
                "^KM(\\d{2})(\\d{5})(\\d{5})(\\d{11})(\\d{2})$|" +
                "^CG(\\d{2})(\\d{5})(\\d{5})(\\d{11})(\\d{2})$|" +
                "^CR(\\d{2})(\\d{4})(\\d{14})$|" +
                "^CI(\\d{2})([A-Z]{1})(\\d{23})$|" +
                "^HR(\\d{2})(\\d{7})(\\d{10})$|" +
                "^CY(\\d{2})(\\d{3})(\\d{5})([A-Za-z0-9]{16})$|" +
                "^CZ(\\d{2})(\\d{4})(\\d{6})(\\d{10})$|" +
                "^DK(\\d{2})(\\d{4})(\\d{9})(\\d{1})$|" +
                "^FO(\\d{2})(\\d{4})(\\d{9})(\\d{1})$|" +
                "^GL(\\d{2})(\\d{4})(\\d{9})(\\d{1})$|" +
                "^DJ(\\d{2})(\\d{5})(\\d{5})(\\d{11})(\\d{2})$|" +
                "^DO(\\d{2})([A-Za-z0-9]{4})(\\d{20})$|" +
                "^EG(\\d{2})(\\d{5})(\\d{5})(\\d{11})(\\d{2})$|" +
                "^SV(\\d{2})([A-Za-z0-9]{4})(\\d{20})$|" +
                "^GQ(\\d{2})(\\d{5})(\\d{5})(\\d{11})(\\d{2})$|" +
                "^EE(\\d{2})(\\d{2})(\\d{2})(\\d{11})(\\d{1})$|" +
                "^FI(\\d{2})(\\d{6})(\\d{7})(\\d{1})$|" +
                "^AX(\\d{2})(\\d{6})(\\d{7})(\\d{1})$|" +
                "^FR(\\d{2})(\\d{5})(\\d{5})([A-Za-z0-9]{11})(\\d{2})$|" +
                "^GF(\\d{2})(\\d{5})(\\d{5})([A-Za-z0-9]{11})(\\d{2})$|" +
                "^PF(\\d{2})(\\d{5})(\\d{5})([A-Za-z0-9]{11})(\\d{2})$|" +
                "^TF(\\d{2})(\\d{5})(\\d{5})([A-Za-z0-9]{11})(\\d{2})$|" +
                "^GP(\\d{2})(\\d{5})(\\d{5})([A-Za-z0-9]{11})(\\d{2})$|" +
                "^MQ(\\d{2})(\\d{5})(\\d{5})([A-Za-z0-9]{11})(\\d{2})$|" +
                "^YT(\\d{2})(\\d{5})(\\d{5})([A-Za-z0-9]{11})(\\d{2})$|" +
                "^NC(\\d{2})(\\d{5})(\\d{5})([A-Za-z0-9]{11})(\\d{2})$|" +
                "^RE(\\d{2})(\\d{5})(\\d{5})([A-Za-z0-9]{11})(\\d{2})$|" +
                "^BL(\\d{2})(\\d{5})(\\d{5})([A-Za-z0-9]{11})(\\d{2})$|" +
                "^MF(\\d{2})(\\d{5})(\\d{5})([A-Za-z0-9]{11})(\\d{2})$|" +
                "^PM(\\d{2})(\\d{5})(\\d{5})([A-Za-z0-9]{11})(\\d{2})$|" +
                "^WF(\\d{2})(\\d{5})(\\d{5})([A-Za-z0-9]{11})(\\d{2})$|" +
                "^GA(\\d{2})(\\d{5})(\\d{5})(\\d{11})(\\d{2})$|" +
                "^GE(\\d{2})([A-Z]{2})(\\d{16})$|" +
                "^DE(\\d{2})(\\d{8})(\\d{10})$|" +
                "^GI(\\d{2})([A-Z]{4})([A-Za-z0-9]{15})$|" +
                "^GR(\\d{2})(\\d{3})(\\d{4})([A-Za-z0-9]{16})$|" +
                "^GT(\\d{2})([A-Za-z0-9]{4})([A-Za-z0-9]{20})$|" +
                "^GW(\\d{2})([A-Za-z0-9]{2}\\d{2})(\\d{4})(\\d{11})(\\d{2})$|" +
                "^HN(\\d{2})([A-Za-z]{4})(\\d{20})$|" +
                "^HU(\\d{2})(\\d{3})(\\d{4})(\\d{1})(\\d{15})(\\d{1})$|" +
                "^IS(\\d{2})(\\d{4})(\\d{2})(\\d{6})(\\d{10})$|" +
                "^AA(\\d{2})([A-Z0-9]{12})$|" +
                "^IR(\\d{2})(\\d{22})$|" +
                "^IQ(\\d{2})([A-Za-z]{4})(\\d{3})(\\d{12})$|" +
                "^IE(\\d{2})([A-Z]{4})(\\d{6})(\\d{8})$|" +
                "^IL(\\d{2})(\\d{3})(\\d{3})(\\d{13})$|" +
                "^IT(\\d{2})([A-Z]{1})(\\d{5})(\\d{5})([A-Za-z0-9]{12})$|" +
                "^JO(\\d{2})([A-Z]{4})(\\d{4})([A-Za-z0-9]{18})$|" +
                "^KZ(\\d{2})(\\d{3})([A-Za-z0-9]{13})$|" +
                "^XK(\\d{2})(\\d{4})(\\d{10})(\\d{2})$|" +
                "^KW(\\d{2})([A-Z]{4})([A-Za-z0-9]{22})$|" +
                "^LV(\\d{2})([A-Z]{4})([A-Za-z0-9]{13})$|" +
                "^LB(\\d{2})(\\d{4})([A-Za-z0-9]{20})$|" +
                "^LI(\\d{2})(\\d{5})([A-Za-z0-9]{12})$|" +
                "^LT(\\d{2})(\\d{5})(\\d{11})$|" +
                "^LU(\\d{2})(\\d{3})([A-Za-z0-9]{13})$|" +
                "^MK(\\d{2})(\\d{3})([A-Za-z0-9]{10})(\\d{2})$|" +
                "^MG(\\d{2})(\\d{23})$|" +
                "^ML(\\d{2})([A-Z]{1})(\\d{23})$|" +
                "^MT(\\d{2})([A-Z]{4})(\\d{5})([A-Za-z0-9]{18})$|" +
                "^MR(\\d{2})(\\d{5})(\\d{5})(\\d{11})(\\d{2})$|" +
                "^MU(\\d{2})([A-Z]{4})(\\d{2})(\\d{2})(\\d{12})(\\d{3})([A-Z]{3})$|" +
                "^MD(\\d{2})([A-Za-z0-9]{20})$|" +
                "^MC(\\d{2})(\\d{5})(\\d{5})([A-Za-z0-9]{11})(\\d{2})$|" +
                "^ME(\\d{2})(\\d{3})(\\d{13})(\\d{2})$|" +
                "^MA(\\d{2})(\\d{3})(\\d{5})(\\d{14})(\\d{2})$|" +
                "^MZ(\\d{2})(\\d{21})$|" +
                "^NL(\\d{2})([A-Z]{4})(\\d{10})$|" +
                "^NI(\\d{2})([A-Za-z]{4})(\\d{24})$|" +
                "^NE(\\d{2})([A-Za-z]{2}\\d{3})(\\d{5})(\\d{12})(\\d{2})$|" +
                "^NO(\\d{2})(\\d{4})(\\d{6})(\\d{1})$|" +
                "^PK(\\d{2})([A-Z]{4})([A-Za-z0-9]{16})$|" +
                "^PS(\\d{2})([A-Z]{4})([A-Za-z0-9]{21})$|" +
                "^PL(\\d{2})(\\d{8})(\\d{16})$|" +
                "^PT(\\d{2})(\\d{4})(\\d{4})(\\d{11})(\\d{2})$|" +
                "^QA(\\d{2})([A-Z]{4})(\\d{4})([A-Za-z0-9]{17})$|" +
                "^RO(\\d{2})([A-Z]{4})([A-Za-z0-9]{16})$|" +
                "^LC(\\d{2})([A-Z]{4})([A-Za-z0-9]{24})$|" +
                "^SM(\\d{2})([A-Z]{1})(\\d{5})(\\d{5})([A-Za-z0-9]{12})$|" +
                "^ST(\\d{2})(\\d{8})(\\d{11})(\\d{2})$|" +
                "^SA(\\d{2})(\\d{2})([A-Za-z0-9]{18})$|" +
                "^SN(\\d{2})([A-Z]{1})(\\d{23})$|" +
                "^RS(\\d{2})(\\d{3})(\\d{13})(\\d{2})$|" +
                "^SC(\\d{2})([A-Z]{4})(\\d{2})(\\d{2})(\\d{16})([A-Z]{3})$|" +
                "^SK(\\d{2})(\\d{4})(\\d{6})(\\d{10})$|" +
                "^SI(\\d{2})(\\d{5})(\\d{8})(\\d{2})$|" +
                "^ES(\\d{2})(\\d{4})(\\d{4})(\\d{1})(\\d{1})(\\d{10})$|" +
                "^SE(\\d{2})(\\d{3})(\\d{16})(\\d{1})$|" +
                "^CH(\\d{2})(\\d{5})([A-Za-z0-9]{12})$|" +
                "^TL(\\d{2})(\\d{3})(\\d{14})(\\d{2})$|" +
                "^TG(\\d{2})([A-Za-z]{2}\\d{3})(\\d{5})(\\d{12})(\\d{2})$|" +
                "^TN(\\d{2})(\\d{2})(\\d{3})(\\d{13})(\\d{2})$|" +
                "^TR(\\d{2})(\\d{5})(\\d{1})([A-Za-z0-9]{16})$|" +
                "^UA(\\d{2})(\\d{6})([A-Za-z0-9]{19})$|" +
                "^AE(\\d{2})(\\d{3})(\\d{16})$|" +
                "^GB(\\d{2})([A-Z]{4})(\\d{6})(\\d{8})$"

        // Create a Pattern and Matcher to validate the IBAN against the regex pattern
        val pattern = Pattern.compile(regex)
        // Every alternative carries its own ^ and $, and matches() needs the whole input to fit,
        // so nothing may surround the number. Spaces are never stripped, so the grouped printed
        // form "DE89 3704 ..." fails and callers must remove blanks first. Country prefixes must
        // be uppercase, though some account groups also accept lowercase letters. The Pattern is
        // compiled again on every call. Lengths are fixed per country.
        val matcher = pattern.matcher(strInput!!)

        // Return whether the input matches the regex pattern
        return matcher.matches()
    }
}
