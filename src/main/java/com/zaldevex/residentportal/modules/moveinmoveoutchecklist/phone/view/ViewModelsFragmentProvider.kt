/*
 * A zero-argument function that returns the fragment passed to its constructor, the same instance
 * on every call.
 */
package com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.view

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelsFragmentProvider(private val fragment: Fragment): Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
