// Stand-in for Realm Java 0.8x: io.realm.internal.Table, one model class's table held in memory.
package io.realm.internal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.realm.RealmFieldType;

public class Table {

    private final ImplicitTransaction group;
    private final String name;
    private final List<String> columnNames = new ArrayList<>();
    private final List<RealmFieldType> columnTypes = new ArrayList<>();
    private final List<Boolean> nullable = new ArrayList<>();
    private final Set<Long> searchIndexes = new HashSet<>();
    // -2 means no primary key, as in Realm.
    private long primaryKey = -2;
    private final List<UncheckedRow> rows = new ArrayList<>();

    Table(ImplicitTransaction group, String name) {
        this.group = group;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public long addColumn(RealmFieldType type, String name, boolean isNullable) {
        columnNames.add(name);
        columnTypes.add(type);
        nullable.add(isNullable);
        return columnNames.size() - 1;
    }

    public long getColumnCount() {
        return columnNames.size();
    }

    public String getColumnName(long columnIndex) {
        return columnNames.get((int) columnIndex);
    }

    public RealmFieldType getColumnType(long columnIndex) {
        return columnTypes.get((int) columnIndex);
    }

    public long getColumnIndex(String columnName) {
        return columnNames.indexOf(columnName);
    }

    public boolean isColumnNullable(long columnIndex) {
        return nullable.get((int) columnIndex);
    }

    /**
     * Only marks the column: no index is built and lookups still scan, though distinct checks for
     * the mark as Realm does.
     */
    public void addSearchIndex(long columnIndex) {
        searchIndexes.add(columnIndex);
    }

    public boolean hasSearchIndex(long columnIndex) {
        return searchIndexes.contains(columnIndex);
    }

    public void setPrimaryKey(String columnName) {
        primaryKey = getColumnIndex(columnName);
    }

    public long getPrimaryKey() {
        return primaryKey;
    }

    public long size() {
        return rows.size();
    }

    public UncheckedRow getUncheckedRow(long index) {
        return rows.get((int) index);
    }

    public long findFirstString(long columnIndex, String value) {
        for (int i = 0; i < rows.size(); i++) {
            if (value.equals(rows.get(i).getString(columnIndex))) {
                return i;
            }
        }
        return -1;
    }

    public long addEmptyRow() {
        final UncheckedRow row = new UncheckedRow(this, columnNames.size());
        changed(() -> {
            rows.remove(row);
            row.removed = true;
        });
        rows.add(row);
        return rows.size() - 1;
    }

    public void remove(long rowIndex) {
        final int index = (int) rowIndex;
        final UncheckedRow row = rows.get(index);
        changed(() -> {
            rows.add(index, row);
            row.removed = false;
        });
        rows.remove(index).removed = true;
    }

    public void clear() {
        final List<UncheckedRow> cleared = new ArrayList<>(rows);
        changed(() -> {
            rows.addAll(cleared);
            for (UncheckedRow row : cleared) {
                row.removed = false;
            }
        });
        for (UncheckedRow row : rows) {
            row.removed = true;
        }
        rows.clear();
    }

    long indexOf(UncheckedRow row) {
        return rows.indexOf(row);
    }

    void changed(Runnable undoStep) {
        group.changed(undoStep);
    }
}
