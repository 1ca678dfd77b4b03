/*
 * Holds one point of a cubic Bezier path: the vertex and its two control points. The no-argument
 * constructor allocates fresh PointF objects that the setters then change in place. The
 * three-argument constructor stores the caller's PointF objects themselves, so later changes to
 * those objects show through here. The getters return these same live objects, not copies.
 */
package lottie;

import android.annotation.SuppressLint;
import android.graphics.PointF;

import com.bytedance.component.sdk.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class BezierVertex {
    public final PointF controlPoint1;
    public final PointF controlPoint2;
    public final PointF vertex;
    public BezierVertex() {
        this.controlPoint1 = new PointF();
        this.controlPoint2 = new PointF();
        this.vertex = new PointF();
    }
    public PointF getControlPoint1() {
        return this.controlPoint1;
    }
    public void setControlPoint1(float x, float y) {
        this.controlPoint1.set(x, y);
    }
    public PointF getControlPoint2() {
        return this.controlPoint2;
    }
    public void setControlPoint2(float x, float y) {
        this.controlPoint2.set(x, y);
    }
    public PointF getVertex() {
        return this.vertex;
    }
    public void setVertex(float x, float y) {
        this.vertex.set(x, y);
    }
    @Override
    @SuppressLint("DefaultLocale")
    public String toString() {
        // Each coordinate has two decimals and the vertex is printed first, e.g. "v=1.00,2.50
        // cp1=0.00,0.00 cp2=3.00,4.00".
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", new Object[]{Float.valueOf(vertex.x), Float.valueOf(vertex.y), Float.valueOf(controlPoint1.x), Float.valueOf(controlPoint1.y), Float.valueOf(controlPoint2.x), Float.valueOf(controlPoint2.y)});
    }
    public BezierVertex(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.vertex = vertex;
    }
}
