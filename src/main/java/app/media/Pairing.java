/*
 * Value object for a pairing offer: a code, a secret, a URL and a lifetime in seconds. Equality
 * and hashing cover all four fields, and toString prints each field by name.
 */
package app.media;

public final class Pairing {

    public final int expiresInSec;

    public Pairing(int expiresInSec, final String code, final String secret, final String url) {
        this.code = code;
        this.secret = secret;
        this.url = url;
        this.expiresInSec = expiresInSec;
    }

    /**
     * Compares code, then secret, then url through CommonChecks.areEqual, and expiresInSec last,
     * returning false at the first mismatch. An object of any other class is never equal.
     */
    public final boolean equals(Object challenge) {
        if (this == challenge) {
            return true;
        }
        Pairing other = (challenge instanceof Pairing) ? (Pairing) challenge : null;
        if (other == null) {
            return false;
        }
        String code = other.code;
        int matches = CommonChecks.areEqual(this.code, code) ? 1 : 0;
        if (matches == 0) {
            return false;
        }
        matches = CommonChecks.areEqual(this.secret, other.secret) ? 1 : 0;
        if (matches == 0) {
            return false;
        }
        matches = CommonChecks.areEqual(this.url, other.url) ? 1 : 0;
        if (matches == 0) {
            return false;
        }
        return expiresInSec == other.expiresInSec;
    }

    /**
     * Folds code, secret and url through Formatting.mixHash with factor 31 and then adds
     * expiresInSec, so two pairings that differ only in lifetime get different hashes.
     */
    public final int hashCode() {
        return Formatting.mixHash(Formatting.mixHash(this.code.hashCode() * 31, 31, this.secret), 31, this.url) + this.expiresInSec;
    }

    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("Pairing(");
        builder.append("code=");
        builder.append(this.code);
        builder.append(", ");

        builder.append("secret=");
        builder.append(this.secret);
        builder.append(", ");

        builder.append("url=");
        builder.append(this.url);
        builder.append(", ");

        builder.append("expiresInSec=");
        builder.append(this.expiresInSec);
        builder.append(")");
        return builder.toString();
    }

    public final String code;
    public final String secret;
    public final String url;
}
