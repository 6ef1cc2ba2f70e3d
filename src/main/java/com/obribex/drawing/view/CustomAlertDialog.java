package com.obribex.drawing.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obribex.drawing.R;
import com.obribex.drawing.view.animation.AnimationType;

/**
 * The dialog content comes from the dialog_user_pp layout, which CustomAlertDialogBuilder fills
 * in. The tv_user_p and tv_user_pp links are wired in every dialog.
 */
@SuppressLint("NewApi")
public class CustomAlertDialog extends Dialog {

    /**
     * Animation type from AnimationType enum
     */
    AnimationType animationStyle;
    public LinearLayout normalLayout;

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
    }

    /**
     * init dialog with default values
     */
    private void init() {
        // Slidetop stays the style until showWithAnimation() replaces it.
        animationStyle = AnimationType.Slidetop;

        setOnShowListener(new DelayedSlideShowListener(this));
    }

    /**
     * Constructor
     *
     * @param context the calling context
     */
    public CustomAlertDialog(Context context) {
        super(context);
        init();
    }

    public CustomAlertDialog(Context context, int theme) {
        super(context, theme);
        init();
    }

    /**
     * Display the dialog
     *
     * @param animation the animation that will be used for showing the dialog
     */
    public void showWithAnimation(AnimationType animation) {
        // The style is assigned before show(), so it is already in place when the on-show listener
        // from init() runs.
        this.animationStyle = animation;
        show();
    }

    /**
     * Setters return this for chaining. Values take effect only in create(), so later setter calls
     * do not change a dialog that was already created.
     */
    public static class CustomAlertDialogBuilder {
        Context context;
        private String titleText;
        private String messageText;
        private String positiveText;
        private String negativeText;
        private String neutralText;
        private String headerText;
        private View customView;
        DialogInterface.OnClickListener positiveListener;
        DialogInterface.OnClickListener negativeListener;
        DialogInterface.OnClickListener neutralListener;
        /**
         * This defaults to false, so built dialogs cannot be cancelled unless setCancelable4(true)
         * is called.
         */
        private boolean cancelable;
        /**
         * The title and message are centred both ways unless a gravity is passed.
         */
        private int titleGravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        private int messageGravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;

        /**
         * Constructor
         *
         * @param context
         */
        public CustomAlertDialogBuilder(Context context) {
            this.context = context;
        }

        /**
         * Set the message text for the dialog
         *
         * @param message The message of the dialog
         */
        public CustomAlertDialogBuilder setMessage(String message, int gravity) {
            this.messageText = message;
            this.messageGravity = gravity;
            return this;
        }

        /**
         * Set title text for the dialog
         *
         * @param title The title of the dialog
         */
        public CustomAlertDialogBuilder setTitle(String title, int gravity) {
            this.titleText = title;
            this.titleGravity = gravity;
            return this;
        }


        /**
         * Set the positive button text and add a listener for it
         *
         * @param text     The text of the button
         * @param listener The listener to the button
         */
        public CustomAlertDialogBuilder setPositiveButton(int text, OnClickListener listener) {
            // getText() returns a CharSequence. The cast works only for a plain string resource; a
            // styled one throws ClassCastException.
            positiveText = (String) context.getText(text);
            positiveListener = listener;
            return this;
        }

        public CustomAlertDialogBuilder setMessageRes(int resTitle, int messageGravity) {
            // This goes through getString(), so a styled resource loses its spans instead of
            // failing the way the int button setters do.
            this.messageText = context.getResources().getString(resTitle);
            this.messageGravity = messageGravity;
            return this;
        }

        public CustomAlertDialogBuilder setHeaderRes(int resTitle) {
            this.headerText = context.getResources().getString(resTitle);
            return this;
        }

        public CustomAlertDialogBuilder setTitleRes(int resTitle, int titleGravity) {
            this.titleText = context.getResources().getString(resTitle);
            this.titleGravity = titleGravity;
            return this;
        }

        /**
         * Set the positive button text and add a listener for it
         *
         * @param text     The text of the button
         * @param listener The listener to the button
         */
        public CustomAlertDialogBuilder setPositiveButtonText(String text, OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        /**
         * Set the neutral button text and add a listener for it
         *
         * @param text     The text of the button
         * @param listener The listener to the button
         */
        public CustomAlertDialogBuilder setNeutralButton(int text, OnClickListener listener) {
            neutralText = (String) context.getText(text);
            neutralListener = listener;
            return this;
        }

        /**
         * Set the neutral button text and add a listener for it
         *
         * @param text     The text of the button
         * @param listener The listener to the button
         */
        public CustomAlertDialogBuilder setNeutralButton(String text, OnClickListener listener) {
            neutralText = text;
            neutralListener = listener;
            return this;
        }

        public CustomAlertDialogBuilder setHeader(String header) {
            this.headerText = header;
            return this;
        }

        public CustomAlertDialogBuilder setCancelable4(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Set the negative button text and add a listener for it
         *
         * @param text     The text of the button
         * @param listener The listener to the button
         */
        public CustomAlertDialogBuilder setNegativeButton(int text,
                                                          OnClickListener listener) {
            negativeText = (String) context.getText(text);
            negativeListener = listener;
            return this;
        }

        /**
         * Set the negative button text and add a listener for it
         *
         * @param text     The text of the button
         * @param listener The listener to the button
         */
        public CustomAlertDialogBuilder setNegativeButton(String text,
                                                          OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        /**
         * Set a custom view inside the dialog
         *
         * @param view The custom view to be set in the dialog
         */
        public CustomAlertDialogBuilder setCustomView(View view) {
            this.customView = view;
            return this;
        }

        /*
        ** Create the AlertDialog
		*/
        @SuppressLint("InflateParams")
        public CustomAlertDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Every built dialog uses the R.style.dialog theme.
            final CustomAlertDialog dialog = new CustomAlertDialog(context, R.style.dialog);

            View layout = inflater.inflate(R.layout.dialog_user_pp, null);

            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            dialog.normalLayout = ((LinearLayout) layout.findViewById(R.id.layout_dialog_normal));

            // set the confirm button
            if (positiveText != null) {
                ((Button) layout.findViewById(R.id.positiveButton))
                        .setText(positiveText);
                // If text is set but no listener is given, the button is shown but has no click
                // handler.
                if (positiveListener != null) {
                    ((Button) layout.findViewById(R.id.positiveButton))
                            .setOnClickListener(new AlertPositiveClickListener(this, dialog));
                }
            } else {
                // if no confirm button just set the visibility to GONE
                layout.findViewById(R.id.positiveButton).setVisibility(
                        View.GONE);
            }

            // set the cancel button
            if (negativeText != null) {
                ((Button) layout.findViewById(R.id.negativeButton))
                        .setText(negativeText);
                if (negativeListener != null) {
                    ((Button) layout.findViewById(R.id.negativeButton))
                            .setOnClickListener(new AlertNegativeClickListener(this, dialog));
                }
            } else {
                // if no cancel button just set the visibility to GONE
                layout.findViewById(R.id.negativeButton).setVisibility(
                        View.GONE);
            }

            // set the third button
            if (neutralText != null) {
                // Only this branch makes the third button visible. Without neutral text, the
                // button keeps whatever visibility the layout gives it.
                Button third = (Button) layout.findViewById(R.id.third_button);
                third.setText(neutralText);
                third.setVisibility(View.VISIBLE);
                if (neutralListener != null) {
                    third.setOnClickListener(new ThirdClickListener(this, dialog));
                }
            }

            // 三个按钮都不存在时，隐藏整个按钮区域
            if (positiveText == null && negativeText == null && neutralText == null) {
                // The whole button row is hidden only when all three button texts are null.
                layout.findViewById(R.id.positiveButtonLayout).setVisibility(View.GONE);
            }

            // The layout's own title stays unless one is set.
            if (titleText != null) {
                ((TextView) layout.findViewById(R.id.title)).setText(titleText);
                ((TextView) layout.findViewById(R.id.title)).setGravity(titleGravity);
            }

            // set the content message
            if (messageText != null) {
                ((TextView) layout.findViewById(R.id.message2)).setText(messageText);
                ((TextView) layout.findViewById(R.id.message2)).setGravity(messageGravity);
            } else {
                (layout.findViewById(R.id.message2)).setVisibility(View.GONE);
            }

            // if neither title nor message is set, show the custom view as the content
            if (titleText == null && messageText == null && customView != null) {
                ((LinearLayout) layout.findViewById(R.id.content)).removeAllViews();
                if (customView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) customView.getParent()).removeView(customView);
                }
                ((LinearLayout) layout.findViewById(R.id.content)).addView(customView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

            }
            dialog.setContentView(layout);
            dialog.setCancelable(cancelable);
            // Both link handlers are attached to every dialog, whatever else the builder set.
            layout.findViewById(R.id.tv_user_p).setOnClickListener(new UserPrivacyClickListener(this));
            layout.findViewById(R.id.tv_user_pp).setOnClickListener(new UserAgreementClickListener(this));
            return dialog;
        }

    }

}
