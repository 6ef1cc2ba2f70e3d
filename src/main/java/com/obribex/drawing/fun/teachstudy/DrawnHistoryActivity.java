/*
 * Shows drawing history in one of two modes, chosen from the launch extras. A name extra selects
 * the history of one painting; otherwise the screen shows a list of the user's own histories, or
 * of official ones. Loading runs on new threads through LoadPicsRunnable or LoadGalleryRunnable,
 * each given this activity. Results from the study screen trigger a reload and set resultCode,
 * which is handed back when this screen closes. Ad objects are created once in onResume and
 * released in onDestroy.
 */
package com.obribex.drawing.fun.teachstudy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.InterstitialAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.umeng.analytics.MobclickAgent;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.bean.DrawnHistory;
import com.obribex.drawing.bean.Painting;
import com.obribex.drawing.util.ActivityStack;
import com.obribex.drawing.util.AppUtils;
import com.obribex.drawing.view.AdHelper;

import java.util.ArrayList;

public class DrawnHistoryActivity extends Activity implements View.OnClickListener
{
    /**
     * Launch extras. A name selects single-painting mode, with the type read from EXTRA_TYPE.
     * EXTRA_FROM_DRAWING and EXTRA_SHOW_OFFICIAL count only by being present; their values are
     * never read.
     */
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_FROM_DRAWING = "from_drawing";
    public static final String EXTRA_SHOW_OFFICIAL = "show_official";
    /**
     * Request codes. Only REQUEST_STUDY is used here to start a screen, but onActivityResult
     * handles all three.
     */
    public static final int REQUEST_REFRESH = 10;
    public static final int REQUEST_STUDY = 11;
    public static final int REQUEST_STUDY_RESULT = 12;
    
    private TextView titleText;
    GridView gridView;
    LinearLayout emptyLayout;
    TextView emptyTip;
    private LinearLayout backLayout;
    private ImageView drawingButton;
    
