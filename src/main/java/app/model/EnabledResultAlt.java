/*
 * BaseEvent subclass that carries a single boolean flag.
 */
package app.model;

import com.draleno.module.rpc.response.LanrovexApiBase;

import event.BaseEvent;

public class EnabledResultAlt extends BaseEvent<LanrovexApiBase<String>> {
    /**
     * False until setEnabled(true) is called.
     */
    public boolean enabled;

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
