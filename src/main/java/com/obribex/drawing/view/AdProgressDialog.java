/*
 * Shows a progress dialog with an optional message, an optional close button and an ad area, and
 * tracks one dialog at a time through the static instance field. Each public showProgress overload
 * ends in the private one, which first dismisses the dialog now showing, then builds a new one for
 * an Activity context and shows it unless that activity is finishing. The constructor inflates the
 * layout, makes the progress bar a square a third of the screen wide, wires the listeners and asks
 * AdHelper to fill the ad container. dismissProgress dismisses the tracked dialog and clears the
 * field. All static entry points are synchronized on the class, so show and dismiss calls from
 * different threads do not interleave.
 */
package com.obribex.drawing.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;

import java.lang.ref.WeakReference;

/**
 *@Description:自定义的加载圆环dialog
 */
public class AdProgressDialog extends Dialog implements DialogInterface.OnCancelListener {
    /**
     * Holds the activity weakly, so this field alone does not keep it from being collected; it
     * starts empty and the constructor replaces it.
     */
    private WeakReference<Context> contextRef = new WeakReference<Context>(null);
    /**
     * Created lazily in the constructor and handed to AdHelper for loading and, in releaseAds, for
     * destroying.
     */
    private TemplateAd templateAd;
    private BannerAd bannerAd;

    /**
     * Volatile because isDialogShowing reads it without the class lock, while every write happens
     * inside a synchronized static method.
     */
    private static volatile AdProgressDialog instance = null;

    private AdProgressDialog(Activity activity, String message, boolean cancelable, boolean backDim, DialogInterface.OnKeyListener onKeyListener, DialogInterface.OnDismissListener onDismissListener, boolean showClose, boolean ignoreStatusBar) {
        // The theme must be known before super runs, so it comes from the static getThemeStyle
        // helper.
        super(activity, getThemeStyle(backDim, ignoreStatusBar));
        contextRef = new WeakReference<Context>(activity);

        ViewGroup root = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.dlg_progressdlg, null);
        TextView messageView = (TextView)root.findViewById(R.id.text_progressdlg_msg);
        // The close button stays in its layout default state unless showClose is true.
        if(showClose) {
            View closeButton = root.findViewById(R.id.img_progressbar_close);
            closeButton.setVisibility(View.VISIBLE);
            closeButton.setOnClickListener(new DismissOnClickListener(this));
        }
        ProgressBar bar = (ProgressBar)root.findViewById(R.id.progressbar_progressdlg);
        ViewGroup.LayoutParams lp = bar.getLayoutParams();
        // For example, a 1080 px wide screen gives a 360 by 360 progress bar.
        lp.width = MainApp.getInstance().getScreenWidth() / 3;
        lp.height = lp.width;
        bar.setLayoutParams(lp);

        getWindow().setGravity(Gravity.CENTER);
        setCancelable(cancelable);

        // A cancelable dialog also reacts to clicks on the main view, not only to back presses and
        // outside touches.
        if(cancelable) {
            root.findViewById(R.id.view_main).setOnClickListener(new CloseButtonClickListener(this));
        }

        if (onKeyListener != null) {
            setOnKeyListener(onKeyListener);
        }
        // A dismiss listener is always installed, even when the caller passes null, since the
        // caller's listener is handed on inside ChainedDismissListener.
        setOnDismissListener(new ChainedDismissListener(this, onDismissListener));

        // TextUtils.isEmpty treats both null and "" as empty, and either hides the message view.
        if(TextUtils.isEmpty(message)) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(message);
        }

        setContentView(root);
        // Ad failures are caught and printed, so the dialog is still built and can be shown
        // without an ad.
        try {
            if (templateAd == null)
                templateAd = new TemplateAd();
            if (bannerAd == null)
                bannerAd = new BannerAd();
            // The style code comes from DrawingConfig.randomStyleCode, so it can differ from one
            // dialog to the next.
            AdHelper.showTemplateOrBanner(activity, templateAd, bannerAd, (ViewGroup) root.findViewById(R.id.ad_template), DrawingConfig.randomStyleCode(), 50, 0, true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * False both when no dialog was ever made and when the tracked one has been dismissed.
     */
    public static boolean isDialogShowing() {
        return instance != null && instance.isShowing();
    }
    final void releaseAds() {
        try {
            DebugLog.logError("test", "progress dlg  release ad");
            // Passes null as the first argument and the two ad objects this dialog created.
            AdHelper.destroyAds(null, templateAd, bannerAd);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    @Override
    public void onCancel(DialogInterface dialog) {
        Context context = contextRef.get();
    }

    public static void reset() {
    }

    /**
     * 显示进度对话框
     */
    public synchronized static void showProgress(Context context, int strMessage, boolean cancelable, boolean backDim, DialogInterface.OnKeyListener onKeyListener, DialogInterface.OnDismissListener onDimissListener) {
        // Resolves the string id through the application resources, then uses false for both
        // showClose and ignoreStatusBar.
        showProgress(context, MainApp.getInstance().getResources().getString(strMessage), cancelable, backDim, onKeyListener, onDimissListener,false,false);
    }

    public synchronized static void showProgress(Context context, int strMessage, boolean cancelable, boolean backDim, DialogInterface.OnKeyListener onKeyListener, DialogInterface.OnDismissListener onDimissListener,boolean showClose,boolean ignoreStatusBar) {
        showProgress(context, MainApp.getInstance().getResources().getString(strMessage), cancelable, backDim, onKeyListener, onDimissListener,showClose,ignoreStatusBar);
    }

    /**
     * 显示进度对话框
     */
    public synchronized static void showProgress(Context context, String strMessage, boolean cancelable, boolean backDim, DialogInterface.OnKeyListener onKeyListener, DialogInterface.OnDismissListener onDimissListener) {
        showProgress(context, strMessage, cancelable, backDim, onKeyListener, onDimissListener,false,false);
    }

    /**
     * The old dialog is dismissed before the context check, so a call with a null or non-Activity
     * context still closes it but leaves the field pointing at that dismissed dialog.
     */
    private synchronized static void showProgress(Context context, String strMessage, boolean cancelable, boolean backDim, DialogInterface.OnKeyListener onKeyListener, DialogInterface.OnDismissListener onDimissListener, boolean showClose, boolean ignoreStatusBar) {
        if (instance != null && instance.isShowing()) {
            instance.dismiss();
        }

        if(context == null || !(context instanceof Activity)) {
            return;
        }

        instance = new AdProgressDialog((Activity)context, strMessage, cancelable, backDim, onKeyListener, onDimissListener,showClose,ignoreStatusBar);
        instance.setCancelable(cancelable);
        // Showing is skipped for a finishing activity; the new dialog is still stored in instance,
        // so isDialogShowing reports false.
        if (instance != null && !instance.isShowing() && !((Activity) context).isFinishing()) {
            instance.show();
        }
    }

    /**
     * 隐藏进度对话框
     */
    public synchronized static void dismissProgress() {
        if (instance != null && instance.isShowing()) {
            instance.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next showProgress starts with no
        // old instance.
        instance = null;
    }

    /**
     * Picks one of four themes, e.g. backDim true with ignoreStatusBar false gives
     * progressdialog_backdim.
     */
    private static int getThemeStyle(boolean backDim,boolean ignoreStatusBar) {
        if(backDim) {
            return ignoreStatusBar?R.style.progressdialog_backdim_hidestatus:R.style.progressdialog_backdim;
        } else {
            return ignoreStatusBar?R.style.progressdialog_backnotdim_hidestatus:R.style.progressdialog_backnotdim;
        }
    }
}
