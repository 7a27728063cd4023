/*
 * A one-argument function whose action depends on kind. Kinds 0 to 2 apply the stored label to an
 * AttachScope argument and return UnitObject.INSTANCE. Any other kind formats the label with a
 * TextInput argument.
 */
package app.media;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LabeledScopeAction extends LambdaBase implements Function1<Object, Object> {
    public final int kind;
    public final String label;

    public LabeledScopeAction(String str, int i) {
        super(1);
        this.kind = i;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        String str = this.label;
        switch (i) {
            // Kinds 0 and 1 both set the label and then priority 5. Kind 2 sets only the label. An
            // argument that is not an AttachScope throws ClassCastException.
            case 0:
                AttachScope attachScope = (AttachScope) obj;
                ScopeOps.setLabel(attachScope, str);
                ScopeOps.setPriority(attachScope, 5);
                return UnitObject.INSTANCE;
            case 1:
                AttachScope attachScope2 = (AttachScope) obj;
                ScopeOps.setLabel(attachScope2, str);
                ScopeOps.setPriority(attachScope2, 5);
                return UnitObject.INSTANCE;
            case 2:
                AttachScope attachScope3 = (AttachScope) obj;
                ScopeOps.setLabel(attachScope3, str);
                return UnitObject.INSTANCE;
            default:
                // Reached for every kind other than 0, 1 and 2. A null argument fails the not-null
                // check, which reports the parameter name it.
                TextInput textInput = (TextInput) obj;
                Intrinsics.checkNotNullParameter(textInput, "it");
                return StringUtils.format(str, textInput);
        }
    }
}
