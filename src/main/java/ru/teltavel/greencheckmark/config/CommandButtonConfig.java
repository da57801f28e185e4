package ru.teltavel.greencheckmark.config;

/**
 * Кнопка окна: надпись, команда без "/" ({player}, %player% — ник) и подсказка или null
 */
public class CommandButtonConfig {

    /**
     * Gson fills these fields by reflection; with no setters, values come only from the JSON
     */
    private String name;
    private String command;
    /**
     * Null when the entry has no tooltip key
     */
    private String tooltip;

    public String getName() {
        return name;
    }

    public String getCommand() {
        return command;
    }

    public String getTooltip() {
        return tooltip;
    }
}
