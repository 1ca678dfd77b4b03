package model;

/**
 * Posted when account balances have to be loaded again.
 */
public class AccountRefreshEvent {
}
