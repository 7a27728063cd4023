/*
 * Wraps the File delivered as a permission result. Two results are equal exactly when their files
 * are equal, and the hash and string form come from the file alone.
 */
package app.media;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class AfterPermission implements PermissionResult {
    public final File file;

    public AfterPermission(File file) {
        // A null file throws here, so equals and hashCode can use file without a null check.
        Intrinsics.checkNotNullParameter(file, "file");
        this.file = file;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AfterPermission)) {
            return false;
        }
        AfterPermission afterPermission = (AfterPermission) other;
        if (!Intrinsics.areEqual(this.file, afterPermission.file)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.file.hashCode();
    }

    public final String toString() {
        return "AfterPermission(file=" + this.file + ")";
    }
}
