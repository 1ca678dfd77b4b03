package com.draleno.module.rpc.event.login;

/**
 * Posted on EventBus when the user leaves the login screen without logging in.
 */
public class LoginCancelEvent {
}
