/*
 * A child entry that takes every field and check from BaseLinkModel.
 */
package com.zaldevex.residentportal.modules.login.model.companyLinks

class ChildDocumentModel : BaseLinkModel()
