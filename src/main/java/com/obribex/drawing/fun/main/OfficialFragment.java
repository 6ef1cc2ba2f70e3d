/*
 * Main tab that shows featured paintings in a ListView, with a BannerView header, an ad container
 * and buttons for settings, drawn history and local courses. onCreateView builds the list and
 * inserts an empty placeholder header, then starts a banner load whose BannerLoadCallback and
 * BannerUpdateTask fill or refresh headerView. OfficialListScrollListener compares
 * lastFirstVisibleItem and calls animateViewVisibility to slide the ad container in or out. The
 * animating flag, set by the two animation listeners, blocks overlapping animations. onResume
 * shows the ad banner again each time the fragment resumes.
 */
package com.obribex.drawing.fun.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.share.BannerStore;
import com.obribex.drawing.view.AdHelper;
import com.obribex.drawing.view.BannerView;
import com.obribex.drawing.fun.settings.SettingsActivity;
import com.obribex.drawing.fun.teachstudy.DrawnHistoryActivity;
import com.obribex.drawing.fun.teachstudy.local.LocalCurseActivity;

public class OfficialFragment extends Fragment implements OnClickListener {
	/**
	 * Same ad_template view that slides with scrolling and that onResume fills with the ad banner.
	 */
	View adContainer;
	private ImageView titleImage;
	
	
	/**
	 * Stays null when there are no featured paintings. Its loadEnabled flag is switched by the
	 * scroll listener and the pager listener.
	 */
	public PaintingRowAdapter adapter;
	ListView gridView;
	
	private View rootView;
	private BannerAd bannerAd;
	
	/**
	 * List header shared with BannerUpdateTask, which may replace it or refresh its banners.
	 */
	BannerView headerView;
	
	/**
	 * First visible row seen by the previous onScroll call, used there to tell the scroll
	 * direction.
	 */
	int lastFirstVisibleItem =0 ;
	
	
	public OfficialFragment() {
		super();

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.text_mainofficial_title:
					// Position 0 is the banner header, so this returns to the very top of the
					// list.
					scrollToTop();
				break;
			case R.id.img_mainofficial_settings:
				
				startActivity(new Intent(getActivity(), SettingsActivity.class));
				if (DebugLog.transitionEnabled) {
					getActivity().overridePendingTransition(R.anim.right_in,
							R.anim.alpha_out);
				}
				break;
			case R.id.img_mainofficial_history:
				// History and local courses both need the storage permission. Without it a request
				// is made and the tap ends, so the user must tap again after granting. The two
				// buttons use different request codes, 10006 and 10007.
				if (ContextCompat.checkSelfPermission(getActivity(),
						Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
					ActivityCompat.requestPermissions(getActivity(), new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, 10006);
					return;
				}
				Intent intent = new Intent(getActivity(),
						DrawnHistoryActivity.class);
				intent.putExtra("show_official", "true");
				startActivity(intent);
				if (DebugLog.transitionEnabled) {
					getActivity().overridePendingTransition(R.anim.right_in,
							R.anim.alpha_out);
				}
				break;
			case R.id.text_mainofficial_mine:
				if (ContextCompat.checkSelfPermission(getActivity(),
						Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
					ActivityCompat.requestPermissions(getActivity(), new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, 10007);
					return;
				}
				startActivity(new Intent(getActivity(),
						LocalCurseActivity.class));
				if (DebugLog.transitionEnabled) {
					getActivity().overridePendingTransition(R.anim.left_in,
							R.anim.alpha_out);
				}
				break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Each call inflates a new ListView, so a headerView kept from an earlier view has no
		// list, and the header check below sees a header count of 0.
		rootView = inflater.inflate(R.layout.fragment_main_official, null, false);
		adContainer = rootView.findViewById(R.id.ad_template);
		gridView = (ListView)rootView.findViewById( R.id.grid_official);
		//官方模板设置按钮
		rootView.findViewById(R.id.img_mainofficial_settings).setOnClickListener(
				this);
		//官方模板已绘作品按钮
		rootView.findViewById(R.id.img_mainofficial_history).setOnClickListener(
				this);
		rootView.findViewById(R.id.text_mainofficial_title).setOnClickListener(
				this);
		rootView.findViewById(R.id.text_mainofficial_mine).setOnClickListener(
				this);
		
		
		//设置banner显示，占位
		if(headerView == null || gridView.getHeaderViewsCount() == 0){
			// A new placeholder BannerView, made empty by updateBanners(null), is attached until
			// the banner load delivers data.
			headerView = new BannerView(getActivity());
			headerView.updateBanners(null);
			gridView.addHeaderView( headerView);
		}
		
		
		//适配器
		if(MainApp.getInstance().getFeaturedPaintings().size() > 0 ){
			// The adapter and the scroll listener are set only when featured paintings exist;
			// otherwise adapter stays null.
			adapter = new PaintingRowAdapter(getActivity(),
					MainApp.getInstance().getFeaturedPaintings(), null,null);
			gridView.setAdapter(adapter);
			//设置滑动监听
			gridView.setOnScrollListener( new OfficialListScrollListener(this));
		}
		
		// 加载Banner
		loadBanners();
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		
		DebugLog.logError("test", "onResume!");
		// One BannerAd is created on the first resume and reused; it is shown again in ad_template
		// on every resume.
		if (bannerAd == null) {
			bannerAd = new BannerAd();
		}
		AdHelper.showBanner(getActivity(), bannerAd, (ViewGroup) rootView.findViewById( R.id.ad_template), 87, 9000L, true);
	}

	public void scrollToTop() {
		gridView.setSelection(0);
	}
	
	
	// 加载Banner
		public void loadBanners() {

			BannerStore store;
			// Errors from creating the store or starting the load are printed, and the placeholder
			// header is kept.
			try {
				store = BannerStore.create();
				store.loadBanners(new BannerLoadCallback(this));

			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		
		

	/**
	 * True from the start to the end of an ad container animation, as set by ViewAnimatingListener
	 * and HideViewAnimationListener.
	 */
	boolean animating;
	
	
	/**
	 * Slides the view in with bottom_in or out with bottom_out. For showing, the view is made
	 * VISIBLE before the animation so it is drawn while it slides in; for hiding, it becomes GONE
	 * only when HideViewAnimationListener sees the end.
	 */
	final void animateViewVisibility(final boolean show, View view) {
		try {
			// A request made while an animation runs is dropped, not queued. For example,
			// scrolling back up during a hide leaves the container hidden until a later upward
			// scroll.
			if (animating) {
				return;
			}
			if (show) {
				// A request for the state the view already has returns without animating.
				if (view.getVisibility() == View.VISIBLE) {
					return;
				}
				view.setVisibility(View.VISIBLE);
				Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_in);
				animation.setAnimationListener(new ViewAnimatingListener(this));
				view.startAnimation(animation);
			} else {
				if (view.getVisibility() == View.GONE) {
					return;
				}
				Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out);
				animation.setAnimationListener(new HideViewAnimationListener(this, view));
				view.startAnimation(animation);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
