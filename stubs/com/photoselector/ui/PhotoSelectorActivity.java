// Stand-in for the photo selector library's PhotoSelectorActivity (com.photoselector, served by no
// registry): a small working replacement. It lists the pictures of the device's image store
// (MediaStore, newest first), lets the user tick up to the int extra "key_max" of them (default 9)
// and hands them back with RESULT_OK as an ArrayList<PhotoModel> under the Serializable extra
// "photos". Pictures passed in as the Parcelable list "selected" start ticked. Back cancels.
// Its views are built in code (the library's own layouts are not here); the grid, title and
// done button carry the framework ids android.R.id.list, android.R.id.title, android.R.id.button1.
package com.photoselector.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.photoselector.model.PhotoModel;

import java.io.File;
import java.util.ArrayList;

public class PhotoSelectorActivity extends Activity {

    public static final String KEY_MAX = "key_max";
    public static final String KEY_SELECTED = "selected";
    public static final String KEY_RESULT = "photos";

    private int maxCount;
    private final ArrayList<PhotoModel> photos = new ArrayList<PhotoModel>();
    /** Ticked pictures in the order they were ticked. */
    private final ArrayList<PhotoModel> selected = new ArrayList<PhotoModel>();
    private TextView titleView;
    private GridView gridView;
    private PhotoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        Bundle extras = getIntent().getExtras();
        maxCount = extras != null ? extras.getInt(KEY_MAX, 9) : 9;
        if (extras != null) {
            ArrayList<PhotoModel> pre = extras.getParcelableArrayList(KEY_SELECTED);
            if (pre != null) {
                for (PhotoModel p : pre) {
                    if (p != null && p.a() != null && !selected.contains(p) && selected.size() < maxCount) {
                        selected.add(p);
                    }
                }
            }
        }

        setContentView(buildViews());
        loadPhotos();
        updateTitle();
    }

    private View buildViews() {
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);

        LinearLayout bar = new LinearLayout(this);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad, pad, pad);

        TextView back = new TextView(this);
        back.setText("返回");
        back.setTextColor(Color.WHITE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        bar.addView(back);

        titleView = new TextView(this);
        titleView.setId(android.R.id.title);
        titleView.setTextColor(Color.WHITE);
        titleView.setGravity(Gravity.CENTER);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        TextView done = new TextView(this);
        done.setId(android.R.id.button1);
        done.setText("完成");
        done.setTextColor(Color.WHITE);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithSelection();
            }
        });
        bar.addView(done);
        root.addView(bar);

        gridView = new GridView(this);
        gridView.setId(android.R.id.list);
        gridView.setNumColumns(3);
        int spacing = (int) (2 * density);
        gridView.setHorizontalSpacing(spacing);
        gridView.setVerticalSpacing(spacing);
        adapter = new PhotoAdapter();
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toggle(position);
            }
        });
        root.addView(gridView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    /** Reads the image store: one PhotoModel per picture whose file is there. */
    private void loadPhotos() {
        photos.clear();
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            if (cursor != null) {
                int column = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                while (cursor.moveToNext()) {
                    String path = cursor.getString(column);
                    if (path != null && new File(path).exists()) {
                        PhotoModel model = new PhotoModel(path);
                        model.a(selected.contains(model));
                        photos.add(model);
                    }
                }
            }
        } catch (Exception e) {
            // No readable image store (no permission or no provider): an empty list is shown.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void toggle(int position) {
        PhotoModel model = photos.get(position);
        if (model.b()) {
            model.a(false);
            selected.remove(model);
        } else {
            if (selected.size() >= maxCount) {
                Toast.makeText(this, "最多只能选择" + maxCount + "张图片", Toast.LENGTH_SHORT).show();
                return;
            }
            model.a(true);
            selected.add(model);
        }
        adapter.notifyDataSetChanged();
        updateTitle();
    }

    private void updateTitle() {
        titleView.setText("选择图片 (" + selected.size() + "/" + maxCount + ")");
    }

    private void finishWithSelection() {
        ArrayList<PhotoModel> result = new ArrayList<PhotoModel>();
        for (PhotoModel p : selected) {
            PhotoModel copy = new PhotoModel(p.a());
            copy.a(true);
            result.add(copy);
        }
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_RESULT, result);
        data.putExtras(bundle);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    private class PhotoAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public Object getItem(int position) {
            return photos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int size = getResources().getDisplayMetrics().widthPixels / 3;
            FrameLayout cell;
            ImageView image;
            CheckBox check;
            if (convertView == null) {
                cell = new FrameLayout(PhotoSelectorActivity.this);
                cell.setLayoutParams(new AdapterView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                image = new ImageView(PhotoSelectorActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                check = new CheckBox(PhotoSelectorActivity.this);
                check.setClickable(false);
                check.setFocusable(false);
                cell.addView(check, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
            } else {
                cell = (FrameLayout) convertView;
                image = (ImageView) cell.getChildAt(0);
                check = (CheckBox) cell.getChildAt(1);
            }
            PhotoModel model = photos.get(position);
            check.setChecked(model.b());
            if (!model.a().equals(image.getTag())) {
                image.setTag(model.a());
                showThumb(image, model.a(), size);
            }
            return cell;
        }
    }

    private void showThumb(ImageView image, String path, int size) {
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().displayImage("file://" + path, image);
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (size > 0 && options.outWidth / (sample * 2) >= size && options.outHeight / (sample * 2) >= size) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        image.setImageBitmap(bitmap);
    }
}
