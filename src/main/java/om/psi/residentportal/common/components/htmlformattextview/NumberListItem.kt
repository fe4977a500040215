/*
 * A Mark carrying one read-only integer, number, set at construction.
 */
package om.psi.residentportal.common.components.htmlformattextview

class NumberListItem(val number: Int) : Mark
