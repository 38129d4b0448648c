/*
 * Routes Realm's per-class operations to the generated proxy for each of the eighteen model
 * classes in MODEL_CLASSES. Every method tests the incoming Class against the model classes in
 * turn with equals and hands off to the matching proxy's static method or constructor. When no
 * class matches, it throws the IllegalArgumentException that missing builds. createTable builds
 * the schema, validateTable checks an existing one and yields the ColumnInfo that newInstance
 * needs to build a proxy, and copyOrUpdate first maps a proxy object back to its model class. No
 * mutable state is kept; MODEL_CLASSES is fixed when the class loads.
 */
package io.realm;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import vn.alleria.salestracking.realm_model.RealmApplication;
import vn.alleria.salestracking.realm_model.RealmCityDistrick;
import vn.alleria.salestracking.realm_model.RealmCustomer;
import vn.alleria.salestracking.realm_model.RealmHeaderMaterialLoading;
import vn.alleria.salestracking.realm_model.RealmMaterial;
import vn.alleria.salestracking.realm_model.RealmMaterialExcIN;
import vn.alleria.salestracking.realm_model.RealmMaterialLoading;
import vn.alleria.salestracking.realm_model.RealmMaterialOrderDetail;
import vn.alleria.salestracking.realm_model.RealmNOO;
import vn.alleria.salestracking.realm_model.RealmOutletStock;
import vn.alleria.salestracking.realm_model.RealmPhotoCheckStock;
import vn.alleria.salestracking.realm_model.RealmPromo;
import vn.alleria.salestracking.realm_model.RealmProvince;
import vn.alleria.salestracking.realm_model.RealmTRCash;
import vn.alleria.salestracking.realm_model.RealmTRCashReturn;
import vn.alleria.salestracking.realm_model.RealmTRCheckInOut;
import vn.alleria.salestracking.realm_model.RealmTROrder;
import vn.alleria.salestracking.realm_model.RealmWard;

/**
 * Maps each model class to its table and its proxy, in the shape Realm's annotation processor
 * generates. Realm calls it to make and check the tables, to bind rows and to copy objects in.
 */
class DefaultRealmModuleMediator {

    /**
     * Fixed list of the eighteen model classes this module covers. Arrays.asList gives a
     * fixed-size view, so add or remove on it throws UnsupportedOperationException. Each class
     * listed here needs a matching branch in every dispatch method below, or that method rejects
     * it through missing even though getModelClasses reports it.
     */
    private static final List<Class<? extends RealmObject>> MODEL_CLASSES = Arrays.asList(
            RealmApplication.class,
            RealmCityDistrick.class,
            RealmCustomer.class,
            RealmHeaderMaterialLoading.class,
            RealmMaterial.class,
            RealmMaterialExcIN.class,
            RealmMaterialLoading.class,
            RealmMaterialOrderDetail.class,
            RealmNOO.class,
            RealmOutletStock.class,
            RealmPhotoCheckStock.class,
            RealmPromo.class,
            RealmProvince.class,
            RealmTRCash.class,
            RealmTRCashReturn.class,
            RealmTRCheckInOut.class,
            RealmTROrder.class,
            RealmWard.class);

    /**
     * Returns the same fixed-size list on every call, not a copy, so the order callers see is the
     * order written in MODEL_CLASSES.
     */
    List<Class<? extends RealmObject>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Matching uses equals on the exact Class, so passing a proxy class such as
     * RealmApplicationRealmProxy.class reaches none of the branches and throws, unlike
     * copyOrUpdate, which maps proxies back to their model class. When the table already exists,
     * the proxy's initTable returns it without looking at its columns, so a changed schema is only
     * caught later by validateTable.
     */
    Table createTable(Class<? extends RealmObject> clazz, ImplicitTransaction transaction) {
        if (clazz.equals(RealmApplication.class)) return RealmApplicationRealmProxy.initTable(transaction);
        if (clazz.equals(RealmCityDistrick.class)) return RealmCityDistrickRealmProxy.initTable(transaction);
        if (clazz.equals(RealmCustomer.class)) return RealmCustomerRealmProxy.initTable(transaction);
        if (clazz.equals(RealmHeaderMaterialLoading.class)) return RealmHeaderMaterialLoadingRealmProxy.initTable(transaction);
        if (clazz.equals(RealmMaterial.class)) return RealmMaterialRealmProxy.initTable(transaction);
        if (clazz.equals(RealmMaterialExcIN.class)) return RealmMaterialExcINRealmProxy.initTable(transaction);
        if (clazz.equals(RealmMaterialLoading.class)) return RealmMaterialLoadingRealmProxy.initTable(transaction);
        if (clazz.equals(RealmMaterialOrderDetail.class)) return RealmMaterialOrderDetailRealmProxy.initTable(transaction);
        if (clazz.equals(RealmNOO.class)) return RealmNOORealmProxy.initTable(transaction);
        if (clazz.equals(RealmOutletStock.class)) return RealmOutletStockRealmProxy.initTable(transaction);
        if (clazz.equals(RealmPhotoCheckStock.class)) return RealmPhotoCheckStockRealmProxy.initTable(transaction);
        if (clazz.equals(RealmPromo.class)) return RealmPromoRealmProxy.initTable(transaction);
        if (clazz.equals(RealmProvince.class)) return RealmProvinceRealmProxy.initTable(transaction);
        if (clazz.equals(RealmTRCash.class)) return RealmTRCashRealmProxy.initTable(transaction);
        if (clazz.equals(RealmTRCashReturn.class)) return RealmTRCashReturnRealmProxy.initTable(transaction);
        if (clazz.equals(RealmTRCheckInOut.class)) return RealmTRCheckInOutRealmProxy.initTable(transaction);
        if (clazz.equals(RealmTROrder.class)) return RealmTROrderRealmProxy.initTable(transaction);
        if (clazz.equals(RealmWard.class)) return RealmWardRealmProxy.initTable(transaction);
        // Reached only when clazz matched no branch; missing builds the exception and this line
        // throws it.
        throw missing(clazz);
    }

