// Stand-in for DataFixerUpper's ops.
package com.mojang.serialization;

public interface DynamicOps<T> {}
