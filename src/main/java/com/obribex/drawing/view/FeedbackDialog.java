package com.obribex.drawing.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.R;
import com.obribex.drawing.util.AppUtils;
import com.obribex.drawing.view.animation.AnimationType;

/**
 * Dialog with feedback text and address fields, built through FeedbackDialogBuilder. It slides in
 * from the bottom unless showWithAnim picks another type.
 */
@SuppressLint("NewApi")
public class FeedbackDialog extends Dialog {
	
	AnimationType animStyle;
	public LinearLayout contentLayout;
	public EditText feedbackInput;
	/**
	 * Read through isSubmitted(); nothing in this class sets it to true.
	 */
	public boolean submitted = false;

	
    public FeedbackDialog(Context context) {
        super(context);
        initDialog();
    }

    public FeedbackDialog(Context context, int theme) {
        super(context, theme);
        initDialog();
    }

    /**
     * Both constructors call this, so the default animation and show listener are set however the
     * dialog is made.
     */
    private void initDialog() {
    	animStyle = AnimationType.SlideBottom;
    	setOnShowListener(new FeedbackDialogShowListener(this));
    	
    }
    
    /**
     * After this, show() and showWithAnim() pass a null feedbackInput on to AppUtils.showKeyboardDelayed.
     */
    public void clearViews(){
    	feedbackInput = null;
    	contentLayout = null;
    }

    @Override
    public void show() {
        super.show();
        
        
        
        // feedbackInput is handed over only after super.show(). It is set by create(); for a
        // dialog made through a constructor alone it is null.
        AppUtils.showKeyboardDelayed(feedbackInput);
    }
    
    public boolean isSubmitted(){
    	return this.submitted;
    }
    
    /**
     * Assigned before super.show(), so the type is already in place when the show listener runs.
     */
    public void showWithAnim(AnimationType type) {
        animStyle = type;
        super.show();
        
        AppUtils.showKeyboardDelayed(feedbackInput);
    }

 

    /**
     * A builder to construct a FeedbackDialog.
     */
    public static class FeedbackDialogBuilder {
        /**
         * The context of builder.
         */
        Context context;

        /**
         * The title text of the dialog.
         */
        private String title;

       

        /**
         * The text of positive button.
         */
        private String positiveText;

        /**
         * The text of negative button.
         */
        private String negativeText;

        /**
         * The third button text
         */
        private String neutralText;

 

        private View customView;

        /**
         * Is the Dialog cancelable.
         */
        private boolean cancelable;

        /**
         * The click listener for positive button.
         */
        OnClickListener positiveListener;

        /**
         * The click listener for negative button.
         */
        OnClickListener negativeListener;
        /**
         * The click listener for third button.
         */
        OnClickListener neutralListener;

		

        /**
         * Constructor with context.
         *
         * @param context The context of builder.
         */
        public FeedbackDialogBuilder(Context context) {
            this.context = context;
        }



        /**
         * Set the title text with resource Id.
         *
         * @param resId The resource Id of the title.
         * @return
         */
        public FeedbackDialogBuilder setTitleRes(int resId) {
            // The cast requires a plain-text resource: for styled text, getText returns a Spanned
            // and the cast throws. The same holds for the other *Res setters.
            title = (String) context.getText(resId);
            return this;
        }




        /**
         * Set the third button with text resource id and click listener.
         *
         * @param resId    The third button text resource id.
         * @param listener The click listener for the third button.
         * @return
         */
        public FeedbackDialogBuilder setNeutralButtonRes(int resId, OnClickListener listener) {
            neutralText = (String) context.getText(resId);
            this.neutralListener = listener;
            return this;
        }




        /**
         * Set the positive button with text resource id and click listener.
         *
         * @param resId    The positive button text resource id.
         * @param listener The click listener for the positive button.
         * @return
         */
        public FeedbackDialogBuilder setPositiveButtonRes(int resId, OnClickListener listener) {
            positiveText = (String) context.getText(resId);
            this.positiveListener = listener;
            return this;
        }

        /**
         * Set the title text with string.
         *
         * @param title The title text.
         * @return
         */
        public FeedbackDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }


        /**
         * Set the dialog with a custom view.
         *
         * @param view The custom view in the dialog.
         * @return
         */
        public FeedbackDialogBuilder setCustomView(View view) {
            this.customView = view;
            return this;
        }


