/*
 * Routes actions from a share menu. Cancel opens JumpToQQGroupActivity marked as launched from the
 * app, and dismiss reports the menu's selectedIndex to an optional state listener. A picked item
 * is dispatched by its tag: tags 0, 2 and 4 start ShareActivity with title, content, picture and
 * subject extras plus a share_type, while tags 1 and 3 call ShareHelper's static share methods
 * directly. Tag 6 opens the helper's chooser, and the ShareActivity intent is built up front even
 * for branches that never start it.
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
import com.obribex.drawing.view.ShareMenu;

class ShareMenuHandler implements ShareMenu.ShareMenuListener {
  final ShareHelper shareHelper;
  final Activity activity;
  final PopupMenu.OnStateChangeListener listener;
  final ShareMenu menu;
  final String title;
  final String content;
  final String picUrl;
  final String subject;
  /**
   * When true, a share_practice_pic extra is added to the intent alongside the four common extras.
   */
  final boolean practiceMode;

  ShareMenuHandler(ShareHelper shareHelper, Activity activity,
      PopupMenu.OnStateChangeListener listener, ShareMenu menu, String title,
      String content, String picUrl, String subject,
      boolean practiceMode) {
    this.shareHelper = shareHelper;
    this.activity = activity;
    this.listener = listener;
    this.menu = menu;
    this.title = title;
    this.content = content;
    this.picUrl = picUrl;
    this.subject = subject;
    this.practiceMode = practiceMode;
  }

  @Override public void onCancel() {
    Intent intent = new Intent(activity, JumpToQQGroupActivity.class);
    intent.putExtra("from_app", "true");
    activity.startActivity(intent);
  }

  @Override public void onDismiss() {
    if (this.listener != null) this.listener.onStateChanged(this.menu.selectedIndex);
  }

  @Override public void onShareItemClick(ShareItem item) {
    Intent intent = new Intent(activity, ShareActivity.class);
    intent.putExtra("share_title", title);
    intent.putExtra("share_content", content);
    intent.putExtra("share_pic", picUrl);
    intent.putExtra("share_subject", subject);
    if (practiceMode) intent.putExtra("share_practice_pic", "isPractice");
    switch (item.tag) {
      case 0 /* Weibo */:
        intent.putExtra("share_type", 0);
        activity.startActivity(intent);
        break;
      case 1 /* QQ */:
        ShareHelper.shareQq(true, activity, picUrl, subject, content, title, false);
        break;
      case 2 /* QZone */:
        intent.putExtra("share_type", 2);
        activity.startActivity(intent);
        break;
      case 3 /* WeChat */:
        // Tags 3 and 4 first check that the required messaging package is installed; if it is not,
        // a centered tip dialog with one button and no click listener is shown and nothing is
        // shared.
        if (!AppUtils.isPackageInstalled("com.tencent.mm")) {
          new AnimatedDialog.Builder(activity).setTitle(R.string.str_tip)
              .setMessage(R.string.sharelogic_wxerror, Gravity.CENTER)
              .setPositiveButton(R.string.str_iknow, null).create().show();
          return;
        }
        ShareHelper.shareWeixin(true, activity, picUrl, subject, content, title, false);
        break;
      case 4 /* Friends Group */:
        if (!AppUtils.isPackageInstalled("com.tencent.mm")) {
          new AnimatedDialog.Builder(activity).setTitle(R.string.str_tip)
              .setMessage(R.string.sharelogic_wxerror, Gravity.CENTER)
              .setPositiveButton(R.string.str_iknow, null).create().show();
          return;
        }
        intent.putExtra("share_type", 4);
        activity.startActivity(intent);
        break;
      case 6 /* More */:
        // The chooser text is content followed directly by RemoteConfig.getDownloadUrl() with no
        // separator; tag 5 and any other unlisted tag fall through the switch and do nothing.
        shareHelper.startShareChooser(activity, picUrl, subject,
            content + RemoteConfig.getDownloadUrl(), title);
        break;
    }
  }
}
