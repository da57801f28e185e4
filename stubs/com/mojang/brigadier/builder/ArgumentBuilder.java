// Заглушка Brigadier: построитель и узел команды
package com.mojang.brigadier.builder;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.context.CommandContext;

public class ArgumentBuilder<S> {

    private final String name;
    private final boolean argument;
    private final Map<String, ArgumentBuilder<S>> children = new LinkedHashMap<>();
    private Command<S> command;

    public ArgumentBuilder(String name, boolean argument) {
        this.name = name;
        this.argument = argument;
    }

    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
        children.put(child.name, child);
        return this;
    }

    public ArgumentBuilder<S> executes(Command<S> command) {
        this.command = command;
        return this;
    }

    public ArgumentBuilder<S> getChild(String name) { return children.get(name); }

    public int execute(String input, S source, String argumentValue) {
        String[] word = input.split(" ", 2);
        for (ArgumentBuilder<S> child : children.values()) {
            // Any argument child takes all remaining input as one value and wins over later
            // literal siblings; Brigadier parses by type and tries a matching literal first.
            if (child.argument && !input.isEmpty()) return child.execute("", source, input);
            if (child.name.equals(word[0])) return child.execute(word.length > 1 ? word[1] : "", source, argumentValue);
        }
        if (!input.isEmpty() || command == null) throw new IllegalArgumentException("Неизвестная или неполная команда");
        return command.run(new CommandContext<>(source, argumentValue));
    }
}
