// Game stand-in: slot click kinds.
package net.minecraft;

public enum class_1713 { field_7790 }
