// Stand-in for app.transform.Transform, a name the decompiled code gives kotlin.jvm.functions.Function1
// (a one-argument function reference implements it).
package app.transform;

@SuppressWarnings("rawtypes")
public interface Transform extends kotlin.jvm.functions.Function1 {
}
