/*
 * Dispatches on action to one of several unrelated deferred jobs against target, which each case
 * casts to the type it needs; an action paired with the wrong target fails with ClassCastException
 * when run. Jobs range from closing a socket or camera to draining a pending batch under its lock
 * and applying queued input-method commands. Any action outside 0 to 10 falls to the default case.
 */
package app.dallavex.probe2;

import android.hardware.camera2.CameraDevice;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.net.Socket;
import java.util.LinkedHashSet;
import java.util.Objects;

import r.A_2;
import r.V_2;
import r.m0_2;

import t2.D_2;

import y.M_2;
import y.X_2;
import y.e0_2;

/** Runs one of several small deferred tasks on {@link #target}, selected by {@link #action}. */
public final class TaskRunnable implements Runnable {
   public final int action;
   public final Object target;

   public TaskRunnable(int action, Object target) {
      this.action = action;
      this.target = target;
   }

   /**
    * Socket-closing form: the probe argument is ignored, and only the socket is kept, under action
    * 0.
    */
   public TaskRunnable(TransportProbe probe, Socket socket) {
      this.action = 0;
      this.target = socket;
   }

   @Override
   public final void run() {
      switch (this.action) {
         case 0: {
            Socket socket = (Socket) this.target;
            try {
               // Close errors are caught and passed to D_2.r instead of escaping run.
               socket.close();
            } catch (Throwable e) {
               D_2.r(e);
            }
            return;
         }
         case 1:
            ((CameraDevice) this.target).close();
            return;
         case 2: {
            A_2 callback = (A_2) this.target;
            if (!callback.R) {
               Z3.q_2.q(null, callback.S.f.B0 == 8 || callback.S.f.B0 == 7);
               if (callback.S.c()) {
                  callback.S.f.K(true);
               } else {
                  callback.S.f.L(true);
               }
            }
            return;
         }
         case 3: {
            V_2 pending = (V_2) this.target;
            synchronized (pending.a_3) {
               if (!pending.b.isEmpty()) {
                  try {
                     pending.i(pending.b);
                  } finally {
                     // The clear sits in finally, so the batch is emptied even if i throws; the
                     // check, hand-off and clear all run under a_3's monitor.
                     pending.b.clear();
                  }
               }
            }
            return;
         }
         case 4:
            for (m0_2 listener : (LinkedHashSet<m0_2>) this.target) {
               listener.c(listener);
            }
            return;
         case 5:
            ((s.o_2) this.target).b.onCameraAccessPrioritiesChanged();
            return;
         case 6:
            u0.r_2.a((u0.r_2) this.target);
            return;
         case 7: {
            x.c_2 owner = (x.c_2) this.target;
            J1.i_2 completer = owner.g;
            if (completer != null) {
               // Runs only while g is set and clears it afterwards, so a second run does nothing.
               completer.a(null);
               owner.g = null;
            }
            return;
         }
         case 8: {
            // Apply the queued text-input commands, keeping only the last restart and keyboard requests.
            x1.z_2 inputService = (x1.z_2) this.target;
            Boolean startInput = null;
            inputService.n = null;
            View view = inputService.a;
            boolean focused = view.isFocused();
            y0.e_2 commands = inputService.m;
            // If this view lost focus to another text editor, commands.h() is called and none of
            // the queued commands is applied.
            if (!focused) {
               View focusedView = view.getRootView().findFocus();
               if (focusedView != null && focusedView.onCheckIsTextEditor()) {
                  commands.h();
                  return;
               }
            }

            Object[] content = commands.Q;
            int size = commands.S;
            Boolean showKeyboard = null;
            for (int index = 0; index < size; index++) {
               x1.y_2 command = (x1.y_2) content[index];
               // Ordinal 0 sets both startInput and showKeyboard TRUE, and ordinal 1 sets both
               // FALSE. Ordinals 2 and 3 set showKeyboard to whether the command is ShowKeyboard,
               // but are ignored once startInput is FALSE. For example, ordinals 1 then 2 end with
               // both FALSE, so x() is called and then the input restarts.
               int ordinal = command.ordinal();
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     if ((ordinal != 2 && ordinal != 3) || Objects.equals(startInput, Boolean.FALSE)) {
                        continue;
                     }
                     showKeyboard = command == x1.y_2.ShowKeyboard;
                     continue;
                  }
                  startInput = Boolean.FALSE;
               } else {
                  startInput = Boolean.TRUE;
               }
               showKeyboard = startInput;
            }

            commands.h();
            boolean restart = Objects.equals(startInput, Boolean.TRUE);
            s.t_2 inputMethods = inputService.b;
            // A TRUE startInput restarts input before the keyboard change; a FALSE one restarts it
            // after.
            if (restart) {
               ((InputMethodManager) ((kotlin.Lazy) inputMethods.S).getValue()).restartInput((View) inputMethods.R);
            }
            if (showKeyboard != null) {
               if (showKeyboard) {
                  ((U2.a_2) ((U2.a_2) inputMethods.T).R).D();
               } else {
                  ((U2.a_2) ((U2.a_2) inputMethods.T).R).x();
               }
            }
            if (Objects.equals(startInput, Boolean.FALSE)) {
               ((InputMethodManager) ((kotlin.Lazy) inputMethods.S).getValue()).restartInput((View) inputMethods.R);
            }
            return;
         }
         case 9:
            // Sets the calling thread's priority to -3 before the wrapped runnable runs; on
            // Android lower values are more favourable, and the setting stays on the thread after
            // run returns.
            android.os.Process.setThreadPriority(-3);
            ((Runnable) this.target).run();
            return;
         case 10: {
            M_2 request = (M_2) this.target;
            synchronized (request.m0) {
               request.o0 = null;
               X_2 next = request.n0;
               if (next != null) {
                  // n0 is cleared before f(next) under m0's monitor, so each pending value is
                  // handed on once.
                  request.n0 = null;
                  request.f(next);
               }
            }
            return;
         }
         default:
            ((e0_2) this.target).p();
            return;
      }
   }
}
