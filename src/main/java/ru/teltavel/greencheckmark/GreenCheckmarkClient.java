/*
 * Registers two client command trees, gcm and greencheckmark, each with the same open and reload
 * subcommands, and loads the configuration once during start-up. The open branch takes the rest of
 * the input as a player name and hands the creation of a PlayerCommandScreen for it to
 * class_310.method_1551().execute. The reload branch calls ModConfig.load and then confirms in
 * chat. The clickable mark added by ChatHudMixin runs "/gcm open <name>", so the gcm literal and
 * its open subcommand must keep that spelling.
 */
package ru.teltavel.greencheckmark;

import com.mojang.brigadier.arguments.StringArgumentType;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.minecraft.class_2561;
import net.minecraft.class_310;

import ru.teltavel.greencheckmark.config.ModConfig;
import ru.teltavel.greencheckmark.gui.PlayerCommandScreen;

/**
 * Основной клиентский класс мода GreenCheckmark
 * Отвечает за инициализацию и регистрацию команд
 */
public class GreenCheckmarkClient implements ClientModInitializer {

    public static final String MOD_ID = "greencheckmark";

    @Override
    public void onInitializeClient() {
        System.out.println("[GreenCheckmark] Инициализация мода зелёной галочки для Minecraft 1.20.4 Fabric...");

        // Загрузка конфигурации
        ModConfig.getInstance();

        // Регистрация клиентских команд
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
            // /gcm open <игрок>, /gcm reload
            dispatcher.register(ClientCommandManager.literal("gcm")
                .then(ClientCommandManager.literal("open")
                    .then(ClientCommandManager.argument("player", StringArgumentType.greedyString())
                        .executes(ctx -> {
                            // greedyString takes everything after "open", so a name that contains
                            // spaces arrives as a single string rather than being split.
                            String player = StringArgumentType.getString(ctx, "player");
                            // Building the screen and calling method_1507 happen inside the task
                            // given to execute, not directly in this command callback.
                            class_310.method_1551().execute(() -> {
                                class_310.method_1551().method_1507(new PlayerCommandScreen(player));
                            });
                            // Returning 1 tells Brigadier the command succeeded; it does not wait
                            // for the scheduled task to run.
                            return 1;
                        }))
                )
                .then(ClientCommandManager.literal("reload")
                    .executes(ctx -> {
                        // The feedback below is sent only if load returns without throwing.
                        ModConfig.load();
                        // The § codes colour the prefix green and the rest of the message white.
                        ctx.getSource().sendFeedback(class_2561.method_43470("§a[✔] §fКонфигурация GreenCheckmark перезагружена из файла!"));
                        return 1;
                    }))
            );

            // /greencheckmark open <игрок>, /greencheckmark reload
            dispatcher.register(ClientCommandManager.literal("greencheckmark")
                .then(ClientCommandManager.literal("open")
                    .then(ClientCommandManager.argument("player", StringArgumentType.greedyString())
                        .executes(ctx -> {
                            // This tree duplicates the gcm one, so any change to either tree has
                            // to be repeated in the other for both names to behave the same.
                            String player = StringArgumentType.getString(ctx, "player");
                            class_310.method_1551().execute(() -> {
                                class_310.method_1551().method_1507(new PlayerCommandScreen(player));
                            });
                            return 1;
                        }))
                )
                .then(ClientCommandManager.literal("reload")
                    .executes(ctx -> {
                        ModConfig.load();
                        ctx.getSource().sendFeedback(class_2561.method_43470("§a[✔] §fКонфигурация GreenCheckmark перезагружена из файла!"));
                        return 1;
                    }))
            );
        });

        // The callback above has only been registered at this point; the command trees are built
        // later, when the callback is invoked.
        System.out.println("[GreenCheckmark] Мод успешно инициализирован! Зелёная галочка добавлена в чат.");
    }
}
