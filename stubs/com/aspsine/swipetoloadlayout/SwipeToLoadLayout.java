// Stand-in for the SwipeToLoadLayout library's SwipeToLoadLayout, written for this project,
// with only the members the project calls.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A frame that wraps one scrolling child and lets the user pull it down to refresh.
 * <p>
 * The target is the child with the id {@code swipe_target}, or else the first child. When the
 * target is scrolled to its top, a downward drag moves it down by half the drag distance; letting
 * go after it has moved more than 48dp sets the refreshing flag and calls the
 * {@link OnRefreshListener}. The target jumps back to its place either way. There is no header
 * view and no load-more.
 */
public class SwipeToLoadLayout extends FrameLayout {

    private static final int REFRESH_TRIGGER_DP = 48;

    private final int mTouchSlop;
    private final float mRefreshTriggerOffset;

    private View mTarget;
    private OnRefreshListener mListener;
    private boolean mRefreshing;
    private boolean mDragging;
    private float mInitialDownY;
    private float mDragStartY;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshTriggerOffset = REFRESH_TRIGGER_DP * getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    /**
     * Sets the refreshing flag. This does not call the listener.
     */
    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTarget = null;
        ensureTarget();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || ensureTarget() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfNeeded(ev.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || ensureTarget() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // No child took the touch; keep the gesture only if a pull is possible.
                mInitialDownY = ev.getY();
                mDragging = false;
                return !mTarget.canScrollVertically(-1);
            case MotionEvent.ACTION_MOVE:
                float y = ev.getY();
                startDragIfNeeded(y);
                if (mDragging) {
                    mTarget.setTranslationY(Math.max(0f, (y - mDragStartY) / 2f));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = mDragging;
                if (wasDragging) {
                    finishDrag();
                }
                return wasDragging;
            default:
                return mDragging;
        }
    }

    private void startDragIfNeeded(float y) {
        if (!mDragging && !mTarget.canScrollVertically(-1) && y - mInitialDownY > mTouchSlop) {
            mDragging = true;
            mDragStartY = y;
        }
    }

    private void finishDrag() {
        mDragging = false;
        boolean pulledFarEnough = mTarget.getTranslationY() > mRefreshTriggerOffset;
        mTarget.setTranslationY(0f);
        if (pulledFarEnough) {
            mRefreshing = true;
            if (mListener != null) {
                mListener.onRefresh();
            }
        }
    }

    /**
     * Finds the target child if it is not known yet, or if it has been removed.
     */
    private View ensureTarget() {
        if (mTarget != null && mTarget.getParent() == this) {
            return mTarget;
        }
        mTarget = null;
        int count = getChildCount();
        if (count == 0) {
            return null;
        }
        int targetId = getResources().getIdentifier("swipe_target", "id",
                getContext().getPackageName());
        if (targetId != 0) {
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                if (child.getId() == targetId) {
                    mTarget = child;
                    break;
                }
            }
        }
        if (mTarget == null) {
            mTarget = getChildAt(0);
        }
        return mTarget;
    }
}
