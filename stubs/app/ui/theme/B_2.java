// Stand-in for app.ui.theme.B_2, a name the decompiled code gives androidx.compose.ui.unit.Density
// where it builds a spline-based fling decay (app.core.MultiKindHolder kind 5).
package app.ui.theme;

public interface B_2 extends androidx.compose.ui.unit.Density {
}
