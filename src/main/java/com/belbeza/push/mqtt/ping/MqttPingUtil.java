/*
 * Declares an empty final class that has no fields or methods.
 */
package com.belbeza.push.mqtt.ping;

public final class MqttPingUtil {
}