    /**
     * Checks that clazz's table exists and has the expected column count, then returns that
     * proxy's own ColumnInfo subclass holding the resolved column indices. newInstance needs
     * exactly this object for the same class, because each proxy constructor casts it to its own
     * ColumnInfo type. A missing table or a wrong count surfaces as RealmMigrationNeededException
     * from the proxy.
     */
    ColumnInfo validateTable(Class<? extends RealmObject> clazz, ImplicitTransaction transaction) {
        if (clazz.equals(RealmApplication.class)) return RealmApplicationRealmProxy.validateTable(transaction);
        if (clazz.equals(RealmCityDistrick.class)) return RealmCityDistrickRealmProxy.validateTable(transaction);
        if (clazz.equals(RealmCustomer.class)) return RealmCustomerRealmProxy.validateTable(transaction);
        if (clazz.equals(RealmHeaderMaterialLoading.class)) return RealmHeaderMaterialLoadingRealmProxy.validateTable(transaction);
        if (clazz.equals(RealmMaterial.class)) return RealmMaterialRealmProxy.validateTable(transaction);
        if (clazz.equals(RealmMaterialExcIN.class)) return RealmMaterialExcINRealmProxy.validateTable(transaction);
        if (clazz.equals(RealmMaterialLoading.class)) return RealmMaterialLoadingRealmProxy.validateTable(transaction);
        if (clazz.equals(RealmMaterialOrderDetail.class)) return RealmMaterialOrderDetailRealmProxy.validateTable(transaction);
        if (clazz.equals(RealmNOO.class)) return RealmNOORealmProxy.validateTable(transaction);
        if (clazz.equals(RealmOutletStock.class)) return RealmOutletStockRealmProxy.validateTable(transaction);
        if (clazz.equals(RealmPhotoCheckStock.class)) return RealmPhotoCheckStockRealmProxy.validateTable(transaction);
        if (clazz.equals(RealmPromo.class)) return RealmPromoRealmProxy.validateTable(transaction);
        if (clazz.equals(RealmProvince.class)) return RealmProvinceRealmProxy.validateTable(transaction);
        if (clazz.equals(RealmTRCash.class)) return RealmTRCashRealmProxy.validateTable(transaction);
        if (clazz.equals(RealmTRCashReturn.class)) return RealmTRCashReturnRealmProxy.validateTable(transaction);
        if (clazz.equals(RealmTRCheckInOut.class)) return RealmTRCheckInOutRealmProxy.validateTable(transaction);
        if (clazz.equals(RealmTROrder.class)) return RealmTROrderRealmProxy.validateTable(transaction);
        if (clazz.equals(RealmWard.class)) return RealmWardRealmProxy.validateTable(transaction);
        throw missing(clazz);
    }

