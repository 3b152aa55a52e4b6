package com.misatro.pubgstats;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.a.a_2;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        this.target = target;

        // Sets target.toolbar from source using id R.id.toolbarAbout and the Toolbar class.
        target.toolbar = a_2.a(source, R.id.toolbarAbout, "field 'toolbar'", Toolbar.class);
    }
}
