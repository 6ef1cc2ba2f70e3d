/*
 * Settings screen that ties several check boxes to DrawingPrefs values. onCreate finds the views
 * and sends each box's clicks to onClick, onResume reads every stored value back into its box and
 * shows ads, and onClick writes changes to the preferences. Turning push messages or
 * recommendation notices off goes through a non-cancelable confirm dialog: its listeners either
 * store the change or re-check the box. The ad objects are created on first resume and released in
 * onDestroy, together with the temporary share folder.
 */
package com.obribex.drawing.fun.settings;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.InterstitialAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.umeng.analytics.MobclickAgent;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.R;
import com.obribex.drawing.fun.main.MainActivityNew;
import com.obribex.drawing.pushmessage.LogicPushOperas;
import com.obribex.drawing.util.ActivityStack;
import com.obribex.drawing.util.AppUtils;
import com.obribex.drawing.util.FileUtil;
import com.obribex.drawing.util.PhoneUtil;
import com.obribex.drawing.view.AdHelper;
import com.obribex.drawing.view.AnimatedDialog;

import java.io.File;

/** 应用设置界面  */
public class SettingsActivity extends Activity implements View.OnClickListener {

    private LinearLayout backLayout;
    /**
     * These two boxes are package-visible so the dialog listeners in this package can re-check
     * them after a turn-off is cancelled.
     */
    CheckBox pushCheck, newRecommendCheck;

    private CheckBox appTagCheck;//应用标签
    private CheckBox uploadTagCheck;//已上传标签
    private CheckBox autoSaveCheck;//自动保存

    /**
     * Bound only on API levels above GINGERBREAD_MR1 and null on older ones, where onClick never
     * sees it because no listener is attached.
     */
    private CheckBox accelerateCheck;//硬件加速
    private LinearLayout accelerateLayout;

    /**
     * Each ad object is created lazily in onResume and handed to AdHelper.destroyAds in onDestroy.
     */
    private InterstitialAd interstitialAd;
    private BannerAd bannerAd;
    private TemplateAd templateAd;

    private void refreshUploadTag() {
        uploadTagCheck.setChecked(DrawingPrefs.newInstance().isUploadedTagShown());
    }

