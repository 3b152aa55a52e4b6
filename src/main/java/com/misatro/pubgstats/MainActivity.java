/*
 * Looks up a saved player on a stats web site and shows the results in a tabbed pager whose cover
 * image and toolbar colors follow the selected tab. At startup and after each server choice,
 * refreshPlayerData reads the saved name and runs PlayerLoadTask. Its background step,
 * fetchPlayerStats, first scrapes the profile page through fetchPlayerId to get the player id,
 * then parses the JSON user record with Gson. On success, onPostExecute builds the pager through
 * setupViewPager; otherwise showSearchPrompt hides the splash and shows a snackbar that leads to
 * the name dialog. The shared fragmentArgs bundle carries name, id, server, season, mode and queue
 * size into each StatsPagerAdapter built here, and the flags playerFound, apiFailed, overviewMode
 * and firstLoad choose the menus, colors and branches.
 */
package com.misatro.pubgstats;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.misatro.pubgstats.adapters.StatsPagerAdapter;
import com.misatro.pubgstats.model.user.UserResponse;
import com.misatro.pubgstats.utils.NetworkUtils;
import com.misatro.pubgstats.utils.TypeWriter;
import com.misatro.pubgstats.utils.ViewAnimations;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import org.jsoup.nodes.Document;

/**
 * Acts as the navigation drawer's item listener; setupToolbarAndDrawer registers it on
 * navigationView.
 */
public class MainActivity extends android.support.v7.app.AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

	/**
	 * These views are bound by ButterKnife.bind in onCreate after setContentView, so they are null
	 * before that call.
	 */
	@BindView(R.id.toolbar) Toolbar toolbar;
	@BindView(R.id.drawer_layout) DrawerLayout drawerLayout;
	@BindView(R.id.tabLayout) TabLayout tabLayout;
	@BindView(R.id.app_bar) AppBarLayout appBarLayout;
	@BindView(R.id.fab) FloatingActionButton floatingActionButton;
	@BindView(R.id.textViewPlayerName) TypeWriter textViewPlayerName;
	@BindView(R.id.imageViewSplash) ImageView imageViewSplash;
	@BindView(R.id.imageViewBackground) ImageView imageViewBackground;
	@BindView(R.id.viewPager) ViewPager viewPager;
	@BindView(R.id.collapsingToolbarLayout) CollapsingToolbarLayout collapsingToolbarLayout;
	@BindView(R.id.navigationView) NavigationView navigationView;
	/**
	 * Serves only as a loading spinner: setupToolbarAndDrawer disables the pull gesture, and the
	 * code turns it on and off with setRefreshing.
	 */
	@BindView(R.id.swipeRefreshLayoutMainActivity) SwipeRefreshLayout swipeRefreshLayoutMainActivity;

	/**
	 * True for the overview pages, false for the matches pages. The page listener maps positions 0
	 * to 5 in overview mode and 0 to 6 in matches mode, and onCreateOptionsMenu shows the season
	 * item only while this is true.
	 */
	private boolean overviewMode = true;
	/**
	 * Set by fetchPlayerId and fetchPlayerStats. Together with apiFailed, it decides whether
	 * onPostExecute builds the pager and whether season entries are added to the menu.
	 */
	private boolean playerFound = false;
	/**
	 * True when the stats request answered with a status other than 200. It is cleared again on
	 * the next 200 response.
	 */
	private boolean apiFailed = false;
	/**
	 * Set by the name dialog. When true, showSearchPrompt takes its "empty" branch and
	 * setupViewPager skips the name animation.
	 */
	private boolean nameEmpty = false;
	/**
	 * Server and season are detected from the response only while this is true, so later refreshes
	 * keep what the user picked in the menus.
	 */
	private boolean firstLoad = true;
	private boolean pendingRefresh = false;

	String webResponseKey, apiMatchKey, playerIdKey;

	/**
	 * seasonIds and seasonLabels are index-aligned and filled on the first successful load; they
	 * stay null until then.
	 */
	String[] seasonIds,
			 seasonLabels,
			 seasonMonths,
			 matchDates;

	/**
	 * Epoch milliseconds of the newest match date and season month seen. Both start at 0, so the
	 * first parsable date always replaces them.
	 */
	long latestSeasonTime, latestMatchTime;

	/**
	 * server and season are the defaults logged to Crashlytics until the first load replaces them
	 * with the newest values found in the response.
	 */
	String userAgent, server = "na", season = "2018-01";
	/**
	 * savedPlayerName comes from preferences and builds the profile URL; playerName is the
	 * nickname the API returns, which is shown and saved back.
	 */
	String savedPlayerName = "", profileUrl = "", apiUrl = "", playerName = "", playerId = "";

	/**
	 * The clients, requests and responses are rebuilt on every fetch; keeping them as fields only
	 * holds the last ones.
	 */
	OkHttpClient profileClient, apiClient;
	Request profileRequest, apiRequest;
	Response profileResponse, apiResponse;

	Document profileDocument;
	org.jsoup.select.Elements nicknameElement;

	AppCompatEditText playerNameInput;
	ImageView clearNameButton;

	Activity activity;
	StatsPagerAdapter pagerAdapter;
	Menu menu;

	/**
	 * One bundle shared by every StatsPagerAdapter created here. Keys written are FRAGMENT,
	 * USER_AGENT, SERVER, SEASON, PLAYER_NAME, PLAYER_ID, QUEUE_SIZE and MODE, and later puts
	 * overwrite earlier ones.
	 */
	Bundle fragmentArgs = new Bundle();
	/**
	 * currentPage holds the last selected pager position. The primary* ints hold the previous
	 * page's palette and the fab* ints hold the newly selected page's palette, and both are passed
	 * together to the color animations.
	 */
	int toolbarHeight, currentPage = 0, primaryColor = 0, fabColor = 0, primaryLightColor = 0, fabLightColor = 0, primaryDarkColor = 0, fabDarkColor = 0, primaryPaleColor = 0, fabPaleColor = 0;

	int pendingIndex = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme is set before super.onCreate and setContentView so the inflated layout uses
		// it.
		setTheme(R.style.AppTheme);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		ButterKnife.bind(this);
		// Ads are initialized and one banner request is loaded into the layout's AdView.
		MobileAds.initialize(this, getResources().getString(R.string.ad_init_id));
		AdView adView = findViewById(R.id.adView);
		com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
		adView.loadAd(adRequest);

		activity = this;

		// With COMPLEX_UNIT_PX, applyDimension returns the value unchanged, so toolbarHeight is
		// 48. It offsets the splash reveal centre in showSearchPrompt.
		toolbarHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 48, new DisplayMetrics());

		webResponseKey = getString(R.string.PUBG_WEB_RESPONSE);
		apiMatchKey = getString(R.string.PUBG_API_MATCH);
		playerIdKey = getString(R.string.PUBG_ID_KEY);

		// Toolbar, drawer toggle and the locked drawer are set up before any load, so the spinner
		// and lock are in place when the task starts.
		setupToolbarAndDrawer();

		// This must run before refreshPlayerData, because every request sets its User-Agent header
		// from this field.
		pickRandomUserAgent();

		// Overview is the starting mode; the drawer item is checked to match in
		// setupToolbarAndDrawer.
		fragmentArgs.putString("FRAGMENT", "overview");

		// With no saved name this only shows the prompt; otherwise it starts the background load.
		refreshPlayerData();
	}

