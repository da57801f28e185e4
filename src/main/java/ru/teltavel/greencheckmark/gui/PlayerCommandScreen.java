/*
 * Shows a screen with one button per configured command and a close button below them. Each
 * command button sends its command with the player name filled in and then clears the screen. The
 * close button and method_25419 give back the screen that was current when this one was
 * constructed. method_25426 builds the buttons and a parallel list of tooltip texts. method_25394
 * pairs child i with tooltip entry i, so the two must be created in the same order.
 */
package ru.teltavel.greencheckmark.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import ru.teltavel.greencheckmark.config.CommandButtonConfig;
import ru.teltavel.greencheckmark.config.ModConfig;

/**
 * GUI окно с кнопками действий для игрока
 * Открывается при клике на зелёную галочку
 */
public class PlayerCommandScreen extends class_437 {

    private final String playerName;
    private final class_437 parent;
    private final ModConfig config;
    private final List<ButtonTooltipPair> buttonTooltips = new ArrayList<>();

    public PlayerCommandScreen(String playerName) {
        super(class_2561.method_43470("GreenCheckmark — " + playerName));
        this.playerName = playerName;
        // Captured once at construction; the close button and method_25419 pass this value back to
        // method_1507, and it may be null.
        this.parent = class_310.method_1551().field_1755;
        this.config = ModConfig.getInstance();
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // If method_25426 runs again on the same screen, leftover entries would stay at the front
        // and be paired with the wrong buttons.
        buttonTooltips.clear();

        int centerX = this.field_22789 / 2;
        int startY = 50;
        int buttonWidth = 200;
        int buttonHeight = 20;
        int spacing = 4;

        List<CommandButtonConfig> commands = config.getCommands();

        for (int i = 0; i < commands.size(); i++) {
            CommandButtonConfig cmd = commands.get(i);
            // Rows are 24 pixels apart (20 high plus 4 spacing), so the third command (i = 2) is
            // placed at y = 50 + 2 * 24 = 98.
            int y = startY + i * (buttonHeight + spacing);

            // Отображаемое имя на кнопке
            String cmdText = cmd.getName();
            // Фактическая команда с подставкой игрока
            String actualCommand = cmd.getCommand()
                .replace("{player}", playerName)
                .replace("%player%", playerName);

            // Both {player} and %player% were already replaced, so the command "tp {player}" for
            // player Bob is sent as "tp Bob".
            class_4185 btn = class_4185.method_46430(class_2561.method_43470(cmdText), button -> {
                // Выполняем команду в чате
                if (class_310.method_1551().field_1724 != null) {
                    // When field_1724 is null, nothing is sent, but the screen still closes below.
                    class_310.method_1551().field_1724.field_3944.method_45731(actualCommand);
                }
                // Закрываем окно после нажатия
                if (this.field_22787 != null) {
                    // Passing null clears the screen entirely, whereas the close button returns to
                    // parent.
                    this.field_22787.method_1507(null);
                }
            }).method_46434(centerX - buttonWidth / 2, y, buttonWidth, buttonHeight).method_46431();

            method_37063(btn);

            // Подсказка если задана, иначе сама команда
            String tooltipStr = cmd.getTooltip() != null ? cmd.getTooltip() : actualCommand;
            // A null tooltip falls back to the substituted command, so each command button adds
            // exactly one entry and index i stays aligned with button i.
            buttonTooltips.add(new ButtonTooltipPair(cmdText, class_2561.method_43470(tooltipStr)));
        }

        // Кнопка закрыть
        int closeY = startY + commands.size() * (buttonHeight + spacing) + 10;
        // The close button sits 10 pixels below the last row: with three commands it is at 50 + 3
        // * 24 + 10 = 132.
        method_37063(class_4185.method_46430(class_2561.method_43470("§cЗакрыть"), button -> {
            if (this.field_22787 != null) {
                this.field_22787.method_1507(parent);
            }
        }).method_46434(centerX - buttonWidth / 2, closeY, buttonWidth, buttonHeight).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Фон
        method_25420(context, mouseX, mouseY, delta);

        // Заголовок
        context.method_27534(
            this.field_22793,
            class_2561.method_43470("§aДействия с игроком: §e" + playerName),
            this.field_22789 / 2,
            20,
            0xFFFFFF
        );

        // Рендерим кнопки
        super.method_25394(context, mouseX, mouseY, delta);

        // Обработка hover для подсказок
        for (int i = 0; i < buttonTooltips.size() && i < method_25396().size(); i++) {
            // The loop is bounded by both sizes. The close button is added last, so its index is
            // past the end of buttonTooltips and it never gets a tooltip.
            class_364 element = method_25396().get(i);
            if (element instanceof class_4185 btn && btn.method_49606()) {
                // The tooltip is drawn after super.method_25394, so it appears over the buttons.
                // The break means only the first hovered button found shows one.
                context.method_51434(this.field_22793, List.of(buttonTooltips.get(i).tooltip()), mouseX, mouseY);
                break;
            }
        }
    }

    /**
     * Closing this way shows parent again, matching the close button, not the null used after a
     * command is pressed.
     */
    @Override
    public void method_25419() {
        if (this.field_22787 != null) {
            this.field_22787.method_1507(parent);
        }
    }

    /**
     * Класс для хранения подсказок для кнопок
     */
    public static class ButtonTooltipPair {
        private final String displayText;
        private final class_2561 tooltip;

        public ButtonTooltipPair(String displayText, class_2561 tooltip) {
            this.displayText = displayText;
            this.tooltip = tooltip;
        }

        public String displayText() {
            return displayText;
        }

        public class_2561 tooltip() {
            return tooltip;
        }
    }
}
