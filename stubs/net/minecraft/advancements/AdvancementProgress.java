// Stand-in for Minecraft.
package net.minecraft.advancements;

import java.util.*;

public class AdvancementProgress {
    private final Set<String> done = new HashSet<>();
    /**
     * Unlike Minecraft, grants unknown criteria.
     */
    public boolean grantProgress(String criterion) { return done.add(criterion); }
    public boolean revokeProgress(String criterion) { return done.remove(criterion); }
    public boolean hasProgress() { return !done.isEmpty(); }
}
