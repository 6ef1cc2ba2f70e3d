/*
 * Click handler for the about screen: it opens a fixed article address in HtmlShowActivityNew,
 * passing the address plus empty title and content extras under the keys "url", "title" and
 * "content".
 */
package com.obribex.drawing.fun.settings;

import android.content.Intent;
import android.view.View;

import com.obribex.drawing.htmlshow.HtmlShowActivityNew;

class AboutLinkListener implements View.OnClickListener {
    final AboutActivity aboutActivity;

    AboutLinkListener(AboutActivity activity) {
        aboutActivity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(aboutActivity, HtmlShowActivityNew.class);
        intent.putExtra("url", "http://about.example/article");
        intent.putExtra("title", "");
        intent.putExtra("content", "");
        aboutActivity.startActivity(intent);
    }
}
