/*
 * Lays out paintings as rows of three thumbnails, plus one extra last row that shows an ad instead
 * of pictures. buildRows splits the list into three-slot arrays, leaving trailing slots null, and
 * appends an empty row. getView binds each slot through bindPainting, or shows the ad container
 * for that last row. Tapping a painting hands its flat index (row × 3 + slot) to a
 * PracticeItemClickListener. showUnlockDialog either opens StudyActivity directly or first offers
 * a video unlock dialog, depending on the activity's reward state and RemoteConfig.
 */
package com.obribex.drawing.fun.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.bean.Painting;
import com.obribex.drawing.share.RemoteConfig;
import com.obribex.drawing.fun.teachstudy.StudyActivity;
import com.obribex.drawing.util.ImageOptionsProvider;
import com.obribex.drawing.util.PhoneUtil;
import com.obribex.drawing.view.AdHelper;
import com.obribex.drawing.view.AnimatedDialog;
import com.obribex.drawing.view.ExImageView;

import java.util.ArrayList;

@SuppressLint("InlinedApi")
public class PaintingRowAdapter extends BaseAdapter {
    Activity activity;
    private LayoutInflater inflater;

    private ArrayList<Painting> paintings;
    public boolean loadEnabled = true;

    /**
     * Every row has exactly three slots, and a null slot is an empty cell. When paintings has any
     * entries, the last row is all null and serves as the ad row. When paintings is null or empty,
     * rows is empty, so not even the ad row appears.
     */
    private ArrayList<Painting[]> rows;
    /**
     * Compared with each painting's fromdevice, so the uploaded icon shows only on paintings from
     * this device.
     */
    private String deviceId;
    private View topView;
    private View bottomView;
    /**
     * Both ad objects are created on the first bind of the ad row and reused on later binds.
     */
    private TemplateAd templateAd;
    private BannerAd bannerAd;

    /**
     * Holds the three cells of a row plus the ad views. It is stored as the row view's tag, so a
     * recycled view skips the findViewById calls.
     */
    private class PaintingViewHolder {
        private TextView nameText1;
        private ExImageView picImage1;
        private RelativeLayout picContainer1;
        private LinearLayout normalLayout1;
        private ImageView uploadedIcon1;

        private TextView nameText2;
        private ExImageView picImage2;
        private RelativeLayout picContainer2;
        private LinearLayout normalLayout2;
        private ImageView uploadedIcon2;

        private TextView nameText3;
        private ExImageView picImage3;
        private RelativeLayout picContainer3;
        private LinearLayout normalLayout3;
        private ImageView uploadedIcon3;

        private View marginView;

        private LinearLayout itemsLayout;

        // ad template
        private ViewGroup adContainer;
        private LinearLayout adTemplateLayout;
    }

    /**
     * Rows are built right away, so getCount is correct before any setPaintings call. The device
     * id is read once here for every later bind.
     */
    public PaintingRowAdapter(Activity context, ArrayList<Painting> paintings, View topView, View bottomView) {
        activity = context;

        this.paintings = paintings;
        this.inflater = LayoutInflater.from(activity);
        this.topView = topView;
        this.bottomView = bottomView;

        buildRows();
        deviceId = PhoneUtil.getDeviceId2(MainApp.getInstance());

    }

    /**
     * Opens the study screen at once when the activity is not a MainActivityNew, when its reward
     * ad isn't ready, or when RemoteConfig says no video ad should show. Otherwise a
     * non-cancelable dialog offers the unlock, with title and message chosen by
     * isStudyVideoAdSecondPart. Its two button listeners receive only this adapter, not index.
     */
    final void showUnlockDialog(int index) {
        if (!(activity instanceof MainActivityNew) || !((MainActivityNew) activity).isStudyRewardReady()) {
            DebugLog.logError("test-xiaomi", "激励视频广告未准备好，暂时不展示解锁提示");
            openStudy(index);
            return;
        }

        if (RemoteConfig.shouldShowStudyVideoAd()) {
            boolean flag = RemoteConfig.isStudyVideoAdSecondPart();

            String title = flag ? "恭喜获得今日解锁机会" : "恭喜获得解锁机会";
            String msg = flag ? "观看一段视频，今日即可无限练习更多简笔画教程~" : "观看一段视频，即可无限练习更多简笔画教程~";

            new AnimatedDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(msg, 3)
                    .setNegativeButton("稍后", new DismissDialogListener2(this))
                    .setPositiveButton("解锁", new ResetDataDialogListener(this))
                    .setCancelable(false)
                    .create()
                    .show();
        } else {
            openStudy(index);
        }
    }

