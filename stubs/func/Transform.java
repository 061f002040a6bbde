// Stand-in for func.Transform, the first commit's name for kotlin.jvm.functions.Function1 whose
// invoke it calls transform; a Transform is a Function1, so it passes where a lambda is expected.
package func;

@SuppressWarnings("rawtypes")
public interface Transform extends kotlin.jvm.functions.Function1 {
    Object transform(Object value);

    @Override
    default Object invoke(Object value) {
        return transform(value);
    }
}
