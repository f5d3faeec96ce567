// Stand-in for Room's QueryInterceptorDatabase.
package androidx.room;

public interface QueryInterceptorDatabase {
}
