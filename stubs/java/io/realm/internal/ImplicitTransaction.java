// Stand-in for Realm Java 0.8x: io.realm.internal.ImplicitTransaction. Here it is the one in-memory
// store of the process: its tables, whether a write transaction is open, a count of the writes, and
// the steps that undo the open transaction's writes when it is rolled back.
package io.realm.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImplicitTransaction {

    private final Map<String, Table> tables = new HashMap<>();
    private boolean writing;
    private long version;
    private final List<Runnable> undo = new ArrayList<>();

    public boolean hasTable(String name) {
        return tables.containsKey(name);
    }

    public Table getTable(String name) {
        return tables.computeIfAbsent(name, n -> new Table(this, n));
    }

    public String getPath() {
        return "default.realm";
    }

    public void promoteToWrite() {
        writing = true;
        undo.clear();
    }

    public void commitAndContinueAsRead() {
        writing = false;
        undo.clear();
    }

    public void rollbackAndContinueAsRead() {
        for (int i = undo.size() - 1; i >= 0; i--) {
            undo.get(i).run();
        }
        commitAndContinueAsRead();
    }

    public boolean isInTransaction() {
        return writing;
    }

    public boolean isObjectTablesEmpty() {
        for (Table table : tables.values()) {
            if (table.size() > 0) {
                return false;
            }
        }
        return true;
    }

    public long getVersion() {
        return version;
    }

    void changed(Runnable undoStep) {
        if (!writing) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        version++;
        undo.add(undoStep);
    }
}
