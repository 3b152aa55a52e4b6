/*
 * Holds one match's stats as text and draws them into a foldable list row. A caller fills an item
 * through chained setters, and the list library asks it for a layout and a holder. The holder's
 * bindItem then reads the item's fields directly, parsing rank, queue size, rating and time
 * survived into numbers to pick the colour tier, queue label, trend arrow and time text. Each item
 * also owns a selection set that decides at bind time whether its cell shows folded or unfolded.
 * Its index decides whether a numbered separator appears above it.
 */
package com.misatro.pubgstats.adapters.Items;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.materialdrawer.holder.DrawerStringHolder;
import com.ramotion.foldingcell.FoldingCell;
import com.misatro.pubgstats.R;

import java.util.HashSet;
import java.util.List;

/**
 * A list row for one match. Each stat arrives as a string through a chained setter and is wrapped
 * in DrawerStringHolder. bindItem later calls toString on rank, queueType, rating, mode, timeSurvived and
 * longestKill, so those setters must run before the row is bound, or binding throws
 * NullPointerException.
 */
public class MatchFastItem extends com.mikepenz.fastadapter.items.AbstractItem {

    private DrawerStringHolder extraStat;

    /**
     * Queue size as text, expected to be "1", "2" or "4". bindItem parses it as an int to choose
     * the rank tiers, and also matches it as a string to choose the queue label.
     */
    private DrawerStringHolder queueType;

    /**
     * Compared exactly with "tpp". Any other value, including a different letter case, gets the
     * first-person suffix on the queue label.
     */
    private DrawerStringHolder mode;

    /**
     * Finishing place as text. bindItem strips every '#' before parsing, so "#7" becomes 7, while
     * the shown text keeps the '#'.
     */
    private DrawerStringHolder rank;

    /**
     * Only appended after the rank in the top panel and never parsed. If it was never set, the
     * concatenation shows "null".
     */
    private DrawerStringHolder playerCount;

    /**
     * Shown as given in the date view, with no parsing or formatting.
     */
    private DrawerStringHolder date;

    /**
     * Must hold a whole number, possibly negative, because its sign picks the trend arrow. "3.5"
     * or an empty string throws NumberFormatException on bind.
     */
    private DrawerStringHolder rating;

    private DrawerStringHolder kills;

    /**
     * Seconds as a decimal string. bindItem drops the fraction and formats the rest as elapsed
     * time.
     */
    private DrawerStringHolder timeSurvived;

    private DrawerStringHolder distanceTraveled;

    private DrawerStringHolder damage;

    private DrawerStringHolder knockDowns;

    private DrawerStringHolder assists;

    private DrawerStringHolder teamKills;

    private DrawerStringHolder headshotKills;

    /**
     * Shown with " m" appended and never parsed.
     */
    private DrawerStringHolder longestKill;

    private DrawerStringHolder revives;

    private DrawerStringHolder death;

    private DrawerStringHolder weaponsAcquired;

    private DrawerStringHolder healsAndBoosts;

    private DrawerStringHolder walkingDistance;

    private DrawerStringHolder rideDistance;

    /**
     * Created in the constructor and filled only through toggleSelection. bindItem checks whether
     * the set contains the item itself, so a row unfolds only after toggleSelection was called on
     * that item with that same item as the argument.
     */
    private HashSet<MatchFastItem> selectedItems;

    /**
     * Position used for the separator: any multiple of 20 shows it with this number. It defaults
     * to 0, so an item never given an index shows a separator labelled 0.
     */
    private int index;

    /**
     * Only the selection set is made here; every stat holder stays null until its setter runs.
     */
    public MatchFastItem() {
        selectedItems = new HashSet<>();
    }

    /**
     * Delegates to createViewHolder, so overriding that method also changes the holder the list
     * gets here.
     */
    @Override
    public RecyclerView.ViewHolder getViewHolder(View v) {
        return createViewHolder(v);
    }

