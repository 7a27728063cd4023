package app.media;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for the Compose runtime's composer (no served package offers the internals the
 * decompiled screens call). Composable functions run in call order; groups push and pop;
 * remembered values live in slots found by the group path, so they survive recomposition;
 * nodes form a tree of ComposeNode. It never skips. The other composer names (qf, jf,
 * UiComposerImpl, UiComposer, Composer, ComposerApi) only forward to this class.
 */
public class ComposerImpl implements Marker5 {
    /** The value rememberedValue() gives for a slot not yet written. */
    public static final EmptyMarker EMPTY = new EmptyMarker();

    /** True while the current group is new (its nodes must be created). O is its other name. */
    public boolean inserting;
    public boolean O;
    /** Hash of the current group path. P and compositeKey are its other names. */
    public int compoundKeyHash;
    public int P;
    public int compositeKey;
    /** Node reuse (a group's nodes taken over by other content) never happens here: reusing stays false. */
    public boolean reusing;
    public int reusingGroup = -1;
    public final SlotReader reader = new SlotReader();

    /** The slot reader's position: the group being read (parent), the current group (g) and its end (h); m skips to the end. */
    public static final class SlotReader {
        public int parent = -1;
        public int g;
        public int h;

        public void m() {
            g = h;
        }
    }

    /** Slots and node of one group, found by its path. */
    static final class Group {
        final ArrayList<Object> slots = new ArrayList<>();
        ComposeNode node;
    }

    static final class Frame {
        Frame parent;
        String path;
        Group group;
        boolean isNew;
        int cursor;
        ComposeNode node;
        CompositionLocalMap locals;
        final HashMap<String, Integer> childCounts = new HashMap<>();
    }

    /** Remembered objects told when they leave the composition. */
    public interface Forgettable {
        void forgotten();
    }

    private HashMap<String, Group> groups = new HashMap<>();
    private Group rootGroup;
    private HashMap<String, Group> visited;
    private Frame top;

    /** Composes content into root: call order builds root's children again. */
    void compose(ComposeNode root, CompositionLocalMap locals, Object content) {
        visited = new HashMap<>();
        root.children.clear();
        Frame f = new Frame();
        f.path = "";
        f.isNew = rootGroup == null;
        f.group = rootGroup = f.isNew ? new Group() : rootGroup;
        f.node = root;
        f.locals = locals;
        top = f;
        sync();
        try {
            ContentLambda.call(content, this, 1);
        } finally {
            top = f;
            for (Map.Entry<String, Group> e : groups.entrySet()) {
                if (!visited.containsKey(e.getKey())) {
                    forget(e.getValue().slots);
                }
            }
            groups = visited;
        }
    }

    /** Forgets every group: the content leaves. */
    void dispose() {
        for (Group g : groups.values()) {
            forget(g.slots);
        }
        groups.clear();
        if (rootGroup != null) {
            forget(rootGroup.slots);
        }
        rootGroup = null;
    }

    private static void forget(ArrayList<Object> slots) {
        for (Object o : slots) {
            if (o instanceof Forgettable) {
                ((Forgettable) o).forgotten();
            }
        }
    }

    private void sync() {
        inserting = O = top.isNew;
        compoundKeyHash = P = compositeKey = top.path.hashCode();
    }

    private void push(Object key) {
        Frame f = new Frame();
        f.parent = top;
        String k = String.valueOf(key);
        int n = top.childCounts.merge(k, 1, Integer::sum);
        f.path = top.path + "/" + k + "#" + n;
        Group g = groups.get(f.path);
        f.isNew = g == null;
        f.group = g == null ? new Group() : g;
        visited.put(f.path, f.group);
        f.node = top.node;
        f.locals = top.locals;
        top = f;
        sync();
    }

    private void pop() {
        if (top.parent != null) {
            top = top.parent;
        }
        sync();
    }

    public ComposerImpl startRestartGroup(int key) {
        push(key);
        return this;
    }

    public RestartScope endRestartGroup() {
        pop();
        return new cV();
    }

