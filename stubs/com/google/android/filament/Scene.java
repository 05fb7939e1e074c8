/* Stand-in for Filament's Scene: the entities added to it, in order, and its indirect light. */
package com.google.android.filament;

import java.util.LinkedHashSet;

public class Scene {
    private final LinkedHashSet<Integer> entities = new LinkedHashSet<>();
    public IndirectLight indirectLight;

    public void a(int[] entities) {
        for (int entity : entities) {
            this.entities.add(entity);
        }
    }

    public void b(int entity) {
        entities.add(entity);
    }

    public void e(IndirectLight light) {
        indirectLight = light;
    }

    public void removeEntities(int[] entities) {
        for (int entity : entities) {
            this.entities.remove(entity);
        }
    }

    public int[] getEntities() {
        return entities.stream().mapToInt(Integer::intValue).toArray();
    }
}
