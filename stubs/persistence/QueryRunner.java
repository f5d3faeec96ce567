// Stand-in for Room's query-intercepting database.
package persistence;

public interface QueryRunner {
}
