// Заглушка Minecraft: HoverEvent
package net.minecraft;

public record class_2568(class_5247 action, class_2561 text) {

    /**
     * Only one action exists in this stub.
     */
    public enum class_5247 { field_24342 }
}
