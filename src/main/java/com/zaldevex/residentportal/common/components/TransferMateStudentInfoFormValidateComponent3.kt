/*
 * Single-argument predicate that is true only for VISIBLE views, so INVISIBLE and GONE views fail.
 */
package com.zaldevex.residentportal.common.components

import android.view.View
import kotlin.jvm.internal.Lambda

internal object TransferMateStudentInfoFormValidateComponent3 : Lambda<Boolean>(1),
    Function1<View, Boolean> {
    override fun invoke(it: View): Boolean = it.visibility == View.VISIBLE
}
