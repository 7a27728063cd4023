package app.media;

/** Compose runtime stand-in: stringResource, from the context in the composition locals. */
public final class StringResolverCompose {
    private StringResolverCompose() {
    }

    public static String stringResource(int id, Object composer) {
        return ComposeNodeUpdater.getLocalContext((ComposerImpl) composer).getString(id);
    }

    public static String string(int id, Object composer) {
        return stringResource(id, composer);
    }

    public static String resolveString(int id, Object composer) {
        return stringResource(id, composer);
    }

    public static String formattedStringResource(int id, Object[] args, Object composer) {
        return resolveFormatted(id, args, composer);
    }

    public static String stringResourceWithArgs(int id, Object[] args, Object composer) {
        return resolveFormatted(id, args, composer);
    }

    /** An offset: x and y as float bits in one long. */
    public static long offset(float x, float y) {
        return TextUnitFactory.size(x, y);
    }

    /**
     * The nested scroll parent of a node: modifier nodes here belong to no layout tree (modifiers
     * are kept as data), so a node has none.
     */
    public static ScrollParams parentOf(BaseNode node) {
        return null;
    }

    /**
     * Fits a polynomial by least squares to count points (x, y); coefficients gets one factor per
     * degree, lowest first. Throws IllegalArgumentException when the points cannot fix it.
     */
    public static void solve(float[] x, float[] y, int count, float[] coefficients) {
        int n = coefficients.length;
        if (count < n) {
            throw new IllegalArgumentException("too few points for the degree");
        }
        double[][] a = new double[n][n + 1];
        for (int p = 0; p < count; p++) {
            for (int r = 0; r < n; r++) {
                for (int c = 0; c < n; c++) {
                    a[r][c] += Math.pow(x[p], r + c);
                }
                a[r][n] += Math.pow(x[p], r) * y[p];
            }
        }
        for (int col = 0; col < n; col++) {
            int pivot = col;
            for (int r = col + 1; r < n; r++) {
                if (Math.abs(a[r][col]) > Math.abs(a[pivot][col])) {
                    pivot = r;
                }
            }
            double[] t = a[col];
            a[col] = a[pivot];
            a[pivot] = t;
            if (Math.abs(a[col][col]) < 1e-9) {
                throw new IllegalArgumentException("points do not fix the fit");
            }
            for (int r = 0; r < n; r++) {
                if (r != col) {
                    double f = a[r][col] / a[col][col];
                    for (int c = col; c <= n; c++) {
                        a[r][c] -= f * a[col][c];
                    }
                }
            }
        }
        for (int r = 0; r < n; r++) {
            coefficients[r] = (float) (a[r][n] / a[r][r]);
        }
    }

    /** The nearest ancestor node of the same kind: none, for the same reason. */
    public static BaseNode findParent(BaseNode node) {
        return null;
    }

    public static String stringResourceFormatted(int id, Object[] args, Object composer) {
        return resolveFormatted(id, args, composer);
    }

    public static String resolveFormatted(int id, Object[] args, Object composer) {
        return ComposeNodeUpdater.getLocalContext((ComposerImpl) composer).getString(id, args);
    }
}
