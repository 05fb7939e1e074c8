/*
 * unmatched throws for a value that no branch of an exhaustive when matched.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class BranchErrors {
    public static void unmatched() {
        throw new NoWhenBranchMatchedException();
    }
}
