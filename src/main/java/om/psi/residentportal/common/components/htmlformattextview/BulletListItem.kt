/*
 * A Mark with no properties, distinguished from others only by type.
 */
package om.psi.residentportal.common.components.htmlformattextview

class BulletListItem : Mark
