/*
 * Shows eight colour swatches inflated from cv_color_select and tracks which one is selected. Each
 * swatch is tagged with its index i. selectColor(i) marks swatch i with selectedIcons[i] and less
 * top padding, resets the rest, and reports colors[i] to the ColorSelectListener; when no index
 * matches, it reports a cleared colour instead. By default a click selects a swatch and saves its
 * index to DrawingPrefs. After setSelectable(true), a click toggles the selection and nothing is
 * saved. getRandomColor walks colors in order, and deselecting a swatch moves its starting point.
 */
package com.obribex.drawing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.R;

public class ColorSelectView extends LinearLayout implements View.OnClickListener {
    private static final int[] normalIcons = {R.drawable.ic_paint_yellow_n,
            R.drawable.ic_paint_red_n, R.drawable.ic_paint_orange_n,
            R.drawable.ic_paint_green_n, R.drawable.ic_paint_blue_n,
            R.drawable.ic_paint_purple_n, R.drawable.ic_paint_black_n,
            R.drawable.ic_paint_white_n};
    private static final int[] selectedIcons = {R.drawable.ic_paint_yellow,
            R.drawable.ic_paint_red, R.drawable.ic_paint_orange,
            R.drawable.ic_paint_green, R.drawable.ic_paint_blue,
            R.drawable.ic_paint_purple, R.drawable.ic_paint_black,
            R.drawable.ic_paint_white};
    private ImageView[] colorViews;
    private int topPadding;
    private int sidePadding;
    /**
     * -1 means nothing is selected; only the selectable mode reads and updates this field.
     */
    private int selectedIndex = -1;
    private Context context;
    private ColorSelectListener listener;
    private boolean selectable = false;

    /**
     * Switching mode in either direction clears the selection. With a listener set,
     * selectColor(-1) reports clearColor true and colour 0.
     */
    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        selectedIndex = -1;
        selectColor(-1);
    }

    public ColorSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    /**
     * Exceptions thrown while drawing the children are printed, and the draw goes on instead of
     * failing.
     */
    @Override
    public void draw(Canvas canvas) {
        try{
            super.draw(canvas);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public ColorSelectView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * Despite the name, colours come in array order starting from colorIndex. With colorIndex 9 it
     * returns colors[9 % 8], which is colors[1], and leaves colorIndex at 10.
     */
    public int getRandomColor() {
        return colors[colorIndex++ % colors.length];
    }

    private int colorIndex;

    @Override
    public void onClick(View v) {
        // The tag was set to the boxed index in init, so toString() followed by parseInt recovers
        // it.
        int index = Integer.parseInt(v.getTag().toString());
        if (selectable) {
            // Clicking the selected swatch again deselects it and sets colorIndex to the next
            // index, so getRandomColor continues after it. Deselecting swatch 2 makes the next
            // call return colors[3].
            if (index == selectedIndex) {
                selectedIndex = -1;
                colorIndex = ++index;
            } else {
                selectedIndex = index;
            }
            selectColor(selectedIndex);
        } else {
            // The saved value is the swatch index, which init reads back to restore the selection.
            selectColor(index);
            DrawingPrefs.newInstance().setPaintColorId(Integer.parseInt(v.getTag().toString()));
        }
    }

    public static final int[] colors = new int[]{Color.rgb(255, 229, 69), Color.rgb(255, 66, 100),
            Color.rgb(250, 104, 1), Color.rgb(124, 205, 24), Color.rgb(17, 151, 240),
            Color.rgb(158, 86, 156), Color.rgb(0, 0, 0), Color.rgb(255, 255, 255)};

    public void setmOnColorSelectedListener(ColorSelectListener listener) {
        this.listener = listener;
    }

    public static final int columnCount = 3;

    private void init() {
        LinearLayout colorLayout = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.cv_color_select, null);
        // The order of the slots here fixes which view each index, and so each tag, refers to.
        this.colorViews = new ImageView[8];
        this.colorViews[0] = ((ImageView) colorLayout.findViewById(R.id.img_drawing_color_white));
        this.colorViews[1] = ((ImageView) colorLayout.findViewById(R.id.img_drawing_color_yellow));
        this.colorViews[2] = ((ImageView) colorLayout.findViewById(R.id.img_drawing_color_red));
        this.colorViews[3] = ((ImageView) colorLayout.findViewById(R.id.img_drawing_color_orange));
        this.colorViews[4] = ((ImageView) colorLayout.findViewById(R.id.img_drawing_color_green));
        this.colorViews[5] = ((ImageView) colorLayout.findViewById(R.id.img_drawing_color_blue));
        this.colorViews[6] = ((ImageView) colorLayout.findViewById(R.id.img_drawing_color_purple));
        this.colorViews[7] = ((ImageView) colorLayout.findViewById(R.id.img_drawing_color_black));

        for (int i = 0; i < colorViews.length; i++) {
            this.colorViews[i].setTag(i);
            this.colorViews[i].setOnClickListener(this);
        }
        colorLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        addView(colorLayout);

        // Both paddings must be read before the selectColor call below, which applies them.
        topPadding = (int) context.getResources().getDimension(R.dimen.width_15);
        sidePadding = (int) context.getResources().getDimension(R.dimen.width_5);

        // Restores the saved index. The listener is still null during construction, so this
        // restore notifies no one.
        int index = DrawingPrefs.newInstance().getPaintColorId();
        selectColor(index);
    }

    /**
     * Any index outside 0 to 7, such as -1, leaves every swatch unselected.
     */
    private void selectColor(int index) {
        boolean none = true;
        for (int i = 0; i < colorViews.length; i++) {
            if (index == i) {
                none = false;
                if (listener != null)
                    listener.onColorSelected(false, colors[i]);

                // The selected swatch drops its top padding, so its image sits topPadding higher
                // than the others.
                colorViews[i].setPadding(sidePadding, 0, sidePadding, 0);
                colorViews[i].setImageResource(selectedIcons[i]);
            } else {
                colorViews[i].setPadding(sidePadding, topPadding, sidePadding, 0);
                colorViews[i].setImageResource(normalIcons[i]);
            }
        }

        // Reporting clearColor true with colour 0 tells the listener that no swatch is chosen.
        if (none && listener != null) {
            listener.onColorSelected(true, 0);
        }
    }

    public interface ColorSelectListener {
        void onColorSelected(boolean clearColor, int color);
    }
}