    /**
     * Each proxy returns a constant, so no transaction is needed; for example RealmApplication
     * maps to class_RealmApplication.
     */
    String getTableName(Class<? extends RealmObject> clazz) {
        if (clazz.equals(RealmApplication.class)) return RealmApplicationRealmProxy.getTableName();
        if (clazz.equals(RealmCityDistrick.class)) return RealmCityDistrickRealmProxy.getTableName();
        if (clazz.equals(RealmCustomer.class)) return RealmCustomerRealmProxy.getTableName();
        if (clazz.equals(RealmHeaderMaterialLoading.class)) return RealmHeaderMaterialLoadingRealmProxy.getTableName();
        if (clazz.equals(RealmMaterial.class)) return RealmMaterialRealmProxy.getTableName();
        if (clazz.equals(RealmMaterialExcIN.class)) return RealmMaterialExcINRealmProxy.getTableName();
        if (clazz.equals(RealmMaterialLoading.class)) return RealmMaterialLoadingRealmProxy.getTableName();
        if (clazz.equals(RealmMaterialOrderDetail.class)) return RealmMaterialOrderDetailRealmProxy.getTableName();
        if (clazz.equals(RealmNOO.class)) return RealmNOORealmProxy.getTableName();
        if (clazz.equals(RealmOutletStock.class)) return RealmOutletStockRealmProxy.getTableName();
        if (clazz.equals(RealmPhotoCheckStock.class)) return RealmPhotoCheckStockRealmProxy.getTableName();
        if (clazz.equals(RealmPromo.class)) return RealmPromoRealmProxy.getTableName();
        if (clazz.equals(RealmProvince.class)) return RealmProvinceRealmProxy.getTableName();
        if (clazz.equals(RealmTRCash.class)) return RealmTRCashRealmProxy.getTableName();
        if (clazz.equals(RealmTRCashReturn.class)) return RealmTRCashReturnRealmProxy.getTableName();
        if (clazz.equals(RealmTRCheckInOut.class)) return RealmTRCheckInOutRealmProxy.getTableName();
        if (clazz.equals(RealmTROrder.class)) return RealmTROrderRealmProxy.getTableName();
        if (clazz.equals(RealmWard.class)) return RealmWardRealmProxy.getTableName();
        throw missing(clazz);
    }

    <E extends RealmObject> E newInstance(Class<E> clazz, ColumnInfo columnInfo) {
        // A proxy constructor such as RealmApplicationRealmProxy's casts columnInfo to its own
        // ColumnInfo subclass, so passing the ColumnInfo of another class fails here with
        // ClassCastException. clazz.cast turns the proxy into E, which lets one generic signature
        // serve every branch.
        if (clazz.equals(RealmApplication.class)) return clazz.cast(new RealmApplicationRealmProxy(columnInfo));
        if (clazz.equals(RealmCityDistrick.class)) return clazz.cast(new RealmCityDistrickRealmProxy(columnInfo));
        if (clazz.equals(RealmCustomer.class)) return clazz.cast(new RealmCustomerRealmProxy(columnInfo));
        if (clazz.equals(RealmHeaderMaterialLoading.class)) return clazz.cast(new RealmHeaderMaterialLoadingRealmProxy(columnInfo));
        if (clazz.equals(RealmMaterial.class)) return clazz.cast(new RealmMaterialRealmProxy(columnInfo));
        if (clazz.equals(RealmMaterialExcIN.class)) return clazz.cast(new RealmMaterialExcINRealmProxy(columnInfo));
        if (clazz.equals(RealmMaterialLoading.class)) return clazz.cast(new RealmMaterialLoadingRealmProxy(columnInfo));
        if (clazz.equals(RealmMaterialOrderDetail.class)) return clazz.cast(new RealmMaterialOrderDetailRealmProxy(columnInfo));
        if (clazz.equals(RealmNOO.class)) return clazz.cast(new RealmNOORealmProxy(columnInfo));
        if (clazz.equals(RealmOutletStock.class)) return clazz.cast(new RealmOutletStockRealmProxy(columnInfo));
        if (clazz.equals(RealmPhotoCheckStock.class)) return clazz.cast(new RealmPhotoCheckStockRealmProxy(columnInfo));
        if (clazz.equals(RealmPromo.class)) return clazz.cast(new RealmPromoRealmProxy(columnInfo));
        if (clazz.equals(RealmProvince.class)) return clazz.cast(new RealmProvinceRealmProxy(columnInfo));
        if (clazz.equals(RealmTRCash.class)) return clazz.cast(new RealmTRCashRealmProxy(columnInfo));
        if (clazz.equals(RealmTRCashReturn.class)) return clazz.cast(new RealmTRCashReturnRealmProxy(columnInfo));
        if (clazz.equals(RealmTRCheckInOut.class)) return clazz.cast(new RealmTRCheckInOutRealmProxy(columnInfo));
        if (clazz.equals(RealmTROrder.class)) return clazz.cast(new RealmTROrderRealmProxy(columnInfo));
        if (clazz.equals(RealmWard.class)) return clazz.cast(new RealmWardRealmProxy(columnInfo));
        throw missing(clazz);
    }

