// Stand-in for font.FontResolver (an R8 class under a new name):
// androidx.compose.ui.text.font.FontFamily.Resolver.
package font;

public interface FontResolver extends androidx.compose.ui.text.font.FontFamily.Resolver {
}