    /**
     * Every setter stores its value and returns this, so an item can be filled in one chain.
     * Calling a setter again replaces the earlier value.
     */
    public MatchFastItem setIndex(int index) {
        this.index = index;
        return this;
    }

    public MatchFastItem setExtraStat(String extraStat) {
        this.extraStat = new DrawerStringHolder(extraStat);
        return this;
    }

    /**
     * Each string setter wraps the value in a new holder. Nothing is parsed here, so a bad number
     * only surfaces when bindItem runs.
     */
    public MatchFastItem setQueueType(String queueType) {
        this.queueType = new DrawerStringHolder(queueType);
        return this;
    }

    public MatchFastItem setMode(String mode) {
        this.mode = new DrawerStringHolder(mode);
        return this;
    }

    public MatchFastItem setRank(String rank) {
        this.rank = new DrawerStringHolder(rank);
        return this;
    }

    public MatchFastItem setPlayerCount(String playerCount) {
        this.playerCount = new DrawerStringHolder(playerCount);
        return this;
    }

    public MatchFastItem setDate(String date) {
        this.date = new DrawerStringHolder(date);
        return this;
    }

    public MatchFastItem setRating(String rating) {
        this.rating = new DrawerStringHolder(rating);
        return this;
    }

    public MatchFastItem setKills(String kills) {
        this.kills = new DrawerStringHolder(kills);
        return this;
    }

    public MatchFastItem setTimeSurvived(String timeSurvived) {
        this.timeSurvived = new DrawerStringHolder(timeSurvived);
        return this;
    }

    public MatchFastItem setDistanceTraveled(String distanceTraveled) {
        this.distanceTraveled = new DrawerStringHolder(distanceTraveled);
        return this;
    }

    public MatchFastItem setDamage(String damage) {
        this.damage = new DrawerStringHolder(damage);
        return this;
    }

    public MatchFastItem setKnockDowns(String knockDowns) {
        this.knockDowns = new DrawerStringHolder(knockDowns);
        return this;
    }

    public MatchFastItem setAssists(String assists) {
        this.assists = new DrawerStringHolder(assists);
        return this;
    }

    public MatchFastItem setTeamKills(String teamKills) {
        this.teamKills = new DrawerStringHolder(teamKills);
        return this;
    }

    public MatchFastItem setHeadshotKills(String headshotKills) {
        this.headshotKills = new DrawerStringHolder(headshotKills);
        return this;
    }

    public MatchFastItem setLongestKill(String longestKill) {
        this.longestKill = new DrawerStringHolder(longestKill);
        return this;
    }

    public MatchFastItem setRevives(String revives) {
        this.revives = new DrawerStringHolder(revives);
        return this;
    }

    public MatchFastItem setDeath(String death) {
        this.death = new DrawerStringHolder(death);
        return this;
    }

    public MatchFastItem setWeaponsAcquired(String weaponsAcquired) {
        this.weaponsAcquired = new DrawerStringHolder(weaponsAcquired);
        return this;
    }

    public MatchFastItem setHealsAndBoosts(String healsAndBoosts) {
        this.healsAndBoosts = new DrawerStringHolder(healsAndBoosts);
        return this;
    }

    public MatchFastItem setWalkingDistance(String walkingDistance) {
        this.walkingDistance = new DrawerStringHolder(walkingDistance);
        return this;
    }

    public MatchFastItem setRideDistance(String rideDistance) {
        this.rideDistance = new DrawerStringHolder(rideDistance);
        return this;
    }

    /**
     * Returned as the row's view type, so the list library reuses a holder of this class only for
     * rows that return the same id.
     */
    @Override
    public int getType() {
        return R.id.match_queue_fast_item;
    }

    @Override
    public int getLayoutRes() {
        // The layout must contain every id the binding class looks up, or building the holder
        // throws.
        return R.layout.match_item;
    }

