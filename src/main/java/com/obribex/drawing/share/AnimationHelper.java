/*
 * Runs the app's view animations with the platform's legacy Animation classes: pixel translations
 * that slide button groups in and out, alpha fades, a height expand/collapse and an arrow
 * rotation. Every public instance method first checks one or more of the public lock flags and
 * returns without doing anything when a relevant flag is set. The listener objects it creates
 * receive this helper, which gives them access to those flags, along with the views and sizes they
 * need when the animation ends. All slides use the 300 ms SLIDE_DURATION with a decelerating
 * interpolator, while fades use fixed 200 ms or 400 ms durations.
 */
package com.obribex.drawing.share;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

import com.obribex.drawing.DebugLog;

/**
 * 动画操作辅助类, 实现渐显动画、滑动动画、展开收起动画、旋转动画
 */
public class AnimationHelper {

    private static final int DEFAULT_DURATION = 300;
    /**
     * 默认滑动动画时间 300
     */
    private static final int SLIDE_DURATION = 300;
    private static final int FADE_DURATION = 300;
    private static final int BUTTON_DURATION = 300;

    /**
     * 锁，默认全部解锁
     */
    public boolean slideLocked, fadeLocked, slowFadeLocked, rightSlideLocked, leftSlideLocked, verticalSlideLocked;

    /**
     * 移动切入
     */
    public void slideButtonPair(View planView1, View planView2, View planView3, View pLogo, boolean flag, int logoWidth, int logoHeight1) {
        // The lock flags are only read in this class and are never written here. Any one of the
        // three directional locks blocks the whole call in both directions. With flag true only
        // planView3 slides, and every view and size goes to ShowButtonsListener. With flag false,
        // up to three animations start together.
        if(leftSlideLocked || rightSlideLocked || verticalSlideLocked)
        {
            return;
        }

        if (flag)
        {
            // Moves planView3 from its place to logoHeight1 px lower, e.g. 0 to 80 px over 300 ms
            // for logoHeight1 = 80. Fill-after is off, so the view is drawn back at its layout
            // position when the animation ends.
            TranslateAnimation translateanimation = new TranslateAnimation(0.0F,0.0F, 0.0F, logoHeight1);
            translateanimation.setDuration(SLIDE_DURATION);
            translateanimation.setFillAfter(false);
            // Made visible before starting, so the slide is drawn even if the view was hidden.
            planView3.setVisibility(View.VISIBLE);
            translateanimation.setInterpolator(new DecelerateInterpolator());
            translateanimation.setAnimationListener(new ShowButtonsListener(this, planView3, pLogo, logoWidth,planView2,logoHeight1,planView1));
            planView3.startAnimation(translateanimation);
        }
        else
        {
            // pLogo may be null, and then only planView2 and planView1 move. The logo slides right
            // by logoWidth while planView2 slides left by the same amount over the same time, so
            // the two move apart symmetrically.
            if(null != pLogo){
                TranslateAnimation translateanimation2 = new TranslateAnimation(0.0F, logoWidth, 0.0F, 0.0F);
                translateanimation2.setDuration(SLIDE_DURATION);
                translateanimation2.setFillAfter(false);
                pLogo.setVisibility(View.VISIBLE);
                translateanimation2.setInterpolator(new DecelerateInterpolator());
                pLogo.startAnimation(translateanimation2);
            }

            TranslateAnimation translateanimation3 = new TranslateAnimation(0.0F, -logoWidth, 0.0F, 0.0F);
            translateanimation3.setDuration(SLIDE_DURATION);
            translateanimation3.setFillAfter(false);
            planView2.setVisibility(View.VISIBLE);
            DebugLog.logError("","left btns hide-----------------");
            translateanimation3.setInterpolator(new DecelerateInterpolator());
            planView2.startAnimation(translateanimation3);

            TranslateAnimation translateanimation = new TranslateAnimation(0.0F, 0.0F, 0.0F, logoHeight1);
            translateanimation.setDuration(SLIDE_DURATION);
            translateanimation.setFillAfter(false);
            planView1.setVisibility(View.VISIBLE);
            translateanimation.setInterpolator(new DecelerateInterpolator());
            // Only planView1's animation carries a listener. All three start together with the
            // same 300 ms duration, so its end marks the end of the whole step.
            translateanimation.setAnimationListener(new HideButtonsListener(this, planView1, planView2, pLogo, logoHeight1,planView3));
            planView1.startAnimation(translateanimation);

        }
    }

