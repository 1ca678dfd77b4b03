package sdk;

/**
 * Where the device id comes from and where it goes once known; both are registered by the code
 * that owns them.
 */
public class VatDetailRefreshEvent {

    public interface DeviceSource {
        String getDeviceId();
    }

    public interface DeviceIdReceiver {
        void setDeviceId(String deviceId);
    }

    public static DeviceSource deviceSource;
    public static DeviceIdReceiver deviceIdReceiver;

    public static DeviceSource getDeviceSource() {
        return deviceSource;
    }

    public static void setDeviceSource(DeviceSource source) {
        deviceSource = source;
    }

    public static DeviceIdReceiver getDeviceIdReceiver() {
        return deviceIdReceiver;
    }

    public static void setDeviceIdReceiver(DeviceIdReceiver receiver) {
        deviceIdReceiver = receiver;
    }
}
