/*
 * Looks up each view of a match row by id in the inflated item layout and stores it in the
 * matching field of MatchQueueAdapterItem.MyViewHolder, then clears those same fields when
 * unbound. The constructor does every lookup at once, so a holder is fully wired before the
 * adapter reads any field. unbind reverses the constructor, and each instance allows it only once
 * because it clears its own reference to the holder first.
 */
package com.misatro.pubgstats.adapters.Items;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ramotion.foldingcell.FoldingCell;
import com.misatro.pubgstats.R;

/**
 * Implements Unbinder so whoever keeps this object can later release the holder's view references
 * with one call; until then the holder stays reachable through target.
 */
public class MatchQueueAdapterItem$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; a null value is how a repeated unbind is
   * detected.
   */
  private MatchQueueAdapterItem.MyViewHolder target;
  
  /**
   * source is the root view searched by id. findRequiredViewAsType throws, naming the quoted
   * field, when an id is absent or its view has another type, so a layout missing any of these
   * twenty-three ids makes holder creation fail instead of leaving a field null.
   */
  public MatchQueueAdapterItem$MyViewHolder_ViewBinding(MatchQueueAdapterItem.MyViewHolder target, View source) {
    this.target = target;
    
    target.foldingCell = Utils.findRequiredViewAsType(source, R.id.folding_cell, "field 'foldingCell'", FoldingCell.class);
    target.linearLayoutItemLeftMainPanel = Utils.findRequiredViewAsType(source, R.id.linearLayoutItemLeftMainPanel, "field 'linearLayoutItemLeftMainPanel'", LinearLayout.class);
    target.linearLayoutBackgroundMainPanel = Utils.findRequiredViewAsType(source, R.id.linearLayoutBackgroundMainPanel, "field 'linearLayoutBackgroundMainPanel'", LinearLayout.class);
    target.textViewItemValueRank = Utils.findRequiredViewAsType(source, R.id.textViewItemValueRank, "field 'textViewItemValueRank'", TextView.class);
    target.linearLayoutBackgroundTopSecondPanel = Utils.findRequiredViewAsType(source, R.id.linearLayoutBackgroundTopSecondPanel, "field 'linearLayoutBackgroundTopSecondPanel'", LinearLayout.class);
    target.linearLayoutBackgroundSecondPanel = Utils.findRequiredViewAsType(source, R.id.linearLayoutBackgroundSecondPanel, "field 'linearLayoutBackgroundSecondPanel'", LinearLayout.class);
    target.textViewItemValueRating = Utils.findRequiredViewAsType(source, R.id.textViewItemValueRating, "field 'textViewItemValueRating'", TextView.class);
    target.imageViewItemRatingDelta = Utils.findRequiredViewAsType(source, R.id.imageViewItemRatingDelta, "field 'imageViewItemRatingDelta'", ImageView.class);
    target.textViewItemValueKills = Utils.findRequiredViewAsType(source, R.id.textViewItemValueKills, "field 'textViewItemValueKills'", TextView.class);
    target.textViewItemValueTimeSurvived = Utils.findRequiredViewAsType(source, R.id.textViewItemValueTimeSurvived, "field 'textViewItemValueTimeSurvived'", TextView.class);
    target.textViewItemValueDistanceTraveled = Utils.findRequiredViewAsType(source, R.id.textViewItemValueDistanceTraveled, "field 'textViewItemValueDistanceTraveled'", TextView.class);
    target.textViewItemValueDamage = Utils.findRequiredViewAsType(source, R.id.textViewItemValueDamage, "field 'textViewItemValueDamage'", TextView.class);
    target.textViewItemValueKnockDowns = Utils.findRequiredViewAsType(source, R.id.textViewItemValueKnockDowns, "field 'textViewItemValueKnockDowns'", TextView.class);
    target.textViewItemValueAssists = Utils.findRequiredViewAsType(source, R.id.textViewItemValueAssists, "field 'textViewItemValueAssists'", TextView.class);
    target.textViewItemValueTeamKills = Utils.findRequiredViewAsType(source, R.id.textViewItemValueTeamKills, "field 'textViewItemValueTeamKills'", TextView.class);
    target.textViewItemValueHeadshotKills = Utils.findRequiredViewAsType(source, R.id.textViewItemValueHeadshotKills, "field 'textViewItemValueHeadshotKills'", TextView.class);
    target.textViewItemValueLongestKill = Utils.findRequiredViewAsType(source, R.id.textViewItemValueLongestKill, "field 'textViewItemValueLongestKill'", TextView.class);
    target.textViewItemValueRevives = Utils.findRequiredViewAsType(source, R.id.textViewItemValueRevives, "field 'textViewItemValueRevives'", TextView.class);
    target.textViewItemValueDeath = Utils.findRequiredViewAsType(source, R.id.textViewItemValueDeath, "field 'textViewItemValueDeath'", TextView.class);
    target.textViewItemValueWeaponsAcquired = Utils.findRequiredViewAsType(source, R.id.textViewItemValueWeaponsAcquired, "field 'textViewItemValueWeaponsAcquired'", TextView.class);
    target.textViewItemValueHealsAndBoosts = Utils.findRequiredViewAsType(source, R.id.textViewItemValueHealsAndBoosts, "field 'textViewItemValueHealsAndBoosts'", TextView.class);
    // The id is textViewItemValueWalkDistance while the field is textViewItemValueWalkingDistance;
    // lookup goes by id only, so renaming the field does not change which view is found, but the
    // id here must match the one in the holder's @BindView.
    target.textViewItemValueWalkingDistance = Utils.findRequiredViewAsType(source, R.id.textViewItemValueWalkDistance, "field 'textViewItemValueWalkingDistance'", TextView.class);
    target.textViewItemValueRideDistance = Utils.findRequiredViewAsType(source, R.id.textViewItemValueRideDistance, "field 'textViewItemValueRideDistance'", TextView.class);
  }
  
  /**
   * Copies target to a local, throws if it is already null (a second call), and clears this.target
   * before touching the fields so the instance cannot be reused. Afterwards every view field of
   * the holder is null, and reading one in the adapter would throw NullPointerException.
   */
  public void unbind() {
    MatchQueueAdapterItem.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    // Fields are cleared in the same order as they were looked up; a new view field needs a line
    // in both the constructor and here.
    target.foldingCell = null;
    target.linearLayoutItemLeftMainPanel = null;
    target.linearLayoutBackgroundMainPanel = null;
    target.textViewItemValueRank = null;
    target.linearLayoutBackgroundTopSecondPanel = null;
    target.linearLayoutBackgroundSecondPanel = null;
    target.textViewItemValueRating = null;
    target.imageViewItemRatingDelta = null;
    target.textViewItemValueKills = null;
    target.textViewItemValueTimeSurvived = null;
    target.textViewItemValueDistanceTraveled = null;
    target.textViewItemValueDamage = null;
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
  }
}
