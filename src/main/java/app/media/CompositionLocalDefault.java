/*
 * Supplies default values for composition locals: each shared instance carries an index, and
 * invoke switches on it to return null, a shared constant or a newly built object, or to fail when
 * a local has no usable default. Branches that construct objects build a new one on every call,
 * while constant branches return the same object each time. The input method branch looks up
 * private InputMethodManager fields by reflection and falls back to NullInputMethodHandler when
 * they are absent.
 */
package app.media;

import android.graphics.PathMeasure;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public final class CompositionLocalDefault extends LambdaBase implements Action {
    /**
     * Each instance's second constructor argument equals its case number in invoke, so NoDefault
     * is case 0 and ObjectDefault is 29; all of them pass 0 to the superclass.
     */
    public static final CompositionLocalDefault NoDefault = new CompositionLocalDefault(0, 0);
    public static final CompositionLocalDefault NoDefaultAlt = new CompositionLocalDefault(0, 1);
    public static final CompositionLocalDefault TextToolbarDefault = new CompositionLocalDefault(0, 2);
    public static final CompositionLocalDefault UriHandlerDefault = new CompositionLocalDefault(0, 3);
    public static final CompositionLocalDefault ViewConfigurationDefault = new CompositionLocalDefault(0, 4);
    public static final CompositionLocalDefault WindowInfoDefault = new CompositionLocalDefault(0, 5);
    public static final CompositionLocalDefault UnsetDefault = new CompositionLocalDefault(0, 6);
    public static final CompositionLocalDefault SizeDefault = new CompositionLocalDefault(0, 7);
    public static final CompositionLocalDefault MapDefault = new CompositionLocalDefault(0, 8);
    public static final CompositionLocalDefault FalseDefault = new CompositionLocalDefault(0, 9);
    public static final CompositionLocalDefault UnitDefault = new CompositionLocalDefault(0, 10);
    public static final CompositionLocalDefault InputMethodDefault = new CompositionLocalDefault(0, 11);
    public static final CompositionLocalDefault BitmapDefault = new CompositionLocalDefault(0, 12);
    public static final CompositionLocalDefault FalseDefault2 = new CompositionLocalDefault(0, 13);
    public static final CompositionLocalDefault NullDefault2 = new CompositionLocalDefault(0, 14);
    public static final CompositionLocalDefault IntDefault = new CompositionLocalDefault(0, 15);
    public static final CompositionLocalDefault LifecycleDefault = new CompositionLocalDefault(0, 16);
    public static final CompositionLocalDefault NullDefault3 = new CompositionLocalDefault(0, 17);
    public static final CompositionLocalDefault FalseDefault3 = new CompositionLocalDefault(0, 18);
    public static final CompositionLocalDefault PointerDefault = new CompositionLocalDefault(0, 19);
    public static final CompositionLocalDefault PathDefault = new CompositionLocalDefault(0, 20);
    public static final CompositionLocalDefault NullDefault4 = new CompositionLocalDefault(0, 21);
    public static final CompositionLocalDefault ScrollDefault = new CompositionLocalDefault(0, 22);
    public static final CompositionLocalDefault FalseDefault4 = new CompositionLocalDefault(0, 23);
    public static final CompositionLocalDefault RdDefault = new CompositionLocalDefault(0, 24);
    public static final CompositionLocalDefault MapHolderDefault = new CompositionLocalDefault(0, 25);
    public static final CompositionLocalDefault NullDefault5 = new CompositionLocalDefault(0, 26);
    public static final CompositionLocalDefault NullDefault6 = new CompositionLocalDefault(0, 27);
    public static final CompositionLocalDefault ItemDefault = new CompositionLocalDefault(0, 28);
    public static final CompositionLocalDefault ObjectDefault = new CompositionLocalDefault(0, 29);
    /**
     * Selects the branch taken by invoke and is fixed at construction.
     */
    public final int index;

    public CompositionLocalDefault(int i, int i2) {
        super(i);
        this.index = i2;
    }

    @Override
    public final Object invoke() {
        Object inputMethodAccessor;
        // Cases 0, 1, 14, 17, 21, 26 and 27 yield null; 9, 13, 18 and 23 yield Boolean.FALSE; 7,
        // 8, 15, 19, 20, 22, 25 and 28 build a new object on each call.
        switch (this.index) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                // If missing returns instead of throwing, throw null raises a
                // NullPointerException, so this case never yields a value; the same holds for
                // cases 3 to 6.
                CompositionLocalErrors.missing("LocalTextToolbar");
                throw null;
            case 3:
                CompositionLocalErrors.missing("LocalUriHandler");
                throw null;
            case 4:
                CompositionLocalErrors.missing("LocalViewConfiguration");
                throw null;
            case 5:
                CompositionLocalErrors.missing("LocalWindowInfo");
                throw null;
            case 6:
                DispatcherPool.error("Unexpected call to default provider");
                throw null;
            case 7:
                return new ComposeColor(ComposeColor.Black);
            case 8:
                return new LinkedHashMap();
            case 9:
                return Boolean.FALSE;
            case 10:
                return UnitObject.INSTANCE;
            case 11:
                // The accessor receives mH first, then mServedView and mNextServedView; if any of
                // the three lookups fails with NoSuchFieldException,
                // NullInputMethodHandler.INSTANCE is returned instead.
                try {
                    Field declaredField = InputMethodManager.class.getDeclaredField("mServedView");
                    declaredField.setAccessible(true);
                    Field declaredField2 = InputMethodManager.class.getDeclaredField("mNextServedView");
                    declaredField2.setAccessible(true);
                    Field declaredField3 = InputMethodManager.class.getDeclaredField("mH");
                    declaredField3.setAccessible(true);
                    inputMethodAccessor = new InputMethodFieldAccessor(declaredField3, declaredField, declaredField2);
                } catch (NoSuchFieldException unused) {
                    inputMethodAccessor = NullInputMethodHandler.INSTANCE;
                }
                return inputMethodAccessor;
            case 12:
                return EmptyCollection.INSTANCE;
            case 13:
                return Boolean.FALSE;
            case 14:
                return null;
            case 15:
                return new LayoutNodeRef(3);
            case 16:
                // Unlike the other failing cases, this one throws directly rather than through a
                // helper.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 17:
                return null;
            case 18:
                return Boolean.FALSE;
            case 19:
                return new FocusRequesterStack();
            case 20:
                return new PathMeasureHolder(new PathMeasure());
            case 21:
                return null;
            case 22:
                return new TextLayoutState();
            case 23:
                return Boolean.FALSE;
            case 24:
                return Maps.EMPTY;
            case 25:
                return new SaveableStateHolder(new LinkedHashMap());
            case 26:
                return null;
            case 27:
                return null;
            case 28:
                return new ScrollCoordinator();
            // Among the declared instances only index 29 (ObjectDefault) reaches here, and any
            // other unmatched index lands here too.
            default:
                return NothingValue.INSTANCE;
        }
    }
}
