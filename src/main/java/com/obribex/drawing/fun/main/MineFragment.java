/*
 * Profile and settings tab. onCreateView registers this fragment on nine rows and buttons, and
 * onClick dispatches on the view id to open screens, share the app, call
 * RemoteConfig.subscribeWechatMessage or confirm cache clearing. Every onResume restarts the
 * cache-size task, applies two remote-config switches and shows a template or banner ad in
 * ad_template. The ad objects are created once and reused. onDestroy hands them to
 * AdHelper.destroyAds.
 */
package com.obribex.drawing.fun.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.umeng.cconfig.UMRemoteConfig;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.ThreadPoolManager;
import com.obribex.drawing.fun.settings.AboutActivity;
import com.obribex.drawing.fun.settings.AdActivity;
import com.obribex.drawing.fun.settings.QuestionActivity;
import com.obribex.drawing.fun.settings.RecomendAppActivity;
import com.obribex.drawing.fun.settings.SettingsActivity;
import com.obribex.drawing.htmlshow.HtmlShowActivityNew;
import com.obribex.drawing.share.RemoteConfig;
import com.obribex.drawing.share.ShareHelper;
import com.obribex.drawing.util.NetworkUtil;
import com.obribex.drawing.view.AdHelper;
import com.obribex.drawing.view.AnimatedDialog;

/**
 * A simple {@link Fragment} subclass.
 */
public class MineFragment extends Fragment implements View.OnClickListener {


    public MineFragment() {
        // Required empty public constructor
    }

