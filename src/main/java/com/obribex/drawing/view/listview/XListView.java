/*
 * Turns vertical finger travel over a ListView into one of two pulls: at the first row it grows a
 * header that starts at zero height, and at the last row it grows the footer's bottom padding, in
 * both cases by the travel divided by OFFSET_RADIO. onTouchEvent tracks the finger by raw screen Y
 * in lastY and sets the hint text through setHeaderState and setFooterState. On release it either
 * starts a load or springs the pull back. The refreshing and loadingMore flags block a second pull
 * while a load runs; stopRefresh clears refreshing, and stopLoadMore or setPullLoadEnable(true)
 * clears loadingMore. The list registers itself as its own scroll listener and passes each scroll
 * event on to the outside listener.
 */
package com.obribex.drawing.view.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obribex.drawing.R;

/**
 * A ListView with a pull-to-refresh header and a load-more footer. Pulling the first row down
 * past the header's height and letting go starts a refresh (OnLoadListener.onRefresh); pulling
 * the last row up past PULL_LOAD_MORE_DELTA, or tapping the footer, starts loading more
 * (onLoadMore). Each runs once until stopRefresh / stopLoadMore. Both are off until enabled.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener, View.OnClickListener {

    /** The pull moves the header or footer by the finger's travel divided by this. */
    static final float OFFSET_RADIO = 1.8f;
    /** How far (dp) the footer must be pulled up before letting go loads more. */
    static final int PULL_LOAD_MORE_DELTA = 50;
    /**
     * Both heights are in dp. HEADER_HEIGHT is also the height a pull must pass to be ready to
     * refresh, so at density 2 the header must grow past 120 px.
     */
    static final int HEADER_HEIGHT = 60;
    static final int FOOTER_HEIGHT = 50;

    /**
     * These states only choose which hint string is shown. Whether a load is running is held in
     * the refreshing and loadingMore flags.
     */
    static final int STATE_NORMAL = 0;
    static final int STATE_READY = 1;
    static final int STATE_LOADING = 2;

    public interface OnLoadListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * The list's scroll events, and a tap on the footer (before the load it starts).
     */
    public interface OnScrollListener extends AbsListView.OnScrollListener {
        void onFooterClick(View footerView);
    }

    private OnLoadListener loadListener;
    private AbsListView.OnScrollListener scrollListener;

    private LinearLayout header;
    private TextView headerHint;
    /**
     * headerContentHeight and pullLoadDelta are pixel values computed once in init.
     */
    private int headerContentHeight;
    private LinearLayout footer;
    private TextView footerHint;
    private int pullLoadDelta;

    private boolean pullRefreshEnabled;
    private boolean pullLoadEnabled;
    private boolean refreshing;
    private boolean loadingMore;
    /**
     * -1 means no finger is being tracked. onTouchEvent then takes the current raw Y as the start,
     * so a move that arrives without a down gives a first delta of zero.
     */
    private float lastY = -1;

    public XListView(Context context) {
        super(context);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * The int cast rounds down, e.g. 50 dp at density 2.75 gives 137 px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private void init(Context context) {
        // super is called directly because this class's own setOnScrollListener only stores the
        // listener; the list must receive scroll events itself for onScroll to forward them.
        super.setOnScrollListener(this);
        headerContentHeight = dp(HEADER_HEIGHT);
        pullLoadDelta = dp(PULL_LOAD_MORE_DELTA);

        // The header's own height is the pulled distance; its hint keeps the full height and is
        // revealed from the bottom up.
        header = new LinearLayout(context);
        header.setGravity(Gravity.BOTTOM);
        header.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        headerHint = new TextView(context);
        headerHint.setGravity(Gravity.CENTER);
        header.addView(headerHint, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, headerContentHeight));
        // Passing false as isSelectable keeps the header and footer rows from being selected as
        // items.
        addHeaderView(header, null, false);

        footer = new LinearLayout(context);
        footer.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        footerHint = new TextView(context);
        footerHint.setGravity(Gravity.CENTER);
        footer.addView(footerHint, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(FOOTER_HEIGHT)));
        addFooterView(footer, null, false);

        setHeaderState(STATE_NORMAL);
        setFooterState(STATE_NORMAL);
        headerHint.setVisibility(View.INVISIBLE);
        // A GONE hint leaves the footer with no height until setPullLoadEnable(true) shows it.
        footerHint.setVisibility(View.GONE);
    }

    public void setXListViewListener(OnLoadListener listener) {
        loadListener = listener;
    }

    public void setXListViewOnScrollListener(OnScrollListener listener) {
        scrollListener = listener;
    }

    /**
     * The list listens to its own scrolling, so an outside listener is kept here and told of
     * every event.
     */
    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        scrollListener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnabled = enable;
        // Disabling also closes an open header, but it does not clear refreshing.
        headerHint.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
        if (!enable) {
            setHeaderHeight(0);
        }
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnabled = enable;
        if (enable) {
            // Enabling clears loadingMore, so a load that is still running is forgotten and
            // another one can start.
            loadingMore = false;
            footerHint.setVisibility(View.VISIBLE);
            setFooterState(STATE_NORMAL);
            footer.setOnClickListener(this);
        } else {
            footerHint.setVisibility(View.GONE);
            footer.setOnClickListener(null);
            // Setting a click listener, even null, makes a view clickable, so clickability is
            // removed afterwards.
            footer.setClickable(false);
        }
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /** Ends a load started by the footer; the footer shows its normal hint again. */
    public void stopLoadMore() {
        if (loadingMore) {
            loadingMore = false;
            setFooterState(STATE_NORMAL);
        }
    }

    /** Ends a refresh started by the header, which closes. */
    public void stopRefresh() {
        if (refreshing) {
            refreshing = false;
            setHeaderState(STATE_NORMAL);
            setHeaderHeight(0);
        }
    }

    @Override
    public void onClick(View v) {
        // The outside listener hears of the tap only if it implements this class's
        // OnScrollListener. It hears of it even when loading more is disabled or already running.
        if (scrollListener instanceof OnScrollListener) {
            ((OnScrollListener) scrollListener).onFooterClick(v);
        }
        startLoadMore();
    }

    private void startLoadMore() {
        // A tap or pull does nothing while a load runs or while loading more is disabled.
        if (!pullLoadEnabled || loadingMore) {
            return;
        }
        loadingMore = true;
        setFooterState(STATE_LOADING);
        if (loadListener != null) {
            loadListener.onLoadMore();
        }
    }

    private void startRefresh() {
        // There is no guard here because onTouchEvent calls this only when refreshing is false.
        refreshing = true;
        setHeaderState(STATE_LOADING);
        if (loadListener != null) {
            loadListener.onRefresh();
        }
    }

    private void setHeaderState(int state) {
        headerHint.setText(state == STATE_LOADING ? R.string.xlistview_header_hint_loading
                : state == STATE_READY ? R.string.xlistview_header_hint_ready
                : R.string.xlistview_header_hint_normal);
    }

    private void setFooterState(int state) {
        footerHint.setText(state == STATE_LOADING ? R.string.xlistview_footer_hint_loading
                : state == STATE_READY ? R.string.xlistview_footer_hint_ready
                : R.string.xlistview_footer_hint_normal);
    }

    private int getHeaderHeight() {
        return header.getLayoutParams().height;
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams params = header.getLayoutParams();
        // The height is clamped at 0, so an upward pull past the closed position cannot give a
        // negative height.
        params.height = Math.max(height, 0);
        header.setLayoutParams(params);
    }

    private int getFooterPull() {
        // The footer's pulled distance is stored as its bottom padding, which lengthens the footer
        // below its hint.
        return footer.getPaddingBottom();
    }

    private void setFooterPull(int pull) {
        footer.setPadding(0, 0, 0, Math.max(pull, 0));
    }

    private boolean atTop() {
        // Position 0 is the header row.
        return getFirstVisiblePosition() == 0;
    }

    private boolean atBottom() {
        // getCount includes the header and footer rows, so this is true once the footer row is
        // visible.
        return getLastVisiblePosition() == getCount() - 1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (lastY == -1) {
            lastY = ev.getRawY();
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                // While the header is open the pull continues even when the finger moves up, and
                // the header shrinks. For example, 90 px of downward travel adds 50 px of header.
                if (pullRefreshEnabled && !refreshing && atTop() && (getHeaderHeight() > 0 || deltaY > 0)) {
                    setHeaderHeight(getHeaderHeight() + (int) (deltaY / OFFSET_RADIO));
                    setHeaderState(getHeaderHeight() > headerContentHeight ? STATE_READY : STATE_NORMAL);
                    // Keeps the list pinned to the top so the growing header is not scrolled out
                    // of view.
                    setSelection(0);
                } else if (pullLoadEnabled && !loadingMore && atBottom() && (getFooterPull() > 0 || deltaY < 0)) {
                    // deltaY is negative for an upward pull, so it is subtracted. For example, 36
                    // px up adds 20 px of padding.
                    setFooterPull(getFooterPull() - (int) (deltaY / OFFSET_RADIO));
                    setFooterState(getFooterPull() > pullLoadDelta ? STATE_READY : STATE_NORMAL);
                }
                break;
            default:
                // Up or cancel: a pull far enough starts its load; the header stays open while
                // refreshing, the footer always springs back.
                lastY = -1;
                if (pullRefreshEnabled && !refreshing && getHeaderHeight() > 0) {
                    if (getHeaderHeight() > headerContentHeight) {
                        // The header is set back to the hint's full height and stays open until
                        // stopRefresh.
                        setHeaderHeight(headerContentHeight);
                        startRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                }
                if (getFooterPull() > 0) {
                    // The pull is read before setFooterPull(0) resets it.
                    boolean load = getFooterPull() > pullLoadDelta;
                    setFooterPull(0);
                    if (load) {
                        startLoadMore();
                    } else if (!loadingMore) {
                        setFooterState(STATE_NORMAL);
                    }
                }
                break;
        }
        // The list always receives the event as well, so ordinary scrolling and touches still work
        // during a pull.
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
