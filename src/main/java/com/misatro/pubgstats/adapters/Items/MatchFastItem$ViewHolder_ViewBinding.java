/*
 * Attaches and detaches the views of one match row. The constructor looks up every view the holder
 * needs in the inflated row by id and stores it in the matching holder field. unbind later drops
 * all those references and marks the binding as spent. A binding serves one holder once: it has to
 * be built before the holder's bindItem touches any view, and unbind may run only once, since a
 * second call throws.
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
 * ButterKnife.bind(this, v) in the holder's constructor finds this class by name: the holder's
 * binary class name with _ViewBinding appended. It then calls the (holder, View) constructor. The
 * compiler does not check that name, so renaming either class or moving the holder to another
 * package breaks the lookup.
 */
public class MatchFastItem$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields this binding fills. It stays non-null from construction until
     * unbind, and null afterwards is what marks the binding as cleared.
     */
    private MatchFastItem.ViewHolder target;

    /**
     * Each lookup writes straight into a package-visible field of the holder, so the holder's
     * field names and this class must stay in step. Lookups run in order. The first id that is
     * absent from source, or that names a view of another type, throws IllegalStateException, and
     * every field after it stays unset.
     */
    public MatchFastItem$ViewHolder_ViewBinding(MatchFastItem.ViewHolder target, View source) {
        this.target = target;

        // The quoted text only names the field in the exception message when a lookup fails; it
        // has no effect on which view is found. The view must be a FoldingCell, since bindItem
        // folds, unfolds and initializes it.
        target.foldingCell = Utils.findRequiredViewAsType(source, R.id.folding_cell, "field 'foldingCell'", FoldingCell.class);
        target.linearLayoutItemLeftMainPanel = Utils.findRequiredViewAsType(source, R.id.linearLayoutItemLeftMainPanel, "field 'linearLayoutItemLeftMainPanel'", LinearLayout.class);
        target.linearLayoutBackgroundMainPanel = Utils.findRequiredViewAsType(source, R.id.linearLayoutBackgroundMainPanel, "field 'linearLayoutBackgroundMainPanel'", LinearLayout.class);
        // Top panel text: rank over player count, then the queue label and the match date, all
        // rewritten by bindItem on each bind.
        target.textViewItemValueRank = Utils.findRequiredViewAsType(source, R.id.textViewItemValueRank, "field 'textViewItemValueRank'", TextView.class);
        target.textViewItemQueueSize = Utils.findRequiredViewAsType(source, R.id.textViewItemQueueSize, "field 'textViewItemQueueSize'", TextView.class);
        target.textViewMatchesDate = Utils.findRequiredViewAsType(source, R.id.textViewMatchesDate, "field 'textViewMatchesDate'", TextView.class);
        target.linearLayoutBackgroundTopSecondPanel = Utils.findRequiredViewAsType(source, R.id.linearLayoutBackgroundTopSecondPanel, "field 'linearLayoutBackgroundTopSecondPanel'", LinearLayout.class);
        target.linearLayoutBackgroundSecondPanel = Utils.findRequiredViewAsType(source, R.id.linearLayoutBackgroundSecondPanel, "field 'linearLayoutBackgroundSecondPanel'", LinearLayout.class);
        // Rating, kills, time survived and damage each get icon, title and value views bound
        // together. The stats from distance traveled onward bind only icon and title here, and
        // their value views are bound further down.
        target.imageViewItemRating = Utils.findRequiredViewAsType(source, R.id.imageViewItemRating, "field 'imageViewItemRating'", ImageView.class);
        target.textViewItemRating = Utils.findRequiredViewAsType(source, R.id.textViewItemRating, "field 'textViewItemRating'", TextView.class);
        target.textViewItemValueRating = Utils.findRequiredViewAsType(source, R.id.textViewItemValueRating, "field 'textViewItemValueRating'", TextView.class);
        // Holds the arrow that bindItem loads for a positive or negative rating and clears for
        // zero.
        target.imageViewItemRatingDelta = Utils.findRequiredViewAsType(source, R.id.imageViewItemRatingDelta, "field 'imageViewItemRatingDelta'", ImageView.class);
        target.imageViewItemKills = Utils.findRequiredViewAsType(source, R.id.imageViewItemKills, "field 'imageViewItemKills'", ImageView.class);
        target.textViewItemKills = Utils.findRequiredViewAsType(source, R.id.textViewItemKills, "field 'textViewItemKills'", TextView.class);
        target.textViewItemValueKills = Utils.findRequiredViewAsType(source, R.id.textViewItemValueKills, "field 'textViewItemValueKills'", TextView.class);
        target.imageViewItemTimeSurvived = Utils.findRequiredViewAsType(source, R.id.imageViewItemTimeSurvived, "field 'imageViewItemTimeSurvived'", ImageView.class);
        target.textViewItemTimeSurvived = Utils.findRequiredViewAsType(source, R.id.textViewItemTimeSurvived, "field 'textViewItemTimeSurvived'", TextView.class);
        target.textViewItemValueTimeSurvived = Utils.findRequiredViewAsType(source, R.id.textViewItemValueTimeSurvived, "field 'textViewItemValueTimeSurvived'", TextView.class);
        target.imageViewItemDamage = Utils.findRequiredViewAsType(source, R.id.imageViewItemDamage, "field 'imageViewItemDamage'", ImageView.class);
        target.textViewItemDamage = Utils.findRequiredViewAsType(source, R.id.textViewItemDamage, "field 'textViewItemDamage'", TextView.class);
        target.textViewItemValueDamage = Utils.findRequiredViewAsType(source, R.id.textViewItemValueDamage, "field 'textViewItemValueDamage'", TextView.class);
        target.imageViewItemDistanceTraveled = Utils.findRequiredViewAsType(source, R.id.imageViewItemDistanceTraveled, "field 'imageViewItemDistanceTraveled'", ImageView.class);
        target.textViewItemDistanceTraveled = Utils.findRequiredViewAsType(source, R.id.textViewItemDistanceTraveled, "field 'textViewItemDistanceTraveled'", TextView.class);
        target.imageViewItemKnockDowns = Utils.findRequiredViewAsType(source, R.id.imageViewItemKnockDowns, "field 'imageViewItemKnockDowns'", ImageView.class);
        target.textViewItemKnockDowns = Utils.findRequiredViewAsType(source, R.id.textViewItemKnockDowns, "field 'textViewItemKnockDowns'", TextView.class);
        target.imageViewItemAssists = Utils.findRequiredViewAsType(source, R.id.imageViewItemAssists, "field 'imageViewItemAssists'", ImageView.class);
        target.textViewItemAssists = Utils.findRequiredViewAsType(source, R.id.textViewItemAssists, "field 'textViewItemAssists'", TextView.class);
        target.imageViewItemTeamKills = Utils.findRequiredViewAsType(source, R.id.imageViewItemTeamKills, "field 'imageViewItemTeamKills'", ImageView.class);
        target.textViewItemTeamKills = Utils.findRequiredViewAsType(source, R.id.textViewItemTeamKills, "field 'textViewItemTeamKills'", TextView.class);
        target.imageViewItemHeadshotKills = Utils.findRequiredViewAsType(source, R.id.imageViewItemHeadshotKills, "field 'imageViewItemHeadshotKills'", ImageView.class);
        target.textViewItemHeadshotKills = Utils.findRequiredViewAsType(source, R.id.textViewItemHeadshotKills, "field 'textViewItemHeadshotKills'", TextView.class);
        target.imageViewItemLongestKill = Utils.findRequiredViewAsType(source, R.id.imageViewItemLongestKill, "field 'imageViewItemLongestKill'", ImageView.class);
        target.textViewItemLongestKill = Utils.findRequiredViewAsType(source, R.id.textViewItemLongestKill, "field 'textViewItemLongestKill'", TextView.class);
        target.imageViewItemRevives = Utils.findRequiredViewAsType(source, R.id.imageViewItemRevives, "field 'imageViewItemRevives'", ImageView.class);
        target.textViewItemRevives = Utils.findRequiredViewAsType(source, R.id.textViewItemRevives, "field 'textViewItemRevives'", TextView.class);
        target.imageViewItemDeath = Utils.findRequiredViewAsType(source, R.id.imageViewItemDeath, "field 'imageViewItemDeath'", ImageView.class);
        target.textViewItemDeath = Utils.findRequiredViewAsType(source, R.id.textViewItemDeath, "field 'textViewItemDeath'", TextView.class);
        target.imageViewItemWeaponsAcquired = Utils.findRequiredViewAsType(source, R.id.imageViewItemWeaponsAcquired, "field 'imageViewItemWeaponsAcquired'", ImageView.class);
        target.textViewItemWeaponsAcquired = Utils.findRequiredViewAsType(source, R.id.textViewItemWeaponsAcquired, "field 'textViewItemWeaponsAcquired'", TextView.class);
        target.imageViewItemHealsAndBoosts = Utils.findRequiredViewAsType(source, R.id.imageViewItemHealsAndBoosts, "field 'imageViewItemHealsAndBoosts'", ImageView.class);
        target.textViewItemHealsAndBoosts = Utils.findRequiredViewAsType(source, R.id.textViewItemHealsAndBoosts, "field 'textViewItemHealsAndBoosts'", TextView.class);
        // The icon field says Walking while the title field and its id say Walk. Only the ids must
        // match the row layout; the field names only have to match the holder.
        target.imageViewItemWalkingDistance = Utils.findRequiredViewAsType(source, R.id.imageViewItemWalkingDistance, "field 'imageViewItemWalkingDistance'", ImageView.class);
        target.textViewItemWalkDistance = Utils.findRequiredViewAsType(source, R.id.textViewItemWalkDistance, "field 'textViewItemWalkDistance'", TextView.class);
        target.imageViewItemRideDistance = Utils.findRequiredViewAsType(source, R.id.imageViewItemRideDistance, "field 'imageViewItemRideDistance'", ImageView.class);
        target.textViewItemRideDistance = Utils.findRequiredViewAsType(source, R.id.textViewItemRideDistance, "field 'textViewItemRideDistance'", TextView.class);
        target.textViewItemValueDistanceTraveled = Utils.findRequiredViewAsType(source, R.id.textViewItemValueDistanceTraveled, "field 'textViewItemValueDistanceTraveled'", TextView.class);
        target.textViewItemValueKnockDowns = Utils.findRequiredViewAsType(source, R.id.textViewItemValueKnockDowns, "field 'textViewItemValueKnockDowns'", TextView.class);
        target.textViewItemValueAssists = Utils.findRequiredViewAsType(source, R.id.textViewItemValueAssists, "field 'textViewItemValueAssists'", TextView.class);
        target.textViewItemValueTeamKills = Utils.findRequiredViewAsType(source, R.id.textViewItemValueTeamKills, "field 'textViewItemValueTeamKills'", TextView.class);
        target.textViewItemValueHeadshotKills = Utils.findRequiredViewAsType(source, R.id.textViewItemValueHeadshotKills, "field 'textViewItemValueHeadshotKills'", TextView.class);
        target.textViewItemValueLongestKill = Utils.findRequiredViewAsType(source, R.id.textViewItemValueLongestKill, "field 'textViewItemValueLongestKill'", TextView.class);
        target.textViewItemValueRevives = Utils.findRequiredViewAsType(source, R.id.textViewItemValueRevives, "field 'textViewItemValueRevives'", TextView.class);
        target.textViewItemValueDeath = Utils.findRequiredViewAsType(source, R.id.textViewItemValueDeath, "field 'textViewItemValueDeath'", TextView.class);
        target.textViewItemValueWeaponsAcquired = Utils.findRequiredViewAsType(source, R.id.textViewItemValueWeaponsAcquired, "field 'textViewItemValueWeaponsAcquired'", TextView.class);
        target.textViewItemValueHealsAndBoosts = Utils.findRequiredViewAsType(source, R.id.textViewItemValueHealsAndBoosts, "field 'textViewItemValueHealsAndBoosts'", TextView.class);
        // The field name and the id differ here: field textViewItemValueWalkingDistance takes the
        // view whose id is textViewItemValueWalkDistance.
        target.textViewItemValueWalkingDistance = Utils.findRequiredViewAsType(source, R.id.textViewItemValueWalkDistance, "field 'textViewItemValueWalkingDistance'", TextView.class);
        target.textViewItemValueRideDistance = Utils.findRequiredViewAsType(source, R.id.textViewItemValueRideDistance, "field 'textViewItemValueRideDistance'", TextView.class);
        // The separator row and its label, which bindItem shows only when the item's index is a
        // multiple of 20.
        target.linearLayoutItemSeparator = Utils.findRequiredViewAsType(source, R.id.linearLayoutItemSeparator, "field 'linearLayoutItemSeparator'", LinearLayout.class);
        target.textViewItemValueSeparator = Utils.findRequiredViewAsType(source, R.id.textViewItemValueSeparator, "field 'textViewItemValueSeparator'", TextView.class);
    }

    /**
     * Drops every view reference this binding set, so the holder no longer keeps the row's views.
     * After this the holder must not be bound again without a new binding, because bindItem would
     * hit null fields and throw NullPointerException.
     */
    @Override
    public void unbind() {
        // The field is read into a local and cleared before any holder field is touched. A second
        // unbind therefore finds null and throws instead of clearing again.
        MatchFastItem.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field set in the constructor is cleared here, in the same order. A field added to
        // the holder needs a line in both places.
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
        // This is the last field cleared. The holder's own itemView field is not one of the bound
        // fields and is left as it is.
        target.textViewItemValueSeparator = null;
    }
}
