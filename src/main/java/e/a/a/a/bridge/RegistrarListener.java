/*
 * A callback that receives a ResultRegistry to register result listeners on.
 */
package e.a.a.a.bridge;

public interface RegistrarListener {
    void registerListener(ResultRegistry registry);
}
