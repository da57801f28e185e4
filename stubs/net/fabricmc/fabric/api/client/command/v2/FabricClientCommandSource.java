// Заглушка Fabric API
package net.fabricmc.fabric.api.client.command.v2;

import net.minecraft.class_2561;
import net.minecraft.class_310;

public class FabricClientCommandSource {

    public void sendFeedback(class_2561 message) { class_310.method_1551().chatHud.method_1812(message); }
}
