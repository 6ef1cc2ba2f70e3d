/*
 * Builds and shows a dialog from the dialog_normal layout. The Builder collects a title, up to two
 * messages, up to three button labels with listeners, an optional custom view and some flags.
 * create() then inflates the layout, hides the parts left unset, wires the button, key, cancel and
 * dismiss listeners, and fills an ad container. AnimatedDialog itself records an AnimationType,
 * which defaults to Slidetop, and registers a show listener when it is constructed. The Builder
 * keeps its TemplateAd and BannerAd across create() calls and releases them through releaseAds
 * when a built dialog closes.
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

    /**
     * Both constructors call this, so every instance starts with Slidetop and a
     * ShowAnimationListener bound to itself.
     */
    private void init() {
        animation = AnimationType.Slidetop;

        this.setOnShowListener(new ShowAnimationListener(this));
    }

    /**
     * The type is assigned before super.show(), so it is already in place when the show listener
     * registered in init is called.
     */
    public void showWithAnimation(AnimationType type) {
        this.animation = type;
        super.show();
    }


    /**
     * Each setter stores its value and returns the same Builder for chaining; nothing is built
     * until create(). Setters that take a resource id resolve the text at once through the
     * activity, so the id must exist when the setter is called.
     */
    public static class Builder {

        private Activity activity;

        private String title;

        private String message;

        private String secondMessage;

        /**
         * When true, which is the default, create() installs an AnimatedDialogKeyListener on the
         * built dialog.
         */
        private boolean keyListenerEnabled = true;

        /**
         * Created in create() only when null and then kept, so repeated create() calls on one
         * Builder reuse the same ad objects.
         */
        private TemplateAd templateAd;
        private BannerAd bannerAd;

        /**
         * Applied to the message TextView in create(); Gravity.CENTER unless setMessage passes
         * another value.
         */
        private int messageGravity = Gravity.CENTER;

        private int secondMessageGravity = Gravity.CENTER;

        private String positiveText;

        private String negativeText;

        private String thirdText;

        /**
         * Defaults to false, so built dialogs are not cancelable unless setCancelable(true) is
         * called.
         */
        private boolean cancelable;

        /**
         * Used only when both message and secondMessage are null; create() then replaces
         * everything inside R.id.content with it.
         */
        private View customView;

        /**
         * When true, create() skips creating and showing ads.
         */
        private boolean adDisabled;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setMessage(String message, int gravity) {
            this.message = message;
            this.messageGravity = gravity;
            return this;
        }

        public Builder setSecondMessage(String secondMessage, int gravity) {
            this.secondMessage = secondMessage;
            this.secondMessageGravity = gravity;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            this.positiveText = ((String) this.activity.getText(textId));
            this.positiveListener = listener;
            return this;
        }

        public Builder setMessage(int messageId, int gravity) {
            this.message = this.activity.getResources().getString(messageId);
            this.messageGravity = gravity;
            return this;
        }

        public Builder setSecondMessage(int messageId, int gravity) {
            this.secondMessage = this.activity.getResources().getString(messageId);
            this.secondMessageGravity = gravity;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setTitle(int titleId) {
            this.title = this.activity.getResources().getString(titleId);
            return this;
        }

        public Builder setKeyListenerEnabled(boolean enabled) {
            this.keyListenerEnabled = enabled;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setThirdButton(int textId,
                                      DialogInterface.OnClickListener listener) {
            this.thirdText = ((String) this.activity.getText(textId));
            this.thirdListener = listener;
            return this;
        }

        public Builder setCustomView(View view){
            this.customView = view;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setThirdButton(String text,
                                      DialogInterface.OnClickListener listener) {
            this.thirdText = text;
            this.thirdListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId,
                                         DialogInterface.OnClickListener listener) {
            this.negativeText = ((String) this.activity.getText(textId));
            this.negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text,
                                         DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Releases both ads; errors are printed and swallowed. A cancel is followed by a dismiss,
         * so this can run twice for one close.
         */
        final void releaseAds() {
            try {
                AdHelper.destroyAds(null, this.templateAd, this.bannerAd);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * These fields are package-private, so the click listener classes in this package that
         * create() hands this Builder can reach them. A null listener leaves its button visible
         * but without a click handler.
         */
        DialogInterface.OnClickListener positiveListener;

        DialogInterface.OnClickListener negativeListener;

        DialogInterface.OnClickListener thirdListener;

        /**
         * Each call makes a new dialog and view tree but reuses this Builder's ad objects and
         * listener fields.
         */
        public AnimatedDialog create() {
            LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final AnimatedDialog dialog = new AnimatedDialog(this.activity,
                    R.style.dialog);
            // The layout is inflated with a null parent, so the layout params of its root come
            // from the MATCH_PARENT by WRAP_CONTENT params passed to addContentView.
            View view = inflater.inflate(R.layout.dialog_normal, null);
            dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Exposes the inner R.id.layout_dialog_normal view of the built dialog to code outside
            // the Builder.
            dialog.contentView = view.findViewById(R.id.layout_dialog_normal);
            ((TextView) view.findViewById(R.id.title)).setText(title);

            // A null label hides the button. A label with a null listener shows the button but
            // sets no click handler here.
            if (positiveText != null) {
                ((Button) view.findViewById(R.id.positiveButton))
                        .setText(positiveText);
                if (positiveListener != null) {
                    ((Button) view.findViewById(R.id.positiveButton))
                            .setOnClickListener(new AnimatedPositiveClickListener(
                                    this, dialog));
                }
            } else {
                view.findViewById(R.id.positiveButton).setVisibility(View.GONE);
            }

            if (negativeText != null) {
                ((Button) view.findViewById(R.id.negativeButton))
                        .setText(negativeText);
                if (negativeListener != null) {
                    ((Button) view.findViewById(R.id.negativeButton))
                            .setOnClickListener(new DialogButtonListener(this,
                                    dialog));
                }
            } else {
                view.findViewById(R.id.negativeButton).setVisibility(View.GONE);
            }

            // Unlike the other two buttons, the third is made visible here and never hidden, so
            // without a label its visibility is whatever the layout declares.
            if (thirdText != null) {
                Button third_button = (Button) view.findViewById(R.id.third_button);
                third_button.setText(thirdText);
                third_button.setVisibility(View.VISIBLE);
                if (thirdListener != null) {
                    third_button.setOnClickListener(new ButtonClickListener(
                            this, dialog));
                }
            }

            // The whole button row is hidden only when none of the three buttons has a label.
            if (positiveText == null && negativeText == null && thirdText == null) {
                view.findViewById(R.id.positiveButtonLayout).setVisibility(View.GONE);
            }

            if (message != null) {
                TextView tv = (TextView) view.findViewById(R.id.message);
                tv.setText(message);
                tv.setGravity(messageGravity);
            } else {
                ((TextView) view.findViewById(R.id.message)).setVisibility(View.GONE);
            }

            if (secondMessage != null) {
                ((TextView) view.findViewById(R.id.message2)).setText(secondMessage);
                ((TextView) view.findViewById(R.id.message2)).setGravity(secondMessageGravity);
            } else {
                ((TextView) view.findViewById(R.id.message2)).setVisibility(View.GONE);
            }

            // The custom view replaces the content only when neither message is set; if either
            // message is set, the custom view is ignored.
            if (message == null && secondMessage == null && customView != null) {
                ((ViewGroup) view.findViewById(R.id.content)).removeAllViews();
                // A View can have only one parent, and addView throws if it already has one. The
                // view is therefore first detached from any earlier parent, such as a dialog built
                // before by this Builder.
                if (customView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) customView.getParent()).removeView(customView);
                }
                ((ViewGroup) view.findViewById(R.id.content))
                        .addView(customView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            dialog.setContentView(view);
            dialog.setCancelable(this.cancelable);
            if (keyListenerEnabled) {
                dialog.setOnKeyListener(new AnimatedDialogKeyListener(this));
            }
            // Any exception while setting up the ad is printed and swallowed, so the dialog is
            // still returned, just without an ad.
            if (!adDisabled) {
                try {
                    if (this.templateAd == null) {
                        this.templateAd = new TemplateAd();
                    }
                    if (this.bannerAd == null) {
                        this.bannerAd = new BannerAd();
                    }
                    // The ad goes into the R.id.ad_template container of this dialog's layout,
                    // with a style code from DrawingConfig.randomStyleCode().
                    AdHelper.showTemplateOrBanner(this.activity, this.templateAd, this.bannerAd, (ViewGroup) view.findViewById(R.id.ad_template), DrawingConfig.randomStyleCode(), 50, 0, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Both handlers call releaseAds, so the ads are released on cancel and on dismiss.
            dialog.setOnCancelListener(new DialogCancelListener(this));
            dialog
                    .setOnDismissListener(new DialogDismissListener(this));
            return dialog;
        }
    }


}
