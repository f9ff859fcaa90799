// Game stand-in: inventory.
package net.minecraft;

public interface class_1263 { int method_5439(); }
