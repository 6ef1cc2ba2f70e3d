/*
 * Builds share menus for a picture, the app, a QQ group invite and web content, and sends the
 * chosen content through the Umeng social SDK to WeChat, Moments, QQ, QZone or Sina Weibo, or
 * through the Android share chooser. The instance methods first prepare an image file when needed.
 * They then fill a menu from three parallel resource arrays via buildShareItems, attach a handler
 * that holds the share parameters, and show the menu at offset pivy. Each static per-platform
 * method builds a ShareAction, attaches an image, a link card or text, and sets a result callback.
 */
package com.obribex.drawing.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.bean.ShareItem;
import com.obribex.drawing.util.AppUtils;
import com.obribex.drawing.util.BitmapUtil;
import com.obribex.drawing.view.AppToast;
import com.obribex.drawing.view.PopupMenu;
import com.obribex.drawing.view.ShareMenu;
import com.obribex.drawing.view.SharePopupWindow;

import java.io.File;

public class ShareHelper {

    /**
     * Returns a fresh object on every call rather than a shared one, so each caller gets its own
     * shareListener and no state carries over between shares.
     */
    public static ShareHelper getInstance() {
        return new ShareHelper();
    }

    UMShareListener shareListener = new ShareResultLogger(this);

    /**
     * In practice mode the picture is first redrawn on a white background into a new temporary
     * file; otherwise, or if that fails, picturePath itself is shared. The path finally chosen
     * goes to both the ShareMenu and its ShareMenuHandler, so the menu and the handler refer to
     * the same file.
     */
    public void sharePicture(Activity ctx, int pivy, boolean practicing, String picturePath, String title, String defMsg, String logicString, boolean practiceMasked, PopupMenu.OnStateChangeListener popupListener) {
        String resultPath = null;
        // The file name is just the current time in milliseconds, with no extension, so two calls
        // within the same millisecond would write to the same path.
        String shareDir = DrawingConfig.tempShareDir + System.currentTimeMillis();
        // 练习模式下先铺白底另存一份，失败则直接分享原图
        if (practicing) {
            try {
                // The content width is passed as both the width and the height bound for the
                // sampled decode.
                Bitmap bitmap = BitmapUtil.decodeSampled(picturePath, MainApp.getInstance().getContentWidth(), MainApp.getInstance().getContentWidth(), null);
                bitmap = BitmapUtil.copyOnWhite(bitmap);
                BitmapUtil.saveJpeg(bitmap, shareDir, Color.WHITE);
                resultPath = shareDir;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (resultPath == null) {
            resultPath = picturePath;
        }

        ShareMenu shareMenu = new ShareMenu(ctx, resultPath, practiceMasked);
        shareMenu.setTitle(ctx.getString(R.string.sharelogic_pic));
        // The picture menu reads its own _pic arrays for names, icons and tags, while the other
        // menus share the plain shareitems arrays.
        shareMenu.setShareItems(buildShareItems(R.array.shareitems_pic, R.array.shareitems_resid_pic, R.array.shareitems_tag_pic));
        shareMenu.setShareListener(new ShareMenuHandler(
                this,
                ctx,
                popupListener,
                shareMenu,
                logicString,
                defMsg,
                resultPath,
                title,
                practicing));

        shareMenu.showWithPadding(pivy, false);
    }

    /**
     * 分享到微信
     */
    public static void shareWeixin(boolean profile, Activity activity, String imgPath, String title, String msg, String logicString, boolean isQqGroup) {
        // For a QQ group share, a localized prefix and a fixed digit string are appended after
        // msg; otherwise the description is msg unchanged.
        String defMsg = msg + (isQqGroup ? activity.getString(R.string.sharelogic_qqgn) + "123456789; " : "");
        ShareAction shareAction = null;
        shareAction = new ShareAction(activity);

        shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
        // profile selects an image share, where the same file serves as both image and thumbnail.
        // Otherwise a link card is sent with the file as its thumbnail. Its URL is the
        // RemoteConfig QQ group URL when isQqGroup is set, or the download URL otherwise.
        if (profile) {//图片
            UMImage image = new UMImage(activity, new File(imgPath));
            image.setThumb(new UMImage(activity, new File(imgPath)));
            shareAction.withMedia(image);
        } else {//链接
            UMWeb umWeb = new UMWeb(isQqGroup ? RemoteConfig.getQqGroupUrl() : RemoteConfig.getDownloadUrl());
            umWeb.setTitle(title);//标题
            umWeb.setThumb(new UMImage(activity, new File(imgPath)));
            umWeb.setDescription(defMsg);//描述
            shareAction.withMedia(umWeb);

        }

        shareAction.setCallback(new WeixinShareResultListener(activity)); //回调监听器
        shareAction.share();
    }

    /**
     * Moments only ever gets a link card, built like the link branch of shareWeixin. subject
     * becomes the card title, and extra plus the optional QQ group suffix becomes the description.
     */
    public static void shareWeixinCircle(Activity activity, String img, String subject, String extra, String logicString, boolean isQqGroup) {
        String defMsg = extra + (isQqGroup ? activity.getString(R.string.sharelogic_qqgn) + "123456789; " : "");
        ShareAction shareAction = null;
        shareAction = new ShareAction(activity);
        shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);

        UMWeb umWeb = new UMWeb(isQqGroup ? RemoteConfig.getQqGroupUrl() : RemoteConfig.getDownloadUrl());
        umWeb.setTitle(subject);//标题
        umWeb.setThumb(new UMImage(activity, new File(img)));
        umWeb.setDescription(defMsg);//描述
        shareAction.withMedia(umWeb);


        // WeChat, Moments and Weibo each have their own callback class (same body); QQ and QZone
        // use Weibo's ShareResultListener.
        shareAction.setCallback(new ShareFinishListener(activity)); //回调监听器
        shareAction.share();
    }

    /**
     * 分享到QQ
     */
    public static void shareQq(boolean profile, Activity activity, String imgUrl, String title, String msg, String logicString, boolean isQqGroup) {
        String defMsg = msg + (isQqGroup ? activity.getString(R.string.sharelogic_qqgn) + "123456789; " : "");
        ShareAction shareAction = null;
        shareAction = new ShareAction(activity);
        // QQ makes the same image-or-link choice as shareWeixin, but its result goes to
        // ShareResultListener.
        shareAction.setPlatform(SHARE_MEDIA.QQ);
        if (profile) {//图片
            UMImage image = new UMImage(activity, new File(imgUrl));
            image.setThumb(new UMImage(activity, new File(imgUrl)));
            shareAction.withMedia(image);
        } else {//链接
            UMWeb umWeb = new UMWeb(isQqGroup ? RemoteConfig.getQqGroupUrl() : RemoteConfig.getDownloadUrl());
            umWeb.setTitle(title);//标题
            umWeb.setThumb(new UMImage(activity, new File(imgUrl)));
            umWeb.setDescription(defMsg);//描述
            shareAction.withMedia(umWeb);

        }
        shareAction.setCallback(new ShareResultListener(activity)); //回调监听器
        shareAction.share();


    }

    /**
     * qzone的分享
     */
    public static void shareQzone(Activity activity, String imgUrl, String title, String msg, String logicString, boolean isQqGroup) {
        String defMsg = msg + (isQqGroup ? activity.getString(R.string.sharelogic_qqgn) + "123456789; " : "");
        ShareAction shareAction = null;
        shareAction = new ShareAction(activity);
        shareAction.setPlatform(SHARE_MEDIA.QZONE);

        UMWeb umWeb = new UMWeb(isQqGroup ? RemoteConfig.getQqGroupUrl() : RemoteConfig.getDownloadUrl());
        umWeb.setTitle(title);//标题
        umWeb.setThumb(new UMImage(activity, new File(imgUrl)));
        umWeb.setDescription(defMsg);//描述
        shareAction.withMedia(umWeb);


        shareAction.setCallback(new ShareResultListener(activity)); //回调监听器
        shareAction.share();


    }

    /**
     * 分享到新浪微博
     */
    public static void shareSina(Activity activity, String img, String subject, String extra, String logicString, boolean onlyNetLink, boolean noDescribe, boolean isQqChannel, boolean shareTitle) {
        //分享
        ShareAction shareAction = null;
        shareAction = new ShareAction(activity);
        shareAction.setPlatform(SHARE_MEDIA.SINA);

        // Weibo gets plain text plus the image rather than a link card. The text is extra followed
        // by either the QQ group label and URL or the download label and URL, chosen by
        // isQqChannel.
        shareAction.withText(extra + (isQqChannel ? activity.getString(R.string.sharelogic_qqghtml) + RemoteConfig.getQqGroupUrl() : activity.getString(R.string.sharelogic_download) + RemoteConfig.getDownloadUrl()));
        shareAction.withMedia(new UMImage(activity, new File(img)));

        shareAction.setCallback(new ShareResultListener(activity)); //回调监听器
        shareAction.share();


    }

    /**
     * Turns three parallel resource arrays into menu items, one for each entry of the name array.
     * The tag and icon arrays need at least as many entries, or indexing them throws
     * ArrayIndexOutOfBoundsException. An icon entry that is not a resource reference yields id 0.
     */
    private ShareItem[] buildShareItems(int stringItems, int drawableItems, int tagItems) {
        int[] array_tag = MainApp.getInstance().getResources().getIntArray(tagItems);
        String[] array_name = MainApp.getInstance().getResources().getStringArray(stringItems);
        TypedArray array_icons = MainApp.getInstance().getResources().obtainTypedArray(drawableItems);
        int[] icon_ids = new int[array_icons.length()];
        for (int i = 0; i < icon_ids.length; i++) {
            icon_ids[i] = array_icons.getResourceId(i, 0);
        }
        // The TypedArray must be recycled once the IDs are copied out, and it must not be read
        // after that.
        array_icons.recycle();
        ShareItem[] items = new ShareItem[array_name.length];
        for (int i = 0; i < items.length; i++) {
            ShareItem item = new ShareItem();
            item.itemText = array_name[i];
            item.tag = array_tag[i];
            item.imgResId = icon_ids[i];
            items[i] = item;
        }
        return items;
    }

    /**
     * Sends text only when filepath is null or names a missing file. An existing file is attached
     * through AppUtils.getFileUri and typed image/png.
     */
    final void startShareChooser(Context ctx, String filepath, String subject, String text, String title) {
        Intent share = new Intent(Intent.ACTION_SEND);

        // 有图片文件时分享图片，否则只分享文字
        if (filepath != null) {
            File file = new File(filepath);
            if (file.exists()) {
                share.setType("image/png");
                share.putExtra(Intent.EXTRA_STREAM, AppUtils.getFileUri(file));
            } else {
                share.setType("text/plain");
            }
        } else {
            share.setType("text/plain");
        }

        share.putExtra(Intent.EXTRA_SUBJECT, subject);
        share.putExtra(Intent.EXTRA_TEXT, text);

        // ctx must be an Activity, because the chooser is started for a result with request code
        // 111; any other Context throws ClassCastException at this cast.
        Activity activity = (Activity) ctx;
        activity.startActivityForResult(Intent.createChooser(share, title), 111);
        if (DebugLog.transitionEnabled) {
            activity.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        }
    }

    /**
     * Decodes the raw image resource src and writes it as JPEG to dest. On any exception it shows
     * an error toast and returns false, which lets callers skip the menu when there is no image
     * file to share.
     */
    private boolean saveBitmapToFile(Context ctx, int src, String dest) {
        try {
            Bitmap bitmap = BitmapUtil.loadRawBitmap(src);
            BitmapUtil.saveJpeg(bitmap, dest, Color.WHITE);
            bitmap.recycle();
            return true;
        } catch (Exception e) {
            AppToast.makeText(ctx, R.string.sharelogic_share_error, Toast.LENGTH_LONG, true).show();
            e.printStackTrace();

        }
        return false;
    }

    /**
     * The menu opens only if the bundled QQ group image was written to a temp file; on failure the
     * user sees only the toast from saveBitmapToFile. One string resource serves as both title and
     * weiboTitle, and this menu passes true as the second showMenu argument.
     */
    public void shareQqGroup(Activity activity, int pivy, PopupMenu.OnStateChangeListener popupListener) {
        String weiboTitle = activity.getString(R.string.sharelogic_qqg);
        String weiboContent = activity.getString(R.string.sharelogic_aaginfo);
        String title = activity.getString(R.string.sharelogic_qqg);
        String tempPath = DrawingConfig.tempShareDir + System.currentTimeMillis();
        if (saveBitmapToFile(activity, R.drawable.a_share_img_qqgroup, tempPath)) {
            SharePopupWindow shareMenu = new SharePopupWindow(activity);
            shareMenu.setTitle(activity.getString(R.string.sharelogic_qqg));
            shareMenu.setShareItems(buildShareItems(R.array.shareitems, R.array.shareitems_resid, R.array.shareitems_tag));
            shareMenu.setListener(new SharePopupQqHandler(
                    this,
                    activity,
                    popupListener,
                    shareMenu,
                    title,
                    weiboContent,
                    tempPath,
                    weiboTitle));

            shareMenu.showMenu(pivy, true);
        }
    }

    public void shareCurse(Activity ctx, int pivy, String picturePath, String title, String defMsg, String logicString, PopupMenu.OnStateChangeListener popupListener) {
        SharePopupWindow shareMenu = new SharePopupWindow(ctx);
        shareMenu.setTitle(ctx.getString(R.string.sharelogic_curse));
        shareMenu.setShareItems(buildShareItems(R.array.shareitems, R.array.shareitems_resid, R.array.shareitems_tag));
        // Each handler type takes its strings in its own constructor order. Here the order is
        // logicString, defMsg, picturePath, title, while SharePopupWebHandler below takes title
        // before the path and defMsg last, so check each signature before changing a call.
        shareMenu.setListener(new SharePopupHandler(
                this,
                ctx,
                popupListener,
                shareMenu,
                logicString,
                defMsg,
                picturePath,
                title));
        shareMenu.showMenu(pivy, false);
    }

    public void shareHtml(Activity ctx, int pivy, String picturePath, String title, String defMsg, String logicString, PopupMenu.OnStateChangeListener popupListener) {
        SharePopupWindow shareMenu = new SharePopupWindow(ctx);
        shareMenu.setTitle(ctx.getString(R.string.sharelogic_html));
        shareMenu.setShareItems(buildShareItems(R.array.shareitems, R.array.shareitems_resid, R.array.shareitems_tag));
        shareMenu.setListener(new SharePopupWebHandler(
                this,
                ctx,
                popupListener,
                shareMenu,
                logicString,
                title,
                picturePath,
                defMsg));
        shareMenu.showMenu(pivy, false);
    }

    /**
     * Follows the same flow as shareQqGroup, but the image comes from
     * RemoteConfig.getDownloadLogoRes and the texts are the app-sharing strings.
     */
    public void shareApp(Activity activity, int pivy, PopupMenu.OnStateChangeListener popupListener) {
        String weiboTitle = activity.getString(R.string.sharelogic_app);
        String weiboContent = activity.getString(R.string.sharelogic_appcontent);
        String title = activity.getString(R.string.sharelogic_app);
        String tempPath = DrawingConfig.tempShareDir + System.currentTimeMillis();
        if (saveBitmapToFile(activity, RemoteConfig.getDownloadLogoRes(), tempPath)) {
            SharePopupWindow shareMenu = new SharePopupWindow(activity);
            shareMenu.setTitle(activity.getString(R.string.sharelogic_app));
            shareMenu.setShareItems(buildShareItems(R.array.shareitems, R.array.shareitems_resid, R.array.shareitems_tag));
            shareMenu.setListener(new SharePopupPlainHandler(
                    this,
                    activity,
                    popupListener,
                    shareMenu,
                    title,
                    weiboContent,
                    tempPath,
                    weiboTitle));

            shareMenu.showMenu(pivy, false);
        }
    }
}
