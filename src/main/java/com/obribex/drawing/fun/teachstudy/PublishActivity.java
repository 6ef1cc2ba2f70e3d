/*
 * Collects a name, author, feedback address and intro for a painting folder, then sends them by
 * mail with a zip attachment. onCreate derives the temp paths from the folder name and starts
 * PackFilesTask on the folder in a new thread. submit checks the form, the agreement box and the
 * network in that order; the dialog listeners call back into submit or uploadPublish.
 * uploadPublish writes an intro text, zips it together with zipPath, shows a progress dialog and
 * passes the attachments to MailSender with an UploadResultListener. onDestroy deletes the temp
 * files and clears the temp share directory.
 */
package com.obribex.drawing.fun.teachstudy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.MainApp;
import com.obribex.drawing.R;
import com.obribex.drawing.share.MailSender;
import com.obribex.drawing.util.ActivityStack;
import com.obribex.drawing.util.AppUtils;
import com.obribex.drawing.util.FileUtil;
import com.obribex.drawing.util.NetworkUtil;
import com.obribex.drawing.util.PhoneUtil;
import com.obribex.drawing.util.ResourceHelper;
import com.obribex.drawing.util.ZipUtil;
import com.obribex.drawing.view.AdProgressDialog;
import com.obribex.drawing.view.AnimatedDialog;
import com.obribex.drawing.view.AppToast;

import java.io.File;
import java.util.ArrayList;

public class PublishActivity extends Activity implements View.OnClickListener
{
    /**
     * EXTRA_FILE_NAME is required and names the folder under createdDir. The other two extras are
     * read without a presence check.
     */
    public static final String EXTRA_FILE_NAME = "file_name";
    public static final String EXTRA_FILE_NAME_SHOW = "file_name_show";
    public static final String EXTRA_FILE_NAME_LAST = "file_name_last";
    private LinearLayout backLayout;
    TextView sizeText;
    TextView publishButton;

    String showName;
    /**
     * Used as the second mail attachment, taken from EXTRA_FILE_NAME_LAST as given.
     */
    String lastFilePath;

    /**
     * uploadPublish combines this zip with the intro file into finalZipPath. onDestroy deletes all
     * three temp files.
     */
    String zipPath;
    private String finalZipPath;
    private String introPath;
    /**
     * Path of published.tag inside the painting folder. It is only built here, not written.
     */
    File publishedTagFile;
    private EditText nameEdit;
    private EditText authorEdit;
    private EditText addressEdit;
    private EditText introEdit;
    CheckBox agreementCheckBox;
    private TextView agreementText;
    private File fileDir;

    /**
     * Set once the agreement link is tapped. After that, ticking the checkbox no longer opens the
     * agreement.
     */
    private boolean agreed;
    AnimatedDialog uploadSuccessDialog;
    /**
     * When true, back leaves at once; when false, the default, back asks first in a dialog.
     */
    boolean finishOnBack;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 111 closes this screen whatever result code came back.
        if (requestCode == 111) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_publish_back:
                handleBack();
            break;

            case R.id.img_publish_ok:
                submit();
            break;

            case R.id.checkbox_publish:
                // Ticking the box before the agreement was read through the link opens the
                // agreement. Passing agree as false means accepting only ticks the box and does
                // not submit.
                if (agreementCheckBox.isChecked() && !agreed) {
                    showAgreement(false);
                }
            break;

