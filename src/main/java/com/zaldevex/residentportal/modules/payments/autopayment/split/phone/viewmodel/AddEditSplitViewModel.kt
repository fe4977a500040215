/*
 * Declares an empty class with no constructor parameters, members or behaviour.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.split.phone.viewmodel

class AddEditSplitViewModel
