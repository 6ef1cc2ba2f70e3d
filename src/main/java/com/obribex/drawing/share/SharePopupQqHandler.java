/*
 * Handles a share popup whose shares carry a group marker: the intent gets share_qq_group set to
 * "true", and the static ShareHelper methods are called with their last argument true. Only tag 0
 * goes through ShareActivity. Tags 1 to 4 call shareQq, shareQzone, shareWeixin and
 * shareWeixinCircle directly, and tag 6 opens the chooser with group text appended. Cancel opens
 * JumpToQQGroupActivity, and onGroupJoin reports the popup's selectedItem to an optional listener.
 */
package com.obribex.drawing.share;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;

import com.obribex.drawing.R;
import com.obribex.drawing.bean.ShareItem;
import com.obribex.drawing.fun.settings.JumpToQQGroupActivity;
import com.obribex.drawing.fun.settings.ShareActivity;
import com.obribex.drawing.util.AppUtils;
import com.obribex.drawing.view.AnimatedDialog;
import com.obribex.drawing.view.PopupMenu;
import com.obribex.drawing.view.SharePopupWindow;

class SharePopupQqHandler implements SharePopupWindow.OnShareListener {
  final ShareHelper shareHelper;
  final Activity activity;
  final PopupMenu.OnStateChangeListener listener;
  final SharePopupWindow popup;
  final String title;
  final String content;
  final String picUrl;
  final String subject;

  SharePopupQqHandler(ShareHelper shareHelper, Activity activity,
      PopupMenu.OnStateChangeListener listener, SharePopupWindow popup, String title,
      String content, String picUrl, String subject) {
    this.shareHelper = shareHelper;
    this.activity = activity;
    this.listener = listener;
    this.popup = popup;
    this.title = title;
    this.content = content;
    this.picUrl = picUrl;
    this.subject = subject;
  }

  @Override public void onCancel() {
    Intent intent = new Intent(activity, JumpToQQGroupActivity.class);
    intent.putExtra("from_app", "true");
    activity.startActivity(intent);
  }

  @Override public void onGroupJoin() {
    if (this.listener != null) this.listener.onStateChanged(this.popup.selectedItem);
  }

  @Override public void onItemSelected(ShareItem item) {
    Intent intent = new Intent(activity, ShareActivity.class);
    intent.putExtra("share_title", title);
    intent.putExtra("share_content", content);
    intent.putExtra("share_pic", picUrl);
    intent.putExtra("share_subject", subject);
    // This extra is added before the switch, yet only the tag 0 branch starts this intent; the
    // direct share calls below take the same fields as arguments instead.
    intent.putExtra("share_qq_group", "true");
    switch (item.tag) {
      case 0 /* Weibo */:
        intent.putExtra("share_type", 0);
        activity.startActivity(intent);
        break;
      case 1 /* QQ */:
        // The first flag is false and the last is true; shareWeixin under tag 3 is called with the
        // same pair.
        ShareHelper.shareQq(false, activity, picUrl, subject, content, title, true);
        break;
      case 2 /* QZone */:
        ShareHelper.shareQzone(activity, picUrl, subject, content, title, true);
        break;
      case 3 /* WeChat */:
        // The installed-package check guards both tag 3 and tag 4; when it fails, a centered tip
        // dialog is shown and the method returns without sharing.
        if (!AppUtils.isPackageInstalled("com.tencent.mm")) {
          new AnimatedDialog.Builder(activity).setTitle(R.string.str_tip)
              .setMessage(R.string.sharelogic_wxerror, Gravity.CENTER)
              .setPositiveButton(R.string.str_iknow, null).create().show();
          return;
        }
        ShareHelper.shareWeixin(false, activity, picUrl, subject, content, title, true);
        break;
      case 4 /* Friends Group */:
        if (!AppUtils.isPackageInstalled("com.tencent.mm")) {
          new AnimatedDialog.Builder(activity).setTitle(R.string.str_tip)
              .setMessage(R.string.sharelogic_wxerror, Gravity.CENTER)
              .setPositiveButton(R.string.str_iknow, null).create().show();
          return;
        }
        ShareHelper.shareWeixinCircle(activity, picUrl, subject, content, title, true);
        break;
      case 6 /* More */:
        // The chooser text is content, then the sharelogic_qqgn string, then the fixed literal
        // with its trailing semicolon and space, then RemoteConfig.getQqGroupUrl(); no download
        // URL is added here.
        shareHelper.startShareChooser(activity, picUrl, subject,
            content + activity.getString(R.string.sharelogic_qqgn)
                + "123456789; "
                + RemoteConfig.getQqGroupUrl(), title);
        break;
    }
  }
}
