/*
 * Checks two building blocks on a plain Robolectric activity with no server: the drawer's
 * placeholder icon with the string holders, and a resource load through ImageLoader into
 * GlideRequests. The load is awaited with UserSteps.waitFor because Glide decodes off the main
 * thread and delivers through the main looper.
 */
package com.misatro.pubgstats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.materialdrawer.holder.DrawerStringHolder;
import com.mikepenz.materialdrawer.icons.MaterialDrawerFont;
import com.mikepenz.materialdrawer.util.DrawerPlaceholders;
import com.mikepenz.materialize.holder.StringHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallerPartsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void thePlaceholderIsThePersonIconAndHoldersApplyOrClearText() {
        Drawable placeholder = DrawerPlaceholders.getPlaceholder(activity);
        assertSame(MaterialDrawerFont.Icon.mdf_person, ((IconicsDrawable) placeholder).getIcon());
        // Expected width is 56 dp in pixels: 56 at density 1.0, 112 at 2.0.
        assertEquals(Math.round(56 * activity.getResources().getDisplayMetrics().density), placeholder.getIntrinsicWidth());

        TextView view = new TextView(activity);
        StringHolder.applyToSafe(new DrawerStringHolder("#7"), view);
        assertEquals("#7", view.getText().toString());
        // A null holder leaves the text as it was; a holder whose text is null clears it.
        StringHolder.applyToSafe(null, view);
        assertEquals("#7", view.getText().toString());
        new StringHolder(null).applyTo(view);
        assertEquals("", view.getText().toString());
    }

    @Test
    public void imageLoaderChainsLoadAResourceIntoTheView() {
        ImageView view = new ImageView(activity);
        // A fixed 64 by 36 pixel size lets Glide size the request without waiting for layout.
        activity.setContentView(view, new ViewGroup.LayoutParams(64, 36));
        GlideRequests requests = ImageLoader.with(activity);
        // Skipping the memory cache forces a real decode instead of a bitmap kept from an earlier
        // load.
        requests.loadResourceId(R.drawable.cover_duotpp).skipMemoryCache(true).into(view);
        UserSteps.waitFor(() -> view.getDrawable() != null);
        assertTrue(view.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
    }
}
