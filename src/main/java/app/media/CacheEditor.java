/*
 * Gives one class three roles, chosen by which constructor builds it. The roles are an editor of a
 * disk-cache entry, a wrapper around the platform Spatializer, and an int-mode holder of either a
 * lock object with two lists or two 4x4 float arrays with a RotationState. The fields are untyped,
 * so each method casts them to the role it serves. commit and getFile treat target as a CacheEntry
 * and cache as a DiskCache, and work under that cache's lock. canBeSpatialized treats target as a
 * Spatializer, and isClosed locks on target itself.
 */
package app.media;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.Spatializer;
import android.opengl.Matrix;

import java.util.ArrayList;
import java.util.Objects;

public final class CacheEditor {
    /**
     * A CacheEntry, a Spatializer, a plain Object or a float[16], depending on the constructor; it
     * is final, so the role is fixed once built.
     */
    public final Object target;
    /**
     * A boolean[2] of per-file written flags in the editor role, an ArrayList in mode 3, and a
     * float[16] in other modes.
     */
    public Object written;
    public Object cache;
    /**
     * In the editor role it is set once commit ends the edit. In the Spatializer role it is true
     * when an immersive level other than 0 is reported.
     */
    public boolean closed;

    /**
     * Mode 3 builds the lock-and-lists form, already closed; every other value, for example 0,
     * builds the float-array form with a fresh RotationState.
     */
    public CacheEditor(int mode) {
        switch (mode) {
            case 3:
                this.target = new Object();
                this.written = new ArrayList();
                this.cache = new ArrayList();
                this.closed = true;
                return;
            default:
                this.target = new float[16];
                this.written = new float[16];
                this.cache = new RotationState();
                return;
        }
    }

    // Resets matrix to a rotation about the Y axis that follows the source's Z axis in the XZ plane.
    public static void computeRotationMatrix(float[] matrix, float[] source) {
        // Starting from identity keeps the Y row, the Y column and the translation untouched; only
        // the four XZ entries are overwritten. Example: source[8]=3 and source[10]=4 give length
        // 5, so matrix[0]=matrix[10]=0.8, matrix[2]=0.6 and matrix[8]=-0.6. When both source
        // entries are 0 the divisions yield NaN.
        Matrix.setIdentityM(matrix, 0);
        float zz = source[10];
        float zx = source[8];
        float length = (float) Math.sqrt((zx * zx) + (zz * zz));
        matrix[0] = source[10] / length;
        matrix[2] = source[8] / length;
        matrix[8] = -source[8] / length;
        matrix[10] = matrix[0];
    }

    public final boolean canBeSpatialized(AudioAttributesSpec audioAttributes, TrackFormat format) {
        // Remaps some channel counts per MIME type before turning the count into a mask. eac3-joc
        // 16 becomes 12, iamf with an unknown count (-1) becomes 6, and ac4 18 or 21 becomes 24;
        // other types and counts pass unchanged.
        boolean equals = Objects.equals(format.sampleMimeType, "audio/eac3-joc");
        int channelCount = format.channelCount;
        if (equals) {
            if (channelCount == 16) {
                channelCount = 12;
            }
        } else if (Objects.equals(format.sampleMimeType, "audio/iamf")) {
            if (channelCount == -1) {
                channelCount = 6;
            }
        } else if (Objects.equals(format.sampleMimeType, "audio/ac4")) {
            if (channelCount == 18 || channelCount == 21) {
                channelCount = 24;
            }
        }
        int channelMask = PlatformUtil.channelMaskForCount(channelCount);
        // A count that has no mask answers false without asking the platform.
        if (channelMask == 0) {
            return false;
        }
        // Encoding 2 is AudioFormat.ENCODING_PCM_16BIT, so the query always describes 16-bit PCM
        // with the derived mask, whatever the source encoding.
        AudioFormat.Builder builder = new AudioFormat.Builder().setEncoding(2).setChannelMask(channelMask);
        int sampleRate = format.sampleRate;
        // -1 marks an unknown rate, in which case the builder keeps its own default.
        if (sampleRate != -1) {
            builder.setSampleRate(sampleRate);
        }
        return ((Spatializer) this.target).canBeSpatialized((AudioAttributes) audioAttributes.platform().attributes, builder.build());
    }

    /**
     * Holds the DiskCache lock for the whole check. The edit goes to completeEdit only if the
     * entry still names this editor as current; a superseded editor is just marked closed. A
     * second call throws IllegalStateException.
     */
    public final void commit(boolean success) {
        DiskCache diskCache = (DiskCache) this.cache;
        synchronized (diskCache) {
            if (!this.closed) {
                if (RuntimeChecks.areEqual(((CacheEntry) this.target).currentEditor, this)) {
                    DiskCache.completeEdit(diskCache, this, success);
                }
                this.closed = true;
            } else {
                throw new IllegalStateException("editor is closed");
            }
        }
    }

    public final CachePath getFile(int index) {
        DiskCache diskCache = (DiskCache) this.cache;
        synchronized (diskCache) {
            // The written flag is set before the file system is touched, so it stays set even if
            // creating the file throws. written has two slots, so only index 0 or 1 works.
            if (!this.closed) {
                ((boolean[]) this.written)[index] = true;
                CachePath path = (CachePath) ((CacheEntry) this.target).files.get(index);
                CacheFileSystem fileSystem = diskCache.fileSystem;
                // Creates an empty file when it is missing and closes the returned handle at once,
                // so the caller always gets a path that exists.
                if (!fileSystem.exists(path)) {
                    IoHelpers.closeQuietly(fileSystem.createFile(path));
                }
                return path;
            }
            throw new IllegalStateException("editor is closed");
        }
    }

    public final boolean isClosed() {
        boolean result;
        // Reads closed under target's monitor, not the DiskCache lock that commit and getFile
        // take.
        synchronized (this.target) {
            result = this.closed;
        }
        return result;
    }

    public CacheEditor(DiskCache diskCache, CacheEntry entry) {
        this.cache = diskCache;
        this.target = entry;
        // getClass() throws NullPointerException for a null diskCache, so construction fails at
        // once.
        diskCache.getClass();
        // One flag per file slot; this size bounds the indexes getFile accepts.
        this.written = new boolean[2];
    }

    public CacheEditor(Spatializer spatializer) {
        this.target = spatializer;
        // Any immersive level other than 0 makes closed true.
        this.closed = spatializer.getImmersiveAudioLevel() != 0;
    }
}
