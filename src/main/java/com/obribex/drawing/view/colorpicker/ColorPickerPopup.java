/*
 * Bottom popup for picking a color: a square saturation/value picker beside a hue strip, confirm
 * and cancel buttons, a row of preset swatches and a row of recently used colors. The constructor
 * inflates and wires the views once. showPicker then sets the starting color and listener,
 * refreshes the recent-color row and posts a PopupShowTask that shows the window and its ads. The
 * helper listener classes keep a reference back to this popup and read or write its
 * package-private fields, so those fields are state shared between them.
 */
package com.obribex.drawing.view.colorpicker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.ThreadPoolManager;
import com.obribex.drawing.share.ColorFileCache;

public class ColorPickerPopup extends PopupWindow {
    public static final int DEFAULT_SIZE = 300;
    public int selectedIndex = -1;
    // Named preset colors as {name, ARGB hex}
    static final String[][] PRESET_COLORS = new String[][]{{"艳红", "#FFCC3536"}, {"猩红", "#FFC43739"}, {"绛紫", "#FF704D4E"}, {"银朱", "#FFDD3B44"}, {"浅血牙", "#FFEACDD1"}, {"月季红", "#FFBB1C33"}, {"玫瑰红", "#FF973444"}, {"枣红", "#FF89303F"}, {"洋红", "#FFDC143C"}, {"紫粉", "#FFA54358"}, {"茄皮紫", "#FF674950"}, {"深烟红", "#FF643441"}, {"雪紫", "#FF79485A"}, {"玫瑰灰", "#FF793D56"}, {"洋葱紫", "#FF9C6680"}, {"元青", "#FF3E3C3D"}, {"品红", "#FFA71368"}, {"紫薇花", "#FFEEA5D1"}, {"牵牛紫", "#FFA22076"}, {"紫水晶", "#FFC3A6CB"}, {"浅石英紫", "#FFAB96C5"}, {"柏坊灰蓝", "#FF4E1892"}, {"紫藤灰", "#FF857E95"}, {"浅藤紫", "#FFC4C3CB"}, {"宝蓝", "#FF1F3696"}, {"靛蓝", "#FF1B54F2"}, {"藏蓝", "#FF25386B"}, {"粗晶皂", "#FF43454A"}, {"孔雀蓝", "#FF0041A5"}, {"浅海昌蓝", "#FF3C5E91"}, {"花青", "#FF546B83"}, {"鹊灰", "#FF455667"}, {"海蓝", "#FF17507D"}, {"黛蓝", "#FF304758"}, {"深竹月", "#FF2578B5"}, {"绒蓝", "#FF31678D"}, {"北京毛蓝", "#FF276893"}, {"沙青", "#FF2B5E7D"}, {"铁灰", "#FF37444B"}, {"红皂", "#FF4F5355"}, {"正灰", "#FF93A2A9"}, {"玉石蓝", "#FF507883"}, {"天青", "#FF2EC3E7"}, {"灰蓝", "#FF5D828A"}, {"春蓝", "#FF7BA1A8"}, {"织锦灰", "#FF748A8D"}, {"碧玉石", "#FF569597"}, {"沙绿", "#FF005B5A"}, {"灰绿", "#FF5C8987"}, {"翠绿", "#FF006E5F"}, {"卡其绿", "#FF647370"}, {"果灰", "#FF88AEA3"}, {"鹦鹉绿", "#FF008E59"}, {"鸭蛋青", "#FFD1E3DB"}, {"三绿", "#FF90CAAF"}, {"承德皂", "#FF5A5C5B"}, {"老绿", "#FF3D6E53"}, {"奶绿", "#FFAFC8BA"}, {"淡灰绿", "#FFAEC4B7"}, {"水貂灰", "#FF949C97"}, {"油绿", "#FF45554A"}, {"锈绿", "#FFB8C8B7"}, {"水黄", "#FFBED2B6"}, {"银箔", "#FF585A57"}, {"苍绿", "#FF4E5F45"}, {"黄灰", "#FFB0B7AC"}, {"春绿", "#FFE3EFD1"}, {"军绿", "#FFCAD4BA"}, {"大赤金", "#FF6D7358"}, {"芦灰", "#FFA9B08F"}, {"米色", "#FFF5F5DC"}, {"油烟墨", "#FF3F3F3C"}, {"承德灰", "#FF757570"}, {"橄榄绿", "#FF6A6834"}, {"枯绿", "#FFB7B278"}, {"柠檬黄", "#FFE9DB39"}, {"蜡白", "#FFE7E5D0"}, {"草黄", "#FFDBCE54"}, {"灰米", "#FFB6B196"}, {"藤黄", "#FFF2DE76"}, {"胡粉", "#FFEBE8DB"}, {"丹东石", "#FFD7C16B"}, {"库金", "#FF85794F"}, {"甘草黄", "#FFE4CF8E"}, {"灯草灰", "#FF363532"}, {"米灰", "#FFC5BFAD"}, {"姜黄", "#FFB49436"}, {"选金", "#FF796F54"}, {"浅棕灰", "#FFE1DBCD"}, {"将校呢", "#FF6D614A"}, {"卡其黄", "#FFD5B884"}, {"相思灰", "#FF625C52"}, {"枝黄", "#FFDBC7A6"}, {"中棕灰", "#FFA9987C"}, {"土黄", "#FFCE9335"}, {"浅驼色", "#FFC9AE8C"}, {"棕茶", "#FFB8844F"}, {"雄黄", "#FFD0853D"}, {"纸棕", "#FFBCA590"}, {"浅橘黄", "#FFDA9558"}, {"浅黄棕", "#FFDEA87A"}, {"金黄", "#FFC77A3A"}, {"米红", "#FFE1BDA2"}, {"橘黄", "#FFE8853B"}, {"苍黄", "#FFC65306"}, {"雄精", "#FFE47542"}, {"甘石粉", "#FFEADCD6"}, {"章丹", "#FFEB652D"}, {"橘红", "#FFE7693F"}, {"奶棕", "#FFC1A299"}, {"血红", "#FFA03E28"}, {"辰砂", "#FFAF5E53"}, {"十样锦", "#FFFCB1AA"}, {"蕃茄红", "#FFC4473D"}, {"榴花红", "#FFD54B44"}, {"胭脂", "#FFC03F3C"}, {"妃红", "#FFC35655"}, {"锈红", "#FF4D1919"}, {"深烟", "#FF5A4C4C"}, {"雪色", "#FFFFFAFA"}, {"百草霜", "#FF303030"}};
    /**
     * Holds the starting color. In the constructor it still has the default opaque black, which
     * the two pickers are initialised with. showPicker later overwrites it with the caller's
     * color, alpha included.
     */
    final Paint paint;
    /**
     * Fixed at 255, fully opaque.
     */
    final int alpha;
    Activity activity;
    /**
     * Selects which saved list of used colors ColorFileCache loads; a negative value skips that
     * load.
     */
    int colorType;
    private TextView titleView;
    private String title;
    LinearLayout colorsInner;
    LinearLayout presetRow;
    ImageView selectedSwatch;
    View contentView;
    ImageView usedColorsIcon;
    SatValPicker satValPicker;
    HuePicker huePicker;
    HorizontalScrollView usedColorsScroll;
    LinearLayout usedColorsLayout;
    /**
     * Cleared each time refreshUsedColors runs.
     */
    boolean updatePending;
    /**
     * The color passed to showPicker. It is painted on the used-colors icon and default swatch,
     * and UsedColorsUpdater compares against it to keep this color out of the recent row.
     */
    int currentColor;
    /**
     * Created only when null by PopupShowTask, and handed to AdHelper.destroyAds by
     * AdDismissListener when the popup closes.
     */
    TemplateAd templateAd;
    BannerAd bannerAd;
    /**
     * Replaced on every showPicker call.
     */
    ColorPicker.OnColorChangedListener colorListener;

