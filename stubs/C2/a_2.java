// Stand-in for R8's C2.a: androidx.sqlite.db.SupportSQLiteDatabase.
package C2;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

public interface a_2 extends SupportSQLiteDatabase {
    /** The database itself when it already has this type, else one that hands every call on to it. */
    static a_2 of(SupportSQLiteDatabase database) {
        if (database == null || database instanceof a_2) {
            return (a_2) database;
        }
        return (a_2) Proxy.newProxyInstance(a_2.class.getClassLoader(), new Class<?>[] {a_2.class},
                (proxy, method, args) -> {
                    try {
                        if (method.getDeclaringClass() == Object.class && method.getName().equals("equals")) {
                            return proxy == args[0] || database.equals(args[0]);
                        }
                        return method.invoke(database, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }
}
