/*
 * Runs an M_2 callback once, just before the view's next draw, then removes itself as both the
 * pre-draw listener and the attach-state listener. If the view detaches from its window before
 * that draw, the same removal happens but the callback never runs.
 */
package app.insets;

import android.view.View;
import android.view.ViewTreeObserver;

// Unregisters itself on the first pre-draw pass and runs the listener once
public final class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final M_2 listener;
    /**
     * Replaced on each attach, because an attached view can report a different ViewTreeObserver
     * than the one captured in the constructor.
     */
    public ViewTreeObserver observer;
    public final View view;

    public OneShotPreDrawListener(View view, M_2 listener) {
        this.view = view;
        this.observer = view.getViewTreeObserver();
        this.listener = listener;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        this.observer = view.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // An observer that is no longer alive cannot remove listeners, so the view's current
        // observer is used instead.
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public final boolean onPreDraw() {
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
        this.listener.run();
        // Returning true lets the draw that triggered this pass go ahead.
        return true;
    }
}
