/*
 * An ImageView that loads its picture on a background thread and can fade it in. The three
 * loadImage overloads take a string source, a resource id or a path, and each starts a load task
 * unless the tag already matches the source as text and a drawable is present, in which case it
 * may only replay the fade-in. The decoded bitmap is kept in a field and recycled by recycleBitmap
 * or on detach, and draw swallows exceptions so a failed draw does not propagate.
 */
package com.obribex.drawing.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;

public class ExImageView extends ImageView{
    /**
     * Package-private so the load tasks in this package can reach it; recycled by recycleBitmap
     * and onDetachedFromWindow.
     */
    Bitmap bitmap;
    Context context;

    public ExImageView(Context context) {
        super(context);
        this.context = context;
    }

    public ExImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public void draw(Canvas canvas) {
        // Drawing exceptions are printed and dropped instead of going up the view hierarchy.
        try {
            super.draw(canvas);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onDetachedFromWindow clears context; the load tasks post their result through it.
        context = getContext();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // When bitmap is null the exception skips the rest, so context is not cleared. The
        // recycled bitmap leaves the view too, so loadImage loads the picture again.
        try {
            bitmap.recycle();
            setImageDrawable(null);
            bitmap = null;
            context = null;
        } catch (Exception ex) {

        }
    }

    public void loadImage(String src, boolean fadeIn, int maxWidth, int maxHeight, boolean isScrolling,boolean blur,boolean roundCorners) {
        // Loads when there is no tag, when the tag as text differs from src, or when no drawable
        // is set. For example, tag "a.png" with src "a.png" and a drawable present starts no
        // thread.
        if(getTag() == null || (!("" + getTag()).equals(src)) || getDrawable() == null) {

            // The task takes blur before src, an order that differs from this method's parameters.
            new Thread(new ImageLoadTask(this, blur,src, maxWidth, maxHeight,roundCorners,isScrolling,fadeIn)).start();
        }
        else {
            // On the cached path this overload fades on isScrolling, while the other two use
            // shouldResize.
            if(isScrolling) {
                startFadeIn();
            }
        }
    }

    public void loadImage(int src, boolean isScrolling, int size, boolean shouldResize) {
        // The int source is compared as decimal text, so id 42 matches a tag whose text is "42".
        if(getTag() == null || (!("" + getTag()).equals("" + src)) || getDrawable() == null) {
            new Thread(new RawImageLoadTask(this, src, size,shouldResize,isScrolling)).start();
        }
        else {
            if(shouldResize) {
                startFadeIn();
            }
        }
    }

    public void loadImage(String src, boolean isScrolling, int size, boolean shouldResize) {
        if(getTag() == null || (!("" + getTag()).equals("" + src)) || getDrawable() == null) {
            new Thread(new ImageLoadByPathTask(this, src, shouldResize,isScrolling)).start();
        }
        else {
            if(shouldResize) {
                startFadeIn();
            }
        }
    }

    public void recycleBitmap() {
        // The null and isRecycled checks make repeated calls harmless.
        if(bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
    }
    private AnimationSet fadeAnimation;
    private void createFadeAnimation() {
        // An AnimationSet built with true shares its interpolator with its child animations.
        fadeAnimation = new AnimationSet(true);
        // Fades from 30% to full opacity over 350 ms, and fillAfter keeps the view at full opacity
        // afterwards.
        AlphaAnimation alpha = new AlphaAnimation(0.3f, 1f);
        alpha.setDuration(350);
        alpha.setFillAfter(true);
        fadeAnimation.addAnimation(alpha);
    }
    /**
     * The animation is built on first use and reused for every later fade.
     */
    final void startFadeIn() {
        if(fadeAnimation ==  null) {
            createFadeAnimation();
        }

        startAnimation(fadeAnimation);
    }
}
