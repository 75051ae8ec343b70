/*
 * A ViewPager whose pages cannot be changed by swiping, only by code such as setCurrentItem. Both
 * touch hooks report the event as not consumed, so drags never move the pager. Both constructors
 * replace the pager's private scroller through reflection with FixedScroller, which makes every
 * programmatic page change animate over 350 ms with a decelerating curve.
 */
package com.ci.vidmani.helper;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

public class NonSwipeableViewPager extends ViewPager {

    // Constructor
    public NonSwipeableViewPager (Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run after super, which creates the default scroller that this call then overwrites.
        this.replaceScroller();
    }

    public NonSwipeableViewPager (Context context) {
        super(context);
        this.replaceScroller();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Never allow swiping to switch between pages
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Never allow swiping to switch between pages
        return false;
    }

    // Swaps the pager's private scroller for one with a fixed scroll duration

    private void replaceScroller() {
        try {
            // Relies on the support ViewPager's private field name. If the lookup or set fails,
            // the exception is printed and the default scroller stays in use.
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(this, new FixedScroller(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class FixedScroller extends Scroller {

        public FixedScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        @Override
        public void startScroll(int x, int y, int dx, int dy, int duration) {

            // The requested duration is ignored. For example, a call asking for 600 ms still
            // scrolls in 350 ms.
            super.startScroll(x, y, dx, dy, 350);
        }
    }
}
