/*
 * Runnable that BannerLoadCallback posts so its banner is shown later with the four values it
 * holds.
 */
package com.obribex.drawing.view;

class BannerShowTask implements Runnable {
   final BannerLoadCallback owner;

   BannerShowTask(BannerLoadCallback owner) {
      this.owner = owner;
   }

   public void run() {
      AdHelper.showBannerAd(this.owner.activity, this.owner.bannerAd, this.owner.container, this.owner.adIndex);
   }
}
