/*
 * Shared constant state for StateListDrawable2. It holds the child drawables, the state set each
 * child matches, cached size, padding and content data, and tint and filter settings, so several
 * drawables can share one configuration. The copy constructor takes settings from a source state
 * but keeps children as ConstantStates where possible. materializeChildren or getChild later turn
 * those into mutated drawables. addChild appends a child and invalidates the cached measurements,
 * and computeMaxSizes rebuilds the sizes from the children.
 */
package app.media;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseArray;
import android.util.StateSet;

import app.media.Qm;
import app.media.fA;

public final class StateListState extends Drawable.ConstantState {
    public int baseChangingConfigurations;
    public int changingConfigurations;
    /**
     * Children not yet built, keyed by child index. Set to null once every entry has been built.
     */
    public SparseArray childConstantStates;
    /**
     * State set per child index, parallel to children and grown together with it in addChild.
     */
    public int[][] childStateSets;
    /**
     * Number of used slots in children; slots past it are spare capacity.
     */
    public int childCount;
    public Drawable[] children;
    public boolean checkedConstantSize;
    public boolean checkedPadding;
    public int contentFlags;
    public int density;
    public boolean autoMirrored;
    public ColorFilter colorFilter;
    public boolean hasChildFlags;
    public boolean hasConstantSize;
    public boolean hasConstantSizes = false;
    public boolean hasContentFlags;
    public boolean hasPadding;
    public boolean hasStateSets = true;
    public boolean hasTintList;
    public boolean hasTintGoMode;
    public int intrinsicHeight;
    public int intrinsicWidth;
    public int layoutDirection;
    public int minHeight;
    public int minWidth;
    public boolean mutated = false;
    public Rect padding;
    public Resources resources;
    public StateSetMap stateSetMap;
    public IntMap stateIndexMap;
    /**
     * Set as the callback on every child that is added or built.
     */
    public final StateListDrawable2 owner;
    public int exitFadeDuration = 0;
    public int enterFadeDuration = 0;
    public boolean hasColorFilter;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;

    public StateListState(StateListState stateListState, StateListDrawable2 stateListDrawable2, Resources resources) {
        this.owner = stateListDrawable2;
        // Resources passed in take priority; otherwise the source's resources are kept, and the
        // value is null when there is neither.
        this.resources = resources != null ? resources : stateListState != null ? stateListState.resources : null;
        int i = stateListState != null ? stateListState.density : 0;
        int i2 = Defaults.VALUE;
        // Example: no resources and a source at 320 dpi keep 320; no resources and no source give
        // 0, which becomes 160 below.
        this.density = resources != null ? resources.getDisplayMetrics().densityDpi : i;
        if (this.density == 0) {
            this.density = 160;
        }
        if (stateListState != null) {
            this.baseChangingConfigurations = stateListState.baseChangingConfigurations;
            this.changingConfigurations = stateListState.changingConfigurations;
            // Both checked flags are set on every copy. hasPadding and hasConstantSize stay false
            // unless the density test below copies the values.
            this.checkedConstantSize = true;
            this.checkedPadding = true;
            this.mutated = stateListState.mutated;
            this.hasConstantSizes = stateListState.hasConstantSizes;
            this.hasStateSets = stateListState.hasStateSets;
            this.layoutDirection = stateListState.layoutDirection;
            this.exitFadeDuration = stateListState.exitFadeDuration;
            this.enterFadeDuration = stateListState.enterFadeDuration;
            this.autoMirrored = stateListState.autoMirrored;
            this.colorFilter = stateListState.colorFilter;
            this.hasColorFilter = stateListState.hasColorFilter;
            this.tintList = stateListState.tintList;
            this.tintMode = stateListState.tintMode;
            this.hasTintList = stateListState.hasTintList;
            this.hasTintGoMode = stateListState.hasTintGoMode;
            // Padding and sizes are only reused when the density is unchanged; otherwise they stay
            // unset and must be computed again.
            if (stateListState.density == this.density) {
                if (stateListState.hasPadding) {
                    Rect rect = stateListState.padding;
                    // A new Rect, so editing this copy's padding cannot change the source's.
                    this.padding = rect != null ? new Rect(rect) : null;
                    this.hasPadding = true;
                }
                if (stateListState.hasConstantSize) {
                    this.intrinsicWidth = stateListState.intrinsicWidth;
                    this.intrinsicHeight = stateListState.intrinsicHeight;
                    this.minWidth = stateListState.minWidth;
                    this.minHeight = stateListState.minHeight;
                    this.hasConstantSize = true;
                }
            }
            if (stateListState.hasContentFlags) {
                this.contentFlags = stateListState.contentFlags;
                this.hasContentFlags = true;
            }
            if (stateListState.hasChildFlags) {
                this.hasChildFlags = true;
            }
            Drawable[] drawableArr = stateListState.children;
            this.children = new Drawable[drawableArr.length];
            int i3 = stateListState.childCount;
            this.childCount = i3;
            SparseArray sparseArray = stateListState.childConstantStates;
            // Starts from a clone of the source's pending states, so children still unbuilt there
            // carry over.
            this.childConstantStates = sparseArray != null ? sparseArray.clone() : new SparseArray(i3);
            int i4 = this.childCount;
            for (int i5 = 0; i5 < i4; i5++) {
                Drawable drawable = drawableArr[i5];
                if (drawable != null) {
                    // Children that have a ConstantState are stored as that state and built later.
                    // A child without one is shared as the same Drawable instance between source
                    // and copy.
                    Drawable.ConstantState constantState = drawable.getConstantState();
                    if (constantState != null) {
                        this.childConstantStates.put(i5, constantState);
                    } else {
                        this.children[i5] = drawableArr[i5];
                    }
                }
            }
        } else {
            this.children = new Drawable[10];
            this.childCount = 0;
        }
        // A copy shares the source's state-set array, stateSetMap and stateIndexMap by reference,
        // so an in-place edit to one shows in the other.
        this.childStateSets = stateListState != null ? stateListState.childStateSets : new int[this.children.length][];
        if (stateListState != null) {
            this.stateSetMap = stateListState.stateSetMap;
            this.stateIndexMap = stateListState.stateIndexMap;
        } else {
            this.stateSetMap = new StateSetMap(null);
            this.stateIndexMap = new IntMap(0);
        }
    }

