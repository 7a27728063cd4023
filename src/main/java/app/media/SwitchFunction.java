/*
 * Two-argument function whose behaviour is picked by $arity. It covers key extraction for channels
 * and playback entries, fold steps over Node trees, and two setup calls that return Unit.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchFunction implements BinaryOperation {
    public final int $arity;

    public SwitchFunction(int i) {
        this.$arity = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object tree;
        Integer num = null;
        switch (this.$arity) {
            // The Integer argument is unboxed but its value is not used; a non-Integer there
            // throws ClassCastException.
            case 0:
                ((Integer) obj).intValue();
                SportsChannelKey sportsChannelKey = (SportsChannelKey) obj2;
                Intrinsics.checkNotNullParameter(sportsChannelKey, "c");
                return sportsChannelKey.channel.id;
            case 1:
                ((Integer) obj).intValue();
                PlaybackHolder playbackHolder = (PlaybackHolder) obj2;
                Intrinsics.checkNotNullParameter(playbackHolder, "e");
                return playbackHolder.current();
            case 2:
                // Fold step that counts leaves. A leaf raises the count, starting from 1 when the
                // accumulator is not an Integer, so null gives 2 and 2 gives 3, while an
                // accumulator of 0 returns the leaf itself. A non-leaf returns the accumulator
                // unchanged, and a null result ends up returned as null.
                Node node = (Node) obj2;
                if (node instanceof LeafNode) {
                    if (obj instanceof Integer) {
                        num = (Integer) obj;
                    }
                    int intValue2 = num == null ? 1 : num.intValue();
                    tree = intValue2 == 0 ? node : Integer.valueOf(intValue2 + 1);
                } else {
                    tree = obj;
                }
                if (tree != null) {
                    return tree;
                }
                break;
            case 3:
                // Keeps the first leaf found. A non-null accumulator wins; otherwise the node is
                // returned if it is a leaf, else null.
                LeafNode leafNode = (LeafNode) obj;
                Node node2 = (Node) obj2;
                if (leafNode != null) {
                    tree = leafNode;
                    break;
                } else {
                    return node2 instanceof LeafNode ? (LeafNode) node2 : null;
                }
            case 4:
                GroupNode groupNode = (GroupNode) obj;
                Node node3 = (Node) obj2;
                // Returns the accumulated group and ignores the node.
                return groupNode;
            case 5:
                Marker5 marker5 = (Marker5) obj;
                ((Integer) obj2).intValue();
                SetupUtils.SetUpStatus(JobFactory.wrap(1), marker5);
                return UnitObject.INSTANCE;
            default:
                Marker5 otherMarker = (Marker5) obj;
                ((Integer) obj2).intValue();
                SetupUtils.SetUpScreen(JobFactory.wrap(1), otherMarker);
                return UnitObject.INSTANCE;
        }
        return tree;
    }

    /**
     * The first argument is ignored; only the second sets $arity.
     */
    public SwitchFunction(int i, int i1) {
        this.$arity = i1;
    }
}
