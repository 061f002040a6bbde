// Stand-in for B2.SQLiteStatement, a second name the decompiled code gives R8's B2.c
// (androidx.sqlite.SQLiteStatement, members as in B2.c_2).
package B2;

public interface SQLiteStatement extends c_2 {
    /** The statement itself when it already has this type, else one that hands on to it. */
    static SQLiteStatement of(androidx.sqlite.SQLiteStatement statement) {
        return (SQLiteStatement) c_2.of(statement);
    }
}
