/*
 * Replaces the class_2561 argument of class_338.method_1812 before that method runs. When the
 * message text contains a player name from method_2880 as a whole word, the message is returned
 * with " [", a checkmark and "]" appended. Clicking the mark runs "/gcm open <name>", which
 * GreenCheckmarkClient turns into a PlayerCommandScreen, and hovering shows the configured tooltip
 * with the name filled in. Messages that already contain a mark, or that name no player from the
 * list, are returned unchanged.
 */
package ru.teltavel.greencheckmark.mixin;

import java.util.Collection;

import net.minecraft.class_124;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2568;
import net.minecraft.class_2583;
import net.minecraft.class_310;
import net.minecraft.class_338;
import net.minecraft.class_640;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import ru.teltavel.greencheckmark.config.ModConfig;

/**
 * Миксин для перехвата и модификации сообщений в чате
 * Добавляет зелёную галочку в конец сообщения, где упомянут ник игрока
 */
@Mixin(class_338.class)
public class ChatHudMixin {

    /**
     * With HEAD and argsOnly, whatever this returns becomes the parameter value that the rest of
     * method_1812 uses.
     */
    @ModifyVariable(method = "method_1812", at = @At("HEAD"), argsOnly = true)
    private class_2561 wrapMessage(class_2561 message) {
        // Получаем текст сообщения для поиска ников
        String textStr = message.getString();

        // Если сообщение уже содержит галочку — не трогаем
        ModConfig cfg = ModConfig.getInstance();
        String checkmark = cfg.getCheckmarkSymbol();
        // Checking both the configured symbol and a literal ✔ stops an already marked message from
        // getting a second mark.
        if (textStr.contains(checkmark) || textStr.contains("✔")) {
            return message;
        }

        // Получаем список игроков на сервере
        class_310 client = class_310.method_1551();
        // Without the object returned by method_1562 there is no player list to search, so the
        // message passes through unchanged.
        if (client == null || client.method_1562() == null) return message;

        Collection<class_640> players = client.method_1562().method_2880();
        if (players == null) return message;

        String foundPlayer = null;

        // Ищем ники игроков в тексте сообщения
        for (class_640 entry : players) {
            if (entry == null || entry.method_2966() == null || entry.method_2966().getName() == null) continue;
            
            String name = entry.method_2966().getName();
            // Names of one or two characters are never matched.
            if (name.length() < 3) continue;

            // Only the first occurrence is tested. If it is part of a longer word, later
            // standalone occurrences of the same name are not checked.
            int idx = textStr.indexOf(name);
            if (idx == -1) continue;

            // Проверяем что это целое слово (не часть другого слова)
            boolean leftOk = idx == 0 || !Character.isLetterOrDigit(textStr.charAt(idx - 1));
            // For the name Bob in "Bobby hi", idx is 0, so leftOk is true, but the next character
            // is a letter, so rightOk is false and the entry is skipped. In "hi Bob!", the "!"
            // makes rightOk true.
            boolean rightOk = idx + name.length() >= textStr.length() || 
                              !Character.isLetterOrDigit(textStr.charAt(idx + name.length()));
            
            if (leftOk && rightOk) {
                // The first matching entry in list order wins, and any other names in the same
                // message get no mark.
                foundPlayer = name;
                break;
            }
        }

        // Если ник не найден — возвращаем оригинальное сообщение
        if (foundPlayer == null) {
            return message;
        }

        // Создаём зелёную галочку с кликабельностью и hover-подсказкой
        String tooltip = cfg.getHoverTooltip().replace("{player}", foundPlayer).replace("%player%", foundPlayer);
        
        // The original message is appended as a child of a new empty component, so its own styling
        // is kept. Only the appended pieces carry the new colours, the click action and the hover
        // text.
        return class_2561.method_43473()
            .method_10852(message)
            .method_10852(class_2561.method_43470(" [").method_10862(class_2583.field_24360.method_10977(class_124.field_1080)))
            .method_10852(
                class_2561.method_43470(checkmark)
                    .method_10862(
                        class_2583.field_24360
                            .method_10977(class_124.field_1060)
                            .method_10958(new class_2558(class_2558.class_2559.field_11750, "/gcm open " + foundPlayer))
                            .method_10949(new class_2568(class_2568.class_5247.field_24342, class_2561.method_43470(tooltip)))
                    )
            )
            .method_10852(class_2561.method_43470("]").method_10862(class_2583.field_24360.method_10977(class_124.field_1080)));
    }
}
