package com.zaldevex.residentportal.modules.insurance.phone.model

/**
 * The reply to enrolling in the property's master policy. Its arrival alone tells the screens the
 * enrolment went through; no field of it is read.
 */
class EnrollMasterPolicyResponseModel
