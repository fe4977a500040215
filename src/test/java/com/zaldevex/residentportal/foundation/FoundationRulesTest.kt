/*
 * Calls the static helpers for server errors, endpoint URLs, IBANs, card numbers, amounts and
 * phone numbers with fixed inputs and compares their results. Only the URL test sets state first,
 * the environment and the login flag, because the URL is built from them when it is asked for.
 * Every other helper is checked on its arguments alone.
 */
package com.zaldevex.residentportal.foundation

import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.IBANValidator
import com.zaldevex.residentportal.utilities.creditcardhelper.CardType
import com.zaldevex.residentportal.utilities.creditcardhelper.CardValidatorUtil
import com.zaldevex.residentportal.utilities.phonenumberhelper.PhoneNumberHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The formatting, validation and request-building rules the screens rest on. */
@RunWith(RobolectricTestRunner::class)
class FoundationRulesTest {

    @Test
    fun errorModelReadsTheServersCodeMessageAndFieldMessage() {
        // The code, message and field message sit in the nested response.error object, and the
        // field message comes from the first entry of fields.
        val body = """{"response":{"error":{"code":5055,"message":"Session ended","fields":[{"message":"Bad email"}]}}}"""
        val error = NetworkErrorModel(body, 422, "")
        // The numeric code in the body is expected back as a string.
        assertEquals("5055", error.strCode)
        assertEquals("Session ended", error.strMessage)
        assertEquals("Bad email", error.strFieldMessage)
        // The second constructor argument is kept unchanged as intErrorCode.
        assertEquals(422, error.intErrorCode)
    }

    @Test
    fun errorModelOfABodyThatIsNotJsonKeepsTheCallersMessage() {
        val error = NetworkErrorModel("<html>gateway</html>", 708, "Unable to connect")
        // A body that is not JSON leaves message and code empty instead of throwing.
        assertEquals("", error.strMessage)
        assertEquals("", error.strCode)
        assertEquals("Unable to connect", error.strErrorMessageOtherThanApiError)
    }

    @Test
    fun passwordUpdateBeforeLoginGoesToTheEnvironmentsHost() {
        // Both values are global and the URL is read from them at call time, so they are set
        // before the call.
        AppConstants.CURRENT_ENVIRONMENT = AppConstants.AppEnvironment.LIVE
        NetworkApis.mIsUserLoggedIn = false
        assertEquals(
            "https://ha.portal.example/RpApi/?controller=user&action=updatePassword",
            NetworkApis.getUpdatePasswordApiUrl()
        )
    }

    @Test
    fun ibanIsCheckedByCountryFormat() {
        assertTrue(IBANValidator.returnTrueIfValidIBANNumber("DE89370400440532013000"))
        // The same IBAN with one digit fewer, 21 characters against the 22 a German IBAN has, must
        // fail, and so must null.
        assertFalse(IBANValidator.returnTrueIfValidIBANNumber("DE8937040044053201300"))
        assertFalse(IBANValidator.returnTrueIfValidIBANNumber(null))
    }

    @Test
    fun cardBrandComesFromTheLeadingDigitsAndTheNumberMustPassLuhn() {
        // The brand comes from the leading digits: 4 for Visa, 37 for American Express, and 2221
        // for the 2-series Mastercard range.
        assertEquals(CardType.VISA, CardValidatorUtil("4111 1111 1111 1111").cardType)
        assertEquals(CardType.AMERICAN_EXPRESS, CardValidatorUtil("378282246310005").cardType)
        assertEquals(CardType.MASTERCARD, CardValidatorUtil("2221000000000009").cardType)
        assertTrue(CardValidatorUtil("4111 1111 1111 1111").isValidCardNumber())
        assertTrue(CardValidatorUtil("378282246310005").isValidCardNumber())
        // Only the last digit differs from the valid Visa number: Luhn's sum of 30 becomes 31, not
        // a multiple of 10, so it fails.
        assertFalse(CardValidatorUtil("4111 1111 1111 1112").isValidCardNumber())
        // Twelve digits, expected to be rejected.
        assertFalse(CardValidatorUtil("4111 1111 1111").isValidCardNumber())
    }

    @Test
    fun zeroAmountsAreRecognisedWhateverTheirFormatting() {
        assertTrue(CommonUtilityHelper.isZeroAmount("$0.00"))
        assertTrue(CommonUtilityHelper.isZeroAmount("0"))
        // The dollar sign and the decimal point do not count as nonzero digits, but any nonzero
        // digit makes the amount nonzero, even with a comma.
        assertFalse(CommonUtilityHelper.isZeroAmount("$1,234.50"))
    }

    @Test
    fun phoneNumbersAreValidatedAndNormalised() {
        assertTrue(PhoneNumberHelper.isPhoneNumberValid("+1 650 253 0000"))
        // Too few digits after the country code, so it must be invalid.
        assertFalse(PhoneNumberHelper.isPhoneNumberValid("+1 650 253"))
        assertEquals("6502530000", PhoneNumberHelper.unFormattedNumber("(650) 253-0000"))
        // Spaces and brackets are dropped and the leading plus with its country code is kept,
        // giving a plus sign followed by digits only.
        assertEquals("+16502530000", PhoneNumberHelper.getNormalPhoneNumber("+1 (650) 253-0000"))
        assertEquals("US", PhoneNumberHelper.getRegionCodeForCountryCode(1))
    }
}
