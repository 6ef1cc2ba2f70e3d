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
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.R;
import com.obribex.drawing.view.animation.AnimationType;

@SuppressLint("NewApi")
public class AnimatedDialog extends Dialog {
    AnimationType animation;

    public View contentView;

    public AnimatedDialog(Context context) {
        super(context);
        init();
    }

    public AnimatedDialog(Context context, int theme) {
        super(context, theme);
        init();
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);

    }

    private void init() {
        animation = AnimationType.Slidetop;

        // Attached once per dialog; showWithAnimation changes only the animation field before
        // showing.
        this.setOnShowListener(new ShowAnimationListener(this));
    }

    public void showWithAnimation(AnimationType type) {
        // Assigned before super.show() so it is already in place when the show listener fires.
        this.animation = type;
        super.show();
    }


    /**
     * Collects texts, listeners and flags; each create() builds a new dialog but reuses this
     * builder's ad objects.
     */
    public static class Builder {

        private Activity activity;

        private String title;

        private String message;

        private String secondMessage;

        private boolean keyListenerEnabled = true;

        private TemplateAd templateAd;
        private BannerAd bannerAd;

        private int messageGravity = Gravity.CENTER;

        private int secondMessageGravity = Gravity.CENTER;

        private String positiveText;

        private String negativeText;

        private String thirdText;

        /**
         * Defaults to false, so built dialogs are not cancelable unless setCancelable2(true) is
         * called.
         */
        private boolean cancelable;

        private View customView;

        /**
         * Nothing here sets this, so create() always attempts to show ads.
         */
        private boolean adDisabled;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setMessage(String paramCharSequence, int paramInt) {
            this.message = paramCharSequence;
            this.messageGravity = paramInt;
            return this;
        }

        public Builder setSecondMessage(String paramCharSequence, int paramInt) {
            this.secondMessage = paramCharSequence;
            this.secondMessageGravity = paramInt;
            return this;
        }

        public Builder setPositiveButton(int paramInt, DialogInterface.OnClickListener paramOnClickListener) {
            // The cast needs plain resource text; styled text from getText is not a String.
            this.positiveText = ((String) this.activity.getText(paramInt));
            this.positiveListener = paramOnClickListener;
            return this;
        }

        public Builder setMessage(int paramInt1, int paramInt2) {
            this.message = ((String) this.activity.getResources().getString(paramInt1));
            this.messageGravity = paramInt2;
            return this;
        }

        public Builder setSecondMessage(int paramInt1, int paramInt2) {
            this.secondMessage = ((String) this.activity.getResources().getString(paramInt1));
            this.secondMessageGravity = paramInt2;
            return this;
        }

        public Builder setPositiveButton(String paramCharSequence, DialogInterface.OnClickListener paramOnClickListener) {
            this.positiveText = paramCharSequence;
            this.positiveListener = paramOnClickListener;
            return this;
        }

        public Builder setTitle(int paramInt) {
            this.title = ((String) this.activity.getResources().getString(paramInt));
            return this;
        }

        public Builder setKeyListenerEnabled(boolean paramBoolean) {
            this.keyListenerEnabled = paramBoolean;
            return this;
        }

        public Builder setTitle(String paramCharSequence) {
            this.title = paramCharSequence;
            return this;
        }

        public Builder setThirdButton(int paramInt,
                                      DialogInterface.OnClickListener paramOnClickListener) {
            this.thirdText = ((String) this.activity.getText(paramInt));
            this.thirdListener = paramOnClickListener;
            return this;
        }

        public Builder setCustomView(View view){
            this.customView = view;
            return this;
        }

        /**
         * Only stored; create() applies it to the dialog.
         */
        public Builder setCancelable2(boolean paramBoolean) {
            this.cancelable = paramBoolean;
            return this;
        }

        public Builder setThirdButton(String paramCharSequence,
                                      DialogInterface.OnClickListener paramOnClickListener) {
            this.thirdText = paramCharSequence;
            this.thirdListener = paramOnClickListener;
            return this;
        }

        public Builder setNegativeButton(int paramInt,
                                         DialogInterface.OnClickListener paramOnClickListener) {
            this.negativeText = ((String) this.activity.getText(paramInt));
            this.negativeListener = paramOnClickListener;
            return this;
        }

        public Builder setNegativeButton(String paramCharSequence,
                                         DialogInterface.OnClickListener paramOnClickListener) {
            this.negativeText = paramCharSequence;
            this.negativeListener = paramOnClickListener;
            return this;
        }

        /**
         * Releases both ads rather than loading them; errors are printed and swallowed. A cancel
         * is followed by a dismiss, so this can run twice for one close.
         */
        final void loadAd() {
            try {
                AdHelper.destroyAds(null, this.templateAd, this.bannerAd);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        DialogInterface.OnClickListener positiveListener;

        DialogInterface.OnClickListener negativeListener;

        DialogInterface.OnClickListener thirdListener;

        public AnimatedDialog create() {
            // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
            LayoutInflater localLayoutInflater = (LayoutInflater) this.activity.getSystemService("layout_inflater");
            final AnimatedDialog localAnimatedDialog = new AnimatedDialog(this.activity,
                    R.style.dialog);
            View localView = localLayoutInflater.inflate(R.layout.dialog_normal, null);
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            localAnimatedDialog.addContentView(localView, new ViewGroup.LayoutParams(-1, -2));
            localAnimatedDialog.contentView = localView.findViewById(R.id.layout_dialog_normal);
            ((TextView) localView.findViewById(R.id.title)).setText(title);

            // A button is shown only when it has text; without a listener it stays visible but
            // gets no click handler here.
            if (positiveText != null) {
                ((Button) localView.findViewById(R.id.positiveButton))
                        .setText(positiveText);
                if (positiveListener != null) {
                    ((Button) localView.findViewById(R.id.positiveButton))
                            .setOnClickListener(new NegativeButtonClickListener2(
                                    this, localAnimatedDialog));
                }
            } else {
                localView.findViewById(R.id.positiveButton).setVisibility(View.GONE);
            }

            if (negativeText != null) {
                ((Button) localView.findViewById(R.id.negativeButton))
                        .setText(negativeText);
                if (negativeListener != null) {
                    ((Button) localView.findViewById(R.id.negativeButton))
                            .setOnClickListener(new DialogButtonListener(this,
                                    localAnimatedDialog));
                }
            } else {
                localView.findViewById(R.id.negativeButton).setVisibility(View.GONE);
            }

            // When no text is set, the button stays as the layout defines; it is made visible only
            // when text is given.
            if (thirdText != null) {
                Button third_button = (Button) localView.findViewById(R.id.third_button);
                third_button.setText(thirdText);
                third_button.setVisibility(View.VISIBLE);
                if (thirdListener != null) {
                    third_button.setOnClickListener(new ButtonClickListener(
                            this, localAnimatedDialog));
                }
            }

            // The whole button row is hidden only when no button has text.
            if (positiveText == null && negativeText == null && thirdText == null) {
                localView.findViewById(R.id.positiveButtonLayout).setVisibility(View.GONE);
            }

            // A null message hides its view; the gravity applies only when text is set.
            if (message != null) {
                TextView tv = (TextView) localView.findViewById(R.id.message);
                tv.setText(message);
                tv.setGravity(messageGravity);
            } else {
                ((TextView) localView.findViewById(R.id.message)).setVisibility(View.GONE);
            }

            if (secondMessage != null) {
                ((TextView) localView.findViewById(R.id.message2)).setText(secondMessage);
                ((TextView) localView.findViewById(R.id.message2)).setGravity(secondMessageGravity);
            } else {
                ((TextView) localView.findViewById(R.id.message2)).setVisibility(View.GONE);
            }

            // The custom view replaces the content area only when both messages are null;
            // otherwise it is ignored.
            if (message == null && secondMessage == null && customView != null) {
                ((ViewGroup) localView.findViewById(R.id.content)).removeAllViews();
                if (customView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) customView.getParent()).removeView(customView);
                }
                ((ViewGroup) localView.findViewById(R.id.content))
                        .addView(customView, new ViewGroup.LayoutParams(-2, -2));
            }

            // The same view, already added with addContentView, is set again as the full content.
            localAnimatedDialog.setContentView(localView);
            localAnimatedDialog.setCancelable(this.cancelable);
            // On by default; the key listener is built from this builder.
            if (keyListenerEnabled) {
                localAnimatedDialog.setOnKeyListener(new KeyDismissListener2(this));
            }
            // Ads are created on the first create() and reused by later calls; a failure is
            // printed and the dialog is still returned.
            if (!adDisabled) {
                try {
                    if (this.templateAd == null) {
                        this.templateAd = new TemplateAd();
                    }
                    if (this.bannerAd == null) {
                        this.bannerAd = new BannerAd();
                    }
                    // Uses a random style code, unlike the popup's fixed 44.
                    AdHelper.showTemplateOrBanner(this.activity, this.templateAd, this.bannerAd, (ViewGroup) localView.findViewById(R.id.ad_template), DrawingConfig.randomStyleCode(), 50, 0, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Both handlers call loadAd, so the ads are released on cancel and on dismiss.
            localAnimatedDialog.setOnCancelListener(new DialogCancelListener(this));
            localAnimatedDialog
                    .setOnDismissListener(new DialogDismissListener(this));
            return localAnimatedDialog;
        }
    }


}
