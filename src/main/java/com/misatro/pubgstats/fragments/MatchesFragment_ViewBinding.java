/*
 * Connects a MatchesFragment's view fields to the views of its inflated layout and later releases
 * them, following ButterKnife's Unbinder contract. The constructor looks up each of the 20 ids
 * under one root view and stores each result in the fragment. unbind then sets the same 20 fields
 * to null. The fragment must have inflated its layout before it constructs this object, and each
 * instance may be unbound only once.
 */
package com.misatro.pubgstats.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misatro.pubgstats.R;
import com.misatro.pubgstats.utils.TypeWriter;

/**
 * Each field assigned in the constructor has a matching null assignment in unbind. A view added
 * here or removed from here must be changed in both places.
 */
public class MatchesFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind so the binding knows which fragment to clear. It is set to null there,
     * which marks the binding as used.
     */
    private MatchesFragment target;

    /**
     * source is the root view that the layout ids are searched under. A lookup throws when its id
     * isn't found or when the view isn't of the named class, and the error message uses the quoted
     * field name. Lookups run in order, so fields after the failing one stay unassigned.
     */
    public MatchesFragment_ViewBinding(MatchesFragment target, View source) {
        this.target = target;

        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayoutMatches, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.linearLayoutLast20Matches = Utils.findRequiredViewAsType(source, R.id.linearLayoutLast20Matches, "field 'linearLayoutLast20Matches'", LinearLayout.class);
        target.linearLayoutLast20MatchesChild = Utils.findRequiredViewAsType(source, R.id.linearLayoutLast20MatchesChild, "field 'linearLayoutLast20MatchesChild'", LinearLayout.class);
        target.linearLayoutLast20MatchesChild2 = Utils.findRequiredViewAsType(source, R.id.linearLayoutLast20MatchesChild2, "field 'linearLayoutLast20MatchesChild2'", LinearLayout.class);
        target.imageViewChevronLast20Matches2 = Utils.findRequiredViewAsType(source, R.id.imageViewChevronLast20Matches2, "field 'imageViewChevronLast20Matches2'", ImageView.class);
        target.imageViewChevronLast20Matches = Utils.findRequiredViewAsType(source, R.id.imageViewChevronLast20Matches, "field 'imageViewChevronLast20Matches'", ImageView.class);
        target.textViewValueAverageRank = Utils.findRequiredViewAsType(source, R.id.textViewValueAverageRank, "field 'textViewValueAverageRank'", TextView.class);
        target.textViewValueAverageRating = Utils.findRequiredViewAsType(source, R.id.textViewValueAverageRating, "field 'textViewValueAverageRating'", TextView.class);
        target.textViewValueAverageTimeSurvived = Utils.findRequiredViewAsType(source, R.id.textViewValueAverageTimeSurvived, "field 'textViewValueAverageTimeSurvived'", TextView.class);
        target.textViewValueAverageKillsAndDeaths = Utils.findRequiredViewAsType(source, R.id.textViewValueAverageKillsAndDeaths, "field 'textViewValueAverageKillsAndDeaths'", TextView.class);
        target.textViewValueAverageDamage = Utils.findRequiredViewAsType(source, R.id.textViewValueAverageDamage, "field 'textViewValueAverageDamage'", TextView.class);
        target.textViewValueAverageLongestKill = Utils.findRequiredViewAsType(source, R.id.textViewValueAverageLongestKill, "field 'textViewValueAverageLongestKill'", TextView.class);
        // Typed as TypeWriter rather than a plain TextView, so the fragment can call animateText
        // on it. The layout element for this id must be a TypeWriter or the lookup fails.
        target.textViewLast20Matches = Utils.findRequiredViewAsType(source, R.id.textViewLast20Matches, "field 'textViewLast20Matches'", TypeWriter.class);
        target.linearLayoutRank = Utils.findRequiredViewAsType(source, R.id.linearLayoutRank, "field 'linearLayoutRank'", LinearLayout.class);
        target.linearLayoutRating = Utils.findRequiredViewAsType(source, R.id.linearLayoutRating, "field 'linearLayoutRating'", LinearLayout.class);
        target.linearLayoutTimeSurvived = Utils.findRequiredViewAsType(source, R.id.linearLayoutTimeSurvived, "field 'linearLayoutTimeSurvived'", LinearLayout.class);
        target.linearLayoutDamage = Utils.findRequiredViewAsType(source, R.id.linearLayoutDamage, "field 'linearLayoutDamage'", LinearLayout.class);
        target.linearLayoutKillsAndDeaths = Utils.findRequiredViewAsType(source, R.id.linearLayoutKillsAndDeaths, "field 'linearLayoutKillsAndDeaths'", LinearLayout.class);
        target.linearLayoutLongestKill = Utils.findRequiredViewAsType(source, R.id.linearLayoutLongestKill, "field 'linearLayoutLongestKill'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MatchesFragment target = this.target;
        // Calling unbind a second time on the same binding throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so this binding no longer references the fragment and the check above
        // fails on any later call.
        this.target = null;

        // Dropping each reference lets the fragment release its view hierarchy while the fragment
        // object itself lives on. Any code that reads these fields afterwards gets null.
        target.swipeRefreshLayout = null;
        target.recyclerView = null;
        target.linearLayoutLast20Matches = null;
        target.linearLayoutLast20MatchesChild = null;
        target.linearLayoutLast20MatchesChild2 = null;
        target.imageViewChevronLast20Matches2 = null;
        target.imageViewChevronLast20Matches = null;
        target.textViewValueAverageRank = null;
        target.textViewValueAverageRating = null;
        target.textViewValueAverageTimeSurvived = null;
        target.textViewValueAverageKillsAndDeaths = null;
        target.textViewValueAverageDamage = null;
        target.textViewValueAverageLongestKill = null;
        target.textViewLast20Matches = null;
        target.linearLayoutRank = null;
        target.linearLayoutRating = null;
        target.linearLayoutTimeSurvived = null;
        target.linearLayoutDamage = null;
        target.linearLayoutKillsAndDeaths = null;
        target.linearLayoutLongestKill = null;
    }
}
