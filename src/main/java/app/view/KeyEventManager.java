package app.view;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * A view's record for unhandled key events before API 28 (kept in the view's tag): the views
 * that listen, the view that captured each key code, and the last event seen.
 */
public final class KeyEventManager {
    public WeakHashMap<View, Boolean> listenerViews;
    public SparseArray<WeakReference<View>> capturedKeys;
    public WeakReference<KeyEvent> lastEvent;
}
