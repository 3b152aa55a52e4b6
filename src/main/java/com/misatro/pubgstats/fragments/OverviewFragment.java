/*
 * Shows one player's ranked statistics for a single season, server, queue size and perspective
 * mode, and tints the screen with a colour set chosen by queue size and mode. newInstance packs
 * the six request values into the fragment's arguments. onActivityCreated reads them back, applies
 * colours and animated header labels, then starts FetchStatsTask. The task's background step calls
 * fetchRankedStats, which makes a blocking HTTP request, maps the JSON with Gson and copies the
 * figures into instance fields. onPostExecute then calls displayStats on the main thread, which
 * formats those shared fields and colours each value in one of three bands, so the fetch must come
 * before the display.
 */
package com.misatro.pubgstats.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.misatro.pubgstats.R;
import com.misatro.pubgstats.model.overview.OverviewResponse;
import com.misatro.pubgstats.model.overview.Stats;
import com.misatro.pubgstats.utils.NetworkUtils;
import com.misatro.pubgstats.utils.TypeWriter;
import com.misatro.pubgstats.utils.ViewAnimations;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Values set by readArguments live in instance fields and are used by the header setup, the
 * request and displayStats, so each of these relies on readArguments having run first.
 */
public class OverviewFragment extends Fragment {
    Activity activity;

    /**
     * Recreated on each fetchRankedStats call; response keeps the last reply so a non-200 one can
     * be closed.
     */
    OkHttpClient httpClient;
    Request httpRequest;
    Response response = null;

    String webResponseKey;
    String apiMatchKey;
    String playerIdKey;

    /**
     * Assembled in fetchRankedStats from playerId, season, server, queueSize and mode; userAgent
     * goes into a request header rather than the URL.
     */
    String requestUrl = "";
    String playerId;
    String season = "";
    String server = "";
    String userAgent;
    String queueSize = "";
    String mode = "";
    /**
     * Parts of the season argument split on the hyphen, e.g. "2018-01" gives "2018" and "01", from
     * which seasonTitle is built.
     */
    String[] seasonParts;
    String seasonTitle;

    /**
     * Colour set picked in onActivityCreated from queueSize and mode: primary for the top panel
     * and labels, secondary for the horizontal strips, light for the main background.
     */
    int primaryColor;
    int secondaryColor;
    int darkColor;
    int lightColor;

    /**
     * Figures copied from the response by fetchRankedStats on the worker thread and read by
     * displayStats on the main thread; when a fetch fails they keep their previous values, which
     * are zero on first load.
     */
    double averageRank;
    double averageSurvivalTime;
    double averageDamage;
    double averageLongestKill;

    /**
     * Counts from the same response; games decides whether displayStats shows real values or
     * zeros, and deaths and kills may be overwritten with 1 there.
     */
    int rank;
    int rating;
    int ratingRank;
    int rankedPlayers;
    int kills;
    int maxKills;
    int headshotKills;
    int deaths;
    int assists;
    int games;
    int wins;
    int top10Count;

    /**
     * Created in fetchRankedStats, so displayStats depends on a fetch having run; the "0.00"
     * pattern always prints two decimals, e.g. 2.5 as 2.50.
     */
    DecimalFormat decimalFormat;

