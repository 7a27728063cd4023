/*
 * Packs a color into one long. The low six bits hold a color space id, and the other bits hold
 * either four 8-bit channels (id 0) or three 16-bit half-float channels plus a 10-bit alpha. The
 * static getters unpack channels and the color space from a raw long, and convert maps the long
 * into another space through a connector. The instance form wraps the raw value for equality,
 * hashing and printing.
 */
package app.media;

public final class ComposeColor {
    public static final long Black;
    public static final long Blue;
    public static final int ColorSpaceSrgb;
    public static final long Red;
    public static final long Transparent;
    public static final long Unspecified;
    public static final long White;
    /**
     * Raw packed color; equals and hashCode use only this value.
     */
    public final long value;

    static {
        Black = ScopeFactory.colorFromLong(4278190080L);
        ScopeFactory.colorFromLong(4282664004L);
        ScopeFactory.colorFromLong(4287137928L);
        ScopeFactory.colorFromLong(4291611852L);
        White = ScopeFactory.colorFromLong(4294967295L);
        Red = ScopeFactory.colorFromLong(4294901760L);
        ScopeFactory.colorFromLong(4278255360L);
        Blue = ScopeFactory.colorFromLong(4278190335L);
        ScopeFactory.colorFromLong(4294967040L);
        ScopeFactory.colorFromLong(4278255615L);
        ScopeFactory.colorFromLong(4294902015L);
        Transparent = ScopeFactory.colorFromInt(0);
        Unspecified = ScopeFactory.colorFromComponents(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaceTable.UNSPECIFIED);
        ColorSpaceSrgb = 0;
    }

    public ComposeColor(long value) {
        this.value = value;
    }

    /**
     * Runs the connector's transform on the raw value. A connector for two non-negative ids is
     * built once and then reused from ConnectorCache.CACHE, while a negative id on either side
     * builds a fresh connector on every call.
     */
    public static final long convert(long j, ColorSpaceInfo target) {
        ColorConnector connector;
        ColorSpaceInfo colorSpace = getColorSpace(j);
        int i = colorSpace.id;
        int i2 = target.id;
        if ((i | i2) < 0) {
            connector = GraphicsUtils.createConnector(colorSpace, target);
        } else {
            // connectors are cached by the pair of color space ids
            IntKeyMap cache = ConnectorCache.CACHE;
            // The source id fills the low six bits and the target id sits above them, so ids 1 and
            // 2 give 1 | 128 = 129; keys stay distinct while source ids stay below 64.
            int i3 = i | (i2 << 6);
            Object cached = cache.get(i3);
            if (cached == null) {
                cached = GraphicsUtils.createConnector(colorSpace, target);
                cache.set(i3, cached);
            }
            connector = (ColorConnector) cached;
        }
        return connector.transform(j);
    }

    /**
     * Keeps red, green, blue and the color space, and rebuilds the packed value with f as the new
     * alpha.
     */
    public static long copy(long j, float f) {
        return ScopeFactory.colorFromComponents(getRed(j), getGreen(j), getBlue(j), f, getColorSpace(j));
    }

    /**
     * Compares raw packed values, so the same color stored in two different spaces counts as
     * unequal.
     */
    public static final boolean sameValue(long j, long j2) {
        return j == j2;
    }

    /**
     * Alpha in 0..1: id 0 divides the top byte by 255, and other spaces divide a 10-bit field at
     * bit 6 by 1023, so a field of 1023 gives 1.0.
     */
    public static final float getAlpha(long j) {
        float component;
        float max;
        if ((63 & j) == 0) {
            component = (float) MiscUtils.toUnsignedDouble((j >>> 56) & 255);
            max = 255.0f;
        } else {
            component = (float) MiscUtils.toUnsignedDouble((j >>> 6) & 1023);
            max = 1023.0f;
        }
        return component / max;
    }

