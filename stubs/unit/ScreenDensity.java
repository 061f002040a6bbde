// Stand-in for unit.ScreenDensity (an R8 class under a new name): androidx.compose.ui.unit.Density.
package unit;

public interface ScreenDensity extends androidx.compose.ui.unit.Density {
}
