// Stand-in for Realm Java 0.8x: io.realm.RealmSchema, the column indexes of each model class. It
// makes the tables through the app's mediator and checks them, as Realm does when a file opens.
package io.realm;

import java.util.HashMap;
import java.util.Map;

import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;

public class RealmSchema {

    private final Map<Class<? extends RealmObject>, ColumnInfo> columnInfos = new HashMap<>();

    RealmSchema(DefaultRealmModuleMediator mediator, ImplicitTransaction transaction) {
        for (Class<? extends RealmObject> clazz : mediator.getModelClasses()) {
            mediator.createTable(clazz, transaction);
            columnInfos.put(clazz, mediator.validateTable(clazz, transaction));
        }
    }

    ColumnInfo getColumnInfo(Class<? extends RealmObject> clazz) {
        return columnInfos.get(clazz);
    }
}
