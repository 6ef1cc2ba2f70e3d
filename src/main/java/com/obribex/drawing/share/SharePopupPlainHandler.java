/*
 * Dispatches a share popup's events. Cancelling launches JumpToQQGroupActivity with from_app
 * "true", and onGroupJoin hands the popup's selectedItem to the state listener when one is set.
 * For a selected item, tags 0 to 4 start ShareActivity with the shared title, content, picture and
 * subject, plus a share_type numerically equal to the tag, leaving the actual sharing to that
 * activity. Tag 6 goes to the helper's share chooser.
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

class SharePopupPlainHandler implements SharePopupWindow.OnShareListener {
  final ShareHelper shareHelper;
  final Activity activity;
  final PopupMenu.OnStateChangeListener listener;
  final SharePopupWindow popup;
  final String title;
  final String content;
  final String picUrl;
  final String subject;

  SharePopupPlainHandler(ShareHelper shareHelper, Activity activity,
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
    // A null listener is allowed and just skips the report; selectedItem is read from the popup at
    // the moment of the call.
    if (this.listener != null) this.listener.onStateChanged(this.popup.selectedItem);
  }

  @Override public void onItemSelected(ShareItem item) {
    Intent intent = new Intent(activity, ShareActivity.class);
    intent.putExtra("share_title", title);
    intent.putExtra("share_content", content);
    intent.putExtra("share_pic", picUrl);
    // These four extras are common to every ShareActivity launch, so they are put once before
    // branching on the tag.
    intent.putExtra("share_subject", subject);
    switch (item.tag) {
      case 0 /* Weibo */:
        intent.putExtra("share_type", 0);
        activity.startActivity(intent);
        break;
      case 1 /* QQ */:
        intent.putExtra("share_type", 1);
        activity.startActivity(intent);
        break;
      case 2 /* QZone */:
        intent.putExtra("share_type", 2);
        activity.startActivity(intent);
        break;
      case 3 /* WeChat */:
        // Tags 3 and 4 both need the messaging package installed; otherwise a centered tip dialog
        // with one unhandled button is shown and the method returns early.
        if (!AppUtils.isPackageInstalled("com.tencent.mm")) {
          new AnimatedDialog.Builder(activity).setTitle(R.string.str_tip)
              .setMessage(R.string.sharelogic_wxerror, Gravity.CENTER)
              .setPositiveButton(R.string.str_iknow, null).create().show();
          return;
        }
        intent.putExtra("share_type", 3);
        activity.startActivity(intent);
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
        // The chooser text is content with the download URL from RemoteConfig appended directly;
        // unlisted tags such as 5 fall out of the switch with no action.
        shareHelper.startShareChooser(activity, picUrl, subject,
            content + RemoteConfig.getDownloadUrl(), title);
        break;
    }
  }
}
