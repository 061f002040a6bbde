package U;

import android.view.GestureDetector;

/**
 * The gesture listener ProviderHelper(Context, Capacity) hands its GestureDetector; it keeps the
 * helper that built it. The first commit gives it no gesture of its own, so every gesture keeps
 * the detector's default answer.
 */
public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ProviderHelper owner;

    public GestureListener(ProviderHelper owner) {
        this.owner = owner;
    }
}
