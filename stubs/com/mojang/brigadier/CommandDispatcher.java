// Заглушка Brigadier
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;

public class CommandDispatcher<S> extends ArgumentBuilder<S> {

    public CommandDispatcher() { super("", false); }
    public void register(ArgumentBuilder<S> command) { then(command); }

    /**
     * Bad input throws IllegalArgumentException, where Brigadier throws CommandSyntaxException.
     */
    public int execute(String input, S source) { return execute(input, source, null); }
}