    public void startReplaceGroup(int key) {
        push(key);
    }

    public void startReplaceableGroup(int key) {
        push(key);
    }

    public void startGroup(int key) {
        push(key);
    }

    public void startMovableGroup(int key, Object dataKey) {
        push(key + ":" + dataKey);
    }

    public void startReusableGroup(int key, Object dataKey) {
        push(key + ":" + dataKey);
    }

    public void startReusableGroup(Object dataKey) {
        push("reusable:" + dataKey);
    }

    public void startDefaults() {
        push("defaults");
    }

    public void endDefaults() {
        pop();
    }

    public boolean getDefaultsInvalid() {
        return true;
    }

    public void endReplaceGroup() {
        pop();
    }

    public void endReplaceGroup(boolean node) {
        pop();
    }

    public void endReplaceableGroup() {
        pop();
    }

    public void endMovableGroup() {
        pop();
    }

    public void endReusableGroup() {
        pop();
    }

    public void endGroup() {
        pop();
    }

    public void endGroup(boolean node) {
        pop();
    }

    public void end(boolean node) {
        pop();
    }

    public void endNode() {
        pop();
    }

    /** Starts a group holding one node; createNode or useNode follows. */
    public void startNode() {
        push("node");
    }

    public void startReusableNode() {
        push("node");
    }

    public void createNode(Object factory) {
        Object made = factory instanceof Hf ? ((Hf) factory).create()
                : factory instanceof kotlin.jvm.functions.Function0 ? ((kotlin.jvm.functions.Function0<?>) factory).invoke() : null;
        ComposeNode node = made instanceof ComposeNode ? (ComposeNode) made : new ComposeNode();
        top.group.node = node;
        attach(node);
    }

    public void useNode() {
        if (top.group.node == null) {
            top.group.node = new ComposeNode();
        }
        attach(top.group.node);
    }

    private void attach(ComposeNode node) {
        node.children.clear();
        node.parent = top.parent.node;
        node.parent.children.add(node);
        top.node = node;
    }

    /** The node being built, for the node setters. */
    public ComposeNode currentNode() {
        return top.node;
    }

    /** Runs a node setter on the current node. */
    public void apply(Object value, Object setter) {
        ((ComposeSetter) setter).apply(top.node, value);
    }

    public Object rememberedValue() {
        Frame f = top;
        if (f.isNew) {
            return EMPTY;
        }
        Object v = f.cursor < f.group.slots.size() ? f.group.slots.get(f.cursor) : EMPTY;
        f.cursor++;
        return v;
    }

    public Object nextSlot() {
        return rememberedValue();
    }

    public void updateRememberedValue(Object value) {
        Frame f = top;
        ArrayList<Object> slots = f.group.slots;
        int i = f.isNew ? f.cursor++ : f.cursor - 1;
        while (slots.size() <= i) {
            slots.add(EMPTY);
        }
        Object old = slots.set(i, value);
        if (old != value && old instanceof Forgettable) {
            ((Forgettable) old).forgotten();
        }
    }

    public boolean changed(Object value) {
        if (!Objects.equals(rememberedValue(), value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        if (rememberedValue() != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(double value) {
        return changed((Object) value);
    }

    /** This stand-in never skips: every call composes its content again. */
    public boolean getSkipping() {
        return false;
    }

    public boolean isSkipping() {
        return false;
    }

    public boolean skipping() {
        return false;
    }

    public boolean canSkip() {
        return false;
    }

    public void skipToGroupEnd() {
    }

    public void skipGroup() {
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return top.locals;
    }

    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return top.locals;
    }

    public CompositionLocalMap currentCompositionLocals() {
        return top.locals;
    }

    public CompositionLocalMap currentLocalMap() {
        return top.locals;
    }

    public Object consume(Object key) {
        return top.locals.get(key);
    }

    /** Starts a group whose content sees key bound to value. */
    public void startProvider(Object key, Object value) {
        push("provider");
        top.locals = top.locals.with(key, value);
    }

    public void endProvider() {
        pop();
    }
}
