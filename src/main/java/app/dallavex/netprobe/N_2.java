package app.dallavex.netprobe;

/**
 * R8's netprobe N: the scope that app.textinput.Holder of kind 17 is made with (it goes on to the
 * service's own lambda E.b0_2 of kind 4). The first commit names it only as that parameter's type;
 * which class R8 gave this name is not identified.
 */
public interface N_2 {
}