    /**
     * Counts rows, ad row included, not paintings: 7 paintings give 3 picture rows plus the ad
     * row, so 4.
     */
    @Override
    public int getCount() {
        if (rows == null) {
            return 0;
        }

        return rows.size();
    }

    /**
     * Returns the position itself; no painting is looked up.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PaintingViewHolder viewHolder;

        try {
            // A view without a tag is treated as new and is inflated again, so the cast to the
            // holder only ever meets a view made here.
            if (convertView == null || convertView.getTag() == null) {
                viewHolder = new PaintingViewHolder();

                convertView = inflater.inflate(R.layout.item_paintings_thirdpart_new, null);
                viewHolder.nameText1 = (TextView) convertView.findViewById(R.id.text_item_thirdpart_name1);
                viewHolder.picImage1 = (ExImageView) convertView
                        .findViewById(R.id.img_item_thirdpart_pic1);
                viewHolder.picContainer1 = (RelativeLayout) convertView.findViewById(R.id.lv_img_item_thirdpart_pic1);
                viewHolder.uploadedIcon1 = (ImageView) convertView.findViewById(R.id.img_item_thirdpart_uploaded1);
                viewHolder.normalLayout1 = (LinearLayout) convertView
                        .findViewById(R.id.layout_item_thirdpart_normal1);

                viewHolder.nameText2 = (TextView) convertView.findViewById(R.id.text_item_thirdpart_name2);
                viewHolder.picImage2 = (ExImageView) convertView
                        .findViewById(R.id.img_item_thirdpart_pic2);
                viewHolder.picContainer2 = (RelativeLayout) convertView.findViewById(R.id.lv_img_item_thirdpart_pic2);
                viewHolder.uploadedIcon2 = (ImageView) convertView.findViewById(R.id.img_item_thirdpart_uploaded2);
                viewHolder.normalLayout2 = (LinearLayout) convertView
                        .findViewById(R.id.layout_item_thirdpart_normal2);

                viewHolder.nameText3 = (TextView) convertView.findViewById(R.id.text_item_thirdpart_name3);
                viewHolder.picImage3 = (ExImageView) convertView
                        .findViewById(R.id.img_item_thirdpart_pic3);
                viewHolder.picContainer3 = (RelativeLayout) convertView.findViewById(R.id.lv_img_item_thirdpart_pic3);
                viewHolder.uploadedIcon3 = (ImageView) convertView.findViewById(R.id.img_item_thirdpart_uploaded3);
                viewHolder.normalLayout3 = (LinearLayout) convertView
                        .findViewById(R.id.layout_item_thirdpart_normal3);

                viewHolder.marginView = convertView.findViewById(R.id.view_ittem_thirdpart_margin);
                viewHolder.itemsLayout = (LinearLayout) convertView.findViewById(R.id.vg_items);

                //adMIMO
                viewHolder.adContainer = (ViewGroup) convertView.findViewById(R.id.ad_template);
                viewHolder.adTemplateLayout = (LinearLayout) convertView.findViewById(R.id.vg_ad_template);
                convertView.setTag(viewHolder);

                // set thumb size
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.picContainer1.getLayoutParams();
                layoutParams.width = MainApp.getInstance().getThumbWidth();
                layoutParams.height = MainApp.getInstance().getThumbWidth();
                viewHolder.picContainer1.setLayoutParams(layoutParams);

                layoutParams = (LinearLayout.LayoutParams) viewHolder.picContainer2.getLayoutParams();
                layoutParams.width = MainApp.getInstance().getThumbWidth();
                layoutParams.height = MainApp.getInstance().getThumbWidth();
                viewHolder.picContainer2.setLayoutParams(layoutParams);

                layoutParams = (LinearLayout.LayoutParams) viewHolder.picContainer3.getLayoutParams();
                layoutParams.width = MainApp.getInstance().getThumbWidth();
                layoutParams.height = MainApp.getInstance().getThumbWidth();
                viewHolder.picContainer3.setLayoutParams(layoutParams);
            } else {
                viewHolder = (PaintingViewHolder) convertView.getTag();
            }

            Painting[] row = rows.get(position);

            // The last row is the ad row: the picture area is hidden, the ad container is shown,
            // and the method returns before any slot is bound.
            if (position == rows.size() - 1) {
                viewHolder.itemsLayout.setVisibility(View.GONE);
                viewHolder.adTemplateLayout.setVisibility(View.VISIBLE);
                // 小米广告
                if(templateAd == null) {
                    templateAd = new TemplateAd();
                }
                if(bannerAd == null) {
                    bannerAd = new BannerAd();
                }
                AdHelper.showTemplateOrBanner(activity, templateAd, bannerAd, viewHolder.adContainer, 16, 0L, 0L, true);
                return convertView;
            }


            // The same layout serves both kinds of row, so a recycled ad-row view has to be
            // switched back to the picture area here.
            viewHolder.itemsLayout.setVisibility(View.VISIBLE);
            viewHolder.adTemplateLayout.setVisibility(View.GONE);
            viewHolder.marginView.setVisibility(View.GONE);

            // Empty slots are set INVISIBLE rather than GONE, so the filled cells of a short last
            // row keep their column places.
            if (row[0] == null) {
                viewHolder.normalLayout1.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.normalLayout1.setVisibility(View.VISIBLE);
                // The flat index is row position × 3 + slot; for example, row 2 slot 1 gives 7,
                // matching the painting's place in paintings.
                bindPainting(row[0], viewHolder.nameText1, viewHolder.uploadedIcon1, viewHolder.picImage1,
                        viewHolder.normalLayout1, position * 3);
            }

            if (row[1] == null) {
                viewHolder.normalLayout2.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.normalLayout2.setVisibility(View.VISIBLE);
                bindPainting(row[1], viewHolder.nameText2, viewHolder.uploadedIcon2, viewHolder.picImage2,
                        viewHolder.normalLayout2, position * 3 + 1);
            }

            if (row[2] == null) {
                viewHolder.normalLayout3.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.normalLayout3.setVisibility(View.VISIBLE);
                bindPainting(row[2], viewHolder.nameText3, viewHolder.uploadedIcon3, viewHolder.picImage3,
                        viewHolder.normalLayout3, position * 3 + 2);
            }

        } catch (Exception e) {
            // Any binding failure is printed, and the view is returned in whatever state it
            // reached.
            e.printStackTrace();
        }

        return convertView;
    }


    /**
     * Walks paintings using i % 3 as the slot: slot 0 starts a new row, slot 2 closes it, and the
     * last painting closes whatever row is open. For example, 5 paintings give [p0,p1,p2] and
     * [p3,p4,null], then the empty ad row. A new list is built on each call, so setPaintings
     * replaces the rows instead of appending to them.
     */
    private void buildRows() {
        rows = new ArrayList<Painting[]>();

        if (paintings != null && paintings.size() > 0) {
            Painting[] row = null;
            for (int i = 0; i < paintings.size(); i++) {
                int index = i % 3;
                if (index == 0) {
                    row = new Painting[3];
                    row[0] = paintings.get(i);
                    // 如果最后剩一个
                    if (i == paintings.size() - 1) {
                        rows.add(row);
                    }
                } else {
                    row[index] = paintings.get(i);
                    if (i == paintings.size() - 1) {
                        rows.add(row);
                    } else {
                        if (index == 2) {
                            rows.add(row);
                        }
                    }
                }
            }

            // trailing empty row is shown as the ad row
            rows.add(new Painting[3]);
        }
    }