    /**
     * The holder is an inner class, so each one keeps a reference to the item that built it.
     * bindItem, however, reads the item it is passed, which may be a different one.
     */
    public ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    /**
     * Adds the item if absent and removes it if present, so two calls in a row undo each other.
     * Nothing here refreshes the row; the cell's fold state follows the set only when bindItem
     * next runs.
     */
    public void toggleSelection(MatchFastItem item) {
        if (selectedItems.contains(item)) {
            removeSelection(item);
        } else {
            addSelection(item);
        }
    }

    private void removeSelection(MatchFastItem item) {
        selectedItems.remove(item);
    }

    private void addSelection(MatchFastItem item) {
        selectedItems.add(item);
    }

    /**
     * The getters return the stored holders as they are, or null for any stat whose setter never
     * ran.
     */
    public DrawerStringHolder getRank() {
        return rank;
    }

    public DrawerStringHolder getRating() {
        return rating;
    }

    public DrawerStringHolder getKills() {
        return kills;
    }

    public DrawerStringHolder getTimeSurvived() {
        return timeSurvived;
    }

    public DrawerStringHolder getDamage() {
        return damage;
    }

    public DrawerStringHolder getLongestKill() {
        return longestKill;
    }

    public DrawerStringHolder getDeath() {
        return death;
    }

    /**
     * The view fields have package access so the binding class in this package can assign and
     * clear them. bindItem assumes every one of them is set.
     */
    protected class ViewHolder extends FastAdapter.ViewHolder{
        @BindView(R.id.folding_cell)
        FoldingCell foldingCell;

        // Main Top Panel
        @BindView(R.id.linearLayoutItemLeftMainPanel)
        LinearLayout linearLayoutItemLeftMainPanel;
        @BindView(R.id.linearLayoutBackgroundMainPanel)
        LinearLayout linearLayoutBackgroundMainPanel;
        @BindView(R.id.textViewItemValueRank)
        TextView textViewItemValueRank;
        @BindView(R.id.textViewItemQueueSize)
        TextView textViewItemQueueSize;
        @BindView(R.id.textViewMatchesDate)
        TextView textViewMatchesDate;

        // Second Main Panel
        @BindView(R.id.linearLayoutBackgroundTopSecondPanel)
        LinearLayout linearLayoutBackgroundTopSecondPanel;
        @BindView(R.id.linearLayoutBackgroundSecondPanel)
        LinearLayout linearLayoutBackgroundSecondPanel;

        @BindView(R.id.imageViewItemRating)
        ImageView imageViewItemRating;
        @BindView(R.id.textViewItemRating)
        TextView textViewItemRating;
        @BindView(R.id.textViewItemValueRating)
        TextView textViewItemValueRating;
        @BindView(R.id.imageViewItemRatingDelta)
        ImageView imageViewItemRatingDelta;

        @BindView(R.id.imageViewItemKills)
        ImageView imageViewItemKills;
        @BindView(R.id.textViewItemKills)
        TextView textViewItemKills;
        @BindView(R.id.textViewItemValueKills)
        TextView textViewItemValueKills;

        @BindView(R.id.imageViewItemTimeSurvived)
        ImageView imageViewItemTimeSurvived;
        @BindView(R.id.textViewItemTimeSurvived)
        TextView textViewItemTimeSurvived;
        @BindView(R.id.textViewItemValueTimeSurvived)
        TextView textViewItemValueTimeSurvived;

        @BindView(R.id.imageViewItemDamage)
        ImageView imageViewItemDamage;
        @BindView(R.id.textViewItemDamage)
        TextView textViewItemDamage;
        @BindView(R.id.textViewItemValueDamage)
        TextView textViewItemValueDamage;

        @BindView(R.id.imageViewItemDistanceTraveled)
        ImageView imageViewItemDistanceTraveled;
        @BindView(R.id.textViewItemDistanceTraveled)
        TextView textViewItemDistanceTraveled;

