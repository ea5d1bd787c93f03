// Stand-in for DataFixerUpper.
package com.mojang.serialization;

public record Dynamic<T>(DynamicOps<T> getOps, T getValue) {}
