// Заглушка Minecraft: MutableText
package net.minecraft;

import java.util.List;

public record class_5250(String content, List<class_2561> method_10855, class_2583 method_10866) implements class_2561 {

    public class_5250 method_10852(class_2561 text) {
        method_10855.add(text);
        return this;
    }

    /**
     * Returns a new text sharing the sibling list, where Minecraft restyles this object in place.
     */
    public class_5250 method_10862(class_2583 style) { return new class_5250(content, method_10855, style); }

    public String getString() { return method_10855.stream().map(class_2561::getString).reduce(content, String::concat); }

    public String toString() { return getString(); }
}
