package app.navigation;

import android.content.Intent;
import android.os.Bundle;

import app.dallavex.android.MainActivity;
import app.dallavex.android.presentation.ui.splash.SplashActivity;

/**
 * The splash screen's onFinished (kind 9): opens MainActivity with the launching intent's action,
 * data and extras (a deep link or a widget's start route) and closes the splash.
 */
public final class NavigationAction implements m4.a_2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public NavigationAction(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object b() {
        SplashActivity activity = (SplashActivity) this.first;
        Intent launch = (Intent) this.second;
        Intent main = new Intent(activity, MainActivity.class);
        if (launch != null) {
            main.setAction(launch.getAction());
            main.setData(launch.getData());
            Bundle extras = launch.getExtras();
            if (extras != null) {
                main.putExtras(extras);
            }
        }
        activity.startActivity(main);
        activity.finish();
        return Y3.y_2.a;
    }
}
