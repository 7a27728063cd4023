/*
 * Stores a set of int values in an open-addressed table: one control byte per slot packed into
 * longs, plus a parallel slots array, with probing done eight control bytes at a time. add,
 * contains and findSlot share one hash, whose high part picks the starting position and whose low
 * 7 bits are kept in the control byte, so most mismatches are rejected without reading slots. A
 * control byte of 128 marks an empty slot, 254 a removed one, 255 the end marker at position
 * capacity, and any value below 128 a full slot. When growthLeft reaches zero, add either rehashes
 * in place to reclaim removed slots or moves everything to a larger capacity through allocate.
 */
package app.media;

public final class IntHashSet {
    /**
     * Also used as the bit mask that wraps probe positions; 0 means no table is allocated.
     */
    public int capacity;
    public int size;
    /**
     * How many more empty slots add may fill before it must rehash or grow; filling a removed slot
     * does not use it up.
     */
    public int growthLeft;

    /**
     * Slot p's byte sits at bits (p & 7) * 8 of long p >> 3, so eight slots share one long.
     */
    public long[] control = SetMath.EMPTY_CONTROL;

    /**
     * A value here is meaningful only where the matching control byte is below 128.
     */
    public int[] slots = EmptyInts.VALUES;

    public IntHashSet() {
        this(6);
    }

