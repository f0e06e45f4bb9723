/*
 * A boolean flag contract with operations to set it, reset it and query it.
 */
package e.a.a.a.flag;

public interface ToggleFlag {

    void set();

    void reset();

    boolean isSet();
}
