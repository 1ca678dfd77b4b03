/*
 * Holds two unrelated nullable strings; lacking equals and hashCode, pairs compare by identity,
 * not content.
 */
package app.charge.model;

public class StringPair {
    public String first;
    public String second;

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setFirst(String first) {
        this.first = first;
    }
}