    /**
     * Copies the stored flag into the box; it is called after each toggle and on every resume.
     */
    private void refreshAppTag() {
        if (DrawingPrefs.newInstance().isApptagShown()) {
            appTagCheck.setChecked(true);

        } else {
            appTagCheck.setChecked(false);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // The transition override follows the default back handling, which finishes the activity,
        // matching the back row's path in onClick.
        if (DebugLog.transitionEnabled) {
            overridePendingTransition(R.anim.alpha_in, R.anim.right_out);
        }

    }

    @Override
    public void onClick(View view) {

        // A CheckBox click listener runs after the box has already toggled itself, so isChecked()
        // below already reports the new state.
        switch (view.getId()) {
            case R.id.check_setting_drawing_autosave:
                // Autosave ignores the toggled box and flips the stored value instead, then forces
                // the box to match: stored true gives an unchecked box and stores false.
                if (DrawingPrefs.newInstance().isAutoSaveEnabled()) {
                    autoSaveCheck.setChecked(false);
                    DrawingPrefs.newInstance().setAutoSave(false);
                } else {
                    autoSaveCheck.setChecked(true);
                    DrawingPrefs.newInstance().setAutoSave(true);
                }
                break;
            case R.id.layout_setting_back:
                finish();
                if (DebugLog.transitionEnabled) {
                    overridePendingTransition(R.anim.alpha_in, R.anim.right_out);
                }
                break;
            // The stored flag is inverted first, and refreshAppTag then brings the box in line
            // with it.
            case R.id.check_setting_drawing_apptag:
                //切换是否显示app标签
                boolean show = DrawingPrefs.newInstance().isApptagShown();
                DrawingPrefs.newInstance().setApptagShown(!show);
                refreshAppTag();
                break;
            case R.id.check_setting_drawing_uploadtag:
                //是否显示图片上传标记
                if (DrawingPrefs.newInstance().isUploadedTagShown()) {
                    uploadTagCheck.setChecked(false);
                    DrawingPrefs.newInstance().setUploadedTagShown(false);

                } else {
                    uploadTagCheck.setChecked(true);
                    DrawingPrefs.newInstance().setUploadedTagShown(true);

                }

                // Sets MainActivityNew's static pendingRefresh flag; of these settings, only the
                // upload tag toggle sets it.
                MainActivityNew.pendingRefresh = true;
                break;
            case R.id.check_setting_drawing_accelerate:
                // Unlike autosave, this trusts the box's new state directly and stores it as it
                // is.
                if (accelerateCheck.isChecked()) {
                    DrawingPrefs.newInstance().setHardwareAccelerated(true);

                } else {
                    DrawingPrefs.newInstance().setHardwareAccelerated(false);
                }
                break;
            case R.id.check_setting_pushmessage:
                boolean state = pushCheck.isChecked();
                DebugLog.logError("", "now state = " + state);
                // Turning push on is stored at once. Turning it off is saved only by the dialog's
                // confirm button, and cancel re-checks the box.
                if (state) {
                    DrawingPrefs.newInstance().setPushMsgSwitch(state);
                    LogicPushOperas.getInstance().checkPushSwitch();
                } else {
                    // The dialog is not cancelable, so one of its two buttons must close it, which
                    // keeps the box and the preference in agreement.
                    new AnimatedDialog.Builder(this)
                            .setTitle(R.string.str_tip)
                            .setMessage(R.string.settingactivity_alarm_msg, Gravity.LEFT)
                            .setPositiveButton(R.string.settingactivity_closealarm, new PushCloseListener(this, state))
                            .setNegativeButton(R.string.str_cancel, new PushKeepOnListener(this))
                            .setCancelable(false)
                            .create().show();
                }


                break;
            case R.id.check_setting_newrecomenddrawingnotify:
                // Same pattern as push, without the push re-check: turning on is stored at once,
                // and turning off waits for NotifyCloseListener.
                boolean notifyState = newRecommendCheck.isChecked();
                DebugLog.logError("", "now state = " + notifyState);
                if (notifyState) {
                    DrawingPrefs.newInstance().setNewDrawingRecomendNotify(notifyState);

                } else {
                    new AnimatedDialog.Builder(this)
                            .setTitle(R.string.str_tip)
                            .setMessage(R.string.settingactivity_alarmclose_tip, Gravity.LEFT)
                            .setPositiveButton(R.string.settingactivity_closealarm, new NotifyCloseListener(this, notifyState))
                            .setNegativeButton(R.string.str_cancel, new NotifyKeepOnListener(this))
                            .setCancelable(false)
                            .create().show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, because the platform
        // rejects feature requests after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_setting);

        // The activity is registered here and removed again in onDestroy.
        ActivityStack.pushActivity(this);

        backLayout = (LinearLayout) findViewById(R.id.layout_setting_back);
        pushCheck = (CheckBox) findViewById(R.id.check_setting_pushmessage);
        newRecommendCheck = (CheckBox) findViewById(R.id.check_setting_newrecomenddrawingnotify);
        appTagCheck = (CheckBox) findViewById(R.id.check_setting_drawing_apptag);
        uploadTagCheck = (CheckBox) findViewById(R.id.check_setting_drawing_uploadtag);
        autoSaveCheck = (CheckBox) findViewById(R.id.check_setting_drawing_autosave);

        pushCheck.setOnClickListener(this);
        newRecommendCheck.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        appTagCheck.setOnClickListener(this);
        uploadTagCheck.setOnClickListener(this);
        autoSaveCheck.setOnClickListener(this);

        LogicPushOperas.getInstance().checkPushSwitch();

        // GINGERBREAD_MR1 is API 10, so the acceleration row is wired and made visible only from
        // API 11 on.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
            accelerateLayout = (LinearLayout) findViewById(R.id.layout_setting_accelerate);
            accelerateCheck = (CheckBox) findViewById(R.id.check_setting_drawing_accelerate);

            accelerateCheck.setChecked(DrawingPrefs.newInstance().isHardwareAccelerated());
            accelerateCheck.setOnClickListener(this);
            accelerateLayout.setVisibility(View.VISIBLE);
        }

        refreshTipText();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.removeActivity(this);

        // 删除临时目录
        try {
            // Clears the temporary share folder when this screen is destroyed. Any failure is
            // logged and ignored, so the ad cleanup below still runs.
            FileUtil.delete(new File(DrawingConfig.tempShareDir), false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AdHelper.destroyAds(interstitialAd, templateAd, bannerAd);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume so that analytics sessions open and close with the
        // screen.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        AppUtils.hideNavigationBar(this);

        MobclickAgent.onResume(this);

        // Reading each stored value on every resume keeps the boxes correct after returning from
        // another screen.
        refreshAppTag();
        refreshUploadTag();
        refreshAutoSave();

        pushCheck.setChecked(DrawingPrefs.newInstance().isPushMsgSwitchOn());
        newRecommendCheck.setChecked(DrawingPrefs.newInstance().isNewDrawingRecomendNotify());

        // The null checks keep a single instance of each ad object across repeated resumes.
        if(templateAd ==null) {
            this.templateAd = new TemplateAd();
        }

        if(interstitialAd==null) {
            this.interstitialAd = new InterstitialAd();
        }

        if(bannerAd==null) {
            this.bannerAd = new BannerAd();
        }

        // Both ad calls run on every resume, reusing the same objects.
        AdHelper.showTemplateOrBanner(this, templateAd, bannerAd, (ViewGroup)this.findViewById(R.id.ad_template), 23, 0L, 4000L, true);
        AdHelper.showInterstitial(this, interstitialAd, 84);
    }

    /**
     * Replaces both tip texts with a manufacturer-specific string. Only the second branch also
     * checks the model, and any other device keeps the layout's text.
     */
    private void refreshTipText() {
        TextView tipNewRecommend = (TextView) findViewById(R.id.text_setting_newrecomenddrawingnotify_tip);
        TextView tipPushMessage = (TextView) findViewById(R.id.text_setting_pushmessage_tip);

        String brand = PhoneUtil.getManufacturer();
        String device = PhoneUtil.getModel();

        if (brand.contains("Xiaomi")) {
            tipNewRecommend.setText(R.string.settingactivity_alarmone);
            tipPushMessage.setText(R.string.settingactivity_alarmone);

        } else if (brand.contains("vivo") || device.contains("vivo")) {
            tipNewRecommend.setText(R.string.settingactivity_alarmtwo);
            tipPushMessage.setText(R.string.settingactivity_alarmtwo);
        }
    }
    /**
     * Shows the stored autosave flag and is called on each resume.
     */
    private void refreshAutoSave(){
        autoSaveCheck.setChecked(DrawingPrefs.newInstance().isAutoSaveEnabled());
    }
}
