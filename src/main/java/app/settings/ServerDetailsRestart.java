/*
 * Holds every argument of ServerComponentsKt.ServerDetails so the details line can be drawn again
 * later, when k receives only a composer and an int. The fields are set once in the constructor
 * and read back unchanged on each call, so repeated calls redraw the same line with the same click
 * handler.
 */
package app.settings;

public final class ServerDetailsRestart implements m4.e_2 {
        public final long latencyMs;
        public final boolean connected;
        public final app.tellario.presentation.TellarioCallbacks callbacks;
        public final String label;
        public final boolean favorite;
        public final String region;
        public final m4.a_2 onDetails;
        /**
         * changedFlags and defaultFlags are the flag words the first call received; each replay
         * hands them back instead of computing new ones.
         */
        public final int changedFlags;
        public final int defaultFlags;

        public ServerDetailsRestart(long latencyMs, boolean connected, app.tellario.presentation.TellarioCallbacks tellarioCallbacks, String label, boolean favorite, String region, m4.a_2 onDetails, int changedFlags, int defaultFlags) {
            this.latencyMs = latencyMs;
            this.connected = connected;
            this.callbacks = tellarioCallbacks;
            this.label = label;
            this.favorite = favorite;
            this.region = region;
            this.onDetails = onDetails;
            this.changedFlags = changedFlags;
            this.defaultFlags = defaultFlags;
        }

        @Override
        public final Object k(Object obj, Object obj2) {
            // A first argument that is not a composer fails this cast with ClassCastException
            // before anything is drawn.
            androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
            ((Integer) obj2).getClass();
            // changedFlags has bit 1 set before it is passed on, while defaultFlags is forwarded
            // unchanged. The int argument to k is not read.
            ServerComponentsKt.ServerDetails(this.latencyMs, this.connected, this.callbacks, this.label, this.favorite, this.region, this.onDetails, composer, androidx.compose.runtime.b_2.D(this.changedFlags | 1), this.defaultFlags);
            return Y3.y_2.a;
        }
    }
