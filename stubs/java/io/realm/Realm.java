// Stand-in for Realm Java 0.8x: io.realm.Realm, over one in-memory store for the whole process.
// getDefaultInstance gives each thread one instance, counted open until closed as often as got.
// A write is kept unless its transaction is cancelled, which rolls it back.
package io.realm;

import java.util.HashMap;

import io.realm.internal.ImplicitTransaction;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

public final class Realm {

    private static final DefaultRealmModuleMediator mediator = new DefaultRealmModuleMediator();
    static final ImplicitTransaction store = new ImplicitTransaction();
    private static final RealmSchema SCHEMA = new RealmSchema(mediator, store);
    private static final ThreadLocal<Realm> instances = new ThreadLocal<>();

    final RealmSchema schema = SCHEMA;
    private int references;

    public interface Transaction {
        void execute(Realm realm);
    }

    public static Realm getDefaultInstance() {
        Realm realm = instances.get();
        if (realm == null) {
            realm = new Realm();
            instances.set(realm);
        }
        realm.references++;
        return realm;
    }

    public void close() {
        if (--references == 0) {
            instances.remove();
        }
    }

    public void checkIfValid() {
        if (references <= 0) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public String getPath() {
        return store.getPath();
    }

    /**
     * Only checks that the instance is open: every thread reads the one shared store, so there is
     * no newer version to move to.
     */
    public void refresh() {
        checkIfValid();
    }

    public boolean isEmpty() {
        checkIfValid();
        return store.isObjectTablesEmpty();
    }

    /**
     * A second begin only clears the undo steps of the open write, while Realm refuses nested
     * transactions with IllegalStateException.
     */
    public void beginTransaction() {
        checkIfValid();
        store.promoteToWrite();
    }

    public void commitTransaction() {
        checkIfValid();
        store.commitAndContinueAsRead();
    }

    public void cancelTransaction() {
        checkIfValid();
        store.rollbackAndContinueAsRead();
    }

    public boolean isInTransaction() {
        checkIfValid();
        return store.isInTransaction();
    }

    /**
     * The write is committed even when execute throws, while Realm's executeTransaction cancels it
     * and rethrows.
     */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            commitTransaction();
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz, null);
    }

    public <E extends RealmObject> RealmResults<E> distinct(Class<E> clazz, String fieldName) {
        Table table = getTable(clazz);
        if (!table.hasSearchIndex(table.getColumnIndex(fieldName))) {
            throw new IllegalArgumentException("Field must be indexed: " + fieldName);
        }
        return new RealmResults<>(where(clazz), fieldName, null);
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkIfValid();
        Table table = getTable(clazz);
        return get(clazz, table.getUncheckedRow(table.addEmptyRow()));
    }

    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        Table table = getTable(clazz);
        if (table.findFirstString(table.getPrimaryKey(), (String) primaryKeyValue) != -1) {
            throw new IllegalArgumentException("Primary key constraint broken. Value already exists: " + primaryKeyValue);
        }
        E object = createObject(clazz);
        object.row.setString(table.getPrimaryKey(), (String) primaryKeyValue);
        return object;
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        checkIfValid();
        return mediator.copyOrUpdate(this, object, false, new HashMap<>());
    }

    public <E extends RealmObject> void copyToRealm(Iterable<E> objects) {
        for (E object : objects) {
            copyToRealm(object);
        }
    }

    public void clear(Class<? extends RealmObject> clazz) {
        checkIfValid();
        getTable(clazz).clear();
    }

    public Table getTable(Class<? extends RealmObject> clazz) {
        return store.getTable(mediator.getTableName(clazz));
    }

    <E extends RealmObject> E get(Class<E> clazz, UncheckedRow row) {
        E object = mediator.newInstance(clazz, schema.getColumnInfo(clazz));
        object.realm = this;
        object.row = row;
        return object;
    }
}