    /**
     * mHideButton 可见时把各按钮滑出，否则把各按钮滑入显示
     *
     * @param isopen false 时动画 btnLayout、btnLayout2、btnLayout3、leftListLayout，true 时动画 btnLayout3、btnLayout4
     * @param slowFadeLockedListener 传给动画监听的回调
     */
    public void animateAllButtons(boolean isopen, View mShowButton, View mHideButton, View btnLayout2, View btnLayout3, View btnLayout, View btnLayout4, View leftListLayout, int topHeight, int bottomHeight, int leftWidth, int leftShadowWidth, int rightWidth, AnimationCallback slowFadeLockedListener) {
        // slideLocked is checked only here and in animateLeftButtons.
        if(slideLocked)
        {
            return;
        }
        // mHideButton's current visibility picks the direction: VISIBLE slides the groups out, and
        // any other state slides them back in. mShowButton's visibility is read on both paths, so
        // it must be non-null.
        if(mHideButton.getVisibility() == View.VISIBLE)
        {
            if(mShowButton.getVisibility() == View.GONE)
            {
                //顶部的view是隐藏的，先让它渐显
                toggleFade(mShowButton);
            }

            // One listener gets every view plus bottomHeight, and it is attached to just one of
            // the animations below, chosen by isopen.
            HideViewsAnimationListener hidebuttonsanimationlistener = new HideViewsAnimationListener(this, mShowButton, bottomHeight, slowFadeLockedListener, isopen, btnLayout, btnLayout2, btnLayout3, leftListLayout, btnLayout4, mHideButton);
            // The top bar and mShowButton move up by topHeight; e.g. topHeight 120 changes y from
            // 0 to -120.
            float translatefrom = -topHeight;
            TranslateAnimation translateanim = new TranslateAnimation(0.0F, 0.0F, 0.0F, translatefrom);
            translateanim.setDuration(SLIDE_DURATION);
            translateanim.setInterpolator(new DecelerateInterpolator());
            mHideButton.startAnimation(translateanim);
            if(null != mShowButton)
            {
                TranslateAnimation translateanim3 = new TranslateAnimation(0.0F, 0.0F, 0.0F, translatefrom);
                translateanim3.setDuration(SLIDE_DURATION);
                translateanim3.setFillAfter(false);
                translateanim3.setInterpolator(new DecelerateInterpolator());
                mShowButton.startAnimation(translateanim3);
            }
            // translateanim4 is shared by btnLayout2 and btnLayout3, so both move left by
            // leftWidth in step. translateanim5 and translateanim6 move down by leftShadowWidth
            // and rightWidth.
            TranslateAnimation translateanim4 = new TranslateAnimation(0.0F, -leftWidth, 0.0F, 0.0F);
            translateanim4.setDuration(SLIDE_DURATION);
            translateanim4.setInterpolator(new DecelerateInterpolator());
            TranslateAnimation translateanim5 = new TranslateAnimation(0.0F, 0.0F, 0.0F, leftShadowWidth);
            translateanim5.setDuration(SLIDE_DURATION);
            translateanim5.setInterpolator(new DecelerateInterpolator());
            TranslateAnimation translateanim6 = new TranslateAnimation(0.0F, 0.0F, 0.0F, rightWidth);
            translateanim6.setDuration(SLIDE_DURATION);
            translateanim6.setInterpolator(new DecelerateInterpolator());

            // When isopen is false, btnLayout, btnLayout2, btnLayout3 and the optional
            // leftListLayout move, and the listener rides on btnLayout's animation. leftListLayout
            // moves right, opposite to the left buttons. When isopen is true, only btnLayout3 and
            // btnLayout4 move, and the listener rides on btnLayout4's animation.
            if(!isopen)
            {
                translateanim5.setAnimationListener(hidebuttonsanimationlistener);
                btnLayout.startAnimation(translateanim5);
                btnLayout2.startAnimation(translateanim4);
                btnLayout3.startAnimation(translateanim4);
                if(null != leftListLayout)
                {
                    TranslateAnimation translateanim7 = new TranslateAnimation(0.0F, leftWidth, 0.0F, 0.0F);
                    translateanim7.setDuration(SLIDE_DURATION);
                    translateanim7.setInterpolator(new DecelerateInterpolator());
                    leftListLayout.startAnimation(translateanim7);
                }
            } else
            {
                translateanim6.setAnimationListener(hidebuttonsanimationlistener);
                btnLayout3.startAnimation(translateanim4);
                btnLayout4.startAnimation(translateanim6);
            }
        } else
        {
            // On the reveal path each group slides from its off-screen offset back to 0 with
            // fill-after on, so it rests in place at the end.
            if(mShowButton.getVisibility() == View.VISIBLE)
            {
                //顶部的view是显示着的，就让它渐隐
                toggleFade(mShowButton);
            }
            // leftListLayout is handed to the reveal listener but is not animated on this path.
            RevealViewAnimationListener revealbuttonsanimationlistener = new RevealViewAnimationListener(this, bottomHeight, topHeight, mShowButton, slowFadeLockedListener, leftListLayout, isopen);
            TranslateAnimation translateanim2 = new TranslateAnimation(0.0F, 0.0F, -topHeight, 0.0F);
            translateanim2.setDuration(SLIDE_DURATION);
            translateanim2.setFillAfter(true);
            // Made visible before the slide, so the view is drawn while moving in.
            mHideButton.setVisibility(View.VISIBLE);
            translateanim2.setInterpolator(new DecelerateInterpolator());
            mHideButton.startAnimation(translateanim2);
            // translateanim7 starts leftWidth px to the left and ends at 0, e.g. -200 to 0 for
            // leftWidth 200. btnLayout3 and btnLayout2 share it.
            TranslateAnimation translateanim7 = new TranslateAnimation(-leftWidth, 0.0F, 0.0F, 0.0F);
            translateanim7.setDuration(SLIDE_DURATION);
            translateanim7.setFillAfter(true);
            translateanim7.setInterpolator(new DecelerateInterpolator());
            TranslateAnimation translateanim8 = new TranslateAnimation(0.0F, 0.0F, leftShadowWidth, 0.0F);
            translateanim8.setDuration(SLIDE_DURATION);
            translateanim8.setFillAfter(true);
            translateanim8.setInterpolator(new DecelerateInterpolator());
            TranslateAnimation translateanim9 = new TranslateAnimation(0.0F, 0.0F, rightWidth, 0.0F);
            translateanim9.setDuration(SLIDE_DURATION);
            translateanim9.setFillAfter(true);
            translateanim9.setInterpolator(new DecelerateInterpolator());
            // The split by isopen matches the hide path: btnLayout3, btnLayout and btnLayout2
            // carry the listener on btnLayout, or btnLayout3 and btnLayout4 carry it on
            // btnLayout4.
            if(!isopen)
            {
                translateanim8.setAnimationListener(revealbuttonsanimationlistener);
                btnLayout3.setVisibility(View.VISIBLE);
                btnLayout3.startAnimation(translateanim7);
                btnLayout.setVisibility(View.VISIBLE);
                btnLayout.startAnimation(translateanim8);
                btnLayout2.setVisibility(View.VISIBLE);
                DebugLog.logError("", "left btns shown-----------------");
                btnLayout2.startAnimation(translateanim7);
            } else
            {
                translateanim9.setAnimationListener(revealbuttonsanimationlistener);
                btnLayout3.setVisibility(View.VISIBLE);
                btnLayout3.startAnimation(translateanim7);
                btnLayout4.setVisibility(View.VISIBLE);
                btnLayout4.startAnimation(translateanim9);
            }
        }
    }

