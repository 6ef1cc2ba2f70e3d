/*
 * Implements UMShareListener by writing one fixed error-level log line under the tag "test" for
 * each of success, failure and cancel; onStart does nothing, and the platform and throwable
 * arguments are not used.
 */
package com.obribex.drawing.share;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.obribex.drawing.DebugLog;

class ShareResultLogger implements UMShareListener {
  final ShareHelper shareHelper;

  ShareResultLogger(ShareHelper shareHelper) {
    this.shareHelper = shareHelper;
  }

  @Override public void onStart(SHARE_MEDIA platform) {

  }

  @Override public void onResult(SHARE_MEDIA platform) {
    DebugLog.logError("test", "分享成功`````````````");
  }

  @Override public void onError(SHARE_MEDIA platform, Throwable t) {
    DebugLog.logError("test", "分享失败`````````````");
  }

  @Override public void onCancel(SHARE_MEDIA platform) {
    DebugLog.logError("test", "分享取消`````````````");
  }
}
