package app.json;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.settings.TellarioColors;

/**
 * The theme's side effect (kind 8): after each composition it matches the window's system bars
 * to the palette, the status bar coloured like the background and its icons dark on a light
 * palette.
 */
public final class ViewSideEffect implements m4.a_2 {
    public final View view;
    public final int kind;
    public final TellarioColors colors;

    public ViewSideEffect(View view, int kind, TellarioColors colors) {
        this.view = view;
        this.kind = kind;
        this.colors = colors;
    }

    @Override
    public final Object b() {
        if (!this.view.isInEditMode()) {
            Activity activity = findActivity(this.view.getContext());
            if (activity != null) {
                Window window = activity.getWindow();
                // The palette's colours are sRGB, whose packed value holds the ARGB int in its upper half.
                window.setStatusBarColor((int) (this.colors.background >>> 32));
                WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, this.view);
                controller.setAppearanceLightStatusBars(this.colors.isLight);
                controller.setAppearanceLightNavigationBars(this.colors.isLight);
            }
        }
        return Y3.y_2.a;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
