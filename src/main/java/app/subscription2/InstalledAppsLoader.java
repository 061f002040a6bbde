/*
 * Collects every installed application except the app's own package and turns each into an AppInfo
 * holding package name, label, icon bytes from Helpers.drawableToPngBytes and a flag bit. k builds
 * a fresh instance through p, which keeps the context and stores the given scope, then runs t on
 * it, where all the PackageManager work and the final G0 call happen.
 */
package app.subscription2;

import util.Helpers;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import app.dallavex.android.data.model.AppInfo;

import app.ondemand.SortComparator;
import app.sorting.ComparatorWrapper;

import java.util.ArrayList;
import java.util.List;

import t2.D_2;

import y4.A_2;

public final class InstalledAppsLoader extends e4.i_2 implements m4.e_2 {
    public Object scope;
    public final Context context;

    public InstalledAppsLoader(Context context, c4.c_2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        // Running t on the copy made by p keeps separate calls from sharing the scope field.
        return ((InstalledAppsLoader) p((c4.c_2) continuation, (A_2) scope)).t(Y3.y_2.a);
    }

    @Override
    public final c4.c_2 p(c4.c_2 completion, Object value) {
        InstalledAppsLoader loader = new InstalledAppsLoader(context, completion);
        loader.scope = value;
        return loader;
    }

    @Override
    public final Object t(Object obj) {
        D_2.Y(obj);
        PackageManager packageManager = context.getPackageManager();
        List<ApplicationInfo> installedApplications = packageManager.getInstalledApplications(128);
        n4.k_2.d(installedApplications, "getInstalledApplications(...)");
        // Every installed app except this one.
        ArrayList<ApplicationInfo> otherApps = new ArrayList<>();
        for (ApplicationInfo applicationInfo : installedApplications) {
            if (!n4.k_2.a(applicationInfo.packageName, context.getPackageName())) {
                otherApps.add(applicationInfo);
            }
        }
        ArrayList arrayList = new ArrayList(Z3.q_2.s(otherApps, 10));
        for (ApplicationInfo applicationInfo : otherApps) {
            String label = applicationInfo.loadLabel(packageManager).toString();
            String packageName = applicationInfo.packageName;
            n4.k_2.d(packageName, "packageName");
            Object icon;
            // A Throwable while loading or converting an icon is caught; when the caught value is
            // a Result.Failure the icon becomes null and the app is still listed.
            try {
                Drawable drawable = applicationInfo.loadIcon(packageManager);
                n4.k_2.d(drawable, "loadIcon(...)");
                icon = Helpers.drawableToPngBytes(drawable);
            } catch (Throwable th) {
                icon = D_2.r(th);
            }
            if (icon instanceof kotlin.Result.Failure) {
                icon = null;
            }
            byte[] iconBytes = (byte[]) icon;
            // The fourth argument is true when bit 0 of flags is set, and the last argument is
            // false for every app.
            arrayList.add(new AppInfo(packageName, label, iconBytes, (applicationInfo.flags & 1) != 0, false));
        }
        return Z3.p_2.G0(arrayList, new ComparatorWrapper(7, new SortComparator(5)));
    }
}
