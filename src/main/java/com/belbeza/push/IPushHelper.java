package com.belbeza.push;

/**
 * The app's server calls of the push client: register the device, bind it to / unbind it from the
 * user, report receipt and mark messages read.
 */
public interface IPushHelper {

    void init(String uuid, String alias, String tag, String targetId, String appName, String channelType, Callback callback);

    void bind(String uuid, String targetId, String appName, String channelType, Callback callback);

    void receive(String guidList, String channelType, Callback callback);

    void read(String guidList, Callback callback);

    void unBind(String uuid, String targetId, String appName, Callback callback);
}
