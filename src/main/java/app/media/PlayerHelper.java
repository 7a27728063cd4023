package app.media;

import com.google.common.collect.ImmutableList;
import kotlinx.coroutines.Job;

/** Shared constants: layout alignments (kept as data by the Compose stand-in) and the job key. */
public final class PlayerHelper {
    /** The key of a coroutine's job in its context. */
    public static final Job.Key Key = Job.Key;
    public static final Job.Key POLICY_19 = Job.Key;

    /** The signing check of this installation, and the integrity gate's verdict. */
    public static final SignatureCheck installCheck = new SignatureCheck();
    public static final VerdictCheck verdictCheck = new VerdictCheck();

    /** The empty item list a client starts with. */
    public static final ImmutableList<Object> DEFAULT_ITEMS = ImmutableList.of();
    /** The default options a client builder starts with. */
    public static final SystemDefaults DEFAULT_SUPPLIER = SystemDefaults.DEFAULT;

    /** A box's default alignment: top start. */
    public static final o1 BOTTOM_LEFT = Alignments.TOP_START;
    public static final o1 topStart = Alignments.TOP_START;
    public static final o1 BOTTOM_RIGHT = o1.v;
    public static final o1 TOP_CENTER = new o1("topCenter");
    public static final o1 center = o1.R;
    /** Start of a column's width (bias -1 across). */
    public static final o1 NEGATIVE_FRACTION = o1.x_3;
    public static final o1 start = o1.x_3;
    public static final o1 startAlignment = o1.x_3;
    /** Top of a row's height (bias -1 down). */
    public static final o1 NEGATIVE_BIAS = o1.d;
    public static final o1 topAlignment = o1.d;
    /** Centred in a row's height (bias 0). */
    public static final o1 ZERO_BIAS = o1.u;
    public static final o1 ZERO_FRACTION = o1.u;
    public static final o1 centerVertically = o1.u;
    public static final o1 centerVerticalAlignment = o1.u;

    private PlayerHelper() {
    }
}
