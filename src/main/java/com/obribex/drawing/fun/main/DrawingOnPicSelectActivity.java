/*
 * Shows a chooser that opens a picture in one of three drawing modes: watercolor, ink or sketcher.
 * onCreate wires the buttons and reads the picture location from the launching intent. A SEND with
 * a stream extra gives the full URI string, and a VIEW gives only the URI path. Each mode click
 * passes that location as the drawing_pic_path extra to its drawing activity, or shows a failure
 * toast when none was found.
 */
package com.obribex.drawing.fun.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.fun.ink.InkDrawingActivity;
import com.obribex.drawing.fun.sketcher.SketcherDrawingActivity;
import com.obribex.drawing.fun.watercolor.WaterColorDrawingActivity;
import com.obribex.drawing.util.ActivityStack;
import com.obribex.drawing.util.AppUtils;
import com.obribex.drawing.view.AppToast;

@SuppressLint("NewApi")
public class DrawingOnPicSelectActivity extends Activity implements View.OnClickListener {
    private TextView sketcherText, inkText, cancelText;
    /**
     * Stays null when the intent has no URI or no type, and then all three mode buttons only show
     * the failure toast.
     */
    private String picPath;

    /**
     * Closes without starting any drawing activity; the fade transition plays only when
     * DebugLog.transitionEnabled is set.
     */
    @Override
    public void onBackPressed() {
        finish();
        if (DebugLog.transitionEnabled) {
            overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_drawingselect_cancel:
                finish();
                if (DebugLog.transitionEnabled) {
                    overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                }
                break;
            // Watercolor is matched on its layout container id, while ink and sketcher are matched
            // on their text views.
            case R.id.layout_drawingselect_watercolor:
                if (picPath == null) {
                    AppToast.makeText(DrawingOnPicSelectActivity.this, R.string.drawingonpic_failed, Toast.LENGTH_LONG, true).show();
                    return;
                }
                // The chooser is not finished after starting the drawing screen, so it stays on
                // the back stack beneath it.
                Intent intent1 = new Intent(DrawingOnPicSelectActivity.this, WaterColorDrawingActivity.class);
                intent1.putExtra("drawing_pic_path", picPath);
                startActivity(intent1);
                if (DebugLog.transitionEnabled) {
                    overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                }
                break;
            case R.id.text_drawingselect_ink:
                if (picPath == null) {
                    AppToast.makeText(DrawingOnPicSelectActivity.this, R.string.drawingonpic_failed, Toast.LENGTH_LONG, true).show();
                    return;
                }
                Intent intent2 = new Intent(DrawingOnPicSelectActivity.this, InkDrawingActivity.class);
                intent2.putExtra("drawing_pic_path", picPath);
                startActivity(intent2);
                if (DebugLog.transitionEnabled) {
                    overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                }
                break;
            case R.id.text_drawingselect_sketcher:
                if (picPath == null) {
                    AppToast.makeText(DrawingOnPicSelectActivity.this, R.string.drawingonpic_failed, Toast.LENGTH_LONG, true).show();
                    return;
                }
                Intent intent3 = new Intent(DrawingOnPicSelectActivity.this, SketcherDrawingActivity.class);
                intent3.putExtra("drawing_pic_path", picPath);
                startActivity(intent3);
                if (DebugLog.transitionEnabled) {
                    overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                }
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_drawing_on_pic);
        // Registered here and removed in onDestroy, so ActivityStack holds this activity exactly
        // while it exists.
        ActivityStack.pushActivity(this);
        // setFinishOnTouchOutside exists only from Honeycomb on; false keeps a touch outside the
        // window from finishing the chooser.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            setFinishOnTouchOutside(false);
        }
        inkText = (TextView) findViewById(R.id.text_drawingselect_ink);
        sketcherText = (TextView) findViewById(R.id.text_drawingselect_sketcher);
        cancelText = (TextView) findViewById(R.id.text_drawingselect_cancel);
        cancelText.setOnClickListener(this);
        sketcherText.setOnClickListener(this);
        findViewById(R.id.layout_drawingselect_watercolor).setOnClickListener(this);
        inkText.setOnClickListener(this);
        ViewGroup.LayoutParams lp = inkText.getLayoutParams();
        // Ink button width is the screen width minus the width_50 dimension, e.g. a 1080 px screen
        // and a 100 px dimension give 980 px.
        lp.width = MainApp.getInstance().getScreenWidth() - (int) MainApp.getInstance().getResources().getDimension(R.dimen.width_50);
        inkText.setLayoutParams(lp);
        Intent intent = getIntent();
        String action = intent.getAction();
        // Both branches need a non-null type as well as a URI, or picPath stays null.
        if (Intent.ACTION_SEND.equals(action) && intent.hasExtra(Intent.EXTRA_STREAM)) {
            String type = intent.getType();
            Uri uri = (Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM);
            DebugLog.logError("", "get intent  type=" + type + "    stream =" + uri);
            if (uri != null && type != null) {
                try {
                    // SEND keeps the whole URI as text, so a content URI is passed on unchanged
                    // with its scheme.
                    picPath = uri.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                    picPath = null;
                }
            }
        } else if (Intent.ACTION_VIEW.equals(action)) {
            String type = intent.getType();
            Uri uri = intent.getData();
            DebugLog.logError("", "get intent  type=" + type + "    stream =" + uri);
            if (uri != null && type != null) {
                try {
                    picPath = uri.getPath();
                    DebugLog.logError("test", "mPath = uri.getPath =" + picPath);
                } catch (Exception e) {
                    e.printStackTrace();
                    picPath = null;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.removeActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The analytics session is paused here and resumed in onResume, so the two calls stay
        // paired.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The navigation bar is hidden on every resume, not only at creation.
        AppUtils.hideNavigationBar(this);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
