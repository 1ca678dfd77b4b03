/*
 * BaseEvent subclass that carries one SupplierEntry.
 */
package app.model;

import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.SupplierEntry;

import event.BaseEvent;

public class RefreshSupplierEvent extends BaseEvent<LanrovexApiBase<String>> {

    /**
     * Null until setSupplier is called; the getter returns whatever reference was stored.
     */
    public SupplierEntry supplier;

    public SupplierEntry getSupplier() {
        return supplier;
    }

    public void setSupplier(SupplierEntry supplier) {
        this.supplier = supplier;
    }
}
