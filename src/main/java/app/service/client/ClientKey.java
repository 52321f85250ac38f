package app.service.client;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * Identifies one shared service binding by its start action and the package that serves it.
 */
public final class ClientKey {
    public final String action;
    public final String packageName;

    /**
     * Either field may be null; equals and hashCode handle that through Objects.
     */
    public ClientKey(String action, String packageName) {
        this.action = action;
        this.packageName = packageName;
    }

    public final Intent packageNameFor(Context context) {
        // setPackage makes the Intent explicit, so it resolves only within that package.
        return new Intent(this.action).setPackage(this.packageName);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientKey)) {
            return false;
        }
        ClientKey other = (ClientKey) obj;
        // Equal action and package mean the same shared binding.
        return Objects.equals(action, other.action) && Objects.equals(packageName, other.packageName);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, keeping the two consistent.
        return Objects.hash(action, packageName);
    }

    @NonNull
    @Override
    public final String toString() {
        return "ClientKey{action=" + action + ", packageName=" + packageName + "}";
    }
}
