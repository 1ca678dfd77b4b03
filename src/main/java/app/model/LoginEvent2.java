package app.model;

import com.draleno.module.rpc.response.LanrovexApiBase;

import event.BaseEvent;

/**
 * Field-less BaseEvent subclass over LanrovexApiBase of String; only its class distinguishes it.
 */
public class LoginEvent2 extends BaseEvent<LanrovexApiBase<String>> {

}
