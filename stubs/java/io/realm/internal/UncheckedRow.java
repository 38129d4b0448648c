// Stand-in for Realm Java 0.8x: io.realm.internal.UncheckedRow, one row of String and long cells.
package io.realm.internal;

public class UncheckedRow {

    private final Table table;
    private final Object[] cells;
    boolean removed;

    UncheckedRow(Table table, int columnCount) {
        this.table = table;
        this.cells = new Object[columnCount];
    }

    public Table getTable() {
        return table;
    }

    public long getIndex() {
        return table.indexOf(this);
    }

    public boolean isNull(long columnIndex) {
        return cell(columnIndex) == null;
    }

    public String getString(long columnIndex) {
        return (String) cell(columnIndex);
    }

    public long getLong(long columnIndex) {
        return isNull(columnIndex) ? 0 : (Long) cell(columnIndex);
    }

    public void setString(long columnIndex, String value) {
        set(columnIndex, value);
    }

    public void setLong(long columnIndex, long value) {
        set(columnIndex, value);
    }

    public void setNull(long columnIndex) {
        set(columnIndex, null);
    }

    private Object cell(long columnIndex) {
        if (removed) {
            throw new IllegalStateException("Row/Object is no longer valid to operate on. Was it deleted?");
        }
        return cells[(int) columnIndex];
    }

    /**
     * The column's nullable flag and type are not checked, so any value goes into any column here,
     * where Realm rejects a null in a column that is not nullable.
     */
    private void set(long columnIndex, Object value) {
        final Object old = cell(columnIndex);
        table.changed(() -> cells[(int) columnIndex] = old);
        cells[(int) columnIndex] = value;
    }
}
