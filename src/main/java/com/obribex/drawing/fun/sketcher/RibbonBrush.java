/*
 * Draws a ribbon of lines that trail the finger. beginStroke places all 30 particles at the touch
 * point, and drawStrokeTo only records the latest target point. drawOverlay moves every particle
 * toward the target with its own damping and draws a line along each move. How the ribbon looks
 * depends on how often drawOverlay is called. Opacity is scaled to a quarter.
 */
package com.obribex.drawing.fun.sketcher;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.obribex.drawing.fun.sketcher.SketchRenderer.SketchStyle;

import java.util.Map;

/**
 * 波浪笔
 */
class RibbonBrush extends BaseBrush {

    private static final int PARTICLE_COUNT = 30;
    private float lastX;
    private float lastY;
    /**
     * Particles keep their positions and velocities between calls. copy() builds new particles, so
     * a copy starts them at the origin with zero velocity until beginStroke.
     */
    private RibbonParticle[] particles = new RibbonParticle[PARTICLE_COUNT];

    RibbonBrush() {
        paint.setAntiAlias(true);
        for (int i = 0; i < PARTICLE_COUNT; i++) {
            particles[i] = new RibbonParticle();
        }
    }

    public void setOpacity(int opacity) {
        // The opacity stored in the paint is a quarter of the input, so 200 becomes 50.
        super.setOpacity((int) (0.25F * opacity));
    }

    public void drawStrokeTo(Canvas canvas, float x,
                             float y) {
        // Only the target is stored here. The particles move toward it in drawOverlay.
        this.lastX = x;
        this.lastY = y;
    }

    public RibbonBrush copy() {
        RibbonBrush brush = new RibbonBrush();
        brush.alpha = this.alpha;
        brush.paint = new Paint();
        brush.paint.setAntiAlias(this.paint.isAntiAlias());
        brush.paint.setStyle(this.paint.getStyle());
        brush.paint.setColor(this.paint.getColor());
        brush.paint.setAlpha(this.paint.getAlpha());
        brush.paint.setStrokeWidth(this.paint.getStrokeWidth());
        brush.paint.setXfermode(this.paint.getXfermode());
        return brush;
    }

    public void extendStroke(Canvas canvas, float x, float y) {
    }

    public SketchStyle getStyleType() {
        return SketchStyle.RIBBON;
    }

    public void restoreState(Map<SketchStyle, Object> states) {
    }

    public void saveState(Map<SketchStyle, Object> states) {
    }

    public void beginStroke(float x, float y) {
        this.lastX = x;
        this.lastY = y;
        for (RibbonParticle particle : particles) {
            particle.x = x;
            particle.y = y;
        }
    }


    @Override
    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    public Paint getPaint() {
        return this.paint;
    }

    public void drawOverlay(Canvas canvas) {
        for (RibbonParticle particle : particles) {
            float x = particle.x;
            float y = particle.y;
            float vx = particle.velocityX;
            // The velocity gains a tenth of the gap to the target and is then scaled by damping.
            // Subtracting it moves the particle toward the target. For example, x=100, target 0,
            // velocity 0 and damping 0.7 give velocity 7 and a new x of 93.
            float dx = x - lastX;
            float friction = particle.friction;
            float damping = particle.damping;
            particle.velocityX = (vx + dx * friction) * damping;
            particle.x = x - particle.velocityX;
            particle.velocityY = (particle.velocityY + (y - lastY) * friction) * damping;
            particle.y = y - particle.velocityY;
            // The line from the old to the new particle position is this step's ribbon segment.
            canvas.drawLine(x, y, particle.x, particle.y, paint);
        }
    }

    private class RibbonParticle {

        float x = 0.0F;
        float y = 0.0F;
        float velocityX = 0.0F;
        float velocityY = 0.0F;
        float friction = 0.1F;
        /**
         * Each particle gets its own damping between 0.6 and 0.8, so the particles lag by
         * different amounts and the ribbon spreads.
         */
        float damping = (float) (0.6D + 0.2D * Math.random());
    }
}
