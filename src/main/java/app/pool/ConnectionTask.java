/*
 * Runs one of three jobs chosen by kind on the target it was built with, and returns the delay in
 * nanoseconds before the next run, or -1 for no rerun. The pool job scans every pooled connection
 * under that connection's own lock and counts how many are in use and how many are idle. It then
 * either schedules the next scan or evicts the longest-idle connection. After an eviction it
 * returns 0, so the scan repeats at once.
 */
package app.pool;

import app.connection.ConnectionPool;
import app.connection.RealConnection;

import app.io.SocketUtils;

import transport.ConnectionState2;
import transport.Transport;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.jvm.internal.Intrinsics;

/**
 * Task whose work depends on {@code kind}: 0 closes a transport, 1 evicts the
 * longest idle pooled connection when needed, any other value writes to a connection.
 */
public final class ConnectionTask extends Task {

   /**
    * Cast to a type chosen by kind when the task runs, so it must match kind: a Transport for 0, a
    * ConnectionPool for 1, and a ConnectionState2 for anything else.
    */
   public final Object target;
   public final int kind;

   @Override
   public final long runOnce() {
      long result;
      switch (this.kind) {
         case 0: {
            Transport transport = (Transport) this.target;
            transport.close();
            result = -1L;
         }
         break;

         case 1: {
            ConnectionPool pool = (ConnectionPool) this.target;
            long now = System.nanoTime();
            int idleCount = 0;
            long longestIdleDuration = Long.MIN_VALUE;
            RealConnection longestIdleConnection = null;
            int inUseCount = 0;

            for (RealConnection connection : (ConcurrentLinkedQueue<RealConnection>) pool.connections) {
               Intrinsics.checkNotNullExpressionValue(connection, "connection");
               synchronized (connection) {
                  // A positive count from pruneAndGetAllocationCount marks the connection as in
                  // use; otherwise its idle time since idleAtNanos is compared against the longest
                  // seen so far.
                  if (pool.pruneAndGetAllocationCount(connection, now) > 0) {
                     ++inUseCount;
                  } else {
                     ++idleCount;
                     long idleDuration = now - connection.idleAtNanos;
                     if (idleDuration > longestIdleDuration) {
                        longestIdleConnection = connection;
                        longestIdleDuration = idleDuration;
                     }
                  }
               }
            }

            result = pool.keepAliveDurationNs;
            // Example: with a 300 s keep-alive, a longest idle time of 120 s and 2 idle
            // connections, the next run is in 180 s. With none idle but some in use, it is the
            // full keep-alive; with no connections at all, it is -1.
            if (longestIdleDuration < result && idleCount <= 5) {
               if (idleCount > 0) {
                  result -= longestIdleDuration;
               } else if (inUseCount <= 0) {
                  result = -1L;
               }
            } else {
               // Kept alive too long or too many idle connections: evict the longest idle one.
               Intrinsics.checkNotNull(longestIdleConnection);
               synchronized (longestIdleConnection) {
                  // Rechecks under the lock because the connection may have been taken or used
                  // since the scan. An unchanged idleAtNanos keeps idleAtNanos + duration equal to
                  // now; otherwise returning 0 reruns the scan at once.
                  boolean empty = longestIdleConnection.calls.isEmpty();
                  result = 0L;
                  if (!empty) {
                     return result;
                  }
                  if (longestIdleConnection.idleAtNanos + longestIdleDuration != now) {
                     return result;
                  }
                  // Marks the connection closed to new exchanges before removing it, and its
                  // socket is closed only after the lock is released.
                  longestIdleConnection.noNewExchanges = true;
                  pool.connections.remove(longestIdleConnection);
               }

               Socket socket = longestIdleConnection.socket;
               Intrinsics.checkNotNull(socket);
               SocketUtils.closeQuietly(socket);
               // Once the pool is empty, any pending cleanup work is cancelled.
               if (pool.connections.isEmpty()) {
                  pool.cleanupQueue.cancelAll();
               }
            }
         }
         break;

         default: {
            ConnectionState2 connection = (ConnectionState2) this.target;
            try {
               connection.writer.write(2, 0, false);
            } catch (IOException e) {
               // A failed write is reported to the connection instead of escaping the task, and
               // the task still returns -1.
               connection.fail(2, 2, e);
            }

            result = -1L;
         }
      }

      return result;
   }

   public ConnectionTask(int kind, Object target, String name) {
      super(name, true);
      this.kind = kind;
      this.target = target;
   }

   /**
    * Shortcut for the pool cleanup job that fixes kind at 1.
    */
   public ConnectionTask(ConnectionPool pool, String name) {
      super(name, true);
      this.kind = 1;
      this.target = pool;
   }
}
