/*
 * Callback interface adding one method, d, that receives an OI value.
 */
package app.media;

public interface ContainerListener extends k10 {
    void d(OI value);
}
