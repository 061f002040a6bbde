// Stand-in for R8's androidx.lifecycle.a0: androidx.lifecycle.ViewModel (b = clear).
package androidx.lifecycle;

public abstract class a0_2 extends ViewModel {
    public a0_2() {
        super();
    }

    /** clear(): closes the view model's closeables and calls onCleared. */
    public final void b() {
        clear$lifecycle_viewmodel_release();
    }

    /** impl: the view model's ViewModelImpl (private in the library), null when there is none. */
    public final Impl getA() {
        try {
            java.lang.reflect.Field field = ViewModel.class.getDeclaredField("impl");
            field.setAccessible(true);
            Object impl = field.get(this);
            return impl == null ? null : new Impl(impl);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The library's ViewModelImpl as the decompiled code reads it: a = its lock, c_3 = its
     * closeables, d = isCleared. Each read goes to the real object.
     */
    public static final class Impl {
        private final Object real;

        Impl(Object real) {
            this.real = real;
        }

        private Object field(String name) {
            try {
                java.lang.reflect.Field field = real.getClass().getDeclaredField(name);
                field.setAccessible(true);
                return field.get(real);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        public Object getA() {
            return field("lock");
        }

        @SuppressWarnings("unchecked")
        public java.util.Set<AutoCloseable> getC_3() {
            return (java.util.Set<AutoCloseable>) field("closeables");
        }

        public boolean getD() {
            return (Boolean) field("isCleared");
        }
    }
}
