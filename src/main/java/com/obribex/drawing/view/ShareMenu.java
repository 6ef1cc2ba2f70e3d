/*
 * Popup sheet that offers a list of share targets with a title, a cancel action and an optional
 * extra row held in qqGroupLayout. The caller sets the listener, the title and the items, then
 * calls showWithPadding. That method wires the click handlers and starts SharePopupRunnable on a
 * new thread. slideIn animates popMenuLayout up from translateStartY, and
 * ShareMenuAnimationListener receives the animation's events. Whether the extra row can appear is
 * read once from DrawingPrefs at construction.
 */
package com.obribex.drawing.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.TemplateAd;
import com.obribex.drawing.DebugLog;
import com.obribex.drawing.DrawingPrefs;
import com.obribex.drawing.R;
import com.obribex.drawing.bean.ShareItem;

public class ShareMenu extends PopupWindow {
   public static final int ANIMATION_DURATION = 300;
   LinearLayout popMenusLayout;
   private LinearLayout popMenuLayout;
   TextView popTitleText;
   private TextView cancelText;
   private TextView qqGroupText;
   LinearLayout qqGroupLayout;
   private ImageView qqGroupCloseIcon;
   View contentView;
   /**
    * Vertical offset in pixels where slideIn starts; with 0 the animation has no movement.
    */
   int translateStartY;
   private boolean dismissed;
   ShareMenu.ShareMenuListener listener;
   Activity activity;
   private String sourceTag;
   String title;
   ShareItem[] shareItems;
   /**
    * Starts at -1, which is outside any array index.
    */
   public int selectedIndex = -1;
   TemplateAd templateAd;
   BannerAd bannerAd;
   /**
    * Set from DrawingPrefs in initViews; when it is false the extra row is hidden and
    * showWithPadding attaches no listeners to it.
    */
   boolean qqGroupEnabled;
   private boolean alwaysShow;

   public ShareMenu(Activity activity, String sourceTag, boolean alwaysShow) {
      super(activity);
      this.activity = activity;
      this.sourceTag = sourceTag;
      this.alwaysShow = alwaysShow;
      this.initViews();
   }

   final void slideIn() {
      // Offsets are absolute: x stays at 0 and y moves from translateStartY to 0. With a
      // translateStartY of 500, the menu slides up 500 pixels over 300 ms and slows near the end
      // because of the decelerate interpolator.
      TranslateAnimation animation = new TranslateAnimation(Animation.ABSOLUTE, 0.0F, Animation.ABSOLUTE, 0.0F, Animation.ABSOLUTE, (float)this.translateStartY, Animation.ABSOLUTE, 0.0F);
      animation.setDuration(ANIMATION_DURATION);
      // setFillAfter keeps the menu at its end position after the animation finishes instead of
      // letting it jump back.
      animation.setFillAfter(true);
      animation.setInterpolator(new DecelerateInterpolator());
      animation.setAnimationListener(new ShareMenuAnimationListener(this));
      this.popMenuLayout.startAnimation(animation);
   }

   private void initViews() {
      LayoutInflater inflater = (LayoutInflater)this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      this.contentView = inflater.inflate(R.layout.menu_share, (ViewGroup)null);
      this.popMenusLayout = (LinearLayout)this.contentView.findViewById(R.id.layout_popmenus);
      this.popMenuLayout = (LinearLayout)this.contentView.findViewById(R.id.layout_popmenu);
      this.qqGroupLayout = (LinearLayout)this.contentView.findViewById(R.id.layout_menu_share_qqgroup);
      this.qqGroupCloseIcon = (ImageView)this.contentView.findViewById(R.id.img_menu_share_qqgroup_close);
      this.popTitleText = (TextView)this.contentView.findViewById(R.id.text_popmenu_title);
      this.cancelText = (TextView)this.contentView.findViewById(R.id.text_menu_share_cancel);
      this.qqGroupText = (TextView)this.contentView.findViewById(R.id.text_menu_share_qqgroup);
      if (DrawingPrefs.newInstance().isQqInshareMenuShown()) {
         this.qqGroupEnabled = true;
      } else {
         this.qqGroupEnabled = false;
         this.qqGroupLayout.setVisibility(View.GONE);
      }
   }

   public void setShareListener(ShareMenu.ShareMenuListener listener) {
      this.listener = listener;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public void setShareItems(ShareItem[] shareItems) {
      this.shareItems = shareItems;
   }

   public void showWithPadding(int paddingBottom, boolean hideQqGroup) {
      // With no items set, or an empty array, the call does nothing and the popup is not shown.
      if (this.shareItems != null && this.shareItems.length > 0) {
         DebugLog.logError("", "paddingBottom=" + paddingBottom);
         if (paddingBottom > 0) {
            this.contentView.setPadding(0, 0, 0, paddingBottom);
         }

         this.cancelText.setOnClickListener(new ActionClickListener(this));
         // hideQqGroup matters only when the row is enabled. If it is true, the row is hidden for
         // this showing; if false, the text and the close icon get their click handlers. A row
         // disabled in prefs was already hidden in initViews.
         if (this.qqGroupEnabled) {
            if (hideQqGroup) {
               this.qqGroupLayout.setVisibility(View.GONE);
            } else {
               this.qqGroupText.setOnClickListener(new SettingsDismissListener(this));
               this.qqGroupCloseIcon.setOnClickListener(new HideSettingClickListener(this));
            }
         }

         (new Thread(new SharePopupRunnable(this))).start();
      }
   }

   final void dismissMenu() {
      this.dismiss();
   }

   public interface ShareMenuListener {
      void onShareItemClick(ShareItem item);

      void onCancel();

      void onDismiss();
   }

   public interface OnShareResultListener {
      int RESULT_UNSET = -1;
      int RESULT_NEUTRAL = 0;
      int RESULT_POSITIVE = 1;

      void onResult(int result);
   }
}