    /**
     * mHideButton 可见时把各按钮滑出，否则把各按钮滑入显示；btnLayout3、btnLayout4 可以为空
     */
    public void animateLeftButtons(boolean isopen, View mShowButton, View mHideButton, View btnLayout2, View btnLayout3, View btnLayout, View btnLayout4, int topHeight, int bottomHeight, int leftWidth, int leftShadowWidth, int rightWidth, AnimationCallback slowFadeLockedListener) {
        // Follows animateAllButtons without leftListLayout and with other listener classes.
        // btnLayout3 and btnLayout4 are null-checked here, while mShowButton, mHideButton,
        // btnLayout and btnLayout2 must be non-null.
        if(slideLocked)
        {
            return;
        }
        if(mHideButton.getVisibility() == View.VISIBLE)
        {
            if(mShowButton.getVisibility() == View.GONE)
            {
                //顶部的view是隐藏的，先让它渐显
                toggleFade(mShowButton);
            }

            LayoutRestoreListener hidebuttonsanimationlistener = new LayoutRestoreListener(this, mShowButton, bottomHeight, slowFadeLockedListener, isopen, btnLayout, btnLayout2, btnLayout3, btnLayout4, mHideButton);
            float translatefrom = -topHeight;
            TranslateAnimation translateanim = new TranslateAnimation(0.0F, 0.0F, 0.0F, translatefrom);
            translateanim.setDuration(SLIDE_DURATION);
            translateanim.setInterpolator(new DecelerateInterpolator());
            mHideButton.startAnimation(translateanim);
            if(null != mShowButton)
            {
                TranslateAnimation translateanim3 = new TranslateAnimation(0.0F, 0.0F, 0.0F, translatefrom);
                translateanim3.setDuration(SLIDE_DURATION);
                translateanim3.setFillAfter(false);
                translateanim3.setInterpolator(new DecelerateInterpolator());
                mShowButton.startAnimation(translateanim3);
            }
            TranslateAnimation translateanim4 = new TranslateAnimation(0.0F, -leftWidth, 0.0F, 0.0F);
            translateanim4.setDuration(SLIDE_DURATION);
            translateanim4.setInterpolator(new DecelerateInterpolator());
            TranslateAnimation translateanim5 = new TranslateAnimation(0.0F, 0.0F, 0.0F, leftShadowWidth);
            translateanim5.setDuration(SLIDE_DURATION);
            translateanim5.setInterpolator(new DecelerateInterpolator());
            TranslateAnimation translateanim6 = new TranslateAnimation(0.0F, 0.0F, 0.0F, rightWidth);
            translateanim6.setDuration(SLIDE_DURATION);
            translateanim6.setInterpolator(new DecelerateInterpolator());

            if(!isopen)
            {
                translateanim5.setAnimationListener(hidebuttonsanimationlistener);
                btnLayout.startAnimation(translateanim5);
                btnLayout2.startAnimation(translateanim4);

                // btnLayout3 is optional. When it is null, only btnLayout and btnLayout2 move, and
                // the listener still fires from btnLayout's animation.
                if(null != btnLayout3)
                {
                    btnLayout3.startAnimation(translateanim4);
                }
            } else
            {
                translateanim6.setAnimationListener(hidebuttonsanimationlistener);

                if(null != btnLayout3)
                {
                    btnLayout3.startAnimation(translateanim4);
                }

                // When isopen is true and btnLayout4 is null, translateanim6 never starts, so the
                // listener goes on mHideButton's animation instead.
                if(null != btnLayout4)
                {
                    btnLayout4.startAnimation(translateanim6);
                }
                else
                {
                    translateanim.setAnimationListener(hidebuttonsanimationlistener);
                }
            }
        } else
        {
            if(mShowButton.getVisibility() == View.VISIBLE)
            {
                //顶部的view是显示着的，就让它渐隐
                toggleFade(mShowButton);
            }
            AnimEndLayoutListener revealbuttonsanimationlistener = new AnimEndLayoutListener(this, bottomHeight, topHeight, mShowButton, slowFadeLockedListener);
            TranslateAnimation translateanim2 = new TranslateAnimation(0.0F, 0.0F, -topHeight, 0.0F);
            translateanim2.setDuration(SLIDE_DURATION);
            translateanim2.setFillAfter(true);
            mHideButton.setVisibility(View.VISIBLE);
            translateanim2.setInterpolator(new DecelerateInterpolator());
            mHideButton.startAnimation(translateanim2);
            TranslateAnimation translateanim7 = new TranslateAnimation(-leftWidth, 0.0F, 0.0F, 0.0F);
            translateanim7.setDuration(SLIDE_DURATION);
            translateanim7.setFillAfter(true);
            translateanim7.setInterpolator(new DecelerateInterpolator());
            TranslateAnimation translateanim8 = new TranslateAnimation(0.0F, 0.0F, leftShadowWidth, 0.0F);
            translateanim8.setDuration(SLIDE_DURATION);
            translateanim8.setFillAfter(true);
            translateanim8.setInterpolator(new DecelerateInterpolator());
            TranslateAnimation translateanim9 = new TranslateAnimation(0.0F, 0.0F, rightWidth, 0.0F);
            translateanim9.setDuration(SLIDE_DURATION);
            translateanim9.setFillAfter(true);
            translateanim9.setInterpolator(new DecelerateInterpolator());
            if(!isopen)
            {
                // The listener sits on btnLayout's animation, which runs on every isopen-false
                // call, so a null btnLayout3 does not lose the callback.
                translateanim8.setAnimationListener(revealbuttonsanimationlistener);
                if(null != btnLayout3)
                {
                    btnLayout3.setVisibility(View.VISIBLE);
                    btnLayout3.startAnimation(translateanim7);
                }

                btnLayout.setVisibility(View.VISIBLE);
                btnLayout.startAnimation(translateanim8);

                btnLayout2.setVisibility(View.VISIBLE);
                DebugLog.logError("", "left btns shown-----------------");
                btnLayout2.startAnimation(translateanim7);

            } else
            {
                translateanim9.setAnimationListener(revealbuttonsanimationlistener);

                if(null != btnLayout3)
                {
                    btnLayout3.setVisibility(View.VISIBLE);
                    btnLayout3.startAnimation(translateanim7);
                }

                // When isopen is true and btnLayout4 is null, the reveal listener goes on
                // mHideButton's animation instead.
                if(null != btnLayout4)
                {
                    btnLayout4.setVisibility(View.VISIBLE);
                    btnLayout4.startAnimation(translateanim9);
                }
                else
                {
                    translateanim2.setAnimationListener(revealbuttonsanimationlistener);
                }
            }
        }
    }

