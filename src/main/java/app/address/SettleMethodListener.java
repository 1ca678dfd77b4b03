/*
 * Callback that hands a picked SettleMethodEntry to its implementer.
 */
package app.address;

import com.draleno.module.rpc.response.ehuodiapi.SettleMethodEntry;

public interface SettleMethodListener {
    void onSettleMethodPicked(SettleMethodEntry settleMethodEntry);
}
