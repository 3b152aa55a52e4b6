package com.misatro.pubgstats;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.a.a_2;

import com.misatro.pubgstats.utils.TypeWriter;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        // Assigns twelve MainActivity fields from source. Each uses its resource id, the field
        // name string and the expected class. Most ids match the field names, except appBarLayout
        // (R.id.app_bar), floatingActionButton (R.id.fab) and drawerLayout (R.id.drawer_layout).
        this.target = target;

        target.swipeRefreshLayoutMainActivity = a_2.a(source, R.id.swipeRefreshLayoutMainActivity, "field 'swipeRefreshLayoutMainActivity'", SwipeRefreshLayout.class);
        target.collapsingToolbarLayout = a_2.a(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.appBarLayout = a_2.a(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
        target.toolbar = a_2.a(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.floatingActionButton = a_2.a(source, R.id.fab, "field 'floatingActionButton'", FloatingActionButton.class);
        target.viewPager = a_2.a(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = a_2.a(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.drawerLayout = a_2.a(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.navigationView = a_2.a(source, R.id.navigationView, "field 'navigationView'", NavigationView.class);
        // Requested as the app's TypeWriter class, not TextView, so the layout view must be a
        // TypeWriter.
        target.textViewPlayerName = a_2.a(source, R.id.textViewPlayerName, "field 'textViewPlayerName'", TypeWriter.class);
        target.imageViewBackground = a_2.a(source, R.id.imageViewBackground, "field 'imageViewBackground'", ImageView.class);
        target.imageViewSplash = a_2.a(source, R.id.imageViewSplash, "field 'imageViewSplash'", ImageView.class);
    }
}
