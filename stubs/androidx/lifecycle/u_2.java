// Stand-in for R8's androidx.lifecycle.u: androidx.lifecycle.LifecycleOwner (d = getLifecycle, as
// the LifecycleRegistry stand-in).
package androidx.lifecycle;

public interface u_2 extends LifecycleOwner {
    default w_2 d() {
        return w_2.of(getLifecycle());
    }

    /** The owner itself when it already has this type, else one that hands on to it. */
    static u_2 of(LifecycleOwner owner) {
        if (owner == null || owner instanceof u_2) {
            return (u_2) owner;
        }
        return new u_2() {
            @Override
            public Lifecycle getLifecycle() {
                return owner.getLifecycle();
            }

            @Override
            public boolean equals(Object other) {
                return other == this || owner.equals(other);
            }

            @Override
            public int hashCode() {
                return owner.hashCode();
            }
        };
    }
}
