// Заглушка Minecraft: ButtonWidget и его Builder
package net.minecraft;

public record class_4185(class_2561 message, class_4241 onPress) implements class_364 {

    public static class_4185 method_46430(class_2561 message, class_4241 onPress) { return new class_4185(message, onPress); }

    /**
     * Position and size are ignored.
     */
    public class_4185 method_46434(int x, int y, int width, int height) { return this; }

    public class_4185 method_46431() { return this; }

    /**
     * True only while this button is the client's hovered one, not by mouse position.
     */
    public boolean method_49606() { return class_310.method_1551().hovered == this; }

    public void method_25306() { onPress.onPress(this); }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { context.method_27534(null, message, 0, 0, 0); }

    public interface class_4241 { void onPress(class_4185 button); }
}