        @BindView(R.id.imageViewItemKnockDowns)
        ImageView imageViewItemKnockDowns;
        @BindView(R.id.textViewItemKnockDowns)
        TextView textViewItemKnockDowns;

        @BindView(R.id.imageViewItemAssists)
        ImageView imageViewItemAssists;
        @BindView(R.id.textViewItemAssists)
        TextView textViewItemAssists;

        @BindView(R.id.imageViewItemTeamKills)
        ImageView imageViewItemTeamKills;
        @BindView(R.id.textViewItemTeamKills)
        TextView textViewItemTeamKills;

        @BindView(R.id.imageViewItemHeadshotKills)
        ImageView imageViewItemHeadshotKills;
        @BindView(R.id.textViewItemHeadshotKills)
        TextView textViewItemHeadshotKills;

        @BindView(R.id.imageViewItemLongestKill)
        ImageView imageViewItemLongestKill;
        @BindView(R.id.textViewItemLongestKill)
        TextView textViewItemLongestKill;

        @BindView(R.id.imageViewItemRevives)
        ImageView imageViewItemRevives;
        @BindView(R.id.textViewItemRevives)
        TextView textViewItemRevives;

        @BindView(R.id.imageViewItemDeath)
        ImageView imageViewItemDeath;
        @BindView(R.id.textViewItemDeath)
        TextView textViewItemDeath;

        @BindView(R.id.imageViewItemWeaponsAcquired)
        ImageView imageViewItemWeaponsAcquired;
        @BindView(R.id.textViewItemWeaponsAcquired)
        TextView textViewItemWeaponsAcquired;

        @BindView(R.id.imageViewItemHealsAndBoosts)
        ImageView imageViewItemHealsAndBoosts;
        @BindView(R.id.textViewItemHealsAndBoosts)
        TextView textViewItemHealsAndBoosts;

        @BindView(R.id.imageViewItemWalkingDistance)
        ImageView imageViewItemWalkingDistance;
        @BindView(R.id.textViewItemWalkDistance)
        TextView textViewItemWalkDistance;

        @BindView(R.id.imageViewItemRideDistance)
        ImageView imageViewItemRideDistance;
        @BindView(R.id.textViewItemRideDistance)
        TextView textViewItemRideDistance;

        @BindView(R.id.textViewItemValueDistanceTraveled)
        TextView textViewItemValueDistanceTraveled;
        @BindView(R.id.textViewItemValueKnockDowns)
        TextView textViewItemValueKnockDowns;
        @BindView(R.id.textViewItemValueAssists)
        TextView textViewItemValueAssists;
        @BindView(R.id.textViewItemValueTeamKills)
        TextView textViewItemValueTeamKills;

        @BindView(R.id.textViewItemValueHeadshotKills)
        TextView textViewItemValueHeadshotKills;
        @BindView(R.id.textViewItemValueLongestKill)
        TextView textViewItemValueLongestKill;
        @BindView(R.id.textViewItemValueRevives)
        TextView textViewItemValueRevives;
        @BindView(R.id.textViewItemValueDeath)
        TextView textViewItemValueDeath;
        @BindView(R.id.textViewItemValueWeaponsAcquired)
        TextView textViewItemValueWeaponsAcquired;
        @BindView(R.id.textViewItemValueHealsAndBoosts)
        TextView textViewItemValueHealsAndBoosts;
        @BindView(R.id.textViewItemValueWalkDistance)
        TextView textViewItemValueWalkingDistance;
        @BindView(R.id.textViewItemValueRideDistance)
        TextView textViewItemValueRideDistance;

        // Separator
        @BindView(R.id.linearLayoutItemSeparator)
        LinearLayout linearLayoutItemSeparator;
        @BindView(R.id.textViewItemValueSeparator)
        TextView textViewItemValueSeparator;

        /**
         * Hides the inherited itemView with a field of its own, set to the same view in the
         * constructor. bindItem reads the inherited one through super.
         */
        protected View itemView;

