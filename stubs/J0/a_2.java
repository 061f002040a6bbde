// Stand-in for R8's J0.a: R8 API outlines (calls to API 26+ platform methods moved into static
// methods, with R8's only constant arguments folded in): a = new NotificationChannel for the
// subscription-update channel, w = View.setImportantForAutofill(YES) as Compose's AndroidAutofill
// does, z = ViewStructure.setDataIsSensitive(true), m = ViewStructure.setInputType(text password),
// both as Compose's autofill structure population does for password fields.
package J0;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.text.InputType;
import android.view.View;
import android.view.ViewStructure;

public final class a_2 {
    private a_2() {
    }

    /**
     * new NotificationChannel("subscription_updates", name, IMPORTANCE_DEFAULT): the id is the one the
     * only caller's NotificationCompat.Builder posts to; the importance is the one the app's other
     * subscription-update channel (HomeViewModel) uses.
     */
    public static NotificationChannel a(CharSequence name) {
        return new NotificationChannel("subscription_updates", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    /**
     * The outline SubscriptionNotifier calls just before it makes its channel; R8 left it no
     * arguments and no result, so nothing here is handed on.
     */
    public static void k() {
    }

    public static void w(View view) {
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }

    public static void z(ViewStructure structure) {
        structure.setDataIsSensitive(true);
    }

    public static void m(ViewStructure structure) {
        structure.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }
}
