/*
 * Wraps a CharSequence for the drawer by passing it unchanged to StringHolder.
 */
package com.mikepenz.materialdrawer.holder;

import com.mikepenz.materialize.holder.StringHolder;

public class DrawerStringHolder extends StringHolder {
    public DrawerStringHolder(CharSequence text) {
        super(text);
    }
}
