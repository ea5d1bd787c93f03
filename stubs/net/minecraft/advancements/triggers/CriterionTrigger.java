// Stand-in for Minecraft.
package net.minecraft.advancements.triggers;

import net.minecraft.advancements.CriterionTriggerInstance;

/**
 * Declares none of Minecraft's listener methods.
 */
public interface CriterionTrigger<T extends CriterionTriggerInstance> {}
