/*
 * Opens the url stored in a tapped row's tag in HtmlShowActivityNew, passing it as the "url"
 * extra.
 */
package com.obribex.drawing.banners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obribex.drawing.htmlshow.HtmlShowActivityNew;

class BannerItemClickListener implements View.OnClickListener {
    final BannerHisAdapter adapter;

    BannerItemClickListener(BannerHisAdapter adapter) {
        this.adapter = adapter;
    }

    public void onClick(View v) {
        try {
            String url= (String) v.getTag();
            // A null or empty tag does nothing. Any failure, including a context that is not an
            // Activity, is caught and printed.
            if(url!=null&&url.length()>0) {
                Intent intent = new Intent(adapter.context, HtmlShowActivityNew.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("url", url);
                ((Activity) adapter.context).startActivity(intent);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
