// Stand-in for R8's t3.a: com.google.common.util.concurrent.ListenableFuture.
package t3;

public interface a_2 extends com.google.common.util.concurrent.ListenableFuture<Object> {
}
