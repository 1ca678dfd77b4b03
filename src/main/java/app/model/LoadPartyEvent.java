package app.model;

import com.draleno.module.rpc.response.LanrovexApiBase;

import event.BaseEvent;

/**
 * Carries an enabled flag, false unless set.
 */
public class LoadPartyEvent extends BaseEvent<LanrovexApiBase<String>> {
    public boolean enabled;

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Whether the user is logged in (enabled): true reloads the party info. */
    public void setLogin(boolean login) {
        this.enabled = login;
    }
}
