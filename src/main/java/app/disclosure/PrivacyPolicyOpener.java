/*
 * Click callback that tries to open the privacy page with a VIEW intent from the stored context,
 * and shows a long toast when starting the activity fails.
 */
package app.disclosure;

import Y3.l_2;
import Y3.y_2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import n4.i_2;

import t2.D_2;

public final class PrivacyPolicyOpener extends i_2 implements m4.a_2 {
    public final Context context;

    public PrivacyPolicyOpener(Context context) {
        super(0, DisclosureContent.class, "openPrivacyPolicy", "rememberVpnDisclosurePermissionRunner$openPrivacyPolicy(Landroid/content/Context;)V", 0);
        this.context = context;
    }

    @Override
    public final Object b() {
        y_2 unit = y_2.a;
        Context context = this.context;
        Object result;
        // Catching Throwable means any failure from startActivity, not only a missing activity,
        // takes the toast path below.
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://vpn-app.example/privacy")));
            result = unit;
        } catch (Throwable e) {
            result = D_2.r(e);
        }
        // Tell the user when no activity could open the page.
        if (l_2.b(result) != null) {
            Toast.makeText(context, 2131690079, 1).show();
        }
        // Returns the unit value whether or not the page opened, so callers never see the failure.
        return unit;
    }
}
