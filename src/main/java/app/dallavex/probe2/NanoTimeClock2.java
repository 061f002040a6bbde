/*
 * Function object whose b() returns System.nanoTime() boxed as a Long; INSTANCE is a shared,
 * ready-made instance.
 */
package app.dallavex.probe2;

/** Function reference to {@link System#nanoTime()}. */
public final class NanoTimeClock2 extends n4.i_2 implements m4.a_2 {
   public static final NanoTimeClock2 INSTANCE = new NanoTimeClock2(0, System.class, "nanoTime", "nanoTime()J", 0);

   public NanoTimeClock2(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object b() {
      return System.nanoTime();
   }
}
