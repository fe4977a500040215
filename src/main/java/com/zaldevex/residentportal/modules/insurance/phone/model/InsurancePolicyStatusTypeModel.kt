package com.zaldevex.residentportal.modules.insurance.phone.model

/**
 * One of the policy status types listed in the insurance settings. The app reads none of its
 * fields.
 */
class InsurancePolicyStatusTypeModel
