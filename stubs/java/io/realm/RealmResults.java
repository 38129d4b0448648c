// Stand-in for Realm Java 0.8x: io.realm.RealmResults, a live list: its query runs again after any
// write to the store. clear() and remove(int) delete the rows from their table.
package io.realm;

import java.util.AbstractList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.realm.internal.UncheckedRow;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final RealmQuery<E> query;
    private final String distinctField;
    private final String sortField;
    private List<UncheckedRow> rows;
    private long version = -1;

    RealmResults(RealmQuery<E> query, String distinctField, String sortField) {
        this.query = query;
        this.distinctField = distinctField;
        this.sortField = sortField;
    }

    List<UncheckedRow> rows() {
        // The cached rows are kept until the store's version changes, so a write through any
        // instance on any thread shows on the next read; Realm's own results change only when
        // their thread's Realm moves to a newer version.
        if (version != Realm.store.getVersion()) {
            List<UncheckedRow> found = query.rows();
            if (distinctField != null) {
                long column = query.column(distinctField, null);
                Set<Object> seen = new HashSet<>();
                found.removeIf(row -> !seen.add(RealmQuery.value(row, column)));
            }
            if (sortField != null) {
                long column = query.column(sortField, null);
                found.sort((a, b) -> compare(RealmQuery.value(a, column), RealmQuery.value(b, column)));
            }
            rows = found;
            version = Realm.store.getVersion();
        }
        return rows;
    }

    @SuppressWarnings("unchecked")
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        return ((Comparable<Object>) a).compareTo(b);
    }

    @Override
    public E get(int location) {
        return query.realm.get(query.clazz, rows().get(location));
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public E remove(int location) {
        UncheckedRow row = rows().get(location);
        row.getTable().remove(row.getIndex());
        return null;
    }

    @Override
    public void clear() {
        for (UncheckedRow row : rows()) {
            row.getTable().remove(row.getIndex());
        }
    }

    public E last() {
        return get(size() - 1);
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(query.realm, query.clazz, this);
    }

    public Number sum(String fieldName) {
        return where().sum(fieldName);
    }
}
