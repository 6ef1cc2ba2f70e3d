/*
 * Shows a list of ActionItem entries in a popup anchored to a view. addAction and clearActions
 * only change the list and mark dataChanged. Each show method rebuilds the ListView adapter from
 * this window when that flag is set, then positions the popup. The list styling setters act
 * directly on the ListView found in the inflated layout. The clicked flag is reset to false on
 * every show.
 */
package com.obribex.drawing.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obribex.drawing.R;
import com.obribex.drawing.bean.ActionItem;

import java.util.ArrayList;

public class ActionPopupWindow extends PopupWindow {
    public static final int DIRECTION_BELOW = 1; // 向下弹出
    private static final int DEFAULT_MARGIN = 40;
    public static final int DIRECTION_ABOVE = 0; // 向上弹出
    protected final int offset = 10;
    ActionItemClickListener itemClickListener;
    boolean clicked;
    private Rect anchorRect = new Rect();
    private final int[] location = new int[2];
    Context context;
    ArrayList<ActionItem> actionItems = new ArrayList<>();
    /**
     * Set by addAction and clearActions and cleared by refreshAdapter, so the adapter is rebuilt
     * only on the next show after a change.
     */
    private boolean dataChanged;
    private ListView listView;
    private int displayMode;

    public ActionPopupWindow(Context context) {
        this(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public ActionPopupWindow(Context context, int listWidth) {
        this(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Runs after the delegated constructor, which has already looked up listView; setListWidth
        // needs that list to exist.
        setListWidth(listWidth);
    }

    public ActionPopupWindow(Context context, int width, int heightPx) {
        super(context);
        this.context = context;
        this.setFocusable(true);
        this.setTouchable(true);
        // Together with the non-null background set below, these settings let a touch outside the
        // popup dismiss it.
        this.setOutsideTouchable(true);
        this.setWidth(width);
        this.setHeight(heightPx);
        setBackgroundDrawable(new BitmapDrawable());
        LayoutInflater inflater = LayoutInflater.from(this.context);
        View contentView = inflater.inflate(R.layout.title_popup_umeng, null);
        setContentView(contentView);
        setAnimationStyle(R.style.AnimationPreview);
        listView = (ListView) getContentView().findViewById(R.id.list_popup);
    }


    public void addAction(ActionItem action) {
        // Null actions are ignored and do not mark the list as changed.
        if (action != null) {
            actionItems.add(action);
            dataChanged = true;
        }
    }

    public void clearActions() {
        // Clearing an empty list leaves dataChanged untouched, so no adapter rebuild follows.
        if (!actionItems.isEmpty()) {
            actionItems.clear();
            dataChanged = true;
        }
    }

    public void setOnItemClickListener(ActionItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 显示在点击View下方，并且水平偏移xOffset像素，垂直偏移yOffset像素的位置
     *
     * @param anchorView 锚点view
     * @param xOffset    >0向右偏移，<0向左偏移
     * @param yOffset    >0向下偏移 <0，向上偏移(已经在anchor下方了嘛)
     */
    public void showDropDownWithOffset(View anchorView, int xOffset, int yOffset) {
        clicked = false;
        anchorView.getLocationOnScreen(location);
        if (dataChanged) {
            refreshAdapter();
        }
        showAsDropDown(anchorView, xOffset, yOffset);
    }

    public void showDropDown(View anchorView) {
        clicked = false;
        anchorView.getLocationOnScreen(location);
        // Unlike the offset variant, this one also stores the anchor's screen bounds in
        // anchorRect.
        anchorRect.set(location[0], location[1], location[0] + anchorView.getWidth(), location[1] + anchorView.getHeight());
        if (dataChanged) {
            refreshAdapter();
        }
        showAsDropDown(anchorView);
    }

    /**
     * 显示在Anchor(锚点)的屏幕位置，并且水平左偏移offset像素，垂直上偏移yOff像素
     *
     * @param anchor
     * @param offset 左偏移
     */
    public void showAtLocationWithOffset(View anchor, int offset, int yOff) {
        clicked = false;
        int[] xy = new int[2];
        // The parameter named offset hides the field of the same name, so the caller's value is
        // what shifts the popup. Example: an anchor at screen (300, 800) with offset 50 and yOff
        // 200 places the popup's top-left at (250, 600).
        anchor.getLocationOnScreen(xy);
        if (dataChanged) {
            refreshAdapter();
        }
        showAtLocation(anchor, Gravity.NO_GRAVITY, xy[0] - offset, xy[1] - yOff);
    }


    public void setListDivider(android.graphics.drawable.Drawable divider) {
        listView.setDivider(divider);
    }

    public void setListWidth(int width) {
        // Replaces the list's layout params with LinearLayout ones of the given width and
        // wrap-content height.
        LinearLayout.LayoutParams linearLayoutParam = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        listView.setLayoutParams(linearLayoutParam);
    }

    public void setDividerHeight(int height) {
        listView.setDividerHeight(height);
    }

    public void setListSelector(android.graphics.drawable.Drawable selector) {
        listView.setSelector(selector);
    }

    public void setListSelectorRes(int selectorRes) {
        listView.setSelector(selectorRes);
    }

    private void refreshAdapter() {
        // The flag is cleared before building, and a fresh PopupListAdapter is made from this
        // window each time rather than updating the old one.
        dataChanged = false;
        PopupListAdapter adapter = new PopupListAdapter(this);
        listView.setAdapter(adapter);
    }

    public void setDisplayMode(int mode) {
        displayMode = mode;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public ActionItem getAction(int position) {
        // Out-of-range positions return null instead of throwing; with three items, position 3 or
        // -1 gives null.
        if (position < 0 || position >= actionItems.size()) return null;
        return actionItems.get(position);
    }

    static class ActionViewHolder {
        View itemView;
        TextView titleView;
    }

    public interface ActionItemClickListener {
        void onItemClick(ActionItem item, int position);
    }
}
