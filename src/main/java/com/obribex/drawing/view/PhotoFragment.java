/*
 * Page fragment that shows one image from the "url" argument via the shared ImageLoader with
 * default options. A save button receives this fragment through its click listener.
 */
package com.obribex.drawing.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obribex.drawing.R;
import com.obribex.drawing.util.ImageOptionsProvider;

public class PhotoFragment extends Fragment {
    String url;
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Arguments must be set with a "url" entry before the view is created.
        url = getArguments().getString("url");

        // Inflated with a null parent and attachToRoot false; the fragment manager attaches the
        // returned root.
        rootView = inflater.inflate(R.layout.dlg_photos_nozoom_item, null, false);
        ImageView imageView = (ImageView) rootView.findViewById(R.id.img);
        ImageLoader.getInstance().displayImage(url, imageView, ImageOptionsProvider.getInstance().getDefaultOptions());
        rootView.findViewById(R.id.save).setOnClickListener(new PhotoFragmentSaveClickListener(this));
        return rootView;
    }
}
