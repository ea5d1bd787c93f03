// Stand-in for DataFixerUpper's ops over Java maps, lists, numbers and strings.
package com.mojang.serialization;

public enum JavaOps implements DynamicOps<Object> { INSTANCE }