    /**
     * Root of the inflated layout. onResume and updateCacheSize find their views through it, so
     * both rely on onCreateView having run first.
     */
    View rootView;
    /**
     * Created lazily on the first onResume and reused by later resumes; onDestroy passes both to
     * AdHelper.destroyAds.
     */
    private TemplateAd templateAd;
    private BannerAd bannerAd;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onClick(View v) {
        // Only the ids registered in onCreateView reach this switch; any other id falls to the
        // default and does nothing.
        switch (v.getId()) {
            case R.id.layout_mine_setting:
                startActivity(new Intent(getActivity(), SettingsActivity.class));
                break;
            case R.id.layout_mine_aboutus:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.layout_mine_recomend:
                startActivity(new Intent(getActivity(), RecomendAppActivity.class));
                break;
            case R.id.layout_about_weibo:
                // Starts HtmlShowActivityNew in a new task, passing the page address, title and
                // content under the "url", "title" and "content" extras.
                Intent i = new Intent(getActivity(), HtmlShowActivityNew.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("url", "http://weibo.com/u/1000000000");
                i.putExtra("title", "全民学画画新浪微博");
                i.putExtra("content", "全民学画画新浪微博");
                startActivity(i);
                break;
            case R.id.text_setting_share:
                // Shares only when WRITE_EXTERNAL_STORAGE is already granted. Otherwise this tap
                // only requests it together with READ_PHONE_STATE under request code 10022, and
                // the answer goes to the hosting activity that made the request.
                if (android.support.v4.content.ContextCompat.checkSelfPermission(getActivity(),
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // 开始请求权限
                    android.support.v4.app.ActivityCompat
                            .requestPermissions(
                                    getActivity(),
                                    new String[]{
                                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_PHONE_STATE},
                                    10022);
                } else
                    ShareHelper.getInstance().shareApp(getActivity(), 0, null);
                break;
            case R.id.text_setting_wx:
                RemoteConfig.subscribeWechatMessage(getActivity());
                break;
            case R.id.text_setting_question:
                startActivity(new Intent(getActivity(), QuestionActivity.class));
                break;
            case R.id.btn_mine_helpme_money:
                // Without a network the ad screen is not opened; a toast explains why and the
                // method returns.
                if (!NetworkUtil.isNetworkAvailable(MainApp.getInstance())) {
                    Toast.makeText(getActivity(), R.string.settingactivity_nonet, Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivity(new Intent(getActivity(), AdActivity.class));
                break;
            case R.id.layout_mine_cahce:
                // When cacheAvailable is false, a toast replaces the confirm dialog.
                if (!cacheAvailable) {
                    Toast.makeText(getActivity(), R.string.str_settings_null_toast, Toast.LENGTH_SHORT).show();
                    return;
                }
                // clear cache
                AnimatedDialog.Builder builder = new AnimatedDialog.Builder(getActivity());
                // The dialog cannot be cancelled, so only its buttons close it. Positive runs
                // ClearCacheConfirmListener and negative runs CacheDialogDismissListener, each
                // holding this fragment.
                builder.setTitle(R.string.str_tip).setMessage(R.string.str_settings_tip_content, Gravity.LEFT).setPositiveButton(R.string.str_settings_clear,
                        new ClearCacheConfirmListener(this)).setNegativeButton(R.string.str_cancel, new CacheDialogDismissListener(this)).setCancelable(false).create()
                        .show();
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent and with attachToRoot false, so the view is returned
        // unattached for the fragment manager to add.
        rootView = inflater.inflate(R.layout.fragment_main_mine, null, false);
        (rootView.findViewById(R.id.layout_mine_setting)).setOnClickListener(this);
        (rootView.findViewById(R.id.layout_mine_aboutus)).setOnClickListener(this);
        (rootView.findViewById(R.id.layout_mine_recomend)).setOnClickListener(this);
        rootView.findViewById(R.id.btn_mine_helpme_money).setOnClickListener(this);
        rootView.findViewById(R.id.layout_mine_cahce).setOnClickListener(this);
        rootView.findViewById(R.id.layout_about_weibo).setOnClickListener(this);
        rootView.findViewById(R.id.text_setting_share).setOnClickListener(this);
        rootView.findViewById(R.id.text_setting_wx).setOnClickListener(this);
        rootView.findViewById(R.id.text_setting_question).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdHelper.destroyAds(null, templateAd, bannerAd);
    }


    /**
     * Gates the clear-cache row: onClick opens the confirm dialog only while this is true.
     */
    boolean cacheAvailable;

    @Override
    public void onResume() {
        super.onResume();
        // Recomputed on every resume, so the shown size follows changes made while the fragment
        // was off screen, such as a cleared cache.
        updateCacheSize();

        // The recommend row and its divider are shown only when the remote value is exactly "1".
        // Nothing here hides them again, so they stay visible once shown.
        if ("1".equals(UMRemoteConfig.getInstance().getConfigValue("showRecomendApp"))
                && rootView.findViewById(R.id.layout_mine_recomend).getVisibility() != View.VISIBLE) {
            rootView.findViewById(R.id.layout_mine_recomend_line).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.layout_mine_recomend).setVisibility(View.VISIBLE);
        }

        String adValue = UMRemoteConfig.getInstance().getConfigValue("adlistshow");
        // Hides the money button only for a non-empty value other than "1". For example, "0" hides
        // it, while null, empty or "1" leave it as is.
        if (!TextUtils.isEmpty(adValue) && !adValue.equals("1")) rootView.findViewById(R.id.btn_mine_helpme_money).setVisibility(View.GONE);

        if (templateAd == null) templateAd = new TemplateAd();
        if (bannerAd == null) bannerAd = new BannerAd();
        AdHelper.showTemplateOrBanner(getActivity(),templateAd,bannerAd,(ViewGroup) rootView.findViewById(R.id.ad_template),
                11,2000L,0L,false);
    }

    /**
     * Returns five paths in a fixed order: internal and external cache dirs, the two WebView
     * database files and DrawingConfig.tempShowingDir. It needs an attached activity.
     */
    final String[] getCacheDirs() {
        return new String[]{
                getActivity().getCacheDir().getAbsolutePath(),
                getActivity().getExternalCacheDir().getAbsolutePath(),
                getActivity().getDatabasePath("WebView.db").getAbsolutePath(),
                getActivity().getDatabasePath("WebViewCache.db").getAbsolutePath(),
                DrawingConfig.tempShowingDir
        };
    }

    /**
     * 获取缓存大小
     * */
    private void updateCacheSize() {
        // Shows the cache spinner before queuing CacheSizeLoadTask with this fragment on the
        // shared pool. If either step throws, the spinner is hidden again rather than left on
        // screen.
        try {
            rootView.findViewById(R.id.progress_settings_cache).setVisibility(View.VISIBLE);
            ThreadPoolManager.getInstance().execute(new CacheSizeLoadTask(this));
        } catch (Exception ex) {
            ex.printStackTrace();
            rootView.findViewById(R.id.progress_settings_cache).setVisibility(View.GONE);
        }
    }

}
