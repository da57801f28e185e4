// Заглушка Minecraft: ChatHud
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;

public class class_338 {

    public final List<class_2561> field_2061 = new ArrayList<>();

    public void method_1812(class_2561 message) {
        // Argument mixins recorded by the loader stub run here before the message is stored.
        message = (class_2561) FabricLoader.modifyArgument(this, "method_1812", message);
        field_2061.add(message);
        System.out.println("[chat] " + message.getString());
        for (class_2561 part : message.method_10855()) {
            if (part.method_10866() != class_2583.field_24360) System.out.println("  " + part + " " + part.method_10866());
        }
    }
}
