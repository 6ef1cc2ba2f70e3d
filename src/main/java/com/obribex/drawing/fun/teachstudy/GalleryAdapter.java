/*
 * Backs a list of drawing step images given as paths. In mode 2 the paths are files, loaded
 * asynchronously through Universal Image Loader. In any other mode they are drawable names,
 * resolved through ResourceHelper and set directly. Each item shows its own step and can also show
 * the previous step in a second view. When showAll is set, it also shows the last path faintly in
 * a third view.
 */
package com.obribex.drawing.fun.teachstudy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.util.ImageOptionsProvider;
import com.obribex.drawing.util.ResourceHelper;
import com.obribex.drawing.view.ExImageView;

public class GalleryAdapter extends BaseAdapter {

  private Context context;
  private LayoutInflater inflater;
  /**
   * Index i is step i, and the last entry is what allImage shows when showAll is set.
   */
  private String[] paths;
  private int mode;
  private boolean showAll;

  public GalleryAdapter(Context context, String[] paths, int mode,
      boolean showAll) {
    this.context = context;
    this.paths = paths;
    this.inflater = LayoutInflater.from(this.context);
    this.mode = mode;
    this.showAll = showAll;
  }

  public void setPaths(String[] paths) {
    this.paths = paths;
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return paths.length;
  }

  @Override
  public Object getItem(int position) {
    return paths[position];
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    GalleryViewHolder holder;

    // A recycled view without a holder tag is inflated afresh, as if no view were given.
    if (convertView == null || convertView.getTag() == null) {
      holder = new GalleryViewHolder();
      convertView = inflater.inflate(R.layout.item_gallery_drawing, null);
      holder.image = (ExImageView) convertView
          .findViewById(R.id.img_item_gallery_drawing);
      holder.preImage = (ExImageView) convertView
          .findViewById(R.id.img_item_gallery_drawing_pre);
      holder.allImage = (ExImageView) convertView
          .findViewById(R.id.img_item_gallery_drawing_all);
      holder.layout = (RelativeLayout) convertView
          .findViewById(R.id.layout_item_gallery_main);
      convertView.setTag(holder);
      // All three image views share one square LayoutParams whose side is the banner height.
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
          MainApp.getInstance().getBannerHeight(), MainApp.getInstance()
              .getBannerHeight());
      holder.image.setLayoutParams(params);
      holder.preImage.setLayoutParams(params);
      holder.allImage.setLayoutParams(params);
    } else {
      holder = (GalleryViewHolder) convertView.getTag();
    }
    if (mode == 2) {
      holder.layout.setBackgroundResource(R.drawable.shape_drawing_gallery_item_lightblue);
      if (showAll) {
        try {
          ImageLoader.getInstance()
              .displayImage("file://" + paths[position], holder.image,
                  ImageOptionsProvider.getInstance().getDefaultOptions());
          // On ImageView's int alpha scale of 0 to 255, 80 is about 31% opacity.
          holder.allImage.setAlpha(80);
          // With 5 paths, every item shows paths[4] here, including item 4 itself.
          ImageLoader.getInstance().displayImage(
              "file://" + paths[paths.length - 1], holder.allImage,
              ImageOptionsProvider.getInstance().getDefaultOptions());
        } catch (Exception e) {
          e.printStackTrace();
        }
        // This is a separate try so the previous-step handling still runs if the loads above
        // throw.
        try {
          // Item 0 has no previous step, so preImage is hidden; INVISIBLE keeps its space in the
          // layout, unlike GONE.
          if (position > 0) {
            holder.preImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(
                "file://" + paths[position - 1], holder.preImage,
                ImageOptionsProvider.getInstance().getDefaultOptions());
          } else {
            holder.preImage.setVisibility(View.INVISIBLE);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      } else {
        // Without showAll, mode 2 shows only the current step and hides both extra views.
        DebugLog.logVerbose("", "p=" + position);
        holder.preImage.setVisibility(View.INVISIBLE);
        holder.allImage.setVisibility(View.INVISIBLE);
        try {
          ImageLoader.getInstance()
              .displayImage("file://" + paths[position], holder.image,
                  ImageOptionsProvider.getInstance().getDefaultOptions());
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    } else {
      // Other modes turn each name into a drawable id and use the pink item background.
      holder.layout.setBackgroundResource(R.drawable.shape_drawing_gallery_item_pink);
      holder.image.setImageResource(ResourceHelper.create().getResourceId(
          paths[position], "drawable"));
      if (showAll) {
        holder.allImage.setAlpha(80);
        // The last step goes through ExImageView.loadImage, sized by the banner height.
        holder.allImage.loadImage(
            ResourceHelper.create().getResourceId(paths[paths.length - 1],
                "drawable"), false, MainApp.getInstance()
                .getBannerHeight(), false);

        if (position > 0) {
          holder.preImage.setVisibility(View.VISIBLE);
          holder.preImage.setImageResource(ResourceHelper.create()
              .getResourceId(paths[position - 1], "drawable"));
        } else {
          holder.preImage.setVisibility(View.INVISIBLE);
        }
      } else {
        // Without showAll, resource mode still shows the previous step, unlike mode 2; allImage
        // visibility is not changed here.
        if (position > 0) {
          holder.preImage.setVisibility(View.VISIBLE);
          holder.preImage.setImageResource(ResourceHelper.create()
              .getResourceId(paths[position - 1], "drawable"));
        } else {
          holder.preImage.setVisibility(View.INVISIBLE);
        }
      }
    }

    return convertView;
  }

  private class GalleryViewHolder {
    private ExImageView image, allImage, preImage;
    private RelativeLayout layout;
  }

}
