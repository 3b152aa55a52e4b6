/*
 * Stacks a back view and a front view inside one RelativeLayout, both pinned to its bottom edge,
 * with the front view added last so it draws on top. The cell fills its parent's width and takes
 * its height from the back view's layout params. Either view may be null and is then skipped.
 * Clipping is turned off so children may draw outside the cell, and animations are started on the
 * front view only.
 */
package com.ramotion.foldingcell.layout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

public class FoldingCell extends RelativeLayout {
    private View frontView;
    private View backView;

    public FoldingCell(View frontView, View backView, Context context) {
        super(context);
        this.frontView = frontView;
        this.backView = backView;
        RelativeLayout.LayoutParams cellLayoutParams;
        cellLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Turning off clipping lets animated children draw beyond the cell and its padding.
        this.setClipToPadding(false);
        this.setClipChildren(false);

        if (backView != null) {
            this.addView(backView);
            // The cast relies on addView having given the child RelativeLayout params.
            RelativeLayout.LayoutParams backViewLayoutParams = (RelativeLayout.LayoutParams) backView.getLayoutParams();
            backViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            backView.setLayoutParams(backViewLayoutParams);
            // A back view 120px high gives a 120px cell; a WRAP_CONTENT height keeps the cell
            // wrapping its content.
            cellLayoutParams.height = backViewLayoutParams.height;
        }
        if (this.frontView != null) {
            // Added after the back view, so it draws above it.
            this.addView(this.frontView);
            RelativeLayout.LayoutParams frontViewLayoutParams = (RelativeLayout.LayoutParams) this.frontView.getLayoutParams();
            frontViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            this.frontView.setLayoutParams(frontViewLayoutParams);
        }

        setLayoutParams(cellLayoutParams);
    }

    public View getBackView() {
        return backView;
    }

    public View getFrontView() {
        return frontView;
    }

    /**
     * Does nothing when there is no front view.
     */
    public void startFrontAnimation(Animation animation) {
        if (frontView != null)
            frontView.startAnimation(animation);
    }
}
