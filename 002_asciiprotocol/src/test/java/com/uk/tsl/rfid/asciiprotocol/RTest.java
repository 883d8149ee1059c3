/*
 * Robolectric check that generated resource IDs resolve: the app name string, the launcher
 * drawable, and AppTheme, whose windowBackground attribute must resolve.
 */
package com.uk.tsl.rfid.asciiprotocol;

import static org.junit.Assert.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    @Test
    public void idsResolveToTheirResources() {
        var context = RuntimeEnvironment.getApplication();
        assertEquals("AsciiProtocol", context.getString(R.string.app_name));
        // The drawable is only loaded; a missing one would throw Resources.NotFoundException and
        // fail the test.
        context.getDrawable(R.drawable.ic_launcher);
        var theme = context.getResources().newTheme();
        theme.applyStyle(R.style.AppTheme, true);
        assertTrue(theme.resolveAttribute(android.R.attr.windowBackground, new android.util.TypedValue(), true));
    }
}
