/*
 * Walks every layout in R.layout, keeps the ones the data binding mapper has a binding for, and
 * inflates each through DataBindingUtil. A failing layout is recorded rather than thrown, so one
 * run lists every broken layout.
 */
package com.zaldevex.residentportal.databinding

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.zaldevex.residentportal.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Every layout the binding mapper knows inflates through DataBindingUtil into its binding class. */
@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {
    @Test
    fun everyBindingLayoutInflates() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val failures = mutableListOf<String>()
        var bound = 0
        val mapper = com.zaldevex.residentportal.DataBinderMapperImpl()
        // Layout ids come from the generated R class by reflection; a layout the mapper does not
        // know has id 0 for its tag and is skipped.
        for (field in R.layout::class.java.fields) {
            // A <merge> layout is inflated into its own custom view, not bound on its own.
            if (mapper.getLayoutId("layout/${field.name}_0") == 0 ||
                java.io.File("src/main/res/layout/${field.name}.xml").let { it.exists() && it.readText().contains("<merge") }) continue
            try {
                // Inflating into a FrameLayout without attaching gives the root view layout params
                // from a real parent.
                val binding: ViewDataBinding? = DataBindingUtil.inflate(inflater, field.getInt(null), FrameLayout(context), false)
                if (binding != null) bound++
            } catch (e: Throwable) {
                // The deepest cause and its first app stack frame point at the view or binding
                // that failed, not at the inflater.
                val root = generateSequence(e) { it.cause }.last()
                failures += "${field.name}: $root @ ${root.stackTrace.firstOrNull { it.className.startsWith("com.zaldevex") }}"
            }
        }
        println("bindings inflated: $bound")
        // The joined failures are the assertion message, so a failure shows all of them at once.
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
