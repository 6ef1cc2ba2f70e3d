/*
 * Shares a web link through the Umeng social SDK instead of ShareActivity. For tags 0 to 4 it
 * builds a ShareAction for one SHARE_MEDIA platform and wraps the fields in a UMWeb: title as the
 * link, content as its title, subject as its description and the picture as an optional thumbnail.
 * Results go to ShareHelper's shareListener. Tag 6 falls back to the system chooser, sharing the
 * picture from the ImageLoader disk cache only when a cached file exists. Cancel opens
 * JumpToQQGroupActivity, and onGroupJoin reports selectedItem to an optional listener.
 */
package com.obribex.drawing.share;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.obribex.drawing.R;
import com.obribex.drawing.bean.ShareItem;
import com.obribex.drawing.fun.settings.JumpToQQGroupActivity;
import com.obribex.drawing.util.AppUtils;
import com.obribex.drawing.view.AnimatedDialog;
import com.obribex.drawing.view.PopupMenu;
import com.obribex.drawing.view.SharePopupWindow;

class SharePopupWebHandler implements SharePopupWindow.OnShareListener {
  final ShareHelper shareHelper;
  final Activity activity;
  final PopupMenu.OnStateChangeListener listener;
  final SharePopupWindow popup;
  final String title;
  final String content;
  final String picUrl;
  final String subject;

  SharePopupWebHandler(ShareHelper shareHelper, Activity activity,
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
    switch (item.tag) {
      case 0 /* Weibo */:
        ShareAction sinaAction = new ShareAction(activity).setPlatform(
            SHARE_MEDIA.SINA);
        // The UMWeb constructor takes the link, so title becomes the link target and content the
        // displayed heading; every branch maps the fields this way.
        UMWeb sinaWeb = new UMWeb(title);
        sinaWeb.setTitle(content);
        // With a null picUrl, no thumbnail is attached; the link, title and description are still
        // set.
        if (this.picUrl != null) sinaWeb.setThumb(new UMImage(activity, this.picUrl));
        sinaWeb.setDescription(subject);
        sinaAction.withMedia(sinaWeb);
        // Every branch hands the helper's one shareListener to its action, so success, error and
        // cancel all arrive at the same object.
        sinaAction.setCallback(shareHelper.shareListener);
        sinaAction.share();
        break;
      case 1 /* QQ */:
        ShareAction qqAction =
            new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ);
        UMWeb qqWeb = new UMWeb(title);
        qqWeb.setTitle(content);
        if (this.picUrl != null) qqWeb.setThumb(new UMImage(activity, this.picUrl));
        qqWeb.setDescription(subject);
        qqAction.withMedia(qqWeb);
        qqAction.setCallback(shareHelper.shareListener);
        qqAction.share();
        break;
      case 2 /* QZone */:
        ShareAction qzoneAction =
            new ShareAction(activity).setPlatform(SHARE_MEDIA.QZONE);
        UMWeb qzoneWeb = new UMWeb(title);
        qzoneWeb.setTitle(content);
        if (this.picUrl != null) qzoneWeb.setThumb(new UMImage(activity, this.picUrl));
        qzoneWeb.setDescription(subject);
        qzoneAction.withMedia(qzoneWeb);
        qzoneAction.setCallback(shareHelper.shareListener);
        qzoneAction.share();
        break;
      case 3 /* WeChat */:
        // Tags 3 and 4 need the messaging package; without it, a centered tip dialog appears and
        // no ShareAction is created.
        if (!AppUtils.isPackageInstalled("com.tencent.mm")) {
          new AnimatedDialog.Builder(activity).setTitle(R.string.str_tip)
              .setMessage(R.string.sharelogic_wxerror, Gravity.CENTER)
              .setPositiveButton(R.string.str_iknow, null).create().show();
          return;
        }
        ShareAction wxAction =
            new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN);
        UMWeb wxWeb = new UMWeb(title);
        wxWeb.setTitle(content);
        if (this.picUrl != null) wxWeb.setThumb(new UMImage(activity, this.picUrl));
        wxWeb.setDescription(subject);
        wxAction.withMedia(wxWeb);
        wxAction.setCallback(shareHelper.shareListener);
        wxAction.share();
        break;
      case 4 /* Friends Group */:
        if (!AppUtils.isPackageInstalled("com.tencent.mm")) {
          new AnimatedDialog.Builder(activity).setTitle(R.string.str_tip)
              .setMessage(R.string.sharelogic_wxerror, Gravity.CENTER)
              .setPositiveButton(R.string.str_iknow, null).create().show();
          return;
        }
        ShareAction wxCircleAction = new ShareAction(activity)
            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
        UMWeb wxCircleWeb = new UMWeb(title);
        wxCircleWeb.setTitle(content);
        if (this.picUrl != null) {
          wxCircleWeb.setThumb(new UMImage(activity, this.picUrl));
        }
        wxCircleWeb.setDescription(subject);
        wxCircleAction.withMedia(wxCircleWeb);
        wxCircleAction.setCallback(shareHelper.shareListener);
        wxCircleAction.share();
        break;
      case 6 /* More */:
        // Tag 6 chooses the image in three cases: no picUrl, no cached file for it, or a cached
        // file, and only the last passes a local path while the others pass null. In each case the
        // text is content, the sharelogic_checkhtml string and title, with content also passed as
        // the last argument.
        if (this.picUrl == null) {
          shareHelper.startShareChooser(activity, null, subject,
              content + activity.getString(R.string.sharelogic_checkhtml) + title,
              content);
          return;
        }

        // The cache lookup is repeated rather than stored; a null entry and an entry whose file no
        // longer exists both take the no-image path, so getAbsolutePath below only runs on an
        // existing file.
        if (ImageLoader.getInstance().getDiscCache().get(this.picUrl) == null
            || !ImageLoader.getInstance().getDiscCache()
            .get(this.picUrl)
            .exists()) {
          shareHelper.startShareChooser(activity, null, subject,
              content + activity.getString(R.string.sharelogic_checkhtml) + title,
              content);
          return;
        }

        shareHelper.startShareChooser(activity,
            ImageLoader.getInstance()
                .getDiscCache()
                .get(this.picUrl)
                .getAbsolutePath(), subject,
            content + activity.getString(R.string.sharelogic_checkhtml) + title,
            content);
        break;
    }
  }
}
