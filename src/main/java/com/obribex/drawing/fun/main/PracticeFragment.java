/*
 * Main-screen fragment listing the user's practice pictures, with create, settings and zip upload
 * entries and a template or banner ad slot. onCreateView binds the views and starts loadPractices
 * only when storage write permission is already granted. loadPractices resets the list and count
 * and fills them on a background LocalPicLoader thread. The ad objects are created on the first
 * resume and released in onDestroy.
 */
package com.obribex.drawing.fun.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.R;
import com.obribex.drawing.bean.PracticePicFile;
import com.obribex.drawing.fun.settings.SettingsActivity;
import com.obribex.drawing.share.UnlockChecker;
import com.obribex.drawing.view.AdHelper;
import com.obribex.drawing.view.AnimatedDialog;

import java.util.ArrayList;

public class PracticeFragment extends Fragment implements View.OnClickListener {

    ListView practiceList;
    LinearLayout emptyLayout;
    Button createButton;
    public PracticePicAdapter practiceAdapter;
    /**
     * Number of loaded practice pictures; loadPractices resets it to 0, and the zip upload dialog
     * needs at least 5.
     */
    int practiceCount;
    ArrayList<PracticePicFile> practices;
    boolean loaded;
    private View rootView;
    private ImageView zipUploadImage, settingsImage;
    private RelativeLayout recommendLayout;
    private TemplateAd templateAd;
    private BannerAd bannerAd;

    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_practice_create:

                UnlockChecker.showMenu((MainActivityNew) getActivity());
                ((MainActivityNew) getActivity()).loadDrawRewardAd();

                break;
            case R.id.img_mainpractice_settings:
                startActivity(new Intent(getActivity(), SettingsActivity.class));
                if (DebugLog.transitionEnabled) {
                    getActivity().overridePendingTransition(R.anim.right_in, R.anim.alpha_out);
                }
                break;
            case R.id.img_mainpractice_zipupload:
                // The dialog cannot be cancelled; PracticeZipUploadListener checks the picture
                // count, and ZipUploadCancelListener handles the negative button.
                new AnimatedDialog.Builder(getActivity()).setTitle(R.string.str_zipupload_dlgtitle).setMessage(R.string.str_zipupload_dlginfo, Gravity.LEFT).setSecondMessage(R.string.str_zipupload_dlgtip, Gravity.LEFT).setPositiveButton(R.string.str_zipupload_now, new PracticeZipUploadListener(this)).setNegativeButton(R.string.str_cancel, new ZipUploadCancelListener(this)).setCancelable(false).create().show();
                break;
            case R.id.text_mainpractice_title:
                // Tapping the title jumps the list back to its first row.
                scrollToTop();
                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so no parent applies the XML root's layout params.
        rootView = inflater.inflate(R.layout.fragment_main_practice, null, false);
        practiceList = (ListView) rootView.findViewById(R.id.grid_practice);
        createButton = (Button) rootView.findViewById(R.id.btn_practice_create);
        emptyLayout = (LinearLayout) rootView.findViewById(R.id.layout_practice_null);
        recommendLayout = (RelativeLayout) rootView.findViewById(R.id.layout_practice_new_recomend);
        rootView.findViewById(R.id.img_mainpractice_settings).setOnClickListener(this);
        rootView.findViewById(R.id.text_mainpractice_title).setOnClickListener(this);
        zipUploadImage = (ImageView) rootView.findViewById(R.id.img_mainpractice_zipupload);
        zipUploadImage.setOnClickListener(this);
        practiceList.setOnScrollListener(new PracticeFragmentScrollListener(this));
        try {
            // Without the permission the list is not loaded here, and a failed check is swallowed,
            // which also leaves the list empty.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                loadPractices(false);
            }
        } catch (Exception e) {

        }


        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdHelper.destroyAds(null, templateAd, bannerAd);
    }

    @Override
    public void onResume() {
        super.onResume();
        DebugLog.logError("", " fragment practice onResume");
        // Each ad object is created once and reused across resumes, while showTemplateOrBanner
        // runs again on every resume.
        if (templateAd == null) {
            templateAd = new TemplateAd();
        }
        if (bannerAd == null) {
            bannerAd = new BannerAd();
        }
        AdHelper.showTemplateOrBanner(getActivity(), templateAd, bannerAd, (ViewGroup) rootView.findViewById(R.id.ad_template), 15, 1000L, 0L, false);
    }

    public void scrollToTop() {
        practiceList.setSelection(0);
    }

    /**
     * Returns false and loads nothing when the fragment is detached. Otherwise practices becomes a
     * new empty list and the count drops to 0 before the loader thread starts, and the create flag
     * is passed on to LocalPicLoader.
     */
    public boolean loadPractices(final boolean create) {
        if (getActivity() == null) {
            return false;
        }
        practices = new ArrayList<>();
        practiceCount = 0;

        new Thread(new LocalPicLoader(this, create)).start();
        return true;
    }

}
