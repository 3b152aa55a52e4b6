/*
 * Puts three MatchData rows into a real RecyclerView inside a Robolectric activity and checks what
 * each bound row shows: the rank text, a rating-delta arrow for a delta of 12 and none for 0, and
 * a panel colour for each rank and queue size. It then clicks the first row twice, asking the
 * adapter to rebind it each time, and checks that its folding cell opens and then closes again.
 */
package com.misatro.pubgstats.adapters.Items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.misatro.pubgstats.R;
import com.misatro.pubgstats.UserSteps;
import com.ramotion.foldingcell.FoldingCell;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MatchQueueAdapterItemTest {
    @Test
    public void rowsShowRankArrowAndBandAndAClickTogglesTheRemembered() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        MatchQueueAdapterItem adapter = new MatchQueueAdapterItem(Arrays.asList(
                new MatchData("#1", "1", "12"), new MatchData("#3", "2", "-5"), new MatchData("#30", "4", "0")));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // findViewByPosition returns null until the list has been laid out, so the list is settled
        // after setContentView and before any row is looked up.
        UserSteps.settle();

        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("#1", ((TextView) first.findViewById(R.id.textViewItemValueRank)).getText().toString());
        assertNotNull(((ImageView) first.findViewById(R.id.imageViewItemRatingDelta)).getDrawable());
        assertEquals(activity.getResources().getColor(R.color.md_light_blue_700),
                ((ColorDrawable) first.findViewById(R.id.linearLayoutItemLeftMainPanel).getBackground()).getColor());
        View second = list.getLayoutManager().findViewByPosition(1);
        assertEquals(activity.getResources().getColor(R.color.md_green_700),
                ((ColorDrawable) second.findViewById(R.id.linearLayoutItemLeftMainPanel).getBackground()).getColor());
        View third = list.getLayoutManager().findViewByPosition(2);
        assertEquals(activity.getResources().getColor(R.color.md_red_900),
                ((ColorDrawable) third.findViewById(R.id.linearLayoutItemLeftMainPanel).getBackground()).getColor());
        assertNull(((ImageView) third.findViewById(R.id.imageViewItemRatingDelta)).getDrawable());

        first.performClick();
        // The old view is not checked after the click. The row is rebound with notifyItemChanged
        // and the cell is looked up again, because a rebind may hand back a different view.
        adapter.notifyItemChanged(0);
        UserSteps.settle();
        FoldingCell cell = list.getLayoutManager().findViewByPosition(0).findViewById(R.id.folding_cell);
        assertTrue(cell.isUnfolded());

        list.getLayoutManager().findViewByPosition(0).performClick();
        adapter.notifyItemChanged(0);
        UserSteps.settle();
        cell = list.getLayoutManager().findViewByPosition(0).findViewById(R.id.folding_cell);
        assertFalse(cell.isUnfolded());
    }
}
