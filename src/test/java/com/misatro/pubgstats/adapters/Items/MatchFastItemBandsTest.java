/*
 * Binds single MatchFastItem rows into fresh view holders and reads the background colour of their
 * left panel. The tests check which rank gives which colour for queue sizes 1, 2, 4 and one
 * unlisted size, and that a reused holder follows the fold state of whatever row it is bound to.
 */
package com.misatro.pubgstats.adapters.Items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.FrameLayout;

import com.misatro.pubgstats.R;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rank bands of a match row, whose limits depend on the queue size.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchFastItemBandsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Every field except the queue size and the rank is fixed, so only those two can change the
     * colour; the rank is passed as text with a leading '#'.
     */
    private MatchFastItem row(String queueSize, int rank) {
        return new MatchFastItem().setIndex(1).setPlayerCount("90").setQueueType(queueSize).setMode("tpp")
                .setRank("#" + rank).setDate("2018-03-01").setRating("0").setTimeSurvived("100").setLongestKill("0.00");
    }

    private MatchFastItem.ViewHolder bind(String queueSize, int rank) {
        MatchFastItem item = row(queueSize, rank);
        MatchFastItem.ViewHolder holder = (MatchFastItem.ViewHolder) item.getViewHolder(new FrameLayout(context));
        holder.bindView(item, Collections.emptyList());
        return holder;
    }

    private void assertBand(String queueSize, int rank, int color) {
        // The cast throws ClassCastException if the panel's background is not a plain colour
        // drawable.
        int shown = ((ColorDrawable) bind(queueSize, rank).linearLayoutItemLeftMainPanel.getBackground()).getColor();
        assertEquals("size " + queueSize + " rank " + rank, context.getResources().getColor(color), shown);
    }

    @Test
    public void bandLimitsFollowTheQueueSize() {
        // The checks sit on both sides of each limit. For solo, rank 1 is light blue, 2 to 10
        // green, 11 to 30 light green, from 31 lime, from 51 orange and from 71 red.
        assertBand("1", 1, R.color.md_light_blue_800);
        assertBand("1", 2, R.color.md_green_800);
        assertBand("1", 10, R.color.md_green_800);
        assertBand("1", 11, R.color.md_light_green_800);
        assertBand("1", 30, R.color.md_light_green_800);
        assertBand("1", 31, R.color.md_lime_800);
        assertBand("1", 51, R.color.md_orange_800);
        assertBand("1", 71, R.color.md_red_800);
        // Duos turn lime at 21, orange at 31 and red at 41; squads turn lime at 16, orange at 21
        // and red at 26.
        assertBand("2", 20, R.color.md_light_green_800);
        assertBand("2", 21, R.color.md_lime_800);
        assertBand("2", 31, R.color.md_orange_800);
        assertBand("2", 41, R.color.md_red_800);
        assertBand("4", 15, R.color.md_light_green_800);
        assertBand("4", 16, R.color.md_lime_800);
        assertBand("4", 21, R.color.md_orange_800);
        assertBand("4", 26, R.color.md_red_800);
        // Other sizes take the squad limits and show no queue label
        assertBand("3", 26, R.color.md_red_800);
        assertEquals("", bind("3", 26).textViewItemQueueSize.getText().toString());
    }

    @Test
    public void aHolderMadeByAnotherRowShowsTheFoldOfTheRowItBinds() {
        MatchFastItem.ViewHolder holder = bind("1", 5);
        MatchFastItem opened = row("1", 6);
        // The row is marked as opened before this holder, which was made for the closed row at
        // rank 5, binds it.
        opened.toggleSelection(opened);
        holder.bindView(opened, Collections.emptyList());
        assertTrue(holder.foldingCell.isUnfolded());
    }
}
