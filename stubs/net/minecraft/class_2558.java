// Заглушка Minecraft: ClickEvent
package net.minecraft;

public record class_2558(class_2559 action, String value) {

    /**
     * Only two actions exist in this stub.
     */
    public enum class_2559 { field_11750, field_11745 }
}