    /**
     * Bound by ButterKnife in onCreateView; label views take primaryColor and value views are
     * filled and coloured by displayStats.
     */
    @BindView(R.id.textViewOverviewRating)
    TextView textViewOverviewRating;
    @BindView(R.id.textViewOverviewValueRating)
    TextView textViewOverviewValueAverageRating;
    @BindView(R.id.textViewOverviewRank)
    TextView textViewOverviewRank;
    @BindView(R.id.textViewOverviewValueRank)
    TextView textViewOverViewValueRank;
    @BindView(R.id.textViewOverviewAverageRank)
    TextView textViewOverviewAverageRank;
    @BindView(R.id.textViewOverviewValueAverageRank)
    TextView textViewOverviewValueAverageRank;
    @BindView(R.id.textViewOverviewAverageKillsAndDeaths)
    TextView textViewOverviewAverageKillsAndDeaths;
    @BindView(R.id.textViewOverviewValueAverageKillsAndDeaths)
    TextView textViewOverviewValueAverageKillsAndDeaths;
    @BindView(R.id.textViewOverviewAverageDamage)
    TextView textViewOverviewAverageDamage;
    @BindView(R.id.textViewOverviewValueAverageDamage)
    TextView textViewOverviewValueAverageDamage;
    @BindView(R.id.textViewOverviewTop10)
    TextView textViewOverviewTop10;
    @BindView(R.id.textViewOverviewValueTop10)
    TextView textViewOverviewValueTop10;
    @BindView(R.id.textViewOverviewWin)
    TextView textViewOverviewWin;
    @BindView(R.id.textViewOverviewValueWin)
    TextView textViewOverviewValueWin;
    @BindView(R.id.textViewOverviewAverageTimeSurvived)
    TextView textViewOverviewAverageTimeSurvived;
    @BindView(R.id.textViewOverviewValueAverageTimeSurvived)
    TextView textViewOverviewValueAverageTimeSurvived;
    @BindView(R.id.textViewOverviewAverageKillsDeathsAndAssists)
    TextView textViewOverviewAverageKillsDeathsAndAssists;
    @BindView(R.id.textViewOverviewValueAverageKillsDeathsAndAssists)
    TextView textViewOverviewValueAverageKillsDeathsAndAssists;
    @BindView(R.id.textViewOverviewKillsMax)
    TextView textViewOverviewKillsMax;
    @BindView(R.id.textViewOverviewValueKillsMax)
    TextView textViewOverviewValueKillsMax;
    @BindView(R.id.textViewOverviewAverageLongestKill)
    TextView textViewOverviewAverageLongestKill;
    @BindView(R.id.textViewOverviewValueAverageLongestKill)
    TextView textViewOverviewValueAverageLongestKill;
    @BindView(R.id.textViewOverviewHeadshotKills)
    TextView textViewOverviewHeadshotKills;
    @BindView(R.id.textViewOverviewValueGames)
    TextView textViewOverviewValueGames;
    @BindView(R.id.textViewOverviewValueHeadshotKills)
    TextView textViewOverviewValueHeadshotKills;
    /**
     * Header fields of the TypeWriter view type, cleared and then filled through animateText in
     * onActivityCreated.
     */
    @BindView(R.id.textViewOverviewSeason)
    TypeWriter textViewOverviewSeason;
    @BindView(R.id.textViewOverviewServer)
    TypeWriter textViewOverviewServer;
    @BindView(R.id.textViewOverviewQueueSize)
    TypeWriter textViewOverviewQueueSize;
    @BindView(R.id.imageViewOverviewQueueSize)
    ImageView imageViewOverviewQueueSize;
    @BindView(R.id.swipeRefreshLayoutOverview)
    SwipeRefreshLayout swipeRefreshLayoutOverview;
    @BindView(R.id.linearLayoutOverviewHorizontal2)
    LinearLayout linearLayoutOverviewHorizontal2;
    @BindView(R.id.linearLayoutOverviewHorizontal4)
    LinearLayout linearLayoutOverviewHorizontal4;
    @BindView(R.id.linearLayoutOverviewHorizontal6)
    LinearLayout linearLayoutOverviewHorizontal6;
    @BindView(R.id.linearLayoutOverview)
    LinearLayout linearLayoutOverview;
    @BindView(R.id.constrainLayoutOverviewTopPanel)
    ConstraintLayout constrainLayoutOverviewTopPanel;

    boolean dataLoaded = false;

    View rootView;

    Context context;

    /**
     * The framework recreates fragments through this empty public constructor, so request values
     * travel in the arguments bundle set by newInstance rather than as constructor parameters.
     */
    public OverviewFragment() {
    }

