/*
 * Parameter object for XChaCha20-Poly1305 whose only state is its Variant. Equality compares
 * variants by identity, and the hash combines the class object with the variant.
 */
package app.core2;

import java.util.Arrays;

public final class XChaCha20Poly1305Parameters extends EncryptionParameters {
    public final Variant variant;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("XChaCha20Poly1305 Parameters (variant: ");
        // Produces text such as "XChaCha20Poly1305 Parameters (variant: X)", using the variant's
        // name field.
        sb.append(this.variant.name);
        sb.append(")");
        return sb.toString();
    }

    public XChaCha20Poly1305Parameters(Variant variant) {
        this.variant = variant;
    }

    @Override
    public final boolean a() {
        // Returns true for every variant except Variant.d.
        return this.variant != Variant.d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof XChaCha20Poly1305Parameters)) {
            return false;
        }
        return ((XChaCha20Poly1305Parameters) obj).variant == this.variant;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{XChaCha20Poly1305Parameters.class, this.variant});
    }
}
