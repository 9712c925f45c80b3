/*
 * Static helpers plus two shared instances. inflateView is how each adapter in this package builds
 * its row views; concatStrings joins two strings; connectionStageName, connectionStageLabel and
 * jsonTokenName turn 1-based codes into constant names, and connectionStageFromName turns a stage
 * name back into its code. The instances serve as IteratorSupport.IteratorFactory and hj.a_2
 * implementations.
 */
package app.adapters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

import enums.EnumSupport;
import app.groups.Group;
import app.groups.GroupTable;
import app.groups.GroupTables;
import app.iterators.IteratorSupport;
import unified.vpn.sdk.hj;

public final class EnumNameUtils implements IteratorSupport.IteratorFactory, hj.a_2 {
    public static final EnumNameUtils instance = new EnumNameUtils();
    public static final EnumNameUtils alternateInstance = new EnumNameUtils();

    @Override
    public Iterator createIterator(boolean firstFlag, boolean secondFlag, Object source) {
        Group group = (Group) source;
        GroupTable.Entry[][] entries = GroupTables.entries;
        return group.iterator();
    }

    public static int[] createDefaultStages() {
        return EnumSupport.values(6);
    }

    /**
     * parent supplies only the Context for the inflater; adapters pass attach as false because
     * RecyclerView adds the row view to the list itself.
     */
    public static View inflateView(ViewGroup parent, int layoutRes, ViewGroup containerRes, boolean attach) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return inflater.inflate(layoutRes, containerRes, attach);
    }


    public static String concatStrings(int capacity, String left, String right) {
        // capacity only sizes the builder, e.g. concatStrings(4, "ab", "cdef") still returns
        // "abcdef".
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(left);
        builder.append(right);
        return builder.toString();
    }

    /**
     * Codes 1 to 6 map to stage names; any other value reaches throw null, which raises a
     * NullPointerException.
     */
    public static String connectionStageName(int value) {
        if (value == 1) {
            return "UNKNOWN";
        }
        if (value == 2) {
            return "TCP_HANDSHAKE_COMPLETED";
        }
        if (value == 3) {
            return "TLS_HANDSHAKE_STARTED";
        }
        if (value == 4) {
            return "TLS_HANDSHAKE_COMPLETED";
        }
        if (value == 5) {
            return "TRANSPORT_READY";
        }
        if (value == 6) {
            return "CLOSED_SUCCESSFULLY";
        }
        throw null;
    }

    /**
     * Codes 1 to 10 map to token names; anything else returns the four-letter string "null", not a
     * null reference.
     */
    public static String jsonTokenName(int value) {
        if (value == 1) {
            return "BEGIN_ARRAY";
        }
        if (value == 2) {
            return "END_ARRAY";
        }
        if (value == 3) {
            return "BEGIN_OBJECT";
        }
        if (value == 4) {
            return "END_OBJECT";
        }
        if (value == 5) {
            return "NAME";
        }
        if (value == 6) {
            return "STRING";
        }
        if (value == 7) {
            return "NUMBER";
        }
        if (value == 8) {
            return "BOOLEAN";
        }
        if (value == 9) {
            return "NULL";
        }
        if (value == 10) {
            return "END_DOCUMENT";
        }
        return "null";
    }

    /**
     * Same mapping as connectionStageName, but an unknown code returns the string "null" instead
     * of throwing.
     */
    public static String connectionStageLabel(int value) {
        if (value == 1) {
            return "UNKNOWN";
        }
        if (value == 2) {
            return "TCP_HANDSHAKE_COMPLETED";
        }
        if (value == 3) {
            return "TLS_HANDSHAKE_STARTED";
        }
        if (value == 4) {
            return "TLS_HANDSHAKE_COMPLETED";
        }
        if (value == 5) {
            return "TRANSPORT_READY";
        }
        if (value == 6) {
            return "CLOSED_SUCCESSFULLY";
        }
        return "null";
    }

    /**
     * Inverse of connectionStageName, e.g. "TRANSPORT_READY" gives 5 and connectionStageName(5)
     * gives it back; matching is exact and case-sensitive, an unknown name throws
     * IllegalArgumentException and null throws NullPointerException.
     */
    public static int connectionStageFromName(String name) {
        if (name != null) {
            if (!name.equals("UNKNOWN")) {
                if (!name.equals("TCP_HANDSHAKE_COMPLETED")) {
                    if (!name.equals("TLS_HANDSHAKE_STARTED")) {
                        if (!name.equals("TLS_HANDSHAKE_COMPLETED")) {
                            if (!name.equals("TRANSPORT_READY")) {
                                if (name.equals("CLOSED_SUCCESSFULLY")) {
                                    return 6;
                                }
                                throw new IllegalArgumentException(
                                        "No enum constant unified.vpn.sdk"
                                                + ".HydraConnectionStatus.ConnectionStage."
                                                + name);
                            }
                            return 5;
                        }
                        return 4;
                    }
                    return 3;
                }
                return 2;
            }
            return 1;
        }
        throw new NullPointerException("Name is null");
    }

    @Override // unified.vpn.sdk.hj.a_2
    public void a(String str, Bundle bundle) {
        hj sdk = hj.b;
    }
}
