// Заглушка Minecraft: Screen
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {

    protected class_310 field_22787;
    protected Object field_22793;
    protected int field_22789;
    private final List<class_4185> children = new ArrayList<>();

    /**
     * The title argument is dropped.
     */
    protected class_437(class_2561 title) {}

    protected void method_25426() {}

    protected void method_37063(class_4185 child) { children.add(child); }
    public List<class_4185> method_25396() { return children; }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        children.forEach(child -> child.method_25394(context, mouseX, mouseY, delta));
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {}

    public void method_25419() { field_22787.method_1507(null); }
}
