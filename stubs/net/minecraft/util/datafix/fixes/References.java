// Stand-in for Minecraft.
package net.minecraft.util.datafix.fixes;

import com.mojang.datafixers.DSL;

public class References {
    public static final DSL.TypeReference ITEM_STACK = () -> "item_stack";
}
