/*
 * Dialog with one text field, built by the nested Builder. Builder setters store text, listeners
 * and limits, and create() inflates dialog_input, applies them to the views and returns the
 * dialog. show() and showWithAnimation() then display it and request the soft keyboard for the
 * field. getInput reads the field, and clear() drops the view references.
 */
package com.obribex.drawing.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obribex.drawing.R;
import com.obribex.drawing.util.AppUtils;
import com.obribex.drawing.view.animation.AnimationType;

@SuppressLint("NewApi")
public class InputDialog extends Dialog {

    private EditText inputView;
    AnimationType animStyle;
    public LinearLayout mainLayout;

    /**
     * Both constructors call this, so every instance starts with SlideBottom and has
     * DialogShowListener registered before any show.
     */
    private void init() {
        animStyle = AnimationType.SlideBottom;
        setOnShowListener(new DialogShowListener(this));
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
    }

    @Override
    public void show() {
        super.show();
        // The keyboard request follows super.show() so the field is already attached when focus is
        // asked for.
        AppUtils.showKeyboardDelayed(inputView);
    }

    public void clear() {
        inputView = null;
        mainLayout = null;
    }
    public InputDialog(Context context, int theme) {
        super(context, theme);
        init();
    }

    public InputDialog(Context context) {
        super(context);
        init();
    }

    public String getInput() {
        // Empty or missing text yields an empty string, never null.
        return TextUtils.isEmpty(inputView.getText()) ? "" : inputView.getText().toString();
    }

    public void showWithAnimation(AnimationType aniType) {
        // The style is stored before super.show() so it is already set when the show listener
        // registered in init runs.
        animStyle = aniType;
        super.show();
        AppUtils.showKeyboardDelayed(inputView);
    }

    /**
     * Holds settings until create(). Unset button texts stay null and mean "hide that button".
     * maxLength 0 means no limit.
     */
    public static class Builder {
        private String thirdText;
        private CharSequence message;
        private String title;
        private String positiveText;
        private String negativeText;

        private View customView;
        private boolean cancelable;
        private boolean singleLine;
        private int maxLength;
        private Context context;

        DialogInterface.OnClickListener positiveListener;
        DialogInterface.OnClickListener negativeListener;
        DialogInterface.OnClickListener thirdListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(CharSequence messageText) {
            message = messageText;
            return this;
        }

        public Builder setSingleLine(boolean singleLine) {
            this.singleLine = singleLine;
            return this;
        }
        public Builder setTitle(int titleId) {
            // Resource overloads resolve text through the builder's context at call time, not in
            // create().
            title = (String) context.getText(titleId);
            return this;
        }
        public Builder setMaxLength(int max) {
            maxLength = max;
            return this;
        }
        public Builder setMessage(int messageId) {
            message = (String) context.getText(messageId);
            return this;
        }

        public Builder setPositiveButton(int positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            positiveText = (String) context.getText(positiveButtonText);
            positiveListener = listener;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setThirdButton(int thirdButtonText,
                                           DialogInterface.OnClickListener listener) {
            thirdText = (String) context.getText(thirdButtonText);
            thirdListener = listener;
            return this;
        }

        public Builder setCustomView(View view) {
            customView = view;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setThirdButton(String thirdButtonText,
                                          DialogInterface.OnClickListener listener) {
            thirdText = thirdButtonText;
            thirdListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            positiveText = positiveButtonText;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(int negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            negativeText = (String) context.getText(negativeButtonText);
            negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            negativeText = negativeButtonText;
            negativeListener = listener;
            return this;
        }

        public InputDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // The dialog uses the R.style.dialog theme. The inflated view is attached before
            // fields are looked up, so the dialog's fields point into the shown hierarchy.
            final InputDialog dialog = new InputDialog(context, R.style.dialog);

            View view=inflater.inflate(R.layout.dialog_input, null);

            dialog.addContentView(
                    view,
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));

            dialog.mainLayout = (LinearLayout) view.findViewById(R.id.layout_dialog_main);
            dialog.inputView = (EditText) view.findViewById(R.id.edit_input);
            if (singleLine) {
                dialog.inputView.setSingleLine();
            }

            // A positive limit installs a LengthFilter, for example 20 stops input at 20
            // characters. The array replaces any filters set before.
            if (maxLength > 0) {
                dialog.inputView.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
            }
            ((TextView) view.findViewById(R.id.title)).setText(title);

            // A null text hides the button. A text without a listener shows the button but
            // attaches no click handler here.
            if (positiveText != null) {
                ((Button) view.findViewById(R.id.positiveButton))
                        .setText(positiveText);
                if (positiveListener != null) {
                    ((Button) view.findViewById(R.id.positiveButton))
                            .setOnClickListener(new InputPositiveClickListener(this, dialog));
                }
            } else {
                view.findViewById(R.id.positiveButton).setVisibility(View.GONE);
            }

            if (negativeText != null) {
                ((Button) view.findViewById(R.id.negativeButton))
                        .setText(negativeText);
                if (negativeListener != null) {
                    ((Button) view.findViewById(R.id.negativeButton))
                            .setOnClickListener(new InputNegativeClickListener(this, dialog));
                }
            } else {
                view.findViewById(R.id.negativeButton).setVisibility(View.GONE);
            }

            // The third button is made visible only when its text was given.
            if (thirdText != null) {
                Button thirdBtn = (Button) view.findViewById(R.id.third_button);
                thirdBtn.setText(thirdText);
                thirdBtn.setVisibility(View.VISIBLE);
                if (thirdListener != null) {
                    thirdBtn
                            .setOnClickListener(new InputThirdClickListener(this, dialog));
                }
            }

            // With no buttons at all, the whole button row is hidden.
            if (positiveText == null && negativeText == null && thirdText == null ) {
                view.findViewById(R.id.positiveButtonLayout)
                        .setVisibility(View.GONE);
            }
            // The message is shown as the field's hint, not as body text. A custom view replaces
            // the content area only when no message was set.
            if (message != null) {
                dialog.inputView.setHint(message);
            }
            else if (customView != null) {
                ((LinearLayout) view.findViewById(R.id.content))
                        .removeAllViews();
                ((LinearLayout) view.findViewById(R.id.content))
                        .addView(customView, new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            dialog.setContentView(view);
            dialog.setCancelable(cancelable);
            // The key listener is attached only to non-cancelable dialogs.
            if (!cancelable) {
                dialog.setOnKeyListener(new InputDialogKeyListener(this));
            }
            return dialog;
        }

    }

}
