// Stand-in for Realm Java 0.8x: io.realm.internal.ImplicitTransaction. Here it is the one in-memory
// store of the process: its tables, whether a write transaction is open, and a count of the writes.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

public class ImplicitTransaction {

    private final Map<String, Table> tables = new HashMap<>();
    private boolean writing;
    private long version;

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
    }

    public void commitAndContinueAsRead() {
        writing = false;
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

    void changed() {
        if (!writing) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        version++;
    }
}
