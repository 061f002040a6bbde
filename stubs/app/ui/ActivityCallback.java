// Stand-in for app.ui.ActivityCallback, a name the decompiled code gives
// androidx.activity.contextaware.OnContextAvailableListener (as Hilt's activity base adds it to
// inject; onActivityReady = onContextAvailable).
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public interface ActivityCallback extends OnContextAvailableListener {
    void onActivityReady();

    @Override
    default void onContextAvailable(Context context) {
        onActivityReady();
    }
}