    /**
     * 切换渐显
     *
     * @param view 需要渐显的view,根据当前view状态->操作
     */
    public void toggleFade(View view) {
        // fadeLocked blocks both directions.
        if (fadeLocked)
            return;
        // Only VISIBLE fades out; both INVISIBLE and GONE take the fade-in branch.
        if(View.VISIBLE == view.getVisibility()) {
            //如果是显示状态 设置一个隐藏动画
            HideViewAnimationListener hideviewanimationlistener = new HideViewAnimationListener(this, view);
            // Alpha goes from 1.0 to 0.1 over 200 ms with fill-after off. No visibility change is
            // made here; HideViewAnimationListener receives the view for the end of the fade.
            AlphaAnimation alphaanimation = new AlphaAnimation(1.0F, 0.1F);
            alphaanimation.setDuration(200L);
            alphaanimation.setFillAfter(false);
            alphaanimation.setAnimationListener(hideviewanimationlistener);
            view.startAnimation(alphaanimation);
        } else {
            //如果当前是隐藏状态，设置一个渐显动画
            AnimationFlagListener animationflaglistener = new AnimationFlagListener(this);
            // Set visible first so the fade-in is drawn. With fill-after on, the view keeps alpha
            // 1.0 once the 200 ms end.
            view.setVisibility(View.VISIBLE);
            AlphaAnimation alphaanimation2 = new AlphaAnimation(0.1F, 1.0F);
            alphaanimation2.setDuration(200L);
            alphaanimation2.setFillAfter(true);
            alphaanimation2.setAnimationListener(animationflaglistener);
            view.startAnimation(alphaanimation2);
        }
    }

