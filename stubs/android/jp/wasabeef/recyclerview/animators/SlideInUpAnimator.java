package jp.wasabeef.recyclerview.animators;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.animation.Interpolator;

/**
 * Stand-in for recyclerview-animators' item animator (its support build is not served): the
 * support DefaultItemAnimator, whose additions run with the given interpolator.
 */
public class SlideInUpAnimator extends DefaultItemAnimator {
    private final Interpolator interpolator;

    public SlideInUpAnimator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        boolean pending = super.animateAdd(holder);
        // Added items only fade in here, whereas the library's animator slides them up from below.
        // The interpolator is set after super.animateAdd because that call resets it to the
        // default.
        holder.itemView.animate().setInterpolator(interpolator);
        return pending;
    }
}
