/*
 * Inflates every layout id in the mapper's INTERNAL_LAYOUT_ID_LOOKUP through DataBindingUtil with
 * the app's theme. It then walks each binding's class and superclasses below ViewDataBinding and
 * records every public instance field of a view or binding type that was left null. Every miss
 * across all layouts is named as layout.field in one failing assertion.
 */
package com.dradanex.kds

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

/** Every layout the mapper names inflates into its binding, with each view the binding holds found by its id and type. */
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {
    @Test
    fun everyMappedLayoutBindsAllItsViews() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val layouts = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP
        val missing = mutableListOf<String>()
        for (i in 0 until layouts.size()) {
            val name = context.resources.getResourceEntryName(layouts.keyAt(i))
            // attachToRoot is false, so the FrameLayout only supplies layout parameters; the final
            // null means the default binding component.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layouts.keyAt(i), FrameLayout(context), false, null)
            assertNotNull(name, binding)
            var type: Class<*>? = binding!!.javaClass
            // The walk stops at ViewDataBinding, so only the generated classes' own fields are
            // checked.
            while (type != null && type != ViewDataBinding::class.java) {
                type.declaredFields.filter { Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) }
                    .filter { View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type) }
                    .filter { it.get(binding) == null }.forEach { missing.add("$name.${it.name}") }
                type = type.superclass
            }
        }
        assertTrue("views no layout holds: $missing", missing.isEmpty())
    }
}