    /**
     * Stores the six values under string keys that readArguments reads back; a key spelled
     * differently there would fall back to its default.
     */
    public static OverviewFragment newInstance(String playerId, String season, String server, String userAgent, String queueSize, String mode) {
        Log.d("FragmentLifecycle", "newInstance");
        OverviewFragment overviewFragment = new OverviewFragment();

        Bundle args = new Bundle();
        args.putString("PLAYER_ID", playerId);
        args.putString("SEASON", season);
        args.putString("SERVER", server);
        args.putString("QUEUE_SIZE", queueSize);
        args.putString("MODE", mode);
        args.putString("USER_AGENT", userAgent);

        overviewFragment.setArguments(args);
        return overviewFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("FragmentLifecycle", "onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("FragmentLifecycle", "onCreateView");
        // Inflated without attaching to container, since the fragment manager adds the returned
        // view itself; ButterKnife.bind then fills every @BindView field, so those fields are null
        // before this point.
        rootView = inflater.inflate(R.layout.fragment_overview, container, false);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d("FragmentLifecycle", "onActivityCreated");
        // Cached for resource lookups, toasts and runOnUiThread calls made later, including from
        // the background fetch.
        activity = getActivity();

        playerIdKey = getString(R.string.PUBG_ID_KEY);
        webResponseKey = getString(R.string.PUBG_WEB_RESPONSE);
        apiMatchKey = getString(R.string.PUBG_API_MATCH);

        // Must run before the switches below, which branch on queueSize, mode and server.
        readArguments();

        // Queue sizes "1", "2" and "4" each get one palette for "tpp" and another for any other
        // mode; an unknown queue size falls back to the solo orange set whatever the mode. For
        // example queueSize "2" with mode "fpp" gives the purple set.
        switch (queueSize) {
            case "1":
                if (mode.equals("tpp")) {
                    primaryColor = activity.getResources().getColor(R.color.md_orange_800);
                    secondaryColor = activity.getResources().getColor(R.color.md_orange_100);
                    darkColor = activity.getResources().getColor(R.color.md_orange_900);
                    lightColor = activity.getResources().getColor(R.color.md_orange_50);
                } else {
                    primaryColor = activity.getResources().getColor(R.color.md_pink_800);
                    secondaryColor = activity.getResources().getColor(R.color.md_pink_100);
                    darkColor = activity.getResources().getColor(R.color.md_pink_900);
                    lightColor = activity.getResources().getColor(R.color.md_pink_50);
                }
                break;
            case "2":
                if (mode.equals("tpp")) {
                    primaryColor = activity.getResources().getColor(R.color.md_red_800);
                    secondaryColor = activity.getResources().getColor(R.color.md_red_100);
                    darkColor = activity.getResources().getColor(R.color.md_red_900);
                    lightColor = activity.getResources().getColor(R.color.md_red_50);
                } else {
                    primaryColor = activity.getResources().getColor(R.color.md_purple_800);
                    secondaryColor = activity.getResources().getColor(R.color.md_purple_100);
                    darkColor = activity.getResources().getColor(R.color.md_purple_900);
                    lightColor = activity.getResources().getColor(R.color.md_purple_50);
                }
                break;
            case "4":
                if (mode.equals("tpp")) {
                    primaryColor = activity.getResources().getColor(R.color.md_brown_800);
                    secondaryColor = activity.getResources().getColor(R.color.md_brown_100);
                    darkColor = activity.getResources().getColor(R.color.md_brown_900);
                    lightColor = activity.getResources().getColor(R.color.md_brown_50);
                } else {
                    primaryColor = activity.getResources().getColor(R.color.md_indigo_800);
                    secondaryColor = activity.getResources().getColor(R.color.md_indigo_100);
                    darkColor = activity.getResources().getColor(R.color.md_indigo_900);
                    lightColor = activity.getResources().getColor(R.color.md_indigo_50);
                }
                break;
            default:
                primaryColor = activity.getResources().getColor(R.color.md_orange_800);
                secondaryColor = activity.getResources().getColor(R.color.md_orange_100);
                darkColor = activity.getResources().getColor(R.color.md_orange_900);
                lightColor = activity.getResources().getColor(R.color.md_orange_50);
                break;
        }

        // Primary goes on the top panel, light behind the list and secondary on the three
        // alternating strips.
        constrainLayoutOverviewTopPanel.setBackgroundColor(primaryColor);
        linearLayoutOverview.setBackgroundColor(lightColor);
        linearLayoutOverviewHorizontal2.setBackgroundColor(secondaryColor);
        linearLayoutOverviewHorizontal4.setBackgroundColor(secondaryColor);
        linearLayoutOverviewHorizontal6.setBackgroundColor(secondaryColor);

        // Only the label views are tinted here; value views get their band colours in
        // displayStats.
        textViewOverviewRating.setTextColor(primaryColor);
        textViewOverviewAverageKillsAndDeaths.setTextColor(primaryColor);
        textViewOverviewRank.setTextColor(primaryColor);
        textViewOverviewAverageRank.setTextColor(primaryColor);
        textViewOverviewWin.setTextColor(primaryColor);
        textViewOverviewTop10.setTextColor(primaryColor);
        textViewOverviewAverageDamage.setTextColor(primaryColor);
        textViewOverviewAverageTimeSurvived.setTextColor(primaryColor);
        textViewOverviewAverageKillsDeathsAndAssists.setTextColor(primaryColor);
        textViewOverviewKillsMax.setTextColor(primaryColor);
        textViewOverviewAverageLongestKill.setTextColor(primaryColor);
        textViewOverviewHeadshotKills.setTextColor(primaryColor);

        // Cleared first so the typed animations start from an empty field instead of any text from
        // the layout.
        textViewOverviewSeason.setText("");
        textViewOverviewServer.setText("");
        textViewOverviewQueueSize.setText("");

        // Records the request values with Crashlytics so they accompany crash reports from this
        // screen; the first argument is the log priority.
        Crashlytics.log(1, "PLAYER NAME OVERVIEW", playerId);
        Crashlytics.log(2, "SERVER OVERVIEW", server);
        Crashlytics.log(3, "SEASON OVERVIEW", season);
        Crashlytics.log(4, "MODE OVERVIEW", mode);
        Crashlytics.log(5, "QUEUE SIZE OVERVIEW", queueSize);

        // Maps server codes to region labels; an unrecognised code shows the North America label.
        switch (server) {
            case "na":
                textViewOverviewServer.setCharacterDelay(50);
                textViewOverviewServer.animateText(activity.getResources().getString(R.string.region_north_america));
                break;
            case "eu":
                textViewOverviewServer.setCharacterDelay(50);
                textViewOverviewServer.animateText(activity.getResources().getString(R.string.region_europe));
                break;
            case "krjp":
                textViewOverviewServer.setCharacterDelay(50);
                textViewOverviewServer.animateText(activity.getResources().getString(R.string.region_korea_japan));
                break;
            case "as":
                textViewOverviewServer.setCharacterDelay(50);
                textViewOverviewServer.animateText(activity.getResources().getString(R.string.region_asia));
                break;
            case "oc":
                textViewOverviewServer.setCharacterDelay(50);
                textViewOverviewServer.animateText(activity.getResources().getString(R.string.region_oceania));
                break;
            case "sa":
                textViewOverviewServer.setCharacterDelay(50);
                textViewOverviewServer.animateText(activity.getResources().getString(R.string.region_south_and_central_america));
                break;
            case "sea":
                textViewOverviewServer.setCharacterDelay(50);
                textViewOverviewServer.animateText(activity.getResources().getString(R.string.region_south_east_asia));
                break;
            default:
                textViewOverviewServer.setCharacterDelay(50);
                textViewOverviewServer.animateText(activity.getResources().getString(R.string.region_north_america));
                break;
        }

        // Non-"tpp" modes append the FPP label, e.g. "4" with "fpp" shows the squad label followed
        // by the FPP label; the default branch shows the plain solo label and icon regardless of
        // mode.
        switch (queueSize) {
            case "1":
                textViewOverviewQueueSize.setCharacterDelay(50);
                if (mode.equals("tpp")) {
                    textViewOverviewQueueSize.animateText(activity.getResources().getString(R.string.label_solo));
                } else {
                    textViewOverviewQueueSize.animateText(String.format("%s %s", activity.getString(R.string.label_solo), activity.getString(R.string.label_fpp)));
                }
                imageViewOverviewQueueSize.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_queue_size_1));
                break;
            case "2":
                textViewOverviewQueueSize.setCharacterDelay(50);
                if (mode.equals("tpp")) {
                    textViewOverviewQueueSize.animateText(activity.getResources().getString(R.string.label_duo));
                } else {
                    textViewOverviewQueueSize.animateText(String.format("%s %s", activity.getString(R.string.label_duo), activity.getString(R.string.label_fpp)));
                }
                imageViewOverviewQueueSize.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_queue_size_2));
                break;
            case "4":
                textViewOverviewQueueSize.setCharacterDelay(50);
                if (mode.equals("tpp")) {
                    textViewOverviewQueueSize.animateText(activity.getResources().getString(R.string.label_squad));
                } else {
                    textViewOverviewQueueSize.animateText(String.format("%s %s", activity.getString(R.string.label_squad), activity.getString(R.string.label_fpp)));
                }
                imageViewOverviewQueueSize.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_queue_size_4));
                break;
            default:
                textViewOverviewQueueSize.setCharacterDelay(50);
                textViewOverviewQueueSize.animateText(activity.getResources().getString(R.string.label_solo));
                imageViewOverviewQueueSize.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_queue_size_1));
                break;
        }

        // Expects two hyphen-separated parts, year first, and a numeric second part unless it
        // contains "pre". "2018-01" gives "SEASON 1 - 2018" because Integer.valueOf drops the
        // leading zero, while "2018-pre3" gives "PRESEASON 3 - 2018".
        seasonTitle = String.valueOf(season);
        seasonParts = seasonTitle.split("-");

        if (seasonParts[1].contains("pre")) {
            seasonTitle = "PRESEASON " + seasonParts[1].replace("pre", "") + " - " + seasonParts[0];
        } else {
            seasonTitle = "SEASON " + Integer.valueOf(seasonParts[1]) + " - " + seasonParts[0];
        }

        textViewOverviewSeason.setCharacterDelay(50);
        textViewOverviewSeason.animateText(seasonTitle);

        // A new task is created for each call because an AsyncTask instance can execute only once;
        // the fetch runs in the background and displayStats follows in onPostExecute.
        FetchStatsTask fetchStatsTask = new FetchStatsTask();

        fetchStatsTask.execute("0");
    }

    /**
     * Logs only when the fragment becomes visible while resumed, as when a pager page is swiped
     * into view; it does not start a reload.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && isResumed()) {
            Log.d("MatchesLifecycle", "setUserVisibleHint " + queueSize + " " + mode);
        }
    }

    /**
     * Keeps the host context in a field as soon as the fragment is attached.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.d("FragmentLifecycle", "onAttach");
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d("FragmentLifecycle", "onDetach");
    }

    /**
     * Runs on the AsyncTask worker thread, so it blocks on the network call and reaches the UI
     * only through runOnUiThread. It rereads the arguments, builds the query, and on HTTP 200
     * copies the response figures into the stat fields; any other status, an I/O failure or
     * malformed JSON shows a short toast and leaves the fields as they were.
     */
    public void fetchRankedStats() {
        readArguments();

        // Created here rather than in displayStats, so a fetch must happen before any display.
        decimalFormat = new DecimalFormat("0.00");

        // Query values are appended as they are, e.g. season "2018-01", server "na", queue_size
        // "1" and mode "tpp".
        requestUrl = "https://pubg.op.gg/api/users/" + playerId + "/ranked-stats?season=" + season + "&server=" + server + "&queue_size=" + queueSize + "&mode=" + mode;

        try {
            OverviewResponse overviewResponse = null;

            // A fresh client for each fetch; nothing is shared between fetches.
            httpClient = new OkHttpClient();

            // The stored user agent is sent as the User-Agent header.
            httpRequest = new Request
                    .Builder()
                    .url(requestUrl)
                    .header("User-Agent", userAgent)
                    .build();

            // FirebasePerfOkHttpClient.execute runs the call synchronously like Call.execute while
            // recording it for Firebase Performance Monitoring.
            response = FirebasePerfOkHttpClient.execute(httpClient.newCall(httpRequest));

            if (response.code() == 200) {
                // body().string() reads the whole body and closes it; parsing into a JSONObject
                // first makes malformed text fail with JSONException before Gson sees it, and the
                // object is turned back into text for Gson.
                JSONObject responseBody = new JSONObject(response.body().string());
                Gson gson = new Gson();

                overviewResponse = gson.fromJson(String.valueOf(responseBody), OverviewResponse.class);


                // Stats carries the averages and totals; getRanks and getMaxRanks supply the
                // position and the total that displayStats turns into the rating percentage.
                Stats statsResponse = overviewResponse.getStats();

                averageRank = statsResponse.getRankAvg();
                rank = overviewResponse.getRanks().getRating();

                rating = statsResponse.getRating();

                ratingRank = overviewResponse.getRanks().getRating();
                rankedPlayers = overviewResponse.getMaxRanks().getRating();

                averageSurvivalTime = statsResponse.getTimeSurvivedAvg();

                kills = statsResponse.getKillsSum();
                maxKills = statsResponse.getKillsMax();

                headshotKills = statsResponse.getHeadshotKillsSum();
                deaths = statsResponse.getDeathsSum();
                assists = statsResponse.getAssistsSum();

                games = statsResponse.getMatchesCnt();
                wins = statsResponse.getWinMatchesCnt();
                top10Count = statsResponse.getTopTenMatchesCnt();

                averageDamage = statsResponse.getDamageDealtAvg();
                // Shown rounded with a metre suffix by displayStats.
                averageLongestKill = statsResponse.getLongestKillMax();
            } else {
                // Closes the unread response before telling the user; the toast goes through
                // runOnUiThread because this is the worker thread.
                response.close();
                activity.runOnUiThread(() -> Toast.makeText(activity, "Stats could not be loaded", Toast.LENGTH_SHORT).show());
            }
        } catch (IOException e) {
            e.printStackTrace();
            activity.runOnUiThread(() -> Toast.makeText(activity, "Stats could not be loaded", Toast.LENGTH_SHORT).show());
        } catch (JSONException e) {
            e.printStackTrace();
            activity.runOnUiThread(() -> Toast.makeText(activity, "Stats could not be loaded", Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * Runs on the main thread from onPostExecute and touches bound views directly. When games is
     * non-zero, each value is formatted and coloured default text, orange or red by its own
     * thresholds, with red marking the strongest band. When games is 0, every value shows a zero
     * placeholder, which also keeps the per-game divisions below from running with a zero divisor.
     * It ends by hiding the splash image when needed and stopping the refresh spinner.
     */
    public void displayStats() {
        if (games != 0) {
            textViewOverviewValueGames.setText(String.valueOf(games));

            // The percentage uses floating division, e.g. rating 1800 with 500 of 10000 shows
            // "1800 [5.00 %]", and 1800 falls in the orange band of 1750 to 1999.
            textViewOverviewValueAverageRating.setText(String.valueOf(rating + " [" + decimalFormat.format((ratingRank * 100.0 / rankedPlayers)) + " %]"));
            if (rating < 1750) {
                textViewOverviewValueAverageRating.setTextColor(activity.getResources().getColor(R.color.md_text));
            } else if (rating >= 1750 && rating < 2000) {
                textViewOverviewValueAverageRating.setTextColor(activity.getResources().getColor(R.color.md_orange_900));
            } else if (rating >= 2000) {
                textViewOverviewValueAverageRating.setTextColor(activity.getResources().getColor(R.color.md_red_900));
            }

            // Forcing deaths to 1 changes the field itself, so the ratio text, the integer ratio
            // checks below and the KDA text further down all divide by 1 when there were no
            // deaths. For example, 4 kills and 0 deaths shows 4.00 and colours as 4, in the top
            // band.
            if (deaths == 0) {
                deaths = 1;
            }
            // The text uses floating division and the colour checks use integer division, so 5
            // kills over 2 deaths shows 2.50 but is coloured as 2, in the orange band of 1 to 2.
            textViewOverviewValueAverageKillsAndDeaths.setText(String.valueOf(decimalFormat.format((kills * 1.0 / deaths))));

            if ((kills / deaths) < 1) {
                textViewOverviewValueAverageKillsAndDeaths.setTextColor(activity.getResources().getColor(R.color.md_text));
            } else if ((kills / deaths) >= 1 && (kills / deaths) < 3) {
                textViewOverviewValueAverageKillsAndDeaths.setTextColor(activity.getResources().getColor(R.color.md_orange_900));
            } else if ((kills / deaths) >= 3) {
                textViewOverviewValueAverageKillsAndDeaths.setTextColor(activity.getResources().getColor(R.color.md_red_900));
            }

            // Formats rank with the device locale's grouping, e.g. 12345 as "#12,345" in English;
            // a lower rank is stronger, so under 1000 is red and 20000 or more is default text.
            textViewOverViewValueRank.setText(String.format("#%s", String.valueOf(NumberFormat.getNumberInstance(activity.getResources().getConfiguration().locale).format(rank))));
            if (rank < 1000) {
                textViewOverViewValueRank.setTextColor(activity.getResources().getColor(R.color.md_red_900));
            } else if (rank >= 1000 && rank < 20000) {
                textViewOverViewValueRank.setTextColor(activity.getResources().getColor(R.color.md_orange_900));
            } else if (rank >= 20000) {
                textViewOverViewValueRank.setTextColor(activity.getResources().getColor(R.color.md_text));
            }

            textViewOverviewValueAverageRank.setText(String.format("#%s", String.valueOf(decimalFormat.format(averageRank))));

            // Average-rank bounds vary by queue size; an unknown size uses the same bounds as "4".
            int high;
            int low;

            switch (queueSize) {
                case "1":
                    high = 45;
                    low = 20;
                    break;
                case "2":
                    high = 25;
                    low = 10;
                    break;
                case "4":
                    high = 15;
                    low = 5;
                    break;
                default:
                    high = 15;
                    low = 5;
                    break;
            }

            // Lower is stronger: in solo, 30 lies above 20 and at most 45, so it is orange, while
            // 18 is red and 50 is default text.
            if (averageRank > high) {
                textViewOverviewValueAverageRank.setTextColor(activity.getResources().getColor(R.color.md_text));
            } else if (averageRank <= high && averageRank > low) {
                textViewOverviewValueAverageRank.setTextColor(activity.getResources().getColor(R.color.md_orange_900));
            } else if (averageRank <= low) {
                textViewOverviewValueAverageRank.setTextColor(activity.getResources().getColor(R.color.md_red_900));
            }

            // averageSurvivalTime is treated as seconds: formatElapsedTime turns 1000 into
            // "16:40", which falls in the orange band of 900 to 1199 seconds.
            textViewOverviewValueAverageTimeSurvived.setText(String.valueOf(DateUtils.formatElapsedTime((long) averageSurvivalTime)));
            if ((long) averageSurvivalTime < 900) {
                textViewOverviewValueAverageTimeSurvived.setTextColor(activity.getResources().getColor(R.color.md_text));
            } else if ((long) averageSurvivalTime >= 900 && (long) averageSurvivalTime < 1200) {
                textViewOverviewValueAverageTimeSurvived.setTextColor(activity.getResources().getColor(R.color.md_orange_900));
            } else if ((long) averageSurvivalTime >= 1200) {
                textViewOverviewValueAverageTimeSurvived.setTextColor(activity.getResources().getColor(R.color.md_red_900));
            }

            // The text uses a floating percentage and the colour an integer one: 3 wins in 20
            // games shows "3 [15.00 %]", and 15 lands in the orange band of 10 to 24.
            textViewOverviewValueWin.setText(String.valueOf(wins + " [" + decimalFormat.format((wins * 100.0 / games)) + " %]"));
            if (((wins * 100) / games) < 10) {
                textViewOverviewValueWin.setTextColor(activity.getResources().getColor(R.color.md_text));
            } else if (((wins * 100) / games) >= 10 && ((wins * 100) / games) < 25) {
                textViewOverviewValueWin.setTextColor(activity.getResources().getColor(R.color.md_orange_900));
            } else if (((wins * 100) / games) >= 25) {
                textViewOverviewValueWin.setTextColor(activity.getResources().getColor(R.color.md_red_900));
            }

            // Same pattern with bands at 25 and 50 percent: 9 top-ten finishes in 20 games gives
            // 45, orange.
            textViewOverviewValueTop10.setText(String.valueOf(top10Count + " [" + decimalFormat.format((top10Count * 100.0 / games)) + " %]"));
            if (((top10Count * 100) / games) < 25) {
                textViewOverviewValueTop10.setTextColor(activity.getResources().getColor(R.color.md_text));
            } else if (((top10Count * 100) / games) >= 25 && ((top10Count * 100) / games) < 50) {
                textViewOverviewValueTop10.setTextColor(activity.getResources().getColor(R.color.md_orange_900));
            } else if (((top10Count * 100) / games) >= 50) {
                textViewOverviewValueTop10.setTextColor(activity.getResources().getColor(R.color.md_red_900));
            }

            // With 10 kills, 5 assists and 6 deaths the text is 2.50, and the integer 15 / 6 = 2
            // gives orange.
            textViewOverviewValueAverageKillsDeathsAndAssists.setText(String.valueOf(decimalFormat.format(((kills * 1.0 + assists) / deaths))));
            if (((kills + assists) / deaths) < 2) {
                textViewOverviewValueAverageKillsDeathsAndAssists.setTextColor(activity.getResources().getColor(R.color.md_text));
            } else if (((kills + assists) / deaths >= 2) && (kills + assists) / deaths < 3) {
                textViewOverviewValueAverageKillsDeathsAndAssists.setTextColor(activity.getResources().getColor(R.color.md_orange_900));
            } else if (((kills + assists) / deaths) >= 3) {
                textViewOverviewValueAverageKillsDeathsAndAssists.setTextColor(activity.getResources().getColor(R.color.md_red_900));
            }

            // Best single-match kills: under 7 is default text, 7 to 14 orange, 15 or more red.
            textViewOverviewValueKillsMax.setText(String.valueOf(maxKills));
            if (maxKills < 7) {
                textViewOverviewValueKillsMax.setTextColor(activity.getResources().getColor(R.color.md_text));
            } else if (maxKills >= 7 && maxKills < 15) {
                textViewOverviewValueKillsMax.setTextColor(activity.getResources().getColor(R.color.md_orange_900));
            } else if (maxKills >= 15) {
                textViewOverviewValueKillsMax.setTextColor(activity.getResources().getColor(R.color.md_red_900));
            }

            // Rounded to a whole number for display, e.g. 245.6 as 246, while the bands compare
            // the unrounded value against 300 and 600.
            textViewOverviewValueAverageDamage.setText(String.valueOf(Math.round(averageDamage)));
            if (averageDamage < 300) {
                textViewOverviewValueAverageDamage.setTextColor(activity.getResources().getColor(R.color.md_text));
            } else if (averageDamage >= 300 && averageDamage < 600) {
                textViewOverviewValueAverageDamage.setTextColor(activity.getResources().getColor(R.color.md_orange_900));
            } else if (averageDamage >= 600) {
                textViewOverviewValueAverageDamage.setTextColor(activity.getResources().getColor(R.color.md_red_900));
            }

            // For example, 12 headshots out of 40 kills shows "12 [30.00 %]" and colours orange,
            // in the 20 to 39 band.
            // Like deaths above, kills is overwritten with 1 when zero, so the text shows 0.00 %
            // and the integer percentage checks that follow cannot throw ArithmeticException.
            if (kills == 0) {
                kills = 1;
            }
            textViewOverviewValueHeadshotKills.setText(String.valueOf(headshotKills + " [" + decimalFormat.format((headshotKills * 100.0 / kills)) + " %]"));
            if (((headshotKills * 100) / kills) < 20) {
                textViewOverviewValueHeadshotKills.setTextColor(activity.getResources().getColor(R.color.md_text));
            } else if (((headshotKills * 100) / kills) >= 20 && ((headshotKills * 100) / kills) < 40) {
                textViewOverviewValueHeadshotKills.setTextColor(activity.getResources().getColor(R.color.md_orange_900));
            } else if (((headshotKills * 100) / kills) >= 40) {
                textViewOverviewValueHeadshotKills.setTextColor(activity.getResources().getColor(R.color.md_red_900));
            }

            // Rounded and given a " m" suffix; the bands at 300 and 600 use the unrounded value.
            textViewOverviewValueAverageLongestKill.setText(String.format("%s m", String.valueOf(Math.round(averageLongestKill))));
            if (averageLongestKill < 300) {
                textViewOverviewValueAverageLongestKill.setTextColor(activity.getResources().getColor(R.color.md_text));
            } else if (averageLongestKill >= 300 && averageLongestKill < 600) {
                textViewOverviewValueAverageLongestKill.setTextColor(activity.getResources().getColor(R.color.md_orange_900));
            } else if (averageLongestKill >= 600) {
                textViewOverviewValueAverageLongestKill.setTextColor(activity.getResources().getColor(R.color.md_red_900));
            }
        } else {
            // Zero placeholders shown when the player has no matches here, or when no fetch has
            // filled games yet.
            textViewOverviewValueGames.setText("0");
            textViewOverviewValueAverageRating.setText("0 [0%]");
            textViewOverviewValueAverageKillsAndDeaths.setText("0");
            textViewOverViewValueRank.setText("0");
            textViewOverviewValueAverageRank.setText("0");
            textViewOverviewValueAverageTimeSurvived.setText("0");
            textViewOverviewValueWin.setText("0 [0%]");
            textViewOverviewValueTop10.setText("0 [0%]");
            textViewOverviewValueAverageKillsDeathsAndAssists.setText("0");
            textViewOverviewValueKillsMax.setText("0");
            textViewOverviewValueAverageDamage.setText("0");
            textViewOverviewValueHeadshotKills.setText("0 [0%]");
            textViewOverviewValueAverageLongestKill.setText("0");
        }

        // Already on the main thread here, so the block runs at once; it needs the host activity's
        // layout to contain imageViewSplash.
        activity.runOnUiThread(() -> {
            ImageView imageViewSplash = activity.findViewById(R.id.imageViewSplash);
            if (imageViewSplash.getVisibility() == View.VISIBLE) {
                // Only the solo TPP tab hides the splash image
                if (mode.equals("tpp") && queueSize.equals("1")) {
                    // COMPLEX_UNIT_PX returns the value unchanged, so px is 48 and the empty
                    // DisplayMetrics does not affect it.
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                            48, displayMetrics);

                    // Passes the centre x, a y 48 px below the middle, the larger side, 0 and 1000
                    // to ViewAnimations.hideWithCircularReveal.
                    ViewAnimations.hideWithCircularReveal(imageViewSplash, activity, imageViewSplash.getWidth() / 2, imageViewSplash.getHeight() / 2 + px, Math.max(imageViewSplash.getWidth(), imageViewSplash.getHeight()), 0, 1000);
                }
            }
            // Stops the spinner started in FetchStatsTask.onPreExecute, whether or not stats were
            // loaded.
            swipeRefreshLayoutOverview.setRefreshing(false);
        });
    }

    /**
     * Each default applies only when its key is missing, e.g. no "SEASON" key gives "2018-01";
     * when there are no arguments at all, the fields keep their current values.
     */
    public void readArguments() {
        Bundle arguments = getArguments();

        if (getArguments() != null) {
            playerId = arguments.getString("PLAYER_ID", "");
            season = arguments.getString("SEASON", "2018-01");
            server = arguments.getString("SERVER", "na");
            userAgent = arguments.getString("USER_AGENT", "");
            queueSize = arguments.getString("QUEUE_SIZE", "1");
            mode = arguments.getString("MODE", "tpp");
        }
    }

    /**
     * Moves fetchRankedStats off the main thread and calls displayStats back on it once the fetch
     * has returned; as an inner class it reads the fragment's activity and views directly.
     */
    class FetchStatsTask extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // A missing connection only triggers a warning; the fetch still goes ahead.
            if (!NetworkUtils.isNetworkAvailable(activity)) {
                Toast.makeText(activity, "Internet connection not available", Toast.LENGTH_SHORT).show();
            }

            // onPreExecute already runs on the main thread, so this runs immediately:
            // pull-to-refresh is disabled and the spinner stays on until displayStats stops it.
            activity.runOnUiThread(() -> {
                swipeRefreshLayoutOverview.setEnabled(false);
                swipeRefreshLayoutOverview.setRefreshing(true);
            });
        }

        @Override
        protected String doInBackground(String... data) {
            // Does all the network work; results come back through the fragment's fields, so null
            // is returned as the task result.
            fetchRankedStats();

            return null;
        }

        /**
         * After cancellation AsyncTask calls onCancelled instead of onPostExecute, so displayStats
         * does not run.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // Runs on the main thread after doInBackground has returned, which is when the fields
            // written by fetchRankedStats are read.
            displayStats();
        }

        @Override
        protected void onCancelled(String result) {
            super.onCancelled(result);
        }
    }
}
