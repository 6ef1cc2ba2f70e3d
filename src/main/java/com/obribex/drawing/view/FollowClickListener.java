/*
 * On click, shows a fixed long-duration toast via the application context; any exception while
 * building or showing it is printed and swallowed.
 */
package com.obribex.drawing.view;

import android.view.View;
import android.widget.Toast;

import com.obribex.drawing.MainApp;

final class FollowClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        try {
            AppToast.makeText(MainApp.getInstance(), "请在新浪微博里搜索用户“示例账号”，进行关注", Toast.LENGTH_LONG, true).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
