// Stand-in for R8's F.i. Which library class it is can't be told: its only caller is
// app.media.util.CaseDispatchFunction case 0, which hands its argument to h and which nothing in
// the app builds. Kept as a bare type so that case compiles; it does nothing of its own.
package F;

public interface i_2 {
    void h(Object value);
}