    /**
     * Rows are rebuilt from the list as it is now; later changes to the same list show only after
     * another setPaintings.
     */
    public void setPaintings(ArrayList<Painting> paintings) {
        this.paintings = paintings;
        buildRows();
        notifyDataSetChanged();
    }

    private void bindPainting(Painting painting, TextView textView, View uploadedView, ImageView imgView,
                              View normalLayout, final int index) {
        textView.setText(painting.name);
        uploadedView.setVisibility(deviceId.equals(painting.fromdevice) ? View.VISIBLE : View.GONE);

        // The image URI is kept as the view's tag, so a recycled ImageView that already shows this
        // picture is not loaded again.
        if ((imgView.getTag() == null) || !imgView.getTag().equals(painting.resDrawableName)) {
            ImageLoader.getInstance().displayImage(painting.resDrawableName, imgView,
                    ImageOptionsProvider.getInstance().getDefaultOptions());
            imgView.setTag(painting.resDrawableName);
        }

        // New listeners are set on each bind, so a recycled cell opens the painting it now holds,
        // not the one it held before.
        normalLayout.setOnClickListener(new PracticeItemClickListener(this, index));
        normalLayout.setOnLongClickListener(new NoOpLongClickListener(this));
    }

    /**
     * Starts StudyActivity with the flat painting index and type 1. The fade transition is applied
     * only when DebugLog.transitionEnabled is set.
     */
    private void openStudy(int index) {
        Intent intent = new Intent(activity, StudyActivity.class);
        intent.putExtra("painting_index", index);
        intent.putExtra("painting_type", 1);
        activity.startActivity(intent);

        if (DebugLog.transitionEnabled) {
            activity.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        }
    }
}