    /**
     * Id 0 reads the byte at bit 32 over 255; other spaces decode the half float at bit 16.
     */
    public static final float getBlue(long j) {
        if ((63 & j) == 0) {
            return (float) MiscUtils.toUnsignedDouble((j >>> 32) & 255) / 255.0f;
        }
        // 16-bit half-float channel
        short s = (short) ((j >>> 16) & 65535);
        // Splits the half float into a sign bit, five exponent bits and ten mantissa bits.
        int sign = 32768 & s;
        int exponent = ((65535 & s) >>> 10) & 31;
        int mantissa = s & 1023;
        int bits;
        // A zero exponent with a nonzero mantissa is subnormal, computed from a float built on the
        // mantissa minus a fixed offset and then signed; a zero mantissa yields a signed zero.
        if (exponent == 0) {
            if (mantissa != 0) {
                float denormal = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloat.DENORMAL_OFFSET;
                if (sign == 0) {
                    return denormal;
                }
                return -denormal;
            }
            exponent = 0;
            bits = 0;
        } else {
            // Moves the ten mantissa bits to the top of the float's 23-bit mantissa.
            bits = mantissa << 13;
            // Exponent 31 (infinity or NaN) maps to the float's all-ones exponent 255, and a
            // nonzero mantissa gets one extra fixed bit.
            if (exponent == 31) {
                if (bits != 0) {
                    bits |= 4194304;
                }
                exponent = 255;
            } else {
                // Rebiases a normal exponent from the half format's bias of 15 to the float's bias
                // of 127.
                exponent += 112;
            }
        }
        // Moves the sign from bit 15 to bit 31 and assembles the 32-bit float.
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    /**
     * Looks up the space by the low six bits of the packed value.
     */
    public static final ColorSpaceInfo getColorSpace(long j) {
        float[] primaries = ColorSpaceTable.primaries;
        return ColorSpaceTable.BY_ID[(int) (j & 63)];
    }

    /**
     * Same decoding as getBlue, reading the byte at bit 40 or the half float at bit 32.
     */
    public static final float getGreen(long j) {
        if ((63 & j) == 0) {
            return (float) MiscUtils.toUnsignedDouble((j >>> 40) & 255) / 255.0f;
        }
        short s = (short) ((j >>> 32) & 65535);
        int sign = 32768 & s;
        int exponent = ((65535 & s) >>> 10) & 31;
        int mantissa = s & 1023;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float denormal = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloat.DENORMAL_OFFSET;
                if (sign == 0) {
                    return denormal;
                }
                return -denormal;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                if (bits != 0) {
                    bits |= 4194304;
                }
                exponent = 255;
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    /**
     * Same decoding as getBlue, reading the byte at bit 48 or the half float at bit 48.
     */
    public static final float getRed(long j) {
        if ((63 & j) == 0) {
            return (float) MiscUtils.toUnsignedDouble((j >>> 48) & 255) / 255.0f;
        }
        short s = (short) ((j >>> 48) & 65535);
        int sign = 32768 & s;
        int exponent = ((65535 & s) >>> 10) & 31;
        int mantissa = s & 1023;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float denormal = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloat.DENORMAL_OFFSET;
                if (sign == 0) {
                    return denormal;
                }
                return -denormal;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                if (bits != 0) {
                    bits |= 4194304;
                }
                exponent = 255;
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    /**
     * Prints Color(r, g, b, a, name) from the decoded channels and the color space name.
     */
    public static String toString(long j) {
        return StringUtils.appendAndClose(new StringBuilder("Color(").append(getRed(j)).append(", ").append(getGreen(j)).append(", ").append(getBlue(j)).append(", ").append(getAlpha(j)).append(", "), getColorSpace(j).name, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ComposeColor) {
            return this.value == ((ComposeColor) other).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return HashUtils.hashLong(this.value);
    }

    @Override
    public final String toString() {
        return toString(this.value);
    }
}
