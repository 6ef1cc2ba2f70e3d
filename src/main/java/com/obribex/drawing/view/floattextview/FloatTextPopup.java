/*
 * Bottom popup for composing a float text: the user types into an EditText and picks a size, bold,
 * italic, a color and one of three font choices. On OK, the rendered EditText is captured as a
 * bitmap and passed, with a FloatText describing those settings, to the FloatTextCallback. The
 * FloatText is created once in initViews and updated in place by applyStyle, by the OK handler and
 * by the helper listeners that receive this popup. The history button opens a reused
 * FloatTextHistoryPopup whose selection arrives through TextLoadedCallback.
 */
package com.obribex.drawing.view.floattextview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.bean.FloatText;
import com.obribex.drawing.util.PhoneUtil;
import com.obribex.drawing.view.AdHelper;
import com.obribex.drawing.view.colorpicker.ColorPickerPopup;

public class FloatTextPopup extends PopupWindow implements View.OnClickListener {
    public static final int MAX_LENGTH = 300;
    private static final int DEFAULT_TEXT_SIZE = 20;
    Activity activity;
    FloatTextCallback callback;
    FloatText floatText;
    /**
     * Set to false on every show(); only the OK branch sets it to true, and it does so before
     * dismissing.
     */
    boolean confirmed;
    private View contentView;
    private LinearLayout previewLayout;
    private LinearLayout cancelButton;
    private TextView okButton;
    private ImageView historyButton;
    private FloatTextHistoryPopup historyPopup;
    EditText editText;
    SeekBar textSizeBar;
    CheckBox boldCheck;
    CheckBox italicCheck;
    private View colorView;
    private ColorPickerPopup colorPicker;
    private TextView styleView;
    /**
     * Font choice that cycles 0, 1, 2 on each tap of the style label; only applyTypeface reads it.
     */
    private int styleIndex = 0;
    /**
     * Color that applyStyle applies to the text, the color swatch and the style label; it starts
     * at the saved practice paint color.
     */
    int currentColor;
    TemplateAd templateAd;
    BannerAd bannerAd;
    /**
     * Built once when the field is initialized and handed to the history popup when that popup is
     * first created.
     */
    private FloatTextHistoryPopup.HistorySelectListener historyListener = new TextLoadedCallback(this);