    /**
     * 切换慢渐显
     *
     * @param flag true 渐显，false 渐隐
     * @param view 目标view
     */
    public void toggleFadeSlow(boolean flag, View view) {
        // Unlike toggleFade, the caller picks the direction, and nothing happens unless the view
        // is in the matching start state. Fade-in starts only from GONE, so INVISIBLE is left
        // alone; fade-out starts only from VISIBLE.
        if(slowFadeLocked)
            return;
        if(flag) {
            if(view.getVisibility() == View.GONE) {
                //如果当前view是隐藏状态
                SlowFadeInListener slowFadeInListener = new SlowFadeInListener(this);
                //设置显示
                view.setVisibility(View.VISIBLE);
                //设置动画
                AlphaAnimation alphaanimation2 = new AlphaAnimation(0.1F, 1.0F);
                // Twice the 200 ms used by toggleFade.
                alphaanimation2.setDuration(400L);
                alphaanimation2.setFillAfter(true);
                alphaanimation2.setAnimationListener(slowFadeInListener);
                view.startAnimation(alphaanimation2);
            }
        } else
        if(view.getVisibility() == View.VISIBLE){
            //如果是显示状态 设置一个隐藏动画
            SlowFadeOutListener slowFadeOutListener = new SlowFadeOutListener(this,view);
            // Same fade-out as toggleFade but over 400 ms. The SlowFadeOutListener gets the view.
            AlphaAnimation alphaanimation = new AlphaAnimation(1.0F, 0.1F);
            alphaanimation.setDuration(400L);
            alphaanimation.setFillAfter(false);
            alphaanimation.setAnimationListener(slowFadeOutListener);
            view.startAnimation(alphaanimation);
        }
    }