    <E extends RealmObject> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // Finds the model class of obj. An object implementing RealmObjectProxy is a generated
        // proxy whose superclass is the model, while a plain model instance is already its own
        // class. For example, a RealmCityDistrickRealmProxy gives RealmCityDistrick, and new
        // RealmCityDistrick() gives RealmCityDistrick itself. Any other subclass of a model keeps
        // its own class and ends in missing. obj must not be null, since getClass would then throw
        // NullPointerException.
        @SuppressWarnings("unchecked")
        Class<E> clazz = (Class<E>) (obj instanceof RealmObjectProxy ? obj.getClass().getSuperclass() : obj.getClass());
        // Each branch casts obj to the matched model type and passes update and cache straight
        // through. What is copied, and whether an existing row is reused, is decided by that
        // proxy's copyOrUpdate.
        if (clazz.equals(RealmApplication.class)) return clazz.cast(RealmApplicationRealmProxy.copyOrUpdate(realm, (RealmApplication) obj, update, cache));
        if (clazz.equals(RealmCityDistrick.class)) return clazz.cast(RealmCityDistrickRealmProxy.copyOrUpdate(realm, (RealmCityDistrick) obj, update, cache));
        if (clazz.equals(RealmCustomer.class)) return clazz.cast(RealmCustomerRealmProxy.copyOrUpdate(realm, (RealmCustomer) obj, update, cache));
        if (clazz.equals(RealmHeaderMaterialLoading.class)) return clazz.cast(RealmHeaderMaterialLoadingRealmProxy.copyOrUpdate(realm, (RealmHeaderMaterialLoading) obj, update, cache));
        if (clazz.equals(RealmMaterial.class)) return clazz.cast(RealmMaterialRealmProxy.copyOrUpdate(realm, (RealmMaterial) obj, update, cache));
        if (clazz.equals(RealmMaterialExcIN.class)) return clazz.cast(RealmMaterialExcINRealmProxy.copyOrUpdate(realm, (RealmMaterialExcIN) obj, update, cache));
        if (clazz.equals(RealmMaterialLoading.class)) return clazz.cast(RealmMaterialLoadingRealmProxy.copyOrUpdate(realm, (RealmMaterialLoading) obj, update, cache));
        if (clazz.equals(RealmMaterialOrderDetail.class)) return clazz.cast(RealmMaterialOrderDetailRealmProxy.copyOrUpdate(realm, (RealmMaterialOrderDetail) obj, update, cache));
        if (clazz.equals(RealmNOO.class)) return clazz.cast(RealmNOORealmProxy.copyOrUpdate(realm, (RealmNOO) obj, update, cache));
        if (clazz.equals(RealmOutletStock.class)) return clazz.cast(RealmOutletStockRealmProxy.copyOrUpdate(realm, (RealmOutletStock) obj, update, cache));
        if (clazz.equals(RealmPhotoCheckStock.class)) return clazz.cast(RealmPhotoCheckStockRealmProxy.copyOrUpdate(realm, (RealmPhotoCheckStock) obj, update, cache));
        if (clazz.equals(RealmPromo.class)) return clazz.cast(RealmPromoRealmProxy.copyOrUpdate(realm, (RealmPromo) obj, update, cache));
        if (clazz.equals(RealmProvince.class)) return clazz.cast(RealmProvinceRealmProxy.copyOrUpdate(realm, (RealmProvince) obj, update, cache));
        if (clazz.equals(RealmTRCash.class)) return clazz.cast(RealmTRCashRealmProxy.copyOrUpdate(realm, (RealmTRCash) obj, update, cache));
        if (clazz.equals(RealmTRCashReturn.class)) return clazz.cast(RealmTRCashReturnRealmProxy.copyOrUpdate(realm, (RealmTRCashReturn) obj, update, cache));
        if (clazz.equals(RealmTRCheckInOut.class)) return clazz.cast(RealmTRCheckInOutRealmProxy.copyOrUpdate(realm, (RealmTRCheckInOut) obj, update, cache));
        if (clazz.equals(RealmTROrder.class)) return clazz.cast(RealmTROrderRealmProxy.copyOrUpdate(realm, (RealmTROrder) obj, update, cache));
        if (clazz.equals(RealmWard.class)) return clazz.cast(RealmWardRealmProxy.copyOrUpdate(realm, (RealmWard) obj, update, cache));
        throw missing(clazz);
    }

    /**
     * Returns the exception instead of throwing it, so each dispatch method can end with throw
     * missing(clazz) and the compiler sees no path without a return. The message starts with
     * Class.toString, in the form class followed by the fully qualified name.
     */
    private static IllegalArgumentException missing(Class<?> clazz) {
        return new IllegalArgumentException(clazz + " is not part of the schema for this Realm.");
    }
}
