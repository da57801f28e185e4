/*
 * Keeps the mod's settings as one shared instance, read with Gson from the mod id's JSON file in
 * the Fabric config directory on first use or whenever load runs. With no file, the field defaults
 * below are written there first, pretty-printed.
 */
package ru.teltavel.greencheckmark.config;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import net.fabricmc.loader.api.FabricLoader;

import ru.teltavel.greencheckmark.GreenCheckmarkClient;

/**
 * Конфигурация из config/greencheckmark.json; без файла он пишется по умолчанию
 */
public class ModConfig {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static ModConfig instance;

    private String checkmarkSymbol = "✔";
    private String hoverTooltip = "§aДействия с игроком §e{player}";
    private List<CommandButtonConfig> commands = List.of(GSON.fromJson("[{name: 'Телепорт', command: 'tp {player}', "
        + "tooltip: 'К игроку'}, {name: 'Написать', command: 'msg %player% Привет!'}]", CommandButtonConfig[].class));

    public static ModConfig getInstance() {
        if (instance == null) load();
        return instance;
    }

    public static void load() {
        Path file = FabricLoader.getInstance().getConfigDir().resolve(GreenCheckmarkClient.MOD_ID + ".json");
        try {
            if (Files.exists(file)) {
                // Gson builds the object through the no-argument constructor, so keys absent from
                // the file keep these defaults: a file that sets only commands keeps the default
                // symbol and tooltip.
                instance = GSON.fromJson(Files.readString(file), ModConfig.class);
            } else {
                instance = new ModConfig();
                Files.createDirectories(file.getParent());
                Files.writeString(file, GSON.toJson(instance));
            }
        } catch (IOException e) {
            // A failed read leaves instance unchanged, while a failed write has already set it to
            // the defaults.
            throw new RuntimeException(e);
        }
    }

    public List<CommandButtonConfig> getCommands() {
        return commands;
    }

    public String getCheckmarkSymbol() {
        return checkmarkSymbol;
    }

    public String getHoverTooltip() {
        return hoverTooltip;
    }
}