    public ColorPickerPopup(Activity activity, int colorType) {
        super(activity);
        this.activity = activity;
        this.paint = new Paint();
        this.alpha = 255;
        this.paint.setAlpha(this.alpha);
        this.colorType = colorType;
        // Views are built once here, so every later showPicker call reuses the same content view,
        // pickers and listeners.
        this.initViews();
    }

    @SuppressLint("NewApi")
    private void initViews() {
        // The saturation/value picker is a square two thirds of the screen width, for example 720
        // px on a 1080 px screen. The hue strip is given the same height so the two columns line
        // up.
        int size = MainApp.getInstance().getScreenWidth() * 2 / 3;
        int width = (int) MainApp.getInstance().getResources().getDimension(R.dimen.width_30);
        LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        this.contentView = inflater.inflate(R.layout.menu_color_selected_new, null);
        this.titleView = (TextView) this.contentView.findViewById(R.id.text_popmenu_title);
        this.usedColorsIcon = (ImageView) this.contentView.findViewById(R.id.text_color_picker_colors_used);
        this.satValPicker = (SatValPicker) this.contentView.findViewById(R.id.satval_picker);
        ViewGroup.LayoutParams spLayout = this.satValPicker.getLayoutParams();
        spLayout.width = size;
        spLayout.height = size;
        this.satValPicker.setLayoutParams(spLayout);
        // The listener objects receive this popup so they can update its shared fields while the
        // user drags.
        DialogPreviewListener satChange = new DialogPreviewListener(this);
        this.satValPicker.setOnColorChangedListener(satChange);
        // At this point paint still has its default opaque black, so both pickers start there
        // rather than at showPicker's color.
        this.satValPicker.setColor(this.paint.getColor());
        this.huePicker = (HuePicker) this.contentView.findViewById(R.id.hue_picker);
        ViewGroup.LayoutParams hpLayout = this.huePicker.getLayoutParams();
        hpLayout.width = width;
        hpLayout.height = size;
        this.huePicker.setLayoutParams(hpLayout);
        HueChangedListener hueChange = new HueChangedListener(this);
        this.huePicker.setOnColorChangedListener(hueChange);
        this.huePicker.setColor(this.paint.getColor());
        Button okButton = (Button) this.contentView.findViewById(R.id.picker_button_accept);
        okButton.setOnClickListener(new ConfirmClickListener(this));
        Button cancelButton = (Button) this.contentView.findViewById(R.id.picker_button_cancel);
        cancelButton.setOnClickListener(new DismissClickListener(this));
        this.colorsInner = (LinearLayout) this.contentView.findViewById(R.id.layout_color_picker_colors_inner);
        // Index 0 gives this first item no left margin. Its color is 0, fully transparent, with a
        // blank label and no click handler.
        this.colorsInner.addView(this.createColorItem(0, 0, " ", null));
        this.presetRow = new LinearLayout(this.activity);
        LinearLayout.LayoutParams rowLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.presetRow.setLayoutParams(rowLayout);
        this.presetRow.setOrientation(LinearLayout.HORIZONTAL);
        // LoadPresetsRunnable is handed to the shared thread pool, so initViews returns without
        // waiting for it.
        ThreadPoolManager.getInstance().execute(new LoadPresetsRunnable(this));
    }

