package com.obribex.drawing.view.animation;

/**
 * The entrance animations that dialogs are shown with; each makes a new animator, since an
 * animator's set is started only once.
 */
public enum AnimationType {
    Fadein, Slidetop, SlideBottom, Shake;

    public BaseAnimator getAnimator() {
        switch (this) {
            case Slidetop:
                return new SlideDownFadeAnimator();
            case SlideBottom:
                return new SlideUpFadeAnimator();
            case Shake:
                return new ShakeAnimator();
            default:
                return new FadeInAnimator();
        }
    }
}
