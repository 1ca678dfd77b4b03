/*
 * Pairs an integer code with a name and an optional label. The label stays null unless the
 * three-argument constructor or setLabel supplies it.
 */
package login;

public class CodedLabel {
    public int code;
    public String name;
    /**
     * The two-argument constructor does not set this, so getLabel returns null until setLabel is
     * called.
     */
    public String label;

    public CodedLabel(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    public String getLabel(){
        return label;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setLabel(String label){
        this.label = label;
    }

    public CodedLabel(int code, String name, String label) {
        this.code = code;
        this.name = name;
        this.label = label;
    }
}
