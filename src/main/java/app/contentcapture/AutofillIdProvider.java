/*
 * Builds an AutofillId for a virtual child of one view within a content-capture session. On API 29
 * and up it takes the view's own id from Helpers.getAutofillId and asks the session, through
 * ContentCaptureCompat, for a child id under it. Below API 29 it returns null.
 */
package app.contentcapture;

import A0.e_2;
import util.Helpers;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public final class AutofillIdProvider {
   /**
    * Typed as Object, but the constructor always fills it from a ContentCaptureSession, so the
    * cast in autofillId holds.
    */
   public final Object session;
   public final View view;

   public AutofillIdProvider( ContentCaptureSession session, View view ) {
      this.session = session;
      this.view = view;
   }

   public AutofillId autofillId(long virtualChildId) {
      if (Build.VERSION.SDK_INT >= 29) {
         ContentCaptureSession captureSession = (ContentCaptureSession)this.session;
         e_2 holder = Helpers.getAutofillId(this.view);
         return ContentCaptureCompat.newAutofillId(captureSession, (AutofillId)holder.autofillId, virtualChildId);
      } else {
         return null;
      }
   }
}
