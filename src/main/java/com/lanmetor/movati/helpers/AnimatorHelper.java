package com.lanmetor.movati.helpers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * This class holds collection of methods used as a chainer for animating the views
 */
public class AnimatorHelper {

    /**
     * Any value other than ANIMATION_FROM_X, not only ANIMATION_FROM_Y, selects the Y axis in the
     * fade methods below.
     */
    public static final int ANIMATION_FROM_X = 0;
    public static final int ANIMATION_FROM_Y = 1;

    /**
     * This method stretches the height of the View
     *
     * @param contentView            The view that you want to animate
     * @param heightToStretch        Total height to stretch the view
     * @param totalAnimationDuration Total duration of the animation
     */
    public static void stretchHeight(View contentView, int heightToStretch, int totalAnimationDuration) {
        // The animation starts from the last measured height, so a view not yet measured grows
        // from 0. Example: measured 120, heightToStretch 400 gives heights stepping from 120 to
        // 400 over the duration.
        ValueAnimator viewAnimation = ValueAnimator.ofInt(contentView.getMeasuredHeight(), heightToStretch);
        viewAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int height = (Integer) valueAnimator.getAnimatedValue();
                // The view must already have layout params from its parent. Setting them back on
                // every frame requests a new layout for each step.
                ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                layoutParams.height = height;
                contentView.setLayoutParams(layoutParams);
            }
        });
        viewAnimation.setDuration(totalAnimationDuration);
        viewAnimation.start();
    }

    /**
     * Fade the view from totally transparent state to opaque state
     *
     * @param contentView          The view that you want to animate
     * @param viewPosFromTrans     starting value for the view's X or Y
     * @param fadeAnimationTime    time for animating the alpha and the translation
     * @param transAnimationDelay  How long should we wait to start the translation animation
     * @param animationPositionVal animate the view from X or Y of its current position
     * @param transAnimationEndVal This is the ending X or Y position of the animating view
     */
    public static void fadeIn(
            final View contentView, int viewPosFromTrans, int fadeAnimationTime, int transAnimationDelay
            , int animationPositionVal, float transAnimationEndVal) {

        // Alpha is forced to 0 first, so the fade always starts fully transparent whatever the
        // current alpha is.
        contentView.setAlpha(0.0f);
        contentView.setVisibility(View.VISIBLE);

        if (animationPositionVal == ANIMATION_FROM_X) {
            // The view is placed viewPosFromTrans beyond its end position and slides back to it.
            // Example: viewPosFromTrans 50, end 0 starts at 50 and moves to 0.
            contentView.setTranslationX(viewPosFromTrans + transAnimationEndVal);

        } else {
            contentView.setTranslationY(viewPosFromTrans + transAnimationEndVal);
        }

        // Both the fade and the slide go through the view's single animate() object. The listener
        // set here stays on it for later animate() calls on this view unless they replace it.
        contentView
                .animate()
                .setDuration(fadeAnimationTime)
                .alpha(1.0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Visibility is already VISIBLE before the fade starts, so the view is
                        // drawn during the whole fade.
                        contentView.setVisibility(View.VISIBLE);
                    }
                });

        if (animationPositionVal == ANIMATION_FROM_X) {
            contentView
                    .animate()
                    .setStartDelay(transAnimationDelay)
                    .setDuration(fadeAnimationTime)
                    .translationX(transAnimationEndVal);
        } else {
            contentView
                    .animate()
                    .setStartDelay(transAnimationDelay)
                    .setDuration(fadeAnimationTime)
                    .translationY(transAnimationEndVal);
        }
    }

    /**
     * Called once the fade has ended and the view's visibility has been set.
     */
    public interface AnimatorCallBack {
        void onFinish();
    }

    /**
     * Same as the fadeIn above, but also calls callBack.onFinish when the fade ends. callBack must
     * not be null.
     */
    public static void fadeIn(
            final View contentView, int viewPosFromTrans, int fadeAnimationTime, int transAnimationDelay
            , int animationPositionVal, float transAnimationEndVal, final AnimatorCallBack callBack) {

        contentView.setAlpha(0.0f);
        contentView.setVisibility(View.VISIBLE);

        if (animationPositionVal == ANIMATION_FROM_X) {
            contentView.setTranslationX(viewPosFromTrans + transAnimationEndVal);
        } else {
            contentView.setTranslationY(viewPosFromTrans + transAnimationEndVal);
        }

        contentView
                .animate()
                .setDuration(fadeAnimationTime)
                .alpha(1.0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        contentView.setVisibility(View.VISIBLE);
                        // Runs after the visibility change, so the callback sees the view as
                        // VISIBLE.
                        callBack.onFinish();
                    }
                });

        if (animationPositionVal == ANIMATION_FROM_X) {
            contentView
                    .animate()
                    .setStartDelay(transAnimationDelay)
                    .setDuration(fadeAnimationTime)
                    .translationX(transAnimationEndVal);
        } else {
            contentView
                    .animate()
                    .setStartDelay(transAnimationDelay)
                    .setDuration(fadeAnimationTime)
                    .translationY(transAnimationEndVal);
        }

    }

    /**
     * Fade out the view from opaque state to transparent state
     *
     * @param contentView          The view that you want to animate
     * @param viewPosFromTrans     starting value for the view's X or Y
     * @param fadeAnimationTime    time for animating the alpha and the translation
     * @param transAnimationDelay  How long should we wait to start the translation animation
     * @param animationPositionVal animate the view from X or Y of its current position
     * @param transAnimationEndVal This is the ending X or Y position of the animating view
     */
    public static void fadeOut(
            final View contentView, int viewPosFromTrans, int fadeAnimationTime, int transAnimationDelay
            , int animationPositionVal, float transAnimationEndVal) {

        // Alpha is forced to 1 first, so the fade-out always starts fully opaque.
        contentView.setAlpha(1.0f);

        if (animationPositionVal == ANIMATION_FROM_X) {
            // As in fadeIn, the view jumps to viewPosFromTrans past its end value and slides to
            // transAnimationEndVal.
            contentView.setTranslationX(viewPosFromTrans + transAnimationEndVal);
        } else {
            contentView.setTranslationY(viewPosFromTrans + transAnimationEndVal);
        }

        contentView
                .animate()
                .setDuration(fadeAnimationTime)
                .alpha(0.0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // GONE rather than INVISIBLE, so the faded view no longer takes up layout
                        // space.
                        contentView.setVisibility(View.GONE);
                    }
                });

        if (animationPositionVal == ANIMATION_FROM_X) {
            contentView
                    .animate()
                    .setStartDelay(transAnimationDelay)
                    .setDuration(fadeAnimationTime)
                    .translationX(transAnimationEndVal);
        } else {
            contentView
                    .animate()
                    .setStartDelay(transAnimationDelay)
                    .setDuration(fadeAnimationTime)
                    .translationY(transAnimationEndVal);
        }

    }

    /**
     * Same as the fadeOut above, plus callBack.onFinish at the end. callBack must not be null.
     */
    public static void fadeOut(
            final View contentView, int viewPosFromTrans, int fadeAnimationTime, int transAnimationDelay,
            int animationPositionVal, float transAnimationEndVal, final AnimatorCallBack callBack) {

        contentView.setAlpha(1.0f);

        if (animationPositionVal == ANIMATION_FROM_X) {
            contentView.setTranslationX(viewPosFromTrans + transAnimationEndVal);
        } else {
            contentView.setTranslationY(viewPosFromTrans + transAnimationEndVal);
        }

        contentView
                .animate()
                .setDuration(fadeAnimationTime)
                .alpha(0.0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        contentView.setVisibility(View.GONE);
                        // Runs after the view is set to GONE.
                        callBack.onFinish();
                    }
                });

        if (animationPositionVal == ANIMATION_FROM_X) {
            contentView
                    .animate()
                    .setStartDelay(transAnimationDelay)
                    .setDuration(fadeAnimationTime)
                    .translationX(transAnimationEndVal);
        } else {
            contentView
                    .animate()
                    .setStartDelay(transAnimationDelay)
                    .setDuration(fadeAnimationTime)
                    .translationY(transAnimationEndVal);
        }
    }
}
