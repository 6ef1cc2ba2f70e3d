/*
 * Share screen for one picture. onCreate reads the share type, picture path and texts from the
 * intent extras, labels the header for that type and shows a downscaled preview. The share button
 * checks the network for two types, requires non-empty edited text and then calls the ShareHelper
 * method for the type. Results of activities that the share library starts come back through
 * onActivityResult to UMShareAPI. Some extras only need to be present and act as flags.
 */
package com.obribex.drawing.fun.settings;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.share.ShareHelper;
import com.obribex.drawing.util.ActivityStack;
import com.obribex.drawing.util.AppUtils;
import com.obribex.drawing.util.BitmapUtil;
import com.obribex.drawing.util.NetworkUtil;
import com.obribex.drawing.view.AppToast;

/** 三方平台分享(和设置没有直接关系)  */
public class ShareActivity extends Activity implements View.OnClickListener {

    /**
     * Its value is expected to be one of the TYPE_ constants below.
     */
    public static final String EXTRA_SHARE_TYPE = "share_type";
    /**分享图片路径*/
    public static final String EXTRA_SHARE_PIC = "share_pic";
    public static final String EXTRA_SHARE_SUBJECT = "share_subject";
    /**绘画标题*/
    public static final String EXTRA_SHARE_TITLE = "share_title";
    public static final String EXTRA_SHARE_CONTENT = "share_content";
    /**
     * These two keys only need to be present; their values are never read.
     */
    public static final String EXTRA_SHARE_PRACTICE_PIC = "share_practice_pic";
    public static final String EXTRA_SHARE_QQ_GROUP = "share_qq_group";
    /** 新浪微博分享 */
    public static final int TYPE_WEIBO = 0;
    /** qq分享 */
    public static final int TYPE_QQ = 1;
    /** qq空间分享 */
    public static final int TYPE_QZONE = 2;
    /** 微信好友分享 */
    public static final int TYPE_WECHAT = 3;
    /** 微信朋友圈分享 */
    public static final int TYPE_MOMENTS = 4;
    /**
     * No branch handles TYPE_OTHER in onCreate or onClick, so the header keeps the layout text and
     * a share tap ends after the empty-text check.
     */
    public static final int TYPE_OTHER = 6;

