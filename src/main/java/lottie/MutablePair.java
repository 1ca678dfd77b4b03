/*
 * A two-element pair whose fields are public and can be reassigned with set. Its equality and
 * hashing follow the current field values.
 */
package lottie;

import android.util.Pair;

import com.bytedance.component.sdk.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class MutablePair<T> {
    public T first;
    public T second;

    /**
     * Two nulls count as equal, while a null against a non-null is unequal; otherwise the left
     * object's equals decides.
     */
    public static boolean equalsNullable(Object left, Object right) {
        return left == right || (left != null && left.equals(right));
    }

    public void set(T first, T second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof MutablePair) {
            MutablePair mutablePair = (MutablePair) other;
            return equalsNullable(mutablePair.first, this.first) && equalsNullable(mutablePair.second, this.second);
        }
        // Also compares equal to an android.util.Pair holding equal elements, although a Pair's
        // own equals does not treat a MutablePair as equal in return.
        if (!(other instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) other;
        return equalsNullable(pair.first, this.first) && equalsNullable(pair.second, this.second);
    }

    /**
     * XORs the element hashes, with null counted as 0, so (a, b) and (b, a) hash alike; changing
     * the fields while the pair is a hash key changes its hash.
     */
    @Override
    public int hashCode() {
        T first = this.first;
        int hashCode = first == null ? 0 : first.hashCode();
        T second = this.second;
        return hashCode ^ (second != null ? second.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
