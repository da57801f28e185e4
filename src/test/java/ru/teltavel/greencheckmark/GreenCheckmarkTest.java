/*
 * Runs the stubbed client from console lines and checks what it prints. Before each test the
 * config file is deleted, a game starts with three players, and a reload writes fresh defaults.
 * The run helper clears captured output, feeds each line to the client, and strips every draw
 * prefix along with an optional heading after it.
 */
package ru.teltavel.greencheckmark;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;

import org.junit.jupiter.api.*;

class GreenCheckmarkTest {

    private static final Path CONFIG = Path.of("config/greencheckmark.json");
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @BeforeEach
    void start() throws Exception {
        Files.deleteIfExists(CONFIG);
        System.setOut(new PrintStream(out, true));
        FabricLoader.start("Steve", "Alex", "Jo");
        run("/gcm reload");
    }

    private String run(String... lines) {
        out.reset();
        for (String line : lines) class_310.method_1551().handle(line);
        return out.toString().replaceAll("\\[draw] (§aДействия с игроком: §e)?", "");
    }

    @Test
    void openShowsButtonsWithTooltips() {
        // The first drawn line is the name as typed, followed by one label per default command and
        // then the red close label.
        assertEquals("Al\nТелепорт\nНаписать\n§cЗакрыть\n", run("/greencheckmark open Al"));
        assertTrue(run("/gcm open Jo", "hover 1").endsWith("Закрыть\n[tooltip] К игроку\n"));
        // The second default command has no tooltip, so the command with the name filled in is
        // shown instead.
        assertTrue(run("hover 2").endsWith("Закрыть\n[tooltip] msg Jo Привет!\n"));
    }

    @Test
    void buttonsSendCommandOrGoBack() {
        assertTrue(run("/gcm open Jo", "press 2").endsWith("Закрыть\n[server] /msg Jo Привет!\n"));
        assertTrue(run("/gcm open Jo", "press 1").endsWith("Закрыть\n[server] /tp Jo\n"));
        // A second window is opened over Jo's, and pressing its third button, the close one,
        // returns to Jo's window; esc then leaves no screen to draw.
        run("/gcm open Jo", "/gcm open Al");
        assertTrue(run("press 3").startsWith("Jo\n"));
        assertEquals("", run("esc"));
    }

    @Test
    void reloadReadsEditedFile() throws Exception {
        for (String reload : new String[] {"/gcm reload", "/greencheckmark reload"}) {
            Files.writeString(CONFIG, "{commands: [{name: Kick, command: 'kick {player}'}]}");
            assertTrue(run(reload).contains("перезагружена из файла"));
            assertEquals("Jo\nKick\n§cЗакрыть\n", run("/gcm open Jo"));
        }
    }

    @Test
    void chatNameGetsClickableCheckmark() {
        String chat = run("<Alex> hi Steve");
        assertTrue(chat.startsWith("[chat] <Alex> hi Steve [✔]\n") && chat.contains("  ✔ class_2583[color=field_1060, "
            + "click=class_2558[action=field_11750, value=/gcm open Steve], hover=class_2568[action=field_24342, "
            + "text=§aДействия с игроком §eSteve]]\n"));
        assertTrue(run("click").startsWith("Steve\n"));
    }

    @Test
    void rules() throws Exception {
        // None of these gets a checkmark: a longer word that starts with a name, a message opening
        // with a name, and one that already holds the symbol.
        for (String message : new String[] {"Steveson hi", "Jo hi", "Steve ✔"}) {
            assertEquals("[chat] " + message + "\n", run(message));
        }
        assertEquals("[chat] §cНеизвестная или неполная команда\n", run("/gcm open"));
        assertEquals("[server] /spawn\n", run("/spawn"));
        assertTrue(Files.readString(CONFIG).contains("\"command\": \"tp {player}\""));
        class_310.method_1551().field_1724 = null;
        assertEquals("[chat] hi Steve\n", run("hi Steve"));
    }
}