    /**
     * Appends a child and returns its index. When the arrays are full, children and childStateSets
     * both grow by 10 slots; for example, 10 becomes 20 and the first childCount entries are kept.
     * The child is mutated, hidden and given owner as its callback. Its changing configurations
     * are merged in, and the content, padding and size caches are marked stale.
     */
    public final int addChild(Drawable drawable) {
        int i = this.childCount;
        if (i >= this.children.length) {
            int i2 = i + 10;
            Drawable[] drawableArr = new Drawable[i2];
            Drawable[] drawableArr2 = this.children;
            if (drawableArr2 != null) {
                System.arraycopy(drawableArr2, 0, drawableArr, 0, i);
            }
            this.children = drawableArr;
            int[][] iArr = new int[i2][];
            // childStateSets must grow in step with children, because findStateIndex reads it for
            // every index below childCount.
            System.arraycopy(this.childStateSets, 0, iArr, 0, i);
            this.childStateSets = iArr;
        }
        drawable.mutate();
        drawable.setVisible(false, true);
        drawable.setCallback(this.owner);
        this.children[i] = drawable;
        this.childCount++;
        this.changingConfigurations = drawable.getChangingConfigurations() | this.changingConfigurations;
        this.hasContentFlags = false;
        this.hasChildFlags = false;
        this.padding = null;
        this.hasPadding = false;
        this.hasConstantSize = false;
        this.checkedConstantSize = false;
        return i;
    }

    /**
     * Takes the largest intrinsic and minimum width and height over all children, after building
     * any pending ones so the loop never meets an unbuilt slot. Intrinsic values start at -1,
     * which Drawable uses for "no intrinsic size"; minimums start at 0. Example: children of 24x16
     * and 32x-1 give an intrinsic size of 32x16.
     */
    public final void computeMaxSizes() {
        this.hasConstantSize = true;
        materializeChildren();
        int i = this.childCount;
        Drawable[] drawableArr = this.children;
        this.intrinsicHeight = -1;
        this.intrinsicWidth = -1;
        this.minWidth = 0;
        this.minHeight = 0;
        for (int i2 = 0; i2 < i; i2++) {
            Drawable drawable = drawableArr[i2];
            int intrinsicWidth = drawable.getIntrinsicWidth();
            if (intrinsicWidth > this.intrinsicWidth) {
                this.intrinsicWidth = intrinsicWidth;
            }
            int intrinsicHeight = drawable.getIntrinsicHeight();
            if (intrinsicHeight > this.intrinsicHeight) {
                this.intrinsicHeight = intrinsicHeight;
            }
            int minimumWidth = drawable.getMinimumWidth();
            if (minimumWidth > this.minWidth) {
                this.minWidth = minimumWidth;
            }
            int minimumHeight = drawable.getMinimumHeight();
            if (minimumHeight > this.minHeight) {
                this.minHeight = minimumHeight;
            }
        }
    }