    ArrayList<DrawnHistory> histories;
    /**
     * In single-painting mode this is built from the extras with only type and name set. The study
     * launch reads both.
     */
    DrawnHistory selectedHistory;
    DrawnHistoryGalleryAdapter adapter;
    DrawnHistoryAdapter picsAdapter;
    private TemplateAd templateAd;
    private BannerAd bannerAd;
    private InterstitialAd interstitialAd;
    /**
     * True only in single-painting mode opened with EXTRA_FROM_DRAWING. Then the drawing button
     * just closes this screen.
     */
    private boolean fromDrawing;
    /**
     * Set only in list mode, from the presence of EXTRA_SHOW_OFFICIAL.
     */
    boolean showOfficial;
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    	// Non-OK results are ignored. A refresh result reloads the list; both study results reload
    	// the single painting's history and mark this screen's own result as OK.
    	if (resultCode == Activity.RESULT_OK) {
    		if (REQUEST_REFRESH == requestCode) {
    			loadHistories();
    		} else if (REQUEST_STUDY == requestCode) {
    			loadPaintingHistories();
    			this.resultCode = Activity.RESULT_OK;
    		} else if (REQUEST_STUDY_RESULT == requestCode) {
    			loadPaintingHistories();
    			this.resultCode = Activity.RESULT_OK;
    		}
    	}
    }
    
    @Override
    public void onBackPressed() {
    	// Passes on RESULT_OK if a study screen reported success, otherwise RESULT_CANCELED.
    	this.setResult(resultCode);
        finish();
        // A visible drawing button means single-painting mode, which fades out; list mode slides
        // out to the right.
        if (drawingButton.getVisibility() == View.VISIBLE) {
            if (DebugLog.transitionEnabled)
                overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        } else {
            if (DebugLog.transitionEnabled)
                overridePendingTransition(R.anim.alpha_in, R.anim.right_out);
        }
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_drawnhis_back:
            	this.setResult(resultCode);
                finish();
                // Same choice as in onBackPressed, except that single-painting mode opened from
                // drawing also slides right.
                if (drawingButton.getVisibility() == View.VISIBLE) {
                    if (fromDrawing) {
                        if (DebugLog.transitionEnabled)
                            overridePendingTransition(R.anim.alpha_in, R.anim.right_out);
                    } else {
                        if (DebugLog.transitionEnabled)
                            overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                    }
                } else {
                    if (DebugLog.transitionEnabled)
                        overridePendingTransition(R.anim.alpha_in, R.anim.right_out);
                }
            break;

            case R.id.img_drawnhis_drawing:
                // When opened from drawing, the button finishes this screen without setting a
                // result. Otherwise it opens StudyActivity on the matching painting and waits for
                // its result.
                if (fromDrawing) {
                    finish();
                    if (DebugLog.transitionEnabled)
                        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                } else {
                    // Falls back to index 0 when the name is not in the current list.
                    final int paintingIndex = findSelectedPaintingIndex();
                    final Intent intent = new Intent(this, StudyActivity.class);
                    intent.putExtra("painting_index", paintingIndex);
                    intent.putExtra("painting_type", selectedHistory.type);
                    startActivityForResult(intent, REQUEST_STUDY);
                    if (DebugLog.transitionEnabled)
                        overridePendingTransition(R.anim.right_in, R.anim.alpha_out);
                }
            break;
        }
    }

    /**
     * Result handed back on close. It starts as RESULT_CANCELED, and only study results in
     * onActivityResult raise it to RESULT_OK.
     */
    public int resultCode = Activity.RESULT_CANCELED;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_drawn_history);

        // Registered with ActivityStack here and removed again in onDestroy.
        ActivityStack.pushActivity(this);
        
        bindViews();
        // Reset before the extras are read; only the single-painting branch can set it true.
        fromDrawing = false;

        final Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey(EXTRA_NAME)) {
            final String name = bundle.getString(EXTRA_NAME);
            // The title wraps the name in book-title brackets and adds a resource suffix.
            titleText.setText("《" + name + "》" + getString(R.string.drawnhistoryactivity_titletail));
            selectedHistory = new DrawnHistory();
            selectedHistory.type = bundle.getInt(EXTRA_TYPE);
            selectedHistory.name = name;

            loadPaintingHistories();
            // The drawing button is visible only in single-painting mode; the back handlers use
            // this to tell the modes apart.
            drawingButton.setVisibility(View.VISIBLE);
            if (bundle.containsKey(EXTRA_FROM_DRAWING)) {
                fromDrawing = true;
            }
        } else {
            // Without a name the list mode is used. The official flag changes only the title and
            // showOfficial.
            if (bundle != null && bundle.containsKey(EXTRA_SHOW_OFFICIAL)) {
                showOfficial = true;
                titleText.setText(R.string.drawnhistoryactivity_title_official);
            } else {
                showOfficial = false;
                titleText.setText(R.string.drawnhistoryactivity_titlemine);
            }
            loadHistories();
            drawingButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.removeActivity(this);
        AdHelper.destroyAds(interstitialAd, templateAd, bannerAd);
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppUtils.hideNavigationBar(this);
        MobclickAgent.onResume(this);
        // Each ad object is created once and reused on later resumes; onDestroy passes all three
        // to AdHelper for release.
        if (templateAd == null) {
            templateAd = new TemplateAd();
        }
        if (bannerAd == null) {
            bannerAd = new BannerAd();
        }
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd();
        }
        AdHelper.showTemplateOrBanner(this, templateAd, bannerAd, (ViewGroup) findViewById(R.id.ad_template), 20, 0L, 6000L, true);
        AdHelper.showInterstitial(this, interstitialAd, 82);
    }
    
    /**
     * Returns the position of selectedHistory's painting in the list for its type: type 1 uses
     * featured paintings and type 2 recent ones. Any other type leaves the list empty, so the
     * result is 0.
     */
    private int findSelectedPaintingIndex() {
        //获取图画列表
        ArrayList<Painting> paintings = new ArrayList<Painting>();
        switch (selectedHistory.type) {
            case 1:
                paintings = MainApp.getInstance().getFeaturedPaintings();
                break;

            case 2:
                paintings = MainApp.getInstance().getRecentPaintings();
                break;
        }

        for (int i = 0; i < paintings.size(); i++) {
            if (paintings.get(i) != null) {
                // Prefixing an empty string turns a null name into the text "null". So no
                // NullPointerException occurs, and two null names compare as equal.
                if (("" + paintings.get(i).name).equals("" + selectedHistory.name)) {
                    return i;
                }
            }
        }
        // A name that is not found maps to 0, the first painting, rather than to an error value.
        return 0;
    }

    private void bindViews() {
        titleText = (TextView) findViewById(R.id.text_drawnhis_title);
        gridView = (GridView) findViewById(R.id.grid_drawnhis);
        emptyLayout = (LinearLayout) findViewById(R.id.layout_drawnhis_null);
        emptyTip = (TextView) findViewById(R.id.text_drawnhis_tip);
        backLayout = (LinearLayout) findViewById(R.id.layout_drawnhis_back);
        drawingButton = (ImageView) findViewById(R.id.img_drawnhis_drawing);

        backLayout.setOnClickListener(this);
        drawingButton.setOnClickListener(this);
    }

    /** 加载图片耗时动作 - 加载历史动画 **/
    public void loadPaintingHistories() {
        // Starts a fresh thread on each call. The runnable gets this activity so it can reach the
        // screen's fields.
        new Thread(new LoadPicsRunnable(this))
        .start();
    }

    /** 加载图片耗时动作 - 加载历史动画列表 **/
    public void loadHistories() {
        // Same pattern as loadPaintingHistories, but with LoadGalleryRunnable for list mode.
        new Thread(new LoadGalleryRunnable(this))
        .start();
    }
}
