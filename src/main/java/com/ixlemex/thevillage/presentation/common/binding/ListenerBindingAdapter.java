/*
 * Touch-gesture bindings that call an action on a two-finger tap, a double tap, or a two-finger
 * upward drag. Each one replaces the view's touch listener with a small detector that is fed every
 * event. A view therefore holds only the gesture bound last. The two-finger listeners return true
 * for every event, so the view's own touch handling, such as clicks, no longer runs.
 */
package com.ixlemex.thevillage.presentation.common.binding;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class ListenerBindingAdapter {

    public interface Action {
        void act();
    }

    public static void setAdapter(View view, Action action) {
        SimpleTwoFingerTapDetector twoFingerTapDetector = new SimpleTwoFingerTapDetector() {
            @Override
            public void onTwoFingerDoubleTap() {
                action.act();
            }
        };
        // The detector's result is ignored, and every event is consumed.
        view.setOnTouchListener((v, event) -> {
            twoFingerTapDetector.onTouchEvent(event);
            return true;
        });
    }

    public static void setOnDoubleTab(View view, Action action) {

        GestureDetector gestureDetector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent event) {
                action.act();
                return true;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent event) {
                return true;
            }
        });

        // onDoubleTapEvent returns true, so the events of the second tap are consumed as well.
        view.setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));
    }

    public static void setOnSwipeRight(View view, Action action) {
        OnSwipeTouchListener swipeTouchListener = new OnSwipeTouchListener() {
            @Override
            public void onSwipeTop() {
                action.act();
            }
        };
        view.setOnTouchListener((v, event) -> {
            swipeTouchListener.onTouchEvent(event);
            return true;
        });
    }

    /**
     * Counts two-finger pointer lifts since the first finger went down, and fires when the gesture
     * ends within TIMEOUT with exactly one such lift.
     */
    abstract static class SimpleTwoFingerTapDetector {
        /**
         * The timeout is measured from the first finger's down time. Example: with a 300 ms system
         * double-tap timeout, TIMEOUT is 400 ms.
         */
        private static final int TIMEOUT = ViewConfiguration.getDoubleTapTimeout() + 100;
        private long mFirstDownTime = 0L;
        private byte mTwoFingerTapCount = 0;

        private void reset(long time) {
            mFirstDownTime = time;
            mTwoFingerTapCount = 0;
        }

        boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // The start time is reset only when no gesture is pending or the pending one
                    // is older than TIMEOUT.
                    if (mFirstDownTime == 0L || event.getEventTime() - mFirstDownTime > TIMEOUT) {
                        reset(event.getDownTime());
                    }
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // The pointer count still includes the finger being lifted, so 2 means a
                    // two-finger touch. A third finger clears the start time, and the ACTION_UP
                    // check then fails.
                    if (event.getPointerCount() == 2) {
                        mTwoFingerTapCount++;
                    } else {
                        mFirstDownTime = 0L;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Example: two fingers down at 0 ms, one lifted at 120 ms (count 1), the other
                    // at 150 ms, with TIMEOUT 400, fires. A one-finger tap has count 0 and never
                    // fires.
                    if (mTwoFingerTapCount == 1 && event.getEventTime() - mFirstDownTime < TIMEOUT) {
                        onTwoFingerDoubleTap();
                        // Clearing the start time makes the next ACTION_DOWN begin a new gesture.
                        mFirstDownTime = 0L;
                        return true;
                    }
                    break;
            }
            return false;
        }

        public abstract void onTwoFingerDoubleTap();
    }

    /**
     * Tracks the first pointer's vertical position only while a second finger is down. It fires
     * when that finger lifts after the first pointer has moved up by more than THRESHOLD pixels.
     */
    abstract static class OnSwipeTouchListener {

        private float startY;
        private float stopY;
        private int mode = NONE;

        private static final int NONE = 0;
        private static final int SWIPE = 1;

        /**
         * The threshold is in pixels, as the raw MotionEvent coordinates are.
         */
        private static final int THRESHOLD = 100;

        boolean onTouchEvent(MotionEvent event) {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_POINTER_DOWN:
                    mode = SWIPE;
                    // Pointer 0 is the finger that was down first.
                    startY = event.getY(0);
                    // A tap without moves then travels no distance.
                    stopY = startY;
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    mode = NONE;
                    // Example: startY 500 and stopY 350 differ by 150, which is more than 100, and
                    // the start is larger, so it fires. A stopY of 650 moved down and does
                    // nothing.
                    if (Math.abs(startY - stopY) > THRESHOLD) {
                        // Up = Right, down = left
                        if (startY > stopY) {
                            onSwipeTop();
                        }
                    }
                    mode = NONE;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Drags with one finger never enter SWIPE, so they are ignored.
                    if (mode == SWIPE) {
                        stopY = event.getY(0);
                    }
                    break;
            }
            return true;
        }

        abstract void onSwipeTop();
    }


}