        @Override
        public void unbindView(IItem item) {
            // Because of the cast, a holder of this class must only ever receive a MatchFastItem;
            // any other item throws ClassCastException.
            clearItem((MatchFastItem) item);
        }

        @Override
        public void bindView(IItem item, List payloads) {
            bindItem((MatchFastItem) item, payloads);
        }

        /**
         * Routes to unbindItem, which passes the call on to the inherited detachFromWindow.
         */
        @Override
        public void detachFromWindow(IItem item) {
            unbindItem((MatchFastItem) item);
        }

        ViewHolder(View v) {
            // ButterKnife.bind fills the view fields before itemView is stored. A missing or
            // mistyped view throws here, when the holder is built, not later on bind.
            super(v);
            ButterKnife.bind(this, v);
            this.itemView = v;
        }

        public void bindItem(final MatchFastItem item, List<Object> list) {
            // The row's context supplies the colours, strings and Glide request used below.
            final Context context = super.itemView.getContext();

            // Keep both branches. A reused cell would otherwise keep the fold state of the item it
            // showed before. The bound item's own set is asked, not that of the item that made
            // this holder.
            if (item.selectedItems.contains(item)) {
                foldingCell.unfold(true);
            } else {
                foldingCell.fold(true);
            }

            // All '#' characters are removed before parsing, so "#12" gives 12. Any other
            // non-digit, a space included, makes Integer.valueOf throw NumberFormatException.
            int rankInt = Integer.valueOf(item.rank.toString().replace("#", ""));
            // These are the rank thresholds of the last three colour tiers. The tiers for rank 1
            // and for ranks 2 to 10 are fixed for every queue size.
            int lowTier, mediumTier, topTier;

            // Rank limits of the colour tiers depend on the queue size
            switch (Integer.valueOf(item.queueType.toString())) {
                // Solo: 11 to 30 light green, 31 to 50 lime, 51 to 70 orange, 71 and worse red.
                case 1:
                    lowTier = 31;
                    mediumTier = 51;
                    topTier = 71;
                    break;
                // Duo: 11 to 20 light green, 21 to 30 lime, 31 to 40 orange, 41 and worse red.
                case 2:
                    lowTier = 21;
                    mediumTier = 31;
                    topTier = 41;
                    break;
                // Squad: 11 to 15 light green, 16 to 20 lime, 21 to 25 orange, 26 and worse red.
                case 4:
                    lowTier = 16;
                    mediumTier = 21;
                    topTier = 26;
                    break;
                // Any other numeric queue size uses the squad limits. A non-numeric queue size
                // throws while being parsed, before any case is chosen.
                default:
                    lowTier = 16;
                    mediumTier = 21;
                    topTier = 26;
                    break;
            }

            // The tier sets four colours: the main panel, the folding cell's second panel, the
            // label strips and the stat titles.
            int cardMainPanelColor;
            int cardSecondPanelColor;
            int cardLabelsColor;
            int cardTitlesColor;

            // Each branch starts where the one before it ends, so every positive rank falls into
            // exactly one. Example for duo: rank 25 is at least 21 and below 31, so it is lime.
            if (rankInt == 1) {
                cardMainPanelColor = context.getResources().getColor(R.color.md_light_blue_50);
                cardSecondPanelColor = context.getResources().getColor(R.color.md_light_blue_100);
                cardLabelsColor = context.getResources().getColor(R.color.md_light_blue_800);
                cardTitlesColor = context.getResources().getColor(R.color.md_light_blue_900);
            } else if (rankInt >= 2 && rankInt < 11) {
                cardMainPanelColor = context.getResources().getColor(R.color.md_green_50);
                cardSecondPanelColor = context.getResources().getColor(R.color.md_green_100);
                cardLabelsColor = context.getResources().getColor(R.color.md_green_800);
                cardTitlesColor = context.getResources().getColor(R.color.md_green_900);
            } else if (rankInt >= 11 && rankInt < lowTier) {
                cardMainPanelColor = context.getResources().getColor(R.color.md_light_green_50);
                cardSecondPanelColor = context.getResources().getColor(R.color.md_light_green_100);
                cardLabelsColor = context.getResources().getColor(R.color.md_light_green_800);
                cardTitlesColor = context.getResources().getColor(R.color.md_light_green_900);
            } else if (rankInt >= lowTier && rankInt < mediumTier) {
                cardMainPanelColor = context.getResources().getColor(R.color.md_lime_50);
                cardSecondPanelColor = context.getResources().getColor(R.color.md_lime_100);
                cardLabelsColor = context.getResources().getColor(R.color.md_lime_800);
                cardTitlesColor = context.getResources().getColor(R.color.md_lime_900);
            } else if (rankInt >= mediumTier && rankInt < topTier) {
                cardMainPanelColor = context.getResources().getColor(R.color.md_orange_50);
                cardSecondPanelColor = context.getResources().getColor(R.color.md_orange_100);
                cardLabelsColor = context.getResources().getColor(R.color.md_orange_800);
                cardTitlesColor = context.getResources().getColor(R.color.md_orange_900);
            } else if (rankInt >= topTier) {
                cardMainPanelColor = context.getResources().getColor(R.color.md_red_50);
                cardSecondPanelColor = context.getResources().getColor(R.color.md_red_100);
                cardLabelsColor = context.getResources().getColor(R.color.md_red_800);
                cardTitlesColor = context.getResources().getColor(R.color.md_red_900);
            } else {
                // Only a rank of zero or below reaches this branch, and all four colours then take
                // the same md_text value.
                cardMainPanelColor = context.getResources().getColor(R.color.md_text);
                cardSecondPanelColor = context.getResources().getColor(R.color.md_text);
                cardLabelsColor = context.getResources().getColor(R.color.md_text);
                cardTitlesColor = context.getResources().getColor(R.color.md_text);
            }

            // The left strip and the top bar of the second panel take the label colour, and both
            // panel backgrounds take the main colour.
            linearLayoutItemLeftMainPanel.setBackgroundColor(cardLabelsColor);
            linearLayoutBackgroundMainPanel.setBackgroundColor(cardMainPanelColor);

            linearLayoutBackgroundTopSecondPanel.setBackgroundColor(cardLabelsColor);
            linearLayoutBackgroundSecondPanel.setBackgroundColor(cardMainPanelColor);

            // Runs on every bind and passes the current tier's second-panel colour to the folding
            // cell.
            foldingCell.initialize(20, 1200, cardSecondPanelColor, 2);

            // Only the icon and title of each stat take the tier's title colour; the value views
            // are not recoloured here.
            imageViewItemRating.setColorFilter(cardTitlesColor);
            textViewItemRating.setTextColor(cardTitlesColor);

            imageViewItemKills.setColorFilter(cardTitlesColor);
            textViewItemKills.setTextColor(cardTitlesColor);

            imageViewItemTimeSurvived.setColorFilter(cardTitlesColor);
            textViewItemTimeSurvived.setTextColor(cardTitlesColor);

            imageViewItemDamage.setColorFilter(cardTitlesColor);
            textViewItemDamage.setTextColor(cardTitlesColor);

            imageViewItemDistanceTraveled.setColorFilter(cardTitlesColor);
            textViewItemDistanceTraveled.setTextColor(cardTitlesColor);

            imageViewItemKnockDowns.setColorFilter(cardTitlesColor);
            textViewItemKnockDowns.setTextColor(cardTitlesColor);

            imageViewItemAssists.setColorFilter(cardTitlesColor);
            textViewItemAssists.setTextColor(cardTitlesColor);

            imageViewItemTeamKills.setColorFilter(cardTitlesColor);
            textViewItemTeamKills.setTextColor(cardTitlesColor);

            imageViewItemHeadshotKills.setColorFilter(cardTitlesColor);
            textViewItemHeadshotKills.setTextColor(cardTitlesColor);

            imageViewItemLongestKill.setColorFilter(cardTitlesColor);
            textViewItemLongestKill.setTextColor(cardTitlesColor);

            imageViewItemRevives.setColorFilter(cardTitlesColor);
            textViewItemRevives.setTextColor(cardTitlesColor);

            imageViewItemDeath.setColorFilter(cardTitlesColor);
            textViewItemDeath.setTextColor(cardTitlesColor);

            imageViewItemWeaponsAcquired.setColorFilter(cardTitlesColor);
            textViewItemWeaponsAcquired.setTextColor(cardTitlesColor);

            imageViewItemHealsAndBoosts.setColorFilter(cardTitlesColor);
            textViewItemHealsAndBoosts.setTextColor(cardTitlesColor);

            imageViewItemWalkingDistance.setColorFilter(cardTitlesColor);
            textViewItemWalkDistance.setTextColor(cardTitlesColor);

            imageViewItemRideDistance.setColorFilter(cardTitlesColor);
            textViewItemRideDistance.setTextColor(cardTitlesColor);

            // Shows rank and player count as given, so "#3" and "100" become "#3/100". The parsed
            // rankInt only selects the tier.
            textViewItemValueRank.setText(item.rank + "/" + item.playerCount);

            DrawerStringHolder.applyToSafe(item.date, textViewMatchesDate);
            DrawerStringHolder.applyToSafe(item.rating, textViewItemValueRating);

            // Rating is parsed again in each test. Above 0 loads the green up arrow, exactly 0
            // clears the image, and below 0 loads the red down arrow. Example: "-4" fails both
            // tests and gets the down arrow.
            if (Integer.valueOf(item.rating.toString()) > 0) {
                Glide.with(context).load(R.drawable.ic_trending_up_black_24dp).into(imageViewItemRatingDelta);
                imageViewItemRatingDelta.setColorFilter(context.getResources().getColor(R.color.md_green_700));
            } else if (Integer.valueOf(item.rating.toString()) == 0) {
                // A reused holder would otherwise keep the arrow of the row it showed last.
                imageViewItemRatingDelta.setImageDrawable(null);
            } else {
                Glide.with(context).load(R.drawable.ic_trending_down_black_24dp).into(imageViewItemRatingDelta);
                imageViewItemRatingDelta.setColorFilter(context.getResources().getColor(R.color.md_red_700));
            }

            // An exact match with "tpp" gives the plain queue label. Every other mode gets the
            // same label followed by a space and the FPP label.
            if (item.mode.toString().equals("tpp")) {
                switch (item.queueType.toString()) {
                    case "1":
                        textViewItemQueueSize.setText(R.string.label_solo);
                        break;
                    case "2":
                        textViewItemQueueSize.setText(R.string.label_duo);
                        break;
                    case "4":
                        textViewItemQueueSize.setText(R.string.label_squad);
                        break;
                    default:
                        // Queue sizes other than 1, 2 and 4 set empty text, so a reused holder
                        // does not keep an old label.
                        textViewItemQueueSize.setText("");
                        break;
                }
            } else {
                switch (item.queueType.toString()) {
                    case "1":
                        textViewItemQueueSize.setText(String.format("%s %s", context.getString(R.string.label_solo),
                                context.getString(R.string.label_fpp)));
                        break;
                    case "2":
                        textViewItemQueueSize.setText(String.format("%s %s", context.getString(R.string.label_duo),
                                context.getString(R.string.label_fpp)));
                        break;
                    case "4":
                        textViewItemQueueSize.setText(String.format("%s %s", context.getString(R.string.label_squad),
                                context.getString(R.string.label_fpp)));
                        break;
                    default:
                        textViewItemQueueSize.setText("");
                        break;
                }
            }

            DrawerStringHolder.applyToSafe(item.kills, textViewItemValueKills);
            // Example: "1834.7" parses to 1834.7, the cast to long drops the fraction to 1834, and
            // formatElapsedTime writes 30:34. At one hour or more the hours come first. A
            // non-numeric value throws NumberFormatException.
            String survivedTime = DateUtils
                    .formatElapsedTime((long) Double.parseDouble(item.timeSurvived.toString()));
            textViewItemValueTimeSurvived.setText(survivedTime);
            DrawerStringHolder.applyToSafe(item.distanceTraveled, textViewItemValueDistanceTraveled);
            DrawerStringHolder.applyToSafe(item.damage, textViewItemValueDamage);
            DrawerStringHolder.applyToSafe(item.knockDowns, textViewItemValueKnockDowns);
            DrawerStringHolder.applyToSafe(item.assists, textViewItemValueAssists);
            DrawerStringHolder.applyToSafe(item.teamKills, textViewItemValueTeamKills);
            DrawerStringHolder.applyToSafe(item.headshotKills, textViewItemValueHeadshotKills);
            // Example: "152.3" is shown as "152.3 m".
            textViewItemValueLongestKill.setText(item.longestKill.toString() + " m");
            DrawerStringHolder.applyToSafe(item.revives, textViewItemValueRevives);
            DrawerStringHolder.applyToSafe(item.death, textViewItemValueDeath);
            DrawerStringHolder.applyToSafe(item.weaponsAcquired, textViewItemValueWeaponsAcquired);
            DrawerStringHolder.applyToSafe(item.healsAndBoosts, textViewItemValueHealsAndBoosts);
            DrawerStringHolder.applyToSafe(item.walkingDistance, textViewItemValueWalkingDistance);
            DrawerStringHolder.applyToSafe(item.rideDistance, textViewItemValueRideDistance);

            // Example: indexes 0, 20 and 40 show the separator labelled with that number, while 19
            // and 21 hide it.
            if (item.index % 20 == 0) {
                linearLayoutItemSeparator.setVisibility(View.VISIBLE);
                textViewItemValueSeparator.setText(String.valueOf(item.index));
            } else {
                // GONE rather than INVISIBLE, so a hidden separator takes no space. Setting
                // visibility on every bind stops a reused holder keeping the separator of an
                // earlier row.
                linearLayoutItemSeparator.setVisibility(View.GONE);
            }
        }

