package com.lanrovex.mobile.belbeza.api.exception

/**
 * A failed request as the app reports it: an error code (1002 unknown, 1003 bad data or
 * argument, 1004 network, 1006 server error) and the message to show.
 */
class ApiException(val code: Int, override val message: String) : Exception(message)