//	Randomizes user agent for every session
	private void pickRandomUserAgent() {
		Random rand = new Random();
		String[] agentsArray = getResources().getStringArray(R.array.user_agents);
		// nextInt(length) yields an index from 0 to length minus 1. An empty user_agents array
		// would make nextInt throw IllegalArgumentException.
		int randomNum = rand.nextInt(agentsArray.length);
		userAgent = agentsArray[randomNum];
		Log.d("USER_AGENT", randomNum + " " + userAgent);
		// The same agent goes to the fragments through the bundle, so their requests match this
		// activity's.
		fragmentArgs.putString("USER_AGENT", userAgent);
	}

	@SuppressWarnings("StatementWithEmptyBody")
	@Override
	public boolean onNavigationItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.navigation_about:
				startActivity(new Intent(this, AboutActivity.class));
				break;
			// Switching mode saves it in preferences and in fragmentArgs, then installs a new
			// adapter built from the updated bundle. applyModeColors then resets the cover and FAB
			// color for the mode.
			case R.id.navigation_matches:
				overviewMode = false;
				// Rebuilds the options menu so onCreateOptionsMenu hides the season item in
				// matches mode.
				invalidateOptionsMenu();
				PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putString("FRAGMENT", "matches").apply();
				fragmentArgs.putString("FRAGMENT", "matches");
				pagerAdapter = new StatsPagerAdapter(getSupportFragmentManager(), this, fragmentArgs);
				viewPager.setAdapter(pagerAdapter);
				applyModeColors();
				break;
			// This is the mirror of the matches case: the season item becomes visible again and
			// the overview palette is restored.
			case R.id.navigation_overview:
				overviewMode = true;
				invalidateOptionsMenu();
				PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putString("FRAGMENT", "overview").apply();
				fragmentArgs.putString("FRAGMENT", "overview");
				pagerAdapter = new StatsPagerAdapter(getSupportFragmentManager(), this, fragmentArgs);
				viewPager.setAdapter(pagerAdapter);
				applyModeColors();
				break;
		}

		// The drawer closes for every item, including About, and returning true marks the item as
		// handled.
		DrawerLayout drawer = findViewById(R.id.drawer_layout);
		drawer.closeDrawer(GravityCompat.START);
		return true;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		this.menu = menu;

		if (overviewMode) menu.findItem(R.id.action_season).setVisible(true);
		else menu.findItem(R.id.action_season).setVisible(false);

		// Season entries are added only after a successful load, because seasonIds and
		// seasonLabels are null before then.
		if (playerFound && !apiFailed) {
			int currentCounter = 0;
			// Each item id is the season id with "-" and "pre" removed, so "2018-01" becomes
			// 201801. The order value grows by i on each step: with three seasons, i = 2, 1, 0
			// gives orders 2, 3, 3.
			for (int i = seasonLabels.length - 1; i >= 0; i--) {
				currentCounter += i;
				// Entries go into the submenu of the menu's second item. onOptionsItemSelected
				// decodes the same numeric id in its default branch.
				menu.getItem(1).getSubMenu().add(0, Integer.parseInt(seasonIds[i].replaceAll("-", "").replaceAll("pre", "")), currentCounter, seasonLabels[i]);
			}
		}

		TextView toolbarTextView = findViewById(R.id.textViewPlayerName);
		// Tapping the player name in the toolbar opens the same name dialog as the menu item.
		toolbarTextView.setOnClickListener(view -> menu.performIdentifierAction(R.id.action_player_name, 0));
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Each server item stores its code in fragmentArgs and reloads the player. Because
		// firstLoad is already false after the first load, the reload keeps this choice.
		switch (item.getItemId()) {
			case (R.id.action_asia):
				fragmentArgs.putString("SERVER", "as");
				refreshPlayerData();
				break;
			case (R.id.action_europe):
				fragmentArgs.putString("SERVER", "eu");
				refreshPlayerData();
				break;
			case (R.id.action_korea_japan):
				fragmentArgs.putString("SERVER", "krjp");
				refreshPlayerData();
				break;
			case (R.id.action_north_america):
				fragmentArgs.putString("SERVER", "na");
				refreshPlayerData();
				break;
			case (R.id.action_oceania):
				fragmentArgs.putString("SERVER", "oc");
				refreshPlayerData();
				break;
			case (R.id.action_south_east_asia):
				fragmentArgs.putString("SERVER", "sea");
				refreshPlayerData();
				break;
			case (R.id.action_south_and_central_america):
				fragmentArgs.putString("SERVER", "sa");
				refreshPlayerData();
				break;
			// Builds the player name dialog from its layout; the X icon clears the text field.
			case (R.id.action_player_name):
				android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this, R.style.AlertDialogStyle);

				View dialogView = View.inflate(this, R.layout.alert_dialog_player_name, null);
				builder.setView(dialogView);
				clearNameButton = dialogView.findViewById(R.id.imageViewDeletePlayerName);
				playerNameInput = dialogView.findViewById(R.id.editTextPlayerName);
				clearNameButton.setOnClickListener(view -> playerNameInput.setText(""));
				builder.setNegativeButton(android.R.string.cancel, (dialogInterface, i) -> dialogInterface.dismiss());
				builder.setPositiveButton(android.R.string.search_go, (dialogInterface, i) -> {
					// An empty name sets nameEmpty so showSearchPrompt reports "Player name is
					// empty" instead of loading.
					if (playerNameInput.getText().toString().equals("")) {
						nameEmpty = true;
						showSearchPrompt();
					} else {
						nameEmpty = false;
						playerName = playerNameInput.getText().toString();
						// The name is saved to preferences first because refreshPlayerData reads
						// the name from there, not from this field.
						PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putString("PLAYER_NAME", playerName).apply();
						fragmentArgs.putString("PLAYER_NAME", playerName);
						invalidateOptionsMenu();
						// Opens the server submenu. The new name is only loaded once a server is
						// picked, since that choice calls refreshPlayerData.
						menu.performIdentifierAction(R.id.action_server, 0);
					}
				});
				android.support.v7.app.AlertDialog alertDialog = builder.create();

				// The button fonts are set in the show listener, because AlertDialog.getButton
				// returns null until the dialog has been created.
				alertDialog.setOnShowListener(dialogInterface -> {
					alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTypeface(android.support.v4.content.res.ResourcesCompat.getFont(this, R.font.agency_fb_bold));
					alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
					alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTypeface(android.support.v4.content.res.ResourcesCompat.getFont(this, R.font.agency_fb_bold));
					alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
				});

				alertDialog.show();
				break;
			// These parent items only open their submenus, so there is nothing to do here.
			case (R.id.action_season):
			case (R.id.action_server):
				break;
			// Any other id is treated as a season entry: it is matched against the numeric form of
			// each season id, as built in onCreateOptionsMenu.
			default:
				for (String seasonId : seasonIds) {
					if (item.getItemId() == Integer.parseInt(seasonId.replaceAll("-", "").replaceAll("pre", ""))) {
						fragmentArgs.putString("SEASON", seasonId);
					}
				}
				// A season change rebuilds the pager from the stored data without fetching again.
				setupViewPager();
				break;
		}

		// The superclass call runs for every item, handled or not.
		return super.onOptionsItemSelected(item);
	}

	private void setupToolbarAndDrawer() {
		toolbar.setTitle("");
		// At startup playerName is still "", so this clears the title text.
		animatePlayerName();
		setSupportActionBar(toolbar);

		android.support.v7.app.ActionBarDrawerToggle toggle = new android.support.v7.app.ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
		drawerLayout.addDrawerListener(toggle);
		toggle.syncState();
		navigationView.setNavigationItemSelectedListener(this);
		navigationView.setCheckedItem(R.id.navigation_overview);

		// The pull gesture is disabled, so a refresh only happens through the menus or the dialog.
		swipeRefreshLayoutMainActivity.setEnabled(false);

		// The drawer stays locked closed until setupViewPager unlocks it after a successful load.
		drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
	}

	/**
	 * Builds the pager for the loaded player. It runs after PlayerLoadTask succeeds and after a
	 * season pick, and it is the only place in this class that unlocks the drawer.
	 */
	private void setupViewPager() {

		if (!nameEmpty) animatePlayerName();

		// The latest name and id from fetchPlayerStats are copied in before the adapter reads the
		// bundle.
		fragmentArgs.putString("PLAYER_NAME", playerName);
		fragmentArgs.putString("PLAYER_ID", playerId);
		// The page listener added below on an earlier call goes, so each swipe animates once.
		viewPager.clearOnPageChangeListeners();
		// The tabs are linked before the new adapter is set, so they follow the adapter set below.
		tabLayout.setupWithViewPager(viewPager);
		pagerAdapter = new StatsPagerAdapter(getSupportFragmentManager(), this, fragmentArgs);
		// One page is kept on each side of the current one.
		viewPager.setOffscreenPageLimit(1);
		viewPager.setAdapter(pagerAdapter);
		// Resets the cover and FAB palette to the mode's first page, matching the pager's starting
		// position.
		applyModeColors();
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// In overview mode, positions 0 to 5 map to the solo, duo and squad covers for the
				// two view modes; any other position falls back to the squad cover.
				if (overviewMode) {
					switch (position) {
						case 0:
							ImageLoader.with(getApplicationContext()).loadResourceId(R.drawable.cover_solotpp).skipMemoryCache(true).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(500)).into(imageViewBackground);
							break;
						case 1:
							ImageLoader.with(getApplicationContext()).loadResourceId(R.drawable.cover_duotpp).skipMemoryCache(true).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(500)).into(imageViewBackground);
							break;
						case 2:
							ImageLoader.with(getApplicationContext()).loadResourceId(R.drawable.cover_squadtpp).skipMemoryCache(true).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(500)).into(imageViewBackground);
							break;
						case 3:
							ImageLoader.with(getApplicationContext()).loadResourceId(R.drawable.cover_solofpp).skipMemoryCache(true).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(500)).into(imageViewBackground);
							break;
						case 4:
							ImageLoader.with(getApplicationContext()).loadResourceId(R.drawable.cover_duofpp).skipMemoryCache(true).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(500)).into(imageViewBackground);
							break;
						case 5:
							ImageLoader.with(getApplicationContext()).loadResourceId(R.drawable.cover_squadfpp).skipMemoryCache(true).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(500)).into(imageViewBackground);
							break;
						default:
							ImageLoader.with(getApplicationContext()).loadResourceId(R.drawable.cover_squadtpp).skipMemoryCache(true).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(500)).into(imageViewBackground);
							break;
					}
					// The primary palette is picked from currentPage, which still holds the page
					// selected before this one, and only then is currentPage set to the new
					// position.
					switch (currentPage) {
						case 0:
							primaryColor = activity.getResources().getColor(R.color.md_orange_700);
							primaryLightColor = activity.getResources().getColor(R.color.md_orange_100);
							primaryDarkColor = activity.getResources().getColor(R.color.md_orange_900);
							primaryPaleColor = activity.getResources().getColor(R.color.md_orange_50);
							currentPage = position;
							break;
						case 1:
							primaryColor = activity.getResources().getColor(R.color.md_red_700);
							primaryLightColor = activity.getResources().getColor(R.color.md_red_100);
							primaryDarkColor = activity.getResources().getColor(R.color.md_red_900);
							primaryPaleColor = activity.getResources().getColor(R.color.md_red_50);
							currentPage = position;
							break;
						case 2:
							primaryColor = activity.getResources().getColor(R.color.md_brown_700);
							primaryLightColor = activity.getResources().getColor(R.color.md_brown_100);
							primaryDarkColor = activity.getResources().getColor(R.color.md_brown_900);
							primaryPaleColor = activity.getResources().getColor(R.color.md_brown_50);
							currentPage = position;
							break;
						case 3:
							primaryColor = activity.getResources().getColor(R.color.md_pink_700);
							primaryLightColor = activity.getResources().getColor(R.color.md_pink_100);
							primaryDarkColor = activity.getResources().getColor(R.color.md_pink_900);
							primaryPaleColor = activity.getResources().getColor(R.color.md_pink_50);
							currentPage = position;
							break;
						case 4:
							primaryColor = activity.getResources().getColor(R.color.md_purple_700);
							primaryLightColor = activity.getResources().getColor(R.color.md_purple_100);
							primaryDarkColor = activity.getResources().getColor(R.color.md_purple_900);
							primaryPaleColor = activity.getResources().getColor(R.color.md_purple_50);
							currentPage = position;
							break;
						case 5:
							primaryColor = activity.getResources().getColor(R.color.md_indigo_700);
							primaryLightColor = activity.getResources().getColor(R.color.md_indigo_100);
							primaryDarkColor = activity.getResources().getColor(R.color.md_indigo_900);
							primaryPaleColor = activity.getResources().getColor(R.color.md_indigo_50);
							currentPage = position;
							break;
						default:
							primaryColor = activity.getResources().getColor(R.color.md_orange_700);
							primaryLightColor = activity.getResources().getColor(R.color.md_orange_100);
							primaryDarkColor = activity.getResources().getColor(R.color.md_orange_900);
							primaryPaleColor = activity.getResources().getColor(R.color.md_orange_50);
							currentPage = position;
							break;
					}

					// The fab palette is picked from the newly selected position. For example,
					// moving from page 0 to page 2 gives an orange primary and a brown fab.
					switch (position) {
						case 0:
							fabColor = activity.getResources().getColor(R.color.md_orange_700);
							fabLightColor = activity.getResources().getColor(R.color.md_orange_100);
							fabDarkColor = activity.getResources().getColor(R.color.md_orange_900);
							fabPaleColor = activity.getResources().getColor(R.color.md_orange_50);
							break;
						case 1:
							fabColor = activity.getResources().getColor(R.color.md_red_700);
							fabLightColor = activity.getResources().getColor(R.color.md_red_100);
							fabDarkColor = activity.getResources().getColor(R.color.md_red_900);
							fabPaleColor = activity.getResources().getColor(R.color.md_red_50);
							break;
						case 2:
							fabColor = activity.getResources().getColor(R.color.md_brown_700);
							fabLightColor = activity.getResources().getColor(R.color.md_brown_100);
							fabDarkColor = activity.getResources().getColor(R.color.md_brown_900);
							fabPaleColor = activity.getResources().getColor(R.color.md_brown_50);
							break;
						case 3:
							fabColor = activity.getResources().getColor(R.color.md_pink_700);
							fabLightColor = activity.getResources().getColor(R.color.md_pink_100);
							fabDarkColor = activity.getResources().getColor(R.color.md_pink_900);
							fabPaleColor = activity.getResources().getColor(R.color.md_pink_50);
							break;
						case 4:
							fabColor = activity.getResources().getColor(R.color.md_purple_700);
							fabLightColor = activity.getResources().getColor(R.color.md_purple_100);
							fabDarkColor = activity.getResources().getColor(R.color.md_purple_900);
							fabPaleColor = activity.getResources().getColor(R.color.md_purple_50);
							break;
						case 5:
							fabColor = activity.getResources().getColor(R.color.md_indigo_700);
							fabLightColor = activity.getResources().getColor(R.color.md_indigo_100);
							fabDarkColor = activity.getResources().getColor(R.color.md_indigo_900);
							fabPaleColor = activity.getResources().getColor(R.color.md_indigo_50);
							break;
						default:
							fabColor = activity.getResources().getColor(R.color.md_orange_700);
							fabLightColor = activity.getResources().getColor(R.color.md_orange_100);
							fabDarkColor = activity.getResources().getColor(R.color.md_orange_900);
							fabPaleColor = activity.getResources().getColor(R.color.md_orange_50);
							break;
					}
				} else {
					switch (position) {
						case 0:
							ImageLoader.with(getApplicationContext()).loadResourceId(R.drawable.cover_all_2).skipMemoryCache(true).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(500)).into(imageViewBackground);
							break;
						case 1:
							ImageLoader.with(getApplicationContext()).loadResourceId(R.drawable.cover_solotpp).skipMemoryCache(true).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(500)).into(imageViewBackground);
							break;
						case 2:
							ImageLoader.with(getApplicationContext()).loadResourceId(R.drawable.cover_duotpp).skipMemoryCache(true).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(500)).into(imageViewBackground);
							break;
						case 3:
							ImageLoader.with(getApplicationContext()).loadResourceId(R.drawable.cover_squadtpp).skipMemoryCache(true).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(500)).into(imageViewBackground);
							break;
						case 4:
							ImageLoader.with(getApplicationContext()).loadResourceId(R.drawable.cover_solofpp).skipMemoryCache(true).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(500)).into(imageViewBackground);
							break;
						case 5:
							ImageLoader.with(getApplicationContext()).loadResourceId(R.drawable.cover_duofpp).skipMemoryCache(true).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(500)).into(imageViewBackground);
							break;
						case 6:
							ImageLoader.with(getApplicationContext()).loadResourceId(R.drawable.cover_squadfpp).skipMemoryCache(true).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(500)).into(imageViewBackground);
							break;
						default:
							ImageLoader.with(getApplicationContext()).loadResourceId(R.drawable.cover_squadtpp).skipMemoryCache(true).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(500)).into(imageViewBackground);
							break;
					}
					// As in overview mode, this reads the previous page first and then stores the
					// new position.
					switch (currentPage) {
						case 0:
							primaryColor = activity.getResources().getColor(R.color.md_grey_900);
							primaryLightColor = activity.getResources().getColor(R.color.md_grey_100);
							primaryDarkColor = activity.getResources().getColor(R.color.md_grey_1000);
							primaryPaleColor = activity.getResources().getColor(R.color.md_grey_50);
							currentPage = position;
							break;
						case 1:
							primaryColor = activity.getResources().getColor(R.color.md_orange_700);
							primaryLightColor = activity.getResources().getColor(R.color.md_orange_100);
							primaryDarkColor = activity.getResources().getColor(R.color.md_orange_900);
							primaryPaleColor = activity.getResources().getColor(R.color.md_orange_50);
							currentPage = position;
							break;
						case 2:
							primaryColor = activity.getResources().getColor(R.color.md_red_700);
							primaryLightColor = activity.getResources().getColor(R.color.md_red_100);
							primaryDarkColor = activity.getResources().getColor(R.color.md_red_900);
							primaryPaleColor = activity.getResources().getColor(R.color.md_red_50);
							currentPage = position;
							break;
						case 3:
							primaryColor = activity.getResources().getColor(R.color.md_brown_700);
							primaryLightColor = activity.getResources().getColor(R.color.md_brown_100);
							primaryDarkColor = activity.getResources().getColor(R.color.md_brown_900);
							primaryPaleColor = activity.getResources().getColor(R.color.md_brown_50);
							currentPage = position;
							break;
						case 4:
							primaryColor = activity.getResources().getColor(R.color.md_pink_700);
							primaryLightColor = activity.getResources().getColor(R.color.md_pink_100);
							primaryDarkColor = activity.getResources().getColor(R.color.md_pink_900);
							primaryPaleColor = activity.getResources().getColor(R.color.md_pink_50);
							currentPage = position;
							break;
						case 5:
							primaryColor = activity.getResources().getColor(R.color.md_purple_700);
							primaryLightColor = activity.getResources().getColor(R.color.md_purple_100);
							primaryDarkColor = activity.getResources().getColor(R.color.md_purple_900);
							primaryPaleColor = activity.getResources().getColor(R.color.md_purple_50);
							currentPage = position;
							break;
						case 6:
							primaryColor = activity.getResources().getColor(R.color.md_indigo_700);
							primaryLightColor = activity.getResources().getColor(R.color.md_indigo_100);
							primaryDarkColor = activity.getResources().getColor(R.color.md_indigo_900);
							primaryPaleColor = activity.getResources().getColor(R.color.md_indigo_50);
							currentPage = position;
							break;
						default:
							primaryColor = activity.getResources().getColor(R.color.md_orange_700);
							primaryLightColor = activity.getResources().getColor(R.color.md_orange_100);
							primaryDarkColor = activity.getResources().getColor(R.color.md_orange_900);
							primaryPaleColor = activity.getResources().getColor(R.color.md_orange_50);
							currentPage = position;
							break;
					}

					switch (position) {
						case 0:
							fabColor = activity.getResources().getColor(R.color.md_grey_900);
							fabLightColor = activity.getResources().getColor(R.color.md_grey_100);
							fabDarkColor = activity.getResources().getColor(R.color.md_grey_1000);
							fabPaleColor = activity.getResources().getColor(R.color.md_grey_100);
							break;
						case 1:
							fabColor = activity.getResources().getColor(R.color.md_orange_700);
							fabLightColor = activity.getResources().getColor(R.color.md_orange_100);
							fabDarkColor = activity.getResources().getColor(R.color.md_orange_900);
							fabPaleColor = activity.getResources().getColor(R.color.md_orange_50);
							break;
						case 2:
							fabColor = activity.getResources().getColor(R.color.md_red_700);
							fabLightColor = activity.getResources().getColor(R.color.md_red_100);
							fabDarkColor = activity.getResources().getColor(R.color.md_red_900);
							fabPaleColor = activity.getResources().getColor(R.color.md_red_50);
							break;
						case 3:
							fabColor = activity.getResources().getColor(R.color.md_brown_700);
							fabLightColor = activity.getResources().getColor(R.color.md_brown_100);
							fabDarkColor = activity.getResources().getColor(R.color.md_brown_900);
							fabPaleColor = activity.getResources().getColor(R.color.md_brown_50);
							break;
						case 4:
							fabColor = activity.getResources().getColor(R.color.md_pink_700);
							fabLightColor = activity.getResources().getColor(R.color.md_pink_100);
							fabDarkColor = activity.getResources().getColor(R.color.md_pink_900);
							fabPaleColor = activity.getResources().getColor(R.color.md_pink_50);
							break;
						case 5:
							fabColor = activity.getResources().getColor(R.color.md_purple_700);
							fabLightColor = activity.getResources().getColor(R.color.md_purple_100);
							fabDarkColor = activity.getResources().getColor(R.color.md_purple_900);
							fabPaleColor = activity.getResources().getColor(R.color.md_purple_50);
							break;
						case 6:
							fabColor = activity.getResources().getColor(R.color.md_indigo_700);
							fabLightColor = activity.getResources().getColor(R.color.md_indigo_100);
							fabDarkColor = activity.getResources().getColor(R.color.md_indigo_900);
							fabPaleColor = activity.getResources().getColor(R.color.md_indigo_50);
							break;
						default:
							fabColor = activity.getResources().getColor(R.color.md_orange_700);
							fabLightColor = activity.getResources().getColor(R.color.md_orange_100);
							fabDarkColor = activity.getResources().getColor(R.color.md_orange_900);
							fabPaleColor = activity.getResources().getColor(R.color.md_orange_50);
							break;
					}
				}
				// The previous and new palettes go to the toolbar animation over 500 ms and to the
				// FAB tint over 1000 ms.
				ViewAnimations.animateToolbarColors(collapsingToolbarLayout, activity, primaryColor, fabColor, primaryDarkColor, fabDarkColor, 500);
				ViewAnimations.animateBackgroundTint(floatingActionButton, activity, primaryColor, fabColor, 1000);
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

		// After a successful load the spinner stops and the drawer opens for use.
		swipeRefreshLayoutMainActivity.setRefreshing(false);
		drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

	}

