// Stand-in for androidx.compose.material's DropdownMenu and MenuDefaults (Material 2 is not served): hands on to material3's DropdownMenu.
package androidx.compose.material

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object MenuDefaults {
    /** Padding inside a menu item: 16 across, none down. */
    val DropdownMenuItemContentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp)
}

@Composable
fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) = androidx.compose.material3.DropdownMenu(expanded = expanded, onDismissRequest = onDismissRequest, modifier = modifier, content = content)