        /**
         * Calls the inherited detachFromWindow, not this holder's override. Calling it here would route back into
         * unbindItem without end.
         */
        public void unbindItem(MatchFastItem item) {
            super.detachFromWindow(item);
        }

        /**
         * Passes each stored stat with a null view in place of one of this holder's views.
         * queueType, mode and playerCount are not passed.
         */
        public void clearItem(MatchFastItem item) {
            DrawerStringHolder.applyToSafe(item.rank, null);
            DrawerStringHolder.applyToSafe(item.date, null);
            DrawerStringHolder.applyToSafe(item.rating, null);
            DrawerStringHolder.applyToSafe(item.kills, null);
            DrawerStringHolder.applyToSafe(item.timeSurvived, null);
            DrawerStringHolder.applyToSafe(item.distanceTraveled, null);
            DrawerStringHolder.applyToSafe(item.damage, null);
            DrawerStringHolder.applyToSafe(item.knockDowns, null);
            DrawerStringHolder.applyToSafe(item.assists, null);
            DrawerStringHolder.applyToSafe(item.teamKills, null);
            DrawerStringHolder.applyToSafe(item.headshotKills, null);
            DrawerStringHolder.applyToSafe(item.longestKill, null);
            DrawerStringHolder.applyToSafe(item.revives, null);
            DrawerStringHolder.applyToSafe(item.death, null);
            DrawerStringHolder.applyToSafe(item.weaponsAcquired, null);
            DrawerStringHolder.applyToSafe(item.healsAndBoosts, null);
            DrawerStringHolder.applyToSafe(item.walkingDistance, null);
            DrawerStringHolder.applyToSafe(item.rideDistance, null);
        }
    }

}
