// Заглушка Minecraft: ClientPlayNetworkHandler
package net.minecraft;

import java.util.List;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;

public record class_634(List<class_640> method_2880, CommandDispatcher<FabricClientCommandSource> dispatcher) {

    /** Клиентские команды — здесь, прочие — серверу */
    public void method_45731(String command) {
        FabricClientCommandSource source = new FabricClientCommandSource();
        try {
            // Unregistered commands are printed rather than sent; errors from registered ones go
            // to chat.
            if (dispatcher.getChild(command.split(" ")[0]) == null) System.out.println("[server] /" + command);
            else dispatcher.execute(command, source);
        } catch (IllegalArgumentException e) {
            source.sendFeedback(class_2561.method_43470("§c" + e.getMessage()));
        }
    }
}
