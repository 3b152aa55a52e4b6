/*
 * Connects MainActivity's twelve view fields to the views in its inflated layout and clears them
 * again on unbind. The constructor looks up each id in source, checks the view's type and assigns
 * the field, so a missing or mistyped view throws before the activity can use it. unbind clears
 * the stored target first and then sets every field to null, dropping the activity's references to
 * the views; calling it a second time throws.
 */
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
import butterknife.internal.Utils;

import com.misatro.pubgstats.utils.TypeWriter;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null marks the bindings as cleared.
     */
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // The quoted string names the field in the error thrown when the id is absent or the view
        // has another type.
        target.swipeRefreshLayoutMainActivity = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayoutMainActivity, "field 'swipeRefreshLayoutMainActivity'", SwipeRefreshLayout.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        // Field and id names differ here: app_bar fills appBarLayout.
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The fab id fills floatingActionButton.
        target.floatingActionButton = Utils.findRequiredViewAsType(source, R.id.fab, "field 'floatingActionButton'", FloatingActionButton.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        // The drawer_layout id fills drawerLayout.
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigationView, "field 'navigationView'", NavigationView.class);
        // The view must be a TypeWriter, not a plain TextView, for the type check to pass.
        target.textViewPlayerName = Utils.findRequiredViewAsType(source, R.id.textViewPlayerName, "field 'textViewPlayerName'", TypeWriter.class);
        target.imageViewBackground = Utils.findRequiredViewAsType(source, R.id.imageViewBackground, "field 'imageViewBackground'", ImageView.class);
        target.imageViewSplash = Utils.findRequiredViewAsType(source, R.id.imageViewSplash, "field 'imageViewSplash'", ImageView.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field nulled here matches one assignment in the constructor, so a field added there
        // must also be cleared here.
        target.swipeRefreshLayoutMainActivity = null;
        target.collapsingToolbarLayout = null;
        target.appBarLayout = null;
        target.toolbar = null;
        target.floatingActionButton = null;
        target.viewPager = null;
        target.tabLayout = null;
        target.drawerLayout = null;
        target.navigationView = null;
        target.textViewPlayerName = null;
        target.imageViewBackground = null;
        target.imageViewSplash = null;
    }
}
