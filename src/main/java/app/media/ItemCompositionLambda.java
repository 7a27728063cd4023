/*
 * Two-argument callback that draws one home row for the stored model and category: type 0 draws
 * HomeContent2.SeriesRow and every other type draws VodRow, both with flags 0.
 */
package app.media;

import app.media.qf;

public final class ItemCompositionLambda implements BinaryOperation
{
    public final int type;
    public final AccountViewModel model;
    public final Category channel;
    
    public ItemCompositionLambda(final AccountViewModel model, final Category channel, final int type) {
        this.type = type;
        this.model = model;
        this.channel = channel;
    }
    
    @Override
    public final Object invoke(final Object o, final Object d) {
        switch (this.type) {
            default: {
                final Marker5 marker5 = (Marker5)o;
                qf composer;
                // Both branches skip drawing when the second argument's low two bits equal 2 and
                // C() returns true, calling Q() instead; for example, 2 qualifies, but 3 always
                // draws.
                if ((((Number)d).intValue() & 0x3) == 2 && (composer = (qf)marker5).C()) {
                    composer.Q();
                }
                else {
                    HomeContent2.VodRow(this.model, this.channel, marker5, 0);
                }
                return UnitObject.INSTANCE;
            }
            case 0: {
                final Marker5 marker6 = (Marker5)o;
                qf composer2;
                if ((((Number)d).intValue() & 0x3) == 2 && (composer2 = (qf)marker6).C()) {
                    composer2.Q();
                }
                else {
                    HomeContent2.SeriesRow(this.model, this.channel, marker6, 0);
                }
                return UnitObject.INSTANCE;
            }
        }
    }
}
