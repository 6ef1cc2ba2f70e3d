/*
 * Popup for choosing one of seven numbered sizes, shown in two rows of cells. initViews inflates
 * the layout and finds both rows. showWithPadding stores the listener and the padding, then starts
 * GridBuildRunnable on a new thread, which fills the cell arrays and posts SizePopupShowRunnable.
 * updateSelection repaints the cells to mark the chosen one. The dismissed flag and both ad fields
 * are shared with the show, touch and dismiss listeners.
 */
package com.obribex.drawing.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;

public class SizePopupWindow extends PopupWindow {
    private RelativeLayout slidePanel;
    LinearLayout firstRow, secondRow;
    Activity activity;
    View contentView;
    RelativeLayout[] itemLayouts;
    ImageView[] itemIcons;
    TextView[] itemLabels;
    int itemPadding;
    boolean dismissed;
    TemplateAd templateAd;
    BannerAd bannerAd;
    SizeSelectedListener listener;
    /**
     * labels and sizes are indexed together by cell position; sizes[i] is the count given to
     * computeItemWidth, so 20 gives the smallest square and 3 the largest.
     */
    public static final String[] labels = {"1", "2", "3", "4", "5", "6", "7"};
    public static int[] sizes = {20, 15, 12, 10, 8, 4, 3};

    public static final int GRID_COLUMNS = 2;

    public interface SizeSelectedListener {
        void onSizeSelected(int i);
    }

    public static class GridItem {
        public String label;
        public int size;
    }

    public SizePopupWindow(Activity ctx) {
        super(ctx);
        this.activity = ctx;
        initViews();
    }

    /**
     * The cell arrays must already be filled; an index outside their range leaves every cell
     * unselected.
     */
    final void updateSelection(int newSelection) {
        for (int i = 0; i < itemLayouts.length; i++) {
            if (i == newSelection) {
                itemLayouts[i].setBackgroundResource(R.drawable.shape_bg_drawing_paint_selected);
                itemLabels[i].setTextColor(Color.BLACK);
            } else {
                itemLabels[i].setTextColor(Color.WHITE);
                itemLayouts[i].setBackgroundResource(R.drawable.shape_bg_drawing_paint_unselected);
            }
        }
    }

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.menu_practice_gridsize_selector, null);
        slidePanel = (RelativeLayout) contentView.findViewById(R.id.layout_slide_pannel);
        firstRow = (LinearLayout) contentView.findViewById(R.id.layout_slide_paintefficiency1);
        secondRow = (LinearLayout) contentView.findViewById(R.id.layout_slide_paintefficiency2);
    }

    public void showWithPadding(int paddingBtm, SizeSelectedListener listener, int selection) {
        this.listener = listener;
        DebugLog.logError("", "paddingBottom=" + paddingBtm);
        // Zero or a negative value leaves the content view's existing padding as it is.
        if (paddingBtm > 0) {
            contentView.setPadding(0, 0, 0, paddingBtm);
        }
        itemPadding = (int) (activity.getResources().getDimension(R.dimen.width_3));
        final int margin = (int) (activity.getResources().getDimension(R.dimen.width_5));

        // Start building thread.
        new Thread(new GridBuildRunnable(this, margin, selection)).start();
    }

    // Width of one cell when the screen width, less (count - 1) times LineView.scale, is split into count parts.
    public static float computeItemWidth(int count) {
        // Example: with a 1080-pixel screen, LineView.scale 4 and count 4, this gives (1080 - 12)
        // / 4 = 267.
        return (MainApp.getInstance().getScreenWidth() - LineView.scale * (count - 1)) / count;
    }
}