    /**
     * view 不可见时，分别延时 200ms 和 500ms 执行两个动画任务
     * @param view 要显示的view
     */
    public static void showAfterDelay(View view, View last, int offset, int height) {

        // Only INVISIBLE starts the delayed steps; VISIBLE and GONE views are left as they are.
        // Each Handler is built without a Looper, so it posts to the calling thread's looper,
        // which must exist. SlideInRunnable (height, last) runs at 200 ms and SlideUpRunnable
        // (view) at 500 ms.
        if(view.getVisibility() == View.INVISIBLE)
        {
            Handler handler = new Handler();
            handler.postDelayed(new SlideInRunnable(height, last), 200L);
            Handler handler1 = new Handler();
            handler1.postDelayed(new SlideUpRunnable(view), 500L);
        }
    }

    /**
     * With flag true outView slides, and with flag false inView slides. In both cases the moving
     * view goes from 0 to offset px vertically, e.g. offset -150 moves it 150 px up, and the other
     * view goes to the end listener.
     */
    public void slideIn(View inView, View outView, boolean flag, int offset) {
        if (leftSlideLocked || rightSlideLocked || verticalSlideLocked) {
            return;
        }

        if (flag) {
            TranslateAnimation translateanimation = new TranslateAnimation(0.0F, 0.0F, 0.0F, offset);
            translateanimation.setDuration(SLIDE_DURATION);
            translateanimation.setFillAfter(false);
            outView.setVisibility(View.VISIBLE);
            translateanimation.setInterpolator(new DecelerateInterpolator());
            translateanimation.setAnimationListener(new SlideInForwardListener(this, outView, offset, inView));
            outView.startAnimation(translateanimation);
        } else {
            TranslateAnimation translateanimation2 = new TranslateAnimation(0.0F, 0.0F, 0.0F, offset);
            translateanimation2.setDuration(SLIDE_DURATION);
            translateanimation2.setFillAfter(false);
            inView.setVisibility(View.VISIBLE);
            translateanimation2.setInterpolator(new DecelerateInterpolator());
            translateanimation2.setAnimationListener(new SlideInBackListener(this, inView, offset, outView));
            inView.startAnimation(translateanimation2);
        }
    }

