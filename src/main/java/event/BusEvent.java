package event;

/**
 * A general EventBus event: a type (also called key or tag by its users) saying what happened,
 * and the data that goes with it.
 */
public class BusEvent<T> {

    public String type;
    public T data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTag() {
        return type;
    }

    public void setKey(String key) {
        this.type = key;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
