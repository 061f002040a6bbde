// Stand-in for R8's J0.f: androidx.compose.ui.autofill.Autofill, the interface that
// AndroidAutofill (app.core.MultiKindHolder, kind 1) implements. The decompiled class implements
// none of its members under their real names, so this stands alone as a marker type.
package J0;

public interface f_2 {
}
