package T2;

/**
 * R8's T2.s: the value that app.textinput.Holder of kind 17 (made from the VPN service and a scope)
 * keeps as its primary. The first commit only creates it with no arguments and never reads it back,
 * and which class R8 gave this name is not identified, so it holds nothing.
 */
public final class s_2 {
    public s_2() {
    }
}
