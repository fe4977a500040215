/*
 * An empty interface; implementers share a type but no members.
 */
package om.psi.residentportal.common.components.htmlformattextview

interface Mark
