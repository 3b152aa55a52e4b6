/*
 * Holds display text and writes it into a TextView, preferring the text, then a string resource
 * id, then an empty string.
 */
package com.mikepenz.materialize.holder;

import android.widget.TextView;

/**
 * simple stringHolder to abstract setting a String to a TextView (either from resId or from string)
 */
public class StringHolder {
    private CharSequence text;
    /**
     * -1 means no resource id is set; applyTo and toString both test for it.
     */
    private int stringResId = -1;

    public StringHolder(CharSequence text) {
        this.text = text;
    }

    public void applyTo(TextView target) {
        if (text != null) {
            target.setText(text);
        } else if (stringResId != -1) {
            target.setText(stringResId);
        } else {
            // Setting an empty string instead of skipping means the view never keeps text from an
            // earlier call.
            target.setText("");
        }
    }

    /**
     * Does nothing if either argument is null.
     */
    public static void applyToSafe(StringHolder holder, TextView target) {
        if (holder != null && target != null) {
            holder.applyTo(target);
        }
    }

    @Override
    public String toString() {
        // With no text, a resource id of 5 gives "StringRes:5"; with neither, an empty string.
        return text != null ? text.toString() : (stringResId != -1 ? "StringRes:" + stringResId : "");
    }
}
