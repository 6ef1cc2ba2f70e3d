/*
 * Supplies an AdapterView with rows of up to three practice picture thumbnails, followed by one
 * trailing row that holds an ad. The constructor and setPictures both run buildRows, which cuts
 * the flat picture list into three-slot arrays and appends an all-null footer row. getCount,
 * getView and the click listeners then work only from those row arrays. getView recycles row views
 * through a ViewHolder kept as the view's tag and sizes every slot from the shared thumbnail
 * width. For each non-null slot it loads the image, time label and upload marker and installs
 * fresh listeners, while the last row always takes the ad path instead.
 */
package com.obribex.drawing.fun.main;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.bean.PracticePicFile;
import com.obribex.drawing.share.UrlConfigChecker;
import com.obribex.drawing.util.FileNameChecker;
import com.obribex.drawing.util.ImageOptionsProvider;
import com.obribex.drawing.util.TimeUtil;
import com.obribex.drawing.view.AdHelper;
import com.obribex.drawing.view.ExImageView;

import java.io.File;
import java.util.ArrayList;

public class PracticePicAdapter extends BaseAdapter {
    /**
     * Host activity, handed to the ad helper each time the footer row is bound.
     */
    Activity activity;
    private LayoutInflater inflater;
    /**
     * Flat source list; only buildRows reads it, so changing it in place shows nothing until
     * setPictures rebuilds the rows.
     */
    private ArrayList<PracticePicFile> pictures;
    /**
     * Each entry has exactly three slots; trailing slots of the last picture row may be null, and
     * the final entry is the all-null footer row.
     */
    private ArrayList<PracticePicFile[]> rows;
    private View headerView;
    private View footerView;
    /**
     * Slot height in pixels, computed once in the constructor so thumbnails keep the screen's
     * aspect ratio.
     */
    private int itemHeight = 0;

    public boolean enabled = true;

    /**
     * Both ad objects are created on the first footer bind and reused for every later bind of that
     * row.
     */
    private BannerAd bannerAd;
    private TemplateAd templateAd;

    public PracticePicAdapter(Activity activity, ArrayList<PracticePicFile> pictures, View headView, View footView) {
        this.activity = activity;
        this.pictures = pictures;
        this.inflater = LayoutInflater.from(activity);
        this.headerView = headView;
        this.footerView = footView;
        // Multiplying before dividing keeps precision: a 240 px thumb on a 1080 x 1920 screen
        // gives 240 * 1920 = 460800, and 460800 / 1080 truncates to 426. Dividing first would give
        // 1920 / 1080 = 1 and a height of only 240.
        this.itemHeight = (MainApp.getInstance().getThumbWidth() * MainApp.getInstance().getScreenHeight()) / MainApp.getInstance().getScreenWidth();
        // Rows must exist before the adapter is attached, because getCount and getView read them.
        buildRows();
    }

    @Override
    public int getCount() {
        // buildRows always assigns a list; with no pictures it stays empty, so the count is zero
        // and no ad row appears.
        if(rows == null) return 0;
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the row index boxed as an Integer, not the row's pictures.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view = convertView;
        // A recycled view without a holder tag is treated like no view at all, and a fresh row is
        // inflated.
        if (view == null || view.getTag() == null) {
            holder = new ViewHolder();
            // With a null parent, the layout_ attributes on the XML root element are not applied.
            view = inflater.inflate(R.layout.item_paintings_practice_new, null);
            holder.timeText1 = (TextView) view.findViewById(R.id.text_item_practice_time1);
            holder.timeText2 = (TextView) view.findViewById(R.id.text_item_practice_time2);
            holder.timeText3 = (TextView) view.findViewById(R.id.text_item_practice_time3);
            holder.pushText1 = (TextView) view.findViewById(R.id.text_item_practice_push1);

            holder.picture1 = (ExImageView) view.findViewById(R.id.img_item_practice_pic1);
            holder.pushPicture1 = (ExImageView) view.findViewById(R.id.img_item_practice_pic1_push);
            holder.picture2 = (ExImageView) view.findViewById(R.id.img_item_practice_pic2);
            holder.picture3 = (ExImageView) view.findViewById(R.id.img_item_practice_pic3);

            holder.tagPicture1 = (ImageView) view.findViewById(R.id.tag_item_practice_pic1);
            holder.tagPicture2 = (ImageView) view.findViewById(R.id.tag_item_practice_pic2);
            holder.tagPicture3 = (ImageView) view.findViewById(R.id.tag_item_practice_pic3);
            holder.recommendTag1 = (ImageView) view.findViewById(R.id.tag_item_practice_pic_newrecomend1);

            holder.layout1 = (FrameLayout) view.findViewById(R.id.layout_item_practice1);
            holder.layout2 = (FrameLayout) view.findViewById(R.id.layout_item_practice2);
            holder.layout3 = (FrameLayout) view.findViewById(R.id.layout_item_practice3);
            holder.marginView = view.findViewById(R.id.view_ittem_practice_margin);

            holder.adContainer = (ViewGroup) view.findViewById(R.id.ad_template);
            holder.templatesLayout = (LinearLayout)view.findViewById(R.id.vg_templates);

            holder.clickArea1 = view.findViewById(R.id.view_item_practice_clicked1);
            holder.clickArea2 = view.findViewById(R.id.view_item_practice_clicked2);
            holder.clickArea3 = view.findViewById(R.id.view_item_practice_clicked3);

            // layout
            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) holder.layout1.getLayoutParams();
            // Each slot container is forced to the thumbnail width and the aspect-ratio height;
            // this runs only at inflation, and recycled views keep the sizing.
            params1.width = MainApp.getInstance().getThumbWidth();
            params1.height = itemHeight;
            holder.layout1.setLayoutParams(params1);

            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) holder.layout2.getLayoutParams();
            params2.width = MainApp.getInstance().getThumbWidth();
            params2.height = itemHeight;
            holder.layout2.setLayoutParams(params2);

            RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) holder.layout3.getLayoutParams();
            params3.width = MainApp.getInstance().getThumbWidth();
            params3.height = itemHeight;
            holder.layout3.setLayoutParams(params3);
            // image view
            FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(MainApp.getInstance().getThumbWidth(), itemHeight);
            // One params object is shared by all four picture views, giving each thumbWidth by
            // itemHeight.
            holder.picture1.setLayoutParams(imageParams);
            holder.pushPicture1.setLayoutParams(imageParams);
            holder.picture2.setLayoutParams(imageParams);
            holder.picture3.setLayoutParams(imageParams);

            // Marker images are square, thumbWidth on each side.
            FrameLayout.LayoutParams imageParamsTag = new FrameLayout.LayoutParams(MainApp.getInstance().getThumbWidth(), MainApp.getInstance().getThumbWidth());
            holder.tagPicture1.setLayoutParams(imageParamsTag);
            holder.tagPicture2.setLayoutParams(imageParamsTag);
            holder.tagPicture3.setLayoutParams(imageParamsTag);
            holder.recommendTag1.setLayoutParams(imageParamsTag);

            // Storing the holder lets later binds of this view skip the findViewById lookups.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The last row is the footer from buildRows: every picture slot is hidden and the template
        // area shows an ad instead.
        if (position == rows.size() - 1) {// footview
            holder.layout1.setVisibility(View.GONE);
            holder.layout2.setVisibility(View.GONE);
            holder.layout3.setVisibility(View.GONE);
            holder.templatesLayout.setVisibility(View.VISIBLE);

            if(templateAd == null) templateAd = new TemplateAd();
            if(bannerAd == null) bannerAd = new BannerAd();

            // Runs on every bind of the footer row, always with the same two reused ad objects.
            AdHelper.showTemplateOrBanner(activity, templateAd, bannerAd, holder.adContainer, 14, 0L, 0L, true);
        } else {
            // Picture rows hide the ad area, which a recycled footer view would otherwise leave
            // visible.
            holder.marginView.setVisibility(View.GONE);
            holder.templatesLayout.setVisibility(View.GONE);
            // Slots after the last picture are null, and their containers are hidden below.
            PracticePicFile[] pic = rows.get(position);

            // Type 2 marks a recommended entry: the push image and label replace the regular
            // picture, time label and upload marker.
            if(pic[0].type == 2) {
                // 推荐图
                holder.layout1.setVisibility(View.VISIBLE);
                holder.pushText1.setVisibility(View.VISIBLE);
                holder.timeText1.setVisibility(View.INVISIBLE);
                holder.tagPicture1.setVisibility(View.GONE);
                holder.picture1.setVisibility(View.GONE);
                holder.pushPicture1.setVisibility(View.VISIBLE);
                // Each branch sets its own background, because a recycled view may last have shown
                // the other kind of slot.
                holder.clickArea1.setBackgroundResource(R.drawable.selector_titleimg_btn_bg);

                // The new-recommendation marker shows only while the stored URL configuration is
                // reported as changed.
                if(UrlConfigChecker.getInstance().hasStoredUrlsChanged()) {
                    holder.recommendTag1.setVisibility(View.VISIBLE);
                } else {
                    holder.recommendTag1.setVisibility(View.GONE);
                }

                // Listeners are replaced on every bind, so a recycled view never keeps the
                // handlers of the row it showed before.
                holder.clickArea1.setOnClickListener(new NoOpClickListener(this));
                holder.clickArea1.setOnLongClickListener(new ConsumeLongClickListener(this));
            }else if (pic[0] == null) {
                holder.layout1.setVisibility(View.GONE);
            } else {
                // 图片
                holder.recommendTag1.setVisibility(View.GONE);
                // Every view the recommended branch toggles is reset here, since the same holder
                // can switch between the two kinds.
                holder.layout1.setVisibility(View.VISIBLE);
                holder.pushText1.setVisibility(View.GONE);
                holder.clickArea1.setBackgroundResource(R.drawable.selector_item_practice_bg);
                holder.timeText1.setVisibility(View.VISIBLE);
                holder.picture1.setVisibility(View.VISIBLE);
                holder.pushPicture1.setVisibility(View.GONE);

                // Preset pictures get a fixed built-in label and never an upload marker; user
                // pictures get an elapsed-time label instead.
                if (FileNameChecker.isPresetPic(pic[0].file.getName())) {
                    holder.timeText1.setText(R.string.adapterlocalpractice_innerlabel);
                    holder.tagPicture1.setVisibility(View.GONE);
                } else {
                    // The not-uploaded marker appears only when the preference enables it and this
                    // picture is not uploaded.
                    if (DrawingPrefs.newInstance().isUploadedTagShown()) {
                        holder.tagPicture1.setVisibility(pic[0].isUploaded ? View.GONE : View.VISIBLE);
                    } else {
                        holder.tagPicture1.setVisibility(View.GONE);
                    }
                    // The file name with .png removed must parse as a number, e.g. 12345.png gives
                    // 12345. If parsing fails, the stack trace is printed and the label keeps its
                    // previous text.
                    try {
                        holder.timeText1.setText(TimeUtil.timeAgo(Long.parseLong(pic[0].file.getName().replace(".png", ""))));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                // The tag holds the path last requested for this view, and a match skips the load
                // so scrolling does not reload the same image. An untagged view compares as the
                // string null and always loads.
                if (!("" + holder.picture1.getTag()).equals("" + pic[0].file.getAbsolutePath())) {
                    // A sibling file named with .small appended is preferred as a smaller
                    // thumbnail; otherwise the full image is loaded.
                    if(new File(pic[0].file.getAbsolutePath() + ".small").exists()) {
                        ImageLoader.getInstance().displayImage("file://" + pic[0].file.getAbsolutePath() + ".small", holder.picture1, ImageOptionsProvider.getInstance().getDefaultOptions());
                    } else {
                        ImageLoader.getInstance().displayImage("file://" + pic[0].file.getAbsolutePath(), holder.picture1, ImageOptionsProvider.getInstance().getDefaultOptions());
                    }
                    // The path is recorded when the load is requested, not when it finishes.
                    holder.picture1.setTag("" + pic[0].file.getAbsolutePath());
                }

                // The open listener captures the row index, while the long-click listener gets the
                // whole row array.
                holder.clickArea1.setOnClickListener(new FirstPicOpenListener(this, position));
                holder.clickArea1.setOnLongClickListener(new PicDeleteLongClickListener(this, pic));
            }

            // picture2
            if (pic[1] == null) {
                // Slots 1 and 2 repeat slot 0's picture handling without the recommended case; an
                // empty trailing slot only hides its container.
                holder.layout2.setVisibility(View.GONE);
            } else {
                holder.layout2.setVisibility(View.VISIBLE);
                holder.clickArea2.setBackgroundResource(R.drawable.selector_item_practice_bg);
                holder.timeText2.setVisibility(View.VISIBLE);

                if (FileNameChecker.isPresetPic(pic[1].file.getName())) {
                    holder.timeText2.setText(R.string.adapterlocalpractice_innerlabel);
                    holder.tagPicture2.setVisibility(View.GONE);
                } else {
                    if (DrawingPrefs.newInstance().isUploadedTagShown()) {
                        holder.tagPicture2.setVisibility(pic[1].isUploaded ? View.GONE : View.VISIBLE);
                    } else {
                        holder.tagPicture2.setVisibility(View.GONE);
                    }
                    try {
                        holder.timeText2.setText(TimeUtil.timeAgo(Long.parseLong(pic[1].file.getName().replace(".png", ""))));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                if (!("" + holder.picture2.getTag()).equals("" + pic[1].file.getAbsolutePath())) {
                    if(new File(pic[1].file.getAbsolutePath() + ".small").exists()) {
                        ImageLoader.getInstance().displayImage("file://" + pic[1].file.getAbsolutePath() + ".small", holder.picture2, ImageOptionsProvider.getInstance().getDefaultOptions());
                    } else {
                        ImageLoader.getInstance().displayImage("file://" + pic[1].file.getAbsolutePath(), holder.picture2, ImageOptionsProvider.getInstance().getDefaultOptions());
                    }
                    holder.picture2.setTag("" + pic[1].file.getAbsolutePath());
                }

                // Each slot has its own open and long-click listener classes, bound to this row's
                // index or array.
                holder.clickArea2.setOnClickListener(new SecondPicOpenListener(this, position));
                holder.clickArea2.setOnLongClickListener(new SecondPicLongClickListener(this, pic));
            }

            // picture3
            if (pic[2] == null) {
                holder.layout3.setVisibility(View.GONE);
            } else {
                holder.layout3.setVisibility(View.VISIBLE);
                holder.clickArea3.setBackgroundResource(R.drawable.selector_item_practice_bg);
                holder.timeText3.setVisibility(View.VISIBLE);

                if (FileNameChecker.isPresetPic(pic[2].file.getName())) {
                    holder.timeText3.setText(R.string.adapterlocalpractice_innerlabel);
                    holder.tagPicture3.setVisibility(View.GONE);
                } else {
                    if (DrawingPrefs.newInstance().isUploadedTagShown()) {
                        holder.tagPicture3.setVisibility(pic[2].isUploaded ? View.GONE : View.VISIBLE);
                    } else {
                        holder.tagPicture3.setVisibility(View.GONE);
                    }
                    try {
                        holder.timeText3.setText(TimeUtil.timeAgo(Long.parseLong(pic[2].file.getName().replace(".png", ""))));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                if (!("" + holder.picture3.getTag()).equals("" + pic[2].file.getAbsolutePath())) {
                    if(new File(pic[2].file.getAbsolutePath() + ".small").exists()) {
                        ImageLoader.getInstance().displayImage("file://" + pic[2].file.getAbsolutePath() + ".small", holder.picture3, ImageOptionsProvider.getInstance().getDefaultOptions());
                    } else {
                        ImageLoader.getInstance().displayImage("file://" + pic[2].file.getAbsolutePath(), holder.picture3, ImageOptionsProvider.getInstance().getDefaultOptions());
                    }
                    holder.picture3.setTag("" + pic[2].file.getAbsolutePath());
                }

                holder.clickArea3.setOnClickListener(new ThirdPicOpenListener(this, position));
                holder.clickArea3.setOnLongClickListener(new ThirdPicLongClickListener(this, pic));
            }
        }

        return view;
    }

    // Groups the pictures into rows of three and appends an empty row for the ad footer
    private void buildRows() {
        // A new list on each call, so rows from an earlier picture list never linger.
        this.rows = new ArrayList<PracticePicFile[]>();

        // A null or empty list leaves rows empty, so the footer row is not added either.
        if (pictures != null && pictures.size() > 0) {
            PracticePicFile[] sub = null;
            for (int i = 0; i < pictures.size(); i++) {
                // p is the slot within the current row, and p == 0 starts a new three-slot array.
                int p = i%3;
                if(p == 0) {
                    sub = new PracticePicFile[3];
                    sub[0] = pictures.get(i);
                }else{
                    sub[p] = pictures.get(i);
                }
                // A row closes when its third slot fills or at the last picture. With 7 pictures,
                // indexes 0 to 2 and 3 to 5 close at p == 2, and index 6 closes a row whose slots
                // 1 and 2 stay null.
                if(i == pictures.size()-1) {
                    rows.add(sub);
                } else if(p == 2) {
                    rows.add(sub);
                }
            }

            // getView recognises this all-null row only by its last position; in the 7-picture
            // case it is row 4 of 4.
            rows.add(new PracticePicFile[3]);
        }
    }

    /**
     * Replaces the source list, rebuilds the rows and notifies the list so visible views rebind
     * from the new rows.
     */
    public void setPictures(ArrayList<PracticePicFile> pictures) {
        this.pictures = pictures;
        buildRows();
        notifyDataSetChanged();
    }

    /**
     * Caches one row view's children; one instance is made per inflated row and kept as that
     * view's tag.
     */
    private class ViewHolder {
        private View clickArea1;
        private View clickArea2;
        private View clickArea3;

        private TextView timeText1;
        private TextView timeText2;
        private TextView timeText3;
        private TextView pushText1;

        private ExImageView picture1;
        private ExImageView pushPicture1;
        private ExImageView picture2;
        private ExImageView picture3;

        private ImageView tagPicture1;
        private ImageView tagPicture2;
        private ImageView tagPicture3;
        private ImageView recommendTag1;// 推荐标签

        private FrameLayout layout1;
        private FrameLayout layout2;
        private FrameLayout layout3;
        private View marginView;

        /**
         * Holds the ad container; visible only on the footer row.
         */
        private LinearLayout templatesLayout ;
        private ViewGroup adContainer;
    }
}
