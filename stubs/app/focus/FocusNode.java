// Stand-in for the library focus node that TellarioUtils.reset asks to request focus (with no
// direction and without forcing); the first commit keeps no more of it.
package app.focus;

public interface FocusNode {
    void requestFocus(Object direction, boolean force);
}
