/*
 * Static wrappers that pass each call unchanged to the platform ContentCaptureSession or View,
 * which have these methods only from API level 29, so callers must check the SDK level first, as
 * AutofillIdProvider does. A typical sequence creates an AutofillId or a virtual ViewStructure for
 * a child id, reports that it appeared, reports text changes, and finally reports that it
 * disappeared.
 */
package app.contentcapture;

import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public abstract class ContentCaptureCompat {

   public static ContentCaptureSession captureSessionOf(View view) {
      return view.getContentCaptureSession();
   }

   public static AutofillId newAutofillId(ContentCaptureSession session, AutofillId parentId, long virtualChildId) {
      return session.newAutofillId(parentId, virtualChildId);
   }

   public static ViewStructure newVirtualStructure(ContentCaptureSession session, AutofillId parentId, long virtualChildId) {
      return session.newVirtualViewStructure(parentId, virtualChildId);
   }

   public static void notifyViewAppeared(ContentCaptureSession session, ViewStructure content) {
      session.notifyViewAppeared(content);
   }

   public static void notifyViewDisappeared(ContentCaptureSession session, AutofillId id) {
      session.notifyViewDisappeared(id);
   }

   public static void notifyTextChanged(ContentCaptureSession session, AutofillId id, String text) {
      session.notifyViewTextChanged(id, text);
   }

   /**
    * Reports several virtual children of parentId as gone in one call, instead of one
    * notifyViewDisappeared call per id.
    */
   public static void notifyViewsDisappeared(ContentCaptureSession session, AutofillId parentId, long[] virtualChildIds) {
      session.notifyViewsDisappeared(parentId, virtualChildIds);
   }
}