    /**
     * Builds every pending ConstantState into its slot, then drops the map, so a second call does
     * nothing.
     */
    public final void materializeChildren() {
        SparseArray sparseArray = this.childConstantStates;
        if (sparseArray != null) {
            int size = sparseArray.size();
            for (int i = 0; i < size; i++) {
                int keyAt = this.childConstantStates.keyAt(i);
                Drawable.ConstantState constantState = (Drawable.ConstantState) this.childConstantStates.valueAt(i);
                Drawable[] drawableArr = this.children;
                Drawable newDrawable = constantState.newDrawable(this.resources);
                if (Build.VERSION.SDK_INT >= 23) {
                    fA.Z(newDrawable, this.layoutDirection);
                }
                // mutate keeps later changes to this child from spreading to other drawables built
                // from the same ConstantState.
                Drawable mutate = newDrawable.mutate();
                mutate.setCallback(this.owner);
                drawableArr[keyAt] = mutate;
            }
            this.childConstantStates = null;
        }
    }

    /**
     * Built children are checked with Qm.b, and empty slots through their pending ConstantState.
     * The first true ends the loop.
     */
    @Override // android.graphics.drawable.Drawable.ConstantState
    public final boolean canApplyTheme() {
        int i = this.childCount;
        Drawable[] drawableArr = this.children;
        for (int i2 = 0; i2 < i; i2++) {
            Drawable drawable = drawableArr[i2];
            if (drawable != null) {
                if (Qm.b(drawable)) {
                    return true;
                }
            } else {
                Drawable.ConstantState constantState = (Drawable.ConstantState) this.childConstantStates.get(i2);
                if (constantState != null && constantState.canApplyTheme()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the child at index i and builds it on first access if it is still pending, with the
     * same steps as materializeChildren. The built drawable replaces its pending entry, and the
     * map becomes null once empty. Returns null when the slot is empty and nothing is pending for
     * it.
     */
    public final Drawable getChild(int i) {
        Drawable drawable = this.children[i];
        if (drawable != null) {
            return drawable;
        }
        SparseArray sparseArray = this.childConstantStates;
        if (sparseArray != null) {
            int indexOfKey = sparseArray.indexOfKey(i);
            if (indexOfKey >= 0) {
                Drawable newDrawable = ((Drawable.ConstantState) this.childConstantStates.valueAt(indexOfKey)).newDrawable(this.resources);
                if (Build.VERSION.SDK_INT >= 23) {
                    fA.Z(newDrawable, this.layoutDirection);
                }
                Drawable mutate = newDrawable.mutate();
                mutate.setCallback(this.owner);
                this.children[i] = mutate;
                this.childConstantStates.removeAt(indexOfKey);
                if (this.childConstantStates.size() == 0) {
                    this.childConstantStates = null;
                }
                return mutate;
            }
        }
        return null;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        // Example: base 0x1 and child configurations 0x4 report 0x5.
        return this.baseChangingConfigurations | this.changingConfigurations;
    }

    // Looks up the index stored for the given key, 0 when there is none.
    public final int getStateIndex(int i) {
        // Negative keys return 0 without any lookup.
        if (i < 0) {
            return 0;
        }
        IntMap intMap = this.stateIndexMap;
        Object obj = 0;
        int[] iArr = intMap.keys;
        // Binary search over the first size keys, so the keys must stay sorted. A found entry
        // equal to DELETED counts as absent and yields 0.
        int n = ArraysUtil.binarySearch(intMap.size, i, iArr);
        if (n >= 0) {
            Object obj2 = intMap.values[n];
            if (obj2 != DeferredFactory.DELETED) {
                obj = obj2;
            }
        }
        return (Integer) obj;
    }

    /**
     * Returns the first child whose state set matches, so the order in which children were added
     * decides ties. An empty state set matches any state and hides the children after it. Returns
     * -1 when nothing matches.
     */
    public final int findStateIndex(int[] iArr) {
        int[][] iArr3 = this.childStateSets;
        int i = this.childCount;
        for (int i2 = 0; i2 < i; i2++) {
            if (StateSet.stateSetMatches(iArr3[i2], iArr)) {
                return i2;
            }
        }
        return -1;
    }

    /**
     * Each new StateListDrawable2 is built on this same state object; the overload below also
     * passes resources.
     */
    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        return new StateListDrawable2(this, null);
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources resources) {
        return new StateListDrawable2(this, resources);
    }
}
