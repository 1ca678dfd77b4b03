/*
 * Field-less BaseEvent subclass over LanrovexApiBase of String; only its class distinguishes it.
 */
package app.model;

import com.draleno.module.rpc.response.LanrovexApiBase;

import event.BaseEvent;

public class BlankResultEvent extends BaseEvent<LanrovexApiBase<String>> {
}
