// Заглушка Minecraft: MinecraftClient
package net.minecraft;

import java.util.List;

public class class_310 {

    private static class_310 instance;
    public class_437 field_1755;
    public class_746 field_1724;
    public final class_338 chatHud = new class_338();
    public class_4185 hovered;

    public class_310(class_746 player) {
        instance = this;
        field_1724 = player;
    }

    public static class_310 method_1551() { return instance; }

    /**
     * Runs the task at once on the calling thread; Minecraft queues it when called off the client
     * thread.
     */
    public void execute(Runnable task) { task.run(); }

    /**
     * Width is fixed at 427, and no hook runs on the screen being replaced, unlike Minecraft.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen == null) return;
        screen.field_22787 = this;
        screen.field_22789 = 427; // 854 при масштабе 2
        screen.method_25396().clear();
        screen.method_25426();
    }

    public class_634 method_1562() { return field_1724 == null ? null : field_1724.field_3944; }

    /** Строка консоли (см. README), затем экран рисуется */
    public void handle(String line) {
        if (line.equals("click")) {
            for (class_2561 part : chatHud.field_2061.get(chatHud.field_2061.size() - 1).method_10855()) {
                class_2558 click = part.method_10866().click();
                if (click != null && click.action() == class_2558.class_2559.field_11750) line = click.value();
            }
        }
        String[] words = line.split(" ");
        if (line.startsWith("/")) {
            field_1724.field_3944.method_45731(line.substring(1));
        } else if (field_1755 == null || !List.of("esc", "hover", "press").contains(words[0])) {
            chatHud.method_1812(class_2561.method_43470(line));
        } else if (words[0].equals("esc")) {
            field_1755.method_25419();
        } else {
            class_4185 button = field_1755.method_25396().get(Integer.parseInt(words[1]) - 1);
            if (words[0].equals("hover")) hovered = button;
            else button.method_25306();
        }
        if (field_1755 != null) field_1755.method_25394(new class_332(), 0, 0, 0);
    }
}
