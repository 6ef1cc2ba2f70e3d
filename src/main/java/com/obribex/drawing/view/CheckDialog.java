/*
 * Dialog with a title, up to two messages or a custom view, an optional checkbox, up to three
 * buttons and an ad slot. Callers set fields on CheckDialogBuilder and call create(), which
 * inflates dialog_checkbox, hides every part whose text is null, wires the listener classes and
 * returns the dialog. Showing the dialog fires CheckBoxShowListener, which can read showMode. The
 * checked flag and the checkBox reference live on the dialog so the builder's listeners can update
 * and read them. The builder owns the ad objects and keeps them across create() calls until
 * releaseAds().
 */
package com.obribex.drawing.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.R;
import com.obribex.drawing.view.animation.AnimationType;

@SuppressLint("NewApi")
public class CheckDialog extends Dialog {
    /**
     * Animation used by the show listener; it is Slidetop unless showWithMode sets another.
     */
    public AnimationType showMode;
    public CheckBox checkBox;
    /**
     * Starts from the builder's checkedByDefault. isChecked() returns this field, not the CheckBox
     * widget's state.
     */
    public boolean checked;
    public View normalLayout;

    /**
     * Both constructors run this, so every instance has the default mode and the show listener
     * before it is first shown.
     */
    private void init() {
        showMode = AnimationType.Slidetop;
        this.setOnShowListener(new CheckBoxShowListener(this));
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * The mode is stored before super.show() so the show listener, which runs while the dialog is
     * being shown, sees the new value.
     */
    public void showWithMode(AnimationType mode) {
        showMode = mode;
        super.show();
    }

    /**
     * Drops the view references and the mode; code that reads normalLayout, checkBox or showMode
     * after this call gets null.
     */
    public void release() {
        normalLayout = null;
        checkBox = null;
        showMode = null;
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
    }

    public CheckDialog(Context context) {
        super(context);
        init();
    }


    public CheckDialog(Context context, int theme) {
        super(context, theme);
        init();
    }

    /**
     * Collects text, listeners and flags. Any text left null makes create() hide the matching part
     * of the layout.
     */
    public static class CheckDialogBuilder {

        private Activity context;

        private TemplateAd templateAd;
        private BannerAd bannerAd;

        private String positiveText;
        private String negativeText;
        private String thirdText;
        private View customView;
        private String title;
        private CharSequence message;
        private CharSequence message2;
        /**
         * Defaults to false, so a builder that never calls setCancelable yields a dialog that
         * ignores cancel and gets the key listener in create().
         */
        private boolean cancelable;
        private String checkText;
        private boolean checkedByDefault;
        /**
         * False by default, so an ad is requested unless setHideAd(true) is called.
         */
        private boolean hideAd;
        /**
         * Applied to the message only when the message is non-null; CENTER unless a setter passes
         * another gravity.
         */
        private int messageGravity = Gravity.CENTER;
        private int message2Gravity = Gravity.CENTER;

        DialogInterface.OnClickListener positiveListener;
        DialogInterface.OnClickListener negativeListener;
        DialogInterface.OnClickListener thirdListener;


        public CheckDialogBuilder(Activity context) {
            this.context = context;
        }

        public CheckDialogBuilder setMessage(CharSequence message, int gravity) {
            this.message = message;
            this.messageGravity = gravity;
            return this;
        }

        public CheckDialogBuilder setMessage2(CharSequence message, int gravity) {
            this.message2 = message;
            this.message2Gravity = gravity;
            return this;
        }

        public CheckDialogBuilder setCheckedByDefault(boolean defaultValue) {
            this.checkedByDefault = defaultValue;
            return this;
        }

        public CheckDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            // getText returns a CharSequence, and the cast to String requires the resource to be
            // plain text without styling.
            this.positiveText = (String) context.getText(textId);
            this.positiveListener = listener;
            return this;
        }

        public CheckDialogBuilder setMessageRes(int messageId, int gravity) {
            this.message = (String) context.getText(messageId);
            this.messageGravity = gravity;
            return this;
        }

        public CheckDialogBuilder setMessage2Res(int messageId, int gravity) {
            this.message2 = (String) context.getText(messageId);
            this.message2Gravity = gravity;
            return this;
        }

        public CheckDialogBuilder setCheckTextRes(int checkTextId) {
            this.checkText = (String) context.getText(checkTextId);
            return this;
        }

        public CheckDialogBuilder setTitleRes(int titleId) {
            this.title = (String) context.getText(titleId);
            return this;
        }

        public CheckDialogBuilder setPositiveButtonText(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public CheckDialogBuilder setCheckText(String checkText) {
            this.checkText = checkText;
            return this;
        }

        public CheckDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public CheckDialogBuilder setCustomView(View view) {
            this.customView = view;
            return this;
        }

        public CheckDialogBuilder setHideAd(boolean hide) {
            this.hideAd = hide;
            return this;
        }

        public CheckDialogBuilder setCancelable(boolean can) {
            this.cancelable = can;
            return this;
        }

        public CheckDialogBuilder setThirdButton(int textId, DialogInterface.OnClickListener listener) {
            this.thirdText = (String) context.getText(textId);
            this.thirdListener = listener;
            return this;
        }

        public CheckDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            this.negativeText = (String) context.getText(textId);
            this.negativeListener = listener;
            return this;
        }

        public CheckDialogBuilder setThirdButtonText(String text, DialogInterface.OnClickListener listener) {
            this.thirdText = text;
            this.thirdListener = listener;
            return this;
        }

        public CheckDialogBuilder setNegativeButtonText(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Releases the builder's ad objects. Any exception is printed and swallowed.
         */
        final void releaseAds() {
            try {
                AdHelper.destroyAds(null, templateAd, bannerAd);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Builds a fresh dialog from the current builder state on every call. The layout is
         * inflated with no parent and added at full width and wrapped height.
         */
        public CheckDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            CheckDialog dialog = new CheckDialog(context, R.style.dialog);
            View layout = inflater.inflate(R.layout.dialog_checkbox, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Stored on the dialog so the show animation can target this inner layout.
            dialog.normalLayout = layout.findViewById(R.id.layout_dialog_normal);

            ((TextView) layout.findViewById(R.id.title)).setText(title);

            //checkbox
            if (checkText != null) {

                // The check row is shown only when checkText is set. The dialog's checked flag and
                // the CheckBox both start from checkedByDefault, and taps anywhere on the row go
                // to CheckBoxToggleListener.
                layout.findViewById(R.id.layout_check_dlg).setVisibility(View.VISIBLE);
                ((TextView) layout.findViewById(R.id.check_text)).setText(checkText);
                dialog.checked = checkedByDefault;
                dialog.checkBox = (CheckBox) layout.findViewById(R.id.check_dlg);
                dialog.checkBox.setChecked(dialog.checked);
                layout.findViewById(R.id.layout_check_dlg).setOnClickListener(new CheckBoxToggleListener(this, dialog));
            } else {
                layout.findViewById(R.id.layout_check_dlg).setVisibility(View.GONE);
            }

            // set the confirm button
            if (positiveText != null) {
                ((Button) layout.findViewById(R.id.positiveButton))
                        .setText(positiveText);
                // If the text is set but the listener is null, the button is shown but gets no
                // click handler here, so tapping it does nothing from this code.
                if (positiveListener != null) {
                    ((Button) layout.findViewById(R.id.positiveButton))
                            .setOnClickListener(new CheckBoxPositiveClickListener(this, dialog));
                }
            } else {
                // A null positiveText hides the button even if a listener was supplied.
                layout.findViewById(R.id.positiveButton).setVisibility(View.GONE);
            }
            //the cancel button
            if (negativeText != null) {
                ((Button) layout.findViewById(R.id.negativeButton))
                        .setText(negativeText);
                if (negativeListener != null) {
                    ((Button) layout.findViewById(R.id.negativeButton))
                            .setOnClickListener(new CheckBoxNegativeClickListener(this, dialog));
                }
            } else {
                layout.findViewById(R.id.negativeButton).setVisibility(View.GONE);
            }
            //the third button
            if (thirdText != null) {
                // The third button is made visible only when it has text. When its text is null,
                // its visibility stays whatever the layout declares.
                Button thirdButton = ((Button) layout.findViewById(R.id.third_button));
                thirdButton
                        .setText(thirdText);
                thirdButton.setVisibility(View.VISIBLE);
                if (thirdListener != null) {
                    thirdButton
                            .setOnClickListener(new CheckDialogNeutralClickListener(this, dialog));
                }
            }

            //hide layout of buttons when existing none of buttons
            if (positiveText == null && negativeText == null && thirdText == null) {
                // When no button has text, the whole button row is hidden, not just the buttons.
                layout.findViewById(R.id.positiveButtonLayout).setVisibility(View.GONE);
            }
            //set message
            if (message != null) {
                ((TextView) layout.findViewById(R.id.message)).setText(message);
                ((TextView) layout.findViewById(R.id.message)).setGravity(messageGravity);
            } else {
                ((TextView) layout.findViewById(R.id.message)).setVisibility(View.GONE);
            }
            //set message2
            if (message2 != null) {
                ((TextView) layout.findViewById(R.id.message2)).setText(message2);
                ((TextView) layout.findViewById(R.id.message2)).setGravity(message2Gravity);
            } else {
                ((TextView) layout.findViewById(R.id.message2)).setVisibility(View.GONE);
            }
            //set the content view while both of message and message2 are absent
            if (message == null && message2 == null && customView != null) {
                ((ViewGroup) layout.findViewById(R.id.content)).removeAllViews();
                // The custom view replaces the content only when both messages are null; if either
                // message is set, it is ignored. A View can have only one parent, and addView
                // throws IllegalStateException for a view that still has one. Detaching it first
                // lets the same view be reused across create() calls.
                if (customView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) customView.getParent()).removeView(customView);
                }
                ((ViewGroup) layout.findViewById(R.id.content)).addView(customView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            dialog.setContentView(layout);
            dialog.setCancelable(cancelable);
            // Only a dialog that is not cancelable gets CheckBoxDialogKeyListener for key events.
            if (!cancelable) {
                dialog.setOnKeyListener(new CheckBoxDialogKeyListener(this));
            }
            if (!hideAd) {
                try {
                    // Each builder creates its ad objects once and reuses them in later create()
                    // calls; releaseAds() destroys them.
                    if (templateAd == null)
                        templateAd = new TemplateAd();
                    if (bannerAd == null)
                        bannerAd = new BannerAd();
                    // Fills the ad_template container with a template or banner ad using a random
                    // style code. Any exception is printed, so the dialog is still returned, just
                    // without an ad.
                    AdHelper.showTemplateOrBanner(context, templateAd, bannerAd, (ViewGroup) layout.findViewById(R.id.ad_template)
                            , DrawingConfig.randomStyleCode(), 50L, 0L, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // With hideAd set, the container is GONE and takes no space.
                layout.findViewById(R.id.ad_template).setVisibility(View.GONE);
            }
            // The cancel listener is attached to every dialog, whether or not it is cancelable.
            dialog.setOnCancelListener(new CheckBoxDialogCancelListener(this));
            return dialog;
        }
    }
}
