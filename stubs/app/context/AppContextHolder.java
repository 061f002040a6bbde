// Stand-in for app.context.AppContextHolder, a name the decompiled code gives
// dagger.hilt.android.internal.modules.ApplicationContextModule (context = its application context;
// R8 gave the constructor a kind argument for a class it merged in). Hilt is not on the class path.
package app.context;

import android.content.Context;

public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context, int kind) {
        this.context = context;
    }
}
