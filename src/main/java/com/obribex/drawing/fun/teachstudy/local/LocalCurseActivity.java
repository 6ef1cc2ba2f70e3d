/*
 * Lists the locally made paintings from the app-wide recent paintings list, or shows an empty
 * layout with a create button when that list is empty. onCreate builds the list once through
 * updateList. Later reloads go through loadLocalCurses, which runs LoadPaintingsRunnable on a new
 * thread; this happens directly after a deletion, or in onResume when the static needsReload flag
 * is set. Ad objects are created lazily on resume and destroyed with the activity.
 */
package com.obribex.drawing.fun.teachstudy.local;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.InterstitialAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.umeng.analytics.MobclickAgent;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.fun.teachstudy.DrawnHistoryActivity;
import com.obribex.drawing.util.ActivityStack;
import com.obribex.drawing.util.AppUtils;
import com.obribex.drawing.view.AdHelper;
import com.obribex.drawing.view.listview.XListView;

public class  LocalCurseActivity extends Activity implements View.OnClickListener {
	private ImageView historyImage;
    private LinearLayout emptyLayout;
    private Button createButton;
    private XListView localGrid;
    public PaintingGridAdapter adapter;
    /**
     * Static so that code outside this instance can request a refresh; onResume clears it before
     * reloading, so one request causes one reload.
     */
    public static boolean needsReload;
    private TemplateAd templateAd;
    private InterstitialAd interstitialAd;
    private BannerAd bannerAd;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The override comes after super.onBackPressed has finished the activity, so the custom
		// animation replaces the default exit.
		if (DebugLog.transitionEnabled) {
			this.overridePendingTransition(R.anim.alpha_in, R.anim.left_out);
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
		case R.id.img_mainlocal_history:
			startActivity(new Intent(this, DrawnHistoryActivity.class));
			if (DebugLog.transitionEnabled) {
				this.overridePendingTransition(R.anim.right_in,
						R.anim.alpha_out);
			}
			break;
		case R.id.layout_localcurse_back:
			finish();
			if (DebugLog.transitionEnabled) {
				this.overridePendingTransition(R.anim.alpha_in, R.anim.left_out);
			}
			break;
		case R.id.btn_local_create:
			startActivity(new Intent(this, MakeCurseActivity.class));
			if (DebugLog.transitionEnabled) {
				this.overridePendingTransition(R.anim.right_in,
						R.anim.alpha_out);
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.activity_curse_local);
		ActivityStack.pushActivity(this);
		// Cleared on creation because updateList below already shows the current list.
		needsReload = false;
		localGrid = (XListView) findViewById(R.id.grid_local);
		localGrid.setPullLoadEnable(false);
		localGrid.setPullRefreshEnable(false);
		createButton = (Button) findViewById(R.id.btn_local_create);
		emptyLayout = (LinearLayout) findViewById(R.id.layout_local_null);
		findViewById(R.id.img_mainlocal_history).setOnClickListener(this);
		findViewById(R.id.layout_localcurse_back).setOnClickListener(this);
		updateList(false);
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
		// The flag is reset before the background reload starts, so a second resume does not start
		// another reload unless it is set again.
		if (needsReload) {
			needsReload = false;
			loadLocalCurses();
		}
		// Each ad object is created at most once per activity instance, reused across resumes and
		// released in onDestroy.
		if (null == templateAd) {
			templateAd = new TemplateAd();
		}
		if (null == interstitialAd) {
			interstitialAd = new InterstitialAd();
		}
		if (null == bannerAd) {
			bannerAd = new BannerAd();
		}
		AdHelper.showTemplateOrBanner(this, templateAd, bannerAd,  
				(ViewGroup) findViewById(R.id.ad_template), 17, 0L, 6000L, true);
		AdHelper.showInterstitial(this, interstitialAd, 79);
	}


	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * Rebuilds the list UI from MainApp's recent paintings. With hasload true, or when no adapter
	 * exists yet, a new adapter is created; otherwise the existing adapter receives the list.
	 * Always returns true.
	 */
	public boolean updateList(boolean hasload) {

		if (MainApp.getInstance().getRecentPaintings().size() > 0) {
			findViewById(R.id.img_mainlocal_history).setVisibility(View.VISIBLE);
			// Keeps a null entry at index 0 of the shared list, and the check inserts it only
			// once: [A, B] becomes [null, A, B] and stays that way on the next call. The size
			// check above counts this null too, so a list holding only the null still takes this
			// branch.
			if (MainApp.getInstance().getRecentPaintings().get(0) != null) {
				MainApp.getInstance().getRecentPaintings().add(0, null);
			}
			localGrid.setVisibility(View.VISIBLE);
			if (adapter == null || hasload) {
				adapter = new PaintingGridAdapter(this, MainApp.getInstance().getRecentPaintings());
				localGrid.setAdapter(adapter);
				// isIdle is set before notifyDataSetChanged so the first binding pass already sees
				// it.
				adapter.isIdle = true;
				adapter.notifyDataSetChanged();
			} else {
				adapter.updatePaintings(MainApp.getInstance().getRecentPaintings());
			}

			emptyLayout.setVisibility(View.GONE);
			// A new scroll listener is attached on every update that shows the list.
			localGrid.setOnScrollListener( new CurseScrollListener(this));
		} else {
			findViewById(R.id.img_mainlocal_history).setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
			localGrid.setVisibility(View.GONE);
			// The create button gets its click listener only when the list is empty.
			createButton.setOnClickListener(this);
		}

		return true;
	}
	
	/**
	 * Returns at once; the loading itself happens in LoadPaintingsRunnable on a new thread.
	 */
	public void loadLocalCurses() {
		new Thread(new LoadPaintingsRunnable(this)).start();	
	}
}
