/*
 * Image view that handles its own touches: a press that moves past the system touch slop becomes a
 * drag that moves the view with the finger inside its parent, while a press released before that
 * fires a click. downX/downY hold the press point and lastX/lastY the previous event, and dragging
 * decides at release which outcome applies.
 */
package com.galbevex.xtsj.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 可拖动的悬浮图标：拖动时跟手移动（不出父布局），没拖动的轻点算点击
 */
public class DragFloatView extends AppCompatImageView {
    private final int touchSlop;
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public DragFloatView(Context context) {
        this(context, null);
    }

    public DragFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because coordinates local to the view shift as
                // the view itself moves.
                downX = lastX = event.getRawX();
                downY = lastY = event.getRawY();
                dragging = false;
                setPressed(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Movement under the slop is never applied, and lastX/lastY keep advancing, so the
                // drag starts from the current finger position without a jump.
                if (!dragging && Math.hypot(event.getRawX() - downX, event.getRawY() - downY) > touchSlop) {
                    dragging = true;
                    setPressed(false);
                }
                if (dragging) {
                    moveBy(event.getRawX() - lastX, event.getRawY() - lastY);
                }
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (!dragging) {
                    // performClick runs any listener set with setOnClickListener.
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveBy(float dx, float dy) {
        float x = getX() + dx;
        float y = getY() + dy;
        if (getParent() instanceof View) {
            View parent = (View) getParent();
            // Clamped to the parent's bounds: in a 1080 px wide parent a 150 px view stays between
            // x 0 and 930.
            x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
            y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
        }
        setX(x);
        setY(y);
    }
}