    /**
     * A negative request is rejected; otherwise SetMath.capacityFor turns the wanted number of
     * values into the capacity handed to allocate.
     */
    public IntHashSet(int i) {
        if (i < 0) {
            Preconditions.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
        allocate(SetMath.capacityFor(i));
    }

    /**
     * Returns true only when i was not already present; a value that is found is written back into
     * its own slot and size stays the same.
     */
    public final boolean add(int i) {
        int index;
        int i2 = this.size;
        // Spread the value; the high bits pick the probe start, the low 7 bits go into the control byte.
        int iMix = i * -862048943;
        int iHash = iMix ^ (iMix << 16);
        int iH1 = iHash >>> 7;
        int iH2 = iHash & 0x7f;
        int i3 = this.capacity;
        // Probe start; later groups are reached by adding a growing step.
        int i4 = iH1 & i3;
        int i5 = 0;
        loop0: while (true) {
            // Load the eight control bytes starting at position i4, which may straddle two longs:
            // i4 = 10 takes long 1 shifted right by 16 bits, with long 2 shifted left into the top
            // 16 bits. The sign-derived mask zeroes that second part when the offset is 0, because
            // a Java shift by 64 would leave the long unchanged.
            int i6 = i4 >> 3;
            int i7 = (i4 & 7) << 3;
            long jL0 = (this.control[i6] >>> i7) | ((this.control[i6 + 1] << (64 - i7)) & ((-(long) i7) >> 63));
            long j = iH2;
            // XOR with H2 repeated in every byte turns each matching byte into zero, and the next
            // line sets the high bit of each zero byte. That test can flag bytes falsely, so every
            // hit is confirmed against slots.
            long j2 = jL0 ^ (j * 0x0101010101010101L);
            long j3 = (j2 - 0x0101010101010101L) & (~j2) & 0x8080808080808080L;
            while (true) {
                if (j3 != 0) {
                    // The lowest flagged byte gives the offset inside the group, wrapped by the
                    // mask.
                    index = (i4 + (Long.numberOfTrailingZeros(j3) >> 3)) & i3;
                    if (this.slots[index] == i) {
                        break loop0;
                    }
                    // Clear the lowest flag and try the next candidate in this group.
                    j3 &= j3 - 1;
                } else {
                    // A group with an empty (128) byte ends the search, since i would have been
                    // stored there; removed (254) bytes do not stop it.
                    if ((((~jL0) << 6) & jL0 & 0x8080808080808080L) != 0) {
                        index = -1;
                        break loop0;
                    }
                    // The step grows by 8 each time, so groups start at offsets 8, 24, 48 and so
                    // on from the first probe.
                    i5 += 8;
                    i4 = (i4 + i5) & i3;
                    break;
                }
            }
        }
        if (index < 0) {
            // First empty or removed position along this hash's probe sequence.
            index = findSlot(iH1);
            // Only an empty target needs growth room; reusing a removed (254) slot is allowed even
            // when growthLeft is 0.
            if (this.growthLeft == 0 && (((this.control[index >> 3] >> ((index & 7) << 3)) & 255) ^ 254) != 0) {
                // Unsigned comparison of size*32 with capacity*25: rehash in place when capacity
                // exceeds 8 and at most 25/32 of slots hold values, e.g. capacity 15 with size 11
                // gives 352 <= 375; otherwise grow.
                if (this.capacity > 8
                        && Long.compare(this.size * 32L ^ Long.MIN_VALUE, this.capacity * 25L ^ Long.MIN_VALUE) <= 0) {
                    // Rehash in place: deleted slots are reclaimed without growing.
                    long[] jArr = this.control;
                    int i8 = this.capacity;
                    int[] iArr = this.slots;
                    SetMath.prepareRehash(jArr, i8);
                    int i9 = -1;
                    int i10 = 0;
                    // Walk every position: 128 is free and remembered in i9 as scratch space, 254
                    // marks an entry still to be placed, and any other byte is skipped.
                    while (i10 != i8) {
                        int i11 = i10 >> 3;
                        int i12 = (i10 & 7) << 3;
                        int i13 = (int) ((jArr[i11] >> i12) & 255);
                        if (i13 == 128) {
                            i9 = i10;
                            i10++;
                        } else if (i13 != 254) {
                            i10++;
                        } else {
                            int iMix2 = iArr[i10] * -862048943;
                            int iHash2 = iMix2 ^ (iMix2 << 16);
                            int iH12 = iHash2 >>> 7;
                            int iH22 = iHash2 & 0x7f;
                            int slot = findSlot(iH12);
                            int i14 = iH12 & i8;
                            // If the new slot lies in the same probe group, counted from the
                            // hash's start, as the current position, the entry stays put and only
                            // its byte is rewritten with H2.
                            if ((((slot - i14) & i8) / 8) == (((i10 - i14) & i8) / 8)) {
                                jArr[i11] = (jArr[i11] & (~(255L << i12))) | ((long) iH22 << i12);
                                jArr[jArr.length - 1] = (jArr[0] & 72057594037927935L) | Long.MIN_VALUE;
                                i10++;
                            } else {
                                int i15 = slot >> 3;
                                int i16 = (slot & 7) << 3;
                                int i17 = (int) ((jArr[i15] >> i16) & 255);
                                // Target is free: move the value there and free the current
                                // position, which becomes the scratch slot.
                                if (i17 == 128) {
                                    jArr[i15] = (jArr[i15] & (~(255L << i16))) | ((long) iH22 << i16);
                                    jArr[i11] = (jArr[i11] & (~(255L << i12))) | (128L << i12);
                                    iArr[slot] = iArr[i10];
                                    iArr[i10] = 0;
                                    i9 = i10;
                                } else {
                                    // Target holds another entry still to be placed: swap the two
                                    // values through scratch slot i9, finding one with
                                    // findFirstEmpty if none has been seen, then step i10 back so
                                    // the swapped-in value is handled at this same position.
                                    jArr[i15] = ((long) iH22 << i16) | (jArr[i15] & (~(255L << i16)));
                                    if (i9 == -1) {
                                        i9 = SetMath.findFirstEmpty(jArr, i10 + 1, i8);
                                    }
                                    iArr[i9] = iArr[slot];
                                    iArr[slot] = iArr[i10];
                                    iArr[i10] = iArr[i9];
                                    i10--;
                                }
                                jArr[jArr.length - 1] = (jArr[0] & 72057594037927935L) | Long.MIN_VALUE;
                                i10++;
                            }
                        }
                    }
                    // Reset from the limit minus size, so removed slots no longer count against
                    // growth.
                    this.growthLeft = SetMath.growthLimit(this.capacity) - this.size;
                } else {
                    // Grow: allocate replaces control and slots, then each full slot of the old
                    // arrays is hashed again into the new ones; allocate already set growthLeft
                    // from the unchanged size, so these re-insertions do not lower it.
                    int i18 = SetMath.nextCapacity(this.capacity);
                    long[] jArr2 = this.control;
                    int[] iArr2 = this.slots;
                    int i19 = this.capacity;
                    allocate(i18);
                    long[] jArr3 = this.control;
                    int[] iArr3 = this.slots;
                    int i20 = this.capacity;
                    for (int i21 = 0; i21 < i19; i21++) {
                        if (((jArr2[i21 >> 3] >> ((i21 & 7) << 3)) & 255) < 128) {
                            int i22 = iArr2[i21];
                            int iMix3 = i22 * -862048943;
                            int iHash3 = iMix3 ^ (iMix3 << 16);
                            int iPos = findSlot(iHash3 >>> 7);
                            int i23 = iPos >> 3;
                            int i24 = (iPos & 7) << 3;
                            jArr3[(((iPos - 7) & i20) + (i20 & 7)) >> 3] = jArr3[i23] = (jArr3[i23] & (~(255L << i24))) | ((long) (iHash3 & 0x7f) << i24);
                            iArr3[iPos] = i22;
                        }
                    }
                }
                // The layout changed, so the insertion slot must be searched again.
                index = findSlot(iH1);
            }
            this.size++;
            int i25 = this.growthLeft;
            long[] jArr4 = this.control;
            int i26 = index >> 3;
            int i27 = (index & 7) << 3;
            long j4 = jArr4[i26];
            // growthLeft drops only when the slot taken was empty (128), not when a removed slot
            // is reused.
            this.growthLeft = i25 - (((int) ((j4 >> i27) & 255)) != 128 ? 0 : 1);
            int i28 = this.capacity;
            jArr4[(((index - 7) & i28) + (7 & i28)) >> 3] = jArr4[i26] = (j4 & (~(255L << i27))) | ((long) iH2 << i27);
        }
        // Reached on both paths; for a found value this writes the same value again.
        this.slots[index] = i;
        return this.size != i2;
    }

    /**
     * Marks every slot empty and puts the end marker back at position capacity, keeping the
     * arrays; growthLeft returns to the full limit, and the shared empty array is never written.
     */
    public final void clear() {
        this.size = 0;
        if (this.control != SetMath.EMPTY_CONTROL) {
            ByteArrayUtils.fillEmpty(this.control);
            long[] jArr = this.control;
            int i = this.capacity;
            int i2 = i >> 3;
            jArr[i2] = (jArr[i2] & (~(255L << ((i & 7) << 3)))) | (255L << ((i & 7) << 3));
        }
        this.growthLeft = SetMath.growthLimit(this.capacity) - this.size;
    }

    /**
     * Same hash and probe as add: true on a slot holding i, false once a group with an empty byte
     * is reached without a match.
     */
    public final boolean contains(int i) {
        int iMix = -862048943 * i;
        int iHash = iMix ^ (iMix << 16);
        int iH2 = iHash & 0x7f;
        int i3 = this.capacity;
        int i2 = (iHash >>> 7) & i3;
        int i4 = i2;
        int i5 = 0;
        while (true) {
            int i6 = i4 >> 3;
            int i7 = (i4 & 7) << 3;
            long jL0 = (this.control[i6] >>> i7) | ((this.control[i6 + 1] << (64 - i7)) & ((-(long) i7) >> 63));
            long j = (iH2 * 0x0101010101010101L) ^ jL0;
            long j2 = (~j) & (j - 0x0101010101010101L) & 0x8080808080808080L;
            while (true) {
                int index;
                if (j2 != 0) {
                    index = ((Long.numberOfTrailingZeros(j2) >> 3) + i4) & i3;
                    if (this.slots[index] != i) {
                        j2 &= j2 - 1;
                        continue;
                    }
                } else {
                    if ((jL0 & ((~jL0) << 6) & 0x8080808080808080L) == 0) {
                        // No empty byte in this group, so move on to the next one.
                        break;
                    }
                    index = -1;
                }
                return index >= 0;
            }
            i5 += 8;
            i4 = (i4 + i5) & i3;
        }
    }

    /**
     * Takes H1 (hash >>> 7), not a value, and returns the first position whose byte has its high
     * bit set and its lowest bit clear, a test that 128 and 254 pass and 255 fails.
     */
    public final int findSlot(int i) {
        int i2 = this.capacity;
        int i3 = i & i2;
        int i4 = 0;
        while (true) {
            int i5 = i3 >> 3;
            int i6 = (i3 & 7) << 3;
            long jL0 = (this.control[i5] >>> i6) | ((this.control[i5 + 1] << (64 - i6)) & ((-(long) i6) >> 63));
            long empties = jL0 & ((~jL0) << 7) & 0x8080808080808080L;
            if (empties != 0) {
                return (i3 + (Long.numberOfTrailingZeros(empties) >> 3)) & i2;
            }
            i4 += 8;
            i3 = (i3 + i4) & i2;
        }
    }

    /**
     * Drops any old contents, so a caller that keeps values must copy them first, as add's grow
     * path does. Capacity stays 0 for 0 and is otherwise at least 7 after SetMath.roundUp; the
     * control array gets room for the trailing bytes, e.g. capacity 7 gives ((7 + 15) & -8) >> 3 =
     * 2 longs and capacity 15 gives 3.
     */
    public final void allocate(int i) {
        long[] jArr;
        this.capacity = i > 0 ? Math.max(7, SetMath.roundUp(i)) : 0;
        int i2 = this.capacity;
        if (i2 == 0) {
            jArr = SetMath.EMPTY_CONTROL;
        } else {
            long[] jArr2 = new long[((i2 + 15) & (-8)) >> 3];
            ByteArrayUtils.fillEmpty(jArr2);
            jArr = jArr2;
        }
        this.control = jArr;
        int i3 = this.capacity;
        int i4 = i3 >> 3;
        long[] jArr3 = this.control;
        jArr3[i4] = (jArr3[i4] & (~(255L << ((i3 & 7) << 3)))) | (255L << ((i3 & 7) << 3));
        // Uses the current size, so during growth it already counts the values about to be
        // re-inserted.
        this.growthLeft = SetMath.growthLimit(this.capacity) - this.size;
        this.slots = new int[i2];
    }

    /**
     * Equal sizes plus every value of this being contained in the other means the two hold the
     * same values, whatever their capacity or slot order.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntHashSet)) {
            return false;
        }
        IntHashSet intHashSet = (IntHashSet) obj;
        if (intHashSet.size != this.size) {
            return false;
        }
        int[] iArr = this.slots;
        long[] jArr = this.control;
        // Longs 0 through length are walked, and the last covers only its low 7 bytes, because its
        // top byte is the end marker: capacity 7 gives length 0 and bytes 0 to 6, capacity 15
        // gives 8 bytes from long 0 and 7 from long 1.
        int length = jArr.length - 2;
        if (length < 0) {
            return true;
        }
        int i = 0;
        while (true) {
            long group = jArr[i];
            // Skip a long whose bytes all have the high bit set and the low bit clear, which means
            // all of them are empty or removed.
            if ((((~group) << 7) & group & 0x8080808080808080L) != 0x8080808080808080L) {
                // 8 for every long but the last and 7 for the last, since ~(i - length) >>> 31 is
                // 1 only when i equals length.
                int i2 = 8 - (~(i - length) >>> 31);
                for (int i3 = 0; i3 < i2; i3++) {
                    // A byte below 128 marks a full slot, whose position is the long number times
                    // 8 plus the byte offset.
                    if (((group & 255) < 128) && !intHashSet.contains(iArr[(i << 3) + i3])) {
                        return false;
                    }
                    group >>= 8;
                }
                if (i2 != 8) {
                    return true;
                }
            }
            if (i == length) {
                return true;
            }
            i++;
        }
    }

    /**
     * Takes a slot position, not a value, and marks it removed (254) so later probes go on past
     * it; growthLeft is unchanged, and the caller must pass a full slot because size is always
     * decremented.
     */
    public final void remove(int i) {
        this.size--;
        long[] jArr = this.control;
        int i2 = this.capacity;
        int i3 = i >> 3;
        int i4 = (i & 7) << 3;
        jArr[(((i - 7) & i2) + (i2 & 7)) >> 3] = jArr[i3] = (jArr[i3] & (~(255L << i4))) | (254L << i4);
    }

    /**
     * Sum of all values with int overflow wrapping, so it does not depend on slot order and equal
     * sets give equal hashes.
     */
    @Override
    public final int hashCode() {
        int[] iArr = this.slots;
        long[] jArr = this.control;
        int length = jArr.length - 2;
        if (length < 0) {
            return 0;
        }
        int i = 0;
        int i2 = 0;
        while (true) {
            long group = jArr[i];
            if ((((~group) << 7) & group & 0x8080808080808080L) != 0x8080808080808080L) {
                int i3 = 8 - (~(i - length) >>> 31);
                for (int i4 = 0; i4 < i3; i4++) {
                    if ((group & 255) < 128) {
                        i2 += iArr[(i << 3) + i4];
                    }
                    group >>= 8;
                }
                if (i3 != 8) {
                    return i2;
                }
            }
            if (i == length) {
                return i2;
            }
            i++;
        }
    }

    /**
     * Lists values in slot order as "[a, b, c]" with the same group walk as equals; a set with no
     * values gives "[]".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        int[] iArr = this.slots;
        long[] jArr = this.control;
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            int i2 = 0;
            while (true) {
                long group = jArr[i];
                if ((((~group) << 7) & group & 0x8080808080808080L) != 0x8080808080808080L) {
                    int i3 = 8 - (~(i - length) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        if ((group & 255) < 128) {
                            int i5 = iArr[(i << 3) + i4];
                            if (i2 == -1) {
                                sb.append((CharSequence) "...");
                                String string = sb.toString();
                                return string;
                            }
                            if (i2 != 0) {
                                sb.append((CharSequence) ", ");
                            }
                            sb.append(i5);
                            i2++;
                        }
                        group >>= 8;
                    }
                    if (i3 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        sb.append((CharSequence) "]");
        String string2 = sb.toString();
        return string2;
    }
}
