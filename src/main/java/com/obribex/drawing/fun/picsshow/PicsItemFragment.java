/*
 * One page of the picture viewer: it shows the image at the "url" argument in a TouchImageView
 * through ImageLoader and hands taps to PicsShowClickListener.
 */
package com.obribex.drawing.fun.picsshow;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obribex.drawing.R;
import com.obribex.drawing.util.ImageOptionsProvider;
import com.obribex.drawing.view.TouchImageView;

public class PicsItemFragment extends Fragment {

    private String url;
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // getArguments() must hold a Bundle, or this throws; a missing "url" key gives null.
        url = getArguments().getString("url");
        // With a null root, the layout_* attributes of the item's root view are not applied.
        rootView = inflater.inflate(R.layout.item_pics_show , null , false);

        TouchImageView iv = (TouchImageView) rootView.findViewById(R.id.img_item_picshow);
        ImageLoader.getInstance().displayImage(url, iv, ImageOptionsProvider.getInstance().getDefaultOptions());
        iv.setOnClickListener(new PicsShowClickListener(this));
        return rootView;
    }
}
