// Stand-in for app.ui.theme.F_2, a name the decompiled code gives R8's a0.F (a class of
// androidx.compose.animation.core; which one is not known). Its only caller,
// app.media.util.CaseDispatchFunction case 8, reads the animated scale through getValue, so it is
// seen as the State it exposes.
package app.ui.theme;

public interface F_2 extends androidx.compose.runtime.State<Object> {
}
