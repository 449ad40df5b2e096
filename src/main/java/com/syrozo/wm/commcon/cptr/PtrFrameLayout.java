/*
 * Custom ViewGroup that lays the header just above the content, with both shifted down by offset.
 * Touch events run through track, which starts a drag only when the handler allows it, maps finger
 * travel to offset and moves the state between PULL and RELEASE. release and refreshComplete
 * animate offset with a ValueAnimator, and the refreshing flag blocks new pulls in between. A
 * scroll listener on RecyclerView content drives load-more, which the loading flag holds off until
 * setLoadMoreEnable.
 */
package com.syrozo.wm.commcon.cptr;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrozo.wm.commcon.cptr.loadmore.OnLoadMoreListener;

/**
 * Pull-to-refresh frame around its one XML child, the content. A subclass may add a header, which
 * sits just above the content. A downward drag at the content's top moves both by the finger
 * distance divided by the resistance. When the content is a RecyclerView, the frame also asks
 * for more rows once the last row comes into view.
 */
public class PtrFrameLayout extends ViewGroup {
    // Header states passed to onHeaderState.
    protected static final int PULL = 0, RELEASE = 1, REFRESHING = 2;

    /**
     * Set by a subclass constructor before XML children are added, so onFinishInflate can tell it
     * from the content.
     */
    protected View header;
    private View content;
    private PtrHandler handler;
    private OnLoadMoreListener loadMoreListener;
    private float resistance = 1.7f;
    private float ratio = 1.2f;
    private int durationToClose = 200;
    private int durationToCloseHeader = 1000;
    private boolean pullToRefresh;
    private boolean keepHeader = true;
    private boolean refreshing;
    private boolean loadMoreEnable;
    private boolean loading;
    /**
     * Minimum downward finger travel, in pixels, before a gesture can become a pull.
     */
    private final int slop;
    private float downY;
    // tracking: this gesture may still become a pull; dragging: it is one.
    private boolean tracking, dragging;
    // How far the content is pulled down, in pixels.
    private int offset;
    /**
     * Starts as PULL; after refreshComplete it stays REFRESHING until the first move of the next
     * pull.
     */
    private int state = PULL;
    private ValueAnimator animator;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            // The last child that is not the header becomes the content; measuring and layout need
            // one.
            if (getChildAt(i) != header) content = getChildAt(i);
        }
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    // loading is set on the first call and only setLoadMoreEnable clears it. With
                    // an empty adapter both sides are -1, because findLastVisibleItemPosition
                    // returns NO_POSITION, so the call fires then too.
                    if (loadMoreEnable && !loading && loadMoreListener != null
                            && rv.getLayoutManager() instanceof LinearLayoutManager
                            && ((LinearLayoutManager) rv.getLayoutManager()).findLastVisibleItemPosition()
                            == rv.getAdapter().getItemCount() - 1) {
                        loading = true;
                        loadMoreListener.loadMore();
                    }
                }
            });
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // The frame takes the content's size; the header does not add to it.
        setMeasuredDimension(resolveSize(content.getMeasuredWidth(), widthMeasureSpec),
                resolveSize(content.getMeasuredHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (header != null) {
            // The header's bottom sits at offset, so at offset 0 it lies wholly above the frame's
            // top.
            header.layout(0, offset - header.getMeasuredHeight(), header.getMeasuredWidth(), offset);
        }
        content.layout(0, offset, content.getMeasuredWidth(), offset + content.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Returning true once dragging starts takes the gesture from the child; later events then
        // arrive at onTouchEvent.
        return track(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        track(e);
        // Always true, so once the frame gets a down event it receives the rest of the gesture.
        return true;
    }

    // Follows one gesture; returns true once it pulls the header.
    private boolean track(MotionEvent e) {
        // Measured from the down point, so the slop counts in the offset: a 100 px pull gives
        // (int) (100 / 1.7) = 58.
        float dy = e.getY() - downY;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                tracking = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // The first qualifying move also cancels a running close animation, so it does not
                // fight the finger.
                if (tracking && !dragging && !refreshing && dy > slop && handler != null
                        && handler.checkCanDoRefresh(this, content, header)) {
                    dragging = true;
                    if (animator != null) animator.cancel();
                }
                if (dragging) {
                    // Clamped at 0, so moving back above the down point rests the content in place
                    // without ending the drag.
                    moveTo((int) Math.max(0, dy / resistance));
                    // With header height 90 and ratio 1.2 the line is 108, reached at a finger
                    // travel of 184 px with resistance 1.7. With no header the line is 0, so every
                    // pull is past it.
                    setState(offset >= threshold() ? RELEASE : PULL);
                    if (pullToRefresh && state == RELEASE) release();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) release();
        }
        return dragging;
    }

    // Ends the pull: refreshes when past the line, else closes the header.
    private void release() {
        dragging = tracking = false;
        boolean start = offset >= threshold();
        // Opens to the full header height when refreshing with keepHeader, else closes to 0, over
        // durationToClose.
        animateTo(start && keepHeader ? headerHeight() : 0, durationToClose);
        if (start) {
            refreshing = true;
            setState(REFRESHING);
            // handler is non-null here, since a drag starts only with a handler.
            handler.onRefreshBegin(this);
        }
    }

    private int headerHeight() {
        return header == null ? 0 : header.getHeight();
    }

    private int threshold() {
        return (int) (headerHeight() * ratio);
    }

    private void moveTo(int y) {
        // Shifts by the difference so the views stay in step with offset, which onLayout reads to
        // keep them placed on a relayout.
        if (header != null) header.offsetTopAndBottom(y - offset);
        content.offsetTopAndBottom(y - offset);
        offset = y;
    }

    private void animateTo(int y, int duration) {
        // Cancelling first keeps two animators from writing offset at once.
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(offset, y).setDuration(duration);
        animator.addUpdateListener(a -> moveTo((Integer) a.getAnimatedValue()));
        animator.start();
    }

    private void setState(int s) {
        // Subclasses hear each transition once, not on every move.
        if (s != state) {
            state = s;
            onHeaderState(s);
        }
    }

    /**
     * Called when the header's state changes: PULL, RELEASE or REFRESHING.
     */
    protected void onHeaderState(int state) {
    }

    /**
     * Ends refreshing and scrolls the header back within durationToCloseHeader.
     */
    public void refreshComplete() {
        refreshing = false;
        animateTo(0, durationToCloseHeader);
    }

    public void setPtrHandler(PtrHandler handler) {
        this.handler = handler;
    }

    /**
     * The content follows the finger distance divided by this.
     */
    public void setResistance(float resistance) {
        this.resistance = resistance;
    }

    /**
     * How far, in header heights, the header must be pulled to refresh.
     */
    public void setRatioOfHeaderHeightToRefresh(float ratio) {
        this.ratio = ratio;
    }

    /**
     * Milliseconds to close the header after a release that does not refresh.
     */
    public void setDurationToClose(int duration) {
        durationToClose = duration;
    }

    /**
     * Milliseconds to close the header after refreshComplete().
     */
    public void setDurationToCloseHeader(int duration) {
        durationToCloseHeader = duration;
    }

    /**
     * true: refresh as soon as the pull passes the line; false: on release past it.
     */
    public void setPullToRefresh(boolean pullToRefresh) {
        this.pullToRefresh = pullToRefresh;
    }

    /**
     * true: the header stays visible while refreshing.
     */
    public void setKeepHeaderWhenRefresh(boolean keepHeader) {
        this.keepHeader = keepHeader;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /**
     * Turns load-more on or off, and ends the current load. It is off until turned on.
     */
    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnable = enable;
        // Clearing loading lets the next arrival at the last row call loadMore again.
        loading = false;
    }
}