    /**
     * Same shape as slideIn, but with SlideTransitionListener as the listener both ways.
     */
    public void slideOut(View inView, View outView, boolean flag, int offset) {
        // Checks the same three locks as slideIn; only the order differs.
        if (rightSlideLocked || leftSlideLocked || verticalSlideLocked) {
            return;
        }

        if (flag) {
            TranslateAnimation translateanimation = new TranslateAnimation(0.0F, 0.0F, 0.0F, offset);
            translateanimation.setDuration(SLIDE_DURATION);
            translateanimation.setFillAfter(false);
            outView.setVisibility(View.VISIBLE);
            translateanimation.setInterpolator(new DecelerateInterpolator());
            translateanimation.setAnimationListener(new SlideTransitionListener(this, outView, offset, inView));
            outView.startAnimation(translateanimation);
        } else {
            TranslateAnimation translateanimation2 = new TranslateAnimation(0.0F, 0.0F, 0.0F, offset);
            translateanimation2.setDuration(SLIDE_DURATION);
            translateanimation2.setFillAfter(false);
            inView.setVisibility(View.VISIBLE);
            translateanimation2.setInterpolator(new DecelerateInterpolator());
            translateanimation2.setAnimationListener(new SlideTransitionListener(this, inView, offset, outView));
            inView.startAnimation(translateanimation2);
        }
    }

    /**
     * 展开或者收起动画
     * @param pView 目标view
     * @param pAnimationListener 动画监听
     * @param pViewHeight 默认为0，如果pViewHeight不为零，则该view要履的高度為 pViewHeight
     * @param pIsExpand  如果是展开动画 则为 true , 收起动画 为false
     * @param pDuration 动画时间
     */
    public static void expandCollapse(View pView, Animation.AnimationListener pAnimationListener, int pViewHeight, boolean pIsExpand, int pDuration) {
        int heightFrom;
        // A pViewHeight of 0 means the view's current measured height is used. For example, 0 with
        // a measured height of 240 gives heightFrom 240, while 180 gives 180 whatever the
        // measurement.
        if (pViewHeight == 0) {
            //如果高度为0 ，则履行高度为 pView的高度
            heightFrom = pView.getMeasuredHeight();
        } else {
            heightFrom = pViewHeight;
        }
        // HeightAnimation gets the view, the direction and the start height. The listener is
        // optional, and pDuration is in milliseconds.
        Animation animation = new HeightAnimation(pView, pIsExpand, heightFrom);
        if (pAnimationListener != null)
            animation.setAnimationListener(pAnimationListener);
        animation.setDuration(pDuration);
        pView.startAnimation(animation);
    }

    /**
     * The pivot is the view's horizontal centre on its bottom edge.
     */
    private void rotateArrow(ViewGroup arrow, int duration, boolean isExpand, Animation.AnimationListener animationListener) {
        Animation animation;
        // Expanding turns from -180° back to 0°, and collapsing turns from 0° to -180°. Fill-after
        // keeps the arrow at the end angle instead of snapping back.
        if (isExpand) {
            animation = new RotateAnimation(-180F, 0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 1.0F);
        } else {
            animation = new RotateAnimation(0.0F, -180F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 1.0F);
        }

        animation.setFillAfter(true);
        animation.setDuration(duration);
        if (animationListener != null) {
            animation.setAnimationListener(animationListener);
        }
        arrow.startAnimation(animation);
    }

    /**
     * Handed only to the end listeners built in animateAllButtons and animateLeftButtons.
     */
    public interface AnimationCallback {
        void onAnimationStart();

        void onAnimationEnd();
    }
}
