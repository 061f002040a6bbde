// Stand-in for the R8 class that androidx.core.view.OneShotPreDrawListener runs (the decompiled
// code names it app.insets.M_2 and only calls run()): a Runnable.
package app.insets;

public interface M_2 extends Runnable {
}
