/*
 * Applies the scale button's steps to the text: rotation accumulates raw angle deltas, while the
 * shown angle snaps to a multiple of 90 within 3 degrees and highlights the border there. Scale
 * steps are added and clamped, and the scale button is counter-scaled against touchLayout.
 */
package com.obribex.drawing.view.floattextview;

/**
 * 文本缩放旋转
 */
class ScaleRotateAdapter implements FloatTextViewScaleCtrlImageView.ScaleRotateListener {
    final FloatTextView textView;

    ScaleRotateAdapter(FloatTextView floatTextView) {
        this.textView = floatTextView;
    }

    @Override
    public void onRotateEnd() {
        // When the gesture ends, a snapped shown angle becomes the stored rotation: rotation 88.5
        // shown as 90 is set to 90.
        if (textView.rotation - textView.touchLayout.getRotation() != 0) {
            textView.rotation = textView.touchLayout.getRotation();
        }
    }

    @Override
    public void onRotateScale(float scaleStep, float angleDelta) {
        // rotation keeps the unsnapped sum, so a drag can leave the snap zone smoothly; 87 plus a
        // 2-degree delta stores 89 and shows 90.
        float shownRotation = textView.rotation + angleDelta;
        textView.rotation = shownRotation;

        //接近整角度时吸附，只影响显示角度，不改写累计角度
        if (Math.abs(shownRotation) <= 3
                || Math.abs(shownRotation - 360) <= 3
                || Math.abs(360 + shownRotation) <= 3
                ) {
            shownRotation = 0;
        } else if (Math.abs(shownRotation - 90) <= 3) {
            shownRotation = 90;
        } else if (Math.abs(shownRotation - 180) <= 3) {
            shownRotation = 180;
        } else if (Math.abs(shownRotation - 270) <= 3) {
            shownRotation = 270;
        } else if (Math.abs(shownRotation + 90) <= 3) {
            shownRotation = -90;
        } else if (Math.abs(shownRotation + 180) <= 3) {
            shownRotation = -180;
        } else if (Math.abs(shownRotation + 270) <= 3) {
            shownRotation = -270;
        }
        // Any shown angle that is exactly 0, 90, 180 or 270 in either direction, snapped or not,
        // highlights the border.
        if (Math.abs(shownRotation) == 0
                || Math.abs(shownRotation) == 90
                || Math.abs(shownRotation) == 180
                || Math.abs(shownRotation) == 270
                ) {
            textView.updateBorder(true, textView.moveCtrl);
        } else {
            textView.updateBorder(false, textView.moveCtrl);
        }
        textView.touchLayout.setRotation(shownRotation);
        textView.scaleCtrl.setRotation(-shownRotation);//锁定scaleBtn的方向不变


        // scaleStep is added directly, then scale is clamped to minScale..maxScale, 0.5 to 1.5 by
        // default.
        textView.scale += scaleStep;
        // Example: scale 1.4 plus a step of 0.2 gives 1.6, which is clamped to maxScale 1.5.
        if (textView.scale - textView.minScale < 0) {
            textView.scale = textView.minScale;
        } else if (textView.scale - textView.maxScale > 0) {
            textView.scale = textView.maxScale;
        }
        textView.touchLayout.setScaleX(textView.scale);
        textView.touchLayout.setScaleY(textView.scale);


        //中心点跟着移动
        if (textView.scale - 1.0f > 1) {
            //往右下移动
            textView.scaleCtrl.setTranslationX((textView.scaleCtrl.getWidth() + 1.0f / textView.scale * textView.scaleCtrl.getWidth()) / 2);
            textView.scaleCtrl.setTranslationY((textView.scaleCtrl.getHeight() + 1.0f / textView.scale * textView.scaleCtrl.getHeight()) / 2);
        } else {
            // The button is shifted by half the size it loses under the 1/scale counter-scale: a
            // 40-pixel button at scale 1.25 moves by (40 - 32) / 2 = 4 pixels each way.
            textView.scaleCtrl.setTranslationX((textView.scaleCtrl.getWidth() - 1.0f / textView.scale * textView.scaleCtrl.getWidth()) / 2);
            textView.scaleCtrl.setTranslationY((textView.scaleCtrl.getHeight() - 1.0f / textView.scale * textView.scaleCtrl.getHeight()) / 2);
        }
        textView.scaleCtrl.setScaleX(1 / textView.scale);
        textView.scaleCtrl.setScaleY(1 / textView.scale);
    }
}
