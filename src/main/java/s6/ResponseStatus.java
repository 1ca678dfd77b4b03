package s6;

/**
 * What every response envelope (LanrovexApiBase, PartyApiBase, ShuttleApiBase, TApiBase,
 * BelbeZaApiBase) tells about the outcome of a call: the server's code and message.
 */
public interface ResponseStatus {

    String getCode();

    String getMessage();
}
