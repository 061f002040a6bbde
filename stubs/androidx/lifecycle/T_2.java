// Stand-in for R8's androidx.lifecycle.T: a ViewModelProvider.Factory type (the decompiled code
// only passes it on as a ViewModelProvider.Factory).
package androidx.lifecycle;

public interface T_2 extends ViewModelProvider.Factory {
}
