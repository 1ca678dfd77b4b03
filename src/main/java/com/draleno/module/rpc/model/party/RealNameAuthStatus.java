package com.draleno.module.rpc.model.party;

import java.io.Serializable;

/**
 * Whether the party may add a real-name authentication.
 */
public class RealNameAuthStatus implements Serializable {
}
