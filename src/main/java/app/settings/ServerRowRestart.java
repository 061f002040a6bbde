/*
 * Replays one server row: k casts its first argument to the composer and calls
 * ServerComponentsKt.ServerRow with the fields captured at construction, so repeated calls draw
 * the same server with the same callbacks. The flag word passed on is always derived from the
 * constant 1, not from a stored value.
 */
package app.settings;

import app.tellario.presentation.TellarioCallbacks;
import app.dallavex.android.data.model.Server;

/**
 * Captures every ServerRow argument so the row can be drawn later, when only a composer and an int
 * are supplied.
 */
public final class ServerRowRestart implements m4.e_2 {
        /**
         * Must not be null, because ServerRow reads the server's ping, availability and name.
         */
        public final Server server;
        public final boolean selected;
        public final boolean connected;
        public final String subtitle;
        public final boolean favorite;
        public final boolean pinned;
        public final m4.a_2 onConnect;
        public final m4.a_2 onFavorite;
        public final m4.a_2 onPing;
        public final TellarioCallbacks callbacks;
        /**
         * When label is null or empty, ServerRow uses the server's own ping instead: a ping of 42
         * shows "42 ms", while a ping of 0 shows the unavailable text if the server is unavailable
         * and the Ping text if it is not.
         */
        public final String label;

        public ServerRowRestart(Server server, boolean selected, boolean connected, String subtitle, boolean favorite, boolean pinned, m4.a_2 onConnect, m4.a_2 onFavorite, m4.a_2 onPing, TellarioCallbacks callbacks, String label, int i) {
            this.server = server;
            this.selected = selected;
            this.connected = connected;
            this.subtitle = subtitle;
            this.favorite = favorite;
            this.pinned = pinned;
            this.onConnect = onConnect;
            this.onFavorite = onFavorite;
            this.onPing = onPing;
            this.callbacks = callbacks;
            this.label = label;
        }

        @Override
        public final Object k(Object obj, Object obj2) {
            androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
            ((Integer) obj2).getClass();
            // The captured fields go to ServerRow in the order they were passed to the
            // constructor.
            ServerComponentsKt.ServerRow(this.server, this.selected, this.connected, this.subtitle, this.favorite, this.pinned, this.onConnect, this.onFavorite, this.onPing, this.callbacks, this.label, composer, androidx.compose.runtime.b_2.D(1));
            return Y3.y_2.a;
        }
    }
