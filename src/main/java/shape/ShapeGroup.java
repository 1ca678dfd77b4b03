package shape;

import java.util.List;

/**
 * A named group of shapes: what one character of a lottie font is drawn from.
 */
public class ShapeGroup {

    public final String name;
    public final List<Object> items;

    public ShapeGroup(String name, List<Object> items) {
        this.name = name;
        this.items = items;
    }
}
