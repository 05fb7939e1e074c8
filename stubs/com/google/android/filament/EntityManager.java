/* Stand-in for Filament's EntityManager: entities are ints counted from 1; 0 is no entity. */
package com.google.android.filament;

import java.util.HashSet;

public class EntityManager {
    private final HashSet<Integer> alive = new HashSet<>();
    private int last;

    /** Creates an entity. */
    public int a() {
        alive.add(++last);
        return last;
    }

    public void destroy(int entity) {
        alive.remove(entity);
    }

    public boolean isAlive(int entity) {
        return alive.contains(entity);
    }
}
