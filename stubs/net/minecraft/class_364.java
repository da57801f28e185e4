// Заглушка Minecraft: Element
package net.minecraft;

public interface class_364 {
}
