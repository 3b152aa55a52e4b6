package com.ramotion.foldingcell;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Stand-in for the folding-cell library (only an AndroidX build is served). Inflated from XML
 * with two children: the first is the content shown when unfolded, the second the title shown
 * when folded. It switches between them without the folding animation.
 */
public class FoldingCell extends RelativeLayout {
    private boolean unfolded;

    public FoldingCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * skipAnimation is ignored and the switch is always immediate; the library switches at once
     * only when it is true.
     */
    public void unfold(boolean skipAnimation) {
        show(true);
    }

    public void fold(boolean skipAnimation) {
        show(false);
    }

    public void toggle(boolean skipAnimation) {
        show(!unfolded);
    }

    public boolean isUnfolded() {
        return unfolded;
    }

    /**
     * Sets up the folding animation in the library; there is none here.
     */
    public void initialize(int cameraHeight, int animationDuration, int backSideColor, int additionalFlipsCount) {
    }

    private void show(boolean unfold) {
        unfolded = unfold;
        getChildAt(0).setVisibility(unfold ? View.VISIBLE : View.GONE);
        getChildAt(1).setVisibility(unfold ? View.GONE : View.VISIBLE);
    }
}
