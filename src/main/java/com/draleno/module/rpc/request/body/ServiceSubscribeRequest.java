package com.draleno.module.rpc.request.body;

import java.io.Serializable;

/**
 * Body of a service subscription request.
 */
public class ServiceSubscribeRequest implements Serializable {
}
