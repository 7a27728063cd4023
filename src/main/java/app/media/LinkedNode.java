/*
 * Abstract singly linked node that takes a fresh id from IdProvider when it is constructed;
 * subclasses implement detach and linkTo.
 */
package app.media;

public abstract class LinkedNode {
    public LinkedNode next;
    public int nodeId = IdProvider.get().nextId();

    public abstract LinkedNode detach();

    public abstract void linkTo(LinkedNode linkedNode);
}
