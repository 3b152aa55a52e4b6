/*
 * Text view that reveals a string one character at a time. Each step runs as a Handler tick
 * scheduled with a configurable delay, 150 ms by default.
 */
package com.misatro.pubgstats.utils;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class TypeWriter extends AppCompatTextView {
    private CharSequence text;
    private int index;
    private long delay = 150;
    private Handler handler = new Handler();
    // Shows one more character per tick until the whole text is visible
    private Runnable typeRunnable = new Runnable() {
        @Override
        public void run() {
        // Draws, then advances. For "abc" the ticks show "", "a", "ab", "abc" and stop once index
        // reaches 4, so four ticks take 600 ms at the default delay.
        setText(text.subSequence(0, index++));
        if(index <= text.length()) {
            handler.postDelayed(typeRunnable, delay);
            }
        }
    };

    public TypeWriter(Context context) {
        super(context);
    }

    public TypeWriter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void animateText(CharSequence text) {
        this.text = text;
        index = 0;
        setText("");
        // Dropping any pending tick first keeps a restart from running two chains that both
        // advance index.
        handler.removeCallbacks(typeRunnable);
        handler.postDelayed(typeRunnable, delay);
    }

    public void setCharacterDelay(long delay) {
        this.delay = delay;
    }
}
