/* Stand-in for androidx camera's BackportedFixQuirk: only its companion reference `a`. */
package androidx.camera.core.internal.compat.quirk;

import unnamed.CompanionRef;

public final class BackportedFixQuirk {
    public static final CompanionRef a = new CompanionRef();
}
