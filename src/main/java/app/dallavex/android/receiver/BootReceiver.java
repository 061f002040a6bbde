/*
 * Handles boot-completed and package-replaced broadcasts by starting ReceiveCoroutine on a scope
 * built from C_2.a(L_2.b). The coroutine gets the receiver, context, action and the PendingResult
 * from goAsync. Before any of that, inject fetches SettingsRepository from the application's
 * singleton component once per receiver instance. It uses a volatile flag and a lock, so
 * concurrent calls inject only once. Broadcasts that arrive while the user is still locked return
 * after a log line, without starting any work.
 */
package app.dallavex.android.receiver;

import app.dallavex.injection.SingletonCImpl;

import app.ondemand.SettingsRepository;

import W3.b_2;

import util.Helpers;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.UserManager;
import android.util.Log;

import boot.ReceiveCoroutine;
import boot.ComponentBase;

import n4.k_2;

import y4.C_2;
import y4.L_2;

public final class BootReceiver extends BroadcastReceiver {
    public SettingsRepository settingsRepository;
    public volatile boolean injected = false;
    public final Object lock = new Object();

    public final void inject(Context context, Intent intent) {
        // Double-checked locking: the volatile read lets later calls skip the lock, and the second
        // check inside the lock stops two threads from both injecting.
        if (!this.injected) {
            synchronized (this.lock) {
                if (!this.injected) {
                    Application application = Helpers.getApplication(context.getApplicationContext());
                    Object componentManager;
                    if (application instanceof b_2) {
                        componentManager = (b_2)application;
                    } else {
                        componentManager = null;
                    }

                    // An Application that does not implement b_2 fails here, and the message names
                    // its class.
                    if (componentManager == null) {
                        throw new IllegalArgumentException("Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: " + application.getClass());
                    }

                    Object entryPoint = ((b_2)componentManager).c();
                    // The repository is taken from the preferences provider of the singleton
                    // component.
                    this.settingsRepository = (SettingsRepository)((SingletonCImpl)(ComponentBase)entryPoint).preferences.get();
                    this.injected = true;
                }
            }
        }

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.inject(context, intent);
        k_2.e(context, "context");
        k_2.e(intent, "intent");
        String action = intent.getAction();
        // A null action, or any action other than these two, returns before any work is done, but
        // injection has already happened.
        if (action == null || !action.equals("android.intent.action.BOOT_COMPLETED")
                && !action.equals("android.intent.action.MY_PACKAGE_REPLACED")) {
            return;
        }

        UserManager userManager = (UserManager)context.getSystemService(UserManager.class);
        // If UserManager is unavailable, the code goes ahead as if the user were unlocked.
        if (userManager != null && !userManager.isUserUnlocked()) {
            Log.i("TellarioBoot", "Deferring persistent VPN/subscription state until user unlock");
            return;
        }

        // goAsync keeps the broadcast open after onReceive returns. Its PendingResult goes to
        // ReceiveCoroutine together with the action.
        PendingResult pendingResult = this.goAsync();
        C_2.t(C_2.a(L_2.b), null, null, new ReceiveCoroutine(this, context, pendingResult, action, null), 3);
    }
}
