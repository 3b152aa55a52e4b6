package com.misatro.pubgstats.adapters.Items;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;

import com.ramotion.foldingcell.FoldingCell;
import com.misatro.pubgstats.R;

public class MatchFastItem$ViewHolder_ViewBinding implements Unbinder {
    private MatchFastItem.ViewHolder target;

    public MatchFastItem$ViewHolder_ViewBinding(MatchFastItem.ViewHolder target, View source) {
        this.target = target;

        target.foldingCell = a_2.a(source, R.id.folding_cell, "field 'foldingCell'", FoldingCell.class);
        target.linearLayoutItemLeftMainPanel = a_2.a(source, R.id.linearLayoutItemLeftMainPanel, "field 'linearLayoutItemLeftMainPanel'", LinearLayout.class);
        target.linearLayoutBackgroundMainPanel = a_2.a(source, R.id.linearLayoutBackgroundMainPanel, "field 'linearLayoutBackgroundMainPanel'", LinearLayout.class);
        target.textViewItemValueRank = a_2.a(source, R.id.textViewItemValueRank, "field 'textViewItemValueRank'", TextView.class);
        target.textViewItemQueueSize = a_2.a(source, R.id.textViewItemQueueSize, "field 'textViewItemQueueSize'", TextView.class);
        target.textViewMatchesDate = a_2.a(source, R.id.textViewMatchesDate, "field 'textViewMatchesDate'", TextView.class);
        target.linearLayoutBackgroundTopSecondPanel = a_2.a(source, R.id.linearLayoutBackgroundTopSecondPanel, "field 'linearLayoutBackgroundTopSecondPanel'", LinearLayout.class);
        target.linearLayoutBackgroundSecondPanel = a_2.a(source, R.id.linearLayoutBackgroundSecondPanel, "field 'linearLayoutBackgroundSecondPanel'", LinearLayout.class);
        target.imageViewItemRating = a_2.a(source, R.id.imageViewItemRating, "field 'imageViewItemRating'", ImageView.class);
        target.textViewItemRating = a_2.a(source, R.id.textViewItemRating, "field 'textViewItemRating'", TextView.class);
        target.textViewItemValueRating = a_2.a(source, R.id.textViewItemValueRating, "field 'textViewItemValueRating'", TextView.class);
        target.imageViewItemRatingDelta = a_2.a(source, R.id.imageViewItemRatingDelta, "field 'imageViewItemRatingDelta'", ImageView.class);
        target.imageViewItemKills = a_2.a(source, R.id.imageViewItemKills, "field 'imageViewItemKills'", ImageView.class);
        target.textViewItemKills = a_2.a(source, R.id.textViewItemKills, "field 'textViewItemKills'", TextView.class);
        target.textViewItemValueKills = a_2.a(source, R.id.textViewItemValueKills, "field 'textViewItemValueKills'", TextView.class);
        target.imageViewItemTimeSurvived = a_2.a(source, R.id.imageViewItemTimeSurvived, "field 'imageViewItemTimeSurvived'", ImageView.class);
        target.textViewItemTimeSurvived = a_2.a(source, R.id.textViewItemTimeSurvived, "field 'textViewItemTimeSurvived'", TextView.class);
        target.textViewItemValueTimeSurvived = a_2.a(source, R.id.textViewItemValueTimeSurvived, "field 'textViewItemValueTimeSurvived'", TextView.class);
        target.imageViewItemDamage = a_2.a(source, R.id.imageViewItemDamage, "field 'imageViewItemDamage'", ImageView.class);
        target.textViewItemDamage = a_2.a(source, R.id.textViewItemDamage, "field 'textViewItemDamage'", TextView.class);
        target.textViewItemValueDamage = a_2.a(source, R.id.textViewItemValueDamage, "field 'textViewItemValueDamage'", TextView.class);
        target.imageViewItemDistanceTraveled = a_2.a(source, R.id.imageViewItemDistanceTraveled, "field 'imageViewItemDistanceTraveled'", ImageView.class);
        target.textViewItemDistanceTraveled = a_2.a(source, R.id.textViewItemDistanceTraveled, "field 'textViewItemDistanceTraveled'", TextView.class);
        target.imageViewItemKnockDowns = a_2.a(source, R.id.imageViewItemKnockDowns, "field 'imageViewItemKnockDowns'", ImageView.class);
        target.textViewItemKnockDowns = a_2.a(source, R.id.textViewItemKnockDowns, "field 'textViewItemKnockDowns'", TextView.class);
        target.imageViewItemAssists = a_2.a(source, R.id.imageViewItemAssists, "field 'imageViewItemAssists'", ImageView.class);
        target.textViewItemAssists = a_2.a(source, R.id.textViewItemAssists, "field 'textViewItemAssists'", TextView.class);
        target.imageViewItemTeamKills = a_2.a(source, R.id.imageViewItemTeamKills, "field 'imageViewItemTeamKills'", ImageView.class);
        target.textViewItemTeamKills = a_2.a(source, R.id.textViewItemTeamKills, "field 'textViewItemTeamKills'", TextView.class);
        target.imageViewItemHeadshotKills = a_2.a(source, R.id.imageViewItemHeadshotKills, "field 'imageViewItemHeadshotKills'", ImageView.class);
        target.textViewItemHeadshotKills = a_2.a(source, R.id.textViewItemHeadshotKills, "field 'textViewItemHeadshotKills'", TextView.class);
        target.imageViewItemLongestKill = a_2.a(source, R.id.imageViewItemLongestKill, "field 'imageViewItemLongestKill'", ImageView.class);
        target.textViewItemLongestKill = a_2.a(source, R.id.textViewItemLongestKill, "field 'textViewItemLongestKill'", TextView.class);
        target.imageViewItemRevives = a_2.a(source, R.id.imageViewItemRevives, "field 'imageViewItemRevives'", ImageView.class);
        target.textViewItemRevives = a_2.a(source, R.id.textViewItemRevives, "field 'textViewItemRevives'", TextView.class);
        target.imageViewItemDeath = a_2.a(source, R.id.imageViewItemDeath, "field 'imageViewItemDeath'", ImageView.class);
        target.textViewItemDeath = a_2.a(source, R.id.textViewItemDeath, "field 'textViewItemDeath'", TextView.class);
        target.imageViewItemWeaponsAcquired = a_2.a(source, R.id.imageViewItemWeaponsAcquired, "field 'imageViewItemWeaponsAcquired'", ImageView.class);
        target.textViewItemWeaponsAcquired = a_2.a(source, R.id.textViewItemWeaponsAcquired, "field 'textViewItemWeaponsAcquired'", TextView.class);
        target.imageViewItemHealsAndBoosts = a_2.a(source, R.id.imageViewItemHealsAndBoosts, "field 'imageViewItemHealsAndBoosts'", ImageView.class);
        target.textViewItemHealsAndBoosts = a_2.a(source, R.id.textViewItemHealsAndBoosts, "field 'textViewItemHealsAndBoosts'", TextView.class);
        target.imageViewItemWalkingDistance = a_2.a(source, R.id.imageViewItemWalkingDistance, "field 'imageViewItemWalkingDistance'", ImageView.class);
        target.textViewItemWalkDistance = a_2.a(source, R.id.textViewItemWalkDistance, "field 'textViewItemWalkDistance'", TextView.class);
        target.imageViewItemRideDistance = a_2.a(source, R.id.imageViewItemRideDistance, "field 'imageViewItemRideDistance'", ImageView.class);
        target.textViewItemRideDistance = a_2.a(source, R.id.textViewItemRideDistance, "field 'textViewItemRideDistance'", TextView.class);
        target.textViewItemValueDistanceTraveled = a_2.a(source, R.id.textViewItemValueDistanceTraveled, "field 'textViewItemValueDistanceTraveled'", TextView.class);
        target.textViewItemValueKnockDowns = a_2.a(source, R.id.textViewItemValueKnockDowns, "field 'textViewItemValueKnockDowns'", TextView.class);
        target.textViewItemValueAssists = a_2.a(source, R.id.textViewItemValueAssists, "field 'textViewItemValueAssists'", TextView.class);
        target.textViewItemValueTeamKills = a_2.a(source, R.id.textViewItemValueTeamKills, "field 'textViewItemValueTeamKills'", TextView.class);
        target.textViewItemValueHeadshotKills = a_2.a(source, R.id.textViewItemValueHeadshotKills, "field 'textViewItemValueHeadshotKills'", TextView.class);
        target.textViewItemValueLongestKill = a_2.a(source, R.id.textViewItemValueLongestKill, "field 'textViewItemValueLongestKill'", TextView.class);
        target.textViewItemValueRevives = a_2.a(source, R.id.textViewItemValueRevives, "field 'textViewItemValueRevives'", TextView.class);
        target.textViewItemValueDeath = a_2.a(source, R.id.textViewItemValueDeath, "field 'textViewItemValueDeath'", TextView.class);
        target.textViewItemValueWeaponsAcquired = a_2.a(source, R.id.textViewItemValueWeaponsAcquired, "field 'textViewItemValueWeaponsAcquired'", TextView.class);
        target.textViewItemValueHealsAndBoosts = a_2.a(source, R.id.textViewItemValueHealsAndBoosts, "field 'textViewItemValueHealsAndBoosts'", TextView.class);
        // Field and id names differ here, as they do in the holder's annotation: the field
        // textViewItemValueWalkingDistance takes the id textViewItemValueWalkDistance. Likewise
        // imageViewItemWalkingDistance sits beside textViewItemWalkDistance, so keep each id
        // paired with its annotation rather than the field name.
        target.textViewItemValueWalkingDistance = a_2.a(source, R.id.textViewItemValueWalkDistance, "field 'textViewItemValueWalkingDistance'", TextView.class);
        target.textViewItemValueRideDistance = a_2.a(source, R.id.textViewItemValueRideDistance, "field 'textViewItemValueRideDistance'", TextView.class);
        target.linearLayoutItemSeparator = a_2.a(source, R.id.linearLayoutItemSeparator, "field 'linearLayoutItemSeparator'", LinearLayout.class);
        target.textViewItemValueSeparator = a_2.a(source, R.id.textViewItemValueSeparator, "field 'textViewItemValueSeparator'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied out and the field cleared before any view is released. A second
        // unbind then finds null and throws IllegalStateException instead of clearing twice.
        MatchFastItem.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every view field goes back to null so the holder keeps no reference to its views. This
        // list must name the same 59 fields the constructor assigns.
        target.foldingCell = null;
        target.linearLayoutItemLeftMainPanel = null;
        target.linearLayoutBackgroundMainPanel = null;
        target.textViewItemValueRank = null;
        target.textViewItemQueueSize = null;
        target.textViewMatchesDate = null;
        target.linearLayoutBackgroundTopSecondPanel = null;
        target.linearLayoutBackgroundSecondPanel = null;
        target.imageViewItemRating = null;
        target.textViewItemRating = null;
        target.textViewItemValueRating = null;
        target.imageViewItemRatingDelta = null;
        target.imageViewItemKills = null;
        target.textViewItemKills = null;
        target.textViewItemValueKills = null;
        target.imageViewItemTimeSurvived = null;
        target.textViewItemTimeSurvived = null;
        target.textViewItemValueTimeSurvived = null;
        target.imageViewItemDamage = null;
        target.textViewItemDamage = null;
        target.textViewItemValueDamage = null;
        target.imageViewItemDistanceTraveled = null;
        target.textViewItemDistanceTraveled = null;
        target.imageViewItemKnockDowns = null;
        target.textViewItemKnockDowns = null;
        target.imageViewItemAssists = null;
        target.textViewItemAssists = null;
        target.imageViewItemTeamKills = null;
        target.textViewItemTeamKills = null;
        target.imageViewItemHeadshotKills = null;
        target.textViewItemHeadshotKills = null;
        target.imageViewItemLongestKill = null;
        target.textViewItemLongestKill = null;
        target.imageViewItemRevives = null;
        target.textViewItemRevives = null;
        target.imageViewItemDeath = null;
        target.textViewItemDeath = null;
        target.imageViewItemWeaponsAcquired = null;
        target.textViewItemWeaponsAcquired = null;
        target.imageViewItemHealsAndBoosts = null;
        target.textViewItemHealsAndBoosts = null;
        target.imageViewItemWalkingDistance = null;
        target.textViewItemWalkDistance = null;
        target.imageViewItemRideDistance = null;
        target.textViewItemRideDistance = null;
        target.textViewItemValueDistanceTraveled = null;
        target.textViewItemValueKnockDowns = null;
        target.textViewItemValueAssists = null;
        target.textViewItemValueTeamKills = null;
        target.textViewItemValueHeadshotKills = null;
        target.textViewItemValueLongestKill = null;
        target.textViewItemValueRevives = null;
        target.textViewItemValueDeath = null;
        target.textViewItemValueWeaponsAcquired = null;
        target.textViewItemValueHealsAndBoosts = null;
        target.textViewItemValueWalkingDistance = null;
        target.textViewItemValueRideDistance = null;
        target.linearLayoutItemSeparator = null;
        target.textViewItemValueSeparator = null;
    }
}
