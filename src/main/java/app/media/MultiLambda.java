/*
 * Holds ten one-argument callbacks behind one class, chosen by $arity, and each case reads the
 * three Object fields in its own way. The cases draw an embedded view, clamp a value into slider
 * bounds, register a lifecycle callback and cancel a scroll whose delta was not used up. Others
 * pick a drag-and-drop target under the pointer, take a focus-search step, draw tracks and shapes,
 * register saveable state under a unique key, and merge toggled text styles before rendering. The
 * typed constructors fix the case number and fill the slots it expects.
 */
package app.media;

import android.graphics.Canvas;
import android.view.DragEvent;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;

public final class MultiLambda extends LambdaBase implements Function1<Object, Object> {
    public final int $arity;
    public final Object $rangeId;
    public final Object this$0;
    public final Object $delta;

    /**
     * The parameter names do not match the fields: delta goes to this$0, minStep to $rangeId, and
     * rangeId to $delta.
     */
    public MultiLambda(Object delta, int i, Object minStep, Object rangeId) {
        super(1);
        this.$arity = i;
        this.this$0 = delta;
        this.$rangeId = minStep;
        this.$delta = rangeId;
    }

    @Override // app.media.Function1
    public final Object invoke(Object obj) {
        switch (this.$arity) {
            case 0:
                // Case 0: draws only when the view's visibility is not GONE (8). drawing is set
                // true for the draw and false afterwards, so it is false again whenever the call
                // returns normally.
                DrawCanvas canvas = ((DrawScope) obj).getDrawContext().getCanvas();
                AndroidViewHolder androidViewHolder = (ViewFactoryHolder) this.this$0;
                if (androidViewHolder.getView().getVisibility() != 8) {
                    androidViewHolder.drawing = true;
                    HoverView hoverView = ((LayoutNodeRef) this.$delta).owner;
                    // An owner that is not attached is dropped; this skips the draw but still
                    // resets drawing.
                    if (!StringBuilders.isAttached(hoverView)) {
                        hoverView = null;
                    }
                    if (hoverView != null) {
                        Canvas androidCanvas = CanvasConverter.asAndroidCanvas(canvas);
                        // Only null-checks the views handler. The draw goes to the holder in
                        // $rangeId, which can differ from the one in this$0.
                        hoverView.getAndroidViewsHandler$ui_release().getClass();
                        ((ViewFactoryHolder) this.$rangeId).draw(androidCanvas);
                    }
                    androidViewHolder.drawing = false;
                }
                return UnitObject.INSTANCE;
            case 1:
                // Case 1: copies the frame's value into the slider state, then clamps it only when
                // the current bounds differ from the default bounds.
                ScopeFrame scopeFrame = (ScopeFrame) obj;
                SliderState sliderState = (SliderState) this.this$0;
                TextUnitFactory.applyTo(scopeFrame, sliderState.state);
                StateFlow stateFlow = scopeFrame.valueState;
                Object value = stateFlow.getValue();
                Vector2Value vector2Value = sliderState.defaultLowerBound;
                Vector2Value vector2Value2 = sliderState.lowerBound;
                Vector2Value upperBound = sliderState.upperBound;
                if (!Intrinsics.areEqual(vector2Value2, vector2Value) || !Intrinsics.areEqual(upperBound, sliderState.defaultUpperBound)) {
                    ComposerScope composerScope = sliderState.converter;
                    Vector2Value vector2Value3 = (Vector2Value) ((Function1) ((LambdaBase) composerScope.toVector)).invoke(value);
                    int count = vector2Value3.getSize();
                    boolean z = false;
                    // Each component outside its [lower, upper] bound is clamped and marks the
                    // vector as changed. Example: (5, -2) with bounds (0, 0) to (3, 3) becomes (3,
                    // 0).
                    for (int i = 0; i < count; i++) {
                        if (vector2Value3.get(i) < vector2Value2.get(i) || vector2Value3.get(i) > upperBound.get(i)) {
                            vector2Value3.set(i, LayoutHelpers.clamp(vector2Value3.get(i), vector2Value2.get(i), upperBound.get(i)));
                            z = true;
                        }
                    }
                    // The value is converted back only when something was clamped, so an in-range
                    // value keeps its original object.
                    if (z) {
                        value = ((Function1) ((LambdaBase) composerScope.fromVector)).invoke(vector2Value3);
                    }
                }
                // When the result differs from the frame's value, both value states get it, the
                // frame is cancelled and the shared change flag is set.
                if (!Intrinsics.areEqual(value, stateFlow.getValue())) {
                    sliderState.state.valueState.setValue(value);
                    ((MutableHolder) this.$rangeId).valueState.setValue(value);
                    scopeFrame.cancel();
                    ((ChangeFlag) this.$delta).changed = true;
                }
                return UnitObject.INSTANCE;
            case 2:
                // Case 2: registers $delta as a callback for the lifecycle host in $rangeId and
                // returns a Wrapper around it with tag 2.
                EffectScope scope = (EffectScope) obj;
                ((LaunchTarget) this.this$0).addCallback((LifecycleHost) this.$rangeId, (Pointer) this.$delta);
                return new Wrapper((Pointer) this.$delta, 2);
            case 3:
                // Case 3: the delta is signed by direction, turned into an offset, passed through
                // computeFling on the other source's helper, and read back on the axis. Example:
                // forward false and a delta of 10 sends -10; if -4 comes back, the value is 4, and
                // since |4| < |10| the job is cancelled.
                float floatValue = ((Number) obj).floatValue();
                ScrollSource playerController = (ScrollSource) this.this$0;
                float f = playerController.forward ? 1.0f : -1.0f;
                float f2 = f * floatValue;
                FlingHelper flingHelper = playerController.helper;
                long reverseIfNeeded = flingHelper.reverseIfNeeded(flingHelper.Offset(f2));
                FlingHelper flingHelper2 = ((ScrollSource) this.$delta).helper;
                float axisValue = f * flingHelper.axisValue(flingHelper.reverseIfNeeded(FlingHelper.Companion.computeFling(flingHelper2, flingHelper2.getLatestScope(), reverseIfNeeded, 1)));
                if (Math.abs(axisValue) < Math.abs(floatValue)) {
                    CancellationException cancellationException = new CancellationException("Scroll animation cancelled because scroll was not consumed (" + axisValue + " < " + floatValue + ')');
                    // initCause(null) fixes the exception's cause as null before it cancels the
                    // job in $rangeId.
                    cancellationException.initCause(null);
                    ((Job) this.$rangeId).cancel(cancellationException);
                }
                return UnitObject.INSTANCE;
            case 4:
                // Case 4: a node matches only if the drag-and-drop manager lists it as interested
                // and the event's x/y falls inside it. A match is stored in the holder and stops
                // the traversal; anything else continues it.
                DragSource dragSource = (DragSource) obj;
                DragAndDropTraversable dragAndDropTraversable = (DragAndDropTraversable) dragSource;
                if (((DragAndDropListener) ((HoverView) Checks.requireOwner((DragAndDropTraversable) this.$rangeId)).getDragAndDropManager()).interestedNodes.contains(dragAndDropTraversable)) {
                    DragEvent dragEvent = (DragEvent) ((DragEventHolder) this.$delta).event;
                    if (ResultUtils.contains(dragAndDropTraversable, StringResolverCompose.offset(dragEvent.getX(), dragEvent.getY()))) {
                        ((ValueHolder) this.this$0).value = dragSource;
                        return TraversalAction.CancelTraversal;
                    }
                }
                return TraversalAction.ContinueTraversal;
            case 5:
                // Case 5: a value equal to this$0 returns false and one equal to the d field of
                // $rangeId throws. Any other value is decided by the predicate in $delta.
                Br focusTarget = (Br) obj;
                if (Intrinsics.areEqual(focusTarget, (Br) this.this$0)) {
                    return Boolean.FALSE;
                }
                if (Intrinsics.areEqual(focusTarget, ((androidx.compose.ui.focus.b) this.$rangeId).d)) {
                    throw new IllegalStateException("Focus search landed at the root.");
                }
                boolean found = (Boolean) ((Function1) ((LambdaBase) this.$delta)).invoke(focusTarget);
                return found;
            case 6:
                // Case 6: draws every track except $rangeId in list order, then draws $rangeId
                // last; a null $rangeId is skipped.
                ShapeDrawer wq = (ShapeDrawer) obj;
                ArrayList arrayList = (ArrayList) this.this$0;
                int size = arrayList.size();
                Track track2 = (Track) this.$rangeId;
                for (int i2 = 0; i2 < size; i2++) {
                    Track track = (Track) arrayList.get(i2);
                    if (track != track2) {
                        track.draw(wq);
                    }
                }
                if (track2 != null) {
                    track2.draw(wq);
                }
                ((MutableState) this.$delta).getValue();
                return UnitObject.INSTANCE;
            case 7:
                ShapeDrawer wq2 = (ShapeDrawer) obj;
                ShapeParams shapeParams = (ShapeParams) this.this$0;
                boolean z2 = shapeParams.filled;
                // this$0 holds the shape params, $delta the density scope used to round corners,
                // and $rangeId the layer to draw.
                DensityScope densityScope = (MeasureContext) this.$delta;
                ShapeLayer xq = (ShapeLayer) this.$rangeId;
                // Corners are rounded to whole pixels; filled picks drawFilled, otherwise
                // drawOutline. Case 8 does the same.
                if (z2) {
                    ShapeDrawer.drawFilled(wq2, xq, densityScope.roundToPx(shapeParams.cornerX), densityScope.roundToPx(shapeParams.cornerY));
                } else {
                    ShapeDrawer.drawOutline(wq2, xq, densityScope.roundToPx(shapeParams.cornerX), densityScope.roundToPx(shapeParams.cornerY));
                }
                return UnitObject.INSTANCE;
            case 8:
                ShapeDrawer wq3 = (ShapeDrawer) obj;
                ShapeParams shapeParamsAlt = (ShapeParams) this.this$0;
                boolean z3 = shapeParamsAlt.filled;
                DensityScope densityScope2 = (MeasureContext) this.$delta;
                ShapeLayer xq2 = (ShapeLayer) this.$rangeId;
                if (z3) {
                    ShapeDrawer.drawFilled(wq3, xq2, densityScope2.roundToPx(shapeParamsAlt.cornerX), densityScope2.roundToPx(shapeParamsAlt.cornerY));
                } else {
                    ShapeDrawer.drawOutline(wq3, xq2, densityScope2.roundToPx(shapeParamsAlt.cornerX), densityScope2.roundToPx(shapeParamsAlt.cornerY));
                }
                return UnitObject.INSTANCE;
            case 9:
                // Case 9: a key already present in savedValues throws. Otherwise the key's
                // restored value is removed, the registry holder is saved under the key, and a
                // ValueEntry holding the registry holder, the state holder and the key is
                // returned.
                EffectScope scope2 = (EffectScope) obj;
                SaveableStateHolder saveableStateHolder = (SaveableStateHolder) this.this$0;
                Map map = saveableStateHolder.savedValues;
                Object obj2 = this.$rangeId;
                if (map.containsKey(obj2)) {
                    throw new IllegalArgumentException(("Key " + obj2 + " was used multiple times ").toString());
                }
                saveableStateHolder.restoredValues.remove(obj2);
                Map map2 = saveableStateHolder.savedValues;
                RegistryHolder registryHolder = (RegistryHolder) this.$delta;
                map2.put(obj2, registryHolder);
                return new ValueEntry(registryHolder, saveableStateHolder, obj2);
            default:
                // Default case: starts from the base style and merges in the flag styles for bits
                // 1, 2 and 4 in that order, each onto the result so far. It renders only if a
                // non-null style remains.
                Measurement measurement = (Measurement) obj;
                LayoutTarget layoutTarget = (LayoutTarget) this.$rangeId;
                ModifierNode state = ((MeasureOwner) layoutTarget.owner).getState();
                Style style = null;
                Style style2 = state != null ? state.baseStyle : null;
                // Example: toggles 5 sets bits 1 and 4, giving
                // base.merge(flag1Style).merge(null).merge(flag4Style). With no base style, style3
                // is just flag1Style.
                IntValueState toggles = ((StyleToggles) this.$delta).state;
                ModifierNode state2;
                Style style3;
                if ((toggles.getIntValue() & 1) != 0 && (state2 = ((MeasureOwner) layoutTarget.owner).getState()) != null) {
                    style3 = state2.flag1Style;
                } else {
                    style3 = null;
                }
                ((TextBlock) this.this$0).getClass();
                if (style2 != null) {
                    style3 = style2.merge(style3);
                }
                ModifierNode state3;
                Style style4;
                if ((toggles.getIntValue() & 2) != 0 && (state3 = ((MeasureOwner) layoutTarget.owner).getState()) != null) {
                    style4 = state3.flag2Style;
                } else {
                    style4 = null;
                }
                if (style3 != null) {
                    style4 = style3.merge(style4);
                }
                if ((toggles.getIntValue() & 4) != 0) {
                    ModifierNode state4 = ((MeasureOwner) layoutTarget.owner).getState();
                    if (state4 != null) {
                        style = state4.flag4Style;
                    }
                }
                if (style4 != null) {
                    style = style4.merge(style);
                }
                if (style != null) {
                    measurement.renderer.render(style, layoutTarget.offset, layoutTarget.kind);
                }
                return UnitObject.INSTANCE;
        }
    }

    /**
     * Case 6 constructor; the boolean z is not stored.
     */
    public MultiLambda(ArrayList list, Track track, boolean z, MutableState mutableState) {
        super(1);
        this.$arity = 6;
        this.this$0 = list;
        this.$rangeId = track;
        this.$delta = mutableState;
    }

    /**
     * Case 5 constructor; the predicate is cast to LambdaBase on storage, and case 5 casts it back
     * to Function1.
     */
    public MultiLambda(Br focusTarget, androidx.compose.ui.focus.b focusOwner, Function1 function1) {
        super(1);
        this.$arity = 5;
        this.this$0 = focusTarget;
        this.$rangeId = focusOwner;
        this.$delta = (LambdaBase) function1;
    }

    /**
     * Case 0 constructor: the first holder supplies visibility and the drawing flag, and the
     * second holder is the one drawn.
     */
    public MultiLambda(ViewFactoryHolder viewFactoryHolder, LayoutNodeRef layoutNodeRef, ViewFactoryHolder viewFactoryHolder2) {
        super(1);
        this.$arity = 0;
        this.this$0 = viewFactoryHolder;
        this.$delta = layoutNodeRef;
        this.$rangeId = viewFactoryHolder2;
    }
}
