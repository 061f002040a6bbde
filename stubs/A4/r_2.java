// Stand-in for R8's A4.r as androidx.datastore.core.SimpleActor takes it (app.core.MultiKindHolder
// kind 7): its onComplete function, (Throwable?) -> Unit. The class's other roles do not appear in
// the first commit.
package A4;

public interface r_2 extends kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
}
