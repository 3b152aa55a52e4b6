/*
 * Loads a player's recent matches from a web API one page at a time, turns each match into a list
 * row, and shows averages over all loaded matches above the list. Loading starts only once the
 * fragment's view exists and the user has seen it for the first time: onViewCreated and
 * setUserVisibleHint both call tryViewCreatedFirstSight, which starts the first MatchesLoadTask.
 * The task fetches and parses on a worker thread in loadMatches, which appends to matchItems and
 * moves lastMatchId forward. showResults then recomputes the averages and adds to the adapter only
 * the rows it does not have yet. Scrolling near the end starts a new task with lastMatchId, but
 * only if the previous page was full; the adapter and matchItems are fields, so they survive the
 * view being destroyed and rebuilt.
 */
package com.misatro.pubgstats.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.ramotion.foldingcell.FoldingCell;
import com.misatro.pubgstats.R;
import com.misatro.pubgstats.model.Combat;
import com.misatro.pubgstats.model.Damage;
import com.misatro.pubgstats.model.Dbno;
import com.misatro.pubgstats.model.DistanceTraveled;
import com.misatro.pubgstats.model.GsonMatch;
import com.misatro.pubgstats.model.ItemsItem;
import com.misatro.pubgstats.model.Kda;
import com.misatro.pubgstats.model.Stats;
import com.misatro.pubgstats.adapters.Items.MatchFastItem;
import com.misatro.pubgstats.utils.NetworkUtils;
import com.misatro.pubgstats.utils.TypeWriter;
import com.misatro.pubgstats.utils.ViewAnimations;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class MatchesFragment extends Fragment {

  @BindView(R.id.imageViewChevronLast20Matches)
  ImageView imageViewChevronLast20Matches;

  @BindView(R.id.imageViewChevronLast20Matches2)
  ImageView imageViewChevronLast20Matches2;

  @BindView(R.id.linearLayoutRank)
  LinearLayout linearLayoutRank;

  @BindView(R.id.textViewValueAverageRank)
  TextView textViewValueAverageRank;

  @BindView(R.id.linearLayoutRating)
  LinearLayout linearLayoutRating;

  @BindView(R.id.textViewValueAverageRating)
  TextView textViewValueAverageRating;

  @BindView(R.id.linearLayoutTimeSurvived)
  LinearLayout linearLayoutTimeSurvived;

  @BindView(R.id.textViewValueAverageTimeSurvived)
  TextView textViewValueAverageTimeSurvived;

  @BindView(R.id.linearLayoutKillsAndDeaths)
  LinearLayout linearLayoutKillsAndDeaths;

  @BindView(R.id.textViewValueAverageKillsAndDeaths)
  TextView textViewValueAverageKillsAndDeaths;

  @BindView(R.id.linearLayoutLongestKill)
  LinearLayout linearLayoutLongestKill;

  @BindView(R.id.textViewValueAverageLongestKill)
  TextView textViewValueAverageLongestKill;

  @BindView(R.id.linearLayoutDamage)
  LinearLayout linearLayoutDamage;

  @BindView(R.id.textViewValueAverageDamage)
  TextView textViewValueAverageDamage;

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  @BindView(R.id.swipeRefreshLayoutMatches)
  SwipeRefreshLayout swipeRefreshLayout;

  @BindView(R.id.textViewLast20Matches)
  TypeWriter textViewLast20Matches;

  @BindView(R.id.linearLayoutLast20Matches)
  LinearLayout linearLayoutLast20Matches;

  /**
   * Tapping this header shows or hides linearLayoutLast20MatchesChild2, and both chevrons switch
   * between up and down to match.
   */
  @BindView(R.id.linearLayoutLast20MatchesChild)
  LinearLayout linearLayoutLast20MatchesChild;

  @BindView(R.id.linearLayoutLast20MatchesChild2)
  LinearLayout linearLayoutLast20MatchesChild2;

  /**
   * Query values for the request URL. readArguments fills them from the arguments bundle in
   * onAttach, so lifecycle logs written before that can print them blank.
   */
  String playerId = "";
  String server = "";
  String season = "";
  String queueSize = "";
  String mode = "";
  String userAgent;
  String requestUrl = "";

  String playerIdLabel;
  String webResponseLabel;
  String apiMatchLabel;

  /**
   * Running totals for the summary. loadMatches adds each match to them, but showResults resets
   * them and sums again over every entry of matchItems, so the shown averages cover all loaded
   * pages, not just the latest one.
   */
  double winCount = 0;
  double aliveCount = 0;
  double placeSum = 0;
  double ratingSum = 0;
  double survivalSum = 0;
  double killsSum = 0;
  double damageSum = 0;
  double longestKill = 0;

  /**
   * matchCount follows matchItems.size() after each parsed match. itemCount gives each row a
   * 1-based index across pages, e.g. the first match of a second full page gets 21.
   */
  int matchCount = 0;
  int itemCount = 0;
  private int pageIndex = 0;

  NumberFormat numberFormat;
  DecimalFormat decimalFormat;

  /**
   * hasNextPage is cleared when a task starts and set true only when a fetched page held exactly
   * 20 matches. lastMatchId holds the offset of the last parsed match and is sent as the "after"
   * parameter for the next page.
   */
  boolean loading = false;
  boolean hasNextPage = false;
  boolean finished = false;
  String lastMatchId = "";

  OkHttpClient httpClient;
  Response response = null;
  Request request;

  /**
   * matchItems holds every parsed match and the adapter keeps the rows already added; because both
   * are fields, showResults can add just the difference after a view is rebuilt.
   */
  final com.mikepenz.fastadapter.commons.adapters.FastItemAdapter<MatchFastItem> adapter = new com.mikepenz.fastadapter.commons.adapters.FastItemAdapter<>();
  final List<MatchFastItem> matchItems = new ArrayList<>();

  /**
   * An AsyncTask instance can execute only once. loadTask fetches the first page, and its status
   * decides what onViewCreatedFirstSight does; onLoadMore replaces refreshTask with a fresh task
   * for each later page.
   */
  MatchesLoadTask loadTask = new MatchesLoadTask();
  MatchesLoadTask refreshTask = new MatchesLoadTask();

  Activity activity;
  Context context;

  FoldingCell foldingCell;

  public MatchesFragment() {
    // Required empty public constructor
  }

  /**
   * Stores every value in the arguments bundle under the keys readArguments reads back, so a
   * fragment the system rebuilds from its arguments gets the same query.
   */
  public static MatchesFragment newInstance(final String playerId, final String season, final String server, final String userAgent, final String queueSize, final String mode) {

    MatchesFragment matchesFragment = new MatchesFragment();
    final Bundle bundle = new Bundle();

    bundle.putString("PLAYER_ID", playerId);
    bundle.putString("SEASON", season);
    bundle.putString("SERVER", server);
    bundle.putString("QUEUE_SIZE", queueSize);
    bundle.putString("MODE", mode);
    bundle.putString("USER_AGENT", userAgent);

    matchesFragment.setArguments(bundle);

    Log.d("MatchesLifecycle", "newInstance " + queueSize + " "  + mode);
    return matchesFragment;
  }

  View rootView;

  @Override public void onStart() {
    super.onStart();
    Log.d("MatchesLifecycle", "onStart " + queueSize + " "  + mode);
  }

  @Override public void onResume() {
    super.onResume();
    Log.d("MatchesLifecycle", "onResume " + queueSize + " "  + mode);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Log.d("MatchesLifecycle", "onCreate " + queueSize + " "  + mode);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {

    Log.d("MatchesLifecycle", "onCreateView " + queueSize + " "  + mode);
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    rootView =
        inflater.inflate(R.layout.fragment_matches, container, false);

    // Binds the @BindView fields to this new root; setupRecyclerView in onActivityCreated depends
    // on these bindings.
    ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    Log.d("MatchesLifecycle", "onActivityCreated " + queueSize + " "  + mode);
    //PLAYER_ID LABEL COME FROM strings.xml
    playerIdLabel = getString(R.string.PUBG_ID_KEY);
    //WEB_RESPONSE_LABEL COME FROM strings.xml
    webResponseLabel = getString(R.string.PUBG_WEB_RESPONSE);
    //API_MATCH LABEL COME FROM strings.xml
    apiMatchLabel = getString(R.string.PUBG_API_MATCH);
    // Configures the list on the freshly bound views, including click and scroll listeners that
    // refer to the current views.
    setupRecyclerView();
  }

  /**
   * Both flags must be true at the same time before the first load runs. onDestroyView clears
   * both, so a rebuilt view waits again until the user sees the page.
   */
  private boolean userVisibleSeen = false;
  private boolean viewCreated = false;

  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);

    Log.d("MatchesLifecycle", "setUserVisibleHint " + queueSize + " "  + mode);

    // Only the first visible hint since the last onDestroyView triggers loading; later hints only
    // reach onVisibilityChanged.
    if (!userVisibleSeen && isVisibleToUser) {
      userVisibleSeen = true; // already load it only first time when user can see me
      onFirstVisible();
      tryViewCreatedFirstSight();
    }

    onVisibilityChanged(isVisibleToUser);
  }

  protected void onVisibilityChanged(boolean isVisibleToUser) {
    // do nothing in base
  }

  /**
   * Empty hooks for subclasses; onFirstVisible runs just before the first-sight check.
   */
  protected void onFirstVisible() {
    // do nothing in base
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // The flag is set before the check, so a page the user has already seen starts loading now.
    viewCreated = true;
    Log.d("MatchesLifecycle", "onViewCreated " + queueSize + " "  + mode);
    tryViewCreatedFirstSight();
  }

  /**
   * Called from both onViewCreated and setUserVisibleHint; whichever of the two conditions becomes
   * true second triggers onViewCreatedFirstSight, so the order of those callbacks does not matter.
   */
  private void tryViewCreatedFirstSight() {
    // it's possible that user will not look on me when I created
    if (userVisibleSeen && viewCreated) {
      Log.d("MatchesLifecycle", "tryViewCreatedFirstSight " + queueSize + " "  + mode);
      onViewCreatedFirstSight(getView());
    }
  }

  protected void onViewCreatedFirstSight(View rootView) {
    Log.d("MatchesLifecycle", "onViewCreatedFirstSight " + queueSize + " "  + mode);
    if (rootView != null) {
      // The empty id makes the "after" parameter empty, which asks for the first page. A task runs
      // once, so a view made again for this fragment shows the matches already loaded.
      if (loadTask.getStatus() == AsyncTask.Status.PENDING) {
        loadTask.execute("");
      } else if (loadTask.getStatus() == AsyncTask.Status.FINISHED) {
        // If the task is still RUNNING, neither branch fires; its onPostExecute calls showResults
        // on whatever views are bound at that time.
        loadTask.showResults(null);
      }
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // Arguments are read here, before any view or task exists, so every request built later sees
    // the player, season, server, queue size, mode and user agent.
    readArguments();

    // Kept for the tasks and listeners, which use it for toasts, resources and runOnUiThread.
    activity = getActivity();
    this.context = context;

    Log.d("MatchesLifecycle", "onAttach " + queueSize + " "  + mode);
  }

  @Override public void onDetach() {
    super.onDetach();

    Log.d("MatchesLifecycle", "onDetach " + queueSize + " "  + mode);
  }

  @Override public void onPause() {
    super.onPause();

    Log.d("MatchesLifecycle", "onPause " + queueSize + " "  + mode);
  }

  @Override public void onStop() {
    super.onStop();
    Log.d("MatchesLifecycle", "onStop " + queueSize + " "  + mode);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Clearing both flags makes the next view creation plus visibility run onViewCreatedFirstSight
    // again; by then loadTask has usually finished, so the stored results are shown without a new
    // request.
    viewCreated = false;
    userVisibleSeen = false;
    Log.d("MatchesLifecycle", "onDestroyView " + queueSize + " "  + mode);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    Log.d("MatchesLifecycle", "onDestroy " + queueSize + " "  + mode);
  }

  public void setupRecyclerView() {
    recyclerView.setLayoutManager(
        new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    // The overshoot interpolator with tension 1.25 makes added rows slide up past their place and
    // settle back. showResults removes this animator once more than 20 matches are loaded.
    recyclerView.setItemAnimator(new SlideInUpAnimator(new OvershootInterpolator(1.25f)));
    RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
    itemAnimator.setAddDuration(600L);
    // The adapter outlives the view, and registering its selection twice throws.
    if (!adapter.isSelectable()) adapter.withSelectable(true);
    recyclerView.setHasFixedSize(true);
    recyclerView.setAdapter(adapter);

    // Toggles the second header panel. On API 21 and above, the chevron drawables are cast to
    // AnimatedVectorDrawable and started, so those resources must inflate as animated vectors
    // there; older versions just show the static image.
    linearLayoutLast20MatchesChild.setOnClickListener((View v) -> {
      if (linearLayoutLast20MatchesChild2.getVisibility() == View.VISIBLE) {
        linearLayoutLast20MatchesChild2.setVisibility(View.GONE);
        // Set the image view to a animated vector
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          imageViewChevronLast20Matches.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_black_24dp));
          ((AnimatedVectorDrawable) imageViewChevronLast20Matches.getDrawable()).start();
          imageViewChevronLast20Matches2.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_black_24dp));
          ((AnimatedVectorDrawable) imageViewChevronLast20Matches2.getDrawable()).start();
        } else {
          imageViewChevronLast20Matches.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
          imageViewChevronLast20Matches2.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
        }
      } else {
        linearLayoutLast20MatchesChild2.setVisibility(View.VISIBLE);
        // Set the image view to a animated vector
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          imageViewChevronLast20Matches.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_black_24dp));
          ((AnimatedVectorDrawable) imageViewChevronLast20Matches.getDrawable()).start();
          imageViewChevronLast20Matches2.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_black_24dp));
          ((AnimatedVectorDrawable) imageViewChevronLast20Matches2.getDrawable()).start();
        } else {
          imageViewChevronLast20Matches.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
          imageViewChevronLast20Matches2.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
        }
      }
    });

    //Collapse the summary panel when the list is scrolled
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        // RecyclerView also calls onScrolled with zero deltas after a layout change, so adding
        // rows can fold the panel too, not only a user scroll. This listener only hides the panel;
        // only a tap on the header opens it again.
        if (linearLayoutLast20MatchesChild2.getVisibility() == View.VISIBLE) {
          linearLayoutLast20MatchesChild2.setVisibility(View.GONE);
          // Set the image view to a animated vector
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            imageViewChevronLast20Matches.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_black_24dp));
            ((AnimatedVectorDrawable) imageViewChevronLast20Matches.getDrawable()).start();
            imageViewChevronLast20Matches2.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_black_24dp));
            ((AnimatedVectorDrawable) imageViewChevronLast20Matches2.getDrawable()).start();
          } else {
            imageViewChevronLast20Matches.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
            imageViewChevronLast20Matches2.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
          }
        }
      }
    });

    //Set the endless listener on the recyclerView
    recyclerView.addOnScrollListener(new com.mikepenz.fastadapter_extensions.scroll.EndlessRecyclerOnScrollListener(recyclerView.getLayoutManager()) {
      @Override
      public void onLoadMore(int page) {
        // Skips while the first-page task is running or when the last page held fewer than 20
        // matches. Each page needs a new task because an AsyncTask cannot execute twice, and
        // passing lastMatchId makes the request start after the last match already loaded.
        if (loadTask.getStatus() != AsyncTask.Status.RUNNING && hasNextPage) {
          refreshTask = new MatchesLoadTask();
          refreshTask.execute(lastMatchId);
        }
      }
    });

  }

  /**
   * Runs on the AsyncTask worker thread. It blocks on the HTTP call, parses the reply and appends
   * one MatchFastItem per match to matchItems, touching views only through runOnUiThread for error
   * toasts. An empty lastMatchId asks for the first page.
   */
  public void loadMatches(String lastMatchId) {

    numberFormat =
        NumberFormat.getNumberInstance(Locale.getDefault());
    // DecimalFormat("0.00") uses the default locale's decimal separator, e.g. 12.5 becomes "12,50"
    // in a German locale. For that reason showResults parses the longest kill back with
    // numberFormat of the same locale rather than Double.parseDouble.
    decimalFormat = new DecimalFormat("0.00");

    // Each argument goes into the query exactly as stored; after carries lastMatchId.
    requestUrl =
          "https://pubg.op.gg/api/users/" + playerId + "/matches/recent?season=" + season
              + "&server=" + server + "&queue_size=" + queueSize + "&mode=" + mode + "&after=" + lastMatchId;

    Log.v("TAG_URL", requestUrl);

    try {
      httpClient = new OkHttpClient();
      request =
          new Request.Builder().url(requestUrl)
              .header("User-Agent", userAgent)
              .build();
      // The call runs synchronously through the Firebase Performance wrapper, which records the
      // request's timing, so this code must stay off the main thread.
      response = FirebasePerfOkHttpClient.execute(httpClient.newCall(request));

      JSONObject jObject = new JSONObject(response.body().string());

      JSONObject totalMatches = jObject.getJSONObject("matches");
      JSONObject totalMatchesSummary = totalMatches.getJSONObject("summary");

      // The count is read as a JSON string and compared with "0". An empty page only logs, leaving
      // matchItems, lastMatchId and hasNextPage as they are, so endless scrolling stops.
      if (!totalMatchesSummary.getString("matches_cnt").equals("0")) {

        // The same JSON is parsed a second time with Gson into the GsonMatch model for typed
        // access to each match.
        final GsonMatch gsonMatch = new Gson().fromJson(String.valueOf(jObject),
            GsonMatch.class);

        for (int i = 0; i < gsonMatch.getMatches().getItems().size(); i++) {

          ItemsItem item =
              gsonMatch.getMatches().getItems().get(i);

          final Stats stats =
              gsonMatch.getMatches().getItems().get(i).getParticipant().getStats();

          final Combat combat =
              gsonMatch.getMatches().getItems().get(i).getParticipant().getStats().getCombat();

          final Kda kda =
              gsonMatch.getMatches().getItems().get(i).getParticipant()
                  .getStats()
                  .getCombat()
                  .getKda();

          final DistanceTraveled distanceTraveled =
              gsonMatch.getMatches().getItems().get(i).getParticipant()
                  .getStats()
                  .getCombat()
                  .getDistanceTraveled();

          final Damage damage =
              gsonMatch.getMatches().getItems().get(i).getParticipant()
                  .getStats()
                  .getCombat()
                  .getDamage();

          final Dbno dbno =
              gsonMatch.getMatches().getItems().get(i).getParticipant().getStats().getCombat().getDbno();

          if (stats.getRank() == 1) {
            winCount++;
          }

          // Taken from the page summary, so each loop pass writes the same value: a page of 20
          // means another may follow, e.g. a count of 20 gives true and 13 gives false.
          hasNextPage = gsonMatch.getMatches().getSummary().getMatchesCnt() == 20; //has next

          // Add to the last20matches stats
          placeSum += stats.getRank();
          ratingSum += stats.getRatingDelta();
          survivalSum += combat.getTimeSurvived();
          killsSum += kda.getKills();
          damageSum += damage.getDamageDealt();
          if (kda.getLongestKill() > longestKill) {
            longestKill = kda.getLongestKill();
          }

          String server = String.valueOf(item.getServer());
          String queueSize = String.valueOf(item.getQueueSize());
          String mode = String.valueOf(item.getMode());
          String rank = "#" + String.valueOf( stats.getRank());
          // Keeps only the part before the first "T", which is the date portion of an ISO 8601
          // timestamp.
          String createAt = item.getStartedAt().split("T")[0];
          // The rating change is rounded to a whole number, e.g. 12.6 gives "13", and damage is
          // rounded the same way below, so showResults can read both back with Double.parseDouble.
          String rating = String.valueOf(Math.round(stats.getRatingDelta()));
          String kills = String.valueOf(kda.getKills());
          String timeSurvived = String.valueOf(combat.getTimeSurvived());
          // Walk and ride distances are added and divided by 1000 to show kilometres, e.g. 1500 +
          // 2250 = 3750 gives "3.75 km".
          String distanceTravelled = decimalFormat.format((distanceTraveled.getWalkDistance() + distanceTraveled.getRideDistance())/1000.0) + " km";
          String damageDealt = String.valueOf(Math.round(damage.getDamageDealt()));
          String knockDowns = String.valueOf( dbno.getKnockDowns());
          String assists = String.valueOf(kda.getAssists());
          String teamKills = String.valueOf(kda.getTeamKills());
          String headshotKills = String.valueOf(kda.getHeadshotKills());
          // This local longestKill hides the field for the rest of the loop body; it holds the
          // row's formatted text, not the running maximum.
          String longestKill = String.valueOf(decimalFormat.format(kda.getLongestKill()));
          Log.d("longests", longestKill);
          String revives = String.valueOf(dbno.getRevives());
          String death = combat.getDeathType();
          // Maps the API's death types to display words; any other value is shown unchanged, and
          // aliveCount counts only the mapped "Alive".
          switch (death) {
            case "alive":
              death = "Alive";
              break;
            case "byplayer":
              death = "Killed";
              break;
            case "suicide":
              death = "Suicide";
              break;
          }

          if(death.equals("Alive"))
          {
            aliveCount += 1;
          }

          String weaponsAcquired = String.valueOf(combat.getWeaponAcquired());
          String healsAndBoosts = String.valueOf(combat.getHeals()) + " / " + String.valueOf(combat.getBoosts());
          String walkingDistance = decimalFormat.format(distanceTraveled.getWalkDistance()/1000.0) + " km";
          String rideDistance = String.valueOf(decimalFormat.format(distanceTraveled.getRideDistance()/1000.0) + " km");

          // Every value is stored as display text; showResults later reads rank, rating, time
          // survived, kills, death, damage and longest kill back from these strings.
          final MatchFastItem matchFastItem=
              new MatchFastItem()
                  .setIndex(itemCount + 1)
                  .setPlayerCount(String.valueOf(item.getTotalRank()))
                  .setExtraStat(server)
                  .setQueueType(queueSize)
                  .setMode(mode)
                  .setRank(rank)
                  .setDate(createAt)
                  .setRating(rating)
                  .setKills(kills)
                  .setTimeSurvived(timeSurvived)
                  .setDistanceTraveled(distanceTravelled)
                  .setDamage(damageDealt)
                  .setKnockDowns(knockDowns)
                  .setAssists(assists)
                  .setTeamKills(teamKills)
                  .setHeadshotKills(headshotKills)
                  .setLongestKill(longestKill)
                  .setRevives(revives)
                  .setDeath(death)
                  .setWeaponsAcquired(weaponsAcquired)
                  .setHealsAndBoosts(healsAndBoosts)
                  .setWalkingDistance(walkingDistance)
                  .setRideDistance(rideDistance);

          // Overwritten on every pass, so after the loop it holds the last match's offset, which
          // the next page request sends as after.
          this.lastMatchId = item.getOffset();
          matchItems.add(matchFastItem);
          itemCount++;
          matchCount = matchItems.size();
          Log.d("matchSize",String.valueOf(matchItems.size()));
        }

      } else {
        Log.v("MATCH_NUMBER", "0 matches");

      }

    } catch (IOException e) {
      e.printStackTrace();
      // Only network and JSON errors are caught here. The toast goes through runOnUiThread because
      // this method runs on the worker thread.
      activity.runOnUiThread(() -> Toast.makeText(activity, "Matches could not be loaded", Toast.LENGTH_SHORT).show());
    } catch (JSONException e) {
      e.printStackTrace();
      activity.runOnUiThread(() -> Toast.makeText(activity, "Matches could not be loaded", Toast.LENGTH_SHORT).show());
    }
  }

  /**
   * Each default applies only when its key is missing from the bundle. With no arguments at all,
   * the fields keep their empty initial values and userAgent stays null.
   */
  public void readArguments() {
    Bundle args = getArguments();
    if (getArguments() != null) {
      playerId = args.getString("PLAYER_ID", "");
      season = args.getString("SEASON", "2018-01");
      server = args.getString("SERVER", "na");
      userAgent = args.getString("USER_AGENT", "");
      queueSize = args.getString("QUEUE_SIZE", "1");
      mode = args.getString("MODE", "tpp");

      // Records the arguments in the Crashlytics log so that they appear with any later crash
      // report.
      Crashlytics.log(1, "PLAYER NAME OVERVIEW", playerId);
      Crashlytics.log(2, "SERVER OVERVIEW", server);
      Crashlytics.log(3, "SEASON OVERVIEW", season);
      Crashlytics.log(4, "MODE OVERVIEW", mode);
      Crashlytics.log(5, "QUEUE SIZE OVERVIEW", queueSize);
    }
  }

  /**
   * Runs one page load. onPreExecute prepares state on the main thread, doInBackground calls
   * loadMatches on a worker thread, and onPostExecute hands over to showResults, which can also be
   * called directly to redraw from the stored matches.
   */
  class MatchesLoadTask extends AsyncTask<String, String, String> {


    @Override
    protected void onPreExecute() {
      super.onPreExecute();
      // Without a network, only a toast appears; the task continues and the request is still
      // attempted.
      if (!NetworkUtils.isNetworkAvailable(activity)) {
        Toast.makeText(activity, "Internet connection not available", Toast.LENGTH_SHORT).show();
      }

      finished = false;
      hasNextPage = false;
      loading = true;

      winCount = 0;
      placeSum = 0;
      ratingSum = 0;
      survivalSum = 0;
      killsSum = 0;
      damageSum = 0;
      longestKill = 0;
      // onPreExecute already runs on the main thread, so this runs at once: the swipe gesture is
      // disabled and the spinner shows, and showResults later stops the spinner.
      activity.runOnUiThread(() -> {
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setRefreshing(true);
      });

    }

    @Override
    protected String doInBackground(String... urls) {

      // urls[0] is the after id, with "" for the first page. The task returns null, so
      // onPostExecute receives the same null that onViewCreatedFirstSight passes directly.
      loadMatches(urls[0]);
      return null;
    }

    /**
     * Called from both onPostExecute and onViewCreatedFirstSight, so it works from matchItems
     * alone; page is only passed on to super.onPostExecute.
     */
    protected void showResults(String page) {
      super.onPostExecute(page);

      textViewLast20Matches.setText("");
      textViewLast20Matches.setCharacterDelay(50);
      // With 40 loaded matches on server "eu", the header reads "LAST 40 MATCHES IN EU".
      textViewLast20Matches.animateText("LAST " + matchItems.size() + " MATCHES IN " + server.toUpperCase());

      // Show averages for new pull
      placeSum = 0;
      ratingSum = 0;
      survivalSum = 0;
      killsSum = 0;
      aliveCount = 0;
      damageSum = 0;
      longestKill = 0;

      // With no loaded matches, the averages are skipped and the value views keep their previous
      // text.
      int tempMatchSize = matchItems.size();

      // Compute average
      if (!(matchItems.size() == 0)) {
        // Parses each row's text back into numbers. The rank drops its "#", e.g. "#3" and "#10"
        // sum to 13.
        for (int i = 0; i < matchItems.size(); i++) {
          placeSum += Double.parseDouble((matchItems.get(i)
              .getRank()).toString()
              .replaceAll("#", ""));
          ratingSum += Double.parseDouble((matchItems.get(i)
              .getRating()).toString());
          survivalSum += Double.parseDouble((matchItems.get(i)
              .getTimeSurvived()).toString());
          killsSum += Double.parseDouble((matchItems.get(i)
              .getKills()).toString());
          if(matchItems.get(i).getDeath().toString().equals("Alive"))
          {
            aliveCount += 1;
          }
          damageSum += Double.parseDouble((matchItems.get(i)
              .getDamage()).toString());
          // Parsed with the locale's numberFormat because decimalFormat wrote it with that
          // locale's separator. If a ParseException occurs, the error is printed and that row is
          // left out of the maximum.
          String lkillstring = matchItems.get(i).getLongestKill().toString();
          try {
            if (numberFormat.parse(lkillstring).doubleValue() > longestKill) {
              longestKill = numberFormat.parse(lkillstring)
                  .doubleValue();
            }
          } catch (ParseException e) {
            e.printStackTrace();
          }
        }

        // Each average divides by the number of loaded rows, e.g. a rank sum of 13 over 2 rows
        // shows 6.5.
        ViewAnimations.animateDecimalValue(textViewValueAverageRank, activity, placeSum / tempMatchSize, 1, 1, 400);
        ViewAnimations.animateDecimalValue(textViewValueAverageRating, activity, ratingSum / tempMatchSize, 1, 0,500);
        ViewAnimations.animateIntValue(textViewValueAverageTimeSurvived, activity, (int) (survivalSum / tempMatchSize),2, 600);
        // Kills are divided by matches not ended alive, e.g. 10 kills over 20 matches with 4 alive
        // give 10 / 16 = 0.625. If every match ended alive the divisor counts as 1, so the kills
        // themselves show.
        ViewAnimations.animateDecimalValue(textViewValueAverageKillsAndDeaths, activity, killsSum / Math.max(1, tempMatchSize - aliveCount), 1, 0,700);
        // The cast applies to damageSum before the division, so this is integer division: 1234
        // over 20 rows shows 61.
        ViewAnimations.animateIntValue(textViewValueAverageDamage, activity, (int) damageSum / tempMatchSize,0, 800);
        // longestKill is the maximum over all rows, not an average, and the cast cuts it to whole
        // units.
        ViewAnimations.animateIntValue(textViewValueAverageLongestKill, activity, (int) longestKill,3, 900);

      }

      // Display the details and the expandable attributes
      final Thread backgroundThread = new Thread(() -> {
        // Rows are posted from a separate thread after a one-second pause, so showResults itself
        // returns without blocking the main thread.
        SystemClock.sleep(1000);

        Log.d("numberOfMatches-", String.valueOf(matchCount));

        //Turn off the animation if we are going to load lots
        if ( matchCount > 20 ) {
          // Pages hold at most 20 matches, so from the second page on, the item animator is
          // removed and appended rows appear without the slide-in.
          activity.runOnUiThread(new Runnable() {
            @Override public void run() {
              recyclerView.setItemAnimator(null);
            }
          });
        }

        activity.runOnUiThread(() -> {

          // Starts at the adapter's current count, so only missing rows are added: with 20 shown
          // and 40 in matchItems, indices 20 to 39 go in, and a redraw after a rebuilt view adds
          // nothing.
          for (int i = adapter.getAdapterItemCount(); i < matchItems.size(); i++) {
            adapter.add(matchItems.get(i));
            adapter.notifyAdapterItemChanged(i);

          }
        });

        Log.d("MatchesAsyncTask", "OnPostExecute " + queueSize + " "  + mode);

        // Set from this worker thread right after posting, without waiting for the posted UI work
        // to run.
        finished = true;

        activity.runOnUiThread(() -> {

          swipeRefreshLayout.setRefreshing(false);

          // Mode "tpp" gets one set of colours and any other mode gets another. In each set, queue
          // sizes "1", "2" and "4" have their own colour, and any other size falls back to
          // md_grey_1000.
          if (mode.equals("tpp")) {

            switch (queueSize) {
              case "1":
                linearLayoutLast20Matches.setBackgroundColor(
                    activity.getResources().getColor(R.color.md_orange_900));
                break;
              case "2":
                linearLayoutLast20Matches.setBackgroundColor(activity.getResources().getColor(R.color.md_red_900));
                break;
              case "4":
                linearLayoutLast20Matches.setBackgroundColor(activity.getResources().getColor(R.color.md_brown_900));
                break;
              default:
                linearLayoutLast20Matches.setBackgroundColor(activity.getResources().getColor(R.color.md_grey_1000));
                break;
            }

          } else {
            switch (queueSize) {
              case "1":
                linearLayoutLast20Matches.setBackgroundColor(activity.getResources().getColor(R.color.md_pink_900));
                break;
              case "2":
                linearLayoutLast20Matches.setBackgroundColor(activity.getResources().getColor(R.color.md_purple_900));
                break;
              case "4":
                linearLayoutLast20Matches.setBackgroundColor(activity.getResources().getColor(R.color.md_indigo_900));
                break;
              default:
                linearLayoutLast20Matches.setBackgroundColor(activity.getResources().getColor(R.color.md_grey_1000));
                break;
            }
          }

          linearLayoutLast20Matches.setVisibility(View.VISIBLE);
        });

      });

      backgroundThread.start();

      // The cast relies on the LinearLayoutManager installed in setupRecyclerView.
      final LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());

      RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(context) {

        @Override protected int getVerticalSnapPreference() {
          return SNAP_TO_START;
        }

        @Override protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
          // Gives 100 ms per inch of travel: at 480 dpi, each pixel takes about 0.21 ms, so a
          // 1000-pixel scroll lasts about 208 ms.
          return 100f / displayMetrics.densityDpi;
        }
      };

      // The listener captures this call's layoutManager and smoothScroller and works on the
      // folding cell inside the clicked row view.
      adapter.withOnClickListener((v, itemAdapter, item, position) -> {

        foldingCell = v.findViewById(R.id.folding_cell);
        foldingCell.toggle(false);
        item.toggleSelection(item);

        // After the toggle, if the cell reports that it is not unfolded, its row is scrolled to
        // the top of the list through SNAP_TO_START.
        if (!foldingCell.isUnfolded()) {
          smoothScroller.setTargetPosition(position);
          layoutManager.startSmoothScroll(smoothScroller);
        }

        if (linearLayoutLast20MatchesChild2.getVisibility() == View.VISIBLE) {
          linearLayoutLast20MatchesChild2.setVisibility(View.GONE);
          // Set the image view to a animated vector
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            imageViewChevronLast20Matches.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_black_24dp));
            ((AnimatedVectorDrawable) imageViewChevronLast20Matches.getDrawable()).start();
            imageViewChevronLast20Matches2.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_black_24dp));
            ((AnimatedVectorDrawable) imageViewChevronLast20Matches2.getDrawable()).start();
          } else {
            imageViewChevronLast20Matches.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
            imageViewChevronLast20Matches2.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
          }
        }

        // Returns false so the click is not reported as consumed.
        return false;
      });

    }

    /**
     * super.onCancelled(String) in AsyncTask calls the no-argument onCancelled below, so both
     * cancel paths end there.
     */
    protected void handleCancelled(String result) {
      super.onCancelled(result);
    }

    @Override
    protected void onPostExecute(String page) {
      showResults(page);
    }

    @Override
    protected void onCancelled(String result) {
      handleCancelled(result);
    }

    @Override
    protected void onCancelled() {
      super.onCancelled();
    }
  }
}
