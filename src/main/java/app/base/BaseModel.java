package app.base;

/**
 * Common base of the app's result models; T names the server response the model is read from.
 */
public class BaseModel<T> {
}
