// Stand-in for the library listener interface that R8 merged into TellarioUtils (its one callback,
// which TellarioUtils leaves empty by default).
package app.listener;

public interface ChangeListener {
    void onStateChanged(boolean z);
}
