/*
 * Shows a list of MatchData entries as foldable cards in a RecyclerView, one card per list
 * element. Creating a holder inflates the match_item layout with a slide-in animation and lets
 * ButterKnife wire its views; binding then fills the card from the element at that position,
 * colours it by finishing rank using thresholds that depend on team size, and restores whether the
 * card is unfolded. A click folds or unfolds the card and records the position in
 * selectedPositions, the shared state that outlives view recycling. The context is captured while
 * inflating and reused while binding, so a holder must be created before any bind.
 */
package com.misatro.pubgstats.adapters.Items;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ramotion.foldingcell.FoldingCell;
import com.misatro.pubgstats.R;

import java.util.HashSet;
import java.util.List;

public class MatchQueueAdapterItem extends RecyclerView.Adapter<MatchQueueAdapterItem.MyViewHolder> {

    //region Variables Globales
    private Context context;
    /**
     * Held by reference, not copied; its size is the item count and each adapter position indexes
     * it directly.
     */
    private List<MatchData> items;
    /**
     * Positions whose cells are unfolded. Holders are recycled across positions, so fold state is
     * kept here by position rather than in the views.
     */
    private HashSet<Integer> selectedPositions;
    /**
     * Set afresh at the start of every bind and read only inside that same bind.
     */
    private MatchData currentItem;
    //endregion

    public MatchQueueAdapterItem(List<MatchData> items) {
        this.items = items;
        this.selectedPositions = new HashSet<>();
    }

    //region ViewHolderPattern
    class MyViewHolder extends RecyclerView.ViewHolder {

        //region Variables Information Generale

        /*region -> Foldingcell*/
        @BindView(R.id.folding_cell)
        FoldingCell foldingCell;
        /*endregion*/

        /*region(left)*/
        @BindView(R.id.linearLayoutItemLeftMainPanel)
        LinearLayout linearLayoutItemLeftMainPanel;
        @BindView(R.id.linearLayoutBackgroundMainPanel)
        LinearLayout linearLayoutBackgroundMainPanel;
        @BindView(R.id.textViewItemValueRank)
        TextView textViewItemValueRank;
        /*endregion*/

        /*region(right)*/
        @BindView(R.id.linearLayoutBackgroundTopSecondPanel)
        LinearLayout linearLayoutBackgroundTopSecondPanel;
        @BindView(R.id.linearLayoutBackgroundSecondPanel)
        LinearLayout linearLayoutBackgroundSecondPanel;
        @BindView(R.id.textViewItemValueRating)
        TextView textViewItemValueRating;
        @BindView(R.id.imageViewItemRatingDelta)
        ImageView imageViewItemRatingDelta;
        @BindView(R.id.textViewItemValueKills)
        TextView textViewItemValueKills;
        @BindView(R.id.textViewItemValueTimeSurvived)
        TextView textViewItemValueTimeSurvived;
        @BindView(R.id.textViewItemValueDistanceTraveled)
        TextView textViewItemValueDistanceTraveled;
        /*endregion*/

        /*endregion*/

        /*region Variables Dettails Generale*/

        /*region(left)*/
        @BindView(R.id.textViewItemValueDamage)
        TextView textViewItemValueDamage;
        @BindView(R.id.textViewItemValueKnockDowns)
        TextView textViewItemValueKnockDowns;
        @BindView(R.id.textViewItemValueAssists)
        TextView textViewItemValueAssists;
        @BindView(R.id.textViewItemValueTeamKills)
        TextView textViewItemValueTeamKills;
        @BindView(R.id.textViewItemValueHeadshotKills)
        TextView textViewItemValueHeadshotKills;
        /*endregion*/

        /*region(right)*/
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
        /*endregion*/

        MyViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView inside the constructor, so the holder is
            // complete before onCreateViewHolder returns it.
            ButterKnife.bind(this, itemView);
        }
    }
    //endregion

    //region Clear
    @Override
    public void onViewDetachedFromWindow(MyViewHolder holder) {
        // Delegates so the superclass hook runs and any running animation is stopped, for example
        // the slide-in started at inflation when a row scrolls away before it finishes.
        clearHolderAnimation(holder);
    }

    public void clearHolderAnimation(MyViewHolder holder) {
        // Calls the base adapter's detach hook, so calling this method directly has the same
        // effect as a detach callback.
        super.onViewDetachedFromWindow(holder);
        holder.itemView.clearAnimation();
    }
    //endregion

    //region Creation et Binding View
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    public MyViewHolder inflateHolder(ViewGroup parent, int viewType) {
        // Saved for bindHolder, which uses it for colours and drawables.
        context = parent.getContext();

        // attachToRoot is false because the RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.match_item, parent, false);

        // The animation starts only when a holder is created, so a recycled holder bound to a new
        // position does not replay it; it runs for 1000 ms and slows toward the end.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.up_from_bottom);
        animation.setDuration(1000);
        animation.setInterpolator(new DecelerateInterpolator());
        view.startAnimation(animation);

        return new MyViewHolder(view);
    }

    /**
     * Delegates to bindHolder, which does all the per-position work.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(MyViewHolder holder, int position) {
        currentItem = items.get(position);

        // Toggle the cell on click
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Animates the fold change, then records it so a later rebind of this position
                // restores the same state.
                holder.foldingCell.toggle(false);
                toggleSelection(position);
            }
        });

        // Restore the fold state of this position
        if (selectedPositions.contains(position))
            holder.foldingCell.unfold(true);
        else
            holder.foldingCell.fold(true);

        // Log
        int rank = Integer.valueOf(currentItem.getRank().replace("#", ""));
        Log.d("RANK", String.valueOf(rank));

        //region Choices Colors
        int A1 = 31;
        int AA1 = 51;
        int AAA1 = 71;
        int A2 = 21;
        int AA2 = 31;
        int AAA2 = 41;
        int A4 = 16;
        int AA4 = 21;
        int AAA4 = 26;

        // Rank thresholds depend on the team size
        int AXX;
        int AXXX;
        int AXXXX;
        // The team size string is parsed here; any value other than 1 or 2, including 4, takes the
        // squad thresholds.
        switch (Integer.valueOf(currentItem.getTeamSize())){
            case 1:
                AXX = A1;
                AXXX = AA1;
                AXXXX = AAA1;
                break;
            case 2:
                AXX = A2;
                AXXX = AA2;
                AXXXX = AAA2;
                break;
            case 4:
                AXX = A4;
                AXXX = AA4;
                AXXXX = AAA4;
                break;
            default:
                AXX = A4;
                AXXX = AA4;
                AXXXX = AAA4;
                break;
        }
        //endregion

        //region_______________Setup Color
        if (rank == 1){
            holder.linearLayoutItemLeftMainPanel.setBackgroundColor(context.getResources().getColor(R.color.md_light_blue_700));
            holder.linearLayoutBackgroundMainPanel.setBackgroundColor(context.getResources().getColor(R.color.md_light_blue_50));

            holder.linearLayoutBackgroundTopSecondPanel.setBackgroundColor(context.getResources().getColor(R.color.md_light_blue_700));
            holder.linearLayoutBackgroundSecondPanel.setBackgroundColor(context.getResources().getColor(R.color.md_light_blue_50));

            // Every band passes the same three numbers and changes only the colour argument, which
            // is that band's 100 shade.
            holder.foldingCell.initialize(20,1200,context.getResources().getColor(R.color.md_light_blue_100), 2);
        }
        else if (rank >= 2 && rank < 11) {
            holder.linearLayoutItemLeftMainPanel.setBackgroundColor(context.getResources().getColor(R.color.md_green_700));
            holder.linearLayoutBackgroundMainPanel.setBackgroundColor(context.getResources().getColor(R.color.md_green_50));

            holder.linearLayoutBackgroundTopSecondPanel.setBackgroundColor(context.getResources().getColor(R.color.md_green_700));
            holder.linearLayoutBackgroundSecondPanel.setBackgroundColor(context.getResources().getColor(R.color.md_green_50));

            holder.foldingCell.initialize(20,1200,context.getResources().getColor(R.color.md_green_100), 2);
        }
        else if (rank >= 11 && rank < AXX) {
            holder.linearLayoutItemLeftMainPanel.setBackgroundColor(context.getResources().getColor(R.color.md_lime_700));
            holder.linearLayoutBackgroundMainPanel.setBackgroundColor(context.getResources().getColor(R.color.md_lime_50));

            holder.linearLayoutBackgroundTopSecondPanel.setBackgroundColor(context.getResources().getColor(R.color.md_lime_700));
            holder.linearLayoutBackgroundSecondPanel.setBackgroundColor(context.getResources().getColor(R.color.md_lime_50));

            holder.foldingCell.initialize(20,1200,context.getResources().getColor(R.color.md_lime_100), 2);
        }
        else if (rank >= AXX && rank < AXXX) {
            holder.linearLayoutItemLeftMainPanel.setBackgroundColor(context.getResources().getColor(R.color.md_yellow_800));
            holder.linearLayoutBackgroundMainPanel.setBackgroundColor(context.getResources().getColor(R.color.md_yellow_50));

            holder.linearLayoutBackgroundTopSecondPanel.setBackgroundColor(context.getResources().getColor(R.color.md_yellow_800));
            holder.linearLayoutBackgroundSecondPanel.setBackgroundColor(context.getResources().getColor(R.color.md_yellow_50));

            holder.foldingCell.initialize(20,1200,context.getResources().getColor(R.color.md_yellow_100), 2);
        }
        else if (rank >= AXXX && rank < AXXXX) {
            holder.linearLayoutItemLeftMainPanel.setBackgroundColor(context.getResources().getColor(R.color.md_deep_orange_700));
            holder.linearLayoutBackgroundMainPanel.setBackgroundColor(context.getResources().getColor(R.color.md_deep_orange_50));

            holder.linearLayoutBackgroundTopSecondPanel.setBackgroundColor(context.getResources().getColor(R.color.md_deep_orange_700));
            holder.linearLayoutBackgroundSecondPanel.setBackgroundColor(context.getResources().getColor(R.color.md_deep_orange_50));

            holder.foldingCell.initialize(20,1200,context.getResources().getColor(R.color.md_deep_orange_100), 2);
        }
        else if (rank >= AXXXX) {
            holder.linearLayoutItemLeftMainPanel.setBackgroundColor(context.getResources().getColor(R.color.md_red_900));
            holder.linearLayoutBackgroundMainPanel.setBackgroundColor(context.getResources().getColor(R.color.md_red_50));

            holder.linearLayoutBackgroundTopSecondPanel.setBackgroundColor(context.getResources().getColor(R.color.md_red_900));
            holder.linearLayoutBackgroundSecondPanel.setBackgroundColor(context.getResources().getColor(R.color.md_red_50));

            holder.foldingCell.initialize(20,1200,context.getResources().getColor(R.color.md_red_100), 2);
        }
        //endregion

        //region // __________________________Set Textes Alimentaiton
        holder.textViewItemValueRank.setText(currentItem.getRank());
        // The rating text shows the raw delta string, signed or zero.
        holder.textViewItemValueRating.setText(currentItem.getRatingDelta());

        // The delta's sign picks the icon: above zero shows a green upward trend, zero shows none,
        // and below zero shows a red downward trend. The string is parsed once per comparison, so
        // text that is not an integer throws here.
        if (Integer.valueOf(currentItem.getRatingDelta()) > 0) {
            holder.imageViewItemRatingDelta.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_trending_up_black_24dp));
            holder.imageViewItemRatingDelta.setColorFilter(context.getResources().getColor(R.color.md_green_700));
        }
        else if (Integer.valueOf(currentItem.getRatingDelta()) == 0) {
            holder.imageViewItemRatingDelta.setImageDrawable(null);
        }
        else {
            holder.imageViewItemRatingDelta.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_trending_down_black_24dp));
            holder.imageViewItemRatingDelta.setColorFilter(context.getResources().getColor(R.color.md_red_700));
        }

        holder.textViewItemValueKills.setText(currentItem.getRank());
        holder.textViewItemValueTimeSurvived.setText(currentItem.getRank());
        holder.textViewItemValueDistanceTraveled.setText(currentItem.getRank());

        holder.textViewItemValueDamage.setText(currentItem.getRank());
        holder.textViewItemValueKnockDowns.setText(currentItem.getRank());
        holder.textViewItemValueAssists.setText(currentItem.getRank());

        holder.textViewItemValueTeamKills.setText(currentItem.getRank());
        holder.textViewItemValueHeadshotKills.setText(currentItem.getRank());
        holder.textViewItemValueLongestKill.setText(currentItem.getRank());

        holder.textViewItemValueRevives.setText(currentItem.getRank());
        holder.textViewItemValueDeath.setText(currentItem.getRank());
        holder.textViewItemValueWeaponsAcquired.setText(currentItem.getRank());

        holder.textViewItemValueHealsAndBoosts.setText(currentItem.getRank());
        holder.textViewItemValueWalkingDistance.setText(currentItem.getRank());
        holder.textViewItemValueRideDistance.setText(currentItem.getRank());
        //endregion
    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so the count follows changes to the shared list once the
        // RecyclerView is notified.
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so an entry's id changes whenever earlier entries are
        // inserted or removed.
        return position;
    }
    //endregion

    //regionToggle Gestion Keys
    public void toggleSelection(int pos) {
        // Flips membership so selectedPositions always matches the fold state just shown on
        // screen.
        if (selectedPositions.contains(pos))
            deselectItem(pos);
        else
            selectItem(pos);
    }

    public void deselectItem(int pos) {
        // pos is boxed to an Integer, so this removes that value; unlike List.remove(int), it
        // never removes by index.
        selectedPositions.remove(pos);
    }

    public void selectItem(int pos) {
        // Adding a position that is already present leaves the set unchanged.
        selectedPositions.add(pos);
    }
    //endregion
}
