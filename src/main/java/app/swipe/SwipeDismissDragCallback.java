package app.swipe;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.n0_2;

import com.google.android.material.behavior.SwipeDismissBehavior;

import h0.u0_2;

import java.util.WeakHashMap;

import app.helpers.a_2;

/**
 * Horizontal-only drag callback: fades the view with distance and decides on release whether it
 * slides off or returns.
 */
public final class SwipeDismissDragCallback extends a_2 {
    public int originLeft;
    public final SwipeDismissBehavior swipeBehavior;
    public int activePointerId;

    public SwipeDismissDragCallback(SwipeDismissBehavior swipeBehavior) {
        this.swipeBehavior = swipeBehavior;
        // -1 means no pointer is captured, so J accepts any pointer.
        this.activePointerId = -1;
    }

    @Override
    public final void D(View view, int pointerId) {
        this.activePointerId = pointerId;
        this.originLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            SwipeDismissBehavior behavior = this.swipeBehavior;
            // Flag c is raised only while the disallow-intercept request goes up the parent chain,
            // then cleared.
            behavior.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            behavior.c = false;
        }
    }

    @Override
    public final void E(int state) {
        swipeBehavior.getClass();
    }

    @Override
    public final void F(View view, int left, int top) {
        float width = view.getWidth();
        SwipeDismissBehavior behavior = this.swipeBehavior;
        // Example: width 200, f 0.1, g 0.6 keeps alpha 1 up to 20 px, reaches 0 from 120 px, and
        // gives 0.5 at 70 px.
        float startDistance = width * behavior.f;
        float endDistance = view.getWidth() * behavior.g;
        float distance = Math.abs(left - this.originLeft);
        if (distance <= startDistance) {
            view.setAlpha(1.0f);
        } else if (distance >= endDistance) {
            view.setAlpha(0.0f);
        } else {
            // Linear fade between the two distances, clamped to the range 0 to 1.
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((distance - startDistance) / (endDistance - startDistance))), 1.0f));
        }
    }

    @Override
    public final void G(View view, float xVelocity, float yVelocity) {
        boolean isRtl;
        boolean dismiss;
        int targetLeft;
        // Releasing ends the capture, so J accepts a new pointer afterwards.
        this.activePointerId = -1;
        int width = view.getWidth();
        SwipeDismissBehavior behavior = this.swipeBehavior;
        // A fling dismisses when it points in an allowed direction; a slow release when dragged far enough.
        if (xVelocity != 0.0f) {
            WeakHashMap weakHashMap = u0_2.a;
            // Layout direction 1 is right-to-left, which mirrors the meaning of directions 0 and
            // 1.
            if (view.getLayoutDirection() == 1) {
                isRtl = true;
            } else {
                isRtl = false;
            }
            int direction = behavior.d;
            // Direction 2 allows both ways; 0 allows only toward the end edge (right in LTR), 1
            // only toward the start edge.
            dismiss = direction == 2
                    || (direction == 0 && (isRtl ? xVelocity < 0.0f : xVelocity > 0.0f))
                    || (direction == 1 && (isRtl ? xVelocity > 0.0f : xVelocity < 0.0f));
        } else {
            int offset = view.getLeft() - this.originLeft;
            // Example: width 300 and e 0.5 need a drag of at least 150 px.
            int threshold = Math.round(view.getWidth() * behavior.e);
            dismiss = Math.abs(offset) >= threshold;
        }
        if (dismiss) {
            // The target is one full width past the origin, on the side of the fling or else of
            // the current offset. A zero-velocity release at the origin goes right.
            if (xVelocity < 0.0f) {
                targetLeft = this.originLeft - width;
            } else if (view.getLeft() >= this.originLeft) {
                targetLeft = this.originLeft + width;
            } else {
                targetLeft = this.originLeft - width;
            }
        } else {
            targetLeft = this.originLeft;
        }
        if (behavior.a.o(targetLeft, view.getTop())) {
            n0_2 settleTask = new n0_2(behavior, view, dismiss, 1);
            WeakHashMap weakHashMap2 = u0_2.a;
            view.postOnAnimation(settleTask);
        }
    }

    @Override
    public final boolean J(View view, int pointerId) {
        int capturedPointerId = this.activePointerId;
        // Only the already captured pointer, or any pointer when none is captured, may take the
        // view, and r must also return true.
        return (capturedPointerId == -1 || capturedPointerId == pointerId) && this.swipeBehavior.r(view);
    }

    @Override
    public final int i(View view, int left) {
        boolean isRtl;
        int minLeft;
        int maxLeft;
        WeakHashMap weakHashMap = u0_2.a;
        if (view.getLayoutDirection() == 1) {
            isRtl = true;
        } else {
            isRtl = false;
        }
        SwipeDismissBehavior behavior = this.swipeBehavior;
        int direction = behavior.d;
        // Bounds keep the view within one width of the origin on the allowed sides. Example:
        // origin 0, width 300, direction 2 gives -300 to 300.
        if (direction == 0) {
            if (isRtl) {
                minLeft = this.originLeft - view.getWidth();
                maxLeft = this.originLeft;
            } else {
                minLeft = this.originLeft;
                maxLeft = view.getWidth() + minLeft;
            }
        } else if (direction != 1) {
            maxLeft = this.originLeft + view.getWidth();
            minLeft = this.originLeft - view.getWidth();
        } else if (isRtl) {
            minLeft = this.originLeft;
            maxLeft = view.getWidth() + minLeft;
        } else {
            minLeft = this.originLeft - view.getWidth();
            maxLeft = this.originLeft;
        }
        return Math.min(Math.max(minLeft, left), maxLeft);
    }

    @Override
    public final int k(View view, int top) {
        // The vertical position stays pinned, so only horizontal drags move the view.
        return view.getTop();
    }

    @Override
    public final int v(View view) {
        return view.getWidth();
    }
}
