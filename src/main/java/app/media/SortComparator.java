/*
 * A single Comparator whose kind selects one of several unrelated orderings. Each case casts both
 * arguments to its own type, so an instance must only compare elements of that type. Kind 7 builds
 * kinds 9 and 10 to pick and compare the best Track from each list. Several cases sort in
 * descending order by swapping the arguments, and any kind above 18 compares TimedItem times.
 */
package app.media;

import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Ordering;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.kind;
        switch (i) {
            case 0:
                ScoredItem scoredItem = (ScoredItem) obj;
                ScoredItem scoredItem2 = (ScoredItem) obj2;
                AttachScope attachScope = scoredItem.scope;
                ScoreKey scoreKey = ScoreKeys.SCORE;
                Object obj3 = attachScope.values.get(scoreKey);
                // A missing score counts as 0.0f, so an unscored item sorts together with items
                // scored exactly 0.
                if (obj3 == null) obj3 = Float.valueOf(0.0f);
                float fFloatValue = ((Number) obj3).floatValue();
                Object obj4 = scoredItem2.scope.values.get(scoreKey);
                return Float.compare(fFloatValue, ((Number) (obj4 != null ? obj4 : Float.valueOf(0.0f))).floatValue());
            case 1:
                // Subtracting obj's rank from obj2's rank gives descending rank order.
                return ((MediaFormat) obj2).rank - ((MediaFormat) obj).rank;
            case 2:
                // The arguments are swapped, so higher slot indices come first.
                return Integer.compare(((Slot) obj2).index, ((Slot) obj).index);
            case 3:
                Range it = (Range) obj;
                Range it2 = (Range) obj2;
                return Intrinsics.compare(it.key, it2.key);
            case 4:
                Integer jNum = (Integer) obj;
                Integer jNum2 = (Integer) obj2;
                // -1 sorts before every other value, and the rest sort ascending. For example, [3,
                // -1, 1] becomes [-1, 1, 3].
                if (jNum.intValue() == -1) return jNum2.intValue() == -1 ? 0 : -1;
                if (jNum2.intValue() == -1) return 1;
                return jNum.intValue() - jNum2.intValue();
            case 5:
                List list = (List) obj;
                List list2 = (List) obj2;
                // Only the first element of each list is compared. An empty list throws
                // IndexOutOfBoundsException.
                return Integer.compare(((Candidate) list.get(0)).rank, ((Candidate) list2.get(0)).rank);
            case 6:
                List list3 = (List) obj;
                List list4 = (List) obj2;
                // Compares the largest Score in each list. An empty list makes Collections.max
                // throw NoSuchElementException.
                return ((Score) Collections.max(list3)).compareTo((Score) Collections.max(list4));
            case 7:
                List list5 = (List) obj;
                List list6 = (List) obj2;
                // Compares the best track by the kind 9 ordering, then the list size (the longer
                // list is greater), then the best track by the kind 10 ordering. Each later step
                // counts only when all earlier ones tie.
                return ComparisonChain.start().compare((Track) Collections.max(list5, new SortComparator(9)), (Track) Collections.max(list6, new SortComparator(9)), new SortComparator(9)).compare(list5.size(), list6.size()).compare((Track) Collections.max(list5, new SortComparator(10)), (Track) Collections.max(list6, new SortComparator(10)), new SortComparator(10)).result();
            case 8:
                List list7 = (List) obj;
                List list8 = (List) obj2;
                return ((Rank) list7.get(0)).compareTo((Rank) list8.get(0));
            case 9:
                Track track = (Track) obj;
                Track track2 = (Track) obj2;

                ComparisonChain chain5 = ComparisonChain.start();
                // compareFalseFirst ranks false below true, so a track with the flag set compares
                // greater.
                chain5 = chain5.compareFalseFirst(track.primary, track2.primary);
                chain5 = chain5.compare(track.weight, track2.weight);
                chain5 = chain5.compareFalseFirst(track.pinned, track2.pinned);
                chain5 = chain5.compareFalseFirst(track.hidden, track2.hidden);
                chain5 = chain5.compareFalseFirst(track.enabled, track2.enabled);
                chain5 = chain5.compareFalseFirst(track.selected, track2.selected);

                // Priority uses reversed natural order, so a smaller priority value compares
                // greater.
                Ordering desc = Ordering.natural().reverse();
                chain5 = chain5.compare(Integer.valueOf(track.priority), Integer.valueOf(track2.priority), desc);
                chain5 = chain5.compareFalseFirst(track.preferred, track2.preferred);
                chain5 = chain5.compareFalseFirst(track.active, track2.active);

                // The tiebreak is used only when the first argument is both preferred and active,
                // and track2's flags are not checked.
                if (track.preferred && track.active) {
                    chain5 = chain5.compare(track.tiebreak, track2.tiebreak);
                }
                return chain5.result();

            case 10:
                Track t1 = (Track) obj;
                Track t2 = (Track) obj2;

                Ordering ordering2 = Orderings.NATURAL;

                // Reversed unless the first track is both enabled and primary.
                if (!(t1.enabled && t1.primary)) {
                    ordering2 = Orderings.NATURAL.reverse();
                }

                ComparisonChain chain10 = ComparisonChain.start();

                // Both ranks use the same chosen ordering, with primaryRank compared first and
                // secondaryRank only on a tie.
                chain10 = chain10.compare(Integer.valueOf(t1.primaryRank), Integer.valueOf(t2.primaryRank), ordering2);
                chain10 = chain10.compare(Integer.valueOf(t1.secondaryRank), Integer.valueOf(t2.secondaryRank), ordering2);

                return chain10.result();
            case 11:
                byte[] arr1 = (byte[]) obj;
                byte[] arr2 = (byte[]) obj2;
                // A shorter array always sorts first. Arrays of equal length compare by signed
                // bytes, so {1, -1} against {1, 2} returns -1 - 2 = -3.
                if (arr1.length != arr2.length) return arr1.length - arr2.length;
                for (int i2 = 0; i2 < arr1.length; i2++) {
                    byte b1 = arr1[i2];
                    byte b2 = arr2[i2];
                    if (b1 != b2) return b1 - b2;
                }
                return 0;
            case 12:
                ObjectPair pair1 = (ObjectPair) obj;
                ObjectPair pair2 = (ObjectPair) obj2;
                // Orders pairs by second minus first, ascending. For example, (2, 5) with a width
                // of 3 sorts before (0, 10) with a width of 10.
                return ((Number) pair1.second).intValue() - ((Number) pair1.first).intValue() - (((Number) pair2.second).intValue() - ((Number) pair2.first).intValue());
            case 13:
                LayoutNodeRef nodeRef1 = (LayoutNodeRef) obj;
                LayoutNodeRef nodeRef2 = (LayoutNodeRef) obj2;
                float zVar = nodeRef1.nodeState.measureResult.zIndex;
                float zVar2 = nodeRef2.nodeState.measureResult.zIndex;
                // zIndex decides first, and only exactly equal zIndex values fall back to the node
                // sort index.
                if (zVar == zVar2) return Intrinsics.compare(nodeRef1.getSortIndex(), nodeRef2.getSortIndex());
                return Float.compare(zVar, zVar2);
            case 14:
                // Kind 14 sorts spans by start ascending, and kind 15 sorts them by weight.
                return ((Span) obj).start - ((Span) obj2).start;
            case 15:
                return Float.compare(((Span) obj).weight, ((Span) obj2).weight);
            case 16: {
                PromptSection section1 = (PromptSection) obj;
                PromptSection section2 = (PromptSection) obj2;
                // Sorts by count descending, then by label ascending, then by key ascending.
                int compare = Integer.compare(section2.count, section1.count);
                if (compare == 0) {
                    compare = section1.label.compareTo(section2.label);
                    if (compare == 0) {
                        return section1.key.compareTo(section2.key);
                    }
                }
                return compare;
            }
            case 17: {
                PromptSection section1 = (PromptSection) obj;
                PromptSection section2 = (PromptSection) obj2;
                // Sorts by rank descending. Label and key also break ties in descending order,
                // unlike kind 16.
                int compare = Integer.compare(section2.rank, section1.rank);
                if (compare == 0) {
                    compare = section2.label.compareTo(section1.label);
                    if (compare == 0) {
                        return section2.key.compareTo(section1.key);
                    }
                }
                return compare;
            }
            case 18:
                // Orders assignments by their target index, ascending.
                return Integer.compare(((Assignment) obj).target.index, ((Assignment) obj2).target.index);
            default:
                // Every kind not listed above lands here and sorts TimedItem values by timeUs,
                // ascending.
                return Long.compare(((TimedItem) obj).timeUs, ((TimedItem) obj2).timeUs);
        }
    }
}