        /**
         * Set the third button with text and click listener.
         *
         * @param text     The third button text.
         * @param listener The click listener for the third button.
         * @return
         */
        public FeedbackDialogBuilder setNeutralButton(String text, OnClickListener listener) {
            this.neutralText = text;
            this.neutralListener = listener;
            return this;
        }


        /**
         * Set the Dialog is cancelable.
         *
         * @param cancelable true if the dialog is cancelable.
         * @return
         */
        public FeedbackDialogBuilder setCancelable(boolean cancelable) {
            // Defaults to false, so create() installs BackKeyDismissListener unless this is called
            // with true.
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Set the positive button with text and click listener.
         *
         * @param text     The positive button text.
         * @param listener The click listener for the positive button.
         * @return
         */
        public FeedbackDialogBuilder setPositiveButton(String text, OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        /**
         * Set the negative button with text resource id and click listener.
         *
         * @param resId    The negative button text resource id.
         * @param listener The click listener for the negative button.
         * @return
         */
        public FeedbackDialogBuilder setNegativeButtonRes(int resId, OnClickListener listener) {
            negativeText = (String) context.getText(resId);
            this.negativeListener = listener;
            return this;
        }

        /**
         * Set the negative button with text and click listener.
         *
         * @param text     The negative button text.
         * @param listener The click listener for the negative button.
         * @return
         */
        public FeedbackDialogBuilder setNegativeButton(String text, OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Create a FeedbackDialog with attributes that you set.
         *
         * @return
         */
        public FeedbackDialog create() {
            // A button is hidden when its text is null. Text without a listener still shows the
            // button, with no click handler.
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Uses the R.style.dialog theme.
            final FeedbackDialog dialog = new FeedbackDialog(context,R.style.dialog);

            View layout = inflater.inflate(R.layout.dialog_feedback, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));



            dialog.contentLayout = (LinearLayout) layout.findViewById(R.id.layout_dialog_main);

            ((TextView) layout.findViewById(R.id.title)).setText(title);
            dialog.feedbackInput = (EditText) layout.findViewById(R.id.edit_feedback_content);
            final EditText feedbackAddrInput = (EditText) layout.findViewById(R.id.edit_feedback_addr);
            
            // Both fields are prefilled from the values DrawingPrefs currently holds.
            dialog.feedbackInput.setText(DrawingPrefs.newInstance().getFeedbackStr());
            feedbackAddrInput.setText(DrawingPrefs.newInstance().getFeedbackAddr());

            if (positiveText != null) {
                ((Button) layout.findViewById(R.id.positiveButton)).setText(positiveText);
                // The address field is only a local here, so it is passed to
                // FeedbackSubmitListener directly.
                if (positiveListener != null) {
                    ((Button) layout.findViewById(R.id.positiveButton)).setOnClickListener(new FeedbackSubmitListener(this, dialog, feedbackAddrInput));
                }
            } else {
                layout.findViewById(R.id.positiveButton).setVisibility(View.GONE);
            }

            if (negativeText != null) {
                ((Button) layout.findViewById(R.id.negativeButton)).setText(negativeText);
                if (negativeListener != null) {
                    ((Button) layout.findViewById(R.id.negativeButton)).setOnClickListener(
                            new FeedbackNegativeClickListener(this, dialog));
                }
            } else {
                layout.findViewById(R.id.negativeButton).setVisibility(View.GONE);
            }

            // The third button is made visible only when it has text; otherwise its inflated
            // visibility stays.
            if (neutralText != null) {
                Button neutralButton = ((Button) layout.findViewById(R.id.third_button));
                neutralButton.setText(neutralText);
                neutralButton.setVisibility(View.VISIBLE);

                if (neutralListener != null) {
                    neutralButton.setOnClickListener(new FeedbackNeutralClickListener(this, dialog));
                }
            }

        

            // With no button text at all, the whole button row is hidden.
            if (positiveText == null && negativeText == null && neutralText == null) {
                layout.findViewById(R.id.positiveButtonLayout).setVisibility(View.GONE);
            }



            dialog.setContentView(layout);
            dialog.setCancelable(cancelable);
            // A non-cancelable dialog still closes on Back through this listener.
            if (!cancelable) {
				dialog.setOnKeyListener(new BackKeyDismissListener(this));

            }


            return dialog;
        }
    }
}
