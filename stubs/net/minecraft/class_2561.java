// Заглушка Minecraft: Text
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public interface class_2561 {

    static class_5250 method_43470(String string) { return new class_5250(string, new ArrayList<>(), class_2583.field_24360); }

    static class_5250 method_43473() { return method_43470(""); }

    String getString();

    class_2583 method_10866();

    List<class_2561> method_10855();
}
