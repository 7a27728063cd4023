/*
 * Single-method contract that builds a SessionHandle from an original state object and a
 * ContextHolder.
 */
package app.media;

public interface SessionFactory {
    SessionHandle create(Object origState, ContextHolder playbackInfo);
}
