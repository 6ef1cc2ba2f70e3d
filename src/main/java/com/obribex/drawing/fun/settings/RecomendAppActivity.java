package com.obribex.drawing.fun.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.umeng.cconfig.UMRemoteConfig;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.R;
import com.obribex.drawing.ThreadPoolManager;
import com.obribex.drawing.util.ActivityStack;
import com.obribex.drawing.util.AppUtils;
import com.obribex.drawing.util.ImageOptionsProvider;
import com.obribex.drawing.view.AnimatedDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Recommended apps (MineFragment shows its entry when the remote value "showRecomendApp" is "1").
 * The list is the remote value CONFIG_KEY, a JSON array of AppInfo objects. Each row opens
 * AppItemClickListener's dialog: Open or Download, depending on whether the package is among the
 * installed ones that InstalledAppsLoader collects into appNames, and Details. An empty list
 * shows a tip whose OK closes the screen.
 */
public class RecomendAppActivity extends Activity {

	/**
	 * Remote config key of the list, e.g.
	 * [{"packageName":"com.font","title":"...","description":"...","imageUrl":"http://...","downloadUrl":"http://..."}]
	 */
	static final String CONFIG_KEY = "recomendApps";

	/**
	 * One recommended app as the remote list gives it.
	 */
	public static class AppInfo {
		public String packageName;
		public String title;
		public String description;
		public String imageUrl;
		public String downloadUrl;
	}

	/**
	 * Installed package names, filled off the UI thread by InstalledAppsLoader.
	 */
	final List<String> appNames = Collections.synchronizedList(new ArrayList<String>());
	private List<AppInfo> apps;
	private ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_recomend_app);
		ActivityStack.pushActivity(this);

		findViewById(R.id.layout_recomend_back).setOnClickListener(new RecomendBackListener(this));
		listView = (ListView) findViewById(R.id.list_recomend_app);

		ThreadPoolManager.getInstance().execute(new InstalledAppsLoader(this));

		apps = parseApps(UMRemoteConfig.getInstance().getConfigValue(CONFIG_KEY));
		if (apps.isEmpty()) {
			new AnimatedDialog.Builder(this)
					.setTitle(R.string.str_tip)
					.setMessage(R.string.recomendappactivity_null, Gravity.LEFT)
					.setPositiveButton(R.string.str_ok, new RecomendFinishListener(this))
					.setCancelable(false)
					.create().show();
		} else {
			listView.setAdapter(new AppListAdapter());
		}
	}

	/**
	 * The remote JSON array; entries without a package name are left out. Missing or unreadable
	 * text gives an empty list.
	 */
	static List<AppInfo> parseApps(String json) {
		List<AppInfo> list = new ArrayList<AppInfo>();
		if (TextUtils.isEmpty(json)) {
			return list;
		}
		try {
			AppInfo[] parsed = new Gson().fromJson(json, AppInfo[].class);
			if (parsed != null) {
				for (AppInfo info : Arrays.asList(parsed)) {
					if (info != null && !TextUtils.isEmpty(info.packageName)) {
						list.add(info);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * The launcher intent of an installed package; null when it has none.
	 */
	Intent getLaunchIntent(String packageName) {
		return getPackageManager().getLaunchIntentForPackage(packageName);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if (DebugLog.transitionEnabled) {
			overridePendingTransition(R.anim.alpha_in, R.anim.right_out);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		AppUtils.hideNavigationBar(this);
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityStack.removeActivity(this);
	}

	private class AppListAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return apps.size();
		}

		@Override
		public Object getItem(int position) {
			return apps.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(RecomendAppActivity.this)
						.inflate(R.layout.item_recomend_app, parent, false);
			}
			AppInfo info = apps.get(position);
			ImageView icon = (ImageView) convertView.findViewById(R.id.img_item_recomend_icon);
			TextView title = (TextView) convertView.findViewById(R.id.text_item_recomend_title);
			TextView description = (TextView) convertView.findViewById(R.id.text_item_recomend_desc);
			title.setText(info.title);
			description.setText(info.description);
			if (!TextUtils.isEmpty(info.imageUrl) && !info.imageUrl.equals(icon.getTag())) {
				ImageLoader.getInstance().displayImage(info.imageUrl, icon,
						ImageOptionsProvider.getInstance().getNormalOptions());
				icon.setTag(info.imageUrl);
			} else if (TextUtils.isEmpty(info.imageUrl)) {
				ImageLoader.getInstance().displayImage(info.imageUrl, icon,
						ImageOptionsProvider.getInstance().getNormalOptions());
				icon.setTag(null);
			}
			convertView.setOnClickListener(new AppItemClickListener(RecomendAppActivity.this, info));
			return convertView;
		}
	}
}