    public FloatTextPopup(Activity activity) {
        super(activity);
        this.activity = activity;
        initViews();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_floattext_cancel:
                dismiss();
                break;
            case R.id.btn_floattext_ok:
                confirmed = true;
                floatText.text = editText.getText().toString();
                if (callback != null) {
                    // The cursor is hidden before the capture so it stays out of the bitmap; the
                    // drawing cache is then read from the EditText as it is currently rendered.
                    editText.setCursorVisible(false);
                    editText.setDrawingCacheEnabled(true);
                    Bitmap b = editText.getDrawingCache();
                    // A null or recycled cache means there is no usable image, so the user gets a
                    // toast and the callback is skipped; the popup is still dismissed below.
                    if (b == null || b.isRecycled()) {
                        Toast.makeText(activity, R.string.floattextview_cannotshowpic, Toast.LENGTH_LONG).show();
                    } else {
                        callback.onTextCreated(b, floatText);
                    }
                }
                dismiss();
                break;
            case R.id.btn_floattext_his:
                // The keyboard is hidden before the history popup opens over this one.
                PhoneUtil.hideKeyboard(activity, editText);
                // The history popup and its listener are created on first use and reused
                // afterwards, so its adapter and ad objects persist across opens.
                if (historyPopup == null) {
                    historyPopup = new FloatTextHistoryPopup(activity);
                    historyPopup.setSelectListener(historyListener);
                }
                historyPopup.show();
                break;
            case R.id.view_floattext_color:
                // The picker starts from the color stored in floatText, and ColorSelectListener
                // receives the choice.
                colorPicker.showPicker(0, false, floatText.textColor, new ColorSelectListener(this), 4);
                break;
            case R.id.tv_style:
                styleIndex++;
                // Wraps the index back to 0, e.g. 2 becomes 3 and then 0, before the style is
                // reapplied.
                styleIndex = styleIndex % 3;
                applyStyle();
                break;
        }
    }

    /**
     * Copies the bold and italic checkbox states into floatText, sets fake bold on the paint when
     * bold is on, and applies the matching Typeface style through applyTypeface. It then recolors
     * the text, the swatch and the label with currentColor. Each of the four branches writes both
     * flags, so floatText matches the checkboxes after every call.
     */
    final void applyStyle() {
        if (boldCheck.isChecked()) {
            floatText.isBold = true;
            if (italicCheck.isChecked()) {
                floatText.isItaly = true;
                editText.getPaint().setFakeBoldText(true);
                applyTypeface(editText, Typeface.BOLD_ITALIC);
            } else {
                floatText.isItaly = false;
                editText.getPaint().setFakeBoldText(true);
                applyTypeface(editText, Typeface.BOLD);
            }
        } else {
            if (italicCheck.isChecked()) {
                floatText.isBold = false;
                floatText.isItaly = true;
                editText.getPaint().setFakeBoldText(false);
                applyTypeface(editText, Typeface.ITALIC);
            } else {
                floatText.isBold = false;
                floatText.isItaly = false;
                editText.getPaint().setFakeBoldText(false);
                applyTypeface(editText, Typeface.NORMAL);
            }
        }
        try {
            // Setting the text back to itself makes the EditText lay out again with the new
            // typeface; the selection is then moved to the end, because setText resets it.
            editText.setText(editText.getText());
            editText.setSelection(editText.getText().toString().length());
        } catch (Exception e) {
            e.printStackTrace();
        }
        colorView.setBackgroundColor(currentColor);
        styleView.setTextColor(currentColor);
        editText.setTextColor(currentColor);
    }

    private void initViews() {
        floatText = new FloatText();
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.float_text_setting_dlg, null);
        previewLayout = (LinearLayout) contentView.findViewById(R.id.layout_floattext);
        cancelButton = (LinearLayout) contentView.findViewById(R.id.btn_floattext_cancel);
        okButton = (TextView) contentView.findViewById(R.id.btn_floattext_ok);
        historyButton = (ImageView) contentView.findViewById(R.id.btn_floattext_his);
        editText = (EditText) contentView.findViewById(R.id.edit_floattext);
        textSizeBar = (SeekBar) contentView.findViewById(R.id.seekbar_textsize);
        boldCheck = (CheckBox) contentView.findViewById(R.id.check_floattext_bold);
        italicCheck = (CheckBox) contentView.findViewById(R.id.check_floattext_italic);
        colorView = contentView.findViewById(R.id.view_floattext_color);
        styleView = (TextView) contentView.findViewById(R.id.tv_style);
        // The preview side is the screen width minus twice the width_40 dimension; e.g. a 1080 px
        // screen with a 40 px dimension gives a 1000 by 1000 square.
        int max = activity.getResources().getDisplayMetrics().widthPixels - (int) (activity.getResources().getDimension(R.dimen.width_40) * 2);
        ViewGroup.LayoutParams lp = previewLayout.getLayoutParams();
        lp.height = max;
        lp.width = max;
        previewLayout.setLayoutParams(lp);
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        colorView.setOnClickListener(this);
        historyButton.setOnClickListener(this);
        styleView.setOnClickListener(this);
        textSizeBar.setOnSeekBarChangeListener(new TextSizeSeekListener(this));
        boldCheck.setOnCheckedChangeListener(new BoldCheckListener(this));
        italicCheck.setOnCheckedChangeListener(new ItalicCheckListener(this));
        // The default size of 20 is written to both the EditText and floatText, so the two start
        // in agreement.
        editText.setTextSize(DEFAULT_TEXT_SIZE);
        textSizeBar.setProgress(10);
        // The saved practice paint color is read three times so that currentColor, the EditText
        // and floatText all start with the same value.
        currentColor = DrawingPrefs.newInstance().getPracticeBgPaintColor();
        editText.setTextColor(DrawingPrefs.newInstance().getPracticeBgPaintColor());
        floatText.textColor = DrawingPrefs.newInstance().getPracticeBgPaintColor();
        floatText.textSize = DEFAULT_TEXT_SIZE;
        floatText.isBold = false;
        floatText.isItaly = false;
        contentView.findViewById(R.id.layout_floattext_main).setOnClickListener(new KeyboardClickListener(this));
        FloatScrollView scrollView = (FloatScrollView) contentView.findViewById(R.id.scroll_floattext_main);
        scrollView.setScrollViewListener(new ScrollKeyboardListener(this));
        colorPicker = new ColorPickerPopup(activity, 0);
        // Must run last, after every view it touches is looked up and floatText is filled, so the
        // first font, style and color are applied.
        applyStyle();
    }

    // styleIndex selects the font; falls back to the system font when the custom one is not loaded
    private void applyTypeface(EditText editText, int style) {
        // Index 2 always uses the system font; the modulo in onClick keeps the index within 0 to
        // 2, so one of these cases always runs.
        switch (styleIndex) {
            case 0:
                if (MainApp.titleFont != null) {
                    editText.setTypeface(MainApp.titleFont, style);
                    styleView.setTypeface(MainApp.titleFont, style);
                } else {
                    editText.setTypeface(Typeface.defaultFromStyle(style));
                    styleView.setTypeface(Typeface.defaultFromStyle(style));
                }
                break;
            case 1:
                if (MainApp.freeFont != null) {
                    editText.setTypeface(MainApp.freeFont, style);
                    styleView.setTypeface(MainApp.freeFont, style);
                } else {
                    editText.setTypeface(Typeface.defaultFromStyle(style));
                    styleView.setTypeface(Typeface.defaultFromStyle(style));
                }
                break;
            case 2:
                editText.setTypeface(Typeface.defaultFromStyle(style));
                styleView.setTypeface(Typeface.defaultFromStyle(style));
                break;
        }
    }

    public void setCallback(FloatTextCallback callback) {
        this.callback = callback;
    }

    public void show() {
        // Reset on every show so that an earlier OK does not carry over.
        confirmed = false;
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setAnimationStyle(R.style.style_popmenu);
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The cursor is turned back on because the OK branch hides it for the bitmap capture.
        editText.setCursorVisible(true);
        setOnDismissListener(new DismissListener(this));
        try {
            if (templateAd == null) {
                templateAd = new TemplateAd();
            }
            if (bannerAd == null) {
                bannerAd = new BannerAd();
            }
            // Ad setup errors are caught and printed, so they cannot undo the popup already shown
            // above.
            AdHelper.showTemplateOrBanner(activity, templateAd, bannerAd, (ViewGroup) contentView.findViewById(R.id.ad_template), 53, 0, 4000, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class TextStyle {
        public int count;
        public String label;
    }

    /**
     * Receives the finished text: onTextCreated gets the EditText's drawing-cache bitmap and the
     * FloatText with its text, size, color and style flags.
     */
    public interface FloatTextCallback {
        void onTextCreated(Bitmap textBitmap, FloatText floatText);

        void onCancelled();
    }
}
