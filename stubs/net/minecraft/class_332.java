// Заглушка Minecraft: DrawContext
package net.minecraft;

import java.util.List;

public class class_332 {

    public void method_27534(Object textRenderer, class_2561 text, int centerX, int y, int color) {
        // Prints the text instead of drawing it; position and color are ignored.
        System.out.println("[draw] " + text.getString());
    }

    public void method_51434(Object textRenderer, List<class_2561> text, int x, int y) {
        text.forEach(line -> System.out.println("[tooltip] " + line.getString()));
    }
}