//	Starts the AsyncTask that loads the saved player
	public void refreshPlayerData() {
		// The name is re-read from preferences on every call, so a name saved by the dialog or by
		// fetchPlayerStats is picked up here.
		savedPlayerName = PreferenceManager.getDefaultSharedPreferences(this).getString("PLAYER_NAME", "");

		if (savedPlayerName.isEmpty()) showSearchPrompt();
		else {
			// Logs the current name, server and season to Crashlytics as context before the load
			// starts.
			Crashlytics.log(1, "PLAYER NAME", playerName);
			Crashlytics.log(2, "SERVER", server);
			Crashlytics.log(3, "SEASON", season);
			// A new task object is created on each call, because an AsyncTask instance can only be
			// executed once.
			new PlayerLoadTask().execute();
		}
	}

	/**
	 * Types playerName into the title, one character every 50 ms.
	 */
	private void animatePlayerName() {
		// The Handler binds to the calling thread's looper, which is the main thread for every
		// caller here. The posted text change therefore runs on the UI thread, even though it is
		// posted from a new thread with a 0 ms delay.
		Handler h = new Handler();
		new Thread(() -> h.postDelayed(() -> {
			textViewPlayerName.setText("");
			textViewPlayerName.setCharacterDelay(50);
			textViewPlayerName.animateText(playerName);
		}, 0)).start();

	}

	/**
	 * Sets the FAB palette and cover for the current mode (orange with the solo cover for
	 * overview, grey with the all-modes cover for matches), then animates from the current primary
	 * palette.
	 */
	private void applyModeColors() {
		if (overviewMode) {
			fabColor = activity.getResources().getColor(R.color.md_orange_700);
			fabLightColor = activity.getResources().getColor(R.color.md_orange_100);
			fabDarkColor = activity.getResources().getColor(R.color.md_orange_900);
			fabPaleColor = activity.getResources().getColor(R.color.md_orange_50);
			ImageLoader.with(getApplicationContext()).loadResourceId(R.drawable.cover_solotpp).skipMemoryCache(true).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(500)).into(imageViewBackground);
		} else {
			fabColor = activity.getResources().getColor(R.color.md_grey_900);
			fabLightColor = activity.getResources().getColor(R.color.md_grey_100);
			fabDarkColor = activity.getResources().getColor(R.color.md_grey_1000);
			fabPaleColor = activity.getResources().getColor(R.color.md_grey_100);
			ImageLoader.with(getApplicationContext()).loadResourceId(R.drawable.cover_all_2).skipMemoryCache(true).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(500)).into(imageViewBackground);
		}
		ViewAnimations.animateToolbarColors(collapsingToolbarLayout, activity, primaryColor, fabColor, primaryDarkColor, fabDarkColor, 500);
		ViewAnimations.animateBackgroundTint(floatingActionButton, activity, primaryColor, fabColor, 1000);
	}

