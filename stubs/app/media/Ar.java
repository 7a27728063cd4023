// Compose stand-in: the focus state of a focus target node.
package app.media;

public enum Ar {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