            case R.id.text_publish_agreement:
                // Opening the agreement from the link counts as read even if the user then rejects
                // it; rejecting still unticks the box.
                showAgreement(false);
                agreed = true;
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_publish);

        ActivityStack.pushActivity(this);

        bindViews();

        final Bundle bundle = getIntent().getExtras();
        // Without the folder-name extra there is nothing to publish, so the screen closes at once.
        if (bundle != null && bundle.containsKey(EXTRA_FILE_NAME)) {
            final String name = bundle.getString(EXTRA_FILE_NAME);

            showName = bundle.getString(EXTRA_FILE_NAME_SHOW);
            lastFilePath = bundle.getString(EXTRA_FILE_NAME_LAST);
            DebugLog.logError("", "mFilePicPathLast=" + lastFilePath);
            // The folder name holds the title before the first semicolon; for example, "cat;5"
            // prefills "cat".
            nameEdit.setText(name.split(";")[0]);
            fileDir = new File(DrawingConfig.createdDir + "/" + name);
            publishedTagFile = new File(DrawingConfig.createdDir + "/" + name + "/published.tag");

            // Temp paths in tempZipDir. For "cat;5" they are cat;5.zip and cat;5final.zip, plus
            // one intro.txt shared by every folder.
            zipPath = DrawingConfig.tempZipDir + "/" + name + ".zip";
            finalZipPath = DrawingConfig.tempZipDir + "/" + name + "final.zip";
            introPath = DrawingConfig.tempZipDir + "/intro.txt";
            // Packing starts right away on its own thread, so it runs while the form is being
            // filled in.
            packFiles(fileDir);
            authorEdit.requestFocus();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the window goes away; any error from dismissing is only
        // logged.
        if (uploadSuccessDialog != null) {
            try {
                uploadSuccessDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();

        ActivityStack.removeActivity(this);
        // Each temp file is deleted only if it exists. One try block covers all three, so an
        // exception on one skips the rest.
        try {
            if (new File(zipPath).exists()) {
                new File(zipPath).delete();
            }
            if (new File(introPath).exists()) {
                new File(introPath).delete();
            }
            if (new File(finalZipPath).exists()) {
                new File(finalZipPath).delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 清理临时分享目录
        try {
            // Errors here are only logged and do not stop teardown.
            FileUtil.deleteFile(new File(DrawingConfig.tempShareDir), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppUtils.hideNavigationBar(this);

        MobclickAgent.onResume(this);
    }

    private void bindViews() {
        backLayout = (LinearLayout) findViewById(R.id.layout_publish_back);
        sizeText = (TextView) findViewById(R.id.text_publish_sizezip);
        publishButton = (TextView) findViewById(R.id.img_publish_ok);
        agreementText = (TextView) findViewById(R.id.text_publish_agreement);
        nameEdit = (EditText) findViewById(R.id.edit_publish_name);
        authorEdit = (EditText) findViewById(R.id.edit_publish_author);
        addressEdit = (EditText) findViewById(R.id.edit_publish_addr);
        introEdit = (EditText) findViewById(R.id.edit_publish_intro);
        agreementCheckBox = (CheckBox) findViewById(R.id.checkbox_publish);

        agreementCheckBox.setOnClickListener(this);
        agreementText.setOnClickListener(this);
        publishButton.setOnClickListener(this);
        backLayout.setOnClickListener(this);

        // 设置【推送者】自动填充项
        if (!DrawingPrefs.newInstance().getAuthorName().equals("")) {
            authorEdit.setText(DrawingPrefs.newInstance().getAuthorName());
        }
        if (!DrawingPrefs.newInstance().getFeedbackAddr().equals("")) {
            addressEdit.setText(DrawingPrefs.newInstance().getFeedbackAddr());
        }
    }

    private void handleBack() {
        // If finishOnBack is false, the dialog's negative button leaves through
        // BackConfirmListener and the positive button stays through BackCancelListener.
        if (finishOnBack) {
            finish();
            if (DebugLog.transitionEnabled)
                overridePendingTransition(R.anim.alpha_in, R.anim.right_out);
        } else {
            new AnimatedDialog.Builder(this).setTitle(R.string.str_tip)
                                          .setMessage(R.string.publishactivity_backtip,
                                                      Gravity.LEFT)
                                          .setNegativeButton(R.string.publishactivity_doback,
                                                            new BackConfirmListener(this))
                                          .setPositiveButton(R.string.str_cancel,
                                                            new BackCancelListener(this))
                                          .setCancelable(false)
                                          .create()
                                          .show();
        }
    }

    /**
     * Called from the OK button and from AgreePublishListener. Checks run in order: name, author,
     * agreement, network, then Wi-Fi. The first failure returns early or shows a dialog.
     */
    final void submit() {

        if (TextUtils.isEmpty(nameEdit.getText())) {
            AppToast.makeText(this, R.string.publishactivity_name_null, Toast.LENGTH_LONG, true)
                    .show();
            return;
        }

        if (TextUtils.isEmpty(authorEdit.getText())) {
            AppToast.makeText(this, R.string.publishactivity_author_null, Toast.LENGTH_LONG, true)
                    .show();
            return;
        }
        // The author name is saved before the agreement check, so it is kept even if the upload
        // never runs.
        DrawingPrefs.newInstance().setAuthorName(authorEdit.getText().toString());

        // With the box unticked, this hides the keyboard and shows the agreement with agree set to
        // true. Accepting then ticks the box and calls submit again, which now gets past this
        // check.
        if (!agreementCheckBox.isChecked()) {
            // 隐藏输入法再进行下一步
            InputMethodManager imm =
                (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(authorEdit.getWindowToken(), 0);
            }
            showAgreement(true);
        } else {
            // No network at all stops here with a toast. A connection that is not Wi-Fi asks for
            // confirmation first.
            if (!NetworkUtil.isNetworkAvailable(MainApp.getInstance())) {
                AppToast.makeText(this, R.string.publishactivity_newerror, Toast.LENGTH_LONG, true)
                        .show();
                return;
            }
            // 非wifi网络上报警提示
            if (!NetworkUtil.isWifiConnected(MainApp.getInstance())) {
                new AnimatedDialog.Builder(this).setTitle(R.string.str_tip)
                                              .setMessage(R.string.publishactivity_netalarm,
                                                          Gravity.LEFT)
                                              .setPositiveButton(R.string.str_yes,
                                                                new NetworkAlarmOkListener(this))
                                              .setNegativeButton(R.string.str_no,
                                                                new NetworkAlarmCancelListener(this))
                                              .setCancelable(false)
                                              .create()
                                              .show();
            }
            else {
                uploadPublish();
            }
        }
    }

    private void packFiles(File fileDir) {
        new Thread(new PackFilesTask(this, fileDir)).start();
    }

    private void showAgreement(final boolean agree) {
        // The agreement text is read from the publish_agreement.txt asset on every call.
        final String agreement = ResourceHelper.readAsset(MainApp.getInstance(),
                                                          "publish_agreement.txt");
        new AnimatedDialog.Builder(this).setTitle(R.string.publishactivity_alience)
                                      .setMessage(agreement, Gravity.LEFT)
                                      .setPositiveButton(R.string.str_agree,
                                                        new AgreePublishListener(this, agree))
                                      .setNegativeButton(R.string.str_reject,
                                                        new CancelUncheckListener(this))
                                      .setCancelable(false)
                                      .create()
                                      .show();
    }

    /**
     * Reached from submit on Wi-Fi or from NetworkAlarmOkListener. It builds the intro text, zips
     * it, then mails. A failed write shows the upload-failed dialog, and any exception while
     * writing or zipping shows the file-error dialog; in both cases nothing is sent.
     */
    final void uploadPublish() {
        // 隐藏输入法
        InputMethodManager imm =
            (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(authorEdit.getWindowToken(), 0);
        }
        final String name = nameEdit.getText().toString();
        final String author = authorEdit.getText().toString();
        final String addr = addressEdit.getText().toString();
        final String intro = "" + introEdit.getText().toString();
        // Prefixing an empty string turns a null version name into "null" instead of failing on
        // concatenation.
        final String versionName = "" + AppUtils.getVersionName();
        final String chanelId = "\nChannel Id = " + AppUtils.getUmengChannel();
        // Device info goes in as a single Base64 line without wraps, on its own line after the
        // channel line.
        final String deviceInfo = "\n" + new String(Base64.encode(PhoneUtil
                .getDeviceInfo(MainApp.getInstance()).getBytes(), Base64.NO_WRAP));
        // Example body: the lines Name:cat, Author:me, Email:, Intro: and Version:, then Channel
        // Id = and the encoded device line.
        final String content = "Name:" + name + "\n" + "Author:" + author + "\n"
                               + "Email:" + addr + "\n" + "Intro:" + intro + "\n"
                               + "Version:" + versionName + chanelId + deviceInfo;
        try {
            // A false return and an exception are handled apart: false gives the upload-failed
            // dialog, and an exception gives the file-error dialog.
            if (!FileUtil.writeString(content, new File(introPath), false)) {
                // 显示自定义提示框
                new AnimatedDialog.Builder(this).setTitle(R.string.str_tip)
                                              .setMessage(R.string.publishactivity_uploadfailed,
                                                          Gravity.LEFT)
                                              .setPositiveButton(R.string.str_ok,
                                                                new UploadFailedListener(this))
                                              .setCancelable(false)
                                              .create()
                                              .show();
                return;
            } else {
                // The final archive holds exactly two entries: the packed zip and intro.txt.
                final ArrayList<File> toZip = new ArrayList<File>();
                toZip.add(new File(zipPath));
                toZip.add(new File(introPath));
                ZipUtil.zipFiles(toZip, new File(finalZipPath));
            }
        } catch (Exception e) {
            e.printStackTrace();
            new AnimatedDialog.Builder(this).setTitle(R.string.str_tip)
                                          .setMessage(R.string.publishactivity_fileerror,
                                                      Gravity.LEFT)
                                          .setPositiveButton("确定", new FileErrorListener(this))
                                          .setCancelable(false)
                                          .create()
                                          .show();
            return;
        }
        ArrayList<String> attatchList = new ArrayList<String>();
        attatchList.add(finalZipPath);
        // lastFilePath is added as the second attachment exactly as it came from the extras.
        attatchList.add(lastFilePath);
        // 显示自定义进度对话框
        AdProgressDialog.showProgress(this,
                                     R.string.publishactivity_uploading,
                                     false,
                                     true,
                                     null,
                                     null);
        // The subject is a resource prefix plus the current name field, and the body is the same
        // content written to intro.txt. UploadResultListener receives the send outcome.
        MailSender.newInstance()
                  .sendMail(getString(R.string.publishactivity_uploadtitle_email)
                                + nameEdit.getText().toString(),
                           content,
                           attatchList,
                           new UploadResultListener(this));
    }
}
