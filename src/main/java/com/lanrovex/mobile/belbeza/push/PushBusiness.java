package com.lanrovex.mobile.belbeza.push;

import com.lanrovex.mobile.belbeza.frameworker.push.PushEventCollection;

/**
 * The app's handling of incoming push messages (PushEventCollection), as handed to the push
 * client at start-up.
 */
public class PushBusiness extends PushEventCollection {
}
