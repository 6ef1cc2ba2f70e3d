/*
 * Opens the first intro article in HtmlShowActivityNew, passing its address, a title made of the
 * app name followed by the intro-one label, and the intro-one text as content.
 * FLAG_ACTIVITY_NEW_TASK launches it as a new task.
 */
package com.obribex.drawing;

import android.content.Intent;
import android.view.View;

import com.obribex.drawing.htmlshow.HtmlShowActivityNew;

class NaviIntroOneClickListener implements View.OnClickListener {

    final NaviActivity activity;

    NaviIntroOneClickListener(NaviActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent it = new Intent(activity, HtmlShowActivityNew.class);
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        it.putExtra("url", "http://articles.example/intro-one");
        it.putExtra("title", activity.getString(R.string.app_name) + activity.getString(R.string.str_intro_one_label));
        it.putExtra("content", activity.getString(R.string.str_intro_one_content));
        activity.startActivity(it);
    }
}
