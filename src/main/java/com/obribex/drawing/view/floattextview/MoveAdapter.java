/*
 * Adds each drag delta from the border control to the view's offsets, translates touchLayout by
 * the running total, and moves the scale button's center with it so later scale and rotate
 * gestures pivot on the moved text.
 */
package com.obribex.drawing.view.floattextview;

/**
 * 控件移动
 */
class MoveAdapter implements FloatTextViewMoveCtrlImageView.MoveListener {
    final FloatTextView textView;

    MoveAdapter(FloatTextView floatTextView) {
        this.textView = floatTextView;
    }

    @Override
    public void onMove(float ox, float oy) {
        textView.offsetX = textView.offsetX + ox;
        textView.offsetY = textView.offsetY + oy;
        textView.touchLayout.setTranslationX(textView.offsetX);
        textView.touchLayout.setTranslationY(textView.offsetY);
        textView.scaleCtrl.setCenter((int) (textView.baseX + textView.offsetX), (int) (textView.baseY + textView.offsetY));
    }

    @Override
    public void onMoveEnd() {
    }
}
