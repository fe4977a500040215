/*
 * Callback for update and delete actions on a Classified, which may be null.
 */
package com.zaldevex.residentportal.modules.community.phone.view.reskin.callback

import com.zaldevex.residentportal.modules.classifieds.phone.model.Classified

interface OnClassifiedActionListener {
    fun onClassifiedUpdate(classified: Classified?)
    fun onClassifiedDelete(classified: Classified?)
}