    private int shareType;
    /**
     * Filled from the extras in onCreate; content is replaced by the edited text on each share
     * tap.
     */
    private String picPath, subject, title, content;
    private EditText contentEdit;
    /**
     * Both boxes are bound only for TYPE_WEIBO and read only on that share path.
     */
    private CheckBox favourCheck, unbindPreCheck;
    /**
     * Becomes true when the group key is present and is passed to every ShareHelper call.
     */
    private boolean qqGroup = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result so the share library receives the outcome of activities it started
        // from here.
        UMShareAPI.get(ShareActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (DebugLog.transitionEnabled) {
            overridePendingTransition(R.anim.alpha_in, R.anim.right_out);
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.layout_share_back:
                // Closes without the transition override that onBackPressed applies.
                finish();
                break;
            case R.id.layout_share_unbindpre:
                // Flips the box by hand. Its value matters only when a TYPE_WEIBO share is sent.
                unbindPreCheck.setChecked(!unbindPreCheck.isChecked());
                break;
            case R.id.img_share_share:
                // Only these two types check connectivity first; the other types go straight to
                // the content check.
                if (TYPE_QQ == shareType || TYPE_WEIBO == shareType) {
                    if (!NetworkUtil.isNetworkConnected(this)) {
                        AppToast.makeText(this, R.string.shareactivity_errornet,
                                Toast.LENGTH_LONG, true).show();
                        return;
                    }
                }

                // The edited text replaces the content that came with the extras, and an empty box
                // stops the share with a toast.
                content = contentEdit.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    AppToast.makeText(this, R.string.shareactivity_sharecontentnull,
                            Toast.LENGTH_LONG, true).show();
                    return;
                }

                switch (shareType) {
                    case TYPE_WEIBO:
                        // A fixed mention is appended to the text, and the inverse of the unbind
                        // box is passed on, so a checked box sends false.
                        ShareHelper.shareSina(this, picPath, subject, content + " @示例账号 ", title, favourCheck.isChecked(), !unbindPreCheck.isChecked(), qqGroup, true);
                        break;
                    case TYPE_QQ:
                        ShareHelper.shareQq(false,this, picPath, subject, content, title, qqGroup);
                        break;
                    case TYPE_QZONE:
                        ShareHelper.shareQzone(this, picPath, subject, content, title, qqGroup);
                        break;
                    case TYPE_WECHAT:
                        ShareHelper.shareWeixin(false,this, picPath, subject, content, title, qqGroup);
                        break;
                    case TYPE_MOMENTS:
                        ShareHelper.shareWeixinCircle(this, picPath, subject, content, title, qqGroup);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_share);

        ActivityStack.pushActivity(this);

        Bundle bundleExtra = getIntent().getExtras();
        // With no extras there is nothing to share, so the screen closes. pushActivity has already
        // run, and onDestroy still removes the activity.
        if (null == bundleExtra) {
            finish();
            return;
        }

        // getInt returns 0 when the key is missing, and 0 equals TYPE_WEIBO.
        shareType = bundleExtra.getInt(EXTRA_SHARE_TYPE);
        picPath = bundleExtra.getString(EXTRA_SHARE_PIC);
        subject = bundleExtra.getString(EXTRA_SHARE_SUBJECT);
        title = bundleExtra.getString(EXTRA_SHARE_TITLE);
        content = bundleExtra.getString(EXTRA_SHARE_CONTENT);

        if (bundleExtra.containsKey(EXTRA_SHARE_PRACTICE_PIC)) {
            findViewById(R.id.text_share_tip_get).setVisibility(View.VISIBLE);
        }

        if (bundleExtra.containsKey(EXTRA_SHARE_QQ_GROUP)) {
            qqGroup = true;
        }


        TextView titleText = (TextView) findViewById(R.id.text_share_title);
        TextView subjectText = (TextView) findViewById(R.id.text_share_content_title);
        ImageView imgView = (ImageView) findViewById(R.id.img_share_content);
        contentEdit = (EditText) findViewById(R.id.edit_share_content);

        findViewById(R.id.img_share_share).setOnClickListener(this);
        findViewById(R.id.layout_share_back).setOnClickListener(this);

        // Each header is the type's label followed by the drawing title, and the subject line is a
        // label followed by the subject.
        switch (shareType) {
            case TYPE_WEIBO:
                titleText.setText(getString(R.string.shareactivity_sina) + title);
                subjectText.setText(getString(R.string.shareactivity_titlelabel) + subject);
                favourCheck = (CheckBox) findViewById(R.id.check_share_favour);
                unbindPreCheck = (CheckBox) findViewById(R.id.check_share_unbindpre);
                // The whole row, label included, toggles the box (onClick).
                findViewById(R.id.layout_share_unbindpre).setOnClickListener(this);
                break;
            case TYPE_QQ:
                titleText.setText(getString(R.string.shareactivity_qq) + title);
                subjectText.setText(getString(R.string.shareactivity_titlelabel) + subject);
                break;
            case TYPE_QZONE:
                titleText.setText(getString(R.string.shareactivity_qqspace) + title);
                subjectText.setText(getString(R.string.shareactivity_titlelabel) + subject);
                break;
            case TYPE_WECHAT:
                titleText.setText(getString(R.string.shareactivity_qqwxf) + title);
                subjectText.setText(getString(R.string.shareactivity_titlelabel) + subject);
                break;
            case TYPE_MOMENTS:
                titleText.setText(getString(R.string.shareactivity_qqwxc) + title);
                subjectText.setText(getString(R.string.shareactivity_titlelabel) + subject);
                break;
            default:
                break;
        }

        // The cursor is placed at the end of the prefilled text, so 12 characters put it at index
        // 12. This step needs the content extra to be present.
        contentEdit.setText(content);
        contentEdit.setSelection(content.length());

        // Both size arguments are 150dp converted to pixels and truncated by the int cast, so a
        // density of 2.0 gives 300. RGB_565 stores two bytes per pixel.
        Bitmap sourceBitmap = BitmapUtil.decodeSampled(picPath,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        150, MainApp.getInstance().getResources().getDisplayMetrics()),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        150, MainApp.getInstance().getResources().getDisplayMetrics()),
                Bitmap.Config.RGB_565);

        imgView.setImageBitmap(sourceBitmap);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances pushActivity in onCreate, including when onCreate finished early.
        ActivityStack.removeActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume for session tracking.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        AppUtils.hideNavigationBar(this);

        MobclickAgent.onResume(this);
    }
}