//	called by fetchPlayerStats
	public String fetchPlayerId() {
		String foundId = null;
		// The profile URL is the saved name appended directly to the site's user path.
		profileUrl = "https://pubg.op.gg/user/" + savedPlayerName;
		Log.v("URL_ID", profileUrl);
		try {
			profileClient = new OkHttpClient();
			profileRequest = new Request.Builder()
					.url(profileUrl)
					.header("User-Agent", userAgent)
					.build();
			// FirebasePerfOkHttpClient.execute runs the call synchronously and records it for
			// performance monitoring.
			profileResponse = FirebasePerfOkHttpClient.execute(profileClient.newCall(profileRequest));
			profileDocument = null;
			// body().string() reads the whole page and closes the body, and Jsoup then parses that
			// HTML.
			profileDocument = org.jsoup.Jsoup.parse(profileResponse.body().string());
			nicknameElement = profileDocument.select("#userNickname");
			// The id is read from the data-user_id attribute of the element with id userNickname.
			// It is also kept in playerId so it can go into fragmentArgs later.
			playerId = nicknameElement.attr("data-user_id");
			apiUrl = "https://pubg.op.gg/api/users/" + playerId;
			playerFound = true;
			foundId = playerId;
		} catch (IOException e) {
			e.printStackTrace();
			playerFound = false;
		}
		return foundId;
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

//	Reset the last fragment queue size and mode in the preferences
	@Override
	protected void onDestroy() {
		super.onDestroy();

		PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putString("LAST_FRAGMENT_QUEUE_SIZE", "1").apply();
		PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putString("LAST_FRAGMENT_MODE", "tpp").apply();
	}

//	called by PlayerLoadTask
	public void fetchPlayerStats() {

		try {
			// The stats URL is built from the id returned by fetchPlayerId, so the profile scrape
			// always happens first.
			apiUrl = "https://pubg.op.gg/api/users/" + fetchPlayerId();
			apiClient = new OkHttpClient();
			apiRequest = new Request.Builder()
					.url(apiUrl)
					.header("User-Agent", userAgent)
					.build();
			apiResponse = FirebasePerfOkHttpClient.execute(apiClient.newCall(apiRequest));
			// Only a 200 response is parsed; any other code sets apiFailed and closes the response
			// without reading it.
			if (apiResponse.code() == 200) {
				apiFailed = false;
				com.google.gson.Gson gson = new com.google.gson.Gson();
				UserResponse ur = gson.fromJson(apiResponse.body().string(), UserResponse.class);
				// The API's nickname replaces the typed name, and it is also saved to preferences
				// further down.
				playerName = ur.getNickname();

				if (firstLoad) {
					matchDates = new String[ur.getServers().size()];
					SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

					// Picks the server with the newest match date. For example,
					// "2018-03-14T10:00:00" is cut at "T" and parsed as 2018-03-14. Ties keep the
					// earlier entry because the test is strict, and dates that fail to parse are
					// skipped.
					for (int i = 0; i < ur.getServers().size(); i++) {

						matchDates[i] = ur.getServers().get(i).getStartedAtMax();

						try {
							Date date = format.parse(matchDates[i].split("T")[0]);
							if (latestMatchTime < date.getTime()) {
								latestMatchTime = date.getTime();
								server = ur.getServers().get(i).getServer();
							}
						} catch (ParseException e) {
							e.printStackTrace();
						}
					}

					seasonMonths = new String[ur.getSeasons().size()];
					SimpleDateFormat format_s = new SimpleDateFormat("yyyy-MM", Locale.US);

					for (int i = 0; i < ur.getSeasons().size(); i++) {

						// Season ids look like "2018-01" or "2018-pre3". "pre" is removed before
						// parsing, so "2018-pre3" parses as 2018-3 (March 2018), and the newest
						// month becomes the default season.
						seasonMonths[i] = ur.getSeasons().get(i).getSeason();
						try {
							Date date = format_s.parse(seasonMonths[i].split("-")[0] + "-" + seasonMonths[i].split("-")[1].replaceAll("pre", ""));
							if (latestSeasonTime < date.getTime()) {
								latestSeasonTime = date.getTime();
								season = ur.getSeasons().get(i).getSeason();
							}
						} catch (ParseException e) {
							e.printStackTrace();
						}
					}

					seasonIds = new String[ur.getSeasons().size()];
					seasonLabels = new String[ur.getSeasons().size()];

					// Builds the menu labels. "2018-01" becomes "SEASON 1 - 2018", because
					// Integer.valueOf drops the leading zero, and "2018-pre3" becomes "PRESEASON 3
					// - 2018".
					for (int i = 0; i < ur.getSeasons().size(); i++) {

						seasonIds[i] = ur.getSeasons().get(i).getSeason();
						String[] labelArray = seasonIds[i].split("-");

						if (labelArray[1].contains("pre"))
							seasonLabels[i] = "PRESEASON " + labelArray[1].replace("pre", "") + " - " + labelArray[0];
						else seasonLabels[i] = "SEASON " + Integer.valueOf(labelArray[1]) + " - " + labelArray[0];
					}

					// The detected season and server are written once here; later loads skip this
					// block and keep any menu choice.
					fragmentArgs.putString("SEASON", season);
					fragmentArgs.putString("SERVER", server);
					firstLoad = false;
				}

				playerFound = true;

				// Rebuilds the menu so the season entries just parsed are added.
				invalidateOptionsMenu();

				fragmentArgs.putString("PLAYER_NAME", playerName);
				PreferenceManager.getDefaultSharedPreferences(this).edit().putString("PLAYER_NAME", playerName).apply();
				fragmentArgs.putString("PLAYER_ID", playerId);
				// Each load resets the fragments to queue size "1", mode "tpp" and the overview
				// fragment preference.
				fragmentArgs.putString("QUEUE_SIZE", "1");
				fragmentArgs.putString("MODE", "tpp");
				PreferenceManager.getDefaultSharedPreferences(this).edit().putString("FRAGMENT", "overview").apply();

			} else {
				apiFailed = true;
				apiResponse.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
			playerFound = false;
		}
	}

//	Called if user has not added a name to search or name added is invalid
//	Notifies user of no internet connection if that should be the case
	public void showSearchPrompt() {

		// Reads the screen size to centre the splash hide animation. Whatever branch is taken, the
		// spinner stops and an indefinite snackbar with an "Add player" action is shown.
		final DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		String snackBarMessage = "";

		// Without a network connection the offline message wins, whatever the name state is.
		if (NetworkUtils.isNetworkAvailable(MainActivity.this)) {

			if (savedPlayerName.isEmpty() || nameEmpty) {
				snackBarMessage = "Player name is empty";
				// In the empty-name case, the reveal waits for the splash view to be attached. At
				// startup, onCreate reaches this point before the layout is attached to the
				// window.
				imageViewSplash.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
					@Override
					public void onViewAttachedToWindow(View v) {
						// The centre is half the screen width and half the height plus
						// toolbarHeight, and the radius is the longer side. On a 1080x1920 screen
						// that gives centre (540, 1008) and radius 1920.
						ViewAnimations.hideWithCircularReveal(imageViewSplash, activity, metrics.widthPixels / 2, metrics.heightPixels / 2 + toolbarHeight, Math.max(metrics.widthPixels, metrics.heightPixels), 0, 1000);
					}

					@Override
					public void onViewDetachedFromWindow(View v) {

					}
				});
			} else {
				snackBarMessage = "Player name does not exist";
				ViewAnimations.hideWithCircularReveal(imageViewSplash, this, metrics.widthPixels / 2, metrics.heightPixels / 2 + toolbarHeight, Math.max(metrics.widthPixels, metrics.heightPixels), 0, 1000);
			}

		} else {
			ViewAnimations.hideWithCircularReveal(imageViewSplash, this, metrics.widthPixels / 2, metrics.heightPixels / 2 + toolbarHeight, Math.max(metrics.widthPixels, metrics.heightPixels), 0, 1000);
			snackBarMessage = "Internet connection not available, player profile can not be obtained";
		}

		// LENGTH_INDEFINITE keeps the message visible until its action is used or it is dismissed.
		Snackbar snackbar = Snackbar.make(findViewById(R.id.coordinatorLayout), snackBarMessage, Snackbar.LENGTH_INDEFINITE);
		View sbView = snackbar.getView();
		TextView textViewAction = sbView.findViewById(R.id.snackbar_text);
		TextView textViewButton = sbView.findViewById(R.id.snackbar_action);
		Typeface agencyFBBold = android.support.v4.content.res.ResourcesCompat.getFont(this, R.font.agency_fb_bold);
		Typeface agencyFBNormal = android.support.v4.content.res.ResourcesCompat.getFont(this, R.font.agency_fb);
		textViewAction.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		textViewAction.setTypeface(agencyFBNormal);
		textViewButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		textViewButton.setTypeface(agencyFBBold);
		sbView.setBackgroundColor(getResources().getColor(R.color.md_blue_grey_700));
		// The action opens the name dialog through the options menu, the same path as the toolbar
		// name tap.
		snackbar.setAction("Add player", view -> menu.performIdentifierAction(R.id.action_player_name, 0));
		snackbar.setActionTextColor(getResources().getColor(R.color.md_orange_500));
		swipeRefreshLayoutMainActivity.setRefreshing(false);
		snackbar.show();
	}

	/**
	 * Loads the player off the UI thread. onPreExecute and onPostExecute run on the UI thread,
	 * before and after fetchPlayerStats runs in doInBackground.
	 */
	class PlayerLoadTask extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Shows the spinner and locks the drawer while loading. setupViewPager unlocks it on
			// success; the search prompt path leaves it locked.
			swipeRefreshLayoutMainActivity.setRefreshing(true);
			drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		}

		@Override
		protected String doInBackground(String... strings) {
			fetchPlayerStats();
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			// Reads the flags that fetchPlayerStats set: the pager is built only when the player
			// was found and the API answered 200.
			if (playerFound && !apiFailed) {
				setupViewPager();
			} else {
				showSearchPrompt();
			}
			super.onPostExecute(result);
		}

		@Override
		protected void onCancelled(String result) {
			super.onCancelled(result);
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
		}
	}
}
