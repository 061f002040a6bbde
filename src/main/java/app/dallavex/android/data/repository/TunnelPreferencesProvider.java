/*
 * Answers a single ContentProvider call, "read-tunnel-preferences", with the tunnel settings of
 * one profile. The arg string is turned into a profile id by u_2.D, and that id goes with the
 * application context into a ServiceBootstrap. C_2.x runs that bootstrap with L_2.b and returns a
 * VpnRuntimePreferences. Seven of its values are then copied into the returned Bundle. query and
 * getType return null, and insert, delete and update throw UnsupportedOperationException, so call
 * is the only way to get data out.
 */
package app.dallavex.android.data.repository;

import app.ondemand.ServiceBootstrap;
import app.ondemand.VpnRuntimePreferences;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

import v4.u_2;

import y4.C_2;
import y4.L_2;

/**
 * Serves the tunnel preferences of a profile through {@link #call}.
 */
public final class TunnelPreferencesProvider extends ContentProvider {

    private static final String METHOD_READ = "read-tunnel-preferences";

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(
            Uri uri,
            String[] projection,
            String selection,
            String[] selectionArgs,
            String sortOrder) {
        return null;
    }

    @Override
    public Bundle call(
            String method, String arg, Bundle extras) {
        // Any other method name, null included, is rejected with an exception rather than answered
        // with a null Bundle.
        if (!METHOD_READ.equals(method)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // A null arg and a null result from u_2.D both end in the same exception below.
        final Long parsedId = arg != null ? u_2.D(arg) : null;
        if (parsedId == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        final long profileId = parsedId;
        final Context baseContext = getContext();
        if (baseContext == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // ServiceBootstrap gets the application context, not the provider's own context.
        final Context context = baseContext.getApplicationContext();
        final VpnRuntimePreferences preferences =
                (VpnRuntimePreferences) C_2.x(
                        L_2.b,
                        new ServiceBootstrap(context, profileId, null));
        // Callers read these keys: dns, route, rules as strings, mtu as an int, ipv6 and bypass as
        // booleans, and apps as a string list.
        final Bundle result = new Bundle();
        result.putString("dns", preferences.getDnsServer());
        result.putString("route", preferences.getRoutingMode());
        result.putInt("mtu", preferences.getMtu());
        result.putBoolean("ipv6", preferences.getEnableIPv6());
        result.putBoolean("bypass", preferences.getBypassMode());
        // The bypass apps are copied into a new ArrayList because putStringArrayList accepts only
        // an ArrayList.
        result.putStringArrayList("apps", new ArrayList<>(preferences.getBypassApps()));
        result.putString("rules", preferences.getCustomRoutingJson());
        return result;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(
            Uri uri,
            ContentValues values,
            String selection,
            String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
