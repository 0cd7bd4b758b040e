// Stand-in for NeoForge.
package net.neoforged.fml;

import java.util.HashSet;
import java.util.Set;

/**
 * Mutable here, unlike NeoForge's list.
 */
public record ModList(Set<String> loaded) {
    private static final ModList INSTANCE = new ModList(new HashSet<>());

    public static ModList get() {
        return INSTANCE;
    }

    public boolean isLoaded(String modId) {
        return loaded.contains(modId);
    }
}
