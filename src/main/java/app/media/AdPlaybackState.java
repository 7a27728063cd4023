/*
 * Wraps an array of ad groups, stored as given without copying, and returns groups by index; any
 * negative index gets a shared placeholder group. The static block builds that placeholder and the
 * shared EMPTY state with no groups once, and registers the codes 1 to 4 with SeekUtil while the
 * class loads. equals and hashCode use only the group count and the groups compared element by
 * element. toString prints each ad's state code as one character, followed by its duration.
 */
package app.media;

import java.util.Arrays;

public final class AdPlaybackState {
    public static final AdPlaybackState EMPTY;
    public static final AdGroup PLACEHOLDER_GROUP;
    public final int adGroupCount;
    public final AdGroup[] adGroups;

    static {
        // The seed group has empty state, media and duration arrays, so every copy made from it
        // below also has length zero.
        AdGroup orig_group = new AdGroup(-1, -1, new int[0], new AdMedia[0], new long[0]);

        int neededCapSize = 0;
        int curSize = orig_group.states.length;
        // The needed size and the current length are both 0, so finalLength is max(0, 0) = 0 and
        // the fill on the next line covers an empty range.
        int finalLength = Math.max(neededCapSize, curSize);
        int[] copiedStates = Arrays.copyOf(orig_group.states, finalLength);
        Arrays.fill(copiedStates, curSize, finalLength, 0);

        int neededCapDur = 0;
        int curDurLength = orig_group.durationsUs.length;
        int finalDurLength = Math.max(neededCapDur, curDurLength);
        long[] copiedDurations = Arrays.copyOf(orig_group.durationsUs, finalDurLength);
        // The long fill value only reaches slots past the old length; with lengths 0 and 0, no
        // slot is written.
        Arrays.fill(copiedDurations, curDurLength, finalDurLength, -9223372036854775807L);

        AdMedia[] copiedMedias = Arrays.copyOf(orig_group.uris, 0);

        // The placeholder keeps the seed's sourceIndex of -1 but gets 0 as its first constructor
        // argument instead of the seed's -1.
        PLACEHOLDER_GROUP = new AdGroup(0, orig_group.sourceIndex, copiedStates, copiedMedias, copiedDurations);

        AdGroup[] emptyGroups = new AdGroup[0];
        EMPTY = new AdPlaybackState(emptyGroups);

        // Runs once per class load, registering 1, 2, 3 and 4 in that order before any instance
        // method can run.
        SeekUtil.register(1);
        SeekUtil.register(2);
        SeekUtil.register(3);
        SeekUtil.register(4);
    }

    /**
     * The count comes from the array length. A null array throws NullPointerException here. Later
     * writes into the caller's array show through this state because the array is kept by
     * reference.
     */
    public AdPlaybackState(AdGroup[] groups) {
        this.adGroupCount = groups.length;
        this.adGroups = groups;
    }

    /**
     * A negative index such as -1 returns PLACEHOLDER_GROUP. A non-negative index at or beyond
     * adGroupCount throws ArrayIndexOutOfBoundsException.
     */
    public final AdGroup getAdGroup(int index) {
        if (index < 0) {
            return PLACEHOLDER_GROUP;
        }
        return this.adGroups[index];
    }

    public final boolean isLastAdGroup(int index) {
        return false;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || AdPlaybackState.class != o.getClass()) return false;

        AdPlaybackState state = (AdPlaybackState) o;
        int vCode = SeekUtil.VERSION;

        // Arrays.equals compares the groups pairwise with AdGroup.equals, so two states built from
        // different but equal arrays are equal.
        if (this.adGroupCount == state.adGroupCount && Arrays.equals(this.adGroups, state.adGroups)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Every term except adGroupCount is a constant, and int overflow wraps. Equal counts
        // therefore give equal prefixes, and adding the array hash keeps the result in step with
        // equals.
        int h_acc = ((this.adGroupCount * 961 + (int) 0L) * 31 + (int) -9223372036854775807L) * 961;
        return h_acc + Arrays.hashCode(this.adGroups);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AdPlaybackState(adsId=");
        // Appending a null Object writes the four characters null.
        sb.append((Object) null);
        sb.append(", adResumePositionUs=");
        Object playhd = 0L;
        sb.append(playhd);

        sb.append(", adGroups=[");
        int readIndex = 0;
        while (true) {
            AdGroup[] targets = this.adGroups;
            if (readIndex >= targets.length) break;

            sb.append("adGroup(timeUs=0");
            sb.append(", ads=[");

            int nestLoop = 0;
            while (true) {
                AdGroup checkedGr = this.adGroups[readIndex];
                if (nestLoop >= checkedGr.states.length) break;

                sb.append("ad(state=");

                // The state code picks one character: 0 gives '_', 1 'R', 2 'S', 3 'P', 4 '!' and
                // any other value '?'.
                int stateKey = this.adGroups[readIndex].states[nestLoop];
                if (stateKey == 0) {
                    sb.append('_');
                } else if (stateKey != 1) {
                    if (stateKey != 2) {
                        if (stateKey == 3) {
                            sb.append('P');
                        } else if (stateKey != 4) {
                            sb.append('?');
                        } else {
                            sb.append('!');
                        }
                    } else {
                        sb.append('S');
                    }
                } else {
                    sb.append('R');
                }

                sb.append(", durationUs=");
                AdGroup mBase = this.adGroups[readIndex];
                long dur = mBase.durationsUs[nestLoop];
                sb.append(dur);
                sb.append(')');

                int checkNval = nestLoop;
                AdGroup bunj = this.adGroups[readIndex];
                int arLen = bunj.states.length;
                int subAdjust = arLen - 1;
                // A separator follows every ad except the last one. Three ads print as ad(..),
                // ad(..), ad(..) with no trailing comma.
                if (checkNval < subAdjust) {
                    sb.append(", ");
                }
                nestLoop++;
            }
            sb.append("])");

            // Groups are separated the same way, with no separator after the last group.
            if (readIndex < targets.length - 1) {
                sb.append(", ");
            }
            readIndex++;
        }
        sb.append("])");
        return sb.toString();
    }
}
