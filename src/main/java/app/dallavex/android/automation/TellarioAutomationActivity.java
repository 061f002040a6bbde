/*
 * Handles an automation request sent as an intent. It matches the intent action against the
 * registered automation commands, reads a token, and asks AccessChecker for a decision. It then
 * either starts DallaVexService with the matched command's service action or refuses. Each path
 * stores a result intent whose "result" extra is denied, accepted or failed, and both entry points
 * finish right after handling.
 */
package app.dallavex.android.automation;

import app.automation.AutomationCommandBase;

import app.automation.AccessChecker;
import app.automation.AccessDecision;
import app.automation.AutomationCommand;

import kotlin.Result.Failure;
import Y3.ResultHolder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import app.dallavex.android.service.DallaVexService;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import t2.FailureFactory;

public final class TellarioAutomationActivity extends Activity {
    public final void handleAutomationIntent(Intent intent) {
        AutomationCommand automationCommand;
        AutomationCommandBase automationCommandBase = AutomationCommand.base;
        String action = intent.getAction();
        automationCommandBase.getClass();
        // Linear search for the first command whose intentAction equals the intent action; a null
        // action matches none, so automationCommand stays null and the request is denied below.
        Iterator it = AutomationCommand.commands.iterator();
        while (true) {
            if (!it.hasNext()) {
                automationCommand = null;
                break;
            }
            automationCommand = (AutomationCommand) it.next();
            if (automationCommand.intentAction.equals(action)) {
                break;
            }
        }
        // The "token" string extra wins when present; only when it is missing is the "token" query
        // parameter of the data URI used, and with no data URI the token is null.
        String stringExtra = intent.getStringExtra("token");
        String token;
        if (stringExtra == null) {
            Uri data = intent.getData();
            token = data != null ? data.getQueryParameter("token") : null;
        } else {
            token = stringExtra;
        }
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AccessChecker accessChecker = new AccessChecker(applicationContext);
        // An unknown action or any decision other than ALLOWED ends here with RESULT_CANCELED (0)
        // and "denied"; the log substitutes an empty string for a null action.
        if (automationCommand == null || accessChecker.check(token) != AccessDecision.ALLOWED) {
            String rejectedAction = intent.getAction();
            Log.w("TellarioAutomation", "Rejected automation request action=" + (rejectedAction != null ? rejectedAction : ""));
            Intent deniedResult = new Intent().putExtra("result", "denied");
            Intrinsics.checkNotNullExpressionValue(deniedResult, "putExtra(...)");
            setResult(0, deniedResult);
            return;
        }
        Intent serviceIntent = new Intent(this, DallaVexService.class).setAction(automationCommand.serviceAction);
        Intrinsics.checkNotNullExpressionValue(serviceIntent, "setAction(...)");
        Object result;
        try {
            // From API 26 the service is started as a foreground service; a throw while starting
            // is caught and wrapped by FailureFactory instead of escaping onCreate.
            result = Build.VERSION.SDK_INT >= 26 ? startForegroundService(serviceIntent) : startService(serviceIntent);
        } catch (Throwable e) {
            result = FailureFactory.create(e);
        }
        // RESULT_OK (-1) with "accepted" is set only when the result is not a Result.Failure; if
        // ResultHolder then yields an exception, the later setResult call overrides it with
        // RESULT_CANCELED and "failed".
        if (!(result instanceof Failure)) {
            Log.i("TellarioAutomation", "Accepted automation command=" + automationCommand.name());
            Intent acceptedResult = new Intent().putExtra("result", "accepted");
            Intrinsics.checkNotNullExpressionValue(acceptedResult, "putExtra(...)");
            setResult(-1, acceptedResult);
        }
        Throwable error = ResultHolder.exceptionOrNull(result);
        if (error != null) {
            Log.e("TellarioAutomation", "Unable to dispatch automation command=" + automationCommand.name(), error);
            Intent failedResult = new Intent().putExtra("result", "failed");
            Intrinsics.checkNotNullExpressionValue(failedResult, "putExtra(...)");
            setResult(0, failedResult);
        }
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        handleAutomationIntent(intent);
        // finish runs after the handler, so the result set there is what the caller receives.
        finish();
    }

    @Override // android.app.Activity
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent instead of the one that
        // first created the activity.
        setIntent(intent);
        handleAutomationIntent(intent);
        finish();
    }
}
