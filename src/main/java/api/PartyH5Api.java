package api;

/**
 * Retrofit service of the party H5 gateway (partyH5App/), registered in RpcRegistry.
 */
public interface PartyH5Api {
}
