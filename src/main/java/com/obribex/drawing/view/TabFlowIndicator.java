/*
 * Horizontal tab strip tied to a ViewPager, with a filled bar drawn under the current tab.
 * bindTabs must run first: it stores the pager, inflates one child per ChartTabItem with an id of
 * tabIdBase plus its index, and selects the initial tab. A click maps the child id back to an
 * index and calls setCurrentTab, which restyles the old and new tabs and moves the pager. The
 * pager's scroll reaches the bar through setScrollOffset, and onDraw shifts the bar by that offset
 * divided by the tab count.
 */
package com.obribex.drawing.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obribex.drawing.R;
import com.obribex.drawing.bean.ChartTabItem;

import java.util.List;

public class TabFlowIndicator extends LinearLayout implements
        View.OnClickListener, View.OnFocusChangeListener {

    private static final String TAG = "TitleFlowIndicator";

    private static final float DEFAULT_STROKE_WIDTH = 4.0f;
    private static final int DEFAULT_COLOR = 0xFFFFC445;

    private static final float DEFAULT_INDICATOR_HEIGHT = 10f;
    private final int tabIdBase = 0x00ffff00;
    private List<ChartTabItem> tabs;
    private ViewPager viewPager;
    private Paint strokePaint;
    private Paint fillPaint;
    private boolean initialized = false;
    /**
     * Pager scroll position in pixels, counting width plus page margin per page; onDraw derives
     * the bar's shift from it, and onLayout seeds it for a nonzero starting tab.
     */
    private int scrollOffset = 0;
    private Path indicatorPath = new Path();
    private LayoutInflater inflater;
    private float indicatorStrokeWidth;
    private float indicatorHeight;
    private boolean changeOnClick = true;
    private int nextTabId = 0;
    private int tabWidth = 0;
    /**
     * Number of bound tab items, set in bindTabs and used to divide the width; getTabCount counts
     * child views instead.
     */
    private int tabCount = 0;
    private int currentTab = 0;
    private Context context;

    private ColorStateList textColor;
    private ColorStateList selectedTextColor;
    private float textSize;
    private float selectedTextSize;

    public TabFlowIndicator(Context context) {
        super(context);
        this.context = context;
        initPaints(DEFAULT_STROKE_WIDTH, DEFAULT_COLOR);
    }

    public TabFlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);

        setFocusable(true);
        setOnFocusChangeListener(this);

        this.context = context;
        // The selected size falls back to the normal size.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.tab_indicatorview);
        int color = array.getColor(R.styleable.tab_indicatorview_ti_b_indicator_color, DEFAULT_COLOR);
        textColor = array.getColorStateList(R.styleable.tab_indicatorview_ti_e_text_color);
        selectedTextColor = array.getColorStateList(R.styleable.tab_indicatorview_ti_f_selected_text_color);
        textSize = array.getDimension(R.styleable.tab_indicatorview_ti_g_text_size, 0);
        selectedTextSize = array.getDimension(R.styleable.tab_indicatorview_ti_h_selected_text_size, textSize);
        indicatorStrokeWidth = array.getDimension(R.styleable.tab_indicatorview_ti_c_stroke_width, DEFAULT_STROKE_WIDTH);
        indicatorHeight = array.getDimension(R.styleable.tab_indicatorview_ti_d_indicator_height, DEFAULT_INDICATOR_HEIGHT);

        initPaints(indicatorStrokeWidth, color);

        array.recycle();
    }


    /**
     * Also fetches the inflater from the context field, so each constructor must set context
     * before calling this.
     */
    private void initPaints(float stroke, int color) {
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        strokePaint.setStrokeWidth(stroke);
        strokePaint.setColor(color);

        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillPaint.setColor(color);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public synchronized void selectTab(int position) {
        // Already-current positions are skipped; setCurrentTab itself would reselect the tab and
        // move the pager again.
        if (currentTab == position) {
            return;
        }
        setCurrentTab(position);
        invalidate();
    }

    public boolean getChangeOnClick() {
        return changeOnClick;
    }

    public void setChangeOnClick(boolean changeOnClick) {
        this.changeOnClick = changeOnClick;
    }

    public int getTabCount() {
        return this.getChildCount();
    }

    @Override
    public void onClick(View v) {
        // Child ids are tabIdBase plus the index given in addTab, so subtracting the base recovers
        // the index; views with other ids fall outside the range and are ignored by setCurrentTab.
        setCurrentTab(v.getId() - tabIdBase);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }
        float position;
        if (tabCount != 0) {
            tabWidth = getWidth() / tabCount;
            // Integer division, so the bar moves one tab-count-th of the pager's scroll. Example:
            // width 1080, three tabs, page margin 0, current tab 1 and scrollOffset 1620 give
            // tabWidth 360 and position (1620 - 1080) / 3 = 180, so the bar spans 540 to 900.
            position = (scrollOffset - (currentTab * (getWidth() + viewPager.getPageMargin()))) / tabCount;
        } else {
            tabWidth = getWidth();
            position = (float) scrollOffset;
        }
        final float leftX = currentTab * tabWidth + 0 + position;


        final float rightX = (currentTab + 1) * tabWidth - 0 + position;


        // The bar sits above a bottom strip as tall as the stroke width; with height 100, stroke 4
        // and bar height 10 it covers 86 to 96, drawn one pixel lower.
        final float top = getHeight()
                - (indicatorStrokeWidth)
                - indicatorHeight;
        final float bottom = getHeight() - (indicatorStrokeWidth);

        indicatorPath.rewind();
        indicatorPath.moveTo(leftX, top + 1);
        indicatorPath.lineTo(rightX, top + 1);
        indicatorPath.lineTo(rightX, bottom + 1);
        indicatorPath.lineTo(leftX, bottom + 1);
        indicatorPath.close();

        canvas.drawPath(indicatorPath, fillPaint);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v == this && hasFocus && currentTab < getTabCount()) {
            getChildAt(currentTab).requestFocus();
            return;
        }

        if (hasFocus) {
            int i = 0;
            int numTabs = getTabCount();
            while (i < numTabs) {
                if (getChildAt(i) == v) {
                    setCurrentTab(i);
                    break;
                }
                i++;
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Seeds the offset so the bar starts under a nonzero current tab before any scroll
        // callback. For tab 2 on a 1080 px pager with no margin it becomes 2160, which gives
        // position 0 in onDraw. This needs viewPager from bindTabs.
        if (scrollOffset == 0 && currentTab != 0) {
            scrollOffset = currentTab * (getWidth() + viewPager.getPageMargin());
        }

    }

    public synchronized void setCurrentTab(int currentTabIndex) {
        // Out-of-range indexes are ignored, including every index before tabs are bound.
        if (currentTabIndex < 0 || currentTabIndex >= getTabCount()) {
            return;
        }

        // getChildAt returns null when the old index no longer has a child, and the deselect step
        // is then skipped.
        View currentTabView = getChildAt(currentTab);
        if (currentTabView != null) {
            currentTabView.setSelected(false);
            updateTabStyle(currentTabView, false);
        }
        currentTab = currentTabIndex;

        currentTabView = getChildAt(currentTab);
        currentTabView.setSelected(true);
        updateTabStyle(currentTabView, true);
        // Moves the pager to match; requires viewPager set by bindTabs.
        viewPager.setCurrentItem(currentTab);
        invalidate();

    }

    public void setDisplayedPage(int page) {
        this.currentTab = page;
    }

    public void setScrollOffset(int scrollOffset) {
        this.scrollOffset = scrollOffset;
        invalidate();
    }

    public void bindTabs(int initTab, List<ChartTabItem> tabs, ViewPager viewPager) {
        // Rebinding clears the old tab views and restarts ids at the base, so clicks map to the
        // new list's indexes.
        removeAllViews();
        nextTabId = 0;
        this.viewPager = viewPager;
        this.tabs = tabs;
        tabCount = this.tabs.size();
        for (ChartTabItem item :
                this.tabs) {
            addTab(item);
        }
        setCurrentTab(initTab);
        invalidate();
    }

    /**
     * Records the tip on the bound item; tabs must be bound first, or the list access fails.
     */
    public void setTabTip(int index, boolean show, String tip) {
        View view = getChildAt(index);
        tabs.get(index).hasTips = true;
        tabs.get(index).tipString = tip;
    }

    protected void addTab(ChartTabItem tab) {
        View tabView = inflater.inflate(R.layout.item_chart_tab_indicator, this, false);
        TextView tabTitle = (TextView) tabView.findViewById(R.id.text_tab_title);
        if (tab.id == 0) {
            tabView.findViewById(R.id.tab_line).setVisibility(View.GONE);
        } else {
            tabView.findViewById(R.id.tab_line).setVisibility(View.VISIBLE);
        }
        if (textColor != null) {
            tabTitle.setTextColor(textColor);
        }
        if (textSize > 0) {
            tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        tabTitle.setText(tab.name);
        if (tab.icon > 0) {
            tabTitle.setCompoundDrawablesWithIntrinsicBounds(0, tab.icon, 0, 0);
        }
        tabView.setId(tabIdBase + (nextTabId++));
        tabView.setOnClickListener(this);

        // Inflating with this view as parent but not attached gives LinearLayout params, so this
        // cast holds.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
        params.gravity = Gravity.CENTER_VERTICAL;
        addView(tabView);
    }

    private void updateTabStyle(View view, boolean isSelected) {
        TextView tabTitle = (TextView) view.findViewById(R.id.text_tab_title);
        float size = isSelected ? selectedTextSize : textSize;
        // A size of 0 or a null color leaves the title's current value, so unset selected styling
        // keeps the normal look.
        if (size > 0) {
            tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
        ColorStateList color = isSelected ? selectedTextColor : textColor;
        if (color != null) {
            tabTitle.setTextColor(color);
        }
    }
}
