/*
 * Runs one of several no-argument actions on this.receiver, picked by kind. These are
 * content-capture setup for a View, clearing focus, a conditional callback, finishing
 * LicenseActivity, or launching a LaunchTarget. Kind 2 drains three NodeSets of a FocusNodes in a
 * fixed order. It first collects focus targets reached from properties nodes, then sets each focus
 * modifier's state from the targets under it, then refreshes the collected targets and invalidates
 * ancestors where needed. It ends by running onProcess and failing if any set still holds entries.
 */
package app.media;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import app.tela.player.LicenseActivity;

public final class FocusTask extends FunctionAdapter implements Action {
    public final int kind;

    /**
     * invoke casts this.receiver according to kind, so the receiver supplied must be of the type
     * that kind expects, or a ClassCastException follows.
     */
    public FocusTask(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.kind = i3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    View view = (View) this.receiver;
                    // The two SDK checks are independent. On API 30 and above the view is marked
                    // through ViewImportance and a session is then looked up; on API 29 only the
                    // lookup runs; below 29 the result is null.
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 30) {
                        ViewImportance.markImportant(view, 1);
                    }
                    if (sdkInt >= 29) {
                        ContentCaptureSession session = ContentCaptureSessionHelper.sessionOf(view);
                        // A null session also yields null, so callers get either a
                        // ContentCaptureWrapper or null.
                        if (session != null) {
                            return new ContentCaptureWrapper(session, view);
                        }
                    }
                    return null;
                }
            case 1:
                {
                    FocusableView focusableView = (FocusableView) this.receiver;
                    // Focus is cleared when the view itself is focused or a descendant holds
                    // focus; otherwise nothing changes.
                    if (focusableView.isFocused() || focusableView.hasFocus()) {
                        focusableView.clearFocus();
                    }
                    return UnitObject.INSTANCE;
                }
            case 2:
                {
                    FocusNodes focusNodes = (FocusNodes) this.receiver;
                    // Pass one searches every properties node's attached aggregate child, and that
                    // child's children, for Br nodes, and adds them to targetNodes.
                    NodeSet properties = focusNodes.properties;
                    Object[] propertyKeys = properties.keys;
                    long[] propertyMetadata = properties.metadata;
                    // metadata.length - 2 is the index of the last group to scan. A one-word
                    // metadata array gives -1, so the whole scan is skipped.
                    int propertyLast = propertyMetadata.length - 2;
                    // targetNodes is shared by all three passes: it is filled here, checked in
                    // pass two and refreshed in pass three.
                    NodeSet targetNodes = focusNodes.targetNodes;
                    // Walks the occupied slots of the set, eight metadata bytes per group
                    if (propertyLast >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = propertyMetadata[group];
                            // Groups whose word equals the constant after masking are skipped
                            // without reading any slot.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // slotCount is 8 for every group before the last and 7 for the
                                // last. With group 0 and last 3, ~(-3) is 2 and 2 >>> 31 is 0.
                                // With group equal to last, ~0 is -1 and -1 >>> 31 is 1.
                                int slotCount = 8 - (~(group - propertyLast) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // Only a low byte below 128 selects a key. The word is shifted
                                    // right by 8 after each slot, so the next byte is tested next.
                                    if ((slots & 0xffL) < 128L) {
                                        // The key index is group * 8 + slot, so group 2, slot 5
                                        // reads keys[21].
                                        BaseNode propertiesNode = (BaseNode) (NodeKey) propertyKeys[(group << 3) + slot];
                                        BaseNode node = propertiesNode.aggregateChild;
                                        // Detached aggregate children are skipped entirely in this
                                        // pass, so their Br nodes are never collected.
                                        if (node.isAttached) {
                                            QK pending = null;
                                            // Walks the node and, for ek nodes carrying kind bit
                                            // 0x400, their delegate chain starting at y. A Br node
                                            // is collected, and any node that is neither a Br nor
                                            // such an ek moves on to gA.K(pending).
                                            while (node != null) {
                                                if (node instanceof Br) {
                                                    targetNodes.add((Br) node);
                                                } else if ((node.kindSet & 0x400) != 0 && node instanceof ek) {
                                                    BaseNode delegate = ((ek) node).y;
                                                    // With exactly one delegate carrying bit 0x400, the
                                                    // loop continues on that delegate. With two or more,
                                                    // the current node and every later match go into
                                                    // pending through b, and node becomes null. For
                                                    // delegates A (bit set), B (no bit) and C (bit set),
                                                    // node becomes A; C then adds A and C to pending,
                                                    // and gA.K(pending) supplies the next node.
                                                    int matches = 0;
                                                    for (; delegate != null; delegate = delegate.child) {
                                                        if ((delegate.kindSet & 0x400) != 0) {
                                                            if (++matches == 1) {
                                                                node = delegate;
                                                            } else {
                                                                if (pending == null) {
                                                                    pending = new QK(new BaseNode[16]);
                                                                }
                                                                if (node != null) {
                                                                    pending.b(node);
                                                                    node = null;
                                                                }
                                                                pending.b(delegate);
                                                            }
                                                        }
                                                    }
                                                    if (matches == 1) {
                                                        continue;
                                                    }
                                                }
                                                node = gA.K(pending);
                                            }
                                            // After the node's own walk, its children are visited,
                                            // starting from the same aggregate child that was
                                            // already checked as attached.
                                            BaseNode root = propertiesNode.aggregateChild;
                                            // The children visit requires an attached root and
                                            // throws otherwise.
                                            if (!root.isAttached) {
                                                throw new IllegalStateException("visitChildren called on an unattached node");
                                            }
                                            QK stack = new QK(new BaseNode[16]);
                                            BaseNode child = root.child;
                                            // A root with no child is handed to gA.J; otherwise
                                            // root.child seeds stack.
                                            if (child == null) {
                                                gA.J(stack, root);
                                            } else {
                                                stack.b(child);
                                            }
                                            while (stack.l()) {
                                                // Each time, the entry taken is the one at index f -
                                                // 1 as passed to n.
                                                BaseNode current = (BaseNode) stack.n(stack.f - 1);
                                                // An entry whose aggregateChildKindSet lacks bit
                                                // 0x400 is handed to gA.J and never scanned for Br
                                                // nodes.
                                                if ((current.aggregateChildKindSet & 0x400) == 0) {
                                                    gA.J(stack, current);
                                                    continue;
                                                }
                                                // Follows the child chain to the first node with
                                                // kind bit 0x400, collects Br nodes from it and its
                                                // delegates the same way as the first walk, then
                                                // leaves the chain.
                                                for (; current != null; current = current.child) {
                                                    if ((current.kindSet & 0x400) != 0) {
                                                        QK pendingChildren = null;
                                                        while (current != null) {
                                                            if (current instanceof Br) {
                                                                targetNodes.add((Br) current);
                                                            } else if ((current.kindSet & 0x400) != 0 && current instanceof ek) {
                                                                BaseNode delegate = ((ek) current).y;
                                                                int matches = 0;
                                                                for (; delegate != null; delegate = delegate.child) {
                                                                    if ((delegate.kindSet & 0x400) != 0) {
                                                                        if (++matches == 1) {
                                                                            current = delegate;
                                                                        } else {
                                                                            if (pendingChildren == null) {
                                                                                pendingChildren = new QK(new BaseNode[16]);
                                                                            }
                                                                            if (current != null) {
                                                                                pendingChildren.b(current);
                                                                                current = null;
                                                                            }
                                                                            pendingChildren.b(delegate);
                                                                        }
                                                                    }
                                                                }
                                                                if (matches == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            // pendingChildren stays null unless two delegates
                                                            // matched. Without exactly one match, the next node
                                                            // comes from gA.K(pendingChildren).
                                                            current = gA.K(pendingChildren);
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    slots >>= 8;
                                }
                                // A short slot count marks the last group, so the loop stops
                                // there; otherwise group advances until it equals the last index.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == propertyLast) {
                                break;
                            }
                            group++;
                        }
                    }
                    // properties is cleared only after targetNodes is filled, because pass two
                    // reads targetNodes.
                    properties.clear();
                    // Pass two gives each focus modifier node a new focus state from the Br nodes
                    // under its aggregate child. It uses the same group scan and node walk as pass
                    // one.
                    NodeSet modifierNodes = focusNodes.modifierNodes;
                    Object[] modifierKeys = modifierNodes.keys;
                    long[] modifierMetadata = modifierNodes.metadata;
                    int modifierLast = modifierMetadata.length - 2;
                    NodeSet invalidated = focusNodes.invalidated;
                    if (modifierLast >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = modifierMetadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - modifierLast) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        // Each key is used both as a FocusModifierNode and as a
                                        // BaseNode; both casts refer to the same object.
                                        FocusModifierNode focusModifierNode = (FocusModifierNode) modifierKeys[(group << 3) + slot];
                                        BaseNode modifierNode = (BaseNode) focusModifierNode;
                                        BaseNode node = modifierNode.aggregateChild;
                                        boolean attached = node.isAttached;
                                        Ar inactive = Ar.Inactive;
                                        // A detached aggregate child sets the modifier node to
                                        // Inactive without any walk.
                                        if (!attached) {
                                            focusModifierNode.setFocusState(inactive);
                                        } else {
                                            Br lastTarget = null;
                                            QK pending = null;
                                            // updateState turns false once any Br found is in
                                            // targetNodes. That target goes into invalidated, so
                                            // pass three invalidates its ancestors even when its
                                            // state stays the same. multipleTargets turns true on
                                            // the second Br seen.
                                            boolean updateState = true;
                                            boolean multipleTargets = false;
                                            // Mirrors pass one's walk, but instead of adding Br
                                            // nodes to targetNodes it records the last one seen
                                            // and checks each against targetNodes.
                                            while (node != null) {
                                                if (node instanceof Br) {
                                                    Br target = (Br) node;
                                                    if (lastTarget != null) {
                                                        multipleTargets = true;
                                                    }
                                                    if (targetNodes.contains(target)) {
                                                        invalidated.add(target);
                                                        updateState = false;
                                                    }
                                                    lastTarget = target;
                                                } else if ((node.kindSet & 0x400) != 0 && node instanceof ek) {
                                                    BaseNode delegate = ((ek) node).y;
                                                    int matches = 0;
                                                    for (; delegate != null; delegate = delegate.child) {
                                                        if ((delegate.kindSet & 0x400) != 0) {
                                                            if (++matches == 1) {
                                                                node = delegate;
                                                            } else {
                                                                if (pending == null) {
                                                                    pending = new QK(new BaseNode[16]);
                                                                }
                                                                if (node != null) {
                                                                    pending.b(node);
                                                                    node = null;
                                                                }
                                                                pending.b(delegate);
                                                            }
                                                        }
                                                    }
                                                    if (matches == 1) {
                                                        continue;
                                                    }
                                                }
                                                node = gA.K(pending);
                                            }
                                            BaseNode root = modifierNode.aggregateChild;
                                            if (!root.isAttached) {
                                                throw new IllegalStateException("visitChildren called on an unattached node");
                                            }
                                            QK stack = new QK(new BaseNode[16]);
                                            BaseNode child = root.child;
                                            if (child == null) {
                                                gA.J(stack, root);
                                            } else {
                                                stack.b(child);
                                            }
                                            // Children are visited as in pass one, with the same
                                            // Br bookkeeping applied to lastTarget,
                                            // multipleTargets and updateState.
                                            while (stack.l()) {
                                                BaseNode current = (BaseNode) stack.n(stack.f - 1);
                                                if ((current.aggregateChildKindSet & 0x400) == 0) {
                                                    gA.J(stack, current);
                                                } else {
                                                    for (; current != null; current = current.child) {
                                                        if ((current.kindSet & 0x400) != 0) {
                                                            QK pendingChildren = null;
                                                            while (current != null) {
                                                                if (current instanceof Br) {
                                                                    Br target = (Br) current;
                                                                    if (lastTarget != null) {
                                                                        multipleTargets = true;
                                                                    }
                                                                    if (targetNodes.contains(target)) {
                                                                        invalidated.add(target);
                                                                        updateState = false;
                                                                    }
                                                                    lastTarget = target;
                                                                } else if ((current.kindSet & 0x400) != 0 && current instanceof ek) {
                                                                    BaseNode delegate = ((ek) current).y;
                                                                    int matches = 0;
                                                                    for (; delegate != null; delegate = delegate.child) {
                                                                        if ((delegate.kindSet & 0x400) != 0) {
                                                                            if (++matches == 1) {
                                                                                current = delegate;
                                                                            } else {
                                                                                if (pendingChildren == null) {
                                                                                    pendingChildren = new QK(new BaseNode[16]);
                                                                                }
                                                                                if (current != null) {
                                                                                    pendingChildren.b(current);
                                                                                    current = null;
                                                                                }
                                                                                pendingChildren.b(delegate);
                                                                            }
                                                                        }
                                                                    }
                                                                    if (matches == 1) {
                                                                        continue;
                                                                    }
                                                                }
                                                                current = gA.K(pendingChildren);
                                                            }
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            // The state is Inactive when no Br was found,
                                            // AppUtils.calculateFocusState(focusModifierNode) with
                                            // two or more, and lastTarget.r0() with exactly one.
                                            if (updateState) {
                                                Ar focusState = inactive;
                                                if (multipleTargets) {
                                                    focusState = AppUtils.calculateFocusState(focusModifierNode);
                                                } else if (lastTarget != null) {
                                                    focusState = lastTarget.r0();
                                                }
                                                focusModifierNode.setFocusState(focusState);
                                            }
                                        }
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == modifierLast) {
                                break;
                            }
                            group++;
                        }
                    }
                    // modifierNodes is cleared after every node has been handled and before pass
                    // three refreshes the targets.
                    modifierNodes.clear();
                    // Pass three updates each attached target collected in pass one with u0().
                    // AppUtils.invalidateAncestors runs when r0() differs before and after, or
                    // when pass two put the target in invalidated.
                    Object[] targetKeys = targetNodes.keys;
                    long[] targetMetadata = targetNodes.metadata;
                    int targetLast = targetMetadata.length - 2;
                    if (targetLast >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = targetMetadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - targetLast) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        Br target = (Br) targetKeys[(group << 3) + slot];
                                        // Detached targets are skipped and get neither an update
                                        // nor an invalidation.
                                        if (target.isAttached) {
                                            // r0() is read before u0() so that a change can be
                                            // detected afterwards.
                                            Ar previousState = target.r0();
                                            target.u0();
                                            if (previousState != target.r0() || invalidated.contains(target)) {
                                                AppUtils.invalidateAncestors(target);
                                            }
                                        }
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == targetLast) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Both working sets are cleared before onProcess runs, so the checks below
                    // only see entries present once onProcess returns.
                    targetNodes.clear();
                    invalidated.clear();
                    focusNodes.onProcess.invoke();
                    // An entry left in any of the three sets makes Closeables.fail name that set.
                    // The sets are checked in the order properties, modifier, target.
                    if (!properties.isEmpty()) {
                        Closeables.fail("Unprocessed FocusProperties nodes");
                        throw null;
                    }
                    if (!modifierNodes.isEmpty()) {
                        Closeables.fail("Unprocessed FocusEvent nodes");
                        throw null;
                    }
                    if (!targetNodes.isEmpty()) {
                        Closeables.fail("Unprocessed FocusTarget nodes");
                        throw null;
                    }
                    return UnitObject.INSTANCE;
                }
            case 3:
                {
                    androidx.compose.ui.focus.b focusNode = (androidx.compose.ui.focus.b) this.receiver;
                    // b is run only when d.r0() returns Ar.Inactive; any other value leaves it
                    // alone.
                    if (focusNode.d.r0() == Ar.Inactive) {
                        focusNode.b.invoke();
                    }
                    return UnitObject.INSTANCE;
                }
            case 4:
                ((LicenseActivity) this.receiver).finish();
                return UnitObject.INSTANCE;
            case 5:
                ((LaunchTarget) this.receiver).launch();
                return UnitObject.INSTANCE;
            // Kind 5 and every unlisted kind launch the LaunchTarget receiver in the same way.
            default:
                ((LaunchTarget) this.receiver).launch();
                return UnitObject.INSTANCE;
        }
    }
}
