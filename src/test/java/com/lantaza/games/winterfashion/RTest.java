/*
 * Robolectric tests that walk each public field of the generated R.drawable and R.raw classes,
 * check that each id maps back to a resource with the field's name and expected type, then load
 * it. The drawable test also checks that the application's icon and banner are the expected
 * drawables.
 */
package com.lantaza.games.winterfashion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    /**
     * Per-id load step; it may throw so that stream errors fail the test.
     */
    interface Load { void from(int id) throws Exception; }

    private final Context app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    private void each(Class<?> index, String type, Load load) throws Exception {
        for (Field f : index.getFields()) {
            // Reading with a null instance works only because R fields are static ints.
            int id = f.getInt(null);
            assertEquals(f.getName(), res.getResourceEntryName(id));
            assertEquals(type, res.getResourceTypeName(id));
            load.from(id);
        }
    }

    @Test
    public void drawablesLoadAndIconBannerAreSet() throws Exception {
        each(R.drawable.class, "drawable", id -> assertNotNull(res.getDrawable(id, null)));
        assertEquals(R.drawable.icon, app.getApplicationInfo().icon);
        assertEquals(R.drawable.banner, app.getApplicationInfo().banner);
    }

    @Test
    public void rawResourcesOpenAndRead() throws Exception {
        each(R.raw.class, "raw", id -> {
            try (InputStream in = res.openRawResource(id)) {
                // Reading to the end checks the whole stream, not just that it opens.
                in.readAllBytes();
            }
        });
    }
}