    /**
     * Paints currentColor on the used-colors icon and the default swatch, whose click goes to
     * ResetClickListener, then starts an asynchronous load of the saved colors. showPicker must
     * set currentColor before calling this.
     */
    private void refreshUsedColors() {
        updatePending = false;
        usedColorsIcon.setBackgroundColor(currentColor);
        ImageView swatch = (ImageView) contentView.findViewById(R.id.img_color_picker_colors_used_default);
        swatch.setBackgroundColor(this.currentColor);
        swatch.setOnClickListener(new ResetClickListener(this));
        DebugLog.logError("", "update colors  mtype=" + colorType);
        // A negative colorType skips the load, leaving the recent-color row as it was.
        if (colorType >= 0) {
            DebugLog.logError("", "update colors");
            ColorFileCache.loadAsync(colorType, new ColorsLoadCallback(this));
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @SuppressLint("NewApi")
    final LinearLayout createColorItem(int index, int color, String label, View.OnClickListener click) {
        int margin = (int) MainApp.getInstance().getResources().getDimension(R.dimen.width_10);
        LinearLayout item = new LinearLayout(activity);
        LinearLayout.LayoutParams itemParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (index > 0) {
            itemParam.setMargins(margin, 0, 0, 0);
        }
        item.setLayoutParams(itemParam);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER);
        ImageView img = new ImageView(activity);
        int length = (int) MainApp.getInstance().getResources().getDimension(R.dimen.width_30);
        LinearLayout.LayoutParams ivParam = new LinearLayout.LayoutParams(length, length);
        img.setLayoutParams(ivParam);
        ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
        drawable.getPaint().setColor(color);
        // setBackgroundDrawable is tried first, and setBackground is the fallback if it throws. A
        // failure there is only printed, and the item is returned without its oval.
        try {
            img.setBackgroundDrawable(drawable);
        } catch (Exception e) {
            try {
                img.setBackground(drawable);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        item.addView(img);
        TextView text = new TextView(this.activity);
        LinearLayout.LayoutParams txtParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        text.setLayoutParams(txtParam);
        text.setGravity(Gravity.CENTER);
        // getDimension already returns pixels, so they are not scaled a second time.
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, MainApp.getInstance().getResources().getDimension(R.dimen.size_12));
        text.setTextColor(Color.WHITE);
        text.setText(label);
        item.addView(text);
        if (click != null) {
            item.setOnClickListener(click);
        }

        return item;
    }

    /**
     * The fields are set before refreshUsedColors because it reads currentColor. isPreview is not
     * read here. The window is shown later by PopupShowTask on the UI thread, with template
     * choosing which ad code is used.
     */
    public void showPicker(int paddingBottom, boolean isPreview, int initialColor, ColorPicker.OnColorChangedListener listener, int template) {
        this.paint.setColor(initialColor);
        this.colorListener = listener;
        this.currentColor = initialColor;
        refreshUsedColors();
        DebugLog.logError("", "paddingBottom=" + paddingBottom);
        // Zero or negative padding leaves the content view's current padding unchanged.
        if (paddingBottom > 0) {
            this.contentView.setPadding(0, 0, 0, paddingBottom);
        }

        // A null title hides the title view. A title is shown only if setTitle was called before
        // this.
        if (this.title == null) {
            this.titleView.setVisibility(View.GONE);
        } else {
            this.titleView.setText(this.title);
        }

        this.activity.runOnUiThread(new PopupShowTask(this, template));
    }

    /**
     * A single-callback listener that also carries three state constants: 1, -1 and 0. This class
     * does not read them.
     */
    public interface OnColorChangedListener {
        int STATE_ON = 1;
        int STATE_OFF = -1;
        int STATE_NONE = 0;

        void onColorChanged(int color);
    }

    /**
     * Mutable pair of a display name and an int color, with public fields and no checks.
     */
    public static class ColorEntry {
        public String name;
        public int color;

        public ColorEntry() {
        }
    }
}
