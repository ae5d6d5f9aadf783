/*
 * Starts the real application under Robolectric, checks that it is the KdsApplication the accessor
 * hands out, and inflates dialog_loading with the app theme to find its two views.
 */
package com.dradanex.kds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The build and the host: the real application starts and a layout of the app inflates with its theme. */
@RunWith(RobolectricTestRunner.class)
public class HostTest {
    @Test
    public void applicationStartsAndLayoutInflatesWithTheAppTheme() {
        KdsApplication app = (KdsApplication) RuntimeEnvironment.getApplication();
        assertTrue(KdsApplication.accessor.getInstance() == app);
        View root = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme))
                .inflate(R.layout.dialog_loading, null);
        // Data binding layouts tag their root as layout/<name>_0, so this tag shows the layout
        // went through data binding's processing.
        assertEquals("layout/dialog_loading_0", root.getTag());
        // The casts fail if these ids name views of other types.
        assertNotNull((ProgressBar) root.findViewById(R.id.loadingDialog_progress));
        assertNotNull((TextView) root.findViewById(R.id.loadingDialog_message));
    }
}
