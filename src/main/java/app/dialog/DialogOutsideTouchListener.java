/*
 * Checks whether a touch on the dialog's window lands outside its content view and, if so, passes
 * a copy of the event to the dialog's own touch handling. The content bounds are rebuilt on every
 * touch from the content view's current position plus the window offset stored at construction.
 * Touches inside the content return false and are left to normal dispatch.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/** OnTouchListener that handles touches outside the dialog bounds. */
public final class DialogOutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    /**
     * Only the left and top of windowBounds are kept; they shift the content view's
     * parent-relative position into the coordinate space the event's getX and getY are compared
     * in.
     */
    public DialogOutsideTouchListener(Dialog dialog, Rect windowBounds) {
        this.dialog = dialog;
        this.left = windowBounds.left;
        this.top = windowBounds.top;
        ViewConfiguration viewConfiguration = ViewConfiguration.get(dialog.getContext());
        touchSlop = viewConfiguration.getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        View contentView = view.findViewById(android.R.id.content);
        // With a window left of 40, content left of 0 and width 600, the horizontal bounds come
        // out as 40 to 640.
        int left = contentView.getLeft() + this.left;
        int right = contentView.getWidth() + left;
        int top = contentView.getTop() + this.top;
        int bottom = contentView.getHeight() + top;
        RectF contentBounds = new RectF(left, top, right, bottom);

        if (contentBounds.contains(motionEvent.getX(), motionEvent.getY())) {
            // Touches inside the content are not handled here
            return false;
        }

        // Forward the event to the dialog
        MotionEvent outsideEvent = MotionEvent.obtain(motionEvent);
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // Convert ACTION_UP to ACTION_OUTSIDE
            outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // On API levels below 28 the ACTION_OUTSIDE set above is overwritten, so every forwarded
        // event becomes ACTION_DOWN at a point just past the slop margin. A slop of 16 puts it at
        // (-17, -17), outside the window even after the slop allowance.
        if (Build.VERSION.SDK_INT < 28) {
            // Send a down event just outside the window bounds
            outsideEvent.setAction(MotionEvent.ACTION_DOWN);
            outsideEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        view.performClick();
        return dialog.onTouchEvent(outsideEvent);
    }
}
