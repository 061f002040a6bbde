/*
 * Property reference for AppInfo.packageName. get casts its argument to AppInfo and returns
 * getPackageName(), so any other type throws ClassCastException.
 */
package app.settings;

import app.dallavex.android.data.model.AppInfo;

public final class PackageNameProperty extends n4.p_2 {
    public static final PackageNameProperty PACKAGE_NAME = new PackageNameProperty(AppInfo.class, "packageName", "getPackageName()Ljava/lang/String;", 0);

    public PackageNameProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object obj) {
        return ((AppInfo) obj).getPackageName();
    }
}
