/*
 * Connects an OverviewFragment's view fields to the views of its inflated layout and later
 * releases them, following ButterKnife's Unbinder contract. The constructor looks up each of the
 * 35 ids under one root view and stores each result in the fragment. unbind sets the same 35
 * fields back to null. The fragment's layout must already be inflated when this is constructed,
 * and each instance may be unbound only once.
 */
package com.misatro.pubgstats.fragments;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misatro.pubgstats.R;
import com.misatro.pubgstats.utils.TypeWriter;

/**
 * The constructor and unbind list the same fields in the same order, and they must stay paired. A
 * field bound here but not nulled in unbind keeps its view referenced after unbinding.
 */
public class OverviewFragment_ViewBinding implements Unbinder {
    /**
     * Not null from construction until unbind and null afterwards, which is the state unbind
     * checks for.
     */
    private OverviewFragment target;

    /**
     * Every lookup searches under source and throws if the id is absent or the view has a
     * different class, naming the quoted field in the message. The first failure ends the
     * constructor and leaves later fields unassigned.
     */
    public OverviewFragment_ViewBinding(OverviewFragment target, View source) {
        this.target = target;

        // The swipe layout and the containers below are bound by their concrete layout classes.
        // Changing a container's type in the layout XML needs the class argument here changed too.
        target.swipeRefreshLayoutOverview = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayoutOverview, "field 'swipeRefreshLayoutOverview'", SwipeRefreshLayout.class);
        target.linearLayoutOverview = Utils.findRequiredViewAsType(source, R.id.linearLayoutOverview, "field 'linearLayoutOverview'", LinearLayout.class);
        // Both the id and the field are spelled constrainLayout, while the class argument is
        // ConstraintLayout. The lookup checks the view's class, not either name.
        target.constrainLayoutOverviewTopPanel = Utils.findRequiredViewAsType(source, R.id.constrainLayoutOverviewTopPanel, "field 'constrainLayoutOverviewTopPanel'", ConstraintLayout.class);
        target.linearLayoutOverviewHorizontal2 = Utils.findRequiredViewAsType(source, R.id.linearLayoutOverviewHorizontal2, "field 'linearLayoutOverviewHorizontal2'", LinearLayout.class);
        target.linearLayoutOverviewHorizontal4 = Utils.findRequiredViewAsType(source, R.id.linearLayoutOverviewHorizontal4, "field 'linearLayoutOverviewHorizontal4'", LinearLayout.class);
        target.linearLayoutOverviewHorizontal6 = Utils.findRequiredViewAsType(source, R.id.linearLayoutOverviewHorizontal6, "field 'linearLayoutOverviewHorizontal6'", LinearLayout.class);
        // These three fields are TypeWriter views, so the fragment can animate their text with
        // animateText. The XML element for each id must be a TypeWriter.
        target.textViewOverviewServer = Utils.findRequiredViewAsType(source, R.id.textViewOverviewServer, "field 'textViewOverviewServer'", TypeWriter.class);
        target.textViewOverviewSeason = Utils.findRequiredViewAsType(source, R.id.textViewOverviewSeason, "field 'textViewOverviewSeason'", TypeWriter.class);
        target.textViewOverviewQueueSize = Utils.findRequiredViewAsType(source, R.id.textViewOverviewQueueSize, "field 'textViewOverviewQueueSize'", TypeWriter.class);
        target.imageViewOverviewQueueSize = Utils.findRequiredViewAsType(source, R.id.imageViewOverviewQueueSize, "field 'imageViewOverviewQueueSize'", ImageView.class);
        target.textViewOverviewRating = Utils.findRequiredViewAsType(source, R.id.textViewOverviewRating, "field 'textViewOverviewRating'", TextView.class);
        target.textViewOverviewAverageKillsAndDeaths = Utils.findRequiredViewAsType(source, R.id.textViewOverviewAverageKillsAndDeaths, "field 'textViewOverviewAverageKillsAndDeaths'", TextView.class);
        target.textViewOverviewRank = Utils.findRequiredViewAsType(source, R.id.textViewOverviewRank, "field 'textViewOverviewRank'", TextView.class);
        // The field name spells OverView with a capital V, while the id is
        // textViewOverviewValueRank. The quoted string repeats the field name, so error messages
        // name the field and not the id.
        target.textViewOverViewValueRank = Utils.findRequiredViewAsType(source, R.id.textViewOverviewValueRank, "field 'textViewOverViewValueRank'", TextView.class);
        target.textViewOverviewAverageRank = Utils.findRequiredViewAsType(source, R.id.textViewOverviewAverageRank, "field 'textViewOverviewAverageRank'", TextView.class);
        target.textViewOverviewWin = Utils.findRequiredViewAsType(source, R.id.textViewOverviewWin, "field 'textViewOverviewWin'", TextView.class);
        target.textViewOverviewTop10 = Utils.findRequiredViewAsType(source, R.id.textViewOverviewTop10, "field 'textViewOverviewTop10'", TextView.class);
        target.textViewOverviewAverageDamage = Utils.findRequiredViewAsType(source, R.id.textViewOverviewAverageDamage, "field 'textViewOverviewAverageDamage'", TextView.class);
        target.textViewOverviewAverageTimeSurvived = Utils.findRequiredViewAsType(source, R.id.textViewOverviewAverageTimeSurvived, "field 'textViewOverviewAverageTimeSurvived'", TextView.class);
        target.textViewOverviewAverageKillsDeathsAndAssists = Utils.findRequiredViewAsType(source, R.id.textViewOverviewAverageKillsDeathsAndAssists, "field 'textViewOverviewAverageKillsDeathsAndAssists'", TextView.class);
        target.textViewOverviewKillsMax = Utils.findRequiredViewAsType(source, R.id.textViewOverviewKillsMax, "field 'textViewOverviewKillsMax'", TextView.class);
        target.textViewOverviewAverageLongestKill = Utils.findRequiredViewAsType(source, R.id.textViewOverviewAverageLongestKill, "field 'textViewOverviewAverageLongestKill'", TextView.class);
        target.textViewOverviewHeadshotKills = Utils.findRequiredViewAsType(source, R.id.textViewOverviewHeadshotKills, "field 'textViewOverviewHeadshotKills'", TextView.class);
        target.textViewOverviewValueGames = Utils.findRequiredViewAsType(source, R.id.textViewOverviewValueGames, "field 'textViewOverviewValueGames'", TextView.class);
        target.textViewOverviewValueAverageRank = Utils.findRequiredViewAsType(source, R.id.textViewOverviewValueAverageRank, "field 'textViewOverviewValueAverageRank'", TextView.class);
        // This field is bound to the id textViewOverviewValueRating, which has no Average in its
        // name, so searching the layout by the field name won't find the id.
        target.textViewOverviewValueAverageRating = Utils.findRequiredViewAsType(source, R.id.textViewOverviewValueRating, "field 'textViewOverviewValueAverageRating'", TextView.class);
        target.textViewOverviewValueAverageKillsAndDeaths = Utils.findRequiredViewAsType(source, R.id.textViewOverviewValueAverageKillsAndDeaths, "field 'textViewOverviewValueAverageKillsAndDeaths'", TextView.class);
        target.textViewOverviewValueWin = Utils.findRequiredViewAsType(source, R.id.textViewOverviewValueWin, "field 'textViewOverviewValueWin'", TextView.class);
        target.textViewOverviewValueTop10 = Utils.findRequiredViewAsType(source, R.id.textViewOverviewValueTop10, "field 'textViewOverviewValueTop10'", TextView.class);
        target.textViewOverviewValueAverageKillsDeathsAndAssists = Utils.findRequiredViewAsType(source, R.id.textViewOverviewValueAverageKillsDeathsAndAssists, "field 'textViewOverviewValueAverageKillsDeathsAndAssists'", TextView.class);
        target.textViewOverviewValueAverageDamage = Utils.findRequiredViewAsType(source, R.id.textViewOverviewValueAverageDamage, "field 'textViewOverviewValueAverageDamage'", TextView.class);
        target.textViewOverviewValueAverageLongestKill = Utils.findRequiredViewAsType(source, R.id.textViewOverviewValueAverageLongestKill, "field 'textViewOverviewValueAverageLongestKill'", TextView.class);
        target.textViewOverviewValueAverageTimeSurvived = Utils.findRequiredViewAsType(source, R.id.textViewOverviewValueAverageTimeSurvived, "field 'textViewOverviewValueAverageTimeSurvived'", TextView.class);
        target.textViewOverviewValueKillsMax = Utils.findRequiredViewAsType(source, R.id.textViewOverviewValueKillsMax, "field 'textViewOverviewValueKillsMax'", TextView.class);
        target.textViewOverviewValueHeadshotKills = Utils.findRequiredViewAsType(source, R.id.textViewOverviewValueHeadshotKills, "field 'textViewOverviewValueHeadshotKills'", TextView.class);
    }

    @Override
    public void unbind() {
        // Read into a local so the fragment can still be reached after the field is cleared on the
        // next lines.
        OverviewFragment target = this.target;
        // Throws on any call after the first, because the first call leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fragment's fields, so the binding stops referencing the fragment and
        // the check above rejects later calls.
        this.target = null;

        // After these assignments the fragment no longer references any bound view, so its layout
        // can be released while the fragment stays alive. Fragment code that touches these fields
        // after unbind sees null.
        target.swipeRefreshLayoutOverview = null;
        target.linearLayoutOverview = null;
        target.constrainLayoutOverviewTopPanel = null;
        target.linearLayoutOverviewHorizontal2 = null;
        target.linearLayoutOverviewHorizontal4 = null;
        target.linearLayoutOverviewHorizontal6 = null;
        target.textViewOverviewServer = null;
        target.textViewOverviewSeason = null;
        target.textViewOverviewQueueSize = null;
        target.imageViewOverviewQueueSize = null;
        target.textViewOverviewRating = null;
        target.textViewOverviewAverageKillsAndDeaths = null;
        target.textViewOverviewRank = null;
        target.textViewOverViewValueRank = null;
        target.textViewOverviewAverageRank = null;
        target.textViewOverviewWin = null;
        target.textViewOverviewTop10 = null;
        target.textViewOverviewAverageDamage = null;
        target.textViewOverviewAverageTimeSurvived = null;
        target.textViewOverviewAverageKillsDeathsAndAssists = null;
        target.textViewOverviewKillsMax = null;
        target.textViewOverviewAverageLongestKill = null;
        target.textViewOverviewHeadshotKills = null;
        target.textViewOverviewValueGames = null;
        target.textViewOverviewValueAverageRank = null;
        target.textViewOverviewValueAverageRating = null;
        target.textViewOverviewValueAverageKillsAndDeaths = null;
        target.textViewOverviewValueWin = null;
        target.textViewOverviewValueTop10 = null;
        target.textViewOverviewValueAverageKillsDeathsAndAssists = null;
        target.textViewOverviewValueAverageDamage = null;
        target.textViewOverviewValueAverageLongestKill = null;
        target.textViewOverviewValueAverageTimeSurvived = null;
        target.textViewOverviewValueKillsMax = null;
        // Last field in both lists. A new binding belongs after it here and after the matching
        // lookup in the constructor.
        target.textViewOverviewValueHeadshotKills = null;
    }
}
