/*
 * Resolves the composition local for the lifecycle owner once, at class load, and publishes it in
 * lifecycleOwnerLocal. Every path that yields no usable i0_2 ends in the same fallback.
 */
package compose.lifecycle;

import androidx.compose.runtime.V0_2;
import androidx.compose.runtime.i0_2;
import androidx.lifecycle.u_2;

import kotlin.Result;
import kotlin.Deprecated;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import lambdas.IndexedLambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

public abstract class LifecycleOwnerHolder {
    public static final i0_2 lifecycleOwnerLocal;

    static {
        Object obj;
        // Takes the lifecycle owner local of the ui module by reflection, unless its getter carries the marker
        // annotation; otherwise a local of its own is created.
        try {
            // A null class loader makes checkNotNull throw; like a missing class or method, this
            // is caught below and leads to the fallback.
            ClassLoader classLoader = u_2.class.getClassLoader();
            Intrinsics.checkNotNull(classLoader);
            Method method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethod("getLocalLifecycleOwner", new Class[0]);
            Annotation[] annotations = method.getAnnotations();
            int i = 0;
            while (true) {
                if (i >= annotations.length) {
                    // Invoked with a null receiver as a static method; a result that is not an
                    // i0_2 becomes null.
                    Object invoke = method.invoke(null, new Object[0]);
                    obj = invoke instanceof i0_2 ? invoke : null;
                    break;
                }
                if (annotations[i] instanceof Deprecated) {
                    obj = null;
                    break;
                }
                i++;
            }
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        // A captured failure and a null result both map to null here.
        i0_2 compositionLocal = (i0_2) (obj instanceof Result.Failure ? null : obj);
        if (compositionLocal == null) {
            // Fallback local, used when reflection fails, the getter is marked Deprecated, or the
            // value has the wrong type.
            compositionLocal = new V0_2(new IndexedLambda(25));
        }
        lifecycleOwnerLocal = compositionLocal;
    }
}
