/*
 * Specification of a bitmap pool: how many buckets it keeps.
 */
package unnamed;

public final class PoolSpec {
    public final int buckets;

    public PoolSpec(int buckets) {
        this.buckets = buckets;
    }
}
