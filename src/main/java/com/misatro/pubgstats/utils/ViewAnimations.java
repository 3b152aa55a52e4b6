/*
 * Static helpers that animate views. They hide a view with a circular reveal or a fade, tween a
 * background tint, tween a collapsing toolbar's scrim colours together with the navigation bar,
 * and count a number up inside a TextView. Each method returns at once when the activity argument
 * is null. Otherwise it schedules or starts its animators and returns without waiting for them to
 * finish. Colour tweens use ArgbEvaluator over packed ARGB ints.
 */
package com.misatro.pubgstats.utils;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Build;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewCompat;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import java.text.DecimalFormat;

public class ViewAnimations {

    public static void hideWithCircularReveal(View view, Activity activity, int x, int y, float startRadius, float endRadius, final int animDuration) {
        if (activity != null) {
            // Posting defers the work to the view's message queue, so the attachment check below
            // sees the view's state at that later moment. A circular reveal can't start on a
            // detached view, so a view that is detached by then is skipped without animating.
            view.post(() -> {

                if (ViewCompat.isAttachedToWindow(view)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Animator anim = ViewAnimationUtils.createCircularReveal(view, x,
                                y, startRadius, endRadius);
                        anim.setInterpolator(new DecelerateInterpolator());
                        anim.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // Animator also calls onAnimationEnd after a cancel, so the view
                                // goes GONE even when the reveal is cancelled part way through.
                                view.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                        anim.setDuration(animDuration);
                        anim.start();
                    } else {
                        // Below Lollipop the view only fades to alpha 0, and its visibility is
                        // left unchanged, unlike on the reveal path.
                        view.animate().alpha(0f).setDuration(animDuration).setInterpolator(new DecelerateInterpolator()).start();
                    }
                }
            });
        }
    }

    public static void animateBackgroundTint(View view, Activity activity, int startColor, int endColor, int animDuration) {
        if (activity != null) {
            // Floating action buttons take the colour through a tint list set on each frame. That
            // call exists only from Lollipop, so on older versions the animator runs but the
            // button keeps its colour.
            if (view instanceof FloatingActionButton) {
                ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
                colorAnim.setDuration(animDuration);
                colorAnim.addUpdateListener(animation -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        view.setBackgroundTintList(ColorStateList.valueOf((Integer) animation.getAnimatedValue()));
                    }
                });
                colorAnim.start();
            } else {
                // The view must have a background drawable. mutate() gives this view's drawable
                // its own state, so the tint does not spread to other views that share the same
                // drawable. ObjectAnimator applies each frame through the drawable's setTint
                // method, which it finds from the "tint" property name.
                ObjectAnimator objectAnimator = ObjectAnimator.ofObject(view.getBackground().mutate(), "tint", new ArgbEvaluator(), startColor, endColor);
                objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                objectAnimator.setDuration(animDuration);
                objectAnimator.start();
            }
        }
    }

    public static void animateToolbarColors(CollapsingToolbarLayout collapsingToolbarLayout, Activity activity, int contentScrimFrom, int contentScrimTo, int statusBarScrimFrom, int statusBarScrimTo, int animDurationMax) {
        if (activity != null) {
            // The three animators share one duration and start together, so the scrims and the
            // navigation bar finish at the same time.
            ValueAnimator contentScrimAnim = ValueAnimator.ofObject(new ArgbEvaluator(), contentScrimFrom, contentScrimTo);
            contentScrimAnim.setDuration(animDurationMax);
            contentScrimAnim.addUpdateListener(animation -> collapsingToolbarLayout.setContentScrimColor((Integer) animation.getAnimatedValue()));
            contentScrimAnim.start();
            ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), statusBarScrimFrom, statusBarScrimTo);
            colorAnim.setDuration(animDurationMax);
            colorAnim.addUpdateListener(animation -> collapsingToolbarLayout.setStatusBarScrimColor((Integer) animation.getAnimatedValue()));
            colorAnim.start();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The navigation bar follows the status bar scrim colours, not the content scrim
                // ones. This happens only from Lollipop, where setNavigationBarColor exists.
                ValueAnimator colorAnim2 = ValueAnimator.ofObject(new ArgbEvaluator(), statusBarScrimFrom, statusBarScrimTo);
                colorAnim2.setDuration(animDurationMax);
                colorAnim2.addUpdateListener(animation -> activity.getWindow().setNavigationBarColor((Integer) animation.getAnimatedValue()));
                colorAnim2.start();
            }
        }
    }

    // flag: 0 plain, 1 "#" prefix, 2 " m" suffix, 3 value with percentage of total
    public static void animateDecimalValue(TextView textView, Activity activity, double value, double total, int flag, int animChartDuration) {
        // Counts up from 0 to value. total is used only as the denominator of the flag 3
        // percentage, which stays at its final value throughout. For example, value 12.5 with
        // total 50 ends as "12.50 [25.00 %]". A total of 0 gives a non-finite percentage.
        if (activity != null) {
            // Formats with exactly two decimals using the default locale's symbols, so the decimal
            // separator may be a comma.
            DecimalFormat nf = new DecimalFormat("0.00");
            ValueAnimator animator = new ValueAnimator();
            // Boxed Double endpoints need the evaluator set below, because the animator has no
            // built-in way to interpolate Double objects.
            animator.setObjectValues(0d, value);
            animator.addUpdateListener(animation -> {
                switch (flag) {
                    case 0:
                        textView.setText(String.valueOf(nf.format(animation.getAnimatedValue())));
                        break;
                    case 1:
                        textView.setText(String.valueOf("#" + nf.format(animation.getAnimatedValue())));
                        break;
                    case 2:
                        textView.setText(String.valueOf(nf.format(animation.getAnimatedValue()) + " m"));
                        break;
                    case 3:
                        textView.setText(String.valueOf(nf.format(animation.getAnimatedValue()) + " [" + nf.format((value * 100) / total) + " %]"));
                        break;
                    // Any other flag leaves the listener doing nothing, so the text view keeps
                    // whatever it already showed.
                    default:
                }
            });
            animator.setEvaluator(new TypeEvaluator<Double>() {
                public Double evaluate(float fraction, Double startValue, Double endValue) {
                    return interpolate(fraction, startValue, endValue);
                }

                public Double interpolate(float t, Double v0, Double v1) {
                    // Linear in t, but t arrives already shaped by the animator's default easing.
                    // For value 12.5, a fraction of 0.4 shows "5.00".
                    return v0 + (v1 - v0) * t;
                }
            });
            animator.setDuration(animChartDuration);
            animator.start();
        }
    }

    // flag: 0 plain, 1 "#" prefix, 2 elapsed time, 3 " m" suffix
    public static void animateIntValue(TextView textView, Activity activity, int value, int flag, int animChartDuration) {
        if (activity != null) {
            // Counts from 0 towards value, so a negative value counts down.
            ValueAnimator animator = ValueAnimator.ofInt(0, value);
            switch (flag) {
                case 0:
                    animator.addUpdateListener(valueAnimator -> textView.setText(String.valueOf(valueAnimator.getAnimatedValue())));
                    break;
                case 1:
                    animator.addUpdateListener(valueAnimator -> textView.setText(String.valueOf("#" + valueAnimator.getAnimatedValue())));
                    break;
                case 2:
                    // formatElapsedTime reads the value as seconds: 754 shows "12:34" and 3754
                    // shows "1:02:34".
                    animator.addUpdateListener(valueAnimator -> textView.setText(String.valueOf(DateUtils.formatElapsedTime((int) valueAnimator.getAnimatedValue()))));
                    break;
                case 3:
                    animator.addUpdateListener(valueAnimator -> textView.setText(String.valueOf(valueAnimator.getAnimatedValue() + " m")));
                    break;
                // An unknown flag adds no listener, so the animator runs without changing the
                // text.
                default:
            }
            animator.setDuration(animChartDuration);
            animator.start();
        }
    }
}
