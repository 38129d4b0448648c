// Stand-in for Realm Java 0.8x: io.realm.RealmQuery, run in memory over a table or a result.
// Conditions are joined by "and"; or() starts another alternative: a.or().b.c is a or (b and c).
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

public class RealmQuery<E extends RealmObject> {

    final Realm realm;
    final Class<E> clazz;
    private final Table table;
    private final RealmResults<E> source;
    private final List<List<Predicate<UncheckedRow>>> alternatives = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz, RealmResults<E> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = source;
        table = realm.getTable(clazz);
        alternatives.add(new ArrayList<>());
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, RealmFieldType.STRING, cell -> Objects.equals(cell, value));
    }

    public RealmQuery<E> equalTo(String fieldName, int value) {
        return add(fieldName, RealmFieldType.INTEGER, cell -> Objects.equals(cell, (long) value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return add(fieldName, RealmFieldType.STRING, cell -> !Objects.equals(cell, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, int value) {
        return add(fieldName, RealmFieldType.INTEGER, cell -> !Objects.equals(cell, (long) value));
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return add(fieldName, RealmFieldType.STRING, cell -> cell != null && ((String) cell).contains(value));
    }

    public RealmQuery<E> or() {
        if (!alternatives.get(alternatives.size() - 1).isEmpty()) {
            alternatives.add(new ArrayList<>());
        }
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this, null, null);
    }

    public RealmResults<E> findAllSorted(String fieldName) {
        return new RealmResults<>(this, null, fieldName);
    }

    // Sort has only ASCENDING, the one order the app asks for.
    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return findAllSorted(fieldName);
    }

    public E findFirst() {
        List<UncheckedRow> rows = rows();
        return rows.isEmpty() ? null : realm.get(clazz, rows.get(0));
    }

    public long count() {
        return rows().size();
    }

    public Number sum(String fieldName) {
        long column = column(fieldName, RealmFieldType.INTEGER);
        long sum = 0;
        for (UncheckedRow row : rows()) {
            sum += row.getLong(column);
        }
        return sum;
    }

    /**
     * The conditions run here as Java predicates over every row on each call, where Realm runs
     * them in its native core.
     */
    List<UncheckedRow> rows() {
        realm.checkIfValid();
        List<UncheckedRow> rows = new ArrayList<>();
        for (UncheckedRow row : source != null ? source.rows() : allRows()) {
            for (List<Predicate<UncheckedRow>> conditions : alternatives) {
                if (conditions.stream().allMatch(condition -> condition.test(row))) {
                    rows.add(row);
                    break;
                }
            }
        }
        return rows;
    }

    private List<UncheckedRow> allRows() {
        List<UncheckedRow> rows = new ArrayList<>();
        for (long i = 0; i < table.size(); i++) {
            rows.add(table.getUncheckedRow(i));
        }
        return rows;
    }

    private RealmQuery<E> add(String fieldName, RealmFieldType type, Predicate<Object> test) {
        long column = column(fieldName, type);
        alternatives.get(alternatives.size() - 1).add(row -> test.test(value(row, column)));
        return this;
    }

    // The column of a field; a type given must be the column's.
    long column(String fieldName, RealmFieldType type) {
        long column = table.getColumnIndex(fieldName);
        if (column == -1) {
            throw new IllegalArgumentException("Field '" + fieldName + "' does not exist.");
        }
        if (type != null && table.getColumnType(column) != type) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was " + type + ", expected " + table.getColumnType(column) + ".");
        }
        return column;
    }

    static Object value(UncheckedRow row, long column) {
        if (row.isNull(column)) {
            return null;
        }
        return row.getTable().getColumnType(column) == RealmFieldType.STRING ? row.getString(column) : (Object) row.getLong(column);
    }
}
