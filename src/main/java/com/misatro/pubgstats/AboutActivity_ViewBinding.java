/*
 * Sets and clears AboutActivity's toolbar field; each binding can be unbound once.
 */
package com.misatro.pubgstats;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        this.target = target;

        // Throws if toolbarAbout is missing or is not a Toolbar.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarAbout, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of running again.
        this.target = null;

        target.toolbar = null;
    }
}
