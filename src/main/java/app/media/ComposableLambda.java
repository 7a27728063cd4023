/*
 * Two-argument function that re-runs one of several content calls. The type code fixed at
 * construction chooses the call, which gets the stored target, content and param along with the
 * first argument cast to Marker5. The second constructor always gives type 6 and the third type 2,
 * while the others take the type from their caller. Every branch returns UnitObject.INSTANCE.
 */
package app.media;

import java.util.Arrays;
import java.util.List;

import app.media.KJ;
import app.media.fA;
import app.media.qf;

public final class ComposableLambda extends LambdaBase implements BinaryOperation
{
    /**
     * Selects the branch in invoke: values 0 through 7 have their own cases, and any other value
     * takes the default path through ArraysUtil.wrapContent.
     */
    public final int type;
    public final Object target;
    public final Object content;
    public final int param;
    
    public ComposableLambda(final int n, final int type, final Object target, final Object content) {
        super(2);
        this.type = type;
        this.target = target;
        this.content = content;
        this.param = n;
    }

    public ComposableLambda(final int n, final Object content, final zD provider) {
        super(2);
        this.type = 6;
        this.target = provider;
        this.param = n;
        this.content = content;
    }

    public ComposableLambda(final ContentLambda composable, final Object target, final int n) {
        super(2);
        this.type = 2;
        this.content = composable;
        this.target = target;
        this.param = n;
    }

    /**
     * The fourth int argument is never read; only provider, n, content and type are stored.
     */
    public ComposableLambda(final zD provider, final int n, final Object content, final int unused, final int type) {
        super(2);
        this.type = type;
        this.target = provider;
        this.param = n;
        this.content = content;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.type) {
            default: {
                final Marker5 marker5 = (Marker5)o;
                ((Number)o2).intValue();
                // Most branches set bit 0 on param before calling SetFactory.changedFlags, so a
                // param of 6 is passed as 7; cases 5 and 7 pass changedFlags(1) instead.
                ArraysUtil.wrapContent((KJ)this.target, (BinaryOperation)this.content, marker5, SetFactory.changedFlags(this.param | 0x1));
                return UnitObject.INSTANCE;
            }
            case 7: {
                final Marker5 marker6 = (Marker5)o;
                ((Number)o2).intValue();
                ((zD)this.target).e(this.param, this.content, marker6, SetFactory.changedFlags(1));
                return UnitObject.INSTANCE;
            }
            case 6: {
                final Marker5 marker7 = (Marker5)o;
                qf composer;
                // Only this branch reads the second argument's bits. When its low two bits equal 2
                // and C() returns true, Q() is called and e is skipped. For example, 6 & 3 = 2
                // qualifies, while 7 & 3 = 3 always leads to e, called with flags 0.
                if ((((Number)o2).intValue() & 0x3) == 0x2 && (composer = (qf)marker7).C()) {
                    composer.Q();
                }
                else {
                    ((zD)this.target).e(this.param, this.content, marker7, 0);
                }
                return UnitObject.INSTANCE;
            }
            case 5: {
                final Marker5 marker8 = (Marker5)o;
                ((Number)o2).intValue();
                ((LazyItemProvider)this.target).e(this.param, this.content, marker8, SetFactory.changedFlags(1));
                return UnitObject.INSTANCE;
            }
            case 4: {
                final Marker5 marker9 = (Marker5)o;
                ((Number)o2).intValue();
                LocalProviders.provide((ProvidedValue)this.target, (ContentLambda)this.content, marker9, SetFactory.changedFlags(this.param | 0x1));
                return UnitObject.INSTANCE;
            }
            case 3: {
                final Marker5 marker10 = (Marker5)o;
                ((Number)o2).intValue();
                // provideAll receives a fresh copy of the target array rather than the stored
                // array itself.
                final ProvidedValue[] copy = Arrays.copyOf((ProvidedValue[])this.target, ((ProvidedValue[])this.target).length);
                LocalProviders.provideAll(copy, (ContentLambda)this.content, marker10, SetFactory.changedFlags(this.param | 0x1));
                return UnitObject.INSTANCE;
            }
            case 2: {
                final Marker5 marker11 = (Marker5)o;
                ((Number)o2).intValue();
                ((ContentLambda)this.content).invoke(this.target, marker11, SetFactory.changedFlags(this.param) | 0x1);
                return UnitObject.INSTANCE;
            }
            case 1: {
                final Marker5 marker12 = (Marker5)o;
                ((Number)o2).intValue();
                TextFieldRenderer.renderSpans((y4)this.target, (List)this.content, marker12, SetFactory.changedFlags(this.param | 0x1));
                return UnitObject.INSTANCE;
            }
            case 0: {
                final Marker5 marker13 = (Marker5)o;
                ((Number)o2).intValue();
                fA.m((KJ)this.target, (ContentLambda)this.content, marker13, SetFactory.changedFlags(this.param | 0x1));
                return UnitObject.INSTANCE;
            }
        }
    }
}
