/*
 * Wraps a stream so that onRead.b() runs ahead of each single-byte and array read; if the hook
 * throws, the delegate is not read.
 */
package app.dallavex.probe2;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Invokes {@link #onRead} before every read. */
public final class CallbackInputStream extends FilterInputStream {
   public final m4.a_2 onRead;

   public CallbackInputStream(InputStream raw, m4.a_2 onRead) {
      super(raw);
      this.onRead = onRead;
   }

   @Override
   public final int read() throws IOException {
      this.onRead.b();
      return super.read();
   }

   @Override
   public final int read(byte[] bytes, int offset, int length) throws IOException {
      this.onRead.b();
      return super.read(bytes, offset, length);
   }
}
