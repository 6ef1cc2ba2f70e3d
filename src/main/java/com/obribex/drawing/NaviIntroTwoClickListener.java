/*
 * Opens the second intro article in HtmlShowActivityNew, passing its address, a title made of the
 * app name followed by the intro-two label, and the intro-two text as content.
 * FLAG_ACTIVITY_NEW_TASK launches it as a new task.
 */
package com.obribex.drawing;

import android.content.Intent;
import android.view.View;

import com.obribex.drawing.htmlshow.HtmlShowActivityNew;

class NaviIntroTwoClickListener implements View.OnClickListener {

    final NaviActivity activity;

    NaviIntroTwoClickListener(NaviActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent it = new Intent(activity, HtmlShowActivityNew.class);
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        it.putExtra("url", "http://articles.example/intro-two");
        it.putExtra("title", activity.getString(R.string.app_name) + activity.getString(R.string.str_intro_two_label));
        it.putExtra("content", activity.getString(R.string.str_intro_two_content));
        activity.startActivity(it);
    }
}
