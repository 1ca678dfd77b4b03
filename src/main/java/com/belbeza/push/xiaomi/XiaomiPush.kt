/*
 * Declares XiaomiPush as a class with no fields, methods or behavior.
 */
package com.belbeza.push.xiaomi

class XiaomiPush {

}
